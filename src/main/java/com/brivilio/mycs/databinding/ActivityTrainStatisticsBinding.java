/*
 * Gives typed access to the twenty-five child views of the activity_train_statistics layout, plus
 * its LinearLayout root. inflate builds the tree from that layout and passes the root to bind,
 * which looks up every child by id in a fixed order and either constructs the binding or throws,
 * naming the first missing view. The fields are public and final and filled only by the private
 * constructor, so callers read them directly after bind returns and cannot repoint them. Binding a
 * different tree means calling bind again for a new instance.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityTrainStatisticsBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete LinearLayout type. It is the same view bind received
     * and cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of seven LinearLayout fields. They are looked up before the RecyclerViews and
     * TextViews, so a missing container is reported ahead of any missing text view.
     */
    @NonNull
    public final LinearLayout llAcceptNum;

    @NonNull
    public final LinearLayout llAcceptRate;

    @NonNull
    public final LinearLayout llJunior;

    @NonNull
    public final LinearLayout llPassNum;

    @NonNull
    public final LinearLayout llPassNumAverage;

    @NonNull
    public final LinearLayout llTakepartNum;

    @NonNull
    public final LinearLayout llTakepartRate;

    /**
     * The two RecyclerViews leave the binding with no adapter or layout manager set by this class,
     * so whatever configures them must do so after bind.
     */
    @NonNull
    public final RecyclerView rvActivityJunior;

    @NonNull
    public final RecyclerView rvActivityStatistics;

    @NonNull
    public final TitleDefaultView tdvActivityStatisticsTitle;

    /**
     * First of fifteen TextView fields. The six prefixed tvActivityStatistics and the nine shorter
     * ones each map to their own id, so for instance tvPassNum and tvActivityStatisticsPassNum are
     * separate views.
     */
    @NonNull
    public final TextView tvActivityStatisticsAccept;

    @NonNull
    public final TextView tvActivityStatisticsParticipate;

    @NonNull
    public final TextView tvActivityStatisticsParticipateRate;

    @NonNull
    public final TextView tvActivityStatisticsPass;

    @NonNull
    public final TextView tvActivityStatisticsPassNum;

    @NonNull
    public final TextView tvActivityStatisticsPassRate;

    @NonNull
    public final TextView tvCheckJunior;

    @NonNull
    public final TextView tvCheckMore;

    /**
     * Bound from R.id.tv_name, an id name the train plan detail layout also uses. Because R ids
     * are shared app-wide, the lookup resolves the right view only because it is scoped to this
     * binding's rootView.
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPassNum;

    @NonNull
    public final TextView tvPassNumAverage;

    @NonNull
    public final TextView tvReceiveNum;

    @NonNull
    public final TextView tvReceiveRate;

    @NonNull
    public final TextView tvTakepartNum;

    @NonNull
    public final TextView tvTakepartRate;

    /**
     * Takes all twenty-six views positionally, fifteen of them TextViews and seven LinearLayouts.
     * The compiler cannot catch two same-typed arguments swapped, so the call in bind must match
     * this order exactly.
     */
    private ActivityTrainStatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAcceptNum, @NonNull LinearLayout llAcceptRate,
            @NonNull LinearLayout llJunior, @NonNull LinearLayout llPassNum,
            @NonNull LinearLayout llPassNumAverage, @NonNull LinearLayout llTakepartNum,
            @NonNull LinearLayout llTakepartRate, @NonNull RecyclerView rvActivityJunior,
            @NonNull RecyclerView rvActivityStatistics,
            @NonNull TitleDefaultView tdvActivityStatisticsTitle,
            @NonNull TextView tvActivityStatisticsAccept,
            @NonNull TextView tvActivityStatisticsParticipate,
            @NonNull TextView tvActivityStatisticsParticipateRate,
            @NonNull TextView tvActivityStatisticsPass,
            @NonNull TextView tvActivityStatisticsPassNum,
            @NonNull TextView tvActivityStatisticsPassRate, @NonNull TextView tvCheckJunior,
            @NonNull TextView tvCheckMore, @NonNull TextView tvName, @NonNull TextView tvPassNum,
            @NonNull TextView tvPassNumAverage, @NonNull TextView tvReceiveNum,
            @NonNull TextView tvReceiveRate, @NonNull TextView tvTakepartNum,
            @NonNull TextView tvTakepartRate) {
        // Each assignment stores the exact object bind found, with nothing wrapped, so changes
        // made through a field appear in the tree under getRoot.
        this.rootView = rootView;
        this.llAcceptNum = llAcceptNum;
        this.llAcceptRate = llAcceptRate;
        this.llJunior = llJunior;
        this.llPassNum = llPassNum;
        this.llPassNumAverage = llPassNumAverage;
        this.llTakepartNum = llTakepartNum;
        this.llTakepartRate = llTakepartRate;
        this.rvActivityJunior = rvActivityJunior;
        this.rvActivityStatistics = rvActivityStatistics;
        this.tdvActivityStatisticsTitle = tdvActivityStatisticsTitle;
        this.tvActivityStatisticsAccept = tvActivityStatisticsAccept;
        this.tvActivityStatisticsParticipate = tvActivityStatisticsParticipate;
        this.tvActivityStatisticsParticipateRate = tvActivityStatisticsParticipateRate;
        this.tvActivityStatisticsPass = tvActivityStatisticsPass;
        this.tvActivityStatisticsPassNum = tvActivityStatisticsPassNum;
        this.tvActivityStatisticsPassRate = tvActivityStatisticsPassRate;
        this.tvCheckJunior = tvCheckJunior;
        this.tvCheckMore = tvCheckMore;
        this.tvName = tvName;
        this.tvPassNum = tvPassNum;
        this.tvPassNumAverage = tvPassNumAverage;
        this.tvReceiveNum = tvReceiveNum;
        this.tvReceiveRate = tvReceiveRate;
        this.tvTakepartNum = tvTakepartNum;
        this.tvTakepartRate = tvTakepartRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent, no layout params taken from one,
     * and a detached root.
     */
    @NonNull
    public static ActivityTrainStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false yields parent-derived layout params
        // without adding the view. The conditional addView afterwards then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_train_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainStatisticsBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Checks run in the same order as the fields, and the first null ends the labeled
            // block.
            id = R.id.ll_accept_num;
            LinearLayout llAcceptNum = rootView.findViewById(id);
            if (llAcceptNum == null) {
                break missingId;
            }

            id = R.id.ll_accept_rate;
            LinearLayout llAcceptRate = rootView.findViewById(id);
            if (llAcceptRate == null) {
                break missingId;
            }

            id = R.id.ll_junior;
            LinearLayout llJunior = rootView.findViewById(id);
            if (llJunior == null) {
                break missingId;
            }

            id = R.id.ll_pass_num;
            LinearLayout llPassNum = rootView.findViewById(id);
            if (llPassNum == null) {
                break missingId;
            }

            id = R.id.ll_pass_num_average;
            LinearLayout llPassNumAverage = rootView.findViewById(id);
            if (llPassNumAverage == null) {
                break missingId;
            }

            id = R.id.ll_takepart_num;
            LinearLayout llTakepartNum = rootView.findViewById(id);
            if (llTakepartNum == null) {
                break missingId;
            }

            id = R.id.ll_takepart_rate;
            LinearLayout llTakepartRate = rootView.findViewById(id);
            if (llTakepartRate == null) {
                break missingId;
            }

            // A RecyclerView found here is bound as it is; only its presence and type are checked.
            id = R.id.rv_activity_junior;
            RecyclerView rvActivityJunior = rootView.findViewById(id);
            if (rvActivityJunior == null) {
                break missingId;
            }

            id = R.id.rv_activity_statistics;
            RecyclerView rvActivityStatistics = rootView.findViewById(id);
            if (rvActivityStatistics == null) {
                break missingId;
            }

            // The view with this id must be a TitleDefaultView or a subclass, since findViewById's
            // result is cast on assignment and any other class throws ClassCastException at this
            // line.
            id = R.id.tdv_activity_statistics_title;
            TitleDefaultView tdvActivityStatisticsTitle = rootView.findViewById(id);
            if (tdvActivityStatisticsTitle == null) {
                break missingId;
            }

            id = R.id.tv_activity_statistics_accept;
            TextView tvActivityStatisticsAccept = rootView.findViewById(id);
            if (tvActivityStatisticsAccept == null) {
                break missingId;
            }

            id = R.id.tv_activity_statistics_participate;
            TextView tvActivityStatisticsParticipate = rootView.findViewById(id);
            if (tvActivityStatisticsParticipate == null) {
                break missingId;
            }

            // tv_activity_statistics_participate_rate is checked after
            // tv_activity_statistics_participate, so an absent participate view hides whether the
            // rate view exists.
            id = R.id.tv_activity_statistics_participate_rate;
            TextView tvActivityStatisticsParticipateRate = rootView.findViewById(id);
            if (tvActivityStatisticsParticipateRate == null) {
                break missingId;
            }

            id = R.id.tv_activity_statistics_pass;
            TextView tvActivityStatisticsPass = rootView.findViewById(id);
            if (tvActivityStatisticsPass == null) {
                break missingId;
            }

            id = R.id.tv_activity_statistics_pass_num;
            TextView tvActivityStatisticsPassNum = rootView.findViewById(id);
            if (tvActivityStatisticsPassNum == null) {
                break missingId;
            }

            id = R.id.tv_activity_statistics_pass_rate;
            TextView tvActivityStatisticsPassRate = rootView.findViewById(id);
            if (tvActivityStatisticsPassRate == null) {
                break missingId;
            }

            // tv_check_junior and tv_check_more are required like every other text view. Their
            // absence fails bind even if no caller ever reads these fields.
            id = R.id.tv_check_junior;
            TextView tvCheckJunior = rootView.findViewById(id);
            if (tvCheckJunior == null) {
                break missingId;
            }

            id = R.id.tv_check_more;
            TextView tvCheckMore = rootView.findViewById(id);
            if (tvCheckMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pass_num;
            TextView tvPassNum = rootView.findViewById(id);
            if (tvPassNum == null) {
                break missingId;
            }

            id = R.id.tv_pass_num_average;
            TextView tvPassNumAverage = rootView.findViewById(id);
            if (tvPassNumAverage == null) {
                break missingId;
            }

            id = R.id.tv_receive_num;
            TextView tvReceiveNum = rootView.findViewById(id);
            if (tvReceiveNum == null) {
                break missingId;
            }

            id = R.id.tv_receive_rate;
            TextView tvReceiveRate = rootView.findViewById(id);
            if (tvReceiveRate == null) {
                break missingId;
            }

            id = R.id.tv_takepart_num;
            TextView tvTakepartNum = rootView.findViewById(id);
            if (tvTakepartNum == null) {
                break missingId;
            }

            id = R.id.tv_takepart_rate;
            TextView tvTakepartRate = rootView.findViewById(id);
            if (tvTakepartRate == null) {
                break missingId;
            }

            // The cast to LinearLayout is the last check, applied only once all twenty-five
            // children were found. The argument list follows the constructor's parameter order one
            // for one.
            return new ActivityTrainStatisticsBinding((LinearLayout) rootView, llAcceptNum,
                    llAcceptRate, llJunior, llPassNum, llPassNumAverage, llTakepartNum,
                    llTakepartRate, rvActivityJunior, rvActivityStatistics, tdvActivityStatisticsTitle,
                    tvActivityStatisticsAccept, tvActivityStatisticsParticipate,
                    tvActivityStatisticsParticipateRate, tvActivityStatisticsPass,
                    tvActivityStatisticsPassNum, tvActivityStatisticsPassRate, tvCheckJunior,
                    tvCheckMore, tvName, tvPassNum, tvPassNumAverage, tvReceiveNum, tvReceiveRate,
                    tvTakepartNum, tvTakepartRate);
        }
        // Example: if both tv_check_more and tv_takepart_rate are absent, the break happens at
        // tv_check_more, so id holds that id and the message ends in id/tv_check_more.
        // tv_takepart_rate is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

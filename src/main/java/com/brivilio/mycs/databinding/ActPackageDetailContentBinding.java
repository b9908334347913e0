/*
 * Wraps the act_package_detail_content layout in a holder of seven typed child references under a
 * LinearLayout root, one of them a ViewStub placeholder. inflate creates the tree and hands its
 * root to bind. bind checks each id in turn and either builds the holder or throws with the name
 * of the first id it could not resolve.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActPackageDetailContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvFmTaskContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTrainCycle;

    /**
     * Refers to the stub itself; once the stub is inflated, it removes itself from the hierarchy,
     * and this field no longer points at a view in the tree.
     */
    @NonNull
    public final ViewStub vsFmTaskContent;

    private ActPackageDetailContentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull RecyclerView rvFmTaskContent,
            @NonNull TextView tvContent, @NonNull TextView tvExplain, @NonNull TextView tvName,
            @NonNull TextView tvTrainCycle, @NonNull ViewStub vsFmTaskContent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvFmTaskContent = rvFmTaskContent;
        this.tvContent = tvContent;
        this.tvExplain = tvExplain;
        this.tvName = tvName;
        this.tvTrainCycle = tvTrainCycle;
        this.vsFmTaskContent = vsFmTaskContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPackageDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which leaves the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPackageDetailContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below instead of here, because inflating with attach
        // true returns the parent, and bind needs the layout root.
        View root = inflater.inflate(R.layout.act_package_detail_content, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPackageDetailContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break from any lookup leaves id at the failed id; for example, a missing tv_explain
        // stops after three successful lookups, and that name is reported.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_fm_task_content;
            RecyclerView rvFmTaskContent = rootView.findViewById(id);
            if (rvFmTaskContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = rootView.findViewById(id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_train_cycle;
            TextView tvTrainCycle = rootView.findViewById(id);
            if (tvTrainCycle == null) {
                break missingId;
            }

            id = R.id.vs_fm_task_content;
            // An inflated ViewStub is replaced in its parent, so binding a tree after the stub has
            // been inflated fails here unless the inflated view reuses this id.
            ViewStub vsFmTaskContent = rootView.findViewById(id);
            if (vsFmTaskContent == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a root of another class throws
            // ClassCastException after all lookups.
            return new ActPackageDetailContentBinding((LinearLayout) rootView, ivBack,
                    rvFmTaskContent, tvContent, tvExplain, tvName, tvTrainCycle, vsFmTaskContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

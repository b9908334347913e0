/*
 * Binds exam records to RecyclerView rows, one record per row. Each row shows the record's name,
 * order, start time, accuracy, duration and a pass or fail label, plus a button that opens the
 * answer detail screen for that record. Whether the button is enabled comes from two sources. The
 * personal info cached in shared preferences is read first: if the staff entry picked by
 * MineFragment.selectIndex is a super user, the button is enabled. Otherwise the record's own
 * showAnswerBtn flag decides.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ExamineDetailBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.ui.activity.detail.AnswerDetailActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;

import java.util.List;

public class ExamineDetailAdapter extends RecyclerView.Adapter<ExamineDetailAdapter.DetailViewHolder>  {
    Context context;
    List<ExamineDetailBean.Record> examineListBeans;
    OnDetailClickListenner onDetailClickListenner;
    /**
     * The list is kept as given, not copied, and must not be null because getItemCount calls
     * size() on it directly.
     */
    public ExamineDetailAdapter(Context context, List<ExamineDetailBean.Record> listBeans) {
        this.context = context;
        this.examineListBeans = listBeans;
    }

    @Override
    public int getItemCount() {
        return examineListBeans.size();
    }

    public void setOnLikeListenner(OnDetailClickListenner listenner2){
        this.onDetailClickListenner=listenner2;
    }
    public interface OnDetailClickListenner {
        void click(View v, ExamineDetailBean.Record examineListBean);
    }
    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        if (examineListBeans.get(position)!=null){
            if (examineListBeans!=null){
                ExamineDetailBean.Record record=examineListBeans.get(position);
                // Null or empty strings are turned into "" before they reach the views.
                holder.tv_title.setText(TextUtils.isEmpty(record.getName()) ? "" : record.getName());
                // Concatenating with "" turns the numeric order into text. Passing the int
                // straight to setText would make it be read as a string resource id.
                holder.examine_id.setText(""+record.getOrder());
                holder.tv_examine_time.setText(TextUtils.isEmpty(record.getStartTime()) ? "" : record.getStartTime());
                holder.examine_accuracy.setText(TextUtils.isEmpty(record.getAccuracy()) ? "" : record.getAccuracy());
                holder.examine_time_long.setText(TextUtils.isEmpty(record.getExamineTimeStr()) ? "" : record.getExamineTimeStr());
                // Only passed == 0 counts as a failure, shown as 未通过 ("not passed") in red. Any
                // other value, such as 1 or 2, shows 通过 ("passed") in green.
                holder.examine_result.setText(record.getPassed()==0 ? "未通过" : "通过");
                holder.examine_result.setTextColor(record.getPassed()==0 ? context.getResources().getColor(R.color.text_red_ff):context.getResources().getColor(R.color.color_green_main));

                // The cached personal info JSON is read and parsed again for every bound row. The
                // flag stays 0 if the JSON is empty, fails to parse, has no staff list, or
                // selectIndex is at or past the end of that list.
                String personalInfoData = (String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", "");
                int isSuperUserFlag=0;
                if (!TextUtils.isEmpty(personalInfoData)) {
                    PersonalInfoData perInfoBean = JSONUtils.fromJson(personalInfoData, PersonalInfoData.class);
                    if (perInfoBean != null) {
                        List<PersonalInfoData.UserStaffListBean> userStaffListBeans = perInfoBean.getUserStaffList();
                        if (userStaffListBeans!=null && MineFragment.selectIndex < userStaffListBeans.size()){
                            isSuperUserFlag=userStaffListBeans.get(MineFragment.selectIndex).getIsSuper();
                        }
                    }
                }
                // A super user (isSuper 1) always gets an enabled button with the detail
                // background. For anyone else the button is enabled only when showAnswerBtn is 1;
                // with showAnswerBtn 0 it gets the other background and is disabled.
                if (isSuperUserFlag==1){
                    holder.btn_examine_detail.setBackgroundResource(R.drawable.bg_gray_angle_5_detail);
                    holder.btn_examine_detail.setEnabled(true);
                }else {
                    if (record.getShowAnswerBtn()==1){
                        holder.btn_examine_detail.setBackgroundResource(R.drawable.bg_gray_angle_5_detail);
                        holder.btn_examine_detail.setEnabled(true);
                    }else {
                        holder.btn_examine_detail.setBackgroundResource(R.drawable.bg_green_meng_angle_2);
                        holder.btn_examine_detail.setEnabled(false);
                    }

                }
                // A disabled button ignores taps, so this listener opens the answer detail screen,
                // keyed by assessRecordId, only on rows enabled above.
                holder.btn_examine_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnswerDetailActivity.open(context,record.getAssessRecordId());

                    }
                });
            }
        }

    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached, and RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_examine, parent, false);
        return new DetailViewHolder(view);
    }

    /**
     * Looks up the row's views once at creation, so binding can set them without searching the
     * layout again.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView examine_id;
        public TextView tv_examine_time;
        public TextView examine_accuracy;
        public TextView examine_time_long;
        TextView examine_result;
        Button btn_examine_detail;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv_title =  itemView.findViewById(R.id.tv_title);
            this.examine_id =  itemView.findViewById(R.id.examine_id);
            this.tv_examine_time = itemView.findViewById(R.id.examine_time);
            this.examine_accuracy =  itemView.findViewById(R.id.examine_accuracy);
            this.examine_time_long =  itemView.findViewById(R.id.examine_time_long);
            this.examine_result =  itemView.findViewById(R.id.examine_result);
            this.btn_examine_detail =  itemView.findViewById(R.id.btn_examine_detail);
        }
    }

}

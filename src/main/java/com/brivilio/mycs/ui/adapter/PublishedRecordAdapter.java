/*
 * Shows training package records: each row has a user summary, a creation time, progress, and a
 * toggle whose label and icon reflect status 0 or any other value. Tapping the toggle opens a
 * RemindPublishDialog. Confirming computes the opposite status and sends it to TaskService.enable.
 * The bean and the row are redrawn only when the server answers code 1; any other code shows the
 * server message as a toast. A selection listener can be stored through setOnSelectListener.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.PackageRecordBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.widget.dialog.RemindPublishDialog;

import java.util.List;

public class PublishedRecordAdapter extends RecyclerView.Adapter<PublishedRecordAdapter.SubordinateHolder> {

    public interface OnSelectListener{
        void onClick(boolean isSelected);
    }

    Context context;
    List<PackageRecordBean.PackagesBean> list;
    OnSelectListener onSelectListener;


    /**
     * Status is the target value: on code 1, a target of 0 stores 0 and any other target stores 1.
     * The row is then redrawn through the holder captured at click time instead of a notify call.
     */
    private void enable(String id,int status,PackageRecordBean.PackagesBean packagesBean,SubordinateHolder holder){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class)
                .enable(id,status), new RxSubscriber<Result>(context) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if(result.getCode()==1){
                    if(status==0){
                        packagesBean.setStatus(0);
                    }
                    else{
                        packagesBean.setStatus(1);
                    }
                    // Uses the same mapping as onBindViewHolder (0 gives one label with
                    // px_icon_ty, anything else gives the other label with px_icon_qy), so the two
                    // places must change together.
                    if(packagesBean.getStatus()==0){
                        holder.tv_status.setText("启用");
                        holder.iv_status.setBackgroundResource(R.mipmap.px_icon_ty);
                    }
                    else{
                        holder.tv_status.setText("停用");
                        holder.iv_status.setBackgroundResource(R.mipmap.px_icon_qy);
                    }
                }
                else{
                    Toast.makeText(context,result.getMessage(),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFinish(String taskId,int errorStatus) {

            }
        });
    }

    /**
     * clear() is the confirm path and flips the status: 0 becomes 1, and every other value becomes
     * 0 (e.g. 2 becomes 0); cancel() does nothing.
     */
    private void showPromptTips(String tips,PackageRecordBean.PackagesBean packagesBean,SubordinateHolder holder) {
              new RemindPublishDialog(context, tips, new RemindPublishDialog.RemindDialogCallback() {
                    @Override
                    public void clear() {
                        int status=packagesBean.getStatus()==0?1:0;
                        enable(packagesBean.getId(),status,packagesBean,holder);
                    }
                    @Override
                    public void cancel() {

                    }
                }).show();
        }

    public PublishedRecordAdapter(Context context, List<PackageRecordBean.PackagesBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SubordinateHolder holder, int i) {
         PackageRecordBean.PackagesBean packagesBean=list.get(i);
        // Joins four fields with slashes; string concatenation turns a null getter result into the
        // text "null".
        holder.tv_title.setText(packagesBean.getUserName()+"/"+packagesBean.getUserAccount()+"/"+packagesBean.getUserPhone()+"/"+packagesBean.getDeptName());
        if (packagesBean.getStatus() == 0) {
            holder.tv_status.setText("启用");
            holder.iv_status.setBackgroundResource(R.mipmap.px_icon_ty);
        } else {
            holder.tv_status.setText("停用");
            holder.iv_status.setBackgroundResource(R.mipmap.px_icon_qy);
        }
        holder.tv_time.setText("下发时间:"+packagesBean.getCreateTime());
        holder.tv_task_pro.setText("当前进度:"+packagesBean.getCurrentProgress());
        // The background is set on every bind whatever the status; only the text and the icon
        // vary.
        holder.tv_status.setBackgroundResource(R.drawable.bg_green_angle_2);
        holder.tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The prompt is chosen with the same status == 0 test that clear() uses to pick the
               // new status, so the question and the action agree.
               String tips=packagesBean.getStatus()==0?"是否启用培训包":"是否停用培训包";
               showPromptTips(tips,packagesBean,holder);
            }
        });

    }

    @NonNull
    @Override
    public SubordinateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params from item_record are not
        // applied to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_record, null, false);
        return new SubordinateHolder(view);
    }

    class SubordinateHolder extends RecyclerView.ViewHolder {
        TextView tv_status, tv_time, tv_task_pro;
        TextView tv_title;
        ImageView iv_status;
        public SubordinateHolder(@NonNull View itemView) {
            super(itemView);
            iv_status=itemView.findViewById(R.id.iv_status);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_task_pro=itemView.findViewById(R.id.tv_task_pro);
            tv_status=itemView.findViewById(R.id.tv_status);
        }
    }
}

/*
 * Lists verification records, each row showing a name line, the training task, the record time,
 * the client type and two face images: getFaceImg and getContrastFaceImg. orgType chooses which
 * fields make up the name line. Tapping either image opens that image full screen through
 * ImagePreview.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.RecordResBean;
import com.brivilio.mycs.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class FaceRecordAdapter extends RecyclerView.Adapter<FaceRecordAdapter.TaskRecordHolder> {
    Context context;
    /**
     * 1009 selects the major/organisation name line; any other value selects the department line.
     */
    int orgType;//机构类型，决定名称行显示的内容
    List<RecordResBean.Record> recordsBeanList;

    public FaceRecordAdapter(Context context, List<RecordResBean.Record> recordsBeanList, int orgType) {
        this.context = context;
        this.orgType = orgType;
        // A null list is replaced with an empty one, so binding and counting always have a list to
        // work on.
        if (recordsBeanList == null) {
            this.recordsBeanList = new ArrayList<>();
        } else {
            this.recordsBeanList = recordsBeanList;
        }
    }

    @Override
    public int getItemCount() {
        return null == recordsBeanList ? 0 : recordsBeanList.size();
    }


    public int getOrgType() {
        return orgType;
    }

    /**
     * Does not notify the adapter, so rows already drawn keep the old name line until they are
     * rebound.
     */
    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    @Override
    public void onBindViewHolder(@NonNull TaskRecordHolder holder, int position) {
        RecordResBean.Record recordsBean = recordsBeanList.get(position);
        // Fields are joined with single spaces; a null field appears as the text "null" because of
        // string concatenation.
        if (orgType == 1009) {
            holder.tv_name.setText(recordsBean.getRealName() + " " + recordsBean.getIdentityName() + " " + recordsBean.getMajorName() + " " + recordsBean.getOrgName());
        } else {
            holder.tv_name.setText(recordsBean.getRealName() + " " + recordsBean.getNameName() + " " + recordsBean.getIdentityName() + " " + recordsBean.getDeptName());
        }
        holder.tv_item_train_task.setText("培训任务:" + recordsBean.getTaskName());
        // A null or empty time leaves the label with nothing after it.
        holder.tv_item_task_recogtime.setText("认证时间:" + (TextUtils.isEmpty(recordsBean.getCreateTime()) ? "" : recordsBean.getCreateTime()));
        // Device 1 is shown as the computer client; any other value, including 0, is shown as the
        // APP client.
        if (recordsBean.getDevice() == 1) {
            holder.tv_item_client.setText("认证终端:电脑端");
        } else {
            holder.tv_item_client.setText("认证终端:APP端");
        }
        // Both branches call loadDefault, so a recycled view is always reloaded for this row; an
        // empty URL is passed when there is no image.
        if (!TextUtils.isEmpty(recordsBean.getFaceImg())) {
            GlideUtil.loadDefault(recordsBean.getFaceImg(), holder.iv_native);
        } else {
            GlideUtil.loadDefault("", holder.iv_native);
        }
        if (!TextUtils.isEmpty(recordsBean.getContrastFaceImg())) {
            GlideUtil.loadDefault(recordsBean.getContrastFaceImg(), holder.iv_recog);
        } else {
            GlideUtil.loadDefault("", holder.iv_recog);
        }
        // Captures this bind's record, so the preview opens the current row's image even after
        // recycling.
        holder.iv_native.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePreview
                        .getInstance()
                        .setContext(context)
                        .setImage(recordsBean.getFaceImg())
                        .start();
            }
        });
        holder.iv_recog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePreview
                        .getInstance()
                        .setContext(context)
                        .setImage(recordsBean.getContrastFaceImg())
                        .start();
            }
        });

    }

    @NonNull
    @Override
    public TaskRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same null-parent inflation as the other adapters, so the row's root layout params come
        // from RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_face_record, null, false);
        return new TaskRecordHolder(view);
    }

    class TaskRecordHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_item_train_task, tv_item_task_recogtime, tv_item_client;
        ImageView iv_native, iv_recog;

        public TaskRecordHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_item_train_task = itemView.findViewById(R.id.tv_item_train_task);
            tv_item_task_recogtime = itemView.findViewById(R.id.tv_item_task_recogtime);
            tv_item_client = itemView.findViewById(R.id.tv_item_client);
            iv_native = itemView.findViewById(R.id.iv_native);
            iv_recog = itemView.findViewById(R.id.iv_recog);
        }
    }
}

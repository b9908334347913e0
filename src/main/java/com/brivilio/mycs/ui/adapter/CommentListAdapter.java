/*
 * Shows comments from a list of CommentListBean.Records, each with author, text, like count, date,
 * avatar, like icon and report icon. A full bind fills every field and attaches click handlers
 * that pass the bound record to the optional like and report listeners. A bind carrying any
 * payload takes a lighter path that only redraws the report icon from the record's report flag, so
 * one row can be refreshed without resetting its text, listeners or avatar. Both icons come only
 * from flags held on the records in the shared list.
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

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.CircleImageView;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentViewHolder> {
    List<CommentListBean.Records> commentListBeans;
    Context context;
    /**
     * Both listeners are optional, and a click is ignored while the matching one is null.
     */
    OnLikeListenner onLikeListenner;
    OnReportListenner onReportListenner;

    public CommentListAdapter(Context context, List<CommentListBean.Records> commentListBeans) {
        this.context = context;
        this.commentListBeans = commentListBeans;
    }

    public void setOnLikeListenner(OnLikeListenner onLikeListenner) {
        this.onLikeListenner = onLikeListenner;
    }

    public void setOnReportListenner(OnReportListenner onReportListenner) {
        this.onReportListenner = onReportListenner;
    }

    @Override
    public int getItemCount() {
        return commentListBeans.size();
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_detail_comment_linear, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload list, whatever it contains, means a report-icon refresh only;
        // everything else stays as the last full bind set it. An empty list falls through to the
        // full bind.
        if (payloads != null && payloads.size() > 0) {
            if (commentListBeans.get(position) != null && commentListBeans != null) {
                if (commentListBeans.get(position).isReportFlag()) {
                    holder.report.setImageResource(R.mipmap.shipindetail_icon_jubao_hit);
                } else {
                    holder.report.setImageResource(R.mipmap.shipindetail_icon_jubao_default);
                }
            }
            return;
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int pos) {
        if (commentListBeans.get(pos) != null && commentListBeans != null) {
            final CommentListBean.Records record = commentListBeans.get(pos);
            // Null or empty strings become "", so setText always gets a non-null value.
            holder.tv_name.setText(TextUtils.isEmpty(record.getUserName()) ? "" : record.getUserName());
            holder.tv_comment.setText(TextUtils.isEmpty(record.getContent()) ? "" : record.getContent());
            // The like count is turned into text by concatenation, e.g. 12 becomes "12".
            holder.tv_praise.setText(TextUtils.isEmpty("" + record.getLikeNum()) ? "" : "" + record.getLikeNum());
            holder.tv_date.setText(TextUtils.isEmpty(record.getCreatedTime()) ? "" : record.getCreatedTime());


            // Both click handlers use the record captured at bind time; the report handler looks up
            // the current position when clicked.
            holder.tv_praise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onLikeListenner != null) {
                        onLikeListenner.like(view, record);
                    }
                }
            });
            holder.report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onReportListenner != null) {
                        // The position is read when clicked. Notifying this position with a payload
                        // takes the report-only path above.
                        onReportListenner.report(view, record, holder.getAdapterPosition());
                    }
                }
            });

            // A liked record gets article_icon_dianzan_nor at the start side, otherwise
            // article_icon_dianzan. This is set on every full bind, so a recycled row never keeps
            // another comment's icon.
            if (record.isLikeFlag()) {
                holder.tv_praise.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.article_icon_dianzan_nor, 0, 0, 0);
            } else {
                holder.tv_praise.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.article_icon_dianzan, 0, 0, 0);
            }

            if (record.isReportFlag()) {
                holder.report.setImageResource(R.mipmap.shipindetail_icon_jubao_hit);
            } else {
                holder.report.setImageResource(R.mipmap.shipindetail_icon_jubao_default);
            }
            // A null avatar URL is passed as an empty string, so GlideUtil.loadAvatar is still
            // called for the recycled image view but never receives null from this adapter.
            if (record.getUserAvatar() != null) {
                GlideUtil.loadAvatar(record.getUserAvatar(), holder.circleImageView);
            } else {
                GlideUtil.loadAvatar("", holder.circleImageView);

            }

        }

    }

    /**
     * Looks up the row's views once per inflated item, so each bind only sets values on them.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_comment;
        public TextView tv_praise;
        public TextView tv_date;
        ImageView report;
        public CircleImageView circleImageView;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            tv_praise = itemView.findViewById(R.id.tv_praise);
            tv_date = itemView.findViewById(R.id.tv_date);
            report = itemView.findViewById(R.id.report);
            circleImageView = itemView.findViewById(R.id.img_circleImageView);

        }

    }

    /**
     * Receives the clicked view and the record bound to that row, with no position.
     */
    public interface OnLikeListenner {
        void like(View view, CommentListBean.Records records);
    }

    /**
     * Also receives the adapter position read at click time, which RecyclerView gives as
     * NO_POSITION when the row no longer has one.
     */
    public interface OnReportListenner {
        void report(View view, CommentListBean.Records records, int position);
    }
}

/*
 * Lists the user's collected videos and lets them open or delete them. Rows are bound from
 * RecordsBean objects whose select flag lives on the beans themselves. In delete mode a tap
 * toggles that flag and its icon; otherwise a tap opens a screen chosen from the record's status
 * and video type. Deletion goes through delCollectVideoAction, either for all flagged rows via
 * delItem or for one row via a long-press confirmation dialog, and on a success code the removed
 * beans leave the shared list and every row is redrawn.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VideoCollectData;
import com.brivilio.mycs.ui.activity.detail.NoResActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;

import java.util.ArrayList;
import java.util.List;

public class VideoCollectAdapter extends RecyclerView.Adapter<VideoCollectAdapter.VideoHistoryHolder> {

    Context context;
    List<VideoCollectData.RecordsBean> recordsBeanList;
    /**
     * When true each row shows its selection icon and taps select instead of navigating.
     */
    boolean isDelMode;
    /**
     * Holds the most recently built confirmation dialog so its callbacks can dismiss it; each long
     * press replaces it.
     */
    AnswerDialog answerDialog;

    public VideoCollectAdapter(Context context, List<VideoCollectData.RecordsBean> recordsBeanList, boolean isDelMode) {
        this.context = context;
        this.recordsBeanList = recordsBeanList;
        this.isDelMode = isDelMode;
    }

    /**
     * Swaps in the given list object itself, so a later addData appends to that list.
     */
    public void setData(List<VideoCollectData.RecordsBean> recordsBeanList) {
        this.recordsBeanList = recordsBeanList;
        notifyDataSetChanged();
    }

    public void addData(List<VideoCollectData.RecordsBean> recordsBeanList) {
        this.recordsBeanList.addAll(recordsBeanList);
        notifyDataSetChanged();
    }

    /**
     * Leaving delete mode clears every selection flag, so entering it again starts with nothing
     * selected and delItem picks up no earlier choices.
     */
    public void setDelMode(boolean isDelMode) {
        this.isDelMode = isDelMode;
        if (!isDelMode) {
            for (VideoCollectData.RecordsBean albumBean : recordsBeanList) {
                albumBean.setSelect(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHistoryHolder holder, @SuppressLint("RecyclerView") final int position) {
        VideoCollectData.RecordsBean recordsBean = recordsBeanList.get(position);
        // The icon is set from the bean's flag on every bind so a recycled row shows this record's
        // state, not the previous one's.
        holder.ivDel.setBackgroundResource(recordsBean.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
        GlideUtil.loadDefault(recordsBean.getImg(), holder.rivPic);
        holder.tvChapter.setText(recordsBean.getName());
        holder.tvTag.setText(recordsBean.getCateStr());
        holder.tvTime.setText(recordsBean.getDuration());
        // The badge depends on memberLevel only for VIDEO_PLATFORM records: 0 hides it, 10 shows
        // ic_item_vip, and any other value shows iv_supervip.
        if ("VIDEO_PLATFORM".equals(recordsBean.getVideoType())) {
            if (recordsBean.getMemberLevel() == 0) {
                holder.iv_vip.setVisibility(View.GONE);
            } else if (recordsBean.getMemberLevel() == 10) {
                holder.iv_vip.setVisibility(View.VISIBLE);
                holder.iv_vip.setImageResource(R.mipmap.ic_item_vip);
            } else {
                holder.iv_vip.setVisibility(View.VISIBLE);
                holder.iv_vip.setImageResource(R.mipmap.iv_supervip);
            }
        } else {
            // 其他类型都没有
            holder.iv_vip.setVisibility(View.GONE);
        }

        holder.tvCollectSum.setText(recordsBean.getPlayCountStr());

        if (isDelMode) {
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {
            holder.ivDel.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when BaseApplication.isFastClick() reports a repeated tap, so one
                // gesture does not toggle twice or start two screens.
                if (BaseApplication.isFastClick()) return;
                if (isDelMode) {
                    recordsBean.setSelect(!recordsBean.isSelect());
                    // Only this holder's icon is updated, without a notify call, since nothing
                    // else in the list changes.
                    holder.ivDel.setBackgroundResource(recordsBean.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                } else {
                    // Records whose status is anything but 2 open NoResActivity; only status 2
                    // reaches the type-based detail screens below.
                    if (recordsBean.getStatus() != 2) {
                        Intent intent = new Intent(context, NoResActivity.class);
                        context.startActivity(intent);
                    } else {
                        if ("VIDEO_PLATFORM".equals(recordsBean.getVideoType())) {
                            Intent intent = new Intent(context, TrainDetailActivity.class);
                            intent.putExtra("videoId", recordsBean.getVideoId());
                            // The category id string is parsed to a long for the extra, so it must
                            // hold a decimal number for parseLong to succeed.
                            intent.putExtra("categoryId", Long.parseLong(recordsBean.getCateId()));
                            // NEW_TASK allows starting from a context that is not an activity, and
                            // CLEAR_TOP brings an existing TrainDetailActivity in the task forward
                            // by finishing those above it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        } else {
                            VideoDetailNewActivity.open(recordsBean.getVideoId() + "", recordsBean.getImg());
                        }
                    }

                }
            }
        });


        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A new dialog is built on each long press, and its callbacks read the
                // answerDialog field to dismiss the dialog currently shown.
                answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }

                    @Override
                    public void sureCallback() {
                        // The position only marks this as a single-item delete;
                        // delCollectVideoAction finds the row by collect id, not by this index.
                        delCollectVideoAction(recordsBean.getCollectId(), position);
                        answerDialog.dismiss();
                    }
                });
                answerDialog.setContent("确定要删除视频：" + recordsBean.getName() + "?");
                answerDialog.show();
                // Returning true consumes the long press so the ordinary click listener does not
                // also fire.
                return true;
            }
        });
    }

    @NonNull
    @Override
    public VideoHistoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect_video, viewGroup, false);
        return new VideoHistoryHolder(view);
    }

    class VideoHistoryHolder extends RecyclerView.ViewHolder {
        ImageView ivDel;
        RoundImageView rivPic;
        TextView tvChapter;
        TextView tvTag;
        TextView tvTime;
        TextView tvCollectSum;
        ImageView iv_vip;

        public VideoHistoryHolder(@NonNull View itemView) {
            super(itemView);
            this.ivDel = itemView.findViewById(R.id.iv_item_collect_video_del);
            this.iv_vip = itemView.findViewById(R.id.iv_vip);
            this.rivPic = itemView.findViewById(R.id.riv_item_collect_video_pic);
            this.tvChapter = itemView.findViewById(R.id.tv_item_collect_video_chapter);
            this.tvTag = itemView.findViewById(R.id.tv_item_collect_video_tag);
            this.tvTime = itemView.findViewById(R.id.tv_item_collect_video_time);
            this.tvCollectSum = itemView.findViewById(R.id.tv_item_collect_video_play_sum);

        }
    }


    /**
     * Joins the collect ids of flagged rows with commas and drops the trailing comma, so ids 5 and
     * 9 become "5,9"; with nothing selected the string is empty and no request is sent. The -1
     * tells delCollectVideoAction to remove every flagged row on success.
     */
    public void delItem() {
        StringBuffer stringBuffer = new StringBuffer();
        for (VideoCollectData.RecordsBean recordsBean : recordsBeanList) {
            if (recordsBean.isSelect()) stringBuffer.append(recordsBean.getCollectId() + ",");
        }
        String ids = stringBuffer.toString();
        if (TextUtils.isEmpty(ids)) return;
        delCollectVideoAction(ids.substring(0, ids.length() - 1), -1);
    }

    /**
     * The id string is sent as is to delCollectVideo; pos only picks the removal path on success:
     * negative removes all flagged beans, otherwise the first bean whose collect id equals the
     * string.
     */
    private void delCollectVideoAction(String dateBase64, final int pos) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).delCollectVideo(dateBase64), new RxSubscriber<Result>(context, "删除视频...") {
            @Override
            public void onFinish(String msg, int code) {
                // A code of -1 in RxSubscriber's finish hook shows its message as a toast; other
                // codes stay silent here.
                if (code == -1)
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Result result) {
                // The superclass handling runs first; then a result code of 1 counts as success
                // and any other code shows the server message.
                super.onNext(result);
                if (result.getCode() == 1) {
                    if (pos < 0) {
                        // Flagged beans are gathered into a separate list and removed with
                        // removeAll, so nothing is removed from recordsBeanList while it is being
                        // iterated.
                        List<VideoCollectData.RecordsBean> select = new ArrayList<>();
                        for (VideoCollectData.RecordsBean bean : recordsBeanList) {
                            if (bean.isSelect()) select.add(bean);
                        }
                        recordsBeanList.removeAll(select);
                    } else {
                        // Only the first match is removed and the loop stops at once, so the index
                        // shift after remove skips nothing.
                        for (int i = 0; i < recordsBeanList.size(); i++) {
                            if (dateBase64.equals(recordsBeanList.get(i).getCollectId())) {
                                recordsBeanList.remove(i);
                                break;
                            }
                        }
                    }
                    // A full refresh follows either removal path since the removed positions are
                    // not tracked.
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Flags every bean as selected, so a following delItem sends the ids of all records loaded
     * into the list.
     */
    public void selectAllItem() {
        for (VideoCollectData.RecordsBean bean : recordsBeanList) {
            bean.setSelect(true);
        }
        notifyDataSetChanged();
    }
}

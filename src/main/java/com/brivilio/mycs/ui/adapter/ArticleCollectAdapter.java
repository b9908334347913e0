/*
 * Shows the user's collected articles in a RecyclerView and deletes them through the server. Each
 * RecordsBean in recordsBeanList drives one row. getItemViewType picks the three-image layout only
 * when an item has exactly three cover images, and onBindViewHolder casts the holder by the same
 * rule, so the two must stay in step. In delete mode a tap toggles the item's select flag and
 * delItem sends every selected collect id in one request; outside delete mode a tap opens the
 * article. A long press deletes one item after confirmation, and delCollectArticleAction removes
 * rows from the list only after the server answers with code 1.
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
import com.brivilio.mycs.entity.ArticleCollectData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.detail.NoResActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundBorderImageView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;

import java.util.ArrayList;
import java.util.List;

/*
 * 文章收藏
 */

public class ArticleCollectAdapter extends RecyclerView.Adapter<ArticleCollectAdapter.VideoHistoryHolder>{
    Context context;
    /**
     * Backing list used by reference: addData appends into it, setData swaps it, and successful
     * deletes remove from it.
     */
    List<ArticleCollectData.RecordsBean> recordsBeanList;
    /**
     * Holds the most recent confirmation dialog; its callbacks dismiss through this field, so they
     * act on whichever dialog was assigned last.
     */
    AnswerDialog answerDialog;
    /**
     * When true each row shows its selection icon and a tap toggles selection instead of opening
     * the article.
     */
    boolean isDelMode;
    public ArticleCollectAdapter(Context context, List<ArticleCollectData.RecordsBean> recordsBeanList, boolean isDelMode) {
        this.context = context;
        this.recordsBeanList = recordsBeanList;
        this.isDelMode = isDelMode;
    }

    public void addData(List<ArticleCollectData.RecordsBean> recordsBeanList) {
        this.recordsBeanList.addAll(recordsBeanList);
        notifyDataSetChanged();
    }

    /**
     * Joins the collect ids of selected items with commas and sends them in one request. For
     * selected ids 7 and 9 the buffer holds "7,9," and cutting the last character gives "7,9".
     * Passing position -1 tells delCollectArticleAction to remove every selected row on success
     * rather than a single index.
     */
    public void delItem() {
        StringBuffer collectIds = new StringBuffer();
        for (ArticleCollectData.RecordsBean rb : recordsBeanList) {
            if (rb.isSelect()) {
                collectIds.append(rb.getCollectId() + ",");
            }
        }
        String delIds = collectIds.toString();
        //如果没有选中文章而点击删除
        if (TextUtils.isEmpty(delIds)) {
            return;
        }
        delCollectArticleAction(delIds.substring(0,delIds.length() - 1), -1);
    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    /**
     * Returns 3 only for exactly three cover images and 1 for any other count, including zero or
     * more than three; onCreateViewHolder inflates the matching layout.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 1;
        if (recordsBeanList.get(position).getConverImg().size() == 3) {
            type = 3;
        }
        return type;
    }

    /**
     * Marks every loaded row selected and redraws, so a following delItem covers the whole loaded
     * list.
     */
    public void selectAllItem() {
        for (ArticleCollectData.RecordsBean rb : recordsBeanList) {
            rb.setSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference instead of merging, so later addData calls append into the list
     * passed here.
     */
    public void setData(List<ArticleCollectData.RecordsBean> recordsBeanList) {
        this.recordsBeanList = recordsBeanList;
        notifyDataSetChanged();
    }

    /**
     * Leaving delete mode clears every select flag, so an old selection is not sent by a later
     * delItem; entering it keeps the existing flags.
     */
    public void setDelMode(boolean isDelMode) {
        this.isDelMode = isDelMode;
        if (!isDelMode) {
            for (ArticleCollectData.RecordsBean rb : recordsBeanList) {
                rb.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHistoryHolder holder, @SuppressLint("RecyclerView") int position) {
        ArticleCollectData.RecordsBean recordsBean = recordsBeanList.get(position);
        // The icon is set on every bind because holders are recycled and would otherwise show the
        // previous item's state.
        holder.ivDel.setBackgroundResource(recordsBean.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
        // Mirrors getItemViewType: the cast to VideoHistoryHolder3 holds only for exactly three
        // images, and every other count was given a VideoHistoryHolder1.
        if (recordsBeanList.get(position).getConverImg().size() == 3) {
            String pic1 = recordsBean.getConverImg().get(0);
            VideoHistoryHolder3 holder3 = (VideoHistoryHolder3)holder;
            GlideUtil.loadDefault(pic1, holder3.rivPic1);
            GlideUtil.loadDefault(recordsBean.getConverImg().get(1), holder3.rivPic2);
            GlideUtil.loadDefault(recordsBean.getConverImg().get(2), holder3.rivPic3);
        } else if (recordsBean.getConverImg().size() > 0) {
            VideoHistoryHolder1 holder1 = (VideoHistoryHolder1)holder;
            GlideUtil.loadDefault(recordsBean.getConverImg().get(0),  holder1.rivPic);
        } else {
            // With no cover image the single-image view is still loaded, using an empty path,
            // rather than being skipped.
            GlideUtil.loadDefault("",  ((VideoHistoryHolder1)holder).rivPic);
        }
        holder.tv_personal_title.setText(recordsBean.getName());
        holder.tv_read.setText("阅读 " + recordsBean.getPlayCountStr());
        if (isDelMode) {
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {
            holder.ivDel.setVisibility(View.GONE);
        }
        // The listener captures this bean, so a toggle changes the same object that delItem and
        // the batch delete later scan.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that BaseApplication.isFastClick flags are dropped before any toggle or
                // navigation.
                if (BaseApplication.isFastClick()) {
                    return;
                }
                if (isDelMode) {
                    // Only this holder's icon is updated, so a toggle needs no full redraw.
                    recordsBean.setSelect(!recordsBean.isSelect());
                    holder.ivDel.setBackgroundResource(recordsBean.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                } else {
                    // Status 2 opens the article page in WebviewActivity keyed by the article id;
                    // any other status shows NoResActivity.
                    if (recordsBean.getStatus() == 2) {
                        WebviewActivity.open("https://m.app.example/#/marketingArticle?articleId=" + recordsBean.getArticleId() + "&source=3", recordsBean.getArticleId(), "finish");
                    } else {
                        Intent intent = new Intent(context, NoResActivity.class);
                        context.startActivity(intent);
                    }
                }

            }
        });
        // Deletes just this row after confirmation; returning true consumes the event so the click
        // listener does not also fire.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }

                    @Override
                    public void sureCallback() {
                        // Passes the position bound with this row, which the success handler uses
                        // as the index to remove.
                        delCollectArticleAction(recordsBean.getCollectId(), position);
                        answerDialog.dismiss();
                    }
                });
                answerDialog.setContent("确定要删除文章：" + recordsBean.getName() + "?");
                answerDialog.show();
                return true;
            }
        });

    }

    @Override
    public @NonNull VideoHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 3 gets the three-image layout and every other type the single-image layout.
        if (viewType == 3) {
            View inflate1 = LayoutInflater.from(context).inflate(R.layout.article_collect_item3, parent,false);
            return new VideoHistoryHolder3(inflate1);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_article_collect_item, parent,false);
            return new VideoHistoryHolder1(inflate);
        }
    }

    /**
     * Base holder for the views both layouts share, so onBindViewHolder sets title, read count and
     * delete icon without a cast.
     */
    class VideoHistoryHolder extends RecyclerView.ViewHolder{
        TextView tv_personal_title;
        TextView tv_read;
        ImageView ivDel;
        public VideoHistoryHolder(@NonNull View itemView) {
            super(itemView);
            tv_personal_title = itemView.findViewById(R.id.tv_personal_title);
            tv_read = itemView.findViewById(R.id.tv_read);
            ivDel= itemView.findViewById(R.id.iv_item_collect_article_del);
        }
    }

    class VideoHistoryHolder3 extends VideoHistoryHolder{
        RoundBorderImageView rivPic1;
        RoundBorderImageView rivPic2;
        RoundBorderImageView rivPic3;
        public VideoHistoryHolder3(@NonNull View itemView) {
            super(itemView);
            rivPic1 = itemView.findViewById(R.id.img_personal_one);
            rivPic2 = itemView.findViewById(R.id.img_personal_two);
            rivPic3 = itemView.findViewById(R.id.img_personal_three);
        }
    }

    class VideoHistoryHolder1 extends VideoHistoryHolder{
        RoundBorderImageView rivPic;
        public VideoHistoryHolder1(@NonNull View itemView) {
            super(itemView);
            rivPic = itemView.findViewById(R.id.img_personal);
        }
    }

    /**
     * Sends the delete for one id or a comma-joined list; position is a row index for a single
     * delete or negative for a batch.
     */
    private void delCollectArticleAction(String collectId, int position) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).delCollectArticle(collectId), new RxSubscriber<Result>(context, "删除文章...") {
            @Override
            public void onFinish(String msg, int code) {
                // A finish code of -1 is shown to the user as a toast with the returned message.
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // For a batch the selected beans are collected first and then removed with
                    // removeAll, because removing while iterating the same list would throw
                    // ConcurrentModificationException.
                    if (position < 0) {
                        List<ArticleCollectData.RecordsBean> delList = new ArrayList<>();
                        for (ArticleCollectData.RecordsBean rb : recordsBeanList) {
                            if (rb.isSelect()) {
                                delList.add(rb);
                            }
                        }
                        recordsBeanList.removeAll(delList);
                    } else {
                        recordsBeanList.remove(position);
                    }
                    // A full refresh is used since the removed rows may be scattered through the
                    // list.
                    notifyDataSetChanged();
                } else {
                    // Any other result code leaves the list unchanged and only shows the server's
                    // message.
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

/*
 * Shows the user's article browsing history in a RecyclerView and lets a long press delete one
 * entry through the server. getItemViewType chooses the three-image layout only when an item has
 * exactly three cover images, and onBindViewHolder casts the holder by the same rule, so both must
 * change together. A tap leads to a placeholder screen for a removed article, the article page for
 * a logged-in user, or the login screen otherwise. delHistoryArticleAction removes the row from
 * recordsBeanList only after the server replies with code 1.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brivilio.mycs.entity.ArticleHistoryData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.detail.NoResActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundBorderImageView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;

import java.util.List;

/*
 * 文章历史浏览记录
 */

public class ArticleHistoryAdapter extends RecyclerView.Adapter<ArticleHistoryAdapter.ArticleHistoryHolder>{
    Context context;
    /**
     * Backing list used by reference: addData appends into it, setData replaces it, and a
     * successful delete removes from it.
     */
    List<ArticleHistoryData.RecordsBean> recordsBeanList;
    /**
     * Latest confirmation dialog; its callbacks dismiss through this field, so they act on the
     * dialog assigned last.
     */
    AnswerDialog answerDialog;

    public ArticleHistoryAdapter(Context context, List<ArticleHistoryData.RecordsBean> recordsBeanList) {
        this.context = context;
        this.recordsBeanList = recordsBeanList;
    }

    public void addData(List<ArticleHistoryData.RecordsBean> recordsBeanList) {
        this.recordsBeanList.addAll(recordsBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    /**
     * Returns 3 only for exactly three cover images and 1 for any other count; for example two
     * images give 1 and the single-image layout.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 1;
        if (recordsBeanList.get(position).getCoverImgList().size() == 3) {
            type = 3;
        }
        return type;
    }

    /**
     * Swaps in the given list without merging, so later addData calls append into that list.
     */
    public void setData(List<ArticleHistoryData.RecordsBean> recordsBeanList) {
        this.recordsBeanList = recordsBeanList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleHistoryHolder holder, @SuppressLint("RecyclerView") int position) {
        ArticleHistoryData.RecordsBean recordsBean = recordsBeanList.get(position);
        // Follows getItemViewType, so each cast below matches the holder created for this
        // position's type.
        if (recordsBeanList.get(position).getCoverImgList().size() == 3) {
            String pic1 = recordsBean.getCoverImgList().get(0);
            ArticleHistoryHolder3 holder3 = (ArticleHistoryHolder3)holder;
            GlideUtil.loadDefault(pic1, holder3.rivPic1);
            GlideUtil.loadDefault(recordsBean.getCoverImgList().get(1), holder3.rivPic2);
            GlideUtil.loadDefault(recordsBean.getCoverImgList().get(2), holder3.rivPic3);
        } else if (recordsBean.getCoverImgList().size() > 0) {
            ArticleHistoryHolder1 holder1 = (ArticleHistoryHolder1)holder;
            GlideUtil.loadDefault(recordsBean.getCoverImgList().get(0),  holder1.rivPic);
        } else {
            // With no cover image the single-image view is still loaded, using an empty path,
            // rather than being skipped.
            GlideUtil.loadDefault("",  ((ArticleHistoryHolder1)holder).rivPic);
        }
        holder.tv_personal_title.setText(recordsBean.getName());
        holder.tv_read.setText("阅读 " + recordsBean.getViewNumStr());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that BaseApplication.isFastClick flags are dropped before any navigation.
                if (BaseApplication.isFastClick()) {
                    return;
                }
                // An isDel value of 1 sends the user to NoResActivity without any login check.
                if (recordsBean.getIsDel() == 1) {
                    Intent intent = new Intent(context, NoResActivity.class);
                    context.startActivity(intent);
                } else {
                    // userInfo is tested for null before isLogin; a missing or logged-out user
                    // goes to LoginActivity, otherwise the article page opens with the history id
                    // used as its article id.
                    if(BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        WebviewActivity.open("https://m.app.example/#/marketingArticle?articleId=" + recordsBean.getHistoryId() + "&source=3", recordsBean.getHistoryId(), "finish");
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }

            }
        });
        // Deletes only this entry after confirmation; returning true consumes the event so the tap
        // handler does not also run.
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
                        // Uses the position captured at bind time as the index the success handler
                        // removes.
                        delHistoryArticleAction(recordsBean.getHistoryId(), position);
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
    public @NonNull ArticleHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the single-image layout and any other value the three-image one;
        // getItemViewType returns only 1 or 3.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_personal_item_1, parent,false);
            return new ArticleHistoryHolder1(inflate);
         } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_personal_item_3, parent,false);
            return new ArticleHistoryHolder3(inflate);
        }
    }

    /**
     * Base holder for the title and read-count views both layouts share, so binding those needs no
     * cast.
     */
    class ArticleHistoryHolder extends RecyclerView.ViewHolder{
        TextView tv_personal_title;
        TextView tv_read;
        RoundBorderImageView rivPic;
        public ArticleHistoryHolder(@NonNull View itemView) {
            super(itemView);
            tv_personal_title = itemView.findViewById(R.id.tv_personal_title);
            tv_read = itemView.findViewById(R.id.tv_read);
        }
    }

    class ArticleHistoryHolder3 extends ArticleHistoryHolder{
        RoundBorderImageView rivPic1;
        RoundBorderImageView rivPic2;
        RoundBorderImageView rivPic3;
        public ArticleHistoryHolder3(@NonNull View itemView) {
            super(itemView);
            rivPic1 = itemView.findViewById(R.id.img_personal_one);
            rivPic2 = itemView.findViewById(R.id.img_personal_two);
            rivPic3 = itemView.findViewById(R.id.img_personal_three);
        }
    }

    class ArticleHistoryHolder1 extends ArticleHistoryHolder{
        RoundBorderImageView rivPic;
        public ArticleHistoryHolder1(@NonNull View itemView) {
            super(itemView);
            rivPic = itemView.findViewById(R.id.img_personal);
        }
    }

    /**
     * Deletes one history record by id and, on result code 1, removes the row at the given
     * position and redraws; other result codes show the server message, and a finish code of -1
     * shows the returned message as a toast.
     */
    private void delHistoryArticleAction(String historyId, int position) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).delHistoryArticleById(historyId), new RxSubscriber<Result>(context, "删除课程...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    recordsBeanList.remove(position);
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

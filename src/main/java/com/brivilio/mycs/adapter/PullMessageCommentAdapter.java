/*
 * Renders comment messages with the sender's avatar, name, time, content and the "@" name being
 * replied to, and lets the user reply to a row. Tapping a row's general comment area opens one
 * shared ReplyCommentDialog for that entity; the text entered there goes to the MyReplayCallBack
 * registered with setReplyCallBack, together with the tapped entity. The source value ("accept" or
 * "send") chooses which comment areas are visible, and channelType chooses a title prefix and
 * whether the target area shows. setFragmentManager must be called before a row is tapped, because
 * the manager is passed straight to the dialog's show.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CommunicateEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.dialogs.ReplyCommentDialog;

/**
 * 评论消息列表的适配器
 */
public class PullMessageCommentAdapter extends ABaseAdapter<CommunicateEntity> {
    /**
     * Empty unless set by the three-argument constructor or setSource; an empty value matches
     * neither visibility branch in bindItemView.
     */
    private String source = "";
    private final float itemHeight;
    private ImageLoader imageLoader;
    /**
     * One dialog object, obtained in the constructor, serves every row; showReplyDialog rebinds
     * its listener each time.
     */
    private ReplyCommentDialog replyDialog;
    private Context context;
    private String channelType = "";
    private FragmentManager fragmentManager;
    private MyReplayCallBack replyCallBack;
    private String titlePrefix;// 按频道类型: "0"学术交流, "1"视频空间, "3"业界评论, "4"案例中心

    /**
     * Receives the tapped entity and the text typed in the reply dialog.
     */
    public interface MyReplayCallBack {
        void onReply(CommunicateEntity entity, String content);
    }

    public MyReplayCallBack getReplyCallBack() {
        return replyCallBack;
    }

    public void setReplyCallBack(MyReplayCallBack replyCallBack) {
        this.replyCallBack = replyCallBack;
    }

    public PullMessageCommentAdapter(Context context) {
        super(context);
        // The avatar height is two-thirds of half the width left after a 10 dp gap: on a 1080 px
        // screen where 10 dp is 30 px, (1080 - 30) / 2 * 2 / 3 is about 350 px.
        itemHeight = (UIUtils.getScreenWidth(context) - UIUtils.dip2px(context, 10)) / 2 * 2 / 3.0f;
        imageLoader = ImageLoaderUtils.getImageLoader(getContext());
        replyDialog = ReplyCommentDialog.getInstance();
    }

    /**
     * Only this constructor sets source and channelType.
     */
    public PullMessageCommentAdapter(Context context, String source, String channelType) {
        this(context);
        this.source = source;
        this.channelType = channelType;
        this.context = context;
    }

    @Override
    protected View bindItemView(int position, final CommunicateEntity entity,
                                View convertView) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_pull_message_comment, null);
            holder = new ViewHolder();
            holder.avatarView = (ImageView) convertView.findViewById(R.id.user_avatar_iv);
            holder.fromNameView = (TextView) convertView.findViewById(R.id.from_name_tv);
            holder.addTimeView = (TextView) convertView.findViewById(R.id.add_time_tv);
            holder.contentView = (TextView) convertView.findViewById(R.id.content_tv);
            holder.replyNameView = (TextView) convertView.findViewById(R.id.reply_name_tv);
            holder.targetTypeView = (TextView) convertView.findViewById(R.id.targe_type_tv);
            holder.generalCommentLayout = (LinearLayout) convertView.findViewById(R.id.general_comment_ll);
            holder.clickCommentLayout = (LinearLayout) convertView.findViewById(R.id.click_comment_ll);
            holder.commentEdit = (EditText) convertView.findViewById(R.id.comment_et);
            holder.commentButton = (Button) convertView.findViewById(R.id.comment_btn);
            holder.topCommentLayout = (RelativeLayout) convertView.findViewById(R.id.top_comment_rl);
            holder.targetLayout = (RelativeLayout) convertView.findViewById(R.id.targe_rl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // channelType is fixed for the adapter, so every row computes the same prefix; a type not
        // listed, such as the default empty string, leaves the field at its previous value,
        // initially null.
        switch (channelType) {
            case "0":
                titlePrefix = "学术交流：";
                break;
            case "1":
                titlePrefix = "视频空间：";
                break;
            case "3":
                titlePrefix = "业界评论：";
                break;
            case "4":
                titlePrefix = "案例中心：";
                break;
        }
        holder.fromNameView.setText(entity.getFrom_realname());
        holder.addTimeView.setText(UIUtils.formatTime(entity.getmTime()));
        holder.contentView.setText(entity.getmContent());
        holder.replyNameView.setText("@" + entity.getReply_realname() + " ");
        // 点击普通评论区域弹出回复框
        holder.generalCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReplyDialog(entity);
            }
        });
        holder.avatarView.getLayoutParams().height = (int) itemHeight;
        imageLoader.displayImage(entity.getFrom_image(), holder.avatarView,
                ImageLoaderUtils.getDefaultOptions());
        // A source other than "accept" or "send" leaves these layouts as inflated or as a previous
        // bind left them.
        if (source.equals("accept")) {
            holder.topCommentLayout.setVisibility(View.VISIBLE);
        } else if (source.equals("send")) {
            holder.topCommentLayout.setVisibility(View.GONE);
            holder.generalCommentLayout.setVisibility(View.GONE);
            holder.clickCommentLayout.setVisibility(View.GONE);
        }
        if (channelType.equals("3")) {//业界评论不显示目标区域
            holder.targetLayout.setVisibility(View.GONE);
        } else {
            holder.targetLayout.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public void setFragmentManager(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    private void showReplyDialog(final CommunicateEntity entity) {
        replyDialog.setCommentListener(new ReplyCommentDialog.OnCommentBtnClickListener() {
            @Override
            public void onComment(String content) {
                // With no callback registered the typed reply is dropped.
                if (replyCallBack != null) {
                    replyCallBack.onReply(entity, content);
                }
            }
        });
        // The listener is replaced just before showing, so the reply goes to the entity of the
        // most recent tap; the sender's real name is passed along with the fragment manager set
        // earlier.
        replyDialog.show(true, entity.getFrom_realname(), fragmentManager);
    }

    private class ViewHolder {
        ImageView avatarView;
        TextView fromNameView, addTimeView, contentView, replyNameView, targetTypeView;
        LinearLayout generalCommentLayout;
        LinearLayout clickCommentLayout;
        EditText commentEdit;
        Button commentButton;
        RelativeLayout topCommentLayout;
        RelativeLayout targetLayout;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

/*
 * Binds each comment row: author name, formatted time, content, an identity label, avatar and
 * reply count, plus a nested LinearLayout of reply TextViews built in code. At first only
 * maxReplyPreview replies are shown. When there are more, a clickable toggle is appended after
 * them; it either inserts the remaining replies just above itself or rebuilds the folded preview.
 * Taps on a row's comment icon go to the single OnCommentBtnClickListener set through
 * setReplyListener, with the comment's id and author name.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CommentEntity;
import com.brivilio.mycs.entity.ReplyInfoEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;

public class CommentAdapter extends ABaseAdapter<CommentEntity> {
    @Override
    protected View bindView(int position, final CommentEntity entity, View itemView) {
        // A recycled row brings its ViewHolder back through the view tag, so findViewById runs
        // only once per inflated row.
        ViewHolder holder;
        if (itemView == null) {
            itemView = View.inflate(getContext(), R.layout.item_comment_list, null);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        holder.nameView.setText(entity.getName());
        holder.timeView.setText(UIUtils.formatTime(entity.getTimestamp()));
        holder.contentView.setText(entity.getContent());
        // Identity codes 1 to 4 each map to a fixed label, and code 0 clears the label.
        int identity = entity.getIdentity();
        MycsLog.debug("identity:" + identity);
        if (identity == 0) {
            holder.identityView.setText("");
        } else if (identity == 1) {
            holder.identityView.setText("人物_认证");

        } else if (identity == 2) {
            holder.identityView.setText("医生_认证");
        } else if (identity == 3) {
            holder.identityView.setText("名医_认证");
        } else if (identity == 4) {
            holder.identityView.setText("专家_认证");
        }
        ImageLoaderUtils.getImageLoader(getContext()).displayImage(entity.getPic(), holder.avatarView, ImageLoaderUtils.getDefaultOptions());
        // A new listener is set on every bind so that a recycled row reports the comment it shows
        // now, not the one it was inflated for. The null check lets the adapter work before any
        // listener is set.
        holder.commentIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyListener != null) {
                    replyListener.onCommentBtnClick(entity.getId(), entity.getName());
                }
            }
        });
        // getReplyList() must not return null, because size() is called on it directly. An empty
        // list hides the reply area, and any other size rebuilds it.
        final ArrayList<ReplyInfoEntity> replyList = entity.getReplyList();
        int size = replyList.size();
        if (size == 0) {
            // The old reply views stay in the hidden layout; addReplyViews clears them on the next
            // non-empty bind.
            holder.replyListLayout.setVisibility(View.GONE);
        } else {
            holder.replyListLayout.setVisibility(View.VISIBLE);
            addReplyViews(replyList, holder.replyListLayout);
        }
        // The count shows the full number of replies, not just the previewed ones.
        holder.replyCountView.setText(size + "");
        return itemView;
    }

    /**
     * Rebuilds the reply area from scratch. It clears the children, adds the first min(size,
     * maxReplyPreview) replies, and when more exist appends a toggle after the last preview row.
     * Example with 5 replies: rows for replies 0 and 1 are added, then a toggle whose
     * see_all_reply text is formatted with 3. The toggle also calls this method to collapse, which
     * is why it clears first.
     */
    private void addReplyViews(final ArrayList<ReplyInfoEntity> replyList, final LinearLayout layout) {
        // Both recycled rows and the collapse path call this method on a layout that already holds
        // views, so the old children must go first.
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }
        int colorBlue = getContext().getResources().getColor(R.color.main_color_blue);
        int count = replyList.size() > maxReplyPreview ? maxReplyPreview : replyList.size();
        for (int i = 0; i < count; i++) {
            layout.addView(createReplyView(replyList.get(i), 13.2f, colorBlue));
            // i == 1 is the last preview index only while maxReplyPreview is 2, which is what
            // places the toggle right after the previews. Changing maxReplyPreview means changing
            // this index too.
            if (i == 1 && replyList.size() > maxReplyPreview) {
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = UIUtils.dpToPx(getContext(), 10);
                textView.setLayoutParams(params);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.2f);
                textView.setTextColor(colorBlue);
                textView.setText(getContext().getString(R.string.see_all_reply, replyList.size() - maxReplyPreview));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView textView = (TextView) v;
                        // The tag holds the toggle's state: false while folded (set when the
                        // toggle is created) and true once expanded.
                        boolean isExpand = (boolean) textView.getTag();
                        // Collapsing removes every child, this toggle included, and rebuilds the
                        // folded preview, which brings a new toggle tagged false.
                        if (isExpand) {
                            textView.setText(getContext().getString(R.string.see_all_reply, replyList.size() - maxReplyPreview));
                            layout.removeAllViews();
                            addReplyViews(replyList, layout);
                        } else {
                            // Expanding inserts the hidden replies above the toggle, so the toggle
                            // stays the last child.
                            addFoldedReplies(replyList, layout);
                            textView.setText(getContext().getString(R.string.opera_fold));
                        }
                        textView.setTag(!isExpand);
                    }
                });
                textView.setTag(false);
                layout.addView(textView);
            }
        }
    }

    /**
     * Builds one reply line as name, full-width colon, content. It uses the given sp size, a 5dp
     * bottom margin and 3dp of extra line spacing, and paints the name and colon in the given
     * colour.
     */
    private TextView createReplyView(ReplyInfoEntity entity, float size, int color) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = UIUtils.dpToPx(getContext(), 5);
        textView.setLayoutParams(params);
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                3, getContext().getResources().getDisplayMetrics()), 1);
        String replyInfo = entity.getUserName() + "：" + entity.getContent();
        // colour the user name up to and including the full-width colon
        int index = replyInfo.indexOf((char) 65306);
        SpannableStringBuilder builder = new SpannableStringBuilder(replyInfo);
        // The span end is exclusive, so index + 1 includes the colon. Example: name "Ann" and
        // content "hi" give index 3 and a span over characters 0 to 3.
        builder.setSpan(new ForegroundColorSpan(color), 0, index + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        return textView;
    }

    /**
     * Inserts replies from index maxReplyPreview to the end, each at getChildCount() - 1. Because
     * the toggle is the last child, that slot is just before it, and each insert pushes the toggle
     * down so the replies keep their order. With 5 replies and children r0, r1, toggle, replies
     * r2, r3 and r4 land between r1 and the toggle.
     */
    private void addFoldedReplies(final ArrayList<ReplyInfoEntity> replyList, final LinearLayout layout) {
        int colorBlue = getContext().getResources().getColor(R.color.main_color_blue);
        for (int i = maxReplyPreview; i < replyList.size(); i++) {
            layout.addView(createReplyView(replyList.get(i), 13.2f, colorBlue), layout.getChildCount() - 1);
        }
    }

    public interface OnCommentBtnClickListener {
        void onCommentBtnClick(String id, String name);
    }

    /**
     * The single listener for comment-icon taps. It stays null until setReplyListener is called,
     * and a later call replaces it.
     */
    private OnCommentBtnClickListener replyListener;

    public void setReplyListener(OnCommentBtnClickListener listener) {
        this.replyListener = listener;
    }

    public CommentAdapter(Context context) {
        super(context);
    }

    /**
     * Caches the row's child views. Each id must exist in item_comment_list, or findViewById
     * leaves the field null.
     */
    private static class ViewHolder {
        private ImageView avatarView;
        private TextView nameView;
        private TextView timeView;
        private TextView contentView;
        private TextView identityView;
        private LinearLayout replyListLayout;
        private ImageView commentIconView;
        private TextView replyCountView;

        private ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.name_tv);
            timeView = (TextView) view.findViewById(R.id.time_tv);
            contentView = (TextView) view.findViewById(R.id.content_tv);
            identityView = (TextView) view.findViewById(R.id.identity_tv);
            avatarView = (ImageView) view.findViewById(R.id.avatar_iv);
            replyListLayout = (LinearLayout) view.findViewById(R.id.reply_list_ll);
            commentIconView = (ImageView) view.findViewById(R.id.comment_iv);
            replyCountView = (TextView) view.findViewById(R.id.reply_count_tv);
        }
    }

    /**
     * The number of replies shown before the toggle. It sets both the preview count and the
     * hidden-reply count passed to see_all_reply.
     */
    private final int maxReplyPreview = 2;
}

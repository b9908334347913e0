/*
 * Binds talk-health comments into list rows: each row shows author, time, text and avatar, plus a
 * nested list of replies taken from the comment's child list. At first no more than two replies
 * are shown. When there are more, a tappable footer line is added that expands to all replies and
 * folds them back again; the footer keeps its state as a Boolean in its view tag. Tapping the
 * comment icon reports the comment's id and author name to the listener set through
 * setCommentClickListener.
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
import com.brivilio.mycs.entity.TalkHealthCommentEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;

public class TalkHealthCommentAdapter extends ABaseAdapter<TalkHealthCommentEntity> {

    public TalkHealthCommentAdapter(Context context) {
        super(context);
    }

    /**
     * 回复展示的最大条数
     */
    private final int maxPreviewReplies = 2;

    @Override
    protected View getItemView(int position, final TalkHealthCommentEntity entity, View convertView) {

        ViewHolder h;

        // A row is inflated only when none is being reused; a reused row hands back its ViewHolder
        // from the tag, so child views are looked up once per row.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_talk_health_comment, null);

            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }

        h.nameTv.setText(entity.getName());
        h.timeTv.setText(entity.getTime());
        h.contentTv.setText(entity.getText());
        ImageLoaderUtils.getImageLoader(getContext()).displayImage(entity.getPic(),
                h.avatarIv, ImageLoaderUtils.getDefaultOptions());

        // The listener is replaced on every bind so that a recycled row reports the comment it now
        // shows, not the one it showed before.
        h.commentIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentClickListener != null) {
                    commentClickListener.onCommentClick(entity.getId(), entity.getName());
                }
            }
        });

        final ArrayList<TalkHealthCommentEntity> list = entity.getSon();
        // Reset first because a recycled row may still hold the previous comment's count; it is
        // overwritten only when replies exist.
        h.replyCountTv.setText("0");
        if (list != null && list.size() > 0) {
            h.replyListLayout.setVisibility(View.VISIBLE);
            // addReplies empties the layout before adding, so replies from a recycled row do not
            // pile up.
            addReplies(entity.getSon(), h.replyListLayout);
            h.replyCountTv.setText("" + list.size());
        } else {
            h.replyListLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Null until setCommentClickListener is called; while null, taps on the comment icon do
     * nothing.
     */
    private OnCommentBtnClickListener commentClickListener;

    public void setCommentClickListener(OnCommentBtnClickListener l) {
        this.commentClickListener = l;
    }

    public interface OnCommentBtnClickListener {
        /**
         * parentId receives the tapped comment's id and tocUsername its author name.
         */
        public void onCommentClick(String parentId, String tocUsername);
    }

    /**
     * 添加回复
     */
    private void addReplies(final ArrayList<TalkHealthCommentEntity> list,
                            final LinearLayout layout) {

        // Drops old reply rows and any old footer, which matters both for recycled rows and when
        // folding back.
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }

        // Text size in sp and colour shared by reply rows and the footer; addRemainingReplies uses
        // the same values so expanded replies match.
        float textSize = 13.2f;
        int color = getContext().getResources().getColor(R.color.main_color_blue);

        // Example: 5 replies give size 2, 1 reply gives size 1.
        int size = (list.size() > maxPreviewReplies) ? maxPreviewReplies : list.size();

        for (int i = 0; i < size; i++) {
            TextView tv = createReplyView(list.get(i), textSize, color);
            layout.addView(tv);
            // The footer follows the last preview reply only when some replies are hidden; with 5
            // replies it goes after i = 1 and its text is built from 3.
            if (i == maxPreviewReplies - 1 && list.size() > maxPreviewReplies) {
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = UIUtils.dip2px(getContext(), 10);
                textView.setLayoutParams(params);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                textView.setTextColor(color);
                textView.setText(getContext().getString(R.string.see_all_reply, (list.size() - maxPreviewReplies)));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv = (TextView) v;
                        // A false tag means only previews are shown and true means all replies are
                        // shown. In the true case the layout is cleared and rebuilt by addReplies,
                        // which creates a new footer with its own false tag.
                        final boolean isFolded = (Boolean) tv.getTag();
                        if (isFolded) {
                            tv.setText(getContext().getString(R.string.see_all_reply, (list.size() - maxPreviewReplies)));
                            layout.removeAllViews();
                            addReplies(list, layout);
                        } else {
                            // Remaining replies are inserted before the footer, and the footer
                            // text switches to the fold label.
                            addRemainingReplies(list, layout);
                            tv.setText(getContext().getString(R.string.opera_fold));
                        }
                        tv.setTag(!isFolded);
                    }
                });
                // Starts in the folded state so that the first tap expands.
                textView.setTag(false);
                layout.addView(textView);
            }
        }
    }

    /**
     * 创建回复的条目
     */
    private TextView createReplyView(TalkHealthCommentEntity entity, float textSize, int color) {

        // Builds one reply line as "name：text" with the name and the full-width colon in the given
        // colour.
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = UIUtils.dip2px(getContext(), 5);
        tv.setLayoutParams(params);

        tv.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getContext().getResources().getDisplayMetrics()), 1f);

        String content = entity.getName() + "：" + entity.getText();

        // First full-width colon; the span [0, index + 1) covers the name and the colon. Example:
        // name "Li", text "ok" gives "Li：ok", index 2, span [0, 3). If the name itself contains
        // that colon, only the part up to its first occurrence is coloured.
        int index = content.indexOf('：');

        SpannableStringBuilder style = new SpannableStringBuilder(
                content);
        style.setSpan(new ForegroundColorSpan(color), 0, index + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(style);

        return tv;
    }

    /**
     * 添加展开后的其余回复
     */
    private void addRemainingReplies(final ArrayList<TalkHealthCommentEntity> list,
                                     final LinearLayout layout) {

        float textSize = 13.2f;
        int color = getContext().getResources().getColor(R.color.main_color_blue);

        for (int i = maxPreviewReplies; i < list.size(); i++) {
            TextView tv = createReplyView(list.get(i), textSize, color);
            // The footer is always the last child, so each reply is inserted just before it; with
            // 2 previews plus the footer (3 children), the first extra reply goes to index 2 and
            // pushes the footer to 3.
            int index = layout.getChildCount() - 1;
            layout.addView(tv, index);
        }
    }


    /**
     * Caches the child views of one inflated row; created once per row and kept in its tag.
     */
    private static class ViewHolder {
        private TextView nameTv;
        private TextView timeTv;
        private TextView contentTv;
        private ImageView avatarIv;
        private LinearLayout replyListLayout;
        private ImageView commentIv;
        private TextView replyCountTv;

        private ViewHolder(View convertView) {
            this.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            this.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
            this.contentTv = (TextView) convertView.findViewById(R.id.content_tv);
            this.avatarIv = (ImageView) convertView.findViewById(R.id.avatar_iv);
            this.replyListLayout = (LinearLayout) convertView.findViewById(R.id.reply_list_ll);
            this.commentIv = (ImageView) convertView.findViewById(R.id.comment_iv);
            this.replyCountTv = (TextView) convertView.findViewById(R.id.reply_count_tv);
        }
    }
}

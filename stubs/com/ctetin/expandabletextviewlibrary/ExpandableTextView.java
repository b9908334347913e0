// Stand-in for ExpandableTextView (MZCretin, com.ctetin.expandabletextviewlibrary): a TextView that shows the content
// set with setContent; when setNeedExpend(true) and the content runs past the collapsed line count, it shows those
// lines ending in "…展开", and a tap on that word toggles to the full text ending in "收起".
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the content collapsed to four lines with a tappable 展开 that switches to the full text and
 * 收起.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 4;
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";
    private static final String ELLIPSIS = "…";

    private String content = "";
    private boolean needExpand = true;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        render();
    }

    public void setNeedExpend(boolean needExpand) {
        this.needExpand = needExpand;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(this::render);
        }
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (!needExpand || width <= 0) {
            setText(content);
            return;
        }
        StaticLayout layout = new StaticLayout(content, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (expanded) {
            text.append(content).append(' ');
        } else {
            int end = layout.getLineEnd(COLLAPSED_LINES - 1);
            float room = width - getPaint().measureText(ELLIPSIS + EXPAND + "  ");
            int lineStart = layout.getLineStart(COLLAPSED_LINES - 1);
            while (end > lineStart && getPaint().measureText(content, lineStart, end) > room) {
                end--;
            }
            String shown = content.substring(0, end);
            if (shown.endsWith("\n")) {
                shown = shown.substring(0, shown.length() - 1);
            }
            text.append(shown).append(ELLIPSIS);
        }
        int start = text.length();
        text.append(expanded ? COLLAPSE : EXPAND);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                render();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#20973A"));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }
}

/*
 * Builds a blue title bar in code: a back button at the left, a centred title, and at the right a
 * button, a text button to its left and a share button further left. The setters store each
 * listener in its own field, and most of them also change which views are visible. Any of the
 * three search setters swaps the title for a search field. The text button then acts as the search
 * button when a search listener is set. Taps on the left button go to cancel, left or back,
 * depending on which listeners are set and whether the field is showing.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The older version's title bar: a back button on the left, the title in the middle and up to two
 * buttons on the right. Screens that search show a search field with a search and a cancel button
 * in place of the title. Each button tells the listener the screen registered for it.
 */
public class TopNavigationBar extends RelativeLayout {
    public interface OnLeftBtnClickedListener {
        void onLeftBtnClicked();
    }

    public interface OnRightBtnClickedListener {
        void onRightBtnClicked();
    }

    public interface OnRightSecondBtnClickedListener {
        void onRightSecondBtnClicked();
    }

    public interface OnCancelBtnClickedListener {
        void onCancelBtnClicked();
    }

    public interface SearchBtnClickedListener {
        void onSearchBtnClicked(String keywords);
    }

    public interface SearchBarClickedListener {
        void onSearchBarClicked();
    }

    public interface OnBackListener {
        void onBack();
    }

    private final TextView leftBtn;
    private final TextView titleTv;
    private final EditText searchEt;
    private final TextView rightBtn;
    private final TextView rightSecondBtn;
    private final TextView rightTv;

    private OnLeftBtnClickedListener leftListener;
    private OnRightBtnClickedListener rightListener;
    private OnRightSecondBtnClickedListener rightSecondListener;
    private OnCancelBtnClickedListener cancelListener;
    private SearchBtnClickedListener searchListener;
    private SearchBarClickedListener searchBarListener;
    private OnBackListener backListener;

    public TopNavigationBar(Context context) {
        this(context, null);
    }

    public TopNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#2A8BE8"));
        int pad = dp(8);
        setMinimumHeight(dp(48));

        // On a tap, cancel is chosen only while the search field shows and no left listener is
        // set. Otherwise the left listener is used, then the back listener. With none of them set,
        // nothing happens.
        leftBtn = button("返回");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftBtn, lp);
        leftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null && searchEt.getVisibility() == VISIBLE && leftListener == null) {
                    cancelListener.onCancelBtnClicked();
                } else if (leftListener != null) {
                    leftListener.onLeftBtnClicked();
                } else if (backListener != null) {
                    backListener.onBack();
                }
            }
        });

        rightBtn = button("更多");
        // Needs a generated id because the text button is placed with a LEFT_OF rule against this
        // id, just as the share button is placed against the text button's id.
        rightBtn.setId(View.generateViewId());
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(rightBtn, lp);
        // Hidden at first; setRightBtnOnClickedListener or showRightBtn makes it appear.
        rightBtn.setVisibility(GONE);
        rightBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onRightBtnClicked();
                }
            }
        });

        rightTv = button("");
        rightTv.setId(View.generateViewId());
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        lp.addRule(LEFT_OF, rightBtn.getId());
        lp.addRule(CENTER_VERTICAL);
        addView(rightTv, lp);
        rightTv.setVisibility(GONE);
        rightTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Has two roles: with the search field showing and a search listener set it sends
                // the trimmed keywords; otherwise it passes the tap to the right listener.
                if (searchEt.getVisibility() == VISIBLE && searchListener != null) {
                    searchListener.onSearchBtnClicked(getEditText());
                } else if (rightListener != null) {
                    rightListener.onRightBtnClicked();
                }
            }
        });

        rightSecondBtn = button("分享");
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        lp.addRule(LEFT_OF, rightTv.getId());
        lp.addRule(CENTER_VERTICAL);
        addView(rightSecondBtn, lp);
        rightSecondBtn.setVisibility(GONE);
        rightSecondBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightSecondListener != null) {
                    rightSecondListener.onRightSecondBtnClicked();
                }
            }
        });

        titleTv = new TextView(context);
        titleTv.setTextColor(Color.WHITE);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(titleTv, lp);

        searchEt = new EditText(context);
        searchEt.setSingleLine(true);
        searchEt.setBackgroundColor(Color.WHITE);
        searchEt.setTextColor(Color.BLACK);
        searchEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchEt.setPadding(pad, 0, pad, 0);
        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEt.setHint("搜索");
        // The 64dp margins on each side keep the field clear of the left and right buttons.
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, dp(32));
        lp.leftMargin = dp(64);
        lp.rightMargin = dp(64);
        lp.addRule(CENTER_VERTICAL);
        addView(searchEt, lp);
        searchEt.setVisibility(GONE);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Does not check actionId, so any editor action from the keyboard starts a search.
                // Returning false when no listener is set leaves the event to the default
                // handling.
                if (searchListener != null) {
                    searchListener.onSearchBtnClicked(getEditText());
                    return true;
                }
                return false;
            }
        });
        searchEt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchBarListener != null) {
                    searchBarListener.onSearchBarClicked();
                }
            }
        });
    }

    private TextView button(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(12), 0, dp(12), 0);
        return tv;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 8dp at density 1.33 gives 10.64 + 0.5, which becomes 11,
        // where plain truncation would give 10.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setLeftBtnOnClickedListener(OnLeftBtnClickedListener listener) {
        leftListener = listener;
    }

    /**
     * Same as setLeftBtnOnClickedListener.
     */
    public void setOnLeftBtnClickedListener(OnLeftBtnClickedListener listener) {
        setLeftBtnOnClickedListener(listener);
    }

    public void setOnBackListener(OnBackListener listener) {
        backListener = listener;
    }

    public void setRightBtnOnClickedListener(OnRightBtnClickedListener listener) {
        rightListener = listener;
        // The plain right button is shown only while the text button is hidden, so the two act as
        // alternatives. With the text button showing, its taps still reach this listener when no
        // search is active.
        if (rightTv.getVisibility() != VISIBLE) {
            rightBtn.setVisibility(VISIBLE);
        }
    }

    public void setRightSecondBtnOnClickedListener(OnRightSecondBtnClickedListener listener) {
        rightSecondListener = listener;
        rightSecondBtn.setVisibility(VISIBLE);
    }

    /** Shows the search field in place of the title; the left button then also cancels the search. */
    public void setSearchBtnOnClickedListener(SearchBtnClickedListener listener) {
        searchListener = listener;
        showSearch();
        // Makes the text button the search button and hides the plain right button.
        rightTv.setText("搜索");
        rightTv.setVisibility(VISIBLE);
        rightBtn.setVisibility(GONE);
    }

    public void setCancelBtnClickedListener(OnCancelBtnClickedListener listener) {
        // This listener is used only through the left button, and only while no left listener is
        // set.
        cancelListener = listener;
        showSearch();
    }

    /** A tap on the search field opens the screen's search instead of typing here. */
    public void setSearchBarOnClickedListener(SearchBarClickedListener listener) {
        searchBarListener = listener;
        showSearch();
        // Turns off focus so the field cannot take typing; taps then reach the search-bar
        // listener.
        searchEt.setFocusable(false);
    }

    private void showSearch() {
        searchEt.setVisibility(VISIBLE);
        titleTv.setVisibility(GONE);
    }

    public void setNotifyText(String hint) {
        searchEt.setHint(hint);
    }

    public void setEditText(String text) {
        searchEt.setText(text);
        // Puts the cursor after the new text; skipped for null because there is no length to use.
        if (text != null) {
            searchEt.setSelection(text.length());
        }
    }

    public String getEditText() {
        // Trims spaces, so " abc " becomes "abc" and a field of only spaces gives an empty string.
        return searchEt.getText().toString().trim();
    }

    public void setRightTv(String text) {
        rightTv.setText(text);
        rightTv.setVisibility(VISIBLE);
        // Hides the plain right button so only the text button shows on the right.
        rightBtn.setVisibility(GONE);
    }

    public void setRightCharSequence(String text) {
        setRightTv(text);
    }

    public String getRightTv() {
        return rightTv.getText().toString();
    }

    public void setRightTvGone() {
        rightTv.setVisibility(GONE);
    }

    public void setRightIvGone() {
        rightBtn.setVisibility(GONE);
    }

    public void hideRightBtn() {
        // Hides both right-side buttons, but showRightBtn brings back only the plain one.
        rightBtn.setVisibility(GONE);
        rightTv.setVisibility(GONE);
    }

    public void showRightBtn() {
        rightBtn.setVisibility(VISIBLE);
    }

    public void setleftTv(String text) {
        // Replaces the default "返回" label on the left button.
        leftBtn.setText(text);
    }

    public void hideLeftBtn() {
        leftBtn.setVisibility(GONE);
    }

    public void showLeftBtn() {
        leftBtn.setVisibility(VISIBLE);
    }
}

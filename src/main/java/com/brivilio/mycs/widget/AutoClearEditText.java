/*
 * An EditText that shows a right-hand clear mark only while it is focused and not empty. It
 * registers itself as its own focus listener and text watcher. Both callbacks toggle the mark by
 * swapping the right compound drawable in and out. onTouchEvent treats an ACTION_UP inside that
 * drawable's strip as a clear tap. The mark is then handled either by emptying the text or by
 * calling the interceptor.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field with a clear mark at its right end, shown while it has focus and holds text. A tap on
 * the mark empties the field, or, when an OnClearTxtInterceptor is set, hands the clearing to it.
 */
public class AutoClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * The mark is kept here even while hidden, because the right compound slot is nulled whenever
     * the mark is not shown.
     */
    private Drawable clearDrawable;
    /**
     * Tracks focus so that typing without focus, for example setText from code, does not reveal
     * the mark.
     */
    private boolean hasFocus;
    private OnClearTxtInterceptor onClearTxtInterceptor;

    public AutoClearEditText(Context context) {
        this(context, null);
    }

    public AutoClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the platform EditText look, which a 0 default style would
        // lose.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A right drawable set in XML becomes the mark. Without one, a 16 dp grey circle is drawn
        // instead.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(0xFFBBBBBB);
            int size = (int) (16 * getResources().getDisplayMetrics().density);
            mark.setSize(size, size);
            clearDrawable = mark;
        }
        // setCompoundDrawables uses the drawable's own bounds, so they must be set or the mark
        // draws with zero size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // This view is its own focus listener, so a later setOnFocusChangeListener from outside
        // replaces it and the mark stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setOnClearTxtInterceptor(OnClearTxtInterceptor onClearTxtInterceptor) {
        this.onClearTxtInterceptor = onClearTxtInterceptor;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right drawable means the mark is currently shown, so taps are only caught
        // while it is visible.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The mark's strip runs from width minus total right padding to width minus plain
            // right padding. For example, with width 300, padding 10 and a 48 px mark, taps with x
            // from 242 to 290 count.
            boolean onMark = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (onMark) {
                if (onClearTxtInterceptor != null) {
                    onClearTxtInterceptor.onClear();
                } else {
                    setText("");
                }
                // The tap is consumed, so the EditText does not also move the cursor or open the
                // keyboard for it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // On gaining focus the mark appears only if text is already present, and losing focus
        // always hides it.
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are passed back unchanged, so only the right slot
        // changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Takes over what a tap on the clear mark does.
     */
    public interface OnClearTxtInterceptor {
        void onClear();
    }
}

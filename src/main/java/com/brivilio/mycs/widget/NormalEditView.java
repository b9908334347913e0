package com.brivilio.mycs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;

/**
 * A row of the older version's forms and settings: a title on the left, then either a field to
 * type into (editable rows) or a text, and a text on the right (e.g. "bind"/the bound account).
 * Set in layouts with the NormalItem attributes, as EditView: title, content, hint, editable.
 */
public class NormalEditView extends LinearLayout {
    private final TextView titleView;
    private final TextView contentView;
    private final EditText editText;
    private final TextView rightView;

    public NormalEditView(Context context) {
        this(context, null);
    }

    public NormalEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setSingleLine(true);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        contentView.setPadding(pad, 0, 0, 0);
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setVisibility(GONE);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        rightView = new TextView(context);
        rightView.setTextColor(Color.parseColor("#2A8BE8"));
        rightView.setVisibility(GONE);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalItem);
        titleView.setText(a.getText(1));
        contentView.setText(a.getText(3));
        CharSequence hint = a.getText(4);
        editText.setHint(hint);
        contentView.setHint(hint);
        setEditable(a.getBoolean(5, false));
        a.recycle();
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Editable rows show the field, the others the text. */
    public void setEditable(boolean editable) {
        editText.setVisibility(editable ? VISIBLE : GONE);
        contentView.setVisibility(editable ? GONE : VISIBLE);
    }

    public String getEditContent() {
        return editText.getText().toString().trim();
    }

    public void setEditContent(String content) {
        editText.setText(content);
    }

    public String getTextContent() {
        return contentView.getText().toString();
    }

    public void setTextContent(String content) {
        contentView.setText(content);
    }

    /** A long text shown on one line, cut with "…". */
    public void setOmitText(String text) {
        contentView.setText(text);
    }

    public void setPhoneNumberType() {
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /** The right-hand text; a bound account shows grey, an action ("bind") in the link colour. */
    public void setRight(String text, boolean bound) {
        rightView.setText(text);
        rightView.setTextColor(Color.parseColor(bound ? "#999999" : "#2A8BE8"));
        rightView.setVisibility(VISIBLE);
    }
}

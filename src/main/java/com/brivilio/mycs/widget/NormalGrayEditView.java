/*
 * Builds a gray row from the view_normal_gray_edit layout, with a title on the left. On the right
 * it shows either a read-only text or an EditText, chosen once by a styled boolean. The
 * constructor inflates the layout into this FrameLayout, reads the NormalItem attributes, sets up
 * the Enter-key handling and recycles the attribute array. Later setters and getters only touch
 * the three child views it stored. Getters return trimmed strings, and each input-type setter
 * replaces the whole input type rather than adding flags.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;

/**
 * 两侧为文本的灰色EditView, 主要区别是：左侧文本为标准的灰色文本
 */
public class NormalGrayEditView extends FrameLayout {

    /**
     * These child views are found once in the constructor, and every public method relies on them
     * being non-null, so the layout must contain title_tv, content_tv and content_edt.
     */
    private TextView titleView;
    private TextView contentView;
    private EditText contentEdit;

    public NormalGrayEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalGrayEditView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true adds the layout's children directly under this view,
        // which the findViewById calls below depend on.
        inflater.inflate(R.layout.view_normal_gray_edit,this, true);

        // Attributes are read by index into the NormalItem styleable array, so each index depends
        // on the order in which that styleable is declared.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NormalItem);
        // 标题

        titleView = (TextView) findViewById(R.id.title_tv);
        titleView.setText(ta.getText(1));
        // 右侧的文字内容
        contentView = (TextView) findViewById(R.id.content_tv);
        contentView.setText(ta.getText(3));
        //输入框的默认内容
        CharSequence hint = ta.getText(4);
        // 输入框
        contentEdit = (EditText) findViewById(R.id.content_edt);
        // When showEdit is true, the EditText is shown and the plain content text is removed;
        // otherwise only the hint goes to the content text, and the EditText keeps whatever
        // visibility the layout gives it.
        boolean showEdit = ta.getBoolean(5, false);
        if (showEdit) {
            contentEdit.setVisibility(View.VISIBLE);
            // An empty hint is skipped so that any hint set in the layout stays in place.
            if (!TextUtils.isEmpty(hint)) {
                contentEdit.setHint(hint);
            }
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setHint(hint);
        }

        // 进入点击效果
        boolean showIcon = ta.getBoolean(6, false);
        View grayHorizontalLine = findViewById(R.id.icon_im);
        grayHorizontalLine.setVisibility(showIcon ? View.GONE : View.VISIBLE);

        //keyboard state
        final boolean keepKeyboard = ta.getBoolean(0, true);
        // This must stay after the last attribute read, since a recycled TypedArray can no longer
        // be read.
        ta.recycle();

        //listeners
        contentEdit.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false lets the EditText handle Enter as usual, and returning true
                // consumes it. The event action is not checked, so with keepKeyboard false both
                // the key-down and the key-up event hide the keyboard.
                boolean result = false;
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (keepKeyboard) {
                        result = false;
                    } else {
                        //click the enter to hide the soft keyboard
                        InputMethodManager imm = (InputMethodManager) v.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),0);
                        }

                        result = true;
                    }
                }

                return result;
            }
        });

    }

    /**
     * 设置标题文本
     *
     * @param title
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 设置标题文本
     *
     * @param resId 资源id
     */
    public void setTitle(int resId) {
        titleView.setText(getContext().getString(resId));
    }


    /**
     * 设置内容文本
     *
     * @param title
     */
    public void setTextContent(String title) {
        contentView.setText(title);
    }

    /**
     * 设置内容文本, 超出两行时省略
     *
     * @param title
     */
    public void setOmitText(String title) {
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        contentView.setLines(2);
        contentView.setText(title);
    }

    /**
     * 获取标题文本
     *
     * @return
     */
    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    /**
     * 获取内容文本
     *
     * @return
     */
    public String getTextContent() {
        return contentView.getText().toString().trim();
    }

    /**
     * 获取编输入框的文本
     *
     * @return
     */
    public String getEditContent() {
        return contentEdit.getText().toString().trim();
    }

    /**
     * 设置输入框内容
     *
     * @param text
     */
    public void setEditContent(String text) {
        contentEdit.setText(text);
        // Moves the cursor to the end of the new text; text must not be null because its length is
        // read.
        contentEdit.setSelection(text.length());
    }

    /**
     * 设置输入框为数字类型
     */
    public void setPhoneNumberType() {
        contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * 设置输入框为带小数点的数字类型
     */
    public void setCharDigtalType() {
        // The decimal flag only takes effect when combined with the number class, as it is here.
        contentEdit.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);

    }

    /**
     * 设置输入框为密码类型
     */
    public void setPasswordInputType() {
        contentEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * 设置输入框为邮件类型
     */
    public void setEmailType() {
        contentEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }


    /**
     * Disabling the EditText blocks input, but its text can still be read through getEditContent.
     */
    public void setEditable(boolean editable) {
        contentEdit.setEnabled(editable);
    }

}

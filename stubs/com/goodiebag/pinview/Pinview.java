// Stand-in for Pinview (GoodieBag, com.goodiebag.pinview.Pinview): a row of one-digit boxes (pinLength from the
// layout's app:pinLength, 4 when absent); typing a digit moves to the next box, deleting in an empty box goes back,
// and getValue joins the digits typed.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds pinLength boxes, read from app:pinLength (4 when absent or when no attributes are given),
 * each holding one digit as numeric password input. Every other layout attribute that the
 * library's Pinview reads, such as box size, hint or input type, is ignored here, and the boxes
 * always take masked digits.
 */
public class Pinview extends LinearLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final List<EditText> boxes = new ArrayList<>();

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int length = attrs == null ? 4 : attrs.getAttributeIntValue(APP_NS, "pinLength", 4);
        for (int i = 0; i < length; i++) {
            addBox(i);
        }
    }

    private void addBox(final int index) {
        final EditText box = new EditText(getContext());
        box.setGravity(Gravity.CENTER);
        box.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setMinEms(1);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1 && index + 1 < boxes.size()) {
                    boxes.get(index + 1).requestFocus();
                }
            }
        });
        box.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && box.getText().length() == 0 && index > 0) {
                EditText previous = boxes.get(index - 1);
                previous.setText("");
                previous.requestFocus();
                return true;
            }
            return false;
        });
        boxes.add(box);
        addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) {
            value.append(box.getText());
        }
        return value.toString();
    }

    public void requestPinEntryFocus() {
        for (EditText box : boxes) {
            if (box.getText().length() == 0) {
                box.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(box, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
        }
    }
}

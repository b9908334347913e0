/*
 * An edit text that watches for the back key before the input method sees it. When that key is
 * released, it tells one optional listener, set through setOnKeyBoardHideListener, and lets the
 * event go on normally.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class TextEditTextView extends AppCompatEditText {

  public OnKeyBoardHideListener onKeyBoardHideListener;

  public TextEditTextView(Context context) {
    super(context);
  }

  public TextEditTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Only the release of back gets this path; the press goes straight to the superclass. The
    // superclass result is ignored and false is returned, so the event is not consumed here and
    // the input method still handles it, usually by closing the keyboard.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      super.onKeyPreIme(keyCode, event);
      if (null != onKeyBoardHideListener) onKeyBoardHideListener.onKeyHide(keyCode, event);
      return false;
    }
    return super.onKeyPreIme(keyCode, event);
  }

  public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener) {
    this.onKeyBoardHideListener = onKeyBoardHideListener;
  }

  public interface OnKeyBoardHideListener {
    void onKeyHide(int keyCode, KeyEvent event);
  }
}

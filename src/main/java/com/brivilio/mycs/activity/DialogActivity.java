/*
 * Shows the input_show_dialog layout and closes on the back key. showGridAndHideKeyboard needs
 * gridView, inputEditText and inputMethodManager to be assigned before it is called.
 */
package com.brivilio.mycs.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.brivilio.mycs.R;

public class DialogActivity extends Activity {
    private GridView gridView;
    EditText inputEditText;
    ImageView closeImageView;
    Button submitButton;
    private int count;
    InputMethodManager inputMethodManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_show_dialog);
    }
    /**
     * Makes the grid visible and hides the soft keyboard through the input field's window token.
     */
    public void showGridAndHideKeyboard(){
        gridView.setVisibility(View.VISIBLE);
        inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press event closes the activity. Repeats and other keys go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

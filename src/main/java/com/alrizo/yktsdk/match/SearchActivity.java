/*
 * Search entry screen without the base title bar. The keyboard's search action opens
 * SearchResultActivity with the trimmed query under "content" and hides the keyboard, and the
 * cancel label closes the screen.
 */
package com.alrizo.yktsdk.match;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;

public class SearchActivity extends BaseActivity {


    @BindView(R2.id.et_search)
    EditText et_search;
    @BindView(R2.id.tv_cancel)
    TextView tv_cancel;

    private String content;


    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_search_ykt;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }


    @Override
    protected void init(Bundle savedInstanceState) {

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false for any other action keeps
                // the editor's default behaviour. An empty query is still sent, e.g. "  " becomes
                // "".
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    String content = et_search.getText().toString().trim();
                    Bundle bundle=new Bundle();
                    bundle.putString("content",content);
                    startActivity(bundle, SearchResultActivity.class);
                    //隐藏键盘 用完需要隐藏
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the editor's window token so the keyboard opened for this field is the
                    // one dismissed.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

    }


    @OnClick(R2.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }
}

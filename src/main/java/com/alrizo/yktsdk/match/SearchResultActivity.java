package com.alrizo.yktsdk.match;

import android.os.Bundle;

import com.alrizo.yktsdk.R;
import com.norsarix.simgalibrary.activity.BaseActivity;

/**
 * The matches found for a search text (extra "content").
 * Opened by SearchActivity; the SDK's server answers have no part for it yet, so it
 * shows its title and a note.
 */
public class SearchResultActivity extends BaseActivity {

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ykt_simple;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("搜索结果");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}

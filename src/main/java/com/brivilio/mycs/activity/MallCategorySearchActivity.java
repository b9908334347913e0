/*
 * Shows the videos of one mall category and lets the user narrow them by a keyword. onCreate reads
 * the category id and title from the launching intent and stores the id in a search entity. It
 * passes that entity to a CategoryVideoFragment placed in the container, then wires the top bar's
 * back button and the search input. The keyboard search action and the search button both call
 * search(), which hands a non-empty keyword to the fragment and asks it to refresh.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.SearchMallCategoryEntity;
import com.brivilio.mycs.fragment.BaseCategoryFragment;
import com.brivilio.mycs.fragment.CategoryVideoFragment;
import com.brivilio.mycs.fragment.MallCategoryFragment;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.popupWindows.MallTypePop;

public class MallCategorySearchActivity extends BaseActivity  implements TopNavigationBar.OnLeftBtnClickedListener {

    private String categoryId;
    private TopNavigationBar topBar;
    private MallCategoryFragment categoryFragment;
    private BaseCategoryFragment contentFragment;
    /**
     * Carries the category id to the content fragment; onCreate fills in the id before the entity
     * goes into the fragment's arguments.
     */
    private SearchMallCategoryEntity searchEntity = new SearchMallCategoryEntity();

    private RelativeLayout searchLayout;
    private EditText searchInput;
    private ImageButton searchButton;
    private FrameLayout fragmentContainer;
    private ViewPager viewPager;
    private MallTypePop mallTypePopup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_category_search);
        Intent extras = getIntent();
        categoryId = extras.getStringExtra("category");
        String categoryTitle = extras.getStringExtra("category_text");
        // Set before the entity is bundled below, so the fragment built from these arguments
        // already holds the category to list.
        searchEntity.getCategoryEntity().setId(categoryId);

        fragmentContainer = (FrameLayout) findViewById(R.id.fly_container);

        Bundle bundle = new Bundle();
        bundle.putBoolean("start_request", true);
        bundle.putParcelable("category", searchEntity);
        contentFragment = new CategoryVideoFragment();
        contentFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commit() schedules the transaction instead of running it at once, so the fragment's
        // views do not exist yet when onCreate goes on to set up the search controls.
        fragmentTransaction.add(R.id.fly_container, contentFragment);
        fragmentTransaction.commit();

        topBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topBar.setLeftBtnOnClickedListener(this);
        topBar.setTitle(categoryTitle);

        searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
        searchButton = (ImageButton) findViewById(R.id.searchBtn);
        searchInput = (EditText) findViewById(R.id.input_edit);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handle = false;
                // IME_NULL is the action reported for a plain enter key, so both the search key
                // and enter start a search; any other action returns false and keeps its default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    search();
                    handle = true;
                }
                return handle;
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    /**
     * The keyword is set before refresh(true) so the reload already uses it; an empty input does
     * nothing and the list keeps its last result.
     */
    public void search() {
        String keyword = getTextOf(searchInput);

        if (!TextUtils.isEmpty(keyword)) {
            contentFragment.onKeywordChanged(keyword);
            contentFragment.refresh(true);
        }
    }
}

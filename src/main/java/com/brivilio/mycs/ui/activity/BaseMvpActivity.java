/*
 * Keeps a list of presenters that each activity registers, creating them before the base setup
 * runs and detaching all of them on teardown.
 */
package com.brivilio.mycs.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivilio.mycs.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMvpActivity extends BaseActivity {

    protected List<BasePresenter> mPresenters = new ArrayList<>();

    @Override
    protected void OnDestroy() {
        for (BasePresenter presenter : mPresenters) {
            presenter.detach();
        }
    }

    protected void addPresenter(BasePresenter mPresenter) {
        this.mPresenters.add(mPresenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // createPresenter runs before super.onCreate so presenters exist by the time the base
        // activity's creation code runs.
        createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract void createPresenter();
}

package com.brivilio.mycs.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.ButterKnife;

/**
 * Base for fragments whose layout id comes from getLayoutId. It keeps the attached
 * activity in a protected field.
 */
public abstract class SimpleBaseFagment extends BaseFragment {
    protected Activity activity;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout attributes on the XML root are not applied against
        // a container.
        View view=inflater.inflate(getLayoutId(),null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);

    }

    protected abstract int getLayoutId();
}

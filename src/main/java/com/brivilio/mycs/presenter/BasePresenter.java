/*
 * Generic base presenter that keeps the view and the hosting activity its subclasses use to show
 * results.
 */
package com.brivilio.mycs.presenter;

import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.view.BaseView;

public class BasePresenter<V extends BaseView> {
    //子类持有View的引用
    public V mView;
    public BaseActivity mActivity;
    public BasePresenter(V view,BaseActivity activity) {
        if (view != null) {
            mView = view;
        }
        if (activity != null){
            mActivity = activity;
        }
    }

    /**
     * Only the view is cleared; mActivity is kept, and later callbacks that use mView will fail.
     */
    public void detach() {
        this.mView = null;
    }
}

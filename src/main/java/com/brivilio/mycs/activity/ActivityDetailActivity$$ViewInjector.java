/*
 * Binds and clears the progress bar field of ActivityDetailActivity, and hands the base web view
 * bindings to the parent injector first.
 */
package com.brivilio.mycs.activity;

import android.widget.ProgressBar;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.webview.BaseWebViewActivity$$ViewInjector;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ActivityDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.brivilio.mycs.activity.ActivityDetailActivity target, Object source) {
    // The parent bindings run first, so the base class's views are set before the subclass field.
    BaseWebViewActivity$$ViewInjector.inject(finder, target, source);

    target.mWebViewProgress = (ProgressBar) finder.findRequiredView(source, R.id.web_view_progress, "field 'mWebViewProgress'");
  }

  public static void reset(com.brivilio.mycs.activity.ActivityDetailActivity target) {
    BaseWebViewActivity$$ViewInjector.reset(target);

    target.mWebViewProgress = null;
  }
}

/*
 * Binds the views of ConsultDetailActivity. inject first runs the BaseWebViewActivity binder on
 * the same target, then looks up the navigation bar and progress bar by id and assigns them to the
 * target's fields. reset undoes both steps by clearing the base bindings and nulling the two
 * fields.
 */
package com.brivilio.mycs.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.webview.BaseWebViewActivity$$ViewInjector;
import com.brivilio.mycs.widget.TopNavigationBar;

public class ConsultDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.brivilio.mycs.activity.ConsultDetailActivity target, Object source) {
    BaseWebViewActivity$$ViewInjector.inject(finder, target, source);
    View view;
    // The string names the field in the error ButterKnife reports when the required view is
    // missing.
    view = finder.findRequiredView(source, R.id.top_navigation_bar, "field 'mTopNavigationBar'");
    target.mTopNavigationBar = (TopNavigationBar) view;
    view = finder.findRequiredView(source, R.id.web_view_progress, "field 'mWebViewProgress'");
    target.mWebViewProgress = (ProgressBar) view;
  }

  public static void reset(com.brivilio.mycs.activity.ConsultDetailActivity target) {
    BaseWebViewActivity$$ViewInjector.reset(target);
    target.mTopNavigationBar = null;
    target.mWebViewProgress = null;
  }
}

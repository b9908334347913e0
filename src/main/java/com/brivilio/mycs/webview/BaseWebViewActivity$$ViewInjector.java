/*
 * Fills the three view fields of BaseWebViewActivity from a layout or view source and clears them
 * again. inject has to run before the activity reads these fields, and reset puts them back to
 * null.
 */
package com.brivilio.mycs.webview;

import android.view.View;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.MProgressWheel;
import com.brivilio.mycs.widget.ProgressBarHelper;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshCustomWebView;

public class BaseWebViewActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BaseWebViewActivity target, Object source) {
        View view;
        // The wheel and the helper are looked up as optional, so a layout without them leaves
        // these fields null, which is why the activity null-checks them. The web view is required,
        // and a missing one fails at lookup.
        view = finder.findOptionalView(source, R.id.progress_wheel);
        target.mMProgressWheel = (MProgressWheel) view;
        view = finder.findOptionalView(source, R.id.pb_helper);
        target.pbHelper = (ProgressBarHelper) view;
        view = finder.findRequiredView(source, R.id.webview, "field 'pullToRefreshCustomWebView'");
        target.pullToRefreshCustomWebView = (PullToRefreshCustomWebView) view;
    }

    public static void reset(BaseWebViewActivity target) {
        target.mMProgressWheel = null;
        target.pbHelper = null;
        target.pullToRefreshCustomWebView = null;
    }
}

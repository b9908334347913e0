/*
 * Binds CustomWebViewActivity by first binding every base-class field, then its own title bar, and
 * clears both sets again in the same order on reset.
 */
package com.brivilio.mycs.webview;

import android.view.View;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TopNavigationBar;

public class CustomWebViewActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CustomWebViewActivity target, Object source) {
        BaseWebViewActivity$$ViewInjector.inject(finder, target, source);

        View view;
        // The title bar is required, so the layout must supply it on top of the web view the base
        // requires.
        view = finder.findRequiredView(source, R.id.top_navigation_bar, "field 'mTbTitle'");
        target.mTbTitle = (TopNavigationBar) view;
    }

    public static void reset(CustomWebViewActivity target) {
        BaseWebViewActivity$$ViewInjector.reset(target);

        target.mTbTitle = null;
    }
}

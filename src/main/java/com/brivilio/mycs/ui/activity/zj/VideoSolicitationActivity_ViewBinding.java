/*
 * Copies the title view, pager and tab layout of VideoSolicitationActivity into its fields,
 * throwing if any id is missing or of another type, and nulls them again in unbind. The target
 * field marks whether bindings are live; a second unbind throws.
 */
package com.brivilio.mycs.ui.activity.zj;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

public class VideoSolicitationActivity_ViewBinding implements Unbinder {
  private VideoSolicitationActivity target;

  @UiThread
  public VideoSolicitationActivity_ViewBinding(VideoSolicitationActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSolicitationActivity_ViewBinding(VideoSolicitationActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tdv_activity_solicit_artical_title, "field 'titleView'", TitleDefaultView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_solicit_artical, "field 'vp'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_activity_solicit, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSolicitationActivity target = this.target;
    // target is null only after an earlier unbind, so this detects a repeated call before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.vp = null;
    target.tabs = null;
  }
}

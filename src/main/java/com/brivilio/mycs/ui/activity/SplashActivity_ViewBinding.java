/*
 * Connects SplashActivity's view fields to the views in its layout, and clears them again. The
 * one-argument constructor searches from the window's decor view. Each lookup requires the id to
 * exist and to match the given type, so a missing or wrongly typed view fails when binding happens
 * rather than later.
 */
package com.brivilio.mycs.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.player.SplashVideoPlayer;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.ivAds = Utils.findRequiredViewAsType(source, R.id.iv_activity_splash_ads, "field 'ivAds'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_splash_time, "field 'tvTime'", Button.class);
    target.adVideoPlayer = Utils.findRequiredViewAsType(source, R.id.adVideoPlayer, "field 'adVideoPlayer'", SplashVideoPlayer.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_activity_splash_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once per binding. Clearing target first makes a second call throw instead
    // of nulling the fields again. Afterwards the activity's four view fields are null and must
    // not be used.
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAds = null;
    target.tvTime = null;
    target.adVideoPlayer = null;
    target.llTime = null;
  }
}

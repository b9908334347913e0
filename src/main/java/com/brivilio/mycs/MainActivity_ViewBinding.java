package com.brivilio.mycs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View[] tabViews;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.flBody = Utils.findRequiredViewAsType(source, R.id.fl_activity_main_with_sdk, "field 'flBody'", FrameLayout.class);
    target.viewTag = Utils.findRequiredView(source, R.id.view_activity_main_with_sdk_message_tag, "field 'viewTag'");
    // The five tabs share one handler, onViewClicked, which tells them apart by id.
    int[] ids = {R.id.rb_activity_main_with_sdk_home, R.id.rb_activity_main_with_sdk_ykt, R.id.rb_activity_main_with_sdk_live,
        R.id.rb_activity_main_with_sdk_course, R.id.rb_activity_main_with_sdk_mine};
    tabViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      tabViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    target.rbHome = Utils.castView(tabViews[0], R.id.rb_activity_main_with_sdk_home, "field 'rbHome'", RadioButton.class);
    target.rbYkt = Utils.castView(tabViews[1], R.id.rb_activity_main_with_sdk_ykt, "field 'rbYkt'", RadioButton.class);
    target.rbLive = Utils.castView(tabViews[2], R.id.rb_activity_main_with_sdk_live, "field 'rbLive'", RadioButton.class);
    target.rbCourse = Utils.castView(tabViews[3], R.id.rb_activity_main_with_sdk_course, "field 'rbCourse'", RadioButton.class);
    target.rbMine = Utils.castView(tabViews[4], R.id.rb_activity_main_with_sdk_mine, "field 'rbMine'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBody = null;
    target.rbHome = null;
    target.rbYkt = null;
    target.rbLive = null;
    target.rbCourse = null;
    target.rbMine = null;
    target.viewTag = null;

    for (View view : tabViews) {
      view.setOnClickListener(null);
    }
    tabViews = null;
  }
}

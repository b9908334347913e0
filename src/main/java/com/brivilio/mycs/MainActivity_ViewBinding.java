/*
 * Connects MainActivity's layout to its fields. The constructor looks up the body frame, the five
 * tab buttons and the badge view, stores them on the activity and gives each tab a click listener
 * that calls onViewClicked. unbind reverses this and may be called only once; a second call
 * throws.
 */
package com.brivilio.mycs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

/**
 * Binds the shell's tab content, its five tabs and the unread badge target of MainActivity, and sends
 * the tabs' clicks to target.onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * target is set by the constructor and cleared by unbind, so null marks a binding already
   * released.
   */
  private MainActivity target;

  /**
   * Each tab's view is kept here as well, so unbind can still remove its listener after the
   * activity's fields are nulled.
   */
  private View view_rb_activity_main_with_sdk_home;
  private View view_rb_activity_main_with_sdk_ykt;
  private View view_rb_activity_main_with_sdk_live;
  private View view_rb_activity_main_with_sdk_course;
  private View view_rb_activity_main_with_sdk_mine;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root the whole window's decor view is searched, so this must run after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout missing a view fails here rather than later with a null field.
    target.flBody = Utils.findRequiredViewAsType(source, R.id.fl_activity_main_with_sdk, "field 'flBody'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_activity_main_with_sdk_home, "field 'rbHome' and method 'onViewClicked'");
    target.rbHome = Utils.castView(view, R.id.rb_activity_main_with_sdk_home, "field 'rbHome'", RadioButton.class);
    view_rb_activity_main_with_sdk_home = view;
    // DebouncingOnClickListener ignores further clicks on the views it guards until the main
    // thread runs its re-enable step, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_main_with_sdk_ykt, "field 'rbYkt' and method 'onViewClicked'");
    target.rbYkt = Utils.castView(view, R.id.rb_activity_main_with_sdk_ykt, "field 'rbYkt'", RadioButton.class);
    view_rb_activity_main_with_sdk_ykt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_main_with_sdk_live, "field 'rbLive' and method 'onViewClicked'");
    target.rbLive = Utils.castView(view, R.id.rb_activity_main_with_sdk_live, "field 'rbLive'", RadioButton.class);
    view_rb_activity_main_with_sdk_live = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_main_with_sdk_course, "field 'rbCourse' and method 'onViewClicked'");
    target.rbCourse = Utils.castView(view, R.id.rb_activity_main_with_sdk_course, "field 'rbCourse'", RadioButton.class);
    view_rb_activity_main_with_sdk_course = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_main_with_sdk_mine, "field 'rbMine' and method 'onViewClicked'");
    target.rbMine = Utils.castView(view, R.id.rb_activity_main_with_sdk_mine, "field 'rbMine'", RadioButton.class);
    view_rb_activity_main_with_sdk_mine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The badge is kept as a plain View with no listener, so unbind only nulls it.
    target.viewTag = Utils.findRequiredView(source, R.id.view_activity_main_with_sdk_message_tag, "field 'viewTag'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBody = null;
    target.rbHome = null;
    target.rbYkt = null;
    target.rbLive = null;
    target.rbCourse = null;
    target.rbMine = null;
    target.viewTag = null;

    // The listeners must be removed because each one holds the activity; otherwise the views would
    // keep it reachable.
    view_rb_activity_main_with_sdk_home.setOnClickListener(null);
    view_rb_activity_main_with_sdk_home = null;
    view_rb_activity_main_with_sdk_ykt.setOnClickListener(null);
    view_rb_activity_main_with_sdk_ykt = null;
    view_rb_activity_main_with_sdk_live.setOnClickListener(null);
    view_rb_activity_main_with_sdk_live = null;
    view_rb_activity_main_with_sdk_course.setOnClickListener(null);
    view_rb_activity_main_with_sdk_course = null;
    view_rb_activity_main_with_sdk_mine.setOnClickListener(null);
    view_rb_activity_main_with_sdk_mine = null;
  }
}

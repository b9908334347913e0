/*
 * The ButterKnife binding for TitleDefaultView. The constructor finds each required child in the
 * source view, casts it into the target's package-private fields, and puts debounced click
 * listeners on the left area, the title and the right area that call the target's handlers. unbind
 * undoes this by clearing the fields and those three listeners; calling it a second time on the
 * same instance throws.
 */
package com.brivilio.mycs.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class TitleDefaultView_ViewBinding implements Unbinder {

  /**
   * These keep the clickable views so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View llLeftView;
  private View llRightView;
  private View tvTitleView;
  private TitleDefaultView target;

  @UiThread
  public TitleDefaultView_ViewBinding(TitleDefaultView view) {
    // This uses the target as its own source, which works because initView inflates the layout
    // into the view itself.
    this(view, view);
  }

  @UiThread
  public TitleDefaultView_ViewBinding(final TitleDefaultView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names both the field and the
    // click method in that error.
    view = Utils.findRequiredView(source, R.id.ll_title_default_left,
        "field 'llLeft' and method 'onLeftClick'");
    target.llLeft = Utils.castView(view, R.id.ll_title_default_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // This listener drops clicks that arrive in quick succession, so a fast double tap calls
    // onLeftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLeftClick();
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_default_left, "field 'tvLeft'",
        TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_title_default_close, "field 'ivClose'",
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_default_title,
        "field 'tvTitle' and method 'onTitleClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title_default_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_default_right,
        "field 'llRight' and method 'onRightClick'");
    target.llRight = Utils.castView(view, R.id.ll_title_default_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRightClick();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_title_default_right, "field 'tvRight'",
        TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_title_default_menu, "field 'ivMenu'",
        ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    TitleDefaultView target = this.target;
    // A null target marks an instance already unbound, so a repeated unbind fails instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvLeft = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.llRight = null;
    target.tvRight = null;
    target.ivMenu = null;

    // Removing the listeners stops these views from calling back into a target whose fields are
    // now null.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}

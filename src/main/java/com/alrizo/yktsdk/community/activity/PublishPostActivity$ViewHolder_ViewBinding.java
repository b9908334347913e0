/*
 * Fills the three view fields of a picture tile holder by looking up each id under the tile's root
 * view. A missing view or one of the wrong type fails with the quoted field name. unbind nulls the
 * fields again so the holder stops referencing the views.
 */
package com.alrizo.yktsdk.community.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class PublishPostActivity$ViewHolder_ViewBinding implements Unbinder {
  private PublishPostActivity.ViewHolder target;

  @UiThread
  public PublishPostActivity$ViewHolder_ViewBinding(PublishPostActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.bt_delete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'bt_delete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishPostActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_main = null;
    target.iv_image = null;
    target.bt_delete = null;
  }
}

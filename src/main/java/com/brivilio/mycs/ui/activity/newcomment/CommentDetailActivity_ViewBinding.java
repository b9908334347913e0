/*
 * Looks up thirteen views of the comment detail layout by id and stores each one, type-checked,
 * into the matching field of the activity. unbind sets all of them back to null and releases the
 * activity. The binding must be created only after the layout is set, and unbind may be called
 * only once.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the comment, its replies list and its controls of CommentDetailActivity.
 */
public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.circle_head = Utils.findRequiredViewAsType(source, R.id.circle_head, "field 'circle_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_ceatetime = Utils.findRequiredViewAsType(source, R.id.tv_ceatetime, "field 'tv_ceatetime'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.tv_expend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tv_expend'", TextView.class);
    // The field banner is filled from the id ban_fm_main_banner, not from an id with the same
    // name.
    target.banner = Utils.findRequiredViewAsType(source, R.id.ban_fm_main_banner, "field 'banner'", Banner.class);
    target.rv_reply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'rv_reply'", RecyclerView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.srl_comment = Utils.findRequiredViewAsType(source, R.id.srl_comment, "field 'srl_comment'", SmartRefreshLayout.class);
    target.tv_expand_view = Utils.findRequiredViewAsType(source, R.id.tv_expand_view, "field 'tv_expand_view'", TextView.class);
    target.iv_dianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'iv_dianzan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity afterwards.
    this.target = null;

    // After this point the activity's view fields are null, and any code that still uses them
    // would fail.
    target.circle_head = null;
    target.tv_name = null;
    target.tv_ceatetime = null;
    target.tv_content = null;
    target.tv_reply = null;
    target.tv_expend = null;
    target.banner = null;
    target.rv_reply = null;
    target.tv_comment = null;
    target.iv_close = null;
    target.srl_comment = null;
    target.tv_expand_view = null;
    target.iv_dianzan = null;
  }
}

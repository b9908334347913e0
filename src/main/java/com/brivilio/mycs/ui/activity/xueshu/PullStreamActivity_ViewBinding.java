/*
 * Binds the twenty views PullStreamActivity uses to its fields and sets them all back to null on
 * unbind. The views include a SurfaceView, a SwitchVideoPlayer, a CircularCountdownView, text
 * counters and icon buttons. The one-argument constructor searches from the window's decor view,
 * and the two-argument one does every lookup from the root it is given.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;

public class PullStreamActivity_ViewBinding implements Unbinder {
  private PullStreamActivity target;

  @UiThread
  public PullStreamActivity_ViewBinding(PullStreamActivity target) {
    // The decor view is the window root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup goes through findRequiredViewAsType. A view missing from source throws
   * IllegalStateException, so a layout lacking any of the twenty cannot be bound.
   */
  @UiThread
  public PullStreamActivity_ViewBinding(PullStreamActivity target, View source) {
    this.target = target;

    // The id surface_view differs from the field name mSurfaceView. The quoted text names the
    // field so an error points at the right member.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.rl_gonggao = Utils.findRequiredViewAsType(source, R.id.rl_gonggao, "field 'rl_gonggao'", RelativeLayout.class);
    target.ll_praise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'll_praise'", LinearLayout.class);
    target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
    target.iv_float = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'iv_float'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.iv_horizontal = Utils.findRequiredViewAsType(source, R.id.iv_horizontal, "field 'iv_horizontal'", ImageView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.tv_watermark = Utils.findRequiredViewAsType(source, R.id.tv_watermark, "field 'tv_watermark'", TextView.class);
    // The expected class is passed with each id, so a view whose type differs from the one given
    // here fails the lookup instead of being assigned.
    target.svp_player = Utils.findRequiredViewAsType(source, R.id.svp_player, "field 'svp_player'", SwitchVideoPlayer.class);
    target.ll_task = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'll_task'", LinearLayout.class);
    target.circle_circle = Utils.findRequiredViewAsType(source, R.id.circle_circle, "field 'circle_circle'", CircularCountdownView.class);
    target.tv_study = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tv_study'", TextView.class);
    target.ll_daozhang = Utils.findRequiredViewAsType(source, R.id.ll_daozhang, "field 'll_daozhang'", LinearLayout.class);
    target.tv_jindoudaozhang = Utils.findRequiredViewAsType(source, R.id.tv_jindoudaozhang, "field 'tv_jindoudaozhang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PullStreamActivity target = this.target;
    // Clearing target first means a second unbind finds null and throws rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields bound in the constructor are nulled here. A view field added to the
    // constructor needs a matching line in this list.
    target.mSurfaceView = null;
    target.img_head = null;
    target.ll_top = null;
    target.rl_gonggao = null;
    target.ll_praise = null;
    target.tv_look_num = null;
    target.iv_float = null;
    target.iv_del = null;
    target.iv_more = null;
    target.iv_share = null;
    target.iv_praise = null;
    target.iv_horizontal = null;
    target.tv_praise_num = null;
    target.tv_watermark = null;
    target.svp_player = null;
    target.ll_task = null;
    target.circle_circle = null;
    target.tv_study = null;
    target.ll_daozhang = null;
    target.tv_jindoudaozhang = null;
  }
}

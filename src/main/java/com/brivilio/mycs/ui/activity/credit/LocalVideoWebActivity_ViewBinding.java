/*
 * Connects the four view fields of LocalVideoWebActivity to views found by id, and clears them
 * again. The one-argument constructor searches the activity's decor view. findRequiredViewAsType
 * throws if an id is missing or the view has another type, naming the field in the message. unbind
 * is single-use: it nulls the target first, so a second call throws IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.credit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.tencent.smtt.sdk.WebView;

public class LocalVideoWebActivity_ViewBinding implements Unbinder {
  private LocalVideoWebActivity target;

  @UiThread
  public LocalVideoWebActivity_ViewBinding(LocalVideoWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalVideoWebActivity_ViewBinding(LocalVideoWebActivity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_web_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.wvBodys = Utils.findRequiredViewAsType(source, R.id.wv_local_video_tencent, "field 'wvBodys'", WebView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.ll_videoView = Utils.findRequiredViewAsType(source, R.id.ll_videoView, "field 'll_videoView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalVideoWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.wvBodys = null;
    target.videoView = null;
    target.ll_videoView = null;
  }
}

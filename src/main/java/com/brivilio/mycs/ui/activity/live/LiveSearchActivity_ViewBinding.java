/*
 * Connects LiveSearchActivity's annotated fields to its views. The constructors look up each view
 * by id and assign it, and unbind clears every field again. ButterKnife's findRequiredViewAsType
 * throws if a view is missing or has another type, and the error names the field.
 */
package com.brivilio.mycs.ui.activity.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TagGroup;

public class LiveSearchActivity_ViewBinding implements Unbinder {
  private LiveSearchActivity target;

  @UiThread
  public LiveSearchActivity_ViewBinding(LiveSearchActivity target) {
    // The one-argument form searches the activity window's decor view, so it must run after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSearchActivity_ViewBinding(LiveSearchActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_back, "field 'tvBack'", TextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_activity_search_keyword, "field 'etKeyword'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_activity_search_clean, "field 'ivClean'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_search, "field 'tvSearch'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_activity_live_search_history, "field 'llHistory'", LinearLayout.class);
    target.tvTrash = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_search_trash, "field 'tvTrash'", TextView.class);
    target.tgHistory = Utils.findRequiredViewAsType(source, R.id.tg_activity_live_search_history, "field 'tgHistory'", TagGroup.class);
    target.svTop = Utils.findRequiredViewAsType(source, R.id.sv_activity_live_search_top, "field 'svTop'", ScrollView.class);
    target.llSnap = Utils.findRequiredViewAsType(source, R.id.ll_activity_live_search_body, "field 'llSnap'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSearchActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any use of these fields
    // after this point sees null.
    target.tvBack = null;
    target.etKeyword = null;
    target.ivClean = null;
    target.tvSearch = null;
    target.llHistory = null;
    target.tvTrash = null;
    target.tgHistory = null;
    target.svTop = null;
    target.llSnap = null;
  }
}

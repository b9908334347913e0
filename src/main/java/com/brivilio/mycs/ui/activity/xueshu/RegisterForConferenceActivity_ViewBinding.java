/*
 * Binds the conference registration form's views into the activity's fields and releases them
 * again. The views are a title bar, text labels and entries, upload labels, image previews, upload
 * frames and a next button. The constructor resolves every view from one root in a fixed order on
 * the UI thread, and each view's id and type must match the layout. unbind reverses this by
 * nulling the target and every field it set, which makes the binding single-use.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class RegisterForConferenceActivity_ViewBinding implements Unbinder {
  /**
   * The only state the binding keeps; unbind uses its null value to detect a repeated release.
   */
  private RegisterForConferenceActivity target;

  @UiThread
  public RegisterForConferenceActivity_ViewBinding(RegisterForConferenceActivity target) {
    // Uses the window's decor view as the search root, so this form of the constructor only works
    // after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterForConferenceActivity_ViewBinding(RegisterForConferenceActivity target,
      View source) {
    // Assigned first, so a lookup failure further down leaves a half-filled activity with this
    // binding still holding it.
    this.target = target;

    // The title bar must be the custom TitleDefaultView type. A missing id or a wrong type throws
    // IllegalStateException whose message names the quoted field, and no later field is assigned.
    target.tdv_ttitle = Utils.findRequiredViewAsType(source, R.id.tdv_ttitle, "field 'tdv_ttitle'", TitleDefaultView.class);
    target.tv_register_name = Utils.findRequiredViewAsType(source, R.id.tv_register_name, "field 'tv_register_name'", TextView.class);
    // The layout must hold an EditText (or subclass) at this id; a plain TextView here fails the
    // type check.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.tv_sf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tv_sf'", TextView.class);
    target.tv_zk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tv_zk'", TextView.class);
    target.tv_zc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'tv_zc'", TextView.class);
    target.et_gzdw = Utils.findRequiredViewAsType(source, R.id.et_gzdw, "field 'et_gzdw'", EditText.class);
    // Upload labels exist for four items, while images and frames below exist for five. Adding a
    // label for the fifth needs a new field, a lookup here and a reset in unbind.
    target.tv_upload_sfzz = Utils.findRequiredViewAsType(source, R.id.tv_upload_sfzz, "field 'tv_upload_sfzz'", TextView.class);
    target.tv_upload_sfzf = Utils.findRequiredViewAsType(source, R.id.tv_upload_sfzf, "field 'tv_upload_sfzf'", TextView.class);
    target.tv_upload_zzzs = Utils.findRequiredViewAsType(source, R.id.tv_upload_zzzs, "field 'tv_upload_zzzs'", TextView.class);
    target.tv_upload_zgzs = Utils.findRequiredViewAsType(source, R.id.tv_upload_zgzs, "field 'tv_upload_zgzs'", TextView.class);
    target.img_sfzz = Utils.findRequiredViewAsType(source, R.id.img_sfzz, "field 'img_sfzz'", ImageView.class);
    target.img_sfzf = Utils.findRequiredViewAsType(source, R.id.img_sfzf, "field 'img_sfzf'", ImageView.class);
    target.img_zzzs = Utils.findRequiredViewAsType(source, R.id.img_zzzs, "field 'img_zzzs'", ImageView.class);
    target.img_zgzs = Utils.findRequiredViewAsType(source, R.id.img_zgzs, "field 'img_zgzs'", ImageView.class);
    // Every preview is typed as ImageView, so any ImageView subclass in the layout is accepted.
    target.img_zczs = Utils.findRequiredViewAsType(source, R.id.img_zczs, "field 'img_zczs'", ImageView.class);
    target.fl_upload_sfzz = Utils.findRequiredViewAsType(source, R.id.fl_upload_sfzz, "field 'fl_upload_sfzz'", FrameLayout.class);
    target.fl_upload_sfzf = Utils.findRequiredViewAsType(source, R.id.fl_upload_sfzf, "field 'fl_upload_sfzf'", FrameLayout.class);
    target.fl_upload_zzzs = Utils.findRequiredViewAsType(source, R.id.fl_upload_zzzs, "field 'fl_upload_zzzs'", FrameLayout.class);
    target.fl_upload_zgzs = Utils.findRequiredViewAsType(source, R.id.fl_upload_zgzs, "field 'fl_upload_zgzs'", FrameLayout.class);
    target.fl_upload_zczs = Utils.findRequiredViewAsType(source, R.id.fl_upload_zczs, "field 'fl_upload_zczs'", FrameLayout.class);
    target.et_bz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'et_bz'", EditText.class);
    // Last lookup; reaching the end means every listed view was found with the right type.
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterForConferenceActivity target = this.target;
    // Guards against unbinding twice: the first call nulls the target, so the second throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the field resets so this binding holds no path to the activity afterwards.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other, or its view stays referenced after unbind.
    target.tdv_ttitle = null;
    target.tv_register_name = null;
    target.et_phone = null;
    target.tv_type = null;
    target.et_number = null;
    target.tv_sf = null;
    target.tv_zk = null;
    target.tv_zc = null;
    target.et_gzdw = null;
    target.tv_upload_sfzz = null;
    target.tv_upload_sfzf = null;
    target.tv_upload_zzzs = null;
    target.tv_upload_zgzs = null;
    target.img_sfzz = null;
    target.img_sfzf = null;
    target.img_zzzs = null;
    target.img_zgzs = null;
    target.img_zczs = null;
    target.fl_upload_sfzz = null;
    target.fl_upload_sfzf = null;
    target.fl_upload_zzzs = null;
    target.fl_upload_zgzs = null;
    target.fl_upload_zczs = null;
    target.et_bz = null;
    target.btn_next = null;
  }
}

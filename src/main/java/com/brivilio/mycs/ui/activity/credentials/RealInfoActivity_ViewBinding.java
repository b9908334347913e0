/*
 * Binds the eleven views of RealInfoActivity by resource id onto its package-visible fields and
 * releases them in unbind(). The lookups cover the back button, the front and back ID-card image
 * areas, and the phone, ID-number, name and code inputs. They also cover the get_phone and tv_next
 * text views.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class RealInfoActivity_ViewBinding implements Unbinder {
  private RealInfoActivity target;

  @UiThread
  public RealInfoActivity_ViewBinding(RealInfoActivity target) {
    // With only the activity given, the search root is its window's decor view, so the layout must
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealInfoActivity_ViewBinding(RealInfoActivity target, View source) {
    this.target = target;

    // Any id absent from the layout, or a view of another type, makes findRequiredViewAsType
    // throw, naming the field from the quoted text.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_id_card_positive = Utils.findRequiredViewAsType(source, R.id.ll_id_card_positive, "field 'll_id_card_positive'", LinearLayout.class);
    target.iv_id_card_positive = Utils.findRequiredViewAsType(source, R.id.iv_id_card_positive, "field 'iv_id_card_positive'", ImageView.class);
    target.ll_id_card_back = Utils.findRequiredViewAsType(source, R.id.ll_id_card_back, "field 'll_id_card_back'", LinearLayout.class);
    target.iv_id_card_back = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'iv_id_card_back'", ImageView.class);
    target.et_celphone = Utils.findRequiredViewAsType(source, R.id.et_celphone, "field 'et_celphone'", EditText.class);
    target.et_idCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'et_idCard'", EditText.class);
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
    target.get_phone = Utils.findRequiredViewAsType(source, R.id.get_phone, "field 'get_phone'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealInfoActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already released, so
    // unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; @CallSuper requires any
    // subclass overriding unbind() to call this too.
    target.iv_back = null;
    target.ll_id_card_positive = null;
    target.iv_id_card_positive = null;
    target.ll_id_card_back = null;
    target.iv_id_card_back = null;
    target.et_celphone = null;
    target.et_idCard = null;
    target.et_userName = null;
    target.get_phone = null;
    target.tv_next = null;
    target.et_code = null;
  }
}

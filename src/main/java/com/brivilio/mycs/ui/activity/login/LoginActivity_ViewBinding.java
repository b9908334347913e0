/*
 * Binds LoginActivity's twenty view fields by id from a root view and connects eight of them to
 * the activity's matching on...Click handlers. The one-argument constructor takes the window's
 * decor view as the root. Each clickable view is also kept in its own field here. That lets unbind
 * remove each listener after clearing the activity's fields, and unbind may run only once.
 */
package com.brivilio.mycs.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * Clickable views held separately from the activity's fields, one per handler, so their
   * listeners can be removed in unbind after those fields are nulled.
   */
  private View tvVerificationView;

  private View tvPasswordView;

  private View tvCodeView;

  private View tvRegisterView;

  private View tvForgetView;

  private View tvLoginView;

  private View ivWechatView;

  private View ivQqView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_login_title, "field 'tdvTitle'", TitleDefaultView.class);
    // For views with a handler, findRequiredView fetches the plain View first so the same object
    // gets the listener. castView then checks its type for the typed field.
    view = Utils.findRequiredView(source, R.id.tv_activity_login_verification, "field 'tvVerification' and method 'onVerificationClick'");
    target.tvVerification = Utils.castView(view, R.id.tv_activity_login_verification, "field 'tvVerification'", TextView.class);
    tvVerificationView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // calls onVerificationClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_login_password, "field 'tvPassword' and method 'onPasswordClick'");
    target.tvPassword = Utils.castView(view, R.id.tv_activity_login_password, "field 'tvPassword'", TextView.class);
    tvPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordClick();
      }
    });
    // Views without a handler use findRequiredViewAsType, which fails with the quoted description
    // if the id is missing or the view has another type.
    target.llVerification = Utils.findRequiredViewAsType(source, R.id.ll_activity_login_verification, "field 'llVerification'", LinearLayout.class);
    target.acetPhone = Utils.findRequiredViewAsType(source, R.id.acet_activity_login_phone, "field 'acetPhone'", AutoClearEditText.class);
    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acet_activity_login_code, "field 'acetCode'", AutoClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_login_code, "field 'tvCode' and method 'onCodeClick'");
    target.tvCode = Utils.castView(view, R.id.tv_activity_login_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClick();
      }
    });
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_activity_login_password, "field 'llPassword'", LinearLayout.class);
    target.acetAccount = Utils.findRequiredViewAsType(source, R.id.acet_activity_login_account, "field 'acetAccount'", AutoClearEditText.class);
    target.acetPassword = Utils.findRequiredViewAsType(source, R.id.acet_activity_login_password, "field 'acetPassword'", AutoClearEditText.class);
    // The invite code field is required like the others, so the layout under source must contain
    // this id.
    target.acet_invite_code = Utils.findRequiredViewAsType(source, R.id.acet_invite_code, "field 'acet_invite_code'", AutoClearEditText.class);
    target.tvEye = Utils.findRequiredViewAsType(source, R.id.tv_activity_login_eye, "field 'tvEye'", TextView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_activity_login_password, "field 'rlPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_login_register, "field 'tvRegister' and method 'onRegisterClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_activity_login_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_login_forget, "field 'tvForget' and method 'onForgetClick'");
    target.tvForget = Utils.castView(view, R.id.tv_activity_login_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_login_login, "field 'tvLogin' and method 'onLoginClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_activity_login_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    // The agreement checkbox and text use part_treaty_policy ids rather than activity_login ones,
    // but they are searched under the same root and are just as required.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_part_treaty_policy_agree, "field 'cbAgree'", CheckBox.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_part_treaty_policy_agree, "field 'tvAgree'", TextView.class);
    // The WeChat and QQ entries are cast to ImageView; a view of another type under these ids
    // would fail the cast.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_wechat, "field 'ivWechat' and method 'onWechatClick'");
    target.ivWechat = Utils.castView(view, R.id.iv_activity_login_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_login_qq, "field 'ivQq' and method 'onQqClick'");
    target.ivQq = Utils.castView(view, R.id.iv_activity_login_qq, "field 'ivQq'", ImageView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQqClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Copying target into a local first lets the field be nulled before the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, so any code that reads them after unbind sees null.
    target.tdvTitle = null;
    target.tvVerification = null;
    target.tvPassword = null;
    target.llVerification = null;
    target.acetPhone = null;
    target.acetCode = null;
    target.tvCode = null;
    target.llPassword = null;
    target.acetAccount = null;
    target.acetPassword = null;
    target.acet_invite_code = null;
    target.tvEye = null;
    target.rlPassword = null;
    target.tvRegister = null;
    target.tvForget = null;
    target.tvLogin = null;
    target.cbAgree = null;
    target.tvAgree = null;
    target.ivWechat = null;
    target.ivQq = null;

    // Removes each retained view's listener and then drops the reference, covering all eight
    // handlers wired in the constructor.
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
    tvPasswordView.setOnClickListener(null);
    tvPasswordView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
  }
}

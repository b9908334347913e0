/*
 * Connects a PersonCenterActivity's view fields and click handling to the views found under
 * source. The constructor looks up each id, checks its type and stores it in the matching target
 * field. For the ten clickable rows and the avatar it also keeps the view and attaches a listener
 * that forwards every click to target.onViewClicked. unbind undoes all of this: it drops target,
 * nulls every field, and detaches each listener through the kept views. It may run once only; a
 * second call throws.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norsarix.simgalibrary.widget.CircleImageView;

/**
 * Binds PersonCenterActivity's @BindView fields and @OnClick handlers to the views of its layout (what
 * ButterKnife's processor writes; written out here like the other _ViewBinding classes).
 */
public class PersonCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as cleared.
   */
  private PersonCenterActivity target;

  /**
   * The clickable views are kept here as well as in target's fields, so unbind can detach their
   * listeners after it has already nulled those fields.
   */
  private View view_ci_head;
  private View view_ll_name;
  private View view_ll_account;
  private View view_ll_erweima;
  private View view_ll_bindphone;
  private View view_ll_bindemail;
  private View view_ll_bindwechat;
  private View view_ll_place;
  private View view_major;
  private View view_ll_realnameverification;

  /**
   * Must run on the UI thread, with source being the tree that contains every id looked up below.
   */
  @UiThread
  public PersonCenterActivity_ViewBinding(final PersonCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which has to be both stored as a field and given a listener.
    View view;
    // findRequiredViewAsType throws when the id is missing or has another type; the quoted text
    // names the field in that error. The eight TextViews here only show data and get no listener.
    target.mTvAcount = Utils.findRequiredViewAsType(source, R.id.tv_acount, "field 'mTvAcount'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvRealnameverification = Utils.findRequiredViewAsType(source, R.id.tv_realnameverification, "field 'mTvRealnameverification'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
    target.mTvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'mTvMajor'", TextView.class);
    target.mTvWechatname = Utils.findRequiredViewAsType(source, R.id.tv_wechatname, "field 'mTvWechatname'", TextView.class);
    // This is done in two steps, a plain lookup and then castView, because the same view is also
    // kept and given a click listener.
    view = Utils.findRequiredView(source, R.id.ci_head, "field 'mCiHead' and method 'onViewClicked'");
    target.mCiHead = Utils.castView(view, R.id.ci_head, "field 'mCiHead'", CircleImageView.class);
    view_ci_head = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views share this one handler, which has to tell them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'mLlName' and method 'onViewClicked'");
    target.mLlName = Utils.castView(view, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    view_ll_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'mLlAccount' and method 'onViewClicked'");
    target.mLlAccount = Utils.castView(view, R.id.ll_account, "field 'mLlAccount'", LinearLayout.class);
    view_ll_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_erweima, "field 'mLlErweima' and method 'onViewClicked'");
    target.mLlErweima = Utils.castView(view, R.id.ll_erweima, "field 'mLlErweima'", LinearLayout.class);
    view_ll_erweima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bindphone, "field 'mLlBindphone' and method 'onViewClicked'");
    target.mLlBindphone = Utils.castView(view, R.id.ll_bindphone, "field 'mLlBindphone'", LinearLayout.class);
    view_ll_bindphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bindemail, "field 'mLlBindemail' and method 'onViewClicked'");
    target.mLlBindemail = Utils.castView(view, R.id.ll_bindemail, "field 'mLlBindemail'", LinearLayout.class);
    view_ll_bindemail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bindwechat, "field 'mLlBindwechat' and method 'onViewClicked'");
    target.mLlBindwechat = Utils.castView(view, R.id.ll_bindwechat, "field 'mLlBindwechat'", LinearLayout.class);
    view_ll_bindwechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place, "field 'mLlPlace' and method 'onViewClicked'");
    target.mLlPlace = Utils.castView(view, R.id.ll_place, "field 'mLlPlace'", LinearLayout.class);
    view_ll_place = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row's id and field lack the ll_ and Ll prefixes the other rows use; the lookup goes by
    // R.id.major as written.
    view = Utils.findRequiredView(source, R.id.major, "field 'mMajor' and method 'onViewClicked'");
    target.mMajor = Utils.castView(view, R.id.major, "field 'mMajor'", LinearLayout.class);
    view_major = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last clickable view; its kept reference is view_ll_realnameverification.
    view = Utils.findRequiredView(source, R.id.ll_realnameverification, "field 'mLlRealnameverification' and method 'onViewClicked'");
    target.mLlRealnameverification = Utils.castView(view, R.id.ll_realnameverification, "field 'mLlRealnameverification'", LinearLayout.class);
    view_ll_realnameverification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCenterActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that the bindings count as gone even if a later step fails.
    this.target = null;

    // All eighteen fields set in the constructor are nulled here, the eight display TextViews and
    // the ten clickable views alike.
    target.mCiHead = null;
    target.mTvAcount = null;
    target.mTvName = null;
    target.mTvEmail = null;
    target.mTvRealnameverification = null;
    target.mTvPhone = null;
    target.mTvPlace = null;
    target.mTvMajor = null;
    target.mLlName = null;
    target.mLlAccount = null;
    target.mLlErweima = null;
    target.mLlBindphone = null;
    target.mLlBindemail = null;
    target.mLlBindwechat = null;
    target.mTvWechatname = null;
    target.mLlPlace = null;
    target.mMajor = null;
    target.mLlRealnameverification = null;
    // Removing the listeners stops the views from holding handlers that reach the old activity;
    // each kept reference is then dropped.
    view_ci_head.setOnClickListener(null);
    view_ci_head = null;
    view_ll_name.setOnClickListener(null);
    view_ll_name = null;
    view_ll_account.setOnClickListener(null);
    view_ll_account = null;
    view_ll_erweima.setOnClickListener(null);
    view_ll_erweima = null;
    view_ll_bindphone.setOnClickListener(null);
    view_ll_bindphone = null;
    view_ll_bindemail.setOnClickListener(null);
    view_ll_bindemail = null;
    view_ll_bindwechat.setOnClickListener(null);
    view_ll_bindwechat = null;
    view_ll_place.setOnClickListener(null);
    view_ll_place = null;
    view_major.setOnClickListener(null);
    view_major = null;
    view_ll_realnameverification.setOnClickListener(null);
    view_ll_realnameverification = null;
  }
}

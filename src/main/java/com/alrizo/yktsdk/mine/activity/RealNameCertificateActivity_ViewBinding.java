/*
 * Connects RealNameCertificateActivity to its layout by looking up each field by id in the given
 * root view. The three clickable views get debounced listeners that call the activity's
 * onViewClicked methods. unbind reverses this, clearing the fields and listeners; it can run once,
 * and a second call throws. The one-argument constructor uses the activity's window decor view as
 * the root.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class RealNameCertificateActivity_ViewBinding implements Unbinder {
  private RealNameCertificateActivity target;

  /**
   * These views are kept so that unbind can detach their listeners after the activity's fields are
   * cleared.
   */
  private View iccard1View;
  private View iccard2View;
  private View commitView;

  @UiThread
  public RealNameCertificateActivity_ViewBinding(RealNameCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameCertificateActivity_ViewBinding(final RealNameCertificateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    // A view that has a click handler is found once, then cast for its field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_iccard1, "field 'mIvIccard1' and method 'onViewClicked'");
    target.mIvIccard1 = Utils.castView(view, R.id.iv_iccard1, "field 'mIvIccard1'", ImageView.class);
    iccard1View = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap on a slot runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_iccard2, "field 'mIvIccard2' and method 'onViewClicked'");
    target.mIvIccard2 = Utils.castView(view, R.id.iv_iccard2, "field 'mIvIccard2'", ImageView.class);
    iccard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit', method 'onViewClicked', and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", Button.class);
    commitView = view;
    // The submit button is bound to both onViewClicked overloads, called in this order: the
    // no-argument one runs the submit, then the View one matches no slot id and does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
        target.onViewClicked(clicked);
      }
    });
    target.mIvDelete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete1, "field 'mIvDelete1'", ImageView.class);
    target.mIvDelete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'mIvDelete2'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameCertificateActivity target = this.target;
    // target is null after the first unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtNum = null;
    target.mLlTop = null;
    target.mIvIccard1 = null;
    target.mIvIccard2 = null;
    target.mBtCommit = null;
    target.mIvDelete1 = null;
    target.mIvDelete2 = null;
    target.tv_top = null;

    // The listeners are removed so that the views no longer call back into the activity after
    // unbinding.
    iccard1View.setOnClickListener(null);
    iccard1View = null;
    iccard2View.setOnClickListener(null);
    iccard2View = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}

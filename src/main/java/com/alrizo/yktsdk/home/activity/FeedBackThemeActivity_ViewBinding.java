/*
 * Connects FeedBackThemeActivity's two text fields and its commit button to their views, and sends
 * commit clicks to onViewClicked. unbind undoes all of this and may run only once. The
 * one-argument constructor looks views up from the activity's decor view, so it must run after the
 * layout is set, or the required lookups fail.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class FeedBackThemeActivity_ViewBinding implements Unbinder {
  private FeedBackThemeActivity target;

  private View viewCommit;

  @UiThread
  public FeedBackThemeActivity_ViewBinding(FeedBackThemeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackThemeActivity_ViewBinding(final FeedBackThemeActivity target, View source) {
    this.target = target;

    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    int btnCommitId = R.id.btn_commit;
    // The button view is looked up once. It is cast into mBtnCommit and also kept in viewCommit,
    // so unbind can detach the listener later.
    View view = Utils.findRequiredView(source, btnCommitId, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, btnCommitId, "field 'mBtnCommit'", Button.class);
    viewCommit = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitle = null;
    target.mEtContent = null;
    target.mBtnCommit = null;

    // Removing the listener stops the anonymous listener from keeping a reference to the activity
    // after unbinding.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}

/*
 * Connects the publish screen's fields to views found by id and routes clicks on the content
 * field, the classify row and the publish button to onViewClicked. The one-argument constructor
 * searches the activity's decor view; the two-argument one searches any given root. The three
 * clickable views are kept so unbind can detach their listeners; unbind also nulls every bound
 * field and throws if run a second time.
 */
package com.alrizo.yktsdk.community.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class PublishPostActivity_ViewBinding implements Unbinder {
  private PublishPostActivity target;

  private View viewEtContent;

  private View viewLlChoiceclassify;

  private View viewBtPublish;

  @UiThread
  public PublishPostActivity_ViewBinding(PublishPostActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishPostActivity_ViewBinding(final PublishPostActivity target, View source) {
    this.target = target;

    View view;
    target.tv_classify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tv_classify'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // One lookup serves both the field and the click method, so the view is found once and then
    // cast to its field type.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onViewClicked'");
    target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
    viewEtContent = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choiceclassify, "field 'mLlChoiceclassify' and method 'onViewClicked'");
    target.mLlChoiceclassify = Utils.castView(view, R.id.ll_choiceclassify, "field 'mLlChoiceclassify'", LinearLayout.class);
    viewLlChoiceclassify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_publish, "field 'mBtPublish' and method 'onViewClicked'");
    target.mBtPublish = Utils.castView(view, R.id.bt_publish, "field 'mBtPublish'", Button.class);
    viewBtPublish = view;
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
    PublishPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_classify = null;
    target.recyclerview = null;
    target.mEtContent = null;
    target.mLlChoiceclassify = null;
    target.mBtPublish = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity after unbind.
    viewEtContent.setOnClickListener(null);
    viewEtContent = null;
    viewLlChoiceclassify.setOnClickListener(null);
    viewLlChoiceclassify = null;
    viewBtPublish.setOnClickListener(null);
    viewBtPublish = null;
  }
}

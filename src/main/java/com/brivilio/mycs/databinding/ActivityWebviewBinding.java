/*
 * Binds the activity_webview layout, whose root is a FrameLayout rather than a LinearLayout. bind
 * looks up a CircularCountdownView, an ImageView, four LinearLayouts, a RelativeLayout, three
 * TextViews, the title view and a platform WebView. It also wraps the view under ll_reply in its
 * own ItemDetailCommentBinding. inflate feeds bind, and a missing child found by this class's
 * lookups ends with a NullPointerException naming its ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind casts the given root to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularCountdownView circleCircle;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llDaozhang;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout llLayout1;

  /**
   * This is a nested binding built from the view under ll_reply, not a view itself. Its own fields
   * reach that view's children.
   */
  @NonNull
  public final ItemDetailCommentBinding llReply;

  @NonNull
  public final LinearLayout llTask;

  /**
   * The same object as rootView, set from the root without a lookup.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TitleDefaultView tdvActivityWebTitle;

  @NonNull
  public final TextView tvJindou;

  @NonNull
  public final TextView tvJindoudaozhang;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final WebView wvActivityWeb;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull CircularCountdownView circleCircle, @NonNull ImageView ivReport,
      @NonNull LinearLayout llDaozhang, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout llLayout1, @NonNull ItemDetailCommentBinding llReply,
      @NonNull LinearLayout llTask, @NonNull FrameLayout mFrameLayout,
      @NonNull TitleDefaultView tdvActivityWebTitle, @NonNull TextView tvJindou,
      @NonNull TextView tvJindoudaozhang, @NonNull TextView tvStudy, @NonNull WebView wvActivityWeb) {
    this.rootView = rootView;
    this.circleCircle = circleCircle;
    this.ivReport = ivReport;
    this.llDaozhang = llDaozhang;
    this.llLayout = llLayout;
    this.llLayout1 = llLayout1;
    this.llReply = llReply;
    this.llTask = llTask;
    this.mFrameLayout = mFrameLayout;
    this.tdvActivityWebTitle = tdvActivityWebTitle;
    this.tvJindou = tvJindou;
    this.tvJindoudaozhang = tvJindoudaozhang;
    this.tvStudy = tvStudy;
    this.wvActivityWeb = wvActivityWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the tree, so the explicit addView below is the only
    // attachment.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Twelve ID lookups run in this order, and each sets id first, so a break reports the first
    // one missing. For example, a layout lacking both tv_study and wv_activity_web fails naming
    // tv_study.
    missingId: {
      id = R.id.circle_circle;
      CircularCountdownView circleCircle = rootView.findViewById(id);
      if (circleCircle == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ll_daozhang;
      LinearLayout llDaozhang = rootView.findViewById(id);
      if (llDaozhang == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.llLayout1;
      RelativeLayout llLayout1 = rootView.findViewById(id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      // Fetched as a plain View because it is only passed on to ItemDetailCommentBinding.bind.
      // This null check covers the ll_reply ID itself, before the nested bind runs.
      View llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }
      // The nested binding is created before ll_task and the later IDs are checked. If one of
      // those is missing, the ItemDetailCommentBinding built here is dropped when this call
      // throws.
      ItemDetailCommentBinding binding_llReply = ItemDetailCommentBinding.bind(llReply);

      id = R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      // The root is cast directly, so mFrameLayout and rootView are the same object. A root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout mFrameLayout = (FrameLayout) rootView;

      id = R.id.tdv_activity_web_title;
      TitleDefaultView tdvActivityWebTitle = rootView.findViewById(id);
      if (tdvActivityWebTitle == null) {
        break missingId;
      }

      id = R.id.tv_jindou;
      TextView tvJindou = rootView.findViewById(id);
      if (tvJindou == null) {
        break missingId;
      }

      id = R.id.tv_jindoudaozhang;
      TextView tvJindoudaozhang = rootView.findViewById(id);
      if (tvJindoudaozhang == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.wv_activity_web;
      WebView wvActivityWeb = rootView.findViewById(id);
      if (wvActivityWeb == null) {
        break missingId;
      }

      // rootView and mFrameLayout go in as the same reference. binding_llReply fills the llReply
      // slot, so that field holds the nested binding, not the ll_reply view.
      return new ActivityWebviewBinding((FrameLayout) rootView, circleCircle, ivReport, llDaozhang,
          llLayout, llLayout1, binding_llReply, llTask, mFrameLayout, tdvActivityWebTitle, tvJindou,
          tvJindoudaozhang, tvStudy, wvActivityWeb);
    }
    // getResourceName yields the full ID name, for example com.brivilio.mycs:id/tv_jindou when
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the title text and the back image of the alivc_recorder_include_action_bar
 * layout, whose root is a FrameLayout. The inflate overloads create the tree and pass its root to
 * bind. bind resolves both children by id before it builds the binding, so a returned instance
 * always holds both views.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class AlivcRecorderIncludeActionBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aliyunActionbarTitle;

  @NonNull
  public final ImageView aliyunBack;

  private AlivcRecorderIncludeActionBarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aliyunActionbarTitle, @NonNull ImageView aliyunBack) {
    this.rootView = rootView;
    this.aliyunActionbarTitle = aliyunActionbarTitle;
    this.aliyunBack = aliyunBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcRecorderIncludeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcRecorderIncludeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent before bind checks its children, so a missing child still
    // leaves the root attached when the exception is thrown.
    View root = inflater.inflate(R.layout.alivc_recorder_include_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcRecorderIncludeActionBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are absent the message names the title's id.
      id = R.id.aliyun_actionbar_title;
      TextView aliyunActionbarTitle = (TextView) rootView.findViewById(id);
      if (aliyunActionbarTitle == null) {
        break missingId;
      }

      id = R.id.aliyun_back;
      ImageView aliyunBack = (ImageView) rootView.findViewById(id);
      if (aliyunBack == null) {
        break missingId;
      }

      return new AlivcRecorderIncludeActionBarBinding((FrameLayout) rootView, aliyunActionbarTitle,
          aliyunBack);
    }
    // getResourceName turns the numeric id into its package:type/name form, which gives the
    // exception message a readable view name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

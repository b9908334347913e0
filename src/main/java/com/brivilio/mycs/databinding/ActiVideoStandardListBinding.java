/*
 * Binds the acti_video_standard_list layout, a FrameLayout root holding one required
 * AUIVideoFunctionListView; inflate creates the layout, and bind either returns the binding or
 * throws if that view is absent.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.control.AUIVideoFunctionListView;

public final class ActiVideoStandardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AUIVideoFunctionListView auiVideoListView;

  private ActiVideoStandardListBinding(@NonNull FrameLayout rootView,
      @NonNull AUIVideoFunctionListView auiVideoListView) {
    this.rootView = rootView;
    this.auiVideoListView = auiVideoListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiVideoStandardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiVideoStandardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params here; attaching happens in the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.acti_video_standard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiVideoStandardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only way to reach the throw is a missing aui_video_list_view, so
    // the message always names that id; a root that is not a FrameLayout fails the cast at
    // construction instead.
    missingId: {
      id = R.id.aui_video_list_view;
      AUIVideoFunctionListView auiVideoListView = rootView.findViewById(id);
      if (auiVideoListView == null) {
        break missingId;
      }

      return new ActiVideoStandardListBinding((FrameLayout) rootView, auiVideoListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

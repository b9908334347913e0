/*
 * Wraps the activity_text_publish layout, whose root must be a LinearLayout, and holds a typed
 * reference to its one required child, the TitleDefaultView with ID tdv_account_title. Callers
 * either inflate the layout through one of the inflate overloads, which both end in bind, or pass
 * an already inflated root straight to bind. Either way, an instance is only built once the child
 * lookup succeeds.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityTextPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDefaultView tdvAccountTitle;

  private ActivityTextPublishBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDefaultView tdvAccountTitle) {
    this.rootView = rootView;
    this.tdvAccountTitle = tdvAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters. When
    // attachToParent is true the root is added by hand, which needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_text_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tdv_account_title;
      TitleDefaultView tdvAccountTitle = rootView.findViewById(id);
      if (tdvAccountTitle == null) {
        break missingId;
      }

      return new ActivityTextPublishBinding((LinearLayout) rootView, tdvAccountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

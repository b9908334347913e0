/*
 * Wraps the item_switch_video_type layout, whose root is a single TextView with no children to
 * look up. inflate creates that view and bind casts it into the binding, which getRoot then
 * returns.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemSwitchVideoTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSwitchVideoTypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the TextView gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added to it on the next
    // line.
    View root = inflater.inflate(R.layout.item_switch_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchVideoTypeBinding bind(@NonNull View rootView) {
    // A null argument throws a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new ItemSwitchVideoTypeBinding((TextView) rootView);
  }
}

/*
 * Binds the views of the activity_spalash layout into one object. The inflate methods build the
 * view tree and hand its root to bind. bind resolves the two TextViews by id and uses the root
 * itself as splashView, throwing with the id's resource name if a TextView is absent.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivitySpalashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout splashView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcom;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivitySpalashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout splashView,
      @NonNull TextView tvTitle, @NonNull TextView tvWelcom) {
    this.rootView = rootView;
    this.splashView = splashView;
    this.tvTitle = tvTitle;
    this.tvWelcom = tvWelcom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpalashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpalashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params from
    // parent without adding the view; attaching happens by hand below, so attachToParent true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_spalash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpalashBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // No id lookup here: splashView is the root itself, so splashView and getRoot() return the
      // same LinearLayout, and a root of another type fails this cast with a ClassCastException.
      LinearLayout splashView = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_welcom;
      TextView tvWelcom = rootView.findViewById(id);
      if (tvWelcom == null) {
        break missingId;
      }

      return new ActivitySpalashBinding((LinearLayout) rootView, splashView, tvTitle, tvWelcom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

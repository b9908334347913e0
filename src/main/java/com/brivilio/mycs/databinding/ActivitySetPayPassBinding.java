/*
 * Gives typed access to the two EditText fields, the TitleDefaultView and the tvNext TextView
 * declared in activity_set_pay_pass. The inflate overloads create the view tree, optionally attach
 * it to a parent, and pass the root to bind. bind resolves the four IDs and throws on the first
 * one absent.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivitySetPayPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPass2;

  @NonNull
  public final TitleDefaultView tdvActivityRealTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so a binding can only come from bind, which calls it once every view is known to be
   * non-null.
   */
  private ActivitySetPayPassBinding(@NonNull LinearLayout rootView, @NonNull EditText etPass,
      @NonNull EditText etPass2, @NonNull TitleDefaultView tdvActivityRealTitle,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.etPass2 = etPass2;
    this.tdvActivityRealTitle = tdvActivityRealTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set_pay_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPassBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_pass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns the first match. et_pass2
      // is checked only after et_pass was found, so it is reported missing only when et_pass
      // exists.
      id = R.id.et_pass2;
      EditText etPass2 = rootView.findViewById(id);
      if (etPass2 == null) {
        break missingId;
      }

      id = R.id.tdv_activity_real_title;
      TitleDefaultView tdvActivityRealTitle = rootView.findViewById(id);
      if (tdvActivityRealTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's top view has another type,
      // even after all four lookups succeed.
      return new ActivitySetPayPassBinding((LinearLayout) rootView, etPass, etPass2,
          tdvActivityRealTitle, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_conference_liuyan layout into one object with typed fields: a
 * LinearLayout root holding a submit button, two text fields and a TitleDefaultView. Either
 * inflate overload builds the view tree and passes it to bind. bind looks each child up by id and
 * throws a NullPointerException naming the first id not found; otherwise it returns an instance
 * whose final fields are fixed for its lifetime.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityConferenceLiuyanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleDefaultView tdvTtitle;

  private ActivityConferenceLiuyanBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etMsg, @NonNull EditText etPhone,
      @NonNull TitleDefaultView tdvTtitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMsg = etMsg;
    this.etPhone = etPhone;
    this.tdvTtitle = tdvTtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConferenceLiuyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferenceLiuyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the flag false lets the inflater build the root's layout params from
    // parent without adding the root to it. Attaching happens separately below, and parent must
    // then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_conference_liuyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConferenceLiuyanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup. So with et_phone absent, the message names et_phone and no
    // later lookup runs.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tdv_ttitle;
      TitleDefaultView tdvTtitle = rootView.findViewById(id);
      if (tdvTtitle == null) {
        break missingId;
      }

      return new ActivityConferenceLiuyanBinding((LinearLayout) rootView, btnSubmit, etMsg, etPhone,
          tdvTtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

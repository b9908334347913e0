/*
 * Wraps the prompt_add_link layout so callers get its root LinearLayout, two EditText fields and
 * three TextViews through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which is also the entry point for a view tree the caller already holds. bind looks up each
 * required view once, in a fixed order, and throws as soon as one is absent. The private
 * constructor is the only place the final fields are set, so a binding holds exactly the views
 * found at bind time.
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

public final class PromptAddLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final EditText tvDialogLink;

  @NonNull
  public final EditText tvDialogName;

  @NonNull
  public final TextView tvDialogTipsTitle;

  @NonNull
  public final TextView tvOk;

  private PromptAddLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogCancel,
      @NonNull EditText tvDialogLink, @NonNull EditText tvDialogName,
      @NonNull TextView tvDialogTipsTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogLink = tvDialogLink;
    this.tvDialogName = tvDialogName;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptAddLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root is inflated without a parent's
    // layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only shapes the root's layout
    // parameters. Attaching happens below, so bind always receives the layout's own root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.prompt_add_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptAddLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_link;
      EditText tvDialogLink = rootView.findViewById(id);
      if (tvDialogLink == null) {
        break missingId;
      }

      id = R.id.tv_dialog_name;
      EditText tvDialogName = rootView.findViewById(id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_title;
      TextView tvDialogTipsTitle = rootView.findViewById(id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new PromptAddLinkBinding((LinearLayout) rootView, tvDialogCancel, tvDialogLink,
          tvDialogName, tvDialogTipsTitle, tvOk);
    }
    // Reached only through a break, so id still holds the id that failed. If tv_dialog_cancel is
    // found but tv_dialog_link is not, the exception names tv_dialog_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

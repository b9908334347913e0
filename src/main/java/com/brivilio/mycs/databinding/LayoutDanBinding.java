/*
 * Binds the six named child views of the layout_dan layout to typed fields, with a LinearLayout
 * root returned by getRoot. Both inflate overloads go through bind, which checks each lookup in
 * turn and throws on the first missing view, so a returned instance holds no null field. The
 * fields are final and set once in the private constructor.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundBorderImageView;

public final class LayoutDanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurdan;

  @NonNull
  public final RoundBorderImageView ivRoundImageView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDacheng;

  @NonNull
  public final TextView tvDan;

  @NonNull
  public final TextView tvText;

  private LayoutDanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCurdan,
      @NonNull RoundBorderImageView ivRoundImageView, @NonNull ProgressBar progress,
      @NonNull TextView tvDacheng, @NonNull TextView tvDan, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCurdan = ivCurdan;
    this.ivRoundImageView = ivRoundImageView;
    this.progress = progress;
    this.tvDacheng = tvDacheng;
    this.tvDan = tvDan;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent. When
    // attachToParent is true, the view is added right after, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found; a layout lacking the progress view leaves id equal to R.id.progress.
    missingId: {
      id = R.id.iv_curdan;
      ImageView ivCurdan = rootView.findViewById(id);
      if (ivCurdan == null) {
        break missingId;
      }

      id = R.id.iv_roundImageView;
      RoundBorderImageView ivRoundImageView = rootView.findViewById(id);
      if (ivRoundImageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_dacheng;
      TextView tvDacheng = rootView.findViewById(id);
      if (tvDacheng == null) {
        break missingId;
      }

      id = R.id.tv_dan;
      TextView tvDan = rootView.findViewById(id);
      if (tvDan == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a view of another type throws
      // ClassCastException even after every child was found.
      return new LayoutDanBinding((LinearLayout) rootView, ivCurdan, ivRoundImageView, progress,
          tvDacheng, tvDan, tvText);
    }
    // Reached only through a break; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

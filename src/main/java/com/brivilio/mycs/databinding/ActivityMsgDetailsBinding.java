/*
 * Binds the activity_msg_details layout to three typed views under a LinearLayout root: a
 * TitleDefaultView, a TextView and a WebView. inflate creates the tree and passes it to bind. bind
 * checks each ID in turn and throws a NullPointerException naming the first one missing.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityMsgDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDefaultView tdvAgrementSignTitle;

  @NonNull
  public final TextView tvAgrementSign;

  /**
   * Held as the platform WebView; the binding only stores the reference and configures nothing on
   * it.
   */
  @NonNull
  public final WebView wvActivityWeb;

  private ActivityMsgDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDefaultView tdvAgrementSignTitle, @NonNull TextView tvAgrementSign,
      @NonNull WebView wvActivityWeb) {
    this.rootView = rootView;
    this.tdvAgrementSignTitle = tdvAgrementSignTitle;
    this.tvAgrementSign = tvAgrementSign;
    this.wvActivityWeb = wvActivityWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added to parent afterwards only when asked; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_msg_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run title, then text, then web view. The first null leaves id on that view's ID;
      // for example, a layout without wv_activity_web passes two checks and reports that ID.
      id = R.id.tdv_agrement_sign_title;
      TitleDefaultView tdvAgrementSignTitle = rootView.findViewById(id);
      if (tdvAgrementSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_agrement_sign;
      TextView tvAgrementSign = rootView.findViewById(id);
      if (tvAgrementSign == null) {
        break missingId;
      }

      id = R.id.wv_activity_web;
      WebView wvActivityWeb = rootView.findViewById(id);
      if (wvActivityWeb == null) {
        break missingId;
      }

      // Reached only once all three views were found; the cast requires the root to be a
      // LinearLayout.
      return new ActivityMsgDetailsBinding((LinearLayout) rootView, tdvAgrementSignTitle,
          tvAgrementSign, wvActivityWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_about layout, whose RelativeLayout root holds four RelativeLayout views, a
 * TitleDefaultView and a version TextView, all required. inflate creates the view tree and passes
 * it to bind. bind checks the six ids in field order, throws naming the first missing one, and
 * otherwise passes everything to the private constructor. getRoot then returns the view bind was
 * given, cast to RelativeLayout.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlActivityAboutAuthorization;

  @NonNull
  public final RelativeLayout rlActivityAboutPolicy;

  @NonNull
  public final RelativeLayout rlActivityAboutTreaty;

  @NonNull
  public final RelativeLayout rlActivityAboutUs;

  @NonNull
  public final TitleDefaultView tdvActivityAboutTitle;

  @NonNull
  public final TextView tvActivityAboutVersion;

  /**
   * Only bind calls this, after every lookup has succeeded, so each public field is set once and
   * is non-null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlActivityAboutAuthorization,
      @NonNull RelativeLayout rlActivityAboutPolicy, @NonNull RelativeLayout rlActivityAboutTreaty,
      @NonNull RelativeLayout rlActivityAboutUs, @NonNull TitleDefaultView tdvActivityAboutTitle,
      @NonNull TextView tvActivityAboutVersion) {
    this.rootView = rootView;
    this.rlActivityAboutAuthorization = rlActivityAboutAuthorization;
    this.rlActivityAboutPolicy = rlActivityAboutPolicy;
    this.rlActivityAboutTreaty = rlActivityAboutTreaty;
    this.rlActivityAboutUs = rlActivityAboutUs;
    this.tdvActivityAboutTitle = tdvActivityAboutTitle;
    this.tvActivityAboutVersion = tvActivityAboutVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses parent for layout params; attaching is done
    // explicitly when requested and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so breaking out leaves id on the missing view; for
    // example, if tdv_activity_about_title is absent, the four RelativeLayout lookups succeed, the
    // fifth fails and the message names that id.
    missingId: {
      id = R.id.rl_activity_about_authorization;
      RelativeLayout rlActivityAboutAuthorization = rootView.findViewById(id);
      if (rlActivityAboutAuthorization == null) {
        break missingId;
      }

      id = R.id.rl_activity_about_policy;
      RelativeLayout rlActivityAboutPolicy = rootView.findViewById(id);
      if (rlActivityAboutPolicy == null) {
        break missingId;
      }

      id = R.id.rl_activity_about_treaty;
      RelativeLayout rlActivityAboutTreaty = rootView.findViewById(id);
      if (rlActivityAboutTreaty == null) {
        break missingId;
      }

      id = R.id.rl_activity_about_us;
      RelativeLayout rlActivityAboutUs = rootView.findViewById(id);
      if (rlActivityAboutUs == null) {
        break missingId;
      }

      id = R.id.tdv_activity_about_title;
      TitleDefaultView tdvActivityAboutTitle = rootView.findViewById(id);
      if (tdvActivityAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_about_version;
      TextView tvActivityAboutVersion = rootView.findViewById(id);
      if (tvActivityAboutVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, rlActivityAboutAuthorization,
          rlActivityAboutPolicy, rlActivityAboutTreaty, rlActivityAboutUs, tdvActivityAboutTitle,
          tvActivityAboutVersion);
    }
    // The message is built from the resource name, e.g. package:id/tv_activity_about_version when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

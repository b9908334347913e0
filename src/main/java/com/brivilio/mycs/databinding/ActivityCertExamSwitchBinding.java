/*
 * Holds direct references to the views of the activity_cert_exam_switch layout: a RelativeLayout
 * root, an ExamSwitchVideoPlayer, two LinearLayouts, a ScrollView and three TextViews. Both
 * inflate overloads end in bind, which looks up each child by id under the root. bind builds the
 * object through the private constructor only after every lookup succeeds, and throws otherwise,
 * so a caller gets either a fully populated instance or an exception. The fields are final, so a
 * freshly inflated layout needs a new binding.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.player.ExamSwitchVideoPlayer;

/**
 * Instances come only from the static bind and inflate methods, because the constructor is
 * private.
 */
public final class ActivityCertExamSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExamSwitchVideoPlayer gsyActivityExaminingPlayer;

  @NonNull
  public final LinearLayout llVsExaminingQuestionBody;

  @NonNull
  public final LinearLayout llVsExaminingQuestionContent;

  @NonNull
  public final ScrollView svActivityExaminingQuestionContent;

  @NonNull
  public final TextView tvActivityExaminingQuestionTitle;

  @NonNull
  public final TextView tvVsExaminingQuestionSure;

  @NonNull
  public final TextView tvVsExaminingQuestionTime;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, which is why bind must
   * verify every lookup before calling it.
   */
  private ActivityCertExamSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull ExamSwitchVideoPlayer gsyActivityExaminingPlayer,
      @NonNull LinearLayout llVsExaminingQuestionBody,
      @NonNull LinearLayout llVsExaminingQuestionContent,
      @NonNull ScrollView svActivityExaminingQuestionContent,
      @NonNull TextView tvActivityExaminingQuestionTitle,
      @NonNull TextView tvVsExaminingQuestionSure, @NonNull TextView tvVsExaminingQuestionTime) {
    this.rootView = rootView;
    this.gsyActivityExaminingPlayer = gsyActivityExaminingPlayer;
    this.llVsExaminingQuestionBody = llVsExaminingQuestionBody;
    this.llVsExaminingQuestionContent = llVsExaminingQuestionContent;
    this.svActivityExaminingQuestionContent = svActivityExaminingQuestionContent;
    this.tvActivityExaminingQuestionTitle = tvActivityExaminingQuestionTitle;
    this.tvVsExaminingQuestionSure = tvVsExaminingQuestionSure;
    this.tvVsExaminingQuestionTime = tvVsExaminingQuestionTime;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, the type the root was cast to
   * in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root's layout attributes into
   * layout parameters; use the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityCertExamSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertExamSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, because with true LayoutInflater
    // returns the parent instead; parent is still used to build the root's layout parameters, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_cert_exam_switch, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertExamSwitchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break jumps past the return to the error path, and id still holds the lookup that just
    // failed. For example, if the player is found but ll_vs_examining_question_body is not, the
    // message names that body id and the later ids are never searched.
    missingId: {
      id = R.id.gsy_activity_examining_player;
      ExamSwitchVideoPlayer gsyActivityExaminingPlayer = rootView.findViewById(id);
      if (gsyActivityExaminingPlayer == null) {
        break missingId;
      }

      id = R.id.ll_vs_examining_question_body;
      LinearLayout llVsExaminingQuestionBody = rootView.findViewById(id);
      if (llVsExaminingQuestionBody == null) {
        break missingId;
      }

      id = R.id.ll_vs_examining_question_content;
      LinearLayout llVsExaminingQuestionContent = rootView.findViewById(id);
      if (llVsExaminingQuestionContent == null) {
        break missingId;
      }

      id = R.id.sv_activity_examining_question_content;
      ScrollView svActivityExaminingQuestionContent = rootView.findViewById(id);
      if (svActivityExaminingQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_examining_question_title;
      TextView tvActivityExaminingQuestionTitle = rootView.findViewById(id);
      if (tvActivityExaminingQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_vs_examining_question_sure;
      TextView tvVsExaminingQuestionSure = rootView.findViewById(id);
      if (tvVsExaminingQuestionSure == null) {
        break missingId;
      }

      id = R.id.tv_vs_examining_question_time;
      TextView tvVsExaminingQuestionTime = rootView.findViewById(id);
      if (tvVsExaminingQuestionTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout; all
      // seven children are known non-null here.
      return new ActivityCertExamSwitchBinding((RelativeLayout) rootView,
          gsyActivityExaminingPlayer, llVsExaminingQuestionBody, llVsExaminingQuestionContent,
          svActivityExaminingQuestionContent, tvActivityExaminingQuestionTitle, tvVsExaminingQuestionSure,
          tvVsExaminingQuestionTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

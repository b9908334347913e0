/*
 * Binds the activity_ad_exam layout, whose root is a RelativeLayout, to typed references for seven
 * views, including an ExamSwitchVideoPlayer, a ScrollView and two LinearLayouts. inflate builds
 * the layout and passes the root to bind. bind resolves the seven ids in order and returns the
 * binding only when all are present; otherwise it throws with the name of the first missing id.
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

public final class ActivityAdExamBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings here, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExamSwitchVideoPlayer gsyActivityAdExamPlayer;

  @NonNull
  public final LinearLayout llVsAdExamQuestionBody;

  @NonNull
  public final LinearLayout llVsAdExamQuestionContent;

  @NonNull
  public final ScrollView svActivityAdExamQuestionContent;

  @NonNull
  public final TextView tvActivityAdExamQuestionTitle;

  @NonNull
  public final TextView tvVsAdExamQuestionSure;

  @NonNull
  public final TextView tvVsAdExamQuestionTime;

  /**
   * Only bind invokes this, and only with non-null views, which backs the NonNull annotations.
   */
  private ActivityAdExamBinding(@NonNull RelativeLayout rootView,
      @NonNull ExamSwitchVideoPlayer gsyActivityAdExamPlayer,
      @NonNull LinearLayout llVsAdExamQuestionBody,
      @NonNull LinearLayout llVsAdExamQuestionContent,
      @NonNull ScrollView svActivityAdExamQuestionContent,
      @NonNull TextView tvActivityAdExamQuestionTitle, @NonNull TextView tvVsAdExamQuestionSure,
      @NonNull TextView tvVsAdExamQuestionTime) {
    this.rootView = rootView;
    this.gsyActivityAdExamPlayer = gsyActivityAdExamPlayer;
    this.llVsAdExamQuestionBody = llVsAdExamQuestionBody;
    this.llVsAdExamQuestionContent = llVsAdExamQuestionContent;
    this.svActivityAdExamQuestionContent = svActivityAdExamQuestionContent;
    this.tvActivityAdExamQuestionTitle = tvActivityAdExamQuestionTitle;
    this.tvVsAdExamQuestionSure = tvVsAdExamQuestionSure;
    this.tvVsAdExamQuestionTime = tvVsAdExamQuestionTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than the parent. The parent,
    // when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_ad_exam, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.gsy_activity_ad_exam_player;
      // Looked up first, so if it is missing, none of the other six ids is checked and the error
      // names this one.
      ExamSwitchVideoPlayer gsyActivityAdExamPlayer = rootView.findViewById(id);
      if (gsyActivityAdExamPlayer == null) {
        break missingId;
      }

      id = R.id.ll_vs_ad_exam_question_body;
      LinearLayout llVsAdExamQuestionBody = rootView.findViewById(id);
      if (llVsAdExamQuestionBody == null) {
        break missingId;
      }

      id = R.id.ll_vs_ad_exam_question_content;
      LinearLayout llVsAdExamQuestionContent = rootView.findViewById(id);
      if (llVsAdExamQuestionContent == null) {
        break missingId;
      }

      // The declared type must match the layout: if this id points to a view of another class,
      // this assignment throws ClassCastException rather than the missing-view error.
      id = R.id.sv_activity_ad_exam_question_content;
      ScrollView svActivityAdExamQuestionContent = rootView.findViewById(id);
      if (svActivityAdExamQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_ad_exam_question_title;
      TextView tvActivityAdExamQuestionTitle = rootView.findViewById(id);
      if (tvActivityAdExamQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_vs_ad_exam_question_sure;
      TextView tvVsAdExamQuestionSure = rootView.findViewById(id);
      if (tvVsAdExamQuestionSure == null) {
        break missingId;
      }

      id = R.id.tv_vs_ad_exam_question_time;
      TextView tvVsAdExamQuestionTime = rootView.findViewById(id);
      if (tvVsAdExamQuestionTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityAdExamBinding((RelativeLayout) rootView, gsyActivityAdExamPlayer,
          llVsAdExamQuestionBody, llVsAdExamQuestionContent, svActivityAdExamQuestionContent,
          tvActivityAdExamQuestionTitle, tvVsAdExamQuestionSure, tvVsAdExamQuestionTime);
    }
    // For a missing tv_vs_ad_exam_question_time, the last id checked, the six earlier views were
    // found and the message ends with ":id/tv_vs_ad_exam_question_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

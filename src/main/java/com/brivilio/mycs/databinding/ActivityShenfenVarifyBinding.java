/*
 * Binds the views of the activity_shenfen_varify layout into final fields. inflate builds the view
 * tree and hands its root to bind. bind looks up five child views by id and constructs the object
 * only when every one is found. The root must be a LinearLayout, since bind casts it, and getRoot
 * returns that same root. A missing child stops construction with a NullPointerException naming
 * the first absent id, so a caller never holds a binding with an unset field.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityShenfenVarifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llActivityFaceCollectSure;

  @NonNull
  public final RadioButton rbActivityFaceCollectSure;

  @NonNull
  public final TitleDefaultView tdvTtitle;

  @NonNull
  public final TextView tvActivityFaceCollectDescribe;

  private ActivityShenfenVarifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout llActivityFaceCollectSure,
      @NonNull RadioButton rbActivityFaceCollectSure, @NonNull TitleDefaultView tdvTtitle,
      @NonNull TextView tvActivityFaceCollectDescribe) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llActivityFaceCollectSure = llActivityFaceCollectSure;
    this.rbActivityFaceCollectSure = rbActivityFaceCollectSure;
    this.tdvTtitle = tdvTtitle;
    this.tvActivityFaceCollectDescribe = tvActivityFaceCollectDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenfenVarifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenfenVarifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to addView below, because inflating with attach set would return the parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_shenfen_varify, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenfenVarifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and a break skips the return, leaving id at the first view not
    // found. For example, if btn_next is found but ll_activity_face_collect_sure is not, the
    // message names ll_activity_face_collect_sure and the later ids are never checked.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_activity_face_collect_sure;
      LinearLayout llActivityFaceCollectSure = rootView.findViewById(id);
      if (llActivityFaceCollectSure == null) {
        break missingId;
      }

      id = R.id.rb_activity_face_collect_sure;
      RadioButton rbActivityFaceCollectSure = rootView.findViewById(id);
      if (rbActivityFaceCollectSure == null) {
        break missingId;
      }

      id = R.id.tdv_ttitle;
      TitleDefaultView tdvTtitle = rootView.findViewById(id);
      if (tdvTtitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_face_collect_describe;
      TextView tvActivityFaceCollectDescribe = rootView.findViewById(id);
      if (tvActivityFaceCollectDescribe == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // NullPointerException below.
      return new ActivityShenfenVarifyBinding((LinearLayout) rootView, btnNext,
          llActivityFaceCollectSure, rbActivityFaceCollectSure, tdvTtitle,
          tvActivityFaceCollectDescribe);
    }
    // getResourceName gives the full package:type/entry form, so the message carries the id's name
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

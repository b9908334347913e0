/*
 * Gives typed access to seven child views of the item_examine layout: a Button and six TextViews
 * under a LinearLayout root. The inflate overloads create the view tree and hand it to bind, and
 * only bind resolves ids. So bind can also wrap a tree inflated elsewhere, as long as that tree
 * contains all seven ids. The fields are final and set once by the private constructor, so each
 * binding stays tied to one view tree.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExamineDetail;

  @NonNull
  public final TextView examineAccuracy;

  @NonNull
  public final TextView examineId;

  @NonNull
  public final TextView examineResult;

  @NonNull
  public final TextView examineTime;

  @NonNull
  public final TextView examineTimeLong;

  @NonNull
  public final TextView tvTitle;

  private ItemExamineBinding(@NonNull LinearLayout rootView, @NonNull Button btnExamineDetail,
      @NonNull TextView examineAccuracy, @NonNull TextView examineId,
      @NonNull TextView examineResult, @NonNull TextView examineTime,
      @NonNull TextView examineTimeLong, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExamineDetail = btnExamineDetail;
    this.examineAccuracy = examineAccuracy;
    this.examineId = examineId;
    this.examineResult = examineResult;
    this.examineTime = examineTime;
    this.examineTimeLong = examineTimeLong;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so adding it to a container shows the
    // views these fields point to.
    return rootView;
  }

  @NonNull
  public static ItemExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_examine, parent, false);
    // If this is true, parent must be non-null, since addView is called on it; if it is false, the
    // caller must attach the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step records the id before searching, so the error path knows which lookup failed. For
    // example, if examine_result is absent, the first three views are found, id equals
    // R.id.examine_result, and the break skips the remaining lookups.
    missingId: {
      id = R.id.btn_examine_detail;
      Button btnExamineDetail = rootView.findViewById(R.id.btn_examine_detail);
      if (btnExamineDetail == null) {
        break missingId;
      }

      id = R.id.examine_accuracy;
      TextView examineAccuracy = rootView.findViewById(R.id.examine_accuracy);
      if (examineAccuracy == null) {
        break missingId;
      }

      id = R.id.examine_id;
      TextView examineId = rootView.findViewById(R.id.examine_id);
      if (examineId == null) {
        break missingId;
      }

      id = R.id.examine_result;
      TextView examineResult = rootView.findViewById(R.id.examine_result);
      if (examineResult == null) {
        break missingId;
      }

      id = R.id.examine_time;
      TextView examineTime = rootView.findViewById(R.id.examine_time);
      if (examineTime == null) {
        break missingId;
      }

      id = R.id.examine_time_long;
      TextView examineTimeLong = rootView.findViewById(R.id.examine_time_long);
      if (examineTimeLong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemExamineBinding((LinearLayout) rootView, btnExamineDetail, examineAccuracy,
          examineId, examineResult, examineTime, examineTimeLong, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

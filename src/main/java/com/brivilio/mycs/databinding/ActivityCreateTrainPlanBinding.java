/*
 * Binds the activity_create_train_plan layout: three EditTexts, a RecyclerView, a TitleDefaultView
 * and a save TextView, plus the root LinearLayout exposed a second time as llAll. The inflate
 * overloads build the tree and call bind, which looks up six ids in turn and throws a
 * NullPointerException naming the first one absent. No id lookup is made for llAll, so its
 * presence is never checked and it always refers to the same object as getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityCreateTrainPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTrainCycle;

  @NonNull
  public final EditText etTrainExplain;

  @NonNull
  public final EditText etTrainName;

  /**
   * Always the same object that getRoot returns, since bind takes it directly from the root view.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleDefaultView tdvPublishTitle;

  @NonNull
  public final TextView tvSave;

  private ActivityCreateTrainPlanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTrainCycle, @NonNull EditText etTrainExplain,
      @NonNull EditText etTrainName, @NonNull LinearLayout llAll, @NonNull RecyclerView rv,
      @NonNull TitleDefaultView tdvPublishTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etTrainCycle = etTrainCycle;
    this.etTrainExplain = etTrainExplain;
    this.etTrainName = etTrainName;
    this.llAll = llAll;
    this.rv = rv;
    this.tdvPublishTitle = tdvPublishTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTrainPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTrainPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the root. The root is attached by addView below, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_train_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTrainPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup and jumps past the return to the throw. If
    // et_train_explain is absent, the message names it and rv is never looked up.
    missingId: {
      id = R.id.et_train_cycle;
      EditText etTrainCycle = rootView.findViewById(id);
      if (etTrainCycle == null) {
        break missingId;
      }

      id = R.id.et_train_explain;
      EditText etTrainExplain = rootView.findViewById(id);
      if (etTrainExplain == null) {
        break missingId;
      }

      id = R.id.et_train_name;
      EditText etTrainName = rootView.findViewById(id);
      if (etTrainName == null) {
        break missingId;
      }

      // Taken straight from the root by cast rather than by id. A root that is not a LinearLayout
      // throws ClassCastException here, before the remaining lookups run.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tdv_publish_title;
      TitleDefaultView tdvPublishTitle = rootView.findViewById(id);
      if (tdvPublishTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityCreateTrainPlanBinding((LinearLayout) rootView, etTrainCycle,
          etTrainExplain, etTrainName, llAll, rv, tdvPublishTitle, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

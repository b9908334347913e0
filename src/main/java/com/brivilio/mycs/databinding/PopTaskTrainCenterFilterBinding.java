/*
 * Inflates or binds the pop_task_train_center_filter layout, giving typed access to ten TextViews
 * under a LinearLayout root. Both inflate overloads finish in bind, which resolves each TextView
 * by id in a set order. It returns a binding only when all ten exist; otherwise it throws, naming
 * the first absent id. The private constructor is reachable only from bind, so every instance
 * carries non-null views.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class PopTaskTrainCenterFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopTaskCenterEndtime;

  @NonNull
  public final TextView tvPopTaskCenterExpire;

  @NonNull
  public final TextView tvPopTaskCenterFilterCheck;

  @NonNull
  public final TextView tvPopTaskCenterFilterReset;

  @NonNull
  public final TextView tvPopTaskCenterFilterSure;

  @NonNull
  public final TextView tvPopTaskCenterFilterUnpublish;

  @NonNull
  public final TextView tvPopTaskCenterFilterUnstart;

  @NonNull
  public final TextView tvPopTaskCenterPublish;

  @NonNull
  public final TextView tvPopTaskCenterStarttime;

  @NonNull
  public final TextView tvPopTaskCenterTrainpackage;

  /**
   * Because all ten view parameters are TextView, the compiler cannot catch a reordering. This
   * parameter list and the argument list in bind must stay in the same order.
   */
  private PopTaskTrainCenterFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopTaskCenterEndtime, @NonNull TextView tvPopTaskCenterExpire,
      @NonNull TextView tvPopTaskCenterFilterCheck,
      @NonNull TextView tvPopTaskCenterFilterReset,
      @NonNull TextView tvPopTaskCenterFilterSure,
      @NonNull TextView tvPopTaskCenterFilterUnpublish,
      @NonNull TextView tvPopTaskCenterFilterUnstart, @NonNull TextView tvPopTaskCenterPublish,
      @NonNull TextView tvPopTaskCenterStarttime,
      @NonNull TextView tvPopTaskCenterTrainpackage) {
    this.rootView = rootView;
    this.tvPopTaskCenterEndtime = tvPopTaskCenterEndtime;
    this.tvPopTaskCenterExpire = tvPopTaskCenterExpire;
    this.tvPopTaskCenterFilterCheck = tvPopTaskCenterFilterCheck;
    this.tvPopTaskCenterFilterReset = tvPopTaskCenterFilterReset;
    this.tvPopTaskCenterFilterSure = tvPopTaskCenterFilterSure;
    this.tvPopTaskCenterFilterUnpublish = tvPopTaskCenterFilterUnpublish;
    this.tvPopTaskCenterFilterUnstart = tvPopTaskCenterFilterUnstart;
    this.tvPopTaskCenterPublish = tvPopTaskCenterPublish;
    this.tvPopTaskCenterStarttime = tvPopTaskCenterStarttime;
    this.tvPopTaskCenterTrainpackage = tvPopTaskCenterTrainpackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskTrainCenterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container and no
    // layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskTrainCenterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. parent here only guides
    // layout params, and the addView below does the attaching, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_task_train_center_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskTrainCenterFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set to
    // that lookup's id. Trace: if the first nine views are found and
    // tv_pop_task_center_trainpackage is missing, id holds that id when the break runs and the
    // message names it. If several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.tv_pop_task_center_endtime;
      // findViewById takes its type from the assignment. A view with this id that is not a
      // TextView therefore throws ClassCastException here instead of being reported as missing.
      TextView tvPopTaskCenterEndtime = rootView.findViewById(id);
      if (tvPopTaskCenterEndtime == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_expire;
      TextView tvPopTaskCenterExpire = rootView.findViewById(id);
      if (tvPopTaskCenterExpire == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_check;
      TextView tvPopTaskCenterFilterCheck = rootView.findViewById(id);
      if (tvPopTaskCenterFilterCheck == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_reset;
      TextView tvPopTaskCenterFilterReset = rootView.findViewById(id);
      if (tvPopTaskCenterFilterReset == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_sure;
      TextView tvPopTaskCenterFilterSure = rootView.findViewById(id);
      if (tvPopTaskCenterFilterSure == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_unpublish;
      TextView tvPopTaskCenterFilterUnpublish = rootView.findViewById(id);
      if (tvPopTaskCenterFilterUnpublish == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_unstart;
      TextView tvPopTaskCenterFilterUnstart = rootView.findViewById(id);
      if (tvPopTaskCenterFilterUnstart == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_publish;
      TextView tvPopTaskCenterPublish = rootView.findViewById(id);
      if (tvPopTaskCenterPublish == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_starttime;
      TextView tvPopTaskCenterStarttime = rootView.findViewById(id);
      if (tvPopTaskCenterStarttime == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_trainpackage;
      TextView tvPopTaskCenterTrainpackage = rootView.findViewById(id);
      if (tvPopTaskCenterTrainpackage == null) {
        break missingId;
      }

      // Reached only after all ten null checks pass. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new PopTaskTrainCenterFilterBinding((LinearLayout) rootView, tvPopTaskCenterEndtime,
          tvPopTaskCenterExpire, tvPopTaskCenterFilterCheck, tvPopTaskCenterFilterReset,
          tvPopTaskCenterFilterSure, tvPopTaskCenterFilterUnpublish, tvPopTaskCenterFilterUnstart,
          tvPopTaskCenterPublish, tvPopTaskCenterStarttime, tvPopTaskCenterTrainpackage);
    }
    // getResourceName converts the integer id into a name of the form package:id/entry so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

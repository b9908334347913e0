/*
 * Inflates or binds the pop_task_center_filter layout and exposes ten TextViews found under a
 * LinearLayout root. inflate creates the view tree and hands it to bind. bind looks each TextView
 * up by id in a fixed order and either builds the binding with all ten or throws, naming the first
 * id it could not find. The fields are final and set once in the private constructor, so a binding
 * cannot be pointed at another view tree.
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

public final class PopTaskCenterFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopTaskCenterFilterEndTime;

  @NonNull
  public final TextView tvPopTaskCenterFilterParent;

  @NonNull
  public final TextView tvPopTaskCenterFilterPass;

  @NonNull
  public final TextView tvPopTaskCenterFilterReset;

  @NonNull
  public final TextView tvPopTaskCenterFilterSelf;

  @NonNull
  public final TextView tvPopTaskCenterFilterStartTime;

  @NonNull
  public final TextView tvPopTaskCenterFilterStarting;

  @NonNull
  public final TextView tvPopTaskCenterFilterSure;

  @NonNull
  public final TextView tvPopTaskCenterFilterUnParticipate;

  @NonNull
  public final TextView tvPopTaskCenterFilterUnPass;

  /**
   * All ten view parameters share the type TextView, so this order must match the argument order
   * in bind exactly. Swapping two would still compile but would store each view in the wrong
   * field.
   */
  private PopTaskCenterFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopTaskCenterFilterEndTime, @NonNull TextView tvPopTaskCenterFilterParent,
      @NonNull TextView tvPopTaskCenterFilterPass, @NonNull TextView tvPopTaskCenterFilterReset,
      @NonNull TextView tvPopTaskCenterFilterSelf,
      @NonNull TextView tvPopTaskCenterFilterStartTime,
      @NonNull TextView tvPopTaskCenterFilterStarting,
      @NonNull TextView tvPopTaskCenterFilterSure,
      @NonNull TextView tvPopTaskCenterFilterUnParticipate,
      @NonNull TextView tvPopTaskCenterFilterUnPass) {
    this.rootView = rootView;
    this.tvPopTaskCenterFilterEndTime = tvPopTaskCenterFilterEndTime;
    this.tvPopTaskCenterFilterParent = tvPopTaskCenterFilterParent;
    this.tvPopTaskCenterFilterPass = tvPopTaskCenterFilterPass;
    this.tvPopTaskCenterFilterReset = tvPopTaskCenterFilterReset;
    this.tvPopTaskCenterFilterSelf = tvPopTaskCenterFilterSelf;
    this.tvPopTaskCenterFilterStartTime = tvPopTaskCenterFilterStartTime;
    this.tvPopTaskCenterFilterStarting = tvPopTaskCenterFilterStarting;
    this.tvPopTaskCenterFilterSure = tvPopTaskCenterFilterSure;
    this.tvPopTaskCenterFilterUnParticipate = tvPopTaskCenterFilterUnParticipate;
    this.tvPopTaskCenterFilterUnPass = tvPopTaskCenterFilterUnPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskCenterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskCenterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, even when the caller asks to attach. parent
    // only supplies layout params, and the explicit addView below does the attaching, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_task_center_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskCenterFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, then breaks out of this labeled block on a null
    // result, so code after the block always sees the id that failed. Example: if the end time,
    // parent, pass and reset views are found but tv_pop_task_center_filter_self is absent, the
    // break leaves id at that id and the message reports it. Later ids are never looked up.
    missingId: {
      id = R.id.tv_pop_task_center_filter_end_time;
      TextView tvPopTaskCenterFilterEndTime = rootView.findViewById(id);
      if (tvPopTaskCenterFilterEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_parent;
      TextView tvPopTaskCenterFilterParent = rootView.findViewById(id);
      if (tvPopTaskCenterFilterParent == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_pass;
      TextView tvPopTaskCenterFilterPass = rootView.findViewById(id);
      if (tvPopTaskCenterFilterPass == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_reset;
      TextView tvPopTaskCenterFilterReset = rootView.findViewById(id);
      if (tvPopTaskCenterFilterReset == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_self;
      TextView tvPopTaskCenterFilterSelf = rootView.findViewById(id);
      if (tvPopTaskCenterFilterSelf == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_start_time;
      TextView tvPopTaskCenterFilterStartTime = rootView.findViewById(id);
      if (tvPopTaskCenterFilterStartTime == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_starting;
      TextView tvPopTaskCenterFilterStarting = rootView.findViewById(id);
      if (tvPopTaskCenterFilterStarting == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_sure;
      TextView tvPopTaskCenterFilterSure = rootView.findViewById(id);
      if (tvPopTaskCenterFilterSure == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_un_participate;
      TextView tvPopTaskCenterFilterUnParticipate = rootView.findViewById(id);
      if (tvPopTaskCenterFilterUnParticipate == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_un_pass;
      TextView tvPopTaskCenterFilterUnPass = rootView.findViewById(id);
      if (tvPopTaskCenterFilterUnPass == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the inflated root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new PopTaskCenterFilterBinding((LinearLayout) rootView, tvPopTaskCenterFilterEndTime,
          tvPopTaskCenterFilterParent, tvPopTaskCenterFilterPass, tvPopTaskCenterFilterReset,
          tvPopTaskCenterFilterSelf, tvPopTaskCenterFilterStartTime, tvPopTaskCenterFilterStarting,
          tvPopTaskCenterFilterSure, tvPopTaskCenterFilterUnParticipate,
          tvPopTaskCenterFilterUnPass);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

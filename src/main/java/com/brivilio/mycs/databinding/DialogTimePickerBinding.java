/*
 * Binds the dialog_time_picker layout and exposes six WheelView columns for year through second, a
 * timepicker container, four text views and the root LinearLayout. The inflate overloads inflate
 * the layout and hand the root to bind. bind performs eleven lookups in field-name order and
 * builds the binding only when all of them succeed. If a view is missing, it throws a
 * NullPointerException naming the first missing view's resource. The WheelView type comes from the
 * com.contrarywind.view package.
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
import com.contrarywind.view.WheelView;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * A LinearLayout found by id like the wheels, so the wheels may sit inside it, but bind does not
   * check any nesting.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvDialogTimePickerCancel;

  @NonNull
  public final TextView tvDialogTimePickerEndTime;

  @NonNull
  public final TextView tvDialogTimePickerStartTime;

  @NonNull
  public final TextView tvDialogTimePickerSure;

  @NonNull
  public final WheelView year;

  private DialogTimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvDialogTimePickerCancel, @NonNull TextView tvDialogTimePickerEndTime,
      @NonNull TextView tvDialogTimePickerStartTime, @NonNull TextView tvDialogTimePickerSure,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvDialogTimePickerCancel = tvDialogTimePickerCancel;
    this.tvDialogTimePickerEndTime = tvDialogTimePickerEndTime;
    this.tvDialogTimePickerStartTime = tvDialogTimePickerStartTime;
    this.tvDialogTimePickerSure = tvDialogTimePickerSure;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent supplies layout params only, and a true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order is alphabetical by field name, not calendar order: day, hour, min, month and
      // second come before the container and text views, and year is checked last.
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_dialog_time_picker_cancel;
      TextView tvDialogTimePickerCancel = rootView.findViewById(id);
      if (tvDialogTimePickerCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_time_picker_end_time;
      TextView tvDialogTimePickerEndTime = rootView.findViewById(id);
      if (tvDialogTimePickerEndTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_time_picker_start_time;
      TextView tvDialogTimePickerStartTime = rootView.findViewById(id);
      if (tvDialogTimePickerStartTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_time_picker_sure;
      TextView tvDialogTimePickerSure = rootView.findViewById(id);
      if (tvDialogTimePickerSure == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so a missing child is reported before
      // a root of the wrong type would be.
      return new DialogTimePickerBinding((LinearLayout) rootView, day, hour, min, month, second,
          timepicker, tvDialogTimePickerCancel, tvDialogTimePickerEndTime,
          tvDialogTimePickerStartTime, tvDialogTimePickerSure, year);
    }
    // For example, if both month and year are absent, month fails on the fourth lookup, so the
    // message names month, and year is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

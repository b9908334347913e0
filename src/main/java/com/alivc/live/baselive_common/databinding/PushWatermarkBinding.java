/*
 * Binds the watermark settings layout, a LinearLayout with twelve controls: three Switch views and
 * nine EditText views, in groups with no suffix and with suffixes 1 and 2. inflate creates the
 * layout without attaching, optionally adds it to the parent, and passes it to bind. bind looks up
 * all twelve views before building the instance, so a binding never holds a partial set.
 */
package com.alivc.live.baselive_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.baselive_common.R;

public final class PushWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText w;

  @NonNull
  public final EditText w1;

  @NonNull
  public final EditText w2;

  @NonNull
  public final Switch watermark;

  @NonNull
  public final Switch watermark1;

  @NonNull
  public final Switch watermark2;

  @NonNull
  public final EditText x;

  @NonNull
  public final EditText x1;

  @NonNull
  public final EditText x2;

  @NonNull
  public final EditText y;

  @NonNull
  public final EditText y1;

  @NonNull
  public final EditText y2;

  /**
   * Parameter order must match the argument order in bind: the three w fields, the three switches,
   * then the x and y fields. The types alone would not catch two swapped EditText arguments.
   */
  private PushWatermarkBinding(@NonNull LinearLayout rootView, @NonNull EditText w,
      @NonNull EditText w1, @NonNull EditText w2,
      @NonNull Switch watermark, @NonNull Switch watermark1, @NonNull Switch watermark2,
      @NonNull EditText x, @NonNull EditText x1, @NonNull EditText x2,
      @NonNull EditText y, @NonNull EditText y1, @NonNull EditText y2) {
    this.rootView = rootView;
    this.w = w;
    this.w1 = w1;
    this.w2 = w2;
    this.watermark = watermark;
    this.watermark1 = watermark1;
    this.watermark2 = watermark2;
    this.x = x;
    this.x1 = x1;
    this.x2 = x2;
    this.y = y;
    this.y1 = y1;
    this.y2 = y2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_watermark, parent, false);
    // A null parent with attachToParent true fails at addView, after the layout has already been
    // inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushWatermarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in the order w, w1, w2, the three switches, then the x and y groups. When
    // several views are absent, the error names the earliest in that order; for example, if w2 and
    // x are both absent, id is R.id.w2 when the block is left.
    missingId: {
      id = R.id.w;
      EditText watermarkWidth = rootView.findViewById(id);
      if (watermarkWidth == null) {
        break missingId;
      }

      id = R.id.w1;
      EditText watermarkWidth1 = rootView.findViewById(id);
      if (watermarkWidth1 == null) {
        break missingId;
      }

      id = R.id.w2;
      EditText watermarkWidth2 = rootView.findViewById(id);
      if (watermarkWidth2 == null) {
        break missingId;
      }

      id = R.id.watermark;
      Switch watermark = rootView.findViewById(id);
      if (watermark == null) {
        break missingId;
      }

      id = R.id.watermark1;
      Switch watermark1 = rootView.findViewById(id);
      if (watermark1 == null) {
        break missingId;
      }

      id = R.id.watermark2;
      Switch watermark2 = rootView.findViewById(id);
      if (watermark2 == null) {
        break missingId;
      }

      id = R.id.x;
      EditText watermarkX = rootView.findViewById(id);
      if (watermarkX == null) {
        break missingId;
      }

      id = R.id.x1;
      EditText watermarkX1 = rootView.findViewById(id);
      if (watermarkX1 == null) {
        break missingId;
      }

      id = R.id.x2;
      EditText watermarkX2 = rootView.findViewById(id);
      if (watermarkX2 == null) {
        break missingId;
      }

      id = R.id.y;
      EditText watermarkY = rootView.findViewById(id);
      if (watermarkY == null) {
        break missingId;
      }

      id = R.id.y1;
      EditText watermarkY1 = rootView.findViewById(id);
      if (watermarkY1 == null) {
        break missingId;
      }

      id = R.id.y2;
      EditText watermarkY2 = rootView.findViewById(id);
      if (watermarkY2 == null) {
        break missingId;
      }

      // Local names differ from the fields they fill: the view found under R.id.w goes to field w,
      // and so on by position.
      return new PushWatermarkBinding((LinearLayout) rootView, watermarkWidth, watermarkWidth1,
          watermarkWidth2, watermark, watermark1, watermark2, watermarkX, watermarkX1, watermarkX2,
          watermarkY, watermarkY1, watermarkY2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_select_search layout, rooted in a RelativeLayout, to seven child views, among them
 * an AutoClearEditText, a RecyclerView and a ViewStub. Both inflate paths build the view tree and
 * pass it to bind. bind resolves every child before the private constructor runs, so a constructed
 * binding never holds a null field. The ViewStub is stored as found, and inflating it is left to
 * the caller.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;

public final class ActSelectSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AutoClearEditText, so findViewById's result is assigned to that type; the layout must
   * declare that widget under this ID, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final AutoClearEditText acetActivityDirectlyunder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvActivityDirectlyunder;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitleSelect;

  /**
   * The field is final and keeps referring to the stub object; once ViewStub.inflate() replaces
   * the stub in the hierarchy, the new content has to be reached through the view that call
   * returns.
   */
  @NonNull
  public final ViewStub vsActivityDirectlyunder;

  private ActSelectSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoClearEditText acetActivityDirectlyunder, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvActivityDirectlyunder,
      @NonNull TextView tvOk, @NonNull TextView tvTitleSelect,
      @NonNull ViewStub vsActivityDirectlyunder) {
    this.rootView = rootView;
    this.acetActivityDirectlyunder = acetActivityDirectlyunder;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rvActivityDirectlyunder = rvActivityDirectlyunder;
    this.tvOk = tvOk;
    this.tvTitleSelect = tvTitleSelect;
    this.vsActivityDirectlyunder = vsActivityDirectlyunder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; the root joins it solely through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_select_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Break target for every failed lookup; the code after this block runs only on failure, since
    // the success path returns from inside it.
    missingId: {
      id = R.id.acet_activity_directlyunder;
      AutoClearEditText acetActivityDirectlyunder = rootView.findViewById(id);
      if (acetActivityDirectlyunder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_activity_directlyunder;
      RecyclerView rvActivityDirectlyunder = rootView.findViewById(id);
      if (rvActivityDirectlyunder == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title_select;
      TextView tvTitleSelect = rootView.findViewById(id);
      if (tvTitleSelect == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both tv_ok and this stub reports tv_ok.
      id = R.id.vs_activity_directlyunder;
      ViewStub vsActivityDirectlyunder = rootView.findViewById(id);
      if (vsActivityDirectlyunder == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException.
      return new ActSelectSearchBinding((RelativeLayout) rootView, acetActivityDirectlyunder,
          ivBack, llBottom, rvActivityDirectlyunder, tvOk, tvTitleSelect, vsActivityDirectlyunder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

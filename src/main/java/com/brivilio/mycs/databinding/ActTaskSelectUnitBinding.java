/*
 * Holds typed references to the views of the act_task_select_unit layout, whose RelativeLayout
 * root carries an edit field, a check-all box, an image, a list, a ViewStub, text views, a nested
 * RelativeLayout and a bottom part. bind looks up the nine required ids in field order and either
 * builds the binding or throws naming the first missing view; inflate only creates the layout and
 * delegates to bind. The ll_bottom entry differs from the rest: its view is wrapped in a
 * PartBottomBinding before construction, and that object is what the field holds.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;

public final class ActTaskSelectUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityDirectlyunder;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the nested binding made from the view with id ll_bottom, not that view itself.
   */
  @NonNull
  public final PartBottomBinding llBottom;

  @NonNull
  public final RecyclerView rvActivityDirectlyunder;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewStub vsActivityDirectlyunder;

  private ActTaskSelectUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoClearEditText acetActivityDirectlyunder, @NonNull CheckBox cbCheckAll,
      @NonNull ImageView ivBack, @NonNull PartBottomBinding llBottom,
      @NonNull RecyclerView rvActivityDirectlyunder, @NonNull RelativeLayout tdvTitle,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle,
      @NonNull ViewStub vsActivityDirectlyunder) {
    this.rootView = rootView;
    this.acetActivityDirectlyunder = acetActivityDirectlyunder;
    this.cbCheckAll = cbCheckAll;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rvActivityDirectlyunder = rvActivityDirectlyunder;
    this.tdvTitle = tdvTitle;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.vsActivityDirectlyunder = vsActivityDirectlyunder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTaskSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTaskSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, parent supplies layout params while false defers attaching to the
    // addView call; attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.act_task_select_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTaskSelectUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that a break leaves it naming the view that was not
    // found; reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.acet_activity_directlyunder;
      AutoClearEditText acetActivityDirectlyunder = rootView.findViewById(id);
      if (acetActivityDirectlyunder == null) {
        break missingId;
      }

      id = R.id.cb_check_all;
      CheckBox cbCheckAll = rootView.findViewById(id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      View llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }
      // Runs only after the null check on ll_bottom and before the remaining lookups, so any
      // exception it raises leaves this method before rv_activity_directlyunder and the later ids
      // are checked.
      PartBottomBinding binding_llBottom = PartBottomBinding.bind(llBottom);

      id = R.id.rv_activity_directlyunder;
      RecyclerView rvActivityDirectlyunder = rootView.findViewById(id);
      if (rvActivityDirectlyunder == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vs_activity_directlyunder;
      ViewStub vsActivityDirectlyunder = rootView.findViewById(id);
      if (vsActivityDirectlyunder == null) {
        break missingId;
      }

      return new ActTaskSelectUnitBinding((RelativeLayout) rootView, acetActivityDirectlyunder,
          cbCheckAll, ivBack, binding_llBottom, rvActivityDirectlyunder, tdvTitle, tvSelect, tvTitle,
          vsActivityDirectlyunder);
    }
    // Example: if cb_check_all is absent, id still holds R.id.cb_check_all and the message ends
    // with its resource name, such as package:id/cb_check_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_query_result layout, whose root is a LinearLayout with five
 * required children, one of them a ViewStub. The inflate overloads build the tree and call bind,
 * which looks up each child by ID and either returns a complete binding or throws
 * NullPointerException naming the first missing ID.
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

public final class ActivityQueryResultBinding implements ViewBinding {
  /**
   * LinearLayout here matches the cast in bind; a layout whose root is another class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvQueryresult;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the ViewStub itself. Once the stub is inflated, it removes itself from its parent, so
   * this field keeps pointing at the detached stub, not at the view that replaced it.
   */
  @NonNull
  public final ViewStub vsActivityPlanNoRecord;

  /**
   * Private: only bind creates instances, and only after each of the five lookups has succeeded.
   */
  private ActivityQueryResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvQueryresult, @NonNull RelativeLayout tdvTitle,
      @NonNull TextView tvTitle, @NonNull ViewStub vsActivityPlanNoRecord) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvQueryresult = rvQueryresult;
    this.tdvTitle = tdvTitle;
    this.tvTitle = tvTitle;
    this.vsActivityPlanNoRecord = vsActivityPlanNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned and bound; parent
    // still shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.activity_query_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a null result breaks the block, id identifies the
    // missing view; a stub that has already been inflated and removed from the tree would no
    // longer be found here.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_queryresult;
      RecyclerView rvQueryresult = rootView.findViewById(id);
      if (rvQueryresult == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vs_activity_plan_no_record;
      ViewStub vsActivityPlanNoRecord = rootView.findViewById(id);
      if (vsActivityPlanNoRecord == null) {
        break missingId;
      }

      return new ActivityQueryResultBinding((LinearLayout) rootView, ivBack, rvQueryresult,
          tdvTitle, tvTitle, vsActivityPlanNoRecord);
    }
    // getResourceName yields the package:type/entry form of the ID for the message and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

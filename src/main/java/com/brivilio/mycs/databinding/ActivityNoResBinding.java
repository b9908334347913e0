/*
 * Binds the tree from R.layout.activity_no_res, whose root is a LinearLayout, and holds three
 * children: a LinearLayout, a RecyclerView and a TitleDefaultView. As in the other bindings,
 * inflate builds the tree and passes it to bind, which checks each id and creates the instance
 * only when all three are present.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityNoResBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivityNoResRecommend;

  @NonNull
  public final RecyclerView rvActivityNoResRecommend;

  @NonNull
  public final TitleDefaultView tdvActivityNoResTitle;

  private ActivityNoResBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityNoResRecommend,
      @NonNull RecyclerView rvActivityNoResRecommend,
      @NonNull TitleDefaultView tdvActivityNoResTitle) {
    this.rootView = rootView;
    this.llActivityNoResRecommend = llActivityNoResRecommend;
    this.rvActivityNoResRecommend = rvActivityNoResRecommend;
    this.tdvActivityNoResTitle = tdvActivityNoResTitle;
  }

  /**
   * Returns a LinearLayout root, not the RelativeLayout the other bindings here use.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is false in the inflate call and addView attaches afterwards when asked, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityNoResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoResBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // With ll_activity_no_res_recommend present but the RecyclerView missing, the error names
    // rv_activity_no_res_recommend.
    missingId: {
      id = R.id.ll_activity_no_res_recommend;
      LinearLayout llActivityNoResRecommend = rootView.findViewById(id);
      if (llActivityNoResRecommend == null) {
        break missingId;
      }

      id = R.id.rv_activity_no_res_recommend;
      RecyclerView rvActivityNoResRecommend = rootView.findViewById(id);
      if (rvActivityNoResRecommend == null) {
        break missingId;
      }

      id = R.id.tdv_activity_no_res_title;
      TitleDefaultView tdvActivityNoResTitle = rootView.findViewById(id);
      if (tdvActivityNoResTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a tree whose root is not a
      // LinearLayout.
      return new ActivityNoResBinding((LinearLayout) rootView, llActivityNoResRecommend,
          rvActivityNoResRecommend, tdvActivityNoResTitle);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fm_task_publish layout: a LinearLayout root and five required children, an
 * AutoClearEditText, a RecyclerView, a SmartRefreshLayout, a TextView and a ViewStub. The inflate
 * overloads create the view tree and hand its root to bind, which resolves the children by id and
 * passes them to the private constructor. The edit field and the TextView use the same ids as
 * fields in FmTaskNoattendBinding and FmTaskRetransmissionBinding. Each binding searches only its
 * own root, so the shared ids do not clash.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmTaskPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityTaskCenterKeyword;

  @NonNull
  public final RecyclerView rvActivityTaskPublish;

  @NonNull
  public final SmartRefreshLayout srlActivityTaskPublish;

  @NonNull
  public final TextView tvActivityTaskForwardSearch;

  @NonNull
  public final ViewStub vsActivityTaskPublishNoRecord;

  private FmTaskPublishBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityTaskCenterKeyword,
      @NonNull RecyclerView rvActivityTaskPublish, @NonNull SmartRefreshLayout srlActivityTaskPublish,
      @NonNull TextView tvActivityTaskForwardSearch, @NonNull ViewStub vsActivityTaskPublishNoRecord) {
    this.rootView = rootView;
    this.acetActivityTaskCenterKeyword = acetActivityTaskCenterKeyword;
    this.rvActivityTaskPublish = rvActivityTaskPublish;
    this.srlActivityTaskPublish = srlActivityTaskPublish;
    this.tvActivityTaskForwardSearch = tvActivityTaskForwardSearch;
    this.vsActivityTaskPublishNoRecord = vsActivityTaskPublishNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTaskPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Useful when no container is at hand: the returned root is detached, and the caller must add
    // it to a parent before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_task_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTaskPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and the assignment casts to the
      // declared type. A view with this id but a different class therefore throws
      // ClassCastException instead of reaching the null check.
      id = R.id.acet_activity_task_center_keyword;
      AutoClearEditText acetActivityTaskCenterKeyword = rootView.findViewById(id);
      if (acetActivityTaskCenterKeyword == null) {
        break missingId;
      }

      id = R.id.rv_activity_task_publish;
      RecyclerView rvActivityTaskPublish = rootView.findViewById(id);
      if (rvActivityTaskPublish == null) {
        break missingId;
      }

      id = R.id.srl_activity_task_publish;
      SmartRefreshLayout srlActivityTaskPublish = rootView.findViewById(id);
      if (srlActivityTaskPublish == null) {
        break missingId;
      }

      id = R.id.tv_activity_task_forward_search;
      TextView tvActivityTaskForwardSearch = rootView.findViewById(id);
      if (tvActivityTaskForwardSearch == null) {
        break missingId;
      }

      // Checked last, so it is reported as missing only when the four views before it were all
      // found.
      id = R.id.vs_activity_task_publish_no_record;
      ViewStub vsActivityTaskPublishNoRecord = rootView.findViewById(id);
      if (vsActivityTaskPublishNoRecord == null) {
        break missingId;
      }

      return new FmTaskPublishBinding((LinearLayout) rootView, acetActivityTaskCenterKeyword,
          rvActivityTaskPublish, srlActivityTaskPublish, tvActivityTaskForwardSearch,
          vsActivityTaskPublishNoRecord);
    }
    // getResources on the root resolves the numeric id back to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

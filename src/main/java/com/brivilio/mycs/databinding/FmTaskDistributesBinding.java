/*
 * Wraps the fm_task_distributes layout, a LinearLayout root holding an AutoClearEditText, a
 * RecyclerView, a SmartRefreshLayout and a ViewStub. It looks up the same four ids as
 * FmTaskDistributeBinding but has no search TextView. As in that class, the inflate overloads end
 * in bind. bind is the only constructor caller and either returns every view or throws.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmTaskDistributesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityTaskCenterKeyword;

  @NonNull
  public final RecyclerView rvActivityTaskPublish;

  @NonNull
  public final SmartRefreshLayout srlActivityTaskPublish;

  /**
   * This is the stub, not its inflated content. Once inflated, the stub is removed from its
   * parent, so binding the same root again would break at this lookup.
   */
  @NonNull
  public final ViewStub vsActivityTaskPublishNoRecord;

  private FmTaskDistributesBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityTaskCenterKeyword,
      @NonNull RecyclerView rvActivityTaskPublish,
      @NonNull SmartRefreshLayout srlActivityTaskPublish,
      @NonNull ViewStub vsActivityTaskPublishNoRecord) {
    this.rootView = rootView;
    this.acetActivityTaskCenterKeyword = acetActivityTaskCenterKeyword;
    this.rvActivityTaskPublish = rvActivityTaskPublish;
    this.srlActivityTaskPublish = srlActivityTaskPublish;
    this.vsActivityTaskPublishNoRecord = vsActivityTaskPublishNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params; the caller attaches getRoot() where
   * needed.
   */
  @NonNull
  public static FmTaskDistributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTaskDistributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root that bind searches from,
    // while the parent still shapes layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_task_distributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTaskDistributesBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order, and the first missing one stops the block with its id still
    // in id. For example, a layout without vs_activity_task_publish_no_record gets through three
    // lookups and is reported under that name.
    missingId: {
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

      id = R.id.vs_activity_task_publish_no_record;
      ViewStub vsActivityTaskPublishNoRecord = rootView.findViewById(id);
      if (vsActivityTaskPublishNoRecord == null) {
        break missingId;
      }

      return new FmTaskDistributesBinding((LinearLayout) rootView, acetActivityTaskCenterKeyword,
          rvActivityTaskPublish, srlActivityTaskPublish, vsActivityTaskPublishNoRecord);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

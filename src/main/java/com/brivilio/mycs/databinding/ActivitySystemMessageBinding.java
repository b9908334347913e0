/*
 * Binds the views of the activity_system_message layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * and bind can also wrap a root the caller already holds. bind looks up four child views in a
 * fixed order and throws on the first one it cannot find, so an instance exists only when every
 * field holds a view.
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
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySystemMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivitySystemMessageBody;

  @NonNull
  public final SmartRefreshLayout srlActivitySystemMessageBody;

  @NonNull
  public final TitleDefaultView tdvActivitySystemMessageTitle;

  /**
   * Found only while the stub is still in the hierarchy, because inflating a ViewStub replaces it;
   * bind therefore has to run before that happens.
   */
  @NonNull
  public final ViewStub vsActivitySystemMessageNoRecord;

  private ActivitySystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivitySystemMessageBody,
      @NonNull SmartRefreshLayout srlActivitySystemMessageBody,
      @NonNull TitleDefaultView tdvActivitySystemMessageTitle,
      @NonNull ViewStub vsActivitySystemMessageNoRecord) {
    this.rootView = rootView;
    this.rvActivitySystemMessageBody = rvActivitySystemMessageBody;
    this.srlActivitySystemMessageBody = srlActivitySystemMessageBody;
    this.tdvActivitySystemMessageTitle = tdvActivitySystemMessageTitle;
    this.vsActivitySystemMessageNoRecord = vsActivitySystemMessageNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the inflated layout, while
    // a non-null parent still supplies its layout params; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_activity_system_message_body;
      RecyclerView rvActivitySystemMessageBody = rootView.findViewById(id);
      if (rvActivitySystemMessageBody == null) {
        break missingId;
      }

      id = R.id.srl_activity_system_message_body;
      SmartRefreshLayout srlActivitySystemMessageBody = rootView.findViewById(id);
      if (srlActivitySystemMessageBody == null) {
        break missingId;
      }

      id = R.id.tdv_activity_system_message_title;
      TitleDefaultView tdvActivitySystemMessageTitle = rootView.findViewById(id);
      if (tdvActivitySystemMessageTitle == null) {
        break missingId;
      }

      id = R.id.vs_activity_system_message_no_record;
      ViewStub vsActivitySystemMessageNoRecord = rootView.findViewById(id);
      if (vsActivitySystemMessageNoRecord == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout; otherwise it fails with
      // ClassCastException even though every lookup succeeded.
      return new ActivitySystemMessageBinding((LinearLayout) rootView, rvActivitySystemMessageBody,
          srlActivitySystemMessageBody, tdvActivitySystemMessageTitle,
          vsActivitySystemMessageNoRecord);
    }
    // Reached only through a break. getResourceName turns the failing id into a name of the form
    // package:id/entry, for example one ending in id/srl_activity_system_message_body when the
    // refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

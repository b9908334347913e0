/*
 * Binds the activity_inform_message layout to typed fields: a RecyclerView, the SmartRefreshLayout
 * around it, a TitleDefaultView title and a ViewStub. inflate builds the tree and hands it to
 * bind. bind finds the four views in a fixed order and either returns them together or throws on
 * the first one that is absent. The ViewStub field refers to the stub itself, not to what it
 * inflates, so inflating it is left to the caller.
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

/**
 * 消息通知
 */
public final class ActivityInformMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityInformMessageBody;

  @NonNull
  public final SmartRefreshLayout srlActivityInformMessageBody;

  @NonNull
  public final TitleDefaultView tdvActivityInformMessageTitle;

  /**
   * ViewStub.inflate replaces the stub in its parent, so it can be called only once through this
   * field; a second call throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsActivityInformMessageNoRecord;

  private ActivityInformMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityInformMessageBody,
      @NonNull SmartRefreshLayout srlActivityInformMessageBody,
      @NonNull TitleDefaultView tdvActivityInformMessageTitle,
      @NonNull ViewStub vsActivityInformMessageNoRecord) {
    this.rootView = rootView;
    this.rvActivityInformMessageBody = rvActivityInformMessageBody;
    this.srlActivityInformMessageBody = srlActivityInformMessageBody;
    this.tdvActivityInformMessageTitle = tdvActivityInformMessageTitle;
    this.vsActivityInformMessageNoRecord = vsActivityInformMessageNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params, and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inform_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_activity_inform_message_body;
      // The RecyclerView is looked up before the SmartRefreshLayout, so if both are missing, the
      // error names the RecyclerView id.
      RecyclerView rvActivityInformMessageBody = (RecyclerView) rootView.findViewById(id);
      if (rvActivityInformMessageBody == null) {
        break missingId;
      }

      id = R.id.srl_activity_inform_message_body;
      SmartRefreshLayout srlActivityInformMessageBody = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlActivityInformMessageBody == null) {
        break missingId;
      }

      id = R.id.tdv_activity_inform_message_title;
      TitleDefaultView tdvActivityInformMessageTitle = (TitleDefaultView) rootView.findViewById(id);
      if (tdvActivityInformMessageTitle == null) {
        break missingId;
      }

      id = R.id.vs_activity_inform_message_no_record;
      ViewStub vsActivityInformMessageNoRecord = (ViewStub) rootView.findViewById(id);
      if (vsActivityInformMessageNoRecord == null) {
        break missingId;
      }

      return new ActivityInformMessageBinding((LinearLayout) rootView, rvActivityInformMessageBody,
          srlActivityInformMessageBody, tdvActivityInformMessageTitle,
          vsActivityInformMessageNoRecord);
    }
    // This runs only after a break. getResourceName maps the saved id to its full
    // package:type/entry name; for example, an absent title gives a message ending in
    // id/tdv_activity_inform_message_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

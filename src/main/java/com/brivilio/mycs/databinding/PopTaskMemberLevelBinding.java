/*
 * Inflates or binds the pop_task_member_level layout, holding its LinearLayout root plus a
 * CheckBox, an ImageView, a RecyclerView and six TextViews. inflate produces the view tree and
 * passes it to bind. bind resolves the nine views by id in turn and constructs the binding only
 * when every one is present; otherwise it throws with the resource name of the first missing id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class PopTaskMemberLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvPopAll;

  @NonNull
  public final TextView tvPopFreeMember;

  @NonNull
  public final TextView tvPopSvip;

  @NonNull
  public final TextView tvPopTaskCenterFilterReset;

  @NonNull
  public final TextView tvPopTaskCenterFilterSure;

  @NonNull
  public final TextView tvPopVip;

  /**
   * Parameter order must match the call in bind. The six TextView parameters could be swapped
   * without a compile error and would land in the wrong fields.
   */
  private PopTaskMemberLevelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvMember, @NonNull TextView tvPopAll,
      @NonNull TextView tvPopFreeMember, @NonNull TextView tvPopSvip,
      @NonNull TextView tvPopTaskCenterFilterReset,
      @NonNull TextView tvPopTaskCenterFilterSure, @NonNull TextView tvPopVip) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivClose = ivClose;
    this.rvMember = rvMember;
    this.tvPopAll = tvPopAll;
    this.tvPopFreeMember = tvPopFreeMember;
    this.tvPopSvip = tvPopSvip;
    this.tvPopTaskCenterFilterReset = tvPopTaskCenterFilterReset;
    this.tvPopTaskCenterFilterSure = tvPopTaskCenterFilterSure;
    this.tvPopVip = tvPopVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater. Attaching is done
    // explicitly below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_task_member_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskMemberLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb;
      // findViewById infers its return type from this assignment. A view found under this id but
      // of another class therefore throws ClassCastException here rather than reaching the
      // missing-id exception.
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_pop_all;
      TextView tvPopAll = rootView.findViewById(id);
      if (tvPopAll == null) {
        break missingId;
      }

      id = R.id.tv_pop_free_member;
      TextView tvPopFreeMember = rootView.findViewById(id);
      if (tvPopFreeMember == null) {
        break missingId;
      }

      id = R.id.tv_pop_svip;
      TextView tvPopSvip = rootView.findViewById(id);
      if (tvPopSvip == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_reset;
      TextView tvPopTaskCenterFilterReset = rootView.findViewById(id);
      if (tvPopTaskCenterFilterReset == null) {
        break missingId;
      }

      id = R.id.tv_pop_task_center_filter_sure;
      TextView tvPopTaskCenterFilterSure = rootView.findViewById(id);
      if (tvPopTaskCenterFilterSure == null) {
        break missingId;
      }

      id = R.id.tv_pop_vip;
      TextView tvPopVip = rootView.findViewById(id);
      if (tvPopVip == null) {
        break missingId;
      }

      // Every local here has passed its null check. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new PopTaskMemberLevelBinding((LinearLayout) rootView, cb, ivClose, rvMember,
          tvPopAll, tvPopFreeMember, tvPopSvip, tvPopTaskCenterFilterReset, tvPopTaskCenterFilterSure,
          tvPopVip);
    }
    // Only the break gets here, and id still holds the id whose lookup returned null. For example,
    // a missing iv_close yields a message ending in its resource name, and rv_member and the later
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

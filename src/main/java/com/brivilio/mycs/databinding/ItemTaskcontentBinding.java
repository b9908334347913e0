/*
 * Binds the item_taskcontent layout, whose LinearLayout root holds a CheckBox, a RoundImageView
 * from the app's widget package, an ImageView, a RelativeLayout and four TextViews. Both inflate
 * overloads end in bind. bind looks up the eight children by id in order and builds an immutable
 * holder, or throws NullPointerException naming the first missing id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundImageView;

public final class ItemTaskcontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RoundImageView ivItemLivePic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvItemLiveShowTime;

  @NonNull
  public final TextView tvItemLiveStatus;

  @NonNull
  public final TextView tvItemLiveTitle;

  private ItemTaskcontentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull RoundImageView ivItemLivePic, @NonNull ImageView ivVip,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCategory,
      @NonNull TextView tvItemLiveShowTime, @NonNull TextView tvItemLiveStatus,
      @NonNull TextView tvItemLiveTitle) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivItemLivePic = ivItemLivePic;
    this.ivVip = ivVip;
    this.rlTitle = rlTitle;
    this.tvCategory = tvCategory;
    this.tvItemLiveShowTime = tvItemLiveShowTime;
    this.tvItemLiveStatus = tvItemLiveStatus;
    this.tvItemLiveTitle = tvItemLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcontentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is created without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the addView below does the attaching, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_taskcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcontentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every findViewById so its value on exit identifies the lookup that
    // failed. With cb_check and iv_item_live_pic present but iv_vip absent, the message names
    // iv_vip.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_live_pic;
      // findViewById is generic, so the result is assigned to RoundImageView directly; a view with
      // this id of another type fails with ClassCastException rather than returning null.
      RoundImageView ivItemLivePic = rootView.findViewById(id);
      if (ivItemLivePic == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_item_live_show_time;
      TextView tvItemLiveShowTime = rootView.findViewById(id);
      if (tvItemLiveShowTime == null) {
        break missingId;
      }

      id = R.id.tv_item_live_status;
      TextView tvItemLiveStatus = rootView.findViewById(id);
      if (tvItemLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_live_title;
      TextView tvItemLiveTitle = rootView.findViewById(id);
      if (tvItemLiveTitle == null) {
        break missingId;
      }

      // All eight views are non-null here; the root cast requires the passed view to be a
      // LinearLayout.
      return new ItemTaskcontentBinding((LinearLayout) rootView, cbCheck, ivItemLivePic, ivVip,
          rlTitle, tvCategory, tvItemLiveShowTime, tvItemLiveStatus, tvItemLiveTitle);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

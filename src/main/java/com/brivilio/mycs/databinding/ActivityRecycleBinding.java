/*
 * Wraps the activity_recycle layout, whose RelativeLayout root contains a StandardGSYVideoPlayer,
 * a NestedScrollView and other views. bind maps the root itself to activityDetailPlayer and then
 * looks up five views by ID. It stops at the first absent view and throws with that view's
 * resource name. inflate builds the tree and hands it to bind.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityRecycleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot returns, not a separate child, so changes made through either
   * reference affect the root.
   */
  @NonNull
  public final RelativeLayout activityDetailPlayer;

  /**
   * The binding only stores this player reference and does nothing about playback; starting and
   * releasing the player is left to the code that uses it.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final View hf;

  @NonNull
  public final TextView jdj;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView postDetailNestedScroll;

  private ActivityRecycleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetailPlayer, @NonNull StandardGSYVideoPlayer detailPlayer,
      @NonNull View hf, @NonNull TextView jdj, @NonNull LinearLayout ll,
      @NonNull NestedScrollView postDetailNestedScroll) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.detailPlayer = detailPlayer;
    this.hf = hf;
    this.jdj = jdj;
    this.ll = ll;
    this.postDetailNestedScroll = postDetailNestedScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // This view needs no lookup because it is the root itself, so it can never be reported
      // missing. A root of another type fails this cast with ClassCastException before any ID is
      // checked.
      RelativeLayout activityDetailPlayer = (RelativeLayout) rootView;

      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.hf;
      View hf = rootView.findViewById(id);
      if (hf == null) {
        break missingId;
      }

      id = R.id.jdj;
      TextView jdj = rootView.findViewById(id);
      if (jdj == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.post_detail_nested_scroll;
      NestedScrollView postDetailNestedScroll = rootView.findViewById(id);
      if (postDetailNestedScroll == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityDetailPlayer, and both
      // fields end up holding the same view.
      return new ActivityRecycleBinding((RelativeLayout) rootView, activityDetailPlayer,
          detailPlayer, hf, jdj, ll, postDetailNestedScroll);
    }
    // Only the five looked-up IDs can reach this point, since the root mapping above cannot break
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

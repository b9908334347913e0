/*
 * Gives typed access to six views of the activity_vote_name layout: a Button, a LinearLayout, a
 * RecyclerView, a TitleDefaultView and two TextViews. inflate turns the layout resource into a
 * view tree and passes its root to bind; bind can also be called on an existing tree. bind checks
 * the ids in a fixed order and throws a NullPointerException naming the first that is missing, so
 * a returned binding always has every field set.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityVoteNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignin;

  @NonNull
  public final LinearLayout llFujian;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TitleDefaultView tdvTtitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ActivityVoteNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignin,
      @NonNull LinearLayout llFujian, @NonNull RecyclerView rvVote,
      @NonNull TitleDefaultView tdvTtitle, @NonNull TextView tvDownload,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.llFujian = llFujian;
    this.rvVote = rvVote;
    this.tdvTtitle = tdvTtitle;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters at inflation; when attachToParent is true it must not be
   * null, since the root is added to it by addView before bind runs.
   */
  @NonNull
  public static ActivityVoteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vote_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The order here decides which id is reported: if btn_signin and tv_title are both absent,
      // the message names btn_signin.
      id = R.id.btn_signin;
      Button btnSignin = rootView.findViewById(id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.ll_fujian;
      LinearLayout llFujian = rootView.findViewById(id);
      if (llFujian == null) {
        break missingId;
      }

      id = R.id.rv_vote;
      RecyclerView rvVote = rootView.findViewById(id);
      if (rvVote == null) {
        break missingId;
      }

      id = R.id.tdv_ttitle;
      TitleDefaultView tdvTtitle = rootView.findViewById(id);
      if (tdvTtitle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even though every id was found.
      return new ActivityVoteNameBinding((LinearLayout) rootView, btnSignin, llFujian, rvVote,
          tdvTtitle, tvDownload, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

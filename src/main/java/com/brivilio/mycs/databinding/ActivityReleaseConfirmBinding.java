/*
 * Gives typed, non-null access to the ten views of the activity_release_confirm layout under a
 * RelativeLayout root. inflate creates the layout, optionally attaches it to a parent, and always
 * ends in bind. bind looks up each ID in a fixed order and either returns an instance holding
 * final references or throws a NullPointerException naming the first ID it could not find.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityReleaseConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field is final and set once by the constructor, so a binding always points at the tree
   * it was built from; a re-inflated layout needs a new binding.
   */
  @NonNull
  public final CheckBox cbx;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final RelativeLayout rlFmPersonnel;

  @NonNull
  public final TitleDefaultView tdvTitle;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFaceRecog;

  @NonNull
  public final TextView tvFmVisitInfoPost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvTrainCycle;

  /**
   * Parameter order must match the argument list in bind; most parameters are TextViews, so a swap
   * would still compile.
   */
  private ActivityReleaseConfirmBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbx,
      @NonNull LinearLayout llFace, @NonNull RelativeLayout rlFmPersonnel,
      @NonNull TitleDefaultView tdvTitle, @NonNull TextView tvExplain,
      @NonNull TextView tvFaceRecog, @NonNull TextView tvFmVisitInfoPost, @NonNull TextView tvName,
      @NonNull TextView tvStaff, @NonNull TextView tvTrainCycle) {
    this.rootView = rootView;
    this.cbx = cbx;
    this.llFace = llFace;
    this.rlFmPersonnel = rlFmPersonnel;
    this.tdvTitle = tdvTitle;
    this.tvExplain = tvExplain;
    this.tvFaceRecog = tvFaceRecog;
    this.tvFmVisitInfoPost = tvFmVisitInfoPost;
    this.tvName = tvName;
    this.tvStaff = tvStaff;
    this.tvTrainCycle = tvTrainCycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attachment lets the root take layout parameters from that
    // parent; the attach step below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_release_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseConfirmBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // cbx, rl_fm_personnel, tdv_title, tv_faceRecog, tv_fm_visit_info_post and tv_staff are also
      // looked up by ActivityReleaseBinding; R.id values are app-wide, but each binding searches
      // only inside its own root.
      id = R.id.cbx;
      CheckBox cbx = rootView.findViewById(id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = rootView.findViewById(id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.rl_fm_personnel;
      RelativeLayout rlFmPersonnel = rootView.findViewById(id);
      if (rlFmPersonnel == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      TitleDefaultView tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_faceRecog;
      TextView tvFaceRecog = rootView.findViewById(id);
      if (tvFaceRecog == null) {
        break missingId;
      }

      id = R.id.tv_fm_visit_info_post;
      TextView tvFmVisitInfoPost = rootView.findViewById(id);
      if (tvFmVisitInfoPost == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = rootView.findViewById(id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.tv_train_cycle;
      TextView tvTrainCycle = rootView.findViewById(id);
      if (tvTrainCycle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityReleaseConfirmBinding((RelativeLayout) rootView, cbx, llFace, rlFmPersonnel,
          tdvTitle, tvExplain, tvFaceRecog, tvFmVisitInfoPost, tvName, tvStaff, tvTrainCycle);
    }
    // Example: with tv_name missing, the first seven lookups pass, id is R.id.tv_name, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

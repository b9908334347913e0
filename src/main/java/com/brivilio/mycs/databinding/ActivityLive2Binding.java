/*
 * Wraps the activity_live2 layout and exposes six required children as typed fields: a
 * ConstraintLayout, a SmartRefreshLayout, a RecyclerView, the title view and an image and text
 * pair. inflate turns the layout into views and always ends in bind, which looks each child up by
 * id in a fixed order. bind either returns a fully populated holder or throws, so a caller never
 * sees a partly filled binding. The returned root is the same LinearLayout the lookups ran
 * against.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLive2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consLive;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SmartRefreshLayout srlLive;

  @NonNull
  public final TitleDefaultView tdvTtitle;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  private ActivityLive2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consLive, @NonNull ImageView ivSolicatarticalesNodata,
      @NonNull RecyclerView rvLive, @NonNull SmartRefreshLayout srlLive,
      @NonNull TitleDefaultView tdvTtitle, @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.consLive = consLive;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rvLive = rvLive;
    this.srlLive = srlLive;
    this.tdvTtitle = tdvTtitle;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLive2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form builds a detached tree with no parent layout params. The caller
    // must add getRoot() to a container, or set it as content, before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching here keeps the parent's layout params on the
    // root. The addView call that follows is the only place the tree joins the parent.
    View root = inflater.inflate(R.layout.activity_live2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLive2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field declaration order, and each one overwrites id before the null
      // check. When two views are missing, only the earlier one, here cons_live before rv_live,
      // ends up in the exception.
      id = R.id.cons_live;
      ConstraintLayout consLive = rootView.findViewById(id);
      if (consLive == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rv_live;
      RecyclerView rvLive = rootView.findViewById(id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.srl_live;
      // The assignment to a SmartRefreshLayout variable casts the found view, so a view with this
      // id of another class throws ClassCastException rather than taking the missing-view path.
      SmartRefreshLayout srlLive = rootView.findViewById(id);
      if (srlLive == null) {
        break missingId;
      }

      id = R.id.tdv_ttitle;
      TitleDefaultView tdvTtitle = rootView.findViewById(id);
      if (tdvTtitle == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityLive2Binding((LinearLayout) rootView, consLive, ivSolicatarticalesNodata,
          rvLive, srlLive, tdvTtitle, tvSolicatarticalesNodata);
    }
    // The resource name is resolved only on failure, so a successful bind never touches Resources.
    // The same id is then reported through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

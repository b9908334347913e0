/*
 * Binds the views of the activity_choose_client layout, three buttons, a search field, a list
 * inside a SmartRefreshLayout, an empty-state block and a TitleDefaultView, to typed final fields.
 * inflate builds the tree from that layout and hands its root to bind. bind checks every required
 * child in a fixed order and either builds the binding or throws naming the first missing id.
 * Callers reach an instance only through inflate or bind, and getRoot returns the RelativeLayout
 * every field was found under.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChooseClientBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, so callers place on screen the same view that the public
   * fields belong to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnVisitOk;

  @NonNull
  public final Button btnVisitedAdd;

  @NonNull
  public final EditText etClientSearchKeyword;

  @NonNull
  public final ImageView ivClientNodata;

  @NonNull
  public final ImageView ivSearchClean;

  @NonNull
  public final LinearLayout llChooseTitle;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rlClient;

  @NonNull
  public final RelativeLayout rlVisit;

  @NonNull
  public final SmartRefreshLayout srlFmSolicat;

  @NonNull
  public final TitleDefaultView tdvChooseTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNodata;

  /**
   * Private, so the only way to an instance is through bind, which has already checked all
   * fourteen children for null; the constructor just stores the references.
   */
  private ActivityChooseClientBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnVisitOk, @NonNull Button btnVisitedAdd,
      @NonNull EditText etClientSearchKeyword, @NonNull ImageView ivClientNodata,
      @NonNull ImageView ivSearchClean, @NonNull LinearLayout llChooseTitle,
      @NonNull LinearLayout llNodata, @NonNull RecyclerView rlClient,
      @NonNull RelativeLayout rlVisit, @NonNull SmartRefreshLayout srlFmSolicat,
      @NonNull TitleDefaultView tdvChooseTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnVisitOk = btnVisitOk;
    this.btnVisitedAdd = btnVisitedAdd;
    this.etClientSearchKeyword = etClientSearchKeyword;
    this.ivClientNodata = ivClientNodata;
    this.ivSearchClean = ivSearchClean;
    this.llChooseTitle = llChooseTitle;
    this.llNodata = llNodata;
    this.rlClient = rlClient;
    this.rlVisit = rlVisit;
    this.srlFmSolicat = srlFmSolicat;
    this.tdvChooseTitle = tdvChooseTitle;
    this.tvCancel = tvCancel;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no LayoutParams derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the parent only shapes LayoutParams; the
    // optional add below needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing view throws only after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChooseClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so a break leaves id naming the missing view. Checks stop
    // at the first failure, so with btn_add and tv_nodata both absent only btn_add is reported.
    missingId: {
      id = R.id.btn_add;
      // Assigning the generic findViewById result to Button casts it, so a view of another class
      // under this id throws ClassCastException rather than breaking to the message below.
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_visit_ok;
      Button btnVisitOk = rootView.findViewById(id);
      if (btnVisitOk == null) {
        break missingId;
      }

      id = R.id.btn_visited_add;
      Button btnVisitedAdd = rootView.findViewById(id);
      if (btnVisitedAdd == null) {
        break missingId;
      }

      id = R.id.et_client_search_keyword;
      EditText etClientSearchKeyword = rootView.findViewById(id);
      if (etClientSearchKeyword == null) {
        break missingId;
      }

      id = R.id.iv_client_nodata;
      ImageView ivClientNodata = rootView.findViewById(id);
      if (ivClientNodata == null) {
        break missingId;
      }

      id = R.id.iv_search_clean;
      ImageView ivSearchClean = rootView.findViewById(id);
      if (ivSearchClean == null) {
        break missingId;
      }

      id = R.id.ll_choose_title;
      LinearLayout llChooseTitle = rootView.findViewById(id);
      if (llChooseTitle == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = rootView.findViewById(id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.rl_client;
      RecyclerView rlClient = rootView.findViewById(id);
      if (rlClient == null) {
        break missingId;
      }

      id = R.id.rl_visit;
      RelativeLayout rlVisit = rootView.findViewById(id);
      if (rlVisit == null) {
        break missingId;
      }

      id = R.id.srl_fm_solicat;
      SmartRefreshLayout srlFmSolicat = rootView.findViewById(id);
      if (srlFmSolicat == null) {
        break missingId;
      }

      id = R.id.tdv_choose_title;
      // The lookup succeeds only if the view under this id is a TitleDefaultView or a subclass,
      // since the assignment casts to that type.
      TitleDefaultView tdvChooseTitle = rootView.findViewById(id);
      if (tdvChooseTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; findViewById also
      // matches rootView itself, not just its descendants.
      return new ActivityChooseClientBinding((RelativeLayout) rootView, btnAdd, btnVisitOk,
          btnVisitedAdd, etClientSearchKeyword, ivClientNodata, ivSearchClean, llChooseTitle,
          llNodata, rlClient, rlVisit, srlFmSolicat, tdvChooseTitle, tvCancel, tvNodata);
    }
    // Only reached by a break; for example, a missing rl_visit leaves id at R.id.rl_visit, and the
    // message ends in id/rl_visit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_choose_drugshop layout to typed final fields: a button, a search field, an
 * empty-state image and container, a list inside a SmartRefreshLayout, and a TitleDefaultView.
 * inflate turns the layout into views and passes the root to bind. bind looks up each required
 * child in turn and builds the binding only if all eight are present, otherwise it throws naming
 * the first absent id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChooseDrugshopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the container all public fields were found under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etClientSearchKeyword;

  @NonNull
  public final ImageView ivClientNodata;

  @NonNull
  public final LinearLayout llChooseTitle;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rlClient;

  @NonNull
  public final SmartRefreshLayout srlFmSolicat;

  @NonNull
  public final TitleDefaultView tdvChooseTitle;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ActivityChooseDrugshopBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etClientSearchKeyword, @NonNull ImageView ivClientNodata,
      @NonNull LinearLayout llChooseTitle, @NonNull LinearLayout llNodata,
      @NonNull RecyclerView rlClient, @NonNull SmartRefreshLayout srlFmSolicat,
      @NonNull TitleDefaultView tdvChooseTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etClientSearchKeyword = etClientSearchKeyword;
    this.ivClientNodata = ivClientNodata;
    this.llChooseTitle = llChooseTitle;
    this.llNodata = llNodata;
    this.rlClient = rlClient;
    this.srlFmSolicat = srlFmSolicat;
    this.tdvChooseTitle = tdvChooseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseDrugshopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseDrugshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams because attachToRoot is false;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_drugshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseDrugshopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each search, so breaking out leaves it naming the view that
    // could not be found; lookups stop at the first miss.
    missingId: {
      id = R.id.btn_add;
      // The generic return is cast to the local's type, so a wrong-class view with this id throws
      // ClassCastException.
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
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

      id = R.id.srl_fm_solicat;
      SmartRefreshLayout srlFmSolicat = rootView.findViewById(id);
      if (srlFmSolicat == null) {
        break missingId;
      }

      id = R.id.tdv_choose_title;
      TitleDefaultView tdvChooseTitle = rootView.findViewById(id);
      if (tdvChooseTitle == null) {
        break missingId;
      }

      // Requires the top element to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityChooseDrugshopBinding((RelativeLayout) rootView, btnAdd,
          etClientSearchKeyword, ivClientNodata, llChooseTitle, llNodata, rlClient, srlFmSolicat,
          tdvChooseTitle);
    }
    // For example, with ll_nodata absent the loop breaks after iv_client_nodata and
    // ll_choose_title passed, so the message ends in id/ll_nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

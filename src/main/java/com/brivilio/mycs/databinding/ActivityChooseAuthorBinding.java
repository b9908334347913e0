/*
 * Binds the views of the activity_choose_author layout to typed final fields. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind finds each
 * required child by id and either wraps all of them in one instance or throws, naming the first id
 * it could not find. An instance holds no other state, and its fields are set once in the private
 * constructor, so callers obtain it only through inflate or bind. getRoot returns the top
 * RelativeLayout, the view a caller places on screen, under which every other field was found.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChooseAuthorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract hands back the same
   * view that every child field was looked up under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etClientSearchKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClientNodata;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClean;

  @NonNull
  public final LinearLayout llChooseTitle;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rlClient;

  @NonNull
  public final SmartRefreshLayout srlFmSolicat;

  @NonNull
  public final RelativeLayout tdvChooseTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each
   * argument; it only stores references and does no lookup of its own.
   */
  private ActivityChooseAuthorBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etClientSearchKeyword, @NonNull ImageView ivBack,
      @NonNull ImageView ivClientNodata, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchClean, @NonNull LinearLayout llChooseTitle,
      @NonNull LinearLayout llNodata, @NonNull RecyclerView rlClient,
      @NonNull SmartRefreshLayout srlFmSolicat, @NonNull RelativeLayout tdvChooseTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvNodata, @NonNull TextView tvOk,
      @NonNull View view) {
    this.rootView = rootView;
    this.etClientSearchKeyword = etClientSearchKeyword;
    this.ivBack = ivBack;
    this.ivClientNodata = ivClientNodata;
    this.ivSearch = ivSearch;
    this.ivSearchClean = ivSearchClean;
    this.llChooseTitle = llChooseTitle;
    this.llNodata = llNodata;
    this.rlClient = rlClient;
    this.srlFmSolicat = srlFmSolicat;
    this.tdvChooseTitle = tdvChooseTitle;
    this.tvCancel = tvCancel;
    this.tvNodata = tvNodata;
    this.tvOk = tvOk;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not turned into LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies LayoutParams and
    // the add happens below; passing attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAuthorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // naming the view that was missing; lookups run in this fixed order and stop at the first
    // failure, so later ids are never checked.
    missingId: {
      id = R.id.et_client_search_keyword;
      // findViewById returns a generic type, and assigning it to the narrower local type inserts a
      // cast, so a view with this id but a different class throws ClassCastException instead of
      // reaching the null check.
      EditText etClientSearchKeyword = rootView.findViewById(id);
      if (etClientSearchKeyword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_client_nodata;
      ImageView ivClientNodata = rootView.findViewById(id);
      if (ivClientNodata == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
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

      id = R.id.srl_fm_solicat;
      SmartRefreshLayout srlFmSolicat = rootView.findViewById(id);
      if (srlFmSolicat == null) {
        break missingId;
      }

      id = R.id.tdv_choose_title;
      RelativeLayout tdvChooseTitle = rootView.findViewById(id);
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

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view;
      // Held as a plain View, so here any view class with this id is accepted; only its absence is
      // checked.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the inflated top element is a RelativeLayout, otherwise
      // ClassCastException; findViewById searches rootView itself as well as its descendants.
      return new ActivityChooseAuthorBinding((RelativeLayout) rootView, etClientSearchKeyword,
          ivBack, ivClientNodata, ivSearch, ivSearchClean, llChooseTitle, llNodata, rlClient,
          srlFmSolicat, tdvChooseTitle, tvCancel, tvNodata, tvOk, view);
    }
    // Reached only through a break, for example when iv_back is absent, id still holds
    // R.id.iv_back and the message ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

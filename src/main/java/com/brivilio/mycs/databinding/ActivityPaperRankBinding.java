/*
 * Binds the paper-rank screen's views: a keyword field, a search text, a refreshable list and the
 * title bar. Inflation from R.layout.activity_paper_rank feeds the root into bind, which looks up
 * the five children in turn. Any missing view stops the lookups and raises an exception naming it.
 * Otherwise the private constructor stores the cast root and children as final fields.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPaperRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityPaperRankKeyword;

  @NonNull
  public final RecyclerView rvActivityPaperRankBody;

  @NonNull
  public final SmartRefreshLayout srlActivityPaperRankBody;

  @NonNull
  public final TitleDefaultView tdvActivityPaperRankTitle;

  @NonNull
  public final TextView tvActivityPaperRankSearch;

  private ActivityPaperRankBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityPaperRankKeyword,
      @NonNull RecyclerView rvActivityPaperRankBody,
      @NonNull SmartRefreshLayout srlActivityPaperRankBody,
      @NonNull TitleDefaultView tdvActivityPaperRankTitle,
      @NonNull TextView tvActivityPaperRankSearch) {
    this.rootView = rootView;
    this.acetActivityPaperRankKeyword = acetActivityPaperRankKeyword;
    this.rvActivityPaperRankBody = rvActivityPaperRankBody;
    this.srlActivityPaperRankBody = srlActivityPaperRankBody;
    this.tdvActivityPaperRankTitle = tdvActivityPaperRankTitle;
    this.tvActivityPaperRankSearch = tvActivityPaperRankSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so layout_ attributes on the root are not resolved into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params but returns the
    // layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_paper_rank, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, leaving id set to the failed lookup for the
    // message below.
    missingId: {
      id = R.id.acet_activity_paper_rank_keyword;
      AutoClearEditText acetActivityPaperRankKeyword = rootView.findViewById(id);
      if (acetActivityPaperRankKeyword == null) {
        break missingId;
      }

      id = R.id.rv_activity_paper_rank_body;
      RecyclerView rvActivityPaperRankBody = rootView.findViewById(id);
      if (rvActivityPaperRankBody == null) {
        break missingId;
      }

      id = R.id.srl_activity_paper_rank_body;
      SmartRefreshLayout srlActivityPaperRankBody = rootView.findViewById(id);
      if (srlActivityPaperRankBody == null) {
        break missingId;
      }

      id = R.id.tdv_activity_paper_rank_title;
      TitleDefaultView tdvActivityPaperRankTitle = rootView.findViewById(id);
      if (tdvActivityPaperRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_rank_search;
      TextView tvActivityPaperRankSearch = rootView.findViewById(id);
      if (tvActivityPaperRankSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException after the five
      // children were found.
      return new ActivityPaperRankBinding((LinearLayout) rootView, acetActivityPaperRankKeyword,
          rvActivityPaperRankBody, srlActivityPaperRankBody, tdvActivityPaperRankTitle,
          tvActivityPaperRankSearch);
    }
    // Converts the stored id into its resource name, for example one ending in
    // "id/srl_activity_paper_rank_body" when the refresh layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

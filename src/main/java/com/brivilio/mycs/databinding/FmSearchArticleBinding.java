/*
 * Inflates or adopts the fm_search_article layout and binds four child views by id into final
 * fields: a LinearLayout, a RecyclerView, a SmartRefreshLayout and a ViewStub. The root here is a
 * RelativeLayout, and getRoot returns it with that type. Both inflate overloads feed bind, the
 * only caller of the private constructor.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmSearchArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFmSearchArticleTop;

  @NonNull
  public final RecyclerView rvFmSearchArticle;

  @NonNull
  public final SmartRefreshLayout srlFmSearchArticle;

  /**
   * bind expects this stub to be still uninflated, because an inflated ViewStub removes itself
   * from the hierarchy.
   */
  @NonNull
  public final ViewStub vsFmArticleCollectNoRecord;

  private FmSearchArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFmSearchArticleTop, @NonNull RecyclerView rvFmSearchArticle,
      @NonNull SmartRefreshLayout srlFmSearchArticle,
      @NonNull ViewStub vsFmArticleCollectNoRecord) {
    this.rootView = rootView;
    this.llFmSearchArticleTop = llFmSearchArticleTop;
    this.rvFmSearchArticle = rvFmSearchArticle;
    this.srlFmSearchArticle = srlFmSearchArticle;
    this.vsFmArticleCollectNoRecord = vsFmArticleCollectNoRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root. The addView below attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSearchArticleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.ll_fm_search_article_top;
      LinearLayout llFmSearchArticleTop = rootView.findViewById(id);
      if (llFmSearchArticleTop == null) {
        break missingId;
      }

      id = R.id.rv_fm_search_article;
      RecyclerView rvFmSearchArticle = rootView.findViewById(id);
      if (rvFmSearchArticle == null) {
        break missingId;
      }

      id = R.id.srl_fm_search_article;
      SmartRefreshLayout srlFmSearchArticle = rootView.findViewById(id);
      if (srlFmSearchArticle == null) {
        break missingId;
      }

      id = R.id.vs_fm_article_collect_no_record;
      ViewStub vsFmArticleCollectNoRecord = rootView.findViewById(id);
      if (vsFmArticleCollectNoRecord == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. A LinearLayout root would throw
      // ClassCastException here, even with all four children present.
      return new FmSearchArticleBinding((RelativeLayout) rootView, llFmSearchArticleTop,
          rvFmSearchArticle, srlFmSearchArticle, vsFmArticleCollectNoRecord);
    }
    // The message names the first id that failed in check order. A layout lacking only the refresh
    // layout reports id/srl_fm_search_article after the LinearLayout and list checks have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

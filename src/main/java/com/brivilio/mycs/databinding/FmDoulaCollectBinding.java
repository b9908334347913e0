/*
 * Gives typed access to the fm_doula_collect layout: a RecyclerView, a SmartRefreshLayout and a
 * ViewStub inside a LinearLayout root. The inflate overloads inflate the layout and hand the root
 * to bind. bind checks the three ids in order and builds the binding only when all are found;
 * otherwise it throws, naming the first missing id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmDoulaCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFmArticleCollectRecord;

  @NonNull
  public final SmartRefreshLayout srlFmArticleCollectRecord;

  /**
   * When inflated, the stub takes itself out of its parent, so this field then refers to a
   * detached stub and not to the inflated content.
   */
  @NonNull
  public final ViewStub vsFmArticleCollectNoRecord;

  private FmDoulaCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFmArticleCollectRecord,
      @NonNull SmartRefreshLayout srlFmArticleCollectRecord,
      @NonNull ViewStub vsFmArticleCollectNoRecord) {
    this.rootView = rootView;
    this.rvFmArticleCollectRecord = rvFmArticleCollectRecord;
    this.srlFmArticleCollectRecord = srlFmArticleCollectRecord;
    this.vsFmArticleCollectNoRecord = vsFmArticleCollectNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDoulaCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDoulaCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false, and attaching depends on
    // the flag below.
    View root = inflater.inflate(R.layout.fm_doula_collect, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDoulaCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so on a break id still holds the view that was not found, and
    // the message reports that view.
    missingId: {
      id = R.id.rv_fm_article_collect_record;
      RecyclerView rvFmArticleCollectRecord = rootView.findViewById(id);
      if (rvFmArticleCollectRecord == null) {
        break missingId;
      }

      id = R.id.srl_fm_article_collect_record;
      SmartRefreshLayout srlFmArticleCollectRecord = rootView.findViewById(id);
      if (srlFmArticleCollectRecord == null) {
        break missingId;
      }

      id = R.id.vs_fm_article_collect_no_record;
      ViewStub vsFmArticleCollectNoRecord = rootView.findViewById(id);
      if (vsFmArticleCollectNoRecord == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new FmDoulaCollectBinding((LinearLayout) rootView, rvFmArticleCollectRecord,
          srlFmArticleCollectRecord, vsFmArticleCollectNoRecord);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

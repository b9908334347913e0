/*
 * Binds the seven views of the activity_search_result layout, rooted at a LinearLayout, into typed
 * final fields so callers skip repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind can also be called directly on a tree inflated elsewhere. bind
 * resolves each ID in turn and creates the instance through the private constructor, or throws
 * naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivitySearchResultClean;

  @NonNull
  public final LinearLayout llActivitySearchResultShow;

  @NonNull
  public final TabLayout tabActivitySearchResultTitle;

  @NonNull
  public final TextView tvActivitySearchBack;

  @NonNull
  public final TextView tvActivitySearchResultContent;

  @NonNull
  public final TextView tvActivitySearchResultSearch;

  @NonNull
  public final ViewPager vpActivitySearchResultBody;

  /**
   * Reached only from bind, after every lookup has returned non-null, so each field is non-null
   * for the life of the binding.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivitySearchResultClean,
      @NonNull LinearLayout llActivitySearchResultShow,
      @NonNull TabLayout tabActivitySearchResultTitle, @NonNull TextView tvActivitySearchBack,
      @NonNull TextView tvActivitySearchResultContent,
      @NonNull TextView tvActivitySearchResultSearch,
      @NonNull ViewPager vpActivitySearchResultBody) {
    this.rootView = rootView;
    this.ivActivitySearchResultClean = ivActivitySearchResultClean;
    this.llActivitySearchResultShow = llActivitySearchResultShow;
    this.tabActivitySearchResultTitle = tabActivitySearchResultTitle;
    this.tvActivitySearchBack = tvActivitySearchBack;
    this.tvActivitySearchResultContent = tvActivitySearchResultContent;
    this.tvActivitySearchResultSearch = tvActivitySearchResultSearch;
    this.vpActivitySearchResultBody = vpActivitySearchResultBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment is
    // always false here and done by hand below, so the returned view is the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed lookup jump past the return to the error path, while id still
    // holds the ID that failed.
    missingId: {
      id = R.id.iv_activity_search_result_clean;
      ImageView ivActivitySearchResultClean = rootView.findViewById(id);
      if (ivActivitySearchResultClean == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_result_show;
      LinearLayout llActivitySearchResultShow = rootView.findViewById(id);
      if (llActivitySearchResultShow == null) {
        break missingId;
      }

      id = R.id.tab_activity_search_result_title;
      TabLayout tabActivitySearchResultTitle = rootView.findViewById(id);
      if (tabActivitySearchResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_search_back;
      TextView tvActivitySearchBack = rootView.findViewById(id);
      if (tvActivitySearchBack == null) {
        break missingId;
      }

      id = R.id.tv_activity_search_result_content;
      TextView tvActivitySearchResultContent = rootView.findViewById(id);
      if (tvActivitySearchResultContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_search_result_search;
      TextView tvActivitySearchResultSearch = rootView.findViewById(id);
      if (tvActivitySearchResultSearch == null) {
        break missingId;
      }

      id = R.id.vp_activity_search_result_body;
      ViewPager vpActivitySearchResultBody = rootView.findViewById(id);
      if (vpActivitySearchResultBody == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // seven children were found.
      return new ActivitySearchResultBinding((LinearLayout) rootView,
          ivActivitySearchResultClean, llActivitySearchResultShow, tabActivitySearchResultTitle,
          tvActivitySearchBack, tvActivitySearchResultContent, tvActivitySearchResultSearch,
          vpActivitySearchResultBody);
    }
    // For example, if only tv_activity_search_back is missing, the first three lookups succeed and
    // id holds that ID, so the message ends in its package:id/tv_activity_search_back name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_search layout to a holder of twenty-three required views: an EditText, an
 * ImageView, eleven LinearLayouts, a ScrollView, two TagGroups, three TextViews and four plain
 * Views. inflate produces the tree and optionally adds it to a parent. bind then walks the ids in
 * a fixed order, stopping at the first absent one and throwing with that id's resource name. Only
 * a complete set reaches the private constructor, so callers may use every field without null
 * checks. The fields are final and keep pointing at the same views for the holder's lifetime.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TagGroup;

/**
 * Instances come only from bind; a caller that already has an inflated activity_search tree can
 * call bind on its root instead of inflating again.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts its argument to that type, so getRoot hands
   * callers that type without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActivitySearchContent;

  @NonNull
  public final ImageView ivActivitySearchClean;

  @NonNull
  public final LinearLayout llActivitySearchArticleBody;

  @NonNull
  public final LinearLayout llActivitySearchArticleSnap;

  @NonNull
  public final LinearLayout llActivitySearchBottom;

  @NonNull
  public final LinearLayout llActivitySearchCourseBody;

  @NonNull
  public final LinearLayout llActivitySearchCourseSnap;

  @NonNull
  public final LinearLayout llActivitySearchDoulaBody;

  @NonNull
  public final LinearLayout llActivitySearchDoulaSnap;

  @NonNull
  public final LinearLayout llActivitySearchHistory;

  @NonNull
  public final LinearLayout llActivitySearchHot;

  @NonNull
  public final LinearLayout llActivitySearchVideoBody;

  @NonNull
  public final LinearLayout llActivitySearchVideoSnap;

  @NonNull
  public final ScrollView svActivitySearchTop;

  /**
   * TagGroup comes from the widget package imported above; the lookup checks only that the id
   * resolves to an instance of it.
   */
  @NonNull
  public final TagGroup tgActivitySearchHistory;

  @NonNull
  public final TagGroup tgActivitySearchHot;

  @NonNull
  public final TextView tvActivitySearchBack;

  @NonNull
  public final TextView tvActivitySearchSearch;

  @NonNull
  public final TextView tvActivitySearchTrash;

  /**
   * Typed as plain View, so the layout may use any view class for this id without the lookup
   * throwing ClassCastException.
   */
  @NonNull
  public final View viewActivitySearchArticleBody;

  @NonNull
  public final View viewActivitySearchCourseBody;

  @NonNull
  public final View viewActivitySearchDoulaBody;

  @NonNull
  public final View viewActivitySearchVideoBody;

  /**
   * Parameter order matches both the field order and the lookup order in bind. Adding a view means
   * extending all three consistently, because every argument is positional and many share a type.
   * Swapping two LinearLayout arguments would compile yet bind the wrong views.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etActivitySearchContent, @NonNull ImageView ivActivitySearchClean,
      @NonNull LinearLayout llActivitySearchArticleBody,
      @NonNull LinearLayout llActivitySearchArticleSnap,
      @NonNull LinearLayout llActivitySearchBottom,
      @NonNull LinearLayout llActivitySearchCourseBody,
      @NonNull LinearLayout llActivitySearchCourseSnap,
      @NonNull LinearLayout llActivitySearchDoulaBody,
      @NonNull LinearLayout llActivitySearchDoulaSnap,
      @NonNull LinearLayout llActivitySearchHistory, @NonNull LinearLayout llActivitySearchHot,
      @NonNull LinearLayout llActivitySearchVideoBody,
      @NonNull LinearLayout llActivitySearchVideoSnap, @NonNull ScrollView svActivitySearchTop,
      @NonNull TagGroup tgActivitySearchHistory, @NonNull TagGroup tgActivitySearchHot,
      @NonNull TextView tvActivitySearchBack, @NonNull TextView tvActivitySearchSearch,
      @NonNull TextView tvActivitySearchTrash, @NonNull View viewActivitySearchArticleBody,
      @NonNull View viewActivitySearchCourseBody, @NonNull View viewActivitySearchDoulaBody,
      @NonNull View viewActivitySearchVideoBody) {
    this.rootView = rootView;
    this.etActivitySearchContent = etActivitySearchContent;
    this.ivActivitySearchClean = ivActivitySearchClean;
    this.llActivitySearchArticleBody = llActivitySearchArticleBody;
    this.llActivitySearchArticleSnap = llActivitySearchArticleSnap;
    this.llActivitySearchBottom = llActivitySearchBottom;
    this.llActivitySearchCourseBody = llActivitySearchCourseBody;
    this.llActivitySearchCourseSnap = llActivitySearchCourseSnap;
    this.llActivitySearchDoulaBody = llActivitySearchDoulaBody;
    this.llActivitySearchDoulaSnap = llActivitySearchDoulaSnap;
    this.llActivitySearchHistory = llActivitySearchHistory;
    this.llActivitySearchHot = llActivitySearchHot;
    this.llActivitySearchVideoBody = llActivitySearchVideoBody;
    this.llActivitySearchVideoSnap = llActivitySearchVideoSnap;
    this.svActivitySearchTop = svActivitySearchTop;
    this.tgActivitySearchHistory = tgActivitySearchHistory;
    this.tgActivitySearchHot = tgActivitySearchHot;
    this.tvActivitySearchBack = tvActivitySearchBack;
    this.tvActivitySearchSearch = tvActivitySearchSearch;
    this.tvActivitySearchTrash = tvActivitySearchTrash;
    this.viewActivitySearchArticleBody = viewActivitySearchArticleBody;
    this.viewActivitySearchCourseBody = viewActivitySearchCourseBody;
    this.viewActivitySearchDoulaBody = viewActivitySearchDoulaBody;
    this.viewActivitySearchVideoBody = viewActivitySearchVideoBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent LayoutParams, as suits an activity that passes
    // getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the inflated root rather than the parent, which
    // matters because bind casts what it receives to LinearLayout.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    // If bind then throws, the root stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in field order, so when both et_activity_search_content and
    // tv_activity_search_trash are absent, only et_activity_search_content is reported and the
    // later ids are never looked up.
    missingId: {
      id = R.id.et_activity_search_content;
      // findViewById checks rootView itself and then its children depth-first, returning the first
      // match; if two views share this id, the one earlier in that walk is bound.
      EditText etActivitySearchContent = rootView.findViewById(id);
      if (etActivitySearchContent == null) {
        break missingId;
      }

      id = R.id.iv_activity_search_clean;
      ImageView ivActivitySearchClean = rootView.findViewById(id);
      if (ivActivitySearchClean == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_article_body;
      LinearLayout llActivitySearchArticleBody = rootView.findViewById(id);
      if (llActivitySearchArticleBody == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_article_snap;
      LinearLayout llActivitySearchArticleSnap = rootView.findViewById(id);
      if (llActivitySearchArticleSnap == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_bottom;
      LinearLayout llActivitySearchBottom = rootView.findViewById(id);
      if (llActivitySearchBottom == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_course_body;
      LinearLayout llActivitySearchCourseBody = rootView.findViewById(id);
      if (llActivitySearchCourseBody == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_course_snap;
      LinearLayout llActivitySearchCourseSnap = rootView.findViewById(id);
      if (llActivitySearchCourseSnap == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_doula_body;
      LinearLayout llActivitySearchDoulaBody = rootView.findViewById(id);
      if (llActivitySearchDoulaBody == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_doula_snap;
      LinearLayout llActivitySearchDoulaSnap = rootView.findViewById(id);
      if (llActivitySearchDoulaSnap == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_history;
      LinearLayout llActivitySearchHistory = rootView.findViewById(id);
      if (llActivitySearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_hot;
      LinearLayout llActivitySearchHot = rootView.findViewById(id);
      if (llActivitySearchHot == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_video_body;
      LinearLayout llActivitySearchVideoBody = rootView.findViewById(id);
      if (llActivitySearchVideoBody == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_video_snap;
      LinearLayout llActivitySearchVideoSnap = rootView.findViewById(id);
      if (llActivitySearchVideoSnap == null) {
        break missingId;
      }

      id = R.id.sv_activity_search_top;
      // A view with this id that is not a ScrollView makes the assignment throw
      // ClassCastException, not the missing-view NullPointerException.
      ScrollView svActivitySearchTop = rootView.findViewById(id);
      if (svActivitySearchTop == null) {
        break missingId;
      }

      id = R.id.tg_activity_search_history;
      TagGroup tgActivitySearchHistory = rootView.findViewById(id);
      if (tgActivitySearchHistory == null) {
        break missingId;
      }

      id = R.id.tg_activity_search_hot;
      TagGroup tgActivitySearchHot = rootView.findViewById(id);
      if (tgActivitySearchHot == null) {
        break missingId;
      }

      id = R.id.tv_activity_search_back;
      TextView tvActivitySearchBack = rootView.findViewById(id);
      if (tvActivitySearchBack == null) {
        break missingId;
      }

      id = R.id.tv_activity_search_search;
      TextView tvActivitySearchSearch = rootView.findViewById(id);
      if (tvActivitySearchSearch == null) {
        break missingId;
      }

      id = R.id.tv_activity_search_trash;
      TextView tvActivitySearchTrash = rootView.findViewById(id);
      if (tvActivitySearchTrash == null) {
        break missingId;
      }

      id = R.id.view_activity_search_article_body;
      // Because these four are typed as View, the null check is the only condition they must meet.
      View viewActivitySearchArticleBody = rootView.findViewById(id);
      if (viewActivitySearchArticleBody == null) {
        break missingId;
      }

      id = R.id.view_activity_search_course_body;
      View viewActivitySearchCourseBody = rootView.findViewById(id);
      if (viewActivitySearchCourseBody == null) {
        break missingId;
      }

      id = R.id.view_activity_search_doula_body;
      View viewActivitySearchDoulaBody = rootView.findViewById(id);
      if (viewActivitySearchDoulaBody == null) {
        break missingId;
      }

      id = R.id.view_activity_search_video_body;
      View viewActivitySearchVideoBody = rootView.findViewById(id);
      if (viewActivitySearchVideoBody == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, etActivitySearchContent,
          ivActivitySearchClean, llActivitySearchArticleBody, llActivitySearchArticleSnap,
          llActivitySearchBottom, llActivitySearchCourseBody, llActivitySearchCourseSnap,
          llActivitySearchDoulaBody, llActivitySearchDoulaSnap, llActivitySearchHistory,
          llActivitySearchHot, llActivitySearchVideoBody, llActivitySearchVideoSnap,
          svActivitySearchTop, tgActivitySearchHistory, tgActivitySearchHot, tvActivitySearchBack,
          tvActivitySearchSearch, tvActivitySearchTrash, viewActivitySearchArticleBody,
          viewActivitySearchCourseBody, viewActivitySearchDoulaBody, viewActivitySearchVideoBody);
    }
    // The name has the form package:type/entry. For example, a missing tv_activity_search_back
    // reports "com.brivilio.mycs:id/tv_activity_search_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that need to survive an incomplete layout must catch NullPointerException around
    // bind or inflate, since neither method returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

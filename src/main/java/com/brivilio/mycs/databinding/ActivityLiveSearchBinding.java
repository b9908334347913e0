/*
 * Holds typed references to the views of the live search layout so callers can reach them without
 * repeated lookups. A caller gets an instance from one of the inflate methods, which build the
 * layout tree and pass its root to bind, or calls bind directly on a tree it already has. bind
 * looks up all ten child views by id and constructs the holder only when every one is found;
 * otherwise it throws, naming the first id that was absent. The instance keeps no other state, and
 * getRoot hands back the LinearLayout that bind was given.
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
 * Every public field is assigned once in the private constructor, and bind passes that constructor
 * only views it has already checked for null, so the fields stay non-null for the life of the
 * instance.
 */
public final class ActivityLiveSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActivitySearchKeyword;

  @NonNull
  public final ImageView ivActivitySearchClean;

  @NonNull
  public final LinearLayout llActivityLiveSearchBody;

  @NonNull
  public final LinearLayout llActivityLiveSearchHistory;

  @NonNull
  public final LinearLayout llActivitySearchBottom;

  @NonNull
  public final ScrollView svActivityLiveSearchTop;

  @NonNull
  public final TagGroup tgActivityLiveSearchHistory;

  @NonNull
  public final TextView tvActivityLiveSearchTrash;

  @NonNull
  public final TextView tvActivitySearchBack;

  @NonNull
  public final TextView tvActivitySearchSearch;

  private ActivityLiveSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etActivitySearchKeyword, @NonNull ImageView ivActivitySearchClean,
      @NonNull LinearLayout llActivityLiveSearchBody,
      @NonNull LinearLayout llActivityLiveSearchHistory,
      @NonNull LinearLayout llActivitySearchBottom, @NonNull ScrollView svActivityLiveSearchTop,
      @NonNull TagGroup tgActivityLiveSearchHistory, @NonNull TextView tvActivityLiveSearchTrash,
      @NonNull TextView tvActivitySearchBack, @NonNull TextView tvActivitySearchSearch) {
    this.rootView = rootView;
    this.etActivitySearchKeyword = etActivitySearchKeyword;
    this.ivActivitySearchClean = ivActivitySearchClean;
    this.llActivityLiveSearchBody = llActivityLiveSearchBody;
    this.llActivityLiveSearchHistory = llActivityLiveSearchHistory;
    this.llActivitySearchBottom = llActivitySearchBottom;
    this.svActivityLiveSearchTop = svActivityLiveSearchTop;
    this.tgActivityLiveSearchHistory = tgActivityLiveSearchHistory;
    this.tvActivityLiveSearchTrash = tvActivityLiveSearchTrash;
    this.tvActivitySearchBack = tvActivitySearchBack;
    this.tvActivitySearchSearch = tvActivitySearchSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent the inflater has nothing to build layout params
    // from, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching is requested makes inflate return the layout root
    // itself rather than the parent, while parent still shapes the root's layout params. A true
    // attachToParent needs a non-null parent, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_live_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the one that failed.
    // For example, if both iv_activity_search_clean and tv_activity_search_search are absent, the
    // second check breaks long before the tenth runs, and the message names
    // iv_activity_search_clean.
    missingId: {
      id = R.id.et_activity_search_keyword;
      EditText etActivitySearchKeyword = rootView.findViewById(id);
      if (etActivitySearchKeyword == null) {
        break missingId;
      }

      id = R.id.iv_activity_search_clean;
      ImageView ivActivitySearchClean = rootView.findViewById(id);
      if (ivActivitySearchClean == null) {
        break missingId;
      }

      id = R.id.ll_activity_live_search_body;
      LinearLayout llActivityLiveSearchBody = rootView.findViewById(id);
      if (llActivityLiveSearchBody == null) {
        break missingId;
      }

      id = R.id.ll_activity_live_search_history;
      LinearLayout llActivityLiveSearchHistory = rootView.findViewById(id);
      if (llActivityLiveSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_bottom;
      LinearLayout llActivitySearchBottom = rootView.findViewById(id);
      if (llActivitySearchBottom == null) {
        break missingId;
      }

      id = R.id.sv_activity_live_search_top;
      ScrollView svActivityLiveSearchTop = rootView.findViewById(id);
      if (svActivityLiveSearchTop == null) {
        break missingId;
      }

      id = R.id.tg_activity_live_search_history;
      TagGroup tgActivityLiveSearchHistory = rootView.findViewById(id);
      if (tgActivityLiveSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_activity_live_search_trash;
      TextView tvActivityLiveSearchTrash = rootView.findViewById(id);
      if (tvActivityLiveSearchTrash == null) {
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

      // The cast assumes the view given to bind is a LinearLayout, matching getRoot's return type;
      // any other root type throws ClassCastException here.
      return new ActivityLiveSearchBinding((LinearLayout) rootView, etActivitySearchKeyword,
          ivActivitySearchClean, llActivityLiveSearchBody, llActivityLiveSearchHistory,
          llActivitySearchBottom, svActivityLiveSearchTop, tgActivityLiveSearchHistory,
          tvActivityLiveSearchTrash, tvActivitySearchBack, tvActivitySearchSearch);
    }
    // Converts the stored numeric id into its resource name so the message is readable, and the
    // failure surfaces as a NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the paper-center screen so callers reach them without
 * repeated lookups. Both inflate methods build the tree from R.layout.activity_paper_center and
 * pass its root to bind. bind finds six child views by id, casts the root to LinearLayout and
 * stores everything in final fields through the private constructor. A binding object exists only
 * when every lookup succeeded; otherwise bind throws before any instance is made.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class ActivityPaperCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityPaperCenterKeyword;

  @NonNull
  public final RecyclerView rvActivityPaperCenterTask;

  @NonNull
  public final SmartRefreshLayout srlActivityPaperCenterTask;

  @NonNull
  public final TitleDefaultView tdvActivityPaperCenterTitle;

  @NonNull
  public final TextView tvActivityPaperCenterSearch;

  /**
   * Holds the stub found at bind time; once the stub is inflated it removes itself from the
   * hierarchy, so this field keeps pointing at the detached stub, not at the view that replaced
   * it.
   */
  @NonNull
  public final ViewStub vsActivityPaperCenterNoRecord;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPaperCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityPaperCenterKeyword,
      @NonNull RecyclerView rvActivityPaperCenterTask,
      @NonNull SmartRefreshLayout srlActivityPaperCenterTask,
      @NonNull TitleDefaultView tdvActivityPaperCenterTitle,
      @NonNull TextView tvActivityPaperCenterSearch,
      @NonNull ViewStub vsActivityPaperCenterNoRecord) {
    this.rootView = rootView;
    this.acetActivityPaperCenterKeyword = acetActivityPaperCenterKeyword;
    this.rvActivityPaperCenterTask = rvActivityPaperCenterTask;
    this.srlActivityPaperCenterTask = srlActivityPaperCenterTask;
    this.tdvActivityPaperCenterTitle = tdvActivityPaperCenterTitle;
    this.tvActivityPaperCenterSearch = tvActivityPaperCenterSearch;
    this.vsActivityPaperCenterNoRecord = vsActivityPaperCenterNoRecord;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. Attaching separately below means bind always receives the
    // layout's root rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_paper_center, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the error path, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.acet_activity_paper_center_keyword;
      AutoClearEditText acetActivityPaperCenterKeyword = rootView.findViewById(id);
      if (acetActivityPaperCenterKeyword == null) {
        break missingId;
      }

      id = R.id.rv_activity_paper_center_task;
      RecyclerView rvActivityPaperCenterTask = rootView.findViewById(id);
      if (rvActivityPaperCenterTask == null) {
        break missingId;
      }

      id = R.id.srl_activity_paper_center_task;
      SmartRefreshLayout srlActivityPaperCenterTask = rootView.findViewById(id);
      if (srlActivityPaperCenterTask == null) {
        break missingId;
      }

      id = R.id.tdv_activity_paper_center_title;
      TitleDefaultView tdvActivityPaperCenterTitle = rootView.findViewById(id);
      if (tdvActivityPaperCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_center_search;
      TextView tvActivityPaperCenterSearch = rootView.findViewById(id);
      if (tvActivityPaperCenterSearch == null) {
        break missingId;
      }

      id = R.id.vs_activity_paper_center_no_record;
      ViewStub vsActivityPaperCenterNoRecord = rootView.findViewById(id);
      if (vsActivityPaperCenterNoRecord == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type throws ClassCastException
      // here, after all six children were found.
      return new ActivityPaperCenterBinding((LinearLayout) rootView,
          acetActivityPaperCenterKeyword, rvActivityPaperCenterTask, srlActivityPaperCenterTask,
          tdvActivityPaperCenterTitle, tvActivityPaperCenterSearch, vsActivityPaperCenterNoRecord);
    }
    // Gives the full resource name; for example, a missing search text yields a name ending in
    // "id/tv_activity_paper_center_search".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only that one is named even if later ones are
    // missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

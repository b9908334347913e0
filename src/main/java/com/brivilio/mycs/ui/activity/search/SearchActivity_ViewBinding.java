/*
 * Binds the views of SearchActivity's layout to the activity's fields, and clears those fields
 * again in unbind(). The one-argument constructor roots the lookup at the window's decor view and
 * hands off to the two-argument one. That constructor finds each view by resource id and assigns
 * it to the matching field of target. unbind() nulls the same fields. The only state kept is
 * target, so binding must happen after the content view is set, and unbind can succeed just once.
 */
package com.brivilio.mycs.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TagGroup;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null, and that is how a second
   * unbind call is detected.
   */
  private SearchActivity target;

  /**
   * Because the search root is the decor view, every id below must exist somewhere in the
   * activity's window hierarchy, so the content view must already be in place.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted field name only feeds that error message, so a layout edit that drops or retypes
    // one of these views fails here at bind time.
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_back, "field 'tvBack'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_activity_search_content, "field 'etContent'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_activity_search_clean, "field 'ivClean'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_search, "field 'tvSearch'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_bottom, "field 'llBottom'", LinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_history, "field 'llHistory'", LinearLayout.class);
    target.tvTrash = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_trash, "field 'tvTrash'", TextView.class);
    target.tgHistory = Utils.findRequiredViewAsType(source, R.id.tg_activity_search_history, "field 'tgHistory'", TagGroup.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_hot, "field 'llHot'", LinearLayout.class);
    target.tgHot = Utils.findRequiredViewAsType(source, R.id.tg_activity_search_hot, "field 'tgHot'", TagGroup.class);
    target.svTop = Utils.findRequiredViewAsType(source, R.id.sv_activity_search_top, "field 'svTop'", ScrollView.class);
    target.llCourseBody = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_course_body, "field 'llCourseBody'", LinearLayout.class);
    // The view*Body fields are bound as plain View with no cast, so their layout elements may be
    // of any view type.
    target.viewCourseBody = Utils.findRequiredView(source, R.id.view_activity_search_course_body, "field 'viewCourseBody'");
    target.llCourseSnap = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_course_snap, "field 'llCourseSnap'", LinearLayout.class);
    target.llVideoBody = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_video_body, "field 'llVideoBody'", LinearLayout.class);
    target.viewVideoBody = Utils.findRequiredView(source, R.id.view_activity_search_video_body, "field 'viewVideoBody'");
    target.llVideoSnap = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_video_snap, "field 'llVideoSnap'", LinearLayout.class);
    target.llDoulaBody = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_doula_body, "field 'llDoulaBody'", LinearLayout.class);
    target.llDoulaSnap = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_doula_snap, "field 'llDoulaSnap'", LinearLayout.class);
    target.viewDoulaBody = Utils.findRequiredView(source, R.id.view_activity_search_doula_body, "field 'viewDoulaBody'");
    target.llArticleBody = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_article_body, "field 'llArticleBody'", LinearLayout.class);
    target.llArticleSnap = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_article_snap, "field 'llArticleSnap'", LinearLayout.class);
    target.viewArticleBody = Utils.findRequiredView(source, R.id.view_activity_search_article_body, "field 'viewArticleBody'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its view tree, so any later
    // access to these fields in the activity sees null.
    target.tvBack = null;
    target.etContent = null;
    target.ivClean = null;
    target.tvSearch = null;
    target.llBottom = null;
    target.llHistory = null;
    target.tvTrash = null;
    target.tgHistory = null;
    target.llHot = null;
    target.tgHot = null;
    target.svTop = null;
    target.llCourseBody = null;
    target.viewCourseBody = null;
    target.llCourseSnap = null;
    target.llVideoBody = null;
    target.viewVideoBody = null;
    target.llVideoSnap = null;
    target.llDoulaBody = null;
    target.llDoulaSnap = null;
    target.viewDoulaBody = null;
    target.llArticleBody = null;
    target.llArticleSnap = null;
    target.viewArticleBody = null;
  }
}

/*
 * Copies views from an inflated layout into the fields of PersonalHomePageActivity and wires one
 * click handler, then releases all of it in unbind. The constructor looks up each view by id
 * through Butter Knife's Utils, which throws when a required view is missing or has another type,
 * so the activity must already hold a layout containing every id. The edit_personal_major view is
 * stored in viewEditPersonalMajor so unbind can detach its listener later. The target field
 * doubles as the bound flag: unbind nulls it first, so a second unbind call throws.
 */
package com.brivilio.mycs.ui.activity.zj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live and set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private PersonalHomePageActivity target;

  /**
   * Kept only so unbind can remove the click listener; no activity field holds this view.
   */
  private View viewEditPersonalMajor;

  @UiThread
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor only succeeds after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description such as "field 'titleView'" that appears only in the
    // exception thrown when the id is absent or the view cannot be cast to the requested class.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tdv_activity_persion_homepager_title, "field 'titleView'", TitleDefaultView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_artical, "field 'vp'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_activity_persion_homepager, "field 'tabs'", TabLayout.class);
    target.tv_edit_info = Utils.findRequiredViewAsType(source, R.id.tv_edit_info, "field 'tv_edit_info'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_academicName = Utils.findRequiredViewAsType(source, R.id.tv_academicName, "field 'tv_academicName'", TextView.class);
    target.ll_invite_code = Utils.findRequiredViewAsType(source, R.id.ll_invite_code, "field 'll_invite_code'", LinearLayout.class);
    target.tv_departmentName = Utils.findRequiredViewAsType(source, R.id.tv_departmentName, "field 'tv_departmentName'", TextView.class);
    target.ll_doula_num = Utils.findRequiredViewAsType(source, R.id.ll_doula_num, "field 'll_doula_num'", LinearLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.ll_article = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'll_article'", LinearLayout.class);
    target.tv_doula_num = Utils.findRequiredViewAsType(source, R.id.tv_doula_num, "field 'tv_doula_num'", TextView.class);
    target.tv_article_num = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tv_article_num'", TextView.class);
    target.tv_video_num = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tv_video_num'", TextView.class);
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tv_skill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tv_skill'", ExpandableTextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", ExpandableTextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.civ_part_course_card_pic, "field 'circleImageView'", CircleImageView.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.iv_dengji = Utils.findRequiredViewAsType(source, R.id.iv_dengji, "field 'iv_dengji'", ImageView.class);
    target.tv_jindou = Utils.findRequiredViewAsType(source, R.id.tv_jindou, "field 'tv_jindou'", TextView.class);
    target.tv_duanwei = Utils.findRequiredViewAsType(source, R.id.tv_duanwei, "field 'tv_duanwei'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_invitecode = Utils.findRequiredViewAsType(source, R.id.tv_invitecode, "field 'tv_invitecode'", TextView.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.srl_fm_mine_page = Utils.findRequiredViewAsType(source, R.id.srl_fm_mine_page, "field 'srl_fm_mine_page'", SmartRefreshLayout.class);
    // Uses findRequiredView without a type check because the view is only used as a click source;
    // the description names the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.edit_personal_major, "method 'onViewClicked'");
    viewEditPersonalMajor = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled, so onViewClicked does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through, so onViewClicked receives the view itself and can tell
        // which view was clicked by its id.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before nulling the field, so the fields below can still be
    // cleared while the binding is already marked as unbound.
    PersonalHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references; any later use of these
    // fields in the activity gets null.
    target.titleView = null;
    target.vp = null;
    target.tabs = null;
    target.tv_edit_info = null;
    target.tv_attention = null;
    target.tv_userName = null;
    target.tv_academicName = null;
    target.ll_invite_code = null;
    target.tv_departmentName = null;
    target.ll_doula_num = null;
    target.ll_video = null;
    target.ll_article = null;
    target.tv_doula_num = null;
    target.tv_article_num = null;
    target.tv_video_num = null;
    target.tv_follow_num = null;
    target.tv_fans_num = null;
    target.tv_skill = null;
    target.tv_introduction = null;
    target.circleImageView = null;
    target.iv_qrcode = null;
    target.iv_dengji = null;
    target.tv_jindou = null;
    target.tv_duanwei = null;
    target.tv_copy = null;
    target.tv_invitecode = null;
    target.appbar_layout = null;
    target.srl_fm_mine_page = null;

    // The anonymous listener captures target, so removing it also stops the view from holding the
    // activity.
    viewEditPersonalMajor.setOnClickListener(null);
    viewEditPersonalMajor = null;
  }
}

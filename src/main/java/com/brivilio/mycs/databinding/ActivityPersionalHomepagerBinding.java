/*
 * Binds the personal homepage layout, R.layout.activity_persional_homepager, to thirty-three typed
 * child views plus its LinearLayout root. inflate loads the root with attachToRoot false, adds it
 * to a parent only when asked, and hands it to bind. bind looks up every child by ID in
 * alphabetical order of field name and aborts with a NullPointerException naming the first one
 * missing. The AppBarLayout, CoordinatorLayout, SmartRefreshLayout, TabLayout and ViewPager are
 * all found beneath the root rather than being the root. Once built, every field is final and
 * non-null.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPersionalHomepagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CircleImageView civPartCourseCardPic;

  @NonNull
  public final TextView editPersonalMajor;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivDengji;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llDoulaNum;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Despite the name, this is a child of rootView located by R.id.root_layout, not the binding's
   * root returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout srlFmMinePage;

  @NonNull
  public final TabLayout tabActivityPersionHomepager;

  @NonNull
  public final TitleDefaultView tdvActivityPersionHomepagerTitle;

  @NonNull
  public final TextView tvAcademicName;

  @NonNull
  public final TextView tvArticleNum;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDoulaNum;

  @NonNull
  public final TextView tvDuanwei;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  /**
   * Typed as the library's ExpandableTextView, as is tvSkill. The view with this ID must be that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvIntroduction;

  @NonNull
  public final TextView tvInvitecode;

  @NonNull
  public final TextView tvJindou;

  @NonNull
  public final TextView tvShanchang;

  @NonNull
  public final ExpandableTextView tvSkill;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final ViewPager vpArtical;

  /**
   * Parameters follow the alphabetical field order used by bind's final call. Many share the
   * TextView type, so a swapped pair would still compile but wire the wrong view to a field.
   */
  private ActivityPersionalHomepagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CircleImageView civPartCourseCardPic,
      @NonNull TextView editPersonalMajor, @NonNull FrameLayout flBg, @NonNull ImageView ivDengji,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout llArticle,
      @NonNull LinearLayout llDoulaNum, @NonNull LinearLayout llInviteCode,
      @NonNull LinearLayout llPersonInfo, @NonNull LinearLayout llVideo,
      @NonNull CoordinatorLayout rootLayout, @NonNull SmartRefreshLayout srlFmMinePage,
      @NonNull TabLayout tabActivityPersionHomepager,
      @NonNull TitleDefaultView tdvActivityPersionHomepagerTitle, @NonNull TextView tvAcademicName,
      @NonNull TextView tvArticleNum, @NonNull TextView tvAttention, @NonNull TextView tvCopy,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvDoulaNum, @NonNull TextView tvDuanwei,
      @NonNull TextView tvEditInfo, @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum,
      @NonNull ExpandableTextView tvIntroduction, @NonNull TextView tvInvitecode,
      @NonNull TextView tvJindou, @NonNull TextView tvShanchang, @NonNull ExpandableTextView tvSkill,
      @NonNull TextView tvUserName, @NonNull TextView tvVideoNum, @NonNull ViewPager vpArtical) {
    // Stores references as given; no view is looked up or validated here, since that is done
    // entirely in bind.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.civPartCourseCardPic = civPartCourseCardPic;
    this.editPersonalMajor = editPersonalMajor;
    this.flBg = flBg;
    this.ivDengji = ivDengji;
    this.ivQrcode = ivQrcode;
    this.llArticle = llArticle;
    this.llDoulaNum = llDoulaNum;
    this.llInviteCode = llInviteCode;
    this.llPersonInfo = llPersonInfo;
    this.llVideo = llVideo;
    this.rootLayout = rootLayout;
    this.srlFmMinePage = srlFmMinePage;
    this.tabActivityPersionHomepager = tabActivityPersionHomepager;
    this.tdvActivityPersionHomepagerTitle = tdvActivityPersionHomepagerTitle;
    this.tvAcademicName = tvAcademicName;
    this.tvArticleNum = tvArticleNum;
    this.tvAttention = tvAttention;
    this.tvCopy = tvCopy;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDoulaNum = tvDoulaNum;
    this.tvDuanwei = tvDuanwei;
    this.tvEditInfo = tvEditInfo;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvIntroduction = tvIntroduction;
    this.tvInvitecode = tvInvitecode;
    this.tvJindou = tvJindou;
    this.tvShanchang = tvShanchang;
    this.tvSkill = tvSkill;
    this.tvUserName = tvUserName;
    this.tvVideoNum = tvVideoNum;
    this.vpArtical = vpArtical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersionalHomepagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params, and the caller must add getRoot to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionalHomepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent,
    // which bind needs; parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_persional_homepager, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as that view is a LinearLayout
   * holding all thirty-three IDs among its descendants.
   */
  @NonNull
  public static ActivityPersionalHomepagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step first stores the ID in id, then searches the root and its descendants. On null it
    // breaks out with id still naming that view, so only the first missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.appbar_layout;
      // findViewById's result type is inferred from the variable, so a view with this ID but
      // another class fails with ClassCastException rather than the missing-view message.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.civ_part_course_card_pic;
      CircleImageView civPartCourseCardPic = rootView.findViewById(id);
      if (civPartCourseCardPic == null) {
        break missingId;
      }

      id = R.id.edit_personal_major;
      TextView editPersonalMajor = rootView.findViewById(id);
      if (editPersonalMajor == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_dengji;
      ImageView ivDengji = rootView.findViewById(id);
      if (ivDengji == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = rootView.findViewById(id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_doula_num;
      LinearLayout llDoulaNum = rootView.findViewById(id);
      if (llDoulaNum == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = rootView.findViewById(id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_person_info;
      LinearLayout llPersonInfo = rootView.findViewById(id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Looked up like any other child; its presence is required even though the root itself is a
      // LinearLayout.
      CoordinatorLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.srl_fm_mine_page;
      // Check order only decides which error appears: with both srl_fm_mine_page and vp_artical
      // absent, this earlier one is named.
      SmartRefreshLayout srlFmMinePage = rootView.findViewById(id);
      if (srlFmMinePage == null) {
        break missingId;
      }

      id = R.id.tab_activity_persion_homepager;
      TabLayout tabActivityPersionHomepager = rootView.findViewById(id);
      if (tabActivityPersionHomepager == null) {
        break missingId;
      }

      id = R.id.tdv_activity_persion_homepager_title;
      TitleDefaultView tdvActivityPersionHomepagerTitle = rootView.findViewById(id);
      if (tdvActivityPersionHomepagerTitle == null) {
        break missingId;
      }

      // This ID mixes underscores and camelCase (tv_academicName), and the field name is its
      // camelCased form; the R.id constant must match it exactly.
      id = R.id.tv_academicName;
      TextView tvAcademicName = rootView.findViewById(id);
      if (tvAcademicName == null) {
        break missingId;
      }

      id = R.id.tv_article_num;
      TextView tvArticleNum = rootView.findViewById(id);
      if (tvArticleNum == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_departmentName;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_doula_num;
      TextView tvDoulaNum = rootView.findViewById(id);
      if (tvDoulaNum == null) {
        break missingId;
      }

      id = R.id.tv_duanwei;
      TextView tvDuanwei = rootView.findViewById(id);
      if (tvDuanwei == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      ExpandableTextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_invitecode;
      TextView tvInvitecode = rootView.findViewById(id);
      if (tvInvitecode == null) {
        break missingId;
      }

      id = R.id.tv_jindou;
      TextView tvJindou = rootView.findViewById(id);
      if (tvJindou == null) {
        break missingId;
      }

      id = R.id.tv_shanchang;
      TextView tvShanchang = rootView.findViewById(id);
      if (tvShanchang == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      ExpandableTextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.vp_artical;
      // Last lookup; reaching the return below means all thirty-three children were found.
      ViewPager vpArtical = rootView.findViewById(id);
      if (vpArtical == null) {
        break missingId;
      }

      // Arguments are positional and follow field order. The root cast throws ClassCastException
      // for any root type other than LinearLayout, even after all lookups succeeded.
      return new ActivityPersionalHomepagerBinding((LinearLayout) rootView, appbarLayout,
          civPartCourseCardPic, editPersonalMajor, flBg, ivDengji, ivQrcode, llArticle, llDoulaNum,
          llInviteCode, llPersonInfo, llVideo, rootLayout, srlFmMinePage, tabActivityPersionHomepager,
          tdvActivityPersionHomepagerTitle, tvAcademicName, tvArticleNum, tvAttention, tvCopy,
          tvDepartmentName, tvDoulaNum, tvDuanwei, tvEditInfo, tvFansNum, tvFollowNum,
          tvIntroduction, tvInvitecode, tvJindou, tvShanchang, tvSkill, tvUserName, tvVideoNum,
          vpArtical);
    }
    // Runs only after a break. For example, if every view through tv_attention exists but tv_copy
    // does not, the break at that step leaves id equal to R.id.tv_copy, and the message ends with
    // a name of the form package:id/tv_copy. Later views such as vp_artical are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds MineFragment's view fields to views inside the given source hierarchy and routes clicks on
 * twelve of them to the fragment's action methods. Views without a handler use a single typed
 * required lookup. Each view with a handler is found once, cast into its field, kept in a private
 * View field here, and given a DebouncingOnClickListener whose doClick calls the matching method
 * on the fragment. unbind nulls all 28 fragment fields, then uses the kept views to remove the
 * twelve listeners.
 */
package com.brivilio.mycs.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null in unbind to mark that the bindings have been cleared.
   */
  private MineFragment target;

  /**
   * Each of these holds a view that received a click listener. They are kept only so unbind can
   * detach that listener after the fragment's own fields are nulled.
   */
  private View viewSetting;
  private View viewLogin;
  private View viewPersonal;
  private View viewPlayHistory;
  private View viewCollect;
  private View viewMessage;
  private View viewTask;
  private View viewPaper;
  private View viewStatistics;
  private View viewSecurity;
  private View viewFeedback;
  private View viewApply;

  /**
   * This is the only constructor, so the caller must supply the root view to search. A missing id
   * throws at that point and leaves later fields and listeners unset.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.srlBody = Utils.findRequiredViewAsType(source, R.id.srl_fm_mine_body, "field 'srlBody'", SmartRefreshLayout.class);
    target.llDepartment = Utils.findRequiredViewAsType(source, R.id.ll_fm_mine_department, "field 'llDepartment'", LinearLayout.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_department, "field 'tvDepartment'", TextView.class);
    // The lookup checks the view's class, so the view with this id must be an ImageView.
    target.ivDepartmentExpand = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_department_expand, "field 'ivDepartmentExpand'", ImageView.class);
    // One local is reused for every clickable view; each block copies it into its own field before
    // the next lookup overwrites it.
    View view;
    // The description names both the field and the method, so a failure message points at either
    // use of this id.
    view = Utils.findRequiredView(source, R.id.iv_fm_mine_setting, "field 'ivSetting' and method 'settingAction'");
    // castView converts the view already found instead of searching the hierarchy again.
    target.ivSetting = Utils.castView(view, R.id.iv_fm_mine_setting, "field 'ivSetting'", ImageView.class);
    viewSetting = view;
    // The listener captures the final target parameter rather than reading this.target, which
    // unbind later sets to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction();
      }
    });
    // Same pattern as the settings icon: find, cast, keep, and attach a debounced click that calls
    // loginAction.
    view = Utils.findRequiredView(source, R.id.tv_fm_mine_login, "field 'tvLogin' and method 'loginAction'");
    target.tvLogin = Utils.castView(view, R.id.tv_fm_mine_login, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginAction();
      }
    });
    // Clicks anywhere on this personal row go to personalInfoAction.
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_personal, "field 'llPersonal' and method 'personalInfoAction'");
    target.llPersonal = Utils.castView(view, R.id.ll_fm_mine_personal, "field 'llPersonal'", LinearLayout.class);
    viewPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personalInfoAction();
      }
    });
    // The avatar, name, status and VIP views are display-only and get no listener.
    target.civPic = Utils.findRequiredViewAsType(source, R.id.civ_fm_mine_pic, "field 'civPic'", CircleImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_user, "field 'tvUser'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_status, "field 'tvStatus'", TextView.class);
    target.ivVipFlag = Utils.findRequiredViewAsType(source, R.id.iv_fm_mine_vip_flag, "field 'ivVipFlag'", ImageView.class);
    target.tvVipDate = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_vip_date, "field 'tvVipDate'", TextView.class);
    // The play history, collect and message icons below each get their own kept view and debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_fm_mine_play_history, "field 'ivPlayHistory' and method 'playHistoryAction'");
    target.ivPlayHistory = Utils.castView(view, R.id.iv_fm_mine_play_history, "field 'ivPlayHistory'", ImageView.class);
    viewPlayHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playHistoryAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm_mine_collect, "field 'ivCollect' and method 'collectAction'");
    target.ivCollect = Utils.castView(view, R.id.iv_fm_mine_collect, "field 'ivCollect'", ImageView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm_mine_message, "field 'ivMessage' and method 'messageAction'");
    target.ivMessage = Utils.castView(view, R.id.iv_fm_mine_message, "field 'ivMessage'", ImageView.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageAction();
      }
    });
    // The VIP ad block and its renewal text are bound without a listener.
    target.llVipAd = Utils.findRequiredViewAsType(source, R.id.ll_fm_mine_vip_ad, "field 'llVipAd'", LinearLayout.class);
    target.tvVipAgain = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_vip_again, "field 'tvVipAgain'", TextView.class);
    // The click is attached to the task row container, not to its count text or icon.
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_task, "field 'llTask' and method 'taskAction'");
    target.llTask = Utils.castView(view, R.id.ll_fm_mine_task, "field 'llTask'", LinearLayout.class);
    viewTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskAction();
      }
    });
    // The task count and icon are display-only; clicks reach taskAction through llTask.
    target.tvTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_task_count, "field 'tvTaskCount'", TextView.class);
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_fm_mine_task, "field 'ivTask'", ImageView.class);
    // The paper row follows the same layout: the container takes the click, and the count and icon
    // below it are display-only.
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_paper, "field 'llPaper' and method 'paperAction'");
    target.llPaper = Utils.castView(view, R.id.ll_fm_mine_paper, "field 'llPaper'", LinearLayout.class);
    viewPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paperAction();
      }
    });
    target.tvPaperCount = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_paper_count, "field 'tvPaperCount'", TextView.class);
    target.ivPaper = Utils.findRequiredViewAsType(source, R.id.iv_fm_mine_paper, "field 'ivPaper'", ImageView.class);
    // The statistics, security, feedback and apply rows below each bind a container with its own
    // debounced handler.
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_statistics, "field 'llStatistics' and method 'statisticsAction'");
    target.llStatistics = Utils.castView(view, R.id.ll_fm_mine_statistics, "field 'llStatistics'", LinearLayout.class);
    viewStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statisticsAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_security, "field 'llSecurity' and method 'securityAction'");
    target.llSecurity = Utils.castView(view, R.id.ll_fm_mine_security, "field 'llSecurity'", LinearLayout.class);
    viewSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.securityAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_feedback, "field 'llFeedback' and method 'feedbackAction'");
    target.llFeedback = Utils.castView(view, R.id.ll_fm_mine_feedback, "field 'llFeedback'", LinearLayout.class);
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_apply, "field 'llApply' and method 'applyAction'");
    target.llApply = Utils.castView(view, R.id.ll_fm_mine_apply, "field 'llApply'", LinearLayout.class);
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyAction();
      }
    });
    // The banner is the last field bound; once this line runs, all 28 fields are set.
    target.banBanner = Utils.findRequiredViewAsType(source, R.id.ban_fm_mine_banner, "field 'banBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a repeated unbind stops at the guard above.
    this.target = null;

    // Nulls every bound field, so fragment code touching these views after unbind sees null.
    target.srlBody = null;
    target.llDepartment = null;
    target.tvDepartment = null;
    target.ivDepartmentExpand = null;
    target.ivSetting = null;
    target.tvLogin = null;
    target.llPersonal = null;
    target.civPic = null;
    target.tvUser = null;
    target.tvStatus = null;
    target.ivVipFlag = null;
    target.tvVipDate = null;
    target.ivPlayHistory = null;
    target.ivCollect = null;
    target.ivMessage = null;
    target.llVipAd = null;
    target.tvVipAgain = null;
    target.llTask = null;
    target.tvTaskCount = null;
    target.ivTask = null;
    target.llPaper = null;
    target.tvPaperCount = null;
    target.ivPaper = null;
    target.llStatistics = null;
    target.llSecurity = null;
    target.llFeedback = null;
    target.llApply = null;
    target.banBanner = null;

    // Listeners are removed through the kept views because the fragment fields were just nulled.
    // Without this, each view would keep a listener holding the fragment.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewPersonal.setOnClickListener(null);
    viewPersonal = null;
    viewPlayHistory.setOnClickListener(null);
    viewPlayHistory = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewTask.setOnClickListener(null);
    viewTask = null;
    viewPaper.setOnClickListener(null);
    viewPaper = null;
    viewStatistics.setOnClickListener(null);
    viewStatistics = null;
    viewSecurity.setOnClickListener(null);
    viewSecurity = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewApply.setOnClickListener(null);
    // After this, the binding holds no views and no fragment reference.
    viewApply = null;
  }
}

/*
 * Connects MineHomeFragment to its inflated layout: the constructor looks up each required view
 * under the root view, stores typed references in the fragment's fields, and attaches debounced
 * click listeners that call the fragment's handler methods. Every view that gets a listener is
 * also kept in a private field here, whether or not the fragment has a field for it, because
 * unbind needs those references to detach the listeners. The constructor runs on the UI thread,
 * and any missing id or wrong widget type throws at once. unbind may run only once; it clears the
 * fragment's view fields first and then removes the listeners.
 */
package com.brivilio.mycs.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the bindings as already
   * released, which is what the check in unbind tests.
   */
  private MineHomeFragment target;

  /**
   * These View fields exist only so unbind can remove each click listener; the fragment never
   * receives them.
   */
  private View settingView;

  private View loginView;

  private View personalView;

  private View playHistoryView;

  private View collectView;

  private View messageView;

  private View taskView;

  private View fansView;

  private View statisticsView;

  private View securityView;

  private View renZhengView;

  private View feedbackView;

  private View kefuView;
  private View geRenCenterView;

  private View imgGrzyView;

  private View solicatArticalView;

  @UiThread
  public MineHomeFragment_ViewBinding(final MineHomeFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the looked-up view while that view is cast into
    // the fragment field, remembered for unbind, and given its listener.
    View view;
    // These four, like civPic through tvVipDate below, are fields only, with no click handling;
    // the quoted text only names the field in the exception thrown when the id is absent or the
    // view is not of the requested class.
    target.srlBody = Utils.findRequiredViewAsType(source, R.id.srl_fm_mine_body, "field 'srlBody'", SmartRefreshLayout.class);
    target.llDepartment = Utils.findRequiredViewAsType(source, R.id.re_fm_mine_department, "field 'llDepartment'", RelativeLayout.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_department, "field 'tvDepartment'", TextView.class);
    target.ivDepartmentExpand = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_department_expand, "field 'ivDepartmentExpand'", ImageView.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the untyped
    // view is also needed for the listener; the message names both the field and the handler so a
    // failed lookup points at both.
    view = Utils.findRequiredView(source, R.id.iv_fm_mine_setting, "field 'ivSetting' and method 'settingAction'");
    target.ivSetting = Utils.castView(view, R.id.iv_fm_mine_setting, "field 'ivSetting'", ImageView.class);
    settingView = view;
    // DebouncingOnClickListener drops a click that arrives before its debounce resets, so a quick
    // double tap calls settingAction once; the anonymous class captures target, keeping the
    // fragment reachable from the view until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_mine_login, "field 'tvLogin' and method 'loginAction'");
    target.tvLogin = Utils.castView(view, R.id.tv_fm_mine_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_personal, "field 'llPersonal' and method 'personalInfoAction'");
    target.llPersonal = Utils.castView(view, R.id.ll_fm_mine_personal, "field 'llPersonal'", LinearLayout.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personalInfoAction();
      }
    });
    target.civPic = Utils.findRequiredViewAsType(source, R.id.civ_fm_mine_pic, "field 'civPic'", CircleImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_user, "field 'tvUser'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_status, "field 'tvStatus'", TextView.class);
    target.tvLecturer = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_lecturer, "field 'tvLecturer'", TextView.class);
    target.ivVipFlag = Utils.findRequiredViewAsType(source, R.id.iv_fm_mine_vip_flag, "field 'ivVipFlag'", ImageView.class);
    target.tvVipDate = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_vip_date, "field 'tvVipDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fm_mine_play_history, "field 'ivPlayHistory' and method 'playHistoryAction'");
    target.ivPlayHistory = Utils.castView(view, R.id.iv_fm_mine_play_history, "field 'ivPlayHistory'", ImageView.class);
    playHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playHistoryAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm_mine_collect, "field 'ivCollect' and method 'collectAction'");
    target.ivCollect = Utils.castView(view, R.id.iv_fm_mine_collect, "field 'ivCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm_mine_message, "field 'ivMessage' and method 'messageAction'");
    target.ivMessage = Utils.castView(view, R.id.iv_fm_mine_message, "field 'ivMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_task, "field 'llTask' and method 'taskAction'");
    target.llTask = Utils.castView(view, R.id.ll_fm_mine_task, "field 'llTask'", LinearLayout.class);
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskAction();
      }
    });
    // From here on the views are bound for clicks only: the fragment has no field for them, so the
    // lookup message mentions just the method, and only the private fields of this binding hold
    // them.
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onFansList'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFansList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_statistics, "method 'statisticsAction'");
    statisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statisticsAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_security, "method 'securityAction'");
    securityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.securityAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_rz_ad, "method 'onRenZheng'");
    renZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRenZheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_feedback, "method 'feedbackAction'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kfzx, "method 'onKeFu'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeFu();
      }
    });
    // tv_grzy, img_grzy and ll_solicat_artical all call onGeRenCenter and pass it the tapped view
    // p0, unlike the earlier handlers, which take no argument.
    view = Utils.findRequiredView(source, R.id.tv_grzy, "method 'onGeRenCenter'");
    geRenCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGeRenCenter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_grzy, "method 'onGeRenCenter'");
    imgGrzyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGeRenCenter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_solicat_artical, "method 'onGeRenCenter'");
    solicatArticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGeRenCenter(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method clear the
    // fragment's fields while this binding already counts as released.
    MineHomeFragment target = this.target;
    // A second call finds target null and fails here, before any view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views the fragment holds fields for are cleared here; fansView and the other click-only
    // views never reached the fragment.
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
    target.tvLecturer = null;
    target.ivVipFlag = null;
    target.tvVipDate = null;
    target.ivPlayHistory = null;
    target.ivCollect = null;
    target.ivMessage = null;
    target.llTask = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep the
    // anonymous listener, and through it the fragment, reachable. These calls rely on the
    // constructor having finished, since it sets every one of these fields.
    settingView.setOnClickListener(null);
    settingView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    playHistoryView.setOnClickListener(null);
    playHistoryView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    statisticsView.setOnClickListener(null);
    statisticsView = null;
    securityView.setOnClickListener(null);
    securityView = null;
    renZhengView.setOnClickListener(null);
    renZhengView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    geRenCenterView.setOnClickListener(null);
    geRenCenterView = null;
    imgGrzyView.setOnClickListener(null);
    imgGrzyView = null;
    solicatArticalView.setOnClickListener(null);
    solicatArticalView = null;
  }
}

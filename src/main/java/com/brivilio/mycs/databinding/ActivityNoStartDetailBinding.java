/*
 * Binds one screen layout whose root is a RelativeLayout and exposes its buttons, images,
 * containers, text fields and a TitleDefaultView as public final fields. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which resolves each ID in turn and throws on the first miss. The private
 * constructor therefore only ever receives a complete set of references.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityNoStartDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; callers cannot replace it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnVisitSignin;

  @NonNull
  public final Button btnVisited;

  @NonNull
  public final ImageView ivSettle;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSettleSign;

  @NonNull
  public final LinearLayout llSign;

  /**
   * This RelativeLayout is a child container found by the ID rl_visit; it is separate from
   * rootView, which is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlVisit;

  /**
   * Only its ID and class are checked here; bind does nothing else with this view.
   */
  @NonNull
  public final TitleDefaultView tdvAccountTitle;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskerName;

  @NonNull
  public final TextView tvTasktime;

  @NonNull
  public final TextView tvVisitNum;

  /**
   * Only bind calls this constructor, so each argument has already passed a null check; the
   * constructor only stores its arguments.
   */
  private ActivityNoStartDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnVisitSignin, @NonNull Button btnVisited,
      @NonNull ImageView ivSettle, @NonNull ImageView ivSign, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSettleSign, @NonNull LinearLayout llSign,
      @NonNull RelativeLayout rlVisit, @NonNull TitleDefaultView tdvAccountTitle,
      @NonNull TextView tvCost, @NonNull TextView tvDemand, @NonNull TextView tvSettle,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskType, @NonNull TextView tvTaskerName,
      @NonNull TextView tvTasktime, @NonNull TextView tvVisitNum) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnVisitSignin = btnVisitSignin;
    this.btnVisited = btnVisited;
    this.ivSettle = ivSettle;
    this.ivSign = ivSign;
    this.llBottom = llBottom;
    this.llSettleSign = llSettleSign;
    this.llSign = llSign;
    this.rlVisit = rlVisit;
    this.tdvAccountTitle = tdvAccountTitle;
    this.tvCost = tvCost;
    this.tvDemand = tvDemand;
    this.tvSettle = tvSettle;
    this.tvTaskName = tvTaskName;
    this.tvTaskType = tvTaskType;
    this.tvTaskerName = tvTaskerName;
    this.tvTasktime = tvTasktime;
    this.tvVisitNum = tvVisitNum;
  }

  /**
   * Fulfils ViewBinding by returning the root view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: the root has no parent-derived layout parameters
   * and is not added to any view group.
   */
  @NonNull
  public static ActivityNoStartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoStartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The attachToRoot argument stays false
    // because inflate would otherwise return the parent instead of this layout's root, and bind
    // must receive the root.
    View root = inflater.inflate(R.layout.activity_no_start_detail, parent, false);
    // Attaching is left to this step; it requires a non-null parent, because a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoStartDetailBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    // On success the return inside this block exits the method, so the code after the block runs
    // only after a break.
    missingId: {
      id = R.id.btn_accept;
      // Each lookup searches the whole subtree under rootView. A view found under this ID but of
      // an incompatible class fails the implicit cast with ClassCastException rather than counting
      // as missing.
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_visit_signin;
      Button btnVisitSignin = rootView.findViewById(id);
      if (btnVisitSignin == null) {
        break missingId;
      }

      id = R.id.btn_visited;
      Button btnVisited = rootView.findViewById(id);
      if (btnVisited == null) {
        break missingId;
      }

      id = R.id.iv_settle;
      ImageView ivSettle = rootView.findViewById(id);
      if (ivSettle == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_settle_sign;
      LinearLayout llSettleSign = rootView.findViewById(id);
      if (llSettleSign == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rl_visit;
      RelativeLayout rlVisit = rootView.findViewById(id);
      if (rlVisit == null) {
        break missingId;
      }

      id = R.id.tdv_account_title;
      // A TitleDefaultView is looked up the same way as the framework widgets; only its presence
      // and class matter to bind.
      TitleDefaultView tdvAccountTitle = rootView.findViewById(id);
      if (tdvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_demand;
      TextView tvDemand = rootView.findViewById(id);
      if (tvDemand == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = rootView.findViewById(id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tv_tasker_name;
      TextView tvTaskerName = rootView.findViewById(id);
      if (tvTaskerName == null) {
        break missingId;
      }

      id = R.id.tv_tasktime;
      TextView tvTasktime = rootView.findViewById(id);
      if (tvTasktime == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextView tvVisitNum = rootView.findViewById(id);
      if (tvVisitNum == null) {
        break missingId;
      }

      // The cast on rootView assumes the layout's top view is a RelativeLayout, so a different
      // root class throws ClassCastException even though all children were found.
      return new ActivityNoStartDetailBinding((RelativeLayout) rootView, btnAccept, btnVisitSignin,
          btnVisited, ivSettle, ivSign, llBottom, llSettleSign, llSign, rlVisit, tdvAccountTitle,
          tvCost, tvDemand, tvSettle, tvTaskName, tvTaskType, tvTaskerName, tvTasktime, tvVisitNum);
    }
    // id still holds the resource that the failed lookup used. For example, if btn_accept is
    // absent, the lookup stops at once and the message names that ID in package:id/btn_accept
    // form, whatever else is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fm_mine layout's views. Besides platform and androidx views, these
 * include a Banner from the com.youth.banner library and a SmartRefreshLayout from the
 * com.scwang.smartrefresh library. Control runs one way: inflate builds the view tree, may add it
 * to a parent, and hands its root to bind. bind walks the ids and, only when all are found, calls
 * the private constructor, which just stores the references. Instances share no state, and each
 * inflate call yields a new tree and a new binding, so two bindings point at the same views only
 * when bind is called twice on one root.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the views of the fm_mine layout so callers do not repeat findViewById.
 * Instances only come from bind, which finds all 79 views under the root first, so no
 * field is ever null.
 */
public final class FmMineBinding implements ViewBinding {
    /**
     * Reached from outside only through getRoot. bind stores here the view it was given, cast to
     * LinearLayout, so this is the top of the tree that all the fields below sit in.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are sorted by name, and bind checks ids in that same order, so a missing view is
     * found by this alphabetical order rather than by its place in the layout. Declared as Banner
     * from com.youth.banner, so the view with ban_mine_banner must be that class or a subclass.
     */
    @NonNull
    public final Banner banMineBanner;

    /**
     * The app's own CircleImageView. A plain ImageView with this id would pass the null check in
     * bind but fail with ClassCastException on assignment.
     */
    @NonNull
    public final CircleImageView civFmMinePic;

    /**
     * Typed as androidx.constraintlayout.widget.ConstraintLayout, so the layout's view for
     * cl_fm_user_promote_type must be that class or a subclass of it.
     */
    @NonNull
    public final ConstraintLayout clFmUserPromoteType;

    /**
     * First of seven ImageView fields, ivDengji through ivMessage. Each field holds the live view,
     * so changing its image or visibility through the binding changes the screen directly.
     */
    @NonNull
    public final ImageView ivDengji;

    @NonNull
    public final ImageView ivFmMineScan;

    @NonNull
    public final ImageView ivFmMineSetting;

    @NonNull
    public final ImageView ivFmMineVipFlag;

    @NonNull
    public final ImageView ivItemTestMessageStatus;

    @NonNull
    public final ImageView ivItemTrainMessageStatus;

    @NonNull
    public final ImageView ivMessage;

    /**
     * First of fifteen LinearLayout fields, llChuangzuo through llSign. The field type only has to
     * be a supertype of the layout's real class, so a subclass of LinearLayout in the layout still
     * binds.
     */
    @NonNull
    public final LinearLayout llChuangzuo;

    /**
     * llCollet and llFmMineCollect are bound from two different ids, ll_collet and
     * ll_fm_mine_collect, so each needs its own view in the layout, and one view cannot fill both.
     */
    @NonNull
    public final LinearLayout llCollet;

    @NonNull
    public final LinearLayout llFensi;

    @NonNull
    public final LinearLayout llFmMineCollect;

    @NonNull
    public final LinearLayout llFmMineDepartment;

    @NonNull
    public final LinearLayout llFmMineDraft;

    @NonNull
    public final LinearLayout llFmMineMessage;

    @NonNull
    public final LinearLayout llFmMinePersonal;

    @NonNull
    public final LinearLayout llFmMinePlayHistory;

    @NonNull
    public final LinearLayout llFmMineRealNameAuth;

    @NonNull
    public final LinearLayout llFmMineVipAd;

    @NonNull
    public final LinearLayout llGuanzhu;

    @NonNull
    public final LinearLayout llLishi;

    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final LinearLayout llSign;

    /**
     * One of two RelativeLayout fields. rlFmMineHeader and rlMineTest are looked up between llSign
     * and srlFmMineBody in bind.
     */
    @NonNull
    public final RelativeLayout rlFmMineHeader;

    @NonNull
    public final RelativeLayout rlMineTest;

    /**
     * Typed as SmartRefreshLayout from the com.scwang.smartrefresh library. The binding only
     * stores it, so any listener or refresh state must be set on it by the code that uses the
     * binding.
     */
    @NonNull
    public final SmartRefreshLayout srlFmMineBody;

    /**
     * First of 51 TextView fields, tvChuangzuo through tvMineVisitSignIn, which make up most of
     * the 79 views bound here.
     */
    @NonNull
    public final TextView tvChuangzuo;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvDan;

    @NonNull
    public final TextView tvFensi;

    @NonNull
    public final TextView tvFmMineDepartment;

    @NonNull
    public final TextView tvFmMineDepartmentExpand;

    @NonNull
    public final TextView tvFmMineLecturer;

    @NonNull
    public final TextView tvFmMineLogin;

    @NonNull
    public final TextView tvFmMineRealNameAuth;

    @NonNull
    public final TextView tvFmMineUser;

    @NonNull
    public final TextView tvFmMineVipAgain;

    @NonNull
    public final TextView tvFmUserPromoteType;

    @NonNull
    public final TextView tvGuanzhu;

    @NonNull
    public final TextView tvHomePage;

    @NonNull
    public final TextView tvJindou;

    @NonNull
    public final TextView tvLishi;

    @NonNull
    public final TextView tvMemberTips;

    @NonNull
    public final TextView tvMineAccountSecurity;

    @NonNull
    public final TextView tvMineArticle;

    @NonNull
    public final TextView tvMineArticleCollection;

    @NonNull
    public final TextView tvMineArticleNum;

    /**
     * tvMineCertificateOne, tvMineCertificateThree and tvMineCertificateTwo are in alphabetical
     * order, so bind checks the Three id before the Two id. The tvMineScore fields follow the same
     * order.
     */
    @NonNull
    public final TextView tvMineCertificateOne;

    @NonNull
    public final TextView tvMineCertificateThree;

    @NonNull
    public final TextView tvMineCertificateTwo;

    @NonNull
    public final TextView tvMineCollectDoula;

    @NonNull
    public final TextView tvMineCustomerService;

    @NonNull
    public final TextView tvMineDoulaNum;

    /**
     * Pairs such as tvMineFacerecord and tvMineFacerecordUp, or tvMineScreen and tvMineScreenUp,
     * are separate ids and separate views, and the binding does not tie them together in any way.
     */
    @NonNull
    public final TextView tvMineFacerecord;

    @NonNull
    public final TextView tvMineFacerecordUp;

    @NonNull
    public final TextView tvMineFans;

    @NonNull
    public final TextView tvMineFansNum;

    @NonNull
    public final TextView tvMineFeedback;

    @NonNull
    public final TextView tvMineFollow;

    @NonNull
    public final TextView tvMineFollowNum;

    @NonNull
    public final TextView tvMineIntegratedVideo;

    @NonNull
    public final TextView tvMineScoreOne;

    @NonNull
    public final TextView tvMineScoreThree;

    @NonNull
    public final TextView tvMineScoreTwo;

    @NonNull
    public final TextView tvMineScreen;

    @NonNull
    public final TextView tvMineScreenUp;

    @NonNull
    public final TextView tvMineStaffstatistic;

    @NonNull
    public final TextView tvMineStaffstatisticUp;

    @NonNull
    public final TextView tvMineStudy;

    @NonNull
    public final TextView tvMineTest;

    @NonNull
    public final TextView tvMineTrain;

    @NonNull
    public final TextView tvMineTrainplan;

    @NonNull
    public final TextView tvMineUnitstatistic;

    @NonNull
    public final TextView tvMineUnitstatisticUp;

    @NonNull
    public final TextView tvMineVideo;

    @NonNull
    public final TextView tvMineVideoNum;

    /**
     * Last field in the sorted order, and so the last id bind checks. If only this view is
     * missing, all 78 lookups before it run first.
     */
    @NonNull
    public final TextView tvMineVisitSignIn;

    /**
     * Private so that bind is the only way in, which is what keeps every field non-null.
     */
    private FmMineBinding(@NonNull LinearLayout rootView, @NonNull Banner banMineBanner,
            @NonNull CircleImageView civFmMinePic, @NonNull ConstraintLayout clFmUserPromoteType,
            @NonNull ImageView ivDengji, @NonNull ImageView ivFmMineScan,
            @NonNull ImageView ivFmMineSetting, @NonNull ImageView ivFmMineVipFlag,
            @NonNull ImageView ivItemTestMessageStatus, @NonNull ImageView ivItemTrainMessageStatus,
            @NonNull ImageView ivMessage, @NonNull LinearLayout llChuangzuo,
            @NonNull LinearLayout llCollet, @NonNull LinearLayout llFensi,
            @NonNull LinearLayout llFmMineCollect, @NonNull LinearLayout llFmMineDepartment,
            @NonNull LinearLayout llFmMineDraft, @NonNull LinearLayout llFmMineMessage,
            @NonNull LinearLayout llFmMinePersonal, @NonNull LinearLayout llFmMinePlayHistory,
            @NonNull LinearLayout llFmMineRealNameAuth, @NonNull LinearLayout llFmMineVipAd,
            @NonNull LinearLayout llGuanzhu, @NonNull LinearLayout llLishi,
            @NonNull LinearLayout llRecord, @NonNull LinearLayout llSign,
            @NonNull RelativeLayout rlFmMineHeader, @NonNull RelativeLayout rlMineTest,
            @NonNull SmartRefreshLayout srlFmMineBody, @NonNull TextView tvChuangzuo,
            @NonNull TextView tvCollect, @NonNull TextView tvDan, @NonNull TextView tvFensi,
            @NonNull TextView tvFmMineDepartment, @NonNull TextView tvFmMineDepartmentExpand,
            @NonNull TextView tvFmMineLecturer, @NonNull TextView tvFmMineLogin,
            @NonNull TextView tvFmMineRealNameAuth, @NonNull TextView tvFmMineUser,
            @NonNull TextView tvFmMineVipAgain, @NonNull TextView tvFmUserPromoteType,
            @NonNull TextView tvGuanzhu, @NonNull TextView tvHomePage, @NonNull TextView tvJindou,
            @NonNull TextView tvLishi, @NonNull TextView tvMemberTips,
            @NonNull TextView tvMineAccountSecurity, @NonNull TextView tvMineArticle,
            @NonNull TextView tvMineArticleCollection, @NonNull TextView tvMineArticleNum,
            @NonNull TextView tvMineCertificateOne, @NonNull TextView tvMineCertificateThree,
            @NonNull TextView tvMineCertificateTwo, @NonNull TextView tvMineCollectDoula,
            @NonNull TextView tvMineCustomerService, @NonNull TextView tvMineDoulaNum,
            @NonNull TextView tvMineFacerecord, @NonNull TextView tvMineFacerecordUp,
            @NonNull TextView tvMineFans, @NonNull TextView tvMineFansNum,
            @NonNull TextView tvMineFeedback, @NonNull TextView tvMineFollow,
            @NonNull TextView tvMineFollowNum, @NonNull TextView tvMineIntegratedVideo,
            @NonNull TextView tvMineScoreOne, @NonNull TextView tvMineScoreThree,
            @NonNull TextView tvMineScoreTwo, @NonNull TextView tvMineScreen,
            @NonNull TextView tvMineScreenUp, @NonNull TextView tvMineStaffstatistic,
            @NonNull TextView tvMineStaffstatisticUp, @NonNull TextView tvMineStudy,
            @NonNull TextView tvMineTest, @NonNull TextView tvMineTrain,
            @NonNull TextView tvMineTrainplan, @NonNull TextView tvMineUnitstatistic,
            @NonNull TextView tvMineUnitstatisticUp, @NonNull TextView tvMineVideo,
            @NonNull TextView tvMineVideoNum, @NonNull TextView tvMineVisitSignIn) {
        // Each assignment copies the parameter of the same name. Many parameters share a type,
        // such as the 51 TextViews, so if two of them were passed in swapped positions in bind's
        // constructor call, Java's type checks would accept it and each field would quietly hold
        // the other view.
        this.rootView = rootView;
        this.banMineBanner = banMineBanner;
        this.civFmMinePic = civFmMinePic;
        this.clFmUserPromoteType = clFmUserPromoteType;
        this.ivDengji = ivDengji;
        this.ivFmMineScan = ivFmMineScan;
        this.ivFmMineSetting = ivFmMineSetting;
        this.ivFmMineVipFlag = ivFmMineVipFlag;
        this.ivItemTestMessageStatus = ivItemTestMessageStatus;
        this.ivItemTrainMessageStatus = ivItemTrainMessageStatus;
        this.ivMessage = ivMessage;
        this.llChuangzuo = llChuangzuo;
        this.llCollet = llCollet;
        this.llFensi = llFensi;
        this.llFmMineCollect = llFmMineCollect;
        this.llFmMineDepartment = llFmMineDepartment;
        this.llFmMineDraft = llFmMineDraft;
        this.llFmMineMessage = llFmMineMessage;
        this.llFmMinePersonal = llFmMinePersonal;
        this.llFmMinePlayHistory = llFmMinePlayHistory;
        this.llFmMineRealNameAuth = llFmMineRealNameAuth;
        this.llFmMineVipAd = llFmMineVipAd;
        this.llGuanzhu = llGuanzhu;
        this.llLishi = llLishi;
        this.llRecord = llRecord;
        this.llSign = llSign;
        this.rlFmMineHeader = rlFmMineHeader;
        this.rlMineTest = rlMineTest;
        this.srlFmMineBody = srlFmMineBody;
        this.tvChuangzuo = tvChuangzuo;
        this.tvCollect = tvCollect;
        this.tvDan = tvDan;
        this.tvFensi = tvFensi;
        this.tvFmMineDepartment = tvFmMineDepartment;
        this.tvFmMineDepartmentExpand = tvFmMineDepartmentExpand;
        this.tvFmMineLecturer = tvFmMineLecturer;
        this.tvFmMineLogin = tvFmMineLogin;
        this.tvFmMineRealNameAuth = tvFmMineRealNameAuth;
        this.tvFmMineUser = tvFmMineUser;
        this.tvFmMineVipAgain = tvFmMineVipAgain;
        this.tvFmUserPromoteType = tvFmUserPromoteType;
        this.tvGuanzhu = tvGuanzhu;
        this.tvHomePage = tvHomePage;
        this.tvJindou = tvJindou;
        this.tvLishi = tvLishi;
        this.tvMemberTips = tvMemberTips;
        this.tvMineAccountSecurity = tvMineAccountSecurity;
        this.tvMineArticle = tvMineArticle;
        this.tvMineArticleCollection = tvMineArticleCollection;
        this.tvMineArticleNum = tvMineArticleNum;
        this.tvMineCertificateOne = tvMineCertificateOne;
        this.tvMineCertificateThree = tvMineCertificateThree;
        this.tvMineCertificateTwo = tvMineCertificateTwo;
        this.tvMineCollectDoula = tvMineCollectDoula;
        this.tvMineCustomerService = tvMineCustomerService;
        this.tvMineDoulaNum = tvMineDoulaNum;
        this.tvMineFacerecord = tvMineFacerecord;
        this.tvMineFacerecordUp = tvMineFacerecordUp;
        this.tvMineFans = tvMineFans;
        this.tvMineFansNum = tvMineFansNum;
        this.tvMineFeedback = tvMineFeedback;
        this.tvMineFollow = tvMineFollow;
        this.tvMineFollowNum = tvMineFollowNum;
        this.tvMineIntegratedVideo = tvMineIntegratedVideo;
        this.tvMineScoreOne = tvMineScoreOne;
        this.tvMineScoreThree = tvMineScoreThree;
        this.tvMineScoreTwo = tvMineScoreTwo;
        this.tvMineScreen = tvMineScreen;
        this.tvMineScreenUp = tvMineScreenUp;
        this.tvMineStaffstatistic = tvMineStaffstatistic;
        this.tvMineStaffstatisticUp = tvMineStaffstatisticUp;
        this.tvMineStudy = tvMineStudy;
        this.tvMineTest = tvMineTest;
        this.tvMineTrain = tvMineTrain;
        this.tvMineTrainplan = tvMineTrainplan;
        this.tvMineUnitstatistic = tvMineUnitstatistic;
        this.tvMineUnitstatisticUp = tvMineUnitstatisticUp;
        this.tvMineVideo = tvMineVideo;
        this.tvMineVideoNum = tvMineVideoNum;
        // All fields are final and are set only here, so a binding never switches to other views.
        // Working with a newly inflated tree needs a new binding.
        this.tvMineVisitSignIn = tvMineVisitSignIn;
    }

    /**
     * Fulfils ViewBinding with the narrower return type LinearLayout, so callers get the concrete
     * class without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same object bind received. The field is private, so this is the only way to reach
        // the root from outside.
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root returned by getRoot has
     * no parent and must be added by the caller.
     */
    @NonNull
    public static FmMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes have nothing to be resolved against and
        // are dropped. Use the three-argument form when the view will sit in a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a fresh fm_mine tree on every call, so two calls give two separate sets of 79 views
     * and two separate bindings.
     */
    @NonNull
    public static FmMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
        // done by hand below, because inflating with attach set to true returns the parent rather
        // than this layout's root, and bind needs the root.
        View root = inflater.inflate(R.layout.fm_mine, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            // addView without LayoutParams reuses the ones the inflater set on root from parent,
            // so the root's layout_width and layout_height are kept.
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the NullPointerException propagates
        // with root already added to parent.
        return bind(root);
    }

    /**
     * Also usable without inflate, on a tree that was inflated elsewhere, as long as its root is a
     * LinearLayout with all 79 ids below it. findViewById ignores visibility, so GONE and
     * INVISIBLE views still count as found.
     */
    @NonNull
    public static FmMineBinding bind(@NonNull View rootView) {
        // id is set before each lookup. After a break it still holds the id that was not found, so
        // the error names that view.
        int id;
        // Lookups run in field order. If several views are missing, only the first one in this
        // order is reported.
        missingId: {
            // First lookup. If ban_mine_banner is missing, the break comes at once and none of the
            // other 78 ids are checked.
            id = R.id.ban_mine_banner;
            // findViewById is generic, and Java inserts a cast to Banner at this assignment. The
            // same happens with each declared type below, so a view of the wrong class throws
            // ClassCastException here, before the null check can run.
            Banner banMineBanner = rootView.findViewById(id);
            if (banMineBanner == null) {
                // The break leaves the labeled block, not a loop, and control goes straight to the
                // getResourceName step after the block.
                break missingId;
            }

            id = R.id.civ_fm_mine_pic;
            // If the layout holds more than one view with this id, findViewById returns the first
            // one it meets in its walk of the tree, and the others stay unbound. The same applies
            // to every id.
            CircleImageView civFmMinePic = rootView.findViewById(id);
            if (civFmMinePic == null) {
                break missingId;
            }

            id = R.id.cl_fm_user_promote_type;
            // A ConstraintLayout class from any other package does not match this declared type
            // and fails on assignment.
            ConstraintLayout clFmUserPromoteType = rootView.findViewById(id);
            if (clFmUserPromoteType == null) {
                break missingId;
            }

            id = R.id.iv_dengji;
            ImageView ivDengji = rootView.findViewById(id);
            if (ivDengji == null) {
                break missingId;
            }

            id = R.id.iv_fm_mine_scan;
            ImageView ivFmMineScan = rootView.findViewById(id);
            if (ivFmMineScan == null) {
                break missingId;
            }

            id = R.id.iv_fm_mine_setting;
            ImageView ivFmMineSetting = rootView.findViewById(id);
            if (ivFmMineSetting == null) {
                break missingId;
            }

            id = R.id.iv_fm_mine_vip_flag;
            ImageView ivFmMineVipFlag = rootView.findViewById(id);
            if (ivFmMineVipFlag == null) {
                break missingId;
            }

            id = R.id.iv_item_test_message_status;
            ImageView ivItemTestMessageStatus = rootView.findViewById(id);
            if (ivItemTestMessageStatus == null) {
                break missingId;
            }

            id = R.id.iv_item_train_message_status;
            ImageView ivItemTrainMessageStatus = rootView.findViewById(id);
            if (ivItemTrainMessageStatus == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            // ll_chuangzuo is the 11th id checked, so a failure from here on means the ten lookups
            // above all succeeded.
            id = R.id.ll_chuangzuo;
            LinearLayout llChuangzuo = rootView.findViewById(id);
            if (llChuangzuo == null) {
                break missingId;
            }

            id = R.id.ll_collet;
            LinearLayout llCollet = rootView.findViewById(id);
            if (llCollet == null) {
                break missingId;
            }

            id = R.id.ll_fensi;
            LinearLayout llFensi = rootView.findViewById(id);
            if (llFensi == null) {
                break missingId;
            }

            id = R.id.ll_fm_mine_collect;
            LinearLayout llFmMineCollect = rootView.findViewById(id);
            if (llFmMineCollect == null) {
                break missingId;
            }

            id = R.id.ll_fm_mine_department;
            LinearLayout llFmMineDepartment = rootView.findViewById(id);
            if (llFmMineDepartment == null) {
                break missingId;
            }

            id = R.id.ll_fm_mine_draft;
            LinearLayout llFmMineDraft = rootView.findViewById(id);
            if (llFmMineDraft == null) {
                break missingId;
            }

            id = R.id.ll_fm_mine_message;
            LinearLayout llFmMineMessage = rootView.findViewById(id);
            if (llFmMineMessage == null) {
                break missingId;
            }

            id = R.id.ll_fm_mine_personal;
            LinearLayout llFmMinePersonal = rootView.findViewById(id);
            if (llFmMinePersonal == null) {
                break missingId;
            }

            id = R.id.ll_fm_mine_play_history;
            LinearLayout llFmMinePlayHistory = rootView.findViewById(id);
            if (llFmMinePlayHistory == null) {
                break missingId;
            }

            id = R.id.ll_fm_mine_real_name_auth;
            LinearLayout llFmMineRealNameAuth = rootView.findViewById(id);
            if (llFmMineRealNameAuth == null) {
                break missingId;
            }

            id = R.id.ll_fm_mine_vip_ad;
            LinearLayout llFmMineVipAd = rootView.findViewById(id);
            if (llFmMineVipAd == null) {
                break missingId;
            }

            id = R.id.ll_guanzhu;
            LinearLayout llGuanzhu = rootView.findViewById(id);
            if (llGuanzhu == null) {
                break missingId;
            }

            id = R.id.ll_lishi;
            LinearLayout llLishi = rootView.findViewById(id);
            if (llLishi == null) {
                break missingId;
            }

            id = R.id.ll_record;
            LinearLayout llRecord = rootView.findViewById(id);
            if (llRecord == null) {
                break missingId;
            }

            id = R.id.ll_sign;
            LinearLayout llSign = rootView.findViewById(id);
            if (llSign == null) {
                break missingId;
            }

            id = R.id.rl_fm_mine_header;
            // rl_fm_mine_header must be a RelativeLayout or a subclass. A LinearLayout with this
            // id would fail the cast, not the null check.
            RelativeLayout rlFmMineHeader = rootView.findViewById(id);
            if (rlFmMineHeader == null) {
                break missingId;
            }

            id = R.id.rl_mine_test;
            RelativeLayout rlMineTest = rootView.findViewById(id);
            if (rlMineTest == null) {
                break missingId;
            }

            id = R.id.srl_fm_mine_body;
            // The third-party view is found the same way as the platform views, and its type is
            // enforced only by the cast on this assignment.
            SmartRefreshLayout srlFmMineBody = rootView.findViewById(id);
            if (srlFmMineBody == null) {
                break missingId;
            }

            id = R.id.tv_chuangzuo;
            // From tv_chuangzuo on, all remaining 51 lookups are typed as TextView. A view of a
            // TextView subclass such as EditText or Button still binds, because both extend
            // TextView.
            TextView tvChuangzuo = rootView.findViewById(id);
            if (tvChuangzuo == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = rootView.findViewById(id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_dan;
            // Worked case: if tv_dan were the only missing id, the 30 lookups above succeed, id
            // holds R.id.tv_dan at the break, the remaining 48 lookups are skipped, and the
            // message names tv_dan.
            TextView tvDan = rootView.findViewById(id);
            if (tvDan == null) {
                break missingId;
            }

            id = R.id.tv_fensi;
            TextView tvFensi = rootView.findViewById(id);
            if (tvFensi == null) {
                break missingId;
            }

            id = R.id.tv_fm_mine_department;
            TextView tvFmMineDepartment = rootView.findViewById(id);
            if (tvFmMineDepartment == null) {
                break missingId;
            }

            id = R.id.tv_fm_mine_department_expand;
            TextView tvFmMineDepartmentExpand = rootView.findViewById(id);
            if (tvFmMineDepartmentExpand == null) {
                break missingId;
            }

            id = R.id.tv_fm_mine_lecturer;
            TextView tvFmMineLecturer = rootView.findViewById(id);
            if (tvFmMineLecturer == null) {
                break missingId;
            }

            id = R.id.tv_fm_mine_login;
            TextView tvFmMineLogin = rootView.findViewById(id);
            if (tvFmMineLogin == null) {
                break missingId;
            }

            id = R.id.tv_fm_mine_real_name_auth;
            TextView tvFmMineRealNameAuth = rootView.findViewById(id);
            if (tvFmMineRealNameAuth == null) {
                break missingId;
            }

            id = R.id.tv_fm_mine_user;
            TextView tvFmMineUser = rootView.findViewById(id);
            if (tvFmMineUser == null) {
                break missingId;
            }

            id = R.id.tv_fm_mine_vip_again;
            TextView tvFmMineVipAgain = rootView.findViewById(id);
            if (tvFmMineVipAgain == null) {
                break missingId;
            }

            id = R.id.tv_fm_user_promote_type;
            TextView tvFmUserPromoteType = rootView.findViewById(id);
            if (tvFmUserPromoteType == null) {
                break missingId;
            }

            id = R.id.tv_guanzhu;
            TextView tvGuanzhu = rootView.findViewById(id);
            if (tvGuanzhu == null) {
                break missingId;
            }

            id = R.id.tv_home_page;
            TextView tvHomePage = rootView.findViewById(id);
            if (tvHomePage == null) {
                break missingId;
            }

            id = R.id.tv_jindou;
            TextView tvJindou = rootView.findViewById(id);
            if (tvJindou == null) {
                break missingId;
            }

            id = R.id.tv_lishi;
            TextView tvLishi = rootView.findViewById(id);
            if (tvLishi == null) {
                break missingId;
            }

            id = R.id.tv_member_tips;
            TextView tvMemberTips = rootView.findViewById(id);
            if (tvMemberTips == null) {
                break missingId;
            }

            id = R.id.tv_mine_account_security;
            TextView tvMineAccountSecurity = rootView.findViewById(id);
            if (tvMineAccountSecurity == null) {
                break missingId;
            }

            id = R.id.tv_mine_article;
            TextView tvMineArticle = rootView.findViewById(id);
            if (tvMineArticle == null) {
                break missingId;
            }

            id = R.id.tv_mine_article_collection;
            TextView tvMineArticleCollection = rootView.findViewById(id);
            if (tvMineArticleCollection == null) {
                break missingId;
            }

            id = R.id.tv_mine_article_num;
            TextView tvMineArticleNum = rootView.findViewById(id);
            if (tvMineArticleNum == null) {
                break missingId;
            }

            id = R.id.tv_mine_certificate_one;
            TextView tvMineCertificateOne = rootView.findViewById(id);
            if (tvMineCertificateOne == null) {
                break missingId;
            }

            id = R.id.tv_mine_certificate_three;
            // Checked before tv_mine_certificate_two because the order is alphabetical by field
            // name. If both are missing, only this one is reported.
            TextView tvMineCertificateThree = rootView.findViewById(id);
            if (tvMineCertificateThree == null) {
                break missingId;
            }

            id = R.id.tv_mine_certificate_two;
            TextView tvMineCertificateTwo = rootView.findViewById(id);
            if (tvMineCertificateTwo == null) {
                break missingId;
            }

            id = R.id.tv_mine_collect_doula;
            TextView tvMineCollectDoula = rootView.findViewById(id);
            if (tvMineCollectDoula == null) {
                break missingId;
            }

            id = R.id.tv_mine_customer_service;
            TextView tvMineCustomerService = rootView.findViewById(id);
            if (tvMineCustomerService == null) {
                break missingId;
            }

            id = R.id.tv_mine_doula_num;
            TextView tvMineDoulaNum = rootView.findViewById(id);
            if (tvMineDoulaNum == null) {
                break missingId;
            }

            id = R.id.tv_mine_facerecord;
            TextView tvMineFacerecord = rootView.findViewById(id);
            if (tvMineFacerecord == null) {
                break missingId;
            }

            id = R.id.tv_mine_facerecord_up;
            TextView tvMineFacerecordUp = rootView.findViewById(id);
            if (tvMineFacerecordUp == null) {
                break missingId;
            }

            id = R.id.tv_mine_fans;
            TextView tvMineFans = rootView.findViewById(id);
            if (tvMineFans == null) {
                break missingId;
            }

            id = R.id.tv_mine_fans_num;
            TextView tvMineFansNum = rootView.findViewById(id);
            if (tvMineFansNum == null) {
                break missingId;
            }

            id = R.id.tv_mine_feedback;
            TextView tvMineFeedback = rootView.findViewById(id);
            if (tvMineFeedback == null) {
                break missingId;
            }

            id = R.id.tv_mine_follow;
            TextView tvMineFollow = rootView.findViewById(id);
            if (tvMineFollow == null) {
                break missingId;
            }

            id = R.id.tv_mine_follow_num;
            TextView tvMineFollowNum = rootView.findViewById(id);
            if (tvMineFollowNum == null) {
                break missingId;
            }

            id = R.id.tv_mine_integrated_video;
            TextView tvMineIntegratedVideo = rootView.findViewById(id);
            if (tvMineIntegratedVideo == null) {
                break missingId;
            }

            id = R.id.tv_mine_score_one;
            TextView tvMineScoreOne = rootView.findViewById(id);
            if (tvMineScoreOne == null) {
                break missingId;
            }

            id = R.id.tv_mine_score_three;
            TextView tvMineScoreThree = rootView.findViewById(id);
            if (tvMineScoreThree == null) {
                break missingId;
            }

            id = R.id.tv_mine_score_two;
            TextView tvMineScoreTwo = rootView.findViewById(id);
            if (tvMineScoreTwo == null) {
                break missingId;
            }

            id = R.id.tv_mine_screen;
            TextView tvMineScreen = rootView.findViewById(id);
            if (tvMineScreen == null) {
                break missingId;
            }

            id = R.id.tv_mine_screen_up;
            TextView tvMineScreenUp = rootView.findViewById(id);
            if (tvMineScreenUp == null) {
                break missingId;
            }

            id = R.id.tv_mine_staffstatistic;
            TextView tvMineStaffstatistic = rootView.findViewById(id);
            if (tvMineStaffstatistic == null) {
                break missingId;
            }

            id = R.id.tv_mine_staffstatistic_up;
            TextView tvMineStaffstatisticUp = rootView.findViewById(id);
            if (tvMineStaffstatisticUp == null) {
                break missingId;
            }

            id = R.id.tv_mine_study;
            TextView tvMineStudy = rootView.findViewById(id);
            if (tvMineStudy == null) {
                break missingId;
            }

            id = R.id.tv_mine_test;
            TextView tvMineTest = rootView.findViewById(id);
            if (tvMineTest == null) {
                break missingId;
            }

            id = R.id.tv_mine_train;
            TextView tvMineTrain = rootView.findViewById(id);
            if (tvMineTrain == null) {
                break missingId;
            }

            id = R.id.tv_mine_trainplan;
            TextView tvMineTrainplan = rootView.findViewById(id);
            if (tvMineTrainplan == null) {
                break missingId;
            }

            id = R.id.tv_mine_unitstatistic;
            TextView tvMineUnitstatistic = rootView.findViewById(id);
            if (tvMineUnitstatistic == null) {
                break missingId;
            }

            id = R.id.tv_mine_unitstatistic_up;
            TextView tvMineUnitstatisticUp = rootView.findViewById(id);
            if (tvMineUnitstatisticUp == null) {
                break missingId;
            }

            id = R.id.tv_mine_video;
            TextView tvMineVideo = rootView.findViewById(id);
            if (tvMineVideo == null) {
                break missingId;
            }

            id = R.id.tv_mine_video_num;
            TextView tvMineVideoNum = rootView.findViewById(id);
            if (tvMineVideoNum == null) {
                break missingId;
            }

            id = R.id.tv_mine_visit_sign_in;
            // Last lookup. Passing it means all 79 views were found, and only the cast of the root
            // in the return below can still fail.
            TextView tvMineVisitSignIn = rootView.findViewById(id);
            if (tvMineVisitSignIn == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout. Any other root type fails here with
            // ClassCastException, not with the missing-view error.
            return new FmMineBinding((LinearLayout) rootView, banMineBanner, civFmMinePic,
                    clFmUserPromoteType, ivDengji, ivFmMineScan, ivFmMineSetting, ivFmMineVipFlag,
                    ivItemTestMessageStatus, ivItemTrainMessageStatus, ivMessage, llChuangzuo,
                    llCollet, llFensi, llFmMineCollect, llFmMineDepartment, llFmMineDraft,
                    llFmMineMessage, llFmMinePersonal, llFmMinePlayHistory, llFmMineRealNameAuth,
                    llFmMineVipAd, llGuanzhu, llLishi, llRecord, llSign, rlFmMineHeader, rlMineTest,
                    srlFmMineBody, tvChuangzuo, tvCollect, tvDan, tvFensi, tvFmMineDepartment,
                    tvFmMineDepartmentExpand, tvFmMineLecturer, tvFmMineLogin, tvFmMineRealNameAuth,
                    tvFmMineUser, tvFmMineVipAgain, tvFmUserPromoteType, tvGuanzhu, tvHomePage,
                    tvJindou, tvLishi, tvMemberTips, tvMineAccountSecurity, tvMineArticle,
                    tvMineArticleCollection, tvMineArticleNum, tvMineCertificateOne,
                    tvMineCertificateThree, tvMineCertificateTwo, tvMineCollectDoula,
                    tvMineCustomerService, tvMineDoulaNum, tvMineFacerecord, tvMineFacerecordUp,
                    tvMineFans, tvMineFansNum, tvMineFeedback, tvMineFollow, tvMineFollowNum,
                    tvMineIntegratedVideo, tvMineScoreOne, tvMineScoreThree, tvMineScoreTwo,
                    tvMineScreen, tvMineScreenUp, tvMineStaffstatistic, tvMineStaffstatisticUp,
                    tvMineStudy, tvMineTest, tvMineTrain, tvMineTrainplan, tvMineUnitstatistic,
                    tvMineUnitstatisticUp, tvMineVideo, tvMineVideoNum, tvMineVisitSignIn);
        }
        // getResourceName turns the numeric id into its package:id/name form so the message says
        // which view is missing. Throwing here instead of returning null keeps the @NonNull
        // contract of bind.
        String missingId = rootView.getResources().getResourceName(id);
        // With tv_mine_visit_sign_in missing, the message ends in id/tv_mine_visit_sign_in. The
        // type is NullPointerException, so a caller that catches that type also catches a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

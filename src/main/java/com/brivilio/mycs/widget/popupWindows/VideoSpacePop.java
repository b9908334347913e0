/*
 * Full-width filter panel placed just below an anchor view, filling the screen height under it.
 * Five radio groups each write a string code into one of four fields. Two of those groups share
 * the external permission field and act as one choice, and group1Active records which group holds
 * it. Reset re-checks the defaults and lets the listeners restore the codes. Complete closes the
 * panel and passes a VideoSpaceFilterEntity built from the four fields to OnPopClickedListener,
 * which also hears about every dismissal.
 */
package com.brivilio.mycs.widget.popupWindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.VideoSpaceFilterEntity;
import com.brivilio.mycs.util.UIUtils;

public class VideoSpacePop extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * The code each filter field holds before any choice is made; it is also the code of each
     * group's first button.
     */
    private static final String DEFAULT_FILTER = "0";
    /**
     * Passed as defaultId to bindRadioGroup when a group should start with nothing checked.
     */
    private static final int NO_SELECTION = -1;

    public interface OnPopClickedListener {
        void onDismissed();

        void onFilterSelected(VideoSpaceFilterEntity filter);
    }

    private RadioGroup sourceGroup, internalGroup, externalGroup1, externalGroup2, questionGroup;
    private LinearLayout externalLayout, questionFilterLayout;

    private OnPopClickedListener popClickedListener;

    private View anchorView;

    private AccountEntity account;

    private String sourceValue = DEFAULT_FILTER;
    private String internalPermissionValue = DEFAULT_FILTER;
    private String externalPermissionValue = DEFAULT_FILTER;
    private String settingValue = DEFAULT_FILTER;

    // 外部权限的两个选项组互斥，记录当前选中的是否为第一组
    private boolean group1Active = true;

    public VideoSpacePop(Context context, View view) {
        super(context);

        anchorView = view;

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(LayoutParams.MATCH_PARENT);
        // Fills the screen below the anchor. With a 1920px screen, a 144px anchor and a 72px
        // status bar, the height is 1920 - 144 - 72 = 1704px. The anchor must already be laid out,
        // since getHeight returns 0 before layout.
        setHeight(UIUtils.getScreenHeight(context) - view.getHeight() - UIUtils.getStatusBarHeight());
        // A fully transparent background drawable. On older platform versions, PopupWindow only
        // closes on outside touches when it has a background.
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(this);

        // Read once here for initViews to hide sections; SourceCheckListener reads the account
        // again on every change.
        account = App.getInstance().getAccount();

        View root = View.inflate(context, R.layout.view_video_space_pop, null);

        initViews(root);

        setContentView(root);
    }

    public void showQuestionFilter() {
        questionFilterLayout.setVisibility(View.VISIBLE);
    }

    public void hideQuestionFilter() {
        questionFilterLayout.setVisibility(View.GONE);
    }

    private void initViews(View root) {
        questionFilterLayout = (LinearLayout) root.findViewById(R.id.question_filter_linear);
        // Both layouts must be found before the groups are bound. Checking a group's default fires
        // its listener at once, and SourceCheckListener uses externalLayout.
        externalLayout = (LinearLayout) root.findViewById(R.id.external_linear);

        sourceGroup = bindRadioGroup(root, R.id.source_rg, R.id.source_0_rb,
                new SourceCheckListener());
        internalGroup = bindRadioGroup(root, R.id.internal_rg, R.id.internal_0_rb,
                new InternalCheckListener());
        externalGroup1 = bindRadioGroup(root, R.id.external_1_rg, R.id.external_0_rb,
                new ExternalCheckListener_1());
        externalGroup2 = bindRadioGroup(root, R.id.external_2_rg, NO_SELECTION,
                new ExternalCheckListener_2());
        questionGroup = bindRadioGroup(root, R.id.question_rg, R.id.question_0_rb,
                new QuestionCheckListener());
        root.findViewById(R.id.reset_btn).setOnClickListener(this);
        root.findViewById(R.id.complete_btn).setOnClickListener(this);
        root.findViewById(R.id.cover_view).setOnClickListener(this);

        LinearLayout internalPermissionLayout = (LinearLayout) root.findViewById(
                R.id.internal_permission_linear);
        // Personal and agency accounts hide only the internal permission section; employees hide
        // both it and the external section.
        if (account.isPersonal()) {
            internalPermissionLayout.setVisibility(View.GONE);
        }

        if (account.isEmployee()) {
            externalLayout.setVisibility(View.GONE);
            internalPermissionLayout.setVisibility(View.GONE);
        }

        if (account.isAgency()) {
            internalPermissionLayout.setVisibility(View.GONE);
        }
    }

    private RadioGroup bindRadioGroup(View root, int groupId, int defaultId,
            RadioGroup.OnCheckedChangeListener listener) {
        RadioGroup radioGroup = (RadioGroup) root.findViewById(groupId);
        radioGroup.setOnCheckedChangeListener(listener);
        // The listener is attached first, so this default check fires it and sets the matching
        // field during construction.
        if (defaultId != NO_SELECTION) {
            radioGroup.check(defaultId);
        }
        return radioGroup;
    }

    public void showBelowAnchor() {
        if (anchorView == null) {
            throw new IllegalArgumentException("view should not be null");
        }
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Gravity.TOP with a y offset of the anchor's screen top plus its height puts the panel's
        // top at the anchor's bottom edge. For example, an anchor at y 200 with height 144 gives y
        // 344.
        showAtLocation(anchorView, Gravity.TOP, 0, location[1] + anchorView.getHeight());
    }

    private class SourceCheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Sources 0 and 1 show the external section again unless the account is an employee.
            // Source 2 hides that section and forces the external choice back to external_0_rb
            // with code "0", with group 2 cleared.
            switch (checkedId) {
                case R.id.source_0_rb: {
                    sourceValue = "0";
                    if (!App.getInstance().getAccount().isEmployee()) {
                        externalLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case R.id.source_1_rb: {
                    sourceValue = "1";
                    if (!App.getInstance().getAccount().isEmployee()) {
                        externalLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case R.id.source_2_rb: {
                    sourceValue = "2";

                    externalPermissionValue = "0";
                    clearExternalGroup2();
                    externalGroup1.check(R.id.external_0_rb);
                    externalLayout.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    private class InternalCheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Button ids do not map to matching codes: internal_1_rb stores "2" and internal_2_rb
            // stores "1". A cleared group reports id -1, which leaves the field unchanged.
            switch (checkedId) {
                case R.id.internal_0_rb: {
                    internalPermissionValue = "0";
                    break;
                }
                case R.id.internal_1_rb: {
                    internalPermissionValue = "2";
                    break;
                }
                case R.id.internal_2_rb: {
                    internalPermissionValue = "1";
                    break;
                }
            }
        }
    }

    private class ExternalCheckListener_1 implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Moving from group 2 to group 1 clears group 2. clearCheck fires group 2's listener
            // with id -1 while group1Active is still false, so that nested call does not clear
            // group 1 in turn. The flag is set only afterwards.
            if (!group1Active) {
                clearExternalGroup2();
            }
            group1Active = true;

            // Same swapped mapping as the internal group: external_1_rb gives "2" and
            // external_2_rb gives "1".
            switch (checkedId) {
                case R.id.external_0_rb: {
                    externalPermissionValue = "0";
                    break;
                }
                case R.id.external_1_rb: {
                    externalPermissionValue = "2";
                    break;
                }
                case R.id.external_2_rb: {
                    externalPermissionValue = "1";
                    break;
                }
            }
        }
    }

    private class ExternalCheckListener_2 implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Mirrors group 1: group 1 is cleared while group1Active is still true, so its nested
            // -1 callback skips clearing group 2. Only then is the flag set to false.
            if (group1Active) {
                clearExternalGroup1();
            }
            group1Active = false;

            switch (checkedId) {
                case R.id.external_3_rb: {
                    externalPermissionValue = "4";
                    break;
                }
                case R.id.external_4_rb: {
                    externalPermissionValue = "3";
                    break;
                }
            }
        }
    }

    private class QuestionCheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Same swapped mapping: question_1_rb gives "2" and question_2_rb gives "1".
            switch (checkedId) {
                case R.id.question_0_rb: {
                    settingValue = "0";
                    break;
                }
                case R.id.question_1_rb: {
                    settingValue = "2";
                    break;
                }
                case R.id.question_2_rb: {
                    settingValue = "1";
                    break;
                }
            }
        }
    }

    @Override
    public void onDismiss() {
        if (popClickedListener == null) {
            return;
        }
        // Runs on every dismissal, whether it comes from the cover view, the complete button or an
        // outside touch.
        popClickedListener.onDismissed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cover_view:
                dismiss();
                break;
            case R.id.reset_btn: {
                // Each check fires its group's listener, which resets that group's field. If the
                // default is already checked, the check changes nothing and the field already
                // holds "0". Checking external_0_rb also clears group 2 through its listener when
                // group 2 is active.
                sourceGroup.check(R.id.source_0_rb);
                internalGroup.check(R.id.internal_0_rb);
                externalGroup1.check(R.id.external_0_rb);
                questionGroup.check(R.id.question_0_rb);
                break;
            }
            case R.id.complete_btn: {
                // The panel is dismissed before the filter is built and delivered, so the listener
                // also receives onDismissed through onDismiss.
                dismiss();
                if (popClickedListener != null) {
                    popClickedListener.onFilterSelected(buildFilter());
                }
                break;
            }
        }
    }
    
    /**
     * Copies the four current codes into a new entity; if nothing was changed, each code is "0".
     */
    private VideoSpaceFilterEntity buildFilter() {
        VideoSpaceFilterEntity result = new VideoSpaceFilterEntity();
        result.setSource(sourceValue);
        result.setInternalPermission(internalPermissionValue);
        result.setExternalPermission(externalPermissionValue);
        result.setSetting(settingValue);
        return result;
    }

    public void setPopClickedListener(OnPopClickedListener popClickedListener) {
        this.popClickedListener = popClickedListener;
    }

    /**
     * The null checks cover calls made while initViews is still binding groups and not both
     * external groups are assigned yet.
     */
    private void clearExternalGroup2() {
        if (externalGroup2 != null) {
            externalGroup2.clearCheck();
        }
    }

    private void clearExternalGroup1() {
        if (externalGroup1 != null) {
            externalGroup1.clearCheck();
        }
    }
}

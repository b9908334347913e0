/*
 * Lets the user choose an entry mode in a dialog with a title and a resurrection-card label passed
 * to the constructor. Cancel and confirm buttons report to an OnClickViewListener. The chosen mode
 * is tracked only through checked-state changes of the resurrection-card radio button. The
 * listener can read it back through getCurrentEntryMode during onClickConfirm, before the dialog
 * closes. ButterKnife fills the views from the inflated content view, which initView needs before
 * it can set any text.
 */
package com.alrizo.yktsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;

public class EntryModeDialog extends Dialog {

    /**
     * Codes written to mCurrentEntryMode by onCheckedChanged and returned by getCurrentEntryMode.
     */
    public static final int INTEGRAL_ENTRY_MODE          = 0;//积分入场
    public static final int RESURRECTION_CARD_ENTRY_MODE = 1;//复活卡入场
    @BindView(R2.id.tv_entry_mode_title)
    TextView                  pTvEntryModeTitle;//入场方式标题
    @BindView(R2.id.rb_entry_mode_resurrection_card)
    RadioButton               pRbEntryModeResurrectionCard;//复活卡
    @BindView(R2.id.rg_entry_mode_select)
    RadioGroup                pRgEntryModeSelect;//选择入场方式集合
    @BindView(R2.id.btn_entry_mode_cancel)
    BGButton  pBtnEntryModeCancel;//取消按钮
    @BindView(R2.id.btn_entry_mode_confirm)
    BGButton  pBtnEntryModeConfirm;//确认按钮
    private String               mTitleStr;
    private String               mIntegralStr;
    private String               mResurrectionCardStr;
    private OnClickViewListener  mListener;
    private int mCurrentEntryMode = -1;

    public EntryModeDialog(@NonNull Context context, String titleStr, String integralStr, String resurrectionCardStr) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        View contentView = View.inflate(getContext(), R.layout.dialog_entry_mode, null);
        setContentView(contentView);
        // Binding against contentView rather than the window fills the fields straight away, so
        // initView on the next lines can use them.
        ButterKnife.bind(this, contentView);

        this.mTitleStr = titleStr;
        this.mIntegralStr = integralStr;
        this.mResurrectionCardStr = resurrectionCardStr;
        initView();
    }

    private void initView() {
        pTvEntryModeTitle.setText(mTitleStr);
        pRbEntryModeResurrectionCard.setText(mResurrectionCardStr);
    }

    /**
     * Returns -1 until the resurrection-card button has been checked, then 1. Unchecking it
     * afterwards sets the value to 0.
     */
    public int getCurrentEntryMode() {
        return mCurrentEntryMode;
    }

    @OnCheckedChanged(R2.id.rb_entry_mode_resurrection_card)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        // Example: checking the resurrection card sets 1; picking another button in the same radio
        // group then unchecks it, and this callback sets 0.
        if (id == R.id.rb_entry_mode_resurrection_card) {
            if (isChecked) {
                mCurrentEntryMode = RESURRECTION_CARD_ENTRY_MODE;
            } else {
                mCurrentEntryMode = INTEGRAL_ENTRY_MODE;
            }
        }
    }

    @OnClick({R2.id.btn_entry_mode_cancel, R2.id.btn_entry_mode_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_entry_mode_cancel) {
            // Without a listener, neither button closes the dialog; only an outside touch or back
            // can.
            if (null != mListener) {
                mListener.onClickCancel();
                dismiss();
            }
        } else if (id == R.id.btn_entry_mode_confirm) {
            if (null != mListener) {
                // The listener runs before dismiss, so it can still read getCurrentEntryMode and
                // the views.
                mListener.onClickConfirm();
                dismiss();
            }
        }
    }


    public void setOnClickViewListener(OnClickViewListener listener) {
        this.mListener = listener;
    }

    public interface OnClickViewListener {
        void onClickConfirm();

        void onClickCancel();
    }
}

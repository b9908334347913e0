/*
 * Builds a loading dialog with a circular progress layout. The Builder collects a message and the
 * cancel settings; create inflates dialog_loading_circle, puts the message in its tip text or
 * hides that text, and sets the view into a new LoadingCircleDialog themed with
 * LoadingDialogStyle.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;

/**
 * 加载数据的dialog（圆形进度）
 */
public class LoadingCircleDialog extends Dialog {
    public LoadingCircleDialog(Context context) {
        super(context);
    }

    public LoadingCircleDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    public static class Builder {
        private Context context;
        private String message;

        /**
         * 是否显示进度条提示字符串
         */
        private boolean isShowMessage = true; //默认是显示msg
        /**
         * 进度条对话框是否可由用户关闭
         */
        private boolean isCancelable = false;
        /**
         * 是否可以通过点击对话框外部关闭对话框
         */
        private boolean isCancelOutside = false;

        /**
         * By default the message is shown and the dialog closes neither by back nor by a touch
         * outside.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Settings are read only when this runs; setter calls afterwards leave the returned dialog
         * unchanged, and each call makes a new dialog.
         */
        public LoadingCircleDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent, so the root's layout_ attributes are not applied at this
            // step.
            View view = inflater.inflate(R.layout.dialog_loading_circle,null);
            LoadingCircleDialog loadingDialog = new LoadingCircleDialog(context, R.style.LoadingDialogStyle);
            TextView tvTip = view.findViewById(R.id.tv_dialog_loading_tipTextView);
            if (isShowMessage) {
                tvTip.setText(message);
            }else{
                // GONE takes the tip out of layout so it uses no space.
                tvTip.setVisibility(View.GONE);
            }
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(isCancelable);
            // Runs after setCancelable, and asking for outside-touch closing also makes the dialog
            // cancelable, so back then closes it too.
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);
            return loadingDialog;
        }

        /**
         * 设置进度提示字符串
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置是否可以通过点击对话框外部关闭对话框
         */
        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        /**
         * 设置是否显示进度条提示字符串
         */
        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        /**
         * 设置进度条对话框是否可由用户关闭
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }


    }
}

/*
 * Shows a modal waiting dialog with a 60-second countdown while an exam result is computed on the
 * server, and polls for that result every five seconds. A Builder collects display options, then
 * one of two create overloads builds the dialog and fixes which request is polled:
 * create(ExamResultBody) polls getExamResult, and create(String) polls getAdExamResult by record
 * id. Showing the dialog starts the Builder's single logTimer and dismissing it cancels the timer,
 * so the timer runs only while the dialog is up. ResultLoadingDialogCallback receives success with
 * the data once the server reports it ready, outTime when the minute runs out, and cancel when the
 * cancel text is tapped.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AdExamResultData;
import com.brivilio.mycs.entity.ExamResultData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.ExamResultBody;

public class ResultLoadingDialog extends Dialog {

    public ResultLoadingDialog(Context context) {
        super(context);
    }

    public ResultLoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the options plus the state shared by the dialog, its listeners and the timer; call the
     * setters before create, which reads them once while building the views.
     */
    public static class Builder {

        private Context context;
        private String message;
        private TextView tvTime;
        private TextView tvCancel;
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        /**
         * Chooses which request the timer polls; set only by create(String) and never cleared, so
         * it stays true for this Builder afterwards.
         */
        private boolean isAd=false;
        /**
         * Record id sent to getAdExamResult; only read when isAd is true.
         */
        private String recordId = "";
        /**
         * Raw use of the generic callback, so success receives either AdExamResultData or
         * ExamResultData depending on which create was used.
         */
        ResultLoadingDialogCallback resultLoadingDialogCallback;
        /**
         * The last dialog built; the timer and the response handlers check that it is still
         * showing before they report or dismiss.
         */
        ResultLoadingDialog loadingDialog;

        /**
         * Body sent to getExamResult; stays null unless create(ExamResultBody) was called.
         */
        ExamResultBody examResultBody;

        public Builder(Context context, ResultLoadingDialogCallback resultLoadingDialogCallback) {
            this.context = context;
            this.resultLoadingDialogCallback = resultLoadingDialogCallback;
        }

        /**
         * 设置提示信息
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置是否显示提示信息，默认显示
         */
        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        /**
         * 点击页面之外，弹窗消失
         */
        public Builder setCancelOutside(boolean isCancelable) {
            isCancelOutside = isCancelable;
            return this;
        }

        /**
         * 监听返回键，默认是false，不取消
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * Builds the dialog for the regular result request but does not show it; the countdown and
         * polling start only when the caller shows it.
         */
        public ResultLoadingDialog create(ExamResultBody examResultBody) {
            this.examResultBody = examResultBody;
            // 获取布局
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_result_loading_default, null);
            loadingDialog = new ResultLoadingDialog(context, R.style.LoadingDialogStyle);
            tvTime = (TextView) view.findViewById(R.id.tv_dialog_result_loading_time);
            TextView tipTextView = (TextView) view.findViewById(R.id.tv_dialog_result_loading_tipTextView);
            // A hidden tip is set to GONE so it takes no space; a message that was never set
            // leaves the text empty.
            if (isShowMessage)
                tipTextView.setText(message);
            else
                tipTextView.setVisibility(View.GONE);
            // 设置布局
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);

            // Starting on show rather than in create means a dialog that is built but never shown
            // sends no requests.
            loadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    logTimer.start();
                }
            });

            // Stops further polls and the timeout toast whenever the dialog closes for any reason,
            // including after a ready result.
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (logTimer != null) {
                        logTimer.cancel();
                    }
                }
            });

            tvCancel = view.findViewById(R.id.tv_dialog_result_loading_cancel);
            // Only notifies the callback and does not dismiss, so the timer keeps polling until
            // something dismisses the dialog.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resultLoadingDialogCallback != null) {
                        resultLoadingDialogCallback.cancel();
                    }
                }
            });

            return loadingDialog;

        }

        /**
         * Same construction as the other create, but switches polling to getAdExamResult for the
         * given record id.
         */
        public ResultLoadingDialog create(String recordId) {
            isAd=true;
            this.recordId=recordId;
            // 获取布局
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_result_loading_default, null);
            loadingDialog = new ResultLoadingDialog(context, R.style.LoadingDialogStyle);
            tvTime = (TextView) view.findViewById(R.id.tv_dialog_result_loading_time);
            TextView tipTextView = (TextView) view.findViewById(R.id.tv_dialog_result_loading_tipTextView);
            if (isShowMessage)
                tipTextView.setText(message);
            else
                tipTextView.setVisibility(View.GONE);
            // 设置布局
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);

            loadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    logTimer.start();
                }
            });

            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (logTimer != null) {
                        logTimer.cancel();
                    }
                }
            });

            tvCancel = view.findViewById(R.id.tv_dialog_result_loading_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resultLoadingDialogCallback != null) {
                        resultLoadingDialogCallback.cancel();
                    }
                }
            });

            return loadingDialog;

        }


        /**
         * One timer per Builder, made when the Builder is: 60 000 ms in total with a tick about
         * every 1000 ms.
         */
        CountDownTimer logTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips ticks when the time view is missing; no request is sent on such a tick.
                if (tvTime == null) {
                    return;
                }
                // The cast applies before the division and the result truncates: 54 980 ms left
                // shows 54s, and 55 010 ms shows 55s.
                int seconds = (int) millisUntilFinished / 1000;
                tvTime.setText(seconds+"s");

                // Polls only when the shown seconds are a multiple of five, e.g. at 55s and 50s
                // but not 54s, which is roughly one request every five seconds.
                if (seconds%5==0){
                    if (isAd){
                        getAdExamResult(recordId);
                    }else {
                        getExamResult(examResultBody);
                    }
                }


            }

            // Runs only when the full minute passes with no ready result; the isShowing check
            // keeps a dialog that is already closed from raising the toast or outTime.
            @Override
            public void onFinish() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    Toast.makeText(context,"由于多人同时考试，成绩计算费时，可稍候在章节列表中查看本次成绩!",Toast.LENGTH_SHORT).show();
                    if (resultLoadingDialogCallback!=null){
                        resultLoadingDialogCallback.outTime();
                    }
                    loadingDialog.dismiss();
                }
            }
        };


        /**
         * Sends one ad result request; only code 1 with status 1 counts as ready, and then success
         * runs before dismiss.
         */
        private void getAdExamResult(String recordId) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAdExamResult(recordId), new RxSubscriber<Result>(context) {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        AdExamResultData examResultData = result.getData(AdExamResultData.class);
                        if (examResultData.getStatus() == 1) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                if (resultLoadingDialogCallback != null) {
                                    resultLoadingDialogCallback.success(examResultData);
                                }
                                loadingDialog.dismiss();
                            }
                            // Cancelled even if the dialog was no longer showing, so no polls
                            // follow a ready result.
                            if (logTimer != null) {
                                logTimer.cancel();
                            }
                        }
                    }
                }

                // Nothing happens here; only a ready result in onNext ends the polling, and
                // otherwise the next five-second tick asks again.
                @Override
                public void onFinish(String errorMsg, int errorCode) {

                }
            });
        }

        /**
         * Same flow as getAdExamResult but for the regular result, where the ready status is 3
         * instead of 1.
         */
        private void getExamResult(ExamResultBody examResultBody) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getExamResult(examResultBody), new RxSubscriber<Result>(context) {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        ExamResultData examResultData = result.getData(ExamResultData.class);
                        if (examResultData.getStatus() == 3) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                if (resultLoadingDialogCallback != null) {
                                    resultLoadingDialogCallback.success(examResultData);
                                }
                                loadingDialog.dismiss();
                            }
                            if (logTimer != null) {
                                logTimer.cancel();
                            }
                        }
                    }
                }

                @Override
                public void onFinish(String errorMsg, int errorCode) {

                }
            });
        }

    }


    /**
     * Callback the dialog reports to; T is the type of the result data passed to success.
     */
    public interface ResultLoadingDialogCallback<T> {

        void cancel();

        void success(T data);

        void outTime();
    }


}

/*
 * Builds a loading dialog that waits up to ten seconds for an exam result, counting down on screen
 * and polling the server while it waits. The Builder holds one CountDownTimer shared by both
 * create overloads: showing the dialog starts it, dismissing it cancels it, and each tick landing
 * on a multiple of five seconds fires a request. The isAd flag set by the last create call picks
 * the endpoint: the ExamsResultBody overload polls the certificate result and the recordId
 * overload polls the ad exam result. A finished result reports success and closes the dialog;
 * running out of time reports outTime instead.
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
import com.brivilio.mycs.entity.body.ExamsResultBody;

public class CertLoadingDialog extends Dialog {


    public CertLoadingDialog(Context context) {
        super(context);
    }

    public CertLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The setters must be called before create, because create reads the options once while
     * building the views.
     */
    public static class Builder {

        private Context context;
        CertLoadingDialog loadingDialog;
        private TextView tvTime, tvCancel;
        private String message;
        /**
         * When false, the message view is hidden instead of filled.
         */
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;
        private boolean isAd = false;
        private String recordId = "";
        ResultLoadingDialogCallback resultLoadingDialogCallback;

        public Builder(Context context, ResultLoadingDialogCallback resultLoadingDialogCallback) {
            this.context = context;
            this.resultLoadingDialogCallback = resultLoadingDialogCallback;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        /**
         * Request body reused on every certificate poll; only create(ExamsResultBody) sets it.
         */
        ExamsResultBody examResultBody;

        /**
         * Sets isAd to false so ticks call getExamResult, and inflates the paper layout. Each call
         * returns a new dialog and replaces loadingDialog, tvTime and tvCancel, which the timer
         * and responses read.
         */
        public CertLoadingDialog create(ExamsResultBody examResultBody) {
            this.examResultBody = examResultBody;
            isAd = false;
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_result_loading_paper, null);

            loadingDialog = new CertLoadingDialog(context, R.style.LoadingDialogStyle);
            tvTime = view.findViewById(R.id.tv_dialog_result_loading_time);
            TextView msgText = view.findViewById(R.id.tv_dialog_result_loading_tipTextView);
            if (isShowMessage) {
                msgText.setText(message);
            } else {
                msgText.setVisibility(View.GONE);
            }
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);

            // The countdown begins only once the dialog is shown.
            loadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    logTimer.start();
                }
            });

            // Cancelling on every dismissal, including the success and timeout paths, stops
            // further polls.
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (logTimer != null)
                        logTimer.cancel();
                }
            });

            tvCancel = view.findViewById(R.id.tv_dialog_result_loading_cancel);
            // Cancel only notifies the callback and does not close the dialog, so the receiver
            // decides whether to dismiss it.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resultLoadingDialogCallback != null)
                        resultLoadingDialogCallback.cancel();
                }
            });
            return loadingDialog;
        }

        /**
         * Same as the other create, but sets isAd to true and stores recordId so ticks call
         * getAdExamResult, and uses the default layout.
         */
        public CertLoadingDialog create(String recordId) {
            isAd = true;
            this.recordId = recordId;
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_result_loading_default, null);

            loadingDialog = new CertLoadingDialog(context, R.style.LoadingDialogStyle);
            tvTime = view.findViewById(R.id.tv_dialog_result_loading_time);
            TextView msgText = view.findViewById(R.id.tv_dialog_result_loading_tipTextView);
            if (isShowMessage) {
                msgText.setText(message);
            } else {
                msgText.setVisibility(View.GONE);
            }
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
                    if (logTimer != null)
                        logTimer.cancel();
                }
            });

            tvCancel = view.findViewById(R.id.tv_dialog_result_loading_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resultLoadingDialogCallback != null)
                        resultLoadingDialogCallback.cancel();
                }
            });
            return loadingDialog;
        }

        /**
         * Ten-second countdown with one-second ticks, created once per Builder; starting it again
         * on a later show resets it to ten seconds.
         */
        CountDownTimer logTimer = new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {
                // tvTime is null before any create call, so ticks then neither update the text nor
                // poll.
                if (tvTime != null) {
                    // The cast binds before the division, giving whole seconds: 9987 ms left gives
                    // 9, and 5000 ms gives 5.
                    int second = (int) millisUntilFinished / 1000;
                    tvTime.setText(second + "s");
                    // Only whole seconds divisible by five trigger a request, e.g. 10 and 5
                    // remaining poll while 9 or 6 do not.
                    if (second % 5 == 0) {
                        if (isAd) {
                            getAdExamResult(recordId);
                        } else {
                            getExamResult(examResultBody);
                        }
                    }
                }
            }

            public void onFinish() {
                // Acts only if the dialog is still up, so a result that already closed it prevents
                // the timeout toast and outTime.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    Toast.makeText(context, "由于多人同时考试，成绩计算费时，可稍候在章节列表中查看本次成绩!", Toast.LENGTH_SHORT).show();
                    if (resultLoadingDialogCallback != null)
                        resultLoadingDialogCallback.outTime();
                    loadingDialog.dismiss();
                }
            }
        };

        /**
         * Ad path: status 1 ends the wait, as in ResultLoadingDialog.
         */
        private void getAdExamResult(String recordId) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAdExamResult(recordId),
                    new RxSubscriber<Result>(context) {
                        @Override
                        public void onFinish(String message, int Status) {
                        }

                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            // Other codes are ignored here, leaving the next poll or the timeout
                            // to settle the wait.
                            if (1 == result.getCode()) {
                                AdExamResultData examResultData = result.getData(AdExamResultData.class);
                                if (examResultData.getStatus() == 1) {
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        if (resultLoadingDialogCallback != null) {
                                            resultLoadingDialogCallback.success(examResultData);
                                        }
                                        loadingDialog.dismiss();
                                    }
                                    // The timer is cancelled even when the dialog is already gone,
                                    // so later ticks do not poll again.
                                    if (logTimer != null) {
                                        logTimer.cancel();
                                    }
                                }
                            }
                        }
                    });
        }

        private void getExamResult(ExamsResultBody examsResultBody) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCertExamResult(examsResultBody),
                    new RxSubscriber<Result>(context) {
                        @Override
                        public void onFinish(String message, int Status) {
                        }

                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            if (1 == result.getCode()) {
                                ExamResultData examResultData = result.getData(ExamResultData.class);
                                // The certificate path waits for status 3, unlike status 1 on the
                                // ad path; any other status leaves the wait running.
                                if (examResultData.getStatus() == 3) {
                                    //表明成绩已计算完成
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
                    });
        }

    }

    /**
     * Used raw: success receives AdExamResultData on the ad path and ExamResultData on the
     * certificate path, so an implementation must handle whichever create was used.
     */
    public interface ResultLoadingDialogCallback<T> {

        void success(T data);

        void outTime();

        void cancel();

    }

}

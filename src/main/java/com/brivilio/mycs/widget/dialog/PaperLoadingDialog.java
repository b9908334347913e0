/*
 * Shows a loading dialog with a 60-second countdown while an exam result is computed, polling the
 * server about every 5 seconds. The Builder holds the options, one CountDownTimer and the current
 * dialog. Its create overloads choose the paper path, which sends a PaperExamResultBody and ends
 * at status 3, or the ad path, which sends a record id and ends at status 1. The timer starts on
 * show and stops on dismiss. A finished result calls success and dismisses; reaching zero shows a
 * timeout toast, calls outTime and dismisses.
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
import com.brivilio.mycs.entity.body.PaperExamResultBody;

public class PaperLoadingDialog extends Dialog {

    public PaperLoadingDialog(Context context) {
        super(context);
    }

    public PaperLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    //构建带倒计时的加载弹窗，倒计时期间每5秒查询一次考试结果
    public static class Builder {
        PaperExamResultBody examResultBody;
        PaperLoadingDialog loadingDialog;
        private Context context;
        ResultLoadingDialogCallback resultLoadingDialogCallback;
        private String message;//进度提示语句
        /**
         * These flags are read only inside create, so the matching setters must be called before
         * it.
         */
        private boolean isShowMessage = true;//默认显示进度语句
        private boolean isCancelable = false;//默认不可取消
        private boolean isCancelOutside = false;//默认外部点击失效
        private boolean isAd = false;
        private String recordId = "";//广告id
        /**
         * One timer per Builder, shared by every dialog it creates. CountDownTimer.start()
         * restarts the full 60 seconds, so each show begins a fresh countdown.
         */
        CountDownTimer logTimer;

        {
            // Built in an instance initializer, which runs before the constructor assigns context.
            // The callbacks read fields only when they fire after show().
            logTimer = new CountDownTimer(60000, 1000L) {
                @Override
                public void onFinish() {
                    // The isShowing check skips the timeout path when a result has already closed
                    // the dialog.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        //成绩结果超时提示
                        Toast.makeText(context, "由于多人同时考试，成绩计算费时，可稍候在章节列表中查看本次成绩!", Toast.LENGTH_SHORT).show();
                        //超时后回调接口
                        if (resultLoadingDialogCallback != null) {
                            resultLoadingDialogCallback.outTime();
                        }
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    if (tvTime != null) {
                        // The cast applies to millisUntilFinished before the division, which
                        // truncates: 54,990 ms left gives 54 and 55,000 gives 55. A poll starts
                        // only on ticks whose whole second is a multiple of 5, such as 55 or 50,
                        // and only after create has bound tvTime.
                        int mis = (int) millisUntilFinished / 1000;
                        tvTime.setText(mis + "s");
                        if (mis % 5 == 0) {
                            // isAd, set by whichever create overload ran last, picks the endpoint.
                            if (isAd) {
                                getAdExamResult(recordId);
                            } else {
                                getExamResult(examResultBody);
                            }
                        }
                    }
                }
            };
        }

        public Builder(Context context, ResultLoadingDialogCallback resultLoadingDialogCallback) {
            this.context = context;
            this.resultLoadingDialogCallback = resultLoadingDialogCallback;
        }

        /**
         * Ad path: status 1 ends the wait, as in ResultLoadingDialog.
         */
        private void getAdExamResult(String recordId) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAdExamResult(recordId), new RxSubscriber<Result>(context) {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        AdExamResultData examResultData = result.getData(AdExamResultData.class);
                        // Any other code or status leaves the timer running, so the next
                        // multiple-of-5 tick polls again. Earlier requests are not cancelled, so
                        // several may be in flight.
                        if (examResultData.getStatus() == 1) {
                            // A reply that arrives after the dialog has closed fails this check,
                            // so success is not reported twice.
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

                // Left empty, so retries come only from the timer's next polling tick.
                @Override
                public void onFinish(String message, int code) {
                }
            });
        }

        /**
         * 请求结果详情
         */
        private void getExamResult(PaperExamResultBody examResultBody) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPaperExamResult(examResultBody), new RxSubscriber<Result>(context) {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        ExamResultData examResultData = result.getData(ExamResultData.class);
                        //status=3时数据返回
                        if (examResultData.getStatus() == 3) {
                            // On the paper path, success receives an ExamResultData; the ad path
                            // passes an AdExamResultData.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                if (resultLoadingDialogCallback != null) {
                                    resultLoadingDialogCallback.success(examResultData);
                                }
                                loadingDialog.dismiss();
                            }
                            //手动释放定时器资源
                            if (logTimer != null) {
                                logTimer.cancel();
                            }

                        }
                    }
                }

                @Override
                public void onFinish(String message, int code) {
                }
            });
        }

        /**
         * Stores the body, clears isAd and builds a new dialog from the paper layout. The show and
         * dismiss listeners start and stop the shared timer.
         */
        public PaperLoadingDialog create(PaperExamResultBody examResultBody) {
            this.examResultBody = examResultBody;
            this.isAd = false;
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_result_loading_paper, null);
            loadingDialog = new PaperLoadingDialog(context, R.style.LoadingDialogStyle);
            //获取页面自定义ui
            tvTime = (TextView) view.findViewById(R.id.tv_dialog_result_loading_time);
            TextView tipTextView = (TextView) view.findViewById(R.id.tv_dialog_result_loading_tipTextView);
            if (isShowMessage) {
                // If setMessage was never called, message is null and the tip view shows empty
                // text.
                tipTextView.setText(message);
            } else {
                tipTextView.setVisibility(View.GONE);
            }
            loadingDialog.setContentView(view);//设置对话框的内容
            loadingDialog.setCancelable(isCancelable);//点击返回键是否可取消加载提示框,true为可取消
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);//点击外部是否可取消加载提示框，false为不消失true可消失

            loadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Starting on show rather than in create keeps a dialog that is never
                    // displayed from polling.
                    logTimer.start();
                }
            });
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (logTimer != null) {
                        // Covers every way the dialog closes: success, timeout, or a dismiss by
                        // the caller.
                        logTimer.cancel();
                    }
                }
            });
            tvCancel = (TextView) view.findViewById(R.id.tv_dialog_result_loading_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only reports the tap. The dialog stays open until the caller dismisses it,
                    // and that dismissal stops the timer through the dismiss listener.
                    if (resultLoadingDialogCallback != null) {
                        resultLoadingDialogCallback.cancel();
                    }
                }
            });

            return loadingDialog;
        }

        private TextView tvCancel;
        private TextView tvTime;

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }


        /**
         * Ad variant of create: sets isAd and recordId and uses the default result layout.
         * Otherwise it is wired like the paper variant.
         */
        public PaperLoadingDialog create(String recordId) {
            this.isAd = true;
            this.recordId = recordId;
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_result_loading_default, null);
            loadingDialog = new PaperLoadingDialog(context, R.style.LoadingDialogStyle);
            tvTime = (TextView) view.findViewById(R.id.tv_dialog_result_loading_time);
            //获取页面自定义ui
            TextView tipTextView = (TextView) view.findViewById(R.id.tv_dialog_result_loading_tipTextView);
            if (isShowMessage) {
                tipTextView.setText(message);
            } else {
                tipTextView.setVisibility(View.GONE);
            }
            loadingDialog.setContentView(view);//设置对话框的内容
            loadingDialog.setCancelable(isCancelable);//点击返回键是否可取消加载提示框,true为可取消
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);//点击外部是否可取消加载提示框，false为不消失true可消失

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
            tvCancel = (TextView) view.findViewById(R.id.tv_dialog_result_loading_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (resultLoadingDialogCallback != null) {
                        resultLoadingDialogCallback.cancel();
                    }
                }
            });

            return loadingDialog;
        }

    }

    /**
     * Used as a raw type. T should match the create overload used, since success gets
     * ExamResultData from one path and AdExamResultData from the other.
     */
    public interface ResultLoadingDialogCallback<T> {
        void success(T data);

        void cancel();

        void outTime();
    }
}

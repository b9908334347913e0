package com.brivilio.mycs.app.net;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.entity.Result;

import rx.Subscriber;

/**
 * Subscriber of one service call made through RxManager.
 * <ul>
 * <li>new RxSubscriber(context): no loading indicator;</li>
 * <li>new RxSubscriber(context, message): a loading dialog with the message while the call runs;</li>
 * <li>new RxSubscriber(context, view): no dialog; the view is disabled while the call runs;</li>
 * <li>new RxSubscriber(context, message, view, enabled): no dialog; the view (the button that
 * started the call) is set to enabled and, if it is a TextView, shows the message while the call
 * runs, then gets its text and its former state back.</li>
 * </ul>
 * onNext receives the Result. onFinish is called once at the end of every call: with the Result's
 * message and code (1 = success, anything else is the server's failure code), or with a message
 * and -1 when the call failed (no network, HTTP error, unreadable answer).
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    public static final String NETWORK_ERROR = "网络请求失败";

    private final Context context;
    private final String message;
    private View view;
    private boolean enabled;
    private boolean viewEnabled;
    private CharSequence viewText;
    private Dialog dialog;
    private Result result;

    public RxSubscriber(Context context) {
        this(context, (String) null);
    }

    public RxSubscriber(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public RxSubscriber(Context context, View view) {
        this(context, null, view, false);
    }

    public RxSubscriber(Context context, String message, View view, boolean enabled) {
        this(context, message);
        this.view = view;
        this.enabled = enabled;
    }

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (view != null) {
            viewEnabled = view.isEnabled();
            view.setEnabled(enabled);
            if (view instanceof TextView && !TextUtils.isEmpty(message)) {
                viewText = ((TextView) view).getText();
                ((TextView) view).setText(message);
            }
        } else if (!TextUtils.isEmpty(message) && context instanceof Activity
                && !((Activity) context).isFinishing()) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            dialog = progressDialog;
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        dismiss();
        if (t instanceof Result) {
            result = (Result) t;
        }
    }

    @Override
    public void onCompleted() {
        dismiss();
        if (result != null) {
            onFinish(result.getMessage(), result.getCode());
        } else {
            onFinish("", 0);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        onFinish(NETWORK_ERROR, -1);
    }

    /**
     * The end of the call: the Result's message and code, or a message and -1 on failure.
     */
    public abstract void onFinish(String message, int code);

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (view != null) {
            if (viewText != null) {
                ((TextView) view).setText(viewText);
                viewText = null;
            }
            view.setEnabled(viewEnabled);
            view = null;
        }
    }
}

/*
 * Privacy settings screen: it binds a title bar, two clickable items and a switch, and wires each
 * of them to an action. The switch mirrors BaseApplication.isOpen and saves it as AppInfo JSON in
 * the "appInfo" preferences. The history item asks for confirmation, then clears stored search
 * history and sends server requests that delete course and video play history. The security item
 * requires a logged-in user, then opens the system details page for this app.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AppInfo;
import com.brivilio.mycs.entity.HistoryInfo;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.ItemInfoView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.google.gson.Gson;

/**
 * @desc 隐私
 */
public class AcccountSecertActivity extends BaseActivity {
    @BindView(R.id.tdv_activity_account_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.iiv_activity_account_history)
    ItemInfoView iivHistory;
    @BindView(R.id.iiv_activity_account_security)
    ItemInfoView iivSecurity;
    @BindView(R.id.swh_activity_account_switch)
    Switch swhSwitch;
    AnswerDialog answerDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_secert;
    }

    @Override
    protected void initView() {
        tdvTitle.setTitle("\u9690\u79c1\u8bbe\u7f6e");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (isFastClick())
                    return;
                finish();
            }
        });

        // The checked state is set before the listener is attached, so showing the screen does not
        // write preferences.
        swhSwitch.setChecked(BaseApplication.isOpen);
        swhSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A new AppInfo keeps the current isHasView value and replaces only the open flag,
                // so saving does not lose the other setting; commit() writes synchronously.
                AppInfo appInfo = new AppInfo();
                appInfo.setHasView(BaseApplication.isHasView);
                appInfo.setOpen(isChecked);
                BaseApplication.isOpen = isChecked;
                getSP("appInfo").edit().putString("appInfo", new Gson().toJson(appInfo)).commit();
            }
        });

        iivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick())
                    return;
                // A new dialog is built on each click, and its callbacks dismiss it through the
                // answerDialog field, which is assigned before show().
                answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }

                    @Override
                    public void sureCallback() {
                        clearAction();
                        answerDialog.dismiss();
                    }
                });
                Spanned spanned = Html.fromHtml("\u786e\u5b9a\u6e05\u7406\u5386\u53f2\u884c\u4e3a\uff1f");
                answerDialog.setContext(spanned);
                answerDialog.setSureText("\u786e\u5b9a\u6e05\u7406");
                answerDialog.show();
            }
        });
        iivSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick())
                    return;
                UserInfo userInfo = BaseApplication.userInfo;
                // A null user counts the same as a logged-out one, so the login prompt is shown.
                if (userInfo == null || !userInfo.isLogin()) {
                    showLogin();
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // FLAG_ACTIVITY_NEW_TASK launches the system settings page in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The "package" URI with this app's package name selects which app the
                    // settings page shows.
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {

    }

    /**
     * The local clear runs first, then two separate network requests that are not chained, so each
     * request succeeds or fails and reports on its own.
     */
    private void clearAction() {
        delSearchInfo();
        delAllCourseHistory();
        delAllVideoHistory();
    }

    private void delAllCourseHistory() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .delAllPlayHistoryByCourse(), new RxSubscriber<Result>(this, "") {
            @Override
            public void onFinish(String message, int state) {
                // Only state -1 shows the returned message as a toast; every other finish state
                // stays silent.
                if (state == -1) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
            }
        });
    }

    private void delAllVideoHistory() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .delAllPlayHistoryByVideo(), new RxSubscriber<Result>(this, "") {
            @Override
            public void onFinish(String message, int state) {
                if (state == -1) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
            }
        });
    }

    private void delSearchInfo() {
        try {
            // A fixed JSON with three empty lists is parsed into HistoryInfo and saved back, which
            // overwrites the stored hot, search and live lists with empty ones. Any exception is
            // swallowed so clearAction still sends both delete requests.
            HistoryInfo historyInfo = new Gson().fromJson("{\"hotInfoList\":[],\"searchInfoList\":[],\"liveInfoList\":[]}", HistoryInfo.class);
            getSP("historyInfo").edit().putString("historyInfo", new Gson().toJson(historyInfo)).commit();
        } catch (Exception e) {

        }

    }


    @Override
    protected void OnDestroy() {

    }


}

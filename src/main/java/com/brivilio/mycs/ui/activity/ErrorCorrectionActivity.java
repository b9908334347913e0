/*
 * Screen where a user reports a mistake in a question. It reads three ids from intent extras that
 * open writes. Tapping the arrow fetches error categories from the server by a type key and shows
 * them in a popup. Picking one shows its label and stores its code. Submit is blocked on a blank
 * description; otherwise it sends the description, the chosen type code and the three ids. It
 * finishes only when the server answers success with data true. The popup field is shared by
 * fetch, selection and destroy, and each of them dismisses and nulls it before it is replaced or
 * dropped.
 */
package com.brivilio.mycs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.ErrorCorrectionRequestBean;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.widget.pop.ErrorPopupWindow;

import java.util.List;

public class ErrorCorrectionActivity extends BaseActivity {

    /**
     * Extra keys shared by open, which writes them, and initView, which reads them back; both
     * sides must use these same fields.
     */
    private static String ChapterInfoId = "chapterInfoid";
    private static String PaperGroupId = "paperGroupId";
    private static String PagerQuestionId = "pagerqQuestionId";
    ImageView imageView;
    TextView textView;
    TextView tv_error;
    ImageView iv_back;
    Button btn_submit;
    EditText editText;
    /**
     * Key passed to getByType to fetch the list of error categories.
     */
    private String type = "ERROR_CORRECTION_TYPE";
    /**
     * Code sent when the user never picks a category. submit parses it with Integer.parseInt, so
     * every code taken from the popup must also be a numeric string.
     */
    String err_type = "1";
    String pagerQuestionId;
    String paperGroupId;
    String chapterInfoId;

    ErrorPopupWindow popupWindow;

    private void getErrorType(String type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(type), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onNext(Result resultBean) {
                super.onNext(resultBean);
                // A code of 1 counts as success; any other code toasts the server's message.
                if (resultBean.getCode() == 1) {
                    try {
                        // The data object is turned back into JSON text with toString and parsed
                        // as a list of ReportBean. A JSONException is only logged, so a payload
                        // that cannot be parsed shows nothing.
                        List<ReportBean> list = JSON.parseArray(resultBean.getData().toString(), ReportBean.class);
                        // A null or empty list opens no popup and gives no message.
                        if (list != null && list.size() > 0) {
                            // Dismisses any earlier popup before building a new one, so repeated
                            // taps never stack popups.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            popupWindow = new ErrorPopupWindow(ErrorCorrectionActivity.this, list, new ErrorPopupWindow.OnErrorClickListener() {
                                @Override
                                public void onErrorClick(View view, ReportBean bean) {
                                    tv_error.setText(bean.getValue());
                                    // Replaces the default code, so the later submit sends the
                                    // category chosen here.
                                    err_type = bean.getCode();
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                }
                            });
                            // Anchored to the window's decor view.
                            popupWindow.show(getWindow().getDecorView());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(resultBean.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_error_correction;
    }

    @Override
    protected void initView() {
        // Each extra is null if the activity was started without open; the null then passes
        // unchanged into the request bean.
        chapterInfoId = getIntent().getStringExtra(ChapterInfoId);
        paperGroupId = getIntent().getStringExtra(PaperGroupId);
        pagerQuestionId = getIntent().getStringExtra(PagerQuestionId);
        imageView = findViewById(R.id.iv_down);
        iv_back = findViewById(R.id.iv_back);
        btn_submit = findViewById(R.id.btn_submit);
        editText = findViewById(R.id.et_describe);
        textView = findViewById(R.id.tv_sum);
        tv_error = findViewById(R.id.tv_err_type);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the trimmed text, so input of only spaces such as "   " is refused and no
                // request is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    showToast("错误说明不能为空！");
                    return;
                }

                submit();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Only updates the counter, for example 12 characters gives "12/300"; this
                // listener does not limit the length itself.
                textView.setText(s.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getErrorType(type);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {
        // Dismisses a popup that is still showing when the screen goes away.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Entry point that fills the three extras initView expects, in the order chapter, paper group,
     * question.
     */
    public static void open(Context context, String chapterInfoid, String paperGroupId, String pagerqQuestionId) {
        Intent intent = new Intent(context, ErrorCorrectionActivity.class);
        intent.putExtra(ChapterInfoId, chapterInfoid);
        intent.putExtra(PaperGroupId, paperGroupId);
        intent.putExtra(PagerQuestionId, pagerqQuestionId);
        context.startActivity(intent);
    }


    /**
     * 纠错
     */
    private void submit() {
        ErrorCorrectionRequestBean requestBean = new ErrorCorrectionRequestBean();
        requestBean.setErrorDesc(editText.getText().toString().trim());
        // Parses the stored code, either the default "1" or the last code picked in the popup.
        requestBean.setErrorType(Integer.parseInt(err_type));
        requestBean.setChapterInfoId(chapterInfoId);
        requestBean.setPaperGroupId(paperGroupId);
        requestBean.setPagerQuestionId(pagerQuestionId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).errorCorrection(requestBean), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onNext(Result resultBean) {
                super.onNext(resultBean);
                if (resultBean.getCode() == 1) {
                    try {
                        // Only a true result shows the success toast and closes the screen; false
                        // leaves the screen open with no message.
                        boolean flag = (Boolean) resultBean.getData();
                        if(flag){
                            showToast("提交成功!");
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(resultBean.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }
}

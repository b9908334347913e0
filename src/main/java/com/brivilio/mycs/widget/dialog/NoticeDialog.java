/*
 * Shows a modal permission and privacy notice in which two fixed character ranges of msg become
 * green, underline-free links that open TreatyActivity with type 1 or type 2. Both constructors
 * run initView, which inflates the layout, binds the four text views, sizes the window, blocks
 * cancelling and then builds the linked text. The agree and cancel views get no listeners here.
 * Callers reach them through the getters, and the setters can later replace the linked text.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.blankj.utilcode.util.ScreenUtils;

public class NoticeDialog extends Dialog {
    Context context;
    TextView tvTitle,tvContent;

    TextView tvAgree,tvCancel;
    /**
     * The link spans use hard-coded offsets into this string: characters 22 to 25 are the user
     * agreement words and 27 to 30 the privacy policy words. Any edit before or inside them must
     * move the offsets too.
     */
    private String msg = "欢迎您使用名医传世App。请您充分阅读并理解用户协议和隐私政策，为提供基本服务，需要申请以下权限或功能，以及收集必要的个人信息：\n" +
            "\n" +
            "1.申请网络权限，以便联网获取服务资源。\n" +
            "2.申请手机存储权限，以便用于视频文件缓存。\n" +
            "3.申请摄像头权限，以便用于人脸识别服务。\n" +
            "4.申请传感器权限，以便用于扫码识别服务。\n" +
            "5.申请定位权限，以便用于拜访签到服务。\n" +
            "6.申请设备标识符权限，以便精准推送。\n" +
            "7.申请应用列表权限，以便推送合适的内容。\n" +
            "\n" +
            "我们将严格遵守相关法律法规和隐私政策，并努力采取各种安全技术保护您的个人信息，未经您同意，我们不会从第三方获取、共享或对外提供您的信息。";

    /**
     * The whole view is built in the constructor, so the getters and setters work before show().
     */
    public NoticeDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public NoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * Relies on initView having bound tvContent. Each of the two ranges gets a click span plus its
     * own colour spans.
     */
    private void initTreatyClickAction() {
        //协议
        ClickableSpan bussinessClickSpan = new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view) {
                // The type extra tells TreatyActivity which document to open: 1 for the first
                // link, 2 for the second.
                Intent intent=new Intent(getContext(), TreatyActivity.class);
                intent.putExtra("type",1);
                getContext().startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//不设置下划线
            }
        };
        ClickableSpan bussinessClickSpan2 = new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent=new Intent(getContext(), TreatyActivity.class);
                intent.putExtra("type",2);
                getContext().startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//不设置下划线
            }
        };

        //获取spannablestring 设置点击事件和字体颜色
        SpannableStringBuilder spannableString_treaty = new SpannableStringBuilder();
        spannableString_treaty.append(msg);
        // End offsets are exclusive, so 22 to 26 covers characters 22, 23, 24 and 25, and
        // character 26 between the links stays plain. EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge out of the span.
        spannableString_treaty.setSpan(bussinessClickSpan, 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString_treaty.setSpan(bussinessClickSpan2, 27, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each range needs its own span instances, because setting an already attached span again
        // only moves it to the new range.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_green_main));
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(getContext().getResources().getColor(R.color.transparent));
        spannableString_treaty.setSpan(foregroundColorSpan, 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString_treaty.setSpan(backgroundColorSpan, 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_green_main));
        BackgroundColorSpan backgroundColorSpan2 = new BackgroundColorSpan(getContext().getResources().getColor(R.color.transparent));
        spannableString_treaty.setSpan(foregroundColorSpan2, 27, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString_treaty.setSpan(backgroundColorSpan2, 27, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString_treaty);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());//不设置 没有点击事件
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_notice);
        // Together with setCancelable(false) below, neither outside touches nor the back key close
        // this dialog, so the agree or cancel listener must dismiss it.
        setCanceledOnTouchOutside(false);//触摸导致取消的-默认为true。outside:外面
        tvTitle=findViewById(R.id.tv_dialog_treaty_title);
        tvContent=findViewById(R.id.tv_dialog_treaty_content);
        tvAgree=findViewById(R.id.tv_dialog_notice_agree);
        tvCancel=findViewById(R.id.tv_dialog_notice_cancel);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // Multiplying before dividing keeps integer precision: on a 1080 by 2340 screen this gives
        // 1080*12/13 = 996 wide and 2340*3/4 = 1755 high.
        params.width = ScreenUtils.getScreenWidth() * 12 / 13;
        params.height = ScreenUtils.getScreenHeight() *3/ 4;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // 设置富文本的内容

        initTreatyClickAction();
    }

    /**
     * Returned with no click listener attached; the caller supplies the action and the dismiss.
     */
    public TextView getTvAgree() {
        return tvAgree;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    /**
     * 设置字符串内容
     * @param pContent 字符串内容
     */
    public void setContent(String pContent){
        // Setting a plain String drops the two link spans built in initTreatyClickAction.
        this.tvContent.setText(pContent);
    }

    /***
     * 设置标题
     */
    public void setTitle(String pTitle){
        this.tvTitle.setText(pTitle);
    }

    /***
     * 设置资源id内容
     */
    public void setContext(@StringRes int pContextId){
        this.tvContent.setText(pContextId);
    }
    /**
     * The Html.fromHtml overload with a mode flag exists only from API 24, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setHtmlContent(String centent) {
        tvContent.setText(Html.fromHtml(centent, Html.FROM_HTML_MODE_COMPACT));
    }
}

/*
 * Shows a bottom share sheet with four targets and reports which one the user picked. Construction
 * inflates popup_share and binds the four rows to onClick. It also registers WeChat, WeChat circle
 * and QQ handlers with the Umeng social SDK, using app ids and keys from string resources. onClick
 * maps the tapped row to a SHARE_MEDIA value, closes the sheet and passes the value to the
 * listener. The popup itself starts no share.
 */
package com.brivilio.mycs.widget.popupWindows;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.popupWindows.base.BasePopup;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

/**
 * 分享POPUP
 * 
 */
public class SharePopup extends BasePopup implements View.OnClickListener {

    /**
     * POPUP选项单击触发监听器接口
     * 
     */
    public interface OnItemSelectedListener {

        /**
         * 用户点击分享平台触发事件
         * 
         * @param media 分享平台
         */
        void onShareMediaSelected(SHARE_MEDIA media);
    }

    private OnItemSelectedListener itemSelectedListener;

    /**
     * 构造器. 初始化各分享平台
     * 
     * @param context 上下文
     * @param controller 友盟分享服务对象
     */
    public SharePopup(Context context, UMSocialService controller) {
        super(context);

        setAnimationStyle(R.style.popwin_anim_style);
        setWidth(LayoutParams.FILL_PARENT);
        // The height is a fixed 121dp converted to pixels.
        setHeight(UIUtils.dpToPx(context, 121));
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_share, null);
        setContentView(rootView);

        bindClickListeners(rootView);
        // Handler registration runs every time a SharePopup is built. It reads the context field
        // set by the super constructor.
        initShareSdk(controller);
    }

    /**
     * Both WeChat handlers use the same app id and secret. The circle handler differs only by the
     * setToCircle(true) call.
     */
    private void initShareSdk(UMSocialService controller) {
        String appId = context.getString(R.string.weixin_app_id);
        String secret = context.getString(R.string.weixin_app_secret);
        // 微信分享
        UMWXHandler wechat = new UMWXHandler(context, appId, secret);
        wechat.addToSocialSDK();
        // 微信朋友圈分享
        UMWXHandler wxCircle = new UMWXHandler(context, appId, secret);
        wxCircle.setToCircle(true);
        wxCircle.addToSocialSDK();
        // QQ分享
        String qqAppId = context.getString(R.string.qq_app_id);
        String qqAppKey = context.getString(R.string.qq_app_key);
        // The QQ handler takes an Activity, so the context given to the constructor must be one;
        // any other Context fails this cast with a ClassCastException.
        UMQQSsoHandler qq = new UMQQSsoHandler((Activity) context, qqAppId, qqAppKey);
        qq.addToSocialSDK();
    }

    private void bindClickListeners(View rootView) {
        rootView.findViewById(R.id.weixin_share_linear).setOnClickListener(this);
        rootView.findViewById(R.id.weixin_circle_share_linear).setOnClickListener(this);
        rootView.findViewById(R.id.qq_share_linear).setOnClickListener(this);
        rootView.findViewById(R.id.weibo_share_linear).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Stays null if the tapped id matches none of the four rows, and that null is then passed
        // to the listener.
        SHARE_MEDIA media = null;
        switch (view.getId()) {
            case R.id.weixin_share_linear: {
                media = SHARE_MEDIA.WEIXIN;
                break;
            }
            case R.id.weixin_circle_share_linear: {
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            }
            case R.id.qq_share_linear: {
                media = SHARE_MEDIA.QQ;
                break;
            }
            // No Sina handler is registered in initShareSdk; this case only picks the SINA value.
            case R.id.weibo_share_linear: {
                media = SHARE_MEDIA.SINA;
                break;
            }
        }
        // The sheet is dismissed on every tap, before the listener is told which target was
        // picked.
        dismiss();
        if (itemSelectedListener != null) {
            itemSelectedListener.onShareMediaSelected(media);
        }
    }

    /**
     * 设置POPUP单击选项的监听器
     * 
     * @param listener 单击选项的监听器
     */
    public void setItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    /**
     * 显示POPUP. 显示在屏幕底部
     * 
     * @param view 视图对象
     */
    public void showPopup(View view) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.45f);
    }
}

// Stand-in for Umeng U-Share's WXCallbackActivity (library not served here): the Activity base of
// the app's WeChat entry screens. It takes WeChat's requests and answers (served WeChat OpenSDK
// types); with no Umeng service there is nothing to hand them to, so onReq/onResp do nothing.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}

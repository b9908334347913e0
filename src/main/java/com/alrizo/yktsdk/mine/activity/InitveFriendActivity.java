/*
 * Requests an invite URL from the account API when the screen starts and stores it for the invite
 * button. The button's listener returns without acting while the URL is still null.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.WebViewBean;

/**
 * 邀请好友
 */

public class InitveFriendActivity extends BaseActivity {
    @BindView(R.id.bt_invite)
    Button bt_invite;
    /**
     * Set only when the request succeeds with a non-null bean; otherwise it stays null.
     */
    private String url;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_initve_friend;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("邀请好友");
        getdata();
        bt_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers taps that come before the request succeeds, or after it has failed.
                if(url==null){
                    return;
                }
            }
        });
    }


    private void getdata() {
        // Called once from init with no retry, so a failed request leaves url null for the life of
        // the screen.
        Api.getAccount().inviteFriends()
                .compose(setThread())
                .subscribe(new RequestCallback<WebViewBean>() {
                    @Override
                    public void success(WebViewBean webViewBean) {
                        if (webViewBean == null) return;
                        url = webViewBean.getUrl();
                    }

                    // On failure a toast shows the message and url stays null.
                    @Override
                    public void fail(String code, String msg) {
                        Toast.makeText(InitveFriendActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}

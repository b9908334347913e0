/*
 * Member-center screen: picks a badge from the "isMember" extra, fetches member details with
 * memberView, shows the expiry date and renders the returned HTML in a WebView after Jsoup resizes
 * its images. The pay button opens TikuChoiceActivity.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.home.activity.TikuChoiceActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.VipDetailBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 功能：会员中心页
 */
public class VipCenterActivity extends BaseActivity {


    @BindView(R2.id.iv_image)
    ImageView mIvImage;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.webview)
    WebView mWebview;
    @BindView(R2.id.bt_pay)
    Button mBtPay;

    /**
     * Bundle.getInt returns 0 for a missing key, so only an explicit 1 shows the member badge; any
     * other value shows the non-member badge and a sign-up prompt in the time field.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        int isMember = bundle.getInt("isMember");
        if (isMember == 1) {
            mIvImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_member_big_s));
        } else {
            mIvImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_member_big_n));
            mTvTime.setText("立即开通会员，尊享特权");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * Settings are applied before getdata so the HTML loaded later uses them, with resources
     * fetched fresh instead of from cache.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("会员中心");
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setAllowFileAccess(true);
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        getdata();
    }

    private void getdata() {
        Api.getAccount().memberView()
                .compose(setThread())
                .subscribe(new RequestCallback<VipDetailBean>() {
                    @Override
                    public void success(VipDetailBean bean) {
                        // A null body is ignored, leaving the badge and text from the bundle in
                        // place.
                        if (bean == null) {
                            return;
                        }
                        String overtime = bean.getExpirationTime();
                        // Without an expiry time the text set in onGetBundle stays.
                        if (overtime != null) {
                            mTvTime.setText("会员到期日：" + overtime);
                        }
                        String html = bean.getMemberView();
                        // With a null base URL, relative links in the HTML have no origin to
                        // resolve against.
                        mWebview.loadDataWithBaseURL(null, getHtmlContent(html), "text/html", "UTF-8", null);
                    }

                    @Override
                    public void fail(String code, String errorMessage) {
                        ToastUtils.show(mContext, code, errorMessage);
                    }
                });
    }

    /**
     * Parses html and gives every img an inline style capping width at 100% with auto height, so a
     * 1200-px-wide image in a 360-px WebView shows 360 px wide with its aspect ratio kept. Any
     * existing inline style on an image is replaced. Returns the whole serialized document, with
     * the html, head and body wrapper Jsoup adds; the early return gives the same string the loop
     * would with no images.
     */
    public String getHtmlContent(String html) {
        Element doc = Jsoup.parse(html);
        Elements elements = doc.select("img");
        if (elements.size() == 0)
            return doc.toString();
        for (Element element : elements) {
            element.attr("style", "max-width:100%;height:auto;");
        }
        return doc.toString();
    }

    @OnClick(R2.id.bt_pay)
    public void onViewClicked() {
        startActivity(null, TikuChoiceActivity.class);
    }
}

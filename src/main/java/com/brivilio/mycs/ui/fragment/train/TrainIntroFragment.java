/*
 * Shows an HTML description, passed in the arguments under "des", in a text view. Images are
 * loaded through ImageGetterUtils, and links are clickable. Before parsing, a line break and a
 * spacer div are placed in front of the first img tag so the image starts on its own line. An
 * empty or missing description leaves the view as the layout defines it.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.ImageGetterUtils;
import com.brivilio.mycs.utils.ImgTagHandler;

public class TrainIntroFragment extends BaseFragment {

    @BindView(R.id.tv_des)
    TextView tv_des;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_train_intro;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    /***
     * 设置屏幕透明度
     */
    @Override
    public void backgroundAlpha(float alpha) {
        // 0.0-1.0
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected void initView() {
        // The "des" value must be in the arguments bundle; null and "" both skip the rendering.
        String des = getArguments().getString("des");
        if (!TextUtils.isEmpty(des)) {
            ImgTagHandler imgTagHandler = new ImgTagHandler(getActivity());
            StringBuilder stringBuilder = new StringBuilder(des);
            if (des.contains("<img")) {
                // Only the first img tag gets the spacer. Example: "<p>a</p><img src=x>" becomes
                // "<p>a</p></br><div> </div><img src=x>".
                int image = des.indexOf("<img");
                stringBuilder.insert(image, "</br><div> </div>");
            }
            // The image getter is tied to tv_des; no tag handler is passed.
            tv_des.setText(Html.fromHtml(stringBuilder.toString(), ImageGetterUtils.getImageGetter(getActivity(), tv_des), null));
            tv_des.setMovementMethod(ScrollingMovementMethod.getInstance());
            // This call replaces the scrolling method set on the line above. LinkMovementMethod is
            // itself a ScrollingMovementMethod, so the text still scrolls and links become
            // clickable.
            tv_des.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /***
     * 刷新课程详情页介绍
     * @param action
     */
    @Override
    protected void refreshDes(BusAction action) {
        super.refreshDes(action);
    }
}

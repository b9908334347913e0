/*
 * Shows the growth rules stored as HTML under "growthRule" in the "platformConfig" preferences,
 * with images fetched through MyImageGetter into the body text view.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.MyImageGetter;
import com.brivilio.mycs.widget.TitleDefaultView;

public class GrowthRuleActivity extends BaseActivity {
    @BindView(R.id.tdv_activity_treaty_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tv_activity_treaty_body)
    TextView tvBody;

    @Override
    protected void initView() {
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                // The title bar's left button acts like system back.
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        tdvTitle.setTitle("成长规则");
        String growthRule = getSP("platformConfig").getString("growthRule", "");
        // An empty or missing value leaves the body as the layout defines it.
        if (!TextUtils.isEmpty(growthRule)) {
            tvBody.setText(Html.fromHtml(growthRule, new MyImageGetter(this, tvBody), null));
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_growth_rule;
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, GrowthRuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void OnDestroy() {

    }
}

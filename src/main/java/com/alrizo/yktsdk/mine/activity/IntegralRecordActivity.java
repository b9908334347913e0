/*
 * Runs a two-tab screen that switches which of two fragments is visible in R.id.framelayout. The
 * two tab text views are bound and routed to onViewClicked. The chosen tab is drawn large and
 * dark, and the other is drawn small and grey. replaceFragment then shows the matching fragment,
 * which is created on first use. init simulates a click on the left tab, so the screen always
 * opens on the first fragment.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.mine.fragment.IncomeinteRecordFragment;
import com.alrizo.yktsdk.mine.fragment.OutComeinteRecordFragment;
import com.alrizo.yktsdk.network.ResponseBean.IntegralDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分记录
 */
public class IntegralRecordActivity extends BaseActivity {

    @BindView(R2.id.tv_leftmode)
    TextView mTvLeftmode;
    @BindView(R2.id.tv_rightmode)
    TextView mTvRightmode;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    private int logtype = 1;
    private RecyclerAdapter<IntegralDetailBean.ConsumerOrdersBean> adapter;
    private List<IntegralDetailBean.ConsumerOrdersBean> list = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_integral_record;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // performClick goes through the bound click listener, so this needs the view binding to be
        // done before init runs. It applies the left tab's styling and adds its fragment.
        mTvLeftmode.performClick();
    }


    @OnClick({R2.id.tv_leftmode, R2.id.tv_rightmode})
    public void onViewClicked(View view) {
        int i = view.getId();
        // The selected tab gets the blackF3 colour at size 22, and the other tab gets grayF9 at
        // size 14.
        if (i == R.id.tv_leftmode) {
            mTvLeftmode.setTextColor(getResources().getColor(R.color.blackF3));
            mTvLeftmode.setTextSize(22);
            mTvRightmode.setTextColor(getResources().getColor(R.color.grayF9));
            mTvRightmode.setTextSize(14f);
            replaceFragment(IncomeinteRecordFragment.class.getName());
        } else if (i == R.id.tv_rightmode) {
            mTvRightmode.setTextColor(getResources().getColor(R.color.blackF3));
            mTvRightmode.setTextSize(22);
            mTvLeftmode.setTextColor(getResources().getColor(R.color.grayF9));
            mTvLeftmode.setTextSize(14f);
            replaceFragment(OutComeinteRecordFragment.class.getName());
        }
    }

    /**
     * The tag is a fully qualified class name. It is used both as the fragment-manager tag and as
     * the class to instantiate, so each fragment class exists at most once here.
     */
    protected void replaceFragment(String tag) {
        Fragment replaceFragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (replaceFragment == null) {
            try {
                // Class.forName plus newInstance needs a public no-argument constructor. On any
                // failure the stack trace is printed and nothing is added, but the loop below
                // still hides every existing fragment.
                replaceFragment = (Fragment) Class.forName(tag).newInstance();
                transaction.add(R.id.framelayout, replaceFragment, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A fragment added above is still only pending in this transaction, so it is not yet in
        // this list. It becomes visible because it was added, while every other fragment is
        // hidden.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment f = fragments.get(i);
                if (f.getTag().equals(tag)) {
                    transaction.show(f);
                } else {
                    transaction.hide(f);
                }
            }
        }
        // commitAllowingStateLoss lets the switch go ahead even after the activity state has been
        // saved, at the cost that this change may be missing after a restore.
        transaction.commitAllowingStateLoss();
    }
}

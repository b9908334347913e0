/*
 * Hosts two record lists as switchable tabs. Tapping a tab header restyles both headers, shows
 * that tab's fragment inside R.id.framelayout and hides the other. Each fragment is created once,
 * found again by its class name (used as its tag), and from then on only shown or hidden, so its
 * state survives switching. init simulates a tap on the left header so that the
 * OutComeRecordFragment list appears first.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.mine.fragment.InComeRecordFragment;
import com.alrizo.yktsdk.mine.fragment.OutComeRecordFragment;

import java.util.List;

public class CostRecordActivity extends BaseActivity {


    @BindView(R2.id.tv_leftmode)
    TextView mTvLeftmode;
    @BindView(R2.id.tv_rightmode)
    TextView mTvRightmode;

    @Override
    protected int getViewId() {
        return R.layout.activity_coat_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // performClick runs the bound listener immediately, following the same path as a user tap.
        mTvLeftmode.performClick();


    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @OnClick({R2.id.tv_leftmode, R2.id.tv_rightmode})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // The selected header is drawn in blackF3 at 22sp and the other in grayF9 at 14sp;
        // setTextSize(float) uses sp units.
        if (viewId == R.id.tv_leftmode) {
            mTvLeftmode.setTextColor(getResources().getColor(R.color.blackF3));
            mTvLeftmode.setTextSize(22);

            mTvRightmode.setTextColor(getResources().getColor(R.color.grayF9));
            mTvRightmode.setTextSize(14);
            replaceFragment(OutComeRecordFragment.class.getName());
        } else if (viewId == R.id.tv_rightmode) {
            mTvRightmode.setTextColor(getResources().getColor(R.color.blackF3));
            mTvRightmode.setTextSize(22);

            mTvLeftmode.setTextColor(getResources().getColor(R.color.grayF9));
            mTvLeftmode.setTextSize(14);
            replaceFragment(InComeRecordFragment.class.getName());
        }
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    /**
     * Takes a fully qualified class name, which serves as both the reflection target and the
     * fragment tag.
     */
    protected void replaceFragment(String mClazz) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(mClazz);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            try {
                // Needs a public no-argument constructor. If creation fails, the exception is
                // printed and the method goes on to show or hide whatever fragments already exist.
                fragment = (Fragment) Class.forName(mClazz).newInstance();
                transaction.add(R.id.framelayout, fragment, mClazz);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A fragment added in this same transaction is not yet in this list, so it is not hidden
        // and appears. Trace: a first left tap adds OutCome; a right tap adds InCome and hides
        // OutCome; a second left tap finds OutCome, shows it and hides InCome.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment mfragment = fragments.get(i);
                if (mfragment.getTag().equals(mClazz)) {
                    transaction.show(mfragment);
                } else {
                    transaction.hide(mfragment);
                }
            }
        }
        // Commits even after the state has been saved instead of throwing, at the cost that the
        // change can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }
}

/*
 * Generic picker screen: the caller passes a fragment class and a title through start, and
 * onCreate builds that class by reflection and places it in the container. The fragment must
 * implement SelectObjFragmentInterFace so the select-all button can reach it, and it sets the
 * activity result itself. Deeper levels are stacked with showFragment; Back pops them and calls
 * onResume on the one underneath.
 */
package com.brivilio.mycs.fragment.selectobject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.SimpleBaseActivity;

/**
 * 这个activity用于选择对象，显示的fragment由传入的类决定
 */
public class SelectObjActivity extends SimpleBaseActivity implements View.OnClickListener {

    @InjectView(R.id.tv_back)
    TextView tvBack;

    @InjectView(R.id.tv_close)
    TextView tvClose;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_select_all)
    TextView tvSelectAll;
    private String title;
    /**
     * start writes the class under this key while onCreate reads the literal "claz", so the two
     * must stay equal.
     */
    public static final String CLAZ_KEY = "claz";
    private static final String TITLE_KEY = "title";
    SelectObjFragmentInterFace fragment;
    /**
     * Request code the caller gets back in onActivityResult.
     */
    private static final int REQUEST_CODE = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_obj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//        根据传进来的类返回对应的fragment
        try {
            // A missing extra, a class without a public no-argument constructor, or one that is
            // not a SelectObjFragmentInterFace throws here, and the catch closes the screen.
            Class<Fragment> serializableExtra = (Class<Fragment>) getIntent().getSerializableExtra("claz");
            title = getIntent().getStringExtra(TITLE_KEY);
            Fragment f = (Fragment) Class.forName(serializableExtra.getName()).newInstance();
            fragment = (SelectObjFragmentInterFace) f;
            // After a restore the framework has already re-added the fragment, so the instance
            // just built is discarded and the restored one is used.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, f).commitAllowingStateLoss();
            } else {
                fragment = (SelectObjFragmentInterFace) getSupportFragmentManager().findFragmentById(R.id.container);
            }
            initViews();

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void initViews() {
        tvBack.setOnClickListener(this);

        tvClose.setOnClickListener(this);
        tvSelectAll.setOnClickListener(this);
        tvTitle.setText(title);
    }

    public void showFragment(Fragment fragment) {
        this.fragment = (SelectObjFragmentInterFace) fragment;
        // Hiding keeps the previous level and its state; addToBackStack lets one Back undo both
        // the hide and the add.
        FragmentManager fragmentManager = getSupportFragmentManager();
//        隐藏旧的添加新的
        fragmentManager.beginTransaction().hide(fragmentManager.findFragmentById(R.id.container)).add(R.id.container, fragment)
                .addToBackStack("1").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Popping only un-hides the lower fragment, which brings it no onResume call of its own,
        // so it is called here to let it refresh from changes made on the deeper level.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            fragment.onResume();
        }
    }

    public static void start(Activity activity, Class claz, String title) {
        Intent intent = new Intent();
        intent.setClass(activity, SelectObjActivity.class);
//        显示标题
        intent.putExtra(TITLE_KEY, title);
//        要显示的fragment类
        intent.putExtra(CLAZ_KEY, claz);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
//            全选按钮
            case R.id.tv_select_all:
                // Select-all goes to whichever fragment is currently on top of the container.
                SelectObjFragmentInterFace fragment = (SelectObjFragmentInterFace) getSupportFragmentManager().findFragmentById(R.id.container);
                fragment.selectAll();
                break;
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_close:
                finish();
                break;
            default:
                break;
        }
    }

    public interface SelectObjFragmentInterFace {
        void selectAll();
    }
}

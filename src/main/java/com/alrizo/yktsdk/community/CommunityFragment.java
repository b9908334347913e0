/*
 * Builds the community home screen as a tabbed pager of MomentFragment pages. init seeds the tab
 * lists with a 全部 tab whose id is 0, then fetches the classifications from the community API. On
 * success, each classification's name and id are appended in order, and after() builds one page
 * per tab, passing that tab's id as the "id" argument. titlelist and idlist stay index-aligned.
 * The selected tab's title is drawn at 22sp and the others at 14sp.
 */
package com.alrizo.yktsdk.community;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.adapter.MyPagerAdapter;
import com.alrizo.yktsdk.community.fragment.MomentFragment;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.GetClassifyBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区首页
 */

public class CommunityFragment extends BaseFragment {


    /**
     * Tab titles; the entry at index i belongs with idlist at index i.
     */
    private List<String> titlelist;
    /**
     * Classification ids aligned with titlelist; entry 0 is the 0L of the 全部 tab.
     */
    private List<Long> idlist;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;

    @Override
    protected int getViewId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titlelist = new ArrayList<>();
        idlist = new ArrayList<>();
        titlelist.add("全部");
        idlist.add(0L);
        // The request is made after seeding, so the 全部 tab comes before every fetched
        // classification.
        getTopdata();
    }

    private void getTopdata() {
        Api.getCommunityApi().getClassify()
                .compose(
                        setThread()
                )
                .subscribe(new RequestCallback<GetClassifyBean>() {
                    @Override
                    public void fail(String responseCode, String responseMessage) {
                        ToastUtils.show(mContext,responseCode,responseMessage);
                    }

                    @Override
                    public void success(GetClassifyBean getClassifyBean) {
                        // A null body returns before after() runs, so no adapter is set on the
                        // pager.
                        if (getClassifyBean==null){
                            return;
                        }
                        List<GetClassifyBean.ClassifyListBean> classifyList = getClassifyBean.getClassifyList();
                        // An empty or missing list still reaches after(), which then builds a
                        // single 全部 tab.
                        if (classifyList!=null&&classifyList.size()>0){
                            for (int i = 0; i < classifyList.size(); i++) {
                                GetClassifyBean.ClassifyListBean classifyListBean = classifyList.get(i);
                                String name = classifyListBean.getClassifyName();
                                Long id = classifyListBean.getId();
                                titlelist.add(name);
                                idlist.add(id);
                            }
                        }
                        after(titlelist,idlist);
                    }
                });
    }

    private void after(List<String> titlelist, List<Long> idlist) {
        List<Fragment> fragmentlist = new ArrayList<>();
        // Makes one MomentFragment per title; with two classifications this gives three pages with
        // ids 0, id1 and id2.
        for (int i = 0; i < titlelist.size(); i++) {
            Fragment commImpl
                    = new MomentFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("id",idlist.get(i));
            commImpl.setArguments(bundle);
            fragmentlist.add(commImpl);
        }
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragmentlist,titlelist);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager);
        // The tab strip's first child holds one view per tab. The first tab starts selected, so
        // its title is enlarged up front.
        TextView titleView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0).findViewById(R.id.tv_tab_title);
        titleView.setTextSize(22);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every tab is reset to 14sp before the selected one is enlarged, so only one
                // title stays large.
                for (int i = 0; i < titlelist.size(); i++) {
                    TextView Title = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i).findViewById(R.id.tv_tab_title);
                    //改变字体大小14sp
                    Title.setTextSize(14);
                }
                TextView Title = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position).findViewById(R.id.tv_tab_title);
                //改变字体大小22sp
                Title.setTextSize(22);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

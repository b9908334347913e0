/*
 * Shows the second level of chapters under a chapter chosen on the first-level screen, whose id
 * arrives as classId and whose title arrives as classname and appears in tv_1. Pages come from the
 * question API with 2 as the second argument and are appended to one shared list that backs the
 * adapter; pull-down resets to page 1 and reloads, pull-up fetches the next page. Tapping a
 * chapter with further sub-levels opens ChapterpracticeActivity2 with this screen's title and the
 * tapped title. Tapping a leaf stores its id under chapterClassId in Hawk and opens the answer
 * detail screen with entry type 2, clearing the server cache first when a different id was stored.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.ChapFirstListBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChapterpracticeActivity1 extends BaseActivity {
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Header text showing the parent chapter title received in the bundle.
     */
    @BindView(R2.id.tv_1)
    TextView tv_1;
    private long classId;
    /**
     * Parent title from the bundle; forwarded as classname when opening the next level down.
     */
    private String classname;
    private List<ChapFirstListBean.FirstChapterListBean> list;
    private RecyclerAdapter<ChapFirstListBean.FirstChapterListBean> adapter;

    @Override
    protected int getViewId() {
        return R.layout.activity_chapterpractice1;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The page counter isn't set here, so the first request uses refreshLayout.num as the
        // layout starts it; only pull-down sets it to 1.
        setTitle("章节练习");
        // The list must exist before initRecyclerview, because the adapter wraps this instance and
        // it is never replaced.
        list=new ArrayList<>();
        initRecyclerview();
        getdata();

        refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {     //下拉刷新
                // Back to page 1 with an empty list, so the reload replaces the rows instead of
                // appending to them.
                refreshLayout.num=1;
                list.clear();
                adapter.notifyDataSetChanged();
                getdata();
            }
            @Override
            public void onPullUpToRefresh() {       //上拉加载
                // Advances one page; fail steps it back if the request fails, so a later pull-up
                // retries the same page.
                refreshLayout.num++;
                getdata();
            }
        });

    }

    private void getdata() {
        showLoading();
        // Sends the parent chapter id, 2 as the second argument where the first-level screen sends
        // 1, then the current page and the layout's page size.
        Api.getQuestionApi().getChapterList(classId,2,refreshLayout.num,refreshLayout.size).compose(setThread()).subscribe(new RequestCallback<ChapFirstListBean>() {
            @Override
            public void fail(String code, String message) {
                dismissLoading();
                if(refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                // Only decrements above 1, so a failed first page leaves num at 1.
                if(refreshLayout.num>1) refreshLayout.num--;
                ToastUtils.show(mContext,code,message);
            }

            @Override
            public void success(ChapFirstListBean data) {
                dismissLoading();
                if(refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                // A null body leaves the list untouched; only the loading and refresh indicators
                // are stopped.
                if(data==null) return;
                List<ChapFirstListBean.FirstChapterListBean> templist= data.getFirstChapterList();
                // Null or empty pages append nothing, but the adapter is still notified.
                if(templist!=null&&templist.size()>0){
                    list.addAll(templist);
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    private void initRecyclerview() {
        adapter=new RecyclerAdapter<ChapFirstListBean.FirstChapterListBean>(list,R.layout.item_chapterpractice) {
            @Override
            public BaseViewHolder holder(View view, int viewType) {
                return new ViewHolder(view);
            }
        };
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View item, int position) {
                // position indexes the shared list the adapter renders.
                final ChapFirstListBean.FirstChapterListBean bean=list.get(position);
                // Going further down passes the tapped id as classId, this screen's own title as
                // classname and the tapped title as classname1.
                if(bean.getNext()==1){
                    Bundle bundle=new Bundle();
                    bundle.putLong("classId",bean.getId());
                    bundle.putString("classname", classname);
                    bundle.putString("classname1", bean.getTitle());
                    startActivity(bundle,ChapterpracticeActivity2.class);
                }else {
                    // For a leaf, the server cache is cleared only when a stored chapter id exists
                    // and differs from the tapped one; in every other case the id is stored and
                    // the detail screen opens directly.
                    if (Hawk.contains("chapterClassId")) {
                        // The Long from Hawk is unboxed against the long from getId, so this
                        // compares numeric values.
                        if (Hawk.<Long>get("chapterClassId") != bean.getId().longValue()) {
                            // Storing the id before the clear request means a repeat tap on this
                            // chapter skips the clear, whatever the request's outcome.
                            Hawk.put("chapterClassId", bean.getId());
                            // Both callbacks open the same detail screen with the same bundle, so
                            // a failed clear doesn't stop navigation.
                            Api.getQuestionApi().clearCache(2, 0).compose(setThread()).subscribe(new RequestCallback<Object>() {
                                @Override
                                public void fail(String code, String message) {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("classId", bean.getId());
                                    bundle.putInt("entertype", 2);       //进入类型 2:章节练习
                                    bundle.putString("className", bean.getTitle());
                                    startActivity(bundle, SeeAnswerDetailActivity.class);
                                }
                                @Override
                                public void success(Object data) {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putLong("classId", bean.getId());
                                    bundle1.putInt("entertype", 2);       //进入类型 2:章节练习
                                    bundle1.putString("className", bean.getTitle());
                                    startActivity(bundle1, SeeAnswerDetailActivity.class);
                                }
                            });
                        } else {
                            Hawk.put("chapterClassId", bean.getId());
                            Bundle bundle = new Bundle();
                            bundle.putLong("classId", bean.getId());
                            bundle.putInt("entertype", 2);       //进入类型 2:章节练习
                            bundle.putString("className", bean.getTitle());
                            startActivity(bundle, SeeAnswerDetailActivity.class);
                        }
                    } else {
                        Hawk.put("chapterClassId", bean.getId());
                        Bundle bundle = new Bundle();
                        bundle.putLong("classId", bean.getId());
                        bundle.putInt("entertype", 2);       //进入类型 2:章节练习
                        bundle.putString("className", bean.getTitle());
                        startActivity(bundle, SeeAnswerDetailActivity.class);
                    }
                }

            }
        });
        // Vertical list layout first, then the adapter, both set once during init.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Row holder for the adapter's factory; its three views are bound by id in the constructor.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_title)
        TextView tv_title;
        @BindView(R2.id.iv_next)
        ImageView iv_next;
        @BindView(R2.id.tv_kexue)
        TextView tv_kexue;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(Object o, int position) {
            ChapFirstListBean.FirstChapterListBean bean = (ChapFirstListBean.FirstChapterListBean) o;
            String title = bean.getTitle();
            tv_title.setText(title);
            // Shows either the arrow (sub-levels exist) or the leaf text, never both; setting both
            // views each time resets recycled rows.
            if(bean.getNext()==1){      //有下级目录
                tv_kexue.setVisibility(View.GONE);
                iv_next.setVisibility(View.VISIBLE);
            }else {
                iv_next.setVisibility(View.GONE);
                tv_kexue.setVisibility(View.VISIBLE);
            }
        }

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
            }
        };
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Besides reading classId and classname, this writes the title into tv_1, so tv_1 must
        // already be bound when the bundle is delivered.
        classId=bundle.getLong("classId");
        classname=bundle.getString("classname");
        tv_1.setText(classname);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}

/*
 * Shows the first level of a class's chapter list in a refreshable vertical list, loading pages
 * from the question API with the class id taken from the incoming bundle. init resets the page
 * counter, builds the adapter over a shared list, fetches page one and wires pull-down (reset and
 * reload) and pull-up (next page) to the same fetch, which appends results to that list. Tapping a
 * chapter with sub-levels opens ChapterpracticeActivity1; tapping a leaf stores its id under the
 * chapterClassId key in Hawk and opens the answer detail screen with entry type 2. When a
 * different id was stored before, the server cache is cleared first.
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

public class ChapterpracticeActivity extends BaseActivity {
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Parent class id read from the bundle in onGetBundle and sent as the first argument of the
     * chapter list request in getdata.
     */
    private long classId;
    private String className;
    /**
     * Backing list shared with the adapter; it is cleared and appended in place and never replaced
     * after init, so the adapter keeps reading the same instance.
     */
    private List<ChapFirstListBean.FirstChapterListBean> list;
    private RecyclerAdapter<ChapFirstListBean.FirstChapterListBean> adapter;

    @Override
    protected int getViewId() {
        return R.layout.activity_chapterpractice;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The page counter lives on the refresh layout and starts at 1 here; getdata sends it
        // together with the layout's page size.
        refreshLayout.num=1;
        setTitle("章节练习");
        // The list must exist before initRecyclerview, because the adapter is built over this
        // instance.
        list=new ArrayList<>();
        initRecyclerview();
        // The first load runs before the refresh listener is attached; it fetches page 1 and
        // appends to the empty list.
        getdata();

        refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {     //下拉刷新
                // Resets to page 1 and empties the list before fetching, so the reload replaces
                // the rows instead of appending to them; notifying here removes the old rows at
                // once.
                refreshLayout.num=1;
                list.clear();
                adapter.notifyDataSetChanged();
                getdata();
            }
            @Override
            public void onPullUpToRefresh() {       //上拉加载
                // Moves to the next page: with num at 2 the request asks for page 3, and its items
                // are appended after the current ones. If the request fails, fail steps num back.
                refreshLayout.num++;
                getdata();
            }
        });

    }

    private void getdata() {
        showLoading();
        // Passes 1 as the second argument on this screen, where ChapterpracticeActivity1 passes 2
        // in the same call, followed by the current page and the page size.
        Api.getQuestionApi().getChapterList(classId,1,refreshLayout.num,refreshLayout.size).compose(setThread()).subscribe(new RequestCallback<ChapFirstListBean>() {
            @Override
            public void fail(String code, String message) {
                dismissLoading();
                if(refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                // Undoes the pull-up increment, so the next pull-up asks for the same page again;
                // at page 1 nothing is decremented, so num stays at least 1.
                if(refreshLayout.num>1) refreshLayout.num--;
                ToastUtils.show(mContext,code,message);
            }

            @Override
            public void success(ChapFirstListBean data) {
                dismissLoading();
                if(refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                // A null body only stops the loading dialog and refresh indicator; the list and
                // rows stay as they were.
                if(data==null) return;
                List<ChapFirstListBean.FirstChapterListBean> templist= data.getFirstChapterList();
                // A null or empty page adds nothing but still notifies, so the list is redrawn
                // unchanged.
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
                // position indexes the same shared list the adapter renders.
                final ChapFirstListBean.FirstChapterListBean bean=list.get(position);
                // next == 1 marks a chapter with sub-levels, as in the row's own comment; its id
                // and title go to the next screen as classId and classname.
                if(bean.getNext()==1){
                    Bundle bundle=new Bundle();
                    bundle.putLong("classId",bean.getId());
                    bundle.putString("classname",bean.getTitle());
                    startActivity(bundle,ChapterpracticeActivity1.class);
                }else {
                    // The three leaf branches differ only in whether the server cache is cleared:
                    // that happens only when a stored chapter id exists and differs from this one;
                    // otherwise the id is stored and the detail screen opens at once.
                    if (Hawk.contains("chapterClassId")) {
                    // Hawk.get yields a Long that Java unboxes against the long from getId, so the
                    // != compares values, not references.
                    if (Hawk.<Long>get("chapterClassId") != bean.getId().longValue()) {
                        // The new id is stored before the clear request, so tapping the same
                        // chapter again takes the branch without a clear, even while the request
                        // is pending or after it fails.
                        Hawk.put("chapterClassId", bean.getId());
                        // The detail screen opens whether the clear succeeds or fails; both
                        // callbacks build the same bundle.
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
        // Vertical linear layout first, then the adapter; both are set once, during init.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Row holder returned by the adapter's holder factory; fills one row per chapter bean.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(4599)
        TextView tv_title;
        @BindView(4033)
        ImageView iv_next;
        @BindView(4528)
        TextView tv_kexue;

        /**
         * Binding in the constructor means each holder has its views before build is first called
         * on it.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(Object o, int position) {
            // The adapter passes items as Object; the cast holds because this screen's list only
            // contains chapter beans.
            ChapFirstListBean.FirstChapterListBean bean = (ChapFirstListBean.FirstChapterListBean) o;
            String title = bean.getTitle();
            tv_title.setText(title);
            // Exactly one of the two indicators is shown: the arrow for chapters with sub-levels,
            // the text for leaves. Setting both each time keeps a recycled row from keeping the
            // previous item's state.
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
        // Reads the id under the key classId; getdata sends this value with each chapter list
        // request.
        classId=bundle.getLong("classId");
        className=bundle.getString("className");

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}

/*
 * Binds FansEntity items into a BaseQuickAdapter list of user cards that show profile text,
 * counters, an avatar and a FocusView follow button. The type string decides the follow button
 * state when the two users do not follow each other. Taps on the card go to
 * OnEnterHomePageListenner, and taps on the button go to the OnViewItemClickListener from the
 * constructor. Both tap handlers are first filtered by BaseFragment.isFastClick.
 */
package com.brivilio.mycs.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.FansEntity;
import com.brivilio.mycs.interf.OnViewItemClickListener;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.FocusView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 创建Fans RecyclerView.Adapter
 */
public class FansAdapter extends BaseQuickAdapter<FansEntity, BaseViewHolder> {
    /**
     * The two type values that convert compares against; any type other than COLLECT is handled
     * like FANS.
     */
    public static final String COLLECT = "collect";
    public static final String FANS = "fans";
    private String type;
    /**
     * Set through the setter after construction; while it is null, card taps are ignored.
     */
    public OnEnterHomePageListenner onEnterHomePageListenner;

    OnViewItemClickListener listener;

    public FansAdapter(int layoutResId, String type, OnViewItemClickListener listener) {
        super(layoutResId);
        this.type = type;
        this.listener = listener;
    }

    public void setOnEnterHomePageListenner(OnEnterHomePageListenner onEnterHomePageListenner) {
        this.onEnterHomePageListenner = onEnterHomePageListenner;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansEntity item) {
        helper.setText(R.id.tv_fans_name, item.getAuthorName());
        helper.setText(R.id.tv_zzys, item.getAcademic());

        // Company and department are joined with three spaces.
        helper.setText(R.id.tv_fans_hospital, item.getCompany() + "   " + item.getDepartment());
        // Counts are concatenated with "" so setText receives text rather than a number.
        helper.setText(R.id.tv_article_num, "" + item.getArticleNum());
        helper.setText(R.id.tv_video_num, "" + item.getVideoNum());
        helper.setText(R.id.tv_fans_num, "" + item.getFansNum());
        helper.setText(R.id.tv_follow_num, "" + item.getFollowNum());
        helper.setText(R.id.tv_doula_num, "" + item.getDoulaNum());
        // A null avatar is replaced with an empty string so the recycled image view is always
        // reloaded.
        if (item.getAvatar() != null) {
            GlideUtil.loadAvatar(item.getAvatar(), (ImageView) helper.getView(R.id.img_fans_head));
        } else {
            GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_fans_head));
        }

        // A mutual follow always shows the each-other state; otherwise COLLECT passes true and any
        // other type passes false to setFocusView. A null type would throw here.
        if (type.equals(COLLECT)) {
            //收藏
            if (item.isFollowEachOther()) {
                ((FocusView) helper.getView(R.id.focusview)).setFocusEachOtherView();
            } else {
                ((FocusView) helper.getView(R.id.focusview)).setFocusView(true);
            }
        } else {
            if (item.isFollowEachOther()) {
                ((FocusView) helper.getView(R.id.focusview)).setFocusEachOtherView();
            } else {
                ((FocusView) helper.getView(R.id.focusview)).setFocusView(false);
            }
        }
        // Listeners are set again on each bind and capture this bind's item, so a recycled card
        // reports its current entity.
        helper.getView(R.id.cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are dropped before the callback runs.
                if (BaseFragment.isFastClick()) {
                    return;
                }
                if (null != onEnterHomePageListenner) {
                    onEnterHomePageListenner.onEnter(view, item);
                }
            }
        });
        ((FocusView) helper.getView(R.id.focusview)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseFragment.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onItemClicked(view, item);
                }
            }
        });
    }

    /**
     * Same as the first constructor, but the adapter starts with an initial data list.
     */
    public FansAdapter(int layoutResId, List<FansEntity> data, String type, OnViewItemClickListener listener) {
        super(layoutResId, data);
        this.type = type;
        this.listener = listener;
    }

    /**
     * Callback for opening a user's home page from a card tap; it receives the tapped view and its
     * entity.
     */
    public interface OnEnterHomePageListenner {
        /**
         * 进入个人主页
         *
         * @param view 点击item的当前view
         */
        void onEnter(View view, FansEntity item);
    }
}

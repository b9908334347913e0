/*
 * Binds each DoulaFansEntity to one BaseQuickAdapter row, showing name, academic title, company
 * and department, five counters and an avatar, and wires two tap targets per row. A tap on the
 * card goes to the optional OnEnterHomePageListenner set through its setter. A tap on the
 * FocusView goes to the OnViewItemClickListener given to a constructor. Both handlers return early
 * when BaseFragment.isFastClick() is true or their listener is null.
 */
package com.brivilio.mycs.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.DoulaFansEntity;
import com.brivilio.mycs.interf.OnViewItemClickListener;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.FocusView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FansDoulaAdapter extends BaseQuickAdapter<DoulaFansEntity, BaseViewHolder> {
    public static final String FANS = "fans";
    public static final String COLLECT = "collect";
    /**
     * Set once by either constructor and not changed afterwards.
     */
    private String type;
    OnViewItemClickListener listener;
    public interface OnEnterHomePageListenner {
        void onEnter(View view, DoulaFansEntity entity);
    }
    public OnEnterHomePageListenner onEnterHomePageListenner;

    public void setOnEnterHomePageListenner(OnEnterHomePageListenner onEnterHomePageListenner) {
        this.onEnterHomePageListenner = onEnterHomePageListenner;
    }

    public FansDoulaAdapter(int layoutResId, String type, OnViewItemClickListener listener) {
        super(layoutResId);
        this.type = type;
        this.listener = listener;
    }

    public FansDoulaAdapter(int layoutResId, List<DoulaFansEntity> data, String type, OnViewItemClickListener listener) {
        super(layoutResId, data);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoulaFansEntity item) {
        helper.setText(R.id.tv_fans_name, item.getRealName());
        helper.setText(R.id.tv_zzys, item.getAcademicName());
        // Company and department are joined by three spaces; a null part is printed as "null" by
        // string concatenation.
        helper.setText(R.id.tv_fans_hospital, item.getCompany() + "   " + item.getDepartment());

        // Appending "" makes each counter a String, so setText gets text rather than an int value.
        helper.setText(R.id.tv_article_num, item.getArticleNum() + "");
        helper.setText(R.id.tv_video_num, item.getVideoNum() + "");
        helper.setText(R.id.tv_fans_num, item.getFansNum() + "");
        helper.setText(R.id.tv_follow_num, item.getFollowNum() + "");
        helper.setText(R.id.tv_doula_num, item.getDoulaNum() + "");
        // The null check is made on getAvatar, but the URL passed to Glide comes from
        // getAvatarUrl.
        if (item.getAvatar() != null) {
            GlideUtil.loadAvatar(item.getAvatarUrl(), (ImageView) helper.getView(R.id.img_fans_head));
        } else {
            GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_fans_head));
        }
        ((FocusView) helper.getView(R.id.focusview)).setFocusView(false);
        // Listeners are replaced on every bind, so each closure captures the item now shown in
        // this row.
        helper.getView(R.id.cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseFragment.isFastClick()) return;
                if (onEnterHomePageListenner != null) {
                    onEnterHomePageListenner.onEnter(v, item);
                }
            }
        });
        ((FocusView) helper.getView(R.id.focusview)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseFragment.isFastClick()) return;
                if (listener != null) {
                    listener.onItemClicked(v, item);
                }
            }
        });
    }
}

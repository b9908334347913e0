/*
 * Binds admin entries to list rows through BaseQuickAdapter's convert callback, filling name,
 * company, department, follow count, fans count and avatar. A tap on a row's cancel icon is handed
 * to the OnViewItemClickListener given at construction, together with that row's entity.
 */
package com.brivilio.mycs.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.AdminRespBean;
import com.brivilio.mycs.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class JinyanAdapter extends BaseQuickAdapter<AdminRespBean, BaseViewHolder> {

    public JinyanAdapter(int layoutResId, List<AdminRespBean> data, OnViewItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    OnViewItemClickListener listener;

    public interface OnViewItemClickListener {
        void cancel(View view, AdminRespBean entity);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AdminRespBean fansEntity) {

        helper.setText(R.id.tv_name, fansEntity.getRealName());
        helper.setText(R.id.tv_hospital, fansEntity.getCompany());
        helper.setText(R.id.tv_zzys, fansEntity.getDepartment());
        // Concatenating with "" turns the int counts into a CharSequence, so setText shows the
        // number rather than treating it as a string resource id.
        helper.setText(R.id.tv_guanzhu, "" + fansEntity.getFollowNum());
        helper.setText(R.id.tv_fensi, "" + fansEntity.getFansNum());
        // A null avatar URL is passed to loadAvatar as an empty string instead.
        if (fansEntity.getAvatarUrl() != null) {
            GlideUtil.loadAvatar(fansEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
        } else {
            GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
        }
        helper.getView(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener supplied, a tap on the cancel icon does nothing.
                if (listener != null) {
                    listener.cancel(v, fansEntity);
                }
            }
        });

    }
}

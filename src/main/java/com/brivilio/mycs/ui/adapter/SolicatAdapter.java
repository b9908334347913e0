/*
 * Binds each ArticalEntity's name to the tv_artical_title view; BaseQuickAdapter handles the list,
 * the view holders and inflation of the layout id the caller passes, which must contain that view.
 */
package com.brivilio.mycs.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ArticalEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SolicatAdapter extends BaseQuickAdapter<ArticalEntity, BaseViewHolder> {

    public SolicatAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public SolicatAdapter(@LayoutRes int layoutResId, @Nullable List<ArticalEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticalEntity item) {
        // Only the name is shown; other entity fields are not bound.
        helper.setText(R.id.tv_artical_title, item.getName());
    }
}

/*
 * Binds each personal-centre entry's title into a row and sets the same fixed image resource on
 * all three image slots, whatever the entry holds. BaseQuickAdapter supplies the row layout and
 * list handling, using the layout id given to the constructor.
 */
package com.brivilio.mycs.ui.adapter;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PersonalEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 个人中心  适配器
 */

public class PersonalAdapter extends BaseQuickAdapter<PersonalEntity, BaseViewHolder> {


    public PersonalAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PersonalAdapter(int layoutResId, List<PersonalEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PersonalEntity item) {

        helper.setText(R.id.tv_personal_title, item.getTitle());

        helper.setImageResource(R.id.img_personal_one, R.mipmap.ic_homepager_img_topbg);
        helper.setImageResource(R.id.img_personal_two,R.mipmap.ic_homepager_img_topbg);
        helper.setImageResource(R.id.img_personal_three,R.mipmap.ic_homepager_img_topbg);
    }
}

/*
 * Binds admin entries into rows with name, company, department, counts, avatar and a check box
 * that allows at most one selected entry. Checking a box sets isSelect on that entry, clears it on
 * every entry with a different userId in the shared list, and refreshes all rows. Unchecking only
 * clears that entry, with no refresh.
 */
package com.brivilio.mycs.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.AdminRespBean;
import com.brivilio.mycs.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AdminSearchAdapter extends BaseQuickAdapter<AdminRespBean, BaseViewHolder> {

    /**
     * The same list that is passed to super, held here so the check handler can clear the other
     * entries.
     */
    List<AdminRespBean> data;

    public AdminSearchAdapter(int layoutResId, List<AdminRespBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, AdminRespBean fansEntity) {
        holder.setText(R.id.tv_name,fansEntity.getRealName());
        holder.setText(R.id.tv_hospital,fansEntity.getCompany());
        holder.setText(R.id.tv_zzys,fansEntity.getDepartment());
        holder.setText(R.id.tv_guanzhu,fansEntity.getFollowNum()+"");
        // Below, the check box listener is cleared before setChecked restores isSelect, so a
        // listener left over from a previous bind of this recycled row does not fire and change
        // another entry.
        holder.setText(R.id.tv_fensi,fansEntity.getFansNum()+"");
        ((CheckBox)holder.getView(R.id.cb_check)).setOnCheckedChangeListener(null);
        ((CheckBox)holder.getView(R.id.cb_check)).setChecked(fansEntity.isSelect());
        if (fansEntity.getAvatarUrl() != null) {

            GlideUtil.loadAvatar(fansEntity.getAvatarUrl(), (ImageView) holder.getView(R.id.img_head));
        }else{
            GlideUtil.loadAvatar("", (ImageView) holder.getView(R.id.img_head));

        }
        ((CheckBox)holder.getView(R.id.cb_check)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For example, with entries of userId 1, 2 and 3 where 1 is selected, checking 3
                // sets 3 to true, clears 1 and 2, and rebinds every row so box 1 shows unchecked.
                fansEntity.setSelect(isChecked);
                if (isChecked){
                    for (int index=0;index<data.size();index++){
                        AdminRespBean model = data.get(index);
                        if (model.getUserId()!=fansEntity.getUserId()){
                            model.setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    public interface OnViewItemClickListener {
        void add(View view, com.brivilio.mycs.entity.AdminRespBean item);
    }
}

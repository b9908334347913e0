/*
 * Binds admin entries into rows showing name, company, department and follow, fan and creation
 * counts, along with an avatar. The delete icon opens a ConfirmDialog, and only confirming hands
 * the view and entry to the OnViewItemClickListener. The adapter never removes the entry itself,
 * so the listener is left to change the data.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.AdminRespBean;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.dialog.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AdminAdapter extends BaseQuickAdapter<AdminRespBean, BaseViewHolder> {
    OnViewItemClickListener listener;
    Context context;
    public AdminAdapter(Context context,int layoutResId, List<AdminRespBean> data,
                          OnViewItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AdminRespBean fansEntity) {
        holder.setText(R.id.tv_name,fansEntity.getRealName());
        holder.setText(R.id.tv_hospital,fansEntity.getCompany());
        holder.setText(R.id.tv_zzys,fansEntity.getDepartment());
        // Appending "" turns each count into a String, so the CharSequence overload of setText is
        // used instead of one taking an int.
        holder.setText(R.id.tv_guanzhu,fansEntity.getFollowNum()+"");
        holder.setText(R.id.tv_fensi,fansEntity.getFansNum()+"");
        holder.setText(R.id.tv_chuangzuo,fansEntity.getCreationNum()+"");

        // A null avatar URL is passed to GlideUtil as an empty string, so the image view is loaded
        // on every bind.
        if (fansEntity.getAvatarUrl() != null) {

            GlideUtil.loadAvatar(fansEntity.getAvatarUrl(), (ImageView) holder.getView(R.id.img_head));
        }else{
            GlideUtil.loadAvatar("", (ImageView) holder.getView(R.id.img_head));

        }

        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmDialog(context, new ConfirmDialog.AnswerDialogCallback() {
                    @Override
                    public void sureCallback() {
                        // With a null listener, confirming the dialog has no effect.
                        if (listener != null){
                            listener.onDelete(v, fansEntity);
                        }
                    }

                    @Override
                    public void cancelCallback() {
                    }
                }).show();
            }
        });

    }

    /**
     * Called only after the user confirms the delete dialog for that entry.
     */
    public interface OnViewItemClickListener {
        void onDelete(View view, AdminRespBean item);
    }
}

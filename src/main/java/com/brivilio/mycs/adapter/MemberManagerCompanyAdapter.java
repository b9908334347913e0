/*
 * Renders company members as rows with avatar, real name, grade name and the evaluation score
 * taken from gradeTotal. It follows the same inflate-once, holder-in-tag reuse as the other list
 * adapters, and each bind writes all four fields.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CompanyMemberEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

public class MemberManagerCompanyAdapter extends ABaseAdapter<CompanyMemberEntity> {
    private ImageLoader imageLoader;
    public MemberManagerCompanyAdapter(Context context) {
        super(context);
        imageLoader= ImageLoaderUtils.getImageLoader(getContext());
    }

    @Override
    protected View bindItemView(int position, CompanyMemberEntity item, View convertView) {
        ViewHolder holder;
        if (convertView==null){
            convertView=View.inflate(getContext(), R.layout.item_member_manager_company,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder= (ViewHolder) convertView.getTag();
        }
        imageLoader.displayImage(item.avatar,holder.avatarView,ImageLoaderUtils.getDefaultOptions());
        holder.memberLabelView.setText(item.realname);
        // The grade may arrive as Java null or as the literal text "null"; both show as blank
        // text.
        if(item.gradeName!=null&&!item.gradeName.equals("null")){
            holder.infoLabelView.setText(item.gradeName);
        }else
        {
            // Setting empty text instead of leaving the view alone matters for recycled rows,
            // which would otherwise keep the previous member's grade.
            holder.infoLabelView.setText("");
        }
        holder.auditLabelView.setText(item.gradeTotal);//考评积分
        return convertView;
    }
    /**
     * Holds the four looked-up child views so a reused row skips the findViewById calls.
     */
    private static class ViewHolder{
        ImageView avatarView;
        TextView memberLabelView;
        TextView infoLabelView;
        TextView auditLabelView;
        public ViewHolder(View itemView){
            avatarView= (ImageView) itemView.findViewById(R.id.avatar_image);
            memberLabelView= (TextView) itemView.findViewById(R.id.memberLabel);
            infoLabelView= (TextView) itemView.findViewById(R.id.infoLabel);
            auditLabelView= (TextView) itemView.findViewById(R.id.auditLabel);
        }
    }
}

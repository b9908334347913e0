/*
 * Binds each member entity to a row holding an avatar image and a name. Rows are inflated once and
 * reused: the view holder cached in the row's tag keeps the child lookups, and every bind
 * overwrites both fields so a recycled row never shows the previous member.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.MemberManagerEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

public class MemberManagerAdapter extends ABaseAdapter<MemberManagerEntity> {
    private ImageLoader imageLoader;

    public MemberManagerAdapter(Context context) {
        super(context);
        // The loader is fetched once per adapter and reused for every row's avatar request.
        imageLoader= ImageLoaderUtils.getImageLoader(getContext());
    }

    @Override
    protected View bindItemView(int position, MemberManagerEntity item, View convertView) {
        ViewHolder holder;
        if (convertView==null){
            convertView=View.inflate(getContext(), R.layout.item_member_manager,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, including recycled rows, so a reused image view is pointed at the
        // new member's avatar URL with the shared default display options.
        imageLoader.displayImage(item.getAvatarUrl(),holder.avatarView,ImageLoaderUtils.getDefaultOptions());
        holder.nameView.setText(item.getName());
        return convertView;
    }
    private static class ViewHolder{
        ImageView avatarView;
        TextView nameView;
        public ViewHolder(View itemView){
            avatarView= (ImageView) itemView.findViewById(R.id.avatar_image);
            nameView= (TextView) itemView.findViewById(R.id.name_text);
        }
    }
}

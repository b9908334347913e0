/*
 * Binds on-demand items into grid cells showing a picture, a title and a click count. The picture
 * height is computed once in the constructor from the screen width and applied to every cell on
 * bind, so all pictures in the grid share one height.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.OnDemandNumEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;

public class OnDemandAdapter extends ABaseAdapter<OnDemandNumEntity>{
    private final float itemHeight;
    private ImageLoader imageLoader;
    public OnDemandAdapter(Context context) {
        super(context);
        // The picture is two-thirds as tall as half the width left after a 5 dp gap; on a 1080 px
        // screen where 5 dp is 15 px that is (1080 - 15) / 2 * 2 / 3, about 355 px.
        itemHeight = (UIUtils.getScreenWidth(context) - UIUtils.dip2px(
                context, 5)) /2 *2/ 3.0f;
        imageLoader= ImageLoaderUtils.getImageLoader(getContext());
    }
    @Override
    protected View bindItemView(int position, OnDemandNumEntity object,
                                View convertView) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_mall_gv, null);
            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.name_tv);
            holder.clickNumView= (TextView) convertView.findViewById(R.id.click_num_tv);
            holder.picView= (ImageView) convertView.findViewById(R.id.pic_im);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Applied on every bind, to new and recycled cells alike, before the image request is
        // made.
        holder.picView.getLayoutParams().height= (int) itemHeight;
        imageLoader.displayImage(object.getPicUrl(),holder.picView,ImageLoaderUtils.getDefaultOptions());
        holder.titleView.setText(object.getTitle());
        holder.clickNumView.setText(object.getClickNum());
        return convertView;
    }
    private class ViewHolder {
        TextView titleView,clickNumView;
        ImageView picView;
    }
}

/*
 * Supplies the cells of a three-item share grid, each an icon above a platform name. Position i in
 * the grid corresponds to index i in sharePlatform, shareIconss and shareNamess, so those three
 * arrays must keep the same order and length.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAdapterWithNoDoula extends BaseAdapter {
    public static SHARE_MEDIA[] sharePlatform=new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN,SHARE_MEDIA.QQ,
            SHARE_MEDIA.WEIXIN_CIRCLE
    };

    private int[] shareIconss = new int[]{ R.mipmap.weixin, R.mipmap.qq,
            R.mipmap.pyq};
    public static String[] shareNamess = new String[] { "微信", "QQ","朋友圈"};
    private LayoutInflater inflater;
    public ShareAdapterWithNoDoula(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count comes from the names array, so the icon array must be at least as long.
        return shareNamess.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is provided; callers work from the position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled view is reused as is, and only its image and text are reset below.
            convertView = inflater.inflate(R.layout.item_share_grid, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_item_share_grid_image);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_item_share_grid_title);
        imageView.setImageResource(shareIconss[position]);
        textView.setText(shareNamess[position]);

        return convertView;
    }

}

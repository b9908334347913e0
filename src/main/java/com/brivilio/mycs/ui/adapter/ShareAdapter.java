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

/**
 * The share grid of the share popups: WeChat, QQ, Moments, and a fourth cell, "抖啦", that
 * publishes to the in-app community instead of sharing (the popups handle position 3 themselves).
 * The platforms keep ShareAdapterWithNoDoula's order, since the popups index either grid through
 * this sharePlatform.
 */
public class ShareAdapter extends BaseAdapter {
    /**
     * Platform, icon and name line up by index; the row count comes from shareNamess, whose fourth
     * entry has no platform.
     */
    public static SHARE_MEDIA[] sharePlatform=new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN,SHARE_MEDIA.QQ,
            SHARE_MEDIA.WEIXIN_CIRCLE
    };

    private int[] shareIconss = new int[]{ R.mipmap.weixin, R.mipmap.qq,
            R.mipmap.pyq, R.mipmap.iv_fbdl};
    public static String[] shareNamess = new String[] { "微信", "QQ","朋友圈","抖啦"};
    private LayoutInflater inflater;
    public ShareAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return shareNamess.length;
    }

    /**
     * No item object is held. Callers map a clicked position through sharePlatform.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when there is no recycled view. The views are looked up again on every
        // call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_share_grid, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_item_share_grid_image);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_item_share_grid_title);
        imageView.setImageResource(shareIconss[position]);
        textView.setText(shareNamess[position]);

        return convertView;
    }

}

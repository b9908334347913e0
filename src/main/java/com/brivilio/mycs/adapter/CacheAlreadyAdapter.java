/*
 * Lists cached videos, courses and SOPs with a cover, title, type badge and a size or count line,
 * and can show a selection circle on every row. The list passed to the constructor is kept as the
 * same object, so replaceItems and appendItems change the caller's list in place and then redraw;
 * both do nothing when the list is null. setSelectMode switches the circles for all rows at once,
 * while each item's selected flag picks the filled or the empty circle.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;

public class CacheAlreadyAdapter extends BaseAdapter {

    private Context context;
    private ImageLoader imageLoader;
    private ArrayList<CacheAlreadyEntity> items;
    private boolean selectMode = false;
    private String userId;

    public CacheAlreadyAdapter(Context ch, ArrayList<CacheAlreadyEntity> items) {
        this.items = items;
        this.context = ch;
        this.userId = App.getInstance().getUserId();
        imageLoader = ImageLoaderUtils.getImageLoader(context);
    }

    /**
     * Clears and refills the existing list instead of swapping the reference, so getItems and
     * anyone holding the constructor's list see the new contents.
     */
    public void replaceItems(ArrayList<CacheAlreadyEntity> items) {
        if (this.items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void appendItems(ArrayList<CacheAlreadyEntity> items) {
        if (this.items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public ArrayList<CacheAlreadyEntity> getItems() {
        return items;
    }

    /**
     * Redraws every row so the selection circles appear or disappear together.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 复用ViewHolder
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_cache_already, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 得到缓存item的信息
        CacheAlreadyEntity item = items.get(position);
        holder.titleText.setText(item.getTitle());
        imageLoader.displayImage(item.getImagUrl(), holder.coverImage,
                ImageLoaderUtils.getDefaultOptions());
        // 分别处理不同类型的数据
        String type = item.getType();
        // equals is called on type itself, so type must be non-null; video rows show the
        // cache-size text as given.
        if (type.equals("video")) {
            holder.typeImage.setImageResource(R.drawable.video_label);
            holder.notifyText.setText(item.getCacheSize());
        } else {
            String numberStr;
            // Course and SOP rows build the same count line: with videosNum "5" and loadedNum "3"
            // it reads 共5个视频/已经缓存3个视频, and with an empty loadedNum it reads just 共5个视频. loadedNum
            // must be non-null, since equals is called on it.
            if (type.equals("course")) {
                holder.typeImage.setImageResource(R.drawable.course_label);
                numberStr = item.getLoadedNum();
                if (!numberStr.equals("")) {
                    holder.notifyText.setText("共" + item.getVideosNum() + "个视频/已经缓存"
                            + numberStr + "个视频");
                } else {
                    holder.notifyText.setText("共" + item.getVideosNum() + "个视频");
                }
            } else if (type.equals("sop")) {
                holder.typeImage.setImageResource(R.drawable.sop_label);
                holder.notifyText.setText(item.getNotification());
                numberStr = item.getLoadedNum();
                if (!numberStr.equals("")) {
                    holder.notifyText.setText("共" + item.getVideosNum() + "个视频/已经缓存"
                            + numberStr + "个视频");
                } else {
                    holder.notifyText.setText("共" + item.getVideosNum() + "个视频");
                }
            }
        }

        // Set on every bind because rows are recycled; without this, a view last drawn in select
        // mode would keep showing its circle.
        if (selectMode) {
            UIUtils.showView(holder.selectImage);
            if (item.isSelected()) {
                holder.selectImage.setImageResource(R.drawable.circle_select);
            } else {
                holder.selectImage.setImageResource(R.drawable.circle_default);
            }
        } else {
            UIUtils.hideView(holder.selectImage);
        }

        return convertView;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; it stores the
     * five views looked up once per inflated row.
     */
    class ViewHolder {
        TextView titleText;
        TextView notifyText;
        ImageView coverImage;
        ImageView typeImage;
        ImageView selectImage;

        public ViewHolder(View convertView) {
            titleText = (TextView) convertView.findViewById(R.id.tv_title);
            notifyText = (TextView) convertView.findViewById(R.id.tv_notify);
            coverImage = (ImageView) convertView.findViewById(R.id.iv_image);
            typeImage = (ImageView) convertView.findViewById(R.id.iv_type);
            selectImage = (ImageView) convertView.findViewById(R.id.iv_select_tag100);
        }
    }

}

/*
 * Feeds a GridView of picked bitmaps followed by an "add" cell, with room for nine pictures.
 * getCount adds one slot past the list unless it already holds nine, and isShowAddItem marks that
 * extra slot. getView shows the add icon with iv_take in that slot and the bitmap with iv_cancel
 * everywhere else. setList swaps the bitmaps and redraws.
 */
package com.brivilio.mycs.doula.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brivilio.mycs.R;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private List<Bitmap> list = new ArrayList<>();
    private Context mContext;

    public GridViewAdapter() {
    }

    public GridViewAdapter(Context mContext, List<Bitmap> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * The add cell sits at index size, one past the last bitmap; a null list counts as size 0, so
     * position 0 becomes the add cell.
     */
    private boolean isShowAddItem(int position) {
        int size = list == null ? 0 : list.size();
        return position == size;
    }

    /**
     * 根据数据源的来展示item的数量，需要注意的是当数据源的条目等于最大值时不显示除item
     */
    @Override
    public int getCount() {
        String s = "" + (list == null ? 0 : list.size());
        // A null list shows only the add cell. With three bitmaps the count is four, and the
        // fourth cell is the add cell. At nine the count stays nine, and since positions 0 to 8
        // never equal size 9, no add cell is drawn.
        if (list == null) {
            return 1;
        } else if (list.size() == 9) {
            return 9;
        } else {
            return (list.size() + 1);
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the bitmap for real positions and null for the add cell.
        if (list != null && list.size() == 9) {
            return list.get(position);
        } else if (list != null && position >= 0 && position < list.size()) {
            return list.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 1.把convertView当做ListView里item布局的最外层布局；
     * 2.为这一convertView写一个ViewHolder类型的内部类，ViewHolder中的成员变量就是你item布局中的控件；
     * 3.用getTag得到ViewHolder，简单的来说就是类的对象；
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled cell reuses the holder stored in its tag, which skips inflating and the
        // findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_pic_default, null);
            holder = new ViewHolder();
            holder.item_grida_image = (ImageView) convertView.findViewById(R.id.imageView);
            holder.iv_take = (ImageView) convertView.findViewById(R.id.iv_take);
            holder.iv_cancel = (ImageView) convertView.findViewById(R.id.iv_cancel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the image and both icon visibilities, because a recycled cell may have
        // shown the other kind.
        if (isShowAddItem(position)) {
            holder.item_grida_image.setImageResource(R.mipmap.icon_dl_add_gray);
            holder.iv_take.setVisibility(View.VISIBLE);
            holder.iv_cancel.setVisibility(View.GONE);
        } else {
            holder.item_grida_image.setImageBitmap(list.get(position));
            holder.iv_take.setVisibility(View.GONE);
            holder.iv_cancel.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView item_grida_image;
        ImageView iv_take;
        ImageView iv_cancel;
    }

    /**
     * A null list is allowed here: getCount then returns 1 and getView shows only the add cell.
     */
    public void setList(List<Bitmap> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}

/*
 * Binds each cached video entry to a list row showing its title, thumbnail and cache size. Rows
 * are reused through a holder stored in the view tag. The edit-mode flag, changed through
 * setEditMode, decides whether a selection circle is shown, and the entry's selected state decides
 * whether that circle is drawn filled or empty.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;

public class CacheChildrenAdapter extends ABaseAdapter<CacheVideoEntity> {

    private LayoutInflater inflater;
    private Context context;
    private ImageLoader imageLoader;
    private ArrayList<CacheVideoEntity> entities;
    private boolean editMode = false;

    public CacheChildrenAdapter(Context context) {
        super(context);

        this.context = context;
        imageLoader = ImageLoaderUtils.getImageLoader(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The list rebinds right after the flag changes, so visible rows show or hide their selection
     * circles at once.
     */
    public void setEditMode(boolean mode) {
        editMode = mode;
        notifyDataSetChanged();
    }

    @Override
    protected View getView(int position, CacheVideoEntity object, View convertView) {
        ViewHolder holder;
        // A null convertView means there is no recycled row to reuse, so a new one is inflated and
        // its holder is cached in the tag. Later reuse then skips the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cache_chirdren, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.titleView.setText(object.getTitle());
        imageLoader.displayImage(object.getPicUrl(), holder.pictureView, ImageLoaderUtils.getDefaultOptions());
        holder.sizeView.setText(object.getCacheSize());

        // Both branches set visibility explicitly because a recycled row may still carry the
        // previous entry's circle state.
        if (editMode) {
            UIUtils.setVisible(holder.selectedTagView);
            if (object.isSelected()) {
                holder.selectedTagView.setImageResource(R.drawable.circle_select);
            } else {
                holder.selectedTagView.setImageResource(R.drawable.circle_default);
            }
        } else {
            UIUtils.setGone(holder.selectedTagView);
        }

        return convertView;
    }

    /**
     * Holds the four row widgets found once per inflated view.
     */
    class ViewHolder {

        TextView titleView;
        TextView sizeView;
        ImageView pictureView;
        ImageView selectedTagView;

        public ViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.tv_title);
            sizeView = (TextView) view.findViewById(R.id.tv_cache_size);
            pictureView = (ImageView) view.findViewById(R.id.iv_image);
            selectedTagView = (ImageView) view.findViewById(R.id.iv_selected_tag);
        }
    }
}

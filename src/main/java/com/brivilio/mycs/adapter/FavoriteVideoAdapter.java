/*
 * Binds favourite-video tiles laid out two per row. The constructor computes one cover height from
 * the screen width. getItemView reuses tiles through a ViewHolder tag, applies that height to the
 * cover, loads the picture, sets the name, and shows the selection radio only in edit mode,
 * following isSelect.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.FavoriteVideoEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;

public class FavoriteVideoAdapter extends ABaseAdapter<FavoriteVideoEntity> {

    private ImageLoader imageLoader;
    /**
     * Computed once, because the screen width and spacing do not change between binds.
     */
    private final float itemHeight;
    public static final int VIEW_TYPE_FIRST = 0;
    public static final int VIEW_TYPE_SECOND = 1;
    public static final int VIEW_TYPE_THIRD = 2;

    public FavoriteVideoAdapter(Context context) {
        super(context);
        this.imageLoader = ImageLoaderUtils.getImageLoader(getContext());
        int screenWidth = UIUtils.getScreenWidth(context);
        int spaceWidth = UIUtils.dp2px(context, 5);
        // Two tiles share the width minus three 5dp gaps, and the cover is 16:9. For example, a
        // 1080 px screen with 5dp = 15 px gives (1080 - 45) / 2 = 517. The height is 517 * 9 / 16
        // = 290.8125, which is cast to 290 when applied.
        int itemWidth = (screenWidth - spaceWidth * 3) / 2;
        itemHeight = itemWidth * 9 / 16f;
    }

    private static class ViewHolder {
        private ImageView selectImage;
        private ImageView coverImage;
        private TextView nameText;

        private ViewHolder(View view) {
            coverImage = (ImageView) view.findViewById(R.id.pic_im);
            nameText = (TextView) view.findViewById(R.id.video_name_tv);
            selectImage = (ImageView) view.findViewById(R.id.select_iv);
        }
    }

    @Override
    protected View getItemView(int position, FavoriteVideoEntity itemBean, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_favorite_video, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Written into the cover's existing layout params on every bind, before the tile is
        // returned, so every tile gets the same height whether new or reused.
        holder.coverImage.getLayoutParams().height = (int) itemHeight;

        String picUrl = itemBean.getPicurl();
        imageLoader.displayImage(picUrl, holder.coverImage, ImageLoaderUtils.getDefaultOptions());
        holder.nameText.setText(itemBean.getName());
        // Visibility and the radio image are set in every branch, so selection state follows the
        // entity rather than the recycled view.
        if (itemBean.isEditMode()) {
            holder.selectImage.setVisibility(View.VISIBLE);
            if (itemBean.isSelect()) {
                holder.selectImage.setImageResource(R.drawable.bg_radio_select);
            } else {
                holder.selectImage.setImageResource(R.drawable.bg_radio_deult);
            }
        } else {
            holder.selectImage.setVisibility(View.GONE);
        }

        return convertView;
    }
}

/*
 * Binds favourite-hospital rows and supports an edit mode for picking rows. The constructor reads
 * the dowell string and the image loader once. getItemView reuses rows through a ViewHolder tag,
 * sets name and introduction, loads the icon, and applies the list background. In edit mode it
 * shows a radio image chosen by the entity's isSelect flag.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.FavoriteHospitalEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.widget.CircleImageView;

public class FavoriteHospitalAdapter extends ABaseAdapter<FavoriteHospitalEntity> {
    private ImageLoader imageLoader;
    /**
     * Read in the constructor, although getItemView places only the name and introduction in the
     * row.
     */
    private String dowellText;

    public FavoriteHospitalAdapter(Context context) {
        super(context);
        dowellText = getContext().getResources().getString(R.string.dowell);
        this.imageLoader = ImageLoaderUtils.getImageLoader(getContext());
    }

    @Override
    protected View getItemView(final int position, FavoriteHospitalEntity itemData, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_hospital, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameText.setText(itemData.getRealname());
        holder.introText.setText(itemData.getIntroduction());
        imageLoader.displayImage(itemData.getImgUrl(), holder.iconImage, ImageLoaderUtils.getDefaultOptions());
        // Reapplied on every bind so that recycled rows match newly inflated ones.
        convertView.setBackgroundResource(R.drawable.bg_list_item);

        // Edit mode shows the radio image with the selected or default picture. Outside edit mode
        // the image is hidden with GONE. Setting both states on every bind keeps a recycled row
        // from showing another item's choice.
        if (itemData.isEditMode()) {
            holder.selectImage.setVisibility(View.VISIBLE);
            if (itemData.isSelect()) {
                holder.selectImage.setImageResource(R.drawable.bg_radio_select);
            } else {
                holder.selectImage.setImageResource(R.drawable.bg_radio_deult);
            }
        } else {
            holder.selectImage.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView nameText;
        TextView introText;
        CircleImageView iconImage;
        ImageView selectImage;

        public ViewHolder(View view) {
            this.nameText = (TextView) view.findViewById(R.id.hospital_name_tv);
            this.introText = (TextView) view.findViewById(R.id.introduction_tv);
            this.iconImage = (CircleImageView) view.findViewById(R.id.hospital_icon);
            this.selectImage = (ImageView) view.findViewById(R.id.select_iv);
        }
    }
}

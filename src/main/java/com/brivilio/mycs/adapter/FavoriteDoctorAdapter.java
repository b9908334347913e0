/*
 * Binds favourite-doctor rows and supports an edit mode for picking rows. The constructor reads
 * the job and dowell prefixes and the image loader once. getItemView reuses rows through a
 * ViewHolder tag and writes the name, then the job title and speciality after their prefixes. It
 * shows the auth label only when isAuth is "1", loads the avatar, and in edit mode shows a radio
 * image that follows isSelect.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.FavoriteDoctorEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.widget.CircleImageView;

public class FavoriteDoctorAdapter extends ABaseAdapter<FavoriteDoctorEntity> {
    private ImageLoader imageLoader;
    /**
     * Both prefixes are read once and joined to the entity values with no separator, for example
     * job prefix J and title T give JT.
     */
    private String jobPrefix;
    private String dowellPrefix;

    public FavoriteDoctorAdapter(Context context) {
        super(context);
        jobPrefix = getContext().getResources().getString(R.string.job);
        dowellPrefix = getContext().getResources().getString(R.string.dowell);
        this.imageLoader = ImageLoaderUtils.getImageLoader(getContext());
    }

    @Override
    protected View getItemView(final int position, FavoriteDoctorEntity itemData, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_favorite_doctor, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameText.setText(itemData.getName());
        holder.jobText.setText(jobPrefix + itemData.getJobTitle());
        holder.goodAtText.setText(dowellPrefix + itemData.getGoodat());
        // This is a string comparison: only exactly "1" shows the label. getIsAuth() must not be
        // null, because equals is called on its result.
        if (itemData.getIsAuth().equals("1")) {
            holder.authText.setVisibility(View.VISIBLE);
        } else {
            holder.authText.setVisibility(View.GONE);
        }
        imageLoader.displayImage(itemData.getImgUrl(), holder.iconImage, ImageLoaderUtils.getDefaultOptions());
        // Each branch sets visibility, and sets the image whenever it is visible, so a recycled
        // row never keeps the previous item's selection. The entity's editMode and select flags
        // hold the selection state; the adapter keeps none of its own.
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
        TextView jobText;
        TextView goodAtText;
        TextView authText;
        CircleImageView iconImage;
        ImageView selectImage;

        public ViewHolder(View view) {
            this.nameText = (TextView) view.findViewById(R.id.name);
            this.jobText = (TextView) view.findViewById(R.id.job);
            this.goodAtText = (TextView) view.findViewById(R.id.goodat);
            this.authText = (TextView) view.findViewById(R.id.auth);
            this.iconImage = (CircleImageView) view.findViewById(R.id.doctor_icon);
            this.selectImage = (ImageView) view.findViewById(R.id.select_iv);
        }
    }
}

/*
 * Fills enterprise list rows with a name, an avatar and a skill line. The constructor reads the
 * dowell prefix once and gets the image loader. getItemView reuses recycled rows through a
 * ViewHolder tag, sets the real name, writes the skill after the prefix and loads the image URL
 * into a CircleImageView.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.EnterpriseEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.widget.CircleImageView;

public class EnterpriseAdapter extends ABaseAdapter<EnterpriseEntity> {
    private ImageLoader imageLoader;
    /**
     * Read in the constructor so that each bind only concatenates strings. Prefix P and skill S
     * give PS, with no separator added.
     */
    private String dowellPrefix;

    public EnterpriseAdapter(Context context) {
        super(context);
        dowellPrefix = getContext().getResources().getString(R.string.dowell);
        this.imageLoader = ImageLoaderUtils.getImageLoader(getContext());
    }

    @Override
    protected View getItemView(final int position, EnterpriseEntity itemData, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_enterprise, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is reassigned on each bind, so a recycled row shows none of the item it held
        // before.
        holder.nameText.setText(itemData.getRealname());
        holder.goodAtText.setText(dowellPrefix + itemData.getSkill());
        imageLoader.displayImage(itemData.getImgUrl(), holder.iconImage, ImageLoaderUtils.getDefaultOptions());
        // Set on every bind, not only at inflation, so reused rows carry the same background as
        // new ones.
        convertView.setBackgroundResource(R.drawable.bg_list_item);
        return convertView;
    }

    private static class ViewHolder {
        CircleImageView iconImage;
        TextView nameText;
        TextView goodAtText;

        public ViewHolder(View view) {
            this.nameText = (TextView) view.findViewById(R.id.title_name);
            this.goodAtText = (TextView) view.findViewById(R.id.goodat);
            this.iconImage = (CircleImageView) view.findViewById(R.id.icon);
        }
    }
}

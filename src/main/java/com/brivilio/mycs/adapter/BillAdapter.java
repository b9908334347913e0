/*
 * Binds bill entries to list rows: a picture loaded through the image loader, the title, the
 * payment time, an expense or income label and the amount, whose colour follows that label. Rows
 * are recycled through a ViewHolder kept in the view's tag.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.BillEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.TimeUtil;

public class BillAdapter extends ABaseAdapter<BillEntity> {

    /**
     * Obtained once per adapter from ImageLoaderUtils and reused for every row.
     */
    private ImageLoader imageLoader;

    public BillAdapter(Context context) {
        super(context);
        imageLoader = ImageLoaderUtils.getImageLoader(getContext());
    }

    @Override
    protected View getView(int position, BillEntity item, View convertView) {
        ViewHolder viewHolder = null;

        if (null == convertView) {
            convertView = View.inflate(getContext(), R.layout.item_bill_lv, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        imageLoader.displayImage(item.getPicUrl(), viewHolder.picImage,
                ImageLoaderUtils.getDefaultOptions());
        viewHolder.titleText.setText(item.getTitle());

            // payTime must be a numeric string, because Long.parseLong turns it into a long for
            // TimeUtil.formatTime with the yyyy-MM-dd HH:mm pattern; an empty or non-numeric value
            // throws NumberFormatException.
            viewHolder.timeText.setText(TimeUtil.formatTime(Long.parseLong(item.getPayTime()),
                    "yyyy-MM-dd HH:mm"));

        // Only type "1" counts as an expense and is shown in orange. Any other value, including
        // null because equals is called on the literal, is labelled income and shown in green.
        if ("1".equals(item.getType())) {
            viewHolder.typeText.setText("视频支出");
            viewHolder.moneyText.setTextColor(getContext().getResources().getColor(R.color.main_color_orange));
        } else {
            viewHolder.typeText.setText("视频收入");
            viewHolder.moneyText.setTextColor(getContext().getResources().getColor(R.color.main_color_green));
        }

        viewHolder.moneyText.setText(item.getMoney());

        return convertView;
    }

    private static class ViewHolder {
        private ImageView picImage;
        private TextView timeText;
        private TextView titleText;
        private TextView typeText;
        private TextView moneyText;

        private ViewHolder(View convertView) {
            picImage = (ImageView) convertView.findViewById(R.id.pic_im);
            timeText = (TextView) convertView.findViewById(R.id.time_tv);
            titleText = (TextView) convertView.findViewById(R.id.title_tv);
            typeText = (TextView) convertView.findViewById(R.id.type_tv);
            moneyText = (TextView) convertView.findViewById(R.id.personal_money_text);
        }
    }
}

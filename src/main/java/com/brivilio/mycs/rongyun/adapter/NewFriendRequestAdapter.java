/*
 * Lists incoming friend requests, showing each friend's avatar, name and request message next to
 * one action button. getItemView reuses a ViewHolder from the recycled view and gives the button a
 * label and look that depend on getAddStatus. Button clicks go to an optional callback with the
 * friend's id. The ViewHolder records the layout's original button background and text colors, so
 * a row that can accept a request gets its normal look back after the view was greyed out for
 * another row.
 */
package com.brivilio.mycs.rongyun.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.rongyun.entity.FriendEntity;

import io.rong.imkit.widget.AsyncImageView;

public class NewFriendRequestAdapter extends ABaseAdapter<FriendEntity> {
    private ImageLoader imageLoader;
    /**
     * Optional; while it is null, button clicks do nothing.
     */
    private mOnClickCallBack callback;

    public NewFriendRequestAdapter(Context context) {
        super(context);
        imageLoader = ImageLoaderUtils.getImageLoader(getContext());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected View getItemView(int position, final FriendEntity friend, View convertView) {
        ViewHolder holder;
        // A recycled convertView carries the holder that was set as its tag when it was first
        // inflated.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.de_item_search_friend_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        imageLoader.displayImage(friend.getPic_url(), holder.icon, ImageLoaderUtils.getDefaultOptions());
        holder.name.setText(friend.getName());
        holder.message.setText(friend.getCheck_content());
        // A new listener is set on each bind and captures this row's friend, so a recycled view
        // never reports the friend it showed before. Setting a listener also makes the button
        // clickable again.
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onFriendClick(friend.getFriendId());
                }
            }
        });
        // 1: accepted, 2: added, 3: can accept, 4: waiting for acceptance
        switch (friend.getAddStatus()) {
            // Statuses 1, 4 and 2 all grey the button out. setClickable(false) must run after
            // setOnClickListener, because setting the listener turns clickability back on.
            case 1:
                holder.addButton.setText("已接受");
                holder.addButton.setClickable(false);
                holder.addButton.setBackground(null);
                holder.addButton.setTextColor(0xffD1D1D1);
                break;
            case 4:
                holder.addButton.setText("待接受");
                holder.addButton.setClickable(false);
                holder.addButton.setBackground(null);
                holder.addButton.setTextColor(0xffD1D1D1);
                break;
            case 2:
                holder.addButton.setText("已添加");
                holder.addButton.setClickable(false);
                holder.addButton.setBackground(null);
                holder.addButton.setTextColor(0xffD1D1D1);
                break;
            // The layout's background and text colors are restored here. The listener set above
            // has already made the button clickable.
            case 3:
                holder.addButton.setText("接受");
                holder.addButton.setBackground(holder.defaultBackground);
                holder.addButton.setTextColor(holder.defaultTextColors);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * The default background and colors are captured at construction, before any bind can change
     * them.
     */
    private static class ViewHolder {
        private AsyncImageView icon;
        private TextView name;
        private TextView message;
        private Button addButton;
        private Drawable defaultBackground;
        private ColorStateList defaultTextColors;

        private ViewHolder(View contentView) {
            icon = contentView.findViewById(R.id.friend_icon);
            name = contentView.findViewById(R.id.friend_name_tv);
            message = contentView.findViewById(R.id.add_message_tv);
            addButton = contentView.findViewById(R.id.add_bt);
            defaultBackground = addButton.getBackground();
            defaultTextColors = addButton.getTextColors();
        }
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Only rows bound after this call use the new loader.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public interface mOnClickCallBack {
        void onFriendClick(String friendId);
    }

    public mOnClickCallBack getCallback() {
        return callback;
    }

    public void setCallback(mOnClickCallBack callback) {
        this.callback = callback;
    }
}

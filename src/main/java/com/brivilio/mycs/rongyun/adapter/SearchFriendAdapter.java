/*
 * Lists friend search results, each row with an avatar, a name and an add button. The add button
 * opens AddFriendVerificationActivity and passes the row's friend id as the "friendId" extra. Rows
 * whose getIsfriend is "1" get a greyed, unclickable button. Other rows get the button look that
 * the ViewHolder saved when the view was first inflated.
 */
package com.brivilio.mycs.rongyun.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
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
import com.brivilio.mycs.rongyun.ui.AddFriendVerificationActivity;

import io.rong.imkit.widget.AsyncImageView;

public class SearchFriendAdapter extends ABaseAdapter<FriendEntity> {
    private ImageLoader imageLoader;

    public SearchFriendAdapter(Context context) {
        super(context);
        imageLoader = ImageLoaderUtils.getImageLoader(getContext());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected View getItemView(int position, final FriendEntity friend, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.de_item_search_friend_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        imageLoader.displayImage(friend.getPic_url(), holder.icon, ImageLoaderUtils.getDefaultOptions());
        holder.name.setText(friend.getName());
        // The listener captures this row's friend, so a recycled view opens the screen for the
        // right id. Setting it also makes the button clickable again, which the "1" branch then
        // undoes.
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddFriendVerificationActivity.class);
                intent.putExtra("friendId", friend.getFriendId());
                getContext().startActivity(intent);
            }
        });
        // getIsfriend() must not be null, because equals is called on it.
        if (friend.getIsfriend().equals("1")) {
            holder.addButton.setText("已添加");
            holder.addButton.setClickable(false);
            holder.addButton.setBackground(null);
            holder.addButton.setTextColor(0xffD1D1D1);
        } else {
            // The saved styling undoes any grey look left from the row this view last showed.
            holder.addButton.setText("添加");
            holder.addButton.setBackground(holder.addBackground);
            holder.addButton.setTextColor(holder.addTextColors);
        }
        return convertView;
    }

    /**
     * Captures the button's layout background and text colors once, before any bind changes them.
     */
    private static class ViewHolder {
        private AsyncImageView icon;
        private TextView name;
        private TextView message;
        private Button addButton;
        private Drawable addBackground;
        private ColorStateList addTextColors;

        private ViewHolder(View contentView) {
            icon = contentView.findViewById(R.id.friend_icon);
            name = contentView.findViewById(R.id.friend_name_tv);
            message = contentView.findViewById(R.id.add_message_tv);
            addButton = contentView.findViewById(R.id.add_bt);
            addBackground = addButton.getBackground();
            addTextColors = addButton.getTextColors();
        }
    }
}

/*
 * Binds video records through BaseQuickAdapter's convert callback. Each row shows the first cover
 * image, the title and a line with the play count and a relative time. Tapping the cover first
 * checks BaseActivity.isFastClick and the login state. It then bumps the displayed play count and
 * opens the video detail screen with the video id and first cover.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.MainVideoBean;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.interf.OnViewItemClickListener;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MainVideoAdapter extends BaseQuickAdapter<MainVideoBean.Records, BaseViewHolder> {

    OnViewItemClickListener listener;

    public static final String FANS = "fans";

    public static final String COLLECT = "collect";

    public MainVideoAdapter(int layoutResId, OnViewItemClickListener listener) {
        super(layoutResId);

        this.listener = listener;
    }

    public MainVideoAdapter(int layoutResId, @Nullable List<MainVideoBean.Records> data, OnViewItemClickListener listener) {

        super(layoutResId, data);

        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MainVideoBean.Records item) {
        // A null record leaves the recycled row exactly as it was last bound.
        if (item != null) {

            // Only the first cover image is used. A null or empty list loads an empty string,
            // leaving the image to GlideUtil's default handling.
            if (item.getCoverImages() != null && item.getCoverImages().size() > 0) {
                GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) baseViewHolder.getView(R.id.iv_roundImageView));
            } else {
                GlideUtil.loadDefault("", (ImageView) baseViewHolder.getView(R.id.iv_roundImageView));
            }

            baseViewHolder.setText(R.id.tv_personal_video_title, item.getTitle());

            // The play count and relative time are separated by four spaces; a count of 12 renders
            // as "播放 12    " followed by the time text.
            baseViewHolder.setText(R.id.tv_read, "播放 " + item.getViewNum() + "    " + item.getTimeBefore());


            baseViewHolder.getView(R.id.iv_roundImageView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that BaseActivity.isFastClick reports as fast is ignored before any
                    // login check or count change.
                    if (BaseActivity.isFastClick()) {
                        return;
                    }

                    // Logged-out users go to the login screen, and the tap ends there without
                    // counting a play.
                    UserInfo userInfo = BaseApplication.userInfo;
                    if (userInfo == null || !userInfo.isLogin()) {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        getContext().startActivity(intent);
                        return;
                    }

                    if (item == null) return;

                    // A null cover list stops the tap before the count changes, while an empty
                    // list still opens the detail screen with an empty cover string.
                    if (item.getCoverImages() == null) return;

                    // The count is raised on the record and the row's text is rewritten at once,
                    // so 12 becomes 13 without waiting for a rebind.
                    item.setViewNum(item.getViewNum() + 1);

                    baseViewHolder.setText(R.id.tv_read, "播放 " + item.getViewNum() + "    " + item.getTimeBefore());

                    VideoDetailNewActivity.open(item.getId(), item.getCoverImages().isEmpty() ? "" : item.getCoverImages().get(0));

                }
            });

        }
    }

}

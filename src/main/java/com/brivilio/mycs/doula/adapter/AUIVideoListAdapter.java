package com.brivilio.mycs.doula.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.bean.VideoInfo;

/**
 * List adapter of the one-video-per-screen list. Ad rows (any type but DOULA_VIDEO) are view type
 * 1, video rows 2, as in DoulaShortVideoAdapter; a subclass makes the holder for the inflated row.
 */
public abstract class AUIVideoListAdapter extends ListAdapter<VideoInfo, AUIVideoListViewHolder> {

    protected Context context;

    protected AUIVideoListAdapter(@NonNull DiffUtil.ItemCallback<VideoInfo> diffCallback) {
        super(diffCallback);
    }

    public abstract AUIVideoListViewHolder customCreateViewHolder(View view, int viewType);

    @Override
    public int getItemViewType(int position) {
        return "DOULA_VIDEO".equals(getItem(position).getArticleType()) ? 2 : 1;
    }

    @NonNull
    @Override
    public AUIVideoListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.layout_recycler_view_item_doula_ad : R.layout.layout_recycler_view_item_doula;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return customCreateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull AUIVideoListViewHolder holder, int position) {
        VideoInfo videoInfo = getItem(position);
        holder.onBind(videoInfo);
        if (videoInfo.getContentObj() == null) {
            return;
        }
        // Ad rows play their playURL, video rows the vod URL of their content.
        String url = getItemViewType(position) == 1 ? videoInfo.getPlayURL() : videoInfo.getContentObj().getVodUrl();
        if (!TextUtils.isEmpty(url)) {
            holder.bindUrl(url, videoInfo.getContentObj().getVodWidth(), videoInfo.getContentObj().getVodHeight());
        }
    }
}

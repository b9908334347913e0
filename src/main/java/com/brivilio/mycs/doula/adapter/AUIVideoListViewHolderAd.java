/*
 * Binds the collect, like and count views of an advert entry in the video list, picking the "on"
 * or white icon from the video's collect and like flags and writing the like, comment and collect
 * counts as text. bindUrl is left empty, so these entries load no cover through it.
 */
package com.brivilio.mycs.doula.adapter;

import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.bean.VideoInfo;

public abstract class AUIVideoListViewHolderAd extends AUIVideoListViewHolder {
    private static boolean mEnableSeekbar = true;
    private static boolean mEnableTitle = true;
    private static boolean mEnableAuth = true;
    protected static boolean mEnablePlayIcon = true;

    protected TextView tv_detail;

    public AUIVideoListViewHolderAd(View itemView) {
        super(itemView);

        tv_detail = itemView.findViewById(R.id.tv_detail);

    }

    @Override
    public void onBind(VideoInfo videoInfo) {
        //赞评分
        if (videoInfo.isCollect()) {
            iv_collect.setBackgroundResource(R.mipmap.icon_sp_sc_on);
        } else {
            iv_collect.setBackgroundResource(R.mipmap.icon_sp_sc_white);
        }

        if (videoInfo.isCurrUserLike()) {
            iv_like.setBackgroundResource(R.mipmap.icon_sp_dianzhan_on);
        } else {
            iv_like.setBackgroundResource(R.mipmap.icon_sp_dianzhan_white);
        }

        // Appending an empty string makes each count a String, so setText always gets text rather
        // than a number.
        tv_like.setText(videoInfo.getLikeNum() + "");
        tv_comment.setText(videoInfo.getCommentNum() + "");
        tv_collect.setText(videoInfo.getCollectNum() + "");

    }

    /**
     * Empty: the cover URL and the paging arguments are ignored for advert entries.
     */
    @Override
    public void bindUrl(String coverUrl, int currentPage, int pageSize) {
    }


}

package com.brivilio.mycs.doula.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.doula.listener.PlayerListener;
import com.brivilio.mycs.doula.player.AliPlayerPool;
import com.brivilio.mycs.doula.player.AliyunRenderView;
import com.brivilio.mycs.widget.CircularCountdownView;

/**
 * A page of the short-video list: its player, the frame the video is drawn in, the cover and
 * play icon, the seek bar and the author/title/action views the adapters fill. A tap on the page
 * and a let-go of the seek bar go to the listeners set on DoulaShortVideoAdapter.
 */
public abstract class AUIVideoListViewHolder extends RecyclerView.ViewHolder {

    public AliyunRenderView mAliyunRenderView = AliPlayerPool.getPlayer();
    /** The list's player listener; the subclasses pass their player's events on to it. */
    protected PlayerListener mOnPlayerListener = DoulaShortVideoAdapter.mOnPlayerListener;

    public FrameLayout mRootFrameLayout;
    public ImageView mCoverView;
    public ImageView mPlayImageView;
    public SeekBar mSeekBar;

    public ImageView img_head;
    public TextView mAuthorTextView;
    public TextView tv_title;
    public TextView tv_hospital;
    public TextView tv_attention;
    public ImageView iv_like;
    public TextView tv_like;
    public ImageView iv_collect;
    public TextView tv_collect;
    public ImageView iv_comment;
    public TextView tv_comment;
    public TextView tv_comment_bottom;
    public ImageView iv_share;
    public TextView tv_share;
    public ImageView iv_more;
    public ImageView iv_report;
    public LinearLayout ll_personal_link;
    public TextView tv_personal_link;
    public LinearLayout ll_task;
    public CircularCountdownView circle_circle;
    public TextView tv_study;
    public TextView tv_jindou;
    public LinearLayout ll_daozhang;
    public TextView tv_jindoudaozhang;

    public AUIVideoListViewHolder(@NonNull View itemView) {
        super(itemView);
        // The ad row's layout has no task views; those stay null there.
        mRootFrameLayout = itemView.findViewById(R.id.fm_root);
        mCoverView = itemView.findViewById(R.id.iv_cover);
        mPlayImageView = itemView.findViewById(R.id.iv_play);
        mSeekBar = itemView.findViewById(R.id.seekbar);
        img_head = itemView.findViewById(R.id.img_head);
        mAuthorTextView = itemView.findViewById(R.id.tv_author);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_hospital = itemView.findViewById(R.id.tv_hospital);
        tv_attention = itemView.findViewById(R.id.tv_attention);
        iv_like = itemView.findViewById(R.id.iv_like);
        tv_like = itemView.findViewById(R.id.tv_like);
        iv_collect = itemView.findViewById(R.id.iv_collect);
        tv_collect = itemView.findViewById(R.id.tv_collect);
        iv_comment = itemView.findViewById(R.id.iv_comment);
        tv_comment = itemView.findViewById(R.id.tv_comment);
        tv_comment_bottom = itemView.findViewById(R.id.tv_comment_bottom);
        iv_share = itemView.findViewById(R.id.iv_share);
        tv_share = itemView.findViewById(R.id.tv_share);
        iv_more = itemView.findViewById(R.id.iv_more);
        iv_report = itemView.findViewById(R.id.iv_report);
        ll_personal_link = itemView.findViewById(R.id.ll_personal_link);
        tv_personal_link = itemView.findViewById(R.id.tv_personal_link);
        ll_task = itemView.findViewById(R.id.ll_task);
        circle_circle = itemView.findViewById(R.id.circle_circle);
        tv_study = itemView.findViewById(R.id.tv_study);
        tv_jindou = itemView.findViewById(R.id.tv_jindou);
        ll_daozhang = itemView.findViewById(R.id.ll_daozhang);
        tv_jindoudaozhang = itemView.findViewById(R.id.tv_jindoudaozhang);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoulaShortVideoAdapter.mListener != null) {
                    DoulaShortVideoAdapter.mListener.onItemClick(getAdapterPosition());
                }
            }
        });
        if (mSeekBar != null) {
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The bar's max is the video's length in ms, so its progress is the position.
                    if (DoulaShortVideoAdapter.mSeekBarListener != null) {
                        DoulaShortVideoAdapter.mSeekBarListener.onSeek(seekBar.getProgress(), seekBar.getProgress());
                    }
                }
            });
        }
    }

    /**
     * Fills the page's views from videoInfo. Nothing here; the ad row counts its numbers.
     */
    public void onBind(VideoInfo videoInfo) {
    }

    /**
     * Sizes the page's frame for a videoWidth x videoHeight video and binds url to the player.
     */
    public abstract void bindUrl(String url, int videoWidth, int videoHeight);

    /**
     * The page's own part of a tap: the play icon shows while the video is paused, so a tap
     * flips it; the player itself is toggled after this.
     */
    public void changePlayState() {
        showPlayIcon(mPlayImageView.getVisibility() != View.VISIBLE);
    }

    public void showPlayIcon(boolean isShow) {
        mPlayImageView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public SeekBar getSeekBar() {
        return mSeekBar;
    }

    public View getCoverView() {
        return mCoverView;
    }
}

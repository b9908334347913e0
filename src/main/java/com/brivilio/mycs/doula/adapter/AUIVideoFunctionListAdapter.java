/*
 * Supplies list view holders that each take a player from AliPlayerPool when constructed, set
 * aspect-fit scaling on it, and pass its callbacks on to mOnPlayerListener tagged with the
 * holder's adapter position instead of the player id. customCreateViewHolder picks the ad holder
 * or the regular holder by view type. bindUrl creates a TextureView, puts it first in
 * mRootFrameLayout and then hands the URL to the player. The regular holder also sizes the frame
 * and play icon by whether the video is wider than tall. changePlayState pauses or starts
 * depending on isPlaying and shows or hides the play icon to match.
 */
package com.brivilio.mycs.doula.adapter;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.doula.listener.PlayerListener;
import com.brivilio.mycs.doula.player.AliPlayerPool;
import com.brivilio.mycs.doula.player.AliyunRenderView;
import com.brivilio.mycs.doula.videopublish.adapter.ScreenUtils;
import com.brivilio.mycs.utils.DpUtils;

public class AUIVideoFunctionListAdapter extends AUIVideoListAdapter {
    public AUIVideoFunctionListViewHolder aUIVideoFunctionListViewHolder;

    public AUIVideoFunctionListAdapter(@NonNull DiffUtil.ItemCallback<VideoInfo> diffCallback, Context context) {
        super(diffCallback);
        // The context is stored in a field inherited from AUIVideoListAdapter, because the super
        // constructor takes only the diff callback.
        this.context = context;
    }

    @Override
    public  AUIVideoListViewHolder customCreateViewHolder(View view, int viewType) {
        // Only view type 1 gets the ad holder; every other value, including 0, falls through to
        // the regular holder.
        if (viewType == 1){
            return new AUIVideoFunctionListViewHolderAd(view);
        }
        return new AUIVideoFunctionListViewHolder(view);
    }

    public static class AUIVideoFunctionListViewHolderAd extends AUIVideoListViewHolderAd {
        /**
         * Field initializers run after super(itemView) but before the rest of the constructor
         * body, so the pooled player already exists when its scale mode and listener are set.
         */
        private final AliyunRenderView mAliyunRenderView = AliPlayerPool.getPlayer();

        public AUIVideoFunctionListViewHolderAd(View itemView) {
            super(itemView);
            mAliyunRenderView.getAliPlayer().setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            // The callbacks ignore playerId and report getAdapterPosition(), which is
            // RecyclerView.NO_POSITION (-1) while the holder is not bound to an item; events are
            // dropped when no listener is set.
            mAliyunRenderView.setOnPlayerListener(new PlayerListener() {
                @Override
                public void onPrepared(int playerId) {
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onPrepared(getAdapterPosition());
                    }
                }

                @Override
                public void onCompletion(int playerId) {
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onCompletion(getAdapterPosition());
                    }
                }

                @Override
                public void onRenderingStart(int playerId, long cacheTime) {
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onRenderingStart(getAdapterPosition(), cacheTime);
                    }
                }

                @Override
                public void onPlayStateChanged(int playerId, boolean isPlaying) {
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onPlayStateChanged(getAdapterPosition(), isPlaying);
                    }
                }

                @Override
                public void onInfo(int playerId, InfoBean infoBean) {
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onInfo(getAdapterPosition(), infoBean);
                    }
                }
            });
        }

        @Override
        public void bindUrl(String url, int videoWidth, int videoHeight) {
            // 通用的绑定视频 URL 处理逻辑
            TextureView textureView = mAliyunRenderView.initTextureView();
            // Index 0 puts the video surface beneath the frame's other children, so overlays draw
            // on top of it. The width and height arguments are not used in this holder.
            mRootFrameLayout.addView(textureView, 0);
            mAliyunRenderView.bindUrl(url);
        }


        @Override
        public void changePlayState() {
            // The superclass handling runs first, then playback is toggled. A playing video is
            // paused and the play icon shown; otherwise playback starts and the icon is hidden.
            super.changePlayState();
            if (mAliyunRenderView.isPlaying()) {
                mAliyunRenderView.pause();
                showPlayIcon(true);
            } else {
                mAliyunRenderView.start();
                showPlayIcon(false);
            }
        }
        /**
         * Exposes the pooled player so code outside the holder can drive playback for this row.
         */
        public AliyunRenderView getAliPlayer() {
            return mAliyunRenderView;
        }
    }

    public static class AUIVideoFunctionListViewHolder extends AUIVideoListViewHolder {
        private final AliyunRenderView mAliyunRenderView = AliPlayerPool.getPlayer();

        public AUIVideoFunctionListViewHolder(View itemView) {
            super(itemView);
            mAliyunRenderView.getAliPlayer().setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            mAliyunRenderView.setOnPlayerListener(new PlayerListener() {
                @Override
                public void onPrepared(int playerId) {
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onPrepared(getAdapterPosition());
                    }
                }

                @Override
                public void onCompletion(int playerId) {
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onCompletion(getAdapterPosition());
                    }
                }

                @Override
                public void onRenderingStart(int playerId, long cacheTime) {
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onRenderingStart(getAdapterPosition(), cacheTime);
                    }
                }

                @Override
                public void onPlayStateChanged(int playerId, boolean isPlaying) {
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onPlayStateChanged(getAdapterPosition(), isPlaying);
                    }
                }

                @Override
                public void onInfo(int playerId, InfoBean infoBean) {
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onInfo(getAdapterPosition(), infoBean);
                    }
                }
            });
        }

        @Override
        public void bindUrl(String url, int videoWidth, int videoHeight) {
            // Only a strictly wider video takes this branch; a square video such as 720x720 goes
            // to the portrait layout.
            if (videoWidth > videoHeight) {
                // 横屏视频：宽度铺满，高度固定 300dp
                TextureView textureView = mAliyunRenderView.initTextureView();

                int displayHeight = ScreenUtils.getWidth(BaseApplication.getContext()) * videoHeight / videoWidth;

                // The frame spans the full width at a fixed 300dp height, pinned to the parent top
                // with a 160dp top margin, so aspect-fit scaling letterboxes the video inside that
                // band.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        DpUtils.dip2px(BaseApplication.getContext(), 300)
                );

                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

                params.setMargins(0, DpUtils.dip2px(BaseApplication.getContext(), 160), 0, 0);


                mRootFrameLayout.setLayoutParams(params);
                mRootFrameLayout.addView(textureView, 0);
                ConstraintLayout.LayoutParams iconLayoutParams = new ConstraintLayout.LayoutParams(
                        DpUtils.dip2px(BaseApplication.getContext(), 57),
                        DpUtils.dip2px(BaseApplication.getContext(), 73)
                );
                // The 57x73dp icon is centred horizontally with its top at 274dp. Its centre is
                // then at 274 + 36.5 = 310.5dp, which is close to the frame's centre at 160 + 150
                // = 310dp.
                iconLayoutParams.setMargins(0, DpUtils.dip2px(BaseApplication.getContext(), 274), 0, 0);
                iconLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                iconLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                iconLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                mPlayImageView.setLayoutParams(iconLayoutParams);
                mAliyunRenderView.bindUrl(url);
            } else {
                // 如果是竖屏视频，按高度充满设备，宽度根据视频宽高比动态计算
                int screenWidth = ScreenUtils.getWidth(BaseApplication.getContext());
                // The portrait height is screen height minus status bar minus 54dp, plus the
                // navigation bar height. For example, 2340 - 80 - 162 + 130 = 2228px when 54dp
                // converts to 162px.
                int screenHeight = ScreenUtils.getHeight(BaseApplication.getContext());
                int statusBarHeight = getStatusBarHeight(BaseApplication.getContext());
                int bottomNavigationBarHeight = DpUtils.dip2px(BaseApplication.getContext(), 54);

                // 计算视频显示高度（减去状态栏和底部导航栏高度）
                int videoDisplayHeight = screenHeight - statusBarHeight - bottomNavigationBarHeight + getNavigationBarHeight(BaseApplication.getContext());
                // 根据视频宽高比计算宽度
                int videoDisplayWidth = (int) (videoDisplayHeight * 1.0f * videoWidth / videoHeight);

                // The width keeps the video's aspect ratio and is computed in float, then
                // truncated. A 720x1600 video at height 2228 gives 2228 * 720 / 1600 = 1002.6, so
                // 1002px.
                TextureView textureView = mAliyunRenderView.initTextureView();
                // The frame is constrained to all four parent edges, so it is centred between the
                // status bar margin on top and the 54dp margin at the bottom.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                        videoDisplayWidth,
                        videoDisplayHeight
                );
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

                // 设置边距，确保视频不贴顶部或底部
                params.setMargins(0, statusBarHeight, 0, bottomNavigationBarHeight);

                mRootFrameLayout.setLayoutParams(params);
                mRootFrameLayout.addView(textureView, 0);
                ConstraintLayout.LayoutParams iconLayoutParams = new ConstraintLayout.LayoutParams(
                        DpUtils.dip2px(BaseApplication.getContext(), 57),
                        DpUtils.dip2px(BaseApplication.getContext(), 73)
                );

                // Pinning the icon to all four parent edges with no margins centres it in the
                // parent rather than in the video frame.
                iconLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                iconLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                iconLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                iconLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                mPlayImageView.setLayoutParams(iconLayoutParams);
                // Asks tv_comment_bottom to be measured and laid out again after the frame and
                // icon get new layout params.
                tv_comment_bottom.requestLayout();

                mAliyunRenderView.bindUrl(url);
            }
        }


        @Override
        public void changePlayState() {
            super.changePlayState();
            if (mAliyunRenderView.isPlaying()) {
                mAliyunRenderView.pause();
                showPlayIcon(true);
            } else {
                mAliyunRenderView.start();
                showPlayIcon(false);
            }
        }
        /**
         * Same accessor as the ad holder's, returning this row's pooled player.
         */
        public AliyunRenderView getAliPlayer() {
            return mAliyunRenderView;
        }

        // 获取状态栏高度
        public int getStatusBarHeight(Context context) {
            int result = 0;
            // getIdentifier returns 0 when the framework has no dimen by that name, and in that
            // case the method returns 0 instead of reading a size.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
            return result;
        }

        // 获取虚拟导航条高度
        public static int getNavigationBarHeight(Context context) {
            int result = 0;
            // 如果有虚拟导航条，获取它的高度
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
            return result;
        }
    }


}

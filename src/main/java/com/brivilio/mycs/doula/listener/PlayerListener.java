package com.brivilio.mycs.doula.listener;

import com.aliyun.player.bean.InfoBean;

/**
 * Player events of one short-video row. The int is the player's id where AliyunRenderView fires
 * it, and the adapter position where an adapter passes it on.
 */
public interface PlayerListener {

    void onPrepared(int position);

    void onRenderingStart(int position, long timeMs);

    void onInfo(int position, InfoBean infoBean);

    void onCompletion(int position);

    void onPlayStateChanged(int position, boolean isPlaying);
}

// Stand-in for the Aliyun live pusher SDK's AlivcLivePushInfoListener (library not served here):
// the pusher tells the app of preview and push states.
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLivePushKickedOutType;
import com.alivc.live.annotations.AlivcLiveRecordMediaEvent;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;

/**
 * Declares the preview, push, frame, bitrate, remote-user, recording and volume callbacks; the
 * stub pusher stores a listener through setLivePushInfoListener but never calls any of these
 * methods.
 */
public interface AlivcLivePushInfoListener {
    void onPreviewStarted(AlivcLivePusher pusher);

    void onPreviewStopped(AlivcLivePusher pusher);

    void onPushStarted(AlivcLivePusher pusher);

    void onFirstFramePreviewed(AlivcLivePusher pusher);

    void onPushPaused(AlivcLivePusher pusher);

    void onPushResumed(AlivcLivePusher pusher);

    void onPushStopped(AlivcLivePusher pusher);

    void onPushRestarted(AlivcLivePusher pusher);

    void onFirstFramePushed(AlivcLivePusher pusher);

    void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft);

    void onAdjustBitrate(AlivcLivePusher pusher, int curBr, int targetBr);

    void onAdjustFps(AlivcLivePusher pusher, int fps, int vehicleFps);

    void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo statsInfo);

    void onKickedOutByServer(AlivcLivePusher pusher, AlivcLivePushKickedOutType kickedOutType);

    void onRemoteUserEnterRoom(AlivcLivePusher pusher, String remoteUserId, boolean isInPK);

    void onRemoteUserVideoStream(AlivcLivePusher pusher, String remoteUserId,
                                 AlivcLivePlayVideoStreamType videoStreamType, boolean isPushing);

    void onRemoteUserAudioStream(AlivcLivePusher pusher, String remoteUserId, boolean isPushing);

    void onSetLiveMixTranscodingConfig(AlivcLivePusher pusher, boolean success, String errorString);

    void onScreenFramePushState(AlivcLivePusher pusher, boolean success);

    void onLocalRecordEvent(AlivcLiveRecordMediaEvent event, String recordFilePath);

    void onMicrophoneVolumeUpdate(AlivcLivePusher pusher, int volume);
}

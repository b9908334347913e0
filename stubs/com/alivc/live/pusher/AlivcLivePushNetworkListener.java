// Stand-in for the Aliyun live pusher SDK's AlivcLivePushNetworkListener (library not served here):
// called on a thread of the pusher, not the main thread.
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLiveNetworkQuality;

public abstract class AlivcLivePushNetworkListener {
    public abstract void onNetworkPoor(AlivcLivePusher pusher);

    public abstract void onNetworkRecovery(AlivcLivePusher pusher);

    public abstract void onReconnectStart(AlivcLivePusher pusher);

    public abstract void onConnectFail(AlivcLivePusher pusher);

    public abstract void onReconnectSucceed(AlivcLivePusher pusher);

    public abstract void onSendDataTimeout(AlivcLivePusher pusher);

    public abstract void onSendMessage(AlivcLivePusher pusher);

    public abstract void onConnectionLost(AlivcLivePusher pusher);

    public abstract void onPacketsLost(AlivcLivePusher pusher);

    public abstract void onNetworkQualityChanged(AlivcLiveNetworkQuality lastQuality, AlivcLiveNetworkQuality nowQuality);

    /** The stand-in runs no last-mile probe; nothing to do by default. */
    public void onLastMileDetectResultWithQuality(AlivcLivePusher pusher, AlivcLiveNetworkQuality networkQuality) {
    }

    public void onLastMileDetectResultWithBandWidth(AlivcLivePusher pusher, int kbps,
                                                    AlivcLiveNetworkQualityProbeResult qualityProbeResult) {
    }

    public abstract String onPushURLAuthenticationOverdue(AlivcLivePusher pusher);

    public abstract void onPushURLTokenWillExpire(AlivcLivePusher pusher);

    public abstract void onPushURLTokenExpired(AlivcLivePusher pusher);
}

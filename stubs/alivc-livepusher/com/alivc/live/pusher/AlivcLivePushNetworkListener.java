// Stand-in for the Aliyun live pusher SDK's AlivcLivePushNetworkListener (library not served here): called on a thread of the pusher, not the main thread.
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLiveNetworkQuality;

public interface AlivcLivePushNetworkListener {
    void onNetworkPoor(AlivcLivePusher pusher);

    void onNetworkRecovery(AlivcLivePusher pusher);

    void onReconnectStart(AlivcLivePusher pusher);

    void onConnectFail(AlivcLivePusher pusher);

    void onReconnectSucceed(AlivcLivePusher pusher);

    void onSendDataTimeout(AlivcLivePusher pusher);

    void onSendMessage(AlivcLivePusher pusher);

    void onConnectionLost(AlivcLivePusher pusher);

    void onPacketsLost(AlivcLivePusher pusher);

    void onNetworkQualityChanged(AlivcLiveNetworkQuality lastQuality, AlivcLiveNetworkQuality nowQuality);

    void onLastMileDetectResultWithQuality(AlivcLivePusher pusher, AlivcLiveNetworkQuality networkQuality);

    void onLastMileDetectResultWithBandWidth(AlivcLivePusher pusher, int kbps,
                                             AlivcLiveNetworkQualityProbeResult qualityProbeResult);

    String onPushURLAuthenticationOverdue(AlivcLivePusher pusher);

    void onPushURLTokenWillExpire(AlivcLivePusher pusher);

    void onPushURLTokenExpired(AlivcLivePusher pusher);
}

// Stand-in for the Aliyun live pusher SDK's AlivcLivePushErrorListener (library not served here):
// called on a thread of the pusher, not the main thread.
package com.alivc.live.pusher;

public interface AlivcLivePushErrorListener {
    void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error);

    void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error);
}

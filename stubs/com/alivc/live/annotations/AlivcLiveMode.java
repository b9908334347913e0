// Stand-in for the Aliyun live pusher SDK's AlivcLiveMode (library not served here).
package com.alivc.live.annotations;

public enum AlivcLiveMode {
    AlivcLiveBasicMode
}

// Stand-in for the Aliyun live pusher SDK's AlivcAudioAACProfileEnum (library not served here).
package com.alivc.live.pusher;

public enum AlivcAudioAACProfileEnum {
    AAC_LC
}

// Stand-in for the Aliyun live pusher SDK's AlivcEncodeModeEnum (library not served here).
package com.alivc.live.pusher;

public enum AlivcEncodeModeEnum {
    Encode_MODE_HARD, Encode_MODE_SOFT
}

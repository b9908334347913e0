// Stand-in for the Aliyun live pusher SDK's AlivcFpsEnum (library not served here).
package com.alivc.live.pusher;

public enum AlivcFpsEnum {
    FPS_25
}

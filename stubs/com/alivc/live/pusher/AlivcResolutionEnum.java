// Stand-in for the Aliyun live pusher SDK's AlivcResolutionEnum (library not served here).
package com.alivc.live.pusher;

public enum AlivcResolutionEnum {
    RESOLUTION_540P
}

// Stand-in for the Aliyun live pusher SDK's AlivcVideoEncodeGopEnum (library not served here).
package com.alivc.live.pusher;

public enum AlivcVideoEncodeGopEnum {
    GOP_TWO
}

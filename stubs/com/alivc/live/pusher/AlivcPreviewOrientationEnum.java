// Stand-in for the Aliyun live pusher SDK's AlivcPreviewOrientationEnum (library not served here).
package com.alivc.live.pusher;

public enum AlivcPreviewOrientationEnum {
    ORIENTATION_PORTRAIT
}

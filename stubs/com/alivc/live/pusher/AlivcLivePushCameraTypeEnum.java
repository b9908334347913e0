// Stand-in for the Aliyun live pusher SDK's AlivcLivePushCameraTypeEnum (library not served here).
package com.alivc.live.pusher;

public enum AlivcLivePushCameraTypeEnum {
    CAMERA_TYPE_FRONT, CAMERA_TYPE_BACK
}

// Stand-in for the Aliyun live pusher SDK's SurfaceStatus (library not served here): the states the
// app gives its preview surface.
package com.alivc.live.pusher;

public enum SurfaceStatus {
    UNINITED, CREATED, CHANGED, DESTROYED, RECREATED
}

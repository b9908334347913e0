// Stand-in for the Aliyun live pusher SDK's AlivcLivePlayVideoStreamType (library not served here):
// a type of the info listener; the stand-in has no remote users.
package com.alivc.live.player.annotations;

public enum AlivcLivePlayVideoStreamType {
}

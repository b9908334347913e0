// Stand-in for the Aliyun live pusher SDK's AlivcLivePushKickedOutType (library not served here): a
// type of the info listener; the stand-in is never kicked out.
package com.alivc.live.annotations;

public enum AlivcLivePushKickedOutType {
}

// Stand-in for the Aliyun live pusher SDK's AlivcLiveRecordMediaEvent (library not served here): a
// type of the info listener; the stand-in records nothing.
package com.alivc.live.annotations;

public enum AlivcLiveRecordMediaEvent {
}

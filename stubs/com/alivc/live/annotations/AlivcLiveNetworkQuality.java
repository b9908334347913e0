// Stand-in for the Aliyun live pusher SDK's AlivcLiveNetworkQuality (library not served here): a
// type of the network listener; the stand-in reports no quality.
package com.alivc.live.annotations;

public enum AlivcLiveNetworkQuality {
}

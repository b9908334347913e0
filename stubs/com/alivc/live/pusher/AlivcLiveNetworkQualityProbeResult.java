// Stand-in for the Aliyun live pusher SDK's AlivcLiveNetworkQualityProbeResult (library not served
// here): a type of the network listener; the stand-in probes nothing.
package com.alivc.live.pusher;

public class AlivcLiveNetworkQualityProbeResult {
}

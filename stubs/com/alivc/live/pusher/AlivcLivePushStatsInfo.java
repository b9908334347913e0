// Stand-in for the Aliyun live pusher SDK's AlivcLivePushStatsInfo (library not served here): a
// type of the info listener; the stand-in sends no statistics.
package com.alivc.live.pusher;

public class AlivcLivePushStatsInfo {
}

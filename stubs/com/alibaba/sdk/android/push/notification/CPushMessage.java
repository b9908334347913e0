// Stand-in for the Aliyun mobile push SDK's CPushMessage (library not served here): a pushed
// message; none ever arrives here.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
}

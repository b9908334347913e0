// Stand-in for the Aliyun VOD upload SDK's VodUploadResult (library not served here): the result
// of a finished upload; the app reads nothing from it.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
}

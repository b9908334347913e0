// Stand-in for the Aliyun short-video SDK's AliyunIVodCompose (library not served here): the
// video compose/upload engine, of which the app only initialises one.
package com.aliyun.svideosdk.editor;

import android.content.Context;

public interface AliyunIVodCompose {
    void init(Context context);
}

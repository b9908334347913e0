// Stand-in for the Aliyun short-video SDK's AliyunComposeFactory (library not served here): makes
// a compose engine that only keeps its context (no composing here).
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;

import com.aliyun.svideosdk.editor.AliyunIVodCompose;

public class AliyunComposeFactory {
    public static AliyunIVodCompose createAliyunVodCompose() {
        return new AliyunIVodCompose() {
            private Context context;

            @Override
            public void init(Context context) {
                this.context = context;
            }
        };
    }
}

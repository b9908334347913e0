// Stand-in for the Aliyun AUI short-video recorder entrance (library not served here). There is
// no recorder here (no camera pipeline): startRecord opens nothing and logs that it could not.
package com.aliyun.svideo.recorder;

import android.content.Context;
import android.util.Log;

public class AUIVideoRecorderEntrance {
    public static void startRecord(Context context, int requestCode) {
        Log.w("AUIVideoRecorder", "short-video recorder not available; nothing recorded (request " + requestCode + ")");
    }
}

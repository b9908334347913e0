// Stand-in for Qiniu PLDroid camera streaming 1.x's StreamStatusCallback (library not served here):
// told the stream status; the stand-in never streams, so it is never called.
package com.pili.pldroid.streaming;

public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus);
}

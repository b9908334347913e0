// Stand-in for GSYVideoPlayer's LockClickListener (library not served here): told when the
// fullscreen lock button is tapped.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}

package com.brivilio.mycs.widget.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.brivilio.mycs.entity.PosterBean;

/**
 * Share of a live detail page's poster; the same share as LiveShareDialog.
 */
public class LiveDetailShareDialog extends LiveShareDialog {

    /**
     * @param type the kind of share; the caller shares the live's poster (1)
     */
    public LiveDetailShareDialog(@NonNull Activity activity, PosterBean posterBean, int type) {
        super(activity, posterBean.getPoster());
    }
}

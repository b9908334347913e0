package com.brivilio.mycs.doula.adapter;

import android.content.Context;

/**
 * The page-a-screen layout of the short-video function list.
 */
public class AUIVideoFunctionListLayoutManager extends AUIVideoListLayoutManager {

    public AUIVideoFunctionListLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}

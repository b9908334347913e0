package com.brivilio.mycs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the mailbox screens; its rows (SwipeItemLayout) slide open under the finger to show
 * their delete panel.
 */
public class SwipeListView extends ListView {
    public SwipeListView(Context context) {
        super(context);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

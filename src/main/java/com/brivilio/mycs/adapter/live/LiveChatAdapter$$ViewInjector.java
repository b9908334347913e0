/*
 * Binds and unbinds the three text views of a chat row on a LiveChatAdapter, by resource id.
 */
package com.brivilio.mycs.adapter.live;

import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class LiveChatAdapter$$ViewInjector {

        public static void inject(ButterKnife.Finder finder, final LiveChatAdapter target, Object source) {
                // Each lookup is required; the quoted field name lets a missing view be reported
                // against that field.
                target.mTvLcName = (TextView)  finder.findRequiredView(source, R.id.tv_lc_name, "field 'mTvLcName'"); 
                target.mTvLcTime = (TextView)  finder.findRequiredView(source, R.id.tv_lc_time, "field 'mTvLcTime'"); 
                target.mTvLcContent = (TextView)  finder.findRequiredView(source, R.id.tv_lc_content, "field 'mTvLcContent'"); 
        }

        public static void reset(LiveChatAdapter target) {
                // Clears the references so the adapter no longer holds the row's views.
                target.mTvLcName = null;
                target.mTvLcTime = null;
                target.mTvLcContent = null;
        }

}

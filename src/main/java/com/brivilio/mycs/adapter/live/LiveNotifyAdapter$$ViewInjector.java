/*
 * Binds and unbinds the check box, title and arrow views of a notification group row on a
 * LiveNotifyAdapter.
 */
package com.brivilio.mycs.adapter.live;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class LiveNotifyAdapter$$ViewInjector {

        public static void inject(ButterKnife.Finder finder, final LiveNotifyAdapter target, Object source) {
                // Each view is required by id; the quoted name identifies the field if the view is
                // missing.
                target.cb = (CheckBox)  finder.findRequiredView(source, R.id.cb, "field 'cb'"); 
                target.tvTitle = (TextView)  finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"); 
                target.ivArrow = (ImageView)  finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'"); 
        }

        public static void reset(LiveNotifyAdapter target) {
                // Nulls the fields so the adapter drops its references to the row.
                target.cb = null;
                target.tvTitle = null;
                target.ivArrow = null;
        }

}

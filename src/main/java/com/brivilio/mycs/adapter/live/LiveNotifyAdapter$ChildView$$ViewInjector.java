/*
 * Binds and unbinds the nested expandable list of a notification child row on the adapter's
 * ChildView holder.
 */
package com.brivilio.mycs.adapter.live;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.MExpandableList;

public class LiveNotifyAdapter$ChildView$$ViewInjector {

        public static void inject(ButterKnife.Finder finder, final LiveNotifyAdapter.ChildView target, Object source) {
                // The list is looked up by id as a required view.
                target.mel = (MExpandableList)  finder.findRequiredView(source, R.id.mel, "field 'mel'"); 
        }

        public static void reset(LiveNotifyAdapter.ChildView target) {
                target.mel = null;
        }

}

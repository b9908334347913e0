/*
 * Binds the three views of a SelectObjectAdapter row into its fields by id through ButterKnife's
 * finder; reset sets those fields back to null.
 */
package com.brivilio.mycs.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class SelectObjectAdapter$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, SelectObjectAdapter target, Object source) {
        // findRequiredView fails when the id is missing from the source view.
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.ivRight = (ImageView) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivSelectBox = (ImageView) finder.findRequiredView(source, R.id.iv_select_box, "field 'ivSelectBox'");
    }

    public static void reset(SelectObjectAdapter target) {
        target.tvTitle = null;
        target.ivRight = null;
        target.ivSelectBox = null;
    }
}

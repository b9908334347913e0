/*
 * Binds the two clarity TextViews from an inflated view into ClarityMenu's fields and wires their
 * clicks to selectHighClarity and selectLowClarity; reset clears the fields again.
 */
package com.brivilio.mycs.widget.video.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class ClarityMenu$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.brivilio.mycs.widget.video.menu.ClarityMenu target, Object source) {
    View view;
    // The description string only labels this binding in the error message raised when the view id
    // is absent from source.
    view = finder.findRequiredView(source, R.id.tv_clarity_hight, "field 'tvClarityHight' and method 'clickHight'");
    target.tvClarityHight = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.selectHighClarity();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clarity_low, "field 'tvClarityLow' and method 'clickLow'");
    target.tvClarityLow = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.selectLowClarity();
      }
    });
  }

  /**
   * This only nulls the view fields, and the click listeners set on those views stay attached.
   */
  public static void reset(com.brivilio.mycs.widget.video.menu.ClarityMenu target) {
    target.tvClarityHight = null;
    target.tvClarityLow = null;
  }
}

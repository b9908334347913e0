/*
 * Binds TalkHealthActivity's view fields by resource id through ButterKnife's Finder. inject looks
 * up ten required views in source and casts each one to its field's widget type. reset sets those
 * same ten fields back to null.
 */
package com.brivilio.mycs.activity;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class TalkHealthActivity$$ViewInjector {
  /**
   * For an activity, source is the activity itself. The quoted field names only feed the error
   * message that findRequiredView raises when an id is absent from the layout.
   */
  public static void inject(ButterKnife.Finder finder, final TalkHealthActivity target, Object source) {
    target.mIvBack = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mTvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mRbDisease = (android.widget.RadioButton) finder.findRequiredView(source, R.id.rb_disease, "field 'mRbDisease'");
    target.mRbTopic = (android.widget.RadioButton) finder.findRequiredView(source, R.id.rb_topic, "field 'mRbTopic'");
    target.mRbMicroFilm = (android.widget.RadioButton) finder.findRequiredView(source, R.id.rb_micro_film, "field 'mRbMicroFilm'");
    target.mRbTrailer = (android.widget.RadioButton) finder.findRequiredView(source, R.id.rb_trailer, "field 'mRbTrailer'");
    target.mRgBottom = (android.widget.RadioGroup) finder.findRequiredView(source, R.id.rg_bottom, "field 'mRgBottom'");
    target.mTitleBar = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rly_title_bar, "field 'mTitleBar'");
    target.mIvTitle = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_title, "field 'mIvTitle'");
    target.mLlyTitle = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.lly_title, "field 'mLlyTitle'");
  }

  /**
   * Clears exactly the fields inject assigned, so the activity keeps no view references
   * afterwards.
   */
  public static void reset(TalkHealthActivity target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRbDisease = null;
    target.mRbTopic = null;
    target.mRbMicroFilm = null;
    target.mRbTrailer = null;
    target.mRgBottom = null;
    target.mTitleBar = null;
    target.mIvTitle = null;
    target.mLlyTitle = null;
  }
}

/*
 * Declares an activity that adds nothing to BaseActivity.
 */
package com.brivilio.mycs.activity;

import com.brivilio.mycs.activity.base.BaseActivity;

public class DelayServiceTimeActivity extends BaseActivity{
}

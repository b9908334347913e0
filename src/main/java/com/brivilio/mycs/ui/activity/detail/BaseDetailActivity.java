/*
 * Empty abstract BaseActivity subclass with no members of its own.
 */
package com.brivilio.mycs.ui.activity.detail;

import com.brivilio.mycs.ui.activity.BaseActivity;

public abstract class BaseDetailActivity extends BaseActivity {

}

package com.brivilio.mycs.fragment;

/**
 * Base of the older version's tab fragments that load their content when shown: the loading
 * dialog and the messages come from BaseFragment.
 */
public abstract class LoadingFragment extends BaseFragment {
}

package com.brivilio.mycs.doula.viewmodel;

import androidx.lifecycle.ViewModel;

import com.brivilio.mycs.doula.bean.AUIVideoListDataSource;

/**
 * Keeps the short-video list's data source across configuration changes.
 */
public class AUIVideoListViewModel extends ViewModel {

    private final AUIVideoListDataSource mDataSource;

    public AUIVideoListViewModel(AUIVideoListDataSource dataSource) {
        mDataSource = dataSource;
    }
}

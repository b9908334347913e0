/*
 * Builds the video list view model with a local data source made from the stored Context;
 * ViewModelProvider calls create() with the requested class.
 */
package com.brivilio.mycs.doula.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivilio.mycs.doula.bean.AUIVideoListLocalDataSource;
import com.brivilio.mycs.doula.viewmodel.AUIVideoListViewModel;

public class AUIVideoListViewModelFactory implements ViewModelProvider.Factory{

    public AUIVideoListViewModelFactory(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Only this exact class is handled; any other class, a subclass included, gets null.
        if (modelClass == AUIVideoListViewModel.class) {
            AUIVideoListLocalDataSource localDataSource = new AUIVideoListLocalDataSource(mContext);
            return (T) new AUIVideoListViewModel(localDataSource);
        }
        return null;
    }

    private final Context mContext;
}

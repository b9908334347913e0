/*
 * Abstract BaseFragment that requires subclasses to implement an item-mode switch plus select-all,
 * delete-item and delete-all operations.
 */
package com.brivilio.mycs.ui.fragment;

public abstract class BaseDelFragment extends BaseFragment {

    public abstract void setItemMode(boolean isItemMode);
    public abstract void delItem();
    public abstract void delAll();
    public abstract void selectAll();

}

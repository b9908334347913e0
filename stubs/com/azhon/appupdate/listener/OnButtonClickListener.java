// Stand-in for AppUpdate 3.x (azhon, com.azhon.appupdate.listener.OnButtonClickListener): told which button of the
// update dialog was pressed (UPGRADE or CANCEL).
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {

    int UPGRADE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}

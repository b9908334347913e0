package com.melranix.queen.menu.action;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.melranix.queen.menu.download.OnDownloadUICallback;
import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;

import java.util.List;

/**
 * What one tab of the beauty menu does: which entries it lists, which one is focused, what a tap
 * on an entry and a slider change set in QueenParamHolder. Slider values are -100..100 in the
 * menu and -1..1 in the parameters.
 */
public abstract class IItemAction {

    /**
     * The tab's own entry list (the same list object, so changes stay with the tab).
     */
    public List<TabItemInfo> getItemList(TabInfo tabInfo) {
        return tabInfo.tabItemInfoList;
    }

    /**
     * The entries of the tab's "custom" page, each with a slider.
     */
    public List<TabItemInfo> getDiyItemList(TabInfo tabInfo) {
        return getItemList(tabInfo);
    }

    public int getFocusIndex(TabInfo tabInfo) {
        return tabInfo.tabDefaultSelectedIndex;
    }

    public abstract void onAcitonClick(TabItemInfo itemInfo);

    /**
     * The slider value of tabItem as the parameters hold it now.
     */
    public int getValueByItem(TabItemInfo tabItem) {
        return 0;
    }

    public void onValueChanged(TabItemInfo tabItem, int value) {
    }

    /**
     * The "none" entry (id -1) that turns the tab's effect off.
     */
    protected TabItemInfo createNoneItemInfo(int tabType) {
        TabItemInfo item = new TabItemInfo();
        item.itemId = -1;
        item.itemType = tabType;
        item.itemName = "@close";
        item.itemIconNormal = "@beauty_ic_none";
        item.itemIconSelected = "@beauty_ic_none";
        return item;
    }

    protected float formatParam(int value) {
        return value / 100f;
    }

    protected int deFormatParam(float value) {
        return Math.round(value * 100);
    }

    /**
     * Shows a progress dialog while an entry's material downloads, and ends with
     * endActionInUIThread(true) once it is there or (false) when the download failed.
     */
    public static abstract class DialogOnResourceWaitCallback extends OnDownloadUICallback {

        private final Context mContext;
        private ProgressDialog mDialog;

        public DialogOnResourceWaitCallback(Context context) {
            mContext = context;
        }

        @Override
        public void onDownloadStart(int msgId) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setMessage(mContext.getString(msgId));
            mDialog.setCancelable(false);
            mDialog.show();
        }

        @Override
        public void onDownloadProgress(float progress) {
            if (mDialog != null) {
                mDialog.setProgress((int) (progress * 100));
            }
        }

        @Override
        public void onDownloadSuccess() {
            endActionInUIThread(true);
        }

        @Override
        public void onDownloadError(int msgId) {
            Toast.makeText(mContext, msgId, Toast.LENGTH_SHORT).show();
            endActionInUIThread(false);
        }

        public void endActionInUIThread(boolean isSuc) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }
}

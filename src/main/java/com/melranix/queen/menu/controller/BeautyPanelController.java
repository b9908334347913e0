package com.melranix.queen.menu.controller;

import com.melranix.queen.menu.IParamChangeListener;
import com.melranix.queen.menu.action.IItemAction;
import com.melranix.queen.menu.action.OnBodyAction;
import com.melranix.queen.menu.download.BeautyMenuMaterial;
import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.menu.utils.BeautyContextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Between the beauty panel and the tab actions: lists a tab's entries through its action, makes
 * sure the engine's model is there before an entry applies, applies a tapped entry and tells the
 * param listener. A tab type with no action lists its entries as configured and applies nothing.
 */
public class BeautyPanelController {

    /** Tab type of the body-shape entries (OnBodyAction's own item type). */
    private static final int TAB_TYPE_BODY_SHAPE = 19000;

    private final Map<Integer, IItemAction> mActions = new HashMap<>();
    private IParamChangeListener mParamChangeListener;
    private boolean mModelReady;

    public BeautyPanelController() {
        mActions.put(TAB_TYPE_BODY_SHAPE, new OnBodyAction());
    }

    public void setParamChangeListener(IParamChangeListener listener) {
        mParamChangeListener = listener;
    }

    public List<TabItemInfo> getTabItemList(TabInfo tabInfo) {
        IItemAction action = mActions.get(tabInfo.tabType);
        if (action == null) {
            return tabInfo.tabItemInfoList;
        }
        return action.getItemList(tabInfo);
    }

    /**
     * @return true when the model is being downloaded and callback will finish the tap; false
     * when the tap can be handled now
     */
    public boolean waitForResourceReady(TabItemInfo itemInfo, IItemAction.DialogOnResourceWaitCallback callback) {
        if (mModelReady) {
            return false;
        }
        mModelReady = BeautyMenuMaterial.getInstance().checkModelReady(BeautyContextUtils.getAppContext(), callback);
        return !mModelReady;
    }

    public void onHandleItemClick(TabItemInfo itemInfo, int position) {
        if (itemInfo == null) {
            return;
        }
        IItemAction action = mActions.get(itemInfo.itemType);
        if (action != null) {
            action.onAcitonClick(itemInfo);
        }
        if (mParamChangeListener != null) {
            mParamChangeListener.onParamChange();
        }
    }
}

/*
 * Builds a bottom-aligned scene menu: initPanelView inflates the layout and attaches a
 * BeautyItemAdapter colored from the default BeautyInfo, then initPanelController creates the
 * BeautyPanelController and fills the adapter with the first scene tab's items, focused at
 * DEFAULT_INDEX. A tapped item is first passed to the controller's waitForResourceReady; if the
 * controller takes it, the wait callback later applies that item or falls back to the default one,
 * otherwise the item is applied at once.
 */
package com.melranix.queen.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.melranix.queen.menu.action.IItemAction;
import com.melranix.queen.menu.controller.BeautyPanelController;
import com.melranix.queen.menu.model.bean.BeautyInfo;
import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.menu.utils.BeautyContextUtils;
import com.melranix.queen.menu.view.SimpleHorizontalScrollView;
import com.melranix.queen.menu.view.adapter.BeautyItemAdapter;

import java.util.List;

/**
 * 美颜面板
 */
public class ScenesMenuPanel extends FrameLayout {

    private Context                      mContext;
    private SimpleHorizontalScrollView   mItemsScrollView;
    private BeautyPanelController mBeautyPanelController;

    @NonNull
    private        BeautyInfo mBeautyInfo  = BeautyContextUtils.getDefaultBeautyInfo();
    /**
     * Adapter position focused on first fill and restored when an item's resource fails, so the
     * first scene tab must have at least two items.
     */
    private static final int  DEFAULT_INDEX = 1;

    public ScenesMenuPanel(@NonNull Context context) {
        super(context);
        initPanel(context);
    }

    /**
     * 聚焦默认分类
     */
    private void handleFocusDefaultTab() {
        // With no scenes, the adapter is left without data and the panel shows no items.
        if (mBeautyInfo == null || mBeautyInfo.scenesList == null
            || mBeautyInfo.scenesList.size() < 1) {
            return;
        }
        // Only the first scene tab is ever listed; other entries in scenesList are not read here.
        TabInfo defaultTab = mBeautyInfo.scenesList.get(0);
        List<TabItemInfo> tabItemList = mBeautyPanelController.getTabItemList(defaultTab);

        // The cast holds only because initPanelView installed a BeautyItemAdapter before this
        // runs.
        BeautyItemAdapter itemListAdapter = (BeautyItemAdapter)mItemsScrollView.getAdapter();
        itemListAdapter.setAndRefreshData(tabItemList, DEFAULT_INDEX);

    }



    /**
     * 初始化面板
     *
     * @param context 上下文
     */
    private void initPanel(Context context) {
        // View setup must come first, since the controller step reads the adapter from
        // mItemsScrollView.
        initPanelView(context);
        initPanelController();
    }

    /**
     * 初始化面板视图
     *
     * @param context 上下文
     */
    private void initPanelView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.menu_panel_layout_scenes, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        setLayoutParams(params);
        // 初始化美颜内容
        mItemsScrollView = findViewById(R.id.beauty_scenes_items_scrollview);
        BeautyItemAdapter itemListAdapter = new BeautyItemAdapter(mContext, mBeautyInfo.tabColorNormal, mBeautyInfo.tabColorSelected);
        mItemsScrollView.setAdapter(itemListAdapter);
        itemListAdapter.setOnItemClickListener(new BeautyItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TabItemInfo itemInfo, int position) {
                if (mBeautyPanelController != null) {
                    // A true result means the controller will finish the click through the
                    // callback, so it must not be applied here as well.
                    boolean consumed = mBeautyPanelController.waitForResourceReady(itemInfo,
                            new IItemAction.DialogOnResourceWaitCallback(mContext) {
                                @Override
                                public void endActionInUIThread(boolean isSuc) {
                                    super.endActionInUIThread(isSuc);
                                    if (isSuc) {
                                        mBeautyPanelController.onHandleItemClick(itemInfo, position);
                                    } else {// 资源未就绪时回退到默认项
                                        // On failure, focus moves back to DEFAULT_INDEX and that
                                        // item is applied, so the selection and the applied effect
                                        // stay in step.
                                        itemListAdapter.updateFocusIndex(DEFAULT_INDEX);
                                        itemListAdapter.notifyDataSetChanged();
                                        TabItemInfo defaultItem = itemListAdapter.getItem(DEFAULT_INDEX);
                                        mBeautyPanelController.onHandleItemClick(defaultItem, DEFAULT_INDEX);
                                    }
                                }
                            });
                    // Items that need no waiting are applied immediately with their own position.
                    if (!consumed) {
                        mBeautyPanelController.onHandleItemClick(itemInfo, position);
                    }
                }
            }
        });
    }

    /**
     * 初始化美颜面板控制器
     */
    public void initPanelController() {
        // Calling this again replaces the controller, drops any listener set on the old one, and
        // refills the list.
        mBeautyPanelController = new BeautyPanelController();
        handleFocusDefaultTab();
    }

    /**
     * Safe to call any time after construction, because the constructor always creates the
     * controller.
     */
    public void setParamChangeListener(IParamChangeListener listener) {
        // 设置参数变化监听
        mBeautyPanelController.setParamChangeListener(listener);
    }

    public void onShowMenu(){

    }

    public void onHideMenu(){

    }
}

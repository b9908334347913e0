/*
 * Lists the pose and sport detection modes of a fixed table as menu items after a none item. A
 * click writes the mode into the shared body-pose record, enables it for any item but the none
 * item, and asks for the sport count to be reset. Items carry no slider value, so the value
 * methods do nothing.
 */
package com.melranix.queen.menu.action;

import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.param.QueenParam;
import com.melranix.queen.param.QueenParamHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class OnBodyPoseAction extends IItemAction {
    /* ============================= 初始化及入口 ================================= */
    public OnBodyPoseAction() {
    }
    /**
     * Item ids are the keys; the "@"-prefixed names are shown as item labels.
     */
    private final HashMap<Integer, String> POSE_MAP = new HashMap<>(10);
    {
        POSE_MAP.put(0, "@act_body_pose_detect");
        POSE_MAP.put(1, "@act_rope_skipping");
        POSE_MAP.put(2, "@act_jumping_jack");
        POSE_MAP.put(3, "@act_deep_squat");
        POSE_MAP.put(4, "@act_arm_circle");
        POSE_MAP.put(5, "@act_updown_stretching");
        POSE_MAP.put(6, "@act_chest_expanding");
        POSE_MAP.put(7, "@act_situp");
        POSE_MAP.put(8, "@act_pushup");
        POSE_MAP.put(9, "@act_kneel_pushup");
    }



    /* ============================= 测试相关 ================================= */

    private QueenParam.BodyPoseAlgorithmRecord getRecordParam() {
        return QueenParamHolder.getQueenParam().bodyPoseDetectRecord;
    }

   /* ============================= 主入口及基础方法 ================================= */

    private List<TabItemInfo> scanList(TabInfo tabInfo) {
        List<TabItemInfo> list = null;
        try {
            list = new ArrayList<>(POSE_MAP.size() + 1);
            // The none item is first. Its id of -1 is what onAcitonClick treats as off.
            list.add(createNoneItemInfo(tabInfo.tabType));
            Set<Integer> keySet = POSE_MAP.keySet();
            for (Integer key : keySet) {
                TabItemInfo item = new TabItemInfo();
                item.itemType = tabInfo.tabType;

                item.itemId = key;
                item.itemName = POSE_MAP.get(key);
                // Every mode uses the same icon pair.
                item.itemIconNormal = "@beauty_ic_smooth";
                item.itemIconSelected = "@focus";
                // Double clicks are enabled for these items, unlike in the body-shape menu.
                item.enableDoubleClick = true;
                list.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public List<TabItemInfo> getItemList(TabInfo tabInfo) {
        // simple item scan
        List<TabItemInfo> typeList = scanList(tabInfo);
        tabInfo.tabItemInfoList.clear();
        tabInfo.tabItemInfoList.addAll(typeList);
        return typeList;
    }

    @Override
    public void onValueChanged(TabItemInfo tabItem, int value) {

    }

    @Override
    public int getValueByItem(TabItemInfo tabItem) {
        // There is no stored value per item, so sliders always read 0.
        return 0;
    }

    /* ============================= 其他相关方法 ================================= */
    @Override
    public void onAcitonClick(TabItemInfo tabItem) {
        // Id -1, the none item, switches detection off, and any other id switches it on.
        if (tabItem.itemId == -1) {
            getRecordParam().enable = false;
        } else {
            getRecordParam().enable = true;
        }
        // detectType is written even for the none item, so it holds -1 while detection is off.
        getRecordParam().detectType = tabItem.itemId;
        // Each click, including one on the current mode, requests a reset of the sport count.
        getRecordParam().updateResetSportCount(true);
    }

}

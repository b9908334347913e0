/*
 * Supplies the items for a tab and handles clicks on them, changing the shared QueenParam held by
 * QueenParamHolder. The item list gets a leading "none" entry with id -1, which resets face
 * shaping to the "close" record, while item 4 turns on body segmentation.
 */
package com.melranix.queen.menu.action;

import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.param.QueenParam;
import com.melranix.queen.param.QueenParamFactory;
import com.melranix.queen.param.QueenParamHolder;

import java.util.List;

public class OnBlackTechnologyAction extends IItemAction {

    private final int ID_AUTO_RESHAPE = 1;
    private final int ID_BODY_SEGMENT = 4;

    private void disableAllFeature() {
        resetAllFeatures();
    }

    private void resetAllFeatures(){
        /****************************************美型***************************************************/
        QueenParam.FaceShapeRecord faceShapeRecord = QueenParamFactory.FaceShapeParams.getParams("close");
        // A null lookup leaves the current face shape record in place.
        if (faceShapeRecord != null){
            QueenParamHolder.getQueenParam().faceShapeRecord = faceShapeRecord;
        }
    }

    @Override
    public List<TabItemInfo> getItemList(TabInfo tabInfo) {
        List<TabItemInfo> itemList = super.getItemList(tabInfo);
        // The list must hold at least one item. The "none" entry is added only when the first item
        // is not already id -1, so repeated calls do not stack duplicates.
        if(itemList.get(0).itemId != -1) {
            TabItemInfo noneItemInfo = createNoneItemInfo(tabInfo.tabType);
            itemList.add(0, noneItemInfo);
        }
        return itemList;
    }

    @Override
    public void onAcitonClick(TabItemInfo itemInfo) {
        switch (itemInfo.itemId){
            case -1:
                disableAllFeature();
                break;
            case 4:
                QueenParamHolder.getQueenParam().bodyShapeRecord.enableBodySegment = true;
                break;
            // Every other id, including 1, changes nothing here.
            default:
                break;
        }
    }
}

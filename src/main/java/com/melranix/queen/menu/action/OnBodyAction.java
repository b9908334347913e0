/*
 * Builds the body-reshaping menu from image files under the "icon/bodyshape" assets, turning each
 * file name into a menu item whose id comes from shapeMap. Slider reads and writes go through
 * readOrWriteParam onto the shared QueenParam body-shape record. The preset tab finds its focus by
 * comparing the hashCode of each named preset with the current record. A click swaps in a named
 * preset, sets body detection to match it, and installs a body-detect listener if none is set.
 * getFocusIndex and getDiyItemList both rebuild the item lists and read shapeMap, so the map must
 * be filled before they run, as the constructor does.
 */
package com.melranix.queen.menu.action;

import android.content.Context;

import com.aliyun.android.libqueen.Algorithm;
import com.aliyun.android.libqueen.algorithm.BodyDetectData;
import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.menu.utils.BeautyContextUtils;
import com.melranix.queen.param.QueenParam;
import com.melranix.queen.param.QueenParamFactory;
import com.melranix.queen.param.QueenParamHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class OnBodyAction extends IItemAction {
    /* ============================= 初始化及入口 ================================= */
    public OnBodyAction() {
        // Field initializers run before this body, so the path constants already exist; the map
        // must be filled here because both asset scans look up every item id in it.
        initShapMap();
    }
    /* ============================= 测试相关 ================================= */
    // 液化类型 TabItemInfo‘s itemType
    private final int TAB_ITEM_TYPE = 19000;
    // 液化样式及调整参数菜单
    private final String SHAPE_BASE_PATH = "icon" + File.separator + "bodyshape" + File.separator;
    /**
     * Folder of preset images, one item per preset, listed by scan4ShapeAll.
     */
    private final String SHAPE_ALL_PATH = SHAPE_BASE_PATH + "shape_all";
    // 液化名字对应的 itemId (parmsId)
    public Map<String, Integer> shapeMap;
    /**
     * Folder of images for the single-adjustment sliders, listed by scan4ShapeOne.
     */
    private final String SHAPE_ONE_PATH = SHAPE_BASE_PATH + "shape_one";
    /**
     * An image ending in this suffix is the highlighted form of another image and never becomes an
     * item of its own.
     */
    private final String SUFFIX_SELECTED_NAME = "_selected.png";
    /**
     * Marks itemName as a resource-style string. It is stripped again before a preset lookup by
     * name.
     */
    private final String PREFIX_STRING_TYPE = "@";


    private QueenParam.BodyShapeRecord getParams() {
        return QueenParamHolder.getQueenParam().bodyShapeRecord;
    }

    private QueenParam.AlgorithmRecord getRecordParam() {
        return QueenParamHolder.getQueenParam().bodyDetectRecord;
    }
    /* ============================= 测试相关 ================================= */
    // 初始化 液化名字对应的 itemId (parmsId)
    private void initShapMap() {
        shapeMap = new HashMap<>(32);
        shapeMap.put("opened", 1);
        shapeMap.put("fullBody_r", 100);
        shapeMap.put("smallHead_r", 101);
        shapeMap.put("thinLag_r", 102);
        shapeMap.put("longLag_r", 103);
        shapeMap.put("longNeck_r", 104);
        shapeMap.put("thinWaist_r", 105);
        shapeMap.put("enhanceBreast_r", 106);
        shapeMap.put("thinArm_r", 107);
    }

    /**
     * One routine for both directions. With write true it stores value in the field chosen by
     * itemId; with write false it returns that field. An id outside 100 to 107, including 1
     * ("opened"), touches nothing and returns the incoming value unchanged, so a read gives 0.
     */
    private float readOrWriteParam(int itemId, boolean write, float value) {
        if (100 == itemId) {
            if (write) {
                getParams().fullBodyParam = value;
            } else {
                value = getParams().fullBodyParam;
            }
        } else if (101 == itemId) {
            if (write) {
                getParams().smallHeadParam = value;
            } else {
                value = getParams().smallHeadParam;
            }
        } else if (102 == itemId) {
            if (write) {
                getParams().thinLagParam = value;
            } else {
                value = getParams().thinLagParam;
            }
        } else if (103 == itemId) {
            if (write) {
                getParams().longLagParam = value;
            } else {
                value = getParams().longLagParam;
            }
        } else if (104 == itemId) {
            if (write) {
                getParams().longNeckParam = value;
            } else {
                value = getParams().longNeckParam;
            }
        } else if (105 == itemId) {
            if (write) {
                getParams().thinWaistParam = value;
            } else {
                value = getParams().thinWaistParam;
            }
        } else if (106 == itemId) {
            if (write) {
                getParams().enhanceBreastParam = value;
            } else {
                value = getParams().enhanceBreastParam;
            }
        } else if (107 == itemId) {
            if (write) {
                getParams().thinArmParam = value;
            } else {
                value = getParams().thinArmParam;
            }
        }
        return value;
    }
    /* ============================= 主入口及基础方法 ================================= */

    /**
     * 继承自 DialogSeekbar 的液化方式扫描
     *
     * @return
     */
    private List<TabItemInfo> scan4ShapeOne() {
        // Stays null if listing the assets throws before the list is created. Otherwise it holds
        // the items added before any exception.
        List<TabItemInfo> list = null;
        try {
            Context context = BeautyContextUtils.getAppContext();
            String[] files = context.getResources().getAssets().list(SHAPE_ONE_PATH);
            list = new ArrayList<>(files.length);
            for (String fileName : files) {
                // Skips highlighted images so each adjustment yields exactly one item.
                if (fileName.contains(SUFFIX_SELECTED_NAME)) {
                    continue;
                }

                TabItemInfo item = new TabItemInfo();
                item.itemType = TAB_ITEM_TYPE;
                // The name is cut at the first dot, e.g. "thinArm_r.png" gives "thinArm_r" and
                // item id 107.
                String name = fileName.substring(0, fileName.indexOf("."));
                item.itemId = shapeMap.get(name);

                item.itemName = PREFIX_STRING_TYPE + name;
                item.itemIconNormal = SHAPE_ONE_PATH + File.separator + fileName;
                // The selected icon is derived, not listed, e.g. "thinArm_r_selected.png" in the
                // same folder.
                item.itemIconSelected = SHAPE_ONE_PATH + File.separator + name + SUFFIX_SELECTED_NAME;

                // A name containing "_r" gets a two-way slider from -100 to 100. Any other name
                // gets 0 to 100.
                if (name.contains("_r")) {
                    item.progressMax = 100;
                    item.progressMin = -100;
                } else {
                    item.progressMax = 100;
                    item.progressMin = 0;
                }
                list.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 为Diy的 ItemList 自定义 ItemList#curenValue
     *
     * @return
     */
    @Override
    public List<TabItemInfo> getDiyItemList(TabInfo tabInfo) {

        // DialogSeekbar item scan
        List<TabItemInfo> listDS = scan4ShapeOne();
        for (TabItemInfo item : listDS) {
            // Seeds each slider from the current record, so the dialog opens at the stored values.
            item.progressCur = getValueByItem(item);
        }
        return listDS;
    }

    @Override
    public int getFocusIndex(TabInfo tabInfo) {
        // getItemList rebuilds tabInfo.tabItemInfoList and, on the first call for a tab, bumps tabDefaultSelectedIndex, so this
        // lookup has those side effects too.
        List<TabItemInfo> list = getItemList(tabInfo);
        // focus index
        int focusIdx = 0;
        // The current record is read once and compared with every preset.
        QueenParam.BodyShapeRecord curParam = QueenParamHolder.getQueenParam().bodyShapeRecord;
        for (int i = 0; i < list.size(); ++i) {
            String strName = list.get(i).itemName;
            // @ 型字符串映射为 Params 子类的 name
            if (strName.startsWith(PREFIX_STRING_TYPE)) {
                strName = strName.substring(1);
            }

            // hashCode() 相等认为采用了相同参数
            QueenParam.BodyShapeRecord param = QueenParamFactory.BodyShapeParams.getParams(strName);
            // The first preset whose hashCode equals the current record's wins. With no match the
            // focus stays 0, which is the none item that scan4ShapeAll puts first.
            if (param != null && param.hashCode() == curParam.hashCode()) {
                focusIdx = i;
                break;
            }
        }
        return focusIdx;
    }

    @Override
    public List<TabItemInfo> getItemList(TabInfo tabInfo) {
        // DialogSeekbar item scan
        List<TabItemInfo> typeList = scan4ShapeAll(tabInfo);
        // The tab's own list is replaced in place, so its contents always mirror the latest scan.
        tabInfo.tabItemInfoList.clear();
        tabInfo.tabItemInfoList.addAll(typeList);
        return typeList;
    }

    @Override
    public int getValueByItem(TabItemInfo tabItem) {
        // Reads the stored float and converts it to the integer slider scale with deFormatParam.
        return deFormatParam(readOrWriteParam(tabItem.itemId, false, 0));
    }

    @Override
    public void onValueChanged(TabItemInfo tabItem, int value) {
        // The comparison must come before the write below, or it would compare the value with
        // itself. Body shaping is switched on only by a real change, and a redundant callback
        // leaves it as it was.
        if (value != getValueByItem(tabItem)) {
            getParams().enableBodyShape = true;
        }
        // Converts the slider integer back to the stored float with formatParam, the inverse
        // direction of getValueByItem.
        float curValue = formatParam(value);
        readOrWriteParam(tabItem.itemId, true, curValue);
        tabItem.progressCur = value;
    }

    private List<TabItemInfo> scan4ShapeAll(TabInfo tabInfo) {
        List<TabItemInfo> list = null;
        try {
            Context context = BeautyContextUtils.getAppContext();
            String[] files = context.getResources().getAssets().list(SHAPE_ALL_PATH);
            // The extra slot is for the none item inserted at index 0.
            list = new ArrayList<>(files.length + 1);
            list.add(createNoneItemInfo(tabInfo.tabType));
            // 默认选中非 None已select，所以递加index
            if (mIndexedTabs.add(tabInfo)) {
                ++tabInfo.tabDefaultSelectedIndex;
            }
            for (String fileName : files) {
                if (fileName.contains(SUFFIX_SELECTED_NAME)) {
                    continue;
                }

                TabItemInfo item = new TabItemInfo();
                // Preset items take the tab's type, not TAB_ITEM_TYPE, which marks the
                // single-adjustment items.
                item.itemType = tabInfo.tabType;
                String name = fileName.substring(0, fileName.indexOf("."));
                item.itemId = shapeMap.get(name);

                item.itemName = PREFIX_STRING_TYPE + name;
                item.itemIconNormal = SHAPE_ALL_PATH + File.separator + fileName;
                item.itemIconSelected = SHAPE_ALL_PATH + File.separator + name + SUFFIX_SELECTED_NAME;

                list.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /* ============================= 其他相关方法 ================================= */

    @Override
    public void onAcitonClick(TabItemInfo tabItem) {
        if (tabItem == null) {
            return;
        }
        String sName = tabItem.itemName;
        if (sName != null) {
            // @ 型字符串映射为 Params 子类的 name
            if (sName.startsWith(PREFIX_STRING_TYPE)) {
                sName = sName.substring(1);
            }
            // Looks up a preset by the item name without its "@", e.g. "@fullBody_r" becomes
            // "fullBody_r".
            QueenParam.BodyShapeRecord params = QueenParamFactory.BodyShapeParams.getParams(sName);
            if (params != null) {
                // Replaces the whole record, so every field set by earlier slider moves is
                // dropped.
                QueenParamHolder.getQueenParam().bodyShapeRecord = params;
                // Body detection follows the preset, on only if the preset has body shaping
                // enabled.
                QueenParamHolder.getQueenParam().bodyDetectRecord.enable =
                        QueenParamHolder.getQueenParam().bodyShapeRecord.enableBodyShape;
            }
            // A listener is attached only when detection is on and none is installed. It is not
            // removed when detection goes off.
            if (QueenParamHolder.getQueenParam().bodyDetectRecord.enable &&
                    null == QueenParamHolder.getQueenParam().bodyDetectRecord.getAlgListener()) {
                // One listener is created lazily and reused for every later attachment by this
                // action.
                if (null == mBodyDetectListener) {
                    mBodyDetectListener = new Algorithm.OnAlgDetectListener() {
                        @Override
                        public int onAlgDetectFinish(int type, Object param) {
                            // The callback builds a body-count text such as "[bodyNum: 2]" when
                            // given BodyDetectData, and always returns 0.
                            StringBuilder stringBuilder = new StringBuilder();
                            if (param instanceof BodyDetectData) {
                                BodyDetectData data = (BodyDetectData) param;
                                stringBuilder.append("[")
                                        .append("bodyNum: ").append(data.getBodyNum())
                                        .append("]");
                            }
                            stringBuilder.toString();
                            return 0;
                        }
                    };
                }
                QueenParamHolder.getQueenParam().bodyDetectRecord.setAlgListener(mBodyDetectListener);
            }
        }
    }

    private Algorithm.OnAlgDetectListener mBodyDetectListener = null;

    // Tabs whose default selected index has already been shifted past the none item.
    private final Set<TabInfo> mIndexedTabs =
            Collections.newSetFromMap(new WeakHashMap<TabInfo, Boolean>());
}

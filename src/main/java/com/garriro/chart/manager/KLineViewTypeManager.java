/*
 * Keeps one shared instance that holds two in-memory lists of chart cycle types, moreViewTypes and
 * allViewTypes. Both are rebuilt from cycle lists held by KLineManager, using its stock or
 * non-stock list. allViewTypes is the default cycles followed by the very same bean objects as
 * moreViewTypes. Because of this, selection flags set through one list show up in the other. The
 * more list must be rebuilt before the all list, which is the order used by the constructor and by
 * refreshMoreTypes.
 */
package com.garriro.chart.manager;

import com.garriro.chart.bean.ViewTypeBean;
import com.garriro.common.util.Logger;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.ViewTypeBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 管理 k 线视图界面 周期类型数据表 初始化工作
 */

public class KLineViewTypeManager {

    private static final String TAG = "KLineViewTypeManager>>";

    /**
     * The nested holder class is initialized on the first call to getKLineViewTypeManagerInstance,
     * so the single instance is created lazily under the JVM's thread-safe class initialization.
     */
    private static class KLineViewTypeManagerHolder {
        static KLineViewTypeManager manager = new KLineViewTypeManager();
    }

    /**
     * Starts with the non-stock lists. A selection of -1 leaves every "more" entry unselected
     * unless a cycle equals -1.
     */
    private KLineViewTypeManager() {
        initMoreViews(-1, false);
        initALlViews(false);
    }

    public static KLineViewTypeManager getKLineViewTypeManagerInstance() {
        return KLineViewTypeManagerHolder.manager;
    }

    /**
     * 从数据库读取周期类型，数据库为空时写入默认周期类型
     */
    private void initViewData() {
        List<ViewTypeBody> viewTypeBodies = DaoManager.getInstance().getViewTypeList();
        if (viewTypeBodies.isEmpty()) {
            Logger.i(TAG, "type is null");
            ViewTypeBean time = new ViewTypeBean(2, "10秒", 5, false, false);
            ViewTypeBean oneMin = new ViewTypeBean(3, "1分钟", 6, false, true);
            ViewTypeBean fiveMin = new ViewTypeBean(4, "5分钟", 7, false, true);
            ViewTypeBean fifteenMin = new ViewTypeBean(5, "15分钟", 8, false, false);
            ViewTypeBean oneHour = new ViewTypeBean(7, "1小时", 9, false, true);
            ViewTypeBean fourHour = new ViewTypeBean(8, "4小时", 10, false, false);
            allViewTypes.add(time);
            allViewTypes.add(oneMin);
            allViewTypes.add(fiveMin);
            allViewTypes.add(fifteenMin);
            allViewTypes.add(oneHour);
            allViewTypes.add(fourHour);
            List<ViewTypeBody> viewTypeBodyList = new ArrayList<>();
            for (int i = 0; i < allViewTypes.size(); i++) {
                ViewTypeBean bean = allViewTypes.get(i);
                ViewTypeBody body = new ViewTypeBody((long) i, bean.getTypeName(), bean.getTypeIndex(), bean.isSelected(), bean.isAdd(), bean.getSort());
                viewTypeBodyList.add(body);
            }
            DaoManager.getInstance().saveViewTypeList(viewTypeBodyList);
        } else {
            Logger.i(TAG, "body is not empty》》" + viewTypeBodies.size());
            if (viewTypeBodies.size() > 8) {
                initViewData();
            } else {
                for (int i = 0; i < viewTypeBodies.size(); i++) {
                    allViewTypes.add(new ViewTypeBean(viewTypeBodies.get(i).getSort(), viewTypeBodies.get(i).getTypeName(), viewTypeBodies.get(i).getTypeIndex(), viewTypeBodies.get(i).getIsSelected(), viewTypeBodies.get(i).getIsAdd()));
                }
            }
        }
    }

    //这是更多界面的视图
    private List<ViewTypeBean> moreViewTypes = new ArrayList<>();
    private List<ViewTypeBean> allViewTypes = new ArrayList<>();


    /**
     * Entries are numbered from 1 in list order, and an entry is selected only when its cycle
     * equals selectCycleShowType (Objects.equals copes with null). For example, cycles 9 and 10
     * with selection 10 give (1, text, 9, false) and (2, text, 10, true).
     */
    private void initMoreViews(Integer selectCycleShowType, boolean isStockChart) {
        moreViewTypes.clear();
        int index = 1;
        if (isStockChart) {
            for (Integer cycle : KLineManager.getInstance().moreStockCycleShowType) {
                ViewTypeBean tempViewTypeBean;
                if (Objects.equals(cycle, selectCycleShowType))
                    tempViewTypeBean = new ViewTypeBean(index, KLineManager.getInstance().getCycleTypeText(cycle), cycle, true, false);
                else
                    tempViewTypeBean = new ViewTypeBean(index, KLineManager.getInstance().getCycleTypeText(cycle), cycle, false, false);
                moreViewTypes.add(tempViewTypeBean);
                index++;
            }
        } else {
            for (Integer cycle : KLineManager.getInstance().moreFutureCycleShowType) {
                ViewTypeBean tempViewTypeBean;
                if (Objects.equals(cycle, selectCycleShowType))
                    tempViewTypeBean = new ViewTypeBean(index, KLineManager.getInstance().getCycleTypeText(cycle), cycle, true, false);
                else
                    tempViewTypeBean = new ViewTypeBean(index, KLineManager.getInstance().getCycleTypeText(cycle), cycle, false, false);
                moreViewTypes.add(tempViewTypeBean);
                index++;
            }
        }
    }

    //这里是周期类型的视图
    private void initALlViews(boolean isStockChart) {
        allViewTypes.clear();
        // Default cycles are numbered from 6, so three defaults get 6, 7 and 8. The appended
        // "more" beans keep their own numbers starting at 1.
        int index = 6;
        if (isStockChart) {
            for (Integer cycle : KLineManager.getInstance().defaultStockCycleShowType) {
                allViewTypes.add(new ViewTypeBean(index, KLineManager.getInstance().getCycleTypeText(cycle), cycle, false, false));
                index++;
            }
        } else {
            for (Integer cycle : KLineManager.getInstance().defaultFutureCycleShowType) {
                allViewTypes.add(new ViewTypeBean(index, KLineManager.getInstance().getCycleTypeText(cycle), cycle, false, false));
                index++;
            }
        }
        // Adds references, not copies, so selecting or clearing a "more" bean through either list
        // changes it in both.
        allViewTypes.addAll(moreViewTypes);//添加到视图默认的是更多界面的周期类型
    }

    /**
     * 可变立刷新更多按钮
     * @param selectCycleShowType
     * @param isStock
     */
    public void refreshMoreTypes(Integer selectCycleShowType, boolean isStock) {
        initMoreViews(selectCycleShowType, isStock);
        initALlViews(isStock);
    }

    /**
     * 获取所有可选的周期类型的ViewTypeBean类
     * @return List<ViewTypeBean>
     */

    public List<ViewTypeBean> getAllViewTypes() {
        // Returns the live list, so changes the caller makes alter the manager's state.
        return allViewTypes;
    }

    /**
     * 获取更多类型的ViewTypeBean类
     * @return List<ViewTypeBean>
     */
    public List<ViewTypeBean> getMoreViewTypes() {
        return moreViewTypes;
    }

    /**
     * 获取更多界面的选中后的 周期类型的 ViewTypeBean
     * @return ViewTypeBean
     */
    public ViewTypeBean getSelectedTypeBean() {
        // The first selected entry wins. If none is selected, the first entry is marked selected
        // as a side effect. An empty moreViewTypes makes get(0) throw IndexOutOfBoundsException.
        ViewTypeBean selectedType = null;
        for (int i = 0; i < moreViewTypes.size(); i++) {
            if (moreViewTypes.get(i).isSelected()) {
                selectedType = moreViewTypes.get(i);
                break;
            }
        }
        if (selectedType == null) {
            moreViewTypes.get(0).setSelected(true);
            selectedType = moreViewTypes.get(0);
        }
        return selectedType;
    }

    /**
     * 设置 更多对话中框，点击后的选中周期类型
     * @param bean ViewTypeBean
     */
    public void setSelectedTypeBean(ViewTypeBean bean) {
        // Matches by type name, so every entry with an equal name is selected and all others are
        // cleared.
        for (int i = 0; i < moreViewTypes.size(); i++) {
            if (moreViewTypes.get(i).getTypeName().equals(bean.getTypeName())) {
                moreViewTypes.get(i).setSelected(true);
            } else {
                moreViewTypes.get(i).setSelected(false);
            }
        }
    }

    public void setSelectedTypeBean(int typeIndex) {
        // Same as the name version but matches on typeIndex. A typeIndex that no entry has leaves
        // every entry unselected.
        for (int i = 0; i < moreViewTypes.size(); i++) {
            if (moreViewTypes.get(i).getTypeIndex() == typeIndex) {
                moreViewTypes.get(i).setSelected(true);
            } else {
                moreViewTypes.get(i).setSelected(false);
            }
        }
    }

    /**
     * 设置 首页kline，点击后的选中周期类型
     * @param position 点击后的位置
     */
    public void setSelectedPosition(int position) {
        // A position outside the list clears every entry. Positions past the default cycles are
        // the shared "more" beans, so this also changes moreViewTypes.
        for (int i = 0; i < allViewTypes.size(); i++) {
            if (i == position) {
                allViewTypes.get(i).setSelected(true);
            } else {
                allViewTypes.get(i).setSelected(false);
            }
        }
    }

    /**
     * 清楚首页点击后的选中周期类型
     */
    public void clearSelected() {
        // This also clears the shared "more" beans, so getSelectedTypeBean will fall back to the
        // first "more" entry afterwards.
        for (int i = 0; i < allViewTypes.size(); i++) {
            allViewTypes.get(i).setSelected(false);
        }
    }

}

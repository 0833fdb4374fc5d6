/*
 * Keeps two shared lists of chart period entries: a "more" list built from KLineManager's extra
 * cycle types, and an "all" list made of the default cycle types followed by those same "more"
 * entries. refreshMoreTypes picks the stock or futures set and rebuilds the "more" list first,
 * because the "all" list appends its entries. Selection is a flag on each bean. Both lists hold
 * the same bean objects, so marking a position in the "all" list also changes what
 * getSelectedTypeBean sees. The getters hand out the live lists, which each rebuild clears and
 * refills in place.
 */
package com.garriro.tbleader.model;

import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.dao.DaoManager;
import com.garriro.tbleader.dao.ViewTypeBody;
import com.garriro.tbleader.model.bean.ViewTypeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KLineViewTypeManager {


    private static final String TAG = "KLineViewTypeManager>>";

    /**
     * Entries numbered from 1 in KLineManager's order; initMoreViews clears and refills this same
     * list object.
     */
    private List<ViewTypeBean> moreViewTypes = new ArrayList<>();
    /**
     * Default entries numbered from 6, then the moreViewTypes beans themselves appended, not
     * copies.
     */
    private List<ViewTypeBean> allViewTypes = new ArrayList<>();

    private KLineViewTypeManager() {
        // Built for futures with -1 as the selected cycle type, so no entry starts selected unless
        // a cycle type equals -1; the more list must exist before initALlViews appends it.
        initMoreViews(-1, false);
        initALlViews(false);
    }

    private static class KLineViewTypeManagerHolder {

        /**
         * Created when the holder class is first loaded, on the first
         * getKLineViewTypeManagerInstance call; JVM class initialisation runs this once, and the
         * constructor already calls into KLineManager.
         */
        static KLineViewTypeManager manager = new KLineViewTypeManager();
    }

    public static KLineViewTypeManager getKLineViewTypeManagerInstance() {
        return KLineViewTypeManager.KLineViewTypeManagerHolder.manager;
    }


    private void initViewData() {
        List<ViewTypeBody> viewTypeList = DaoManager.getInstance().getViewTypeList();
        if (viewTypeList.isEmpty()) {
            Logger.i(TAG, "type is null");
            ViewTypeBean viewTypeBean1 = new ViewTypeBean(2, "10秒", 5, false, false);
            ViewTypeBean viewTypeBean2 = new ViewTypeBean(3, "1分钟", 6, false, true);
            ViewTypeBean viewTypeBean3 = new ViewTypeBean(4, "5分钟", 7, false, true);
            ViewTypeBean viewTypeBean4 = new ViewTypeBean(5, "15分钟", 8, false, false);
            ViewTypeBean viewTypeBean6 = new ViewTypeBean(7, "1小时", 9, false, true);
            ViewTypeBean viewTypeBean7 = new ViewTypeBean(8, "4小时", 10, false, false);
            allViewTypes.add(viewTypeBean1);
            allViewTypes.add(viewTypeBean2);
            allViewTypes.add(viewTypeBean3);
            allViewTypes.add(viewTypeBean4);
            allViewTypes.add(viewTypeBean6);
            allViewTypes.add(viewTypeBean7);
            List<ViewTypeBody> daoList = new ArrayList<>();
            for (int i = 0; i < allViewTypes.size(); i++) {
                ViewTypeBean allViewType = allViewTypes.get(i);
                daoList.add(new ViewTypeBody((long) i, allViewType.getTypeName(), allViewType.getTypeIndex(), allViewType.isSelected(), allViewType.isAdd(), allViewType.getSort()));
            }
            DaoManager.getInstance().saveViewTypeList(daoList);
        } else {
            Logger.i(TAG, "body is not empty》》" + viewTypeList.size());
            if (viewTypeList.size() > 8) {
                initViewData();
            }else {
                for (int i = 0; i < viewTypeList.size(); i++) {
                    ViewTypeBody viewTypeBody = viewTypeList.get(i);
                    allViewTypes.add(new ViewTypeBean(viewTypeBody.getSort(), viewTypeBody.getTypeName(), viewTypeBody.getTypeIndex(), viewTypeBody.getIsSelected(), viewTypeBody.getIsAdd()));
                }
            }

        }
    }

    /**
     * Each bean gets a running number starting at 1, the text from getCycleTypeText and the cycle
     * type as its index, and only an entry whose cycle type equals selectedCycleType is marked
     * selected. Example: cycle types [a, b] with selectedCycleType b give (1, a, unselected) and
     * (2, b, selected). Objects.equals compares Integer values without throwing on null.
     */
    private void initMoreViews(Integer selectedCycleType, boolean isStock) {
        moreViewTypes.clear();
        if (isStock) {
            int count = 1;
            for (Integer cycleType : KLineManager.getInstance().moreStockCycleShowType) {
                ViewTypeBean viewTypeBean;
                if (Objects.equals(cycleType, selectedCycleType)) {
                    viewTypeBean = new ViewTypeBean(count, KLineManager.getInstance().getCycleTypeText(cycleType), cycleType, true, false);
                } else {
                    viewTypeBean = new ViewTypeBean(count, KLineManager.getInstance().getCycleTypeText(cycleType), cycleType, false, false);
                }
                moreViewTypes.add(viewTypeBean);
                count++;
            }
        } else {
            int count = 1;
            for (Integer cycleType : KLineManager.getInstance().moreFutureCycleShowType) {
                ViewTypeBean viewTypeBean;
                if (Objects.equals(cycleType, selectedCycleType)) {
                    viewTypeBean = new ViewTypeBean(count, KLineManager.getInstance().getCycleTypeText(cycleType), cycleType, true, false);
                } else {
                    viewTypeBean = new ViewTypeBean(count, KLineManager.getInstance().getCycleTypeText(cycleType), cycleType, false, false);
                }
                moreViewTypes.add(viewTypeBean);
                count++;
            }
        }


    }

    /**
     * Default entries are all unselected and numbered from 6, so three default types and two extra
     * ones number 6, 7, 8, 1, 2. Relies on moreViewTypes already being built for the same isStock
     * value.
     */
    private void initALlViews(boolean isStock) {
        allViewTypes.clear();
        int count = 6;
        if (isStock) {
            for (Integer cycleType : KLineManager.getInstance().defaultStockCycleShowType) {
                ViewTypeBean viewTypeBean = new ViewTypeBean(count, KLineManager.getInstance().getCycleTypeText(cycleType), cycleType, false, false);
                allViewTypes.add(viewTypeBean);
                count++;
            }
        } else {
            for (Integer cycleType : KLineManager.getInstance().defaultFutureCycleShowType) {
                ViewTypeBean viewTypeBean = new ViewTypeBean(count, KLineManager.getInstance().getCycleTypeText(cycleType), cycleType, false, false);
                allViewTypes.add(viewTypeBean);
                count++;
            }
        }

        // addAll copies references, which is why selection flags are shared between the two lists.
        allViewTypes.addAll(moreViewTypes);
    }

    public void refreshMoreTypes(Integer selectedCycleType, boolean isStock) {
        // Order matters: the all list appends the more list, so building it first would pick up
        // the previous more entries.
        initMoreViews(selectedCycleType, isStock);
        initALlViews(isStock);
    }


    public List<ViewTypeBean> getAllViewTypes() {
        return allViewTypes;
    }

    public List<ViewTypeBean> getMoreViewTypes() {
        return moreViewTypes;
    }


    /**
     * Returns the first selected more entry. If none is selected, it marks entry 0 and returns it,
     * changing state as a side effect. Needs a non-empty moreViewTypes, since get(0) throws on an
     * empty list.
     */
    public ViewTypeBean getSelectedTypeBean() {
        ViewTypeBean selectedTypeBean = null;
        for (int i = 0; i < moreViewTypes.size(); i++) {
            if (moreViewTypes.get(i).isSelected()) {
                selectedTypeBean = moreViewTypes.get(i);
                break;
            }
        }
        if (selectedTypeBean == null) {
            moreViewTypes.get(0).setSelected(true);
            selectedTypeBean = moreViewTypes.get(0);
        }
        return selectedTypeBean;
    }

    /**
     * Selects every more entry whose name equals typeBean's name and clears the rest; a name not
     * in the list leaves nothing selected.
     */
    public void setSelectedTypeBean(ViewTypeBean typeBean) {
        for (int i = 0; i < moreViewTypes.size(); i++) {
            if (moreViewTypes.get(i).getTypeName().equals(typeBean.getTypeName())) {
                moreViewTypes.get(i).setSelected(true);
            } else {
                moreViewTypes.get(i).setSelected(false);
            }
        }
    }

    /**
     * Same rule, but matched on typeIndex, the cycle type the bean was built with.
     */
    public void setSelectedTypeBean(int typeIndex) {
        for (int i = 0; i < moreViewTypes.size(); i++) {
            if (moreViewTypes.get(i).getTypeIndex() == typeIndex) {
                moreViewTypes.get(i).setSelected(true);
            } else {
                moreViewTypes.get(i).setSelected(false);
            }
        }
    }

    /**
     * An out-of-range position clears every entry. Because the tail holds the more beans, this
     * also sets or clears the flags getSelectedTypeBean reads.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < allViewTypes.size(); i++) {
            if (i == position) {
                allViewTypes.get(i).setSelected(true);
            } else {
                allViewTypes.get(i).setSelected(false);
            }
        }
    }

    /**
     * This also clears the shared more beans, so the next getSelectedTypeBean falls back to entry
     * 0.
     */
    public void clearSelected() {
        for (int i = 0; i < allViewTypes.size(); i++) {
            allViewTypes.get(i).setSelected(false);
        }
    }
}

/*
 * Screen for reordering chart cycle items in a three-column grid, with one list per tab: tab 1 for
 * stocks and tab 0 for futures. Each list is built from the cycle codes saved in KLineManager, or
 * from the WebFutureCycleBean defaults when the saved codes do not fit. A long-press drag moves
 * items, but the first cell stays pinned. When a drag ends, the new order is split into default
 * and more cycle codes, written back to KLineManager and stored as JSON in ModuleConfig.
 */
package com.garriro.chart.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.adapter.ChartTermAdapter;
import com.garriro.chart.databinding.ActivityChartTermSettingBinding;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.Logger;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.x5.webBean.WebFutureCycleBean;

import java.util.ArrayList;
import java.util.List;

public class ChartTermSettingActivity extends BaseTitleActivity {
    private String TAG = "ChartTermSettingActivity";

    private ActivityChartTermSettingBinding mBinding;

    private ChartTermAdapter mAdapter;

    /**
     * Lists for the futures and stock tabs, built once in initView by genItems.
     */
    private List<SelectItemField> mFutureList;
    private List<SelectItemField> mStockList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChartTermSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void initView() {
        setTitle("周期设置");
        hideProgressBar();
        hideRightSearchImag();

        // Each list combines the saved default and more cycle codes, with the WebFutureCycleBean
        // list as the fallback and reference.
        mFutureList = genItems(KLineManager.getInstance().defaultFutureCycleShowType,
                KLineManager.getInstance().moreFutureCycleShowType, WebFutureCycleBean.dftFutureBean().getList());
        mStockList = genItems(KLineManager.getInstance().defaultStockCycleShowType,
                KLineManager.getInstance().moreStockCycleShowType, WebFutureCycleBean.dftStockBean().getList());

        String[] tabStringAry = {"期货", "股票"};
        mBinding.tabIndicator.setTabTexts(tabStringAry);
        mBinding.tabIndicator.setWithIndicator(true);
        mBinding.tabIndicator.setIndicatorGravity(1);
        mBinding.tabIndicator.setViewPager(null);
        mBinding.tabIndicator.setWithDivider(false);
        mBinding.tabIndicator.setIndicatorFullWidth(false);
        mBinding.tabIndicator.setup();
        // The selection is updated first because loadBigCategoryItems reads it through isStock.
        mBinding.tabIndicator.setOnTabClickListener(position -> {
            mBinding.tabIndicator.updateSelectedPosition(position);
            loadBigCategoryItems();
        });
        mAdapter = new ChartTermAdapter();

        mBinding.rvTable.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvTable.setAdapter(mAdapter);

        // The first load uses whatever tab is selected after setup.
        loadBigCategoryItems();

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Position 0 gets no drag flags, so the first cell cannot be picked up; every
                // other cell may move in all four directions, and swipe flags are always 0.
                int dragFlag = viewHolder.getAdapterPosition() > 0 ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
                return makeMovementFlags(dragFlag, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                ChartTermAdapter adapter = (ChartTermAdapter) recyclerView.getAdapter();
                if(adapter != null) {
                    // The item is moved in the adapter's list before notifying, so the data order
                    // matches the grid. For example, dragging from 4 to 2 removes index 4 and
                    // inserts it at 2, which shifts the old items 2 and 3 one place down.
                    mAdapter.getItems().add(toPos, mAdapter.getItems().remove(fromPos));
                    adapter.notifyItemMoved(fromPos, toPos);
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                // Drops onto or from position 0 are refused, so no item can displace the pinned
                // first cell.
                return current.getAdapterPosition() > 0 && target.getAdapterPosition() > 0;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // The dragged cell is dimmed while a drag is active; clearView restores full
                // opacity.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setAlpha(0.8f);
                }
                // A null holder arrives when the drag ends, and that is when the new order is
                // saved.
                if (viewHolder == null) {
                    Logger.i(TAG,"viewHolder null");

                    updateCycleShowType();
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setAlpha(1f);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mBinding.rvTable);

    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    private boolean isStock() {
        // Tab index 1 selects the stock list; any other index shows futures.
        return mBinding.tabIndicator.getSelectedPosition() == 1;
    }

    private void loadBigCategoryItems() {
        mAdapter.setListData(isStock() ? mStockList : mFutureList);
    }

    /**
     * The default codes are appended first, then the more codes, and each is turned into a type
     * and its description. The result is kept only if it is non-empty, has as many items as
     * dftCycleStrs and starts with the same type; otherwise the default strings are used.
     */
    private List<SelectItemField> genItems(ArrayList<Integer> defaultShowType,
                                           ArrayList<Integer> moreShowType, List<String> dftCycleStrs) {
        List<SelectItemField> items = new ArrayList<>();
        if(defaultShowType != null) {
            for(Integer cycle:defaultShowType) {
                String type = WebFutureCycleBean.getCycleType(cycle);
                // Codes that map to an empty type are dropped, which can make the size check below
                // fail.
                if(type.isEmpty()) {
                    continue;
                }
                items.add(new SelectItemField(type, WebFutureCycleBean.getCycleDesc(type)));
            }
        }
        if(moreShowType != null) {
            for(Integer cycle:moreShowType) {
                String type = WebFutureCycleBean.getCycleType(cycle);
                if(type.isEmpty()) {
                    continue;
                }
                items.add(new SelectItemField(type, WebFutureCycleBean.getCycleDesc(type)));
            }
        }
        // For example, if the saved codes give 9 items and dftCycleStrs has 10, the sizes differ
        // and the list is rebuilt from the 10 defaults.
        if(!items.isEmpty() && items.size() == dftCycleStrs.size() && items.get(0).getType().equals(dftCycleStrs.get(
                0))) {
            return items;
        }
        items.clear();
        for(String cycle:dftCycleStrs) {
            items.add(new SelectItemField(cycle, WebFutureCycleBean.getCycleDesc(cycle)));
        }
        return items;
    }

    /**
     * Reads the current adapter order and persists it for the tab that is showing.
     */
    private void updateCycleShowType() {
        if(mAdapter == null) {
            return;
        }
        ArrayList<String> items = new ArrayList<>();
        for (SelectItemField item: mAdapter.getItems()) {
            items.add(item.getType());
        }
        // An empty grid leaves the stored settings unchanged.
        if(items.isEmpty()) {
            return;
        }
        WebFutureCycleBean webBean = new WebFutureCycleBean();
        webBean.setList(items);
        ArrayList<Integer> dftCycleInts = new ArrayList<>();
        ArrayList<Integer> moreCycleInts = new ArrayList<>();
        // The first six types become the default cycle codes.
        for(int i = 0; i < 6;i++) {
            Integer cycleInt = WebFutureCycleBean.getCycleInteger(webBean.getList().get(i));
            dftCycleInts.add(cycleInt);
        }
        // Every type after the sixth becomes a more cycle code. For example, 10 items give 6
        // default codes and 4 more codes.
        for(int i = 6; i < webBean.getList().size();i++) {
            Integer cycleInt = WebFutureCycleBean.getCycleInteger(webBean.getList().get(i));
            moreCycleInts.add(cycleInt);
        }
        // The tab decides which KLineManager pair is replaced and whether the JSON is stored under
        // term_future or term_stock.
        boolean future = !isStock();
        if(future) {
            KLineManager.getInstance().setDefaultFutureCycleShowType(dftCycleInts);
            KLineManager.getInstance().setMoreFutureCycleShowType(moreCycleInts);
        } else {
            KLineManager.getInstance().setDefaultStockCycleShowType(dftCycleInts);
            KLineManager.getInstance().setMoreStockCycleShowType(moreCycleInts);
        }
        // 存储
        ModuleConfig.getInstance("mobile").setValue("user_cfg",
                future ? "term_future" : "term_stock", ConfigConstants.object2JsonString(webBean));
    }
}

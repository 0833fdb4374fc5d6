/*
 * Shows a spreadsheet-style table: a horizontally scrolling header of column titles above a list
 * of rows, with a fixed name cell in the top-left corner. The caller hands over titles, the
 * long-press menu list and callbacks through setTableDataAndListener, then pushes rows with
 * refreshData, refreshSyncData and addMoreData. Clicking a title sorts rows by that column, and
 * the cancel button restores each row's default order. Row taps and long presses go back to the
 * caller, and a long press also opens an options popup. Single selection lives in mSelectedData
 * and multi-selection in mSelectedDataList; rows are matched between the two and the row list by
 * getId().
 */
package com.garriro.common.recycler.excel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.R;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.databinding.FragmentTbExcelBinding;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.recycler.tb.callback.OnTableContentClickListener;
import com.garriro.common.recycler.tb.callback.OnTableScrollStateListener;
import com.garriro.common.recycler.tb.callback.OnTableTitleClickListener;
import com.garriro.common.recycler.tb.callback.OnXScrollListener;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.ExcelMorePopupWindow;
import com.garriro.common.widget.ExcelTableTitleView;
import com.garriro.database.dao.TableTitleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class TbExcelFragment extends BaseContentFragment implements OnTableTitleClickListener,
        OnTableContentClickListener, OnTableScrollStateListener, OnXScrollListener, View.OnClickListener, IExcelLoadCallBack {

    private static final String TAG = "excel >>";

    private FragmentTbExcelBinding mBinding;

    private TbExcelAdapter mExcelAdapter;
    //当前选中的数据
    private TableData mSelectedData;
    //标题数据
    private List<TableTitleBean> mTabData;
    //内容数据
    private List<TableData> mContents;
    //排序索引  -1 没有排序
    private int mCurrentSortIndex = -1;

    private IExcelCallBack callBack;

    private IExcelLoadCallBack loadCallBack;

    private List<ExcelMoreBean> moreBeans;

    //上滑加载更多
    private IExcelLoadMoreCallBack loadMoreCallBack;

    //最新Item的位置
    private int mLastVisibleItem;
    //是否还可以加载更多 默认false
    private boolean mHasMore;
    //左上角名字
    private String leftName = "";
    //防止重复点击
    private long lastHitMs;
    //多选
    private List<TableData> mSelectedDataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTbExcelBinding inflate = FragmentTbExcelBinding.inflate(inflater, container, false);
        this.mBinding = inflate;
        return inflate.getRoot();

    }

    @Override
    protected void initView() {

        // Links the header strip and the row list, with this fragment as the listener;
        // setLinkageHeader below gives the list the header in return.
        mBinding.tableScrollView.bindRecyclerView(mBinding.tableRecyclerView, this);

        mBinding.tableRecyclerView.setLinkageHeader(mBinding.tableScrollView);

        mBinding.tableScrollView.setIsHeader(true);

        mBinding.tableScrollView.setOnTableTitleClickListener(this);

        mBinding.tvTableName.setText(leftName);


        // The adapter is created here, so any row-refresh call made before initView only logs an
        // error.
        mExcelAdapter = new TbExcelAdapter(this, true);

        mBinding.tableRecyclerView.setAdapter(mExcelAdapter);

        mBinding.tableRecyclerView.setScrollViewStateListener(this);

        mBinding.tableRecyclerView.setXRecordListener(this);

        // Selection changes redraw single rows with notifyItemChanged. With no item animator,
        // those redraws happen immediately instead of cross-fading.
        mBinding.tableRecyclerView.setItemAnimator(null);

        //记录最新位置
        mBinding.tableRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最新位置
                mLastVisibleItem = mBinding.tableRecyclerView.getLayoutManager().findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //*************************滑动自动加载更多******************************
                int totalItemCount = mExcelAdapter.getItemCount();
                // 判断是否滚动到底部并且已停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem + 1 == totalItemCount) {
                    if (loadMoreCallBack != null) {
                        loadMoreCallBack.loadMore();
                    }
                }
            }
        });

        //取消排序功能
        mBinding.tvCancelSort.setOnClickListener(this);

        // Titles are drawn here as well, because titles passed in before the view existed were
        // skipped by the null-binding guard in updateTableTitleView.
        updateTableTitleView();

        //加载完成
        if (loadCallBack != null) {
            loadCallBack.onLoadFinish();
        }
    }

    /**
     * 数据、以及事件传递
     *
     * @param leftName 左上角名字
     * @param data     标题栏数据
     * @param callBack 回调
     */
    public void setTableDataAndListener(String leftName, List<TableTitleBean> data, List<ExcelMoreBean> moreBeans, IExcelCallBack callBack, IExcelLoadCallBack load) {
        this.leftName = leftName;
        this.mTabData = data;
        this.moreBeans = moreBeans;
        this.callBack = callBack;
        this.loadCallBack = load;
    }

    /**
     * 上滑监听
     *
     * @param callBack
     */
    public void setLoadMoreCallBack(IExcelLoadMoreCallBack callBack) {
        this.loadMoreCallBack = callBack;
    }

    /**
     * 更新标题
     */
    private void updateTableTitleView() {
        if (mBinding == null || mTabData == null) return;
        // Removes the old header views before rebuilding, so repeated calls do not stack duplicate
        // title cells.
        mBinding.tableScrollView.removeAllViews();
        for (TableTitleBean item : mTabData) {
            ExcelTableTitleView tableView = new ExcelTableTitleView(_mActivity);
            // Width types: 1 is small, 2 is big and 4 is bigger. Any other value, including 0 or
            // 3, gets the normal width.
            if (item.getWidthType() == 1) {//小
                tableView.setTableWidth(ResourceUtils.getDimenInt(R.dimen.table_content_width_small));
            } else if (item.getWidthType() == 2) {//大
                tableView.setTableWidth(ResourceUtils.getDimenInt(R.dimen.table_content_width_big));
            } else if (item.getWidthType() == 4) {//更大
                tableView.setTableWidth(ResourceUtils.getDimenInt(R.dimen.table_content_width_biger));
            } else {//中
                tableView.setTableWidth(ResourceUtils.getDimenInt(R.dimen.table_content_width_normal));
            }
            tableView.setTextViewContent(item.getName());
            tableView.setSortType(item.getSortType());
            tableView.setCanSortAble(item.getCanSort());
            mBinding.tableScrollView.addView(tableView);
        }
    }

    /**
     * 刷新数据
     *
     * @param itemContent
     */
    public void refreshData(List<TableData> itemContent, boolean hasMore) {
        // Has no effect before the view binding exists.
        if (mBinding == null) {
            Logger.e(TAG, "refreshData binding is null");
            return;
        }
        //是否还可以加载更多
        this.mHasMore = hasMore;
        // Keeps the caller's list itself, not a copy, so later sorts and addMoreData change that
        // same list.
        this.mContents = itemContent;
        //保持选中
        if (mSelectedData != null) {
            // The new list may hold new row objects, so the single selection is restored by
            // matching ids and setting the flag again.
            for (TableData item : itemContent) {
                if (item.getId().equals(mSelectedData.getId())) {
                    item.setSelected(true);
                }
            }
        }

        // With a column sort active, sortData sorts the new rows and pushes them to the adapter
        // itself. Otherwise the rows go to the adapter in the order given.
        if (mCurrentSortIndex != -1) {
            sortData();
        } else {
            if (mExcelAdapter != null) {
                mExcelAdapter.refreshData(mContents, mHasMore);
            } else {
                Logger.e(TAG, "mExcelAdapter is null");
            }
        }
    }

    /**
     * 刷新数据(全量刷新)
     *
     * @param itemContent
     * @param hasMore     还可加载更多
     */
    public void refreshSyncData(List<TableData> itemContent, boolean hasMore) {
        if (mBinding == null) {
            Logger.e(TAG, "refreshData binding is null");
            return;
        }
        //是否还可以加载更多
        this.mHasMore = hasMore;
        this.mContents = itemContent;
        //保持选中
        if (!mSelectedDataList.isEmpty()) {
            for (TableData selected : mSelectedDataList) {
                for (TableData item : this.mContents) {
                    if (item.getId().equals(selected.getId())) {
                        item.setSelected(true);
                        break;
                    }
                }
            }
        }
        if (mCurrentSortIndex != -1) {
            sortData();
        } else {
            if (mExcelAdapter != null) {
                mExcelAdapter.refreshData(mContents, mHasMore);
            } else {
                Logger.e(TAG, "mExcelAdapter is null");
            }
        }
    }


    /**
     * 标记数据选中状态集合
     *
     * @param item
     */
    public void setTabDataListSelected(TableData item) {
        //如果是空的，添加选中，否则添加数据集合
        if (mSelectedDataList.isEmpty()) {
            //获取选中索引
            int selectedIndex = -1;
            // Empty selection: the first row whose id matches is flagged, recorded as
            // mSelectedData and added to the list, then only that row is redrawn.
            for (int i = 0; i < mContents.size(); i++) {
                if (mContents.get(i).getId().equals(item.getId())) {
                    selectedIndex = i;
                    mContents.get(i).setSelected(true);
                    mSelectedData = mContents.get(i);
                    mSelectedDataList.add(mSelectedData);
                    break;
                }
            }
            mExcelAdapter.notifyItemChanged(selectedIndex);
        } else {
            //点击如果在选中列表中，则清除选中否则添加选中
            int selectPosition = getSelectedIndex(item);
            // Here -1 from getSelectedIndex means the row is not yet selected, so it is added.
            // Otherwise the next branch removes it, which makes each tap toggle the row.
            if (selectPosition == -1) {
                //获取选中索引
                int selectedIndex = -1;
                for (int i = 0; i < mContents.size(); i++) {
                    if (mContents.get(i).getId().equals(item.getId())) {
                        selectedIndex = i;
                        mContents.get(i).setSelected(true);
                        mSelectedDataList.add(mContents.get(i));
                        break;
                    }
                }
                mExcelAdapter.notifyItemChanged(selectedIndex);
            } else {
                //选中取消
                int selectedIndex = -1;
                for (int i = 0; i < mContents.size(); i++) {
                    if (mContents.get(i).getId().equals(item.getId())) {
                        selectedIndex = i;
                        mContents.get(i).setSelected(false);
                        break;
                    }
                }
                // The index comes from getSelectedIndex, so it is removed by position in
                // mSelectedDataList, not by the row's position in the table.
                mSelectedDataList.remove(selectPosition);
                mExcelAdapter.notifyItemChanged(selectedIndex);
            }
        }
    }

    /**
     * 获取选中索引
     *
     * @param item
     * @return
     */
    private int getSelectedIndex(TableData item) {
        // Linear search by id through mSelectedDataList. It returns the position of the first
        // match, or -1 when there is none.
        int selectedIndex = -1;
        for (int i = 0; i < mSelectedDataList.size(); i++) {
            if (mSelectedDataList.get(i).getId().equals(item.getId())) {
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }


    /**
     * 标记数据选中状态
     *
     * @param item
     */
    public void setTabDataSelected(TableData item) {
        //第一次选中，直接赋值,刷新
        //选中他 重复点击他(取消选中),刷新刷新,赋值null
        //选中他 点击别的（选中）,清空所有,刷新,刷新, 重新赋值
        if (mSelectedData == null) {
            //第一次选中，直接赋值
            int selectedIndex = -1;
            // No current selection: the first row with the tapped id is flagged and stored, and
            // only that row is redrawn.
            for (int i = 0; i < mContents.size(); i++) {
                if (mContents.get(i).getId().equals(item.getId())) {
                    selectedIndex = i;
                    mContents.get(i).setSelected(true);
                    mSelectedData = mContents.get(i);
                    break;
                }
            }
            mExcelAdapter.notifyItemChanged(selectedIndex);
        } else {
            // Tapping the selected row again clears its flag and empties mSelectedData.
            if (mSelectedData.getId().equals(item.getId())) {
                //选中他 重复点击他(取消选中)
                int selectedIndex = -1;
                for (int i = 0; i < mContents.size(); i++) {
                    if (mContents.get(i).getId().equals(item.getId())) {
                        selectedIndex = i;
                        mContents.get(i).setSelected(false);
                        mSelectedData = null;
                        break;
                    }
                }
                mExcelAdapter.notifyItemChanged(selectedIndex);
            } else {
                //选中他 点击别的（选中）
                for (int i = 0; i < mContents.size(); i++) {
                    // Selecting a different row makes one pass that flags the match and clears
                    // every other row, so the old row's position never has to be looked up.
                    if (mContents.get(i).getId().equals(item.getId())) {
                        mContents.get(i).setSelected(true);
                        mSelectedData = mContents.get(i);
                    } else {
                        mContents.get(i).setSelected(false);
                    }
                }
                // Many rows may have changed flags, so the whole list is resent instead of single
                // items.
                mExcelAdapter.refreshData(mContents, mHasMore);
            }

        }
    }

    /**
     * 追加数据
     *
     * @param items
     */
    public void addMoreData(List<TableData> items, boolean hasMore) {
        //是否还可以加载更多
        this.mHasMore = hasMore;
        // Appends into the list stored by the last refresh, so refreshData or refreshSyncData must
        // have run first.
        this.mContents.addAll(items);
        mExcelAdapter.refreshData(mContents, mHasMore);
    }

    public List<TableData> getSelectedData() {
        // Returns the live multi-selection list; changes made by the caller affect later toggles.
        return mSelectedDataList;
    }

    @Override
    public void onContentClicked(int position) {
        // Guards against a position past the end of the current rows.
        if (callBack != null && mContents.size() > position) {
            callBack.onItemClicked(mContents.get(position));
        }
    }

    @Override
    public void onContentGroupClicked(int position) {

    }

    @Override
    public void onContentLongClicked(int position, View view) {
        //总计不触发
        if (mContents.get(position).getId().equals("total")) return;

        //非头部无背景item不触发
        if (mContents.get(position).getPositionType() == -1) return;

        //仓位字段item
        if (mContents.get(position).getPositionType() == -2) {
            // Types -2 and -3 replace the contents of the shared moreBeans list with fixed option
            // sets. Any other type keeps whatever options the list already holds.
            moreBeans.clear();
            moreBeans.add(new ExcelMoreBean(0, "全平"));
            moreBeans.add(new ExcelMoreBean(4, "平1/2"));
            moreBeans.add(new ExcelMoreBean(5, "平1/3"));
        }
        //委托项item
        if (mContents.get(position).getPositionType() == -3) {
            moreBeans.clear();
            moreBeans.add(new ExcelMoreBean(0, "全平"));
            moreBeans.add(new ExcelMoreBean(1, "全平多"));
            moreBeans.add(new ExcelMoreBean(2, "全平空"));
            moreBeans.add(new ExcelMoreBean(3, "全平净"));
        }

        // With no options, the selection stays as it was and no popup is shown.
        if (moreBeans == null || moreBeans.isEmpty()) return;
        //只能选中一个
        if (mSelectedData != null) {
            //如果选中数据不为空，，取消
            for (int i = 0; i < mContents.size(); i++) {
                if (mSelectedData.getId().equals(mContents.get(i).getId())) {
                    mSelectedData = null;
                    mContents.get(i).setSelected(false);
                    mExcelAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        //赋值
        mSelectedData = mContents.get(position);
        mSelectedData.setSelected(true);
        mExcelAdapter.notifyItemChanged(position);

        // The popup opens before the caller's long-click callback runs, and both receive the newly
        // selected row.
        showMarketMoreDialog(position);
        if (callBack != null) {
            callBack.onItemLongClicked(mSelectedData, position);
        }
    }

    /**
     * 展示按钮选项
     */
    private void showMarketMoreDialog(int position) {
        // The layout manager returns null for a row that is not laid out, for example one scrolled
        // off-screen. In that case no popup is shown.
        View itemView = mBinding.tableRecyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView == null) {
            Logger.e(TAG, "view 1 is null :" + position);
            return;
        }
        int[] ints = new int[2];
        itemView.getLocationInWindow(ints);
        ExcelMorePopupWindow popup = new ExcelMorePopupWindow(_mActivity, mBinding.llHeader, moreBeans, new ExcelMorePopupWindow.onViewItemClick() {
            @Override
            public void onPopupWindowItemClicked(ExcelMoreBean bean) {
                // Both choosing an option and dismissing call resetSelect. When both happen, the
                // second call returns early because mSelectedData is already null.
                if (callBack != null) {
                    callBack.onItemMoreClicked(mSelectedData, bean);
                }
                //解除选中
                resetSelect();
            }

            @Override
            public void onWindowDismiss() {
                //解除选中
                resetSelect();
            }
        });
        //宽度处理
        int moreWidth = 0;
        for (int i = 0; i < moreBeans.size(); i++) {
            moreWidth += moreBeans.get(i).getName().length();
        }
        // The width is estimated as 14 dp per character plus 20 dp per option. For the -2 set the
        // names have 2, 4 and 4 characters, so 10 × 14 + 3 × 20 = 200 dp.
        moreWidth = moreWidth * 14 + moreBeans.size() * 20;
        int[] xiaMu = new int[2];
        mBinding.llHeader.getLocationInWindow(xiaMu);
        //向下  x坐标  y坐标
        popup.showAsDownCenter(
                DensityUtils.dp2px(_mActivity, moreWidth),
                ints[1] - xiaMu[1] - DensityUtils.dp2px(_mActivity, 90)
        );
    }

    @Override
    public void onXRecord(int record) {
        //仅在记录为0时显示阴影
        if (record == 0) {
            mBinding.imgMarkView.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgMarkView.setVisibility(View.GONE);
        }
    }


    /**
     * 排序
     */
    private void sortData() {
        // Does nothing when no column is chosen or there are no rows, so the adapter is not
        // refreshed in those cases.
        if (mCurrentSortIndex == -1) return;
        if (mContents == null || mContents.isEmpty()) return;

        // Sort type 2 sorts ascending and any other type sorts descending, by the value of the
        // chosen column's content bean.
        if (mTabData.get(mCurrentSortIndex).getSortType() == 2) {
            //value 小的排在上面
            Comparator<TableData> comparator = new Comparator<TableData>() {
                @Override
                public int compare(TableData o1, TableData o2) {
                    //总计排在最后
                    if (o1.getId().equals("total") || o2.getId().equals("total")) return Boolean.compare(o1.getId().equals("total"), o2.getId().equals("total"));

                    // Throws NullPointerException when a row has a null content-bean list.
                    return Double.compare(Objects.requireNonNull(o1.getContentBeans()).get(mCurrentSortIndex).getValue(), Objects.requireNonNull(o2.getContentBeans()).get(mCurrentSortIndex).getValue());
                }
            };
            // 对内容进行排序
            Collections.sort(mContents, comparator);
        } else {
            //value 大的排序
            //升序、降序可以调换一下  o1和o2的顺序
            Collections.sort(mContents, new Comparator<TableData>() {
                @Override
                public int compare(TableData o1, TableData o2) {
                    //总计排在最后
                    if (o1.getId().equals("total") || o2.getId().equals("total")) return Boolean.compare(o1.getId().equals("total"), o2.getId().equals("total"));

                    // When either cell in the chosen column is null, the comparator returns -1,
                    // placing the first row ahead.
                    if (Objects.requireNonNull(o1.getContentBeans()).get(mCurrentSortIndex) == null || Objects.requireNonNull(o2.getContentBeans()).get(mCurrentSortIndex) == null) {
                        return -1;
                    } else {
                        // The arguments are swapped to give descending order: values 7 and 3
                        // compare as Double.compare(3, 7) = -1, so 7 comes first.
                        return Double.compare(Objects.requireNonNull(o2.getContentBeans()).get(mCurrentSortIndex).getValue(), Objects.requireNonNull(o1.getContentBeans()).get(mCurrentSortIndex).getValue());
                    }
                }
            });
        }
        mExcelAdapter.refreshData(mContents, mHasMore);
    }

    /**
     * 排序取消按钮
     * 默认排序，内容按照 getDefaultSortIndex() int值的序号
     */
    private void defaultSort() {
        // Runs only from the cancel button, after mCurrentSortIndex has already been reset to -1.
        if (mContents == null || mContents.isEmpty()) return;

        mContents.sort(new Comparator<TableData>() {
            @Override
            public int compare(TableData o1, TableData o2) {
                //总计排在最后
                if (o1.getId().equals("total") || o2.getId().equals("total")) return Boolean.compare(o1.getId().equals("total"), o2.getId().equals("total"));
                // Cancelling restores the order given by each row's default sort index. The
                // "total" row sorts after every row.
                return o1.getDefaultSortIndex() - o2.getDefaultSortIndex();
            }
        });
        mExcelAdapter.refreshData(mContents, mHasMore);

        //回归顶部
        mBinding.tableRecyclerView.scrollToPosition(0);

    }

    /**
     * 解除选中
     */
    private void resetSelect() {
        // Clears the flag on the stored object itself, then looks up its row by id only to redraw
        // it.
        if (mSelectedData == null) return;
        mSelectedData.setSelected(false);
        for (int i = 0; i < mContents.size(); i++) {
            if (mSelectedData.getId().equals(mContents.get(i).getId())) {
                mExcelAdapter.notifyItemChanged(i);
                break;
            }
        }
        mSelectedData = null;
    }

    @Override
    public void onTitleClicked(int position) {
        //防止重复点击
        long timeMillis = System.currentTimeMillis();
        // Debounce example: a click at 1500 ms after an accepted one at 1000 ms is dropped, and
        // the stored time stays 1000.
        if (timeMillis - lastHitMs < 1000) {
            return;
        }
        lastHitMs = timeMillis;

        mCurrentSortIndex = position;

        TableTitleBean item = mTabData.get(position);
        int sortType = item.getSortType();
        // Toggles the column's sort type: 0 or 2 becomes 1 (descending), and any other value
        // becomes 2 (ascending). The first click on a column therefore puts large values first,
        // and the second click reverses that.
        switch (sortType) {
            case 0:
            case 2:
                sortType = 1;
                break;
            default:
                sortType = 2;
                break;
        }
        item.setSortType(sortType);
        //重置其他项的排序状态
        for (TableTitleBean tableTitleBean : mTabData) {
            // Other columns are reset by comparing names, so a column sharing the clicked column's
            // title keeps its sort type.
            if (!tableTitleBean.getName().equals(item.getName())) {
                tableTitleBean.setSortType(0);
            }
        }
        // Rebuilds the header views so that each title view receives its updated sort type.
        updateTableTitleView();

        sortData();

        showOrHideSort();
    }

    /**
     * 取消按钮展示还是隐藏
     */
    private void showOrHideSort() {
        // The cancel button is visible only while a column sort is active.
        mBinding.tvCancelSort.setVisibility(mCurrentSortIndex == -1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Cancel sets every title's sort type to 0, marks the table as unsorted, hides the button
        // and restores the default row order.
        if (v.getId() == R.id.tvCancelSort) {
            //默认排序
            for (TableTitleBean tableTitleBean : mTabData) {
                tableTitleBean.setSortType(0);
            }
            updateTableTitleView();

            mCurrentSortIndex = -1;
            showOrHideSort();

            defaultSort();
        }
    }

    /**
     * This fragment also implements the load callback, but its own onLoadFinish does nothing. Only
     * the loadCallBack passed in by the caller is called from initView.
     */
    @Override
    public void onLoadFinish() {

    }

    /**
     * Scroll-state changes from the list are accepted but not acted on.
     */
    @Override
    public void onContentScrollState(TableScrollView.ScrollType type) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}

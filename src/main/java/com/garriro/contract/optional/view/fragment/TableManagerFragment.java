/*
 * Edits the column headers for one market type as two grids: the shown headers, which can be
 * reordered by long-press drag, and the hidden ones. Data comes from the parent
 * TableTitleManagerFragment: initView calls its childLoadFinish once the views exist, and the
 * parent answers through updateView, which splits the list by the isAdd flag. Tapping a header
 * moves it between the grids while keeping the shown side between 6 and 15 entries, and every move
 * or finished drag rewrites sortIndex on the beans. The beans are the ones held by the parent, so
 * these flag and index changes are what the parent later stores. Reset is delegated to the parent
 * with the current type.
 */
package com.garriro.contract.optional.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.contract.R;
import com.garriro.contract.databinding.FragmentTableManagerBinding;
import com.garriro.contract.optional.adapter.TableEditAdapter;
import com.garriro.database.dao.TableTitleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TableManagerFragment extends BaseContentFragment implements View.OnClickListener {
    private TableEditAdapter mShowAdapter;
    private TableEditAdapter mUnShowAdapter;
    private FragmentTableManagerBinding mBinding;
    private List<TableTitleBean> allData;
    private List<TableTitleBean> showData;
    private List<TableTitleBean> unShowData;
    private static final String TAG = "tableTitle>>";
    private TbAlertMessageDialogFragment dialogFragment;
    private int currentType;//（0期货，1股票，2期权）
    private GridLayoutManager mShowLayoutManager;
    private GridLayoutManager mUnShowLayoutManager;

    public TableManagerFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTableManagerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        showData = new ArrayList<>();
        unShowData = new ArrayList<>();
        // The drag helper is attached only to the shown grid, and onMove reorders showData, so
        // hidden headers cannot be dragged.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.rvTable);

        mShowAdapter = new TableEditAdapter(true, new TableEditAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(TableTitleBean bean, int position) {
                // Keeps at least 6 headers shown: with 7 shown a tap moves one to hidden, with 6
                // shown it only shows a toast.
                if (showData.size() <= 6) {
                    TBToast.show("至少保留6项");
                    return;
                }
                // The bean moves with isAdd flipped to false and is appended to the hidden list;
                // the indices are then rewritten so it sorts after all shown headers.
                showData.remove(bean);
                mShowAdapter.setListData(showData);
                bean.setIsAdd(false);
                unShowData.add(bean);
                mUnShowAdapter.setListData(unShowData);
                updateUnShowView();
                saveUpdateChildBody();

            }
        });
        mShowLayoutManager = new GridLayoutManager(_mActivity, 3);
        mBinding.rvTable.setLayoutManager(mShowLayoutManager);
        mBinding.rvTable.setAdapter(mShowAdapter);

        mUnShowAdapter = new TableEditAdapter(false, new TableEditAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(TableTitleBean bean, int position) {
                // Caps the shown headers at 15: with 14 shown a tap adds one, with 15 the tap is
                // refused with a toast.
                if (showData.size() >= 15) {
                    TBToast.show("最多保留15项");
                    return;
                }
                unShowData.remove(bean);
                mUnShowAdapter.setListData(unShowData);
                bean.setIsAdd(true);
                // An added header is appended at the end of the shown grid.
                showData.add(bean);
                mShowAdapter.setListData(showData);
                updateUnShowView();
                saveUpdateChildBody();
            }
        });
        mUnShowLayoutManager = new GridLayoutManager(_mActivity, 3);
        mBinding.rvTableMore.setLayoutManager(mUnShowLayoutManager);
        mBinding.rvTableMore.setAdapter(mUnShowAdapter);
        mBinding.imgIntroduce.setOnClickListener(this);
        mBinding.tvReset.setOnClickListener(this);

        // Casts the parent, so this fragment must be hosted inside TableTitleManagerFragment; the
        // callback comes last so both adapters exist before the parent calls updateView.
        TableTitleManagerFragment fragment = (TableTitleManagerFragment) getParentFragment();
        fragment.childLoadFinish();
    }

    private void updateUnShowView() {
        // An empty hidden list swaps its grid for the "no more" text.
        if (unShowData.isEmpty()) {
            mBinding.tvNoMore.setVisibility(View.VISIBLE);
            mBinding.rvTableMore.setVisibility(View.GONE);
        } else {
            mBinding.tvNoMore.setVisibility(View.GONE);
            mBinding.rvTableMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the list and type even when the view is gone, but only repartitions while a binding
     * exists; shown headers are sorted by sortIndex, hidden ones keep the incoming list order.
     */
    public void updateView(List<TableTitleBean> list, int type) {
        this.allData = list;
        currentType = type;
        if (mBinding == null) {
            Logger.i(TAG, "table manager fragment is null");
            return;
        }
        showData.clear();
        unShowData.clear();
        for (TableTitleBean bean : list) {
            if (bean.getIsAdd()) {
                showData.add(bean);
            } else {
                unShowData.add(bean);
            }
        }
        sortData();
        mUnShowAdapter.setListData(unShowData);
        mShowAdapter.setListData(showData);
        updateUnShowView();
    }


    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Dragging in all four directions fits the three-column grid; passing zero swipe flags
            // disables swiping.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            //得到当拖拽的viewHolder的Position
            int fromPosition = source.getAdapterPosition();
            //拿到当前拖拽到的item的Position
            int toPosition = target.getAdapterPosition();
            TableEditAdapter adapter = (TableEditAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                // Remove-then-insert moves one item: dragging from 0 to 2 on [A,B,C,D] gives
                // [B,C,A,D], which matches the notifyItemMoved call.
                showData.add(toPosition, showData.remove(fromPosition));
                //更新调整的数据，并通知RecyclerView刷新
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // ItemTouchHelper reports the idle state with a null holder, so the alpha is only
            // changed while a drag is under way.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setAlpha(0.8f);
            }
            if (viewHolder == null) {
                Logger.i(TAG, "viewHolder == null");
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Restores full opacity and saves the indices once per drag, after the drop, instead
            // of on each onMove step.
            viewHolder.itemView.setAlpha(1);
            Logger.i(TAG, "clearView");
            saveUpdateChildBody();

        }
    };


    /**
     * Rewrites sortIndex from list positions: with 8 shown and 3 hidden, the shown headers get
     * 0..7 and the hidden ones 8..10, so a later sortData reproduces the shown order.
     */
    private void saveUpdateChildBody() {

        for (int i = 0; i < showData.size(); i++) {
            showData.get(i).setSortIndex(i);
        }
        int initIndex = showData.size();
        for (int i = 0; i < unShowData.size(); i++) {
            unShowData.get(i).setSortIndex(initIndex + i);
        }
    }

    private void sortData() {
        Collections.sort(showData, new Comparator<TableTitleBean>() {
            @Override
            public int compare(TableTitleBean o1, TableTitleBean o2) {
                // Orders by ascending sortIndex.
                return o1.getSortIndex() - o2.getSortIndex();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgIntroduce) {
            // The hint dialog is built once and reused; the isAdded check stops a second show
            // while it is still attached.
            if (dialogFragment == null){
                dialogFragment = TbAlertMessageDialogFragment.newInstance("提示",
                        "根据报价列表第一条合约的类型加载表头",
                        "", "我知道了");
                dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void submit() {

                    }
                });
            }
            if (!dialogFragment.isAdded()) {

                dialogFragment.show(_mActivity.getSupportFragmentManager(), "TbAlertMessageDialogFragment");
            }
        }else if (v.getId() == R.id.tvReset){
            // Reset reloads the defaults for the type last passed to updateView.
            TableTitleManagerFragment titleManagerFragment = (TableTitleManagerFragment) getParentFragment();
            titleManagerFragment.resetTableTitle(currentType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that updateView can tell the view no longer exists.
        mBinding = null;
    }

}

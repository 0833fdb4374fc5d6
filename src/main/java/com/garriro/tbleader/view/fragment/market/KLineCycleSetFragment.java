/*
 * Lets the user rearrange K-line periods by dragging items within and between two three-column
 * grids: a common list and a more list. Both lists come from the KLineManager singleton, as the
 * future pair or the stock pair, depending on the type read from the arguments in onCreateView. A
 * long press starts a platform drag that carries a DragData holding the source grid and holder,
 * and both grids use this fragment as their drag listener. On drop, handleDrag either moves the
 * item inside one grid or swaps it with the item under the pointer in the other grid. It then
 * writes both lists back to KLineManager and posts a CommonCycleSetChangedEvent on EventBus.
 */
package com.garriro.tbleader.view.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.adapter.KLineCycleDetailSetAdapter;
import com.garriro.tbleader.databinding.FragmentKlineCycleSetBinding;
import com.garriro.tbleader.event.CommonCycleSetChangedEvent;
import com.garriro.tbleader.model.KLineManager;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class KLineCycleSetFragment extends BaseContentFragment implements View.OnDragListener {

    private FragmentKlineCycleSetBinding mBinding;
    /**
     * Assigned from the KLineManager fields in initView and handed to the adapters. handleDrag
     * then edits the adapters' lists through getDatas().
     */
    private ArrayList<Integer> commonCycleList;
    private ArrayList<Integer> moreCycleList;
    private KLineCycleDetailSetAdapter kLineCommonCycleDetailSetAdapter;
    private KLineCycleDetailSetAdapter kLineMoreCycleDetailSetAdapter;
    /**
     * Read from the arguments in onCreateView. The value "kline_future_cycle" selects the future
     * lists in both initView and handleDrag, and any other non-null value selects the stock lists.
     */
    private String currentType;
    /**
     * Created without a Looper argument, so it is tied to the thread that builds the fragment. It
     * posts the delayed full refresh after a move within one grid.
     */
    private Handler mHandler = new Handler();

    public KLineCycleSetFragment() {
    }

    public static KLineCycleSetFragment newInstance(Bundle bundle) {
        KLineCycleSetFragment fragment = new KLineCycleSetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        if (currentType.equals("kline_future_cycle")) {
            commonCycleList = KLineManager.getInstance().defaultFutureCycleShowType;
            moreCycleList = KLineManager.getInstance().moreFutureCycleShowType;
        } else {
            commonCycleList = KLineManager.getInstance().defaultStockCycleShowType;
            moreCycleList = KLineManager.getInstance().moreStockCycleShowType;
        }

        //常用周期区域设置
        kLineCommonCycleDetailSetAdapter = new KLineCycleDetailSetAdapter(commonCycleList, true);
        mBinding.commonCycleRecycle.setAdapter(kLineCommonCycleDetailSetAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.commonCycleRecycle.setLayoutManager(gridLayoutManager);
        mBinding.commonCycleRecycle.addOnItemTouchListener(new com.garriro.tbleader.Callback.OnRecyclerItemClickListener(mBinding.commonCycleRecycle) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView view, RecyclerView.ViewHolder vh) {
                //第一个不能拖动
                if (vh.getAdapterPosition() == 0) {
                    return;
                }
                RecycleViewOnDragListener.startDrag(view, vh);
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Both grids share this listener, and handleDrag tells them apart by the view it is given.
        mBinding.commonCycleRecycle.setOnDragListener(this);

        //更多区域设置
        kLineMoreCycleDetailSetAdapter = new KLineCycleDetailSetAdapter(moreCycleList, false);
        mBinding.moreCycleRecycle.setAdapter(kLineMoreCycleDetailSetAdapter);
        GridLayoutManager moreGridLayoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.moreCycleRecycle.setLayoutManager(moreGridLayoutManager);
        mBinding.moreCycleRecycle.addOnItemTouchListener(new com.garriro.tbleader.Callback.OnRecyclerItemClickListener(mBinding.moreCycleRecycle) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView view, RecyclerView.ViewHolder vh) {
                // Every item of the more grid can be dragged, including the first.
                RecycleViewOnDragListener.startDrag(view, vh);
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {

            }
        });
        mBinding.moreCycleRecycle.setOnDragListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        assert this.getArguments() != null;
        currentType = this.getArguments().getString("INTENT_KEYflag");
        mBinding = FragmentKlineCycleSetBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                handleDrag(v, event);
                break;
            default:
                break;
        }
        // Returning true for every event, including ACTION_DRAG_STARTED, keeps the view receiving
        // the later drag events. Without it the ACTION_DROP that does the work would never arrive.
        return true;
    }

    private void handleDrag(View v, DragEvent event) {
        RecyclerView targetRecyclerView = null;
        if (v instanceof RecyclerView) {
            targetRecyclerView = (RecyclerView) v;
        }
        if (targetRecyclerView == null) {
            return;
        }
        // The drop coordinates are relative to the target grid. A drop on empty space after or
        // between items finds no child and is ignored.
        View child = targetRecyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child == null) {
            return;
        }
        // The local state is the DragData created in startDrag. This is how the source grid and
        // holder are known even when the drop lands on the other grid.
        RecycleViewOnDragListener.DragData dragData = (RecycleViewOnDragListener.DragData) event.getLocalState();
        int from_position = dragData.viewHolder.getAdapterPosition();
        int to_position = targetRecyclerView.getChildLayoutPosition(child);
        //实现第一个不可以动作
        if (to_position == 0) {
            // Slot 0 is refused only in the common grid. In the more grid slot 0 is a valid
            // target, and a cross-grid drop there swaps with the more grid's first item.
            if (targetRecyclerView == mBinding.commonCycleRecycle) {
                return;
            }
        }
        KLineCycleDetailSetAdapter adapterTarget = (KLineCycleDetailSetAdapter) targetRecyclerView.getAdapter();
        // getAdapterPosition gives -1 (NO_POSITION) when the holder has no current position, and
        // such a drop changes nothing and posts no event.
        if (from_position >= 0 && to_position >= 0) {
            if (dragData.recyclerView == targetRecyclerView) {
                if (from_position != to_position) {
                    ArrayList<Integer> datas = adapterTarget.getDatas();
                    // Adjacent swaps carry the dragged item to to_position and shift the items in
                    // between by one. For example, moving from 1 to 3 in [a,b,c,d] swaps 1,2 then
                    // 2,3, giving [a,c,d,b].
                    if (from_position < to_position) {
                        for (int i = from_position; i < to_position; i++) {
                            Collections.swap(datas, i, i + 1);
                        }
                    } else {
                        for (int i = from_position; i > to_position; i--) {
                            Collections.swap(datas, i, i - 1);
                        }
                    }
                    // notifyItemMoved animates the single move. The full refresh one second later
                    // rebinds every holder so each one shows its current list entry.
                    adapterTarget.notifyItemMoved(from_position, to_position);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapterTarget.notifyDataSetChanged();
                        }
                    }, 1000);
                }
            } else {
                KLineCycleDetailSetAdapter originAdapter = (KLineCycleDetailSetAdapter) dragData.recyclerView.getAdapter();
                // A cross-grid drop swaps two values, so both lists keep their sizes. For example,
                // dragging common[2]=X onto more[0]=Y leaves common[2]=Y and more[0]=X.
                Integer deleteDataItem = originAdapter.getDatas().remove(from_position);
                Integer deleteDataItem1 = adapterTarget.getDatas().remove(to_position);

                originAdapter.getDatas().add(from_position, deleteDataItem1);
                adapterTarget.getDatas().add(to_position, deleteDataItem);

                // Each grid changed at exactly one position, so one notifyItemChanged per adapter
                // covers it.
                originAdapter.notifyItemChanged(from_position);
                adapterTarget.notifyItemChanged(to_position);
            }
            // Runs after both kinds of drop and assigns the adapters' current lists to the manager
            // fields that currentType selects.
            if (currentType.equals("kline_future_cycle")) {
                KLineManager.getInstance().defaultFutureCycleShowType = kLineCommonCycleDetailSetAdapter.getDatas();
                KLineManager.getInstance().moreFutureCycleShowType = kLineMoreCycleDetailSetAdapter.getDatas();
            } else {
                KLineManager.getInstance().defaultStockCycleShowType = kLineCommonCycleDetailSetAdapter.getDatas();
                KLineManager.getInstance().moreStockCycleShowType = kLineMoreCycleDetailSetAdapter.getDatas();
            }
            CommonCycleSetChangedEvent commonCycleSetChangedEvent = new CommonCycleSetChangedEvent();
            // The event is built with no arguments, and it is posted after the manager fields
            // already hold the new order.
            EventBus.getDefault().post(commonCycleSetChangedEvent);
        }
    }

    /**
     * Shared by both grids' long-press callbacks so drags always start the same way.
     */
    public static class RecycleViewOnDragListener {

        public static void startDrag(RecyclerView recyclerView, RecyclerView.ViewHolder vh) {
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(vh.itemView);//创建拖动阴影
            // With null ClipData and flags 0, the DragData local state is the only payload, and
            // handleDrag reads it back from the drop event.
            vh.itemView.startDrag(null, shadowBuilder, new DragData(recyclerView, vh), 0);//开始拖动
        }

        /**
         * Pairs the source grid with the dragged holder. handleDrag compares recyclerView with the
         * drop target to choose between a move and a swap, and takes the holder's adapter position
         * as the source index.
         */
        public static class DragData {
            public RecyclerView recyclerView;
            public RecyclerView.ViewHolder viewHolder;

            public DragData(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super();
                this.recyclerView = recyclerView;
                this.viewHolder = viewHolder;
            }
        }
    }
}

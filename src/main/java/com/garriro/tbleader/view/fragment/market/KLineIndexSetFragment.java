/*
 * Shows a vertical list of index names taken from the string_list argument and lets the user
 * reorder it by dragging. The adapter's listener starts each drag through an ItemTouchHelper, and
 * the callback swaps neighbouring entries in items as the dragged row passes them. When the drag
 * settles, clearView refreshes the list and stores items in KLineManager as the main or deputy
 * index list, depending on the INTENT_KEYflag argument.
 */
package com.garriro.tbleader.view.fragment.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.adapter.KLineIndexDetailSetAdapter;
import com.garriro.tbleader.databinding.FragmentKlineIndexSetBinding;
import com.garriro.tbleader.model.KLineManager;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;

public class KLineIndexSetFragment extends BaseContentFragment {

    private FragmentKlineIndexSetBinding mBinding;
    /**
     * Passed to the adapter in initView and reordered in place by onMove. clearView hands this
     * same list to KLineManager.
     */
    private ArrayList<String> items;
    private KLineIndexDetailSetAdapter adapter;
    private String currentType;
    public KLineIndexSetFragment() {
    }

    public static KLineIndexSetFragment newInstance(Bundle bundle) {
        KLineIndexSetFragment fragment = new KLineIndexSetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        adapter = new KLineIndexDetailSetAdapter(items);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // callback is a field initializer, so it already exists at construction, before initView
        // runs.
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mBinding.recyclerView);
        adapter.setListener(new KLineIndexDetailSetAdapter.OnItemClickListener() {
            @Override
            public void startDragItem(RecyclerView.ViewHolder holder) {
                // This call from the adapter is the only way a drag starts, because
                // isLongPressDragEnabled returns false.
                helper.startDrag(holder);
            }

            @Override
            public void endDragItem() {
                // Resets the adapter to items after the adapter reports that a drag has ended.
                adapter.setData(items);
            }

            @Override
            public void onItemClick(Integer position) {

            }
        });
    }

    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // ItemTouchHelper calls onMove once per neighbour the row passes over, so each swap
            // moves the item one step. For example, dragging row 0 down two rows swaps 0,1 then
            // 1,2.
            Collections.swap(items, viewHolder.getAdapterPosition(), target.getAdapterPosition());
            adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Only up and down drags are allowed. With a swipe flag of 0, no swipe gesture reaches
            // onSwiped.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // The dragged row turns slightly translucent, and clearView sets it back to full
                // opacity.
                viewHolder.itemView.setAlpha(0.9f);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(1f);
            // Called when the drag settles. It rebinds every row and then saves items, so the new
            // order is both shown and kept.
            adapter.notifyDataSetChanged();
            // Any type other than kline_main_index is stored as the deputy list.
            if (currentType.equals("kline_main_index")) {
                KLineManager.getInstance().mainIndexList = items;
            } else {
                KLineManager.getInstance().deputyIndexList = items;
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        assert this.getArguments() != null;
        this.items = this.getArguments().getStringArrayList("string_list");
        currentType = this.getArguments().getString("INTENT_KEYflag");
        mBinding = FragmentKlineIndexSetBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }
}

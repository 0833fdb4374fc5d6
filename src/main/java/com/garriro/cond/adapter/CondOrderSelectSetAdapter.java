/*
 * Builds the selector strip for condition-order lines and position lines on a chart, keeping only
 * the ids in the show set. titleData holds one entry per shown line, and setShowData expands it
 * into showData, adding delete and, for some statuses, start rows after the selected order.
 * Tapping an unselected row selects it and notifies the listener. Tapping a row of the selected
 * order fires edit, delete or start, while a selected position line ignores taps. mShowSets must
 * be set before updateData runs, because the filter reads it.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braretro.charting.data.draworder.DrawOrderDataSet;
import com.garriro.common.util.ResourceUtils;
import com.garriro.cond.R;
import com.garriro.cond.bean.CondOrderShowBean;
import com.garriro.cond.databinding.ItemCondOrderSelectSetBinding;
import com.garriro.field.PositionField;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class CondOrderSelectSetAdapter extends RecyclerView.Adapter {
    /**
     * Order is long position, then short position, then the orders in reverse list order, because
     * each entry is prepended. For example, orders [#1, #2] plus both position ids give [多仓, 空仓,
     * #2, #1].
     */
    private List<CondOrderShowBean> titleData;
    /**
     * The rows actually bound: titleData plus the extra action rows for the selected order.
     */
    private List<CondOrderShowBean> showData = new ArrayList<>();
    /**
     * Ids to display, including the two position-line ids from CondOrderShowSetAdapter.
     */
    private Set<Long> mShowSets;
    public CondOrderSelectSetAdapterListener listener;
    /**
     * Boxed so that it can be compared to bean ids with Objects.equals; it is also written
     * directly when a row is tapped.
     */
    public Long mSelectId;
    private PositionField mPositionBean;

    /**
     * Builds the rows without a notify call, because no views are bound yet.
     */
    public CondOrderSelectSetAdapter(PositionField contract, List<DrawOrderDataSet> list, Set<Long> showSets, long selectId) {
        mShowSets = showSets;
        mSelectId = selectId;
        mPositionBean = contract;
        updateData(list);
    }

    //根据数据集合更新title list
    private void updateData(List<DrawOrderDataSet> list) {
        // A null list leaves titleData empty and returns before setShowData runs, so showData is
        // not rebuilt in that case.
        titleData = new ArrayList<>();
        if (null == list) {
            return;
        }

        for (DrawOrderDataSet bean : list) {
            // Lines still in the add state and ids that are not in the show set are skipped.
            if (bean.orderLineStatus != DrawOrderDataSet.OrderLineStatus.OrderLineStatusAdd && mShowSets.contains(bean.condId)) {
                CondOrderShowBean data = new CondOrderShowBean("#"+(bean.serialNumber), bean.condId, bean.orderStatus);
                titleData.add(0, data);
            }
        }
        if (mShowSets.contains(CondOrderShowSetAdapter.ShortPositionId)) {
            CondOrderShowBean data = new CondOrderShowBean("空仓", CondOrderShowSetAdapter.ShortPositionId, "");
            titleData.add(0, data);
        }
        if (mShowSets.contains(CondOrderShowSetAdapter.LongPositionId)) {
            CondOrderShowBean data = new CondOrderShowBean("多仓", CondOrderShowSetAdapter.LongPositionId, "");
            titleData.add(0, data);
        }
        setShowData();
    }

    /**
     * 展示item需要显示条件单编辑及删除
     * 选中的条件单item展示编辑、删除、启动(可选)三个按钮
     */
    private void setShowData() {
        // Title beans are reused across rebuilds, so selectType is reset before the selected one
        // is marked. For example, if #3 is selected with status "e", the rows become #3 as 编辑,
        // then 删除 and 启动 copies; with any status other than "t" or "e", only 删除 is added.
        showData = new ArrayList<>();
        for (int i = 0; i < titleData.size(); i++) {
            CondOrderShowBean e = titleData.get(i);
            e.selectType = "";
            showData.add(e);
            if (Objects.equals(e.id, mSelectId)) {
                if (isPositionLine(e)) {
                    e.selectType = e.sort;
                } else {
                    e.selectType = "编辑";
                    CondOrderShowBean delete = new CondOrderShowBean(e.sort, e.id, e.orderStatus);
                    delete.selectType = "删除";
                    showData.add(delete);
                    if (Objects.equals(e.orderStatus, "t") ||
                    Objects.equals(e.orderStatus, "e")
                    ) {
                        CondOrderShowBean start = new CondOrderShowBean(e.sort, e.id, e.orderStatus);
                        start.selectType = "启动";
                        showData.add(start);
                    }
                }
            }
        }
    }

    /**
     * Replaces the position, the show set and the lines, then redraws everything.
     */
    public void updateData(PositionField contract, List<DrawOrderDataSet> list, Set<Long> showSets) {
        mPositionBean = contract;
        mShowSets = showSets;
        updateData(list);
        notifyDataSetChanged();
    }

    /**
     * The action rows depend on the selection, so showData is rebuilt before the redraw.
     */
    public void updateSelectId(long selectId) {
        this.mSelectId = selectId;
        setShowData();
        notifyDataSetChanged();
    }

    /**
     * True for the short and long position ids, which never get action rows.
     */
    private boolean isPositionLine(CondOrderShowBean bean) {
        if (Objects.equals(bean.id, CondOrderShowSetAdapter.ShortPositionId) || Objects.equals(bean.id, CondOrderShowSetAdapter.LongPositionId) ) {
            return true;
        }
        return false;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCondOrderSelectSetBinding binding = ItemCondOrderSelectSetBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new CondOrderSelectSetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CondOrderSelectSetViewHolder tvh = (CondOrderSelectSetViewHolder) holder;
        CondOrderShowBean showBean = showData.get(position);
        tvh.tvName.setText(showBean.sort);

        // A row of the selected order shows its action label as the name and its serial label in
        // modifyIcon, styled by action; any label other than edit or delete gets the activated
        // style.
        if (Objects.equals(showBean.id, mSelectId) && !isPositionLine(showBean))  {
            tvh.tvName.setText(showBean.selectType);
            tvh.modifyIcon.setVisibility(View.VISIBLE);
            tvh.modifyIcon.setText(showBean.sort);
            if (showBean.selectType.equals("编辑")) {
                tvh.content.setBackground(ResourceUtils.getDrawable(R.drawable.shape_order_edited));
                tvh.tvName.setTextColor(ResourceUtils.getColor(R.color.paint_order_edited));
                tvh.modifyIcon.setTextColor(ResourceUtils.getColor(R.color.paint_order_edited));
            } else if (showBean.selectType.equals("删除")) {
                tvh.content.setBackground(ResourceUtils.getDrawable(R.drawable.shape_order_delete));
                tvh.tvName.setTextColor(ResourceUtils.getColor(R.color.paint_order_delete));
                tvh.modifyIcon.setTextColor(ResourceUtils.getColor(R.color.paint_order_delete));
            } else {
                tvh.content.setBackground(ResourceUtils.getDrawable(R.drawable.shape_order_activated));
                tvh.tvName.setTextColor(ResourceUtils.getColor(R.color.paint_order_activated));
                tvh.modifyIcon.setTextColor(ResourceUtils.getColor(R.color.paint_order_activated));
            }
        } else {
            tvh.modifyIcon.setVisibility(View.GONE);
            // A selected position line keeps its own label and uses the blue selected style.
            if (Objects.equals(showBean.id, mSelectId)) {
                tvh.content.setBackground(ResourceUtils.getDrawable(R.drawable.shape_order_selected));
                tvh.tvName.setTextColor(ResourceUtils.getColor(R.color.base_blue_link));
                tvh.modifyIcon.setTextColor(ResourceUtils.getColor(R.color.base_blue_link));
            } else {
                tvh.content.setBackground(ResourceUtils.getDrawable(R.drawable.shape_order_normal));
                tvh.tvName.setTextColor(ResourceUtils.getColor(R.color.base_text_main));
                tvh.modifyIcon.setTextColor(ResourceUtils.getColor(R.color.base_text_main));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the selected order dispatch by the row's action label; with no listener
                // set, nothing happens.
                if (Objects.equals(mSelectId, showBean.id)) {
                    if (isPositionLine(showBean)) {
                        return;
                    }
                    if (listener != null) {
                        if (showBean.selectType.equals("编辑")) {
                            listener.modifyCondOrder();
                        } else if (showBean.selectType.equals("删除")) {
                            listener.deleteCondOrder();
                        } else {
                            listener.startCondOrder(showBean.id);
                        }
                    }
                } else {
                    // Only the id changes here; the edit, delete and start rows come from
                    // setShowData, which updateSelectId runs.
                    mSelectId = showBean.id;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemSelected(showBean);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return showData.size();
    }

    /**
     * Caches the three views that onBindViewHolder sets.
     */
    static class CondOrderSelectSetViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView modifyIcon;
        LinearLayout content;

        CondOrderSelectSetViewHolder(@NonNull ItemCondOrderSelectSetBinding v) {
            super(v.getRoot());
            tvName = v.tvItemText;
            content = v.llContent;
            modifyIcon = v.modify;
        }
    }

    /**
     * modifyCondOrder and deleteCondOrder carry no id; only startCondOrder is given the row's id.
     */
    public interface CondOrderSelectSetAdapterListener {
        void modifyCondOrder();
        void startCondOrder(Long id);
        void deleteCondOrder();
        void onItemSelected(CondOrderShowBean bean);
    }
}

/*
 * Renders trade records as rows with a time, a date header, a type label, a message and an
 * expandable detail line. The expanded state is kept on each record through isOpen. Tapping the
 * marker toggles that flag and redraws the row through notifyItemChanged. Message text comes from
 * a condition-order manager that TBRouter looks up by module, class and method name on every bind.
 * When that lookup gives null, or the record is not a condition order, the record's own message
 * string is used.
 */
package com.garriro.trade.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.database.dao.TradeRecordBody;
import com.garriro.manager.TradeRecordManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.trade.R;
import com.garriro.trade.databinding.TradeItemTradeRecordLayoutBinding;

import java.util.List;

/**
 * 交易记录适配器
 */
public class RecordAdapter extends RecyclerView.Adapter {
    private List<TradeRecordBody> mData;
    private IBrokerItemClickedListener iListener;

    public RecordAdapter(List<TradeRecordBody> data, IBrokerItemClickedListener iListener) {
        this.iListener = iListener;
        this.mData = data;
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setBrokerData(List<TradeRecordBody> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TradeItemTradeRecordLayoutBinding binding = TradeItemTradeRecordLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder holder1 = (RecordViewHolder) holder;
        TradeRecordBody body = mData.get(position);
        // Time and date come from the same timestamp, in the formats "HH:mm:ss" and "yyyy-MM-dd".
        holder1.binding.tvTime.setText(DateUtils.doLong2String(body.getTimeStamp(), "HH:mm:ss"));
        holder1.binding.tvData.setText(DateUtils.doLong2String(body.getTimeStamp(), "yyyy-MM-dd"));
        // The date shows on the first row and on any row whose parentId differs from the row
        // above, so adjacent records sharing a parentId appear under one date. For example, parent
        // ids 7, 7, 9 show the date on rows 0 and 2.
        if (position == 0) {
            holder1.binding.tvData.setVisibility(View.VISIBLE);
        } else {
            long pid = body.getParentId();
            if(pid == mData.get(position - 1).getParentId()){
                holder1.binding.tvData.setVisibility(View.GONE);
            } else {
                holder1.binding.tvData.setVisibility(View.VISIBLE);
            }
        }
        // Order type 4 hides the type label. Other types get a label from TradeRecordManager,
        // built from the order and condition types and passed through getTextWithDefault.
        if (body.getOrderType() == 4) {
            holder1.binding.tvMsgType.setVisibility(View.GONE);
            holder1.binding.tvMsgType.setText("");
        } else {
            holder1.binding.tvMsgType.setVisibility(View.VISIBLE);
            String tradeType = TradeRecordManager.getTradeRecordType(body.getOrderType(), body.getCondType());
            holder1.binding.tvMsgType.setText(TBTextUtils.getTextWithDefault(tradeType));
        }
        //更多云端信息处理
        if (body.isOpen()) {
            holder1.binding.tvCloudMoreMsg.setVisibility(View.VISIBLE);
            holder1.binding.imgMark.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
        } else {
            holder1.binding.tvCloudMoreMsg.setVisibility(View.GONE);
            holder1.binding.imgMark.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
        }
        // Flips the record's own flag and rebinds only this row; the rebind reads isOpen again to
        // set the detail visibility and the up or down icon.
        holder1.binding.rlMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                body.setOpen(!body.isOpen());
                notifyItemChanged(position);
            }
        });
        //判断是否有更多交易信息
        if (TextUtils.isEmpty(body.getOrderJson())) {
            //如果orderJson为空，说明没有更多交易信息，不显示标记更多暗号
            holder1.binding.rlMark.setVisibility(View.GONE);
        } else {
            // The marker shows only when orderJson is non-empty, because that is the only case
            // where more trade details exist to expand.
            holder1.binding.rlMark.setVisibility(View.VISIBLE);
        }
        //通过路由获取条件单管理对象
        Object brokerObject = TBRouter.getInstance().getTarget("ModuleCond", "CondOverManager", "getInstance", null, null);
        if (brokerObject != null) {
            //处理信息描述
            boolean isCondEvent = (boolean) TBRouter.performAction(brokerObject, "isCondOrderRecord", new Object[]{body.getOrderType()}, new Class[]{int.class});
            if (isCondEvent) {
                String[] msgArr = (String[]) TBRouter.performAction(brokerObject, "getDesMsg", new Object[]{body}, new Class[]{TradeRecordBody.class});
                // getDesMsg must return exactly two strings: the first fills the message line and
                // the second fills the expandable line. Any other result shows "-" in both.
                if (msgArr == null || msgArr.length != 2) {
                    holder1.binding.tvMsg.setText("-");
                    holder1.binding.tvCloudMoreMsg.setText("-");
                } else {
                    holder1.binding.tvMsg.setText(msgArr[0]);
                    holder1.binding.tvCloudMoreMsg.setText(msgArr[1]);
                }
            } else {
                // The detail line is cleared so that a reused row does not keep a previous
                // record's expanded text.
                holder1.binding.tvMsg.setText(TBTextUtils.getTextWithDefault(body.getMsgStr()));
                holder1.binding.tvCloudMoreMsg.setText("");
            }
        } else {
            holder1.binding.tvMsg.setText(TBTextUtils.getTextWithDefault(body.getMsgStr()));
            holder1.binding.tvCloudMoreMsg.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IBrokerItemClickedListener {
        void onItemClicked(TradeRecordBody bean);
    }

    /**
     * Keeps the whole binding so that bind code can reach the time, date, message and marker
     * views.
     */
    static class RecordViewHolder extends RecyclerView.ViewHolder {
        TradeItemTradeRecordLayoutBinding binding;

        RecordViewHolder(TradeItemTradeRecordLayoutBinding listBinding) {
            super(listBinding.getRoot());
            binding = listBinding;
        }
    }
}

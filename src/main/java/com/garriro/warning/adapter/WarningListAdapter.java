/*
 * Renders warning rows grouped by contract. Each row shows live price fields from the attached
 * ContractBean plus the warning's run status, trigger count, time, condition, frequency and notes.
 * onBindViewHolder sets every view on every bind, so a recycled row keeps nothing from its
 * previous item. A group header appears only on the first row of each run of equal get3000 values,
 * so the list must arrive ordered with matching get3000 values next to each other. Edit mode, set
 * through setWarningModels, shows selection boxes, and five tap targets report positions through
 * ItemClickedListener.
 */
package com.garriro.warning.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.warning.R;
import com.garriro.warning.databinding.ItemWarningListBinding;
import com.garriro.warning.result.WarningListData;

import java.util.List;

public class WarningListAdapter extends RecyclerView.Adapter {
    private List<WarningListData> models;
    private ItemClickedListener iListener;
    /**
     * Starts false and changes only through setWarningModels, so a new adapter always begins
     * outside edit mode.
     */
    private boolean isEdit;

    public WarningListAdapter(List<WarningListData> models, ItemClickedListener iListener) {
        this.models = models;
        this.iListener = iListener;
    }

    /**
     * Replaces the list and the edit mode together, then binds every row again. This is how the
     * selection boxes appear or hide and how changed flags become visible.
     */
    public void setWarningModels(List<WarningListData> models, boolean isEdit) {
        this.models = models;
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWarningListBinding binding = ItemWarningListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WarningListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WarningListViewHolder viewHolder = (WarningListViewHolder) holder;
        WarningListData data = models.get(position);
        // With no contract, the row uses the get3000 text as its name and shows neutral dashes in
        // all three price fields.
        if (data.getContract() != null) {
            viewHolder.mBinding.tvName.setText(models.get(position).getContract().getCodeName());
            if (data.getContract().getTickField() != null) {
                // The price texts come from the helpers below. When the last price is zero, those
                // helpers can fall back to the first bid.
                viewHolder.mBinding.tvLastPrice.setText(getLastTick(data.getContract()));
                viewHolder.mBinding.tvLastUpDown.setText(getLastTickUpDown(data.getContract()));
                viewHolder.mBinding.tvLastUpDownP.setText(getLastTickUpDownP(data.getContract()));
                // The color compares the last price with the previous close: above is red, below
                // is green and equal is text_des. For example, last 101 and preClose 100 give red.
                // The comparison always uses the last price, so with last 0 and a positive
                // preClose the row is green even when the text shows a bid.
                if (data.getContract().getTickField().getLast() > data.getContract().getTickField().getPreClosePrice()) {
                    viewHolder.mBinding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    viewHolder.mBinding.tvLastUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    viewHolder.mBinding.tvLastUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else if (data.getContract().getTickField().getLast() < data.getContract().getTickField().getPreClosePrice()) {
                    viewHolder.mBinding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    viewHolder.mBinding.tvLastUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    viewHolder.mBinding.tvLastUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
                } else {
                    viewHolder.mBinding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_des));
                    viewHolder.mBinding.tvLastUpDown.setTextColor(ResourceUtils.getColor(R.color.text_des));
                    viewHolder.mBinding.tvLastUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_des));
                }
            } else {
                // The colors are reset here as well as the text, because a recycled view may still
                // be red or green from another item.
                viewHolder.mBinding.tvLastPrice.setText("--");
                viewHolder.mBinding.tvLastUpDown.setText("--");
                viewHolder.mBinding.tvLastUpDownP.setText("--");
                viewHolder.mBinding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_des));
                viewHolder.mBinding.tvLastUpDown.setTextColor(ResourceUtils.getColor(R.color.text_des));
                viewHolder.mBinding.tvLastUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_des));
            }
        } else {
            viewHolder.mBinding.tvName.setText(models.get(position).get3000());
            viewHolder.mBinding.tvLastPrice.setText("--");
            viewHolder.mBinding.tvLastUpDown.setText("--");
            viewHolder.mBinding.tvLastUpDownP.setText("--");
            viewHolder.mBinding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_des));
            viewHolder.mBinding.tvLastUpDown.setTextColor(ResourceUtils.getColor(R.color.text_des));
            viewHolder.mBinding.tvLastUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        // The trigger block shows only when get10004 is positive. The count is written to tvTimes
        // either way.
        viewHolder.mBinding.llTrigger.setVisibility(data.get10004() > 0 ? View.VISIBLE : View.GONE);
        viewHolder.mBinding.tvTimes.setText(data.get10004() + "");
        // get10005 is a long time formatted with the pattern MM/dd HH:mm:ss.
        viewHolder.mBinding.tvTime.setText(DateUtils.doLong2String(data.get10005(), "MM/dd HH:mm:ss"));
        // Both selection areas follow isEdit, and their selected look follows the item's
        // isAllSelector and isSelector flags.
        viewHolder.mBinding.rlALlSelectorEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        viewHolder.mBinding.imageAllSelector.setSelected(data.isAllSelector());
        viewHolder.mBinding.rlSelectorEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        viewHolder.mBinding.imageSelector.setSelected(data.isSelector());

        // The header shows at position 0 and wherever get3000 differs from the previous item's
        // value. For example, the values A, A, B give headers on rows 0 and 2. The current item's
        // get3000 must not be null, because equals is called on it.
        if (position == 0)
            viewHolder.mBinding.llHeader.setVisibility(View.VISIBLE);
        else {
            String sPre = models.get(position - 1).get3000();
            if (models.get(position).get3000().equals(sPre))
                viewHolder.mBinding.llHeader.setVisibility(View.GONE);
            else
                viewHolder.mBinding.llHeader.setVisibility(View.VISIBLE);
        }
        // A non-empty get2010 is shown with an error prefix. Otherwise the line is cleared and
        // hidden, so a recycled row drops any old error.
        if (TBTextUtils.isEmpty(data.get2010())) {
            viewHolder.mBinding.tvError.setText("");
            viewHolder.mBinding.tvError.setVisibility(View.GONE);
        } else {
            viewHolder.mBinding.tvError.setText("错误 ：" + data.get2010());
            viewHolder.mBinding.tvError.setVisibility(View.VISIBLE);
        }
        // Statuses 0 and 1 keep the switch enabled, with the closed and open icons. Status 2, 3
        // and any other value disable it, so rlOpenClose taps reach the listener only for stopped
        // or running warnings.
        if (data.get10002() == 0) {//stop
            viewHolder.mBinding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_yellow));
            viewHolder.mBinding.rlOpenClose.setEnabled(true);
            viewHolder.mBinding.imgStopOrStart.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_switch_close));
        } else if (data.get10002() == 1) {//start
            viewHolder.mBinding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));
            viewHolder.mBinding.rlOpenClose.setEnabled(true);
            viewHolder.mBinding.imgStopOrStart.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_switch_open));
        } else if (data.get10002() == 2) {//error
            viewHolder.mBinding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
            viewHolder.mBinding.rlOpenClose.setEnabled(false);
            viewHolder.mBinding.imgStopOrStart.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_switch_close));
        } else if (data.get10002() == 3) {//success
            viewHolder.mBinding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_blue));
            viewHolder.mBinding.rlOpenClose.setEnabled(false);
            viewHolder.mBinding.imgStopOrStart.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_switch_close));
        } else {//0x04-deleted
            viewHolder.mBinding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_des));
            viewHolder.mBinding.rlOpenClose.setEnabled(false);
            viewHolder.mBinding.imgStopOrStart.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_switch_close));
        }
        viewHolder.mBinding.tvCondition.setText(getCondition(data));
        // The frequency label from getWarning is shown after a fixed prefix.
        viewHolder.mBinding.tvWarning.setText("频率：" + getWarning(data));
        viewHolder.mBinding.tvNotes.setText(getNotes(data));
        viewHolder.mBinding.tvStatus.setText(getStatusString(data));
        // Five tap targets each call their own listener method with the position captured at bind
        // time. rlOpenClose only responds while the status block above leaves it enabled.
        viewHolder.mBinding.llContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onItemHeadClicked(position);
            }
        });
        viewHolder.mBinding.rlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onItemEditClicked(position);
            }
        });
        viewHolder.mBinding.rlOpenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onItemStopOrStarClicked(position);
            }
        });
        viewHolder.mBinding.rlSelectorEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onItemClicked(position);
            }
        });
        viewHolder.mBinding.rlALlSelectorEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onItemAllClicked(position);
            }
        });
    }

    /**
     * Maps get10002 to the bracketed status label: 1 is running, 2 is error, 3 is complete and 4
     * is deleted. Status 0 and any unknown value read as pending.
     */
    private String getStatusString(WarningListData data) {
        switch (data.get10002()) {
            case 1:
                return "(运行中)";
            case 2:
                return "(运行错误)";
            case 3:
                return "(运行完成)";
            case 4:
                return "(已删除)";
            case 0:
            default:
                return "(待运行)";
        }
    }

    private String getCondition(WarningListData data) {
        return TBTextUtils.getTextNotNull(data.get10006());
    }


    /**
     * Maps get10001 to the frequency label named in the line comments. Mode 0 and any unknown
     * value fall back to the single-trigger label.
     */
    private String getWarning(WarningListData data) {
        switch (data.get10001()) {
            case 1:
                return "触发后删除";//ONCE_DELETE
            case 2:
                return "每交易日1次";//EVERY_DAY
            case 3:
                return "每小时一次";// EVERY_HOUR
            case 4:
                return "每根bar1次";// EVERY_BAR
            case 0:
            default:
                return "触发一次";//ONCE
        }
    }

    /**
     * Android TextUtils.isEmpty treats null as empty, so a null or empty get10009 shows a dash
     * after the notes prefix.
     */
    private String getNotes(WarningListData data) {
        if (TextUtils.isEmpty(data.get10009()))
            return "备注：-";
        else
            return "备注：" + data.get10009();
    }


    /**
     * Shows the last price, except when last is zero and the tick status is 2. In that case the
     * first bid is used, or dashes if there are no bids. For example, last 0, status 2 and bid
     * 3500 show 3500 formatted to getDecDigits places.
     */
    private String getLastTick(ContractBean contractBean) {
        if (contractBean.getTickField().getLast() == 0 && contractBean.getTickField().getStatus() == 2) {
            if (contractBean.getTickField().getBidAsks() != null && contractBean.getTickField().getBidAsks().size() > 0) {
                return Utils.getDecimalValueString(contractBean.getTickField().getBidAsks().get(0).getBid(), contractBean.getDecDigits());
            } else {
                return "--";
            }
        } else {
            return Utils.getDecimalValueString(contractBean.getTickField().getLast(), contractBean.getDecDigits());
        }
    }

    /**
     * Gives the change from the previous close. When last is zero it uses the first bid instead,
     * regardless of status, but only if that bid is non-zero and preClose is positive; otherwise
     * it shows dashes. For example, bid 105 and preClose 100 give 5.
     */
    private String getLastTickUpDown(ContractBean contractBean) {
        if (contractBean.getTickField().getLast() == 0) {
            if (contractBean.getTickField().getBidAsks() != null && contractBean.getTickField().getBidAsks().size() > 0) {
                if (contractBean.getTickField().getPreClosePrice() > 0 && contractBean.getTickField().getBidAsks().get(0).getBid() != 0 && contractBean.getTickField().getPreClosePrice() > 0) {
                    return Utils.getDecimalValueString(contractBean.getTickField().getBidAsks().get(0).getBid() - contractBean.getTickField().getPreClosePrice(), contractBean.getDecDigits());
                } else {
                    return "--";
                }
            } else {
                return "--";
            }
        } else {
            return Utils.getDecimalValueString(contractBean.getTickField().getLast() - contractBean.getTickField().getPreClosePrice(), contractBean.getDecDigits());
        }
    }

    /**
     * Divides the change by the absolute previous close. For example, last 110 and preClose 100
     * give (110 - 100) / 100 = 0.1 for getPercentValueString. When last is 0, bids exist and
     * preClose is non-zero, a zero bid gives 0.0%. Missing bids or a zero preClose give dashes,
     * which avoids a division by zero in either branch.
     */
    public String getLastTickUpDownP(ContractBean contractBean) {
        if (contractBean.getTickField().getLast() == 0) {
            if (contractBean.getTickField().getBidAsks() != null && contractBean.getTickField().getBidAsks().size() > 0 && Math.abs(contractBean.getTickField().getPreClosePrice()) > 0) {
                if (contractBean.getTickField().getBidAsks().get(0).getBid() != 0 && Math.abs(contractBean.getTickField().getPreClosePrice()) > 0) {
                    return Utils.getPercentValueString((contractBean.getTickField().getBidAsks().get(0).getBid() - contractBean.getTickField().getPreClosePrice()) * 1D / Math.abs(contractBean.getTickField().getPreClosePrice()));
                } else {
                    return "0.0%";
                }
            } else {
                return "--";
            }
        } else {
            return contractBean.getTickField().getPreClosePrice() == 0 ? "--" : Utils.getPercentValueString((contractBean.getTickField().getLast() - contractBean.getTickField().getPreClosePrice()) * 1D / Math.abs(contractBean.getTickField().getPreClosePrice()));
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * One callback per tap target. Each position indexes into the list most recently passed to the
     * adapter.
     */
    public interface ItemClickedListener {
        void onItemHeadClicked(int position);

        void onItemEditClicked(int position);

        void onItemStopOrStarClicked(int position);

        void onItemClicked(int position);

        void onItemAllClicked(int position);

    }

    /**
     * Keeps the binding so that the long bind method reaches every child view directly.
     */
    static class WarningListViewHolder extends RecyclerView.ViewHolder {
        ItemWarningListBinding mBinding;

        public WarningListViewHolder(ItemWarningListBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}

/*
 * Shows a list of ContractBean quotes in a RecyclerView, one row per bean. Each row is an inflated
 * ItemIndexMarketBinding held by MarketViewHolder. onBindViewHolder passes the bean's TickBean
 * through private formatters that turn prices, percentages, volumes and turnover into strings.
 * These formatters fall back to "-" or "0" when the tick has hashCode -1, a zero last price or too
 * few bid/ask levels. Price colours compare each value with the previous close. Row clicks,
 * account-area clicks and long presses go to the IItemClickedListener given at construction, along
 * with the bean and its position at bind time.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemIndexMarketBinding;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Shows one row per ContractBean. Every view of a row is rewritten on each bind; a placeholder
 * row (id -1) is hidden instead.
 */
public class PbIndexMarketAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is stored as is, not copied, so getItemCount needs it to be non-null.
     * Changes made to it appear only after a notify call such as the one in setData.
     */
    private List<ContractBean> members;
    /**
     * Called from every click handler without a null check, so a listener must be supplied before
     * rows can be tapped.
     */
    private IItemClickedListener listener;

    /**
     * Replaces the list reference and rebinds every row at once; notifyDataSetChanged gives no
     * per-item change animation.
     */
    public void setData(List<ContractBean> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    /**
     * Each callback gets the ContractBean and the position captured when the row was last bound.
     */
    public interface IItemClickedListener {

        void onItemClick(ContractBean bean, int position);

        void onAccountClick(ContractBean bean, int position);

        void onItemLongClick(View view, ContractBean bean, int position);
    }

    public PbIndexMarketAdapter(
            List<ContractBean> members, IItemClickedListener listener) {
        this.members = members;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemIndexMarketBinding itemIndexMarketBinding =
                ItemIndexMarketBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MarketViewHolder(itemIndexMarketBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final MarketViewHolder holder = (MarketViewHolder) viewHolder;
        final ContractBean bean = members.get(position);
        // Rows with id -1 are hidden but keep their space; nothing else is bound for them.
        if (bean.getId() == -1) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // The rank column counts from 1, so position 0 shows "1".
        holder.mBinding.tvNum.setText(String.valueOf(position + 1));
        holder.mBinding.name.setText(bean.getCodeName());
        // Only the part before the first dot is shown, e.g. "600000.SH" becomes "600000".
        holder.mBinding.tvCode.setText(getCodeString(bean.getTradeCode()));
        // Drives llItem's selected state, so its state-list drawables can highlight the chosen
        // row.
        holder.mBinding.llItem.setSelected(bean.isSelected());
        if (bean.getTick() != null) {
            final TickBean tick = bean.getTick();
            // When the last price is 0, getPrice shows the best bid instead, or "-" if there are
            // no bid/ask levels.
            holder.mBinding.tvLast.setText(getPrice(tick, bean.getDecDigits()));
            holder.mBinding.tvUpDownP.setText(getUpDownP(tick));
            holder.mBinding.tvZFP.setText(getZFP(tick));
            holder.mBinding.tvTotalTurnOver.setText(getTotalTurnOver(tick));
            // The same raw volume is scaled differently for futures and non-futures; see
            // getVolStr.
            holder.mBinding.tvTotalVol.setText(getVolStr(bean.isFuture(),tick.getTotalVol()));
            holder.mBinding.tvVolume.setText(getVolStr(bean.isFuture(),tick.getVolume()));
            holder.mBinding.tvBuyPrice.setText(getBuyPrice(tick, bean.getDecDigits()));
            holder.mBinding.tvSellPrice.setText(getSellPrice(tick, bean.getDecDigits()));
            holder.mBinding.tvUpLimitNum.setText(getUpLimitNum(tick));
            holder.mBinding.tvDownLimitNum.setText(getDownLimitNum(tick));
            holder.mBinding.tvOpenPrice.setText(getPriceString(tick.getOpen(), bean.getDecDigits()));
            holder.mBinding.tvHighPrice.setText(getPriceString(tick.getHigh(), bean.getDecDigits()));
            holder.mBinding.tvLowPrice.setText(getPriceString(tick.getLow(), bean.getDecDigits()));
            // The colour rule is red above the previous close, color_price when equal and green
            // below. For example, last 10.2 against preClose 10.0 turns tvLast and tvUpDownP red.
            if (tick.getLast() > tick.getPreClosePrice()) {
                holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getLast() == tick.getPreClosePrice()) {
                holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
                holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
            if (tick.getHigh() > tick.getPreClosePrice()) {
                holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getHigh() == tick.getPreClosePrice()) {
                holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
            if (tick.getLow() < tick.getPreClosePrice()) {
                // A low at or below preClose that also equals the lower limit gets a
                // white-on-green rounded badge instead of green text.
                if (tick.getLow() == tick.getLowerLimit()) {
                    holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    holder.mBinding.tvLowPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                } else {
                    holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    // The background must be cleared in every other branch, because a recycled row
                    // view may still carry the badge from another contract.
                    holder.mBinding.tvLowPrice.setBackground(null);
                }
            } else if (tick.getLow() == tick.getPreClosePrice()) {
                holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                holder.mBinding.tvLowPrice.setBackground(null);
            } else {
                holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                holder.mBinding.tvLowPrice.setBackground(null);
            }
            if (tick.getOpen() > tick.getPreClosePrice()) {
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getOpen() == tick.getPreClosePrice()) {
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
        } else {
            // With no tick, the value fields show "-", the up/down limit counts show "0" and the
            // text colours are reset to color_price.
            holder.mBinding.tvLast.setText("-");
            holder.mBinding.tvUpDownP.setText("-");
            holder.mBinding.tvZFP.setText("-");
            holder.mBinding.tvTotalTurnOver.setText("-");
            holder.mBinding.tvTotalVol.setText("-");
            holder.mBinding.tvVolume.setText("-");
            holder.mBinding.tvBuyPrice.setText("-");
            holder.mBinding.tvBuyPrice.setText("-");
            holder.mBinding.tvSellPrice.setText("-");
            holder.mBinding.tvOpenPrice.setText("-");
            holder.mBinding.tvHighPrice.setText("-");
            holder.mBinding.tvLowPrice.setText("-");
            holder.mBinding.tvUpLimitNum.setText("0");
            holder.mBinding.tvDownLimitNum.setText("0");
            holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            // Clearing the badge here as well keeps a recycled row from showing a limit-down
            // background behind "-".
            holder.mBinding.tvLowPrice.setBackground(null);


        }
        // The anonymous listeners capture the final bean and position from this bind, and they are
        // replaced on every rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(bean, position);
            }
        });

        holder.mBinding.rlAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAccountClick(bean, position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                listener.onItemLongClick(view, bean, position);
                // Returning true consumes the long press, so a plain item click does not also fire
                // when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes placeholder rows with id -1; they take their slot but stay invisible.
        return members.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without findViewById.
     */
    private class MarketViewHolder extends RecyclerView.ViewHolder {
        ItemIndexMarketBinding mBinding;

        public MarketViewHolder(ItemIndexMarketBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    /**
     * Returns "-" when the tick's hashCode is -1. Otherwise it returns the last price, or the
     * first-level bid when last is 0, with decDigits decimals. If last is 0 and there are no
     * levels, it also returns "-".
     */
    private String getPrice(TickBean bean, int decDigits) {
        String str = "-";
        if (bean.getHashCode() != -1) {
            if (bean.getLast() == 0) {
                if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0)
                    str = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(), decDigits);
            } else
                str = Utils.getDecimalValueString(bean.getLast(), decDigits);
        }
        return str;
    }

    /**
     * A zero price counts as having no value, e.g. an open of 0 before trading shows "-" rather
     * than "0.00".
     */
    private String getPriceString(double a, int decDigits) {
        String str = "-";
        if (a == 0) {
            str = "-";
        } else
            str = Utils.getDecimalValueString(a, decDigits);
        return str;
    }

    /**
     * Applies the same rules as getPrice: last price, falling back to the first-level bid, "-"
     * otherwise.
     */
    private String getBuySellPrice(TickBean bean, int decDigits) {
        String str = "-";
        if (bean.getHashCode() != -1) {
            if (bean.getLast() == 0) {
                if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0)
                    str = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(), decDigits);
            } else
                str = Utils.getDecimalValueString(bean.getLast(), decDigits);
        }
        return str;
    }

    /**
     * Shows "0" unless the tick is valid, has a non-zero last price and has at least three bid/ask
     * levels. In that case it shows the third level's bid volume divided by 100.
     */
    private String getUpLimitNum(TickBean bean) {
        String str;
        if (bean.getHashCode() == -1) {
            str = "0";
        } else if (bean.getLast() == 0)
            str = "0";
        else if (bean.getBidAsks() == null || bean.getBidAsks().size() <= 2)
            str = "0";
        else
            str = String.valueOf(bean.getBidAsks().get(2).getBidVol() / 100);
        return str;
    }

    /**
     * Mirrors getUpLimitNum but reads the third level's ask volume.
     */
    private String getDownLimitNum(TickBean bean) {
        String str;
        if (bean.getHashCode() == -1) {
            str = "0";
        } else if (bean.getLast() == 0)
            str = "0";
        else if (bean.getBidAsks() == null || bean.getBidAsks().size() <= 2)
            str = "0";
        else
            str = String.valueOf(bean.getBidAsks().get(2).getAskVol() / 100);
        return str;
    }

    /**
     * The first-level bid is shown with one decimal place. Above 100000000 it is scaled with a 亿
     * suffix, and above 10000 with a 万 suffix. For example, 250000000 gives "2.5 亿" and 12.34
     * gives "12.3 ".
     */
    private String getBuyPrice(TickBean bean, int decDigits) {
        String str = "-";
        if (bean.getHashCode() == -1) {
            str = "-";
        } else if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
            if (bean.getBidAsks().get(0).getBid() > 100000000)
                str = String.format("%1.1f 亿", bean.getBidAsks().get(0).getBid() / 100000000.0 * 1.0f);
            else if (bean.getBidAsks().get(0).getBid() > 10000)
                str = String.format("%1.1f 万", bean.getBidAsks().get(0).getBid() / 10000.0 * 1.0f);
            else
                str = String.format("%1.1f ", bean.getBidAsks().get(0).getBid());
        }
        return str;
    }

    /**
     * Returns the raw first-level bid volume, or "-" when the tick is invalid or has no levels.
     */
    private String getBuyVol(TickBean bean) {
        String str = "-";
        if (bean.getHashCode() != -1) {
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0)
                str = String.valueOf(bean.getBidAsks().get(0).getBidVol());
        }
        return str;
    }

    /**
     * Mirrors getBuyPrice for the first-level ask, using the same thresholds and one-decimal
     * format.
     */
    private String getSellPrice(TickBean bean, int decDigits) {
        String str = "-";
        if (bean.getHashCode() != -1) {
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                if (bean.getBidAsks().get(0).getAsk() > 100000000)
                    str = String.format("%1.1f 亿", bean.getBidAsks().get(0).getAsk() / 100000000.0 * 1.0f);
                else if (bean.getBidAsks().get(0).getAsk() > 10000)
                    str = String.format("%1.1f 万", bean.getBidAsks().get(0).getAsk() / 10000.0 * 1.0f);
                else
                    str = String.format("%1.1f ", bean.getBidAsks().get(0).getAsk());
            }
        }
        return str;
    }

    private String getSellVol(TickBean bean) {
        String str = "-";
        if (bean.getHashCode() != -1) {
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0)
                str = String.valueOf(bean.getBidAsks().get(0).getAskVol());
        }
        return str;
    }

    /**
     * Empty or null codes show "-". Otherwise any exchange suffix after the first dot is dropped.
     */
    private String getCodeString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "-";
        } else if (str.contains(".")) {
            return str.substring(0, str.indexOf("."));
        }
        return str;
    }

    /**
     * The change ratio is (last - preClose) / preClose, e.g. last 10.5 and preClose 10 give 0.05,
     * which getPercentValueString then formats.
     */
    private String getUpDownP(TickBean bean) {
        String val = "-";
        if (bean.getHashCode() == -1) {
            val = "-";
        } else if (bean.getLast() == 0) {
            val = "-";
        } else {
            val = Utils.getPercentValueString((bean.getLast() - bean.getPreClosePrice()) * 1.0 / bean.getPreClosePrice());
        }
        return val;
    }

    /**
     * The range ratio is (high - low) / preClose, e.g. high 11, low 9 and preClose 10 give 0.2. A
     * zero low or last shows "-".
     */
    private String getZFP(TickBean bean) {
        String val = "-";
        if (bean.getHashCode() == -1) {
            val = "-";
        } else if (bean.getLast() == 0) {
            val = "-";
        } else if (bean.getLow() == 0) {
            val = "-";
        } else {
            val = Utils.getPercentValueString((bean.getHigh() - bean.getLow()) * 1.0 / bean.getPreClosePrice());
        }
        return val;
    }

    /**
     * Only a zero last price shows "-". Turnover 50000 gives "5.0 万", and turnover of 10000 or
     * less is printed unscaled.
     */
    private String getTotalTurnOver(TickBean bean) {
        String val = "-";
        if (bean.getLast() == 0) {
            val = "-";
        } else if (bean.getTotalTurnOver() > 100000000) {
            val = String.format("%1.1f 亿", bean.getTotalTurnOver() / 100000000.0 * 1.0f);
        } else if (bean.getTotalTurnOver() > 10000) {
            val = String.format("%1.1f 万", bean.getTotalTurnOver() / 10000.0 * 1.0f);
        } else
            val = String.valueOf(bean.getTotalTurnOver());
        return val;
    }

    /**
     * The value is openInt × last × exchangeRate × dWorth, scaled with the same 亿/万 thresholds as
     * turnover. For example, 1000 × 50 × 1 × 10 = 500000 gives "50.0 万".
     */
    public String getHoldPriceString(double dWorth, double exchangeRate,TickBean bean) {
        String val = "-";
        double vol = bean.getOpenInt() * bean.getLast() * exchangeRate * dWorth;
        if (vol > 100000000) {
            val = String.format("%1.1f 亿", vol / 100000000.0 * 1.0f);
        } else if (vol > 10000) {
            val = String.format("%1.1f 万", vol / 10000.0 * 1.0f);
        } else
            val = String.valueOf(vol);
        return val;
    }

    /**
     * Works like getHoldPriceString but uses holdDifference. The thresholds test the absolute
     * value, so -25000 becomes "-2.5 万" while the sign is kept.
     */
    public String getHoldDifString(double dWorth, double exchangeRate,TickBean bean) {
        String val = "-";
        double vol = bean.getHoldDifference() * bean.getLast() * exchangeRate * dWorth;
        if (Math.abs(vol) > 100000000) {
            val = String.format("%1.1f 亿", vol / 100000000.0 * 1.0f);
        } else if (Math.abs(vol) > 10000) {
            val = String.format("%1.1f 万", vol / 10000.0 * 1.0f);
        } else
            val = String.valueOf(vol);
        return val;
    }

    /**
     * For futures, volumes above 10000 are divided by 10000 with a 万 suffix, e.g. 25000 gives
     * "2.50万". Other volumes above 1000000 are divided by 1000000 with a 万 suffix, e.g. 2500000
     * gives "2.50万", and those above 10000000000 are divided by that number with a 亿 suffix.
     * Smaller non-future volumes are divided by 100, e.g. 5000 gives "50".
     */
    private String getVolStr(boolean isFuture, long vol) {
        if (isFuture) {
            if (vol > 10000) {
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                return decimalFormat.format(vol * 1.0f / 10000.0f) + "万";
            } else {
                return String.valueOf(vol);
            }
        } else {
            if (vol > 10000000000L) {
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                return decimalFormat.format(vol * 1.0f / 10000000000.0f) + "亿";
            } else if (vol > 1000000L) {
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                return decimalFormat.format(vol * 1.0f / 1000000.0f) + "万";
            } else {
                return String.valueOf(vol / 100L);
            }
        }
    }

    /**
     * Splits a name over two lines. Names of 4 or 5 characters break after 2, and names of 6 break
     * after 3. Longer names keep their first 5 characters, broken after 3, followed by "...", e.g.
     * "ABCDEFGH" becomes "ABC\nDE...". Empty names show default_text.
     */
    private String getPlateNameStr(String str) {
        String plateStr = "";
        if (TextUtils.isEmpty(str)) {
            plateStr = ResourceUtils.getString(R.string.default_text);
        } else if (str.length() < 4) {
            plateStr = str;
        } else if (str.length() == 4 || str.length() == 5) {
            plateStr = str.substring(0, 2) + "\n" + str.substring(2, str.length());
        } else if (str.length() == 6) {
            plateStr = str.substring(0, 3) + "\n" + str.substring(3, str.length());
        } else {
            String temp = str.substring(0, 5);
            plateStr = temp.substring(0, 3) + "\n" + temp.substring(3, temp.length()) + "...";
        }
        return plateStr;
    }


}

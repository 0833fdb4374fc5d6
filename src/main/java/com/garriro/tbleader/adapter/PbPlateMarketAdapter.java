/*
 * Binds a list of ContractBean rows into a RecyclerView market table, one inflated
 * ItemPlateMarketBinding per row. onBindViewHolder reads each contract's TickBean and fills the
 * price, change, amplitude, turnover, volume, best bid/ask and open/high/low columns through the
 * private formatting helpers, which fall back to "-" when the data they need is missing or zero.
 * Colours compare each price with the previous close: red above, green below, color_price when
 * equal. The adapter keeps the caller's list by reference; setData swaps it and redraws every row,
 * and taps and long presses go to the IItemClickedListener given to the constructor.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemPlateMarketBinding;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class PbPlateMarketAdapter extends RecyclerView.Adapter {
    /**
     * Rows to show, held by reference and never copied, so getItemCount and onBindViewHolder read
     * whatever list was last passed in; it must not be null.
     */
    private List<ContractBean> members;
    /**
     * Receives row clicks; it is called without a null check, so a listener must be supplied.
     */
    private IItemClickedListener listener;

    public PbPlateMarketAdapter(List<ContractBean> members, IItemClickedListener listener) {
        this.members = members;
        this.listener = listener;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound
     * instead of only the changed positions.
     */
    public void setData(List<ContractBean> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ItemPlateMarketBinding binding = ItemPlateMarketBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new MarketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewholder, int position) {
        MarketViewHolder holder = (MarketViewHolder) viewholder;
        // Captured as final so the click listeners created below can refer to it; they also
        // capture this bind's position.
        final ContractBean bean = members.get(position);
        // Rows whose id is -1 are hidden but keep their space; nothing else is bound for them.
        if (bean.getId() == -1) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        // Ranks are 1-based, so the row at position 0 shows "1".
        holder.mBinding.tvNum.setText(position + 1 + "");

        holder.mBinding.name.setText(bean.getCodeName());
        // Only the part before the first dot is shown, e.g. "600000.SH" becomes "600000".
        holder.mBinding.tvCode.setText(getCodeString(bean.getTradeCode()));

        // The ImMain badge is hidden when the template code is empty or contains ";"; "M" shows
        // icon_zhu and any other single code shows icon_ci.
        if (TextUtils.isEmpty(bean.getTemplateCode()) || (bean.getTemplateCode().contains(";"))) {
            holder.mBinding.ImMain.setVisibility(View.GONE);
        } else {
            holder.mBinding.ImMain.setVisibility(View.VISIBLE);
            if (bean.getTemplateCode().equals("M")) {
                holder.mBinding.ImMain.setImageResource(R.drawable.icon_zhu);
            } else {
                holder.mBinding.ImMain.setImageResource(R.drawable.icon_ci);
            }
        }
        // Selection comes from the bean, so a selection change only shows once this row is
        // rebound.
        holder.mBinding.llItem.setSelected(bean.isSelected());
        // With a tick, all thirteen value fields and their colours are set; without one, the else
        // branch resets them, because a recycled holder would otherwise keep the previous row's
        // values.
        if (bean.getTick() != null) {

            final TickBean tick = bean.getTick();
            holder.mBinding.tvLast.setText(getPrice(tick,bean.getDecDigits()));
            holder.mBinding.tvUpDownP.setText(getUpDownP(tick));
            holder.mBinding.tvZFP.setText(getZFP(tick));
            holder.mBinding.tvTotalTurnOver.setText(getTotalTurnOver(tick));
            holder.mBinding.tvTotalVol.setText(getVolStr(bean.isFuture(),tick.getTotalVol()));
            holder.mBinding.tvVolume.setText(getVolStr(bean.isFuture(),tick.getVolume()));
            holder.mBinding.tvBuyPrice.setText(getBuyPrice(tick,bean.getDecDigits()));
            holder.mBinding.tvBuyVol.setText(getBuyVol(tick));
            holder.mBinding.tvSellPrice.setText(getSellPrice(tick,bean.getDecDigits()));
            holder.mBinding.tvSellVol.setText(getSellVol(tick));
            holder.mBinding.tvOpenPrice.setText(getPriceString(tick.getOpen(),bean.getDecDigits()));
            holder.mBinding.tvHighPrice.setText(getPriceString(tick.getHigh(),bean.getDecDigits()));
            holder.mBinding.tvLowPrice.setText(getPriceString(tick.getLow(),bean.getDecDigits()));

            // Last price and change percent share one colour so they agree: a last of 10.5 against
            // a previous close of 10 turns both red.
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

            // A high above the previous close that equals the upper limit is drawn white on a red
            // rounded background; every other branch clears the background so a recycled view does
            // not keep that highlight.
            if (tick.getHigh() > tick.getPreClosePrice()) {
                if (tick.getHigh() == tick.getUpperLimit()) {
                    holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    holder.mBinding.tvHighPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_2));
                } else {
                    holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    holder.mBinding.tvHighPrice.setBackground(null);
                }
            } else if (tick.getHigh() == tick.getPreClosePrice()) {
                holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                holder.mBinding.tvHighPrice.setBackground(null);
            } else {
                holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                holder.mBinding.tvHighPrice.setBackground(null);
            }

            // Mirrors the high-price rule: a low at the lower limit gets white text on a green
            // background, and a low above the previous close is coloured red.
            if (tick.getLow() < tick.getPreClosePrice()) {
                if (tick.getLow() == tick.getLowerLimit()) {
                    holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    holder.mBinding.tvLowPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                } else {
                    holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    holder.mBinding.tvLowPrice.setBackground(null);
                }
            } else if (tick.getLow() == tick.getPreClosePrice()) {
                holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                holder.mBinding.tvLowPrice.setBackground(null);
            } else {
                holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                holder.mBinding.tvLowPrice.setBackground(null);
            }

            //买一价
            if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                if (tick.getBidAsks().get(0).getBid() > tick.getPreClosePrice()) {
                    holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (tick.getBidAsks().get(0).getBid() == tick.getPreClosePrice()) {
                    holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }
            //卖一价
            if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                if (tick.getBidAsks().get(0).getAsk() > tick.getPreClosePrice()) {
                    holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (tick.getBidAsks().get(0).getAsk() == tick.getPreClosePrice()) {
                    holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }
            //开盘价
            if (tick.getOpen() > tick.getPreClosePrice()) {
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getOpen() == tick.getPreClosePrice()) {
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

        } else {
            // Placeholder state for a contract with no tick yet; high and low backgrounds are
            // cleared as well, since a recycled row may carry a limit highlight.
            holder.mBinding.tvLast.setText("-");
            holder.mBinding.tvUpDownP.setText("-");
            holder.mBinding.tvZFP.setText("-");
            holder.mBinding.tvTotalTurnOver.setText("-");
            holder.mBinding.tvTotalVol.setText("-");
            holder.mBinding.tvVolume.setText("-");
            holder.mBinding.tvBuyPrice.setText("-");
            holder.mBinding.tvBuyVol.setText("-");
            holder.mBinding.tvSellPrice.setText("-");
            holder.mBinding.tvSellVol.setText("-");
            holder.mBinding.tvOpenPrice.setText("-");
            holder.mBinding.tvHighPrice.setText("-");
            holder.mBinding.tvLowPrice.setText("-");
            holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvHighPrice.setBackground(null);
            holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvLowPrice.setBackground(null);
        }

        // A new listener is set on each bind, so the callback gets the bean and position from the
        // latest bind of this view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onItemClick(bean, position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the ordinary click callback is not
                // also delivered for the same gesture.
                listener.onItemLongClick(v, bean, position);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach each row view directly without
     * lookups.
     */
    private class MarketViewHolder extends RecyclerView.ViewHolder {
        public MarketViewHolder(ItemPlateMarketBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        ItemPlateMarketBinding mBinding;
    }

    /**
     * Shows the last price, or the best bid when the last price is 0; with a hash code of -1, or
     * no bid/ask levels, it stays "-".
     */
    private String getPrice(TickBean tick,int decDigits) {
        String price = "-";
        if (tick.getHashCode() != -1) {
            if (tick.getLast() == 0) {
                if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                    price = Utils.getDecimalValueString(tick.getBidAsks().get(0).getBid(),decDigits);
                }
            } else {
                price = Utils.getDecimalValueString(tick.getLast(),decDigits);
            }
        }
        return price;
    }

    /**
     * A price of exactly 0 is treated as having no value and shown as "-".
     */
    private String getPriceString(double price,int decDigits) {
        return price == 0 ? "-" : Utils.getDecimalValueString(price,decDigits);
    }

    /**
     * Returns the same result as getPrice for every input.
     */
    private String getBuySellPrice(TickBean tick,int decDigits) {
        String price = "-";
        if (tick.getHashCode() != -1) {
            if (tick.getLast() == 0) {
                if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                    price = Utils.getDecimalValueString(tick.getBidAsks().get(0).getBid(),decDigits);
                }
            } else {
                price = Utils.getDecimalValueString(tick.getLast(),decDigits);
            }
        }
        return price;
    }

    /**
     * Best bid at the first bid/ask level, formatted to the contract's decimal digits, or "-".
     */
    private String getBuyPrice(TickBean tick,int decDigits) {
        String price = "-";
        if (tick.getHashCode() != -1) {
            if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                price = Utils.getDecimalValueString(tick.getBidAsks().get(0).getBid(),decDigits);
            }
        }
        return price;
    }

    /**
     * Volume at the best bid, printed as a raw number without scaling.
     */
    private String getBuyVol(TickBean tick) {
        String buyVol = "-";
        if (tick.getHashCode() != -1) {
            if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                buyVol =  "" + tick.getBidAsks().get(0).getBidVol();
            }
        }
        return buyVol;
    }

    /**
     * Best ask at the first bid/ask level, formatted like getBuyPrice.
     */
    private String getSellPrice(TickBean tick,int decDigits) {
        String price = "-";
        if (tick.getHashCode() != -1) {
            if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                price = Utils.getDecimalValueString(tick.getBidAsks().get(0).getAsk(),decDigits);
            }
        }
        return price;
    }

    /**
     * Volume at the best ask, printed unscaled like getBuyVol.
     */
    private String getSellVol(TickBean tick) {
        String sellVol = "-";
        if (tick.getHashCode() != -1) {
            if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                sellVol = "" + tick.getBidAsks().get(0).getAskVol();
            }
        }
        return sellVol;
    }


    /**
     * Empty or null codes show "-"; a code without a dot is returned as is.
     */
    private String getCodeString(String code) {
        if (TextUtils.isEmpty(code)) {
            return "-";
        }
        if (code.contains(".")) {
            return code.substring(0, code.indexOf("."));
        }
        return code;
    }

    //涨跌幅
    private String getUpDownP(TickBean tick) {
        // Needs a non-zero last and previous close; the ratio goes to Utils.getPercentValueString
        // as a fraction, e.g. last 10.5 and previous close 10 give 0.05.
        if (tick.getHashCode() != -1  && tick.getLast() != 0 && tick.getPreClosePrice() != 0) {
            double changePer = (tick.getLast() - tick.getPreClosePrice()) * 1.0 / tick.getPreClosePrice();
            return Utils.getPercentValueString(changePer);
        }
        return "-";
    }

    //振幅
    private String getZFP(TickBean bean) {
        // Range of the day relative to the previous close, e.g. high 11, low 9.5 and previous
        // close 10 give 0.15; last, low and previous close must be non-zero, and high is not
        // checked.
        if (bean.getHashCode() != -1 && bean.getLast() != 0 && bean.getLow() != 0 && bean.getPreClosePrice() != 0) {
            double result = (bean.getHigh() - bean.getLow()) * 1.0 / bean.getPreClosePrice();
            return Utils.getPercentValueString(result);
        }
        return "-";
    }

    //总成交金额
    private String getTotalTurnOver(TickBean bean) {
        // A last price of 0 shows "-" even when a turnover value is present.
        if (bean.getLast() == 0) {
                return "-";
            }
        // Values above 100,000,000 are shown in 亿 and above 10,000 in 万 with two decimals, e.g.
        // 300,000,000 gives "3.00 亿" and 50,000 gives "5.00 万"; smaller values are printed
        // unscaled.
        if (bean.getTotalTurnOver() > 100000000)
            return String.format("%1.2f 亿" ,bean.getTotalTurnOver()  / 100000000 * 1.0);
        else if (bean.getTotalTurnOver() > 10000) {
            return String.format("%1.2f 万",bean.getTotalTurnOver() / 10000 * 1.0);
        }
        return String.valueOf(bean.getTotalTurnOver());
    }

    //总持仓
    public String getHoldPriceString(double mulitiplier, double exchangeRate, TickBean bean) {
        // Value of open interest: openInt times last price times exchange rate times multiplier,
        // then scaled to 亿 or 万 by the same thresholds as turnover.
        double holdPrice = bean.getOpenInt() * bean.getLast() * exchangeRate * mulitiplier;
        if (holdPrice > 100000000)
            return String.format("%1.2f 亿", (holdPrice / 100000000) * 1.0);
        else if (holdPrice > 10000) {
            return String.format("%1.2f 万", (holdPrice / 10000) * 1.0);
        }
        return String.valueOf(holdPrice);
    }

    //净持仓
    public String getHoldDifString(double mulitiplier, double exchangeRate, TickBean bean) {
        // Uses the absolute value only to pick the unit, so a net value of -200,000 is shown as
        // "-20.00 万" with its sign kept.
        double holdDif = bean.getHoldDifference() * bean.getLast() * exchangeRate * mulitiplier;
        if (Math.abs(holdDif) > 100000000)
            return String.format("%1.2f 亿", (holdDif / 100000000) * 1.0);
        else if (Math.abs(holdDif) > 10000) {
            return String.format("%1.2f 万", (holdDif / 10000) * 1.0);
        }
        return String.valueOf(holdDif);
    }

    /**
     * Futures volumes above 10,000 are scaled to 万, e.g. 25,000 gives "2.50万". Other volumes are
     * counted in units of 100: above 1,000,000 they are shown in 万, e.g. 2,500,000 gives "2.50万",
     * and at or below it they are divided by 100 with the remainder dropped, e.g. 12,345 gives
     * "123".
     */
    private String getVolStr(boolean mIsFuture,long vol) {
        if (mIsFuture) {
            if (vol > 10000) {
                DecimalFormat df = new DecimalFormat("#.00");
                return df.format(1.0f * vol / 10000) + "万";
            } else {
                return String.valueOf(vol);
            }
        } else {
            if (vol > 10000000000L) {
                DecimalFormat df = new DecimalFormat("#.00");
                return df.format(1.0f * vol / 10000000000L) + "亿";
            } else if (vol > 1000000) {
                DecimalFormat df = new DecimalFormat("#.00");
                return df.format(1.0f * vol / 1000000) + "万";
            } else {
                return (vol / 100) + "";
            }
        }
    }

    /**
     * Splits a name over two lines: an empty value gives default_text and fewer than 4 characters
     * are returned unchanged.
     */
    private String getPlateNameStr(String value) {
        String tempStr = value;
        if (TextUtils.isEmpty(tempStr)) {
            return ResourceUtils.getString(R.string.default_text);
        }

        if (tempStr.length() < 4) {
            return tempStr;
        }
        // Four or five characters split after the second, six after the third; longer names are
        // cut to five characters, split after the third and end with "...", e.g. "ABCDEFGH"
        // becomes "ABC", a line break and "DE...".
        if (tempStr.length() == 4 || tempStr.length() == 5) {
            return tempStr.substring(0, 2) + "\n" + tempStr.substring(2, tempStr.length());
        } else if (tempStr.length() == 6) {
            return tempStr.substring(0, 3) + "\n" + tempStr.substring(3, tempStr.length());
        } else {
            tempStr = tempStr.substring(0,5);
            return tempStr.substring(0, 3) + "\n" + tempStr.substring(3, tempStr.length()) + "...";
        }
    }

    /**
     * Implemented by the screen that owns the list; pos is the adapter position as of the row's
     * last bind.
     */
    public interface IItemClickedListener {
        void onItemClick(ContractBean contractBean, int pos);

        void onItemLongClick(View v, ContractBean contractBean, int pos);
    }

}

/*
 * Binds a list of option contracts to RecyclerView rows, one row per ContractBean, showing price,
 * change, volume, order-book and open-interest figures taken from the contract's attached
 * TickBean. The list is held by reference and replaced through setData, which rebinds every row.
 * onBindViewHolder reads the bean at each position, fills the row through the private formatting
 * helpers, and colours each price by comparing it with the previous close or settlement. Clicks
 * and long clicks go to the IItemClickedListener given at construction, together with the bound
 * bean and its position.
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
import com.garriro.tbleader.databinding.ItemOptionMarketBinding;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class PbOptionMarketAdapter extends RecyclerView.Adapter {
    /**
     * Stored as given, not copied, so changes made to this list elsewhere appear only after
     * setData or another notify call rebinds the rows.
     */
    private List<ContractBean> members;
    /**
     * Called from every bound row's click handlers without a null check, so callers must pass a
     * listener.
     */
    private IItemClickedListener listener;

    public PbOptionMarketAdapter(List<ContractBean> members, IItemClickedListener listener) {
        this.members = members;
        this.listener = listener;
    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * with no diffing.
     */
    public void setData(List<ContractBean> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself; there
        // is one view type, so the int argument is unused.
        ItemOptionMarketBinding binding = ItemOptionMarketBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MarketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myHolder, final int position) {
        MarketViewHolder holder = (MarketViewHolder) myHolder;
        final ContractBean bean = members.get(position);


        // Rows with id -1 are left unbound. The row is hidden and its listeners are cleared so a
        // recycled view shows and reports nothing.
        if (bean.getId() == -1) {
            holder.itemView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        // Visibility must be restored here because a recycled holder may last have shown an id -1
        // row and still be INVISIBLE.
        holder.itemView.setVisibility(View.VISIBLE);


        // The row number is one-based, so position 0 shows "1".
        holder.mBinding.tvNum.setText(position + 1 + "");
        holder.mBinding.name.setText(bean.getCodeName());

        // The bean's selected flag is pushed onto llItem's selected state; a recycled row is
        // cleared as well, because the flag is set on every bind.
        holder.mBinding.llItem.setSelected(bean.isSelected());

        /**
         * 如果有ticker数据，把ticker数据填充到界面
         */

        if (bean.getTick() != null) {
            TickBean tick = bean.getTick();

            // getPrice falls back to the best bid when the last price is exactly 0.
            holder.mBinding.tvLast.setText(getPrice(tick, bean.getDecDigits()));
            holder.mBinding.tvUpDownP.setText(getUpDownP(tick));
            holder.mBinding.tvUpDownS.setText(getUpDownS(tick));
            // An optionType of 1 gets the call label in red; every other value, including 0, gets
            // the put label in green.
            if (bean.getOptionType() == 1) {
                holder.mBinding.tvUpDown.setText("看涨");
                holder.mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else {
                holder.mBinding.tvUpDown.setText("看跌");
                holder.mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            holder.mBinding.tvStrikePrice.setText(Utils.getDecimalValueString(bean.getStrikePrice(), bean.getDecDigits()));
            holder.mBinding.tvExpiredTime.setText(DateUtils.doLong2String(bean.getExpiredTime(), "yyyy-MM-dd"));
            holder.mBinding.tvTotalTurnOver.setText(getTotalTurnOver(tick));
            holder.mBinding.tvTotalVol.setText(getVolStr(bean.isFuture(), tick.getTotalVol()));
            holder.mBinding.tvVolume.setText(getVolStr(bean.isFuture(), tick.getVolume()));
            holder.mBinding.tvBuyPrice.setText(getBuyPrice(tick, bean.getDecDigits()));
            holder.mBinding.tvBuyVol.setText(getBuyVol(tick));
            holder.mBinding.tvSellPrice.setText(getSellPrice(tick, bean.getDecDigits()));
            holder.mBinding.tvSellVol.setText(getSellVol(tick));
            holder.mBinding.tvInsideVol.setText(getVolStr(bean.isFuture(), tick.getInsideVol()));
            holder.mBinding.tvOutsideVol.setText(getVolStr(bean.isFuture(), tick.getOutsideVol()));
            holder.mBinding.tvOpenPrice.setText(getPriceString(tick.getOpen(), bean.getDecDigits()));
            holder.mBinding.tvHighPrice.setText(getPriceString(tick.getHigh(), bean.getDecDigits()));
            holder.mBinding.tvLowPrice.setText(getPriceString(tick.getLow(), bean.getDecDigits()));
            // Open interest and its change are printed raw, with no unit scaling.
            holder.mBinding.tvHoldVol.setText(tick.getOpenInt() + "");
            holder.mBinding.tvHoldDif.setText(tick.getHoldDifference() + "");
            // Both money figures scale the tick counts by contractUnit and bigPointValue; see
            // getHoldDifString and getHoldPriceString.
            holder.mBinding.tvHoldTurnOver.setText(getHoldDifString(bean.getContractUnit(), bean.getBigPointValue(), tick));
            holder.mBinding.tvHoldCrash.setText(getHoldPriceString(bean.getContractUnit(), bean.getBigPointValue(), tick));


            // The colour rule used for each price below is red when above the reference,
            // color_price when equal, and green when below. Last is compared with the previous
            // close here and with the previous settlement for tvUpDownS; equality is an exact
            // double comparison.
            if (tick.getLast() > tick.getPreClosePrice()) {//上涨
                holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getLast() == tick.getPreClosePrice()) {//平
                holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
                holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {//下跌
                holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
            if (tick.getLast() > tick.getPreSettlePrice()) {//上涨
                holder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getLast() == tick.getPreSettlePrice()) {//平
                holder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {//下跌
                holder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
            if (tick.getHigh() > tick.getPreClosePrice()) {//上涨
                holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getHigh() == tick.getPreClosePrice()) {//平
                holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {//下跌
                holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
            if (tick.getLow() > tick.getPreClosePrice()) {//上涨
                holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getLow() == tick.getPreClosePrice()) {//平
                holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {//下跌
                holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            // With no order book, the bid and ask fields take the neutral colour, matching the "-"
            // text that getBuyPrice and getSellPrice return in that case.
            if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                if (tick.getBidAsks().get(0).getBid() > tick.getPreClosePrice()) {//上涨
                    holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (tick.getBidAsks().get(0).getBid() == tick.getPreClosePrice()) {//平
                    holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {//下跌
                    holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }
            if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                if (tick.getBidAsks().get(0).getAsk() > tick.getPreClosePrice()) {//上涨
                    holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (tick.getBidAsks().get(0).getAsk() == tick.getPreClosePrice()) {//平
                    holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {//下跌
                    holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }
            if (tick.getOpen() > tick.getPreClosePrice()) {//上涨
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getOpen() == tick.getPreClosePrice()) {//平
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {//下跌
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
        } else {
            // Without a tick every data field shows "-". Text colours are left as the last bind
            // set them, including tvUpDown's.
            holder.mBinding.tvLast.setText("-");
            holder.mBinding.tvUpDownP.setText("-");
            holder.mBinding.tvUpDown.setText("-");
            holder.mBinding.tvUpDownS.setText("-");
            holder.mBinding.tvTotalTurnOver.setText("-");
            holder.mBinding.tvTotalVol.setText("-");
            holder.mBinding.tvVolume.setText("-");
            holder.mBinding.tvBuyPrice.setText("-");
            holder.mBinding.tvBuyPrice.setText("-");
            holder.mBinding.tvBuyVol.setText("-");
            holder.mBinding.tvSellPrice.setText("-");
            holder.mBinding.tvSellVol.setText("-");

            holder.mBinding.tvInsideVol.setText("-");
            holder.mBinding.tvOutsideVol.setText("-");
            holder.mBinding.tvOpenPrice.setText("-");
            holder.mBinding.tvHighPrice.setText("-");
            holder.mBinding.tvLowPrice.setText("-");
            holder.mBinding.tvHoldVol.setText("-");
            holder.mBinding.tvHoldDif.setText("-");
            holder.mBinding.tvHoldTurnOver.setText("-");
            holder.mBinding.tvHoldCrash.setText("-");
            holder.mBinding.tvStrikePrice.setText("-");
            holder.mBinding.tvExpiredTime.setText("-");
        }
        //item click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(bean, position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(v, bean, position);
                // Returning true consumes the long press, so a click is not delivered as well.
                return true;
            }
        });
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches each view directly without lookups.
     */
    private class MarketViewHolder extends RecyclerView.ViewHolder {


        ItemOptionMarketBinding mBinding;

        public MarketViewHolder(ItemOptionMarketBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // members must not be null, since both the constructor and setData store whatever list
        // they are given.
        return members.size();
    }

    /**
     * A tick whose getHashCode is -1 always gives "-". Otherwise the last price is formatted to
     * decimalDigits; when last is exactly 0, the first BidAsk level's bid is used instead, or "-"
     * if the book is empty or null.
     */
    private String getPrice(TickBean bean, int decimalDigits) {
        if (bean.getHashCode() != -1) {
            if (bean.getLast() == 0) {
                if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                    return Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(), decimalDigits);
                }
            } else {
                return Utils.getDecimalValueString(bean.getLast(), decimalDigits);
            }
        }
        return "-";
    }

    /**
     * A value of 0 is treated as no data and shown as "-"; this is used for the open, high and low
     * prices.
     */
    private String getPriceString(double value, int decimalDigits) {
        if (value == 0) {
            return "-";
        } else {
            return Utils.getDecimalValueString(value, decimalDigits);
        }
    }

    /**
     * Follows the same rules as getPrice: the last price, else the first bid when last is 0, else
     * "-".
     */
    private String getBuySellPrice(TickBean bean, int decimalDigits) {
        if (bean.getHashCode() != -1) {
            if (bean.getLast() == 0) {
                if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                    return Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(), decimalDigits);
                }
            } else {
                return Utils.getDecimalValueString(bean.getLast(), decimalDigits);
            }
        }
        return "-";
    }

    /**
     * Only the first BidAsk level is read, as the best quote. This helper and the three after it
     * share the same guards: a getHashCode of -1, or an empty or null book, leaves "-".
     */
    private String getBuyPrice(TickBean bean, int decimalDigits) {
        String buyPrice = "-";
        if (bean.getHashCode() != -1) {
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                buyPrice = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(), decimalDigits);
            }
        }
        return buyPrice;
    }

    private String getBuyVol(TickBean bean) {
        String buyVol = "-";
        if (bean.getHashCode() != -1) {
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                buyVol = bean.getBidAsks().get(0).getBidVol() + "";
            }
        }
        return buyVol;
    }

    private String getSellPrice(TickBean bean, int decimalDigits) {
        String sellPrice = "-";
        if (bean.getHashCode() != -1) {
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                sellPrice = Utils.getDecimalValueString(bean.getBidAsks().get(0).getAsk(), decimalDigits);
            }
        }
        return sellPrice;
    }

    private String getSellVol(TickBean bean) {
        String sellVol = "-";
        if (bean.getHashCode() != -1) {
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                sellVol = bean.getBidAsks().get(0).getAskVol() + "";
            }
        }
        return sellVol;
    }

    /**
     * Keeps the text before the first dot, so "ABC.X" gives "ABC"; a code with no dot is returned
     * whole, and an empty or null code gives "-".
     */
    private String getCodeString(String windCode) {
        if (TextUtils.isEmpty(windCode)) {
            return "-";
        } else {
            if (windCode.contains(".")) {
                int k = windCode.indexOf(".");
                return windCode.substring(0, k);
            } else {
                return windCode;
            }
        }
    }

    /**
     * Percent change from the previous close: a last of 105 against a close of 100 gives (105 -
     * 100) / 100 = 0.05, which is passed to getPercentValueString. A zero last or a zero close
     * gives "-".
     */
    private String getUpDownP(TickBean bean) {
        if (bean.getHashCode() != -1 && bean.getLast() != 0 && bean.getPreClosePrice() != 0) {
            return Utils.getPercentValueString((bean.getLast() - bean.getPreClosePrice()) * 1.0 / bean.getPreClosePrice());
        }
        return "-";
    }

    /**
     * Change against the previous settlement price rather than the close: a last of 98 against a
     * settlement of 100 gives -0.02. The guard checks only the hash code and last.
     */
    private String getUpDownS(TickBean bean) {
        if (bean.getHashCode() != -1 && bean.getLast() != 0) {
            return Utils.getPercentValueString((bean.getLast() - bean.getPreSettlePrice()) * 1.0 / bean.getPreSettlePrice());
        }
        return "-";
    }

    /**
     * 振幅
     *
     * @param bean
     * @return
     */
    private String getZFP(TickBean bean) {
        // Range over the previous close: high 110, low 100, close 100 gives 0.10. Requires a
        // nonzero last, low and previous close.
        if (bean.getHashCode() != -1 && bean.getLast() != 0 && bean.getLow() != 0 && bean.getPreClosePrice() != 0) {
            return Utils.getPercentValueString((bean.getHigh() - bean.getLow()) * 1.0 / bean.getPreClosePrice());
        }
        return "-";
    }

    /**
     * 求成交额
     *
     * @param bean
     * @return
     */
    private String getTotalTurnOver(TickBean bean) {
        // Returns "-" when last is 0. A total above 100,000,000 is shown in units of 亿 (10^8), and
        // above 10,000 in units of 万 (10^4), both with two decimals; anything else is shown raw.
        // For example, 250,000 becomes "25.00 万".
        String value = "-";
        if (bean.getLast() == 0) {
            return value;
        }
        if (bean.getTotalTurnOver() > 100000000) {
            value = String.format("%1.2f 亿", (bean.getTotalTurnOver() / 100000000) * 1.0);
        } else if (bean.getTotalTurnOver() > 10000) {
            value = String.format("%1.2f 万", (bean.getTotalTurnOver() / 10000) * 1.0);
        } else {
            value = String.valueOf(bean.getTotalTurnOver());
        }
        return value;
    }

    /**
     * 求持仓额
     *
     * @param bean
     * @return
     */
    public String getHoldPriceString(double contractUnit, double bigPointValue, TickBean bean) {
        String value = "-";
        // Open interest × last × bigPointValue × contractUnit; for example, 100 × 2.0 × 10 × 1 =
        // 2000, which is under both thresholds and shown by String.valueOf as "2000.0". Unlike
        // getTotalTurnOver, a zero last is not mapped to "-".
        double holdPrice = bean.getOpenInt() * bean.getLast() * bigPointValue * contractUnit;
        if (holdPrice > 100000000) {
            value = String.format("%1.2f 亿", (holdPrice / 100000000) * 1.0);
        } else if (holdPrice > 10000) {
            value = String.format("%1.2f 万", (holdPrice / 10000) * 1.0);
        } else {
            value = String.valueOf(holdPrice);
        }
        return value;
    }


    /**
     * 求持仓变化额
     *
     * @param bean
     * @return
     */
    public String getHoldDifString(double contractUnit, double bigPointValue, TickBean bean) {
        String value = "-";
        // Uses the same product with the open-interest change, which can be negative. The
        // thresholds compare the absolute value while the sign is kept, so a change worth -20,000
        // shows "-2.00 万".
        double holdPrice = bean.getHoldDifference() * bean.getLast() * bigPointValue * contractUnit;
        if (Math.abs(holdPrice) > 100000000) {
            value = String.format("%1.2f 亿", (holdPrice / 100000000) * 1.0);
        } else if (Math.abs(holdPrice) > 10000) {
            value = String.format("%1.2f 万", (holdPrice / 10000) * 1.0);
        } else {
            value = String.valueOf(holdPrice);
        }
        return value;
    }

    /**
     * Future volumes above 10,000 are divided by 10,000 and given two decimals plus 万, so 25,000
     * gives "2.50万". Other volumes above 1,000,000 are divided by 1,000,000 with the same suffix;
     * otherwise they are integer-divided by 100, so 950 gives "9".
     */
    private String getVolStr(boolean isFuture, long vol) {
        if (isFuture) {
            if (vol > 10000) {
                return new DecimalFormat("#.00").format((vol * 1.0f) / 10000) + "万";
            } else {
                return String.valueOf(vol);
            }
        } else {
            if (vol > 1000000) {
                return new DecimalFormat("#.00").format((vol * 1.0f) / 1000000) + "万";
            } else {
                return String.valueOf(vol / 100);
            }
        }
    }

    /**
     * 去掉末尾两个字符后按长度折成两行，过长时截断并加省略号
     *
     * @param plateName
     * @return
     */
    private String getPlateNameStr(String plateName) {
        // For a 9-character input, dropping the last two leaves 7 characters. These are cut to 5
        // and shown as the first 3, a newline, then the next 2 followed by "...". Names left with
        // 4 or 5 characters split after 2, 6 splits after 3, and fewer than 4 are returned
        // unchanged.
        if (TextUtils.isEmpty(plateName)) {
            return ResourceUtils.getString(R.string.default_text);
        }
        String name = plateName.substring(0, plateName.length() - 2);
        if (name.length() < 4) {
            return name;
        } else {
            if (name.length() == 4 || name.length() == 5) {
                return name.substring(0, 2) + "\n" + name.substring(2, name.length());
            } else if (name.length() == 6) {
                return name.substring(0, 3) + "\n" + name.substring(3, name.length());
            } else {
                name = name.substring(0, 5);
                return name.substring(0, 3) + "\n" + name.substring(3, name.length()) + "...";
            }
        }
    }

    /**
     * Implemented by the host screen. Both callbacks receive the bound bean and its bind-time
     * position, and onItemLongClick also receives the pressed row view.
     */
    public interface IItemClickedListener {
        void onItemClick(ContractBean bean, int position);

        void onItemLongClick(View v, ContractBean bean, int position);
    }


}

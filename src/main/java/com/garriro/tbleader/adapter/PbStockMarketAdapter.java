/*
 * Binds a list of ContractBean quotes to rows of the ItemStockMarketBinding layout, one row per
 * contract, and forwards taps and long presses to an IItemClickedListener. onBindViewHolder reads
 * each contract's TickBean and passes it through the private formatters below, which turn prices,
 * percentages, volumes and turnover into strings and fall back to "-" for a tick with hash code
 * -1, a zero price or an empty bid/ask list. Prices are colored by one rule: red above the
 * previous close, the neutral price color when equal, green below. Because RecyclerView reuses
 * rows, the tick and no-tick paths set the same group of texts, colors and backgrounds. setData
 * swaps the whole list and redraws every row.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemStockMarketBinding;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class PbStockMarketAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, replaced by reference in setData; getItemCount and onBindViewHolder read it
     * directly, so it must not be null.
     */
    private List<ContractBean> members;
    private IItemClickedListener listener;

    public PbStockMarketAdapter(List<ContractBean> members, IItemClickedListener listener) {
        this.members = members;
        // all click and other operations are handled in the listener callback
        this.listener = listener;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound; there is
     * no per-item change notification.
     */
    public void setData(List<ContractBean> members) {
        this.members = members;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the binding is kept
        // in the holder so binds reach views by field instead of lookups.
        ItemStockMarketBinding binding = ItemStockMarketBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new MarketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position0) {

        MarketViewHolder holder = (MarketViewHolder) holder0;
        int position = position0;
        // The position and bean captured here are bind-time values; the click handlers below pass
        // these, not the holder's current adapter position.
        final ContractBean bean = members.get(position0);

        // placeholder entries are not bound
        if (bean.getId() == -1) {
            // INVISIBLE keeps the row's space in the list while hiding it, and clearing both
            // listeners stops a recycled view from still reporting taps for the contract it showed
            // before.
            holder.itemView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        // Restores visibility that a placeholder bind may have left on this recycled view.
        holder.itemView.setVisibility(View.VISIBLE);
        // Row numbers are 1-based: position 0 shows "1".
        holder.mBinding.tvNum.setText((position + 1) + "");
        holder.mBinding.name.setText(bean.getCodeName());
        // Trading code with anything from the first dot onward removed; see getCodeString.
        holder.mBinding.tvCode.setText(getCodeString(bean.getTradeCode()));
        // The contract's selected flag drives the row's selected drawable state.
        holder.mBinding.llItem.setSelected(bean.isSelected());

        if (bean.getTick() != null) {
            TickBean tick = bean.getTick();
            // Last price, or the first bid when the last is zero, formatted to the contract's
            // decimal digits.
            holder.mBinding.tvLast.setText(getPrice(tick, bean.getDecDigits()));
            holder.mBinding.tvUpDownP.setText(getUpDownP(tick));
            holder.mBinding.tvZFP.setText(getZFP(tick));
            holder.mBinding.tvTotalTurnOver.setText(getTotalTurnOver(tick));
            // Volumes scale differently for futures and other contracts; see getVolStr.
            holder.mBinding.tvTotalVol.setText(getVolStr(bean.isFuture(), tick.getTotalVol()));
            holder.mBinding.tvVolume.setText(getVolStr(bean.isFuture(),tick.getVolume()));

            holder.mBinding.tvBuyPrice.setText(getBuyPrice(tick, bean.getDecDigits()));
            holder.mBinding.tvBuyVol.setText(getBuyVol(tick));
            holder.mBinding.tvSellPrice.setText(getSellPrice(tick, bean.getDecDigits()));
            holder.mBinding.tvSellVol.setText(getSellVol(tick));

            holder.mBinding.tvInsideVol.setText(getVolStr(bean.isFuture(),tick.getInsideVol()));
            holder.mBinding.tvOutsideVol.setText(getVolStr(bean.isFuture(),tick.getOutsideVol()));
            holder.mBinding.tvOpenPrice.setText(getPriceString(tick.getOpen(), bean.getDecDigits()));
            holder.mBinding.tvHighPrice.setText(getPriceString(tick.getHigh(), bean.getDecDigits()));
            holder.mBinding.tvLowPrice.setText(getPriceString(tick.getLow(), bean.getDecDigits()));

            //set color
            if(tick.getLast() > tick.getPreClosePrice()){
                // Last price and change percent share one color, chosen by comparing the last
                // price with the previous close.
                holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            }else if(tick.getLast() == tick.getPreClosePrice()){
                holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
                holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }else{
                holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            // A high above the previous close that also equals the upper limit gets white text on
            // a red rounded badge. Each other branch sets the background to null so a badge from
            // an earlier bind doesn't stay on the recycled view.
            if(tick.getHigh() > tick.getPreClosePrice()){
                if(tick.getHigh() == tick.getUpperLimit()){
                    holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    holder.mBinding.tvHighPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_2));
                }else {
                    holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    holder.mBinding.tvHighPrice.setBackground(null);
                }
            }else if (tick.getHigh() == tick.getPreClosePrice()){
                holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                holder.mBinding.tvHighPrice.setBackground(null);
            }else{
                holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                holder.mBinding.tvHighPrice.setBackground(null);
            }

            // Mirrors the high logic: a low below the previous close that equals the lower limit
            // gets the green badge, and a low above the previous close is shown red.
            if(tick.getLow() < tick.getPreClosePrice()){
                if(tick.getLow() == tick.getLowerLimit()){
                    holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    holder.mBinding.tvLowPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                }else {
                    holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    holder.mBinding.tvLowPrice.setBackground(null);
                }
            }else if (tick.getLow() == tick.getPreClosePrice()){
                holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                holder.mBinding.tvLowPrice.setBackground(null);
            }else{
                holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                holder.mBinding.tvLowPrice.setBackground(null);
            }

            // With no bid/ask levels getBuyPrice shows "-", so the field takes the neutral color;
            // otherwise only the first level's bid is compared with the previous close.
            if(tick.getBidAsks() == null || tick.getBidAsks().size()<=0){
                holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }else {
                if (tick.getBidAsks().get(0).getBid() > tick.getPreClosePrice()) {
                    holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (tick.getBidAsks().get(0).getBid() == tick.getPreClosePrice()) {
                    holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            }

            // Same rule as the buy price, using the first level's ask.
            if(tick.getBidAsks() == null || tick.getBidAsks().size()<=0){
                holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }else {
                if (tick.getBidAsks().get(0).getAsk() > tick.getPreClosePrice()) {
                    holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (tick.getBidAsks().get(0).getAsk() == tick.getPreClosePrice()) {
                    holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            }

            // Open price uses the same three-way comparison with the previous close and never gets
            // a badge.
            if (tick.getOpen() > tick.getPreClosePrice()) {
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getOpen() == tick.getPreClosePrice()) {
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

        } else {
            // These fields are reset to the neutral color and no badge background.
            holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvHighPrice.setBackground(null);
            holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvLowPrice.setBackground(null);
            // Without a tick every value field shows "-".
            holder.mBinding.tvLast.setText("-");
            holder.mBinding.tvUpDownP.setText("-");
            holder.mBinding.tvZFP.setText("-");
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
        }

        // The handler passes the bean and position captured at bind time to the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(bean,position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(v, bean,position);
                // Returning true consumes the long press, so Android does not also deliver a
                // normal click for it.
                return true;
            }
        });

    }

    /**
     * Receives the contract and its bind-time position; the long-press callback also gets the
     * pressed row view.
     */
    public interface IItemClickedListener {

        void onItemClick(ContractBean contractBean, int position);

        void onItemLongClick(View view, ContractBean contractBean, int position);

    }

    @Override
    public int getItemCount() {
        // Placeholder entries count too, since they occupy hidden rows.
        return members.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches child views by field.
     */
    private class MarketViewHolder extends RecyclerView.ViewHolder {
        ItemStockMarketBinding mBinding;

        public MarketViewHolder(ItemStockMarketBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }


    /**
     * Returns "-" when the tick's hash code is -1. A zero last price falls back to the first
     * level's bid, or "-" with no levels; otherwise the last price is formatted to decLength
     * digits by Utils.getDecimalValueString.
     */
    private String getPrice(TickBean tickBean, int decLength) {
        String result;
        if (tickBean.getHashCode() == -1) {
            result = "-";
        } else {
            if (tickBean.getLast() == 0) {
                if(tickBean.getBidAsks()==null || tickBean.getBidAsks().size()<=0){
                    result="-";
                }else {
                    result = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(), decLength);
                }
            } else {
                result = Utils.getDecimalValueString(tickBean.getLast(), decLength);
            }
        }
        return result;
    }

    /**
     * Zero counts as no price: 0 gives "-", while 12.5 with 2 digits goes to
     * Utils.getDecimalValueString(12.5, 2).
     */
    private String getPriceString(double priceString, int decLength) {

        return priceString == 0 ? "-" : Utils.getDecimalValueString(priceString, decLength);
    }

    /**
     * Follows the same steps as getPrice and returns the same string for the same tick and digits.
     */
    private String getBuySellPrice(TickBean tickBean, int decLength) {
        String result;
        if (tickBean.getHashCode() == -1) {
            result = "-";
        } else {
            if (tickBean.getLast() == 0) {
                if(tickBean.getBidAsks()==null || tickBean.getBidAsks().size()<=0){
                    result="-";
                }else {
                    result = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(), decLength);
                }
            } else {
                result = Utils.getDecimalValueString(tickBean.getLast(), decLength);
            }
        }

        return result;
    }

    /**
     * First level bid only, with no fallback to the last price; "-" for a hash code of -1 or an
     * empty or null level list.
     */
    private String getBuyPrice(TickBean tickBean, int decLength) {
        String result;
        if (tickBean.getHashCode() == -1) {
            result = "-";
        } else {
            if (tickBean.getBidAsks() == null || tickBean.getBidAsks().size()<=0) {
                result = "-";
            } else {
                result = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(), decLength);
            }
        }
        return result;
    }

    /**
     * First level bid volume as plain decimal text, with no scaling, unlike getVolStr.
     */
    private String getBuyVol(TickBean tickBean) {
        String result;
        if (tickBean.getHashCode() == -1) {
            result = "-";
        } else {
            if (tickBean.getBidAsks() == null || tickBean.getBidAsks().size()<=0) {
                result = "-";
            } else {
                result = tickBean.getBidAsks().get(0).getBidVol() + "";
            }
        }
        return result;
    }

    /**
     * First level ask, with the same "-" cases as getBuyPrice.
     */
    private String getSellPrice(TickBean tickBean, int decLength) {
        String result;
        if (tickBean.getHashCode() == -1) {
            result = "-";
        } else {
            if (tickBean.getBidAsks() == null || tickBean.getBidAsks().size()<=0) {
                result = "-";
            } else {
                result = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getAsk(), decLength);
            }
        }
        return result;
    }

    /**
     * First level ask volume as plain decimal text.
     */
    private String getSellVol(TickBean tickBean) {
        String result;
        if (tickBean.getHashCode() == -1) {
            result = "-";
        } else {
            if (tickBean.getBidAsks() == null || tickBean.getBidAsks().size()<=0) {
                result = "-";
            } else {
                result = tickBean.getBidAsks().get(0).getAskVol() + "";
            }

        }
        return result;
    }


    /**
     * Null or empty codes give "-". A code with a dot keeps only the part before the first dot, so
     * "600000.SH" becomes "600000".
     */
    private String getCodeString(String code) {
        String result;
        if (TextUtils.isEmpty(code)) {
            result = "-";
        } else {
            if (code.contains(".")) {
                // drop the exchange suffix
                result = code.substring(0, code.indexOf("."));
            } else {
                result = code;
            }
        }
        return result;
    }

    /**
     * Uses the plate name, else the plate code, else the default_text string. Names are split over
     * two lines: fewer than 4 characters stay whole, 4 or 5 split after 2 ("ABCDE" → "AB\nCDE"), 6
     * split after 3, and longer names keep 5 characters split after 3 plus "..." ("ABCDEFGH" →
     * "ABC\nDE...").
     */
    private String getPlateNameStr(ContractBean bean) {
        String result = "";
        if (TextUtils.isEmpty(bean.getPlateName())) {
            if (TextUtils.isEmpty(bean.getPlateCode())) {
                result = ResourceUtils.getString(R.string.default_text);
            } else {
                result = bean.getPlateCode();
            }

        } else {
            String plateName = bean.getPlateName();

            if (plateName.length() < 4) {
                result = plateName;
            } else if (plateName.length() == 4 || plateName.length() == 5) {

                result = plateName.substring(0, 2) + "\n" + plateName.substring(2, plateName.length());
            } else if (plateName.length() == 6) {
                result = plateName.substring(0, 3) + "\n" + plateName.substring(3, plateName.length());
            } else {
                String plateNameNew = plateName.substring(0, 5);
                result = plateNameNew.substring(0, 3) + "\n" + plateNameNew.substring(3, plateNameNew.length()) + "...";
            }
        }
        return result;
    }

    /**
     * Change ratio relative to the previous close: last 10.5 and previous close 10 give (10.5 -
     * 10) / 10 = 0.05, which Utils.getPercentValueString formats. A zero last price or hash code
     * -1 gives "-".
     */
    private String getUpDownP(TickBean tickBean) {
        String result;
        if (tickBean.getHashCode() == -1 || tickBean.getLast() == 0) {
            result = "-";
        } else {
            result = Utils.getPercentValueString((tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
        }
        return result;

    }

    /**
     * Day range relative to the previous close: high 11, low 9.5, previous close 10 give (11 -
     * 9.5) / 10 = 0.15. A zero last or low price, or hash code -1, gives "-".
     */
    private String getZFP(TickBean tickBean) {
        String result;
        if (tickBean.getHashCode() == -1 || tickBean.getLast() == 0 || tickBean.getLow() == 0) {
            result = "-";
        } else {
            result = Utils.getPercentValueString((tickBean.getHigh() - tickBean.getLow()) * 1.0 / tickBean.getPreClosePrice());
        }
        return result;
    }

    /**
     * Only a zero last price gives "-" here; the hash code is not checked. Above the
     * hundred-million threshold the value is divided and suffixed with 亿, above ten thousand with
     * 万, both with one decimal; otherwise it is printed as is.
     */
    private String getTotalTurnOver(TickBean tickBean) {

        String result;
        if (tickBean.getLast() == 0) {
            result = "-";
        } else {
            if (tickBean.getTotalTurnOver() > MAX_HUNDRED_MILLION) {
                result = String.format("%1.1f 亿", tickBean.getTotalTurnOver() / MAX_HUNDRED_MILLION * 1.0);
            } else if (tickBean.getTotalTurnOver() > MAX_TEN_THOUSAND) {
                result = String.format("%1.1f 万", tickBean.getTotalTurnOver() / MAX_TEN_THOUSAND * 1.0);
            } else {
                result = String.valueOf(tickBean.getTotalTurnOver());
            }
        }

        return result;
    }

    /**
     * Unit divisors for the 亿 and 万 suffixes; the comparisons against them are strict, so a value
     * equal to a divisor falls into the lower unit.
     */
    private static final int MAX_HUNDRED_MILLION = 100000000;
    private static final int MAX_TEN_THOUSAND = 10000;


    /**
     * Value of open interest: open interest × last price × perUnitMoney × tradeUnit, scaled like
     * turnover. For example 2000 × 5000 × 10 × 1 = 100,000,000 is not greater than the divisor, so
     * it prints "10000.0 万"; small values print as a raw double such as "5000.0".
     */
    public String getHoldPriceString(double tradeUnit, double perUnitMoney, TickBean tickBean) {
        double holdPrice = tickBean.getOpenInt() * tickBean.getLast() * perUnitMoney * tradeUnit;
        String result;
        if (holdPrice > MAX_HUNDRED_MILLION) {
            result = String.format("%1.1f 亿", holdPrice / MAX_HUNDRED_MILLION * 1.0);
        } else if (holdPrice > MAX_TEN_THOUSAND) {
            result = String.format("%1.1f 万", holdPrice / MAX_TEN_THOUSAND * 1.0);
        } else {
            result = String.valueOf(holdPrice);
        }
        return result;
    }

    /**
     * Futures above 10000 are divided by 10000 with two decimals and a 万 suffix (25000 → "2.50万"),
     * else printed whole. Other contracts above 1,000,000 are divided by 1,000,000 with the same
     * suffix (2,500,000 → "2.50万"), else divided by 100 with integer division, so 3456 shows "34".
     */
    private String getVolStr(boolean isFuture, long curVol) {
        String volStr;
        if (isFuture) {
            if (curVol > 10000) {
                volStr = new DecimalFormat("#.00").format(curVol * 1.0f / 10000f) + "万";
            } else {
                volStr = String.valueOf(curVol);
            }
        } else {
            if (curVol > 1000000) {
                volStr = new DecimalFormat("#.00").format(curVol * 1.0f / 1000000.0f) + "万";
            } else {
                volStr = String.valueOf(curVol / 100);
            }
        }
        return volStr;
    }

}

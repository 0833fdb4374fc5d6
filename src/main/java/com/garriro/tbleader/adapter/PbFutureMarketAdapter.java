/*
 * Renders a quote board of contracts in a RecyclerView, one row per ContractBean, each row built
 * from a view-binding layout held by an inner view holder. The list given at construction or
 * through setData is read directly on each bind. Each bind does one of three things: it hides a
 * placeholder row, fills the row from the contract's current tick, or shows dashes when there is
 * no tick. Private helpers turn tick fields into display strings, returning "-" for missing data,
 * and text colors compare each price against the previous close or settlement. Taps and long
 * presses go to the listener with the row's contract and position.
 */
package com.garriro.tbleader.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemFutureMarketBinding;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class PbFutureMarketAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, held by reference; the constructor and setData store what they are given, so
     * edits made to it elsewhere show only after a notify call.
     */
    private List<ContractBean> members;
    /**
     * Receives both taps and long presses; it is called without a null check, so it must be
     * non-null whenever rows can be clicked.
     */
    private IItemClickedListener listener;

    public PbFutureMarketAdapter(List<ContractBean> list, IItemClickedListener listener) {
        members = list;
        this.listener = listener;
    }

    /**
     * Swaps in the new list and asks every visible row to rebind.
     */
    public void setData(List<ContractBean> data) {
        members = data;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        ItemFutureMarketBinding mBinding = ItemFutureMarketBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new MarketViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a MarketViewHolder for every view
        // type.
        MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
        ContractBean bean = members.get(position);
        // Rows whose id is -1 are hidden but keep their space; nothing else is bound for them.
        if (bean.getId() == -1) {
            marketViewHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Reset to visible because a recycled holder may still be invisible from a placeholder row
        // bound earlier.
        marketViewHolder.itemView.setVisibility(View.VISIBLE);
        // Rank shown 1-based: position 0 shows "1".
        marketViewHolder.mBinding.tvNum.setText(position + 1 + "");
        marketViewHolder.mBinding.name.setText(bean.getCodeName());
        marketViewHolder.mBinding.tvCode.setText(getCodeString(bean.getTradeCode()));
        // The badge shows only for a single non-empty template code; a value containing ';', or an
        // empty one, hides it. "M" picks icon_zhu and any other single code picks icon_ci.
        if (!TextUtils.isEmpty(bean.getTemplateCode()) && !bean.getTemplateCode().contains(";")) {
            marketViewHolder.mBinding.ImMain.setVisibility(View.VISIBLE);
            if (bean.getTemplateCode().equals("M")) {
                marketViewHolder.mBinding.ImMain.setImageResource(R.drawable.icon_zhu);
            } else {
                marketViewHolder.mBinding.ImMain.setImageResource(R.drawable.icon_ci);
            }
        } else {
            marketViewHolder.mBinding.ImMain.setVisibility(View.GONE);
        }

        // Mirrors the contract's selected flag onto llItem so its selected-state styling follows
        // the model.
        marketViewHolder.mBinding.llItem.setSelected(bean.isSelected());

        // Every figure below comes from this tick; the contract's decDigits sets how many decimals
        // prices get.
        if (bean.getTick() != null) {
            TickBean bean1 = bean.getTick();
            marketViewHolder.mBinding.tvLast.setText(getPrice(bean1, bean.getDecDigits()));
            marketViewHolder.mBinding.tvUpDownP.setText(getUpDownP(bean1));
            marketViewHolder.mBinding.tvUpDownS.setText(getUpDownS(bean1));
            marketViewHolder.mBinding.tvZFP.setText(getZFP(bean1));
            marketViewHolder.mBinding.tvTotalTurnOver.setText(getTotalTurnOver(bean1));
            // Volumes are scaled differently for futures and non-futures; see getVolStr.
            marketViewHolder.mBinding.tvTotalVol.setText(getVolStr(bean.isFuture(), bean1.getTotalVol()));
            marketViewHolder.mBinding.tvVolume.setText(getVolStr(bean.isFuture(), bean1.getVolume()));
            marketViewHolder.mBinding.tvBuyPrice.setText(getBuyPrice(bean1, bean.getDecDigits()));
            marketViewHolder.mBinding.tvBuyVol.setText(getBuyVol(bean1));
            marketViewHolder.mBinding.tvSellPrice.setText(getSellPrice(bean1, bean.getDecDigits()));
            marketViewHolder.mBinding.tvSellVol.setText(getSellVol(bean1));
            marketViewHolder.mBinding.tvInsideVol.setText(getVolStr(bean.isFuture(), bean1.getInsideVol()));
            marketViewHolder.mBinding.tvOutsideVol.setText(getVolStr(bean.isFuture(), bean1.getOutsideVol()));
            marketViewHolder.mBinding.tvOpenPrice.setText(getPriceString(bean1.getOpen(), bean.getDecDigits()));
            marketViewHolder.mBinding.tvHighPrice.setText(getPriceString(bean1.getHigh(), bean.getDecDigits()));
            marketViewHolder.mBinding.tvLowPrice.setText(getPriceString(bean1.getLow(), bean.getDecDigits()));
            // Open interest and its change are printed raw, with no scaling and no dash for zero.
            marketViewHolder.mBinding.tvHoldVol.setText(bean1.getOpenInt() + "");
            marketViewHolder.mBinding.tvHoldDif.setText(bean1.getHoldDifference() + "");
            // Both money figures multiply by the contract's unit and big-point value; see
            // getHoldDifString and getHoldPriceString.
            marketViewHolder.mBinding.tvHoldTurnOver.setText(getHoldDifString(bean.getContractUnit(), bean.getBigPointValue(), bean1));
            marketViewHolder.mBinding.tvHoldCrash.setText(getHoldPriceString(bean.getContractUnit(), bean.getBigPointValue(), bean1));

            //昨收涨跌幅
            if (bean1.getLast() > bean1.getPreClosePrice()) {
                marketViewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                marketViewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (bean1.getLast() == bean1.getPreClosePrice()) {
                marketViewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
                marketViewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                marketViewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                marketViewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
            //最新价涨跌幅
            if (bean1.getLast() > 0) {
                if (bean1.getLast() > bean1.getPreClosePrice()) {
                    marketViewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    marketViewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (bean1.getLast() == bean1.getPreClosePrice()) {
                    marketViewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
                    marketViewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    marketViewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    marketViewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            }

            //最高价
            if (bean1.getHigh() > bean1.getPreClosePrice()) {
                // A high above the previous close that also equals the upper limit gets white text
                // on a red rounded background, e.g. preClose 100, upper limit 110, high 110.
                if (bean1.getHigh() == bean1.getUpperLimit()) {
                    marketViewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    marketViewHolder.mBinding.tvHighPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_2));
                } else {
                    marketViewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    // The background is cleared in every other branch because a recycled row may
                    // still carry the limit background from an earlier bind.
                    marketViewHolder.mBinding.tvHighPrice.setBackground(null);
                }
            } else if (bean1.getHigh() == bean1.getPreClosePrice()) {
                marketViewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                marketViewHolder.mBinding.tvHighPrice.setBackground(null);
            } else {
                marketViewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                marketViewHolder.mBinding.tvHighPrice.setBackground(null);
            }

            //最低价
            if (bean1.getLow() < bean1.getPreClosePrice()) {
                // Mirror of the high-price rule: a low below the previous close that equals the
                // lower limit gets white text on a green rounded background.
                if (bean1.getLow() == bean1.getLowerLimit()) {
                    marketViewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    marketViewHolder.mBinding.tvLowPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                } else {
                    marketViewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    marketViewHolder.mBinding.tvLowPrice.setBackground(null);
                }
            } else if (bean1.getLow() == bean1.getPreClosePrice()) {
                marketViewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                marketViewHolder.mBinding.tvLowPrice.setBackground(null);
            } else {

                // A low above the previous close takes the rising color, red.
                marketViewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                marketViewHolder.mBinding.tvLowPrice.setBackground(null);
            }

            //昨结涨跌幅
            if (bean1.getLast() > bean1.getPreSettlePrice()) {
                // The settlement change is colored against the previous settlement, not the
                // previous close.
                marketViewHolder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (bean1.getLast() == bean1.getPreSettlePrice()) {
                marketViewHolder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                marketViewHolder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            //买价
            if (bean1.getBidAsks() != null && bean1.getBidAsks().size() > 0) {
                // Only the first depth level is compared; with no depth the price stays in the
                // neutral color.
                if (bean1.getBidAsks().get(0).getBid() > bean1.getPreClosePrice()) {
                    marketViewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (bean1.getBidAsks().get(0).getBid() == bean1.getPreClosePrice()) {
                    marketViewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    marketViewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }

            } else {
                marketViewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }
            //卖价
            if (bean1.getBidAsks() != null && bean1.getBidAsks().size() > 0) {
                if (bean1.getBidAsks().get(0).getAsk() > bean1.getPreClosePrice()) {
                    marketViewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (bean1.getBidAsks().get(0).getAsk() == bean1.getPreClosePrice()) {
                    marketViewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    marketViewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                marketViewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }

            //今开
            if (bean1.getOpen() > bean1.getPreClosePrice()) {
                marketViewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (bean1.getOpen() == bean1.getPreClosePrice()) {
                marketViewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                marketViewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
        } else {
            //默认
            marketViewHolder.mBinding.tvLast.setText("-");
            // With no tick every quote field shows a dash; name, code, rank and badge were already
            // bound above.
            marketViewHolder.mBinding.tvUpDownP.setText("-");
            marketViewHolder.mBinding.tvZFP.setText("-");
            marketViewHolder.mBinding.tvTotalTurnOver.setText("-");
            marketViewHolder.mBinding.tvTotalVol.setText("-");
            marketViewHolder.mBinding.tvVolume.setText("-");
            marketViewHolder.mBinding.tvBuyPrice.setText("-");
            marketViewHolder.mBinding.tvUpDownS.setText("-");
            marketViewHolder.mBinding.tvBuyVol.setText("-");
            marketViewHolder.mBinding.tvSellPrice.setText("-");
            marketViewHolder.mBinding.tvSellVol.setText("-");
            marketViewHolder.mBinding.tvInsideVol.setText("-");
            marketViewHolder.mBinding.tvOutsideVol.setText("-");
            marketViewHolder.mBinding.tvOpenPrice.setText("-");
            marketViewHolder.mBinding.tvHighPrice.setText("-");
            marketViewHolder.mBinding.tvLowPrice.setText("-");
            marketViewHolder.mBinding.tvHoldVol.setText("-");
            marketViewHolder.mBinding.tvHoldDif.setText("-");
            marketViewHolder.mBinding.tvHoldTurnOver.setText("-");
            marketViewHolder.mBinding.tvHoldCrash.setText("-");
        }

        // The handlers capture this bind's contract and position, so the callback gets the values
        // from the latest bind of this holder.
        marketViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(bean, position);
            }
        });

        marketViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                listener.onItemLongClick(view, bean, position);
                // Returning true consumes the long press, so a normal click is not also delivered.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, set by the constructor or setData.
        return members.size();
    }

    /**
     * Holds the generated binding so bind code reaches every row view without lookups.
     */
    private class MarketViewHolder extends RecyclerView.ViewHolder {
        ItemFutureMarketBinding mBinding;

        public MarketViewHolder(ItemFutureMarketBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mBinding = itemBinding;
        }
    }


    /**
     * Last price for display: "-" for a tick whose hash code is -1, the first-level bid when last
     * is 0, and otherwise last. E.g. last 0 with bid 3501 shows 3501 to bit decimals; last 0 with
     * no depth shows "-".
     */
    private String getPrice(TickBean tickBean, int bit) {
        if (tickBean.getHashCode() == -1) {
            return "-";
        }
        if (tickBean.getLast() == 0) {
            if (tickBean.getBidAsks() == null || tickBean.getBidAsks().size() <= 0) {
                return "-";
            } else {
                return Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(), bit);
            }
        } else {
            return Utils.getDecimalValueString(tickBean.getLast(), bit);
        }
    }

    /**
     * Zero is treated as no value and shown as "-"; any other price is formatted to bit decimals.
     */
    private String getPriceString(double price,int bit) {
        if (price == 0) {
            return "-";
        } else {
            return Utils.getDecimalValueString(price, bit);
        }
    }

    private String getBuySellPrice(TickBean tickBean, int bit) {
        if (tickBean.getHashCode() == -1) {
            return "-";
        }
        if (tickBean.getLast() == 0) {
            if (tickBean.getBidAsks() == null || tickBean.getBidAsks().size() <= 0) {
                return "-";
            } else {
                return Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(), bit);
            }
        } else {
            return Utils.getDecimalValueString(tickBean.getLast(), bit);
        }
    }

    /**
     * First-level bid formatted to bit decimals, or "-" for a -1 hash code or empty depth;
     * getBuyVol, getSellPrice and getSellVol apply the same guards to bid volume, ask and ask
     * volume.
     */
    private String getBuyPrice(TickBean tickBean, int bit) {
        if (tickBean.getHashCode() == -1) {
            return "-";
        }
        if (tickBean.getBidAsks() == null || tickBean.getBidAsks().size() <= 0) {
            return "-";
        } else {
            return Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(), bit);
        }
    }

    private String getBuyVol(TickBean tickBean) {
        if (tickBean.getHashCode() == -1) {
            return "-";
        }
        if (tickBean.getBidAsks() == null || tickBean.getBidAsks().size() <= 0) {
            return "-";
        } else {
            return "" + tickBean.getBidAsks().get(0).getBidVol();
        }
    }

    private String getSellPrice(TickBean tickBean, int bit) {
        if (tickBean.getHashCode() == -1) {
            return "-";
        }
        if (tickBean.getBidAsks() == null || tickBean.getBidAsks().size() <= 0) {
            return "-";
        } else {
            return Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getAsk(), bit);
        }
    }

    private String getSellVol(TickBean tickBean) {
        if (tickBean.getHashCode() == -1) {
            return "-";
        }
        if (tickBean.getBidAsks() == null || tickBean.getBidAsks().size() <= 0) {
            return "-";
        } else {
            return "" + tickBean.getBidAsks().get(0).getAskVol();
        }
    }

    /**
     * Cuts at the first dot: "ABC.X" becomes "ABC" and "A.B.C" becomes "A"; null or empty gives
     * "-".
     */
    private String getCodeString(String code) {
        if (TextUtils.isEmpty(code)) {
            return "-";
        }
        if (code.contains(".")) {
            return code.substring(0, code.indexOf("."));
        } else {
            return code;
        }
    }

    private String getUpDownP(TickBean tickBean) {
        if (tickBean.getHashCode() == -1 || tickBean.getLast() == 0) {
            return "-";
        }
        if (tickBean.getLast() > 0) {
            return Utils.getPercentValueString(
                    ((tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0) / tickBean.getPreClosePrice());
        }
        return Utils.getPercentValueString(
                ((tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0) / Math.abs(tickBean.getPreClosePrice()));
    }

    /**
     * Same calculation against the previous settlement: last 98 with preSettle 100 gives -0.02.
     */
    private String getUpDownS(TickBean tickBean) {
        if (tickBean.getHashCode() == -1 || tickBean.getLast() == 0) {
            return "-";
        }
        return Utils.getPercentValueString(
                ((tickBean.getLast() - tickBean.getPreSettlePrice()) * 1.0) / tickBean.getPreSettlePrice());
    }

    /**
     * Day range as a fraction of the previous close: high 110, low 100, preClose 100 gives 0.10. A
     * zero last or zero low gives "-".
     */
    private String getZFP(TickBean tickBean) {
        if (tickBean.getHashCode() == -1 || tickBean.getLast() == 0 || tickBean.getLow() == 0) {
            return "-";
        }
        return Utils.getPercentValueString(
                ((tickBean.getHigh() - tickBean.getLow()) * 1.0) / tickBean.getPreClosePrice());
    }

    /**
     * Turnover is scaled into 亿 above 100,000,000 and 万 above 10,000, with two decimals:
     * 250,000,000 gives "2.50 亿" and 50,000 gives "5.00 万"; 10,000 or less is printed as is. Last
     * 0 shows "-".
     */
    private String getTotalTurnOver(TickBean tickBean) {
        if (tickBean.getLast() == 0) {
            return "-";
        }
        if (tickBean.getTotalTurnOver() > 100000000) {
            return String.format("%1.2f 亿", tickBean.getTotalTurnOver() / 100000000.0 * 1.0);
        } else if (tickBean.getTotalTurnOver() > 10000) {
            return String.format("%1.2f 万", tickBean.getTotalTurnOver() / 10000.0 * 1.0);
        } else {
            return String.valueOf(tickBean.getTotalTurnOver());
        }
    }

    /**
     * Open-interest value is openInt × last × bigPointValue × contractUnit, scaled like turnover.
     * E.g. 1,000 × 3,500 × 10 × 1 = 35,000,000, shown as "3500.00 万". Only values above the
     * positive thresholds are scaled.
     */
    @SuppressLint("DefaultLocale")
    public String getHoldPriceString(double contractUnit, double bigPointValue, TickBean tickBean) {
        double openInt = tickBean.getOpenInt() * tickBean.getLast() * bigPointValue * contractUnit;
        if (openInt > 100000000) {
            return String.format("%1.2f 亿", openInt / 100000000.0 * 1.0);
        } else if (openInt > 10000) {
            return String.format("%1.2f 万", openInt / 10000.0 * 1.0);
        } else {
            return String.valueOf(openInt);
        }
    }

    /**
     * Value of the open-interest change, computed the same way but compared by magnitude so a fall
     * keeps its sign when scaled: -20,000 gives "-2.00 万".
     */
    @SuppressLint("DefaultLocale")
    public String getHoldDifString(double contractUnit, double bigPointValue, TickBean tickBean) {
        double holdDif = tickBean.getHoldDifference() * tickBean.getLast() * bigPointValue * contractUnit;
        if (Math.abs(holdDif) > 100000000) {
            return String.format("%1.2f 亿", holdDif / 100000000.0 * 1.0);
        } else if (Math.abs(holdDif) > 10000) {
            return String.format("%1.2f 万", holdDif / 10000.0 * 1.0);
        } else {
            return String.valueOf(holdDif);
        }
    }

    /**
     * Futures volumes above 10,000 are shown in 万 with two decimals (25,000 gives "2.50万"),
     * otherwise as the raw count. Other volumes above 1,000,000 are divided by 1,000,000 and
     * marked 万 (2,500,000 gives "2.50万"); smaller ones are divided by 100 with integer division,
     * so 5,050 gives "50".
     */
    private String getVolStr(boolean isFuture, long volume) {
        if (isFuture) {
            if (volume > 10000) {
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                return decimalFormat.format(volume * 1f / 10000) + "万";
            } else {
                return String.valueOf(volume);
            }
        } else {
            if (volume > 1000000) {
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                return decimalFormat.format(volume * 1f / 1000000) + "万";
            } else {
                return String.valueOf(volume / 100);
            }
        }
    }

    private String getPlateNameStr(String plateName) {
        if (TextUtils.isEmpty(plateName)) {
            return ResourceUtils.getString(R.string.default_text);
        } else if (plateName.length() < 4) {
            return plateName;
        } else if (plateName.length() == 4 || plateName.length() == 5) {
            return plateName.substring(0, 2) + "\n" + plateName.substring(2, plateName.length());
        } else if (plateName.length() == 6) {
            return plateName.substring(0, 3) + "\n" + plateName.substring(3, plateName.length());
        } else {
            String temp = plateName.substring(0, 5);
            return temp.substring(0, 3) + "\n" + temp.substring(3, temp.length()) + "...";
        }
    }




    /**
     * Implemented by the hosting screen; both calls receive the row's contract and the position
     * captured when the row was bound.
     */
    public interface IItemClickedListener {

        void onItemClick(ContractBean entity, int pos);

        void onItemLongClick(View view, ContractBean entity, int pos);
    }
}

/*
 * Adapts a list of ContractBean rows to ItemMarketBinding views in a RecyclerView. Each row shows
 * the contract's name, code and template icon, plus quote fields taken from the bean's TickBean.
 * The constructor or setData stores the list, and onCreateViewHolder wraps each inflated binding
 * in a MarketViewHolder. onBindViewHolder then fills that holder, either through the private
 * formatting helpers or, when there is no tick, with "-" placeholders. Prices are coloured by
 * comparing them to the previous close. Taps and long presses go to the listener with the bound
 * bean and its position.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemMarketBinding;
import com.garriro.tbleader.model.bean.BidAsksBean;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class PbMarketAdapter extends RecyclerView.Adapter {

    /**
     * Callback for row taps; the adapter calls it from listeners it attaches in onBindViewHolder,
     * so it must be non-null by the time a row is clicked.
     */
    public interface IItemClickedListener {
        void onItemClick(ContractBean contractBean, int position);
        void onItemLongClick(View view, ContractBean contractBean, int position);
    }

    /**
     * The list the rows are read from, kept by reference; getItemCount and onBindViewHolder both
     * index it, so it must be non-null.
     */
    private List<ContractBean> members;
    private IItemClickedListener listener;

    public PbMarketAdapter(List<ContractBean> list, IItemClickedListener listener) {
        this.members = list;
        this.listener = listener;
    }

    /**
     * Replaces the whole list and redraws every row, since notifyDataSetChanged gives no finer
     * change information.
     */
    public void setData(List<ContractBean> list) {
        this.members = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent (false), because RecyclerView attaches the item
        // view itself.
        ItemMarketBinding binding = ItemMarketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MarketViewHolder(binding);
    }

    /**
     * Runs on every (re)bind of a recycled holder, so each visual property it ever changes must be
     * set again on each path. Otherwise colours, backgrounds or visibility from a previous
     * contract would remain.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
        final ContractBean bean = members.get(position);
        // Rows whose id is -1 are hidden but keep their space; nothing else is bound for them.
        if (bean.getId() == -1) {
            marketViewHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Reset is needed because a recycled holder may last have shown a hidden row.
        marketViewHolder.itemView.setVisibility(View.VISIBLE);
        // Rows are numbered from 1, so position 0 shows "1".
        marketViewHolder.mBinding.tvNum.setText(""+(position+1));
        marketViewHolder.mBinding.name.setText(bean.getCodeName());
        marketViewHolder.mBinding.tvCode.setText(getCodeString(bean.getTradeCode()));

        // The icon is hidden when the template code is empty or holds a ";"-separated list. "M"
        // selects icon_zhu and any other single code selects icon_ci.
        if (TextUtils.isEmpty(bean.getTemplateCode()) || bean.getTemplateCode().contains(";")) {
            marketViewHolder.mBinding.ImMain.setVisibility(View.GONE);
        } else {
            marketViewHolder.mBinding.ImMain.setVisibility(View.VISIBLE);
            if (bean.getTemplateCode().equals("M")) {
                marketViewHolder.mBinding.ImMain.setImageResource(R.drawable.icon_zhu);
            } else {
                marketViewHolder.mBinding.ImMain.setImageResource(R.drawable.icon_ci);
            }
        }

        // The row's selected state mirrors the bean's flag, so selection drawables follow the data
        // on each rebind.
        marketViewHolder.mBinding.llItem.setSelected(bean.isSelected());
        if (bean.getTick() != null) {//刷新tick
            final TickBean tickBean = bean.getTick();
            // Each field goes through a helper that returns "-" for missing data, so the tick
            // branch never needs its own placeholder checks.
            marketViewHolder.mBinding.tvLast.setText(getPrice(tickBean, bean.getDecDigits()));
            marketViewHolder.mBinding.tvUpDownP.setText(getUpDownP(tickBean));
            marketViewHolder.mBinding.tvZFP.setText(getZFP(tickBean));
            marketViewHolder.mBinding.tvTotalTurnOver.setText(getTotalTurnOver(tickBean));
            marketViewHolder.mBinding.tvTotalVol.setText(getVolStr(bean.isFuture(), tickBean.getTotalVol()));

            marketViewHolder.mBinding.tvVolume.setText(getVolStr(bean.isFuture(), tickBean.getVolume()));
            marketViewHolder.mBinding.tvBuyPrice.setText(getBuyPrice(tickBean, bean.getDecDigits()));
            marketViewHolder.mBinding.tvBuyVol.setText(getBuyVol(tickBean));

            marketViewHolder.mBinding.tvSellPrice.setText(getSellPrice(tickBean, bean.getDecDigits()));
            marketViewHolder.mBinding.tvSellVol.setText(getSellVol(tickBean));
            marketViewHolder.mBinding.tvInsideVol.setText(getVolStr(bean.isFuture(), tickBean.getInsideVol()));

            marketViewHolder.mBinding.tvOutsideVol.setText(getVolStr(bean.isFuture(), tickBean.getOutsideVol()));
            marketViewHolder.mBinding.tvOpenPrice.setText(getPriceString(tickBean.getOpen(), bean.getDecDigits()));
            marketViewHolder.mBinding.tvHighPrice.setText(getPriceString(tickBean.getHigh(), bean.getDecDigits()));

            marketViewHolder.mBinding.tvLowPrice.setText(getPriceString(tickBean.getLow(), bean.getDecDigits()));
            // Open interest and its difference are shown as raw numbers with no scaling or unit.
            marketViewHolder.mBinding.tvHoldVol.setText(tickBean.getOpenInt() + "");
            marketViewHolder.mBinding.tvHoldDif.setText(tickBean.getHoldDifference() + "");

            marketViewHolder.mBinding.tvHoldTurnOver.setText(getHoldDifString(bean.getContractUnit(), bean.getBigPointValue(), tickBean ));
            marketViewHolder.mBinding.tvHoldCrash.setText(getHoldPriceString(bean.getContractUnit(), bean.getBigPointValue(), tickBean));

            // The colour rule used for most price fields is red above the previous close,
            // color_price when equal and green below.
            if (tickBean.getLast() > tickBean.getPreClosePrice()) {
                marketViewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                marketViewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tickBean.getLast() == tickBean.getPreClosePrice()) {
                marketViewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
                marketViewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                marketViewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                marketViewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            // A high above the previous close that also equals the upper limit gets white text on
            // a red rounded background. Every other case clears the background, so a recycled view
            // does not keep the badge.
            if (tickBean.getHigh() > tickBean.getPreClosePrice()) {
                if (tickBean.getHigh() == tickBean.getUpperLimit()) {
                    marketViewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    marketViewHolder.mBinding.tvHighPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_2));
                } else {
                    marketViewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    marketViewHolder.mBinding.tvHighPrice.setBackground(null);
                }
            } else if (tickBean.getHigh() == tickBean.getPreClosePrice()) {
                marketViewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                marketViewHolder.mBinding.tvHighPrice.setBackground(null);
            } else {
                marketViewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                marketViewHolder.mBinding.tvHighPrice.setBackground(null);
            }

            // This mirrors the high-price rule: a low at the lower limit gets white text on a
            // green badge. A low above the previous close is coloured red.
            if (tickBean.getLow() < tickBean.getPreClosePrice()) {
                if (tickBean.getLow() == tickBean.getLowerLimit()) {
                    marketViewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    marketViewHolder.mBinding.tvLowPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                } else {
                    marketViewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    marketViewHolder.mBinding.tvLowPrice.setBackground(null);
                }
            } else if (tickBean.getLow() == tickBean.getPreClosePrice()) {
                marketViewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                marketViewHolder.mBinding.tvLowPrice.setBackground(null);
            } else {
                marketViewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                marketViewHolder.mBinding.tvLowPrice.setBackground(null);
            }

            // Only the first bid/ask level is used for colouring. With no levels the buy price
            // falls back to the neutral colour.
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                if (((BidAsksBean) tickBean.getBidAsks().get(0)).getBid() > tickBean.getPreClosePrice()) {
                    marketViewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (((BidAsksBean) tickBean.getBidAsks().get(0)).getBid() == tickBean.getPreClosePrice()) {
                    marketViewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    marketViewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                marketViewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }

            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                if (((BidAsksBean) tickBean.getBidAsks().get(0)).getAsk() > tickBean.getPreClosePrice()) {
                    marketViewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (((BidAsksBean) tickBean.getBidAsks().get(0)).getAsk() == tickBean.getPreClosePrice()) {
                    marketViewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    marketViewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                marketViewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }

            if (tickBean.getOpen() > tickBean.getPreClosePrice()) {
                marketViewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tickBean.getOpen() == tickBean.getPreClosePrice()) {
                marketViewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                marketViewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

        } else {
            // Without a tick every value field is set to "-". Price colours return to color_price
            // and the high/low backgrounds are cleared.
            marketViewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
            marketViewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            marketViewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            marketViewHolder.mBinding.tvHighPrice.setBackground(null);
            marketViewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            marketViewHolder.mBinding.tvLowPrice.setBackground(null);
            marketViewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            marketViewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            marketViewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            marketViewHolder.mBinding.tvLast.setText("-");
            marketViewHolder.mBinding.tvUpDownP.setText("-");
            marketViewHolder.mBinding.tvZFP.setText("-");
            marketViewHolder.mBinding.tvTotalTurnOver.setText("-");
            marketViewHolder.mBinding.tvTotalVol.setText("-");
            marketViewHolder.mBinding.tvVolume.setText("-");
            marketViewHolder.mBinding.tvBuyPrice.setText("-");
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
        // The listeners are recreated on each bind so that they capture this bind's bean and
        // position.
        marketViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(bean, position);
            }
        });

        marketViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press so that a normal click does not also
                // fire.
                listener.onItemLongClick(v, bean, position);
                return true;
            }
        });


    }


    @Override
    public int getItemCount() {
        // Row count is the list size, and hidden id -1 rows are included.
        return members.size();
    }


    /**
     * The last price is formatted to the contract's decimal digits. If last is 0 (no trade yet),
     * the first bid is used instead. A tick whose hash code is -1, or one with no bid levels,
     * yields "-". For example last 0 with a first bid of 12.5 shows 12.5 at the given digits.
     */
    private String getPrice(TickBean tickBean, int decimalDigits) {
        String pr = "-";

        if (tickBean.getHashCode() == -1) {

        } else {
            if (tickBean.getLast() == 0) {
                if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                    pr = Utils.getDecimalValueString(((BidAsksBean) tickBean.getBidAsks().get(0)).getBid(), decimalDigits);
                }
            } else {
                pr = Utils.getDecimalValueString(tickBean.getLast(), decimalDigits);
            }
        }
        return pr;
    }

    /**
     * A zero price is treated as absent and shown as "-" rather than 0.
     */
    private String getPriceString(double price, int decimal) {
        if (price == 0) {
            return "-";
        } else {
            return Utils.getDecimalValueString(price, decimal);
        }
    }


    private String getBuySellPrice(TickBean tickBean, int decimalDigits) {
        String buySellPrice = "-";
        if (tickBean.getHashCode() == -1) {

        } else {
            if (tickBean.getLast() == 0) {
                if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                    buySellPrice = Utils.getDecimalValueString(((BidAsksBean) tickBean.getBidAsks().get(0)).getBid(), decimalDigits);
                }
            } else {
                buySellPrice = Utils.getDecimalValueString(tickBean.getLast(), decimalDigits);
            }
        }
        return buySellPrice;
    }

    /**
     * Formats the first level's bid; it returns "-" for a -1 hash code or when there are no
     * levels.
     */
    private String getBuyPrice(TickBean tickBean, int decimalDigits) {
        if (tickBean.getHashCode() == -1) {
            return "-";
        } else {
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                return  Utils.getDecimalValueString(((BidAsksBean) tickBean.getBidAsks().get(0)).getBid(), decimalDigits);
            }
        }
        return "-";
    }

    /**
     * The first-level bid volume is concatenated as a raw number, without the unit scaling
     * getVolStr applies.
     */
    private String getBuyVol(TickBean tickBean) {
        if (tickBean.getHashCode() == -1) {
            return "-";
        } else {
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                return  "" + ((BidAsksBean) tickBean.getBidAsks().get(0)).getBidVol();
            }
        }
        return "-";
    }

    /**
     * This is the ask-side counterpart of getBuyPrice, with the same "-" rules.
     */
    private String getSellPrice(TickBean tickBean, int decimalDigits) {
        if (tickBean.getHashCode() == -1) {
            return "-";
        } else {
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                return  Utils.getDecimalValueString(((BidAsksBean) tickBean.getBidAsks().get(0)).getAsk(), decimalDigits);
            }
        }
        return "-";
    }

    /**
     * This is the ask-side counterpart of getBuyVol; the ask volume is likewise shown unscaled.
     */
    private String getSellVol(TickBean tickBean) {
        if (tickBean.getHashCode() == -1) {
            return "-";
        } else {
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                return  "" + ((BidAsksBean) tickBean.getBidAsks().get(0)).getAskVol();
            }
        }
        return "-";
    }

    /**
     * Drops everything from the first "." on, so "ABC.X" shows as "ABC". An empty or null code
     * shows "-".
     */
    private String getCodeString(String code) {
        if (TextUtils.isEmpty(code)) {
            return "-";
        } else {
            if (code.contains(".")) {
                return code.substring(0, code.indexOf("."));
            } else {
                return code;
            }
        }
    }


    /**
     * The change ratio is (last − preClose) / preClose. For example, last 105 against a previous
     * close of 100 gives 0.05, which is passed to Utils.getPercentValueString for display. A last
     * of 0 shows "-".
     */
    private String getUpDownP(TickBean tickBean) {
        if (tickBean.getHashCode() == -1) {
            return "-";
        } else {
            if (tickBean.getLast() == 0) {
                return "-";
            } else {
                double p = (tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice();
                return Utils.getPercentValueString(p);
            }
        }
    }

    /**
     * The day's range ratio is (high − low) / preClose. For example, high 110, low 95 and a
     * previous close of 100 give 0.15. A -1 hash code, or a last or low of 0, means no valid
     * range, so "-" is shown.
     */
    private String getZFP(TickBean tickBean) {
        if (tickBean.getHashCode() == -1 || tickBean.getLast() == 0 || tickBean.getLow() == 0) {
            return "-";
        } else {
            double p = (tickBean.getHigh() - tickBean.getLow()) * 1.0 / tickBean.getPreClosePrice();
            return Utils.getPercentValueString(p);
        }
    }


    /**
     * Holds the binding so that onBindViewHolder reaches each child view directly, without
     * repeated lookups.
     */
    private class MarketViewHolder extends RecyclerView.ViewHolder {

        ItemMarketBinding mBinding;

        public MarketViewHolder(ItemMarketBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }


    /**
     * Scales turnover to the 亿 unit above 100000000 and the 万 unit above 10000, with two decimals.
     * For example, 250000000 is shown as 2.50 亿. Values at or below 10000 are printed unscaled,
     * and a last of 0 shows "-".
     */
    private String getTotalTurnOver(TickBean tickBean) {
        if (tickBean.getLast() == 0) {
            return "-";
        }
        if (tickBean.getTotalTurnOver() > 100000000) {
            return String.format("%1.2f 亿", tickBean.getTotalTurnOver() / 100000000 * 1.0);
        } else if (tickBean.getTotalTurnOver() > 10000) {
            return String.format("%1.2f 万", tickBean.getTotalTurnOver() / 10000 * 1.0);
        } else {
            return  String.valueOf(tickBean.getTotalTurnOver());
        }
    }

    /**
     * The held position's value is openInt × last × pointValue × contractUnit. For example, 1000 ×
     * 50 × 10 × 1 = 500000, which exceeds 10000 and is shown as 50.00 万. The same 亿 and 万
     * thresholds as turnover apply.
     */
    public String getHoldPriceString(double contractUnit, double pointValue, TickBean progressOrderBean) {
        double holdAmount = progressOrderBean.getOpenInt() * progressOrderBean.getLast() * pointValue * contractUnit;
        if (holdAmount >  100000000) {
            return String.format("%1.2f 亿", holdAmount / 100000000 * 1.0);

        } else if (holdAmount > 10000) {
            return String.format("%1.2f 万", holdAmount / 10000 * 1.0);
        } else {
            return  String.valueOf(holdAmount);
        }
    }

    /**
     * The value of the change in open interest uses the same product with the hold difference in
     * place of open interest. Thresholds are tested on the absolute value, so negative amounts
     * scale too and keep their sign. For example, -20000 becomes "-2.00 万".
     */
    public String getHoldDifString(double contractUnit, double pointValue, TickBean progressOrderBean) {
        double holdDifValueAmount = progressOrderBean.getHoldDifference() * progressOrderBean.getLast() * pointValue * contractUnit;
        if (Math.abs(holdDifValueAmount) >  100000000) {
            return String.format("%1.2f 亿", holdDifValueAmount / 100000000 * 1.0);
        } else if (Math.abs(holdDifValueAmount) > 10000) {
            return String.format("%1.2f 万", holdDifValueAmount / 10000 * 1.0);
        } else {
            return  String.valueOf(holdDifValueAmount);
        }
    }

    //全部成交量，买盘成交量，卖盘成交量
    private String getVolStr(boolean isFuture, long vol) {
        // Futures volumes are treated as whole lots: above 10000 they are shown in 万 with two
        // decimals, so 12345 becomes 1.23万, and otherwise they are printed as is.
        if (isFuture) {
            if (vol > 10000) {//超过10000手，万手
                return new DecimalFormat("#.00").format(vol * 1.0f / 10000) + "万";
            } else {
                return String.valueOf(vol);
            }
        } else {
            // Other volumes are read as shares at 100 per lot. Above 1e10 shares (1 亿 lots) they
            // are divided by 1e10 and shown in 亿. Above 1e6 shares (1 万 lots) they are divided by
            // 1e6 and shown in 万, so 2500000 becomes 2.50万.
            if (vol > 10000000000L) {//超过1亿手，亿手
                return new DecimalFormat("#.00").format(vol * 1.0f / 10000000000L) + "亿";
            } else if (vol > 1000000L) {//超过1万手，万手
                return new DecimalFormat("#.00").format(vol * 1.0f / 1000000) + "万";
            } else {//转成手
                // At or below 1e6 shares, integer division by 100 gives whole lots, so 1000000
                // shows as 10000 and any remainder under 100 is dropped.
                return String.valueOf((vol / 100));
            }
        }
    }

    private String getPlateNameStr(String plateName) {
        if (TextUtils.isEmpty(plateName)) {
            return ResourceUtils.getString(R.string.default_text);
        }
        if (plateName.length() < 4) {
            return plateName;
        } else if (plateName.length() == 4 || plateName.length() == 5) {
            return plateName.substring(0, 2) + "\n" + plateName.substring(2, plateName.length());
        } else if (plateName.length() == 6) {
            return plateName.substring(0, 3) + "\n" + plateName.substring(3, plateName.length());
        }
        String substr = plateName.substring(0, 5);
        return substr.substring(0, 3) + "\n" + substr.substring(3, substr.length()) + "...";
    }


}

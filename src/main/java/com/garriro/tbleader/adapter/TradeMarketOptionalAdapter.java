/*
 * Shows a watch list of contracts, one row per ContractBean, filling name, code, last price,
 * reference price, change, change percent, volume and open interest from the contract's latest
 * TickBean. onBindViewHolder reads the list in mData and passes raw fields through the private
 * formatters further down. Prices are colored red when above their reference and green otherwise.
 * When a contract has no tick, or its last price is not above zero, every market field shows the
 * default placeholder string instead. Row taps and long presses go to the IOnItemClickedListener,
 * which must be set through setItemClickedListener before the user touches a row.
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
import com.garriro.tbleader.databinding.ItemMarketChildOptionalBinding;
import com.garriro.tbleader.model.bean.BidAsksBean;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class TradeMarketOptionalAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, replaced as a whole by setData and read directly by getItemCount and
     * onBindViewHolder, so it must not be null.
     */
    private List<ContractBean> mData;

    private IOnItemClickedListener iListener;

    public TradeMarketOptionalAdapter(List<ContractBean> mData) {
        this.mData = mData;
    }

    /**
     * Swaps in the new list and redraws every row, so rows always match the list just passed in.
     */
    public void setData(List<ContractBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setItemClickedListener(IOnItemClickedListener listener) {
        iListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ItemMarketChildOptionalBinding binding = ItemMarketChildOptionalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MarketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MarketViewHolder ViewHolder = (MarketViewHolder) holder;
        ContractBean bean = mData.get(position);
        TickBean tick = bean.getTick();
        ViewHolder.binding.tvName.setText(getNameStr(bean.getCodeName()));
        ViewHolder.binding.tvCode.setText(getCodeString(bean.getTradeCode()));
        // Market fields are filled only for a tick with a positive last price. The else branch
        // resets every one of them, which a recycled holder needs because it still carries the
        // previous row's text and colors.
        if (tick != null && tick.getLast() > 0) {
            ViewHolder.binding.tvLastPrice.setText(getPrice(tick, bean.getDecDigits()));
            // Futures compare the last price with the previous settlement price and show open
            // interest. Other contracts compare it with the previous close and show the
            // placeholder for open interest.
            if (bean.isFuture()) {
                ViewHolder.binding.tvClosePrice.setText(tick.getPreSettlePrice() + "");//结算价
                //最新价颜色
                if (tick.getLast() > tick.getPreSettlePrice()) {
                    ViewHolder.binding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    ViewHolder.binding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                ViewHolder.binding.tvHoldVum.setText(tick.getOpenInt() + "");//持仓量
            } else {
                ViewHolder.binding.tvClosePrice.setText(tick.getPreClosePrice() + "");
                //最新价颜色
                if (tick.getLast() > tick.getPreClosePrice()) {
                    ViewHolder.binding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    ViewHolder.binding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                ViewHolder.binding.tvHoldVum.setText(ResourceUtils.getString(R.string.default_text));
            }
            ViewHolder.binding.tvDealVum.setText(getVolStr(bean.isFuture(), tick.getTotalVol()));//成交量
            // Change percent is (last - preClose) / preClose. A zero previous close shows the
            // placeholder instead of dividing by zero. For example, last 105 with preClose 100
            // gives 0.05, which Utils turns into the percent text.
            ViewHolder.binding.tvUpDownP.setText(tick.getPreClosePrice() == 0 ? ResourceUtils.getString(R.string.default_text) : Utils.getPercentValueString(((tick.getLast() - tick.getPreClosePrice()) * 1.0) / tick.getPreClosePrice()));
            // The absolute change uses the previous close for every contract type. For futures,
            // the last-price color (against settlement) and the change color (against close) can
            // therefore differ.
            ViewHolder.binding.tvUpDown.setText(Utils.getDecimalValueString(tick.getLast() - tick.getPreClosePrice(), bean.getDecDigits()));
            // Equal prices fall to the else branch and are shown green.
            if (tick.getLast() > tick.getPreClosePrice()) {
                ViewHolder.binding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red));
                ViewHolder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                ViewHolder.binding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
                ViewHolder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
        } else {
            ViewHolder.binding.tvLastPrice.setText(ResourceUtils.getString(R.string.default_text));
            ViewHolder.binding.tvClosePrice.setText(ResourceUtils.getString(R.string.default_text));
            ViewHolder.binding.tvUpDown.setText(ResourceUtils.getString(R.string.default_text));
            ViewHolder.binding.tvUpDownP.setText(ResourceUtils.getString(R.string.default_text));
            ViewHolder.binding.tvDealVum.setText(ResourceUtils.getString(R.string.default_text));
            ViewHolder.binding.tvHoldVum.setText(ResourceUtils.getString(R.string.default_text));
        }
        // The lambdas capture bean and position as they were at bind time; each rebind installs
        // fresh listeners for the row's current contract.
        ViewHolder.itemView.setOnClickListener(v -> {
            iListener.onItemClicked(bean, position);
        });
        ViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false reports the long press as not consumed.
                iListener.onItemLongClicked(bean, position);
                return false;
            }
        });
    }

    /**
     * Returns "-" when the tick's hash code is -1. Otherwise it formats the last price to
     * decDigits places. When the last price is zero it formats the bid of the first bid/ask level
     * instead, and falls back to "-" when there are no levels.
     */
    private String getPrice(TickBean tickBean, int decDigits) {
        String price = "-";
        if (tickBean.getHashCode() != -1L) {
            if (tickBean.getLast() == 0) {
                //无最新价时取第一档买价
                if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                    price = Utils.getDecimalValueString(((BidAsksBean) tickBean.getBidAsks().get(0)).getBid(), decDigits);
                } else {
                    price = "-";
                }
            } else {
                price = Utils.getDecimalValueString(tickBean.getLast(), decDigits);
            }
        }
        return price;
    }

    /**
     * Shortens a contract name by dropping its trailing digits. Null or empty gives "-", and names
     * containing the index or continuous keywords are kept whole. A name of 8 or more characters
     * loses its last 4, e.g. "ABCD2405" gives "ABCD". A shorter one is cut at its first digit,
     * e.g. "AB2405" gives "AB". A name with no digit, or one starting with a digit, comes back
     * unchanged.
     */
    private String getNameStr(String codeName) {
        if (TextUtils.isEmpty(codeName)) {
            return "-";
        }
        if (codeName.contains("指数") || codeName.contains("连续")) {
            return codeName;
        }
        if (codeName.length() >= 8) {
            return codeName.substring(0, codeName.length() - 4);
        } else {
            int frist = 0;
            for (int i = 0; i < codeName.length(); i++) {
                if (codeName.charAt(i) >= '0' && codeName.charAt(i) <= '9') {
                    frist = i;
                    break;
                }
            }
            if (frist != 0) {
                codeName = codeName.substring(0, frist);
            } else {
                return codeName;
            }
        }
        return codeName;
    }

    private String getCode(String code) {
        String codeStr = "-";
        if (!TextUtils.isEmpty(code) && code.contains(".")) {
            codeStr = code.substring(0, code.indexOf("."));
        }
        return codeStr;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without lookups.
     */
    static class MarketViewHolder extends RecyclerView.ViewHolder {

        ItemMarketChildOptionalBinding binding;

        MarketViewHolder(ItemMarketChildOptionalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callback for row gestures; position is the one the row had when it was last bound.
     */
    public interface IOnItemClickedListener {
        void onItemClicked(ContractBean bean, int position);

        void onItemLongClicked(ContractBean bean, int position);
    }

    /**
     * Formats value by a digit code. Zero gives "0". Values above 1 use patterns with an optional
     * integer part. Values of 1 or less, negatives included, force a leading zero, so 0.5 with
     * code 3 gives "0.500" rather than ".500". Code 5 gives four decimals, 3 gives three and 1
     * gives one. Code 2 casts to int, so 3.7 gives "3". Any other code gives two decimals.
     */
    public static String getDecimalValueString(float value, int decimal) {

        if (value == 0) {
            return "0";
        } else if (value > 1) {
            switch (decimal) {
                case 5:
                    return new DecimalFormat("#.0000").format(value * 1.0);
                case 3:
                    return new DecimalFormat("#.000").format(value * 1.0);
                case 2:
                    return String.valueOf((int) value);
                case 1:
                    return new DecimalFormat("#.0").format(value * 1.0);
                default:
                    return new DecimalFormat("#.00").format(value * 1.0);

            }
        } else {
            switch (decimal) {
                case 5:
                    return new DecimalFormat("0.0000").format(value * 1.0);
                case 3:
                    return new DecimalFormat("0.000").format(value * 1.0);
                case 2:
                    return String.valueOf((int) value);
                case 1:
                    return new DecimalFormat("0.0").format(value * 1.0);
                default:
                    return new DecimalFormat("0.00").format(value * 1.0);

            }
        }
    }

    //交易量转换
    private String getVolStr(boolean isFuture, long totalVol) {
        // Futures volume above 10000 is shown in units of ten thousand with two decimals and the 万
        // suffix, e.g. 25000 gives "2.50万". Volumes of 10000 or less are shown unchanged.
        if (isFuture) {
            if (totalVol > 10000) {
                return new DecimalFormat("#.00").format(totalVol * 1.0f / 10000) + "万";
            } else {
                return String.valueOf(totalVol);
            }
        } else {
            // Other contracts use three bands. Above 10000000000 the volume is divided by that
            // amount and given the 亿 suffix, e.g. 25000000000 gives "2.50亿". Above 1000000 it is
            // divided by a million and given the 万 suffix, e.g. 5000000 gives "5.00万". Anything
            // else is integer-divided by 100, so 123456 gives "1234".
            if (totalVol > 10000000000L) {
                return new DecimalFormat("#.00").format(totalVol * 1.0f / 10000000000L) + "亿";
            } else if (totalVol > 1000000) {
                return new DecimalFormat("#.00").format(totalVol * 1.0f / 1000000) + "万";
            } else {
                return String.valueOf(totalVol / 100);
            }
        }

    }

    //类型编号转换
    private String getCodeString(String code) {
        // Keeps the part of the trade code before the first dot, e.g. "ABC.XY" gives "ABC". A code
        // without a dot is returned whole, and null or empty gives "-".
        if (TextUtils.isEmpty(code)) {
            return "-";
        } else if (code.contains(".")) {
            return code.substring(0, code.indexOf("."));
        } else {
            return code;
        }
    }

}

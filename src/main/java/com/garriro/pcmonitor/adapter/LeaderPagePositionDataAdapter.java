/*
 * Shows a list of position beans in a RecyclerView, using one layout for each position and a
 * second layout for a summary row. When setPositionData gets more than one entry, addTotalData
 * adds up the numeric fields into a new bean, appends it to that same list and keeps a reference
 * to it in mTotalData. getItemViewType picks the summary layout by comparing each row's object
 * identity with that reference, and onCreateViewHolder and onBindViewHolder branch on the type it
 * returns. Position rows colour profit values using a band of plus or minus 0.001, while the
 * summary row compares against exactly zero.
 */
package com.garriro.pcmonitor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.LeaderPositionBean;
import com.garriro.pcmonitor.databinding.ItemLeaderMonitorPagePositionBinding;
import com.garriro.pcmonitor.databinding.ItemLeaderPagePositionTotalLayoutBinding;

import java.math.BigDecimal;
import java.util.List;

public class LeaderPagePositionDataAdapter extends RecyclerView.Adapter {

    /**
     * The list being displayed. setPositionData stores the caller's list object itself, and
     * addTotalData appends to that object, so the caller's list also grows by the summary entry.
     */
    private List<LeaderPositionBean> mData;

    private final static int NORMAL_TYPE = 0;
    private final static int TOTAL_TYPE = 1;

    /**
     * The summary bean most recently built by addTotalData, or null if none has been built.
     * getItemViewType compares against it with ==, so another bean holding the same values still
     * gets the normal layout.
     */
    private LeaderPositionBean mTotalData;


    public LeaderPagePositionDataAdapter(List<LeaderPositionBean> data) {
        this.mData = data;
    }

    /**
     * Adds a summary row only when there are at least two positions: a list of 1 stays as it is,
     * and a list of 3 gets a fourth row. The list must not be null because size() is called on it.
     * notifyDataSetChanged runs after the append, so the new item count includes the summary.
     */
    public void setPositionData(List<LeaderPositionBean> data) {
        this.mData = data;
        if (data.size() > 1) {
            addTotalData();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, and any value other than TOTAL_TYPE inflates the
        // per-position layout.
        if (viewType != TOTAL_TYPE) {
            ItemLeaderMonitorPagePositionBinding binding = ItemLeaderMonitorPagePositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PositionViewHolder(binding);
        } else {
            ItemLeaderPagePositionTotalLayoutBinding binding = ItemLeaderPagePositionTotalLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PositionTotalViewHolder(binding);
        }
    }


    /**
     * Walks every entry currently in mData and adds up fifteen fields into local totals, then
     * builds a summary bean from them. It must run before a summary is already in the list,
     * because the loop does not skip one and would add the old totals in a second time. Fields
     * that are not summed, such as average price, prices, ratios and code name, keep whatever
     * value a new LeaderPositionBean starts with.
     */
    void addTotalData() {
        int cancelTimes = 0;
        double closeProfitC = 0;
        double closeProfitO = 0;
        double commissionCharge = 0;
        double fillAmount = 0;
        int fillVolume = 0;
        double floatProfit = 0;
        int longAvailableQuantity = 0;
        int longPosition = 0;
        double longUseMarginAmount = 0;
        double netMarketValue = 0;
        int shortAvailableQuantity = 0;
        int shortPosition = 0;
        double shortUseMarginAmount = 0;
        double todayProfit = 0;
        // Each total is a plain sum across rows. For example, long positions of 3 and 5 give a
        // summary long position of 8, and float profits of 120.5 and -20.5 give 100.0.
        for (LeaderPositionBean data : mData) {
            cancelTimes += data.getCancelTimes();
            closeProfitC += data.getCloseProfitC();
            closeProfitO += data.getCloseProfitO();
            commissionCharge += data.getCommissionCharge();
            fillAmount += data.getFillAmount();
            fillVolume += data.getFillVolume();
            floatProfit += data.getFloatPorfit();
            longAvailableQuantity += data.getLongAvailableQuantity();
            longPosition += data.getLongPosition();
            longUseMarginAmount += data.getLongUseMarginAmount();
            netMarketValue += data.getNetMarketValue();
            shortAvailableQuantity += data.getShortAvailableQuantity();
            shortPosition += data.getShortPosition();
            shortUseMarginAmount += data.getShortUseMarginAmount();
            todayProfit += data.getTodayPorfit();
        }
        LeaderPositionBean totalData = new LeaderPositionBean();
        // The count in the label is mData.size() taken before the summary is appended, so three
        // positions produce a label ending in (3).
        totalData.setUserCode("持仓列表(" + mData.size() + ")");
        totalData.setIndex(-1);
        totalData.setCancelTimes(cancelTimes);
        totalData.setCloseProfitC(closeProfitC);
        totalData.setCloseProfitO(closeProfitO);
        totalData.setCommissionCharge(commissionCharge);
        totalData.setFillAmount(fillAmount);
        totalData.setFillVolume(fillVolume);
        totalData.setFloatPorfit(floatProfit);
        totalData.setLongAvailableQuantity(longAvailableQuantity);
        totalData.setLongPosition(longPosition);
        totalData.setLongUseMarginAmount(longUseMarginAmount);
        totalData.setShortAvailableQuantity(shortAvailableQuantity);
        totalData.setShortPosition(shortPosition);
        totalData.setShortUseMarginAmount(shortUseMarginAmount);
        totalData.setTodayPorfit(todayProfit);
        totalData.setNetMarketValue(netMarketValue);
        // A dash is stored so the pattern column shows a dash for the summary row.
        totalData.setPatternName("-");
        mTotalData = totalData;
        // The summary is appended at the end, so it becomes the last row shown.
        mData.add(totalData);
    }


    /**
     * TOTAL_TYPE is returned only for the summary row added by addTotalData. Every other position
     * uses the per-position layout.
     */
    @Override
    public int getItemViewType(int position) {
        // Uses reference equality, so only the exact object stored by addTotalData matches.
        if (mTotalData != null && mData.get(position) == mTotalData) {
            return TOTAL_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by the holder's class. Any holder that is not a PositionViewHolder
        // is cast to PositionTotalViewHolder.
        if (holder instanceof PositionViewHolder) {
            PositionViewHolder positionViewHolder = (PositionViewHolder) holder;
            final LeaderPositionBean bean = mData.get(position);

            positionViewHolder.binding.tvUserCode.setText(bean.getUserCode());
            positionViewHolder.binding.tvCodeName.setText(bean.getCodeName());
            // Positions flagged by isNoPosition have their user code and name set to disabled, so
            // those views render in their disabled state.
            positionViewHolder.binding.tvUserCode.setEnabled(!bean.isNoPosition());
            positionViewHolder.binding.tvCodeName.setEnabled(!bean.isNoPosition());

            positionViewHolder.binding.tvTodayPorfit.setText(Utils.getDecimalValueString2(bean.getTodayPorfit(), 1));
            // Values above 0.001 show red, values from -0.001 to 0.001 show the normal colour, and
            // anything lower shows green. For example, -0.005 shows green. The ratio text takes
            // its colour from today's profit, not from the ratio itself.
            if (bean.getTodayPorfit() > 0.001) {
                positionViewHolder.binding.tvTodayPorfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
                positionViewHolder.binding.tvTodayProfitRatioC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getTodayPorfit() >= -0.001 && bean.getTodayPorfit() <= 0.001) {
                positionViewHolder.binding.tvTodayPorfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
                positionViewHolder.binding.tvTodayProfitRatioC.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            } else {
                positionViewHolder.binding.tvTodayPorfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
                positionViewHolder.binding.tvTodayProfitRatioC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            // The ratio is scaled by 100 before it is formatted, and "%" is appended. For example,
            // 0.0123 becomes 1.23 before formatting.
            positionViewHolder.binding.tvTodayProfitRatioC.setText(Utils.getDecimalValueString2(bean.getTodayProfitRatioC() * 100, 999) + "%");
            positionViewHolder.binding.tvLongVolume.setText(String.valueOf(bean.getLongPosition()));
            positionViewHolder.binding.tvShortVolume.setText(String.valueOf(bean.getShortPosition()));
            positionViewHolder.binding.tvNetMarketValue.setText(Utils.getDecimalValueString2(bean.getNetMarketValue(), 1));

            positionViewHolder.binding.tvAvgPrice.setText(Utils.getDecimalValueString2(bean.getAvgPrice(), 1));
            positionViewHolder.binding.tvFloatPorfit.setText(Utils.getDecimalValueString2(bean.getFloatPorfit(), 1));
            // Float profit uses the same bands as today's profit: above 0.001 is red, from -0.001
            // to 0.001 is normal, and below that is green.
            if (bean.getFloatPorfit() > 0.001) {
                positionViewHolder.binding.tvFloatPorfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getFloatPorfit() <= 0.001 && bean.getFloatPorfit() >= -0.001) {
                positionViewHolder.binding.tvFloatPorfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            } else {
                positionViewHolder.binding.tvFloatPorfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            positionViewHolder.binding.tvCommissionCharge.setText(Utils.getDecimalValueString2(bean.getCommissionCharge(), 1));
            positionViewHolder.binding.tvChangePercentC.setText(Utils.getDecimalValueString2(bean.getChangePercentC() * 100, 999));
            // The band is applied after scaling by 100, so it bounds the percentage. A raw
            // 0.000005 becomes 0.0005 and shows the normal colour, while a raw 0.00002 becomes
            // 0.002 and shows red.
            if (bean.getChangePercentC() * 100 > 0.001) {
                positionViewHolder.binding.tvChangePercentC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getChangePercentC() * 100 <= 0.001 && bean.getChangePercentC() * 100 >= -0.001) {
                positionViewHolder.binding.tvChangePercentC.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            } else {
                positionViewHolder.binding.tvChangePercentC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // Net lever goes through BigDecimal, is rounded half-up to three decimals and is
            // printed without exponent notation. For example, 1.23456 gives "1.235" and 2.0 gives
            // "2.000".
            positionViewHolder.binding.tvNetLever.setText(new BigDecimal(bean.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
            positionViewHolder.binding.tvLongAvailableQuantity.setText(String.valueOf(bean.getLongAvailableQuantity()));
            positionViewHolder.binding.tvShortAvailableQuantity.setText(String.valueOf(bean.getShortAvailableQuantity()));
            positionViewHolder.binding.tvCancelTimes.setText(String.valueOf(bean.getCancelTimes()));
            positionViewHolder.binding.tvCurrentPrice.setText(Utils.getDecimalValueString2(bean.getCurrentPrice(), 1));
            positionViewHolder.binding.tvPreClosePrice.setText(Utils.getDecimalValueString2(bean.getPreClosePrice(), 1));
            positionViewHolder.binding.tvCloseProfitC.setText(Utils.getDecimalValueString2(bean.getCloseProfitC(), 1));
            // Closing profit C and closing profit O below each use the same plus or minus 0.001
            // bands as the other profit fields.
            if (bean.getCloseProfitC() > 0.001) {
                positionViewHolder.binding.tvCloseProfitC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getCloseProfitC() >= -0.001 && bean.getCloseProfitC() <= 0.001) {
                positionViewHolder.binding.tvCloseProfitC.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            } else {
                positionViewHolder.binding.tvCloseProfitC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            positionViewHolder.binding.tvCloseProfitO.setText(Utils.getDecimalValueString2(bean.getCloseProfitO(), 1));
            if (bean.getCloseProfitO() > 0.001) {
                positionViewHolder.binding.tvCloseProfitO.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getCloseProfitO() >= -0.001 && bean.getCloseProfitO() <= 0.001) {
                positionViewHolder.binding.tvCloseProfitO.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            } else {
                positionViewHolder.binding.tvCloseProfitO.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            positionViewHolder.binding.tvLongUseMarginAmount.setText(Utils.getDecimalValueString2(bean.getLongUseMarginAmount(), 1));
            positionViewHolder.binding.tvShortUseMarginAmount.setText(Utils.getDecimalValueString2(bean.getShortUseMarginAmount(), 1));
            positionViewHolder.binding.tvFillVolume.setText(String.valueOf(bean.getFillVolume()));
            positionViewHolder.binding.tvFillAmount.setText(Utils.getDecimalValueString2(bean.getFillAmount(), 1));
            // The pattern name is passed through getTextWithDefault before it is displayed.
            positionViewHolder.binding.tvPatternName.setText(TBTextUtils.getTextWithDefault(bean.getPatternName()));
        } else {
            // The summary row binds fewer fields than a position row. It sets no code name,
            // average price, current price, previous close, change percent or net lever.
            PositionTotalViewHolder totalViewHolder = (PositionTotalViewHolder) holder;
            final LeaderPositionBean bean = mData.get(position);

            totalViewHolder.tBinding.tvUserCode.setText(bean.getUserCode());
            totalViewHolder.tBinding.tvUserCode.setEnabled(!bean.isNoPosition());
            totalViewHolder.tBinding.tvTodayPorfit.setText(Utils.getDecimalValueString2(bean.getTodayPorfit(), 1));
            // The summary compares against exact zero with no band. A summed today's profit of
            // 0.0004 therefore shows red here, while the same value in a position row would show
            // the normal colour.
            if (bean.getTodayPorfit() > 0) {
                totalViewHolder.tBinding.tvTodayPorfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getTodayPorfit() < 0) {
                totalViewHolder.tBinding.tvTodayPorfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                totalViewHolder.tBinding.tvTodayPorfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }

            // No ratio is summed, so the summary's ratio column is always a dash.
            totalViewHolder.tBinding.tvTodayProfitRatioC.setText("-");
            totalViewHolder.tBinding.tvLongVolume.setText(String.valueOf(bean.getLongPosition()));
            totalViewHolder.tBinding.tvShortVolume.setText(String.valueOf(bean.getShortPosition()));
            totalViewHolder.tBinding.tvNetMarketValue.setText(Utils.getDecimalValueString2(bean.getNetMarketValue(), 1));

            totalViewHolder.tBinding.tvFloatPorfit.setText(Utils.getDecimalValueString2(bean.getFloatPorfit(), 1));
            if (bean.getFloatPorfit() > 0) {
                totalViewHolder.tBinding.tvFloatPorfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getFloatPorfit() < 0) {
                totalViewHolder.tBinding.tvFloatPorfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                totalViewHolder.tBinding.tvFloatPorfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            totalViewHolder.tBinding.tvCommissionCharge.setText(Utils.getDecimalValueString2(bean.getCommissionCharge(), 1));
            totalViewHolder.tBinding.tvLongAvailableQuantity.setText(String.valueOf(bean.getLongAvailableQuantity()));
            totalViewHolder.tBinding.tvShortAvailableQuantity.setText(String.valueOf(bean.getShortAvailableQuantity()));
            totalViewHolder.tBinding.tvCancelTimes.setText(String.valueOf(bean.getCancelTimes()));
            totalViewHolder.tBinding.tvCloseProfitC.setText(Utils.getDecimalValueString2(bean.getCloseProfitC(), 1));
            // The middle case tests for exactly zero, so positive values are red, 0.0 is normal
            // and anything else is green, including NaN because it fails both comparisons.
            if (bean.getCloseProfitC() > 0) {
                totalViewHolder.tBinding.tvCloseProfitC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getCloseProfitC() == 0) {
                totalViewHolder.tBinding.tvCloseProfitC.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            } else {
                totalViewHolder.tBinding.tvCloseProfitC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            totalViewHolder.tBinding.tvCloseProfitO.setText(Utils.getDecimalValueString2(bean.getCloseProfitO(), 1));
            if (bean.getCloseProfitO() > 0) {
                totalViewHolder.tBinding.tvCloseProfitO.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getCloseProfitO() == 0) {
                totalViewHolder.tBinding.tvCloseProfitO.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            } else {
                totalViewHolder.tBinding.tvCloseProfitO.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            totalViewHolder.tBinding.tvLongUseMarginAmount.setText(Utils.getDecimalValueString2(bean.getLongUseMarginAmount(), 1));
            totalViewHolder.tBinding.tvShortUseMarginAmount.setText(Utils.getDecimalValueString2(bean.getShortUseMarginAmount(), 1));
            totalViewHolder.tBinding.tvFillVolume.setText(String.valueOf(bean.getFillVolume()));
            totalViewHolder.tBinding.tvFillAmount.setText(Utils.getDecimalValueString2(bean.getFillAmount(), 1));
            totalViewHolder.tBinding.tvPatternName.setText(TBTextUtils.getTextWithDefault(bean.getPatternName()));
        }
    }

    @Override
    public int getItemCount() {
        // When a summary has been appended, the count includes it, because it is an ordinary
        // element of mData.
        return mData.size();
    }

    /**
     * Holds the generated binding for a position row so onBindViewHolder can reach its views
     * directly.
     */
    class PositionViewHolder extends RecyclerView.ViewHolder {

        ItemLeaderMonitorPagePositionBinding binding;


        public PositionViewHolder(ItemLeaderMonitorPagePositionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the binding for the summary row layout.
     */
    class PositionTotalViewHolder extends RecyclerView.ViewHolder{

        ItemLeaderPagePositionTotalLayoutBinding tBinding;

        public PositionTotalViewHolder(ItemLeaderPagePositionTotalLayoutBinding binding) {
            super(binding.getRoot());
            this.tBinding = binding;
        }
    }

    /**
     * Splits a name over two lines. A null or empty name returns the default text resource, and a
     * name shorter than 4 characters comes back unchanged. A name of exactly 4 characters is split
     * after the second character ("ABCD" gives "AB\nCD"), and a longer name is split after the
     * third ("ABCDEF" gives "ABC\nDEF").
     */
    String getPlateNameStr(String contractName){
        if (TextUtils.isEmpty(contractName)){
            return ResourceUtils.getString(R.string.default_text);
        }else{
            if (contractName.length() < 4) {
                return contractName;
            } else if (contractName.length() == 4) {
                return contractName.substring(0, 2) + "\n" + contractName.substring(2, contractName.length());
            } else {
                return contractName.substring(0, 3) + "\n" + contractName.substring(3, contractName.length());
            }
        }
    }
}

/*
 * Shows a numeric keypad dialog for entering an order size in one of five units: lots, margin,
 * risk degree, position market value or leverage. Keys edit the raw text in vumString. After each
 * handled click, setOtherViewData turns that text into a whole lot count in orderVum, using
 * contract terms from mFutureMemberBean, the last price from mCurrentTickBean and account figures
 * from mCapitalBean, and then fills the other four fields from that lot count. The host supplies
 * those beans, the position and the open prices through setters; a missing bean makes a conversion
 * return 0, log, or fall back. Each click reports the unit code, lot count and raw text through
 * INumManagerListener, and visibility is reported on resume and dismiss.
 */
package com.garriro.tbleader.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentDialogOrderNumBinding;
import com.garriro.tbleader.model.FutureBenchMarkManager;
import com.garriro.tbleader.model.bean.FutureBenchMarkBean;
import com.garriro.tbleader.model.bean.FutureMemberBean;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.tbleader.model.bean.TickBean;

import java.math.BigDecimal;

/**
 * Keypad, unit selectors and close-quantity shortcuts all send their clicks to onClick, which this
 * fragment implements.
 */
public class OrderNumDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * The arguments bundle carries nothing; all inputs arrive through the public setters after
     * construction.
     */
    public static OrderNumDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        OrderNumDialogFragment fragment = new OrderNumDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Cached in onStart, where the dialog window exists and its layout attributes are applied.
     */
    private Window window;
    //记录vum的值
    private int orderVum;
    //记录输入的字符串

    private String vumString;
    /**
     * Supplied by the host; onStart places the window 60 pixels below this offset from the top of
     * the screen.
     */
    private int offsetY;
    //判断是否第一次输入
    private boolean isFirstClick;
    //记录当前Vum类型
    private int mCurrentVumType; //1,手 2：保证金 3：风险度 4：持仓市值 5：杠杆
    private TickBean mCurrentTickBean;
    private FutureMemberBean mFutureMemberBean;
    private TbQuantCapitalBean mCapitalBean;
    /**
     * Benchmark settings taken from the manager; when enabled and the account's benchmark interest
     * is nonzero, risk and leverage divide by benchmark interest instead of dynamic amount.
     */
    private FutureBenchMarkBean markBean;
    private FragmentDialogOrderNumBinding binding;
    //最大可开多数、最大可开空数
    private int maxOpenLong, maxOpenShort;
    //开多买入价、开空卖出价
    private float openLongPrice, openShortPrice;
    //平多可平数、平空可平数
    private TbQuantPositionBean mPositionBean;

    /**
     * Must be set before the user taps a key, because onClick notifies the listener at the end of
     * every handled click.
     */
    public void setNumManagerListener(INumManagerListener listener) {
        numListener = listener;
    }

    private INumManagerListener numListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar has to be removed before the content view is attached to the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogOrderNumBinding.inflate(inflater);
        //初始化控件内容
        if (TextUtils.isEmpty(vumString)) {
            vumString = String.valueOf(1);
            orderVum = 1;
            mCurrentVumType = 1;
        }
        markBean = FutureBenchMarkManager.getInstance().getBenchBean();
        //有基准数据时才显示基准选项
        if (markBean == null || markBean.getDatas() == null || markBean.getDatas().size() <= 0) {
            binding.cbBenchMark.setVisibility(View.GONE);
        } else {
            binding.cbBenchMark.setChecked(markBean.isEnabled());
            binding.cbBenchMark.setVisibility(View.VISIBLE);
        }

        binding.cbBenchMark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only stores the flag in markBean; the field values are recomputed on the next
                // click or tick update, not here.
                markBean.setEnabled(isChecked);
            }
        });
        // Makes the first digit replace the default "1" instead of giving "11".
        isFirstClick = true;
        // These refreshes run here because setters called before the view existed skipped their UI
        // work when binding was null.
        updateCloseView();
        changeTypeView();
        updateOpenCloseView();
        //初始化点击事件
        initClickView();

        //长按删除键清零
        binding.rlDelete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Resets both the text and the lot count without refreshing the fields.
                vumString = "0";
                orderVum = 0;
                // Returning false leaves the long press unconsumed, so the ordinary click on
                // release still runs the delete branch; "0" becomes empty, is set back to "0", and
                // the fields are recomputed and the listener notified.
                return false;
            }
        });
        return binding.getRoot();
    }

    /**
     * Every key, unit row and close shortcut goes to the same onClick handler.
     */
    private void initClickView() {
        binding.tvOne.setOnClickListener(this);
        binding.tvFour.setOnClickListener(this);
        binding.tvSeven.setOnClickListener(this);
        binding.tvZero.setOnClickListener(this);
        binding.tvTwo.setOnClickListener(this);
        binding.tvFive.setOnClickListener(this);
        binding.tvEight.setOnClickListener(this);
        binding.tvZeroZero.setOnClickListener(this);
        binding.tvThree.setOnClickListener(this);
        binding.tvSix.setOnClickListener(this);
        binding.tvNine.setOnClickListener(this);
        binding.rlDelete.setOnClickListener(this);
        binding.rlKeyboardDown.setOnClickListener(this);
        binding.rlKeyboardAdd.setOnClickListener(this);
        binding.rlKeyboardReduce.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.llLots.setOnClickListener(this);
        binding.llMargin.setOnClickListener(this);
        binding.llRisk.setOnClickListener(this);
        binding.llMarketValue.setOnClickListener(this);
        binding.llLever.setOnClickListener(this);
        binding.tvLongHint.setOnClickListener(this);
        binding.tvShortHint.setOnClickListener(this);
        binding.tvCloseLong.setOnClickListener(this);
        binding.tvCloseShort.setOnClickListener(this);
    }

    /**
     * Converts a lot count into the text of the current unit without touching the views. Lots show
     * no decimals, margin and market value one decimal, and risk and leverage four. For example, a
     * margin of 8000 gives "8000.0". An unknown unit code is reset to lots.
     */
    public void setOrderVum(int num) {
        orderVum = num;
        //小数点位数保留 手数0 金额1位，风险度和杠杆4位
        switch (mCurrentVumType) {
            case 1:
                vumString = orderVum + "";
                break;
            case 2:
                // new BigDecimal(float) takes the float's exact binary value, and setScale then
                // rounds it half up to the shown precision.
                vumString = new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            case 3:
                vumString = new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            case 4:
                vumString = new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            case 5:
                vumString = new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            default:
                mCurrentVumType = 1;
                vumString = orderVum + "";
                break;
        }
    }

    /**
     * Takes effect only if called before onStart, which reads it once.
     */
    public void setOffset(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Marks the current unit's row as selected and enables the benchmark checkbox only for risk
     * (3) and leverage (5), the two units whose formulas read benchmark interest.
     */
    private void changeTypeView() {
        switch (mCurrentVumType) {
            case 1:
                binding.llLots.setSelected(true);
                binding.cbBenchMark.setEnabled(false);
                break;
            case 2:
                binding.llMargin.setSelected(true);
                binding.cbBenchMark.setEnabled(false);
                break;
            case 3:
                binding.llRisk.setSelected(true);
                binding.cbBenchMark.setEnabled(true);
                break;
            case 4:
                binding.llMarketValue.setSelected(true);
                binding.cbBenchMark.setEnabled(false);
                break;
            case 5:
                binding.llLever.setSelected(true);
                binding.cbBenchMark.setEnabled(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        // No background dimming and a transparent background, so the content behind the keypad
        // stays visible.
        window.setDimAmount(0);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // With TOP gravity, y is measured from the top of the screen; for example offsetY 500
        // places the window at y 560, at full screen width.
        wlp.gravity = Gravity.TOP;
        wlp.y = offsetY + 60;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wlp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host the keypad is on screen; the matching false is sent from onDismiss.
        if (numListener != null) {
            numListener.isShow(true);
        }
    }

    /**
     * Only stores the bean; risk, leverage and maximum-open values use it from the next
     * recomputation on.
     */
    public void setCapitalBean(TbQuantCapitalBean capitalBean) {
        this.mCapitalBean = capitalBean;
    }

    /**
     * Sets orderVum to 1 but leaves vumString and the displayed fields unchanged; only the close
     * quantities are refreshed.
     */
    public void setFutureMemberBean(FutureMemberBean futureMemberBean) {
        this.mFutureMemberBean = futureMemberBean;
        orderVum = 1;
        updateCloseView();

    }

    /**
     * A new last price recomputes every field, re-deriving orderVum from the unchanged text in the
     * current unit.
     */
    public void setCurrentTickBean(TickBean currentTickBean) {
        mCurrentTickBean = currentTickBean;
        updateVumView();
    }

    /**
     * Only stores the price; the maximum-open counts refresh when setOpenShortPrice is called, so
     * set the long price first.
     */
    public void setOpenLongPrice(float price) {
        openLongPrice = price;
    }

    public void setOpenShortPrice(float openShortPrice) {
        this.openShortPrice = openShortPrice;
        updateOpenCloseView();
    }

    public void setPositionBean(TbQuantPositionBean positionBean) {
        mPositionBean = positionBean;
        updateCloseView();
    }

    /**
     * Maximum lots equal available funds divided by one lot's margin at price times rate times
     * unit times point value, padded by 1.01. For example, available 100000, price 4000, rate 0.1,
     * unit 10 and point value 1 give 4040 per lot, so 24.75 is truncated to 24. A zero price gives
     * an infinite quotient, which the int cast turns into Integer.MAX_VALUE.
     */
    private void updateOpenCloseView() {
        //最大可开
        if (mCapitalBean != null && mFutureMemberBean != null && binding != null && binding.tvBuyMax != null) {
            //按1.01倍保证金计算可开手数
            maxOpenLong = (int) ((mCapitalBean.getAvailable() * 1.0) / (openLongPrice * mFutureMemberBean.getMarginRate() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01F));
            maxOpenShort = (int) ((mCapitalBean.getAvailable() * 1.0) / (openShortPrice * mFutureMemberBean.getMarginRate() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01F));
            binding.tvBuyMax.setText(maxOpenLong + "");
            binding.tvSellMax.setText(maxOpenShort + "");
        }
    }

    /**
     * Shows the quantities available to close, or 0 for both when no position is set; this is a
     * no-op while no view exists.
     */
    private void updateCloseView() {
        if (binding == null || binding.tvCloseLong == null) {
            return;
        }
        if (mPositionBean != null) {
            binding.tvCloseLong.setText(mPositionBean.getLongAvailableQuantity() + "");
            binding.tvCloseShort.setText(mPositionBean.getShortAvailableQuantity() + "");
        } else {
            binding.tvCloseLong.setText("0");
            binding.tvCloseShort.setText("0");
        }
    }

    /**
     * Public refresh entry; does nothing until onCreateView has created the binding.
     */
    public void updateVumView() {
        if (binding == null || binding.tvLots == null) {
            return;
        }
        setOtherViewData();
    }

    /**
     * Lots equal the margin text rounded to a whole number, divided by one lot's margin and
     * truncated. With unit 10, point value 1, last 4000 and rate 0.1, one lot costs 4000, so 8000
     * gives 2 and 7999 gives 1. The result is at least 1, except when there is no member bean or
     * the text is empty or "-", which give 0. A missing tick logs and is then clamped to 1.
     */
    private int getVolumeByMargin() {
        if (mFutureMemberBean == null) {
            return 0;
        }
        int result;
        if (mFutureMemberBean != null && mCurrentTickBean != null) {
            if (TextUtils.isEmpty(vumString) || vumString.equals("-")) {
                return 0;
            } else {
                //手数=保证金/(单位*合约乘数*现价*保证金率)，保证金先四舍五入
                result = (int) ((Math.round(Float.parseFloat(vumString))) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * mFutureMemberBean.getMarginRate()));
            }
        } else {
            result = 0;
            Logger.e("保证金数据异常");
        }
        if (result < 1) {
            result = 1;
        }
        return result;
    }

    /**
     * A count below 1 is treated as 1, so a zero-lot entry still shows one lot's margin; missing
     * contract or tick data yields 0.
     */
    private float getMarginByVolume(int vum) {
        if (vum < 1) {
            vum = 1;
        }
        float margin;
        if (mFutureMemberBean != null && mCurrentTickBean != null) {
            margin = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * mFutureMemberBean.getMarginRate() * vum);
        } else {
            Logger.e("保证金数据异常");
            margin = 0;
        }
        return margin;
    }

    /**
     * Risk is a percentage of the denominator (benchmark interest or dynamic amount), so lots
     * equal the risk divided by one lot's margin times 100 over the denominator, rounded to the
     * nearest whole number. For example, with a per-lot margin of 4000 and dynamic amount 100000,
     * one lot is 4 percent, so 8 gives 2. Unlike margin, the result is not raised to 1.
     */
    private int getVolumeByRisk() {
        if (mCapitalBean == null) {
            return 0;

        }
        int oderVum;
        if (mCurrentTickBean == null || mFutureMemberBean == null || mCapitalBean == null) {
            oderVum = 0;
            Logger.e("风险度数据异常");
        } else {
            if (TextUtils.isEmpty(vumString) || vumString.equals("-")) {
                oderVum = 0;
            } else {
                if (markBean != null && markBean.isEnabled() && mCapitalBean.getBenchmarkInterest() != 0) {
                    oderVum = (int) (Math.round(Float.parseFloat(vumString) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mFutureMemberBean.getMarginRate() * mCurrentTickBean.getLast() * 100.0 / mCapitalBean.getBenchmarkInterest())));
                } else {
                    oderVum = (int) (Math.round(Float.parseFloat(vumString) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mFutureMemberBean.getMarginRate() * mCurrentTickBean.getLast() * 100.0 / mCapitalBean.getDynamicAmount())));
                }
            }
        }
        return oderVum;
    }

    /**
     * The inverse of getVolumeByRisk, with at least one lot; for example, 2 lots of 4000 margin
     * against 100000 give 8.0, shown as "8.0000".
     */
    private float getRiskByVolume(int vum) {
        if (mCapitalBean == null) {
            return 0;

        }
        if (vum < 1) {
            vum = 1;
        }
        float risk;
        if (mFutureMemberBean != null && mCurrentTickBean != null) {
            if (mCapitalBean != null) {
                if (markBean != null && markBean.isEnabled() && mCapitalBean.getBenchmarkInterest() != 0) {
                    risk = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mFutureMemberBean.getMarginRate() * mCurrentTickBean.getLast() * vum * 100.0 / mCapitalBean.getBenchmarkInterest());
                } else {
                    risk = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mFutureMemberBean.getMarginRate() * mCurrentTickBean.getLast() * vum * 100.0 / mCapitalBean.getDynamicAmount());
                }
            } else {
                risk = 0f;
            }
        } else {
            risk = 0f;
            Logger.e("风险度数据异常");
        }
        return risk;
    }


    /**
     * Market value per lot leaves out the margin rate: unit times point value times last price.
     * With 40000 per lot, 80000 gives 2 and 59000 rounds to 1.
     */
    private int getVolumeByMaintainAmount() {
        //手数=持仓市值÷（单位×合约乘数×现价）
        int result;
        if (mCurrentTickBean == null || mFutureMemberBean == null) {
            result = 0;
            Logger.e("市值数据异常");
        } else {
            if (TextUtils.isEmpty(vumString) || vumString.equals("-")) {
                result = 0;
            } else {
                result = (int) Math.round((Float.parseFloat(vumString)) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
            }
        }
        return result;
    }

    /**
     * Has no one-lot minimum, so 0 lots gives 0.
     */
    private float getMaintainAmountByVolume(int vum) {
        if (mCurrentTickBean == null || mFutureMemberBean == null) {
            Logger.e("市值数据异常");
            return 0;
        }
        return (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * vum);
    }

    /**
     * The leverage times the denominator is rounded to a whole amount, divided by one lot's market
     * value, and the quotient is truncated. For example, 0.8 times 100000 is 80000, which over
     * 40000 gives 2 lots. When contract or tick data is missing this shows a toast rather than
     * only logging.
     */
    private int getVolumeByLever() {
        if (mCapitalBean == null) {
            return 0;
        }
        int result;
        //手数=总资产 * 杠杆 / （现价 * 单位 * 合约乘数）
        if (mCapitalBean != null && mFutureMemberBean != null && mCurrentTickBean != null) {
            if (TextUtils.isEmpty(vumString) || vumString.equals("-")) {
                result = 0;
            } else {
                if (markBean != null && markBean.isEnabled() && mCapitalBean.getBenchmarkInterest() != 0) {
                    result = (int) (Math.round(Float.parseFloat(vumString) * mCapitalBean.getBenchmarkInterest()) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
                } else {
                    result = (int) (Math.round(Float.parseFloat(vumString) * (float)mCapitalBean.getDynamicAmount()) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
                }
            }
        } else {
            result = 0;
            TBToast.show("杠杆数据异常");
        }
        return result;
    }


    /**
     * Leverage is the position's market value over benchmark interest or dynamic amount; for
     * example, 2 lots of 40000 against 100000 give 0.8, shown as "0.8000". No lot minimum applies.
     */
    private float getLeverByVolume(int vum) {
        if (mCapitalBean == null) {
            return 0;
        }
        float lever;
        if (mCapitalBean != null && mFutureMemberBean != null && mCurrentTickBean != null) {
            if (markBean != null && markBean.isEnabled() && mCapitalBean.getBenchmarkInterest() != 0) {
                lever = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * vum * 1.0 / (float) mCapitalBean.getBenchmarkInterest());
            } else {
                //以动态资产作为总资产
                lever = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * vum * 1.0 / (float) mCapitalBean.getDynamicAmount());
            }
        } else {
            lever = 0;
            Logger.e("杠杆数据异常");
        }
        return lever;
    }

    /**
     * Each branch edits vumString or the unit; the shared tail then recomputes the fields and
     * notifies the listener. Branches that return early, such as zero on "0", a point in lots
     * mode, a second point, or plus and minus outside lots mode, skip both the recompute and the
     * notification.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // After a unit switch, the next digit overwrites the value loaded from that unit's
            // field instead of extending it.
            case R.id.ll_lots:
                isFirstClick = true;
                changeViewState(R.id.ll_lots);
                break;
            case R.id.ll_risk:
                isFirstClick = true;
                changeViewState(R.id.ll_risk);
                break;
            case R.id.ll_margin:
                isFirstClick = true;
                changeViewState(R.id.ll_margin);
                break;
            case R.id.ll_market_value:
                isFirstClick = true;
                changeViewState(R.id.ll_market_value);
                break;
            case R.id.ll_lever:
                isFirstClick = true;
                changeViewState(R.id.ll_lever);
                break;
            case R.id.tv_one:
                // A lone "0" is replaced rather than extended, so no leading zero is formed;
                // otherwise the first keypress replaces and later ones append. For example, a
                // shown "1" becomes "5" on pressing 5, then "53" on pressing 3. The other digit
                // keys follow the same pattern.
                if (vumString.equals("0")) {
                    vumString = "1";
                } else {
                    if (isFirstClick) {
                        vumString = "1";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "1";
                    }
                }
                break;
            case R.id.tv_four:
                if (vumString.equals("0")) {
                    vumString = "4";
                } else {
                    if (isFirstClick) {
                        vumString = "4";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "4";
                    }
                }
                break;
            case R.id.tv_seven:
                if (vumString.equals("0")) {
                    vumString = "7";
                } else {
                    if (isFirstClick) {
                        vumString = "7";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "7";
                    }
                }
                break;
            // This key appends a decimal point. It is ignored in lots mode, which takes whole
            // numbers only, and when a point is already present. It clears isFirstClick so the
            // point extends the shown value, turning "12" into "12.", which Float.parseFloat reads
            // as 12.
            case R.id.tv_zero_zero:
                if (mCurrentVumType == 1) {
                    return;
                }
                if (vumString.contains(".")) {
                    return;
                }
                isFirstClick = false;
                vumString = vumString  + ".";
                break;
            case R.id.tv_two:
                if (vumString.equals("0")) {
                    vumString = "2";
                } else {
                    if (isFirstClick) {
                        vumString = "2";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "2";
                    }
                }
                break;
            case R.id.tv_five:

                if (vumString.equals("0")) {
                    vumString = "5";
                } else {
                    if (isFirstClick) {
                        vumString = "5";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "5";
                    }
                }
                break;
            case R.id.tv_eight:
                if (vumString.equals("0")) {
                    vumString = "8";
                } else {
                    if (isFirstClick) {
                        vumString = "8";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "8";
                    }
                }
                break;
            case R.id.tv_zero:
                // Zero on a lone "0" returns early, so no recompute or notification happens.
                if (vumString.equals("0")) {
                    return;
                } else {
                    if (isFirstClick) {
                        vumString = "0";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "0";
                    }
                }
                break;
            case R.id.tv_three:
                if (vumString.equals("0")) {
                    vumString = "3";
                } else {
                    if (isFirstClick) {
                        vumString = "3";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "3";
                    }
                }
                break;
            case R.id.tv_six:
                if (vumString.equals("0")) {
                    vumString = "6";
                } else {

                    if (isFirstClick) {
                        vumString = "6";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "6";
                    }
                }
                break;
            case R.id.tv_nine:
                if (vumString.equals("0")) {
                    vumString = "9";
                } else {
                    if (isFirstClick) {
                        vumString = "9";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "9";
                    }
                }
                break;
            // Plus works only in lots mode, where vumString holds only digits; empty or "-" counts
            // as 0, so "7" becomes "8". Clearing isFirstClick makes a following digit append.
            case R.id.rl_keyboard_add:
                isFirstClick = false;
                if (mCurrentVumType != 1) {
                    return;
                }
                int num;
                if (TextUtils.isEmpty(vumString) || vumString.equals("-")) {
                    num = 0;
                } else {
                    num = Integer.parseInt(vumString);
                }
                num += 1;
                vumString = String.valueOf(num);
                break;
            case R.id.rl_keyboard_down:
                // Closes the keypad; the value was already reported to the listener on every
                // earlier handled click.
                dismiss();
                break;
            // Minus stops at zero, so "1" and "0" both give "0".
            case R.id.rl_keyboard_reduce:
                isFirstClick = false;
                if (mCurrentVumType != 1) {
                    return;
                }
                int num1;
                if (TextUtils.isEmpty(vumString) || vumString.equals("-")) {
                    num1 = 0;
                } else {
                    num1 = Integer.parseInt(vumString);
                }
                num1 -= 1;
                if (num1 > 0) {
                    vumString = String.valueOf(num1);
                } else {
                    vumString = "0";
                }
                break;
            // Confirms by closing the keypad, the same as the down key.
            case R.id.tv_ok:
                dismiss();
                break;
            case R.id.rl_delete:
                //删除最后一个字符，删空后置为0
                isFirstClick = false;
                if (vumString.length() > 0) {
                    vumString = vumString.substring(0, vumString.length() - 1);
                }
                if (TextUtils.isEmpty(vumString)) {
                    vumString = "0";
                }
                break;
            case R.id.tv_long_hint:
            case R.id.tv_close_long:
                // Switches to lots mode first, since changeViewState loads vumString from the lots
                // field, and then overwrites the text with the full quantity available to close.
                // With no position or a zero quantity nothing changes, but the tail still
                // recomputes and notifies.
                if (mPositionBean != null && mPositionBean.getLongAvailableQuantity() > 0) {
                    isFirstClick = true;
                    changeViewState(R.id.ll_lots);
                    orderVum = mPositionBean.getLongAvailableQuantity();
                    vumString = orderVum + "";
                    mCurrentVumType = 1;
                }
                break;
            case R.id.tv_short_hint:
            case R.id.tv_close_short:
                // Short-side counterpart of the close-long shortcut, using the available short
                // quantity.
                if (mPositionBean != null && mPositionBean.getShortAvailableQuantity() > 0) {
                    isFirstClick = true;
                    changeViewState(R.id.ll_lots);
                    orderVum = mPositionBean.getShortAvailableQuantity();
                    vumString = orderVum + "";
                    mCurrentVumType = 1;
                }
                break;
            default:
                break;
        }
        // The fields are refreshed before notifying, so the listener receives the orderVum just
        // derived from the new text.
        setOtherViewData();
        numListener.clickedViewType(mCurrentVumType, orderVum, vumString);
    }

    //计算其它数据
    private void setOtherViewData() {
        // The current unit's field shows the raw text, orderVum is derived from it, and the other
        // four fields are formatted from orderVum. Every conversion therefore passes through a
        // whole lot count, and the derived fields can differ from the typed value by rounding.
        switch (mCurrentVumType) {
            case 5:
                binding.tvLever.setText(vumString);
                orderVum = getVolumeByLever();
                binding.tvLots.setText(orderVum + "");
                binding.tvMargin.setText(new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvRisk.setText(new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 4:
                binding.tvMarketValue.setText(vumString);
                orderVum = getVolumeByMaintainAmount();
                binding.tvLots.setText(orderVum + "");
                binding.tvMargin.setText(new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvRisk.setText(new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 3:
                binding.tvRisk.setText(vumString);
                orderVum = getVolumeByRisk();
                binding.tvLots.setText(orderVum + "");

                binding.tvMargin.setText(new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 2:
                binding.tvMargin.setText(vumString);
                orderVum = getVolumeByMargin();
                binding.tvLots.setText(orderVum + "");
                binding.tvRisk.setText(new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 1:
                // In lots mode vumString holds only digits, because the point key is ignored there
                // and switching to lots copies the integer shown in tvLots.
                orderVum = Integer.parseInt(vumString);
                binding.tvLots.setText(vumString);
                binding.tvMargin.setText(new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvRisk.setText(new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing if the unit is already selected, so the text being typed is kept. Otherwise it
     * loads the target field's displayed, rounded text as the new vumString, so a switch starts
     * from the value computed for the previous unit. Plus and minus are enabled only for lots, and
     * the benchmark checkbox only for risk and leverage.
     */
    private void changeViewState(int viewId) {
        switch (viewId) {
            case R.id.ll_lots:
                if (mCurrentVumType == 1) {
                    return;
                }
                binding.llLots.setSelected(true);
                binding.llMargin.setSelected(false);
                binding.llRisk.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.llLever.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(true);
                binding.rlKeyboardReduce.setEnabled(true);

                mCurrentVumType = 1;
                vumString = binding.tvLots.getText().toString();
                binding.cbBenchMark.setEnabled(false);
                break;
            case R.id.ll_margin:
                if (mCurrentVumType == 2) {
                    return;
                }
                binding.llMargin.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llRisk.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.llLever.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(false);
                binding.rlKeyboardReduce.setEnabled(false);

                mCurrentVumType = 2;
                vumString = binding.tvMargin.getText().toString();
                binding.cbBenchMark.setEnabled(false);
                break;
            case R.id.ll_risk:
                if (mCurrentVumType == 3) {
                    return;
                }
                binding.llRisk.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llMargin.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.llLever.setSelected(false);
                binding.rlKeyboardReduce.setEnabled(false);
                binding.rlKeyboardAdd.setEnabled(false);

                mCurrentVumType = 3;
                vumString = binding.tvRisk.getText().toString();
                binding.cbBenchMark.setEnabled(true);
                break;
            case R.id.ll_market_value:
                if (mCurrentVumType == 4) {
                    return;
                }
                binding.llMarketValue.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llMargin.setSelected(false);
                binding.llRisk.setSelected(false);
                binding.llLever.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(false);
                binding.rlKeyboardReduce.setEnabled(false);

                mCurrentVumType = 4;
                vumString = binding.tvMarketValue.getText().toString();
                binding.cbBenchMark.setEnabled(false);
                break;
            case R.id.ll_lever:
                if (mCurrentVumType == 5) {
                    return;
                }
                binding.llLever.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llMargin.setSelected(false);
                binding.llRisk.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(false);
                binding.rlKeyboardReduce.setEnabled(false);

                mCurrentVumType = 5;
                vumString = binding.tvLever.getText().toString();
                binding.cbBenchMark.setEnabled(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Mirrors the isShow(true) sent from onResume.
        if (numListener != null) {
            numListener.isShow(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding makes updateVumView, updateCloseView and updateOpenCloseView skip their
        // UI work while no view exists.
        binding = null;
    }

    /**
     * clickedViewType receives the unit code (1 lots to 5 leverage), the derived lot count and the
     * raw text after each click that is not short-circuited; isShow reports true on resume and
     * false on dismiss.
     */
    public interface INumManagerListener {
        void clickedViewType(int vumType, int vum, String vumString);

        void isShow(boolean isShow);
    }
}

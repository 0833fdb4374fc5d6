/*
 * Shows a numeric keypad dialog near the top of the screen for choosing a stock order size. The
 * size can be typed as a lot count, a market value or a leverage ratio, or picked as a fraction of
 * the maximum openable or closable quantity. The host injects capital, contract, tick and position
 * data through setters and receives keypad and ratio changes through INumManagerListener. Keypad
 * clicks edit the shared text vumString; setOtherViewData then derives orderVum (hundreds of
 * shares) from it according to mCurrentVumType and refreshes the other two displays.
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
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentDialogStockOrderNumBinding;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;

import java.math.BigDecimal;

public class StockOrderNumDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * The arguments bundle is empty; the returned instance gets all its data from the setters
     * below.
     */
    public static StockOrderNumDialogFragment newInstance() {
        Bundle args = new Bundle();

        StockOrderNumDialogFragment fragment = new StockOrderNumDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives entry changes and show/hide events; onClick and the ratio listener call it without
     * a null check, while onResume and onDismiss check for null first.
     */
    private INumManagerListener numListener;

    public void setNumManagerListener(INumManagerListener numManagerListener) {
        numListener = numManagerListener;
    }

    /**
     * Contract to the host: clickedViewType carries the type code (1, 4, 5 or 6), the lot count in
     * hundreds of shares and the raw entry text; isShow reports true from onResume and false from
     * onDismiss.
     */
    public interface INumManagerListener {
        /**
         * 附带数据
         *
         * @param vumType   当前输入类型
         * @param vumNumber 下单手数
         * @param vumString 输入文字
         */
        void clickedViewType(int vumType, int vumNumber, String vumString);

        /**
         * 是否显示
         *
         * @param isShow
         */
        void isShow(boolean isShow);
    }


    /**
     * Which ratio button was last chosen: 1 for the full maximum, 2 to 5 for the divisor applied
     * to it; changeTypeView reads it to reselect the button.
     */
    private int mSpecifyNumType;//指定下单手数

    private int mCurrentVumType;//当前输入类型: 1 手数, 4 市值, 5 杠杆, 6 全仓/半仓
    /**
     * Raw text being typed for the current type; the decimal-point key adds a point only in types
     * 4 and 5, and delete turns an empty result into "0".
     */
    private String vumString;
    /**
     * Order size in lots of 100 shares; every display multiplies it by 100 or appends "00".
     */
    private int orderVum;
    /**
     * When true, the next digit replaces vumString instead of appending, so a prefilled value is
     * overwritten; it is set at creation and whenever a type tab is clicked.
     */
    private boolean isFirstClick;
    private TbQuantPositionBean mPositionBean;
    private FragmentDialogStockOrderNumBinding binding;
    /**
     * Largest openable and closable sizes in lots of 100 shares, computed in updateOpenCloseView
     * and divided by the ratio buttons.
     */
    private int maxOpen, maxClose;
    /**
     * Makes the ratio buttons use maxClose instead of maxOpen.
     */
    private boolean isSell;
    private TbQuantCapitalBean mCapitalBean;
    private ContractBean mFutureMemberBean;
    private TickBean mCurrentTickBean;
    /**
     * Pixel offset from the top of the screen, used to place the window in onStart.
     */
    private int offsetY;
    private Window window;

    public StockOrderNumDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is created, so it
        // comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogStockOrderNumBinding.inflate(inflater);

        // Empty text means the first creation: start at one lot in lots mode. When the same
        // instance is shown again, the previous entry and type are kept.
        if (TextUtils.isEmpty(vumString)) {
            vumString = "1";
            orderVum = 1;
            mCurrentVumType = 1;
        }
        // 是否是第一次点击数字
        isFirstClick = true;
        // 更改类型 view
        changeTypeView();
        // 手数显示最大值
        updateOpenCloseView();
        // 手数按钮点击事件
        initRadioGroupView();

        initClickView();

        //长按清空输入
        binding.rlDelete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                vumString = "0";
                orderVum = 0;
                return false;
            }
        });
        return binding.getRoot();
    }

    /**
     * Routes every keypad key and type tab to onClick; the ratio buttons are handled separately by
     * the RadioGroup listener.
     */
    private void initClickView() {
        binding.tvOne.setOnClickListener(this);
        binding.tvFour.setOnClickListener(this);
        binding.tvSeven.setOnClickListener(this);
        binding.tvZeroZero.setOnClickListener(this);

        binding.tvTwo.setOnClickListener(this);
        binding.tvFive.setOnClickListener(this);
        binding.tvEight.setOnClickListener(this);
        binding.tvZero.setOnClickListener(this);

        binding.tvThree.setOnClickListener(this);
        binding.tvSix.setOnClickListener(this);
        binding.tvNine.setOnClickListener(this);
        binding.rlDelete.setOnClickListener(this);

        binding.rlKeyboardDown.setOnClickListener(this);
        binding.rlKeyboardAdd.setOnClickListener(this);
        binding.rlKeyboardReduce.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);

        binding.llLots.setOnClickListener(this);
        binding.llMarketValue.setOnClickListener(this);
        binding.llLever.setOnClickListener(this);
    }

    private void initRadioGroupView() {
        // clearCheck elsewhere fires this listener with id -1, so the listener has to tell a
        // cleared selection from a real one.
        binding.rgNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_all:
                        mSpecifyNumType = 1;
                        if (isSell) {
                            orderVum = maxClose;
                        } else {
                            orderVum = maxOpen;
                        }
                        break;
                    // Integer division rounds down: with maxOpen 7, the half button gives 3 lots,
                    // that is 300 shares.
                    case R.id.rb_2:
                        mSpecifyNumType = 2;
                        if (isSell) {
                            orderVum = maxClose / 2;
                        } else {
                            orderVum = maxOpen / 2;
                        }
                        break;
                    case R.id.rb_3:
                        mSpecifyNumType = 3;
                        if (isSell) {
                            orderVum = maxClose / 3;
                        } else {
                            orderVum = maxOpen / 3;
                        }
                        break;
                    case R.id.rb_4:
                        mSpecifyNumType = 4;
                        if (isSell) {
                            orderVum = maxClose / 4;
                        } else {
                            orderVum = maxOpen / 4;
                        }
                        break;
                    case R.id.rb_5:
                        mSpecifyNumType = 5;
                        if (isSell) {
                            orderVum = maxClose / 5;
                        } else {
                            orderVum = maxOpen / 5;
                        }
                        break;
                    default:
                        break;
                }
                // An id of -1 comes from clearCheck, not from the user; only a real selection
                // switches to type 6 and reports, so clearing a ratio does not change the order.
                if (id != -1) {
                    vumString = orderVum + "";
                    // 设置类型
                    mCurrentVumType = 6;
                    // 更新手数 市值 杠杆
                    setOtherViewData();

                    numListener.clickedViewType(mCurrentVumType, orderVum, vumString);
                }

            }
        });
    }

    /**
     * orderVum 使用外部设置的数量(平仓的数量)
     * 先拿到 下面的显示的数值，算出当前类型的手数。用来请求
     *
     * @param orderVum
     */
    public void setOrderVum(int orderVum) {
        // Sets the lot count from outside and rewrites vumString in the units of the current type,
        // without touching the views; the displays follow at the next setOtherViewData.
        this.orderVum = orderVum;
        switch (mCurrentVumType) {
            case 4:
                //市值 4
                vumString = new BigDecimal(getMaintainAmountByVolume(orderVum * 100)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;

            case 5:
                //杠杆 5
                vumString = new BigDecimal(getLeverByVolume(orderVum * 100)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;

            case 6:
                // 修改全仓/半仓  6
                vumString = orderVum + "";
                break;

            case 1:
            default:
                //手数 1
                mCurrentVumType = 1;
                vumString = orderVum + "";
                break;

        }
    }

    /**
     * Restores the highlight of the saved type when the view is created; for type 6 it marks the
     * remembered ratio button as selected (not checked) and removes the three tab highlights.
     */
    private void changeTypeView() {
        switch (mCurrentVumType) {
            case 1:
                // 手数类型
                binding.llLots.setSelected(true);
                binding.rgNum.clearCheck();
                break;
            case 4:
                // 市值类型
                binding.llMarketValue.setSelected(true);
                binding.rgNum.clearCheck();
                break;
            case 5:
                // 杠杆
                binding.llLever.setSelected(true);
                binding.rgNum.clearCheck();
                break;
            case 6:
                // 半仓 全仓
                switch (mSpecifyNumType) {
                    case 2:
                        binding.rb2.setSelected(true);
                        break;
                    case 3:
                        binding.rb3.setSelected(true);
                        break;
                    case 4:
                        binding.rb4.setSelected(true);
                        break;
                    case 5:
                        binding.rb5.setSelected(true);
                        break;
                    case 1:
                        binding.rbAll.setSelected(true);
                        break;
                }
                binding.llLots.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.llLever.setSelected(false);
                break;
        }
    }

    public boolean isSell() {
        return isSell;
    }

    public void setSell(boolean sell) {
        isSell = sell;
    }

    public void setOffset(int offset) {
        this.offsetY = offset;
    }

    @Override
    public void onStart() {
        super.onStart();
        // No dimming and a transparent background keep the screen underneath visible around the
        // keypad.
        window = getDialog().getWindow();
        window.setDimAmount(0f);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;

        // Anchored to the top, the window sits 60 pixels below the offset: an offset of 300 places
        // it at y 360. Width is set to the full screen width.
        params.y = offsetY + 60;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the host can receive true more than once while the dialog stays
        // open.
        if (null != numListener) {
            numListener.isShow(true);
        }
    }

    public void setCapitalBean(TbQuantCapitalBean capitalBean) {
        mCapitalBean = capitalBean;
    }

    public void setFutureMemberBean(ContractBean futureMemberBean) {
        mFutureMemberBean = futureMemberBean;
        // A new contract resets the size to one lot; vumString is left as it was.
        orderVum = 1;
    }

    /**
     * Each new tick refreshes the derived displays from the new last price; before the view exists
     * updateVumView returns at once.
     */
    public void setCurrentTickBean(TickBean currentTickBean) {
        mCurrentTickBean = currentTickBean;
        //更新下单手数
        updateVumView();
    }

    public void setPositionBean(TbQuantPositionBean positionBean) {
        mPositionBean = positionBean;
    }

    /**
     * Runs only when capital, contract and tick are all set; otherwise maxOpen and maxClose keep
     * their earlier values. Example: available 10000 at last price 12.5 gives 10000 / 1250 = 8
     * lots, shown as 800; a long available quantity of 350 gives 3 lots, shown as 300.
     */
    private void updateOpenCloseView() {
        if (null != mCapitalBean && null != mFutureMemberBean && null != binding.tvBuyMax && null != mCurrentTickBean) {
            maxOpen = (int) (mCapitalBean.getAvailable() / (mCurrentTickBean.getLast() * 100.0));
            binding.tvBuyMax.setText(maxOpen + "00");
            if (null != mPositionBean) {
                //可平  sellMax
                maxClose = mPositionBean.getLongAvailableQuantity() / 100;
                binding.tvSellMax.setText(maxClose + "00");
            } else {
                binding.tvSellMax.setText("0");
            }
        }
    }

    /**
     * 手数点击的值
     */
    public void updateVumView() {
        // Before onCreateView the binding is null, so data that arrives early is only stored.
        if (null == binding) {
            return;
        }
        // 更新 手数 市值 杠杆view
        setOtherViewData();

    }

    /**
     * 输入手数
     */
    private int getVolumeByMaintainAmount() {
        // Converts the typed market value to lots: value divided by unit times point value times
        // last price gives shares, which are rounded and then integer-divided by 100. Example:
        // 1849 at price 12.5 with unit and point value 1 is 147.92, rounded to 148 shares, giving
        // 1 lot.
        int volume = 0;
        if (mCurrentTickBean != null && mFutureMemberBean != null) {
            try {
                volume = (int) Math.round(Float.parseFloat(vumString) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.e("市值数据异常");
        }
        volume /= 100;//对于这里来讲，是100的整数 值/100 = 整数。
        return volume;
    }

    /**
     * 市值
     */
    private float getMaintainAmountByVolume(int orderVum) {
        // The parameter is a share count (callers pass orderVum * 100) and shadows the field of
        // the same name; missing contract or tick data gives 0.
        if (mCurrentTickBean != null && mFutureMemberBean != null) {
            return (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * orderVum);
        }
        Logger.e("市值数据异常");
        return 0;
    }

    /**
     * 杠杆输入
     */
    private int getVolumeByLever() {
        // Without capital data the result is 0 lots; with capital but no contract or tick it is
        // also 0, and a toast is shown instead of a log entry.
        if (null == mCapitalBean) {
            return 0;
        }
        int volume = 0;
        if (mFutureMemberBean != null && mCurrentTickBean != null) {
            // Lever times dynamic amount is rounded to a whole amount, then divided by the value
            // of one lot and truncated. Example: lever 0.5 on a dynamic amount of 100000 gives
            // 50000 / (1 * 1 * 12.5 * 100) = 40 lots.
            volume = (int) (Math.round(Float.parseFloat(vumString) * (float) mCapitalBean.getDynamicAmount()) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * 100.0));
        } else {
            TBToast.show("数据异常");
        }
        return volume;
    }

    /**
     * 杠杠
     */
    private float getLeverByVolume(int orderVum) {
        // Lever is position value over dynamic amount, with the parameter counted in shares: 4000
        // shares at 12.5 with unit and point value 1 is 50000, and over 100000 that gives 0.5.
        float lever = 0;
        if (null == mCapitalBean) {
            return 0;
        }
        if (mFutureMemberBean != null && mCurrentTickBean != null) {
            lever = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * orderVum * 1.0 / (float) mCapitalBean.getDynamicAmount());
        } else {
            Logger.e("数据异常");
        }
        return lever;
    }

    /**
     * Each key edits vumString; the common tail then folds type 6 back into lots mode, recomputes
     * every display from vumString and reports the result.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // All digit keys share one rule: a lone "0" is replaced, the first digit after opening
            // or a tab switch replaces the prefilled value, and later digits append. Example: with
            // "5" shown and isFirstClick true, pressing 1 then 2 yields "12".
            case R.id.tv_one:
                if (vumString.equals("0")) {
                    vumString = "1";
                } else {
                    if (isFirstClick) {
                        vumString = "1";
                        isFirstClick = false;
                    } else {
                        vumString += "1";
                    }
                }
                break;
            case R.id.tv_two:
                if (vumString.equals("0")) {
                    vumString = "2";
                } else {
                    if (isFirstClick) {
                        vumString = "2";
                        isFirstClick = false;
                    } else {
                        vumString += "2";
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
                        vumString += "3";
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
                        vumString += "4";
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
                        vumString += "5";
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
                        vumString += "6";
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
                        vumString += "7";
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
                        vumString += "8";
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
                        vumString += "9";
                    }
                }
                break;
            // Zero is ignored on a lone "0", so no leading zeros build up; as the first press it
            // still replaces the prefilled value with "0".
            case R.id.tv_zero:
                if (vumString.equals("0")) {
                    return;
                } else {
                    if (isFirstClick) {
                        vumString = "0";
                        isFirstClick = false;
                    } else {
                        vumString += "0";
                    }
                }
                break;
            // Despite its id, this key appends a decimal point, and only in market value or lever
            // mode and only once, so lots text stays parseable by Integer.parseInt.
            case R.id.tv_zero_zero:
                if (mCurrentVumType == 1 || mCurrentVumType == 6 || vumString.contains(".")) {
                    return;
                }
                isFirstClick = false;
                vumString += ".";
                break;
            // Deleting the last character leaves "0" rather than an empty string, so the parses in
            // setOtherViewData have text to work on.
            case R.id.rl_delete:
                isFirstClick = false;
                if (vumString.length() > 0) {
                    vumString = vumString.substring(0, vumString.length() - 1);
                }
                if (TextUtils.isEmpty(vumString)) {
                    vumString = "0";
                }
                break;
            // Plus and minus work only on whole lots: a ratio choice is turned into lots mode
            // first, and in market value or lever mode the key returns before the displays or
            // listener are updated.
            case R.id.rl_keyboard_add:
                // 先判断点击之前是何类型view， 如果是半仓/全仓 则变为手数类型
                isFirstClick = false;
                // 设置类型 半仓 全仓
                if (mCurrentVumType == 6) {
                    // 更换view类型
                    mCurrentVumType = 1;
                    binding.llLots.setSelected(true);
                }
                if (mCurrentVumType != 1) {
                    return;
                }
                vumString = String.valueOf(Integer.parseInt(vumString) + 1);

                break;
            case R.id.rl_keyboard_down:
                dismiss();
                break;
            case R.id.rl_keyboard_reduce:
                // 先判断点击之前是何类型view， 如果是半仓/全仓 则变为手数类型
                isFirstClick = false;
                // 设置类型 半仓 全仓
                if (mCurrentVumType == 6) {
                    // 更换view类型
                    mCurrentVumType = 1;
                    binding.llLots.setSelected(true);
                }
                if (mCurrentVumType != 1) {
                    return;
                }
                // Minus stops at 0: from "1" or "0" the result is "0".
                int reduceNum = Integer.parseInt(vumString) - 1;
                if (reduceNum > 0) {
                    vumString = String.valueOf(reduceNum);
                } else {
                    vumString = "0";
                }
                break;

            // OK and the down arrow both dismiss; the tail below still refreshes the displays and
            // reports the final value.
            case R.id.tv_ok:
                dismiss();
                break;
            // Switching tabs sets isFirstClick, so the first digit replaces the value carried over
            // into the new type.
            case R.id.ll_lots:
                isFirstClick = true;
                changeViewState(R.id.ll_lots);
                break;
            case R.id.ll_market_value:
                isFirstClick = true;
                changeViewState(R.id.ll_market_value);
                break;

            case R.id.ll_lever:
                isFirstClick = true;
                changeViewState(R.id.ll_lever);
                break;
            default:
                break;
        }
        // Any key press after a ratio choice, including digits and delete, leaves type 6 for lots
        // mode, so the text is read as a lot count from then on.
        if (mCurrentVumType == 6) {
            // 更换view类型
            mCurrentVumType = 1;
            binding.llLots.setSelected(true);
        }
        // 更新 手数 市值 杠杆view
        setOtherViewData();

        // Reported after the refresh, so orderVum already matches vumString for types 1, 4 and 5.
        numListener.clickedViewType(mCurrentVumType, orderVum, vumString);
    }

    /**
     * 更换view状态 显示当前的点击试图的 手数 市值 杠杆 textview
     */
    private void setOtherViewData() {
        // The current type's text is the source: types 1, 4 and 5 derive orderVum from vumString
        // and fill the two other displays from it, while type 6 uses the orderVum set by the ratio
        // buttons and only redraws. Clearing the radio check in types 1, 4 and 5 drops any ratio
        // selection once the user edits by hand.
        switch (mCurrentVumType) {
            case 1:
                Logger.i(">>>-=", "orderVum>" + orderVum);
                binding.tvLots.setText(vumString + "00");
                orderVum = Integer.parseInt(vumString);
                binding.rgNum.clearCheck();
                // new BigDecimal(float) takes the float's exact binary value, and half-up rounding
                // applies to that value; market value is shown with one decimal, lever with four.
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum * 100)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum * 100)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 4:
                binding.tvMarketValue.setText(vumString);
                orderVum = getVolumeByMaintainAmount();
                binding.tvLots.setText(orderVum + "00");
                binding.rgNum.clearCheck();
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum * 100)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;

            case 5:
                binding.tvLever.setText(vumString);
                orderVum = getVolumeByLever();
                binding.tvLots.setText(orderVum + "00");
                binding.rgNum.clearCheck();
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum * 100)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;

            case 6:
                // No type tab is highlighted while a ratio is in force.
                binding.llLots.setSelected(false);
                binding.llLever.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.tvLots.setText(vumString + "00");
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum * 100)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum * 100)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
        }
    }

    /**
     * Switches the entry type when a tab is clicked; clicking the active tab returns early and
     * keeps the entry. The new type's text is taken from what is already displayed, so a switch
     * keeps the same order size.
     */
    private void changeViewState(int id) {

        switch (id) {
            case R.id.ll_lots:
                if (mCurrentVumType == 1) {
                    return;
                }
                binding.llLots.setSelected(true);
                binding.llMarketValue.setSelected(false);
                binding.llLever.setSelected(false);

                mCurrentVumType = 1;

                // The new type's entry starts from the current value of that field (the lot count
                // without the displayed "00"), so typing continues from what the user sees.
                vumString = String.valueOf(orderVum);
                break;
            case R.id.ll_market_value:
                if (mCurrentVumType == 4) {
                    return;
                }
                binding.llMarketValue.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llLever.setSelected(false);
                mCurrentVumType = 4;

                // Market value and lever start from their displayed text, for example "10000.0",
                // which may already contain a decimal point.
                vumString = binding.tvMarketValue.getText().toString();

                break;


            case R.id.ll_lever:
                if (mCurrentVumType == 5) {
                    return;
                }
                binding.llLever.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llMarketValue.setSelected(false);

                mCurrentVumType = 5;

                vumString = binding.tvLever.getText().toString();
                break;

        }
        // 清除 自定义半仓/全仓类型的view
        binding.rgNum.clearCheck();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != numListener) {
            numListener.isShow(false);
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }
}

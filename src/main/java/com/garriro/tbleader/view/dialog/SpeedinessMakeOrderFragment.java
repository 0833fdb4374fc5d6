/*
 * Shows a full-width dialog at the bottom of the screen for quickly placing one order against an
 * existing position. It fills the long and short volume and lever fields from the position, and
 * keeps each volume and its lever in step using account capital, contract size and the last price.
 * It builds an order when one of four open or close buttons is tapped. setPositionBean must run
 * before the dialog resumes. onResume subscribes to tick and capital results on RxBus and requests
 * the latest tick, and each matching tick with a non-zero last price schedules another request two
 * seconds later. The chosen price mode and offset decide the order price, and a confirmation
 * dialog sends the order and dismisses this one.
 */
package com.garriro.tbleader.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.BidAsksBean;
import com.garriro.tbleader.model.bean.TbCloseRuleBean;
import com.garriro.tbleader.model.bean.TbOpenRuleBean;
import com.garriro.tbleader.model.bean.TbOrderBean;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.bean.TradeAffirmBean;
import com.garriro.tbleader.model.body.TbQuantOrderBody;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.CapitalListResult;
import com.garriro.tbleader.network.response.TickResult;
import com.garriro.tbleader.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * The views are bound by hand in onCreateView. The four trade buttons start disabled and are
 * enabled only by the volume watchers.
 */
public class SpeedinessMakeOrderFragment extends DialogFragment implements View.OnClickListener {
    TextView tvCode;
    TextView tvName;
    TextView tvUpDown;
    TextView tvEntrustSellPrice;
    TextView tvUpLimitPrice;
    TextView tvEntrustBuyPrice;
    TextView tvDownLimitPrice;
    TextView tvPrice;
    LinearLayout llPrice;
    EditText editPrice;
    EditText editOffset;
    LinearLayout llOffset;
    LinearLayout llPriceView;
    TextView tvLongPosition;
    TextView tvLongLever;
    TextView tvShortPosition;
    TextView tvShortLever;
    EditText editLongVolume;
    EditText editLongLever;
    EditText editShortVolume;
    EditText editShortLever;
    TextView tvVolumeType;
    TextView tvBuy;
    RelativeLayout rlCloseBuy;
    TextView tvSell;
    RelativeLayout rlCloseSell;
    LinearLayout llOrderNormalType;
    TextView tvAccountName;
    RelativeLayout rlOpenBuy;
    RelativeLayout rlOpenSell;
    TextView tvLongClose;
    TextView tvShortClose;
    TextView tvCancel;

    /**
     * Gates getLastTick. It is set in onResume and cleared in both dismiss paths, so the
     * two-second refresh chain stops once the dialog is gone.
     */
    private boolean isVisible;//UI是否可见
    private TickBean mCurrentTickBean;
    /**
     * The position's hash code as a string, set by setPositionBean. It filters incoming ticks to
     * this contract and is parsed back to a long for the order.
     */
    private String mCurrentHashCode;
    /**
     * Price mode: 0 rival, 1 last, 3 appointed (typed) price, 6 submit price. It selects the
     * branch in getOrderPrice, and mode 3 also forces the offset to 0.
     */
    private int priceType;//价格类型
    private Subscription mTickResultSubscription,mCapitalListSubscription;
    private Window window;
    /**
     * Contract looked up from the position's hash code. It may be null if the lookup fails, in
     * which case makeOrder refuses to place the order.
     */
    private ContractBean mFutureMemberBean;
    /**
     * Capital entry whose index matches the position. Until a capital result arrives it stays
     * null, and the volume and lever conversions then yield 0.
     */
    private TbQuantCapitalBean mCapitalBean;
    private TbQuantPositionBean positionBean;
    private SpeedinessCallBack callBack;

    /**
     * Trade types passed to makeOrder. Types 0 and 3 are buys and types 1 and 2 are sells (see
     * getSide). Types 0 and 2 read the long volume field and types 1 and 3 read the short one.
     */
    private static final int TRADE_TYPE_OPEN_LONG = 0;//买开
    private static final int TRADE_TYPE_OPEN_SHORE = 1;//卖开
    private static final int TRADE_TYPE_CLOSE_LONG = 2;//卖平
    private static final int TRADE_TYPE_CLOSE_SHORT = 3;//买平

    /**
     * Guard flags that break the feedback loop between paired fields. A flag is set to true just
     * before code writes the counterpart field, so that field's watcher skips recomputing and then
     * clears the flag. Without them, a volume edit would rewrite the lever, which would rewrite
     * the volume, and so on.
     */
    private boolean longVolIsSet,longLeverIsSet,shortVolIsSet,shortLeverIsSet;
    private static final int  UPDATE_TICK = 458;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     * UPDATE_TICK messages re-request the tick on that thread.
     */
    private Handler mTickHandler = new  Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //重新请求最新行情
                case UPDATE_TICK:
                    getLastTick();
                    break;
                default:
                    break;
            }
        }
    };

    public SpeedinessMakeOrderFragment() {
    }

    /**
     * The argument bundle is empty. The position must be supplied afterwards through
     * setPositionBean.
     */
    public static SpeedinessMakeOrderFragment newInstance() {
        Bundle args = new Bundle();
        SpeedinessMakeOrderFragment fragment = new SpeedinessMakeOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSpeedinessCallBack(SpeedinessCallBack speedinessCallBack) {
        callBack = speedinessCallBack;
    }

    /**
     * 设置数据包
     */
    public void setPositionBean(TbQuantPositionBean bean) {
        // Expects a non-null bean. The hash code is kept as a string and parsed back to a long for
        // the contract lookup.
        positionBean = bean;
        mCurrentHashCode = String.valueOf(positionBean.getHashCode());
        mFutureMemberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mCurrentHashCode));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title must be removed before the layout is attached, which is why this runs ahead of
        // the inflate.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_speediness_make_order, container,
                false);
        tvCode = (TextView) view.findViewById(R.id.tv_code);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvUpDown = (TextView) view.findViewById(R.id.tv_up_down);
        tvEntrustSellPrice = (TextView) view.findViewById(R.id.tv_entrust_sell_price);
        tvUpLimitPrice = (TextView) view.findViewById(R.id.tv_up_limit_price);
        tvEntrustBuyPrice = (TextView) view.findViewById(R.id.tv_entrust_buy_price);
        tvDownLimitPrice = (TextView) view.findViewById(R.id.tv_down_limit_price);
        tvPrice = (TextView) view.findViewById(R.id.tv_price);
        llPrice = (LinearLayout) view.findViewById(R.id.ll_price);
        editPrice = (EditText) view.findViewById(R.id.edit_price);
        editOffset = (EditText) view.findViewById(R.id.edit_offset);
        llOffset = (LinearLayout) view.findViewById(R.id.ll_offset);
        llPriceView = (LinearLayout) view.findViewById(R.id.ll_price_view);
        tvLongPosition = (TextView) view.findViewById(R.id.tv_long_position);
        tvLongLever = (TextView) view.findViewById(R.id.tv_long_lever);
        tvShortPosition = (TextView) view.findViewById(R.id.tv_short_position);
        tvShortLever = (TextView) view.findViewById(R.id.tv_short_lever);
        editLongVolume = (EditText) view.findViewById(R.id.edit_long_volume);
        editLongLever = (EditText) view.findViewById(R.id.edit_long_lever);
        editShortVolume = (EditText) view.findViewById(R.id.edit_short_volume);
        editShortLever = (EditText) view.findViewById(R.id.edit_short_lever);
        tvVolumeType = (TextView) view.findViewById(R.id.tv_volume_type);
        tvBuy = (TextView) view.findViewById(R.id.tv_buy);
        rlCloseBuy = (RelativeLayout) view.findViewById(R.id.rl_close_buy);
        tvSell = (TextView) view.findViewById(R.id.tv_sell);
        rlCloseSell = (RelativeLayout) view.findViewById(R.id.rl_close_sell);
        llOrderNormalType = (LinearLayout) view.findViewById(R.id.ll_order_normal_type);
        tvAccountName = (TextView) view.findViewById(R.id.tv_account_name);
        rlOpenBuy = (RelativeLayout) view.findViewById(R.id.rl_open_buy);
        rlOpenSell = (RelativeLayout) view.findViewById(R.id.rl_open_sell);
        tvLongClose = (TextView) view.findViewById(R.id.tv_long_close);
        tvShortClose = (TextView) view.findViewById(R.id.tv_short_close);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        rlOpenBuy.setOnClickListener(this);
        rlOpenSell.setOnClickListener(this);
        rlCloseSell.setOnClickListener(this);
        rlCloseBuy.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        llPriceView.setOnClickListener(this);

        // Disabled until a volume watcher sees a positive volume. onResume's setText calls trigger
        // the watchers, which set the real initial state.
        rlCloseBuy.setEnabled(false);
        rlCloseSell.setEnabled(false);
        rlOpenSell.setEnabled(false);
        rlOpenBuy.setEnabled(false);

        editLongVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enables the buy-side buttons from the typed long volume. Open needs a volume
                // above 0; close also needs it not to exceed the long available quantity. Example:
                // with 3 available, typing 5 enables open and disables close, while typing 2
                // enables both.
                if (TextUtils.isEmpty(editLongVolume.getText().toString())){
                    rlOpenBuy.setEnabled(false);
                    rlCloseBuy.setEnabled(false);
                }else {
                    int vol = Integer.parseInt(editLongVolume.getText().toString());
                    if (vol<=0){
                        rlOpenBuy.setEnabled(false);
                        rlCloseBuy.setEnabled(false);
                    }else {
                        rlOpenBuy.setEnabled(true);
                        if (vol>0&&vol<=positionBean.getLongAvailableQuantity()){
                            rlCloseBuy.setEnabled(true);
                        }else {
                            rlCloseBuy.setEnabled(false);
                        }
                    }
                }

                // Recomputes the long lever only for user edits. When setVolumeByLever wrote this
                // text, the flag is true, so the lever is left alone. The flag is reset either
                // way.
                if (!longVolIsSet){
                    setLeverByVolume(true);
                }
                longVolIsSet = false;
            }
        });
        editLongLever.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same guard as the volume watcher: only user edits of the lever recompute the
                // long volume.
                if (!longLeverIsSet){
                    setVolumeByLever(true);
                }
                longLeverIsSet = false;

            }
        });

        editShortVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirror of the long volume watcher, checked against the short available quantity.
                // It controls the open-sell and close-sell buttons.
                if (TextUtils.isEmpty(editShortVolume.getText().toString())){
                    rlOpenSell.setEnabled(false);
                    rlCloseSell.setEnabled(false);
                }else {
                    int vol = Integer.parseInt(editShortVolume.getText().toString());
                    if (vol<=0){
                        rlOpenSell.setEnabled(false);
                        rlCloseSell.setEnabled(false);
                    }else {
                        rlOpenSell.setEnabled(true);
                        if (vol>0&&vol<=positionBean.getShortAvailableQuantity()){
                            rlCloseSell.setEnabled(true);
                        }else {
                            rlCloseSell.setEnabled(false);
                        }
                    }
                }

                if (!shortVolIsSet){
                    setLeverByVolume(false);
                }
                shortVolIsSet = false;
            }
        });
        editShortLever.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only user edits of the short lever recompute the short volume.
                if (!shortLeverIsSet){
                    setVolumeByLever(false);
                }
                shortLeverIsSet = false;

            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //获取相应的窗口
        window = getDialog().getWindow();

        //设置背景为透明色
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置相应的动画
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        /**
         * 设置窗口的显示位置
         */
        WindowManager.LayoutParams wlp = window.getAttributes();
        /**
         * 设置对话框置底显示
         */
        wlp.gravity = Gravity.BOTTOM;
        //获取屏幕的宽度，并将宽度设为该宽度
        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        // Sets the width to the screen width in pixels and the gravity to BOTTOM, so the dialog
        // spans the screen at its foot.
        wlp.width = windowWidth;
        window.setAttributes(wlp);
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        // Each resume resets the price mode to rival price with the offset row shown, whatever
        // mode was persisted before.
        priceType = 0;
        tvPrice.setText(ResourceUtils.getString(R.string.rival_price));
        llOffset.setVisibility(View.VISIBLE);
        editPrice.setVisibility(View.GONE);
        // Without a position nothing is filled in and no subscriptions or tick request are
        // started.
        if (positionBean == null){
            return;
        }
        // All four guards are raised before the fields are filled, so these programmatic writes do
        // not cross-update each other. The volume watchers still update the button states.
        longVolIsSet = true;
        longLeverIsSet = true;
        shortVolIsSet = true;
        shortLeverIsSet = true;
        tvCode.setText(positionBean.getCodeExch());
        tvName.setText(positionBean.getCodeName());
        tvAccountName.setText(positionBean.getUserCode());

        tvLongPosition.setText(String.valueOf(positionBean.getLongPosition()));
        tvLongLever.setText(Utils.getLeverDecimalValueString(positionBean.getLongLever()));
        tvShortPosition.setText(String.valueOf(positionBean.getShortPosition()));
        tvShortLever.setText(Utils.getLeverDecimalValueString(positionBean.getShortLever()));

        tvLongClose.setText(String.valueOf(positionBean.getLongAvailableQuantity()));
        tvShortClose.setText(String.valueOf(positionBean.getShortAvailableQuantity()));

        // Volumes default to the available (closable) quantities, so the close buttons start
        // enabled whenever that quantity is positive.
        editLongVolume.setText(String.valueOf(positionBean.getLongAvailableQuantity()));
        editLongLever.setText(Utils.getLeverDecimalValueString(positionBean.getLongLever()));
        editShortVolume.setText(String.valueOf(positionBean.getShortAvailableQuantity()));
        editShortLever.setText(Utils.getLeverDecimalValueString(positionBean.getShortLever()));

        //实时行情
        if (mTickResultSubscription != null)
            RxBus.getInstance().UnSubscribe(mTickResultSubscription, mCapitalListSubscription);
        // Old subscriptions are dropped before new ones are made, so a repeated resume does not
        // leave duplicate handlers on the same events.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class)
                .subscribe(result -> handlerTickResult(result));

        //账户资金
        mCapitalListSubscription = RxBus.getInstance().toObservable(CapitalListResult.class)
                .subscribe(result -> handlerCapitalListResult(result));
        // Starts the refresh chain. Later requests are scheduled from handlerTickResult.
        getLastTick();
    }

    /**
     * Asks for the latest tick of this position's contract by dispatching a message with a
     * "hashCode" entry. Nothing is sent once the dialog is no longer visible.
     */
    public void getLastTick() {
        if (positionBean == null){
            return;
        }
        if (!TextUtils.isEmpty(String.valueOf(positionBean.getHashCode())) && isVisible) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("hashCode", String.valueOf(positionBean.getHashCode()));
            Logger.i("<<>>", "get last 2");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, hashMap);
        }
    }
    @Override
    public void onClick(View v) {
        // Close-short and close-long are wired to the close-sell and close-buy layouts
        // respectively, matching the volume fields that enable them.
        switch (v.getId()){
            case R.id.rl_open_buy:
                //买开
                makeOrder(TRADE_TYPE_OPEN_LONG);
                break;
            case R.id.rl_open_sell:
                //卖开
                makeOrder(TRADE_TYPE_OPEN_SHORE);
                break;
            case R.id.rl_close_sell:
                //买平
                makeOrder(TRADE_TYPE_CLOSE_SHORT);
                break;
            case R.id.rl_close_buy:
                //卖平
                makeOrder(TRADE_TYPE_CLOSE_LONG);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_price_view:
                // The popup is anchored to the price row. Its item ids are handled by
                // upDatePriceView.
                PopupMenu popMenu = new PopupMenu(getActivity(), llPrice, Gravity.RIGHT);
                popMenu.inflate(R.menu.menu_order_price);
                popMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        upDatePriceView(menuItem.getItemId());
                        return true;
                    }
                });
                popMenu.show();
                break;
            default:
                break;

        }
    }

    private void handlerTickResult(TickResult result) {
        // An error result is shown as a toast and leaves the current tick and the refresh chain as
        // they were.
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            TBToast.show(result.getErrorMsg());
            return;
        }
        // With no contract hash code, pending refreshes are cancelled and the user is told the
        // contract was not found.
        if(TextUtils.isEmpty(mCurrentHashCode )){
            mTickHandler.removeCallbacksAndMessages(null);
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_no_find));
            return;
        }
        TickBean tickBean = result.getTickBean();
        // Ticks for other contracts arrive on the same bus and are ignored.
        if (!mCurrentHashCode.equals(tickBean.getHashCode() + "")) {
            return;
        }
        mCurrentTickBean = tickBean;
        ContractBean contract = TBPlateGroupManager.getInstance().getContractById(mCurrentTickBean.getHashCode());
        // Defaults to 4 decimal places when the contract lookup fails.
        int digit = 4;
        if (contract != null)
            digit = contract.getDecDigits();
        tvUpLimitPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getUpperLimit(), digit));
        tvDownLimitPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getLowerLimit(), digit));
        // Only the first bid/ask level is shown, as "price / volume". Without levels, both fields
        // show the default text.
        if(mCurrentTickBean.getBidAsks() != null && mCurrentTickBean.getBidAsks().size() > 0) {
            tvEntrustSellPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getAsk(), digit)+"   "+"/"+"   "+String.valueOf(mCurrentTickBean.getBidAsks().get(0).getAskVol()));
            tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getBid(), digit)+"   "+"/"+"   "+String.valueOf(mCurrentTickBean.getBidAsks().get(0).getBidVol()));
        } else {
            tvEntrustSellPrice.setText(ResourceUtils.getString(R.string.default_text));
            tvEntrustBuyPrice.setText(ResourceUtils.getString(R.string.default_text));
        }

        // A last price of 0 shows "0" and does not schedule a new request, so the polling chain
        // stops until something calls getLastTick again.
        if(mCurrentTickBean.getLast() == 0) {
            tvUpDown.setText("0");
        } else {
            // Passes the change ratio to the percent formatter. Example: last 5100 and previous
            // close 5000 give (5100 - 5000) / 5000 = 0.02. A last price at or above the previous
            // close is coloured red and below it green.
            String value = Utils.getPercentValueString((mCurrentTickBean.getLast()-mCurrentTickBean.getPreClosePrice())*1.0/mCurrentTickBean.getPreClosePrice());
            tvUpDown.setText(value);
            if (mCurrentTickBean.getLast() >= mCurrentTickBean.getPreClosePrice()) {
                tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // Clears any pending refresh first, so at most one delayed request is queued. The
            // posted runnable fires UPDATE_TICK after 2000 ms, which calls getLastTick again.
            mTickHandler.removeCallbacksAndMessages(null);
            mTickHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTickHandler.sendEmptyMessage(UPDATE_TICK);
                }
            }, 2 * 1000);
        }
    }

    /**
     * 处理账户资金
     * @param result
     */
    private void handlerCapitalListResult(CapitalListResult result){
        // Results carrying an error are ignored. Otherwise the loop keeps the entry whose index
        // equals the position's index; if several match, the last one wins.
        if (TextUtils.isEmpty(result.getErrorMsg())){
            for (int i = 0; i <result.getData().size() ; i++) {
                if (result.getData().get(i).getIndex() == positionBean.getIndex()){
                    mCapitalBean = result.getData().get(i);
                }
            }

        }
    }

    /**
     *
     * 根据杠杆设置手数
     * @param param true 多单
     */
    private void setVolumeByLever( boolean  param){
        // Converts a lever to a volume: vol = round(lever × dynamicAmount / (contractUnit ×
        // bigPointValue × last)). Example: lever 2, amount 100000, unit 10, point value 1 and last
        // 5000 give 2 × 100000 / 50000 = 4. Missing data or a parse failure leaves vol at 0.
        int vol = 0;
        if (TextUtils.isEmpty(editLongLever.getText().toString())|| mCapitalBean == null || mFutureMemberBean == null || mCurrentTickBean == null){
            vol = 0;
        }else {
            try {
                if (param){//多单
                    vol = (int) Math.round(
                            Float.parseFloat(editLongLever.getText().toString())
                                    * (float) mCapitalBean.getDynamicAmount() /
                                    (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()
                                            * mCurrentTickBean.getLast()));
                }else {
                    vol = (int) Math.round(
                            Float.parseFloat(editShortLever.getText().toString())
                                    * (float) mCapitalBean.getDynamicAmount() /
                                    (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()
                                            * mCurrentTickBean.getLast()));

                }

            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // Raises the guard before writing, so the volume watcher updates the buttons but does not
        // write the lever back.
        if (param){
            longVolIsSet = true;
            editLongVolume.setText(String.valueOf(vol));
        }else {
            shortVolIsSet = true;
            editShortVolume.setText(String.valueOf(vol));
        }
    }

    /**
     * 根据数量设置杠杆
     * @param param true 多单
     */
    private void setLeverByVolume(boolean param){
        // Inverse of setVolumeByLever: lever = volume × contractUnit × bigPointValue × last /
        // dynamicAmount. Example: 4 × 10 × 1 × 5000 / 100000 = 2, written as "2.0000". It gives 0
        // while the capital, tick or contract is missing, or when the volume field is empty.
        double leverRet = 0;

        if (mCapitalBean == null || mCurrentTickBean ==null || mFutureMemberBean == null){
            leverRet = 0;
        }else {
            if (param){//多单
                if (TextUtils.isEmpty(editLongVolume.getText())){
                    leverRet = 0;
                }else {
                    leverRet = (Integer.parseInt(editLongVolume.getText().toString())
                            * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()
                            * mCurrentTickBean.getLast())/ mCapitalBean.getDynamicAmount();

                }
            }else {//空单
                if (TextUtils.isEmpty(editShortVolume.getText())){
                    leverRet = 0;
                }else {
                    leverRet = (Integer.parseInt(editShortVolume.getText().toString())
                            * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()
                            * mCurrentTickBean.getLast())/ mCapitalBean.getDynamicAmount();

                }
            }
        }

        // The result is rounded half-up to 4 decimals. The guard is raised so the lever watcher
        // does not recompute the volume from this write.
        if (param){
            longLeverIsSet = true;
            editLongLever.setText(new BigDecimal(leverRet).setScale(4,BigDecimal.ROUND_HALF_UP).toPlainString());
        }else {
            shortLeverIsSet = true;
            editShortLever.setText(new BigDecimal(leverRet).setScale(4,BigDecimal.ROUND_HALF_UP).toPlainString());
        }

    }

    /**
     * 更新下单方式
     */
    private void upDatePriceView(int id){
        // Accepts both the menu item ids and the raw mode codes 0, 1, 3 and 6, and maps each to
        // the same mode. Every mode except appointed price shows the offset row and hides the
        // price field.
        switch (id) {
            case 6:
            case R.id.submit_price:
                tvPrice.setText(ResourceUtils.getString(R.string.submit_price));
                priceType = 6;
                llOffset.setVisibility(View.VISIBLE);
                editPrice.setVisibility(View.GONE);
                break;
            case R.id.appoint_price:
            case 3:
                tvPrice.setText(ResourceUtils.getString(R.string.appoint_price));
                priceType = 3;
                llOffset.setVisibility(View.GONE);
                editPrice.setVisibility(View.VISIBLE);
                editPrice.setEnabled(true);
                // Appointed price starts from the first-level ask, or from 0 when no levels are
                // known. The user can then edit it.
                if (mCurrentTickBean != null && mCurrentTickBean.getBidAsks() != null && mCurrentTickBean.getBidAsks().size() > 0) {
                    editPrice.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getAsk()));
                } else {
                    editPrice.setText(String.valueOf(0));
                }
                break;
            case 0:
            case R.id.rival_price:
                tvPrice.setText(ResourceUtils.getString(R.string.rival_price));
                priceType = 0;
                llOffset.setVisibility(View.VISIBLE);
                editPrice.setVisibility(View.GONE);
                break;
            case 1:
            case R.id.last_price:
                tvPrice.setText(ResourceUtils.getString(R.string.last_price_title));
                priceType = 1;
                llOffset.setVisibility(View.VISIBLE);
                editPrice.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The chosen mode is persisted on every call, including the default branch, which keeps
        // the current mode.
        SharedPreferenceHelper.setOrderPriceType(priceType);
    }

    /**
     * 下单
     * @param param type
     */
    private void makeOrder(int param){
        // An order is refused when the contract is unknown or the computed price is not positive.
        // A price of 0 also results from a missing tick or an empty appointed price.
        if (mFutureMemberBean ==null){
            TBToast.showLong(ResourceUtils.getString(R.string.contract_is_null));
            return;
        }
        if (getOrderPrice(param)<=0){
            TBToast.showLong("下单失败：价格为0");
            return;
        }
        TbQuantOrderBody body = new TbQuantOrderBody();
        // The open and close rules carry the same offset, mode and price. The order bean below
        // always uses price type 1 with the already computed price.
        TbOpenRuleBean openRuleBean = new TbOpenRuleBean();
        openRuleBean.setOffset(getOffset());
        openRuleBean.setRuleType(priceType);
        openRuleBean.setValue(getOrderPrice(param));
        TbCloseRuleBean closeRuleBean = new TbCloseRuleBean();
        closeRuleBean.setOffset(getOffset());
        closeRuleBean.setRuleType(priceType);
        closeRuleBean.setValue(getOrderPrice(param));

        List<TbOrderBean> list = new ArrayList<>();
        TbOrderBean orderBean = new TbOrderBean();
        orderBean.setIndex(positionBean.getIndex());
        orderBean.setHashCode(Long.parseLong(mCurrentHashCode));
        orderBean.setSide(getSide(param));
        orderBean.setCombOffset(getCombOffset(param));
        orderBean.setPriceType(1);
        orderBean.setPrice(getOrderPrice(param));
        orderBean.setOffset(getOffset());
        orderBean.setVolume(getVolumeByType(param));
        // Insert time is the current epoch time in whole seconds, cast to int.
        orderBean.setInsertTime((int) (System.currentTimeMillis() / 1000));
        orderBean.setSource("移动端"+"_"+"快速下单");
        list.add(orderBean);


        body.setCloseRule(closeRuleBean);
        body.setOpenRule(openRuleBean);
        body.setOrderList(list);

        TradeAffirmBean bean = new TradeAffirmBean();
        bean.setBuySell(getSide(param));
        // The contract code shown for confirmation is the trade code up to its first dot, for
        // example "AB.CD" becomes "AB".
        bean.setContractCode(mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")));
        bean.setContractName(mFutureMemberBean.getCodeName());
        bean.setOpenClose(getCombOffset(param));
        bean.setPrice(getOrderPrice(param));
        bean.setSpeculate("-");
        bean.setTradeAccount(positionBean.getUserCode());
        bean.setPriceOffset(getOffset());
        bean.setTradeType(3);
        bean.setVolume(getVolumeByType(param) + "");

        // A zero volume only shows a limit toast. Otherwise the confirmation dialog is shown, and
        // its submit sends the prepared body and closes this dialog.
        if (getVolumeByType(param)==0){
            TBToast.show(ResourceUtils.getString(R.string.trade_order_limit));
        }else {
            TbQuantTradeDialogFragment tradeQuantDialogFragment = TbQuantTradeDialogFragment.newInstance(bean);
            tradeQuantDialogFragment.setSubmitListener(new TbQuantTradeDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    TBQuantMutualManager.getTBQuantInstance().makeTbQuantOrder(body);
                    dismiss();
                }
            });
            tradeQuantDialogFragment.show(getActivity().getSupportFragmentManager(), "TbQuantTradeDialogFragment");
        }
    }

    /**
     * 获取偏移量
     */
    private int getOffset(){
        // Returns 0 when the field is empty, when the mode is appointed price (3), or when the
        // text fails to parse. Otherwise it returns the typed offset.
        int offset = 0;
        try{
            if (TextUtils.isEmpty(editOffset.getText())){
                offset = 0;
            }else {
                if (priceType == 3){//指定价
                    offset = 0;
                }else {
                    offset = Integer.parseInt(editOffset.getText().toString());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return offset;
    }

    /**
     * Types 0 and 2 read the long volume field and types 1 and 3 read the short one. An empty
     * field counts as 0.
     */
    private int getVolumeByType(int param){
        int ret = 0;
        if (param == TRADE_TYPE_OPEN_LONG || param == TRADE_TYPE_CLOSE_LONG){
            if (TextUtils.isEmpty(editLongVolume.getText())){
                ret = 0;
            }else {
                ret = Integer.parseInt(editLongVolume.getText().toString());
            }
        }else {
            if (TextUtils.isEmpty(editShortVolume.getText())){
                ret = 0;
            }else {
                ret = Integer.parseInt(editShortVolume.getText().toString());
            }
        }
        return ret;
    }


    /**
     * 获取下单价格
     * @param type 下单类型
     */
    private Float getOrderPrice(int type) {
        // Returns 0 until a tick with at least one bid/ask level and a contract are known.
        float price = 0;
        if (mCurrentTickBean == null || mFutureMemberBean == null || mCurrentTickBean.getBidAsks() == null || mCurrentTickBean.getBidAsks().size() == 0) {
            return 0f;
        }
        int offset = getOffset();
        float minMove = 1;
        // The offset is scaled to price units by the contract's decimal digits, then multiplied by
        // its minimum move. Example: 2 digits, offset 3 and a minimum move of 1 give 3 × 0.01 × 1
        // = 0.03. Digit counts outside 1 to 4 use a factor of 1.
        switch (mFutureMemberBean.getDecDigits()) {
            case 1:
                minMove = offset * 0.1F;
                break;
            case 3:
                minMove = offset * 0.001F;
                break;
            case 2:
                minMove = offset * 0.01F;
                break;
            case 4:
                minMove = offset * 0.0001F;
                break;
            default:
                minMove = offset * 1.0F;
                break;
        }
        minMove *= mFutureMemberBean.getMinMove();

        BidAsksBean bidAsksBeans = mCurrentTickBean.getBidAsks().get(0);

        // Buys add the scaled offset and sells subtract it. Rival price buys at the ask and sells
        // at the bid. Submit price (6) buys at the bid and sells at the ask. Mode 1 and any other
        // mode use the last price, while mode 3 takes the typed price with no offset.
        switch (type) {
            case TRADE_TYPE_OPEN_LONG://买
            case TRADE_TYPE_CLOSE_SHORT://买平
                if (priceType == 0) {//对手价
                    price = (float) (bidAsksBeans.getAsk() + minMove);
                } else if (priceType == 3) {
                    if (TextUtils.isEmpty(editPrice.getText())){
                        price = 0;
                    }else {
                        price = Float.parseFloat(editPrice.getText().toString());

                    }
                } else if (priceType == 6) {//挂单价
                    price = (float) (bidAsksBeans.getBid() + minMove);
                } else {
                    price = (float) (mCurrentTickBean.getLast() + minMove);
                }
                break;
            case TRADE_TYPE_OPEN_SHORE://卖
            case TRADE_TYPE_CLOSE_LONG://卖平
                if (priceType == 0) {
                    price = (float) (bidAsksBeans.getBid() - minMove);
                } else if (priceType == 3) {
                    if (TextUtils.isEmpty(editPrice.getText())){
                        price = 0;
                    }else {
                        price = Float.parseFloat(editPrice.getText().toString());
                    }
                } else if (priceType == 6) {
                    price = (float) (bidAsksBeans.getAsk() - minMove);
                } else {
                    price = (float) (mCurrentTickBean.getLast() - minMove);
                }
                break;
        }
        return price;
    }

    @Override
    public void dismiss() {
        // Both dismissal paths mark the dialog invisible, drop the two subscriptions and cancel
        // any queued tick refresh, so no callbacks reach the closed dialog.
        super.dismiss();
        isVisible = false;
        if (mTickResultSubscription != null)
            RxBus.getInstance().UnSubscribe(mTickResultSubscription,mCapitalListSubscription);
        mTickHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isVisible = false;
        if (mTickResultSubscription != null)
            RxBus.getInstance().UnSubscribe(mTickResultSubscription, mCapitalListSubscription);
        mTickHandler.removeCallbacksAndMessages(null);
        // Notifies the owner after teardown. This runs on every dismissal, including the one after
        // a submitted order.
        callBack.isVisible();
    }

    /**
     * 开平
     * @param type 下单类型
     */
    private int getCombOffset(int type){
        // Opening types (0 and 1) return 2 and closing types (2 and 3) return 7. The same value
        // goes into the order and the confirmation.
        if (type == TRADE_TYPE_OPEN_LONG || type == TRADE_TYPE_OPEN_SHORE){
            return 2;
        }else {
            return 7;
        }
    }

    /**
     * 买卖
     * @param type 下单类型
     */
    private int getSide(int type){
        // Open-long and close-short are side 1 and the two sell types are side 2.
        if (type == TRADE_TYPE_OPEN_LONG || type == TRADE_TYPE_CLOSE_SHORT){
            return 1;
        }else {
            return 2;
        }
    }

    /**
     * Implemented by the owner of the dialog and called from onDismiss, so it must be set before
     * the dialog can be dismissed.
     */
    public interface SpeedinessCallBack{
        void isVisible();
    }
}

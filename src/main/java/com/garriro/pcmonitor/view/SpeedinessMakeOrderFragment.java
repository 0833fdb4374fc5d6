/*
 * Shows a bottom-anchored dialog for placing a quick order against one held position, where the
 * user picks a side, a volume or leverage, and a price rule. The caller sets the position and a
 * callback before showing it. onResume then fills the views, listens for capital results on RxBus
 * and starts a tick subscription whose data is passed to a main-looper Handler. Each matching tick
 * refreshes the quote views and becomes mCurrentTickBean, which feeds the two-way volume/leverage
 * conversion and the order price together with the capital record and the contract properties. A
 * button press builds the order body and a confirmation bean, and only the confirmation dialog's
 * submit sends the order; dismissal tears down the subscriptions and pending handler work.
 */
package com.garriro.pcmonitor.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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

import com.garriro.bean.BidAsksBean;
import com.garriro.bean.ContractBean;
import com.garriro.common.model.bean.TradeAffirmBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.field.TbQuantCapitalBean;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.TbCloseRuleBean;
import com.garriro.pcmonitor.bean.TbOpenRuleBean;
import com.garriro.pcmonitor.bean.TbOrderBean;
import com.garriro.pcmonitor.body.TbQuantOrderBody;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.CapitalListResult;
import com.garriro.pcmonitor.widget.TbQuantTradeDialogFragment;
import com.garriro.subscribe.SubscriberBody;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SpeedinessMakeOrderFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Trade type codes passed from onClick to makeOrder; they choose the side, the open/close
     * flag, which volume field is read, and whether the price offset is added or subtracted.
     */
    private static final int TRADE_TYPE_OPEN_LONG = 0;//开多
    private static final int TRADE_TYPE_OPEN_SHORE = 1;//开空
    private static final int TRADE_TYPE_CLOSE_LONG = 2;//平多
    private static final int TRADE_TYPE_CLOSE_SHORT = 3;//平空
    /**
     * The what code for tick messages on mTickHandler, used by the subscriber hand-off.
     */
    private static final int UPDATE_TICK = 0x1CA;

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
     * Price rule code written by upDatePriceView and sent as the rule type: 0 rival price, 1 last
     * price, 3 appointed price typed by the user, 6 submit price. onResume resets it to 0 on every
     * resume.
     */
    private int priceType;
    private Window window;
    private SpeedinessCallBack callBack;
    private CommonDataSubscriberManager subscriberManager;
    private TbQuantPositionBean positionBean;
    /**
     * Latest tick for the position's contract, set only by handlerTickResult after the hash check;
     * while it is null, order prices and volume/leverage conversions come out as 0.
     */
    private TickField mCurrentTickBean;
    /**
     * Contract hash taken from the position; ticks carrying any other hash id are rejected in
     * handlerTickResult.
     */
    private Long mCurrentHashCode;
    /**
     * Contract properties (decimal digits, minimum move, contract unit, big point value, trade
     * code) used for pricing and conversions; makeOrder refuses to proceed while this is null.
     */
    private ContractBean mFutureMemberBean;
    /**
     * Capital record whose index equals the position's index; its dynamic amount is the money side
     * of both leverage conversions, which yield 0 until it arrives.
     */
    private TbQuantCapitalBean mCapitalBean;
    private Subscription mCapitalListSubscription;
    private boolean isVisible;
    // 是否由代码设置的参数值
    private boolean longLeverIsSet;
    /**
     * Each flag is raised just before code writes into its field, so that field's watcher skips
     * recomputing the paired field and then lowers the flag. Without this, a code-written volume
     * would recompute the lever, which would recompute the volume, and so on.
     */
    private boolean longVolIsSet;
    private boolean shortLeverIsSet;
    private boolean shortVolIsSet;

    /**
     * Bound to the main looper so ticks delivered through the subscriber callback can touch views;
     * only UPDATE_TICK messages are handled, all others are ignored.
     */
    private Handler mTickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TICK: {
                    handlerTickResult((TickField) msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Re-renders the stored tick. handlerTickResult re-queues this every 2 seconds, so the quote
     * views keep refreshing between ticks until the handler's callbacks are cleared.
     */
    private final Runnable mTickRepost = new Runnable() {
        @Override
        public void run() {
            handlerTickResult(mCurrentTickBean);
        }
    };

    /**
     * Creates the dialog with an empty arguments bundle; the position and callback are supplied
     * afterwards through the setters.
     */
    public static SpeedinessMakeOrderFragment newInstance() {

        Bundle args = new Bundle();
        SpeedinessMakeOrderFragment fragment = new SpeedinessMakeOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSpeedinessCallBack(SpeedinessCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Must receive a non-null position before the dialog resumes. It caches the contract hash and
     * looks up the contract properties that are used for tick validation, pricing and the
     * confirmation code.
     */
    public void setPositionBean(TbQuantPositionBean positionBean) {
        this.positionBean = positionBean;
        mCurrentHashCode = positionBean.getHashCode();
        mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mCurrentHashCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is removed before inflation so the dialog shows only the inflated
        // layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.fragment_dialog_speediness_make_order, container, false);
        tvCode = rootView.findViewById(R.id.tv_code);
        tvName = rootView.findViewById(R.id.tv_name);
        tvUpDown = rootView.findViewById(R.id.tv_up_down);
        tvEntrustSellPrice = rootView.findViewById(R.id.tv_entrust_sell_price);
        tvUpLimitPrice = rootView.findViewById(R.id.tv_up_limit_price);
        tvEntrustBuyPrice = rootView.findViewById(R.id.tv_entrust_buy_price);
        tvDownLimitPrice = rootView.findViewById(R.id.tv_down_limit_price);
        tvPrice = rootView.findViewById(R.id.tv_price);
        llPrice = rootView.findViewById(R.id.ll_price);
        editPrice = rootView.findViewById(R.id.edit_price);
        editOffset = rootView.findViewById(R.id.edit_offset);
        llOffset = rootView.findViewById(R.id.ll_offset);
        llPriceView = rootView.findViewById(R.id.ll_price_view);
        tvLongPosition = rootView.findViewById(R.id.tv_long_position);
        tvLongLever = rootView.findViewById(R.id.tv_long_lever);
        tvShortPosition = rootView.findViewById(R.id.tv_short_position);
        tvShortLever = rootView.findViewById(R.id.tv_short_lever);
        editLongVolume = rootView.findViewById(R.id.edit_long_volume);
        editLongLever = rootView.findViewById(R.id.edit_long_lever);
        editShortVolume = rootView.findViewById(R.id.edit_short_volume);
        editShortLever = rootView.findViewById(R.id.edit_short_lever);
        tvVolumeType = rootView.findViewById(R.id.tv_volume_type);
        tvBuy = rootView.findViewById(R.id.tv_buy);
        rlCloseBuy = rootView.findViewById(R.id.rl_close_buy);
        tvSell = rootView.findViewById(R.id.tv_sell);
        rlCloseSell = rootView.findViewById(R.id.rl_close_sell);
        llOrderNormalType = rootView.findViewById(R.id.ll_order_normal_type);
        tvAccountName = rootView.findViewById(R.id.tv_account_name);
        rlOpenBuy = rootView.findViewById(R.id.rl_open_buy);
        rlOpenSell = rootView.findViewById(R.id.rl_open_sell);
        tvLongClose = rootView.findViewById(R.id.tv_long_close);
        tvShortClose = rootView.findViewById(R.id.tv_short_close);
        tvCancel = rootView.findViewById(R.id.tv_cancel);

        // Every click routes to onClick, which dispatches on the view id.
        rlOpenBuy.setOnClickListener(this);
        rlOpenSell.setOnClickListener(this);
        rlCloseSell.setOnClickListener(this);
        rlCloseBuy.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        llPriceView.setOnClickListener(this);

        // The order buttons start disabled; the volume watchers enable them once a positive volume
        // is present.
        rlCloseBuy.setEnabled(false);
        rlCloseSell.setEnabled(false);
        rlOpenSell.setEnabled(false);
        rlOpenBuy.setEnabled(false);

        // An empty or non-positive long volume disables both long buttons. A positive one enables
        // open, and enables close only up to the long available quantity: with 5 available, typing
        // 3 enables both, typing 8 enables only open. Unless code wrote the text, the long
        // leverage is then recomputed from the new volume.
        editLongVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editLongVolume.getText().toString())) {
                    rlOpenBuy.setEnabled(false);
                    rlCloseBuy.setEnabled(false);
                } else {
                    int volume = Integer.parseInt(editLongVolume.getText().toString());
                    if (volume <= 0) {
                        rlOpenBuy.setEnabled(false);
                        rlCloseBuy.setEnabled(false);
                    } else {
                        rlOpenBuy.setEnabled(true);
                        if (volume > 0 &&
                                volume <= positionBean.getLongAvailableQuantity()) {
                            rlCloseBuy.setEnabled(true);
                        } else {
                            rlCloseBuy.setEnabled(false);
                        }
                    }
                }

                if (!longVolIsSet) {
                    setLeverByVolume(true);
                }
                longVolIsSet = false;
            }
        });

        // A user edit of the long leverage recomputes the long volume; a code-written value only
        // lowers the flag.
        editLongLever.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!longLeverIsSet) {
                    setVolumeByLever(true);
                }
                longLeverIsSet = false;
            }
        });

        // Mirrors the long volume watcher for the short side, checking the short available
        // quantity and toggling the short open/close buttons.
        editShortVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editShortVolume.getText().toString())) {
                    rlOpenSell.setEnabled(false);
                    rlCloseSell.setEnabled(false);
                } else {
                    int volume = Integer.parseInt(editShortVolume.getText().toString());
                    if (volume <= 0) {
                        rlOpenSell.setEnabled(false);
                        rlCloseSell.setEnabled(false);
                    } else {
                        rlOpenSell.setEnabled(true);
                        if (volume > 0 &&
                                volume <= positionBean.getShortAvailableQuantity()) {
                            rlCloseSell.setEnabled(true);
                        } else {
                            rlCloseSell.setEnabled(false);
                        }
                    }
                }

                if (!shortVolIsSet) {
                    setLeverByVolume(false);
                }
                shortVolIsSet = false;
            }
        });

        // A user edit of the short leverage recomputes the short volume; a code-written value only
        // lowers the flag.
        editShortLever.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!shortLeverIsSet) {
                    setVolumeByLever(false);
                }
                shortLeverIsSet = false;
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is fetched on every start and laid out at the bottom of the screen at full
        // display width, with a transparent background and a bottom pop-up animation.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        lp.width = outMetrics.widthPixels;
        window.setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The price rule and its views are reset to rival price before the position check, so they
        // are reset even when no position was set.
        isVisible = true;
        priceType = 0;
        tvPrice.setText(ResourceUtils.getString(R.string.rival_price));
        llOffset.setVisibility(View.VISIBLE);
        editPrice.setVisibility(View.GONE);
        if (positionBean == null) {
            return;
        }
        // All four flags are raised so the setText calls below do not trigger cross recalculation;
        // the fields show the position's available quantities and leverages exactly as given.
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
        editLongVolume.setText(String.valueOf(positionBean.getLongAvailableQuantity()));
        editLongLever.setText(Utils.getLeverDecimalValueString(positionBean.getLongLever()));
        editShortVolume.setText(String.valueOf(positionBean.getShortAvailableQuantity()));
        editShortLever.setText(Utils.getLeverDecimalValueString(positionBean.getShortLever()));
        // Any earlier capital subscription is released first, so repeated resumes keep a single
        // listener.
        if (mCapitalListSubscription != null) {
            RxBus.getInstance().UnSubscribe(mCapitalListSubscription);
        }
        mCapitalListSubscription = RxBus.getInstance().toObservable(CapitalListResult.class)
                .subscribe(capitalListResult -> handlerCapitalListResult(capitalListResult));

        getLastTick();
    }

    /**
     * Replaces any existing tick subscription with a new one for the position's contract hash.
     * Type 0 data is treated as a tick and wrapped in a Message, so handlerTickResult runs on the
     * main thread; other types and snapshot callbacks are ignored.
     */
    public void getLastTick() {
        if (positionBean == null) {
            return;
        }

        if (subscriberManager != null) {
            subscriberManager.unCommonSubscribe();
        }
        subscriberManager = new CommonDataSubscriberManager(new ICommonDataSubscriberSpi() {
            @Override
            public void onData(int type, Object data) {
                switch (type) {
                    case 0:
                        TickField tickBean = (TickField) data;
                        Message msg = new Message();
                        msg.obj = tickBean;
                        msg.what = UPDATE_TICK;
                        mTickHandler.sendMessage(msg);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSnapData(int type, Object data, String source, boolean finished) {
                //快照数据
            }
        });
        // The subscription body carries exactly one hash, the position's contract.
        List<Long> longList = new ArrayList<>();
        longList.add(positionBean.getHashCode());
        SubscriberBody body = new SubscriberBody(longList);
        subscriberManager.commonSubscribe(body);
    }

    /**
     * The four order areas map to trade types. The price area opens a popup menu anchored to the
     * price row, whose choice goes to upDatePriceView, and cancel dismisses the dialog.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_open_buy) {
            makeOrder(TRADE_TYPE_OPEN_LONG);
        } else if (id == R.id.rl_open_sell) {
            makeOrder(TRADE_TYPE_OPEN_SHORE);
        } else if (id == R.id.rl_close_buy) {
            makeOrder(TRADE_TYPE_CLOSE_LONG);
        } else if (id == R.id.rl_close_sell) {
            makeOrder(TRADE_TYPE_CLOSE_SHORT);
        } else if (id == R.id.ll_price_view) {
            PopupMenu popupMenu = new PopupMenu(getActivity(), llPrice, Gravity.RIGHT);
            popupMenu.inflate(R.menu.menu_order_price);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    upDatePriceView(item.getItemId());
                    return true;
                }
            });
            popupMenu.show();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    private void handlerTickResult(TickField data) {
        // Messages without a tick object stop here.
        if (data == null) return;
        // A tick for another contract, or no contract hash at all, clears every pending message
        // and repost on the handler, shows a toast and leaves the stored tick unchanged.
        if (mCurrentHashCode == null || data.getHashId() != mCurrentHashCode) {
            mTickHandler.removeCallbacksAndMessages(null);
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_no_find));
            return;
        }
        mCurrentTickBean = data;

        if (mCurrentTickBean == null) {
            //如果tick数据为空，则什么都不管
            return;
        }
        //先用合约的小数位，没有则默认4位
        int decimalLen;
        // Prices are formatted with the contract's decimal digits, or with 4 when the contract
        // cannot be found.
        ContractBean item = TBCodePropManager.getInstance().getContractById(mCurrentTickBean.getHashId());
        if (item != null) {
            decimalLen = item.getDecDigits();
        } else {
            decimalLen = 4;
        }

        tvUpLimitPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getUpperLimit(),
                decimalLen));
        tvDownLimitPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getLowerLimit(),
                decimalLen));

        // Only the first bid/ask level is shown, as "price / volume"; with no levels both rows
        // show the default text.
        if (mCurrentTickBean.getBidAsks() != null && mCurrentTickBean.getBidAsks().size() > 0) {
            tvEntrustSellPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getAsk(), decimalLen)
                    + "   /   " + mCurrentTickBean.getBidAsks().get(0).getAskVol());

            tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getBid(), decimalLen)
                    + "   /   " + mCurrentTickBean.getBidAsks().get(0).getBidVol());

        } else {
            tvEntrustSellPrice.setText(ResourceUtils.getString(R.string.default_text));
            tvEntrustBuyPrice.setText(ResourceUtils.getString(R.string.default_text));
        }
        // A last price of 0 shows "0" and skips both the colouring and the repost.
        if (mCurrentTickBean.getLast() == 0) {
            tvUpDown.setText("0");
        } else {
            // The change is (last − preClose) / preClose: last 3570 with preClose 3500 gives 70 /
            // 3500 = 0.02, formatted by getPercentValueString and coloured red because last ≥
            // preClose.
            String result = Utils.getPercentValueString((mCurrentTickBean.getLast() - mCurrentTickBean.getPreClosePrice()) * 1.0
                    / mCurrentTickBean.getPreClosePrice());
            tvUpDown.setText(result);
            if (mCurrentTickBean.getLast() >= mCurrentTickBean.getPreClosePrice()) {
                tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // Clears the pending repost first, so at most one delayed repost is queued at a
            // time.
            mTickHandler.removeCallbacks(mTickRepost);
            mTickHandler.postDelayed(mTickRepost, 2_000);
        }
    }

    /**
     * From an error-free result, keeps the record whose index matches the position's; if several
     * match, the last one wins. A result with an error message leaves the current record
     * untouched.
     */
    private void handlerCapitalListResult(CapitalListResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            for (int i = 0; i < result.getData().size(); i++) {
                if (result.getData().get(i).getIndex() == positionBean.getIndex()) {
                    mCapitalBean = result.getData().get(i);
                }
            }
        }
    }

    /**
     * 由杠杆计算下单手数
     *
     * @param isLong true:多头；否则空头
     */
    private void setVolumeByLever(boolean isLong) {
        int volume = 0;
        EditText leverEdit = isLong ? editLongLever : editShortLever;
        // Volume = round(lever × dynamic amount / (contract unit × big point value × last)). With
        // lever 0.7, amount 100000, unit 10, big point 1 and last 3500, this gives 70000 / 35000 =
        // 2. Missing inputs or an unparsable lever leave the volume at 0.
        if (!TextUtils.isEmpty(leverEdit.getText().toString())
                && mCapitalBean != null && mFutureMemberBean != null && mCurrentTickBean != null) {
            try {
                if (isLong) {
                    volume = (int) Math.round(Float.parseFloat(editLongLever.getText().toString())
                            * (float) mCapitalBean.getDynamicAmount()
                            / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()
                            * mCurrentTickBean.getLast()));
                } else {
                    volume = (int) Math.round(Float.parseFloat(editShortLever.getText().toString())
                            * (float) mCapitalBean.getDynamicAmount()
                            / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()
                            * mCurrentTickBean.getLast()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The flag is raised before writing so the volume watcher updates only the button states
        // and does not convert back to a leverage. When inputs were missing, "0" is written, which
        // disables that side's buttons.
        if (isLong) {
            longVolIsSet = true;
            editLongVolume.setText(String.valueOf(volume));
        } else {
            shortVolIsSet = true;
            editShortVolume.setText(String.valueOf(volume));
        }
    }

    /**
     * 由手数计算杠杆
     *
     * @param isLong true:多头；否则空头
     */
    private void setLeverByVolume(boolean isLong) {
        double lever = 0;
        // Leverage = volume × contract unit × big point value × last / dynamic amount, the inverse
        // of setVolumeByLever: 2 × 10 × 1 × 3500 / 100000 = 0.7. An empty volume or missing inputs
        // give 0.
        if (mCapitalBean != null && mCurrentTickBean != null && mFutureMemberBean != null) {
            if (isLong) {
                lever = TextUtils.isEmpty(editLongVolume.getText()) ? 0 :
                        (Integer.parseInt(editLongVolume.getText().toString())
                                * mFutureMemberBean.getContractUnit()
                                * mFutureMemberBean.getBigPointValue()
                                * mCurrentTickBean.getLast()) / mCapitalBean.getDynamicAmount();
            } else {
                lever = TextUtils.isEmpty(editShortVolume.getText()) ? 0 :
                        (Integer.parseInt(editShortVolume.getText().toString())
                                * mFutureMemberBean.getContractUnit()
                                * mFutureMemberBean.getBigPointValue()
                                * mCurrentTickBean.getLast()) / mCapitalBean.getDynamicAmount();
            }
        }

        if (isLong) {
            longLeverIsSet = true;
            // Rounded half-up to 4 decimals, so 0.7 appears as "0.7000"; the raised flag stops the
            // lever watcher from converting back to a volume.
            editLongLever.setText(new BigDecimal(lever).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
        } else {
            shortLeverIsSet = true;
            editShortLever.setText(new BigDecimal(lever).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
    }

    /**
     * Accepts either a menu item id or one of the raw codes 0, 1, 3, 6. The appointed choice hides
     * the offset input, shows the price input and pre-fills it with the first ask, or 0 without
     * quotes. The other choices show the offset input and hide the price input. The resulting rule
     * is then stored as the order price type preference, unchanged if nothing matched.
     */
    private void upDatePriceView(int menuId) {
        if (menuId == R.id.appoint_price || menuId == 3) {
            tvPrice.setText(ResourceUtils.getString(R.string.appoint_price));
            priceType = 3;
            llOffset.setVisibility(View.GONE);
            editPrice.setVisibility(View.VISIBLE);
            editPrice.setEnabled(true);
            if (mCurrentTickBean != null && mCurrentTickBean.getBidAsks() != null
                    && mCurrentTickBean.getBidAsks().size() > 0) {
                editPrice.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getAsk()));
            } else {
                editPrice.setText(String.valueOf(0));
            }
        } else if (menuId == R.id.rival_price || menuId == 0) {
            tvPrice.setText(ResourceUtils.getString(R.string.rival_price));
            priceType = 0;
            llOffset.setVisibility(View.VISIBLE);
            editPrice.setVisibility(View.GONE);
        } else if (menuId == R.id.submit_price || menuId == 6) {
            tvPrice.setText(ResourceUtils.getString(R.string.submit_price));
            priceType = 6;
            llOffset.setVisibility(View.VISIBLE);
            editPrice.setVisibility(View.GONE);
        } else if (menuId == R.id.last_price || menuId == 1) {
            tvPrice.setText(ResourceUtils.getString(R.string.last_price_title));
            priceType = 1;
            llOffset.setVisibility(View.VISIBLE);
            editPrice.setVisibility(View.GONE);
        }
        SharedPreferenceHelper.setOrderPriceType(priceType);
    }

    private void makeOrder(int openType) {
        if (mFutureMemberBean == null) {
            TBToast.showLong(ResourceUtils.getString(R.string.contract_is_null));
            return;
        }

        // A non-positive price, including the 0 returned when no tick or quote levels exist, stops
        // the order before anything is built.
        if (getOrderPrice(openType) <= 0) {
            TBToast.showLong("下单失败：价格为0");
            return;
        }
        TbQuantOrderBody orderBody = new TbQuantOrderBody();
        // The open and close rules carry the same offset, rule type and price.
        TbOpenRuleBean openRule = new TbOpenRuleBean();
        openRule.setOffset(getOffset());
        openRule.setRuleType(priceType);
        openRule.setValue(getOrderPrice(openType));
        TbCloseRuleBean closeRule = new TbCloseRuleBean();
        closeRule.setOffset(getOffset());
        closeRule.setRuleType(priceType);
        closeRule.setValue(getOrderPrice(openType));
        List<TbOrderBean> orderBeans = new ArrayList<>();
        TbOrderBean orderBean = new TbOrderBean();
        orderBean.setIndex(positionBean.getIndex());
        orderBean.setHashCode(mCurrentHashCode);
        orderBean.setSide(getSide(openType));
        orderBean.setCombOffset(getCombOffset(openType));
        // The order line is given price type 1 together with the computed price; the chosen rule
        // travels in the open and close rules.
        orderBean.setPriceType(1);
        orderBean.setPrice(getOrderPrice(openType));
        orderBean.setOffset(getOffset());
        orderBean.setVolume(getVolumeByType(openType));
        // Insert time is whole seconds since the epoch, narrowed to int.
        orderBean.setInsertTime((int) (System.currentTimeMillis() / 1000L));
        orderBean.setSource("移动端_快速下单");
        orderBeans.add(orderBean);
        orderBody.setCloseRule(closeRule);
        orderBody.setOpenRule(openRule);
        orderBody.setOrderList(orderBeans);
        TradeAffirmBean bean = new TradeAffirmBean();
        bean.setBuySell(getSide(openType));
        // The confirmation shows the trade code up to its first dot.
        bean.setContractCode(mFutureMemberBean.getTradeCode().substring(0,
                mFutureMemberBean.getTradeCode().indexOf(".")));
        bean.setContractName(mFutureMemberBean.getCodeName());
        bean.setOpenClose(getCombOffset(openType));
        bean.setPrice(getOrderPrice(openType));
        bean.setSpeculate("-");
        bean.setTradeAccount(positionBean.getUserCode());
        bean.setPriceOffset(getOffset());
        bean.setTradeType(3);
        bean.setVolume(getVolumeByType(openType) + "");
        // A zero volume is rejected here, after the bodies were built, with the order-limit toast.
        if (getVolumeByType(openType) == 0) {
            TBToast.show(ResourceUtils.getString(R.string.trade_order_limit));
            return;
        }
        // The order body is fixed when this runs, so edits made while the confirmation is open do
        // not change it. The order is sent only from the confirmation's submit, which also closes
        // this dialog.
        TbQuantTradeDialogFragment fragment = TbQuantTradeDialogFragment.newInstance(bean);
        fragment.setSubmitListener(new TbQuantTradeDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                TBQuantMutualManager.getInstance()
                        .makeTbQuantOrder(orderBody);
                SpeedinessMakeOrderFragment.this.dismiss();
            }
        });
        fragment.show(getActivity().getSupportFragmentManager(), "TbQuantTradeDialogFragment");
    }

    /**
     * Returns the offset in ticks from the offset field; empty text, the appointed-price rule or
     * an unparsable value give 0.
     */
    private int getOffset() {
        try {
            if (TextUtils.isEmpty(editOffset.getText())) {
                return 0;
            }
            return priceType == 3 ? 0 :
                    Integer.parseInt(editOffset.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Long trade types read the long volume field; every other code, including unknown ones, reads
     * the short field. Empty text gives 0.
     */
    private int getVolumeByType(int buySell) {
        switch (buySell) {
            case TRADE_TYPE_OPEN_LONG:
            case TRADE_TYPE_CLOSE_LONG: {
                return TextUtils.isEmpty(editLongVolume.getText()) ? 0 : Integer.parseInt(editLongVolume.getText().toString());
            }
            case TRADE_TYPE_OPEN_SHORE:
            case TRADE_TYPE_CLOSE_SHORT:
            default:
                return TextUtils.isEmpty(editShortVolume.getText()) ? 0 : Integer.parseInt(editShortVolume.getText().toString());
        }
    }

    /**
     * Returns 0 without a tick, a contract, or at least one quote level. The tick offset becomes a
     * price step of offset × minMove × 10^-digits for 1 to 4 decimal digits, and offset × minMove
     * otherwise: 2 digits, minMove 1 and offset 3 give 0.03.
     */
    private Float getOrderPrice(int buySell) {
        if (mCurrentTickBean == null || mFutureMemberBean == null ||
                mCurrentTickBean.getBidAsks() == null || mCurrentTickBean.getBidAsks().size() == 0) {
            return (float) 0;
        }
        int offset = getOffset();
        float offsetPrice = 0;
        switch (mFutureMemberBean.getDecDigits()) {
            case 1:
                offsetPrice = 0.1f * offset * mFutureMemberBean.getMinMove();
                break;
            case 3:
                offsetPrice = 0.001f * offset * mFutureMemberBean.getMinMove();
                break;
            case 2:
                offsetPrice = 0.01f * offset * mFutureMemberBean.getMinMove();
                break;
            case 4:
                offsetPrice = 0.0001f * offset * mFutureMemberBean.getMinMove();
                break;
            default:
                offsetPrice = 1f * offset * mFutureMemberBean.getMinMove();
                break;
        }
        BidAsksBean bidAsksBean = mCurrentTickBean.getBidAsks().get(0);
        // Buying types (open long, close short) add the step: rival uses the ask, submit the bid,
        // and other rules the last price. Selling types subtract it and swap ask and bid. For
        // example, ask 3500.50 plus 0.03 gives about 3500.53 for an open long. The appointed rule
        // returns the typed price with no step, and unknown trade types return 0.
        switch (buySell) {
            case TRADE_TYPE_OPEN_LONG:
            case TRADE_TYPE_CLOSE_SHORT: {
                switch (priceType) {
                    case 0:
                        return (float) (bidAsksBean.getAsk() + offsetPrice);
                    case 3:
                        return TextUtils.isEmpty(editPrice.getText()) ? 0 : Float.parseFloat(editPrice.getText().toString());
                    case 6:
                        return (float) (bidAsksBean.getBid() + offsetPrice);
                    default:
                        return (float) (mCurrentTickBean.getLast() + offsetPrice);
                }
            }
            case TRADE_TYPE_OPEN_SHORE:
            case TRADE_TYPE_CLOSE_LONG:
                switch (priceType) {
                    case 0:
                        return (float) (bidAsksBean.getBid() - offsetPrice);
                    case 3:
                        return TextUtils.isEmpty(editPrice.getText()) ? 0 : Float.parseFloat(editPrice.getText().toString());
                    case 6:
                        return (float) (bidAsksBean.getAsk() - offsetPrice);
                    default:
                        return (float) (mCurrentTickBean.getLast() - offsetPrice);
                }
            default:
                return 0F;
        }
    }

    /**
     * Stops capital updates and clears all handler messages along with the repeating repost; the
     * tick subscription itself is released in onDismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        isVisible = false;
        if (mCapitalListSubscription != null) {
            RxBus.getInstance().UnSubscribe(mCapitalListSubscription);
        }
        //取消所有发送的message
        mTickHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on closes that do not go through dismiss() as well, so it repeats the cleanup, then
     * notifies the callback and releases the tick subscription. The callback and subscriber
     * manager must both have been set by then.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isVisible = false;
        if (mCapitalListSubscription != null) {
            RxBus.getInstance().UnSubscribe(mCapitalListSubscription);
        }
        mTickHandler.removeCallbacksAndMessages(null);
        callBack.isVisible();
        subscriberManager.unCommonSubscribe();
    }

    /**
     * Open/close flag: 1 for both opening types, 7 for closing types and any other code.
     */
    private int getCombOffset(int buySell) {
        switch (buySell) {
            case TRADE_TYPE_OPEN_LONG:
            case TRADE_TYPE_OPEN_SHORE:
                //开仓
                return 1;
            default:
                //平仓
                return 7;
        }
    }

    /**
     * Side: 1 (buy) for open long and close short, 2 (sell) for every other code.
     */
    private int getSide(int buySell) {
        switch (buySell) {
            case TRADE_TYPE_OPEN_LONG:
            case TRADE_TYPE_CLOSE_SHORT:
                //买
                return 1;
            default:
                //卖
                return 2;
        }
    }

    /**
     * Notified from onDismiss when the dialog closes.
     */
    public interface SpeedinessCallBack {
        void isVisible();
    }
}

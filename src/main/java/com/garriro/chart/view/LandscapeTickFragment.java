/*
 * Shows the header and quote panel for one contract in landscape mode and keeps it fed with live
 * ticks. updateContractInfo fills the name, code and template badge and restarts a subscription
 * for that contract's id through CommonDataSubscriberManager. onData turns each type 0 tick into a
 * message for a main-looper Handler, which applies it only while the fragment is visible.
 * handlerTickResult drops ticks for other ids, forwards the rest to the IContractChangedListener
 * and redraws the price fields through refreshViewData. Clicks on back, left-more and draw-line
 * are passed to the IHandicapCallBack. mTickSubscribe is created in onCreateView, so it must exist
 * before initView reaches startSubscribeTick.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.chart.databinding.FragmentLandscapeTickBinding;
import com.garriro.chart.landscape.IContractChangedListener;
import com.garriro.chart.landscape.IHandicapCallBack;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.subscribe.SubscriberBody;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LandscapeTickFragment extends BaseContentFragment implements View.OnClickListener, ICommonDataSubscriberSpi {

    private FragmentLandscapeTickBinding mBinding;
    private ContractBean mContractBean;
    private boolean isOpenLeft;
    private IHandicapCallBack iHandicapCallBack;
    private IContractChangedListener iListener;

    public static LandscapeTickFragment newInstance(ContractBean contractBean) {
        Bundle args = new Bundle();
        LandscapeTickFragment fragment = new LandscapeTickFragment();
        args.putParcelable("object", contractBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContractBean = getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLandscapeTickBinding.inflate(inflater);
        // Must be created before initView, because initView calls updateContractInfo, which
        // subscribes through this manager.
        mTickSubscribe = new CommonDataSubscriberManager(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        if (mContractBean != null) {
            updateContractInfo(mContractBean);
        }
        mBinding.rlBack.setOnClickListener(this);
        mBinding.llLeftMore.setOnClickListener(this);
        mBinding.rlHandicapDraw.setOnClickListener(this);
    }

    public void addHandicapCallBack(IHandicapCallBack callBack) {
        this.iHandicapCallBack = callBack;
    }

    public void setContractChangeListener(IContractChangedListener listener) {
        this.iListener = listener;
    }

    /**
     * Also used to switch contracts: it replaces the bean and restarts the tick subscription for
     * the new id, so ticks for the old one stop arriving.
     */
    public void updateContractInfo(ContractBean contractBean) {
        mContractBean = contractBean;
        mBinding.tvName.setText(mContractBean.getCodeName());
        mBinding.tvCode.setText(mContractBean.getTradeCode());
        // An empty template code or one containing ";" hides the badge, "M" shows icon_zhu and any
        // other single code shows icon_ci.
        if (TextUtils.isEmpty(mContractBean.getTemplateCode()) || mContractBean.getTemplateCode().contains(";")) {
            mBinding.imgMain.setVisibility(View.GONE);
        } else {
            mBinding.imgMain.setVisibility(View.VISIBLE);
            if (mContractBean.getTemplateCode().equals("M")) {
                mBinding.imgMain.setImageResource(R.drawable.icon_zhu);
            } else {
                mBinding.imgMain.setImageResource(R.drawable.icon_ci);
            }
        }
        startSubscribeTick();
    }

    private TickField mTickField;

    private void handlerTickResult(TickField field) {
        // Rejects ticks whose hash id differs from the current contract, such as one received just
        // before a switch.
        if (mContractBean == null || mContractBean.getId() != field.getHashId()) {
            Logger.e("mHashCode == null || !=");
            return;
        }

        mTickField = field;
        // Called without a null check, so setContractChangeListener must have run before the first
        // matching tick.
        iListener.onTickResult(mTickField);
        refreshViewData(mTickField, false);
    }


    /**
     * isBidOrAsk picks what fills the shared label slot: true shows the average price, false shows
     * total volume through getVolStr. Without a contract it formats with 4 digits as a non-future.
     */
    public void refreshViewData(TickField field, boolean isBidOrAsk) {
        boolean isFuture = false;
        int decDigits = 4;
        if (mContractBean != null) {
            decDigits = mContractBean.getDecDigits();
            isFuture = mContractBean.isFuture();
        }

        if (isBidOrAsk) {
            mBinding.tvPercent.setText(ResourceUtils.getString(R.string.average_price));
            mBinding.tvAveragePrice.setText(Utils.getDecimalValueString(field.getAvgPrice(), decDigits));
        } else {
            mBinding.tvPercent.setText(ResourceUtils.getString(R.string.k_line_amount));
            mBinding.tvAveragePrice.setText(getVolStr(isFuture, field.getTotalVol()));
        }

        // Rounds both prices to the contract's digits before subtracting; last 10.5 and pre 10.0
        // give upDown 0.5 and upDownPercent 0.05, and pre 0 gives 0 percent instead of dividing by
        // zero.
        float last = getValueFloat(field.getLast(), decDigits);
        float pre = getValueFloat(field.getPreClosePrice(), decDigits);
        float upDown = last - pre;
        float upDownPercent = pre == 0 ? 0 : upDown * 1.0f / pre;

        // Futures use the previous settlement price as the reference and other contracts use the
        // previous close; each price view is selected when its value is at or above that
        // reference.
        if (isFuture) {
            mBinding.tvClose.setText("昨结");
            mBinding.tvClosePrice.setText(Utils.getDecimalValueString(field.getPreSettlePrice(), decDigits));
            mBinding.tvHeightPrice.setSelected(field.getHigh() >= field.getPreSettlePrice());
            mBinding.tvLowestPrice.setSelected(field.getLow() >= field.getPreSettlePrice());
            mBinding.tvOpenPrice.setSelected(field.getOpen() >= field.getPreSettlePrice());
        } else {
            mBinding.tvClose.setText("昨收");
            mBinding.tvClosePrice.setText(Utils.getDecimalValueString(field.getPreClosePrice(), decDigits));
            mBinding.tvHeightPrice.setSelected(field.getHigh() >= field.getPreClosePrice());
            mBinding.tvLowestPrice.setSelected(field.getLow() >= field.getPreClosePrice());
            mBinding.tvOpenPrice.setSelected(field.getOpen() >= field.getPreClosePrice());
        }

        mBinding.tvHeightPrice.setText(Utils.getDecimalValueString(field.getHigh(), decDigits));
        mBinding.tvLowestPrice.setText(Utils.getDecimalValueString(field.getLow(), decDigits));
        mBinding.tvOpenPrice.setText(Utils.getDecimalValueString(field.getOpen(), decDigits));
        mBinding.tvOffsetPercentage.setText(field.getTotalTurnOverStr());

        mBinding.tvPrice.setText(Utils.getDecimalValueString(field.getLast(), decDigits));

        // Only positive changes get an explicit "+"; zero and negative values are printed as
        // formatted.
        if (upDown > 0) {
            mBinding.tvUpDown.setText("+" + Utils.getDecimalValueString(upDown));
            mBinding.tvUpDownPercent.setText("+" + Utils.getPercentValueString(upDownPercent));
        } else {
            mBinding.tvUpDown.setText(Utils.getDecimalValueString(upDown));
            mBinding.tvUpDownPercent.setText(Utils.getPercentValueString(upDownPercent));
        }

        // Zero change is treated like a rise for the selected state.
        mBinding.tvPrice.setSelected(upDown >= 0);
        mBinding.tvUpDown.setSelected(upDown >= 0);
        mBinding.tvUpDownPercent.setSelected(upDown >= 0);

    }

    /**
     * Non-future: 250,000,000 gives "2.50亿". Futures use divisors 100,000,000 and 10,000, so
     * 5,000,000 gives "500.00万". Values up to 1,000,000 are printed plainly.
     */
    private String getVolStr(boolean isFuture, long nVolume) {
        // The thresholds are strict, so exactly 100,000,000 falls into the second branch:
        // non-future gives "100.00万" and futures give "10000.00万".
        if (!isFuture) {
            if (nVolume > 100000000) {
                return String.format("%1.2f亿", nVolume / 100000000f);
            } else if (nVolume > 1000000) {
                return String.format("%1.2f万", nVolume / 1000000f);
            } else {
                return String.valueOf(nVolume);
            }
        } else {
            if (nVolume > 100000000) {
                return String.format("%1.2f亿", nVolume / 100000000f);
            } else if (nVolume > 1000000) {
                return String.format("%1.2f万", nVolume / 10000f);
            } else {
                return String.valueOf(nVolume);
            }
        }
    }

    /**
     * Formatting with Locale.US symbols keeps "." as the separator so Float.valueOf can parse the
     * result under any device locale. Digit counts 2, 5 and above all use "#.00", and
     * DecimalFormat rounds half-even by default, so 3.14159 with 3 digits gives 3.142f and 0
     * returns 0 before any formatting.
     */
    public float getValueFloat(double origin, int decDigits) {
        if (origin == 0) return 0f;
        float digits;
        switch (decDigits) {
            case 0:
                digits = Math.round(origin);
                break;
            case 1:
                digits = Float.valueOf(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US)).format(origin));
                break;
            case 3:
                digits = Float.valueOf(new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US)).format(origin));
                break;
            case 4:
                digits = Float.valueOf(new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US)).format(origin));
                break;
            default:
                digits = Float.valueOf(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US)).format(origin));
        }

        return digits;
    }

    private static final int UPDATE_TICK = 1009;
    /**
     * Bound to the main looper so view updates run on the UI thread; ticks handled while the
     * fragment is not visible are discarded, not deferred.
     */
    private final Handler mTickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            switch (message.what) {
                case UPDATE_TICK:
                    if (isSupportVisible()) {
                        TickField field = (TickField) message.obj;
                        handlerTickResult(field);
                    }
                    break;
            }
        }
    };

    private CommonDataSubscriberManager mTickSubscribe;

    private void startSubscribeTick() {
        // Clearing queued messages first stops ticks for a previous contract from being applied
        // after the switch.
        mTickHandler.removeCallbacksAndMessages(null);
        if (mContractBean != null) {
            stopSubscribeTick();
            // The subscription is rebuilt as a single-id list for the current contract after the
            // old one is cancelled.
            List<Long> arrayList = new ArrayList<>();
            arrayList.add(mContractBean.getId());
            SubscriberBody subscriberBody = new SubscriberBody(arrayList);
            mTickSubscribe.commonSubscribe(subscriberBody);
        }

    }

    private void stopSubscribeTick() {
        Logger.i("TimeDataManage==>>", "stopSubscribeTick");
        // The null token removes every pending message and callback on this handler.
        mTickHandler.removeCallbacksAndMessages(null);
        mTickSubscribe.unCommonSubscribe();
    }

    /**
     * iHandicapCallBack is used without a null check, so addHandicapCallBack must run before any
     * of these views is clicked.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            iHandicapCallBack.onBackClicked();
        } else if (id == R.id.llLeftMore) {
            // Each tap flips the open state, swaps the arrow between up and down, and reports the
            // new state.
            isOpenLeft = !isOpenLeft;
            mBinding.imgLeftMore.setImageDrawable(ResourceUtils.getDrawable(isOpenLeft ? R.drawable.icon_view_up : R.drawable.icon_view_down));
            iHandicapCallBack.onLeftMoreClicked(isOpenLeft);
        } else if (id == R.id.rlHandicapDraw) {
            iHandicapCallBack.onDrawLineClicked();
        }
    }

    @Override
    public void onData(int type, Object data) {
        // Only type 0 carries TickField data here; other types and null payloads are ignored.
        if (type != 0) {
            return;
        }
        TickField tickField = (TickField) data;

        if (tickField == null) {
            return;
        }
        Message message = new Message();
        message.what = UPDATE_TICK;
        message.obj = tickField;
        mTickHandler.sendMessage(message);
    }

    @Override
    public void onSnapData(int type, Object data, String s, boolean b) {

    }

    @Override
    public void onDestroyView() {
        // Nulling the binding and clearing the queue happen in one main-thread call, so no queued
        // tick can run against the released binding.
        super.onDestroyView();
        mBinding = null;
        mTickHandler.removeCallbacksAndMessages(null);
        stopSubscribeTick();
    }
}

/*
 * Lets the user pick the contract for a condition order and shows its live last, upper-limit and
 * lower-limit prices. A contract picked in the selector dialog or passed in through
 * setSearchResult is requested from TBCodePropManager under REQUEST_TAG. contractResult accepts
 * only tradable contracts and then calls refreshData. refreshData falls back to the broker's
 * current contract, validates it, updates the name and mark, stores it as current and subscribes
 * to its ticks. Ticks from onData are posted to a main-looper Handler, and handlerTickResult
 * paints them and forwards them to the ICondContractInterface listener. onDestroyView removes the
 * callback and the subscription.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondContractInterface;
import com.garriro.cond.databinding.FragmentConditionOrderContractBinding;
import com.garriro.contract.optional.widget.TradeSelectorOptionalDialog;
import com.garriro.field.LoginField;
import com.garriro.field.TickField;
import com.garriro.inf.IBrokerManager;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.SubscriberBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportFragment;

public class ConditionOrderContractFragment extends BaseContentFragment implements View.OnClickListener, ICommonDataSubscriberSpi, SignalContractResultCallBack {

    private FragmentConditionOrderContractBinding mBinding;
    private final String TAG = CondUtils.loggerTag();
    /**
     * The message code that marks tick messages between onData and the Handler.
     */
    private static final int UPDATE_TICK = 0x1E8;
    private TradeSelectorOptionalDialog optionalDialog;
    private ContractBean mFutureMemberBean;
    private int mOrderType;
    /**
     * A null value means no logged-in account; this decides the dialog's flag and whether
     * positions are offered.
     */
    private LoginField mLoginField;

    /**
     * Only contract results carrying this tag are handled in contractResult, so results requested
     * by other screens are ignored.
     */
    private static final String REQUEST_TAG = "ConditionOrderFragment";

    private TickField mTickField;
    private CommonDataSubscriberManager mTickSubscribe;
    private ICondContractInterface iListener;

    /**
     * Bound to the main looper so that handlerTickResult always updates views on the UI thread,
     * whatever thread onData is called on.
     */
    private Handler mTickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TICK:
                    TickField field = (TickField) msg.obj;
                    handlerTickResult(field);
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentConditionOrderContractBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.llSearch.setOnClickListener(this);
        mBinding.imgSearch.setOnClickListener(this);
        mBinding.incLayPriceLine.tvCodeQuote.setOnClickListener(this);

        // Must exist before refreshData, because a successful refresh subscribes ticks through it.
        mTickSubscribe = new CommonDataSubscriberManager(this);

        // Registers this fragment for contract results; the matching removal is in onDestroyView.
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        refreshData();
    }

    /**
     * Should be called before the first search click, because the selector dialog is created once
     * with a flag taken from mLoginField at that moment.
     */
    public void setOrderType(int mOrderType, LoginField field) {
        this.mOrderType = mOrderType;
        mLoginField = field;
    }

    public void setContractListener(ICondContractInterface listener) {
        iListener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llSearch) {
            // The dialog is created lazily on the first click and reused afterwards.
            if (optionalDialog == null) {
                optionalDialog = TradeSelectorOptionalDialog.newInstance(mLoginField != null);
                optionalDialog.setCallBack(new TradeSelectorOptionalDialog.ISelectorCallBack() {
                    @Override
                    public void selectorContract(ContractBean bean) {
                        TBCodePropManager.getInstance().requestContractInfo(bean.getTradeCode(), REQUEST_TAG, true);
                    }
                });
            }
            // The isAdded check prevents showing the dialog twice; the position list is refreshed
            // on every show.
            if (!optionalDialog.isAdded()) {
                optionalDialog.setPositionFields((mLoginField == null) ? null : CondMgr.getInstance().getPositionByAccount(mLoginField.getInvestorId()));
                optionalDialog.show(_mActivity.getSupportFragmentManager(), "TradeSelectorOptionalDialog");
            }
        } else if (id == R.id.img_search) {
            Bundle bundle = new Bundle();
            bundle.putInt("INTENT_KEYflag", 2);
            // navigation() can return null, and that case is skipped by the check below.
            SupportFragment searchFragment = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment")
                    .with(bundle).navigation();
            // A result with REQUEST_SEARCH_CODE is started only from a NewConditionOrderFragment
            // parent; otherwise the click does nothing.
            if (searchFragment != null && getParentFragment() != null && getParentFragment() instanceof NewConditionOrderFragment) {
                ((NewConditionOrderFragment) getParentFragment()).startForResult(searchFragment, CondEnum.REQUEST_SEARCH_CODE);
            }
        } else if (id == R.id.tv_code_quote) {
            jumpToKChart();
        }
    }

    @Override
    public void contractResult(ContractBean bean, String tag) {
        // A contract that cannot be traded is rejected with a toast and leaves the current
        // contract unchanged.
        if (tag.equals(REQUEST_TAG)) {
            if (!bean.getCanTrade()) {
                TBToast.show("该合约不支持交易");
                return;
            }

            mFutureMemberBean = bean;
            refreshData();
        }
    }

    @Override
    public void onData(int type, Object obj) {
        switch (type) {
            // Only type 0 is treated as a tick; other types are dropped.
            case 0:
                TickField field = (TickField) obj;
                // The tick is handed to the main-thread Handler instead of being applied on the
                // calling thread.
                Message message = new Message();
                message.what = UPDATE_TICK;
                message.obj = field;
                mTickHandler.sendMessage(message);
                break;
        }
    }

    public void setSearchResult(ContractBean bean) {
        // Goes through the same request path as the selector dialog, so the result is filtered in
        // contractResult.
        TBCodePropManager.getInstance().requestContractInfo(bean.getTradeCode(), REQUEST_TAG, true);
    }

    public void refreshData() {
        final IBrokerManager manager = InstanceManager.getInstance().getObj(IBrokerManager.class);
        // With no contract chosen yet, the broker's current hash code is used; null or 0 means
        // there is nothing to show, and the method stops.
        if (null == mFutureMemberBean) {
            Long hashCode = manager.getCurrentHashCode();
            if (null == hashCode || hashCode == 0) {
                Logger.i(TAG, "hash Code is null");
                return;
            } else {
                mFutureMemberBean = TBCodePropManager.getInstance().getContractById(hashCode);
            }
        }
        // A null binding means the view has been destroyed, so no UI update is possible.
        if (mFutureMemberBean == null || mBinding == null) {
            Logger.i(TAG, "parent is null 1");
            return;
        }
        // Non-futures contracts stop here, and neither the name nor the subscription is updated.
        if (!mFutureMemberBean.isFuture()) {
            Logger.i(TAG, "parent is null 2");
            return;
        }
        // Trade codes containing "000" or "tb" also stop here, before the name, the mark and the
        // subscription are updated.
        if (Objects.requireNonNull(mFutureMemberBean.getTradeCode()).contains("000") || mFutureMemberBean.getTradeCode().contains("tb")) {
            return;
        }

        updateContractName4Bean();
        // Saving the id as the broker's current hash code lets a later refreshData with no bean
        // start from this contract.
        manager.setCurrentHashCode(mFutureMemberBean.getId());
        // Drops the previous contract's tick until a tick for the new one arrives.
        mTickField = null;
    }

    private void updateContractName4Bean() {
        Logger.i(TAG, "updateContractName4Bean");
        // The listener hears about the contract before the views are updated.
        if (null != iListener) {
            iListener.onContractInfo(mFutureMemberBean);
        }
        if (mFutureMemberBean == null) {
            mBinding.tvContractName.setText(ResourceUtils.getString(R.string.cond_code_empty_hint));
            mBinding.imgCodeMark.setVisibility(View.GONE);
            return;
        }

        mBinding.tvContractName.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
        String type = mFutureMemberBean.getTemplateCode();

        // The mark is shown only for a single non-empty template code: "M" shows icon_zhu and any
        // other code shows icon_ci; an empty code or one containing ";" hides it.
        if (!TextUtils.isEmpty(type) && !Objects.requireNonNull(type).contains(";")) {
            mBinding.imgCodeMark.setVisibility(View.VISIBLE);
            if (type.equals("M")) {
                mBinding.imgCodeMark.setImageResource(R.drawable.icon_zhu);
            } else {
                mBinding.imgCodeMark.setImageResource(R.drawable.icon_ci);
            }
        } else {
            mBinding.imgCodeMark.setVisibility(View.GONE);
        }
        startSubscribeTick();
    }

    private void startSubscribeTick() {
        if (mFutureMemberBean == null) {
            return;
        }
        // Stopping first leaves at most one active subscription and discards ticks queued for the
        // old contract.
        stopSubscribeTick();
        List<Long> codes = new ArrayList<>();
        codes.add(mFutureMemberBean.getId());
        SubscriberBody subscriberBody = new SubscriberBody(codes);
        mTickSubscribe.commonSubscribe(subscriberBody);
    }

    private void stopSubscribeTick() {
        // Passing null removes every pending message and callback on the Handler.
        mTickHandler.removeCallbacksAndMessages(null);
        mTickSubscribe.unCommonSubscribe();
    }

    private void handlerTickResult(TickField field) {
        if (mBinding == null) {
            return;
        }
        // A tick whose hash id is not the current contract's is stale, so it and all other queued
        // ticks are discarded.
        if (mFutureMemberBean == null || mFutureMemberBean.getId() != field.getHashId()) {
            mTickHandler.removeCallbacksAndMessages(null);
            return;
        }

        mTickField = field;
        // The decimal count comes from the contract; 4 applies only if no contract were set.
        int decimal = 4;
        if (mFutureMemberBean != null) {
            decimal = mFutureMemberBean.getDecDigits();
        }
        // The colour compares the last price with the previous close. Example: last 101 and
        // previous close 100 gives red; 99 gives green; 100 gives the normal colour.
        if (mTickField.getLast() > mTickField.getPreClosePrice()) {
            mBinding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (mTickField.getLast() < mTickField.getPreClosePrice()) {
            mBinding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            mBinding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }

        mBinding.incLayPriceLine.tvPriceLast.setText(Utils.getDecimalValueString(mTickField.getLast(), decimal));
        mBinding.incLayPriceLine.tvPriceLimitUp.setText(Utils.getDecimalValueString(mTickField.getUpperLimit(), decimal));
        mBinding.incLayPriceLine.tvPriceLimitDown.setText(Utils.getDecimalValueString(mTickField.getLowerLimit(), decimal));
        if (null != iListener) {
            iListener.onTick(mTickField);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here so contract results no longer reach a fragment without a view.
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        stopSubscribeTick();
        mBinding = null;
    }

    private void jumpToKChart() {
        // Without a chosen contract, a toast is shown and the chart is not opened.
        if (showErrorCodeMsg(true)) {
            return;
        }

        // Adds the bean to TBCodePropManager before routing to the chart.
        TBCodePropManager.getInstance().addContractBean(mFutureMemberBean);

        TBRouter.jumpToKChart(null, mFutureMemberBean, null);

    }

    /**
     * Returns true when no contract is chosen; the argument only decides whether the toast is
     * shown.
     */
    private boolean showErrorCodeMsg(boolean showErrorMsg) {
        if (null == mFutureMemberBean) {
            if (showErrorMsg) {
                TBToast.show("请选择交易的合约");
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSnapData(int type, Object obj, String tag, boolean isSnap) {}
}

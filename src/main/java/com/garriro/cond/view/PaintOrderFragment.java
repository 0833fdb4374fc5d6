/*
 * Drives a chart-side order panel for one contract. It resolves the contract from the fragment
 * arguments and subscribes the chosen investor to capital, positions, margin rates and live ticks,
 * then shows balance, closable lots, the price offset and an estimated margin. EventBus events
 * from the chart either select a running condition order or report a drag, and sendOrder(event)
 * routes each SendOrderType into building a new condition order or changing the selected one in
 * place before handing it to ICondService. m_item is the shared selection: null means the next
 * submission adds, non-null means it updates that item. Commands back to the chart go through the
 * TBRouterInterface callback, and onDestroyView releases what getLoginedField and onCreateView set
 * up.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.braretro.charting.data.draworder.DrawOrderDataSet;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.bean.ChannelBean;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.bean.NumTypeBean;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.constant.SendOrderType;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.TradeNumManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.cond.R;
import com.garriro.cond.adapter.CondOrderSelectSetAdapter;
import com.garriro.cond.adapter.CondOrderShowSetAdapter;
import com.garriro.cond.bean.CondOrderShowBean;
import com.garriro.cond.bean.TradeWlBean;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentDrawLineOrderBinding;
import com.garriro.cond.event.PaintOrderSelectOrderEvent;
import com.garriro.cond.event.PaintOrderSendOrderEvent;
import com.garriro.cond.event.PaintOrderShowOrderEvent;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondCondParam;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondStatusField;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.field.OpenStopParam;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.field.StopWinLossParam;
import com.garriro.cond.field.TrailWinParam;
import com.garriro.cond.field.TrigTrailCondParam;
import com.garriro.cond.manager.CondOverManager;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.database.dao.AccountBean;
import com.garriro.field.CapitalField;
import com.garriro.field.InstrumentField;
import com.garriro.field.LoginField;
import com.garriro.field.MarginRateField;
import com.garriro.field.PositionField;
import com.garriro.field.TickField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.ITradeService;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeHashManager;
import com.garriro.manager.TradeRecordManager;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.subscribe.SubscriberBody;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaintOrderFragment extends SupportFragment implements View.OnClickListener, SignalContractResultCallBack, ICommonDataSubscriberSpi {

    /**
     * Request id for both the contract-info and margin-rate queries. contractResult drops any
     * reply that carries a different id.
     */
    private static final String REQUEST_TAG = "PaintOrderFragment";
    /**
     * Message code that onData uses to post ticks. mTickHandler handles no other value.
     */
    private static final int UPDATE_TICK = 458;
    /**
     * Set when the user collapses the order list through the arrow button or a downward fling.
     * showOrder then keeps the list collapsed when new data arrives and shows the up arrow
     * instead.
     */
    private boolean hiddenShowSetView = false;
    private FragmentDrawLineOrderBinding binding;
    /**
     * Looked up in onCreateView and again in getLoginedField when still null, so subscriptions
     * work whichever runs first.
     */
    private  ITradeService mTradeService;

    /**
     * Turns raw touches on viewMask into fling callbacks for gestureListener.
     */
    private GestureDetector detector;
    //平多和平空的持仓数量
    private PositionField mPositionBean;
    /**
     * Latest tick for mHashCode. It is set only on the main thread in handlerTickResult, and while
     * it is null sendOrder, sendWinLossOrder and addPaintOrder refuse to act.
     */
    private TickField mTickField;
    /**
     * Volume step mode read by reduceOrAdd. While null, the plus and minus buttons step by one
     * whole lot.
     */
    private NumTypeBean mSelectedNumType;
    /**
     * Latest capital snapshot from updateCapital. Its available field feeds maxOpenLong, and last
     * and available fill the balance labels.
     */
    private CapitalField mAccountBean;
    private int mCurrentType;
    /**
     * Estimated maximum number of lots that can be opened long, recomputed on every tick in
     * updateMaxOpenView.
     */
    private int maxOpenLong;
    /**
     * Price offset in ticks, shown as "+n" or "-n" in tvOffset and hidden at zero. sendOrder
     * copies it into setPriceLength, and it is forced to 0 whenever the order price type is "m".
     */
    private int mOffset;
    /**
     * Account whose data this panel shows. Null means no login has been chosen yet, and that
     * blocks the subscription and margin-rate paths.
     */
    private LoginField mLoginField;
    /**
     * Contract id. It is the tick subscription key and the filter handlerTickResult uses to drop
     * ticks for other contracts.
     */
    private Long mHashCode;
    /**
     * Contract description: tick size, decimal digits, multipliers and a trade code of the form
     * code.exchange. A null value means the contract could not be resolved.
     */
    private ContractBean mFutureMemberBean;
    private CondOrderShowSetAdapter condOrderShowSetAdapter;
    private CondOrderSelectSetAdapter condOrderSelectSetAdapter;
    private List<NumTypeBean> quickSelectList;
    private TbProgressDialogFragment mProgressDialog;
    /**
     * True when the last showOrder event carried no line data sets. An upward fling will not
     * expand the list in that case.
     */
    private boolean setsDataIsEmpty;
    /**
     * Margin ratios from the latest margin-rate reply. While null, updateMaxOpenView falls back to
     * the contract's own margin rate and shows "-" as the margin.
     */
    private InstrumentField mInstrument;
    /**
     * Selected running condition item. Null makes sendOrder and sendWinLossOrder add a new item;
     * otherwise the item's own parameter objects are changed and resubmitted. It is cleared on
     * close, on a new creation, on deselection and when a filter hides it.
     */
    private CondItem m_item = null;


    /**
     * Stores hashId under "INTENT_KEYflag". onCreate reads it back with Bundle.getLong, which
     * yields 0 if the key is absent.
     */
    public static PaintOrderFragment newInstance(Long hashId) {

        Bundle args = new Bundle();
        args.putLong("INTENT_KEYflag", hashId);
        PaintOrderFragment fragment = new PaintOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Snapshot data is ignored. Only onData reacts to the subscriber.
     */
    @Override
    public void onSnapData(int type, Object object, String jsonRspInfo, boolean bIsLast) {
    }

    /**
     * Pending tick messages are dropped first, so a queued tick from the previous contract cannot
     * be applied after a switch. Nothing is subscribed while mHashCode is null. mTickSubscribe is
     * created in onCreateView, so this must not run before then.
     */
    private void startSubscribeTick() {
        mTickHandler.removeCallbacksAndMessages(null);
        if (mHashCode != null){
            List<Long> subscribeIdList = new ArrayList<>();
            subscribeIdList.add(mHashCode);
            SubscriberBody body = new SubscriberBody(subscribeIdList);
            mTickSubscribe.commonSubscribe(body);
        }
    }

    /**
     * Removes queued ticks as well as the subscription, so no tick reaches handlerTickResult after
     * the view is torn down through this path.
     */
    private void stopSubscribeTick(){
        mTickHandler.removeCallbacksAndMessages(null);
        mTickSubscribe.unCommonSubscribe();
    }

    /**
     * Only what == 0 carries a TickField, and null ticks are dropped. The tick is posted to the
     * main-looper handler, so all view updates happen on the main thread whatever thread delivers
     * the data.
     */
    @Override
    public void onData(int what, Object data) {
        if (what == 0) {
            TickField tick = (TickField) data;
            if (tick == null) return;
            Message msg = new Message();
            msg.what = UPDATE_TICK;
            msg.obj = tick;
            mTickHandler.sendMessage(msg);
        }
    }

    /**
     * Panel modes for setOrderBtnStatus: plain order entry, editing with the create button shown,
     * and modifying an existing condition order.
     */
    public enum OrderBtnStatus {
        OrderStatusAdd,
        OrderStatusEdit,
        OrderStatusModify
    }

    private CommonDataSubscriberManager mTickSubscribe;

    /**
     * Single listener passed to every trade-service subscription. Capital, per-contract position
     * and margin-rate replies from the same investor all arrive here and update fragment state.
     */
    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {
        @Override
        public void updateCapital(CapitalField data) {
            PaintOrderFragment.this.mAccountBean = data;
            updateCapitalInfo();
        }

        @Override
        public void updateSinglePosition(String requestID, PositionField data) {
            super.updateSinglePosition(requestID, data);
            PaintOrderFragment.this.updatePositionInfo(data);
        }

        @Override
        public void onRspQryMarginRate(String investorId, MarginRateField field, String requestId, ResultStatus bisLast) {
            super.onRspQryMarginRate(investorId, field, requestId, bisLast);
            if (field != null) {
                handleMarginRate(field);
            }
        }
    };


    /**
     * Reply to loadContractInfo. It replaces both mHashCode and mFutureMemberBean with the
     * returned contract and makes it the shared current contract. When logged in, it re-subscribes
     * the position by the new trade code and asks again for margin rates.
     */
    @Override
    public void contractResult(ContractBean bean, String requestId) {
        if (requestId.equals(REQUEST_TAG)) {
            mHashCode = bean.getId();
            mFutureMemberBean = bean;
            TradeHashManager.getInstance().setCurrentHashCode(mHashCode);
            //已登录状态
            if (mLoginField != null) {
                iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mFutureMemberBean.getTradeCode());
                reqInstrumentMarginRate();
            }
        }
    }

    //记录当前的委托量
    public int mOrderVum;
    /**
     * -1 is the unset marker. updateMaxOpenView replaces any value below -0.001 with the last
     * traded price, and resetPriceAndCount restores the marker.
     */
    public double mPrice = -1;
    /**
     * Recomputed from last price versus mPrice before each price order is built. "le" is chosen
     * when last >= mPrice, otherwise "ge". For example, last 3500 and mPrice 3520 gives "ge".
     */
    private String m_condPriceSign = "ge";

    /**
     * The select adapter is always told the new id first, so the list highlight follows the chart
     * even when no condition item matches. A negative id means nothing is selected.
     */
    @Subscribe
    public void selectDrawLineOrder(PaintOrderSelectOrderEvent event) {
        condOrderSelectSetAdapter.updateSelectId(event.getId());
        if (event.getId() < 0) {
            m_item = null;
            return;
        }
        setM_item(event.getId());
    }

    /**
     * Position ids from the show adapter are not condition orders and clear the selection. Any
     * other id is searched linearly in the running cache for this account and trade code. On a
     * match, the panel's price, volume and offset are loaded from its parameters. If nothing
     * matches, m_item keeps its previous value. Requires mFutureMemberBean to be set.
     */
    public void setM_item(long itemId) {

        if (itemId == CondOrderShowSetAdapter.LongPositionId || itemId == CondOrderShowSetAdapter.ShortPositionId) {
            m_item = null;
            return;
        }
        CondItem find = null;
        TradingAccountIdField tid = CondUtils.cvt2TradingAccountId(mLoginField);
        List<CondItem> items = CondMgr.getInstance().getRunningCacheItems(tid, mFutureMemberBean.getTradeCode());
        for (CondItem item : items) {
            if (item.getCondId().getId() == itemId) {
                find = item;
                break;
            }
        }

        if (find != null) {
            m_item = find;
            if (m_item.getCondParam() instanceof PriceCondParam) {
                // For a price order, the stored trigger price is priceJudgeLength. Volume and
                // priceLength are truncated to int for the panel.
                updateDrawLineOrderPrice((float) ((PriceCondParam) m_item.getCondParam()).getPriceJudgeLength());
                updateDrawLineOrderCount((int) ((PriceCondParam) m_item.getCondParam()).getVolume());
                updateDrawLineOffset((int) ((PriceCondParam) m_item.getCondParam()).getPriceLength());
            } else if (m_item.getCondParam() instanceof TrigTrailCondParam) {
                TrigTrailCondParam condParam = (TrigTrailCondParam) m_item.getCondParam();
                // For mode "a" the line price comes from getOncePrice, and for any other mode from
                // getDestPrice. Both need tick size, the last price and the side, so mTickField
                // must already be set.
                if (condParam.getTrigJudgeMode().equals("a")) {
                    updateDrawLineOrderPrice((float) condParam.getOncePrice(mFutureMemberBean.getPriceTick(), mTickField.getLast(), condParam.getSide()));
                } else {
                    updateDrawLineOrderPrice((float) condParam.getDestPrice(mFutureMemberBean.getPriceTick(), mTickField.getLast(), condParam.getSide()));
                }
                updateDrawLineOrderCount((int) ((TrigTrailCondParam) m_item.getCondParam()).getVolume());
                updateDrawLineOffset((int) ((TrigTrailCondParam) m_item.getCondParam()).getPriceLength());
            }
        }

    }

    /**
     * Refreshes both adapters from the chart's data. With no line data sets, the background hides
     * when there is no position or the position is flat, and otherwise shows unless the user
     * collapsed it. With data, the background always shows and the content follows
     * hiddenShowSetView. Nothing happens before initShowSettingView has created the adapters.
     */
    @Subscribe
    public void showOrder(PaintOrderShowOrderEvent event) {
        if (condOrderShowSetAdapter != null) {
            condOrderShowSetAdapter.updateData(event.getPositionField(), event.getLineDrawDataSets(), event.getShowOrderSets());
            if (event.getLineDrawDataSets().isEmpty()) {
                if (mPositionBean == null) {
                    binding.orderShowBackground.setVisibility(View.GONE);
                } else {
                    //空仓时隐藏
                    if (mPositionBean.getLongCurrVol() == 0 && mPositionBean.getShortCurrVol() == 0) {
                        binding.orderShowBackground.setVisibility(View.GONE);
                    } else {
                        if (!hiddenShowSetView) {
                            binding.orderShowBackground.setVisibility(View.VISIBLE);
                            binding.orderShowContent.setVisibility(View.VISIBLE);
                            binding.downUpIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
                        }else{
                            binding.downUpIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
                        }
                    }
                }
                // Read by the upward fling, so an empty list is not expanded.
                setsDataIsEmpty = true;
            } else {
                if (!hiddenShowSetView) {
                    binding.orderShowContent.setVisibility(View.VISIBLE);
                    binding.downUpIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
                }else{
                    binding.downUpIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
                }
                binding.orderShowBackground.setVisibility(View.VISIBLE);
                setsDataIsEmpty = false;
            }
            refreshSelectOrder(event);
        }
    }

    /**
     * Feeds the select adapter the fragment's own mPositionBean rather than the event's position
     * field. The selection row hides when the event has no order sets to show.
     */
    private void refreshSelectOrder(PaintOrderShowOrderEvent event) {
        if (condOrderSelectSetAdapter != null) {
            condOrderSelectSetAdapter.updateData(mPositionBean, event.getLineDrawDataSets(), event.getShowOrderSets());
            if (event.getShowOrderSets().isEmpty()) {
                binding.selectOrderContent.setVisibility(View.GONE);
            } else {
                binding.selectOrderContent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Before dispatch, both yValue and currentDragY are snapped onto the contract's tick step in
     * the event object itself, so every later calculation uses tick-aligned prices. Create types
     * clear m_item so the result is added as new. Adjust and Update types change the selected
     * item's parameters in place and therefore need m_item to be non-null.
     */
    @Subscribe
    public void sendOrder(PaintOrderSendOrderEvent event) {
        if (mFutureMemberBean != null) {
            //转换后的真实价格
            event.getData().yValue = (float) EditNumberFragment.calcStepDouble(event.getData().yValue, mFutureMemberBean.getPriceTick());
            event.getData().currentDragY = (float) EditNumberFragment.calcStepDouble(event.getData().currentDragY, mFutureMemberBean.getPriceTick());
        }
        if (event.getSendOrderType() == SendOrderType.ClearOrderStatus) {
            clearOrderBtnStatus();
        } else if (event.getSendOrderType() == SendOrderType.CreateWinLossOrder_DestTrack
                || event.getSendOrderType() == SendOrderType.CreateWinLossOrder_OnceTrack
                || event.getSendOrderType() == SendOrderType.CreateWinLossOrder_StopLoss
                || event.getSendOrderType() == SendOrderType.CreateWinLossOrder_StopWin
                || event.getSendOrderType() == SendOrderType.CreateWinLossOrder_StopEven) {
            m_item = null;//新建时置空，会变成追加
            clearOrderBtnStatus();
            // Stop-win, stop-loss, trailing and break-even orders created here are sized from the
            // current position by sendWinLossOrder, not from the volume field.
            sendWinLossOrder(event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.CreatePriceOrder
                || event.getSendOrderType() == SendOrderType.CreateDestTrackOrder
                || event.getSendOrderType() == SendOrderType.CreateOnceTrackOrder
                || event.getSendOrderType() == SendOrderType.CreateStopEvenOrder) {
            m_item = null;
            clearOrderBtnStatus();
            // Entry orders take comb and side from the drawn line. The volume comes from the
            // volume field through getNetVolume.
            sendOrder(event.getData().comb, event.getData().side, event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.AdjustWinLossOrder_StopLoss
                || event.getSendOrderType() == SendOrderType.AdjustWinLossOrder_StopWin
                || event.getSendOrderType() == SendOrderType.AdjustWinLossOrder_OnceTrack
                || event.getSendOrderType() == SendOrderType.AdjustWinLossOrder_DestTrack
                || event.getSendOrderType() == SendOrderType.AdjustWinLossOrder_StopEven) {
            // Adjusting a standalone win/loss item moves its price or distance from the drag.
            // sendWinLossOrder then resubmits that same parameter object as an update.
            updateStopWinLossOrder_StopLossWin(m_item, event.getData());
            sendWinLossOrder(event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.AdjustWinLossOrder_DestTrack_Gap) {
            updateStopWinLossOrder_DestTrackGap(m_item, event.getData());
            sendWinLossOrder(event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.AdjustWinLossOrder_StopEven_Gap) {
            updateStopWinLossOrder_StopEvenGap(m_item, event.getData());
            sendWinLossOrder(event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.UpdatePrice) {
            // mPrice must be updated first because updateStopWinLossParam compares the last price
            // with mPrice and derives distances from it.
            updateDrawLineOrderPrice(event.getData().currentDragY);
            updateStopWinLossParam(m_item, event.getData());
            sendOrder(event.getData().comb, event.getData().side, event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.UpdateWin) {
            // The UpdateWin through UpdateEven branches edit one child under the item's "openstop"
            // entry. sendOrder then rebuilds and resubmits the parent item.
            updateStopWinParam(m_item, event.getData());
            sendOrder(event.getData().comb, event.getData().side, event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.UpdateLoss) {
            updateStopLossParam(m_item, event.getData());
            sendOrder(event.getData().comb, event.getData().side, event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.UpdateChkOnceTrail) {
            updateOnceTrailParam(m_item, event.getData());
            sendOrder(event.getData().comb, event.getData().side, event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.UpdateChkDestTrail) {
            updateDestTrailParam(m_item, event.getData());
            sendOrder(event.getData().comb, event.getData().side, event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.UpdateStopEvenTrail) {
            updateEvenTrailParam(m_item, event.getData());
            sendOrder(event.getData().comb, event.getData().side, event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.UpdateTrack) {
            updateTrackParam(m_item, event.getData());
            sendOrder(event.getData().comb, event.getData().side, event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.UpdateEven) {
            updateEvenParam(m_item, event.getData());
            sendOrder(event.getData().comb, event.getData().side, event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.UpdateTrackOrder) {
            // Buy: yValue + (drag - (yValue - gap)) reduces to drag + gap; Sell reduces to drag -
            // gap. Example: yValue 100, gap 5, drag 97 gives 97 + 5 = 102 for Buy and 92 for Sell.
            if (event.getData().side.equals("Buy")) {
                updateDrawLineOrderPrice(event.getData().yValue + (event.getData().currentDragY - (event.getData().yValue - event.getData().trackOrderGapValue)));
            } else {
                updateDrawLineOrderPrice(event.getData().yValue + (event.getData().currentDragY - (event.getData().yValue + event.getData().trackOrderGapValue)));
            }
            updateTrackOrderGapParam(m_item, event.getData());
            sendOrder(event.getData().comb, event.getData().side, event.getSendOrderType(), event.getData());
        } else if (event.getSendOrderType() == SendOrderType.UpdateEvenOrder) {
            // Same reduction as the track order but with evenOrderGapValue. The trigger parameter
            // is then updated through updateTrackOrderGapParam as well.
            if (event.getData().side.equals("Buy")) {
                updateDrawLineOrderPrice(event.getData().yValue + (event.getData().currentDragY - (event.getData().yValue - event.getData().evenOrderGapValue)));
            } else {
                updateDrawLineOrderPrice(event.getData().yValue + (event.getData().currentDragY - (event.getData().yValue + event.getData().evenOrderGapValue)));
            }
            updateTrackOrderGapParam(m_item, event.getData());
            sendOrder(event.getData().comb, event.getData().side, event.getSendOrderType(), event.getData());
        } else {
            // Any other type goes to sendOrder unchanged, and its own switches pick the parameter
            // class and cond type.
            sendOrder(event.getData().comb, event.getData().side, event.getSendOrderType(), event.getData());
        }
    }

    /**
     * When the id does not resolve to a contract, the method returns before registering with
     * EventBus. onCreateView repeats the same contract check before registering.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHashCode = getArguments().getLong("INTENT_KEYflag");
        mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        if (mFutureMemberBean == null) {
            return;
        }
        EventBus.getDefault().register(this);//注册eventbus
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // View creation order matters: mTradeService, detector and mTickSubscribe must exist
        // before initView, because initView calls getLoginedField, which starts the tick
        // subscription.
        binding = FragmentDrawLineOrderBinding.inflate(inflater);
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        detector = new GestureDetector(getContext(), gestureListener);
        mTickSubscribe = new CommonDataSubscriberManager(this);
        // Registers for contract-info replies. The registration is removed in onDestroyView.
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        // onDestroyView unregisters from EventBus, so a recreated view must register again. The
        // isRegistered check avoids registering twice when onCreate already did, which EventBus
        // rejects.
        if (mFutureMemberBean != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The part after the first ';' of the template code is queried as a trade code, and the
        // reply lands in contractResult. For example, "A;B" queries "B".
        if (mFutureMemberBean != null && !TextUtils.isEmpty(mFutureMemberBean.getTemplateCode())
                && mFutureMemberBean.getTemplateCode().contains(";")) {
            //请求合约属性
            String tradeCode = mFutureMemberBean.getTemplateCode().substring(mFutureMemberBean.getTemplateCode().indexOf(";") + 1);
            loadContractInfo(tradeCode);
        }
        initView();
        return binding.getRoot();
    }

    /**
     * Restores the unset markers. The next tick refills mPrice with the last price.
     */
    public void resetPriceAndCount() {
        mPrice = -1;
        mOrderVum = 0;
    }

    /**
     * Deselects the four direction buttons. Selecting one always starts from this state, so only
     * one stays highlighted.
     */
    private void clearOrderBtnStatus() {
        binding.llBuy.setSelected(false);
        binding.llSell.setSelected(false);
        binding.llCloseLongContent.setSelected(false);
        binding.llCloseShortContent.setSelected(false);
    }

    /**
     * Safe to call before the view exists, because a null binding is ignored. Edit mode shows the
     * create button, hides the normal order row, and empties the volume field and mOrderVum.
     * Modify mode hides the volume row.
     */
    public void setOrderBtnStatus(OrderBtnStatus status) {
        if (binding == null) return;
        switch (status) {
            case OrderStatusAdd:
                binding.createCondOrderContent.setVisibility(View.GONE);
                binding.editCondOrderContent.setVisibility(View.GONE);
                binding.llOrderNormalType.setVisibility(View.VISIBLE);
                binding.llNum.setVisibility(View.VISIBLE);
                break;
            case OrderStatusEdit:
                binding.createCondOrderContent.setVisibility(View.VISIBLE);
                binding.editCondOrderContent.setVisibility(View.GONE);
                binding.llOrderNormalType.setVisibility(View.GONE);
                binding.llNum.setVisibility(View.VISIBLE);
                //update price and vol
                binding.editNumType.setText("");
                mOrderVum = 0;
                break;
            case OrderStatusModify:
                binding.createCondOrderContent.setVisibility(View.GONE);
                binding.editCondOrderContent.setVisibility(View.VISIBLE);
                binding.llOrderNormalType.setVisibility(View.GONE);
                binding.llNum.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The price type label and the market-price offset rule are re-read on every resume. The
     * settings page opened from onClick can change the stored order type.
     */
    @Override
    public void onResume() {
        super.onResume();
        updatePriceTypeView();
    }

    /**
     * Snaps to the contract's tick step when the contract is known, otherwise stores the raw
     * value.
     */
    public void updateDrawLineOrderPrice(float price) {
        if (mFutureMemberBean == null) {
            this.mPrice = (double) price;
        } else {
            this.mPrice = EditNumberFragment.calcStepDouble(price, mFutureMemberBean.getPriceTick());
        }
    }

    /**
     * getNetVolume later parses this text back, so the field and mOrderVum agree after this call.
     */
    public void updateDrawLineOrderCount(int count) {
        this.mOrderVum = count;
        binding.editNumType.setText(String.valueOf(count));
    }

    /**
     * The float is truncated to whole ticks, and price type "m" always forces 0. For example, 3.0
     * shows "+3", -2.0 shows "-2", and 0 hides the label.
     */
    private void updateDrawLineOffset(float price) {
        String priceType = CondEnum.getOrderPriceType(CondTradeSettingManager.getInstance().getCondBean().getOrder().getType());
        if (priceType != null && priceType.equals("m")) {
            mOffset = 0;
        } else {
            mOffset = (int) price;
        }
        if (mOffset > 0) {
            binding.tvOffset.setVisibility(View.VISIBLE);
            binding.tvOffset.setText("+" + mOffset);
        } else if (mOffset < 0) {
            binding.tvOffset.setVisibility(View.VISIBLE);
            binding.tvOffset.setText(mOffset + "");
        } else {
            binding.tvOffset.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses Edit mode when this account already has running condition items for the contract,
     * otherwise Add. Nothing happens without a login.
     */
    private void initOrderStatus() {
        if (mLoginField != null) {
            TradingAccountIdField tid = CondUtils.cvt2TradingAccountId(mLoginField);
            List<CondItem> items = CondMgr.getInstance().getRunningCacheItems(tid, mFutureMemberBean.getTradeCode());

            if (items.isEmpty()) {
                setOrderBtnStatus(OrderBtnStatus.OrderStatusAdd);
            } else {
                setOrderBtnStatus(OrderBtnStatus.OrderStatusEdit);
            }

        }
    }

    /**
     * Bridge to the chart module. While it is null, close, account switching, chart refresh and
     * drawing requests do nothing.
     */
    public TBRouterInterface callback;

    private void initView() {
        // On first creation mLoginField is still null, so getLoginedField searches the logged-in
        // accounts. After the view is recreated, the existing login is reused.
        getLoginedField(mLoginField);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close clears the selection and button highlight before asking the chart to
                // dismiss the panel, and resets both closable-lot labels to "0".
                if (callback != null) {
                    m_item = null;//close的时候置空
                    clearOrderBtnStatus();//close的时候清空选中
                    callback.sendDataCrossModule(new TBRouterParamBean("dismissView"));
                    binding.tvCloseLong.setText("0");
                    binding.tvCloseShort.setText("0");
                }
            }
        });
        binding.viewMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The mask consumes a touch only when the detector reports it as handled.
                return detector.onTouchEvent(event);
            }
        });
        binding.downUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow toggles the list and records the choice in hiddenShowSetView, so later
                // showOrder refreshes respect it.
                if (binding.orderShowContent.getVisibility() == View.VISIBLE) {
                    hiddenShowSetView = true;
                    binding.orderShowContent.setVisibility(View.GONE);
                    binding.downUpIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
                } else {
                    hiddenShowSetView = false;
                    binding.orderShowContent.setVisibility(View.VISIBLE);
                    binding.downUpIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
                }
            }
        });
        LinearLayoutManager linearLayoutManger = new LinearLayoutManager(getActivity());
        linearLayoutManger.setOrientation(RecyclerView.HORIZONTAL);
        // Takes a copy of the quick volume choices from TradeNumManager.
        quickSelectList = new ArrayList<>();
        quickSelectList.addAll(TradeNumManager.getInstance().getNumBeans());
        initShowSettingView();
        if (callback != null) {
            // Sending id -1 clears any chart selection when the panel opens.
            callback.sendDataCrossModule(new TBRouterParamBean("drawCondOrder", -1L));
        }
        // Starts from the stored order offset. onResume later zeroes it when the price type is
        // "m".
        updateDrawLineOffset(CondTradeSettingManager.getInstance().getCondBean().getOrder().getOffset().intValue());
        binding.rlPriceReduce.setOnClickListener(this);
        binding.rlPriceAdd.setOnClickListener(this);
        binding.llBuy.setOnClickListener(this);
        binding.llSell.setOnClickListener(this);
        binding.rvNumReduce.setOnClickListener(this);
        binding.rvNumAdd.setOnClickListener(this);
        binding.llAccount.setOnClickListener(this);
        binding.extendArrow.setOnClickListener(this);
        binding.llCloseLong.setOnClickListener(this);
        binding.llCloseShort.setOnClickListener(this);
        binding.llCloseLongContent.setOnClickListener(this);
        binding.llCloseShortContent.setOnClickListener(this);
        binding.imgSetting.setOnClickListener(this);
        binding.resetOrientation.setOnClickListener(this);
        binding.confirmModifyContent.setOnClickListener(this);
        binding.createCondOrderContent.setOnClickListener(this);
        binding.editPriceType.setOnClickListener(this);
        binding.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止穿透
            }
        });
    }

    /**
     * Two horizontal lists. The show list filters which orders the chart draws, and the select
     * list picks, modifies, deletes or starts one condition order. Both adapters start empty, and
     * the select list starts with -1 as no selection.
     */
    private void initShowSettingView() {
        condOrderShowSetAdapter = new CondOrderShowSetAdapter(null, null, null, getActivity());
        condOrderShowSetAdapter.listener = new CondOrderShowSetAdapter.CondOrderShowSetAdapterListener() {

            @Override
            public void refreshChart(Set<Long> filters) {
                if (callback != null) {
                    if (!filters.contains(condOrderSelectSetAdapter.mSelectId)) {
                        callback.sendDataCrossModule(new TBRouterParamBean("drawCondOrder", -1L));//更新图上的选中项
                        condOrderSelectSetAdapter.updateSelectId(-1L);//更新选择条件单
                    }
                    if (m_item != null && !filters.contains(m_item.getCondId().getId())) {
                        m_item = null;
                    }
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChart"));
                }
            }
        };
        binding.showSettingRecycle.setAdapter(condOrderShowSetAdapter);
        LinearLayoutManager linearLayoutManger = new LinearLayoutManager(getActivity());
        linearLayoutManger.setOrientation(RecyclerView.HORIZONTAL);
        binding.showSettingRecycle.setLayoutManager(linearLayoutManger);

        condOrderSelectSetAdapter = new CondOrderSelectSetAdapter(null, null, null, -1L);
        condOrderSelectSetAdapter.listener = new CondOrderSelectSetAdapter.CondOrderSelectSetAdapterListener() {
            @Override
            public void onItemSelected(CondOrderShowBean bean) {
                // The selection is resolved before the chart highlight, so m_item is ready when
                // the chart reacts.
                setM_item(bean.id);
                if (callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("drawCondOrder", bean.id));//更新图上的选中项
                    clearOrderBtnStatus();
                }
            }

            //条件单修改
            @Override
            public void modifyCondOrder() {
                if (callback != null) {
                    // Hands the current m_item, which may be null, to the chart module's modify
                    // flow.
                    callback.sendDataCrossModule(new TBRouterParamBean("modifyConditionOrderAction", m_item));
                }
            }

            @Override
            public void deleteCondOrder() {
                // Deletion asks for confirmation first, in handleRemoveItem.
                if (m_item != null) {
                    handleRemoveItem(m_item);
                }
            }

            @Override
            public void startCondOrder(Long id) {
                activateCondOrder(id);
            }
        };
        binding.selectSettingRecycle.setAdapter(condOrderSelectSetAdapter);
        LinearLayoutManager linearLayoutManger1 = new LinearLayoutManager(getActivity());
        linearLayoutManger1.setOrientation(RecyclerView.HORIZONTAL);
        binding.selectSettingRecycle.setLayoutManager(linearLayoutManger1);

    }

    private void updatePriceTypeView() {
        // A missing price type is shown as "c". Type "m" also clears the offset, because market
        // orders take no offset.
        String priceType = CondEnum.getOrderPriceType(CondTradeSettingManager.getInstance().getCondBean().getOrder().getType());
        if (priceType == null) {
            priceType = "c";
        }
        binding.editPriceType.setText(CondEnum.orderPrice2Desc(priceType));
        if (priceType.equals("m")) {
            updateDrawLineOffset(0);
        }
    }

    /**
     * 获取登录账户并订阅资金、持仓等数据
     */
    public void getLoginedField(LoginField loginInvestorSys) {
        // Picks the account and (re)subscribes its data. Every earlier subscription on iTradeSpi
        // is removed first, so switching accounts leaves no duplicates. A non-null argument is
        // used as is. Otherwise each logged-in field in turn becomes mLoginField, and the scan
        // stops early at one whose tell type and investor id match the trade module's current
        // account. If none match, the last logged-in one stays, and if none is logged in, the
        // previous mLoginField is kept.
        if (mTradeService == null) {
            mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
            // Volume data is reset only when the service is first looked up here.
            TradeNumManager.getInstance().resetNumData();
        }
        //满足登录和切换, 业务无关订阅方法, 需要先在此处调用unsubscribe方法, 取消上一次的订阅.
        mTradeService.unsubscribeCapital(iTradeSpi);
        iTradeSpi.unsubscribeSinglePosition();
        mTradeService.unsubscribePosition(iTradeSpi);
        mTradeService.unsubscribeOther(iTradeSpi);
        //未登录状态
        if (loginInvestorSys == null) {
            LinkedList<LoginField> loginList = mTradeService.getLoginFields();
            String investorId = (String) TBRouter.getInstance().performAction("ModuleTrade", "TradeModuleData", "getAccount", new Object[]{}, new Class[]{});
            for (LoginField field : loginList) {
                if (mTradeService.isLogined(field.getInvestorId())) {
                    mLoginField = field;
                    mCurrentType = mLoginField.getTellType();
                    try {
                        int currenttelltype = (int) TBRouter.getInstance().getTarget("ModuleTrade", "TradeModuleData", "getTellType", new Object[]{}, new Class[]{});
                        if (field.getTellType() == currenttelltype && TBTextUtils.isNotEmpty(investorId) && field.getInvestorId().equals(investorId)) {
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {//已登录状态
            mLoginField = loginInvestorSys;
        }
        // With an account chosen, the code subscribes positions, the single-contract position when
        // the contract is known, capital and other data. It then asks for margin rates, starts
        // ticks and fills the account header.
        if (mLoginField != null) {
            mTradeService.subscribePosition(mLoginField.getInvestorId(), iTradeSpi);
            if (mFutureMemberBean != null) {
                iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mFutureMemberBean.getTradeCode());
            }
            mTradeService.subscribeCapital(mLoginField.getInvestorId(), iTradeSpi);
            mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
            reqInstrumentMarginRate();
            startSubscribeTick();
            setAccount();
        }
    }

    /**
     * 更新当前合约
     */
    public void updateMemberBean(Long hashId) {
        // Switches the panel to another contract. The id must resolve to a contract, because its
        // template code is read right away. When logged in, the single-contract position, margin
        // query and tick subscription move to the new contract.
        mHashCode = hashId;
        mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        if (!TextUtils.isEmpty(mFutureMemberBean.getTemplateCode())
                && mFutureMemberBean.getTemplateCode().contains(";")) {
            //请求合约属性
            String tradeCode = mFutureMemberBean.getTemplateCode().substring(mFutureMemberBean.getTemplateCode().indexOf(";") + 1);
            loadContractInfo(tradeCode);
        }
        if (mLoginField != null) {
            iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mFutureMemberBean.getTradeCode());
            reqInstrumentMarginRate();
            startSubscribeTick();
        }
    }

    /**
     * 设置账户信息
     */
    private void setAccount() {
        // The account list is fetched through the router, and only the entry whose name equals the
        // login's investor id fills the header. Tell type 2 gets one label and background, and
        // every other type gets the other. Any exception is logged, and the header stays as it
        // was. Requires mLoginField to be non-null.
        if (binding == null) return;
        try {
            Object object = TBRouter.getInstance().getTarget("ModuleTrade", "TradeAccountManager", "getInstance", null, null);
            if (object != null) {
                Object resultObject = TBRouter.performAction(object, "getAllAccountList", null, null);
                if (resultObject instanceof List) {
                    List<AccountBean> accountBeanList = (List<AccountBean>) resultObject;
                    if (accountBeanList != null) {
                        for (AccountBean bean : accountBeanList) {
                            if (bean.getAccountName().equals(mLoginField.getInvestorId())) {
                                // The broker name comes from the login's channel JSON and is
                                // skipped when it does not parse.
                                ChannelBean channelBean = JsonUtil.json2Object(mLoginField.getChannelInfo(), ChannelBean.class);
                                if (channelBean != null) {
                                    binding.titleBrokername.setText(channelBean.getChannel_name());
                                }
                                binding.titleAccount.setText(bean.getAccountName());
                                if (mLoginField.getTellType() == 2) {
                                    binding.titleAccountType.setText("模拟");
                                    binding.titleAccountType.setBackground(getResources().getDrawable(R.drawable.trade_icon_back_mock));
                                } else {
                                    binding.titleAccountType.setText("实盘");
                                    binding.titleAccountType.setBackground(getResources().getDrawable(R.drawable.trade_icon_back_real));
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起合约属性查询
     */
    private void loadContractInfo(String tradeCode) {
        // The trailing true is passed through to requestContractInfo. The reply is matched by
        // REQUEST_TAG in contractResult.
        TBCodePropManager.getInstance().requestContractInfo(tradeCode, REQUEST_TAG, true);
    }

    /**
     * Bound to the main looper, so tick handling and view updates always run on the UI thread.
     */
    private Handler mTickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TICK) {
                handlerTickResult((TickField) msg.obj);
            }
        }
    };

    private void handlerTickResult(TickField tickField) {
        // Ticks for any other contract are dropped, and the queue is cleared, so stale messages
        // from a previous subscription are discarded too.
        if (binding == null) return;
        if (mHashCode == null || mHashCode != tickField.getHashId()) {
            mTickHandler.removeCallbacksAndMessages(null);
            return;
        }
        this.mTickField = tickField;
        // A zero best ask or bid is replaced with the last price in the tick object itself, so
        // later readers of mTickField never see a zero top-of-book quote.
        if (mTickField.getBidAsks() != null && mTickField.getBidAsks().size() > 0) {
            if (mTickField.getBidAsks().get(0).getAsk() == 0) {
                mTickField.getBidAsks().get(0).setAsk(mTickField.getLast());
            }
            if (mTickField.getBidAsks().get(0).getBid() == 0) {
                mTickField.getBidAsks().get(0).setBid(mTickField.getLast());
            }
        }
        updateMaxOpenView();
    }

    /**
     * A fresh InstrumentField is built for each reply. The long ratio is copied only when it
     * exceeds 0.0001, so a zero ratio does not end up as the divisor in maxOpenLong. The short
     * ratio is always copied.
     */
    private void handleMarginRate(MarginRateField field) {
        mInstrument = new InstrumentField();
        if (field.getLongMarginRatioByMoney() > 0.0001) {
            mInstrument.setLongMarginRatio(field.getLongMarginRatioByMoney());
        }
        mInstrument.setShortMarginRatio(field.getShortMarginRatioByMoney());
    }


    /**
     * 行情更新后刷新最大可开手数和保证金
     */
    private void updateMaxOpenView() {

        // The volume is re-read from the field on each tick before any early return, and an empty
        // field counts as one lot.
        mOrderVum = getNetVolume();

        if (mTickField == null || mAccountBean == null) return;
        if (mAccountBean.available > 0) {
            if (mInstrument != null) {
                // maxOpenLong = available / (last × long ratio × contract unit × big point value ×
                // 1.01), truncated. Example: 100000 / (4000 × 0.1 × 10 × 1 × 1.01) = 100000 / 4040
                // ≈ 24.75, which gives 24. Zero or negative available gives 0.
                maxOpenLong = (int) ((mAccountBean.available * 1.0) / (mTickField.getLast() * mInstrument.getLongMarginRatio()
                        * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
            } else {
                maxOpenLong = (int) ((mAccountBean.available * 1.0) / (mTickField.getLast() * mFutureMemberBean.getMarginRate()
                        * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
            }
        } else {
            maxOpenLong = 0;
        }
        // The first tick fills an unset price with the last price, so the panel always has a price
        // once ticks flow.
        if (mPrice < -0.001) {
            mPrice = mTickField.getLast();
        }
        if (mTickField == null || mTickField.getBidAsks().size() == 0) {
            binding.tvMarginInfo.setText("-");
            return;
        }
        if (mInstrument != null && mFutureMemberBean != null) {
            // Margin per lot is unit × big point value × last × long ratio. For example, 10 × 1 ×
            // 4000 × 0.1 = 4000. It is multiplied by the volume only above one lot, so 3 lots
            // shows 12000, rounded half-up to the contract's decimal digits.
            double margin = mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickField.getLast() * mInstrument.getLongMarginRatio();
            // A ratio or multiplier of zero or infinity can yield NaN or infinity, which is shown
            // as "-" instead of being passed to BigDecimal.
            if (Double.isInfinite(margin) || Double.isNaN(margin)) {
                binding.tvMarginInfo.setText("-");
                return;
            }
            if (mOrderVum <= 1) {
                binding.tvMarginInfo.setText(new BigDecimal(margin).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.tvMarginInfo.setText(new BigDecimal(margin * mOrderVum).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
            }
            return;
        } else {
            binding.tvMarginInfo.setText("-");
            return;
        }
    }

    /**
     * 更新持仓信息
     */
    private void updatePositionInfo(PositionField data) {
        // A position with no long and no short lots is stored as null. That lets showOrder hide
        // the background and gives getStopWinLossOrderNum zero. Closable lots are shown separately
        // for long and short.
        if (binding == null) return;
        if (data != null && data.getLongCurrVol() == 0 && data.getShortCurrVol() == 0) {
            mPositionBean = null;
            binding.tvCloseLong.setText("0");
            binding.tvCloseShort.setText("0");
            return;
        }
        mPositionBean = data;
        if (mPositionBean == null) {
            binding.tvCloseLong.setText("0");
            binding.tvCloseShort.setText("0");
            return;
        }
        binding.tvCloseLong.setText(mPositionBean.getLongCanCloseVol() + "");
        binding.tvCloseShort.setText(mPositionBean.getShortCanCloseVol() + "");
    }

    /**
     * Shared by every path that creates or updates a parent condition order. A new order is
     * stamped with the current time. An update keeps the item's original creation time and copies
     * its effect count, which assumes the item's parameter is a CondWlParam. The creation time is
     * then pushed to every "openstop" child and grandchild so the whole tree shares one timestamp.
     * For a price order, the trigger price is set from mPrice again just before submission.
     */
    private void makeCTPOrder(CondCondParam cp, String cond_type) {
        long createTime;
        if (m_item == null) {
            createTime = System.currentTimeMillis();
            cp.setCreateTime(createTime);
        } else {
            createTime = Objects.requireNonNull(m_item.getCondParam()).getCreateTime();
            cp.setCreateTime(createTime);
            cp.setEffectN(Objects.requireNonNull((CondWlParam) m_item.getCondParam()).getEffectN());
        }
        if (cp.getOpenStopParams() != null) {
            for (Pair<String, CondBaseParam> it : cp.getOpenStopParams()) {
                it.getSecond().setCreateTime(cp.getCreateTime());
                if (it.getSecond().getOpenStopParams() != null) {
                    for (Pair<String, CondBaseParam> jt : it.getSecond().getOpenStopParams()) {
                        jt.getSecond().setCreateTime(cp.getCreateTime());
                    }
                }
            }
        }

        if (cp instanceof PriceCondParam) {
            ((PriceCondParam) cp).setPriceJudgeLength(mPrice);
        }
        ICondService cs = InstanceManager.getInstance().getObj(ICondService.class);
        if (m_item == null) {
            // A rejected add is reported to the user. An update is sent without checking its
            // result.
            ResultStatus status = cs.add(cond_type, cp);
            if (!status.isOK()) {
                TBToast.show(status.note);
                return;
            }
        } else {
            cs.updateParam(m_item.getCondId(), cond_type, cp);
        }
    }

    /**
     * 发起合约保证金查询
     */
    private void reqInstrumentMarginRate() {
        // Needs both a contract and a login. The trade code must contain '.', and it is split at
        // the first one, so "RB2110.SHFE" becomes instrument "RB2110" and exchange "SHFE".
        if (mFutureMemberBean == null || mLoginField == null) {
            return;
        }
        String tradeCode = mFutureMemberBean.getTradeCode();
        //RB2110.SHFE
        String InstrumentID = tradeCode.substring(0, tradeCode.indexOf("."));
        String ExchangeID = tradeCode.substring(tradeCode.indexOf(".") + 1, tradeCode.length());
        mTradeService.reqQryMarginRate(mLoginField.investorId, InstrumentID, ExchangeID, REQUEST_TAG);
    }

    private void reduceOrAdd(boolean isAdd) {
        // An empty field counts as 0. Step sizes by value type are 1, 0.1 and 0.01, and other
        // types leave the value unchanged. Only decreases are clamped at 0. Example: "2" with type
        // 0 and minus gives "1". The result is written back with as many decimals as the value
        // type.
        double resultVol = TextUtils.isEmpty(binding.editNumType.getText()) ? 0 : Double.parseDouble(binding.editNumType.getText().toString());
        if (isAdd) {
            if (mSelectedNumType == null) {
                resultVol++;
            } else {
                switch (mSelectedNumType.getValueType()) {
                    case 0:
                        resultVol += 1;
                        break;
                    case 1:
                        resultVol += 0.1;
                        break;
                    case 2:
                        resultVol += 0.01;
                        break;
                }
            }
        } else {
            if (mSelectedNumType != null) {
                switch (mSelectedNumType.getValueType()) {
                    case 0:
                        resultVol -= 1;
                        break;
                    case 1:
                        resultVol -= 0.1;
                        break;
                    case 2:
                        resultVol -= 0.01;
                        break;
                }
            } else {
                resultVol -= 1;
            }
            if (resultVol <= 0) {
                resultVol = 0;
            }
        }
        if (mSelectedNumType != null) {
            binding.editNumType.setText(Utils.getDecimalValueString(resultVol, mSelectedNumType.getValueType()));
        } else {
            binding.editNumType.setText(Utils.getDecimalValueString(resultVol, 0));
        }
    }

    /**
     * 更改资金信息
     */
    private void updateCapitalInfo() {
        // Balance and available are shown with one decimal, and only when both the capital
        // snapshot and the view exist.
        if (mAccountBean != null) {
            if (binding != null) {
                binding.textBalance.setText(Utils.getDecimalValueString2(mAccountBean.last, 1));
                binding.textAvailable.setText(Utils.getDecimalValueString2(mAccountBean.available, 1));
            }
        }
    }

    /**
     * Set by the host. Until it is set, chart commands are not sent.
     */
    public void setCallback(TBRouterInterface callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Starts a fresh order: the selection is dropped, the price is set to the last price and
        // the volume to 0. A tick must already have arrived.
        if (id == R.id.create_cond_order_content) {
            m_item = null;
            updateDrawLineOrderPrice((float) mTickField.getLast());
            updateDrawLineOrderCount(0);
        } else if (id == R.id.reset_orientation || id == R.id.confirm_modify_content) {
            // 暂无操作
        } else if (id == R.id.imgSetting || id == R.id.edit_price_type) {

            String pagePath = TBRouter.getInstance().getPagePath("ModuleCond", "CondSettingActivity");
            if (pagePath != null && !pagePath.isEmpty()) {
                ARouterJump.JumpOnGreen(pagePath);
            }
        } else if (id == R.id.rl_price_reduce) {
            // Offset changes need an account and a contract, and are refused for market price type
            // "m". Each click moves one tick, and the label follows the sign rule of
            // updateDrawLineOffset.
            if (mAccountBean == null) {
                TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                return;
            }
            if (mFutureMemberBean == null) {
                TBToast.show("请先输入要交易的合约");
                return;
            }
            String priceType = CondEnum.getOrderPriceType(CondTradeSettingManager.getInstance().getCondBean().getOrder().getType());
            if (priceType != null && priceType.equals("m")) {
                TBToast.show("市价不支持偏移");
                return;
            }
            mOffset = mOffset - 1;
            if (mOffset == 0) {
                binding.tvOffset.setVisibility(View.GONE);
                binding.tvOffset.setText(mOffset + "");
            } else if (mOffset > 0) {
                binding.tvOffset.setVisibility(View.VISIBLE);
                binding.tvOffset.setText("+" + mOffset);
            } else {
                binding.tvOffset.setVisibility(View.VISIBLE);
                binding.tvOffset.setText(mOffset + "");
            }
        } else if (id == R.id.rl_price_add) {
            if (mAccountBean == null) {
                TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                return;
            }
            if (mFutureMemberBean == null) {
                TBToast.show("请先输入要交易的合约");
                return;
            }
            String priceType1 = CondEnum.getOrderPriceType(CondTradeSettingManager.getInstance().getCondBean().getOrder().getType());
            if (priceType1 != null && priceType1.equals("m")) {
                TBToast.show("市价不支持偏移");
                return;
            }
            mOffset = mOffset + 1;
            if (mOffset == 0) {
                binding.tvOffset.setVisibility(View.GONE);
            } else if (mOffset > 0) {
                binding.tvOffset.setVisibility(View.VISIBLE);
                binding.tvOffset.setText("+" + mOffset);
            } else {
                binding.tvOffset.setVisibility(View.VISIBLE);
                binding.tvOffset.setText(mOffset + "");
            }
        } else if (id == R.id.ll_buy) {
            if (mFutureMemberBean == null) {
                TBToast.show("暂无合约信息");
                return;
            }
            // Each direction button first clears the others and highlights itself, then asks the
            // chart to start drawing with its comb and side pair. Buy and Sell open with "Open",
            // and the close buttons use "CloseAuto" with Sell for long and Buy for short.
            clearOrderBtnStatus();
            binding.llBuy.setSelected(true);
            //买开开多  卖平平多
            addPaintOrder("Open", "Buy");
        } else if (id == R.id.ll_sell) {
            if (mFutureMemberBean == null) {
                TBToast.show("暂无合约信息");
                return;
            }
            clearOrderBtnStatus();
            binding.llSell.setSelected(true);
            //卖开开空 买平平空
            addPaintOrder( "Open", "Sell");
        } else if (id == R.id.ll_close_long_content) {
            if (mFutureMemberBean == null) {
                TBToast.show("暂无合约信息");
                return;
            }
            clearOrderBtnStatus();
            binding.llCloseLongContent.setSelected(true);
            //卖平平多
            addPaintOrder("CloseAuto", "Sell");
        } else if (id == R.id.ll_close_short_content) {
            if (mFutureMemberBean == null) {
                TBToast.show("暂无合约信息");
                return;
            }
            clearOrderBtnStatus();
            binding.llCloseShortContent.setSelected(true);
            //买平平空
            addPaintOrder("CloseAuto", "Buy");
        } else if (id == R.id.rv_num_add) {
            reduceOrAdd(true);
        } else if (id == R.id.rv_num_reduce) {
            reduceOrAdd(false);
        } else if (id == R.id.ll_account || id == R.id.extend_arrow) {
            if (callback != null) {
                callback.sendDataCrossModule(new TBRouterParamBean("toChangeAccount"));
            }
        } else if (id == R.id.llCloseLong) {
            // Tapping a closable-lot figure copies that many lots into the volume field, but only
            // when there is something to close.
            if (mPositionBean != null && mPositionBean.getLongCanCloseVol() > 0) {
                binding.editNumType.setText(mPositionBean.getLongCanCloseVol() + "");
            }
        } else if (id == R.id.llCloseShort) {
            if (mPositionBean != null && mPositionBean.getShortCanCloseVol() > 0) {
                binding.editNumType.setText(mPositionBean.getShortCanCloseVol() + "");
            }
        }
    }

    /**
     * Account switch from the host. Old subscriptions are removed only when an account was set
     * before. A clone of the given field is stored, not the caller's instance. The new tell type
     * is pushed to the trade module, and a failure there is only logged. Requires
     * mFutureMemberBean to be set for the single-contract position subscription.
     */
    public void updateNewLoginField(LoginField field) {
        if (mLoginField != null) {
            mTradeService.unsubscribeCapital(iTradeSpi);
            mTradeService.unsubscribePosition(iTradeSpi);
            iTradeSpi.unsubscribeSinglePosition();
            mTradeService.unsubscribeOther(iTradeSpi);
        }
        mLoginField = field.clone();
        try {
            TBRouter.getInstance().performAction("ModuleTrade", "TradeModuleData", "setTellType", new Object[]{mLoginField.getTellType()}, new Class[]{int.class});
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCurrentType = mLoginField.getTellType();
        setAccount();
        mTradeService.subscribeCapital(mLoginField.getInvestorId(), iTradeSpi);
        mTradeService.subscribePosition(mLoginField.getInvestorId(), iTradeSpi);
        iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mFutureMemberBean.getTradeCode());
        mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
        reqInstrumentMarginRate();
    }

    public void showLoadingDialog(String msg) {
        // One dialog instance is reused. Showing is skipped while it is already added, so repeated
        // calls do not stack dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(msg, true);
        }
        if (!mProgressDialog.isAdded()) {
            mProgressDialog.show(getActivity().getSupportFragmentManager(), "TbProgressDialogFragment");
        }
    }

    private int getNetVolume() {
        // Defaults to one lot when the field is empty and also updates mOrderVum. Integer.parseInt
        // accepts only whole numbers here.
        mOrderVum = 1;
        if (!TextUtils.isEmpty(binding.editNumType.getText())) {
            mOrderVum = Integer.parseInt(binding.editNumType.getText().toString());
        }
        return mOrderVum;
    }

    /**
     * A select event with id -1 is posted first. EventBus's default posting mode delivers it
     * synchronously to selectDrawLineOrder in this fragment, which clears m_item before the chart
     * is asked to start drawing. The chart receives comb, side and the contract's decimal digits.
     */
    private void addPaintOrder(String comb, String side) {
        if (mFutureMemberBean == null) {
            TBToast.show("暂无合约信息");
            return;
        }
        if (mTickField == null) {
            TBToast.show("没有行情信息");
            return;
        }
        if (callback != null) {
            //初始化选择为全部
            PaintOrderSelectOrderEvent event = new PaintOrderSelectOrderEvent();
            event.setSort("");
            event.setId(-1L);
            EventBus.getDefault().post(event);
            HashMap<String, Object> data = new HashMap<>();
            data.put("comb", comb);
            data.put("side", side);
            data.put("decDigits", mFutureMemberBean.getDecDigits());
            callback.sendDataCrossModule(new TBRouterParamBean("addPaintOrder", data));
        }

    }

    private void sendOrder(String comb, String side, SendOrderType type, DrawOrderDataSet yValue) {
        // Builds and submits a parent condition order from the panel state and the dragged line
        // data. The account status check comes first and needs a login. Then the contract, tick
        // and volume checks follow. A volume of 0 is refused only for new orders, since updates
        // take the item's own volume.
        if (CondUtils.showErrAccountStatus(mLoginField.getInvestorId())) return;//发现账号异常状态，不能发送新单

        if (mFutureMemberBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            return;
        }
        if (mTickField == null) {
            TBToast.show("无行情数据");
            return;
        }
        int count = getNetVolume();//委托量
        if (count == 0 && m_item == null) {
            TBToast.show("下单数量不能为0");
            return;
        }
        // The comparison sign comes from where the last price sits relative to mPrice.
        if (mTickField.getLast() >= mPrice) {
            m_condPriceSign = "le";//如果最新价大于设置价格,那么转变为小于
        } else if (mTickField.getLast() <= mPrice) {
            m_condPriceSign = "ge";
        }
        CondCondParam cp = null;
        String cond_type;
        // Only the create types produce a new parameter object here. Every other type relies on
        // m_item to supply one.
        switch (type) {
            case AddWin:

                break;
            case AddLoss:

                break;
            case CreateOnceTrackOrder:
            case CreateDestTrackOrder:
                cp = new TrigTrailCondParam();
                break;
            case CreatePriceOrder:
                cp = new PriceCondParam();
                break;
            case CreateStopEvenOrder:
                cp = new TrigTrailCondParam();
                break;
        }

        // For an update, the item's own parameter object is reused and changed in place, so the
        // cached item reflects the new fields immediately.
        if (m_item != null) {//更新的情况
            if (m_item.getCondParam() instanceof PriceCondParam) {
                cp = (PriceCondParam) m_item.getCondParam();
            } else if (m_item.getCondParam() instanceof TrigTrailCondParam) {
                cp = (TrigTrailCondParam) m_item.getCondParam();
            }
        }

        cp.setIndateType(CondOverManager.getCondIndate());
        cp.setComb(comb);
        cp.setSide(side);
        cp.setPriceType(CondEnum.getOrderPriceType(CondTradeSettingManager.getInstance().getCondBean().getOrder().getType()));
        cp.setPriceLength(mOffset);//价格偏移数
        // New orders take the volume field's count, and updates keep the item's volume.
        if (m_item == null) {//新建
            cp.setVolume(count);
        } else {//更新
            cp.setVolume(m_item.getVolume());
        }
        cp.setTid(CondUtils.cvt2TradingAccountId(mLoginField));
        cp.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mFutureMemberBean.getTradeCode())));
        Objects.requireNonNull(cp.getCodeIdField()).setBean(mFutureMemberBean);

        if (m_item != null) {
            // The item's existing child tree is carried over, so edits made to its children by the
            // update helpers are kept.
            cp.setOpenStopParams(m_item.getCondParam().getOpenStopParams());
        }

        // By Java precedence this block runs when comb is "Open" and the type is AddWin, AddLoss,
        // CreateChkOnceTrail or CreateChkDestTrail, or whenever the type is CreateStopEvenTrail,
        // whatever the comb.
        if (cp.getComb().equals("Open") && (type == SendOrderType.AddWin || type == SendOrderType.AddLoss || type == SendOrderType.CreateChkOnceTrail || type == SendOrderType.CreateChkDestTrail) || type == SendOrderType.CreateStopEvenTrail) {
            List<Pair<String, CondBaseParam>> openStopParams = new LinkedList<>();
            if (cp.getOpenStopParams() != null) {
                openStopParams = cp.getOpenStopParams();
            }
            cp.setOpenStopParams(openStopParams);//防止为空，之后处理不了

            OpenStopParam action = new OpenStopParam();
            List<Pair<String, CondBaseParam>> openStopParams1 = new LinkedList<>();
            // With existing children, new entries are appended to the list under the "openstop"
            // entry. Without any, a new OpenStopParam wraps a fresh child list, with the same
            // account, contract and creation time and indate "t".
            if (!openStopParams.isEmpty()) {
                for (Pair<String, CondBaseParam> it : openStopParams) {
                    if (it.getFirst().equals("openstop")) {
                        openStopParams1 = it.getSecond().getOpenStopParams();
                        break;
                    }
                }
            } else {
                openStopParams.add(new Pair<>("openstop", action));
                action.setTid(cp.getTid());
                action.setCodeIdField(cp.getCodeIdField());
                action.setIndateType("t");
                action.setCreateTime(cp.getCreateTime());
                action.setOpenStopParams(openStopParams1);
            }

            if (type == SendOrderType.AddWin) {
                StopWinLossParam param = new StopWinLossParam();
                openStopParams1.add(new Pair<>("stopwin", param));
                fillCondWlParam(param, cp);

                param.setPrice(mTickField.getLast());
                param.setExitJudgeMode("j");
                int deltaMoney = (int) (Math.abs(yValue.currentDragY - yValue.yValue) / mFutureMemberBean.getPriceTick());
                param.setExitJudgeLength(deltaMoney);
            }
            if (type == SendOrderType.AddLoss) {


                StopWinLossParam param = new StopWinLossParam();
                openStopParams1.add(new Pair<>("stoploss", param));
                fillCondWlParam(param, cp);

                param.setPrice(mTickField.getLast());
                param.setExitJudgeMode("j");
                int deltaMoney = (int) (Math.abs(yValue.currentDragY - yValue.yValue) / mFutureMemberBean.getPriceTick());
                param.setExitJudgeLength(deltaMoney);
            }

            if (type == SendOrderType.CreateChkOnceTrail) {

                TrailWinParam param = new TrailWinParam();
                openStopParams1.add(new Pair<>("trailwin", param));
                fillCondWlParam(param, cp);

                param.setPrice(mTickField.getLast());
                param.setWinJudgeMode("a");
                param.setWinJudgeLength(0);
                param.setExitJudgeMode("d");
                // The once-trail exit distance stays in price units, for example 20.0, not in
                // ticks.
                double deltaMoney = (Math.abs(yValue.currentDragY - yValue.yValue));
                param.setExitJudgeLength(deltaMoney);
            }
            if (type == SendOrderType.CreateChkDestTrail) {

                TrailWinParam param = new TrailWinParam();
                openStopParams1.add(new Pair<>("trailwin", param));
                fillCondWlParam(param, cp);

                param.setPrice(mTickField.getLast());
                // The destination trail stores its trigger distance in ticks and a fixed retrace
                // distance of 1 in mode "d". The break-even child below is built the same way
                // under "stopeven".
                param.setWinJudgeMode("j");
                int deltaMoney = (int) (Math.abs(yValue.currentDragY - yValue.yValue) / mFutureMemberBean.getPriceTick());
                param.setWinJudgeLength(deltaMoney);

                param.setExitJudgeMode("d");
                param.setExitJudgeLength(1);
            }

            if (type == SendOrderType.CreateStopEvenTrail) {

                TrailWinParam param = new TrailWinParam();
                openStopParams1.add(new Pair<>("stopeven", param));
                fillCondWlParam(param, cp);

                param.setPrice(mTickField.getLast());
                param.setWinJudgeMode("j");
                int deltaMoney = (int) (Math.abs(yValue.currentDragY - yValue.yValue) / mFutureMemberBean.getPriceTick());
                param.setWinJudgeLength(deltaMoney);

                param.setExitJudgeMode("d");
                param.setExitJudgeLength(1);
            }

        }

        switch (type) {
            case CreateOnceTrackOrder:
                cond_type = "trigtrail";
                TrigTrailCondParam cp_once = (TrigTrailCondParam) cp;
                cp_once.setTrigJudgeMode("a");
                cp_once.setTrigJudgeLength(0);
                cp_once.setTrailJudgeMode("d");
                // A once-track order triggers at once (mode "a", length 0) and trails by the gap
                // between the order price and the line's last price. For example, 3510 against
                // 3500 gives 10.
                cp_once.setTrailJudgeLength(Math.abs(mPrice - yValue.lastPrice));
                break;
            case CreateDestTrackOrder:
                cond_type = "trigtrail";
                TrigTrailCondParam cp_trail = (TrigTrailCondParam) cp;
                cp_trail.setTrigJudgeMode("s");
                // Destination-track and break-even orders trigger at the absolute price mPrice and
                // then trail by 1 in mode "d".
                cp_trail.setTrigJudgeLength(mPrice);
                cp_trail.setTrailJudgeMode("d");
                cp_trail.setTrailJudgeLength(1);
                break;
            case CreatePriceOrder:
                cond_type = "price";
                PriceCondParam cp_price = (PriceCondParam) cp;
                // A price order compares the market against mPrice using the sign picked above,
                // with the trigger mode "s" set to the absolute price.
                cp_price.setPriceSign(m_condPriceSign);
                cp_price.setPriceJudgeMode("s");
                String priceValue = Utils.getDecimalValueString(mPrice, mFutureMemberBean.getDecDigits());
                cp_price.setPriceJudgeLength(mPrice);
                break;
            case CreateStopEvenOrder:
                cond_type = "trigeven";
                TrigTrailCondParam cp_even = (TrigTrailCondParam) cp;
                cp_even.setTrigJudgeMode("s");
                cp_even.setTrigJudgeLength(mPrice);
                cp_even.setTrailJudgeMode("d");
                cp_even.setTrailJudgeLength(1);
                break;
            default:
                cond_type = "price";
                break;

        }
        // An update keeps the item's original cond type whatever the switch chose.
        makeCTPOrder(cp, m_item == null ? cond_type : m_item.getCondType());
    }

    /**
     * Buy closes short lots and Sell closes long lots, so the opposite side's current volume is
     * returned. Without a position, 0 is returned.
     */
    private int getStopWinLossOrderNum(SendOrderType type, DrawOrderDataSet yValue) {
        int num = 0;
        if (mPositionBean == null) return num;
        if (yValue.side.equals("Buy")) {
            num = mPositionBean.getShortCurrVol();
        } else {
            num = mPositionBean.getLongCurrVol();
        }
        return num;
    }

    private void sendWinLossOrder(SendOrderType type, DrawOrderDataSet yValue) {
        // Builds the list of standalone exit parameters for the current position and submits it.
        // The account status check needs a login. The position volume is looked up before the tick
        // check.
        if (CondUtils.showErrAccountStatus(mLoginField.getInvestorId())) return;//发现账号异常状态，不能发送新单

        if (mFutureMemberBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            return;
        }
        // Called before the tick check. getStopWinLossOrderNum gives 0 when mPositionBean is
        // null, which is the case when there is no position or it is flat.
        int count = getStopWinLossOrderNum(type, yValue);//委托量
        if (mTickField == null) {
            TBToast.show("无行情数据");
            return;
        }
        LinkedList<Pair<String, CondBaseParam>> openStopParams = new LinkedList<>();//构建条件
        // For an update, the existing parameter is re-added under its key. StopWinLossParam is
        // keyed by the item's cond type. A TrailWinParam with win mode "a" goes under "trailwin",
        // and one with mode "s" goes under "stopeven" only for AdjustWinLossOrder_StopEven,
        // otherwise "trailwin". Any other mode adds nothing.
        if (m_item != null) {
            if (m_item.getCondParam() instanceof StopWinLossParam) {
                if (m_item.getCondType().equals("stoploss")) {
                    openStopParams.add(new Pair<>("stoploss", m_item.getCondParam()));
                } else if (m_item.getCondType().equals("stopwin")) {
                    openStopParams.add(new Pair<>("stopwin", m_item.getCondParam()));
                }

            } else if (m_item.getCondParam() instanceof TrailWinParam) {
                TrailWinParam m_param = (TrailWinParam) m_item.getCondParam();
                if (m_param.getWinJudgeMode().equals("a")) {
                    openStopParams.add(new Pair<>("trailwin", m_item.getCondParam()));
                } else if (m_param.getWinJudgeMode().equals("s")) {
                    if (type == SendOrderType.AdjustWinLossOrder_StopEven) {
                        openStopParams.add(new Pair<>("stopeven", m_item.getCondParam()));
                    } else {
                        openStopParams.add(new Pair<>("trailwin", m_item.getCondParam()));
                    }
                }
            }
        }

        // New stop-win and stop-loss exits both use mode "s", which triggers at the line price
        // yValue. The side comes from the line, not reversed.
        if (type == SendOrderType.CreateWinLossOrder_StopWin) {
            StopWinLossParam param = new StopWinLossParam();
            openStopParams.add(new Pair<>("stopwin", param));
            fillCondWlParam(param, count);
            param.setSide(yValue.side);
            param.setPrice(mTickField.getLast());
            param.setExitJudgeMode("s");
            param.setExitJudgeLength(yValue.yValue);

        }

        if (type == SendOrderType.CreateWinLossOrder_StopLoss) {
            StopWinLossParam param = new StopWinLossParam();
            openStopParams.add(new Pair<>("stoploss", param));
            fillCondWlParam(param, count);
            param.setSide(yValue.side);
            param.setPrice(mTickField.getLast());
            param.setExitJudgeMode("s");
            param.setExitJudgeLength(yValue.yValue);

        }

        if (type == SendOrderType.CreateWinLossOrder_OnceTrack) {
            TrailWinParam param = new TrailWinParam();
            fillCondWlParam(param, count);
            param.setSide(yValue.side);
            param.setPrice(mTickField.getLast());
            param.setWinJudgeMode("a");
            param.setWinJudgeLength(0);
            param.setExitJudgeMode("d");
            param.setExitJudgeLength(Math.abs(mTickField.getLast() - yValue.yValue));
            openStopParams.add(new Pair<>("trailwin", param));
        }

        if (type == SendOrderType.CreateWinLossOrder_DestTrack) {
            TrailWinParam param = new TrailWinParam();
            fillCondWlParam(param, count);
            param.setSide(yValue.side);
            param.setPrice(mTickField.getLast());
            // Destination-track and break-even exits arm at the line price and then trail by 1 in
            // mode "d". They differ only in the key they are stored under.
            param.setWinJudgeMode("s");
            param.setWinJudgeLength(yValue.yValue);
            param.setExitJudgeMode("d");
            param.setExitJudgeLength(1);
            openStopParams.add(new Pair<>("trailwin", param));
        }

        if (type == SendOrderType.CreateWinLossOrder_StopEven) {
            TrailWinParam param = new TrailWinParam();
            fillCondWlParam(param, count);
            param.setSide(yValue.side);
            param.setPrice(mTickField.getLast());
            param.setWinJudgeMode("s");
            param.setWinJudgeLength(yValue.yValue);
            param.setExitJudgeMode("d");
            param.setExitJudgeLength(1);
            openStopParams.add(new Pair<>("stopeven", param));
        }

        makeCTPOrder(openStopParams);
    }

    /**
     * Stamps every entry with one creation time and effect count: the current time and 0 for a new
     * order, or the selected item's values for an update. Every entry must be a CondWlParam. A new
     * order sends the whole list, and an update sends only the first entry's parameter under the
     * item's cond type.
     */
    private void makeCTPOrder(LinkedList<Pair<String, CondBaseParam>> data) {
        long createTime;
        if (m_item == null) {
            createTime = System.currentTimeMillis();
        } else {
            createTime = Objects.requireNonNull(m_item.getCondParam()).getCreateTime();
        }
        int effectN;
        if (m_item == null) {
            effectN = 0;
        } else {
            effectN = Objects.requireNonNull((CondWlParam) m_item.getCondParam()).getEffectN();
        }
        //统一设置创建时间和生效次数
        for (Pair<String, CondBaseParam> it : data) {
            it.getSecond().setCreateTime(createTime);
            Objects.requireNonNull((CondWlParam) it.getSecond()).setEffectN(effectN);
        }

        ICondService cs = InstanceManager.getInstance().getObj(ICondService.class);
        //构建条件
        CondItem item = new CondItem();
        CondStatusField statusField = new CondStatusField();
        statusField.setTriggerCond(CondUtils.cvt2WinLossDesc(mFutureMemberBean.getDecDigits(), data, false));
        item.setStatus(statusField);
        if (m_item == null) {
            ResultStatus status = cs.add(data);
            // A rejected add is shown to the user and nothing else changes.
            if (!status.isOK()) {
                TBToast.show(status.note);
                return;
            }
        } else {//一次只有一个，不可能同时更新多个止损
            if (!data.isEmpty()) {

                cs.updateParam(m_item.getCondId(), m_item.getCondType(), data.get(0).getSecond());

            }
        }
    }

    /**
     * Applies only to trailing exits in win mode "s". The dragged gap becomes the exit distance in
     * the param's own unit: "d" is the price distance, "p" a percent of yValue, "j" whole ticks,
     * and "b" money, meaning distance × line count × volume multiple. Example with yValue 3500 and
     * drag 3465: d 35, p 1, j 35 at tick 1, and b 700 with 2 lots and multiple 10. Other exit
     * modes are left unchanged.
     */
    private void updateStopWinLossOrder_DestTrackGap(CondItem param_item, DrawOrderDataSet yValue) {
        if (param_item.getCondParam() instanceof TrailWinParam) {
            TrailWinParam param = (TrailWinParam) param_item.getCondParam();
            if (param.getWinJudgeMode().equals("s")) {
                if (param.getExitJudgeMode().equals("d")) {
                    param.setExitJudgeLength(Math.abs(yValue.yValue - yValue.currentDragY));
                } else if (param.getExitJudgeMode().equals("p")) {
                    double percent = (Math.abs(yValue.yValue - yValue.currentDragY)) / yValue.yValue * 100;
                    percent = stringNoE10ForVol(percent);
                    param.setExitJudgeLength(percent);
                } else if (param.getExitJudgeMode().equals("j")) {
                    int deltaMoney = (int) ((Math.abs(yValue.yValue - yValue.currentDragY)) / mFutureMemberBean.getPriceTick());
                    param.setExitJudgeLength(deltaMoney);
                } else if (param.getExitJudgeMode().equals("b")) {
                    double exitJudgeLen = Math.abs(yValue.yValue - yValue.currentDragY) * yValue.count * mFutureMemberBean.getVolumeMutiple();
                    param.setExitJudgeLength(exitJudgeLen);
                }
            }
        }
    }

    /**
     * Same conversion rules as the destination-track gap, applied to the break-even parameter.
     */
    private void updateStopWinLossOrder_StopEvenGap(CondItem param_item, DrawOrderDataSet yValue) {
        if (param_item.getCondParam() instanceof TrailWinParam) {//保本
            TrailWinParam param = (TrailWinParam) param_item.getCondParam();
            if (param.getWinJudgeMode().equals("s")) {
                if (param.getExitJudgeMode().equals("d")) {
                    param.setExitJudgeLength(Math.abs(yValue.yValue - yValue.currentDragY));
                } else if (param.getExitJudgeMode().equals("p")) {
                    double percent = (Math.abs(yValue.yValue - yValue.currentDragY)) / yValue.yValue * 100;
                    percent = stringNoE10ForVol(percent);
                    param.setExitJudgeLength(percent);
                } else if (param.getExitJudgeMode().equals("j")) {
                    int deltaMoney = (int) ((Math.abs(yValue.yValue - yValue.currentDragY)) / mFutureMemberBean.getPriceTick());
                    param.setExitJudgeLength(deltaMoney);
                } else if (param.getExitJudgeMode().equals("b")) {
                    double exitJudgeLen = Math.abs(yValue.yValue - yValue.currentDragY) * yValue.count * mFutureMemberBean.getVolumeMutiple();
                    param.setExitJudgeLength(exitJudgeLen);
                }
            }
        }
    }

    /**
     * For a stop-win or stop-loss exit, the mode is forced to "s" and the dragged price becomes
     * the trigger price. For a trailing exit in win mode "a", the exit distance is measured from
     * the line's last price in the param's unit, and the percent uses the price stored on the
     * param. Any other trailing exit gets its win mode forced to "s" at the dragged price.
     */
    private void updateStopWinLossOrder_StopLossWin(CondItem param_item, DrawOrderDataSet yValue) {
        if (param_item.getCondParam() instanceof StopWinLossParam) {
            StopWinLossParam param = (StopWinLossParam) param_item.getCondParam();

            param.setExitJudgeMode("s");
            param.setExitJudgeLength(yValue.currentDragY);

        } else if (param_item.getCondParam() instanceof TrailWinParam) {
            TrailWinParam param = (TrailWinParam) param_item.getCondParam();

            if (param.getWinJudgeMode().equals("a")) {
                if (param.getExitJudgeMode().equals("d")) {
                    param.setExitJudgeLength(Math.abs(yValue.lastPrice - yValue.currentDragY));
                } else if (param.getExitJudgeMode().equals("p")) {
                    double percent = (Math.abs(yValue.lastPrice - yValue.currentDragY)) / param.getPrice() * 100;
                    percent = stringNoE10ForVol(percent);
                    param.setExitJudgeLength(percent);
                } else if (param.getExitJudgeMode().equals("j")) {
                    int deltaMoney = (int) (Math.abs(yValue.lastPrice - yValue.currentDragY) / mFutureMemberBean.getPriceTick());
                    param.setExitJudgeLength(deltaMoney);
                } else if (param.getExitJudgeMode().equals("b")) {
                    double exitJudgeLen = Math.abs(yValue.lastPrice - yValue.currentDragY) * yValue.count * mFutureMemberBean.getVolumeMutiple();
                    param.setExitJudgeLength(exitJudgeLen);
                }
            } else {
                param.setWinJudgeMode("s");
                param.setWinJudgeLength(yValue.currentDragY);
            }

        }
    }

    /**
     * Every percentage stored by the update helpers is passed through
     * NumberUtils.stringNoE10ForVol before it is saved.
     */
    private double stringNoE10ForVol(double value) {
        return NumberUtils.stringNoE10ForVol(value);
    }

    private void updateStopWinLossParam(CondItem param_item, DrawOrderDataSet yValue) {
        // Callers must set mPrice to the dragged price first. The item is read through m_item, so
        // param_item and m_item must be the same object, as they are at the sendOrder call site. A
        // price order gets a fresh sign and trigger price.
        if (param_item.getCondParam() instanceof PriceCondParam || param_item.getCondParam() instanceof TrigTrailCondParam) {
            if (mTickField.getLast() >= mPrice) {
                m_condPriceSign = "le";//如果最新价大于设置价格,那么转变为小于
            } else if (mTickField.getLast() <= mPrice) {
                m_condPriceSign = "ge";
            }

            if (param_item.getCondParam() instanceof PriceCondParam) {
                PriceCondParam cp_price = (PriceCondParam) m_item.getCondParam();
                cp_price.setPriceSign(m_condPriceSign);
                cp_price.setPriceJudgeLength(mPrice);
            } else {
                TrigTrailCondParam cp_trail = (TrigTrailCondParam) m_item.getCondParam();
                // A trigger in mode "a" trails by |mPrice − last line price|. Otherwise the
                // distance is from the destination price in the trail's unit. Example with
                // destination 3500, mPrice 3535 and tick 5: j gives 7, and p gives 1.
                if (cp_trail.getTrigJudgeMode().equals("a")) {
                    cp_trail.setTrailJudgeMode("d");
                    cp_trail.setTrailJudgeLength(Math.abs(mPrice - yValue.lastPrice));
                } else if (cp_trail.getTrailJudgeMode().equals("d")) {
                    cp_trail.setTrailJudgeLength(Math.abs(mPrice - cp_trail.getDestPrice(mFutureMemberBean.getPriceTick(), mTickField.getLast(), yValue.side)));
                } else if (cp_trail.getTrailJudgeMode().equals("p")) {
                    double destPrice = cp_trail.getDestPrice(mFutureMemberBean.getPriceTick(), mTickField.getLast(), yValue.side);
                    double percent = (Math.abs(mPrice - destPrice)) / destPrice * 100;
                    percent = stringNoE10ForVol(percent);
                    cp_trail.setTrailJudgeLength(percent);
                } else if (cp_trail.getTrailJudgeMode().equals("j")) {
                    int deltaMoney = (int) (Math.abs(mPrice - cp_trail.getDestPrice(mFutureMemberBean.getPriceTick(), mTickField.getLast(), yValue.side)) / mFutureMemberBean.getPriceTick());
                    cp_trail.setTrailJudgeLength(deltaMoney);
                }
            }
        }
    }

    /**
     * The trigger follows the drag: mode "s" stores the dragged price itself, while "p" and "j"
     * store the distance from the line's last price as a percent of it or in ticks. Also reads
     * through m_item.
     */
    private void updateTrackOrderGapParam(CondItem param_item, DrawOrderDataSet yValue) {
        if (param_item.getCondParam() instanceof TrigTrailCondParam) {
            TrigTrailCondParam param = (TrigTrailCondParam) m_item.getCondParam();
            if (param.getTrigJudgeMode().equals("s")) {
                param.setTrigJudgeLength(yValue.currentDragY);
            } else if (param.getTrigJudgeMode().equals("p")) {
                double percent = (Math.abs(yValue.lastPrice - yValue.currentDragY)) / yValue.lastPrice * 100;
                percent = stringNoE10ForVol(percent);
                param.setTrigJudgeLength(percent);
            } else if (param.getTrigJudgeMode().equals("j")) {
                int deltaMoney = (int) (Math.abs(yValue.lastPrice - yValue.currentDragY) / mFutureMemberBean.getPriceTick());
                param.setTrigJudgeLength(deltaMoney);
            }
        }
    }

    /**
     * Walks from the item's child list to the "openstop" entry and then to its "stopwin" child.
     * That child's exit moves to the drag: an absolute price for "s", or the distance from yValue
     * as a percent for "p" or whole ticks for "j". Requires the item to have a child list.
     */
    private void updateStopWinParam(CondItem param_item, DrawOrderDataSet yValue) {
        if (param_item.getCondParam() instanceof PriceCondParam || param_item.getCondParam() instanceof TrigTrailCondParam) {
            for (Pair<String, CondBaseParam> it : param_item.getCondParam().getOpenStopParams()) {
                if (Objects.equals(it.getFirst(), "openstop")) {
                    for (Pair<String, CondBaseParam> jt : it.getSecond().getOpenStopParams()) {
                        if (jt.getFirst().equals("stopwin")) {
                            StopWinLossParam param = (StopWinLossParam) jt.getSecond();
                            if (param.getExitJudgeMode().equals("s")) {
                                param.setExitJudgeLength(yValue.currentDragY);
                            } else if (param.getExitJudgeMode().equals("p")) {
                                double percent = (Math.abs(yValue.yValue - yValue.currentDragY)) / yValue.yValue * 100;
                                percent = stringNoE10ForVol(percent);
                                param.setExitJudgeLength(percent);
                            } else if (param.getExitJudgeMode().equals("j")) {
                                int deltaMoney = (int) (Math.abs(yValue.yValue - yValue.currentDragY) / mFutureMemberBean.getPriceTick());
                                param.setExitJudgeLength(deltaMoney);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes only "trailwin" children that trigger at once (win mode "a"). Their exit distance
     * from yValue is set in the param's own unit, and "b" stores money as distance × count ×
     * volume multiple.
     */
    private void updateOnceTrailParam(CondItem param_item, DrawOrderDataSet yValue) {
        if (param_item.getCondParam() instanceof PriceCondParam || param_item.getCondParam() instanceof TrigTrailCondParam) {
            for (Pair<String, CondBaseParam> it : param_item.getCondParam().getOpenStopParams()) {
                if (Objects.equals(it.getFirst(), "openstop")) {
                    for (Pair<String, CondBaseParam> jt : it.getSecond().getOpenStopParams()) {
                        if (jt.getFirst().equals("trailwin")) {
                            TrailWinParam param = (TrailWinParam) jt.getSecond();
                            if (param.getWinJudgeMode().equals("a")) {
                                if (param.getExitJudgeMode().equals("d")) {
                                    param.setExitJudgeLength(Math.abs(yValue.yValue - yValue.currentDragY));
                                } else if (param.getExitJudgeMode().equals("p")) {
                                    double percent = (Math.abs(yValue.yValue - yValue.currentDragY)) / yValue.yValue * 100;
                                    percent = stringNoE10ForVol(percent);
                                    param.setExitJudgeLength(percent);
                                } else if (param.getExitJudgeMode().equals("j")) {
                                    int deltaMoney = (int) (Math.abs(yValue.yValue - yValue.currentDragY) / mFutureMemberBean.getPriceTick());
                                    param.setExitJudgeLength(deltaMoney);
                                } else if (param.getExitJudgeMode().equals("b")) {
                                    double exitJudgeLen = Math.abs(yValue.yValue - yValue.currentDragY) * yValue.count * mFutureMemberBean.getVolumeMutiple();
                                    param.setExitJudgeLength(exitJudgeLen);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the trigger of a "trailwin" child, not its exit. "j", "p" and "b" store the distance
     * from yValue in ticks, percent or money, while "s" stores the dragged price.
     */
    private void updateDestTrailParam(CondItem param_item, DrawOrderDataSet yValue) {
        if (param_item.getCondParam() instanceof PriceCondParam || param_item.getCondParam() instanceof TrigTrailCondParam) {
            for (Pair<String, CondBaseParam> it : param_item.getCondParam().getOpenStopParams()) {
                if (Objects.equals(it.getFirst(), "openstop")) {
                    for (Pair<String, CondBaseParam> jt : it.getSecond().getOpenStopParams()) {
                        if (jt.getFirst().equals("trailwin")) {
                            TrailWinParam param = (TrailWinParam) jt.getSecond();
                            if (param.getWinJudgeMode().equals("j")) {
                                int deltaMoney = (int) (Math.abs(yValue.yValue - yValue.currentDragY) / mFutureMemberBean.getPriceTick());
                                param.setWinJudgeLength(deltaMoney);
                            } else if (param.getWinJudgeMode().equals("p")) {
                                double percent = (Math.abs(yValue.yValue - yValue.currentDragY)) / yValue.yValue * 100;
                                percent = stringNoE10ForVol(percent);
                                param.setWinJudgeLength(percent);
                            } else if (param.getWinJudgeMode().equals("s")) {
                                param.setWinJudgeLength(yValue.currentDragY);
                            } else if (param.getWinJudgeMode().equals("b")) {
                                double winJudgeLen = Math.abs(yValue.yValue - yValue.currentDragY) * yValue.count * mFutureMemberBean.getVolumeMutiple();
                                param.setWinJudgeLength(winJudgeLen);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same trigger rules as the destination trail, applied to the "stopeven" child.
     */
    private void updateEvenTrailParam(CondItem param_item, DrawOrderDataSet yValue) {
        if (param_item.getCondParam() instanceof PriceCondParam || param_item.getCondParam() instanceof TrigTrailCondParam) {
            for (Pair<String, CondBaseParam> it : param_item.getCondParam().getOpenStopParams()) {
                if (Objects.equals(it.getFirst(), "openstop")) {
                    for (Pair<String, CondBaseParam> jt : it.getSecond().getOpenStopParams()) {
                        if (jt.getFirst().equals("stopeven")) {
                            TrailWinParam param = (TrailWinParam) jt.getSecond();
                            if (param.getWinJudgeMode().equals("j")) {
                                int deltaMoney = (int) (Math.abs(yValue.yValue - yValue.currentDragY) / mFutureMemberBean.getPriceTick());
                                param.setWinJudgeLength(deltaMoney);
                            } else if (param.getWinJudgeMode().equals("p")) {
                                double percent = (Math.abs(yValue.yValue - yValue.currentDragY)) / yValue.yValue * 100;
                                percent = stringNoE10ForVol(percent);
                                param.setWinJudgeLength(percent);
                            } else if (param.getWinJudgeMode().equals("s")) {
                                param.setWinJudgeLength(yValue.currentDragY);
                            } else if (param.getWinJudgeMode().equals("b")) {
                                double winJudgeLen = Math.abs(yValue.yValue - yValue.currentDragY) * yValue.count * mFutureMemberBean.getVolumeMutiple();
                                param.setWinJudgeLength(winJudgeLen);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * For "trailwin" children not in win mode "a", the exit distance is measured from a reference
     * price. The reference is destTrackValue when positive, otherwise yValue + destTrackGapValue
     * for Buy or minus it for Sell. Example for Buy with yValue 3500, gap 20 and no set value:
     * reference 3520, drag 3510, so d gives 10 and j gives 10 ticks at tick 1.
     */
    private void updateTrackParam(CondItem param_item, DrawOrderDataSet yValue) {
        if (param_item.getCondParam() instanceof PriceCondParam || param_item.getCondParam() instanceof TrigTrailCondParam) {
            for (Pair<String, CondBaseParam> it : param_item.getCondParam().getOpenStopParams()) {
                if (Objects.equals(it.getFirst(), "openstop")) {
                    for (Pair<String, CondBaseParam> jt : it.getSecond().getOpenStopParams()) {
                        if (jt.getFirst().equals("trailwin")) {
                            TrailWinParam param = (TrailWinParam) jt.getSecond();

                            if (!param.getWinJudgeMode().equals("a")) {
                                if (param.getExitJudgeMode().equals("d")) {
                                    if (yValue.side.equals("Buy")) {
                                        param.setExitJudgeLength(Math.abs(((yValue.destTrackValue > 0) ? yValue.destTrackValue : (yValue.yValue + yValue.destTrackGapValue)) - yValue.currentDragY));
                                    } else {
                                        param.setExitJudgeLength(Math.abs(((yValue.destTrackValue > 0) ? yValue.destTrackValue : (yValue.yValue - yValue.destTrackGapValue)) - yValue.currentDragY));
                                    }
                                } else if (param.getExitJudgeMode().equals("p")) {
                                    if (yValue.side.equals("Buy")) {
                                        double percent = (Math.abs(((yValue.destTrackValue > 0) ? yValue.destTrackValue : (yValue.yValue + yValue.destTrackGapValue)) - yValue.currentDragY)) / ((yValue.destTrackValue > 0) ? yValue.destTrackValue : (yValue.yValue + yValue.destTrackGapValue)) * 100;
                                        percent = stringNoE10ForVol(percent);
                                        param.setExitJudgeLength(percent);
                                    } else {
                                        double percent = (Math.abs(((yValue.destTrackValue > 0) ? yValue.destTrackValue : (yValue.yValue - yValue.destTrackGapValue)) - yValue.currentDragY)) / ((yValue.destTrackValue > 0) ? yValue.destTrackValue : (yValue.yValue - yValue.destTrackGapValue)) * 100;
                                        percent = stringNoE10ForVol(percent);
                                        param.setExitJudgeLength(percent);
                                    }
                                } else if (param.getExitJudgeMode().equals("j")) {
                                    if (yValue.side.equals("Buy")) {
                                        int deltaMoney = (int) (Math.abs(((yValue.destTrackValue > 0) ? yValue.destTrackValue : (yValue.yValue + yValue.destTrackGapValue))
                                                - yValue.currentDragY) / mFutureMemberBean.getPriceTick());
                                        param.setExitJudgeLength(deltaMoney);
                                    } else {
                                        int deltaMoney = (int) (Math.abs(((yValue.destTrackValue > 0) ? yValue.destTrackValue : (yValue.yValue - yValue.destTrackGapValue)) - yValue.currentDragY) / mFutureMemberBean.getPriceTick());
                                        param.setExitJudgeLength(deltaMoney);
                                    }

                                } else if (param.getExitJudgeMode().equals("b")) {
                                    if (yValue.side.equals("Buy")) {
                                        double exitJudgeLen = Math.abs(((yValue.destTrackValue > 0) ? yValue.destTrackValue : (yValue.yValue + yValue.destTrackGapValue)) - yValue.currentDragY) * yValue.count * mFutureMemberBean.getVolumeMutiple();
                                        param.setExitJudgeLength(exitJudgeLen);
                                    } else {
                                        double exitJudgeLen = Math.abs(((yValue.destTrackValue > 0) ? yValue.destTrackValue : (yValue.yValue - yValue.destTrackGapValue)) - yValue.currentDragY) * yValue.count * mFutureMemberBean.getVolumeMutiple();
                                        param.setExitJudgeLength(exitJudgeLen);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors updateTrackParam for the "stopeven" child. The reference is stopEvenValue when
     * positive, otherwise yValue plus stopEvenGapValue for Buy or minus it for Sell.
     */
    private void updateEvenParam(CondItem param_item, DrawOrderDataSet yValue) {
        if (param_item.getCondParam() instanceof PriceCondParam || param_item.getCondParam() instanceof TrigTrailCondParam) {
            for (Pair<String, CondBaseParam> it : param_item.getCondParam().getOpenStopParams()) {
                if (Objects.equals(it.getFirst(), "openstop")) {
                    for (Pair<String, CondBaseParam> jt : it.getSecond().getOpenStopParams()) {
                        if (jt.getFirst().equals("stopeven")) {
                            TrailWinParam param = (TrailWinParam) jt.getSecond();

                            if (!param.getWinJudgeMode().equals("a")) {
                                if (param.getExitJudgeMode().equals("d")) {
                                    if (yValue.side.equals("Buy")) {
                                        param.setExitJudgeLength(Math.abs(((yValue.stopEvenValue > 0) ? yValue.stopEvenValue : (yValue.yValue + yValue.stopEvenGapValue)) - yValue.currentDragY));
                                    } else {
                                        param.setExitJudgeLength(Math.abs(((yValue.stopEvenValue > 0) ? yValue.stopEvenValue : (yValue.yValue - yValue.stopEvenGapValue)) - yValue.currentDragY));
                                    }
                                } else if (param.getExitJudgeMode().equals("p")) {
                                    if (yValue.side.equals("Buy")) {
                                        double percent = (Math.abs(((yValue.stopEvenValue > 0) ? yValue.stopEvenValue : (yValue.yValue + yValue.stopEvenGapValue)) - yValue.currentDragY)) / ((yValue.stopEvenValue > 0) ? yValue.stopEvenValue : (yValue.yValue + yValue.stopEvenGapValue)) * 100;
                                        percent = stringNoE10ForVol(percent);
                                        param.setExitJudgeLength(percent);
                                    } else {
                                        double percent = (Math.abs(((yValue.stopEvenValue > 0) ? yValue.stopEvenValue : (yValue.yValue - yValue.stopEvenGapValue)) - yValue.currentDragY)) / ((yValue.stopEvenValue > 0) ? yValue.stopEvenValue : (yValue.yValue - yValue.stopEvenGapValue)) * 100;
                                        percent = stringNoE10ForVol(percent);
                                        param.setExitJudgeLength(percent);
                                    }
                                } else if (param.getExitJudgeMode().equals("j")) {
                                    if (yValue.side.equals("Buy")) {
                                        int deltaMoney = (int) (Math.abs(((yValue.stopEvenValue > 0) ? yValue.stopEvenValue : (yValue.yValue + yValue.stopEvenGapValue)) - yValue.currentDragY) / mFutureMemberBean.getPriceTick());
                                        param.setExitJudgeLength(deltaMoney);
                                    } else {
                                        int deltaMoney = (int) (Math.abs(((yValue.stopEvenValue > 0) ? yValue.stopEvenValue : (yValue.yValue - yValue.stopEvenGapValue)) - yValue.currentDragY) / mFutureMemberBean.getPriceTick());
                                        param.setExitJudgeLength(deltaMoney);
                                    }

                                } else if (param.getExitJudgeMode().equals("b")) {
                                    if (yValue.side.equals("Buy")) {
                                        double exitJudgeLen = Math.abs(((yValue.stopEvenValue > 0) ? yValue.stopEvenValue : (yValue.yValue + yValue.stopEvenGapValue)) - yValue.currentDragY) * yValue.count * mFutureMemberBean.getVolumeMutiple();
                                        param.setExitJudgeLength(exitJudgeLen);
                                    } else {
                                        double exitJudgeLen = Math.abs(((yValue.stopEvenValue > 0) ? yValue.stopEvenValue : (yValue.yValue - yValue.stopEvenGapValue)) - yValue.currentDragY) * yValue.count * mFutureMemberBean.getVolumeMutiple();
                                        param.setExitJudgeLength(exitJudgeLen);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors updateStopWinParam for the "stoploss" child. Exit modes other than "s", "p" and "j"
     * are left unchanged.
     */
    private void updateStopLossParam(CondItem param_item, DrawOrderDataSet yValue) {
        if (param_item.getCondParam() instanceof PriceCondParam || param_item.getCondParam() instanceof TrigTrailCondParam) {
            for (Pair<String, CondBaseParam> it : param_item.getCondParam().getOpenStopParams()) {
                if (Objects.equals(it.getFirst(), "openstop")) {
                    for (Pair<String, CondBaseParam> jt : it.getSecond().getOpenStopParams()) {
                        if (jt.getFirst().equals("stoploss")) {
                            StopWinLossParam param = (StopWinLossParam) jt.getSecond();
                            if (param.getExitJudgeMode().equals("s")) {
                                param.setExitJudgeLength(yValue.currentDragY);
                            } else if (param.getExitJudgeMode().equals("p")) {
                                double percent = (Math.abs(yValue.yValue - yValue.currentDragY)) / yValue.yValue * 100;
                                percent = stringNoE10ForVol(percent);
                                param.setExitJudgeLength(percent);
                            } else if (param.getExitJudgeMode().equals("j")) {
                                int deltaMoney = (int) (Math.abs(yValue.yValue - yValue.currentDragY) / mFutureMemberBean.getPriceTick());
                                param.setExitJudgeLength(deltaMoney);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 填充条件wl条件单参数
     */
    private void fillCondWlParam(CondWlParam cond, CondCondParam cp) {
        // A child exit inherits account, contract, creation time and volume from its parent.
        // Indate, price type and offset come from the win/loss defaults rather than the panel. The
        // side is the opposite of the parent's: "Sell" becomes "Buy", and anything else becomes
        // "Sell".
        cond.setTid(cp.getTid());
        cond.setCodeIdField(cp.getCodeIdField());
        cond.setIndateType(CondOverManager.getCondIndate_WinLoss(getDefaultBean()));
        cond.setCreateTime(cp.getCreateTime());
        cond.setPriceType(CondEnum.getOrderPriceType(getDefaultBean().getOrder().getType()));
        cond.setPriceLength(getDefaultBean().getOrder().getOffset().intValue());
        cond.setVolume(cp.getVolume());
        cond.setSide(cp.getSide().equals("Sell") ? "Buy" : "Sell");
    }

    private void fillCondWlParam(CondWlParam param,  long count) {
        // Standalone exits take their volume from the position count. Callers set the side
        // themselves afterwards, from the dragged line.
        param.setIndateType(CondOverManager.getCondIndate_WinLoss(getDefaultBean()));
        param.setPriceType(CondEnum.getOrderPriceType(getDefaultBean().getOrder().getType()));
        param.setPriceLength(getDefaultBean().getOrder().getOffset().intValue());
        param.setVolume(count);

        param.setTid(CondUtils.cvt2TradingAccountId(mLoginField));
        param.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mFutureMemberBean.getTradeCode())));
        Objects.requireNonNull(param.getCodeIdField()).setBean(mFutureMemberBean);
    }

    private void activateCondOrder(Long selectId) {

        Iterator<CondItem> iterator1;
        TradingAccountIdField tid = CondUtils.cvt2TradingAccountId(mLoginField);
        List<CondItem> items = CondMgr.getInstance().getRunningCacheItems(tid, mFutureMemberBean.getTradeCode());

        CondItem foundItem = null;
        for (iterator1 = items.iterator(); iterator1.hasNext(); ) {
            CondItem item = iterator1.next();
            if (item.getCondId().getId() == selectId) {
                foundItem = item;
                break;
            }
        }
        if (foundItem != null) {
            // 止盈止损类为12，开仓类为11
            int cloudType = foundItem.getCondParam() instanceof StopWinLossParam || foundItem.getCondParam() instanceof TrailWinParam ? 12
                    : 11;
            LinkedList<CondIdField> dataList = new LinkedList<>();
            dataList.add(foundItem.getCondId());
            ICondService cs = InstanceManager.getInstance().getObj(ICondService.class);
            cs.start(dataList);
            //上传条件
            TradeRecordManager.getInstance().saveConditionOrder(tid.getCode(), new Gson().toJson(foundItem), cloudType, 2);
        }
    }

    private void handleRemoveItem(CondItem data) {
        // Cloud type follows the same 12/11 rule as activation. Deletion is refused when the
        // account status check fails, and the item's parameter must be a CondWlParam.
        int cloud_type = data.getCondParam() instanceof StopWinLossParam || data.getCondParam() instanceof TrailWinParam ? 12
                : 11;
        TradingAccountIdField m_tid = CondUtils.cvt2TradingAccountId(mLoginField);

        if (CondUtils.showErrAccountStatus(m_tid.getCode())) return;

        CondWlParam param = (CondWlParam) data.getCondParam();
        ContractBean member = Objects.requireNonNull(param.getCodeIdField()).getBean();

        AlertMessageDialogFragment dialog = new AlertMessageDialogFragment();
        dialog.setShowCancel(true);
        dialog.setTitle("删除确认");
        // The contract line falls back to the raw code when the contract bean is missing. The
        // dialog lists action, volume, price style, status and order type.
        String contentStr = "合约： " + TBTextUtils.getTextWithDefault(member == null ? param.getCodeIdField().getCode() : member.getCodeName()) + "\n" +
                "操作： " + data.getSideStr() + data.getCombStr() + "\n" +
                "数量： " + param.getVolume() + "\n" +
                "价格： " + data.getOrdStyle() + "\n" +
                "状态： " + CondEnum.runnerStatus2Desc(Objects.requireNonNull(data.getStatus()).getStatus()) + "\n" +
                "确定要删除当前选择的" + CondOverManager.condType2Desc(data.getCondType(), data.getCondParam()) + "？";
        dialog.setContent(contentStr);
        dialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                // Only a confirmed delete erases the item and records it, with action code 4.
                // Cancel just closes the dialog.
                dialog.dismiss();
                LinkedList<CondIdField> dataList = new LinkedList<>();
                dataList.add(data.getCondId());
                ICondService cs = InstanceManager.getInstance().getObj(ICondService.class);
                cs.erase(dataList);
                //上传条件
                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(data), cloud_type, 4);
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager(), "AlertMessageDialogFragment");

    }

    private TradeWlBean getDefaultBean() {
        // When no win/loss settings are stored, an empty bean with an empty order block is
        // returned, so callers can call getOrder() without a null check.
        TradeWlBean mCondBean = CondTradeSettingManager.getInstance().getWlBean();
        if (mCondBean == null) {
            mCondBean = new TradeWlBean();
            mCondBean.setOrder(new TradeWlBean.OrderDTO());
        }
        return mCondBean;
    }

    /**
     * A fling that is mostly horizontal (|dx| > |dy|) asks the chart to dismiss the panel and
     * resets the lot labels. Unlike the cancel button, it keeps m_item and the button highlight. A
     * downward fling collapses the list, and an upward one clears the collapse flag but expands
     * only when there is data.
     */
    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if(Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())){//水平滑动
                binding.tvCloseLong.setText("0");
                binding.tvCloseShort.setText("0");
                if (callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("dismissView"));
                }
            }else{//垂直滑动
                if (e2.getY() > e1.getY()){

                    if (binding.orderShowContent.getVisibility() == View.VISIBLE) {
                        hiddenShowSetView = true;
                        binding.orderShowContent.setVisibility(View.GONE);
                        binding.downUpIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
                    }
                } else if(e2.getY() < e1.getY()) {
                    hiddenShowSetView = false;
                    if(!setsDataIsEmpty){//有数据时再展开
                        binding.orderShowContent.setVisibility(View.VISIBLE);
                        binding.downUpIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
                    }
                }
            }

            return super.onFling(e1, e2, velocityX, velocityY);
        }
    };

    /**
     * Undoes the setup in reverse: volume data reset, trade subscriptions (only if a login was
     * set), the contract callback, the listener itself, ticks with their queued messages, and
     * EventBus. Unregistering lets onCreateView register again when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TradeNumManager.getInstance().resetNumData();
        if (mLoginField != null) {
            mTradeService.unsubscribeCapital(iTradeSpi);
            mTradeService.unsubscribePosition(iTradeSpi);
            iTradeSpi.unsubscribeSinglePosition();
            mTradeService.unsubscribeOther(iTradeSpi);
        }
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        iTradeSpi.onDestroy();
        stopSubscribeTick();
        EventBus.getDefault().unregister(this);//解注册eventbus
    }
}

/*
 * Shows the user's option positions or orders in a single container, one child list at a time, and
 * switches between them from two tabs. The position tab is index 0 and the order tab is index 1.
 * Each tab switch stops the query task for the other list and starts its own on CTPOptionService.
 * When the service calls back with rows, each row gets contract properties from a local cache
 * keyed "InstrumentID.ExchangeID". Codes not yet cached are requested through MsgDispatcher, and
 * the answers come back on RxBus to fill the cache, so rows only get their properties on a later
 * callback. The close button opens one confirm dialog per checked position, and each submit sends
 * a cover order.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.ctp.field.OrderField;
import com.garriro.tbleader.ctp.field.TradingAccountField;
import com.garriro.tbleader.databinding.FragmentCtpOptionInfoBinding;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.PatterContractInfoResult;
import com.garriro.tbleader.view.dialog.OptionCoverSureDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.OptionFilterService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class CTPOptionInfoFragment extends BaseContentFragment implements View.OnClickListener{
    private FragmentCtpOptionInfoBinding binding;
    /**
     * Which child is shown: 0 means positions and any other starting value means orders. Tab
     * clicks only ever set 0 or 1.
     */
    private int selectedIndex;
    private CTPOptionService ctpOptionService = new CTPOptionService();
    private CTPBrokerManager mBrokerManager;
    private TradingAccountField mAccountField;
    private CTPOptionDelegateInfoFragment delegateFragment;
    private CTPOptionPositionInfoFragment positionFragment;
    /**
     * Contract properties cached by ContractBean trade code. Lookups build the key as
     * "InstrumentID.ExchangeID", so a hit needs the trade code in that same form. Entries are only
     * added, never removed or replaced.
     */
    private Map<String, ContractBean> codePropertyMap = new HashMap<>();
    private Subscription mSearchContractInfoResult;

    /**
     * The index goes into the arguments bundle because onCreate reads it back from getArguments().
     * A fragment made without this factory has no bundle to read.
     */
    public static CTPOptionInfoFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        CTPOptionInfoFragment fragment = new CTPOptionInfoFragment();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedIndex = getArguments().getInt("index");
        // The service is initialised here, before initView starts any of its query tasks.
        ctpOptionService.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCtpOptionInfoBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        positionFragment = CTPOptionPositionInfoFragment.newInstance();
        positionFragment.setPositionCallBack(new CTPOptionPositionInfoFragment.IPositionCallBack() {
            @Override
            public void dataCountChanged(int hoverSize, int haveSize) {
            }
        });
        delegateFragment = CTPOptionDelegateInfoFragment.newInstance();
        delegateFragment.setOrderCallBack(new CTPOptionDelegateInfoFragment.IOrderCallBack() {
            @Override
            public void dataCountChanged(int hoverSize, int haveSize) {
            }
        });

        // Only the child matching the starting index is added, and only that child's query task is
        // started. The other child is added later by replace on its first tab click.
        FragmentTransaction fmTransaction = _mActivity.getSupportFragmentManager().beginTransaction();
        if (selectedIndex == 0) {
            fmTransaction.add(R.id.fm_optCTP_container, positionFragment);
            ctpOptionService.startQryPositionTask();
        } else {
            fmTransaction.add(R.id.fm_optCTP_container, delegateFragment);
            ctpOptionService.startQryOrderTask();
        }
        fmTransaction.commit();

        ctpOptionService.setCTPOptDataCallBack(new CTPOptionService.IOptDataCallBack() {
            @Override
            public void positionChanged(List<OptBaseBean.PositionSumField> result) {

                List<String> requestCodes = new ArrayList<>();
                for (OptBaseBean.PositionSumField field : result) {
                    // For example, instrument "A1" on exchange "X" gives "A1.X", the same key
                    // format requestContractInfo sends.
                    String code = String.format("%s.%s", field.getInstrumentID(), field.getExchangeID());
                    if (codePropertyMap.containsKey(code)) {
                        ContractBean contractBean = codePropertyMap.get(code);
                        field.setBigCategory(contractBean.getBigCategory());
                        field.setDecDigit(contractBean.getDecDigits());
                        // Contract value is contract unit times big point value, for example 10 ×
                        // 1.0 = 10.0.
                        field.setContractValue(contractBean.getContractUnit() * contractBean.getBigPointValue());
                    } else {
                        requestCodes.add(code);
                    }
                }
                // Only the uncached codes are requested. Rows without properties still go to the
                // list now and are completed on a later callback once the cache has them.
                requestContractInfo(requestCodes);
                // The position list keeps only rows whose bigCategory is 5. Rows whose category is
                // not set yet stay hidden until a callback after the cache fills.
                positionFragment.setData(result);
            }

            @Override
            public void orderChanged(List<OrderField> result) {
                List<String> requestCodes = new ArrayList<>();
                for (OrderField field : result) {
                    String code = String.format("%s.%s", field.getInstrumentID(), field.getExchangeID());
                    if (codePropertyMap.containsKey(code)) {
                        // Orders copy only the category, unlike positions, which also take decimal
                        // digits and contract value.
                        field.setBigCategory(codePropertyMap.get(code).getBigCategory());
                    } else {
                        requestCodes.add(code);
                    }
                }
                requestContractInfo(requestCodes);
                delegateFragment.setData(result);
            }
        });

        binding.llOptCTPPos.setOnClickListener(this);
        binding.llOptCTPOrd.setOnClickListener(this);
        binding.tvOptCTPOrder.setOnClickListener(this);
        // The close button exists only for the position tab.
        binding.tvOptCTPOrder.setVisibility(selectedIndex == 0 ? View.VISIBLE : View.GONE);

        // The subscription is kept so onDestroyView can release it. The handler only adds to the
        // cache and does not refresh rows already shown.
        mSearchContractInfoResult = RxBus.getInstance().toObservable(PatterContractInfoResult.class)
                .subscribe(result -> handlerSearchContractResult(result));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_optCTP_pos:
                showCTPPosition();
                break;

            case R.id.ll_optCTP_ord:
                showCTPOrder();
                break;

            case R.id.tv_optCTP_order:
                handleAction();
                break;
        }
    }

    private void showCTPPosition() {
        // Clicking the tab that is already active does nothing, so its task is not restarted.
        if (selectedIndex == 0) return;

        //显示pos界面
        FragmentTransaction fmTransaction = _mActivity.getSupportFragmentManager().beginTransaction();
        // replace swaps out whichever child is in the container, including the one added in
        // initView.
        fmTransaction.replace(R.id.fm_optCTP_container, positionFragment);
        fmTransaction.commit();
        selectedIndex = 0;
        binding.tvOptCTPOrder.setVisibility(View.VISIBLE);
        binding.tvOptCTPOrder.setText("平仓");
        binding.llOptCTPPos.setBackground(ResourceUtils.getDrawable(R.drawable.shape_opt_ord_bg));
        binding.llOptCTPOrd.setBackground(ResourceUtils.getDrawable(R.drawable.shape_opt_hot_bg));
        // The order task is stopped before the position task starts, so only one list is polled at
        // a time.
        ctpOptionService.stopQryOrderTask();
        ctpOptionService.startQryPositionTask();
    }

    private void showCTPOrder() {
        if (selectedIndex == 1) return;

        FragmentTransaction fmTransaction = _mActivity.getSupportFragmentManager().beginTransaction();
        fmTransaction.replace(R.id.fm_optCTP_container, delegateFragment);
        fmTransaction.commit();
        selectedIndex = 1;
        // The order tab hides the button. Its text is still set, but nothing shows it until the
        // position tab sets its own text.
        binding.tvOptCTPOrder.setVisibility(View.GONE);
        binding.tvOptCTPOrder.setText("撤单");
        binding.llOptCTPOrd.setBackground(ResourceUtils.getDrawable(R.drawable.shape_opt_ord_bg));
        binding.llOptCTPPos.setBackground(ResourceUtils.getDrawable(R.drawable.shape_opt_hot_bg));

        ctpOptionService.stopQryPositionTask();
        ctpOptionService.startQryOrderTask();
    }

    private void handleAction() {
        // Only checked rows that pass the position list's current filter are returned.
        List<OptBaseBean.PositionSumField> positions = positionFragment.readSelectedPositions();

        if (positions.isEmpty()) {
            TBToast.show("请勾选要平仓的合约！");
            return;
        }

        // Each checked position gets its own dialog, so three checked rows open three dialogs.
        for (OptBaseBean.PositionSumField position : positions) {
            popupCoverSureDlg(position);
        }
    }

    private void popupCoverSureDlg(OptBaseBean.PositionSumField positionField) {
        OptionCoverSureDialogFragment dlg = OptionCoverSureDialogFragment.newInstance(positionField);
        dlg.setSubmitCallBack(new OptionCoverSureDialogFragment.ISubmitInterface() {
            @Override
            public void submit(OptBaseBean.OptCoverOrdField ordField) {
                // The dialog's price-type number is used as an ordinal into
                // TraderPriceType.values(), so it must lie between 0 and the enum size minus one.
                OptBaseBean.TraderPriceType priceType = OptBaseBean.TraderPriceType.values()[ordField.traderPriceType];
                // The instrument comes from the dialog and the exchange from the position, giving
                // the same "InstrumentID.ExchangeID" key format.
                String codeId = ordField.instrumentID + "." + positionField.getExchangeID();
                // The side comes from the dialog's isBuy flag. The position's settlement price is
                // passed along to the price lookup.
                double trdPrice = OptionFilterService.getService()
                        .getTrdPrice(codeId, ordField.isBuy ? OptBaseBean.Side.S_BUY : OptBaseBean.Side.S_SELL, priceType, positionField.getSettlementPrice());
                ctpOptionService.coverCTPPositionOrder(positionField, ordField.isBuy, trdPrice, ordField.buyVol);
            }

            @Override
            public void cancel() {

            }
        });
        dlg.show(getFragmentManager(), "OptionCoverSureDialogFragment");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Data refreshing follows this fragment's visibility: it starts when shown and stops in
        // onSupportInvisible.
        ctpOptionService.startRefreshData();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        ctpOptionService.stopRefreshData();
    }

    //显示隐藏阴影
    public void showOrHideShadowView(boolean show) {
        binding.viewShadow.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void updateAllData() {
        // After a 1000 ms delay the task queries positions, sleeps one second on its own thread,
        // then queries orders, so the two requests are about a second apart.
        ThreadManager.postDelayed(1, new Runnable() {
            @Override
            public void run() {
                reqQryPosition();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                ReqQryOrderInfo();
            }
        }, 1000);
    }

    public void reqQryPosition(){
        ctpOptionService.reqQryPosition();
    }

    public void ReqQryOrderInfo(){
        ctpOptionService.reqQryOrderInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // The service is destroyed and the bus subscription released together with the view,
        // matching what initView set up.
        ctpOptionService.destroy();
        RxBus.getInstance().UnSubscribe(mSearchContractInfoResult);
    }

    /**
     * New filter maps go to both children, including the hidden one, before the service is asked
     * to update all data.
     */
    public void setFilterCodeId(Map<String, OptBaseBean.OptMiniContractProperty> callMap, Map<String, OptBaseBean.OptMiniContractProperty> putMap) {
        positionFragment.setFilterCodeId(callMap, putMap);
        delegateFragment.setFilterCodeId(callMap, putMap);
        ctpOptionService.updateAllData();
    }

    private void requestContractInfo(List<String> codeStrs) {
        // An empty list sends nothing, so callbacks whose codes are all cached send no message.
        if (codeStrs.isEmpty()) return;

        Map<String, Object> maps = new HashMap<String, Object>();
        // The "codes" tag here is the same value handlerSearchContractResult checks, which is how
        // answers to these requests are picked out on the shared bus.
        maps.put("codes", "Patter");
        maps.put("tgt", codeStrs);
        maps.put("booleanTag", true);
        maps.put("INTENT_KEYflag", 1);
        maps.put("keyBoolean", true);
        Logger.i("<><>", "获取合约属性4");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, maps);
    }

    private void handlerSearchContractResult(PatterContractInfoResult result) {
        // Results carrying any other code tag are ignored.
        if (result.getCode().equals("Patter")) {
            for (ContractBean bean: result.getBeans())  {
                // If a trade code shows up more than once, the first bean is kept and later ones
                // are skipped.
                if (codePropertyMap.containsKey(bean.getTradeCode())) continue;
                codePropertyMap.put(bean.getTradeCode(), bean);
            }
        }
    }

    private void handlePosProperty(List<OptBaseBean.PositionSumField> datas) {
        List<String> requestCodes = new ArrayList<>();
        for (OptBaseBean.PositionSumField item : datas)
        {
            String codeId = String.format("%s.%s", item.getInstrumentID(), item.getExchangeID());
            if (codePropertyMap.containsKey(codeId)) continue;
            requestCodes.add(codeId);
        }
        requestContractInfo(requestCodes);
    }

    private void handleOrdProperty(List<OrderField> datas) {
        List<String> requestCodes = new ArrayList<>();
        for (OrderField item : datas)
        {
            String codeId = String.format("%s.%s", item.getInstrumentID(), item.getExchangeID());
            if (codePropertyMap.containsKey(codeId)) continue;
            requestCodes.add(codeId);
        }
        requestContractInfo(requestCodes);
    }

    private void updOrdCount(List<OrderField> datas) {
    }

    private void updPosCount(List<OptBaseBean.PositionSumField> datas) {
    }
}

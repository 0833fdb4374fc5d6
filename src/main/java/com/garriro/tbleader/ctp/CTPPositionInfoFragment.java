/*
 * Shows the account's open positions in a RecyclerView, with one row per instrument that merges
 * its long and short records. Each PositionFieldResult event from RxBus rebuilds the shared
 * positionFields list, which both the adapter and the broker manager receive. A tap sends the
 * instrument's contract to the parent CTPBottomInfoFragment, or requests contract info when none
 * is cached. A long press expands or collapses a row, and an action chosen on an expanded row is
 * posted back to RxBus as a PositionOrderResult. The subscription is made in initView and released
 * in onDestroyView.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.CTPPositionInfoAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.field.PositionField;
import com.garriro.tbleader.ctp.result.PositionFieldResult;
import com.garriro.tbleader.ctp.result.PositionOrderResult;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.SearchContractInfoResult;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class CTPPositionInfoFragment extends BaseContentFragment {

    private static final String TAG = "ctpTrade>";

    RecyclerView rvPosition;

    private static final int MSG_REFRESH_POSITION = 0;

    private CTPBrokerManager mBrokerManager;
    private CTPPositionInfoAdapter mPositionAdapter;
    /**
     * Shared by reference with the adapter and, after each refresh, with the broker manager; each
     * refresh clears and refills it in place.
     */
    protected List<PositionField> positionFields; //持仓field
    private Subscription mPositionSubscription;

    /**
     * The expanded row, matched by instrument ID. After a refresh it can still point at the
     * previous object, so the current row is found again through getAlreadyExist.
     */
    private PositionField mSelectedPositionField;   //当前选中持仓

    public static CTPPositionInfoFragment newInstance() {
        Bundle args = new Bundle();
        CTPPositionInfoFragment fragment = new CTPPositionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ctp_position_info, container, false);
        rvPosition = (RecyclerView) view.findViewById(R.id.rv_position);
        return view;
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        positionFields = new ArrayList<>();
        mPositionSubscription = RxBus.getInstance().toObservable(PositionFieldResult.class).subscribe(this::handlerTradingAccountResult);
        mPositionAdapter = new CTPPositionInfoAdapter(positionFields, new CTPPositionInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(PositionField positionField, int position) {
                // A plain tap collapses any expanded row before updating the bottom info, so a tap
                // never leaves a row expanded.
                Logger.i("ctpMainTrade>","positionField bean>");
                if (mSelectedPositionField != null) {
                    PositionField field = getAlreadyExist(mSelectedPositionField.getInstrumentID());
                    if (field != null) {
                        field.setShowMore(false);
                    }
                    mSelectedPositionField = null;
                    mPositionAdapter.setPositionData(positionFields);
                }
                //例情操底部条用的具体合约的具体信息
                updateSelectedFutureMember(positionField);
            }

            @Override
            public void itemLongClicked(PositionField positionField, int position) {
                // A long press toggles the row. With nothing expanded it expands this row; on the
                // expanded row it collapses it; on another row it moves the expansion there. Only
                // that last case redraws the whole list, because two rows change.
                if (mSelectedPositionField == null) {
                    positionField.setShowMore(true);
                    mSelectedPositionField = positionField;
                    mPositionAdapter.notifyItemChanged(position);
                } else {
                    if (mSelectedPositionField.getInstrumentID().equals(positionField.getInstrumentID())) {
                        positionField.setShowMore(false);
                        mSelectedPositionField = null;
                        mPositionAdapter.notifyItemChanged(position);
                    } else {
                        positionField.setShowMore(true);
                        PositionField field = getAlreadyExist(mSelectedPositionField.getInstrumentID());
                        if (field != null) {
                            field.setShowMore(false);
                        }
                        mSelectedPositionField = positionField;
                        mPositionAdapter.setPositionData(positionFields);
                    }
                }
                //例情操底部条用的具体合约的具体信息
                updateSelectedFutureMember(positionField);

            }

            @Override
            public void itemLongClickedView(PositionField positionField, int orderType, int position) {
                // Any expanded row is collapsed before the action goes out, and the pressed row's
                // position is the one redrawn.
                if (mSelectedPositionField != null) {
                    //根据长按反选选中条目进行consume
                    PositionField field = getAlreadyExist(mSelectedPositionField.getInstrumentID());
                    if (field != null) {
                        field.setShowMore(false);
                    }
                    mPositionAdapter.notifyItemChanged(position);
                    mSelectedPositionField = null;

                }

                // The chosen action leaves this fragment only as a PositionOrderResult on RxBus;
                // what happens next is up to its subscribers.
                PositionOrderResult result = new PositionOrderResult();
                result.setOrderType(orderType);
                result.setPositionField(positionField);
                RxBus.getInstance().post(result);
            }
        });

        rvPosition.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPosition.setAdapter(mPositionAdapter);
    }

    /**
     * Contracts are looked up by instrument ID and exchange ID joined with a dot; for example,
     * instrument X on exchange SHFE gives "X.SHFE". The parent fragment must be a
     * CTPBottomInfoFragment, or the cast fails.
     */
    private void updateSelectedFutureMember(PositionField positionField) {
        ContractBean contractBean = TBPlateGroupManager.getInstance().getContractByCode(positionField.getInstrumentID() + "." + positionField.getExchangeID()); //取得具体的定义
        if (contractBean != null) {
            Logger.i("KLine>>>-==", "set future member 2");
            ((CTPBottomInfoFragment) getParentFragment()).setFutureMemberBean(contractBean);
        } else
            this.requestContractInfo(positionField.getInstrumentID() + "." + positionField.getExchangeID());
    }

    private void handlerTradingAccountResult(PositionFieldResult result){
        // Accepted when the code is 0 or there is no error message; otherwise the message is
        // toasted and the current rows stay as they are.
        if(result.getCode() == 0 || TextUtils.isEmpty(result.getErrorMsg())){
            if(positionFields == null){
                positionFields = new ArrayList<>();
            }else{
                positionFields.clear();
            }
            for(PositionField field : result.getPositionFields()){
                if(field.getPosition() == 0) continue;

                 /**
                 * 刷新时对选中条目进行更新，先不加锁
                 */
                if(mSelectedPositionField != null){
                    // Matching by ID sets showMore on the incoming field, so the expansion of the
                    // selected instrument survives the refresh.
                    if(mSelectedPositionField.getInstrumentID().equals(field.getInstrumentID())){
                        field.setShowMore(true);
                    }
                }

                // The first record for an instrument becomes its row and sets the long totals from
                // its own values; later long records for that instrument add onto that row.
                // Example: long records of 3 and then 2 lots give longPosition 5.
                if(field.getPosiDirection() == '2'){ //多头
                    if(getAlreadyExist(field.getInstrumentID()) == null){
                        field.setLongPosition(field.getPosition());
                        field.setLongPositionProfit(field.getPositionProfit());
                        field.setLongYPosition(field.getYdPosition());
                        field.setLongTodayPosition(field.getTodayPosition());
                        // Frozen totals start at 0 for a new row.
                        field.setLongFrozen(0);
                        positionFields.add(field);
                    }else{
                        PositionField existField = getAlreadyExist(field.getInstrumentID());
                        existField.setLongPosition(existField.getLongPosition() + field.getPosition());
                        existField.setLongTodayPosition(existField.getLongTodayPosition() + field.getTodayPosition());
                        existField.setLongYPosition(existField.getLongYPosition() + field.getYdPosition());
                        existField.setLongPositionProfit(existField.getLongPositionProfit() + field.getPositionProfit());
                        existField.setShortFrozen(existField.getShortFrozen() + field.getShortFrozen());
                    }
                }else{
                    // Short records mirror the long case, using the short totals.
                    if(getAlreadyExist(field.getInstrumentID()) == null){
                        field.setShortPosition(field.getPosition());
                        field.setShortPositionProfit(field.getPositionProfit());
                        field.setShortTodayPosition(field.getTodayPosition());
                        field.setShortYPosition(field.getYdPosition());
                        field.setShortFrozen(0);
                        positionFields.add(field);
                    }else{
                        PositionField existField = getAlreadyExist(field.getInstrumentID());
                        existField.setShortPosition(existField.getShortPosition() + field.getPosition());
                        existField.setShortTodayPosition(existField.getShortTodayPosition() +  field.getTodayPosition());
                        existField.setShortYPosition(existField.getShortYPosition() + field.getYdPosition());
                        existField.setShortPositionProfit(existField.getShortPositionProfit() + field.getPositionProfit());
                        existField.setLongFrozen(existField.getLongFrozen() + field.getLongFrozen());
                    }
                }
            }
            // The adapter and the broker manager get the same list object that this method clears
            // on the next refresh.
            mPositionAdapter.setPositionData(positionFields);
            mBrokerManager.setCombinePositionFields(positionFields);
        }else{
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * A linear scan that returns the first row whose instrument ID matches, or null. IDs stay
     * unique because the refresh adds a row only when this returns null.
     */
    private PositionField getAlreadyExist(String instrumentID){
        for(int i =0;i < positionFields.size();i++){
            if(positionFields.get(i).getInstrumentID().equals(instrumentID)){
                return positionFields.get(i);
            }
        }
        return null;
    }

    private void requestContractInfo(String code) {
        // Empty codes are ignored. The code goes in a one-element list under "tgt" and is sent as
        // message MSG_PB_GET_CODE_PROP_SNAP.
        if(TextUtils.isEmpty(code)) return;

        Logger.i(TAG, "request code>");
        List<String> codes = new ArrayList<>();
        codes.add(code);

        Map map = new HashMap();
        map.put("codes","Trade");
        map.put("tgt",codes);
        map.put("booleanTag",true);
        map.put("INTENT_KEYflag",1);
        map.put("keyBoolean",true);
        Logger.i(TAG,"\u83b7\u53d6\u5408\u7ea6\u5c5e\u60275");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, map);


    }

    private void handlerSearchContractResult(SearchContractInfoResult result) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the subscription made in initView, so results stop reaching the adapter once
        // the view is gone.
        RxBus.getInstance().UnSubscribe(mPositionSubscription);

    }
}

/*
 * Shows the account's trades as a list, newest first. initView binds an adapter to a list owned by
 * this fragment and subscribes to DealDetailResult on RxBus. Each result either replaces and
 * re-sorts that list before handing it to the adapter, or shows the error as a toast.
 * onDestroyView releases the view binding and the subscription.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.adapter.CTPDealInfoAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.field.TradeField;
import com.garriro.tbleader.ctp.result.DealDetailResult;
import com.garriro.tbleader.databinding.FragmentCtpDealInfoBinding;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

/**
 * 描述: 成交信息
 */

public class CTPDealInfoFragment extends BaseContentFragment {

    private FragmentCtpDealInfoBinding binding;
    private CTPDealInfoAdapter mDealAdapter;
    private Subscription mTradeFieldResult;

    /**
     * The adapter is built over this same list, and each accepted result rewrites its contents in
     * place.
     */
    private List<TradeField> tradeFields;

    public static CTPDealInfoFragment newInstance() {
        Bundle args = new Bundle();
        CTPDealInfoFragment fragment = new CTPDealInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflator=LayoutInflater.from(container.getContext());
        binding = FragmentCtpDealInfoBinding.inflate(layoutInflator, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tradeFields = new ArrayList<>();
        mDealAdapter =new CTPDealInfoAdapter(tradeFields, new CTPDealInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(TradeField tradeField) {
                //成交详情不可点击
                return;
            }
        });
        binding.rvDeal.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.rvDeal.setAdapter(mDealAdapter);
        // The subscription is kept in a field so onDestroyView can release it; results are handled
        // only while it is active.
        mTradeFieldResult = RxBus.getInstance().toObservable(DealDetailResult.class).subscribe(result -> handlerDealResult(result));
    }

    /**
     * 成交结果操作
     * @param fieldResult
     */
    private void handlerDealResult(DealDetailResult fieldResult){
        // The success path runs when the code is 0 or the error message is empty. For example,
        // code 3 with an empty message still replaces the rows, while code 3 with a message shows
        // a toast and keeps the previous rows.
        if (fieldResult.getCode()==0 || TextUtils.isEmpty(fieldResult.getErrorMsg())) {
            tradeFields.clear();
            tradeFields.addAll(fieldResult.getTradeFields());
            Collections.sort(tradeFields, new Comparator<TradeField>() {
                @Override
                public int compare(TradeField o1, TradeField o2) {
                    // Sorts by trade time in descending order: with o1 at 100 and o2 at 200 the
                    // result is 100, which is positive, so the trade at 200 is listed first.
                    return (int) (o2.getTradeTimeLong() - o1.getTradeTimeLong());
                }
            });
            //请求成功后
            mDealAdapter.setDealData(tradeFields);
        } else {
            //请求错误后
            TBToast.show(fieldResult.getErrorMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        RxBus.getInstance().UnSubscribe(mTradeFieldResult);
    }
}

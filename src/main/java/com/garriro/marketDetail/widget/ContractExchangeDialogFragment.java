/*
 * Bottom dialog that lists the contracts associated with the current one and lets the user pick
 * one to switch to. The caller sets the current contract and listener first. Building the view
 * registers for contract-info replies, subscribes to association results on RxBus and sends the
 * HTTP query. Results come back through the bus and are sorted into a three-column grid.
 * Confirming requests contract info tagged with TAG. The matching reply goes to the listener as
 * old and new beans, then the dialog closes. Destroying the view unregisters both channels and
 * always calls the listener's cancel.
 */
package com.garriro.marketDetail.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.contract.optional.result.AssociationSymbolsResult;
import com.garriro.manager.TBCodePropManager;
import com.garriro.market.R;
import com.garriro.market.databinding.DialogFragmentContractExchangeBinding;
import com.garriro.market.manager.TBMarketHttpManager;
import com.garriro.marketDetail.adapter.RelevanceExchangeAdapter;
import com.garriro.marketDetail.callback.IContractExchangeListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.Subscription;

public class ContractExchangeDialogFragment extends DialogFragment implements View.OnClickListener, SignalContractResultCallBack {

    private static final String TAG = "ContractExchangeDialogFragment";

    private DialogFragmentContractExchangeBinding mBinding;

    /**
     * Must be set before the dialog is shown: contractResult and onDestroyView call this listener
     * without a null check.
     */
    public void setExchangeListener(IContractExchangeListener listener) {
        this.iMarketListener = listener;
    }

    public static ContractExchangeDialogFragment newInstance() {
        Bundle args = new Bundle();
        ContractExchangeDialogFragment fragment = new ContractExchangeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be set before the view is created, since initView only sends the association query when
     * a contract is present.
     */
    public void setCurrentContract(ContractBean currentContract) {
        this.mContract = currentContract;
    }

    private IContractExchangeListener iMarketListener;
    private List<AssociationSymbolsResult.SymbolStruct> mSymbolStructs;
    private RelevanceExchangeAdapter mAdapter;
    private ContractBean mContract;
    private AssociationSymbolsResult.SymbolStruct mSelectedBean;
    private Subscription mAssociationSymbolsResultSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Removes the dialog's title bar; requestWindowFeature has to run before the content view
        // is set.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = DialogFragmentContractExchangeBinding.inflate(inflater, container, false);
        initView();

        return mBinding.getRoot();
    }

    private void initView() {
        // Paired with the removal in onDestroyView so the shared manager stops calling back into a
        // destroyed view.
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        // The subscription takes every AssociationSymbolsResult posted on the bus while the view
        // exists, not only replies to this dialog's own query.
        mAssociationSymbolsResultSubscription = RxBus.getInstance().toObservable(AssociationSymbolsResult.class)
                .subscribe(this::handlerAssociationSymbolsResult);
        mSymbolStructs = new ArrayList<>();
        mAdapter = new RelevanceExchangeAdapter(mSymbolStructs, new RelevanceExchangeAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(AssociationSymbolsResult.SymbolStruct symbol, int position) {
                // First tap marks the item and redraws only that row. Tapping a different symbol
                // walks the list, selecting entries with that symbol and clearing the rest, then
                // redraws everything. Tapping the already selected symbol does nothing, so there
                // is no deselect.
                if(mSelectedBean == null){
                    symbol.setSelected(true);
                    mSelectedBean = symbol;
                    mAdapter.notifyItemChanged(position);
                }else if(!mSelectedBean.getSymbol().equals(symbol.getSymbol())){
                    for(AssociationSymbolsResult.SymbolStruct structs : mSymbolStructs){
                        if(structs.getSymbol().equals(symbol.getSymbol())){
                            structs.setSelected(true);
                            mSelectedBean = structs;
                        }else {
                            structs.setSelected(false);
                        }
                    }
                    mAdapter.setListData(mSymbolStructs);
                }
            }
        });
        // Three columns per row.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.rvContent.setAdapter(mAdapter);

        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvMakeSure.setOnClickListener(this);
        // Without a current contract no query is sent and the grid stays empty.
        if(mContract!=null){
            loadRelevance();
        }
        Logger.i(TAG, "initView ");
    }

    private void handlerAssociationSymbolsResult(AssociationSymbolsResult symbolsResult) {
        Logger.i(TAG, "symbolsResult: " + new Gson().toJson(symbolsResult));
        // A null data block shows the hint and hides confirm, so an empty result cannot be
        // confirmed.
        if(symbolsResult.getContent().getData() == null){
            mBinding.tvHint.setVisibility(View.VISIBLE);
            mBinding.tvMakeSure.setVisibility(View.GONE);
        }else {
            mBinding.tvHint.setVisibility(View.GONE);
            mBinding.tvMakeSure.setVisibility(View.VISIBLE);
            setViewData(symbolsResult.getContent().getData().getList());
        }
    }

    private void setViewData(List<AssociationSymbolsResult.SymbolStruct> list) {
        // The result's own list is adopted and sorted in place by plain string order. For example
        // "A10" sorts before "A9", because characters are compared one at a time.
        mSymbolStructs = list;
        mSymbolStructs.sort(new Comparator<AssociationSymbolsResult.SymbolStruct>() {
            @Override
            public int compare(AssociationSymbolsResult.SymbolStruct associationSymbol, AssociationSymbolsResult.SymbolStruct t1) {
                return associationSymbol.getSymbol().compareTo(t1.getSymbol());
            }
        });
        mAdapter.setListData(mSymbolStructs);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go here because the dialog window exists only once the dialog has
        // started. They give a transparent background, bottom gravity and full screen width.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvMakeSure) {
            // Confirm needs a selection, and a selection equal to the current contract's trade
            // code is rejected with a toast.
            if(mSelectedBean == null){
                TBToast.show("请选择要替换的合约");
                return;
            }
            if(mSelectedBean.getSymbol().equals(mContract.getTradeCode())){
                TBToast.show("同合约无需替换");
                return;
            }
            // Disabled so repeated taps do not send more requests while the reply is pending.
            mBinding.tvMakeSure.setEnabled(false);
            // TAG goes with the request so contractResult can pick out the reply to this dialog.
            TBCodePropManager.getInstance().requestContractInfo(mSelectedBean.getSymbol(), TAG, false);
        }
    }

    private void loadRelevance() {
        // Builds the query key as category + exchange + "." + type. If the template code holds
        // ";", the exchange is the text after the first ";", cut after its first ".". Example:
        // template "X;Y.ABC" gives "ABC", and category "cu" with bigCategory 1 gives
        // "cuABC.Futures". Any other bigCategory gives "Options". If there is no "." after the
        // ";", indexOf returns -1, so the whole remainder is kept.
        String category = mContract.getNewCategoryCode();
        int bigCategory = mContract.getBigCategory();
        String exchange = mContract.getExchangeName();
        if(!TextUtils.isEmpty(mContract.getTemplateCode()) && mContract.getTemplateCode().contains(";")){
            String majorExchange = mContract.getTemplateCode().substring(mContract.getTemplateCode().indexOf(";") + 1);
            exchange = majorExchange.substring(majorExchange.indexOf(".") + 1);
        }
        String param = category + exchange + "." + ((bigCategory == 1) ? "Futures" : "Options");
        queryAssociationInfo(param);
    }

    private void queryAssociationInfo(String param) {
        Map<String, Object> map = new HashMap<>();
        // The reply is not returned here; it arrives later through the RxBus subscription.
        map.put("cate_exch", param);
        TBMarketHttpManager.getInstance().getAssociationInfo(map);
    }

    @Override
    public void contractResult(ContractBean contractBean, String tag) {
        // The manager serves many requesters, so only replies tagged with this dialog's TAG are
        // acted on.
        if(tag.equals(TAG)){
            iMarketListener.exchangeTo(mContract,contractBean);
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes before mBinding is cleared, since the result handler writes to the binding.
        RxBus.getInstance().UnSubscribe(mAssociationSymbolsResultSubscription);
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        // Called on every view destruction, including right after a successful exchangeTo.
        iMarketListener.cancel();
        mSelectedBean = null;
        mBinding = null;
    }
}

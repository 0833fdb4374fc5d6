/*
 * Hosts a market list fragment obtained through TBRouter and fills it with symbols related to the
 * current contract. initView registers this class for contract-info callbacks, subscribes to
 * RelevanceSymbolResult events on RxBus and requests contract info under REQUEST_TAG.
 * contractResult then queries the related symbols, and handlerAssociationSymbolsResult either
 * shows the empty hint or hands the symbol list to the child. The child is reached only through
 * TBRouter.performAction calls by method name, so visibility, nested scrolling and member codes
 * all go through reflection. onDestroyView removes the callback and the subscription that initView
 * registered.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.R;
import com.garriro.chart.databinding.FragmentRelevanceListMarketBinding;
import com.garriro.chart.service.TBChartHttpManager;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.model.response.json.RelevanceSymbolResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

import rx.Subscription;

public class RelevanceListMarketFragment extends BaseContentFragment implements SignalContractResultCallBack {

    private static final String TAG = "RelevanceListMarketFragment >>";

    private FragmentRelevanceListMarketBinding mBinding;
    private Subscription mAssociationSymbolsResultSubscription;
    /**
     * Contract whose related symbols are shown; updateView sets it, and if it is still null when
     * initView runs it is read from the "object" argument.
     */
    private ContractBean codeBean;
    /**
     * Child list fragment returned by TBRouter, kept as Object because every call on it goes
     * through reflection by method name; it is null when the router returns nothing.
     */
    private Object marketFragment;

    /**
     * Class-wide tag sent with both requests and compared against incoming results, so results
     * tagged by any instance of this class pass the filter.
     */
    private static final String REQUEST_TAG = RelevanceListMarketFragment.class.getSimpleName();

    private List<ContractBean> mContractBeans = new ArrayList<>();

    public static RelevanceListMarketFragment newInstance(ContractBean codeBean) {
        Bundle args = new Bundle();
        RelevanceListMarketFragment fragment = new RelevanceListMarketFragment();
        args.putParcelable("object", codeBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i(TAG, "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRelevanceListMarketBinding.inflate(inflater, container, false);
        Logger.i(TAG, "onCreateView");
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView() {
        // Skipping the argument when codeBean is already set keeps a contract that was passed to
        // updateView before the view existed.
        if (codeBean == null) {
            codeBean = getArguments().getParcelable("object");
        }
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        Logger.i(TAG, "initView :");

        // Looks up the market list fragment by module and class name and asks for newInstance(3);
        // the same int 3 is passed again below and in setMemberCodes.
        marketFragment = TBRouter.getInstance().getTarget("ModuleMarket", "CommonMarketFragment",
                "newInstance",new Object[]{3}, new Class[]{int.class});
        if (marketFragment != null && marketFragment instanceof Fragment){
            TBRouter.performAction(marketFragment, "newInstance", new Object[]{3}, new Class[]{int.class});
            loadRootFragment(R.id.fm_content, (ISupportFragment) marketFragment);
        }
        // Subscribing before getCodeProp starts the request chain means a result posted on RxBus
        // for this tag is observed.
        mAssociationSymbolsResultSubscription  = RxBus.getInstance().toObservable(RelevanceSymbolResult.class)
                .subscribe(associationSymbolsResult -> handlerAssociationSymbolsResult(associationSymbolsResult));
        getCodeProp();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger.i(TAG, "onSupportVisible");
        // Forwards visibility to the child as setShowOrHide(true), and onSupportInvisible sends
        // false.
        if(marketFragment!= null){
            TBRouter.performAction(marketFragment, "setShowOrHide", new Object[]{true}, new Class[]{boolean.class});
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Logger.i(TAG, "onSupportInvisible");
        if(marketFragment!= null){
            TBRouter.performAction(marketFragment, "setShowOrHide", new Object[]{false}, new Class[]{boolean.class});
        }
    }

    public void updateView(ContractBean codeBean) {
        this.codeBean = codeBean;
        // Before onCreateView there is no layout, so the stored codeBean is requested later by
        // initView instead of here.
        if (mBinding == null) {
            Logger.i(TAG, "updateView binding is null");
            return;
        }
        getCodeProp();
    }

    //设置嵌套滚动
    public void setNestedScrollingEnabled(boolean isNestedScrollingEnabled){
        if(marketFragment!= null){
            TBRouter.performAction(marketFragment, "setNestedScrollingEnabled",
                    new Object[]{isNestedScrollingEnabled}, new Class[]{boolean.class});
        }
    }


    /**
     * Requires codeBean to be non-null; the reply arrives in contractResult tagged with
     * REQUEST_TAG.
     */
    public void getCodeProp() {
        TBCodePropManager.getInstance().requestContractInfo(codeBean.getTradeCode(), REQUEST_TAG,false);
    }

    //查询关联信息
    public void queryAssociationInfo(String cate_exch) {
        // Sends the trade code as cate_exch together with REQUEST_TAG so that the reply can be
        // matched in handlerAssociationSymbolsResult.
        Logger.i(TAG,"查询关联合约");
        Map<String, Object> params = new HashMap<>();
        params.put("cate_exch", cate_exch);
        params.put("requestTag", REQUEST_TAG);
        TBChartHttpManager.getInstance().getIndustryNode(params);
    }

    //处理关联接口反馈
    private void handlerAssociationSymbolsResult(RelevanceSymbolResult associationSymbolsResult) {
        // Drops results that carry no tag or a tag from another screen.
        if (TextUtils.isEmpty(associationSymbolsResult.getTag())
                || !associationSymbolsResult.getTag().equals(REQUEST_TAG)) {
            Logger.i(TAG, "非当前合约");
            return;
        }
        // A null data block shows the empty hint with its text, while an empty list still goes to
        // the child.
        if (associationSymbolsResult.getContent().getData() == null) {
            //关联合约为空
            mBinding.llGroupEmpty.setVisibility(View.VISIBLE);
            mBinding.tvHint.setText("暂无关联信息");
        } else {
            mBinding.llGroupEmpty.setVisibility(View.GONE);
            List<String> associationSymbolList = associationSymbolsResult.getContent().getData().getList();
            Logger.i(TAG, "关联合约结果 ：" + associationSymbolList.size());
            if(marketFragment!= null){
                // Gives the child the list under a key built from the trade code, so code X
                // becomes "X_relevance", with the int 3 and an empty last string.
                TBRouter.performAction(marketFragment, "setMemberCodes", new Object[]{codeBean.getTradeCode() + "_relevance",
                        associationSymbolList, 3, ""}, new Class[]{String.class, List.class, int.class, String.class});
            }
        }
    }


    @Override
    public void contractResult(ContractBean contractBean, String tag) {
        Logger.i(TAG, "contractResult");
        // Only replies carrying this fragment's tag continue; the received contractBean is not
        // read, and the query uses the stored codeBean.
        if (tag.equals(REQUEST_TAG)) {
            queryAssociationInfo(codeBean.getTradeCode());
        }
    }

    @Override
    public void onDestroyView() {
        Logger.i(TAG, "onDestroyView");
        // Undoes what initView registered, namely the contract callback and the RxBus
        // subscription.
        mBinding = null;
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        RxBus.getInstance().UnSubscribe(mAssociationSymbolsResultSubscription);
        super.onDestroyView();
    }
}

/*
 * Shows a bottom-anchored dialog with three linked 3-column grids: exchanges, the option types
 * under the chosen exchange, and the contracts under the chosen type. The picked contract goes out
 * through IContractSelectorCallBack. Exchange and type data come from setExchangeAndTypes before
 * the view exists or, when the reload flag is set, from a category request whose reply arrives on
 * RxBus. Picking an exchange moves the type grid to that exchange's members. Picking a type shows
 * contracts from mContractMap or requests them, and the bus reply fills that cache under the
 * selected type code. The selected* fields and the selected flags on the beans together hold the
 * current choice.
 */
package com.garriro.option.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.option.R;
import com.garriro.common.adapter.ContractSelectorViewAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.common.databinding.DialogFragmentContractSelectorBinding;
import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.common.model.bean.ExchangeBean;
import com.garriro.common.model.bean.ExchangeMemberBean;
import com.garriro.bean.ContractBean;
import com.garriro.option.service.TBOptionHttpManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.option.result.OptionCategoryMemberResult;
import com.garriro.option.result.ReadOptionContractListResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 期权板块选择
 */
public class OptionContractSelectorDialogFragment extends DialogFragment implements View.OnClickListener {
    private DialogFragmentContractSelectorBinding binding;
    private Window window;

    private GridLayoutManager layoutManagerExchange;
    private GridLayoutManager layoutManagerType;
    private GridLayoutManager layoutManagerContract;

    private ContractSelectorViewAdapter exchangeAdapter;
    private ContractSelectorViewAdapter typeAdapter;
    private ContractSelectorViewAdapter contractAdapter;

    /**
     * Receives the picked contract and the dismiss event, and is set through
     * setContractSelectorCallBack.
     */
    private IContractSelectorCallBack callBack;
    /**
     * mTgtCode is the type code to preselect and mContractCode is the trade code to preselect;
     * both come from the arguments and are replaced by setExchangeAndTypes.
     */
    private String mTgtCode;
    private String mContractCode;
    /**
     * Each adapter gets these lists when it is built, but types and contracts are later reassigned
     * to other list objects, so every change is pushed to its adapter with setData instead of
     * relying on the shared reference.
     */
    private List<ExchangeBean> exchangeBeans = new ArrayList<>();
    private List<ExchangeMemberBean> types = new ArrayList<>();
    private List<ContractCodeBean> contracts = new ArrayList<>();

    /**
     * The current picks; selectedType's code is the cache key in mContractMap and the first value
     * sent to the callback.
     */
    private ExchangeBean selectedExchange;
    private ExchangeMemberBean selectedType;
    private ContractCodeBean selectedContract;

    /**
     * Contract lists per type code, filled only by handlerReadOptionContractListResult; a cached
     * list keeps the selected flags set on its beans, so returning to a type shows its earlier
     * pick.
     */
    private Map<String, List<ContractCodeBean>> mContractMap = new HashMap<>();
    private Subscription optCategoryMemberResultSubscription;
    private Subscription mReadOptionContractList;
    /**
     * True makes this dialog request and handle the category tree itself; false relies on lists
     * already filled through setExchangeAndTypes.
     */
    private boolean mReloadOptCategory;

    public OptionContractSelectorDialogFragment() {
    }

    /**
     * Stores the three values in the arguments bundle, which onCreate reads back under the same
     * keys; unlike fields, arguments survive fragment recreation.
     */
    public static OptionContractSelectorDialogFragment newInstance(String tgtCode, String contractCode, boolean reloadOptCategory) {
        Bundle args = new Bundle();
        OptionContractSelectorDialogFragment fragment = new OptionContractSelectorDialogFragment();
        args.putString("INTENT_KEYflag", tgtCode);
        args.putString("content", contractCode);
        args.putBoolean("keyBoolean", reloadOptCategory);
        fragment.setArguments(args);
        return fragment;
    }

    public void setContractSelectorCallBack(IContractSelectorCallBack call) {
        this.callBack = call;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTgtCode = getArguments().getString("INTENT_KEYflag");
        mContractCode = getArguments().getString("content");
        mReloadOptCategory = getArguments().getBoolean("keyBoolean");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        binding = DialogFragmentContractSelectorBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        layoutManagerExchange = new GridLayoutManager(getActivity(), 3);
        layoutManagerType = new GridLayoutManager(getActivity(), 3);
        layoutManagerContract = new GridLayoutManager(getActivity(), 3);

        // Exchange tap: flags only the item whose exchange code equals the tapped one, redraws,
        // then groupSelectedChanged moves the type grid to that exchange's members.
        exchangeAdapter = new ContractSelectorViewAdapter<>(exchangeBeans, new ContractSelectorViewAdapter.Callback() {
            @Override
            public void onItemClicked(Object obj) {
                selectedExchange = (ExchangeBean) obj;
                for (int i = 0; i < exchangeBeans.size(); i++) {
                    if (exchangeBeans.get(i).getExchangeCode().equals(selectedExchange.getExchangeCode())) {
                        exchangeBeans.get(i).setSelected(true);
                    } else {
                        exchangeBeans.get(i).setSelected(false);
                    }
                }
                exchangeAdapter.setData(exchangeBeans);
                groupSelectedChanged();
            }
        });
        binding.rvExchange.setAdapter(exchangeAdapter);
        binding.rvExchange.setLayoutManager(layoutManagerExchange);

        // Type tap: flags the matching type code, then getOptContracts shows the cached contracts
        // for it or requests them.
        typeAdapter = new ContractSelectorViewAdapter<>(types, new ContractSelectorViewAdapter.Callback() {
            @Override
            public void onItemClicked(Object obj) {
                selectedType = (ExchangeMemberBean) obj;
                for (int i = 0; i < types.size(); i++) {
                    if (types.get(i).getCode().equals(selectedType.getCode())) {
                        types.get(i).setSelected(true);
                    } else {
                        types.get(i).setSelected(false);
                    }
                }
                //改变选中的期权类型
                typeAdapter.setData(types);
                getOptContracts();
            }
        });
        binding.rvType.setLayoutManager(layoutManagerType);
        binding.rvType.setAdapter(typeAdapter);

        // Contract tap: flags the matching trade code and reports the pick at once, without
        // dismissing the dialog.
        contractAdapter = new ContractSelectorViewAdapter<>(contracts, new ContractSelectorViewAdapter.Callback() {
            @Override
            public void onItemClicked(Object obj) {
                selectedContract = (ContractCodeBean) obj;
                for (int i = 0; i < contracts.size(); i++) {
                    if (contracts.get(i).getTradeCode().equals(selectedContract.getTradeCode())) {
                        contracts.get(i).setSelected(true);
                    } else {
                        contracts.get(i).setSelected(false);
                    }
                }
                //变更合约号选中
                contractAdapter.setData(contracts);
                //回调    期权分类码；显示名称；合约号
                callBack.contractSelector(selectedType.getCode(), selectedContract.getCodeName(), selectedContract.getTradeCode());
            }
        });
        binding.rvContract.setLayoutManager(layoutManagerContract);
        binding.rvContract.setAdapter(contractAdapter);
        binding.imgClose.setOnClickListener(this);
        // The category subscription exists only in reload mode, and onDestroy unsubscribes under
        // the same condition. Both subscriptions are made before any request is sent at the end of
        // this method.
        if (mReloadOptCategory) {
            optCategoryMemberResultSubscription = RxBus.getInstance().toObservable(OptionCategoryMemberResult.class).subscribe(optCategoryMemberResult -> handlerOptCategoryMemberResult(optCategoryMemberResult));
        }
        mReadOptionContractList = RxBus.getInstance().toObservable(ReadOptionContractListResult.class).subscribe(readOptionContractListResult -> handlerReadOptionContractListResult(readOptionContractListResult));
        // Pushes whatever the lists hold now: data from setExchangeAndTypes if it ran before the
        // view was built, or empty lists otherwise.
        exchangeAdapter.setData(exchangeBeans);
        typeAdapter.setData(types);
        contractAdapter.setData(contracts);
        // Without reload, contracts load at once for the preselected type, and nothing loads if
        // selectedType is null; with reload, the category reply drives loading through
        // handlerOptCategoryMemberResult.
        if (!mReloadOptCategory) {
            getOptContracts();
        } else {
            readOptionCategories("T103");
        }
    }

    /**
     * 合约弹框需要加载得到合约列表
     */
    public void readOptionCategories(String tgt) {
        // The "1" sent as types is the value that both result handlers accept as dataType.
        Map<String, String> params = new HashMap<>();
        params.put("tgt", tgt);
        params.put("types", "1");
        TBOptionHttpManager.getInstance().getOptionCategories(params);
    }

    /**
     * Requests the contracts for one type code; handlerReadOptionContractListResult handles the
     * reply and caches it under whichever type is selected when it arrives.
     */
    public void readOptionItems(String codes) {
        Map<String, String> params = new HashMap<>();
        params.put("codes", codes);
        params.put("types", "1");
        TBOptionHttpManager.getInstance().getOptionItems(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        //设置窗口背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置窗口弹出动画
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        //获得窗口属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        //横向铺满屏幕，纵向上移
        attributes.gravity = Gravity.BOTTOM;
        // Full screen width, and three quarters of the height computed by multiplying before the
        // integer divide: a 2400-pixel display gives 7200 / 4 = 1800, and 2401 gives 7203 / 4 =
        // 1800 after truncation.
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        attributes.height = getResources().getDisplayMetrics().heightPixels * 3 / 4;
        window.setAttributes(attributes);
    }

    /**
     * Rebuilds the exchange list from the top level of the result's node tree and each exchange's
     * members from the second level, then chooses the preselection. The beans are new, so no
     * selected flags carry over from earlier data.
     */
    public void setExchangeAndTypes(String optCode, String contractCode, OptionCategoryMemberResult optionCategoryMemberResult) {
        mTgtCode = optCode;
        mContractCode = contractCode;
        exchangeBeans.clear();
        types.clear();
        for (OptionCategoryMemberResult.OptNestedBean bean : optionCategoryMemberResult.getContent().getNodes()) {
            ExchangeBean exchangeBean = new ExchangeBean();
            exchangeBean.setExchangeCode(bean.getCode());
            exchangeBean.setExchangeName(bean.getName());
            exchangeBeans.add(exchangeBean);

            List<ExchangeMemberBean> nodes = new ArrayList<>();
            for (OptionCategoryMemberResult.OptNestedBean optBean : bean.getNodes()) {
                ExchangeMemberBean exchangeMemberBean = new ExchangeMemberBean();
                exchangeMemberBean.setCode(optBean.getCode());
                String name = optBean.getName();
                // A name ending in 期权 loses those two characters, so 铜期权 becomes 铜; other names
                // are kept as they are.
                if (name.endsWith("期权")) {
                    //结尾将期权去掉
                    exchangeMemberBean.setCodeName(name.substring(0, name.length() - 2));
                } else {
                    exchangeMemberBean.setCodeName(name);
                }
                nodes.add(exchangeMemberBean);
            }
            exchangeBean.setMembers(nodes);
        }

        // Preselection: the member whose code equals mTgtCode is flagged along with its exchange,
        // and types takes that exchange's members.
        boolean isSelected = false;
        for (ExchangeBean exchangeBean : exchangeBeans) {
            for (ExchangeMemberBean exchangeMemberBean : exchangeBean.getMembers()) {
                if (mTgtCode.equals(exchangeMemberBean.getCode())) {
                    exchangeMemberBean.setSelected(true);
                    exchangeBean.setSelected(true);
                    selectedExchange = exchangeBean;
                    selectedType = exchangeMemberBean;
                    types.addAll(exchangeBean.getMembers());
                    isSelected = true;
                    break;
                }
            }
        }
        // With no match, the first exchange and its first member, if any, are selected. With no
        // exchanges at all, nothing is selected and types stays empty, so getOptContracts then
        // does nothing.
        if(!isSelected&&exchangeBeans.size()>0){
            ExchangeBean exchangeBean = exchangeBeans.get(0);
            exchangeBean.setSelected(true);
            selectedExchange = exchangeBean;
            if(exchangeBean.getMembers().size()>0){
                ExchangeMemberBean exchangeMemberBean = exchangeBean.getMembers().get(0);
                exchangeMemberBean.setSelected(true);
                selectedType = exchangeMemberBean;
            }
            types.addAll(exchangeBean.getMembers());
        }
    }

    /**
     * This handler fills exchangeBeans and types from the result's nodes through
     * setExchangeAndTypes, redraws them, then loads contracts for selectedType.
     */
    private void handlerOptCategoryMemberResult(OptionCategoryMemberResult optionCategoryMemberResult) {
        // Requests from this dialog are sent with types "1". Replies with any other dataType, or
        // without content, are ignored here.
        if (!"1".equals(optionCategoryMemberResult.getDataType()) || optionCategoryMemberResult.getContent() == null) {
            return;
        }
        //读了合约后显示交易所和期权类型
        setExchangeAndTypes(mTgtCode, mContractCode, optionCategoryMemberResult);
        // setExchangeAndTypes refilled the lists, so the adapters are given them again before
        // contracts are loaded.
        exchangeAdapter.setData(exchangeBeans);
        typeAdapter.setData(types);
        getOptContracts();
    }

    private void handlerReadOptionContractListResult(ReadOptionContractListResult readOptionContractListResult) {

        // Only dataType "1" is handled. A non-empty error message or an empty target map shows a
        // failure toast and leaves the contract grid unchanged.
        if (!"1".equals(readOptionContractListResult.getDataType())) {
            return;
        }
        String errorMsg = readOptionContractListResult.getErrorMsg();
        if (errorMsg != null && !errorMsg.isEmpty()) {
            TBToast.show("获取标的下期权列表信息失败");
            return;
        }
        if (readOptionContractListResult.getTargetMap().isEmpty()) {
            TBToast.show("获取标的下期权列表信息失败");
            return;
        }

        // A new list is built because clearing the old one would also empty the list cached in
        // mContractMap for another type. Entries follow the order of getTargets; each is keyed by
        // its trade code and takes its name and template code from the target contract.
        contracts = new ArrayList<>();
        for (String key : readOptionContractListResult.getTargets()) {
            ReadOptionContractListResult.OptionContractOfTarget optionContractOfTarget =
                    readOptionContractListResult.getTargetMap().get(key);
            ContractBean contract = optionContractOfTarget.getTarget();
            ContractCodeBean codeBean = new ContractCodeBean();
            codeBean.setTradeCode(key);
            codeBean.setCodeName(contract.getCodeName());
            codeBean.setMark(contract.getTemplateCode());
            contracts.add(codeBean);

        }
        // Cached under the type that is selected when the reply arrives.
        mContractMap.put(selectedType.getCode(), contracts);
        handleContractSelected();
    }

    /**
     * Sets the selected flags on a freshly loaded list. It first looks for the trade code passed
     * in as mContractCode; failing that, an earlier pick's trade code marks the one equal entry
     * and clears the rest. Example: mContractCode "A" is absent and the earlier pick "B" is absent
     * too, so every flag is cleared. Cached lists shown by getOptContracts skip this step.
     */
    private void handleContractSelected() {
        //选中期权合约
        boolean isSet = false;
        for (ContractCodeBean contractCodeBean : contracts) {
            if (contractCodeBean.getTradeCode().equals(mContractCode)) {
                selectedContract = contractCodeBean;
                contractCodeBean.setSelected(true);
                isSet = true;
                break;
            }
        }
        if (!isSet && selectedContract != null) {
            for (int i = 0; i < contracts.size(); i++) {
                if (contracts.get(i).getTradeCode().equals(selectedContract.getTradeCode())) {
                    contracts.get(i).setSelected(true);
                } else {
                    contracts.get(i).setSelected(false);
                }
            }
        }
        contractAdapter.setData(contracts);
    }

    /**
     * Points the type grid at the selected exchange's own member list, not a copy. The selected
     * flags set there persist, so the type picked earlier in this exchange is picked again. If no
     * member is flagged, the first one is picked.
     */
    private void groupSelectedChanged() {
        //改变期权的数据源/改变期权选中
        types = selectedExchange.getMembers();
        boolean isSelected = false;
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isSelected()) {
                selectedType = types.get(i);
                isSelected = true;
                break;
            }
        }
        if (!isSelected) {
            //交易所变更了，但是变更后的第一个是未选中的
            if (types.isEmpty()) {
                // An exchange with no members shows empty type and contract grids.
                contracts = new ArrayList<>();
                contractAdapter.setData(contracts);
                typeAdapter.setData(types);
                return;
            }
            types.get(0).setSelected(true);
            selectedType = types.get(0);
        }

        typeAdapter.setData(types);
        getOptContracts();
    }

    /**
     * Cache first: a hit replaces contracts with the stored list and redraws it; a miss sends a
     * request, and the grid keeps its current content until the reply arrives.
     */
    private void getOptContracts() {
        if (selectedType == null) {
            return;
        }
        //判断是否已经缓存
        if (mContractMap.containsKey(selectedType.getCode())) {
            contracts = mContractMap.get(selectedType.getCode());
            contractAdapter.setData(contracts);
        } else {
            readOptionItems(selectedType.getCode());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback is optional here; when it is set, it learns of every dismissal, including
        // one from the close button.
        if (callBack != null) {
            callBack.dismissed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes the same set of subscriptions that initView created.
        if (mReloadOptCategory){
            RxBus.getInstance().UnSubscribe(optCategoryMemberResultSubscription, mReadOptionContractList);
        }else {
            RxBus.getInstance().UnSubscribe(mReadOptionContractList);
        }
    }

    /**
     * contractSelector gets the type code, the contract's display name and its trade code from a
     * contract tap; dismissed is called from onDismiss.
     */
    public interface IContractSelectorCallBack {
        void contractSelector(String uniqueCode, String label, String code);

        void dismissed();
    }
}

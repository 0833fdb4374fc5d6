/*
 * Lets the user pick an arbitrage contract through three linked grids: exchange, then type (a
 * member of that exchange), then contract (a member of that type). setExchangeAndTypes builds the
 * exchange and type lists from the market module and picks the initial selection. The view then
 * loads contracts for the selected type from a per-type cache, from the market module's group
 * member list, or, when that list is empty, through an HTTP query that is completed by an
 * ArbMemberResult event. Clicking a contract reports the type code, contract name and trade code
 * through the callback, and dismissal is reported through it as well.
 */
package com.garriro.cond.dialog;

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

import com.garriro.common.adapter.ContractSelectorViewAdapter;
import com.garriro.common.databinding.DialogFragmentContractSelectorBinding;
import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.common.model.bean.ExchangeBean;
import com.garriro.common.model.bean.ExchangeMemberBean;
import com.garriro.common.model.pb.NodeBean;
import com.garriro.common.model.pb.NodesBean;
import com.garriro.common.util.TBToast;
import com.garriro.cond.R;
import com.garriro.cond.event.ArbMemberResult;
import com.garriro.cond.service.TBCondHttpManager;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Selection is kept both in the selected* fields and in each bean's selected flag. Each click
 * handler rewrites the flags of its whole list, so only items whose code matches the clicked one
 * stay flagged.
 */
public class ArbContractSelectorDialogFragment extends DialogFragment implements View.OnClickListener {
    private Window window;
    private DialogFragmentContractSelectorBinding binding;
    private GridLayoutManager layoutManagerExchange;
    private GridLayoutManager layoutManagerType;
    private GridLayoutManager layoutManagerContract;
    private ContractSelectorViewAdapter exchangeAdapter;
    private ContractSelectorViewAdapter typeAdapter;
    private ContractSelectorViewAdapter contractAdapter;
    /**
     * Handed to exchangeAdapter and filled by resetArbChildNodes through setExchangeAndTypes.
     */
    private List<ExchangeBean> exchangeBeans = new ArrayList<>();
    /**
     * Members of the selected exchange. groupSelectedChanged rebinds this field to that exchange's
     * own member list, so later flag changes land on the exchange's beans.
     */
    private List<ExchangeMemberBean> types = new ArrayList<>();
    /**
     * Contracts of the selected type. Null means a lookup for that type is still pending, and both
     * the event handler and the contract click handler check for this.
     */
    private List<ContractCodeBean> contracts = new ArrayList<>();
    private ExchangeBean selectedExchange;
    private ExchangeMemberBean selectedType;
    private ContractCodeBean selectedContract;
    private IContractSelectorCallBack callBack;
    /**
     * Built contract lists keyed by type code. Reselecting a type reuses its list, with its
     * selected flags, instead of looking it up again.
     */
    private Map<String, List<ContractCodeBean>> mContractMap = new HashMap<>();
    /**
     * Initial type code and trade code from setExchangeAndTypes. Both must be non-null before any
     * contracts load, because handleContractSelected calls isEmpty on them.
     */
    private String mTgtCode;
    private String mContractCode;

    public static ArbContractSelectorDialogFragment newInstance() {
        return new ArbContractSelectorDialogFragment();
    }

    public void setContractSelectorCallBack(IContractSelectorCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window feature has to be requested before the dialog's content is set, and that
        // happens only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogFragmentContractSelectorBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Paired with the unregister in onDestroy. It lets ArbMemberResultSubscribe complete a
        // pending contract lookup.
        EventBus.getDefault().register(this);
        layoutManagerExchange = new GridLayoutManager(getActivity(), 3);
        layoutManagerType = new GridLayoutManager(getActivity(), 3);
        layoutManagerContract = new GridLayoutManager(getActivity(), 3);
        // Exchange click: flags only the exchange with a matching code, refreshes the grid, then
        // switches the type grid to that exchange's members.
        exchangeAdapter = new ContractSelectorViewAdapter<>(exchangeBeans, item -> {
            selectedExchange = (ExchangeBean) item;
            for (int i = 0; i < exchangeBeans.size(); i++) {
                if (exchangeBeans.get(i).getExchangeCode().equals(selectedExchange.getExchangeCode())) {
                    exchangeBeans.get(i).setSelected(true);
                } else {
                    exchangeBeans.get(i).setSelected(false);
                }
            }
            exchangeAdapter.setData(exchangeBeans);
            groupSelectedChanged();
        });
        binding.rvExchange.setAdapter(exchangeAdapter);
        binding.rvExchange.setLayoutManager(layoutManagerExchange);
        // Type click: flags the matching type, then loads its contracts from the cache, the market
        // module or the network.
        typeAdapter = new ContractSelectorViewAdapter<>(types, item -> {
            selectedType = (ExchangeMemberBean) item;
            for (int i = 0; i < types.size(); i++) {
                if (types.get(i).getCode().equals((selectedType.getCode()))) {
                    types.get(i).setSelected(true);
                } else {
                    types.get(i).setSelected(false);
                }
            }
            typeAdapter.setData(types);
            getOptContracts();
        });
        binding.rvType.setLayoutManager(layoutManagerType);
        binding.rvType.setAdapter(typeAdapter);
        contractAdapter = new ContractSelectorViewAdapter<>(contracts, item -> {
            selectedContract = (ContractCodeBean) item;
            // contracts is null while a lookup for the selected type is pending, and the grid may
            // still show the previous type's items. In that state the click is refused with a
            // toast.
            if (contracts == null) {
                TBToast.show("数据异常，请重试");
                return;
            }
            for (int i = 0; i < contracts.size(); i++) {
                if (contracts.get(i).getTradeCode().equals(selectedContract.getTradeCode())) {
                    contracts.get(i).setSelected(true);
                } else {
                    contracts.get(i).setSelected(false);
                }
            }
            contractAdapter.setData(contracts);
            // callBack must already be set, since it is not null-checked here. The arguments are
            // the type code, the contract display name and the full trade code.
            callBack.contractSelector(selectedType.getCode(), selectedContract.getCodeName(), selectedContract.getTradeCode());
        });
        binding.rvContract.setLayoutManager(layoutManagerContract);
        binding.rvContract.setAdapter(contractAdapter);
        binding.imgClose.setOnClickListener(this);
        // Pushes the lists prepared by setExchangeAndTypes into the adapters, then starts loading
        // contracts for the preselected type.
        exchangeAdapter.setData(exchangeBeans);
        typeAdapter.setData(types);
        contractAdapter.setData(contracts);
        getOptContracts();
    }

    /**
     * Rebuilds exchangeBeans from the market module's arbitrage exchange nodes, which are resolved
     * by name through TBRouter. Each node becomes an exchange, and its child nodes become that
     * exchange's types. Any exception, such as a failed cast or a null list, is printed and keeps
     * the exchanges built so far. If the module target is absent, the list stays empty.
     */
    private void resetArbChildNodes() {
        exchangeBeans.clear();
        Object group = TBRouter.getInstance().getTarget("ModuleMarket", "TBPlateGroupManager", "getInstance", null, null);
        if (group != null) {
            try {
                List<NodesBean> nodesBeanList = (List<NodesBean>) TBRouter.performAction(group, "getArbExchangeNodes", null, null);
                for (NodesBean nodesBean : nodesBeanList) {
                    ExchangeBean exchangeBean = new ExchangeBean();
                    exchangeBean.setExchangeCode(nodesBean.getCode());
                    exchangeBean.setExchangeName(nodesBean.getName());
                    exchangeBeans.add(exchangeBean);
                    List<ExchangeMemberBean> list = new ArrayList<>();
                    for (NodeBean nodeBean : nodesBean.getNodes()) {
                        ExchangeMemberBean memberBean = new ExchangeMemberBean();
                        memberBean.setCode(nodeBean.getCode());
                        // Collapses only the first "&&". For example, "x&&y&&z" becomes "x&y&&z".
                        memberBean.setCodeName(nodeBean.getName().replaceFirst("&&", "&"));
                        list.add(memberBean);
                    }
                    exchangeBean.setMembers(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the host. contractSelector receives the type code as exchange, plus the
     * contract name and trade code; dismissed fires from onDismiss.
     */
    public interface IContractSelectorCallBack {
        void contractSelector(String exchange, String contract, String code);

        void dismissed();
    }

    /**
     * Sends the type code as industry_id, with spread set, to the server. Nothing is returned
     * here: contracts are built later in ArbMemberResultSubscribe when an event for this type code
     * arrives.
     */
    private void readOptionItems(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("industry_id", code);
        params.put("spread", "1");
        TBCondHttpManager.getInstance().queryIndustryNode(params);
    }

    /**
     * Builds a fresh contract list from trade codes, caches it under the selected type's code,
     * shows it, and reapplies the initial contract choice. selectedType must be non-null.
     */
    private void readPropItems(List<String> codes) {
        contracts = new ArrayList<>();
        for (String str : codes) {
            ContractCodeBean codeBean = new ContractCodeBean();
            codeBean.setTradeCode(str);
            // The display name is the text between the first space and the first dot; for example,
            // "SP x01&y01.EX" gives "x01&y01". Without a space it starts at index 0. Without a
            // dot, substring throws, and the caller's catch block prints the exception.
            codeBean.setCodeName(str.substring(str.indexOf(' ') + 1, str.indexOf('.')));
            contracts.add(codeBean);
        }
        mContractMap.put(selectedType.getCode(), contracts);
        contractAdapter.setData(contracts);
        handleContractSelected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ArbMemberResultSubscribe(ArbMemberResult event) {
        // Acts only while a lookup is pending (contracts is null) and only for the currently
        // selected type. Results for a type the user has already left are dropped.
        if (selectedType == null || contracts != null || !event.getGroupCode().equals(selectedType.getCode())) {
            return;
        }
        Object group = TBRouter.getInstance().getTarget("ModuleMarket", "TBPlateGroupManager", "getInstance", null, null);
        if (group != null) {
            try {
                // Re-reads the group member list for the type. An empty result still builds,
                // caches and shows an empty contract list.
                List<String> members = (List<String>) TBRouter.performAction(group, "getGroupMemberList", new Object[]{selectedType.getCode()}, new Class[]{String.class});
                readPropItems(members);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        // Full screen width and three quarters of the screen height; for example, a 2400 px screen
        // gives 1800 px.
        wlp.height = getResources().getDisplayMetrics().heightPixels * 3 / 4;
        window.setAttributes(wlp);
    }

    /**
     * Call before the view is created, with non-null codes. It rebuilds the exchanges, then
     * selects the type whose code equals tgtCode together with its exchange, and puts that
     * exchange's members into types. contractCode is kept for handleContractSelected.
     */
    public void setExchangeAndTypes(String tgtCode, String contractCode) {
        mTgtCode = tgtCode;
        mContractCode = contractCode;
        resetArbChildNodes();
        types.clear();
        boolean canBack = false;
        // The inner break stops at the first matching member within an exchange, but the outer
        // loop keeps scanning the remaining exchanges.
        if (!mTgtCode.isEmpty()) {
            for (ExchangeBean exchangeBean : exchangeBeans) {
                for (ExchangeMemberBean memberBean : exchangeBean.getMembers()) {
                    if (mTgtCode.equals(memberBean.getCode())) {
                        memberBean.setSelected(true);
                        exchangeBean.setSelected(true);
                        selectedExchange = exchangeBean;
                        selectedType = memberBean;
                        types.addAll(exchangeBean.getMembers());
                        canBack = true;
                        break;
                    }
                }
            }
        }
        // Fallback when tgtCode is empty or not found: the first exchange and its first member, if
        // there is one. With no exchanges, nothing is selected and no contracts load.
        if (!canBack && exchangeBeans.size() > 0) {
            ExchangeBean exchangeBean = exchangeBeans.get(0);
            exchangeBean.setSelected(true);
            selectedExchange = exchangeBean;
            if (exchangeBean.getMembers().size() > 0) {
                selectedType = exchangeBean.getMembers().get(0);
                selectedType.setSelected(true);
            }
            types.addAll(exchangeBean.getMembers());
        }
    }

    /**
     * Flags the contract whose trade code equals mContractCode, but only when the loaded list
     * belongs to the initial type mTgtCode. This makes the initial choice reappear whenever that
     * type's contracts are built.
     */
    private void handleContractSelected() {
        if (contracts == null || selectedType == null || mTgtCode.isEmpty() || mContractCode.isEmpty()) {
            return;
        }
        if (!mTgtCode.equals(selectedType.getCode())) {
            return;
        }
        if (!contracts.isEmpty()) {
            for (ContractCodeBean contract : contracts) {
                if (contract.getTradeCode().equals(mContractCode)) {
                    selectedContract = contract;
                    contract.setSelected(true);
                    break;
                }
            }
        }
        if (contractAdapter == null) {
            return;
        }
        contractAdapter.setData(contracts);
    }

    private void groupSelectedChanged() {
        // Flags on the members persist across exchange switches, so returning to an exchange
        // restores the type chosen there before.
        types = selectedExchange.getMembers();
        selectedType = null;
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isSelected()) {
                selectedType = types.get(i);
                break;
            }
        }
        // Defaults to the first type; an exchange with no members shows empty type and contract grids.
        if (selectedType == null) {
            if (types.isEmpty()) {
                contracts = new ArrayList<>();
                contractAdapter.setData(contracts);
            } else {
                types.get(0).setSelected(true);
                selectedType = types.get(0);
            }
        }
        typeAdapter.setData(types);
        getOptContracts();
    }

    /**
     * Checks the cache first. Otherwise contracts is set to null to mark the lookup as pending,
     * and the market module's group member list is read. An empty list triggers the HTTP query; a
     * non-empty one builds the contracts at once.
     */
    private void getOptContracts() {
        if (selectedType == null) {
            return;
        }

        if (mContractMap.containsKey(selectedType.getCode())) {
            contracts = mContractMap.get(selectedType.getCode());
            contractAdapter.setData(contracts);
            return;
        }

        contracts = null;
        Object group = TBRouter.getInstance().getTarget("ModuleMarket", "TBPlateGroupManager", "getInstance", null, null);
        if (group != null) {
            try {
                List<String> members = (List<String>) TBRouter.performAction(group, "getGroupMemberList", new Object[]{selectedType.getCode()}, new Class[]{String.class});
                if (members.isEmpty()) {
                    readOptionItems(selectedType.getCode());
                } else {
                    readPropItems(members);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose)
            dismiss();
    }

    /**
     * Reports every dismissal, whether it comes from the close button or from the system.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callBack != null) {
            callBack.dismissed();
        }
    }

    /**
     * Matches the register in initView, so no events reach the fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}

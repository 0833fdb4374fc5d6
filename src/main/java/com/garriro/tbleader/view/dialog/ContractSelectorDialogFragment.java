/*
 * Lets the user drill down from exchange to member group to contract across three three-column
 * grids, then reports the chosen contract with its exchange and group codes to a callback. The
 * starting selection comes from selected flags on the exchange list returned by VipBrokerManager.
 * Choosing a group, or an exchange that implies one, asks VipBrokerManager for that group's
 * contracts. The answer arrives later as a GroupMemberResult on RxBus and refills the contract
 * grid. The selected* fields and the three lists are shared between the click callbacks and that
 * handler, and selection is shown through selected flags on the list items.
 */
package com.garriro.tbleader.view.dialog;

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

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.ContractSelectorViewAdapter;
import com.garriro.tbleader.databinding.DialogFragmentContractSelectorBinding;
import com.garriro.tbleader.model.VipBrokerManager;
import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.common.model.bean.ExchangeBean;
import com.garriro.common.model.bean.ExchangeMemberBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.GroupMemberResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class ContractSelectorDialogFragment extends DialogFragment implements View.OnClickListener {


    private DialogFragmentContractSelectorBinding binding;
    private IContractSelectorCallBack callBack;
    private Window window;
    /**
     * Each grid has its own manager because a layout manager can be attached to only one
     * RecyclerView.
     */
    private GridLayoutManager layoutManager;
    private GridLayoutManager layoutManagerType;
    private GridLayoutManager layoutManagerContract;
    private ContractSelectorViewAdapter exchangeAdapter;
    private ContractSelectorViewAdapter typeAdapter;
    private ContractSelectorViewAdapter contractAdapter;
    /**
     * This is the same list instance the contract adapter was built with; the result handler
     * refills it in place and never replaces it.
     */
    private List<ContractCodeBean> contracts;
    /**
     * Kept across group changes, so a contract chosen earlier is flagged again if its trade code
     * appears in a later result.
     */
    private ContractCodeBean selectedContract;

    private List<ExchangeBean> exchangeBeans;
    private List<ExchangeMemberBean> types;

    /**
     * Set from the exchange list's flags at start and by exchange clicks; read when a contract is
     * reported.
     */
    private ExchangeBean selectedGroup;
    private ExchangeMemberBean selectedType;

    /**
     * Created in initView and released in onDestroy.
     */
    private Subscription groupMemberResultSubscription;

    public static ContractSelectorDialogFragment newInstance() {

        Bundle args = new Bundle();

        ContractSelectorDialogFragment fragment = new ContractSelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setContractSelectorCallBack(IContractSelectorCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogFragmentContractSelectorBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }


    private void initView() {
        layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManagerType = new GridLayoutManager(getActivity(), 3);
        layoutManagerContract = new GridLayoutManager(getActivity(), 3);
        exchangeBeans = new ArrayList<>();
        // The adapter starts with an empty list; the real exchanges are supplied further down with
        // setData.
        exchangeAdapter = new ContractSelectorViewAdapter<>(exchangeBeans, new ContractSelectorViewAdapter.Callback<ExchangeBean>() {
            @Override
            public void onItemClicked(ExchangeBean exchangeBean) {
                selectedGroup = exchangeBean;
                for (int i = 0; i < exchangeBeans.size(); i++) {
                    // Matches by exchange code, so the flag follows the code rather than object
                    // identity; the callback reads the field, which by then holds the manager's
                    // list.
                    if (exchangeBeans.get(i).getExchangeCode().equals(selectedGroup.getExchangeCode())) {
                        exchangeBeans.get(i).setSelected(true);
                    } else {
                        exchangeBeans.get(i).setSelected(false);
                    }
                }
                exchangeAdapter.setData(exchangeBeans);

                // Switching exchange rebuilds the group grid and triggers a new contract request.
                groupSelectedChanged();
            }
        });
        binding.rvExchange.setAdapter(exchangeAdapter);
        binding.rvExchange.setLayoutManager(layoutManager);
        // Replaces the empty list; selected flags set later in this dialog are written on the
        // beans in this list.
        exchangeBeans = VipBrokerManager.getInstance().getExchanges();
        // The loop does not stop at a match, so if several exchanges are flagged the last one
        // wins, and selectedType holds the first flagged member of the last flagged exchange that
        // has one.
        for (int i = 0; i < exchangeBeans.size(); i++) {
            if (exchangeBeans.get(i).isSelected()) {
                selectedGroup = exchangeBeans.get(i);
                for (int j = 0; j < exchangeBeans.get(i).getMembers().size(); j++) {
                    if (exchangeBeans.get(i).getMembers().get(j).isSelected()) {
                        selectedType = exchangeBeans.get(i).getMembers().get(j);
                        break;
                    }
                }
            }
        }
        exchangeAdapter.setData(exchangeBeans);

        types = new ArrayList<>();
        // This loop stops at the first flagged exchange; with none flagged, the group grid starts
        // empty.
        for (int i = 0; i < exchangeBeans.size(); i++) {
            if (exchangeBeans.get(i).isSelected()) {
                types = exchangeBeans.get(i).getMembers();
                break;
            }
        }
        typeAdapter = new ContractSelectorViewAdapter<>(types, new ContractSelectorViewAdapter.Callback<ExchangeMemberBean>() {
            @Override
            public void onItemClicked(ExchangeMemberBean exchangeMemberBean) {
                selectedType = exchangeMemberBean;
                for (int i = 0; i < types.size(); i++) {
                    if (types.get(i).getCode().equals(selectedType.getCode())) {
                        types.get(i).setSelected(true);
                    } else {
                        types.get(i).setSelected(false);
                    }
                }
                typeAdapter.setData(types);
                // Only sends the request; the contract grid updates when a GroupMemberResult
                // arrives on RxBus.
                VipBrokerManager.getInstance().getGroupMember(selectedType);
            }
        });
        binding.rvType.setLayoutManager(layoutManagerType);
        binding.rvType.setAdapter(typeAdapter);

        contracts = new ArrayList<>();
        contractAdapter = new ContractSelectorViewAdapter<>(contracts, new ContractSelectorViewAdapter.Callback<ContractCodeBean>() {
            @Override
            public void onItemClicked(ContractCodeBean contractCodeBean) {
                selectedContract = contractCodeBean;
                for (int i = 0; i < contracts.size(); i++) {
                    if (contracts.get(i).getTradeCode().equals(selectedContract.getTradeCode())) {
                        contracts.get(i).setSelected(true);
                    } else {
                        contracts.get(i).setSelected(false);
                    }
                }
                contractAdapter.setData(contracts);
                // Nothing is reported until both an exchange and a group are known, though the
                // contract still shows as selected.
                if (callBack != null && selectedGroup != null && selectedType != null) {
                    callBack.contractSelector(selectedContract, selectedGroup.getExchangeCode(), selectedType.getCode());
                }
            }
        });
        binding.rvContract.setLayoutManager(layoutManagerContract);
        binding.rvContract.setAdapter(contractAdapter);

        binding.imgClose.setOnClickListener(this);

        // Every GroupMemberResult on the bus lands in the handler, whichever group asked for it.
        groupMemberResultSubscription = RxBus.getInstance().toObservable(GroupMemberResult.class)
                .subscribe(this::handlerGroupMemberResult);

        // Recomputes selectedType from the group grid's list, overriding the earlier value
        // whenever a flagged member exists there.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isSelected()) {
                selectedType = types.get(i);
                break;
            }
        }
        // With no flagged member, no request is sent and the contract grid stays empty.
        if (selectedType != null) {
            VipBrokerManager.getInstance().getGroupMember(selectedType);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        //设置dialog背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置动画
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        //设置属性
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        // Example: a 2400-pixel-tall screen gives 2400 * 3 / 4 = 1800 pixels; multiplying first
        // means only one integer truncation.
        params.height = getResources().getDisplayMetrics().heightPixels * 3 / 4;

        window.setAttributes(params);
    }

    private void handlerGroupMemberResult(GroupMemberResult result) {
        // Clearing and refilling keeps the list instance that the adapter and the click callback
        // use.
        contracts.clear();
        contracts.addAll(result.getGroupMembers());
        Collections.sort(contracts, new Comparator<ContractCodeBean>() {
            @Override
            public int compare(ContractCodeBean o1, ContractCodeBean o2) {
                // Uses plain string order, so "a10" sorts before "a9".
                return o1.getTradeCode().compareTo(o2.getTradeCode());
            }
        });
        // With no earlier pick, the flags stay as they arrived; otherwise only contracts with the
        // picked trade code are flagged.
        if (selectedContract != null) {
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

    private void groupSelectedChanged() {
        // Requires the group to have at least one member, since index 0 is used when no member is
        // flagged.
        types = selectedGroup.getMembers();
        selectedType = null;
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isSelected()) {
                selectedType = types.get(i);
                break;
            }
        }
        if (selectedType == null) {
            // Example: in a group whose members are all unflagged, the first member is flagged and
            // its contracts are requested.
            types.get(0).setSelected(true);
            selectedType = types.get(0);
        }
        typeAdapter.setData(types);
        VipBrokerManager.getInstance().getGroupMember(selectedType);
    }

    @Override
    public void onClick(View v) {
        // The close image is the only view routed to this listener.
        if (v.getId() == R.id.imgClose) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription made in initView.
        RxBus.getInstance().UnSubscribe(groupMemberResultSubscription);
    }

    public interface IContractSelectorCallBack {
        /**
         * exchangeId receives the exchange code and groupType receives the group's code.
         */
        void contractSelector(ContractCodeBean contractCodeBean, String exchangeId, String groupType);
    }
}

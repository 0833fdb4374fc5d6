/*
 * Shows ContractCodeBean entries in a three-column grid inside a dialog pinned to the bottom of
 * the screen and sized to half its height. Tapping an entry marks it as the only selected one,
 * reports it through categorySelector and dismisses. onDismiss then calls dismissed, so a pick
 * yields categorySelector followed by dismissed, while closing with imgClose yields only
 * dismissed. setDataList must be called before the view is created, because initView hands
 * exchangeBeans to the adapter and the click handler walks the same list.
 */
package com.garriro.market.dialog;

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
import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.market.R;
import com.garriro.market.databinding.DialogFragmentTContractSelectorBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TContractSelectorDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Starts empty, so without setDataList the grid shows no entries.
     */
    private List<ContractCodeBean> exchangeBeans = new ArrayList<>();

    private DialogFragmentTContractSelectorBinding binding;
    private ICategorySelectorCallBack callBack;
    private ContractSelectorViewAdapter memberAdapter;
    private GridLayoutManager layoutMemberManager;

    private ContractCodeBean selectedExchange;

    public static TContractSelectorDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        TContractSelectorDialogFragment fragment = new TContractSelectorDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSelectorCallBack(ICategorySelectorCallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent; size and position come from the window settings applied in
        // onStart.
        binding = DialogFragmentTContractSelectorBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }


    private void initView() {
        layoutMemberManager = new GridLayoutManager(getActivity(), 3);
        memberAdapter = new ContractSelectorViewAdapter<>(exchangeBeans, new ContractSelectorViewAdapter.Callback() {
            @Override
            public void onItemClicked(Object item) {
                ContractCodeBean clicked = (ContractCodeBean) item;
                for (ContractCodeBean member : exchangeBeans) {
                    // An entry matches when both its trade code and name are equal, nulls
                    // included. Matching entries are selected and all others cleared, and
                    // selectedExchange keeps the last match found.
                    if (Objects.equals(clicked.getTradeCode(), member.getTradeCode()) && Objects.equals(clicked.getName(), member.getName())) {
                        member.setSelected(true);
                        selectedExchange = member;
                    } else {
                        member.setSelected(false);
                    }
                }
                memberAdapter.setData(exchangeBeans);
                // callBack must be set here, since this call, unlike the one in onDismiss, has no
                // null check.
                callBack.categorySelector(selectedExchange);
                dismiss();
            }
        });
        binding.rvExchange.setAdapter(memberAdapter);
        binding.rvExchange.setLayoutManager(layoutMemberManager);
        binding.imgClose.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Integer math: a 1921-pixel-tall display gives 1921*1/2 = 960 pixels.
        lp.height = getResources().getDisplayMetrics().heightPixels*1/2;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) {
            dismiss();
        }
    }

    public void setDataList(List<ContractCodeBean> list) {
        exchangeBeans = list;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether by item click, imgClose or the system, so dismissed
        // fires for each route.
        if (null != callBack)
            callBack.dismissed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released here in onDestroy, after the view is gone.
        binding = null;
    }

    public interface ICategorySelectorCallBack {
        void categorySelector(ContractCodeBean exchangeBean);

        void dismissed();
    }
}

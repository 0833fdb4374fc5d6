/*
 * Lets the user pick contracts from the default optional group and hands the chosen ones to the
 * screen that hosts this fragment. initView copies each default-group member into an unselected
 * WarningMemberBean and binds the list to the adapter. Tapping an item toggles that one bean,
 * tapping the select-all control sets every bean, and isCheckALl keeps the select-all state
 * matched to the items. The add button collects the selected beans and passes them to
 * contractSelector on the parent WarningContractSelectionDialog or on a
 * SelectorWarningContractActivity.
 */
package com.garriro.warning.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.TBToast;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.warning.R;
import com.garriro.warning.adapter.WarningOptionalSelectorAdapter;
import com.garriro.warning.databinding.FragmentWarningOptionalBinding;
import com.garriro.warning.dialog.WarningContractSelectionDialog;
import com.garriro.warning.model.WarningMemberBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 自选选择
 */
public class WarningOptionalFragment extends BaseContentFragment implements View.OnClickListener {
    private static final String TAG = "warning >>";
    private FragmentWarningOptionalBinding mBinding;
    private List<WarningMemberBean> warningOptionalBeans;
    private WarningOptionalSelectorAdapter optionalAdapter;
    /**
     * Mirrors the selected state of rbSelectedAll. It is true after a select-all tap turns
     * selection on, or after an item tap leaves every bean selected.
     */
    private boolean isSelectedAll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentWarningOptionalBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        List<OptionalChildrenBody> defaultGroupMembers = TBOptionalDataManager.getInstance().getDefaultGroupMembers();

        warningOptionalBeans = new ArrayList<>();
        for (OptionalChildrenBody bean : defaultGroupMembers) {
            // Only the code name and the exchange code are carried over, and every bean starts
            // unselected.
            WarningMemberBean body = new WarningMemberBean(bean.getCodeName(), bean.getCodeExch(), false);
            warningOptionalBeans.add(body);
        }

        optionalAdapter = new WarningOptionalSelectorAdapter(warningOptionalBeans, new WarningOptionalSelectorAdapter.ItemClickedListener() {
            @Override
            public void itemClicked(int position) {
                // Flips only the tapped bean and redraws only that row, then recomputes the
                // select-all state.
                warningOptionalBeans.get(position).setSelected(!warningOptionalBeans.get(position).isSelected());
                optionalAdapter.notifyItemChanged(position);
                isCheckALl();
            }
        });
        mBinding.rvContent.setAdapter(optionalAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rbSelectedAll.setOnClickListener(this);
        mBinding.btnAdd.setOnClickListener(this);

    }

    /**
     * Example: with three beans of which two are selected, the loop stops at the unselected one
     * and select-all reads false. Selecting the third makes it true. With an empty list the loop
     * never runs and it reads true.
     */
    private void isCheckALl() {
        boolean all = true;
        for (WarningMemberBean bean : warningOptionalBeans) {
            if (!bean.isSelected()) {
                all = false;
                break;
            }
        }
        isSelectedAll = all;
        mBinding.rbSelectedAll.setSelected(isSelectedAll);
        // Hands the same list back to the adapter so the rows are refreshed.
        optionalAdapter.setConditionModels(warningOptionalBeans);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rbSelectedAll) {
            // Flips the flag and then forces every bean to the new value. So from a partial
            // selection, where the flag is false, one tap selects everything.
            isSelectedAll = !isSelectedAll;
            for (WarningMemberBean bean : warningOptionalBeans) {
                bean.setSelected(isSelectedAll);
            }
            mBinding.rbSelectedAll.setSelected(isSelectedAll);
            optionalAdapter.setConditionModels(warningOptionalBeans);
        } else if (view.getId() == R.id.btnAdd) {
            List<WarningMemberBean> list = new ArrayList<>();
            for (WarningMemberBean bean : warningOptionalBeans) {
                if (bean.isSelected()) {
                    list.add(bean);
                }
            }
            // With nothing selected, the user gets a toast and no host is called.
            if (list.size() == 0) {
                TBToast.show("请选择合约");
                return;
            }
            // The parent dialog is checked before the activity. If neither matches, the selection
            // is dropped.
            if (getParentFragment() instanceof WarningContractSelectionDialog) {
                ((WarningContractSelectionDialog) getParentFragment()).contractSelector(list);
            } else if (getActivity() instanceof SelectorWarningContractActivity) {
                ((SelectorWarningContractActivity) getActivity()).contractSelector(list);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list given to contractSelector holds references to these same bean objects.
        for (WarningMemberBean bean : warningOptionalBeans) {
            bean.setSelected(false);
        }
        mBinding = null;
    }
}

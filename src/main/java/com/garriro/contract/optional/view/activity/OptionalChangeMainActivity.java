/*
 * Lets the user choose which contracts, passed in under the intent extra "object_list", to swap
 * for their main contracts. Every row starts selected. Row taps and the select-all control only
 * flip each row's selected flag, and updateSelectedAllView then rebuilds selectedBodies, the
 * select-all state and the button label from those flags. On confirm, changeToMain turns the
 * distinct main codes of the selected rows into new entries. It saves through
 * TBOptionalDataManager only the entries not already in the parent group, removes the selected
 * rows and finishes.
 */
package com.garriro.contract.optional.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ActivityOptionalChangeMainBinding;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.adapter.OptionalChangeMainAdapter;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.TbCustomerInfoBody;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description :换主力
 */
public class OptionalChangeMainActivity extends BaseTitleActivity implements View.OnClickListener {
    private static final String TAG = "DaoManager>>";
    private ActivityOptionalChangeMainBinding mBinding;
    /**
     * Whether every row is selected; flipped by the select-all control and recomputed after each
     * change.
     */
    private boolean isSelectedAll;
    private List<OptionalChildrenBody> notMainBodies;
    /**
     * Derived list of the selected rows, rebuilt from the row flags after every change and read by
     * changeToMain.
     */
    private List<OptionalChildrenBody> selectedBodies;
    private OptionalChangeMainAdapter mAdapter ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOptionalChangeMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("一键换主力");
        hideProgressBar();
        hideRightSearchImag();
        selectedBodies = new ArrayList<>();
        // A missing "object_list" extra yields null, which the loop below would dereference, so
        // callers must supply it.
        notMainBodies = getIntent().getParcelableArrayListExtra("object_list");
        for (OptionalChildrenBody optionalChildrenBody : notMainBodies) {
            optionalChildrenBody.setSelected(true);
        }
        // Every row was just selected, so the selection starts as the whole list and isSelectedAll
        // starts as true.
        selectedBodies.addAll(notMainBodies);
        isSelectedAll = true;
        mAdapter = new OptionalChangeMainAdapter(notMainBodies);
        mAdapter.setListener(new OptionalChangeMainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Integer position) {
                notMainBodies.get(position).setSelected(!notMainBodies.get(position).isSelected());
                mAdapter.notifyItemChanged(position);
                updateSelectedAllView();


            }
        });
        mBinding.rvChild.setAdapter(mAdapter);
        mBinding.rvChild.setLayoutManager(new LinearLayoutManager(this));
        mBinding.radio.setOnClickListener(this);
        mBinding.tvSelectedALl.setOnClickListener(this);
        mBinding.btnChangeMain.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.radio || id == R.id.tvSelectedALl) {
            // The stored flag is toggled and then applied to every row, so a partial selection
            // becomes a full one. With 2 of 3 rows picked, isSelectedAll is false, so one tap
            // selects all 3.
            isSelectedAll = !isSelectedAll;
            for (int i = 0; i < notMainBodies.size(); i++) {
                notMainBodies.get(i).setSelected(isSelectedAll);
            }
            mAdapter.setData(notMainBodies);
            updateSelectedAllView();
        } else if (id == R.id.btnChangeMain) {
            if (!selectedBodies.isEmpty()){
                changeToMain();
            }else {
                TBToast.show("请选择需要替换的合约");
            }
        }
    }

    /**
     * 添加到主力合约
     */
    private void changeToMain() {
        // The parent id is taken from the first selected row only, and every selected row is
        // handled as belonging to that parent.
        Long parentId = selectedBodies.get(0).getParentId();
        // The set collapses duplicates: two selected rows that share a main code yield a single
        // new entry.
        Set<String> mainCodes = new HashSet<>();
        for (int i = 0; i < selectedBodies.size(); i++) {
            mainCodes.add(selectedBodies.get(i).getMainCode());
        }
        List<TbCustomerInfoBody> insertMain = new ArrayList<>();
        // For each distinct main code, the first selected row carrying it supplies the description
        // and hash. HashSet iteration order is unspecified, so insertMain need not follow list
        // order.
        for (String mainCode : mainCodes) {
            for (int i = 0; i < selectedBodies.size(); i++) {
                OptionalChildrenBody optionalChildrenBody = selectedBodies.get(i);
                if (mainCode.equals(optionalChildrenBody.getMainCode())){
                    TbCustomerInfoBody tbCustomerInfoBody = new TbCustomerInfoBody();
                    tbCustomerInfoBody.setName(mainCode);
                    tbCustomerInfoBody.setNameDes(getCodeName(optionalChildrenBody));
                    tbCustomerInfoBody.setHashCode(optionalChildrenBody.getMainHashCode());
                    insertMain.add(tbCustomerInfoBody);
                    break;
                }
            }
        }
        // An entry is dropped when an existing child of the parent already has its main code as
        // codeExch, so a code already in the group is not saved again.
        List<OptionalChildrenBody> childGroups = TBOptionalDataManager.getInstance().getChildGroupById(parentId);
        List<TbCustomerInfoBody> needAdd = new ArrayList<>();
        for (TbCustomerInfoBody tbCustomerInfoBody : insertMain) {
            boolean neeAdd = true;
            for (int i = 0; i < childGroups.size(); i++) {
                if (tbCustomerInfoBody.getName().equals(childGroups.get(i).getCodeExch())) {
                    neeAdd = false;
                    break;
                }
            }
            if (neeAdd) {
                needAdd.add(tbCustomerInfoBody);
            }
        }
        // Saving is skipped when every main code already exists, but the selected rows are still
        // removed below.
        if (!needAdd.isEmpty()){
            TBOptionalDataManager.getInstance().saveOptionalChild(parentId,needAdd);
        }
        TBToast.show("操作成功");
        TBOptionalDataManager.getInstance().removeOptionalChildBodiesAndUpdate(selectedBodies);
        finish();
    }

    /**
     * Builds a display name by swapping the digit suffix: the digits of mainCode replace that many
     * trailing characters of codeName. For mainCode "ab2409" and codeName "Xy2406", the digits are
     * "2409", so the result is "Xy" plus "2409", giving "Xy2409". A codeName shorter than the
     * digit count makes substring throw.
     */
    private String getCodeName(OptionalChildrenBody optionalChildrenBody) {
        StringBuilder codeB = new StringBuilder();
        char[] mainCodes = optionalChildrenBody.getMainCode().toCharArray();
        for (char mainCode : mainCodes) {
            if (Character.isDigit(mainCode)) {
                codeB.append(mainCode);
            }
        }
        return optionalChildrenBody.getCodeName().substring(0, optionalChildrenBody.getCodeName().length() - codeB.length()) +
                codeB;
    }


    /**
     * Recomputes the selection from the row flags, then restyles the confirm button and the
     * select-all icon to match.
     */
    private void updateSelectedAllView() {
        selectedBodies.clear();
        for (OptionalChildrenBody optionalChildrenBody : notMainBodies) {
            if (optionalChildrenBody.isSelected()){
                selectedBodies.add(optionalChildrenBody);
            }
        }
        // An empty list counts as all selected, since 0 equals 0.
        isSelectedAll = selectedBodies.size() == notMainBodies.size();
        if (selectedBodies.size() > 0) {
            mBinding.btnChangeMain.setText("替换为主力合约（" + selectedBodies.size() + "）");
            mBinding.btnChangeMain.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        } else {
            mBinding.btnChangeMain.setText("替换为主力合约");
            mBinding.btnChangeMain.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        if (isSelectedAll) {
            mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_check));
        } else {
            mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_normal));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed view tree is no longer reachable from the activity.
        mBinding = null;
    }

    @Override
    public void refreshData() {

    }
}

/*
 * Same pick-and-swap screen as the local variant, but it works on in-memory TBOptionalMemberBean
 * lists and saves nothing itself. Rows to offer arrive under "object_list" and the group's current
 * members under "object". On confirm it appends entries for distinct main codes not yet among the
 * members and removes members whose name matches a selected row. It then returns the updated
 * member list as result code 876, which the caller must read to apply the change. Selection lives
 * in the row flags and is rebuilt into selectedBodies by updateSelectedAllView after every toggle.
 */
package com.garriro.contract.optional.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.bean.TBOptionalMemberBean;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ActivityOptionalChangeMainBinding;
import com.garriro.contract.optional.adapter.PcOptionalChangeMainAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description :换主力
 */
public class PcOptionalChangeMainActivity extends BaseTitleActivity implements View.OnClickListener {
    private static final String TAG = "DaoManager>>";
    private ActivityOptionalChangeMainBinding mBinding;
    private boolean isSelectedAll;
    private List<TBOptionalMemberBean> notMainBodies;
    private List<TBOptionalMemberBean> selectedBodies;
    /**
     * Current members of the group; changeToMain edits this list in place and returns it as the
     * result.
     */
    private List<TBOptionalMemberBean> childBodies;
    private PcOptionalChangeMainAdapter mAdapter ;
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
        notMainBodies = getIntent().getParcelableArrayListExtra("object_list");
        // Both extras are required: a missing one is null and would be dereferenced later.
        childBodies = getIntent().getParcelableArrayListExtra("object");
        for (TBOptionalMemberBean optionalChildrenBody : notMainBodies) {
            optionalChildrenBody.setSelected(true);
        }
        selectedBodies.addAll(notMainBodies);
        isSelectedAll = true;
        mAdapter = new PcOptionalChangeMainAdapter(notMainBodies);
        mAdapter.setListener(new PcOptionalChangeMainAdapter.OnItemClickListener() {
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
            // Toggling the flag and applying it to every row turns a partial selection into a full
            // one.
            isSelectedAll = !isSelectedAll;
            for (int i = 0; i < notMainBodies.size(); i++) {
                notMainBodies.get(i).setSelected(isSelectedAll);
            }
            mAdapter.setData(notMainBodies);
            updateSelectedAllView();
        } else if (id == R.id.btnChangeMain) {
            if (selectedBodies.size()>0){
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
        Logger.i(TAG, "changeToMain");
        Set<String> mainCodes = new HashSet<>();
        for (int i = 0; i < selectedBodies.size(); i++) {
            mainCodes.add(selectedBodies.get(i).getMainCode());
        }
        Logger.i(TAG, "selectedBodies>" + selectedBodies.size());
        List<TBOptionalMemberBean> insertMain = new ArrayList<>();
        // Builds one entry per distinct main code from the first selected row carrying it; for
        // example, three selected rows with two main codes give two entries.
        for (String mainCode : mainCodes) {
            for (int i = 0; i < selectedBodies.size(); i++) {
                TBOptionalMemberBean optionalChildrenBody = selectedBodies.get(i);
                if (mainCode.equals(optionalChildrenBody.getMainCode())){
                    TBOptionalMemberBean tbCustomerInfoBody = new TBOptionalMemberBean();
                    tbCustomerInfoBody.setName(mainCode);
                    // Here the description is derived from the row's nameDes.
                    tbCustomerInfoBody.setNameDes(getCodeName(optionalChildrenBody));
                    tbCustomerInfoBody.setHashCode(optionalChildrenBody.getMainHashCode());
                    insertMain.add(tbCustomerInfoBody);
                    break;
                }
            }
        }
        // A new entry is kept only when no current member already has its main code as name.
        List<TBOptionalMemberBean> needAdd = new ArrayList<>();
        for (TBOptionalMemberBean tbCustomerInfoBody : insertMain) {
            boolean neeAdd = true;
            for (int i = 0; i < childBodies.size(); i++) {
                if (tbCustomerInfoBody.getName().equals(childBodies.get(i).getName())) {
                    neeAdd = false;
                    break;
                }
            }
            if (neeAdd) {
                needAdd.add(tbCustomerInfoBody);
            }
        }
        // For each selected row, the first member with the same name is queued for removal. For
        // example, selecting A and B against members [A, C] queues only A.
        List<TBOptionalMemberBean> removeData = new ArrayList<>();
        for (int i = 0; i < selectedBodies.size(); i++) {
            TBOptionalMemberBean body = selectedBodies.get(i);
            for (int j = 0; j < childBodies.size(); j++) {
                if (body.getName().equals(childBodies.get(j).getName())) {
                    removeData.add(childBodies.get(j));
                    break;
                }
            }
        }
        // Additions are appended before the removal runs.
        if (needAdd.size() > 0) {
            childBodies.addAll(needAdd);
        }
        // A result is set only when at least one selected row matched a member. Otherwise the
        // caller receives no data, even if entries were appended above.
        if (removeData.size()>0){
            Logger.i(TAG,"neeAdd>>"+needAdd.size());
            childBodies.removeAll(removeData);
            Intent intent = new Intent();
            // The raw cast holds because childBodies came from getParcelableArrayListExtra, which
            // returns an ArrayList.
            intent.putParcelableArrayListExtra("object",(ArrayList)childBodies);
            setResult(876, intent);
        }else {
            Logger.i(TAG,"neeAdd size == 0>>");
        }
        TBToast.show("操作成功");
        finish();
    }

    /**
     * The digits of mainCode replace that many trailing characters of nameDes. For mainCode
     * "ab2409" and nameDes "Xy2406", the result is "Xy" plus "2409", giving "Xy2409". A nameDes
     * shorter than the digit count makes substring throw.
     */
    private String getCodeName(TBOptionalMemberBean tbOptionalMemberBean) {
        StringBuilder codeB = new StringBuilder();
        char[] mainCodes = tbOptionalMemberBean.getMainCode().toCharArray();
        for (char mainCode : mainCodes) {
            if (Character.isDigit(mainCode)) {
                codeB.append(mainCode);
            }
        }
        // Logs the same name that the return statement then computes again.
        Logger.i(TAG, "codeB>" + tbOptionalMemberBean.getNameDes().substring(0, tbOptionalMemberBean.getNameDes().length() - codeB.length()) +
                codeB);
        return tbOptionalMemberBean.getNameDes().substring(0, tbOptionalMemberBean.getNameDes().length() - codeB.length()) +
                codeB;
    }


    /**
     * Rebuilds selectedBodies from the row flags, then sets the select-all state, the button label
     * with its count, the button colour and the select-all icon.
     */
    private void updateSelectedAllView() {
        selectedBodies.clear();
        for (TBOptionalMemberBean tbOptionalMemberBean : notMainBodies) {
            if (tbOptionalMemberBean.isSelected()){
                selectedBodies.add(tbOptionalMemberBean);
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


    /**
     * Left empty; both lists come only from the intent in initView.
     */
    @Override
    public void refreshData() {

    }
}

/*
 * Lets the user edit one second-level group inside a first-level custom quote group: rename both
 * levels, delete checked contracts, add a searched contract, or refill the group automatically.
 * The bean, group index and child index arrive through the arguments set by newInstance, and
 * onCreate reads them before initView uses them. Members are loaded from TBCustomDataManager into
 * one list shared with OptionalListEditAdapter, and that list is reloaded whenever an EventBus
 * event reports a change. Leaving edit mode through the toolbar button checks both names and hands
 * the updated bean back with setFragmentResult.
 */
package com.garriro.tbleader.view.fragment.optional;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.OptionalListEditAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentOptionalManagerEditBinding;
import com.garriro.tbleader.event.OptionalDataChangeEvent;
import com.garriro.tbleader.event.OptionalSearchAddEvent;
import com.garriro.tbleader.model.TBCustomDataManager;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.bean.CustomQuoteBean;
import com.garriro.tbleader.model.bean.GroupMemberBean;
import com.garriro.tbleader.model.bean.TBGroupMemberBean;
import com.garriro.tbleader.model.bean.TBOptionalMemberBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.view.dialog.OptionalAutoAddDialogFragment;
import com.garriro.tbleader.view.fragment.BaseBackFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 板块管理编辑页面的功能：删除，新增，修改分组名称
 */
public class OptionalManagerEditFragment extends BaseBackFragment implements View.OnClickListener {

    private static final String TAG = "Dao>>>-==";
    /**
     * Result code sent with the bundle built in setResult.
     */
    private static final int RESULT_CODE = 2;
    private FragmentOptionalManagerEditBinding mBinding;
    private CustomQuoteBean customQuoteBean;
    /**
     * Working list of the group's contracts; the adapter is created on this list, and the event
     * handlers clear and refill it in place instead of replacing it.
     */
    private List<TBOptionalMemberBean> members;
    /**
     * Names from getName of the contracts checked for deletion; cleared before each delete pass
     * and each reload.
     */
    private List<String> selectedMembers;
    /**
     * Flipped by the toolbar's right button; item clicks only toggle check marks while this is
     * true.
     */
    private boolean isEdit;//是否在编辑状态
    private OptionalListEditAdapter editAdapter;
    /**
     * Both names are read back from the edit boxes each time edit mode is left, so after a rename
     * the later storage calls use the new names.
     */
    private String stairName;//一级分组名称
    private String secondaryName;//二级分组名称
    /**
     * position is handed back untouched in the result, while childPosition selects the entry of
     * getGroupMember() that this page edits.
     */
    private int position;
    private int childPosition;
    /**
     * Set by a delete or a successful search add; on leaving edit mode it produces one success
     * toast and is then reset.
     */
    private boolean isChanged;
    private boolean addZhiShu = true;
    private boolean addLianXu = true;
    private boolean addZhuLi = true;
    private boolean addCiZhuLi = true;

    /**
     * The keys "index", "object" and "INTENT_KEYflag" must match the ones read in onCreate and
     * written again in setResult.
     */
    public static OptionalManagerEditFragment newInstance(CustomQuoteBean customQuoteBean, int position, int childPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putParcelable("object", customQuoteBean);
        bundle.putInt("INTENT_KEYflag", childPosition);
        OptionalManagerEditFragment fragment = new OptionalManagerEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customQuoteBean = getArguments().getParcelable("object");
        position = getArguments().getInt("index");
        childPosition = getArguments().getInt("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = FragmentOptionalManagerEditBinding.inflate(inflater);
        // All five buttons share this fragment's onClick, which dispatches on the view id.
        mBinding.tvAddSelf.setOnClickListener(this);
        mBinding.tvAddContract.setOnClickListener(this);
        mBinding.tvAutoAdd.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
        mBinding.toolbar.tvRight.setOnClickListener(this);
        // Paired with the unregister in onDestroyView, so the two subscriber methods receive
        // events only while the view exists.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle(ResourceUtils.getString(R.string.optional_setting));
        // The small title joins the first-level name and the chosen child's second-level name with
        // an underscore, e.g. "A" and "B" give "A_B".
        setSmallTitle(customQuoteBean.getGroupName() + "_" + customQuoteBean.getGroupMember().get(childPosition).getSecondGroupName());
        hideNoticeView();
        hideSearchView();
        mBinding.toolbar.tvRight.setVisibility(View.VISIBLE);
        if (customQuoteBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            return;
        }
        stairName = customQuoteBean.getGroupName();
        secondaryName = customQuoteBean.getGroupMember().get(childPosition).getSecondGroupName();
        mBinding.editStairText.setText(stairName);
        mBinding.editSecondaryText.setText(secondaryName);
        // Both lists are created here, so the click and event handlers that use members and
        // selectedMembers depend on initView having run first.
        members = new ArrayList<>();
        selectedMembers = new ArrayList<>();
        members.addAll(TBCustomDataManager.getInstance().getGroupMemberFromDao(stairName, secondaryName));
        Logger.i(TAG, "members>" + members.size());
        initData();
        hideProgressBar();

        // On first show isEdit is false, so this takes the non-edit branch: it reads the names
        // just put into the edit boxes and posts a fragment result straight away.
        setRightText();
    }

    @Override
    protected void toSearchView() {

    }

    private void initData() {

        // The adapter receives the isEdit value current at creation; later mode changes reach it
        // through setData.
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(_mActivity));
        editAdapter = new OptionalListEditAdapter(members, new OptionalListEditAdapter.IContractItemClickedListener() {
            @Override
            public void onItemClicked(TBOptionalMemberBean contract, int position) {
                if (isEdit) {
                    contract.setChecked(!contract.isChecked());//选择取反
                    editAdapter.notifyItemChanged(position);
                }
            }
        }, isEdit);
        mBinding.rvView.setAdapter(editAdapter);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_add_contract:

                // Opens the search page with a GroupMemberBean whose name is the second-level name
                // and whose code is the first-level name; a chosen contract is handled by
                // OptionalSearchAddEventSubscribe.
                Logger.i(">>>-=", "memberSize1>" + members.size());
                GroupMemberBean bean = new GroupMemberBean();
                bean.setName(customQuoteBean.getGroupMember().get(childPosition).getSecondGroupName());
                bean.setCode(customQuoteBean.getGroupName());
                start(OptionalSearchFragment.newInstance(bean));
                break;
            // Both buttons open the same auto-add dialog, passing the current members converted to
            // ContractBean: hash code as id, name as trade code, description as code name.
            case R.id.tv_add_self:
            case R.id.tv_auto_add:
                List<ContractBean> contractBeans = new ArrayList<>();
                for (int i = 0; i < members.size(); i++) {
                    TBOptionalMemberBean member = members.get(i);
                    ContractBean contractBean = new ContractBean();
                    contractBean.setId(member.getHashCode());
                    contractBean.setTradeCode(member.getName());
                    contractBean.setCodeName(member.getNameDes());
                    contractBeans.add(contractBean);
                }
                OptionalAutoAddDialogFragment optionalAutoAddDialogFragment =
                        OptionalAutoAddDialogFragment.getAutoAddDialogInstance(customQuoteBean, childPosition, true, contractBeans);
                optionalAutoAddDialogFragment.setAutoAddListener(new OptionalAutoAddDialogFragment.IAutoAddSubmitInterface() {
                    @Override
                    public void onSubmitClicked(boolean isAddZhiShu, boolean isAddLianXu, boolean isAddZhuLi, boolean isAddCiZhuLi, boolean isOption) {
                        //先清空合约，然后再进行添加合约；
                        TBCustomDataManager.getInstance().clearGroupMember(stairName, secondaryName);
                        // Uses the names current at submit time; members is not reloaded here, so
                        // the list on screen changes only when an OptionalDataChangeEvent is
                        // handled.
                        TBPlateGroupManager.getInstance().autoAddOptional(isAddZhiShu, isAddLianXu, isAddZhuLi, isAddCiZhuLi, stairName, secondaryName);
                    }
                });
                optionalAutoAddDialogFragment.show(_mActivity.getSupportFragmentManager(), "OptionalAutoAddDialogFragment");
                break;
            case R.id.tv_delete:
                // The first pass collects names and notes whether anything is checked; with
                // nothing checked a toast is shown and nothing changes. Example: [A checked, B, C
                // checked] gives selectedMembers [A, C] and leaves members as [B].
                selectedMembers.clear();
                boolean isHaveSelected = false;
                for (int i = 0; i < members.size(); i++) {
                    if (members.get(i).isChecked()) {
                        //被选中的要删除的合约；
                        selectedMembers.add(members.get(i).getName());
                        isHaveSelected = true;
                    }
                }
                if (!isHaveSelected) {
                    TBToast.show("请先进行选中");
                    return;
                }
                // Iterator.remove is used because removing by index inside a forward index loop
                // would skip the element after each removed one.
                Iterator<TBOptionalMemberBean> iterator = members.iterator();
                while (iterator.hasNext()) {
                    TBOptionalMemberBean memberBean = iterator.next();
                    if (memberBean.isChecked()) {
                        iterator.remove();//选择之后删除
                    }
                }
                isChanged = true;
                editAdapter.setData(members, isEdit);
                // Storage is updated by name after the in-memory list and the adapter have already
                // been changed.
                TBCustomDataManager.getInstance().deleteGroupMembers(stairName, secondaryName, selectedMembers);
                break;
            case R.id.tv_right:
                // If setRightText finds an empty name it sets isEdit back to true, so the page
                // stays in edit mode.
                isEdit = !isEdit;
                setRightText();
                break;
        }
    }

    //自动添加合约的跳转;
    @Subscribe
    public void OptionalAutoAddEventSubscribe(OptionalDataChangeEvent event) {

        // Reloads from storage under the current names. Only a non-empty result switches the list
        // into view; an empty one leaves visibility as it was.
        members.clear();
        selectedMembers.clear();
        members.addAll(TBCustomDataManager.getInstance().getGroupMemberFromDao(stairName, secondaryName));
        if (members.size() > 0) {
            mBinding.llGroupEmpty.setVisibility(View.GONE);
            mBinding.rvView.setVisibility(View.VISIBLE);
        }
        Logger.i(">>>-==", "members>>" + members.size());
        editAdapter.setData(members, isEdit);
    }

    //添加合约的跳转;
    @Subscribe
    public void OptionalSearchAddEventSubscribe(OptionalSearchAddEvent event) {
        // A contract counts as present when a member's hash code equals its id; the scan runs over
        // the whole list even after a match.
        boolean isHave = false;
        ContractBean contractBean = event.getBean();
        List<ContractBean> contractBeans = new ArrayList<>();
        contractBeans.add(contractBean);
        TBOptionalMemberBean memberBean;
        for (int i = 0; i < members.size(); i++) {
            memberBean = members.get(i);
            if (memberBean.getHashCode() == contractBean.getId()) {
                isHave = true;
            }
        }
        // For a duplicate nothing is stored and isChanged keeps its value.
        if (!isHave) {
            TBCustomDataManager.getInstance().addToCustomerOptional(stairName, secondaryName, contractBeans);
            members.clear();
            members.addAll(TBCustomDataManager.getInstance().getGroupMemberFromDao(stairName, secondaryName));
            if (members.size() > 0) {
                mBinding.llGroupEmpty.setVisibility(View.GONE);
                mBinding.rvView.setVisibility(View.VISIBLE);
            }
            editAdapter.setData(members, isEdit);
            isChanged = true;
        }
    }


    /**
     * The edit branch shows the edit boxes and shows the more-actions bar only when members is
     * non-empty. The other branch checks the names, switches to plain text, toasts once if
     * something changed and posts the result. Both branches end by refreshing the adapter and the
     * empty/list views, unless the name check returns early.
     */
    private void setRightText() {
        if (isEdit) {
            mBinding.toolbar.tvRight.setText("完成");
            mBinding.editStairText.setVisibility(View.VISIBLE);
            mBinding.editStairText.setText(stairName);
            mBinding.tvStairName.setVisibility(View.GONE);
            mBinding.editSecondaryText.setVisibility(View.VISIBLE);
            mBinding.editSecondaryText.setText(secondaryName);
            mBinding.tvSecondaryName.setVisibility(View.GONE);
            if (members.size() > 0) {
                mBinding.llEditMore.setVisibility(View.VISIBLE);
            }
        } else {
            stairName = mBinding.editStairText.getText().toString();
            secondaryName = mBinding.editSecondaryText.getText().toString();
            if (TextUtils.isEmpty(stairName) || TextUtils.isEmpty(secondaryName)) {
                TBToast.show("板块名称不能为空");
                isEdit = true;
                return;
            }
            mBinding.toolbar.tvRight.setText("编辑");
            mBinding.editStairText.setVisibility(View.GONE);
            mBinding.tvStairName.setVisibility(View.VISIBLE);
            mBinding.editSecondaryText.setVisibility(View.GONE);
            mBinding.tvSecondaryName.setVisibility(View.VISIBLE);
            mBinding.llEditMore.setVisibility(View.GONE);
            mBinding.tvStairName.setText(stairName);
            mBinding.tvSecondaryName.setText(secondaryName);
            if (isChanged) {
                new ArrayList<>();
                TBToast.show(ResourceUtils.getString(R.string.handle_success));
                isChanged = false;
            }
            //将内容传输到上一级;
            setResult(customQuoteBean, position, childPosition, true);
        }
        editAdapter.setData(members, isEdit);
        if (members.size() == 0) {
            mBinding.llGroupEmpty.setVisibility(View.VISIBLE);
            mBinding.rvView.setVisibility(View.GONE);
        } else {
            mBinding.llGroupEmpty.setVisibility(View.GONE);
            mBinding.rvView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    /**
     * Rereads and checks the names again, then writes both names and the member list into the bean
     * at childPosition, so the bean passed back carries the edits; flag goes under "keyBoolean",
     * and the call in setRightText passes true.
     */
    private void setResult(CustomQuoteBean customQuoteBean, int position, int childPosition, boolean flag) {

        stairName = mBinding.editStairText.getText().toString();
        secondaryName = mBinding.editSecondaryText.getText().toString();
        if (TextUtils.isEmpty(stairName) || TextUtils.isEmpty(secondaryName)) {
            TBToast.show("分组名称不能为空");
            return;
        }
        customQuoteBean.setGroupName(stairName);
        customQuoteBean.getGroupMember().get(childPosition).setSecondGroupName(secondaryName);
        customQuoteBean.getGroupMember().get(childPosition).setMember(members);
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", customQuoteBean);
        bundle.putInt("index", position);
        bundle.putInt("INTENT_KEYflag", childPosition);
        bundle.putBoolean("keyBoolean", flag);
        setFragmentResult(RESULT_CODE, bundle);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped after super.onDestroyView; the bus registration made in
        // onCreateView is removed next.
        mBinding = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps 0 to "%.f" and 1 to 4 to a format with that many decimals; any other value keeps the
     * default "%.2f". For example 3 gives "%.3f" and 7 gives "%.2f".
     */
    private String getStringFormat(int condition) {
        String targetFormat = "%.2f";
        switch (condition) {
            case 0:
                targetFormat = "%.f";
                break;
            case 1:
                targetFormat = "%.1f";
                break;
            case 2:
                targetFormat = "%.2f";
                break;
            case 3:
                targetFormat = "%.3f";
                break;
            case 4:
                targetFormat = "%.4f";
                break;
        }
        return targetFormat;
    }
}

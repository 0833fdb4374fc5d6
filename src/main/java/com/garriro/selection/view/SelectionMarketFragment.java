/*
 * Embeds a market list fragment from another module and feeds it the codes this screen was opened
 * with. It also lets the user switch into an edit mode to add chosen contracts to local optional
 * groups and, optionally, to custom quote groups. Every call into the embedded fragment goes
 * through TBRouter using a method name plus parameter-type array, so those must match the target's
 * real signatures. The embedded list reports back through ICommonMarketListener callbacks and
 * selectedMemberChanged. isEdit and mSelectedbeans together hold the edit state, and cancelEdit is
 * the one place that resets both.
 */
package com.garriro.selection.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.common.bean.TBOptionalMemberBean;
import com.garriro.common.callback.ICommonMarketListener;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.GroupEditDialogFragment;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.OptionalGroupBody;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.selection.R;
import com.garriro.selection.databinding.FragmentSelectionMarketBinding;
import com.garriro.selection.dialog.StockSelectionAddToGroupDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.yokeyword.fragmentation.ISupportFragment;

public class SelectionMarketFragment extends BaseBackFragment implements ICommonMarketListener, View.OnClickListener {

    private static final String TAG = "SelectionMarketActivity>>";
    private FragmentSelectionMarketBinding mBinding;

    /**
     * The list is cast to ArrayList, so passing any other List implementation throws; null passes
     * through.
     */
    public static SelectionMarketFragment newInstance(List<String> codes) {
        Bundle args = new Bundle();

        SelectionMarketFragment fragment = new SelectionMarketFragment();
        args.putStringArrayList("object_list", (ArrayList<String>) codes);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sent as the first argument of setMemberCodes; it holds the same text as the title.
     */
    private String tag;
    private List<String> mCodes = new ArrayList<>();
    /**
     * Typed as Object because it is obtained through TBRouter rather than a compile-time class. It
     * stays null if the router returns nothing, and every later call checks for that.
     */
    private Object marketFragment;
    private boolean isEdit;
    /**
     * Assigned the list handed to selectedMemberChanged, not a copy. cancelEdit's clear()
     * therefore empties that same list object.
     */
    private List<ContractBean> mSelectedbeans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSelectionMarketBinding.inflate(inflater, container, false);
        ARouter.getInstance().inject(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        hideRightSecondView();
        hideSearchView();

        setTitle("条件选股");
        tag = "条件选股";
        // This key is always set by newInstance.
        mCodes = getArguments().getStringArrayList("object_list");
        //通过代理方式拿到对象
        marketFragment = TBRouter.getInstance().getTarget(
                //MODULE
                "ModuleMarket",
                //TARGET
                "CommonMarketFragment",
                //METHOD
                "newInstance",
                //PARAM
                new Object[]{2},
                //PARAM_TYPE
                new Class[]{int.class});
        // The listener is registered before the fragment is loaded. The cast requires the target
        // to also implement ISupportFragment, or it throws.
        if (marketFragment != null && marketFragment instanceof Fragment) {
            //对象调用setMarketListener方法
            TBRouter.performAction(marketFragment,
                    "setMarketListener",
                    new Object[]{SelectionMarketFragment.this},
                    new Class[]{ICommonMarketListener.class}
            );
            //添加fragment
            loadRootFragment(R.id.fm_content, (ISupportFragment) marketFragment);
        }

        setRight("添加自选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入编辑模式
                isEdit = !isEdit;
                if (marketFragment != null) {
                    TBRouter.performAction(marketFragment, "setEditStatusChanged", new Object[]{isEdit}, new Class[]{boolean.class});
                }
                mBinding.llBottom.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                if (isEdit) {
                    showOrHideRightText(false);
                }
            }
        });

        mBinding.llAdd.setOnClickListener(this);
        mBinding.llCancel.setOnClickListener(this);
    }

    /**
     * Results delivered to this fragment are passed on unchanged to the embedded fragment.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        Logger.i(TAG, "onFragmentResult");
        if (marketFragment != null) {
            TBRouter.performAction(marketFragment, "onFragmentResult",
                    new Object[]{requestCode, resultCode, data},
                    new Class[]{int.class, int.class, Bundle.class});
        }
    }

    /**
     * The embedded fragment is told this page became visible; onSupportInvisible sends the
     * matching false.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (marketFragment != null) {
            TBRouter.performAction(marketFragment,
                    "setShowOrHide",
                    new Object[]{true},
                    new Class[]{boolean.class});
        }
    }

    @Override
    protected void toSearchView() {

    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (marketFragment != null) {
            TBRouter.performAction(marketFragment,
                    "setShowOrHide",
                    new Object[]{false},
                    new Class[]{boolean.class});
        }
    }

    /**
     * An empty code list sends nothing. Otherwise it calls setMemberCodes(tag, codes, 0, "").
     */
    public void childViewLoadFinish() {
        if (marketFragment != null) {
            if (!mCodes.isEmpty()) {
                //有数据
                TBRouter.performAction(marketFragment,
                        "setMemberCodes",
                        new Object[]{tag, mCodes, 0, ""},
                        new Class[]{String.class, List.class, int.class, String.class});
            }

        }
    }

    /**
     * The codes are pushed from this callback rather than from initView, so they are sent only
     * once the embedded fragment reports its view is created.
     */
    @Override
    public void viewCreateFinished() {
        childViewLoadFinish();
    }

    @Override
    public void onLoadFinish() {
        hideProgressBar();
    }

    /**
     * Updates the bottom label with the count, for example 3 members gives "加入自选(3)".
     */
    public void selectedMemberChanged(List<ContractBean> members) {
        Logger.i(TAG,"selectedMembers :" + members.size());
        this.mSelectedbeans = members;
        mBinding.tvSelect.setText(String.format(Locale.getDefault(), "加入自选(%d)", members.size()));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_add) {
            // Adding needs at least one selected contract; otherwise a toast is shown and no
            // dialog opens.
            if (!mSelectedbeans.isEmpty()) {
                showOptionDialog();
            } else {
                TBToast.show("请先选择合约");
            }
        } else if (id == R.id.ll_cancel) {
            cancelEdit();
        }
    }

    /**
     * Resets local state first, then tells the embedded fragment, then restores the bar and right
     * text. The same steps run after a successful add.
     */
    private void cancelEdit() {
        isEdit = false;
        mSelectedbeans.clear();
        if (marketFragment != null){
            TBRouter.performAction(marketFragment, "setEditStatusChanged", new Object[]{isEdit}, new Class[]{boolean.class});
        }
        mBinding.llBottom.setVisibility(View.GONE);
        showOrHideRightText(true);
    }

    private void showOptionDialog() {
        // The dialog gets clone() results instead of the manager's own group objects, both here
        // and after a new group is created.
        List<OptionalGroupBody> localGroups = TBOptionalDataManager.getInstance().getGroupList();
        StockSelectionAddToGroupDialog newDialog = StockSelectionAddToGroupDialog.newInstance();
        newDialog.setCallBack(new StockSelectionAddToGroupDialog.AddCallBack() {
            @Override
            public void onCreateNewGroup() {
                GroupEditDialogFragment dialogFragment = new GroupEditDialogFragment();
                // The edit dialog is given a null group; submit creates a group only when the bean
                // it receives back is null.
                OptionalGroupBody bean = null;
                dialogFragment.setSubmitListener(new GroupEditDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit(OptionalGroupBody bean, String text) {
                        if (TBOptionalDataManager.getInstance().canCreateGroup(text)) {
                            if (bean == null) {
                                String mSelectedPhone = SharedPreferenceHelper.getString("loginPhone");
                                // The new group's order index is the current group count. With 3
                                // groups it gets index 3 and is placed last. The returned id is
                                // looked up so the open dialog can be refreshed.
                                Long aLong = TBOptionalDataManager.getInstance().createOptionalGroupAndRefresh(mSelectedPhone, text, TBOptionalDataManager.getInstance().getGroupList().size());
                                OptionalGroupBody group = TBOptionalDataManager.getInstance().getGroupById(aLong);
                                if (group != null) {
                                    //刷新gropList;
                                    List<OptionalGroupBody> freshGroups = new ArrayList<>();
                                    for (OptionalGroupBody g : TBOptionalDataManager.getInstance().getGroupList()) {
                                        try {
                                            freshGroups.add(g.clone());
                                        } catch (CloneNotSupportedException e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                    newDialog.setGroupList(freshGroups);
                                }
                            }
                        } else {
                            TBToast.show("已存在同名分组");
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), "GroupEditDialogFragment");
                dialogFragment.setTitle("创建分组");
                dialogFragment.setHintText("分组名称");
                // Group names are limited to 8 characters by the dialog.
                dialogFragment.setTextLength(8);
                dialogFragment.setOptionalGroupBody(bean);
            }

            @Override
            public void onCreatePcGroup() {

            }

            @Override
            public void onSubmit(List<OptionalGroupBody> selectedGroups, List<CustomQuoteBean> pcSelected, Boolean isRemoveBefore) {
                // A null pcSelected means only local groups are targeted. A non-null but empty one
                // is rejected like an empty local selection.
                if (selectedGroups.isEmpty() ||
                        (pcSelected != null &&
                                pcSelected.isEmpty())) {
                    TBToast.show("请先选择分组");
                    return;
                }
                List<OptionalChildrenBody> addedChildrenOptional = getSelectedChildBodies();
                if (addedChildrenOptional.isEmpty()) {
                    TBToast.show("请选择合约");
                    return;
                }
                // When set, members of the chosen groups are removed before the new ones are
                // saved, replacing rather than appending.
                if (isRemoveBefore) {
                    TBOptionalDataManager.getInstance().removeOptionalMembersFromGroups(selectedGroups);
                }
                TBOptionalDataManager.getInstance().saveOptionalToGroup(selectedGroups, addedChildrenOptional);
                // Local groups are always saved first. The custom quote data is updated only when
                // that list was given, and addToPcData then shows the toast and exits edit mode
                // itself.
                if (pcSelected != null) {
                    addToPcData(addedChildrenOptional, pcSelected);
                } else {
                    TBToast.show("添加成功！");
                    cancelEdit();
                }
            }
        });
        List<OptionalGroupBody> groupBodies = new ArrayList<>();
        for (OptionalGroupBody bean : localGroups) {
            try {
                groupBodies.add((OptionalGroupBody) bean.clone());
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
        }
        newDialog.setGroupList(groupBodies);
        newDialog.show(_mActivity.getSupportFragmentManager(), "AddToGroupDialog");
    }

    /**
     * Only beans with isChecked true are converted: trade code becomes codeExch, and id becomes
     * hashCode.
     */
    private List<OptionalChildrenBody> getSelectedChildBodies() {
        List<OptionalChildrenBody> bodies = new ArrayList<>();
        for (ContractBean bean : mSelectedbeans) {
            if (bean.isChecked()) {
                OptionalChildrenBody childrenBody = new OptionalChildrenBody();
                childrenBody.setCodeExch(bean.getTradeCode());
                childrenBody.setCodeName(bean.getCodeName());
                childrenBody.setHashCode(bean.getId());
                bodies.add(childrenBody);
            }
        }
        return bodies;
    }

    /**
     * New members are appended in place into each selected group's member list, inside selected
     * quote beans only. Then the whole customQuoteBeans list, unselected entries included, is
     * serialized with Gson and saved.
     */
    private void addToPcData(List<OptionalChildrenBody> addedBodies, List<CustomQuoteBean> customQuoteBeans) {
        for (CustomQuoteBean bean : customQuoteBeans) {
            if (bean.isSelected()) {
                List<TBGroupMemberBean> groupMemberBeans = bean.getGroupMember();
                if (groupMemberBeans != null) {
                    for (TBGroupMemberBean groupBean : groupMemberBeans) {
                        if (groupBean.isSelected()) {
                            List<TBOptionalMemberBean> rawData = groupBean.getMember();
                            List<TBOptionalMemberBean> adds = getAddBeans(addedBodies, rawData);
                            if (!adds.isEmpty()) {
                                rawData.addAll(adds);
                            }
                        }
                    }
                }
            }
        }
        TBOptionalDataManager.getInstance().savePcOptional(new com.google.gson.Gson().toJson(customQuoteBeans), false);
        TBToast.show("添加成功！");
        cancelEdit();
    }

    /**
     * sortIndex continues from the existing member count. With 5 existing members and two new
     * codes, they get 5 and 6. Codes already present are skipped. Duplicates are checked only
     * against rawData, not among the codes added in this same call.
     */
    private List<TBOptionalMemberBean> getAddBeans(List<OptionalChildrenBody> addedBodies, List<TBOptionalMemberBean> rawData) {
        List<TBOptionalMemberBean> tbOptionalMemberBeans = new ArrayList<>();
        int size = rawData.size();
        for (OptionalChildrenBody body : addedBodies) {
            if (canAdd(body.getCodeExch(), rawData)) {
                TBOptionalMemberBean tbOptionalMemberBean = new TBOptionalMemberBean();
                tbOptionalMemberBean.setName(body.getCodeExch());
                tbOptionalMemberBean.setNameDes(body.getCodeName());
                tbOptionalMemberBean.setHashCode(body.getHashCode());
                tbOptionalMemberBean.setSortIndex(size);
                tbOptionalMemberBeans.add(tbOptionalMemberBean);
                size++;
            }
        }
        return tbOptionalMemberBeans;
    }


    private boolean canAdd(String codeExch, List<TBOptionalMemberBean> rawData) {
        for (TBOptionalMemberBean bean : rawData) {
            // The match is exact and case-sensitive on the member name.
            if (codeExch.equals(bean.getName())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

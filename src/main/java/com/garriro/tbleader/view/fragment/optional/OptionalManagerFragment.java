/*
 * Shows custom quote groups as a two-level list, built from TBCustomDataManager: first-level
 * groups, each holding second-level groups with member names. A toolbar toggle switches edit mode,
 * where clicks delete groups; outside edit mode, a click opens an edit screen for a second-level
 * group. initView loads mData through initData, builds the adapter with three callbacks, then
 * setRightText copies the edit flag into every second-level bean and refreshes. Deletions update
 * both the manager and mData, while results from the edit screen come back through
 * onFragmentResult and replace one entry of mData.
 */
package com.garriro.tbleader.view.fragment.optional;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.OptionalManagerAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentOptionalManagerBinding;
import com.garriro.tbleader.model.TBCustomDataManager;
import com.garriro.tbleader.model.bean.CustomQuoteBean;
import com.garriro.tbleader.model.bean.TBGroupMemberBean;
import com.garriro.tbleader.model.bean.TBOptionalMemberBean;
import com.garriro.tbleader.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbleader.view.fragment.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * mData is the list passed to the adapter on every refresh, so every change is made to it in place
 * before setOptionalData is called again.
 */
public class OptionalManagerFragment extends BaseBackFragment {
    private static final String TAG = "Dao>>>-==";
    /**
     * Request code for the edit screen; onFragmentResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CODE = 1;
    private FragmentOptionalManagerBinding mBinding;
    private OptionalManagerAdapter managerAdapter;
    /**
     * One CustomQuoteBean per first-level group, in the order getFirstNameList returns; the
     * positions the adapter reports index into this list.
     */
    private List<CustomQuoteBean> mData;
    /**
     * Starts false; each click on the toolbar's right text flips it.
     */
    private boolean isEdit;
    /**
     * Set from the result bundle's boolean and only written to the log here.
     */
    private boolean saveChange;

    public OptionalManagerFragment() {

    }

    /**
     * Attaches an empty arguments bundle; the fragment reads nothing from it.
     */
    public static OptionalManagerFragment newInstance() {
        Bundle args = new Bundle();
        OptionalManagerFragment fragment = new OptionalManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        mBinding = FragmentOptionalManagerBinding.inflate(inflater, container, false);
        // Both listeners forward to onViewClicked, which tells the two views apart by id.
        mBinding.btnAddGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        mBinding.toolbar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        return mBinding.getRoot();
    }

    /**
     * Order matters here: initData must fill mData before the empty check and the adapter, and
     * setRightText must come last because it calls managerAdapter.
     */
    @Override
    protected void initView() {
        setTitle(ResourceUtils.getString(R.string.optional_setting));
        hideNoticeView();
        hideSearchView();
        mBinding.toolbar.tvRight.setVisibility(View.VISIBLE);
        initData();
        // With no first-level groups, the empty hint shows; with one or more, it is hidden.
        if (mData.size() == 0) {
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEmpty.setVisibility(View.GONE);
        }
        managerAdapter = new OptionalManagerAdapter(_mActivity, mData, new OptionalManagerAdapter.IItemManagerListener() {
            @Override
            public void onItemClicked(CustomQuoteBean customQuoteBean, int position, int childPosition) {

                // In edit mode, a click asks to delete that second-level group; otherwise it opens
                // the edit screen.
                if (isEdit) {
                    // The first second-level group under the group with this fixed default name
                    // cannot be deleted.
                    if (customQuoteBean.getGroupName().equals("自定义") && childPosition == 0) {
                        TBToast.show("默认自定义分组不可删除");
                    } else {
                        //删除二级分组
                        AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                        dialogFragment.setShowCancel(true);
                        dialogFragment.setTitle("提示");
                        dialogFragment.setContent("确定删除该分组全部内容吗？");
                        dialogFragment.setSubmitText("确定");
                        dialogFragment.setCancelText("取消");
                        dialogFragment.setCancelable(false);
                        dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                            @Override
                            public void submit() {
                                // The group is removed from the manager by its names first, then
                                // from mData by index, so the view and the stored data drop the
                                // same entry.
                                TBCustomDataManager.getInstance().deleteSecondLevelGroup(customQuoteBean.getGroupName(),
                                        customQuoteBean.getGroupMember().get(childPosition).getSecondGroupName(), false);
                                mData.get(position).getGroupMember().remove(childPosition);
                                managerAdapter.setOptionalData(mData, isEdit);
                                dialogFragment.dismiss();
                            }

                            @Override
                            public void cancel() {
                                dialogFragment.dismiss();
                            }
                        });
                        dialogFragment.show(getFragmentManager(), "AlertMessageDialogFragment");
                    }

                } else {
                    // The edit screen returns its changes through onFragmentResult under
                    // REQUEST_CODE.
                    startForResult(OptionalManagerEditFragment.newInstance(customQuoteBean, position, childPosition), REQUEST_CODE);
                }
            }

            @Override
            public void onAddSecondary(CustomQuoteBean customQuoteBean, int position) {
                // The dialog is opened for this first-level group, so the name entered becomes a
                // second-level group under it.
                AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(customQuoteBean.getGroupName(), null);
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String firstGroupName, String secondGroupName, boolean isSuccess) {
                        // Exact, case-sensitive name check against every existing second-level
                        // name; for example, with "A" and "B" present, entering "B" sets the flag
                        // and only shows a toast.
                        boolean isRename = false;
                        List<TBGroupMemberBean> groupMemberBeans = mData.get(position).getGroupMember();
                        for (int i = 0; i < groupMemberBeans.size(); i++){
                            if(groupMemberBeans.get(i).getSecondGroupName().equals(secondGroupName)){
                                isRename = true;
                            }
                        }
                        if (!isRename){
                            // The new entry starts with an empty member list and the current edit
                            // flag, so it renders like its siblings; this callback itself changes
                            // only mData.
                            TBGroupMemberBean groupMemberBean = new TBGroupMemberBean();
                            groupMemberBean.setSecondGroupName(secondGroupName);
                            groupMemberBean.setMember(new ArrayList<>());
                            groupMemberBean.setEdit(isEdit);
                            groupMemberBeans.add(groupMemberBean);
                            managerAdapter.setOptionalData(mData, isEdit);
                        }else {
                            TBToast.show("新增失败：该分组已存在同名板块");
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), "AddOptionalGroupDialogFragment");
            }

            @Override
            public void onDeleteStair(CustomQuoteBean customQuoteBean, int position) {
                AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setShowCancel(true);
                dialogFragment.setTitle("提示");
                dialogFragment.setContent("删除该分组时子分组将同步删除，确定删除该分组全部内容吗？");
                dialogFragment.setSubmitText("确定");
                dialogFragment.setCancelText("取消");
                dialogFragment.setCancelable(false);
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // Index 0 is treated as the default group and refused, but the dialog is
                        // still dismissed.
                        if(position == 0){
                           TBToast.show("默认自定义分组不可删除");
                        }else {
                            // The in-memory list is updated and redrawn before the manager deletes
                            // the group by name; the refresh passes true as the edit flag
                            // directly.
                            mData.remove(position);
                            managerAdapter.setOptionalData(mData, true);
                            TBCustomDataManager.getInstance().deleteFirstLevelGroup(customQuoteBean.getGroupName());
                        }
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {
                        dialogFragment.dismiss();
                    }
                });
                dialogFragment.show(getFragmentManager(), "AlertMessageDialogFragment");
            }
        }, isEdit);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvView.setAdapter(managerAdapter);
        hideProgressBar();
        setRightText();
    }

    /**
     * The list is cleared rather than replaced, so the adapter's existing reference still sees the
     * new content; each of the three levels comes from a separate manager query, and two
     * first-level names with three and zero second-level names give two beans, the second with an
     * empty group list.
     */
    private void initData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }else {
            mData.clear();
        }
        List<String> firstNames = TBCustomDataManager.getInstance().getFirstNameList();
        for (int i = 0; i < firstNames.size(); i++) {
            CustomQuoteBean customQuoteBean = new CustomQuoteBean();
            customQuoteBean.setGroupName(firstNames.get(i));
            List<TBGroupMemberBean> groupMemberBeans = new ArrayList<>();
            List<String> secondNames = TBCustomDataManager.getInstance().getSecondNameList(firstNames.get(i));
            for (int k = 0, n = secondNames.size(); k < n; k++) {
                TBGroupMemberBean groupMemberBean = new TBGroupMemberBean();
                groupMemberBean.setSecondGroupName(secondNames.get(k));
                List<TBOptionalMemberBean> memberBeans = new ArrayList<>();
                List<String> members = TBCustomDataManager.getInstance().getThirdMemberList(firstNames.get(i), secondNames.get(k));
                for (int m = 0; m < members.size(); m++) {
                    TBOptionalMemberBean memberBean = new TBOptionalMemberBean();
                    memberBean.setName(members.get(m));
                    memberBeans.add(memberBean);
                }
                groupMemberBean.setMember(memberBeans);
                groupMemberBeans.add(groupMemberBean);
            }
            customQuoteBean.setGroupMember(groupMemberBeans);
            mData.add(customQuoteBean);
        }
    }

    /**
     * Copies isEdit into every second-level bean, then sets the toolbar text and add-group button
     * to match and redraws; the add button is hidden while editing.
     */
    private void setRightText() {
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getGroupMember().size(); j++) {
                mData.get(i).getGroupMember().get(j).setEdit(isEdit);
            }
        }
        if (isEdit) {
            mBinding.toolbar.tvRight.setText("完成");
            mBinding.btnAddGroup.setVisibility(View.GONE);
        } else {
            mBinding.toolbar.tvRight.setText("编辑");
            mBinding.btnAddGroup.setVisibility(View.VISIBLE);
            mBinding.btnAddGroup.setText("新建分组");
        }
        managerAdapter.setOptionalData(mData, isEdit);
    }

    /**
     * Dispatches the two click sources registered in onCreateView by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Flipping the flag alone changes nothing on screen; setRightText applies it to
                // the beans and the toolbar.
                isEdit = !isEdit;
                setRightText();
                break;
            case R.id.btn_add_group:
                AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, null);
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String firstGroupName, String secondGroupName, boolean isSuccess) {
                        // A false result means the dialog reported a name clash with an existing
                        // first-level group.
                        if (isSuccess == false) {
                            TBToast.show("新增失败：已存在同名分组");
                        } else {
                            // The whole list is reloaded from the manager instead of inserting one
                            // bean, so the new group appears in the manager's order; at least one
                            // group now exists, so the empty hint is hidden.
                            initData();
                            managerAdapter.setOptionalData(mData, isEdit);
                            mBinding.tvEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), "AddOptionalGroupDialogFragment");
                break;
        }
    }

    /**
     * Replaces the whole first-level entry at position with the returned bean, then redraws with
     * the current edit flag.
     */
    public void updateOptionalMember(CustomQuoteBean customQuoteBean, int position, int childPosition) {
        mData.set(position, customQuoteBean);
        managerAdapter.setOptionalData(mData, isEdit);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results are applied only for this screen's request code and a non-null bundle.
        if (requestCode == REQUEST_CODE) {
            if (null != data) {
                saveChange = data.getBoolean("keyBoolean", false);
                Logger.i(">>>-=", "更新自选8" + saveChange);
                // Bundle.getInt returns 0 for an absent key, so a bundle without an index replaces
                // the first group.
                updateOptionalMember((CustomQuoteBean) data.getParcelable("object"),
                        data.getInt("index"), data.getInt("INTENT_KEYflag"));
            }
        }
    }

    /**
     * Adds nothing to the base class back handling.
     */
    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    /**
     * Holds no extra teardown; the binding reference is kept after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Left empty; initView hides the search view, so there is nothing to open.
     */
    @Override
    protected void toSearchView() {

    }
}

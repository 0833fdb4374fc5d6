/*
 * Shows the member groups of the PC quote list that the parent fragment has selected, and lets the
 * user tick, drag, pin, rename, add and delete those groups. The group list and the quote list
 * itself both come from the parent OptionalPCManagerMainFragment, and a popup lets the user pick
 * another quote list to manage. Every change is made in place on that shared data, and
 * saveUpdateGroup then serializes the whole quote list through TBOptionalDataManager. The
 * selection state is kept on each group bean's selected flag, and updateSelectedAllView turns it
 * into the select-all icon and the delete label.
 */
package com.garriro.contract.optional.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.GroupEditDialogFragment;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.contract.R;
import com.garriro.contract.databinding.FragmentOptionalPcGroupManagerBinding;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.adapter.OptionalPcGroupManagerAdapter;
import com.garriro.contract.optional.widget.SelectorPCGroupPopupWindow;
import com.garriro.database.dao.OptionalGroupBody;

import java.util.ArrayList;
import java.util.List;

public class OptionalChildPcGroupManagerFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentOptionalPcGroupManagerBinding mBinding;
    /**
     * The list the adapter shows and every handler edits; once resetMember runs it is the selected
     * bean's own member list, not a copy.
     */
    private List<TBGroupMemberBean> groupBodies;
    private OptionalPcGroupManagerAdapter mGroupAdapter;
    /**
     * True when every shown group is ticked; it drives the select-all icon and is applied to every
     * group when resetMember loads a new list.
     */
    private boolean isSelectedAll;

    /**
     * Created on first use and then reused for both adding and renaming, so its one submit
     * listener tells the two cases apart.
     */
    private GroupEditDialogFragment editDialogFragment;

    private CustomQuoteBean mSelectedBean;
    /**
     * Built lazily on the first tap of rlGroup and dropped in onDestroyView.
     */
    private SelectorPCGroupPopupWindow popupWindow;
    private static final String TAG="DaoManager>>";
    /**
     * The parent's quote list, shared by reference; saveUpdateGroup writes this whole list, so
     * edits to groupBodies are saved only because they live inside one of its beans.
     */
    private List<CustomQuoteBean> mCustomData;


    public static OptionalChildPcGroupManagerFragment newInstance() {
        Bundle bundle = new Bundle();
        OptionalChildPcGroupManagerFragment fragment = new OptionalChildPcGroupManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOptionalPcGroupManagerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The parent must be OptionalPCManagerMainFragment; if its data is null, refreshGroup
        // returns at once and the list stays empty.
        OptionalPCManagerMainFragment fragment  = (OptionalPCManagerMainFragment) getParentFragment();
        mCustomData = fragment.getCustomData();
        groupBodies = new ArrayList<>();
        // The callback reads the groupBodies field on each move, so drags keep working after
        // resetMember swaps in a new list.
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mBinding.rvGroup);
        mGroupAdapter = new OptionalPcGroupManagerAdapter(groupBodies, new OptionalPcGroupManagerAdapter.IItemManagerListener() {
            @Override
            public void onItemClicked(TBGroupMemberBean groupBody, int index) {
                updateGroupPosition(index);
            }

            @Override
            public void onItemEditClick(int index) {
                showGroupEditDialog(groupBodies.get(index));
            }

            @Override
            public void onItemToTopClick(int index) {
                // Pins the group at index 0, and the save after it renumbers sortIndex. For
                // example, pinning C in [A,B,C] gives [C,A,B] with indexes 0, 1 and 2.
                TBGroupMemberBean bean = groupBodies.get(index);
                groupBodies.remove(index);
                groupBodies.add(0, bean);
                mGroupAdapter.setOptionalGroupData(groupBodies);
                saveUpdateGroup();
            }

            @Override
            public void startDragItem(RecyclerView.ViewHolder viewHolder) {
                // This is the only way a drag starts, because long-press dragging is turned off in
                // the callback.
                helper.startDrag(viewHolder);
            }
        });
        mBinding.rvGroup.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvGroup.setAdapter(mGroupAdapter);
        //全选
        mBinding.radio.setOnClickListener(this);
        mBinding.tvSelectAll.setOnClickListener(this);
        mBinding.tvAddGroup.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
        mBinding.rlGroup.setOnClickListener(this);
        // Loads the parent's selected quote list, if there is one, into the view.
        refreshGroup();
    }

    /**
     * Switches between the empty view and the group list, then syncs the delete label and the
     * select-all icon.
     */
    private void showOrHideEmptyView() {
        mBinding.rlEmpty.setVisibility(groupBodies.size() > 0 ? View.GONE : View.VISIBLE);
        mBinding.llGroup.setVisibility(groupBodies.size() > 0 ? View.VISIBLE : View.GONE);
        updateSelectedAllView();

    }

    /**
     * Lets rows be dragged up or down only; swiping is disabled because the swipe flags are 0.
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            // Moves the dragged bean in the backing list before notifying the adapter, so the data
            // and the rows stay in the same order during the drag.
            groupBodies.add(target.getAdapterPosition(), groupBodies.remove(viewHolder.getAdapterPosition()));
            mGroupAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current,
                                   RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // The alpha is lowered only while a drag is active; when the drag is released,
            // ItemTouchHelper calls this with a null holder and an idle state, and that is where
            // the new order is saved, once per drag.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setAlpha(0.9f);
            }
            if (viewHolder == null) {
                Logger.i(TAG, "view holder is null");
                saveUpdateGroup();
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Restores full alpha and redraws every row, because the row positions changed while
            // dragging.
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(1f);
            mGroupAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Writes each group's position into sortIndex so the saved order matches the screen order,
     * then saves the whole quote list as JSON.
     */
    private void saveUpdateGroup() {

        for (int i = 0; i < groupBodies.size(); i++) {
            groupBodies.get(i).setSortIndex(i);
        }
        String wsParams = new Gson().toJson(mCustomData);
        TBOptionalDataManager.getInstance().savePcOptional(wsParams, false);
    }

    /**
     * Toggles one group's tick, then recomputes select-all by scanning for any unticked group. For
     * example, with A and B ticked and C not, tapping C ticks all three, so the icon becomes
     * checked and the delete label shows 3.
     */
    private void updateGroupPosition(Integer index) {
        TBGroupMemberBean bean = groupBodies.get(index);
        boolean isSelected = groupBodies.get(index).isSelected();
        bean.setSelected(!isSelected);
        mGroupAdapter.notifyItemChanged(index);
        boolean isAll = true;
        for (int i = 0; i < groupBodies.size(); i++) {
            if (!groupBodies.get(i).isSelected()) {
                isAll = false;
                break;
            }
        }
        isSelectedAll = isAll;
        showOrHideEmptyView();
    }

    public void refreshGroup() {
        // Does nothing for a null or empty list; otherwise it re-reads the parent's selected bean
        // each time, so it follows whatever quote list the parent currently holds.
        if(mCustomData == null) return;
        if (mCustomData.size() > 0) {
            OptionalPCManagerMainFragment fragment = (OptionalPCManagerMainFragment) getParentFragment();
            mSelectedBean = fragment.getSelectedBean();
            resetMember();
        }
    }

    private List<TBGroupMemberBean> getSelectedGroupBodies() {
        List<TBGroupMemberBean> result = new ArrayList<>();
        for (TBGroupMemberBean bean : groupBodies) {
            if (bean.isSelected()) result.add(bean);
        }
        return result;
    }

    private void updateSelectedAllView() {
        // The delete label turns red and shows the count only when at least one group is ticked.
        if (getSelectedGroupBodies().size() > 0) {
            mBinding.tvDelete.setText("删除（" + getSelectedGroupBodies().size() + "）");
            mBinding.tvDelete.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            mBinding.tvDelete.setText("删除");
            mBinding.tvDelete.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
        if (isSelectedAll) {
            mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_check));
        } else {
            mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_normal));
        }
    }

    /**
     * Without a selected bean, the view keeps whatever list it showed before.
     */
    private void resetMember() {
        if (mSelectedBean == null) {
            Logger.i(TAG, "selected bean is null");
            return;
        }
        mBinding.tvCurrentFirst.setText(mSelectedBean.getGroupName());
        // Taking the bean's own member list means later edits change the data that saveUpdateGroup
        // serializes.
        groupBodies = mSelectedBean.getGroupMember();
        // Each loaded group starts with the current select-all state, so switching lists keeps the
        // ticks consistent with the icon.
        for (TBGroupMemberBean bean : groupBodies) {
            bean.setSelected(isSelectedAll);
        }
        mGroupAdapter.setOptionalGroupData(groupBodies);
        showOrHideEmptyView();
    }


    @Override
    public void onClick(View v) {
        // The flag flips even when the list is empty, and then every group is set to match it.
        if (v.getId() == R.id.radio || v.getId() == R.id.tvSelectAll) {
            isSelectedAll = !isSelectedAll;
            for (int i = 0; i < groupBodies.size(); i++) {
                groupBodies.get(i).setSelected(isSelectedAll);
            }
            mGroupAdapter.setOptionalGroupData(groupBodies);
            showOrHideEmptyView();
        } else if (v.getId() == R.id.tvAddGroup) {
            Logger.i(TAG, "addNewGroup");
            showGroupEditDialog(null);
        } else if (v.getId() == R.id.tvDelete) {
            Logger.i(TAG, "DeleteGroup");
            // The selection is read again inside submit, so the groups removed are the ones ticked
            // when the user confirms. After deletion, saving renumbers the survivors, so deleting
            // B from [A,B,C] leaves A at 0 and C at 1.
            List<TBGroupMemberBean> selectedGroupBodies = getSelectedGroupBodies();
            if (selectedGroupBodies.size() > 0) {
                TbAlertMessageDialogFragment messageDialogFragment = TbAlertMessageDialogFragment.
                        newInstance("", "确认删除选中分组？", "取消", "删除");
                messageDialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        groupBodies.removeAll(getSelectedGroupBodies());
                        mGroupAdapter.setOptionalGroupData(groupBodies);
                        showOrHideEmptyView();
                        saveUpdateGroup();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                messageDialogFragment.show(_mActivity.getSupportFragmentManager(), "TbAlertMessageDialogFragment");
            } else {
                TBToast.show("请选择需要操作的分组");
            }

        }  else if(v.getId() == R.id.rlGroup) {
            Logger.i(TAG, "tvGroup clicked");
            if(popupWindow == null) {
                // The popup gets the quote list that exists when it is first built. A pick stores
                // the choice in the parent, then uses the first bean in mCustomData with the same
                // group name, so the edits land in the shared list.
                popupWindow = new SelectorPCGroupPopupWindow(_mActivity, mBinding.rlGroup, mCustomData, new SelectorPCGroupPopupWindow.onViewItemClick() {
                    @Override
                    public void onPopupWindowItemClicked(CustomQuoteBean customQuoteBean) {
                        OptionalPCManagerMainFragment fragment = (OptionalPCManagerMainFragment) getParentFragment();
                        fragment.setSelectedBean(customQuoteBean);
                        for(CustomQuoteBean item: mCustomData) {
                            if(item.getGroupName().equals(customQuoteBean.getGroupName())) {
                                mSelectedBean = item;
                                resetMember();
                                break;
                            }
                        }
                    }
                });
            }
            // Shows the popup only when it is not already on screen, so repeated taps do not stack
            // it.
            if(!popupWindow.isShowing()) {
                popupWindow.setFocusable(true);
                popupWindow.showAsDropDown(false,0,20);
            }
        }
    }


    /**
     * A null bean opens the dialog to add a group; a non-null bean opens it to rename that group.
     */
    private void showGroupEditDialog(TBGroupMemberBean bean) {
        if (editDialogFragment == null) {
            editDialogFragment = new GroupEditDialogFragment();
            editDialogFragment.setSubmitListener(new GroupEditDialogFragment.ISubmitInterface() {
                @Override
                public void submit(OptionalGroupBody groupBody, String groupName) {
                    // A null body means add mode; in rename mode the body carries the old
                    // second-level name, which editGroupName uses to find the group.
                    if (groupBody == null) addNewGroup(groupName);
                    else {
                        editGroupName(groupBody.getGroupName(), groupName);
                    }
                }

                @Override
                public void cancel() {

                }
            });
            editDialogFragment.setCancelText("取消");
        }
        // Skips the call while the dialog is already attached or visible, so a double tap does not
        // show it twice.
        if (!editDialogFragment.isAdded() && !editDialogFragment.isVisible()) {
            if (bean == null) {
                editDialogFragment.setOptionalGroupBody(null);
            } else {
                // Wraps the old name in a fresh body, because the dialog works on
                // OptionalGroupBody, not TBGroupMemberBean.
                OptionalGroupBody groupBody = new OptionalGroupBody();
                groupBody.setGroupName(bean.getSecondGroupName());
                editDialogFragment.setOptionalGroupBody(groupBody);
            }
            editDialogFragment.setShowCancel(true);
            editDialogFragment.show(_mActivity.getSupportFragmentManager(), "GroupEditDialogFragment");
        }
    }

    /**
     * A new group is added unticked, with no members, at the end of the list; saveUpdateGroup then
     * gives it the last sortIndex.
     */
    private void addNewGroup(String groupName) {
        if (!canCreateName(groupName)) {
            TBToast.show("已存在同名分组");
            return;
        }
        TBGroupMemberBean bean = new TBGroupMemberBean();
        bean.setSelected(false);
        bean.setSecondGroupName(groupName);
        bean.setMember(new ArrayList<>());
        groupBodies.add(bean);
        mGroupAdapter.setOptionalGroupData(groupBodies);
        showOrHideEmptyView();
        saveUpdateGroup();
    }

    /**
     * Renames only the first group with the old name. The group count does not change, so the
     * empty view is not recomputed.
     */
    private void editGroupName(String oldName, String newName) {
        if (!canCreateName(newName)) {
            TBToast.show("已存在同名分组");
            return;
        }
        for (TBGroupMemberBean bean : groupBodies) {
            if (bean.getSecondGroupName().equals(oldName)) {
                bean.setSecondGroupName(newName);
                break;
            }
        }
        mGroupAdapter.setOptionalGroupData(groupBodies);
        saveUpdateGroup();
    }

    /**
     * Compares the name against every current second-level name, so renaming a group to its own
     * name is also rejected.
     */
    private boolean canCreateName(String name) {
        boolean isCanCreate = true;
        for (TBGroupMemberBean bean : groupBodies) {
            if (bean.getSecondGroupName().equals(name)) {
                isCanCreate = false;
                break;
            }
        }
        return isCanCreate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is anchored to this view, so it is dropped with it and rebuilt on the next tap.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
        // Drops the binding with the views it points to; it is inflated again in onCreateView.
        mBinding = null;
    }

}

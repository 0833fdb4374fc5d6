/*
 * Lets the user manage their watch-list groups: select, delete, add, rename, pin to top and drag
 * to reorder. refreshGroup loads the groups from TBOptionalDataManager into groupBodies, a working
 * list that both the adapter and the drag callback share, so every edit changes that list first
 * and then tells the adapter. Any change of order is written back by saveUpdateGroup, which turns
 * list positions into sort indexes. Selection state lives on the group objects themselves and
 * drives the select-all radio and the delete button label.
 */
package com.garriro.contract.optional.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.GroupEditDialogFragment;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.contract.R;
import com.garriro.contract.databinding.FragmentOptionalGroupManagerBinding;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.adapter.OptionalGroupManagerAdapter;
import com.garriro.database.dao.OptionalGroupBody;

import java.util.ArrayList;
import java.util.List;

public class OptionalChildGroupManagerFragment extends BaseContentFragment implements View.OnClickListener {

    private FragmentOptionalGroupManagerBinding mBinding;
    /**
     * Working list of cloned groups, without the group named "默认"; its order is the sort order
     * that gets saved, and the adapter holds this same instance.
     */
    private List<OptionalGroupBody> groupBodies;
    /**
     * Raw result of the last getGroupList call, used only as the source for groupBodies.
     */
    private List<OptionalGroupBody> allGroups;
    private OptionalGroupManagerAdapter mGroupAdapter;
    /**
     * True only after select-all or after a toggle leaves every item selected; refresh and delete
     * reset it to false.
     */
    private boolean isSelectedAll;
    /**
     * Created lazily on first use and reused for both adding and renaming groups.
     */
    private GroupEditDialogFragment editDialogFragment;
    private final static String TAG = "DaoManager>>";


    /**
     * The bundle is empty; the fragment takes no arguments.
     */
    public static OptionalChildGroupManagerFragment newInstance() {
        Bundle args = new Bundle();
        OptionalChildGroupManagerFragment fragment = new OptionalChildGroupManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before initView because initView reads views from the binding.
        mBinding = FragmentOptionalGroupManagerBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    /**
     * Drag-only reordering: vertical moves, no swipe directions, and long-press drag is off, so
     * drags start only through the adapter's startDragItem.
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            //拖拽由列表项主动触发，不需要长按拖拽
            return false;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Moves the model item before notifying the adapter; for example, dragging row 0 onto
            // row 2 removes the item at 0 and inserts it at 2.
            OptionalGroupBody optionalGroupBody = groupBodies.remove(viewHolder.getAdapterPosition());
            groupBodies.add(target.getAdapterPosition(), optionalGroupBody);

            mGroupAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }


        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {

            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setAlpha(0.9f);
            }
            // Sort indexes are persisted once, when the drag ends, rather than on every
            // intermediate onMove step.
            if (viewHolder == null) {
                //代表拖拽结束
                Logger.i(TAG, "view holder is null");
                saveUpdateGroup();
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(1);
            // Rebinds every row after the drop so that the rows reflect the final order.
            mGroupAdapter.notifyDataSetChanged();
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }
    };

    @Override
    protected void initView() {
        // Must run before the adapter is built, because the adapter receives the groupBodies
        // reference; mGroupAdapter is still null here, so refreshGroup skips updating it.
        refreshGroup();
        // Created before the adapter listener because startDragItem captures this local.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.rvGroup);

        mGroupAdapter = new OptionalGroupManagerAdapter(groupBodies, new OptionalGroupManagerAdapter.IItemManagerListener() {
            @Override
            public void onItemClicked(OptionalGroupBody groupBody, int position) {
                updateGroupPosition(position);
            }

            @Override
            public void onItemEditClick(int position) {
                showGroupEditDialog(groupBodies.get(position));
            }

            @Override
            public void onItemToTopClick(int position) {
                // Pins an item: for example, the item at position 3 moves to 0, items 0 to 2 shift
                // down by one, and the new order is saved as sort indexes 1..n.
                OptionalGroupBody groupBody = groupBodies.get(position);
                groupBodies.remove(position);
                groupBodies.add(0, groupBody);
                mGroupAdapter.setOptionalGroupData(groupBodies);
                saveUpdateGroup();
            }

            @Override
            public void startDragItem(RecyclerView.ViewHolder viewHolder) {
                itemTouchHelper.startDrag(viewHolder);
            }

        });
        mBinding.rvGroup.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvGroup.setAdapter(mGroupAdapter);

        mBinding.radio.setOnClickListener(this);
        mBinding.tvSelectAll.setOnClickListener(this);
        mBinding.tvAddGroup.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
        showOrHideEmptyView();
    }

    private void showOrHideEmptyView() {
        // Shows the empty view when there are no groups, otherwise the list area.
        mBinding.rlEmpty.setVisibility(groupBodies.size() > 0 ? View.GONE : View.VISIBLE);
        mBinding.llGroup.setVisibility(groupBodies.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void saveUpdateGroup() {
        // Sort indexes are 1-based list positions: [A, B, C] becomes A=1, B=2, C=3, and then the
        // whole list is sent to updateGroupSort.
        for (int i = 0, len = groupBodies.size(); i < len; i++) {
            OptionalGroupBody optionalGroupBody = groupBodies.get(i);
            optionalGroupBody.setSortIndex(i + 1);
        }
        TBOptionalDataManager.getInstance().updateGroupSort(groupBodies);
    }

    /**
     * Flips one item's flag, then scans the list and sets isSelectedAll to true only if no item is
     * left unselected.
     */
    private void updateGroupPosition(Integer integer) {
        OptionalGroupBody optionalGroupBody = groupBodies.get(integer);
        groupBodies.get(integer).setIsSelected(!optionalGroupBody.getIsSelected());
        mGroupAdapter.notifyItemChanged(integer);
        boolean isSelected = true;
        for (int i = 0; i < groupBodies.size(); i++) {
            if (!groupBodies.get(i).getIsSelected()) {
                isSelected = false;
                break;
            }
        }
        isSelectedAll = isSelected;
        updateSelectedAllView();
    }

    public void refreshGroup() {
        // Rebuilds the working list from storage, clears the selection flag on each source group,
        // skips the "默认" group and clones the rest, so screen edits touch only the copies until
        // they are saved.
        allGroups = TBOptionalDataManager.getInstance().getGroupList();
        // Keeps the same list instance across refreshes, so the adapter's reference stays valid.
        if (groupBodies == null) {
            groupBodies = new ArrayList<>();
        } else {
            groupBodies.clear();
        }
        for (OptionalGroupBody groupBody : allGroups) {
            groupBody.setIsSelected(false);
            try {
                if (groupBody.getGroupName().equals("默认")) {
                    continue;
                } else {
                    groupBodies.add(groupBody.clone());
                }
            } catch (CloneNotSupportedException e) {
                // A failed clone is rethrown as an unchecked exception and stops the refresh.
                throw new RuntimeException(e);
            }
        }
        isSelectedAll = false;
        if (mGroupAdapter != null) {
            mGroupAdapter.setOptionalGroupData(groupBodies);
        }
        updateSelectedAllView();
        showOrHideEmptyView();
    }

    private List<OptionalGroupBody> getSelectedGroupBodies() {
        List<OptionalGroupBody> selectedGroupBodies = new ArrayList<>();
        for (OptionalGroupBody optionalGroupBody : groupBodies) {
            if (optionalGroupBody.getIsSelected()) {
                selectedGroupBodies.add(optionalGroupBody);
            }
        }
        return selectedGroupBodies;
    }

    private void updateSelectedAllView() {
        // With 2 groups selected the label reads "删除（2）" in red; with none it is plain "删除" in
        // normal color.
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.radio || id == R.id.tvSelectAll) {
            // Flips the flag and applies it to every item, so from a partial selection (flag
            // false) one click selects all and the next clears all.
            isSelectedAll = !isSelectedAll;
            for (int i = 0; i < groupBodies.size(); i++) {
                groupBodies.get(i).setIsSelected(isSelectedAll);
            }
            mGroupAdapter.setOptionalGroupData(groupBodies);
            updateSelectedAllView();
        } else if (id == R.id.tvAddGroup) {
            showGroupEditDialog(null);
        } else if (id == R.id.tvDelete) {
            // The confirm dialog only opens when something is selected; otherwise a toast asks the
            // user to choose groups.
            if (getSelectedGroupBodies().size() > 0) {
                TbAlertMessageDialogFragment confirmDialog = TbAlertMessageDialogFragment.newInstance("",
                        "确认删除选中分组？",
                        "取消", "删除");
                confirmDialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // Removes the groups from storage, then from the local list; the selected
                        // set is recomputed for each call and is the same both times, because no
                        // flags change in between.
                        TBOptionalDataManager.getInstance().removeOptionalGroups(getSelectedGroupBodies());
                        groupBodies.removeAll(getSelectedGroupBodies());
                        isSelectedAll = false;
                        mGroupAdapter.setOptionalGroupData(groupBodies);
                        updateSelectedAllView();
                        showOrHideEmptyView();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                confirmDialog.show(_mActivity.getSupportFragmentManager(), "TbAlertMessageDialogFragment");
            } else {
                TBToast.show("请选择需要操作的分组");
            }
        }
    }


    private void showGroupEditDialog(OptionalGroupBody groupBody) {
        // Hint, cancel text and the 8-character limit are set once, when the dialog is first
        // created.
        if (editDialogFragment == null) {
            editDialogFragment = new GroupEditDialogFragment();
            editDialogFragment.setSubmitListener(new GroupEditDialogFragment.ISubmitInterface() {
                @Override
                public void submit(OptionalGroupBody optionalGroupBody, String groupName) {
                    // The name check applies to both new and renamed groups; a name that fails it
                    // only shows a duplicate-name toast.
                    if (TBOptionalDataManager.getInstance().canCreateGroup(groupName)) {
                        // A null group means add mode (from tvAddGroup); a non-null group means
                        // rename mode (from a row's edit button).
                        if (optionalGroupBody == null) {
                            Logger.i("DaoManager>>", "新建分组>" + groupName);
                            String loginName = SharedPreferenceHelper.getString("loginPhone");
                            // New groups go after the last one: with 4 groups the sort index is 5.
                            Long groupId = TBOptionalDataManager.getInstance().createOptionalGroupAndRefresh(loginName, groupName, groupBodies.size() + 1);
                            Logger.i(TAG, "新建分组成功》" + groupId);
                            OptionalGroupBody groupBody = TBOptionalDataManager.getInstance().getGroupById(groupId);
                            if (groupBody != null) {
                                groupBodies.add(groupBody);
                                mGroupAdapter.setOptionalGroupData(groupBodies);
                            }

                            // Reloads from storage, which replaces the item appended above and
                            // clears any selection.
                            refreshGroup();
                        } else {
                            Logger.i(TAG, "修改分组>" + groupName);
                            // Renames the clone held in groupBodies and then passes that clone to
                            // editGroupName.
                            optionalGroupBody.setGroupName(groupName);
                            mGroupAdapter.setOptionalGroupData(groupBodies);
                            TBOptionalDataManager.getInstance().editGroupName(optionalGroupBody);
                        }

                    } else {
                        TBToast.show("已存在同名分组");
                    }
                }

                @Override
                public void cancel() {

                }
            });
            editDialogFragment.setHintText("分组名称");
            editDialogFragment.setCancelText("取消");
            editDialogFragment.setTextLength(8);
        }
        // Shows the dialog only if it is not already attached, so a second quick tap does not show
        // it twice; each time it opens it gets the target group (null for add).
        if (!editDialogFragment.isAdded() && !editDialogFragment.isVisible()) {
            editDialogFragment.setOptionalGroupBody(groupBody);
            editDialogFragment.setShowCancel(true);
            editDialogFragment.show(_mActivity.getSupportFragmentManager(), "GroupEditDialogFragment");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding together with the view; onCreateView inflates a fresh one.
        mBinding = null;
    }
}

/*
 * Manages the members of locally stored groups: a horizontal list picks one group, and a vertical
 * list shows that group's entries for selection, reordering, deletion and copying into other
 * groups. groupBodies, mCurrentSelectedIndex and childBodies are shared by every handler, and
 * every persistence call is keyed by the id of the group at mCurrentSelectedIndex. Loading a group
 * with updateChildBody also starts a two-round subscription through mPropertyService. onSnapData
 * posts each reply to onCodePropertySnap. The first round's reply triggers getMainContractInfo,
 * and the second round fills notMainBodies, which sets the change button's label and is handed to
 * OptionalChangeMainActivity.
 */
package com.garriro.contract.optional.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.common.bean.TBOptionalMemberBean;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.GroupEditDialogFragment;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.contract.R;
import com.garriro.contract.databinding.FragmentOptionalManagerBinding;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.adapter.OptionalChildManagerAdapter;
import com.garriro.contract.optional.adapter.OptionalGroupAdapter;
import com.garriro.contract.optional.view.activity.OptionalChangeMainActivity;
import com.garriro.contract.optional.view.activity.OptionalManagerActivity;
import com.garriro.contract.optional.widget.AddToGroupDialog;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.OptionalGroupBody;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.subscribe.SubscriberBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OptionalChildMemberManagerFragment extends BaseContentFragment implements View.OnClickListener, ICommonDataSubscriberSpi {
    /**
     * Created in onCreateView and set to null in onDestroyView, so view code must not run after
     * the view is destroyed.
     */
    private FragmentOptionalManagerBinding mBinding;
    private OptionalGroupAdapter mGroupAdapter;
    private OptionalChildManagerAdapter mChildAdapter;
    /**
     * Filled from TBOptionalDataManager, and replaced in refreshGroup. After initView or
     * refreshGroup on a non-empty list, one entry carries the selected flag, and that entry is the
     * one at mCurrentSelectedIndex.
     */
    private List<OptionalGroupBody> groupBodies;
    /**
     * Entries of the shown group. updateChildBody replaces this list, and drag, move-to-top and
     * delete change it in place. saveUpdateChildBody writes its order back as sort indexes.
     */
    private List<OptionalChildrenBody> childBodies;
    /**
     * True only when every entry in childBodies is selected. It picks the drawable on the radio
     * view.
     */
    private boolean isSelectedAll;
    /**
     * Built in onCreateView with this fragment as the reply target, and unsubscribed in
     * onDestroyView.
     */
    private CommonDataSubscriberManager mPropertyService;
    /**
     * Entries of childBodies that pass the exchange filter in updateChildBody. Their order must
     * match the order of the codes sent, because onCodePropertySnap pairs them with reply items by
     * index.
     */
    private List<OptionalChildrenBody> futureBodies;
    /**
     * Entries of futureBodies whose code differs from the trade code in the second-round reply. A
     * non-empty list enables the change button.
     */
    private List<OptionalChildrenBody> notMainBodies;
    /**
     * Index into groupBodies of the group being shown. Replies carrying any other group's name are
     * ignored.
     */
    private int mCurrentSelectedIndex;
    /**
     * Created on the first tap of the add button and reused after that, so the callback is
     * attached only once.
     */
    private AddToGroupDialog addToGroupDialog;
    private static final String VIEW_TAG = "optionalView";
    private static final  String TAG = "DaoManager>>";
    /**
     * Returns a fragment with an empty argument bundle. Nothing in this class reads arguments.
     */
    public static OptionalChildMemberManagerFragment newInstance() {
        Bundle args = new Bundle();
        OptionalChildMemberManagerFragment fragment = new OptionalChildMemberManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOptionalManagerBinding.inflate(inflater, container, false);
        // The subscriber manager is tied to the view's lifetime, not the fragment's.
        mPropertyService = new CommonDataSubscriberManager(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        futureBodies = new ArrayList<>();
        notMainBodies = new ArrayList<>();
        // Builds both lists and their adapters. It selects the first group, if there is one, and
        // loads that group's entries.
        groupBodies = TBOptionalDataManager.getInstance().getGroupList();
        mGroupAdapter = new OptionalGroupAdapter(groupBodies, new OptionalGroupAdapter.IItemManagerListener() {
            @Override
            public void onItemClicked(OptionalGroupBody item, int position) {
                // Keeps a single selection: the tapped group is flagged and every other group is
                // cleared, before its entries are reloaded.
                for (int i = 0; i < groupBodies.size(); i++) {
                    if (i == position) {
                        groupBodies.get(i).setIsSelected(true);
                    } else {
                        groupBodies.get(i).setIsSelected(false);
                    }
                }
                mGroupAdapter.notifyDataSetChanged();
                updateChildBody(position);
            }
        });
        LinearLayoutManager groupLayoutManager = new LinearLayoutManager(getContext());
        groupLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvGroup.setLayoutManager(groupLayoutManager);
        mBinding.rvGroup.setAdapter(mGroupAdapter);
        // The drag helper is attached to the entry list. Because long-press drag is disabled in
        // the callback, a drag starts only when the adapter calls startDragItem.
        ItemTouchHelper callbackHelper = new ItemTouchHelper(callback);
        callbackHelper.attachToRecyclerView(mBinding.rvChild);
        childBodies = new ArrayList<>();

        mChildAdapter = new OptionalChildManagerAdapter(childBodies);
        mChildAdapter.setListener(new OptionalChildManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemToTopClick(int item) {
                // Moves the tapped entry to the front and saves the new order at once. For
                // example, tapping index 3 of [A,B,C,D] gives [D,A,B,C].
                OptionalChildrenBody body = childBodies.get(item);
                childBodies.remove(item);
                childBodies.add(0,body);
                mChildAdapter.setData(childBodies);
                saveUpdateChildBody();
            }

            @Override
            public void onItemClick(Integer item) {
                updateChildPosition(item);
            }

            @Override
            public void startDragItem(RecyclerView.ViewHolder viewHolder) {
                callbackHelper.startDrag(viewHolder);
            }
        });
        mBinding.rvChild.setAdapter(mChildAdapter);
        mBinding.rvChild.setLayoutManager(new LinearLayoutManager(_mActivity));
        // When there are no groups, no entries are loaded and the entry list stays empty.
        if (groupBodies.size() > 0) {
            for (int i = 0; i < groupBodies.size(); i++) {
                groupBodies.get(i).setIsSelected(false);
            }
            groupBodies.get(0).setIsSelected(true);
            updateChildBody(0);
        }
        mBinding.radio.setOnClickListener(this);
        mBinding.tvSelectedALl.setOnClickListener(this);
        mBinding.tvChangeMain.setOnClickListener(this);
        mBinding.tvAddNew.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
    }

    /**
     * Flips one entry's selection, then rescans to decide whether every entry is selected. The
     * scan stops at the first unselected entry.
     */
    private void updateChildPosition(Integer item) {
        OptionalChildrenBody body = childBodies.get(item);
        body.setSelected(!childBodies.get(item).isSelected());
        mChildAdapter.notifyItemChanged(item);
        boolean isAll = true;
        for (int i = 0; i < childBodies.size(); i++) {
            if (!childBodies.get(i).isSelected()) {
                isAll = false;
                break;
            }
        }
        isSelectedAll = isAll;
        updateSelectedAllView();
    }

    /**
     * Reloads the groups and restores the selection by group name. If the old name is still
     * present, only the index is updated and the shown entries are kept. If it is gone, the first
     * group is selected and its entries are reloaded. When several groups share the name, the last
     * one wins.
     */
    public void refreshGroup() {
        String selectedGroupName = "";
        for (OptionalGroupBody body : groupBodies) {
            if (body.getIsSelected()) {
                selectedGroupName = body.getGroupName();
            }
        }
        groupBodies = TBOptionalDataManager.getInstance().getGroupList();
        int selectedPosition = 0;
        boolean found = false;
        for (int i = 0; i < groupBodies.size(); i++) {
            if (groupBodies.get(i).getGroupName().equals(selectedGroupName)) {
                selectedPosition = i;
                found = true;
            } else {
                groupBodies.get(i).setIsSelected(false);
            }
        }
        groupBodies.get(selectedPosition).setIsSelected(true);
        mGroupAdapter.setData(groupBodies);
        if (found) {
            mCurrentSelectedIndex = selectedPosition;
        } else {
            updateChildBody(selectedPosition);
        }
    }

    /**
     * Allows vertical dragging only. Swipe flags are zero, so onSwiped is never needed.
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            // Moves the item in the backing list by removing and then inserting. For example, from
            // 1 to 3 on [A,B,C,D] gives [A,C,D] and then [A,C,D,B]. The new order is only saved
            // when the drag ends.
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            // 将当前选中的Item移动到目标位置
            OptionalChildrenBody body = childBodies.remove(fromPosition);
            childBodies.add(toPosition, body);

            mChildAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // Dims the row while it is being dragged. clearView restores full opacity.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setAlpha(0.9f);
            }

           // ItemTouchHelper passes a null holder when the drag or selection ends, so this is the
           // point where the final order is saved.
           if (viewHolder == null) {
                Logger.i(TAG, "view holder is null");
                saveUpdateChildBody();
            }
            super.onSelectedChanged(viewHolder, actionState);
        }
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(1.0f);
            // Rebinds every row after a drag, so each row reflects its new position.
            mChildAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Sets the text colour of the add button and the delete count from the number of selected
     * entries, and sets the select-all drawable from isSelectedAll.
     */
    private void updateSelectedAllView() {
        if (getSelectedChildBodies().size() > 0) {
            mBinding.tvAddNew.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            mBinding.tvDelete.setText("删除（" + getSelectedChildBodies().size() + "）");
            mBinding.tvDelete.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            mBinding.tvAddNew.setTextColor(ResourceUtils.getColor(R.color.text_des));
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
     * Builds a new list on each call, in display order. It is empty when nothing is selected.
     */
    private List<OptionalChildrenBody> getSelectedChildBodies() {
        List<OptionalChildrenBody> list = new ArrayList<>();
        for (OptionalChildrenBody body : childBodies) {
            if (body.isSelected()) {
                list.add(body);
            }
        }
        return list;
    }
    /**
     * Clears every loaded entry's selection and rebuilds futureBodies from the stored entries of
     * the group at the given position. An entry is kept when its code names one of the listed
     * exchanges and contains none of the excluded digit runs. For example, rb2405.SHFE passes,
     * while rb888.SHFE is excluded. The subscription is started before childBodies is swapped in.
     */
    private void updateChildBody(int position) {
        futureBodies.clear();
        mCurrentSelectedIndex = position;
        List<OptionalChildrenBody> list = TBOptionalDataManager.getInstance().getChildGroupById(groupBodies.get(mCurrentSelectedIndex).getId());
        for (OptionalChildrenBody body : list) {
            body.setSelected(false);
            if (!body.getCodeExch().contains("000")
                    && !body.getCodeExch().contains("777")
                    && !body.getCodeExch().contains("888")
                    && !body.getCodeExch().contains("999")
                    && (body.getCodeExch().contains("SHFE")
                    || body.getCodeExch().contains("DCE")
                    || body.getCodeExch().contains("CZCE")
                    || body.getCodeExch().contains("CFFEX")
                    || body.getCodeExch().contains("INE") || body.getCodeExch().contains("GFEX"))) {
                futureBodies.add(body);
            }
        }
        getFutureContractInfo(futureBodies);
        childBodies = list;
        isSelectedAll = false;
        updateSelectedAllView();
        mChildAdapter.setData(childBodies);
        // Shows the empty view only when the group has no entries.
        mBinding.rlEmpty.setVisibility(childBodies.size() > 0 ? View.GONE : View.VISIBLE);
    }
    /**
     * 获取订阅的合约数据
     *
     * @param list
     */
    private void getFutureContractInfo(List<OptionalChildrenBody> list) {
        // When there are no eligible entries, no subscription is made. The change button is reset
        // right away, because no reply will arrive to update it.
        List<String> stringList = getStrings(list);
        if (stringList.isEmpty()) {
            notMainBodies.clear();
            mBinding.tvChangeMain.setText("一键换主力");
            mBinding.tvChangeMain.setTextColor(ResourceUtils.getColor(R.color.text_des));
            return;
        }
        String groupName = groupBodies.get(mCurrentSelectedIndex).getGroupName();
        // The ",isAll" suffix marks the first round. onCodePropertySnap cuts that suffix off to
        // recover the group name.
        SubscriberBody body = new SubscriberBody(groupName + ",isAll",stringList);
        mPropertyService.commonSubscribe(body);
    }

    /**
     * 获取列表中品种的订阅代码（单字母品种用9888，其余用888）
     * @param list
     * @return
     */
    private static List<String> getStrings(List<OptionalChildrenBody> list) {
        // Removes all digits, then adds a suffix that depends on the length of the part before the
        // dot. For example, rb2405.SHFE becomes rb.SHFE and then rb888.SHFE, and a2405.DCE becomes
        // a.DCE and then a9888.DCE. Every code must contain a dot, because indexOf returning -1
        // would make substring throw. Output order follows input order.
        List<String> stringList = new ArrayList<>();
        if (list.size() > 0) {
            for (OptionalChildrenBody body : list) {
                String codeExch = body.getCodeExch().replaceAll("\\d","");
                String varietyCode = codeExch.substring(0,codeExch.indexOf("."));
                int codeLength = varietyCode.length();
                String newCode = "";
                if (codeLength == 1) {
                    newCode = varietyCode+"9888"+codeExch.substring(codeExch.indexOf("."));
                } else {
                    newCode = varietyCode+"888"+codeExch.substring(codeExch.indexOf("."));
                }
                stringList.add(newCode);
            }
        }
        return stringList;
    }
    /**
     * 获取品种主力合约信息
     * @param list
     */
    private void getMainContractInfo(List<ContractBean> list) {
        // Drops the first character of each template code. The second-round subscription uses the
        // bare group name, so onCodePropertySnap treats its reply as the final round.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < list.size();i++) {
            stringList.add(list.get(i).getTemplateCode().substring(1));
        }
        // An empty first-round reply ends the chain, and the change button keeps its previous
        // label.
        if (stringList.isEmpty()) {
            return;
        }
        String groupName = groupBodies.get(mCurrentSelectedIndex).getGroupName();
        SubscriberBody body = new SubscriberBody(groupName,stringList);
        mPropertyService.commonSubscribe(body);
    }

    private void saveUpdateChildBody() {
        // Writes each entry's list position as its sort index before saving. For example,
        // [D,A,B,C] gives D=0, A=1, B=2 and C=3.
        int size = childBodies.size();
        for (int i = 0; i < size; i++) {
            childBodies.get(i).setSortIndex(i);
        }
        TBOptionalDataManager.getInstance().updateOptionalChildBodies(groupBodies.get(mCurrentSelectedIndex).getId(),childBodies);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tvSelectedALl || viewId == R.id.radio) {
            // Either control flips every entry to the new select-all state, whatever the
            // individual flags were before.
            isSelectedAll = !isSelectedAll;
            for (int i = 0; i < childBodies.size(); i++) {
                childBodies.get(i).setSelected(isSelectedAll);
            }
            mChildAdapter.setData(childBodies);
            updateSelectedAllView();
        } else if (viewId == R.id.tvChangeMain) {
            // Opens the change screen only when some entries were found to differ.
            // onActivityResult reloads the group whatever the result code is.
            if (!notMainBodies.isEmpty()) {
                Intent intent = new Intent(_mActivity, OptionalChangeMainActivity.class);
                intent.putParcelableArrayListExtra("object_list", (ArrayList) notMainBodies);
                startActivityForResult(intent, 745);
            } else {
                Logger.i(TAG,"not main body is empty" );
            }
        } else if (viewId == R.id.tvAddNew) {
            // The group dialog is handed clone() results rather than the objects in groupBodies,
            // both here and after a new group is created.
            if (getSelectedChildBodies().isEmpty()) {
                TBToast.show("请选择合约");
                return;
            }
            if (addToGroupDialog == null) {
                addToGroupDialog = AddToGroupDialog.newInstance();
                addToGroupDialog.setCallBack(new AddToGroupDialog.AddCallBack() {
                    @Override
                    public void onCreateNewGroup() {
                        GroupEditDialogFragment editDialogFragment = new GroupEditDialogFragment();
                        editDialogFragment.setSubmitListener(new GroupEditDialogFragment.ISubmitInterface() {
                            @Override
                            public void submit(OptionalGroupBody body, String name) {
                                // The name check runs first. A null body means create mode,
                                // matching setOptionalGroupBody(null) below, and the new group is
                                // given groupBodies.size() as its position.
                                if (!TBOptionalDataManager.getInstance().canCreateGroup(name)) {
                                    TBToast.show("已存在同名分组");
                                    return;
                                }
                                if (body == null) {
                                    String phone = SharedPreferenceHelper.getString("loginPhone");
                                    Long id = TBOptionalDataManager.getInstance().createOptionalGroupAndRefresh(phone, name, groupBodies.size());
                                    OptionalGroupBody optionalGroupBody1 = TBOptionalDataManager.getInstance().getGroupById(id);
                                    if (optionalGroupBody1 != null) {
                                        ((OptionalLocalManagerMainFragment) getParentFragment()).refreshGroupManager();
                                        mGroupAdapter.setData(groupBodies);
                                        if (addToGroupDialog != null) {
                                            List<OptionalGroupBody> clones = new ArrayList<>();
                                            for (OptionalGroupBody group : groupBodies) {
                                                try {
                                                    clones.add(group.clone());
                                                } catch (CloneNotSupportedException e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                            addToGroupDialog.setGroupList(clones);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        editDialogFragment.show(_mActivity.getSupportFragmentManager(), "GroupEditDialogFragment");
                        editDialogFragment.setTitle("创建分组");
                        editDialogFragment.setHintText("分组名称");
                        editDialogFragment.setTextLength(8);
                        editDialogFragment.setOptionalGroupBody(null);
                    }

                    @Override
                    public void onSubmit(List<OptionalGroupBody> groupIds, List<CustomQuoteBean> customQuoteBeans) {
                        // This local list holds only the selected entries and hides the field of
                        // the same name.
                        List<OptionalChildrenBody> childBodies = getSelectedChildBodies();
                        if (childBodies.size() > 0) {
                            TBOptionalDataManager.getInstance().saveOptionalToGroup(groupIds, childBodies);
                            // Only when the dialog supplies quote beans are the entries also
                            // merged into that data.
                            if (customQuoteBeans != null) {
                                addToPcData(childBodies, customQuoteBeans);
                            }
                        } else {
                            TBToast.show("请选择合约");
                        }
                    }

                    @Override
                    public void onCreatePcGroup() {

                    }
                });
            }
            List<OptionalGroupBody> bodies1 = new ArrayList<>();
            for (OptionalGroupBody body : groupBodies) {
                try {
                    bodies1.add(body.clone());
                } catch (CloneNotSupportedException e) {
                    throw new RuntimeException(e);
                }
            }
            addToGroupDialog.setGroupList(bodies1);
            addToGroupDialog.show(_mActivity.getSupportFragmentManager(), "AddToGroupDialog");
        } else if (viewId == R.id.tvDelete) {
            // After confirmation, the selected entries are removed from all three lists. The store
            // receives both the remaining entries and the removed ones. The subscription is then
            // restarted with the remaining entries, which resets the change button when none are
            // left.
            List<OptionalChildrenBody> selectedBodies = getSelectedChildBodies();
            if (selectedBodies.isEmpty()) {
                TBToast.show("请选择需要操作的合约");
                return;
            }
            TbAlertMessageDialogFragment dialogFragment = TbAlertMessageDialogFragment.newInstance
                    ("", "确认删除选中合约？", "取消", "删除");
            dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    childBodies.removeAll(selectedBodies);
                    futureBodies.removeAll(selectedBodies);
                    notMainBodies.removeAll(selectedBodies);
                    mChildAdapter.setData(childBodies);
                    TBOptionalDataManager.getInstance().removeOptionalChildBodies(
                            groupBodies.get(mCurrentSelectedIndex).getId(),
                            childBodies,
                            selectedBodies);
                    updateSelectedAllView();
                    getFutureContractInfo(futureBodies);
                }

                @Override
                public void cancel() {

                }
            });
            dialogFragment.show(_mActivity.getSupportFragmentManager(), "TbAlertMessageDialogFragment");
        }
    }
    /**
     * For each selected quote bean and each selected member group inside it, appends the entries
     * that are not already present. The whole bean list is then serialised with Gson, saved, and
     * the owning activity is told to refresh.
     */
    private void addToPcData(List<OptionalChildrenBody> childBodies,List<CustomQuoteBean> beans) {
        for (CustomQuoteBean bean:beans) {
            if (bean.isSelected()) {
                for (TBGroupMemberBean memberBean:bean.getGroupMember()) {
                    if (memberBean.isSelected()) {
                        List<TBOptionalMemberBean> addBeans = getAddBeans(childBodies,memberBean.getMember());
                        if (addBeans.size() >0) {
                            memberBean.getMember().addAll(addBeans);
                        }
                    }
                }
            }
        }
        String quote = new Gson().toJson(beans);
        TBOptionalDataManager.getInstance().savePcOptional(quote,true);
        ((OptionalManagerActivity)((OptionalLocalManagerMainFragment) getParentFragment()).getActivity()).updateChildFragmentData(false);
    }
    /**
     * New members continue the existing sort order. For example, with 3 existing members, two new
     * entries get indexes 3 and 4. Duplicates are checked against the existing members only.
     */
    private List<TBOptionalMemberBean> getAddBeans(List<OptionalChildrenBody> childBodies,List<TBOptionalMemberBean> members) {
        List<TBOptionalMemberBean> beans = new ArrayList<>();
        int size = members.size();
        for (OptionalChildrenBody body: childBodies) {
            if (canAdd(body.getCodeExch(),members)) {
                TBOptionalMemberBean bean = new TBOptionalMemberBean();
                bean.setName(body.getCodeExch());
                bean.setNameDes(body.getCodeName());
                bean.setHashCode(body.getHashCode());
                bean.setSortIndex(size);
                beans.add(bean);
                size++;
            }
        }
        return beans;
    }
    /**
     * Compares by exact name. An entry whose code equals an existing member's name is skipped.
     */
    private boolean canAdd(String name,List<TBOptionalMemberBean> members) {
        for (TBOptionalMemberBean bean: members) {
            if (name.equals(bean.getName())) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selected group is reloaded after any return from the change screen, so changes made
        // there are shown.
        updateChildBody(mCurrentSelectedIndex);
    }

    /**
     * Receives both rounds of a two-step lookup. A tag ending in ",isAll" answers the codes built
     * by getStrings and starts the second subscription. A bare group name answers that second
     * subscription. Replies for any group other than the selected one are dropped.
     */
    public void onCodePropertySnap(String groupName, List<ContractBean> contractBeans,boolean isLast) {
        boolean isMainContract = groupName.endsWith(",isAll");
        if (isMainContract) {
            groupName = groupName.substring(0,groupName.lastIndexOf(","));
        }
        if (!groupName.equals(groupBodies.get(mCurrentSelectedIndex).getGroupName())) {
            return;
        }
        if (isMainContract){
            getMainContractInfo(contractBeans);
            return;
        }
        // Entries are paired with reply items by index, and only when the counts match. On a count
        // mismatch, notMainBodies stays empty. For example, if rb2405.SHFE is paired with trade
        // code rb2410.SHFE, the entry is stored with that main code and id, and it is added to
        // notMainBodies.
        int size = contractBeans.size();
        notMainBodies.clear();
        if (size == futureBodies.size()) {
            for (int i = 0; i < size; i++) {
                futureBodies.get(i).setMainCode(contractBeans.get(i).getTradeCode());
                futureBodies.get(i).setMainHashCode(contractBeans.get(i).getId());
                if (!futureBodies.get(i).getCodeExch().equals(contractBeans.get(i).getTradeCode())) {
                    notMainBodies.add(futureBodies.get(i));
                }
            }
        }
        if (notMainBodies.isEmpty()) {
            mBinding.tvChangeMain.setText("一键换主力");
            mBinding.tvChangeMain.setTextColor(ResourceUtils.getColor(R.color.text_des));
        } else {
            Objects.requireNonNull(mBinding.tvChangeMain).setText("一键换主力（"+notMainBodies.size()+")");
            mBinding.tvChangeMain.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes before the binding is released, so that no new replies are queued for a
        // destroyed view.
        mPropertyService.unCommonSubscribe();
        mBinding = null;
    }

    @Override
    public void onSnapData(int type, Object data, String tag,boolean isLast) {
        // Only type 2 replies are handled. Each reply is posted through ThreadManager with key 2
        // instead of being handled on the calling thread. The tag is passed on as the group name.
        if (type == 2) {
            List<ContractBean> contractBeans = (List<ContractBean>) data;
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    onCodePropertySnap(tag, contractBeans,isLast);
                }
            });
        }
    }

    /**
     * Other data pushes are ignored by this screen.
     */
    @Override
    public void onData(int type, Object data) {

    }
}

/*
 * Manages the members of one PC watch-list group: it shows the groups of the currently chosen
 * custom quote bean in a horizontal list and the chosen group's members in a vertical list.
 * Members can be selected, reordered by drag or moved to the top, deleted, copied into other
 * groups, or sent to the change-main activity. Every edit goes back into the shared mCustomData
 * from the parent fragment, which saveUpdateChildBody then serializes as JSON. Showing a group
 * starts a two-step subscription through CommonDataSubscriberManager. The first reply, tagged with
 * ",isAll", triggers a second request, and the second reply fills notMainBodies and the
 * change-main button label.
 */
package com.garriro.contract.optional.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.garriro.contract.databinding.FragmentOptionalPcMemberManagerBinding;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.adapter.PcOptionalChildManagerAdapter;
import com.garriro.contract.optional.adapter.PcOptionalGroupAdapter;
import com.garriro.contract.optional.result.ProfitLossContractResult;
import com.garriro.contract.optional.view.activity.OptionalManagerActivity;
import com.garriro.contract.optional.view.activity.PcOptionalChangeMainActivity;
import com.garriro.contract.optional.widget.AddToGroupDialog;
import com.garriro.contract.optional.widget.SelectorPCGroupPopupWindow;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.OptionalGroupBody;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.subscribe.SubscriberBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener and as the subscriber callback for mPropertyService. Snapshot
 * replies arrive in onSnapData and are handed on to onCodePropertySnap.
 */
public class OptionalChildPCMemberManagerFragment extends BaseContentFragment implements View.OnClickListener, ICommonDataSubscriberSpi {
    private FragmentOptionalPcMemberManagerBinding mBinding;
    /**
     * Groups of mSelectedBean. This is reassigned from getGroupMember() whenever a bean is chosen,
     * so it is not the list the group adapter was built with, and updateChildBody pushes it in
     * through setData.
     */
    private List<TBGroupMemberBean> groupBodies;
    /**
     * Members of the displayed group, bound to mChildAdapter. Drag, top, delete and select actions
     * all mutate this list before saving.
     */
    private List<TBOptionalMemberBean> childBodies;
    /**
     * The members of childBodies that pass the name filter in updateChildBody, in list order.
     * Reply entries are matched to them by index in onCodePropertySnap.
     */
    private List<TBOptionalMemberBean> futureBodies;
    /**
     * The members of futureBodies whose name differs from the trade code returned for the same
     * index. Its size drives the change-main button label.
     */
    private List<TBOptionalMemberBean> notMainBodies;
    private List<CustomQuoteBean> mCustomData;
    private CustomQuoteBean mSelectedBean;
    /**
     * Index into groupBodies of the group on screen. Subscription replies are accepted only when
     * their tag matches this group's second group name.
     */
    private int mCurrentSelectedIndex;
    /**
     * True when every child is selected. The radio drawable follows it, and the select-all button
     * flips it.
     */
    private boolean isSelectedAll;
    private CommonDataSubscriberManager mPropertyService;
    private PcOptionalGroupAdapter mGroupAdapter;
    private PcOptionalChildManagerAdapter mChildAdapter;
    private static final String TAG = "DaoManager>>";
    private static final String VIEW_TAG = "PcView";
    private AddToGroupDialog addToGroupDialog;
    private SelectorPCGroupPopupWindow popupWindow;
    /**
     * Identifies the result coming back from PcOptionalChangeMainActivity in onActivityResult.
     */
    private static final int REQUEST_CODE = 835;

    public OptionalChildPCMemberManagerFragment() {
        // Required empty public constructor
    }

    /**
     * Passes an empty arguments bundle, so nothing is read from the arguments.
     */
    public static OptionalChildPCMemberManagerFragment newInstance() {
        Bundle args = new Bundle();
        OptionalChildPCMemberManagerFragment fragment = new OptionalChildPCMemberManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentOptionalPcMemberManagerBinding.inflate(inflater, container, false);
        // The subscriber is bound to this fragment as its callback and is released in
        // onDestroyView through unCommonSubscribe.
        mPropertyService = new CommonDataSubscriberManager(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        futureBodies = new ArrayList<>();
        notMainBodies = new ArrayList<>();
        groupBodies = new ArrayList<>();
        // The parent must be an OptionalPCManagerMainFragment, otherwise this cast throws. The
        // list obtained here is the same data that saveUpdateChildBody serializes.
        mCustomData = ((OptionalPCManagerMainFragment)getParentFragment()).getCustomData();
        // Tapping a group tab re-renders the member list for that position through
        // updateChildBody.
        mGroupAdapter = new PcOptionalGroupAdapter(groupBodies, new PcOptionalGroupAdapter.IItemManagerListener() {
            @Override
            public void onItemClicked(TBGroupMemberBean bean, int position) {
                updateChildBody(position);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvGroup.setLayoutManager(manager);
        mBinding.rvGroup.setAdapter(mGroupAdapter);
        // The callback is a field initializer, so it exists before initView runs. Long-press drag
        // is disabled in it, so drags start only from the adapter's startDragItem.
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mBinding.rvChild);
        childBodies = new ArrayList<>();
        mChildAdapter = new PcOptionalChildManagerAdapter(childBodies);
        mChildAdapter.setListener(new PcOptionalChildManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Integer integer) {
                updateChildPosition(integer);
            }

            @Override
            public void onItemToTopClick(int position) {
                // Moves the tapped member to index 0, for example [A, B, C] with C tapped becomes
                // [C, A, B]. saveUpdateChildBody then renumbers sortIndex to 0, 1, 2 and persists.
                TBOptionalMemberBean optionalMemberBean = childBodies.get(position);
                childBodies.remove(position);
                childBodies.add(0, optionalMemberBean);
                mChildAdapter.setData(childBodies);
                saveUpdateChildBody();
            }

            @Override
            public void startDragItem(RecyclerView.ViewHolder viewHolder) {
                helper.startDrag(viewHolder);
            }
        });
        mBinding.rvChild.setAdapter(mChildAdapter);
        mBinding.rvChild.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Must run after both adapters exist, because updateChildBody calls setData on them.
        initGroupData();
        mBinding.radio.setOnClickListener(this);
        mBinding.tvSelectedALl.setOnClickListener(this);
        mBinding.tvChangeMain.setOnClickListener(this);
        mBinding.tvAddNew.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
        mBinding.rlGroup.setOnClickListener(this);
    }

    /**
     * Selects the first custom quote bean, reports it to the parent and marks it selected. It then
     * shows its first group when there is one. A null or empty mCustomData leaves both lists
     * empty.
     */
    private void initGroupData(){
        if (mCustomData == null) {
            return;
        }
        if (mCustomData.size()>0) {
            mSelectedBean = mCustomData.get(0);
            ((OptionalPCManagerMainFragment)getParentFragment()).setSelectedBean(mSelectedBean);
            mSelectedBean.setSelected(true);
            // groupBodies is replaced here while mGroupAdapter still holds the empty list from
            // initView. The updateChildBody call below hands it the new list.
            groupBodies = mSelectedBean.getGroupMember();
            if (groupBodies.size() > 0) {
                updateChildBody(0);
            }
        }
    }

    /**
     * Requires mSelectedBean to be set. Every path into updateChildBody sets it first.
     */
    private void setCurrentGroupName() {
        mBinding.tvCurrentFirst.setText(mSelectedBean.getGroupName());
    }

    @SuppressLint("SetTextI18n")
    private void handleFutureInfoResult(ProfitLossContractResult optionalPopRiskResult) {
        if (!optionalPopRiskResult.getViewTag().equals(VIEW_TAG)) {
            return;
        }
        if (!optionalPopRiskResult.getRequestType().equals(groupBodies.get(mCurrentSelectedIndex).getSecondGroupName())) {
            return;
        }
        if (optionalPopRiskResult.is888()) {
            getMainContractInfo(optionalPopRiskResult.getData());
        } else {
            List<ContractBean> contractBeans = optionalPopRiskResult.getData();
            int size = contractBeans.size();
            notMainBodies.clear();
            if (size == futureBodies.size()) {
                for (int i = 0; i < size; i++) {
                    futureBodies.get(i).setMainCode(contractBeans.get(i).getTradeCode());
                    futureBodies.get(i).setMainHashCode(contractBeans.get(i).getId());
                    if (!futureBodies.get(i).getName().equals(contractBeans.get(i).getTradeCode())) {
                        notMainBodies.add(futureBodies.get(i));
                    }
                }
            }
            if (notMainBodies.isEmpty()) {
                mBinding.tvChangeMain.setText("一键换主力");
                mBinding.tvChangeMain.setTextColor(ResourceUtils.getColor(R.color.text_des));
            } else {
                mBinding.tvChangeMain.setText("一键换主力（" + notMainBodies.size() + ")");
                mBinding.tvChangeMain.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
        }
    }

    /**
     * Second subscription step. It drops the first character of each reply's template code and
     * subscribes under the plain group name, without the ",isAll" suffix. That reply is then
     * handled by the non-isAll branch of onCodePropertySnap.
     */
    private void getMainContractInfo(List<ContractBean> futureBodies) {
        List<String> whiteCodeList = new ArrayList<>();
        for (int i = 0; i < futureBodies.size(); i++) {
            whiteCodeList.add(futureBodies.get(i).getTemplateCode().substring(1));
        }
        if (whiteCodeList.isEmpty()) {
            return;
        }
        // mCurrentSelectedIndex is reused from the request that produced this reply, so the tag
        // names the group still on screen.
        String groupName = groupBodies.get(mCurrentSelectedIndex).getSecondGroupName();
        SubscriberBody subscriberBody = new SubscriberBody(groupName, whiteCodeList);
        mPropertyService.commonSubscribe(subscriberBody);
    }

    /**
     * Supports vertical drag only, with swipe disabled by the zero flags. The list is reordered
     * live in onMove and saved once when the drag ends.
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int removeFlags = 0;
            return makeMovementFlags(dragFlags, removeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Removes the dragged item and inserts it at the target position, so the list keeps
            // its size. The adapter positions read by notifyItemMoved have not been updated yet,
            // so they still give the from and to indexes.
            childBodies.add(target.getAdapterPosition(),
                    childBodies.remove(viewHolder.getAdapterPosition()));//交换数据位置
            mChildAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());//刷新位置交换
            return true;
        }

        // Dragging starts only when the adapter calls startDragItem, which calls helper.startDrag.
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) { // 手指拖拽着item时
                viewHolder.itemView.setAlpha(0.9f);
            }
            // After a drag the helper calls this with a null holder in the idle state. The first
            // branch is skipped because the state is idle, and the new order is renumbered and
            // saved here.
            if (viewHolder == null) {
                //逻辑为:当viewHolder的交互状态为null的时候，也就是即不是touch状态，也不是swipe状态
                saveUpdateChildBody();
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(1.0f);
            // Rebinds every row after a drop so each row shows its final position.
            mChildAdapter.notifyDataSetChanged();
        }

    };

    /**
     * Toggles one member's selection, then recomputes isSelectedAll. It stays true only if no
     * member is unselected, and the loop stops at the first unselected member.
     */
    private void updateChildPosition(Integer integer) {
        TBOptionalMemberBean bean = childBodies.get(integer);
        bean.setSelected(!childBodies.get(integer).isSelected());
        mChildAdapter.notifyItemChanged(integer);
        boolean isSelected = true;
        for (int i = 0; i < childBodies.size(); i++) {
            if (!childBodies.get(i).isSelected()) {
                isSelected = false;
                break;
            }
        }
        isSelectedAll = isSelected;
        updateSelectedAllView();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshGroup() {
        mCustomData = ((OptionalPCManagerMainFragment)getParentFragment()).getCustomData();
        Logger.i(TAG, "");
        if (!mCustomData.isEmpty()) {
            mSelectedBean = ((OptionalPCManagerMainFragment)getParentFragment()).getSelectedBean();
            if (mSelectedBean != null) {
                for (CustomQuoteBean bean : mCustomData) {
                    if (bean.getGroupName().equals(mSelectedBean.getGroupName())) {
                        mSelectedBean = bean;
                        break;
                    }
                }
            }
        } else {
            return;
        }
        if (mSelectedBean == null) {
            return;
        }
        groupBodies = mSelectedBean.getGroupMember();
        if (!groupBodies.isEmpty()) {
            int selectedIndex = 0;
            // Keeps the group that is already flagged selected in the new data, and falls back to
            // index 0 when none is flagged.
            for (int i = 0; i < groupBodies.size(); i++) {
                if (groupBodies.get(i).isSelected()) {
                    selectedIndex = i;
                    break;
                }
            }
            updateChildBody(selectedIndex);
        }
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    private void updateSelectedAllView() {
        if (getSelectedChildBodies().isEmpty()) {
            mBinding.tvAddNew.setTextColor(ResourceUtils.getColor(R.color.text_des));
            mBinding.tvDelete.setText("删除");
            mBinding.tvDelete.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        } else {
            mBinding.tvAddNew.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            mBinding.tvDelete.setText("删除（" + getSelectedChildBodies().size() + "）");
            mBinding.tvDelete.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
        if (isSelectedAll) {
            mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_check));
        } else {
            mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_normal));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateChildBody(int position) {
        setCurrentGroupName();
        // Re-read from mSelectedBean, so a bean chosen from the popup or in refreshGroup is what
        // gets drawn.
        groupBodies = mSelectedBean.getGroupMember();
        for (int i = 0; i < groupBodies.size(); i++) {
            if (i == position) {
                groupBodies.get(i).setSelected(true);
            } else {
                groupBodies.get(i).setSelected(false);
            }
        }
        mGroupAdapter.setData(groupBodies);
        futureBodies.clear();
        mCurrentSelectedIndex = position;
        // mCurrentSelectedIndex is set even when this check fails, so later replies are compared
        // against an index that may be out of range. onCodePropertySnap guards against that case.
        if (mSelectedBean.getGroupMember().size() > position) {
            List<TBOptionalMemberBean> member = mSelectedBean.getGroupMember().get(position).getMember();
            for (TBOptionalMemberBean bean : member) {
                bean.setSelected(false);
                // A member counts as a future only when its name contains one of the listed
                // exchange strings and none of "000", "777", "888" or "999". The order of
                // futureBodies follows the member list.
                if (!bean.getName().contains("000") && !bean.getName().contains("777") && !bean.getName().contains("888") && !bean.getName().contains("999") && (bean.getName().contains("SHFE") || bean.getName().contains("DCE") || bean.getName().contains("CZCE") || bean.getName().contains("CFFEX") || bean.getName().contains("INE") || bean.getName().contains("GFEX"))) {
                    futureBodies.add(bean);
                }
            }

            getFutureContractInfo(futureBodies);
            // The displayed list is the object returned by getMember(). saveUpdateChildBody
            // serializes mCustomData, not childBodies, so reorders and deletions are saved only as
            // far as this is the same list the group holds.
            childBodies = member;
            isSelectedAll = false;
            updateSelectedAllView();
            mChildAdapter.setData(childBodies);
        } else {
            childBodies = new ArrayList<>();
            mChildAdapter.setData(childBodies);
            Logger.i(TAG, "Size == 0");
        }
        mBinding.rlEmpty.setVisibility(childBodies.size() > 0 ? View.GONE :View.VISIBLE);
    }

    /**
     * First subscription step. Each name has its digits stripped and a code inserted before the
     * first dot. For example, "rb2410.SHFE" becomes "rb.SHFE" and then "rb888.SHFE", while the
     * one-letter prefix "a2409.DCE" becomes "a9888.DCE".
     */
    private void getFutureContractInfo(List<TBOptionalMemberBean> futureBeans) {
        List<String> codeList = new ArrayList<>();
        if (futureBeans.size() > 0) {
            for (TBOptionalMemberBean bean : futureBeans) {
                String code = bean.getName().replaceAll("\\d", "");
                String newCode = code.substring(0, code.indexOf("."));
                if (newCode.length() == 1) {
                    codeList.add(code.substring(0, code.indexOf(".")) + "9888" + code.substring(code.indexOf(".")));
                } else codeList.add(code.substring(0, code.indexOf(".")) + "888" + code.substring(code.indexOf(".")));
            }
        }
        if (codeList.isEmpty()) {
            return;
        }
        String groupName = groupBodies.get(mCurrentSelectedIndex).getSecondGroupName();
        // The ",isAll" suffix lets onCodePropertySnap tell this reply from the one requested in
        // getMainContractInfo.
        SubscriberBody subscriberBody = new SubscriberBody(groupName + ",isAll", codeList);
        mPropertyService.commonSubscribe(subscriberBody);
    }

    /**
     * Renumbers sortIndex to match the current list order (0, 1, 2 and so on), then writes the
     * whole mCustomData tree as JSON, not just this group.
     */
    private void saveUpdateChildBody() {
        int size = childBodies.size();
        for (int i = 0; i < size; i++) {
            childBodies.get(i).setSortIndex(i);
        }
        TBOptionalDataManager.getInstance().savePcOptional(new Gson().toJson(mCustomData), false);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        // The radio and its label both flip the select-all state and apply it to every member.
        if (v.getId() == R.id.radio || v.getId() == R.id.tvSelectedALl) {
            isSelectedAll = !isSelectedAll;
            for (int i = 0; i < childBodies.size(); i++) {
                childBodies.get(i).setSelected(isSelectedAll);
            }
            mChildAdapter.setData(childBodies);
            updateSelectedAllView();
        } else if (v.getId() == R.id.tvChangeMain) {
            // The button opens the change-main activity only when some future is not on its
            // returned trade code. Both extras are cast to ArrayList, so the lists must be
            // ArrayList instances at runtime.
            if (notMainBodies.size() > 0) {
                Intent intent = new Intent(_mActivity, PcOptionalChangeMainActivity.class);
                intent.putParcelableArrayListExtra("object", (ArrayList<TBOptionalMemberBean>) childBodies);
                intent.putParcelableArrayListExtra("object_list", (ArrayList<TBOptionalMemberBean>) notMainBodies);
                startActivityForResult(intent, REQUEST_CODE);
            } else {
                Logger.i(TAG, "not main body is empty");
            }
        } else if (v.getId() == R.id.tvAddNew) {
            if (getSelectedChildBodies().size() == 0) {
                TBToast.show("请选择合约");
                return;
            }
            // The dialog and its callback are created once and reused. Later taps only refresh its
            // group list and show it again.
            if (addToGroupDialog == null) {
                addToGroupDialog = AddToGroupDialog.newInstance();
                addToGroupDialog.setCallBack(new AddToGroupDialog.AddCallBack() {
                    @Override
                    public void onSubmit(List<OptionalGroupBody> groupBodies, List<CustomQuoteBean> customQuoteBeans) {
                        // Reads the selection when submit is pressed, not when the dialog opened.
                        // Each member is copied into an OptionalChildrenBody carrying its name,
                        // hash code and description.
                        List<TBOptionalMemberBean> selectedBodies = getSelectedChildBodies();
                        List<OptionalChildrenBody> selectedLists = new ArrayList<>();
                        for (TBOptionalMemberBean bean : selectedBodies) {
                            OptionalChildrenBody body = new OptionalChildrenBody();
                            body.setCodeExch(bean.getName());
                            body.setHashCode(bean.getHashCode());
                            body.setCodeName(bean.getNameDes());
                            selectedLists.add(body);
                        }
                        if (selectedLists.size() > 0) {
                            // Saves to the chosen data-manager groups first. The PC structure is
                            // updated only when the dialog also returns custom quote beans.
                            TBOptionalDataManager.getInstance().saveOptionalToGroup(groupBodies, selectedLists);
                            if (customQuoteBeans != null) {
                                addToPcData(selectedLists, customQuoteBeans);
                            }
                        } else TBToast.show("请选择合约");
                    }

                    @Override
                    public void onCreateNewGroup() {
                        GroupEditDialogFragment dialogFragment = new GroupEditDialogFragment();
                        dialogFragment.setTitle("创建分组");
                        dialogFragment.setHintText("分组名称");
                        // New group names are limited to 8 characters. A name that canCreateGroup
                        // rejects shows a toast and creates nothing.
                        dialogFragment.setTextLength(8);
                        dialogFragment.setOptionalGroupBody(null);
                        dialogFragment.setSubmitListener(new GroupEditDialogFragment.ISubmitInterface() {
                            @Override
                            public void submit(OptionalGroupBody optionalGroupBody, String content) {
                                if (!TBOptionalDataManager.getInstance().canCreateGroup(content)) {
                                    TBToast.show("已存在同名分组");
                                    return;
                                }
                                if (optionalGroupBody == null) {
                                    String account = SharedPreferenceHelper.getString("loginPhone");
                                    List<OptionalGroupBody> groupBodies = TBOptionalDataManager.getInstance().getGroupList();
                                    // The new group is created under the stored login phone, with
                                    // the current group count as the last argument. It is then
                                    // fetched by id and flagged selected.
                                    Long groupId = TBOptionalDataManager.getInstance().createOptionalGroupAndRefresh(account, content, groupBodies.size());
                                    OptionalGroupBody groupBody = TBOptionalDataManager.getInstance().getGroupById(groupId);
                                    groupBody.setIsSelected(true);
                                    if (groupBody != null && addToGroupDialog != null) {
                                        addToGroupDialog.setGroupList(groupBodies);
                                    }
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialogFragment.show(_mActivity.getSupportFragmentManager(), "GroupEditDialogFragment");
                    }

                    @Override
                    public void onCreatePcGroup() {

                    }
                });
            }

            // The dialog gets clone() results instead of the manager's own objects. A
            // CloneNotSupportedException is rethrown unchecked.
            List<OptionalGroupBody> list = TBOptionalDataManager.getInstance().getGroupList();
            List<OptionalGroupBody> optionalGroupBodies = new ArrayList<>();
            for (OptionalGroupBody optionalGroupBody : list) {
                try {
                    OptionalGroupBody groupBody = optionalGroupBody.clone();
                    optionalGroupBodies.add(groupBody);
                } catch (CloneNotSupportedException e) {
                    throw new RuntimeException(e);
                }
            }
            addToGroupDialog.setGroupList(optionalGroupBodies);
            addToGroupDialog.show(_mActivity.getSupportFragmentManager(), "AddToGroupDialog");

        } else if (v.getId() == R.id.tvDelete) {
            List<TBOptionalMemberBean> selectedBodies = getSelectedChildBodies();
            if (selectedBodies.size() > 0) {
                // The selection is captured now, so the confirm handler deletes exactly these
                // members even if the list is redrawn before confirmation.
                TbAlertMessageDialogFragment dialogFragment = TbAlertMessageDialogFragment.newInstance("", "确认删除选中合约？", "取消", "删除");
                dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The members are removed from all three lists so notMainBodies and
                        // futureBodies never keep a deleted member. The remaining order is then
                        // renumbered and saved.
                        childBodies.removeAll(selectedBodies);
                        futureBodies.removeAll(selectedBodies);
                        notMainBodies.removeAll(selectedBodies);
                        isSelectedAll = false;
                        mChildAdapter.setData(childBodies);
                        mBinding.rlEmpty.setVisibility(childBodies.size() > 0 ? View.GONE :View.VISIBLE);
                        updateSelectedAllView();
                        saveUpdateChildBody();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), "TbAlertMessageDialogFragment");
            } else TBToast.show("请选择需要操作的合约");
        } else if (v.getId() == R.id.rlGroup) {
            // The popup is built once with the mCustomData held at that moment and is cleared in
            // onDestroyView. Each later tap toggles it between shown and dismissed.
            if (popupWindow == null) {
                popupWindow = new SelectorPCGroupPopupWindow(_mActivity, mBinding.rlGroup, mCustomData, new SelectorPCGroupPopupWindow.onViewItemClick() {
                    @Override
                    public void onPopupWindowItemClicked(CustomQuoteBean customQuoteBean) {
                        // Finds the bean with the chosen group name in this fragment's own list,
                        // tells the parent, and shows that bean's first group.
                        for (CustomQuoteBean bean : mCustomData) {
                            if (bean.getGroupName().equals(customQuoteBean.getGroupName())) {
                                mSelectedBean = bean;
                                ((OptionalPCManagerMainFragment)getParentFragment()).setSelectedBean(mSelectedBean);
                                updateChildBody(0);
                                break;
                            }
                        }

                    }
                });
            }
            if (!popupWindow.isShowing()) {
                popupWindow.showAsDropDown(false, 0, 20);
            } else {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Returns a new list of the currently selected members, in display order. It is empty when
     * nothing is selected.
     */
    private List<TBOptionalMemberBean> getSelectedChildBodies() {
        List<TBOptionalMemberBean> list = new ArrayList<>();
        for (TBOptionalMemberBean bean : childBodies) {
            if (bean.isSelected()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * For every selected custom quote bean, appends the new members to each of its selected
     * groups. It then saves the whole customQuoteBeans tree and asks the hosting
     * OptionalManagerActivity to refresh its child fragments.
     */
    private void addToPcData(List<OptionalChildrenBody> childrenBodies, List<CustomQuoteBean> customQuoteBeans) {
        List<TBGroupMemberBean> groupMemberBeans;
        for (CustomQuoteBean quoteBean : customQuoteBeans) {
            if (quoteBean.isSelected()) {
                groupMemberBeans = quoteBean.getGroupMember();
                for (TBGroupMemberBean bean : groupMemberBeans) {
                    if (bean.isSelected()) {
                        // Only codes the target group does not already hold are added, so adding
                        // the same member again leaves that group unchanged.
                        List<TBOptionalMemberBean> list = getAddBeans(childrenBodies, bean.getMember());
                        if (list.size() > 0) {
                            bean.getMember().addAll(list);
                        }
                    }
                }
            }
        }
        TBOptionalDataManager.getInstance().savePcOptional(new Gson().toJson(customQuoteBeans), true);
        ((OptionalManagerActivity)((OptionalPCManagerMainFragment)getParentFragment()).getActivity()).updateChildFragmentData(false);
    }

    /**
     * Builds new members for each code not already in selectBodies. sortIndex continues after the
     * existing members: a group of 3 receiving two new codes gives them indexes 3 and 4.
     */
    private List<TBOptionalMemberBean> getAddBeans(List<OptionalChildrenBody> childrenBodies, List<TBOptionalMemberBean> selectBodies) {
        List<TBOptionalMemberBean> tbOptionalMemberBeans = new ArrayList<>();
        int index = selectBodies.size();
        for (OptionalChildrenBody body : childrenBodies) {
            if (canAdd(body.getCodeExch(), selectBodies)) {
                TBOptionalMemberBean bean = new TBOptionalMemberBean();
                bean.setName(body.getCodeExch());
                bean.setNameDes(body.getCodeName());
                bean.setHashCode(body.getHashCode());
                bean.setSortIndex(index);
                tbOptionalMemberBeans.add(bean);
                index +=1;
            }
        }
        return tbOptionalMemberBeans;
    }

    /**
     * Returns false as soon as a member with the same name exists, so it is true for an empty
     * list.
     */
    private boolean canAdd(String code, List<TBOptionalMemberBean> selectedLists) {
        for (TBOptionalMemberBean bean : selectedLists) {
            if (code.equals(bean.getName())) {
                return false;
            }
        }
        return true;
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                // The returned list becomes both childBodies and the group's member list, so the
                // following save writes the changed members.
                childBodies = data.getParcelableArrayListExtra("object");
                mSelectedBean.getGroupMember().get(mCurrentSelectedIndex).setMember(childBodies);
                saveUpdateChildBody();
                updateChildBody(mCurrentSelectedIndex);
            }
        }
    }

    @Override
    public void onData(int type, Object data) {

    }

    /**
     * Runs from a posted runnable, so the view may already be gone. A null binding drops the
     * reply.
     */
    public void onCodePropertySnap(String tag, List<ContractBean> data, boolean isObtain) {
        if (mBinding == null) {
            return;
        }
        // The ",isAll" suffix marks a reply to the first request; the group name is what precedes
        // it.
        String groupName = tag;
        // A tag ending in ",isAll" is the first-step reply. For example, "Group1,isAll" gives the
        // group name "Group1", taken up to the last comma.
        boolean isAll = tag.endsWith(",isAll");
        if (isAll) {
            groupName = tag.substring(0, tag.lastIndexOf(","));
        }
        // Replies for a group no longer shown, or arriving while the index is out of range, are
        // ignored.
        if (mCurrentSelectedIndex >= groupBodies.size() || !groupName.equals(groupBodies.get(mCurrentSelectedIndex).getSecondGroupName())) {
            return;
        }
        // The first reply only triggers the second request. The button label is updated only from
        // the second reply.
        if (isAll)  getMainContractInfo(data);
        else {
            int size = data.size();
            notMainBodies.clear();
            // Entries are paired by index, so nothing is marked when the sizes differ. For
            // example, futures [X, Y] with trade codes [X, Z] leave only Y in notMainBodies, and
            // the label shows a count of 1.
            if (size == futureBodies.size()) {
                for (int i = 0; i < size; i++) {
                    futureBodies.get(i).setMainCode(data.get(i).getTradeCode());
                    futureBodies.get(i).setMainHashCode(data.get(i).getId());
                    if (!futureBodies.get(i).getName().equals(data.get(i).getTradeCode())) {
                        notMainBodies.add(futureBodies.get(i));
                    }
                }
            }
            if (notMainBodies.isEmpty()) {
                mBinding.tvChangeMain.setText("一键换主力");
                mBinding.tvChangeMain.setTextColor(ResourceUtils.getColor(R.color.text_des));
            } else {
                mBinding.tvChangeMain.setText("一键换主力（" + notMainBodies.size() + ")");
                mBinding.tvChangeMain.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
        }
    }

    @Override
    public void onSnapData(int type, Object data, String tag, boolean isObtain) {
        switch (type) {
            case 2:
                List<ContractBean> contractBeans = (List<ContractBean>) data;
                ThreadManager.postRunnable(2, new Runnable() {
                    @Override
                    public void run() {
                        onCodePropertySnap(tag, contractBeans, isObtain);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses and drops the popup, clears the binding so late replies are discarded, and ends
     * the subscription started through mPropertyService.
     */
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
        mBinding = null;
        mPropertyService.unCommonSubscribe();
    }
}

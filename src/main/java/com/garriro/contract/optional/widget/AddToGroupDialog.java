/*
 * Shows a bottom dialog where the user picks target groups, either from the local group list or
 * from the PC-side custom quote groups, and reports the choice through AddCallBack. setGroupList
 * fills mGroups with member counts and reloads mCustomData from TBOptionalDataManager with every
 * selection flag cleared. initView binds mGroups to the RecyclerView and, when mCustomData exists,
 * embeds a PcOptionalDataFragment for it. The tabs switch through selectedIndexChanged, which also
 * records isLocal so the create-group button knows which path to take. If setGroupList runs after
 * initView, the local list refreshes through the adapter, but the PC pane stays as initView left
 * it.
 */
package com.garriro.contract.optional.widget;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.common.bean.TBOptionalMemberBean;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.GroupEditDialogFragment;
import com.garriro.contract.R;
import com.garriro.contract.databinding.FragmentAddToGroupDialogBinding;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.adapter.AddToGroupAdapter;
import com.garriro.contract.optional.view.fragment.PcOptionalDataFragment;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.OptionalGroupBody;

import java.util.ArrayList;
import java.util.List;

public class AddToGroupDialog extends DialogFragment implements View.OnClickListener {
    private FragmentAddToGroupDialogBinding mBinding;
    private Window window;
    private List<OptionalGroupBody> mGroups;
    private List<CustomQuoteBean> mCustomData;
    private AddToGroupAdapter mAdapter;
    private static final String TAG = "DaoManager>>";
    /**
     * True while the local-group tab is shown. onClick reads it to choose between the host's
     * onCreateNewGroup and the in-dialog PC group editor.
     */
    private boolean isLocal;
    /**
     * Set only when mCustomData existed at initView time. The PC group-creation listener refreshes
     * it after adding a group.
     */
    private PcOptionalDataFragment pcFragment;

    /**
     * The arguments bundle stays empty. Data comes in through setGroupList and setCallBack
     * instead.
     */
    public static AddToGroupDialog newInstance() {
        Bundle args = new Bundle();
        AddToGroupDialog fragment = new AddToGroupDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(AddCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Create-group on the local tab and submit both call this without a null check, so it must be
     * set before the dialog is used.
     */
    private AddCallBack mCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Window features must be requested before the dialog installs its content, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentAddToGroupDialogBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart. It is anchored to the bottom, stretched to the full
        // screen width and given a transparent background so the layout draws its own shape.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        DisplayMetrics dm = getResources().getDisplayMetrics();//获取屏幕的宽度
        params.width = dm.widthPixels;
        window.setAttributes(params);
    }

    private void initView() {
        // Covers the case where setGroupList was never called, so the adapter still gets a
        // non-null, empty list.
        if (mGroups == null) {
            mGroups = new ArrayList<>();
        }
        // The adapter holds the same group objects that submit later scans, so toggling isSelected
        // here is what decides which groups are submitted.
        mAdapter = new AddToGroupAdapter(mGroups, new AddToGroupAdapter.IItemManagerListener() {
            @Override
            public void onItemClicked(OptionalGroupBody group, int position) {
                group.setIsSelected(!group.getIsSelected());
                mAdapter.notifyItemChanged(position);
            }
        });
        mBinding.rvGroup.setAdapter(mAdapter);
        mBinding.rvGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        // The dialog always opens on the local tab.
        selectedIndexChanged(true);
        // Without PC data there is nothing to show in the PC pane, so its tab button is hidden.
        if (mCustomData == null) {
            mBinding.pcOptional.setVisibility(View.INVISIBLE);
        } else {
            // The child fragment manager ties the embedded fragment's lifecycle to this dialog.
            FragmentManager manager = getChildFragmentManager();
            pcFragment = PcOptionalDataFragment.newInstance(mCustomData, true);
            manager.beginTransaction().replace(R.id.fmPc, pcFragment).commit();
        }
        mBinding.tvCreteGroup.setOnClickListener(this);
        mBinding.imgClose.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.localOptional.setOnClickListener(this);
        mBinding.pcOptional.setOnClickListener(this);
    }

    /**
     * Scans every local group and every PC quote with no early exit and returns true if any one is
     * selected. For example, all groups unselected and one quote selected gives true.
     */
    private boolean isAddButtonStatus() {
        boolean isSelected = false;
        for (OptionalGroupBody group : mGroups) {
            if (group.getIsSelected()) {
                isSelected = true;
            }
        }
        if (mCustomData != null) {
            for (CustomQuoteBean quote : mCustomData) {
                if (quote.isSelected()) {
                    isSelected = true;
                }
            }
        }
        return isSelected;
    }

    /**
     * Clears and refills the existing list object rather than replacing it, then hands it to the
     * adapter when one already exists.
     */
    public void setGroupList(List<OptionalGroupBody> groups) {
        if (mGroups == null) {
            mGroups = new ArrayList<>();
        } else {
            mGroups.clear();
        }
        for (OptionalGroupBody group : groups) {
            // Each group's member count is the number of children the data manager returns for its
            // id.
            group.setMember(TBOptionalDataManager.getInstance().getChildGroupById(group.getId()).size());
        }
        mGroups.addAll(groups);
        if (mAdapter != null) {
            mAdapter.setOptionalGroupData(mGroups);
            mAdapter.notifyDataSetChanged();
        }

        // PC data is re-read on every call. Flags on both the quotes and their second-level groups
        // are reset so that only choices made in this dialog count.
        mCustomData = TBOptionalDataManager.getInstance().getPCOptionalData();
        if (mCustomData == null) {
            return;
        }
        for (CustomQuoteBean bean : mCustomData) {
            bean.setSelected(false);
            for (TBGroupMemberBean memberBean : bean.getGroupMember()) {
                memberBean.setSelected(false);
            }
        }
        Logger.i(TAG, "mCustomData>" + mCustomData.size());
    }

    /**
     * Returns the child count for a group id, or 0 when the manager returns null.
     */
    private int getGroupTotal(long id) {
        List<OptionalChildrenBody> children = TBOptionalDataManager.getInstance().getChildGroupById(id);
        if (children != null) {
            return children.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) {
            this.dismiss();
        } else if (v.getId() == R.id.tvCreteGroup) {
            // On the local tab, creation is delegated to the host. On the PC tab, a name-entry
            // dialog is shown and handled by the listener built below.
            if (isLocal) {
                mCallBack.onCreateNewGroup();
            } else {
                GroupEditDialogFragment fragment = getGroupEditDialogFragment();
                fragment.show(getActivity().getSupportFragmentManager(), "GroupEditDialogFragment");
            }
        } else if (v.getId() == R.id.btnSubmit) {
            // Collects the selected local groups whichever tab is showing.
            List<OptionalGroupBody> tmpBodies = new ArrayList<>();
            for (OptionalGroupBody group : mGroups) {
                if (group.getIsSelected()) {
                    tmpBodies.add(group);
                }
            }
            // The callback fires only if something is selected in either list. The dialog closes
            // either way, so submitting with nothing selected just dismisses it.
            if (isAddButtonStatus()) {
                mCallBack.onSubmit(tmpBodies, mCustomData);
            }

            this.dismiss();
        } else if (v.getId() == R.id.localOptional) {
            selectedIndexChanged(true);
        } else if (v.getId() == R.id.pcOptional) {
            selectedIndexChanged(false);
        }
    }

    /**
     * Builds the name-entry dialog with an 8-character limit. A null group body puts it in create
     * mode rather than editing an existing group.
     */
    private GroupEditDialogFragment getGroupEditDialogFragment() {
        GroupEditDialogFragment fragment = new GroupEditDialogFragment();
        fragment.setTitle("创建分组");
        fragment.setHintText("分组名称");
        fragment.setTextLength(8);
        fragment.setOptionalGroupBody(null);
        fragment.setSubmitListener(new GroupEditDialogFragment.ISubmitInterface() {
            @Override
            public void submit(OptionalGroupBody group, String name) {
                Logger.i(TAG, "新建分组》" + name);
                // Only the first quote with isFocus set receives the new group. The break after it
                // stops the loop whether the name was added or rejected.
                for (CustomQuoteBean quote : mCustomData) {
                    if (quote.isFocus()) {
                        boolean isUnique = true;
                        List<TBGroupMemberBean> list = quote.getGroupMember();
                        for (TBGroupMemberBean bean : list) {
                            // Names are compared exactly against that quote's existing
                            // second-level groups.
                            if (bean.getSecondGroupName().equals(name)) {
                                isUnique = false;
                                break;
                            }
                        }
                        if (isUnique) {
                            TBGroupMemberBean memberBean = new TBGroupMemberBean();
                            memberBean.setSelected(false);
                            memberBean.setMember(new ArrayList<>());
                            memberBean.setSecondGroupName(name);
                            // The sort index is the list size before adding, so the group goes
                            // last. With 3 existing groups, it gets index 3.
                            memberBean.setSortIndex(list.size());
                            list.add(memberBean);
                            // Refreshes the embedded PC fragment, notifies the host, then persists
                            // the whole mCustomData list as JSON.
                            pcFragment.refreshData(list);
                            mCallBack.onCreatePcGroup();
                            TBOptionalDataManager.getInstance().savePcOptional(new Gson().toJson(mCustomData), false);
                        } else {
                            TBToast.show("已存在同名分组");
                        }
                        break;
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        return fragment;
    }

    /**
     * Shows either the local RecyclerView or the PC container and highlights the matching tab
     * button.
     */
    private void selectedIndexChanged(boolean isLocal) {
        this.isLocal = isLocal;
        if (isLocal) {
            mBinding.rvGroup.setVisibility(View.VISIBLE);
            mBinding.fmPc.setVisibility(View.GONE);
            mBinding.localOptional.setSelected(true);
            mBinding.pcOptional.setSelected(false);
        } else {
            mBinding.rvGroup.setVisibility(View.GONE);
            mBinding.fmPc.setVisibility(View.VISIBLE);
            mBinding.localOptional.setSelected(false);
            mBinding.pcOptional.setSelected(true);
        }
    }

    /**
     * For every selected quote and each of its selected second-level groups, appends the children
     * whose codes are not already members. The full bean list is saved as JSON even when nothing
     * was appended.
     */
    public void addToPcData(List<OptionalChildrenBody> children, List<CustomQuoteBean> beans) {
        for (CustomQuoteBean quoteBean : beans) {
            if (quoteBean.isSelected()) {
                for (TBGroupMemberBean memberBean : quoteBean.getGroupMember()) {
                    if (memberBean.isSelected()) {
                        List<TBOptionalMemberBean> tmp = getAddBeans(children, memberBean.getMember());
                        if (tmp.size() > 0) {
                            memberBean.getMember().addAll(tmp);
                        }
                    }
                }
            }
        }
        TBOptionalDataManager.getInstance().savePcOptional(new Gson().toJson(beans), false);
    }


    /**
     * New members take sort indexes that continue from the existing member count. With 2 existing
     * members and 2 new children, they get 2 and 3. Each child is checked against the existing
     * members only, not against others gathered in this same call.
     */
    private List<TBOptionalMemberBean> getAddBeans(List<OptionalChildrenBody> children, List<TBOptionalMemberBean> beans) {
        List<TBOptionalMemberBean> list = new ArrayList<>();
        int size = beans.size();
        for (OptionalChildrenBody body : children) {
            boolean isHave = canAdd(body.getCodeExch(), beans);
            if (isHave) {
                TBOptionalMemberBean bean = new TBOptionalMemberBean();
                bean.setName(body.getCodeExch());
                bean.setNameDes(body.getCodeName());
                bean.setHashCode(body.getHashCode());
                bean.setSortIndex(size);
                list.add(bean);
                size++;
            }
        }
        return list;
    }

    /**
     * Returns true when no existing member's name equals codeExch, which includes the case of an
     * empty member list.
     */
    private boolean canAdd(String codeExch, List<TBOptionalMemberBean> beans) {
        boolean isCan = true;
        for (TBOptionalMemberBean bean : beans) {
            if (codeExch.equals(bean.getName())) {
                isCan = false;
                break;
            }
        }
        return isCan;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed view hierarchy is not kept referenced.
        mBinding = null;
    }

    /**
     * Implemented by the host to react to group creation and to receive the submitted selection.
     */
    public interface AddCallBack {
        void onCreatePcGroup();

        void onSubmit(List<OptionalGroupBody> list, List<CustomQuoteBean> beans);

        void onCreateNewGroup();
    }
}

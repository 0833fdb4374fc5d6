/*
 * Bottom-anchored dialog for choosing groups that stocks are added to. It has two tabs: a local
 * group list, shown in a RecyclerView through AddToGroupAdapter, and a PC group view hosted in a
 * child PcOptionalDataFragment. A caller builds it with newInstance, then sets the callback and
 * calls setGroupList before the view is created, because initView reads mGroups and mCustomData
 * once to build the adapter and decide whether the PC tab exists. Selection state lives on the
 * group and quote beans themselves. The submit and cover buttons gather the selected local groups
 * and pass them, with the PC data and a cover flag, to AddCallBack, then dismiss. isLocal records
 * which tab is showing and decides how "create group" is handled.
 */
package com.garriro.selection.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.GroupEditDialogFragment;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.adapter.AddToGroupAdapter;
import com.garriro.contract.optional.view.fragment.PcOptionalDataFragment;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.OptionalGroupBody;
import com.garriro.selection.R;
import com.garriro.selection.databinding.DialogStockSelectionAddToGroupBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Des： 选股添加分组弹框
 **/
public class StockSelectionAddToGroupDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "DaoManager>>";
    /**
     * Set in onCreateView and cleared in onDestroy, so view access is valid only between those two
     * calls.
     */
    private DialogStockSelectionAddToGroupBinding mBinding;

    /**
     * setGroupList refills this one list in place with clear and addAll, so the adapter and this
     * dialog keep working on the same list.
     */
    private List<OptionalGroupBody> mGroups;
    /**
     * Loaded in setGroupList from TBOptionalDataManager. When it is still null at initView, the PC
     * tab is hidden and pcFragment is never created.
     */
    private List<CustomQuoteBean> mCustomData;
    private AddToGroupAdapter mAdapter;
    private Window window;
    /**
     * Written only by selectedIndexChanged. It is true while the local group list is the visible
     * tab.
     */
    private boolean isLocal;
    /**
     * Created in initView only when mCustomData is non-null. The submit handler for creating a
     * group calls refreshData on it.
     */
    private PcOptionalDataFragment pcFragment;

    /**
     * The arguments Bundle is empty, so all data comes through setGroupList and setCallBack.
     */
    public static StockSelectionAddToGroupDialog newInstance() {
        Bundle args = new Bundle();
        StockSelectionAddToGroupDialog fragment = new StockSelectionAddToGroupDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onClick calls this without a null check, so it must be set before the create-group button in
     * the local tab or the submit and cover buttons can be used.
     */
    private AddCallBack mCallBack;

    public void setCallBack(AddCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removing the title is requested here, before the dialog's content view is installed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogStockSelectionAddToGroupBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists once super.onStart has run. It is given a transparent
        // background, bottom gravity and a slide animation.
        window = getDialog().getWindow();
        //使Dialog的背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置Dialog的进入和退出动画
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        //获取Dialog的布局属性
        WindowManager.LayoutParams windowParams = window.getAttributes();
        //Dialog的重心
        windowParams.gravity = Gravity.BOTTOM;
        // Stretches the window to the full display width in pixels, for example 1080 on a
        // 1080-pixel-wide screen.
        windowParams.width = getResources().getDisplayMetrics().widthPixels;
        //将属性设置给窗体
        window.setAttributes(windowParams);
    }

    private void initView() {
        // Lets the dialog show an empty list when setGroupList was never called.
        if (mGroups == null) {
            mGroups = new ArrayList<>();
        }
        mAdapter = new AddToGroupAdapter(mGroups, new AddToGroupAdapter.IItemManagerListener() {
            @Override
            public void onItemClicked(OptionalGroupBody group, int position) {
                // Flips the flag on the bean itself, so mGroups sees the change at once.
                // notifyItemChanged redraws only the clicked row.
                group.setIsSelected(!group.getIsSelected());
                mAdapter.notifyItemChanged(position);
            }
        });

        mBinding.rvGroup.setAdapter(mAdapter);
        mBinding.rvGroup.setLayoutManager(new LinearLayoutManager(getContext()));

        // The dialog always opens on the local tab.
        selectedIndexChanged(true);
        if (mCustomData == null) {
            mBinding.pcOptional.setVisibility(View.INVISIBLE);
        } else {
            FragmentManager manager = getChildFragmentManager();
            // PcOptionalDataFragment is built from mCustomData and placed into the fmPc container
            // through the child fragment manager.
            pcFragment = PcOptionalDataFragment.newInstance(mCustomData, true);
            manager.beginTransaction().replace(R.id.fmPc, pcFragment).commit();
        }

        mBinding.imgClose.setOnClickListener(this);
        mBinding.btnCreateGroup.setOnClickListener(this);
        mBinding.btnCover.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.localOptional.setOnClickListener(this);
        mBinding.pcOptional.setOnClickListener(this);
    }

    /**
     * 添加按钮是不是可用
     */
    private boolean isAddButtonStatus() {
        // Returns true if any local group or any PC quote bean is selected. For example, with no
        // local group selected and one PC quote selected, it returns true. Each loop keeps
        // scanning after a match, and the result is the same either way.
        boolean isAddButtonStatus = false;
        for (OptionalGroupBody group : mGroups) {
            if (group.getIsSelected()) {
                isAddButtonStatus = true;
            }
        }

        if (mCustomData != null) {
            for (CustomQuoteBean quoteBean : mCustomData) {
                if (quoteBean.isSelected()) {
                    isAddButtonStatus = true;
                }
            }
        }
        return isAddButtonStatus;
    }

    /**
     * Refreshes the local groups and reloads the PC data. Each group's member count is overwritten
     * with the size of its child list from TBOptionalDataManager. The selection flags of the PC
     * quotes and of their second-level groups are all reset to false, while the selection flags of
     * the local groups are left as they are.
     */
    public void setGroupList(List<OptionalGroupBody> groups) {
        if (mGroups == null) {
            mGroups = new ArrayList<>();
        } else {
            mGroups.clear();
        }
        for (OptionalGroupBody group : groups) {
            int total = TBOptionalDataManager.getInstance().getChildGroupById(group.getId()).size();
            group.setMember(total);
        }
        mGroups.addAll(groups);
        if (mAdapter != null) {
            // The adapter exists only after initView, so a call made earlier just fills mGroups
            // for initView to use.
            mAdapter.setOptionalGroupData(mGroups);
            mAdapter.notifyDataSetChanged();
        }

        mCustomData = TBOptionalDataManager.getInstance().getPCOptionalData();
        if (mCustomData == null) return;
        for (CustomQuoteBean quoteBean : mCustomData) {
            quoteBean.setSelected(false);
            for (TBGroupMemberBean secondGroup : quoteBean.getGroupMember()) {
                secondGroup.setSelected(false);
            }
        }
        Logger.i(TAG, "mCustomData>" + mCustomData.size());
    }

    /**
     * Counts the children of a group, returning 0 when TBOptionalDataManager gives back null.
     */
    private int getGroupTotal(long groupId) {
        List<OptionalChildrenBody> optionalChildrenList = TBOptionalDataManager.getInstance().getChildGroupById(groupId);
        if (optionalChildrenList != null) {
            return optionalChildrenList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) {
            dismiss();
        } else if (v.getId() == R.id.btn_create_group) {
            // In the local tab, creating a group is handed to the callback. In the PC tab, a
            // name-entry dialog opens on the activity's fragment manager.
            if (isLocal) {
                mCallBack.onCreateNewGroup();
            } else {
                getGroupEditDialogFragment().show(getActivity().getSupportFragmentManager(), "GroupEditDialogFragment");
            }
        } else if (v.getId() == R.id.btn_cover) {
            // Cover and submit run the same code and differ only in the cover flag. The callback
            // runs only if something is selected, but the dialog closes in every case. If only PC
            // quotes are selected, selectedGroups is passed as an empty list.
            List<OptionalGroupBody> selectedGroups = new ArrayList<>();
            for (OptionalGroupBody group : mGroups) {
                if (group.getIsSelected()) {
                    selectedGroups.add(group);
                }
            }
            if (isAddButtonStatus()) {
                mCallBack.onSubmit(selectedGroups, mCustomData, true);
            }
            dismiss();
        } else if (v.getId() == R.id.btn_submit) {
            List<OptionalGroupBody> selectedGroups = new ArrayList<>();
            for (OptionalGroupBody group : mGroups) {
                if (group.getIsSelected()) {
                    selectedGroups.add(group);
                }
            }
            if (isAddButtonStatus()) {
                mCallBack.onSubmit(selectedGroups, mCustomData, false);
            }
            dismiss();
        } else if (v.getId() == R.id.localOptional) {
            selectedIndexChanged(true);
        } else if (v.getId() == R.id.pcOptional) {
            selectedIndexChanged(false);
        }
    }

    /**
     * Builds the name-entry dialog with a title, a hint, an 8-character limit and a null group
     * body.
     */
    private GroupEditDialogFragment getGroupEditDialogFragment() {
        GroupEditDialogFragment dialogFragment = new GroupEditDialogFragment();
        dialogFragment.setTitle("创建分组");
        dialogFragment.setHintText("分组名称");
        dialogFragment.setTextLength(8);
        dialogFragment.setOptionalGroupBody(null);
        dialogFragment.setSubmitListener(new GroupEditDialogFragment.ISubmitInterface() {
            @Override
            public void submit(OptionalGroupBody newGroup, String str) {
                Logger.i(TAG, "新建分组》" + str);
                // Only the first quote bean with isFocus true is handled, because the return below
                // ends the loop. The new second-level group is appended with sortIndex equal to
                // the list size before the add, so 3 existing groups give index 3. Adding it
                // refreshes the PC fragment, notifies the callback and saves all of mCustomData as
                // JSON. A duplicate name only shows a toast.
                for (CustomQuoteBean quoteBean : mCustomData) {
                    if (quoteBean.isFocus()) {
                        List<TBGroupMemberBean> tbGroupMemberBeans = quoteBean.getGroupMember();
                        boolean status = true;
                        for (TBGroupMemberBean memberBean : tbGroupMemberBeans) {
                            if (memberBean.getSecondGroupName().equals(str)) {
                                //存在同名分组
                                status = false;
                                break;
                            }
                        }
                        if (status) {
                            TBGroupMemberBean bean = new TBGroupMemberBean();
                            bean.setSelected(false);
                            bean.setMember(new ArrayList<>());
                            bean.setSecondGroupName(str);
                            bean.setSortIndex(tbGroupMemberBeans.size());
                            tbGroupMemberBeans.add(bean);

                            pcFragment.refreshData(tbGroupMemberBeans);
                            mCallBack.onCreatePcGroup();

                            TBOptionalDataManager.getInstance().savePcOptional(new Gson().toJson(mCustomData), false);
                        } else {
                            TBToast.show("已存在同名分组");
                        }
                        return;
                    }
                }

            }

            @Override
            public void cancel() {
            }
        });
        return dialogFragment;
    }

    /**
     * Shows either rvGroup or fmPc and marks the matching tab view as selected. Both initView and
     * the tab clicks use this method.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }

    /**
     * Implemented by the host. onSubmit receives the selected local groups, the whole PC quote
     * list and whether the choice was cover (true) or submit (false).
     */
    public interface AddCallBack {
        void onCreateNewGroup();

        void onSubmit(List<OptionalGroupBody> selectedGroups, List<CustomQuoteBean> mCustomData, Boolean cover);

        void onCreatePcGroup();
    }
}

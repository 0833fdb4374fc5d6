/*
 * Lets the user pick a first-level and a second-level custom group and add the given contracts to
 * it, or branch off to create a new group. initView builds two lists from TBCustomDataManager: the
 * first-level names, and the second-level names of the selected first-level entry, with the first
 * entry of each preselected. Choosing a first-level entry rebuilds the second list; confirming
 * reads the selected pair, stores the contracts through addToCustomerOptional and reports to the
 * listener. In move mode a save checkbox appears whose state decides whether submit receives the
 * contracts or null.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.TbCustomerNameAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentAddOptionalBinding;
import com.garriro.tbleader.model.TBCustomDataManager;
import com.garriro.tbleader.model.bean.CustomerNameBean;
import com.garriro.tbleader.model.pb.ContractBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加到自选
 */
public class AddOptionalDialogFragment extends DialogFragment implements View.OnClickListener {

    private IDialogDismissListener iDialogDismissListener;
    private FragmentAddOptionalBinding binding;
    private String mName;
    private String mChildName;
    /**
     * The contracts to add, taken from the arguments in onCreateView; null when the factory was
     * given no list.
     */
    private List<ContractBean> mCodeBeanList;
    private TbCustomerNameAdapter stairNameAdapter;
    private List<CustomerNameBean> stairNameBeans;
    /**
     * Name of the first-level entry the user last tapped; only the first-level click handler sets
     * it.
     */
    private String currentStairGroupName;
    private List<CustomerNameBean> secondaryNameBeans;
    private TbCustomerNameAdapter secondaryNameAdapter;
    /**
     * Toggled by the save checkbox; when true, both the confirm button and setNewAddGroupSuccess
     * report null instead of the contract list.
     */
    private boolean isCheckedSave;
    /**
     * From the arguments; switches the title and whether the save checkbox is shown.
     */
    private boolean isMove;

    public void setDialogDismissListener(IDialogDismissListener iDialogDismissListener) {
        this.iDialogDismissListener = iDialogDismissListener;
    }

    /**
     * The list is cast to ArrayList to fit the bundle, so callers must pass an ArrayList or null;
     * a null list leaves the key out of the bundle.
     */
    public static AddOptionalDialogFragment newListInstance(List<ContractBean> codeBeanList, boolean isMove) {
        Bundle args = new Bundle();
        if (codeBeanList != null) {
            args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) codeBeanList);
        }
        args.putBoolean("keyBoolean",isMove);
        AddOptionalDialogFragment contractSelectionDialogFragment = new AddOptionalDialogFragment();
        contractSelectionDialogFragment.setArguments(args);


        return contractSelectionDialogFragment;

    }
        /**
         * Same as the two-argument factory, but also stores two names that onCreate reads into
         * mName and mChildName.
         */
        public static AddOptionalDialogFragment newListInstance(List<ContractBean> codeBeanList, boolean isMove,String name,String childName) {
        Bundle args = new Bundle();
        if (codeBeanList != null) {
            args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) codeBeanList);
        }
        args.putBoolean("keyBoolean",isMove);
        args.putString("INTENT_KEYflag",name);
        args.putString("index",childName);
        AddOptionalDialogFragment contractSelectionDialogFragment = new AddOptionalDialogFragment();
        contractSelectionDialogFragment.setArguments(args);


        return contractSelectionDialogFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMove = getArguments().getBoolean("keyBoolean");
        mName = getArguments().getString("INTENT_KEYflag");
        mChildName = getArguments().getString("index");

    }

    public interface IDialogDismissListener {
        void submit(List<ContractBean> codeBeanList);

        void newAddGroup(List<ContractBean> codeBeanList);

        void cancel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding = FragmentAddOptionalBinding.inflate(inflater);
        // getParcelableArrayList returns null here when the factory skipped a null list.
        mCodeBeanList = getArguments().getParcelableArrayList("object_list");
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Move mode shows the move-to-group title and the save checkbox; otherwise the
        // choose-group title is shown and the checkbox is hidden.
        if (isMove) {
            binding.tvTitle.setText(ResourceUtils.getString(R.string.contract_move_to_group));
            binding.checkSave.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText(ResourceUtils.getString(R.string.contract_selection_group));
            binding.checkSave.setVisibility(View.GONE);
        }
        stairNameBeans = new ArrayList<>();
        secondaryNameBeans = new ArrayList<>();
        List<String> groupBeans = TBCustomDataManager.getInstance().getFirstNameList();
        for (int i = 0; i < groupBeans.size(); i++) {
            stairNameBeans.add(new CustomerNameBean(groupBeans.get(i), false));
        }
        // Preselect the first first-level entry and load its second-level names so confirming
        // works without any tap; e.g. first-level names [A, B] select A and list A's second-level
        // names with the first of them selected.
        if (stairNameBeans.size()>0) {
            stairNameBeans.get(0).setSelected(true);
            List<String> list = TBCustomDataManager.getInstance().getSecondNameList(stairNameBeans.get(0).getName());
            for(int i=0;i<list.size();i++){
                secondaryNameBeans.add(new CustomerNameBean(list.get(i),false));
            }
            if (secondaryNameBeans.size()>0) {
                secondaryNameBeans.get(0).setSelected(true);
            }
        }

        // The handler leaves exactly one first-level entry selected, then replaces the
        // second-level entries with those of the new choice and selects the first. It uses
        // secondaryNameAdapter, which is assigned further down in initView, before any tap can
        // arrive.
        stairNameAdapter = new TbCustomerNameAdapter(stairNameBeans, new TbCustomerNameAdapter.IItemSelectedListener() {
            @Override
            public void itemSelected(CustomerNameBean customerNameBean, int position) {
                for (int i = 0; i < stairNameBeans.size(); i++) {
                    stairNameBeans.get(i).setSelected(false);
                }
                stairNameBeans.get(position).setSelected(true);
                currentStairGroupName = stairNameBeans.get(position).getName();
                secondaryNameBeans.clear();
                // 刷新二级分组名称
                List<String> list = TBCustomDataManager.getInstance().getSecondNameList(currentStairGroupName);
                for(int i=0;i<list.size();i++){
                    secondaryNameBeans.add(new CustomerNameBean(list.get(i),false));
                }
                if (secondaryNameBeans.size()>0) {
                    secondaryNameBeans.get(0).setSelected(true);
                }
                // Both adapters get their lists again so the changed selection and the new
                // second-level entries are shown.
                stairNameAdapter.setTbCustomerData(stairNameBeans);
                secondaryNameAdapter.setTbCustomerData(secondaryNameBeans);
            }
        });
        binding.rvStairName.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvStairName.setAdapter(stairNameAdapter);


        secondaryNameAdapter = new TbCustomerNameAdapter(secondaryNameBeans, new TbCustomerNameAdapter.IItemSelectedListener() {
            @Override
            public void itemSelected(CustomerNameBean customerNameBean, int position) {
                // Clear every second-level selection before marking the tapped one, so a single
                // entry stays selected.
                for (int i = 0; i < secondaryNameBeans.size(); i++) {
                    secondaryNameBeans.get(i).setSelected(false);
                }
                secondaryNameBeans.get(position).setSelected(true);
                secondaryNameAdapter.setTbCustomerData(secondaryNameBeans);
            }
        });
        binding.rvSecondaryName.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvSecondaryName.setAdapter(secondaryNameAdapter);

        binding.btnNewAdd.setOnClickListener(this);
        binding.btnMakeSure.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.checkSave.setOnClickListener(this);
    }

    /**
     * 新建成功后提交
     */
    public void setNewAddGroupSuccess() {
        // Reports submit(null) only when a listener is set and the save checkbox is selected; in
        // every other case the call does nothing.
        if (iDialogDismissListener != null) {
            if (isCheckedSave) {
                iDialogDismissListener.submit(null);
            }
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_new_add:
                // Hands the contracts to the host for new-group creation and closes this dialog
                // without storing anything.
                iDialogDismissListener.newAddGroup(mCodeBeanList);
                dismiss();
                break;
            case R.id.btn_make_sure:
                // Take the first selected first-level name; the loop stops at the first match, and
                // if nothing is selected the empty default is passed on.
                String firstName = "";
                for(int i=0;i<stairNameBeans.size();i++){
                    if (stairNameBeans.get(i).isSelected()) {
                        firstName = stairNameBeans.get(i).getName();
                        break;
                    }
                }
                String secondName = "";
                // With no break this keeps the last selected entry, which is the only one because
                // the click handlers select one at a time.
                for(int i = 0;i<secondaryNameBeans.size();i++){
                    if (secondaryNameBeans.get(i).isSelected()) {
                        secondName = secondaryNameBeans.get(i).getName();
                    }
                }
                // The contracts are stored before the listener runs, so the host already sees the
                // updated groups inside submit.
                TBCustomDataManager.getInstance().addToCustomerOptional(firstName,secondName,mCodeBeanList);
                if (iDialogDismissListener != null) {
                    // With save checked the host receives null; unchecked, it receives the same
                    // contracts just stored.
                    if (isCheckedSave) {
                        iDialogDismissListener.submit(null);
                    } else {
                        iDialogDismissListener.submit(mCodeBeanList);
                    }
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                if (iDialogDismissListener != null) {
                    iDialogDismissListener.cancel();
                }
                dismiss();
                break;
            case R.id.check_save:
                // The checkbox is a plain view whose selected state mirrors isCheckedSave; each
                // tap flips both.
                isCheckedSave = !isCheckedSave;
                binding.checkSave.setSelected(isCheckedSave);
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release the binding after the view is destroyed so no stale view references remain.
        binding = null;
    }
}

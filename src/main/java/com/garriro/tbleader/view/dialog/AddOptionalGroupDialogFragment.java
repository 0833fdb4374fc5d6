/*
 * Collects a first-level and a second-level group name, validates them, and either creates a new
 * group or adds the second level under a given first level, placing the given contracts in it.
 * When the factory passes a first-level name, the first field is filled and locked and only the
 * second-level name is checked for duplicates. The submit handler runs its checks in order and
 * stops at the first failure with a toast; on success it calls TBCustomDataManager and then
 * reports both names to the listener.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentAddOptionalGroupBinding;
import com.garriro.tbleader.model.TBCustomDataManager;
import com.garriro.tbleader.model.pb.ContractBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加分组dialog
 */
public class AddOptionalGroupDialogFragment extends DialogFragment {

    private IDialogDismissListener iDialogDismissListener;
    private FragmentAddOptionalGroupBinding binding;
    private String stairName;
    private List<ContractBean> mCodeBeanList;

    public void setDialogDismissListener(IDialogDismissListener iDialogDismissListener) {
        this.iDialogDismissListener = iDialogDismissListener;
    }

    /**
     * Keys are put only for a non-empty name and a non-null list; the list must be an ArrayList
     * because of the cast.
     */
    public static AddOptionalGroupDialogFragment newListInstance(String name, List<ContractBean> codeBeanList) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(name)) {
            args.putString("INTENT_KEYflag", name);
        }
        if (codeBeanList != null) {
            args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) codeBeanList);
        }
        AddOptionalGroupDialogFragment contractSelectionDialogFragment = new AddOptionalGroupDialogFragment();
        contractSelectionDialogFragment.setArguments(args);


        return contractSelectionDialogFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either value is null when the factory left its key out.
        stairName = getArguments().getString("INTENT_KEYflag");
        mCodeBeanList = getArguments().getParcelableArrayList("object_list");
    }

    public interface IDialogDismissListener {
        /**
         * newSave carries the result of createNewGroup and is false whenever a first-level name
         * was given.
         */
        void submit(String stairName,String secondaryName,boolean newSave);

        void cancel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding = FragmentAddOptionalGroupBinding.inflate(inflater);
        // A missing contract list becomes an empty one so the data manager calls below receive a
        // list.
        if (mCodeBeanList == null) {
            mCodeBeanList = new ArrayList<>();
        }
        // A given first-level name is shown with the field disabled, so the text read on submit
        // equals stairName.
        if (!TextUtils.isEmpty(stairName)) {
            binding.editStairText.setText(stairName);
            binding.editStairText.setEnabled(false);
        }
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stairGroupNameStr = binding.editStairText.getText().toString();
                if (TextUtils.isEmpty(stairGroupNameStr)) {
                    TBToast.show(ResourceUtils.getString(R.string.new_add_group_name_alert));
                    return;
                }
                // 有形参stairName说明是在分组下弹出，即一级分组页面下弹出；则直接添加到二级分组名称输入框；否则，直接提交一级分组名称，判断是否存在。
                if((stairName==null || stairName.isEmpty()) && TBCustomDataManager.getInstance().alreadyExist(stairGroupNameStr)){
                    // This first-level duplicate check applies only without a given stairName,
                    // since otherwise the entry is added under that given name.
                    TBToast.show(ResourceUtils.getString(R.string.new_add_group_name_already_exist));
                    return;
                }
                String secondaryGroupNameStr = binding.editSecondaryText.getText().toString();
                if (TextUtils.isEmpty(secondaryGroupNameStr)) {
                    TBToast.show(ResourceUtils.getString(R.string.new_add_group_name_secondary_alert));
                    return;
                }
                // The second-level name must not already exist under the chosen first level, in
                // both modes.
                if (TBCustomDataManager.getInstance().secondAlreadyExist(stairGroupNameStr,secondaryGroupNameStr)) {
                    TBToast.show(ResourceUtils.getString(R.string.new_add_group_name_already_exist));
                    return;
                }
                // 字符串不超过10
                if (stairGroupNameStr.length()>10 || secondaryGroupNameStr.length()>10) {
                    // Checked after the duplicate lookups; length counts Java chars, so a
                    // 10-character name passes and an 11-character one gets this toast.
                    TBToast.show("名称需小于10个字符");
                    return;
                }
                // 一级、二级分组名称存在，则把合约加入这个分组下
                boolean newGroup = false;
                // With no given first-level name both levels are created and createNewGroup's
                // result kept; otherwise the contracts go under the given first level and newGroup
                // stays false.
                if (TextUtils.isEmpty(stairName)) {
                    newGroup = TBCustomDataManager.getInstance().createNewGroup(stairGroupNameStr, secondaryGroupNameStr,mCodeBeanList);
                } else {
                    TBCustomDataManager.getInstance().addToCustomerOptional(stairName,secondaryGroupNameStr,mCodeBeanList);
                }
                if (iDialogDismissListener != null) {
                    // Both names come from the text fields, so with a locked first field the first
                    // argument equals stairName.
                    iDialogDismissListener.submit(stairGroupNameStr, secondaryGroupNameStr,newGroup);
                }
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel notifies the host before closing; nothing is stored.
                if (iDialogDismissListener != null) {
                    iDialogDismissListener.cancel();
                }
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

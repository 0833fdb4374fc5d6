/*
 * Lets the user turn on any of four kinds of related contracts to add, and reports the choice
 * together with a remembered checkbox state. The factory puts the quote bean, a contract list, a
 * card index and a flag into the arguments, and onCreate reads only the list back. Each of the
 * four rows flips its own boolean and mirrors it on its icon. Submit forwards all four flags plus
 * isCheck to the listener when at least one flag is on, and otherwise shows a toast and keeps the
 * dialog open. The checkbox value is stored under "saveStock" and is shown only when the list has
 * entries.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentOptionalAutoAddDialogBinding;
import com.garriro.tbleader.model.bean.CustomQuoteBean;
import com.garriro.tbleader.model.bean.FutureMemberBean;
import com.garriro.tbleader.model.pb.ContractBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 添加股票自动添加到自选
 */
public class OptionalAutoAddDialogFragment extends DialogFragment implements View.OnClickListener {
    private FragmentOptionalAutoAddDialogBinding binding;
    /**
     * 是否添加指数
     */
    private boolean addZhishu;
    /**
     * 是否添加连续
     */
    private boolean addLianxu;
    /**
     * 是否添加主力
     */
    private boolean addZhuli;

    private CustomQuoteBean customQuoteBean;
    /**
     * 添加到自定义
     */
    private List<FutureMemberBean> stockMembers;
    /**
     * 添加次主力
     */
    private boolean addCizhuli;
    private boolean isCheck;

    private IAutoAddSubmitInterface autoAddListener;

    public void setAutoAddListener(IAutoAddSubmitInterface autoAddListener) {
        this.autoAddListener = autoAddListener;
    }

    public interface IAutoAddSubmitInterface {
        void onSubmitClicked(boolean addZhishu, boolean addLianxu, boolean addZhuli,boolean addCizhuli, boolean isCheck);
    }

    public static OptionalAutoAddDialogFragment getAutoAddDialogInstance(CustomQuoteBean object, int cardIndex, boolean isAddStock, List<ContractBean> contractBeans) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", object);
        if (null != contractBeans) {
            // The cast requires the caller to pass an ArrayList; any other List implementation
            // throws ClassCastException here. A null list is simply left out of the bundle.
            bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) contractBeans);
        }
        bundle.putInt("index", cardIndex);
        bundle.putBoolean("keyBoolean", isAddStock);
        OptionalAutoAddDialogFragment dialogFragment = new OptionalAutoAddDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields null when the factory got a null list, which initView treats the same as an empty
        // one.
        stockMembers = getArguments().getParcelableArrayList("object_list");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding = FragmentOptionalAutoAddDialogBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * Runs on every view creation, so all four toggles restart as off. isCheck restarts from the
     * stored preference, which defaults to true when never written.
     */
    private void initView() {
        addZhishu = false;
        addLianxu = false;
        addZhuli = false;
        addCizhuli = false;
        isCheck = SharedPreferenceHelper.getBoolean("saveStock", true);
        binding.cbStock.setChecked(SharedPreferenceHelper.getBoolean("saveStock", true));
        // Each change is written to preferences at once, so the stored value changes even if the
        // dialog is later closed without submitting.
        binding.cbStock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
                SharedPreferenceHelper.putBoolean("saveStock", isChecked);
            }
        });
        // A null or empty list hides both the checkbox and its hint, but isCheck still carries the
        // stored value into the submit callback.
        if (stockMembers == null || stockMembers.size() == 0) {
            binding.cbStock.setVisibility(View.GONE);
            binding.tvHint.setVisibility(View.GONE);
        } else {
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.cbStock.setVisibility(View.VISIBLE);
        }
        binding.rlZhiShu.setOnClickListener(this);
        binding.rlLianXu.setOnClickListener(this);
        binding.rlZhuLi.setOnClickListener(this);
        binding.rlCiZhuLi.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding does not outlive the view it was inflated for.
        binding = null;
    }

    @Override
    public void onClick(View v) {
        // Each row tap inverts its flag and sets the icon's selected state to match, so two taps
        // return a row to off.
        switch (v.getId()) {
            case R.id.rl_zhi_shu:
                addZhishu = !addZhishu;
                binding.imgZhiShuCheck.setSelected(addZhishu);
                break;
            case R.id.rl_lian_xu:
                addLianxu = !addLianxu;
                binding.imgLianXuCheck.setSelected(addLianxu);
                break;
            case R.id.rl_zhu_li:
                addZhuli = !addZhuli;
                binding.imgZhuLiCheck.setSelected(addZhuli);
                break;
            case R.id.rl_ci_zhu_li:
                addCizhuli = !addCizhuli;
                binding.imgCiZhuLiCheck.setSelected(addCizhuli);
                break;
            case R.id.btn_submit:
                // For example, with only the main-contract row on, the listener gets (false,
                // false, true, false, isCheck) and the dialog closes. With every row off, only the
                // toast appears.
                if (addZhishu||addLianxu|| addZhuli || addCizhuli){
                    if (null != autoAddListener) {
                        autoAddListener.onSubmitClicked(addZhishu, addLianxu, addZhuli,addCizhuli, isCheck);
                    }
                    // Unlike dismiss, this still closes the dialog when the host's state has
                    // already been saved.
                    dismissAllowingStateLoss();
                }else{
                    TBToast.show(ResourceUtils.getString(R.string.select_optional_group_is_null));
                }
                break;
        }
    }
}

/*
 * Shows a bottom-docked dialog that lists trading accounts and lets the user toggle each one. The
 * list can be set through setAccountData before or after the view exists. initView builds the
 * adapter from whatever list is held at that time. Confirm needs at least one selected account; it
 * then reports the cbUsable checkbox state through the callback and closes. The multiple-setting
 * button only forwards to the callback.
 */
package com.garriro.pcmonitor.widget;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.util.TBToast;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.TradeAccountSelectedAdapter;
import com.garriro.pcmonitor.databinding.DialogAccountSelectedFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class PCAccountSelectedDialogFragment extends DialogFragment implements View.OnClickListener {

    private DialogAccountSelectedFragmentBinding mBinding;
    private TradeAccountSelectedAdapter selectedAdapter;
    /**
     * This is the list shown and scanned on confirm. If setAccountData has not supplied one by the
     * time initView runs, an empty list is used.
     */
    private List<TbQuantAccountBean> mAccounts;

    private ISettingCallBack iCall;

    private Window window;

    public PCAccountSelectedDialogFragment() {
    }

    public static PCAccountSelectedDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        PCAccountSelectedDialogFragment fragment = new PCAccountSelectedDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setISettingCallBack(ISettingCallBack iCall) {
        this.iCall = iCall;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed here because requestWindowFeature must come before the dialog's
        // content is set, and that happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogAccountSelectedFragmentBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart. It gets a transparent background and a bottom slide
        // animation, and is docked at the bottom at the full screen width in pixels.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
    }

    private void initView() {
        // The fallback empty list keeps the adapter and the confirm loop working on a non-null
        // list.
        if (mAccounts == null) {
            mAccounts = new ArrayList<>();
        }
        selectedAdapter = new TradeAccountSelectedAdapter(mAccounts, new TradeAccountSelectedAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(TbQuantAccountBean bean, int position) {
                // A tap flips this account's selection and redraws only its row.
                bean.setSelected(!bean.isSelected());
                selectedAdapter.notifyItemChanged(position);
            }
        });
        mBinding.tvMakeSure.setOnClickListener(this);
        mBinding.tvMultipleSetting.setOnClickListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvContent.setAdapter(selectedAdapter);
    }

    /**
     * Called before the view exists, this only stores the list for initView. Called afterwards, it
     * also pushes the list into the live adapter.
     */
    public void setAccountData(List<TbQuantAccountBean> data) {
        mAccounts = data;
        if (selectedAdapter != null) {
            selectedAdapter.setAccountList(mAccounts);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvMakeSure) {
            boolean haveCheck = false;
            // The loop does not stop at the first match. The result is still just whether any
            // account is selected.
            for (TbQuantAccountBean accountBean : mAccounts) {
                if (accountBean.isSelected()) {
                    haveCheck = true;
                }
            }
            if (haveCheck) {
                // The callback gets only the checkbox state. Which accounts were picked stays in
                // the beans' selected flags.
                iCall.settingCallBack(mBinding.cbUsable.isChecked());
                dismiss();
            } else {
                TBToast.show("至少选择一个账户");
            }
        } else if (id == R.id.tvMultipleSetting) {
            // Multiple setting is forwarded without closing the dialog.
            iCall.accountMultipleSetting();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public interface ISettingCallBack {
        void settingCallBack(boolean isChecked);

        void accountMultipleSetting();
    }


}

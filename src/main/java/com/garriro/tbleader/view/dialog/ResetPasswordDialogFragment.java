/*
 * Presents a password-reset dialog that shows a user name passed in through arguments, checks two
 * password fields, and hands an accepted password to an ISettingListener. newListInstance stores
 * the name under the "INTENT_KEYflag" key, onCreate reads it back, and onCreateView inflates the
 * binding and fills the name label. Both buttons go through onViewClicked, which either dismisses
 * and reports cancel, or validates the input and reports submit. It extends the platform
 * android.app.DialogFragment rather than the AndroidX one.
 */
package com.garriro.tbleader.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentResetPasswordDialogBinding;

public class ResetPasswordDialogFragment extends DialogFragment {

    private FragmentResetPasswordDialogBinding mBinding;
    private ISettingListener settingListener;
    private String userName;

    public void setSettingListener(ISettingListener settingListener) {
        this.settingListener = settingListener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the name stored by newListInstance; when no key was stored getString gives
        // null, which initView then skips.
        userName = getArguments().getString("INTENT_KEYflag");
    }

    public static ResetPasswordDialogFragment newListInstance(String userName) {
        ResetPasswordDialogFragment fragment = new ResetPasswordDialogFragment();
        Bundle bundle = new Bundle();
        // A null or empty name is left out of the bundle, so the name label keeps whatever text
        // the layout gives it.
        if (!TextUtils.isEmpty(userName)) {
            bundle.putString("INTENT_KEYflag", userName);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentResetPasswordDialogBinding.inflate(inflater);

        // Both buttons share onViewClicked, which tells them apart by view id.
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        if (!TextUtils.isEmpty(userName)) {
            mBinding.tvUserName.setText(userName);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // On cancel the dialog is dismissed before the listener hears about it, the
                // reverse of the submit order below.
                dismiss();
                settingListener.cancel();
                break;
            case R.id.btn_submit:
                // Checks run in order: the first field must be non-empty and at least 6
                // characters, then the confirm field under the same rule, then the two must be
                // equal. The first failure shows a toast and returns, so the dialog stays open.
                // For example "abc123" and "abc124" pass both length checks but stop at the
                // equality check.
                String password = mBinding.editPassword.getText().toString();
                if (TextUtils.isEmpty(password) || password.length() < 6) {
                    TBToast.show("请输入密码，且不小于6位");
                    return;
                }
                String passwordAgain = mBinding.editPasswordAgain.getText().toString();
                if (TextUtils.isEmpty(passwordAgain) || passwordAgain.length() < 6) {
                    TBToast.show("请输入确认密码，且不小于6位");
                    return;
                }
                if (!password.equals(passwordAgain)) {
                    TBToast.show("两次输入密码不一致");
                    return;
                }
                // Only input that passed all three checks reaches the listener, and it is called
                // before the dialog closes.
                settingListener.submit(password);
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /**
     * submit receives the text of the first field, which is already at least 6 characters and
     * equal to the confirmation.
     */
    public interface ISettingListener {
        void cancel();

        void submit(String password);
    }
}

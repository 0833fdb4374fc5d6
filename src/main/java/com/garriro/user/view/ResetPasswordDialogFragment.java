/*
 * Shows a dialog that asks for a new password twice and passes it to a listener set by the caller.
 * newListInstance stores an optional user name in the arguments, onCreate reads it back, and
 * initView shows it when it is present. Submit checks both fields, calls ISettingListener.submit
 * with the password and dismisses; cancel dismisses and then calls cancel. setSettingListener has
 * to be called before either button is tapped, since the listener is used without a null check.
 */
package com.garriro.user.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.garriro.common.util.TBToast;
import com.garriro.user.R;
import com.garriro.user.databinding.FragmentResetPasswordDialogBinding;

/**
 * 重置密码对话框
 */
public class ResetPasswordDialogFragment extends DialogFragment {
    private FragmentResetPasswordDialogBinding mBinding;
    private ISettingListener settingListener;
    private String userName;

    /**
     * Callback for the dialog's result. submit receives the confirmed password, and cancel is
     * called after the dialog closes.
     */
    public interface ISettingListener {
        void submit(String psw);

        void cancel();
    }

    public void setSettingListener(ISettingListener settingListener) {
        this.settingListener = settingListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newListInstance. When the name given there was empty, the
        // key is absent and userName stays null.
        userName = getArguments().getString("INTENT_KEYflag");
    }

    public static ResetPasswordDialogFragment newListInstance(String userName) {
        ResetPasswordDialogFragment fragment = new ResetPasswordDialogFragment();
        Bundle args = new Bundle();
        // An empty name is not stored, so initView leaves the name view as the layout defines it.
        if (!TextUtils.isEmpty(userName)) {
            args.putString("INTENT_KEYflag", userName);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //消除背景色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentResetPasswordDialogBinding.inflate(inflater);
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        initView();
        return mBinding.getRoot();
    }

    /**
     * 初始化方法
     */
    private void initView() {
        if (!TextUtils.isEmpty(userName)) {
            mBinding.tvUserName.setText(userName);
        }
    }

    /**
     * view的拦截点击事件函数
     */
    public void onViewClicked(View view) {
        // Each field must be at least six characters long and both must match; any failure shows a
        // toast and keeps the dialog open.
        int viewId = view.getId();
        if (viewId == R.id.btn_submit) {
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

            // The listener gets the password before the dialog dismisses; on cancel the order is
            // reversed.
            settingListener.submit(password);
            dismiss();
        } else if (viewId == R.id.btn_cancel) {
            dismiss();
            settingListener.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared once the view is destroyed and rebuilt in onCreateView if the
        // view is created again.
        mBinding = null;
    }
}

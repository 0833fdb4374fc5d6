/*
 * Builds the bind dialog from two strings passed in the fragment arguments, checks that the phone
 * and code fields are filled, and hands the actual work to the listener set through
 * setSettingListener. Tapping the code button disables it until the caller calls setViewType with
 * zero or less, so the caller owns the countdown. Submitting calls doPhoneBind and closes the
 * dialog at once, without waiting for a result.
 */
package com.garriro.user.view;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.user.R;
import com.garriro.user.databinding.FragmentPhoneBindDialogBinding;

/**
 * Dialog that binds (or changes) the phone number of the account of a WeChat login: shows the
 * account and WeChat name, takes the new number and its SMS code. The code request and the bind go
 * to IBindSettingListener; the caller drives the resend countdown through setViewType.
 */
public class PhoneBindDialogFragment extends DialogFragment {
    private FragmentPhoneBindDialogBinding mBinding;
    private IBindSettingListener iListener;
    private String name;
    private String nickname;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; its data come
     * back from the arguments, not from fields.
     */
    public PhoneBindDialogFragment() {
    }

    /**
     * The values are stored in the arguments Bundle under "INTENT_KEYflag" and "link", and
     * onCreate reads them back, so they survive recreation. A null name or nickname shows as an
     * empty field.
     */
    public static PhoneBindDialogFragment newDialogInstance(String name, String nickname) {
        PhoneBindDialogFragment f = new PhoneBindDialogFragment();
        Bundle args = new Bundle();
        args.putString("INTENT_KEYflag", name);
        args.putString("link", nickname);
        f.setArguments(args);
        return f;
    }

    /**
     * Must be called before the user taps either button, because both click handlers call the
     * listener without a null check.
     */
    public void setSettingListener(IBindSettingListener listener) {
        this.iListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name = getArguments().getString("INTENT_KEYflag");
        nickname = getArguments().getString("link");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background leaves only the layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentPhoneBindDialogBinding.inflate(inflater, container, false);
        mBinding.tvTitle.setText("绑定手机");
        mBinding.editName.setText(TextUtils.isEmpty(name) ? "" : name);
        mBinding.editPassword.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
        mBinding.tvGetCode.setOnClickListener(v -> {
            String phone = mBinding.editPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                TBToast.show("请输入手机号码");
                return;
            }
            // The button is disabled before the request so repeated taps cannot send several
            // codes; only setViewType turns it back on.
            mBinding.tvGetCode.setEnabled(false);
            iListener.getCode(phone);
        });
        mBinding.btnSubmit.setOnClickListener(v -> {
            String phone = mBinding.editPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                TBToast.show("请输入手机号码");
                return;
            }
            String code = mBinding.editVerificationCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                TBToast.show("请输入验证码");
                return;
            }
            // The dialog is dismissed right after handing over, so any error from the bind has to
            // be shown by the listener.
            iListener.doPhoneBind(phone, code);
            dismiss();
        });
        mBinding.btnCancel.setOnClickListener(v -> dismiss());
        return mBinding.getRoot();
    }

    /**
     * Resend countdown: a positive time shows "N s" and keeps the button disabled; 0 or less
     * restores it.
     */
    public void setViewType(int leftTime) {
        // Calls made before onCreateView has built the views are ignored.
        if (mBinding == null) {
            return;
        }
        if (leftTime <= 0) {
            mBinding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
            mBinding.tvGetCode.setEnabled(true);
        } else {
            mBinding.tvGetCode.setEnabled(false);
            // For example, setViewType(59) shows "59 s".
            mBinding.tvGetCode.setText(leftTime + " s");
        }
    }

    public interface IBindSettingListener {
        void doPhoneBind(String phone, String code);

        void getCode(String phone);
    }
}

/*
 * Shows a dialog that confirms account deregistration with a phone number and a verification code.
 * newDialogInstance stores name and phone in the arguments, and onCreate reads them back.
 * onCreateView inflates the view binding, sends the cancel, submit and get-code views to
 * onViewClicked, and prefills name and phone. The caller supplies an IBindSettingListener that
 * requests the code and performs the deregistration, and it drives the countdown through
 * setViewType while the view exists.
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
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.user.R;
import com.garriro.user.databinding.FragmentUnRegisterDialogBinding;

public class UnRegisterDialogFragment extends DialogFragment {

    private IBindSettingListener iListener;
    private String name;
    private String code;
    private String phone;
    /**
     * Holds the inflated views from onCreateView until onDestroyView sets it to null; setViewType
     * and onViewClicked must only run in between.
     */
    private FragmentUnRegisterDialogBinding mBinding;

    public UnRegisterDialogFragment() {
    }

    public void setSettingListener(IBindSettingListener iBindSettingListener) {
        this.iListener = iBindSettingListener;
    }

    /**
     * The phone is stored under the key "link"; empty values are left out, so onCreate reads null
     * for them.
     */
    public static UnRegisterDialogFragment newDialogInstance(String name,String phone) {
        UnRegisterDialogFragment f = new UnRegisterDialogFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(name)) {
            args.putString("INTENT_KEYflag", name);
        }
        if (!TextUtils.isEmpty(phone)) {
            args.putString("link", phone);
        }
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name = getArguments().getString("INTENT_KEYflag");
        phone = getArguments().getString("link");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentUnRegisterDialogBinding.inflate(inflater);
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
        mBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
     mBinding.editName.setText(TBTextUtils.getTextWithDefault(name));
     mBinding.editPhone.setText(TBTextUtils.getTextWithDefault(phone));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        mBinding = null;
    }


    /**
     * For example, leftTime 30 shows a disabled "30 s", while zero or below restores the label;
     * this is the only call that re-enables the link after a get-code tap.
     */
    public void setViewType(int leftTime) {
        if (leftTime <= 0) {
            mBinding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
            mBinding.tvGetCode.setEnabled(true);
        } else {
            mBinding.tvGetCode.setEnabled(false);
            mBinding.tvGetCode.setText(leftTime + " s");
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_get_code) {
            // A tapped number replaces the phone from the arguments, and it must pass both the
            // empty check and Utils.matchPhoneNumFormat before a code is requested.
            phone = mBinding.editPhone.getText().toString();
            if (TextUtils.isEmpty(phone)||!Utils.matchPhoneNumFormat(phone)) {
                TBToast.show("请输入正确的手机号码");
                return;
            }
            mBinding.tvGetCode.setEnabled(false);
            iListener.getCode(phone);
        } else if (id == R.id.btn_submit) {
            code = mBinding.editVerificationCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                TBToast.show("请输入验证码");
                return;
            }
            // Only a non-empty code is checked here. Phone is still the argument value unless
            // get-code was tapped, and the dialog closes right after handing off without waiting
            // for a result.
            iListener.doUnRegister(phone, code);
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    public interface IBindSettingListener {
        void doUnRegister(String  phone, String code);

        void getCode(String phoneNumber);

    }


}

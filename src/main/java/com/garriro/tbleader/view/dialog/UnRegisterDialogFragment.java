/*
 * Dialog for unregistering an account: it shows the name and phone passed to newDialogInstance and
 * asks the host, through IBindSettingListener, to send a verification code. Once a code is typed,
 * it hands the phone and code to the listener and closes. The arguments travel in a Bundle so
 * onCreate can read them back into fields. The view binding exists only from onCreateView to
 * onDestroyView, and the host drives the get-code button's countdown by calling setViewType during
 * that window.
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
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentUnRegisterDialogBinding;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.util.Utils;

public class UnRegisterDialogFragment extends DialogFragment  {

    private String name;
    private String phone;
    private String code;

    private FragmentUnRegisterDialogBinding mBinding;
    private IBindSettingListener iListener;

    public void setSettingListener(IBindSettingListener listener) {
        this.iListener = listener;
    }

    public static UnRegisterDialogFragment newDialogInstance(String name,String phone) {
        UnRegisterDialogFragment mDialogFragment = new UnRegisterDialogFragment();
        Bundle bundle = new Bundle();
        // Empty or null values are left out of the Bundle, so onCreate reads null for them.
        if (!TextUtils.isEmpty(name)) {
            bundle.putString("INTENT_KEYflag", name);
        }
        if (!TextUtils.isEmpty(phone)) {
            bundle.putString("link", phone);
        }
        mDialogFragment.setArguments(bundle);
        return mDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name = getArguments().getString("INTENT_KEYflag");
        phone = getArguments().getString("link");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout's own drawing show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentUnRegisterDialogBinding.inflate(inflater);
        // All three clickable views share onViewClicked, which dispatches on the view id.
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
        mBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // Both values pass through getTextWithDefault before display, since either may be null
        // when its argument was empty.
        mBinding.editName.setText(TBTextUtils.getTextWithDefault(name));
        mBinding.editPhone.setText(TBTextUtils.getTextWithDefault(phone));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /**
     * A positive value shows a countdown, for example 5 becomes "5 s", with the button disabled.
     * Zero or less restores the get-code text and enables the button again. Callers must only call
     * this while the binding exists.
     */
    public void setViewType(int i) {
        if (i <= 0) {
            mBinding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
            mBinding.tvGetCode.setEnabled(true);
        } else {
            mBinding.tvGetCode.setEnabled(false);
            mBinding.tvGetCode.setText(i + " s");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Submit sends the phone field as last assigned: the argument value, or the number
                // read when a code was last requested.
                code = mBinding.editVerificationCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    TBToast.show("请输入验证码");
                    return;
                }
                iListener.doUnRegister(phone,code);
                dismiss();
                break;
            case R.id.tv_get_code:
                // The phone is re-read from the edit box, so a corrected number replaces the
                // argument and is the one later sent with doUnRegister.
                phone = mBinding.editPhone.getText().toString();
                if (TextUtils.isEmpty(phone) || !Utils.matchPhoneNumFormat(phone)) {
                    TBToast.show("请输入正确的手机号码");
                    return;
                }
                // The button is disabled before the request so repeated taps do not ask again. It
                // stays disabled until setViewType is called with zero or less.
                mBinding.tvGetCode.setEnabled(false);
                iListener.getCode(phone);
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    public interface IBindSettingListener {
        void getCode(String phone);
        void doUnRegister(String phone,String code);
    }
}

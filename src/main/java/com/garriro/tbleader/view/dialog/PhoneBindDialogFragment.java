/*
 * Collects a phone number and verification code in a dialog with a transparent window and hands
 * them to an IBindSettingListener. Two optional arguments prefill the name and the second field,
 * and the second row is hidden when no link is given. Tapping tv_get_code checks the number's
 * format, remembers it, disables the button and asks the listener to send a code. The host then
 * drives the countdown label through setViewType. Submit needs a code and a remembered number,
 * passes both to doPhoneBind and dismisses, while cancel only dismisses.
 */
package com.garriro.tbleader.view.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentPhoneBindDialogBinding;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.util.Utils;

public class PhoneBindDialogFragment extends DialogFragment {

    private FragmentPhoneBindDialogBinding mBinding;
    private IBindSettingListener iListener;
    /**
     * name and wx come from the arguments "INTENT_KEYflag" and "link". An empty value is never
     * stored in the Bundle, so the field is null in that case.
     */
    private String name;
    private String wx;
    private String phone;
    private String code;

    public void setSettingListener(IBindSettingListener iListener) {
        this.iListener = iListener;
    }

    public static PhoneBindDialogFragment newDialogInstance(String name, String link) {
        PhoneBindDialogFragment fragment = new PhoneBindDialogFragment();
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(name)) {
            bundle.putString("INTENT_KEYflag", name);
        }
        if (!TextUtils.isEmpty(link)) {
            bundle.putString("link", link);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newDialogInstance always sets a Bundle, so getArguments is non-null for fragments built
        // through it.
        name = getArguments().getString("INTENT_KEYflag");
        wx = getArguments().getString("link");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mBinding = FragmentPhoneBindDialogBinding.inflate(inflater);
        mBinding.btnCancel.setOnClickListener(this::onViewClicked);
        mBinding.btnSubmit.setOnClickListener(this::onViewClicked);
        mBinding.tvGetCode.setOnClickListener(this::onViewClicked);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.editName.setText(TBTextUtils.getTextWithDefault(name));
        mBinding.editPassword.setText(TBTextUtils.getTextWithDefault(wx));
        // The second row is shown only when a link was given; a link of "" or null hides it.
        if (TextUtils.isEmpty(wx)) {
            mBinding.llUserPassword.setVisibility(View.GONE);
        } else {
            mBinding.llUserPassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /**
     * Lets the host drive the resend countdown. A viewType of 0 or below restores the label and
     * enables the button, while any positive value, such as 45, shows "45 s" with the button
     * disabled. It is only valid between onCreateView and onDestroyView, since mBinding is null
     * outside that span.
     */
    public void setViewType(int viewType) {
        if (viewType <= 0) {
            mBinding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
            mBinding.tvGetCode.setEnabled(true);
        } else {
            mBinding.tvGetCode.setEnabled(false);
            mBinding.tvGetCode.setText(viewType + " s");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_submit:
                code = mBinding.editVerificationCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    TBToast.show("请输入验证码");
                    return;
                }
                // phone holds the valid number captured by the last tap on tv_get_code, not what
                // the field holds now; submit is refused while none has been captured. iListener
                // must be set before submit.
                if (TextUtils.isEmpty(phone)) {
                    TBToast.show("请输入正确的手机号码");
                    return;
                }
                iListener.doPhoneBind(phone, code);
                dismiss();
                break;
            case R.id.tv_get_code:
                String input = mBinding.editPhone.getText().toString();
                if (TextUtils.isEmpty(input) || !Utils.matchPhoneNumFormat(input)) {
                    TBToast.show("请输入正确的手机号码");
                    return;
                }
                phone = input;
                // Disabled at once so further taps do not send more code requests until the host
                // re-enables it through setViewType.
                mBinding.tvGetCode.setEnabled(false);
                iListener.getCode(phone);
                break;
        }
    }

    public interface IBindSettingListener {
        void doPhoneBind(String phone, String code);

        void getCode(String phone);
    }
}

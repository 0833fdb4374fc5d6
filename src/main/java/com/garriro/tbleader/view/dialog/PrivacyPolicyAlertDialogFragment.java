/*
 * Shows a privacy-policy consent dialog with a transparent window background. Each of its four
 * tappable views reports to ISubmitOrCancelInterface: cancel, submit, the agreement text and the
 * privacy text. The dialog never dismisses itself on these clicks, so closing it is left to the
 * listener. That listener must be set through setUserAgreementListener before any view can be
 * tapped.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.tbleader.databinding.DialogFragmentAlertPrivacyPolicyBinding;

public class PrivacyPolicyAlertDialogFragment extends DialogFragment implements View.OnClickListener {
    private DialogFragmentAlertPrivacyPolicyBinding mBinding;
    private ISubmitOrCancelInterface iListener;

    public void setUserAgreementListener(ISubmitOrCancelInterface iListener) {
        this.iListener = iListener;
    }

    /**
     * The arguments are an empty Bundle, and nothing is ever read from them.
     */
    public static PrivacyPolicyAlertDialogFragment getDialogInstance() {
        Bundle bundle = new Bundle();
        PrivacyPolicyAlertDialogFragment fragment = new PrivacyPolicyAlertDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mBinding = DialogFragmentAlertPrivacyPolicyBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // All four views share this fragment as their click listener, and onClick routes each tap
        // by view id.
        mBinding.tvPrivacy.setOnClickListener(this);
        mBinding.tvAgreement.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold the destroyed view hierarchy; mBinding is only
        // valid between onCreateView and onDestroyView.
        mBinding = null;
    }

    @Override
    public void onClick(View v) {
        // Any id other than the four below falls through the switch with no action.
        switch (v.getId()) {
            case R.id.btn_cancel:
                iListener.onCancelClicked();
                break;
            case R.id.btn_submit:
                iListener.onSubmitClicked();
                break;
            case R.id.tv_agreement:
                iListener.onAgreementClicked();
                break;
            case R.id.tv_privacy:
                iListener.onPrivacyClicked();
                break;
        }
    }

    public interface ISubmitOrCancelInterface {
        void onCancelClicked();

        void onSubmitClicked();
        void onAgreementClicked();
        void onPrivacyClicked();
    }
}

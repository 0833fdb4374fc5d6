/*
 * Shows a second privacy-policy dialog with the same behaviour as the alert variant, built on its
 * own layout binding. getDialogInstance creates it, and setAutoAddListener must supply the
 * listener before it is shown. Each tap on the privacy text, the agreement text, submit or cancel
 * becomes one listener call. Dismissing the dialog and acting on the choice are left to the
 * listener.
 */
package com.garriro.main.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.main.R;
import com.garriro.main.databinding.DialogFragmentPrivacyPolicyBinding;

public class PrivacyPolicyDialogFragment extends DialogFragment implements View.OnClickListener {
    private DialogFragmentPrivacyPolicyBinding mBinding;
    /**
     * Set through setAutoAddListener. onClick calls it without checking for null, so the listener
     * is a precondition for showing the dialog.
     */
    private ISubmitOrCancelInterface iListener;

    public interface ISubmitOrCancelInterface {
        void onPrivacyClicked();
        void onAgreementClicked();
        void onSubmitClicked();
        void onCancelClicked();
    }

    public void setAutoAddListener(ISubmitOrCancelInterface listener) {
        iListener = listener;
    }

    public static PrivacyPolicyDialogFragment getDialogInstance() {
        Bundle args = new Bundle();
        PrivacyPolicyDialogFragment fragment = new PrivacyPolicyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the dialog show only the inflated layout instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = DialogFragmentPrivacyPolicyBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.tvPrivacy.setOnClickListener(this);
        mBinding.tvAgreement.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared here because it refers to views that no longer exist after
        // onDestroyView.
        mBinding = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the four views registered in initView are handled. Any other id is ignored.
        if (id == R.id.tv_privacy) {
            iListener.onPrivacyClicked();
        } else if (id == R.id.tv_agreement) {
            iListener.onAgreementClicked();
        } else if (id == R.id.btn_submit) {
            iListener.onSubmitClicked();
        } else if (id == R.id.btn_cancel) {
            iListener.onCancelClicked();
        }
    }

}

/*
 * Shows a dialog with four tappable views and forwards each tap to one caller-supplied listener
 * without closing itself, so the caller decides what submit, cancel and the two text links do. The
 * listener has to be set through setAutoAddListener before the user can tap, because onClick calls
 * it without a check. The view binding exists only between onCreateView and onDestroyView.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.tbleader.databinding.DialogFragmentPrivacyPolicyBinding;

public class PrivacyPolicyDialogFragment extends DialogFragment implements View.OnClickListener {

    private ISubmitOrCancelInterface iListener;
    private DialogFragmentPrivacyPolicyBinding mBinding;

    public void setAutoAddListener(ISubmitOrCancelInterface autoAddListener) {
        this.iListener = autoAddListener;
    }


    /**
     * Builds the fragment with an empty argument bundle, so nothing is passed in through arguments
     * and all behaviour comes from the listener set afterwards.
     */
    public static PrivacyPolicyDialogFragment getDialogInstance() {
        Bundle bundle = new Bundle();
        PrivacyPolicyDialogFragment fragment = new PrivacyPolicyDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A transparent window background hides the default dialog frame, so only the inflated
        // layout's own background and shape are visible.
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
        // Releases the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy alive.
        mBinding = null;
    }

    @Override
    public void onClick(View v) {
        // Routes by view id, and no branch dismisses the dialog, so closing it is left to the
        // listener's code.
        switch (v.getId()) {
            case R.id.btn_cancel:
                iListener.onCancelClicked();
                break;
            case R.id.btn_submit:
                iListener.onSubmitClicked();
                break;
            case R.id.tv_privacy:
                iListener.onPrivacyClicked();
                break;
            case R.id.tv_agreement:
                iListener.onAgreementClicked();
                break;
        }
    }

    /**
     * Receives the four taps with no arguments; an implementation that wants the dialog closed
     * must dismiss it itself.
     */
    public interface ISubmitOrCancelInterface {
        void onSubmitClicked();

        void onCancelClicked();

        void onAgreementClicked();

        void onPrivacyClicked();
    }
}

/*
 * Shows a small dialog with login and logout buttons and reports the user's choice to a listener
 * set through setDialogDismissListener. The factory stores whether any account exists in the
 * arguments, onCreate reads it back, and onClick uses it to block logout with a toast instead of
 * calling the listener. Either button closes the dialog afterwards.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.DialogFragmentAccountManagerBinding;

public class AccountManagerDialogFragment extends DialogFragment implements View.OnClickListener {

    private IDialogDismissListener iDialogDismissListener;
    private DialogFragmentAccountManagerBinding binding;
    /**
     * Read from the arguments in onCreate; true makes the logout button show a toast instead of
     * calling logout on the listener.
     */
    private boolean accountIsEmpty;

    public AccountManagerDialogFragment() {
    }

    /**
     * Callbacks the host supplies; onClick calls them before the dialog dismisses itself.
     */
    public interface IDialogDismissListener{
        void cancel();
        void login();
        void logout();
    }

    public void setDialogDismissListener(IDialogDismissListener iDialogDismissListener) {
        this.iDialogDismissListener = iDialogDismissListener;
    }

    /**
     * Build the dialog through this factory, because onCreate reads the flag from the arguments
     * bundle set here.
     */
    public static AccountManagerDialogFragment newListInstance(boolean isEmpty) {

        Bundle args = new Bundle();
        args.putBoolean("keyBoolean",isEmpty);
        AccountManagerDialogFragment contractSelectionDialogFragment = new AccountManagerDialogFragment();
        contractSelectionDialogFragment.setArguments(args);


        return contractSelectionDialogFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountIsEmpty = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout's own drawing visible,
        // without the default dialog frame color.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding = DialogFragmentAccountManagerBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.btnLogout.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_logout:
                // With no account there is nothing to log out, so the listener is skipped; the
                // dialog still dismisses below.
                if (accountIsEmpty) {
                    TBToast.show("当前无已登录账户");
                } else if (iDialogDismissListener != null) {
                    iDialogDismissListener.logout();
                }
                dismiss();
                break;
            case R.id.btn_login:
                if (iDialogDismissListener != null) {
                    iDialogDismissListener.login();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drop the binding once the view is gone so the fragment keeps no references to destroyed
        // views.
        binding = null;
    }
}

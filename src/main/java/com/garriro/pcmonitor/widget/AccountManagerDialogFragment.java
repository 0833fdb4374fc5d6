/*
 * Shows a two-button account dialog whose buttons report login or logout to a caller-supplied
 * listener and then close the dialog. The factory passes whether any account is logged in as a
 * fragment argument. onCreate reads that flag back, and onClick uses it to block logout when there
 * is no account. The listener is a plain field set after construction, so it is not restored when
 * the system recreates the fragment.
 */
package com.garriro.pcmonitor.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.DialogFragmentAccountManagerBinding;

//账户管理弹窗
public class AccountManagerDialogFragment extends DialogFragment
        implements View.OnClickListener {

    /**
     * Copied from the arguments in onCreate; when true, the logout button only shows a toast.
     */
    private boolean accountIsEmpty;
    private DialogFragmentAccountManagerBinding binding;
    private IDialogDismissListener iDialogDismissListener;

    public void setDialogDismissListener(IDialogDismissListener dialogDismissListener) {
        this.iDialogDismissListener = dialogDismissListener;
    }

    /**
     * Keeping the flag in the arguments rather than in a field lets the system restore it when it
     * recreates the fragment.
     */
    public static AccountManagerDialogFragment newListInstance(boolean accountIsEmpty) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("keyBoolean", accountIsEmpty);
        AccountManagerDialogFragment fragment = new AccountManagerDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountIsEmpty = getArguments().getBoolean("keyBoolean");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background means only the inflated layout's own drawing is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogFragmentAccountManagerBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }
    private void initView(){
        binding.btnLogout.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both branches dismiss. Logout reaches the listener only when an account exists, and a
        // missing listener is skipped without any message.
        if (id==R.id.btn_logout){
            //执行登出回调
            if(accountIsEmpty) {
                TBToast.show("当前无已登录账户");
            } else {
                if (iDialogDismissListener != null) {
                    iDialogDismissListener.logout();
                }
            }
            dismiss();
        }else if (id==R.id.btn_login){
            //执行登录回调
            if (iDialogDismissListener != null) {
                iDialogDismissListener.login();
            }
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released because the fragment can outlive its view; touching binding after this point
        // would throw.
        binding = null;
    }
    /**
     * Callbacks for the dialog's buttons; onClick in this class invokes logout and login.
     */
    public interface IDialogDismissListener{
        void logout();
        void login();
        void cancel();
    }

}

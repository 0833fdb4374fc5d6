/*
 * Shows a progress dialog with one message line. newInstance stores the message and a cancelable
 * flag in the arguments, and onCreate reads them back. initView writes the message and applies the
 * flag through setCancelable. setMessage can change the text before or after the view exists.
 */
package com.garriro.common.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.common.databinding.DialogFragmentTbProgressBinding;

/**
 * @ClassName: TbProgressDialogFragment
 * @Description: 自定义进度提示Dialog
 */
public class TbProgressDialogFragment extends DialogFragment {

    private String mMsg;
    private boolean isCancelable;
    private DialogFragmentTbProgressBinding mBinding;
    private Window window;

    public static TbProgressDialogFragment newInstance(String msg, boolean isCancelable) {
        Bundle bundle = new Bundle();
        TbProgressDialogFragment fragment = new TbProgressDialogFragment();
        bundle.putString("msg", msg);
        bundle.putBoolean("cancel", isCancelable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A message set with setMessage before onCreate takes priority over the "msg" argument.
        if (TextUtils.isEmpty(mMsg))
            mMsg = getArguments().getString("msg");
        isCancelable = getArguments().getBoolean("cancel");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); //去掉dialog默认的padding

        mBinding = DialogFragmentTbProgressBinding.inflate(inflater);
        initView();

        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.tvProgress.setText(mMsg);
        // setCancelable(false) stops both back presses and outside taps from dismissing the
        // dialog.
        setCancelable(isCancelable);
    }

    public void setMessage(String message) {
        this.mMsg = message;
        // Before onCreateView only the field is set, and initView shows it later.
        if (mBinding != null) {
            mBinding.tvProgress.setText(mMsg);
        }
    }

}

/*
 * Shows a centred warning dialog with agree and cancel buttons; each button calls the matching
 * method of an optional listener, then dismisses. onCreateView wires the buttons. onStart gives
 * the window a transparent background and vertical centring, then sets its size.
 */
package com.garriro.tbleader.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.databinding.FragmentPatterAlterDialogBinding;
import com.garriro.common.util.DensityUtils;

/**
 * Description: 首页模板选择警告
 */
public class PatterAlterDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        mBinding = FragmentPatterAlterDialogBinding.inflate(inflater);
        mBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != iDialogDismissListener) {
                    // Agree notifies the listener before dismissing; cancel does the same through
                    // the listener's cancel callback.
                    iDialogDismissListener.submit();
                }
                dismiss();
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != iDialogDismissListener) {
                    iDialogDismissListener.cancel();
                }
                dismiss();
            }
        });
        return mBinding.getRoot();
    }

    private FragmentPatterAlterDialogBinding mBinding;
    private Window window;

    public interface IDialogDismissListener {
        void submit();

        void cancel();
    }

    /**
     * Optional; both buttons check it for null and dismiss either way.
     */
    private IDialogDismissListener iDialogDismissListener;

    public void setDialogDismissListener(IDialogDismissListener iDialogDismissListener) {
        this.iDialogDismissListener = iDialogDismissListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        //背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER_VERTICAL;
        params.width = getResources().getDisplayMetrics().widthPixels;
        // The fixed height is given in dp and converted to pixels so that it scales with screen
        // density.
        int height = DensityUtils.dp2px(getContext(), 480);
        window.setAttributes(params);
        // setLayout runs after setAttributes, so its WRAP_CONTENT width replaces the full screen
        // width set above. From those params only the gravity remains, with the 480 dp height.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, height);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}

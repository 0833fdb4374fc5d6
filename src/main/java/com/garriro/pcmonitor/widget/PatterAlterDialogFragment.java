/*
 * Shows a title-less confirmation dialog with agree and cancel buttons. The listener is optional,
 * so a button with no listener set simply closes the dialog. onCreateView inflates the layout and
 * wires both buttons. onStart, once the dialog window exists, gives it a transparent background,
 * centers it vertically and fixes its size.
 */
package com.garriro.pcmonitor.widget;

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

import com.garriro.common.util.DensityUtils;
import com.garriro.pcmonitor.databinding.FragmentPatterAlterDialogBinding;

/**
 * Confirmation dialog. Agree calls submit and then closes; cancel calls cancel and then closes.
 */
public class PatterAlterDialogFragment extends DialogFragment {

    private FragmentPatterAlterDialogBinding mBinding;
    private Window window;
    private IDialogDismissListener iDialogDismissListener;

    public void setDialogDismissListener(IDialogDismissListener listener) {
        iDialogDismissListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated without a parent, so the root's own layout parameters are not
        // applied here.
        mBinding = FragmentPatterAlterDialogBinding.inflate(inflater);
        mBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDialogDismissListener != null) {
                    iDialogDismissListener.submit();
                }
                dismiss();
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDialogDismissListener != null) {
                    iDialogDismissListener.cancel();
                }
                dismiss();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is styled in onStart because it is created by then and onStart runs again
        // each time the dialog is shown.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Full-width is written into the attributes, but the setLayout call below sets width and
        // height last.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        int height = DensityUtils.dp2px(getContext(), 480f);
        window.setAttributes(layoutParams);
        // The final size comes from this call: width wraps the content, and height is fixed at 480
        // dp converted to pixels by DensityUtils.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, height);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view so no views are kept after it is destroyed.
        mBinding = null;
    }

    public interface IDialogDismissListener {
        void submit();

        void cancel();
    }
}

/*
 * Shows a full-width dialog at the bottom of the screen built from
 * FragmentDialogKLineWebSetBinding; tapping its confirm view closes it. The window is styled in
 * onStart, and the binding is released in onDestroyView.
 */
package com.garriro.chart.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.chart.R;
import com.garriro.chart.databinding.FragmentDialogKLineWebSetBinding;

public class KLineSetWebDialogFragment extends DialogFragment {

    private FragmentDialogKLineWebSetBinding binding;
    private Window window;

    public static KLineSetWebDialogFragment newInstance(Bundle args) {
        KLineSetWebDialogFragment fragment = new KLineSetWebDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is requested before the view is returned because a window feature must be set
        // before the dialog's content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogKLineWebSetBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Confirming only dismisses the dialog; no result goes back to the caller.
        binding.tvMakeSure.setOnClickListener(v -> dismiss());
    }


    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because the dialog's window is ready then. A transparent
        // background, full screen width in pixels and bottom gravity make a bottom sheet that uses
        // the bottom popup animation style.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        wl.gravity = Gravity.BOTTOM;
        // 设置宽度
        wl.width = dm.widthPixels;
        window.setAttributes(wl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released so the destroyed view hierarchy is not kept while the fragment
        // lives on.
        binding = null;
    }
}

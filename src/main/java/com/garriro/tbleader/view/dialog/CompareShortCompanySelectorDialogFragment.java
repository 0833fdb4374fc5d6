/*
 * Shows a bottom-anchored, full-width dialog with five numbered choices and a cancel view. Tapping
 * a choice passes its number, 1 through 5, to the registered callback and leaves the dialog open;
 * only the cancel view dismisses it. The callback must be set through its setter before the user
 * taps a choice, because the click listeners call it directly. Window styling is applied in
 * onStart.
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

import com.garriro.tbleader.R;
import com.garriro.tbleader.databinding.FragmentDialogCompareShortCompanySelectorBinding;

/**
 * The host creates the fragment with newInstance and then registers its listener; the listener is
 * held only in a field, not in the arguments bundle.
 */
public class CompareShortCompanySelectorDialogFragment extends DialogFragment {
    private Window window;
    private CompanySelectorCallBack callBack;
    private FragmentDialogCompareShortCompanySelectorBinding binding;

    public static CompareShortCompanySelectorDialogFragment newInstance() {

        Bundle args = new Bundle();

        CompareShortCompanySelectorDialogFragment fragment = new CompareShortCompanySelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces any earlier listener, so the last one set receives every later choice.
     */
    public void setCompanySelectorCallBack(CompanySelectorCallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar before the content view is inflated and attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogCompareShortCompanySelectorBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option numbers follow the views in order: tvOne sends 1, and so on up to tvFive
                // sending 5.
                callBack.selectedRollover(1);
            }
        });
        binding.tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(2);
            }
        });
        binding.tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(3);

            }
        });
        binding.tvFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(4);
            }
        });
        binding.tvFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(5);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface CompanySelectorCallBack {
        void selectedRollover(int id);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        //设置dialog背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置动画
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        //设置属性
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Width becomes the full screen width in pixels, while the height keeps the window's
        // existing value.
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding with the view tree; listeners are attached again on the next
        // onCreateView.
        binding = null;
    }
}

/*
 * Bottom dialog that holds a ContractBean: callers create it with newInstance, pass the contract
 * through setInstrument, then show it. onCreateView inflates the binding without a title bar, and
 * onStart pins the window to the bottom of the screen at full display width, with a transparent
 * background and the bottom popup animation style.
 */
package com.garriro.trade.view;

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

import com.garriro.bean.ContractBean;
import com.garriro.trade.R;
import com.garriro.trade.databinding.FragmentDialogCtpInstrumentBinding;

public class CTPInstrumentDialogFragment extends DialogFragment {
    private FragmentDialogCtpInstrumentBinding binding;
    private ContractBean mField;
    private Window window;


    public static CTPInstrumentDialogFragment newInstance() {
        Bundle args = new Bundle();
        CTPInstrumentDialogFragment fragment = new CTPInstrumentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Title removal has to be requested before the dialog's content is set, which is why it
        // happens here and not in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogCtpInstrumentBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * Kept in a field rather than the arguments bundle, so it does not survive recreation of the
     * fragment.
     */
    public void setInstrument(ContractBean field) {
        mField = field;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {

    }


    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog's window and its layout params exist; setting width to widthPixels
        // makes the dialog span the screen.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding lets the old view tree be released while the fragment instance
        // lives on.
        super.onDestroyView();
        if (binding != null) {
            binding = null;
        }
    }
}

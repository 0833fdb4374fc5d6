/*
 * Bottom sheet that offers three kinds of trading account and reports the choice through a
 * listener. realTrade, simuTrade and pcTrade report 0, 1 and 2; every button also calls
 * dismissView before the choice, then closes the dialog. onCreateView drops the title before
 * inflating, and onResume styles the window each time the fragment resumes. The caller sets the
 * public listener, and each callback is skipped while it is null.
 */
package com.garriro.trade.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.garriro.common.R;
import com.garriro.trade.databinding.DialogFragmentTradeTypeSelectionBinding;

/**
 * 类描述: 交易账户类型 选择器
 */
public class TradeTypeSelectionDialogFragment extends DialogFragment {

    private Window window;
    private DialogFragmentTradeTypeSelectionBinding binding;
    /**
     * Set directly by the caller after newInstance; while null, button taps only close the dialog
     * and background taps do nothing.
     */
    public TradeTypeSelectionDialogFragmentListener listener;

    /**
     * The bundle stays empty; this fragment reads no arguments.
     */
    public static TradeTypeSelectionDialogFragment newInstance() {
        Bundle args = new Bundle();
        TradeTypeSelectionDialogFragment fragment = new TradeTypeSelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // A window feature must be requested before content is added, which is why this runs
            // in onCreateView.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DialogFragmentTradeTypeSelectionBinding.inflate(inflater);

        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog() is null when the fragment is shown embedded rather than as a dialog, so
        // window styling is skipped.
        if (getDialog() == null) {
            return;
        }
        window = getDialog().getWindow();
        // The transparent window lets the layout draw its own background, and the width below
        // fills the screen.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    private void initView(){
        // A tap on the content area only notifies the listener; unlike the buttons it does not
        // call dismiss(), so the dialog stays open unless the listener closes it.
        binding.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.dismissView();
                }
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.dismissView();
                }
                dismiss();
            }
        });

        binding.realTrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.dismissView();
                    listener.tradeAccountSelect(0);
                }
                dismiss();
            }
        });

        binding.simuTrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.dismissView();
                    listener.tradeAccountSelect(1);
                }
                dismiss();
            }
        });

        binding.pcTrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.dismissView();
                    listener.tradeAccountSelect(2);
                }
                dismiss();
            }
        });
    }



    /**
     * dismissView is called on every handled tap; tradeAccountSelect is called only from the three
     * account buttons.
     */
    public interface TradeTypeSelectionDialogFragmentListener {

        void dismissView();

        void tradeAccountSelect(int tradeType);

    }

}

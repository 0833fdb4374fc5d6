/*
 * Risk-notice dialog with two buttons. Each reports the user's choice to the click listener,
 * cancel as command 0 and OK as command 1, with a null parameter, and then closes the dialog.
 */
package com.garriro.cond.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.common.callback.IClickedListener;
import com.garriro.cond.databinding.DialogRiskAgreeBinding;

/**
 * 风险告知书弹窗
 */
public class RiskAgreeDialog extends DialogFragment {

    /**
     * Not saved across recreation. It must be set before either button is pressed.
     */
    private IClickedListener m_clickListener;
    private DialogRiskAgreeBinding m_binding;

    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup container,
                                          Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        m_binding = DialogRiskAgreeBinding.inflate(inflater);

        m_binding.btnCancel.setOnClickListener(v -> {
            // The listener is notified before dismiss, so it sees the choice while the dialog is
            // still attached.
            m_clickListener.onClick(0, null);
            dismiss();
        });
        m_binding.btnOk.setOnClickListener(v -> {
            m_clickListener.onClick(1, null);
            dismiss();
        });

        return m_binding.getRoot();
    }

    public void setClickListener(IClickedListener listener) {
        m_clickListener = listener;
    }
}

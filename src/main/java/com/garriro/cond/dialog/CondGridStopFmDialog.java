/*
 * Offers stop choices for a running grid through four buttons, each of which reports a fixed code
 * to an optional listener and then dismisses.
 */
package com.garriro.cond.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.cond.databinding.DialogCondGridStopFmBinding;

public class CondGridStopFmDialog extends DialogFragment {
    private DialogCondGridStopFmBinding m_binding;
    /**
     * It may stay null; each button checks for it before notifying.
     */
    private IBtnClickedListener m_clickListener;

    public void setClickListener(IBtnClickedListener clickListener) {this.m_clickListener = clickListener;}

    public interface IBtnClickedListener {
        /**
         * Codes are 0 for cancel, 1 for clear-and-stop, 2 for cancel-and-stop and 3 for stop.
         */
        void onBtnClicked(int btn);
    }

    public CondGridStopFmDialog() { }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_binding = DialogCondGridStopFmBinding.inflate(inflater,container,false);

        // The close icon dismisses without notifying the listener. The other buttons notify first,
        // when a listener is set, and then dismiss.
        m_binding.imgCancel.setOnClickListener(v-> dismiss());
        m_binding.btnCancel.setOnClickListener(v-> {
            if (m_clickListener != null) m_clickListener.onBtnClicked(0);
            dismiss();
        });

        m_binding.btnClearAndStop.setOnClickListener(v-> {
            if (m_clickListener != null) m_clickListener.onBtnClicked(1);
            dismiss();
        });

        m_binding.btnCancelAndStop.setOnClickListener(v-> {
            if (m_clickListener != null) m_clickListener.onBtnClicked(2);
            dismiss();
        });

        m_binding.btnStop.setOnClickListener(v-> {
            if (m_clickListener != null) m_clickListener.onBtnClicked(3);
            dismiss();
        });

        return m_binding.getRoot();

    }

}

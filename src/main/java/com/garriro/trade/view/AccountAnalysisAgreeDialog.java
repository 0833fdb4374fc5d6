/*
 * Dialog fragment with a transparent window background and two buttons: cancel only dismisses,
 * while OK also notifies the IAgreeClickedListener.
 */
package com.garriro.trade.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.trade.databinding.DialogAccountAnalysisAgreeBinding;

//弹窗-账户分析服务协议
public class AccountAnalysisAgreeDialog extends DialogFragment {

    private DialogAccountAnalysisAgreeBinding m_binding;

    private IAgreeClickedListener m_clickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clearing the window background means only the inflated layout's own content is drawn,
        // with no default dialog frame behind it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_binding = DialogAccountAnalysisAgreeBinding.inflate(inflater);

        m_binding.btnCancel.setOnClickListener(clicked -> {
            dismiss();
        });

        // The listener, if one has been set through setClickListener, runs before dismiss.
        m_binding.btnOk.setOnClickListener(clicked -> {
            if (m_clickListener != null) {
                m_clickListener.isAgree();
            }
            dismiss();
        });

        return m_binding.getRoot();
    }

    public interface IAgreeClickedListener {
        void isAgree();
    }

    /**
     * Stored in a plain field and read at click time, so it can be set before or after the view
     * exists, but it is not kept if the fragment is recreated.
     */
    public void setClickListener(IAgreeClickedListener clickListener) {
        this.m_clickListener = clickListener;
    }

}

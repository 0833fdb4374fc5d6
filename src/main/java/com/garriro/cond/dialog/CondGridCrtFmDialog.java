/*
 * A menu dialog for choosing a grid order variant. Its five buttons report the integers 0 to 4, in
 * the order normal, move position, spread, ratio and arbitrage, to the registered listener and
 * then dismiss. The close image dismisses without a callback, and the listener must be set before
 * any variant button is tapped.
 */
package com.garriro.cond.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.garriro.cond.databinding.DialogCondGridCrtFmBinding;

public class CondGridCrtFmDialog extends DialogFragment {

    private DialogCondGridCrtFmBinding m_binding;

    private IBtnClickedListener m_clickListener;

    //确认返回按钮
    public interface IBtnClickedListener {
        /**
         * The receiver maps the integer to a variant. The values are fixed per button in
         * onCreateView, so adding a button means choosing a new unused number.
         */
        void onBtnClicked(int type);
    }

    public void setClickListener(IBtnClickedListener listener) {
        m_clickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // attachToRoot is false because the dialog attaches the returned root view itself.
        m_binding = DialogCondGridCrtFmBinding.inflate(inflater, container, false);
        m_binding.imgCancel.setOnClickListener((v) -> this.dismiss());

        //条件单
        m_binding.btnNormal.setOnClickListener((view) -> {
            // The callback runs before dismiss, so the receiver acts while this dialog is still
            // attached.
            m_clickListener.onBtnClicked(0);
            this.dismiss();
        });

        m_binding.btnMovePos.setOnClickListener((view) -> {
            m_clickListener.onBtnClicked(1);
            this.dismiss();
        });

        m_binding.btnSpread.setOnClickListener((view) -> {
            m_clickListener.onBtnClicked(2);
            this.dismiss();
        });

        m_binding.btnRatio.setOnClickListener((view) -> {
            m_clickListener.onBtnClicked(3);
            this.dismiss();
        });

        m_binding.btnArb.setOnClickListener((view) -> {
            m_clickListener.onBtnClicked(4);
            this.dismiss();
        });

        return m_binding.getRoot();
    }
}

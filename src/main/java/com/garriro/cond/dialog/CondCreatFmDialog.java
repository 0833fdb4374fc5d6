/*
 * A menu dialog that lists the kinds of conditional order that can be created. Each of the seven
 * order buttons reports a fixed string tag to the registered listener and then dismisses the
 * dialog. The close image dismisses without any callback. setClickListener must be called before
 * any order button is tapped.
 */
package com.garriro.cond.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.garriro.cond.databinding.DialogCondCreatFmBinding;

public class CondCreatFmDialog extends DialogFragment {

    private DialogCondCreatFmBinding m_binding;

    private IBtnClickedListener m_clickListener;

    //确认返回按钮
    public interface IBtnClickedListener {
        /**
         * Receives the tag of the chosen button as a literal string, for example "price" or
         * "stopwin". The receiver decides what each tag opens.
         */
        void onBtnClicked(String tag);
    }

    public void setClickListener(IBtnClickedListener listener){
        m_clickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Inflated with attachToRoot false because the dialog attaches the returned root itself.
        m_binding = DialogCondCreatFmBinding.inflate(inflater,container, false);
        m_binding.imgCancel.setOnClickListener((v)->{
            this.dismiss();
        });


        //条件单
        m_binding.btnPrice.setOnClickListener((view)->{
           // Tags are sent before dismissing, so the listener runs while the dialog is still
           // attached.
           m_clickListener.onBtnClicked("price");
            this.dismiss();
        });

        m_binding.btnTime.setOnClickListener((view)->{
            m_clickListener.onBtnClicked("time");
            this.dismiss();
        });

        m_binding.btnOpenStop.setOnClickListener((view)->{
            m_clickListener.onBtnClicked("openstop");
            this.dismiss();
        });

        m_binding.btnOnce.setOnClickListener((view)->{
            // The tag is passed exactly as written, even though it differs from the button name.
            m_clickListener.onBtnClicked("unknown");
            this.dismiss();
        });

        m_binding.btnDest.setOnClickListener((view)->{
            m_clickListener.onBtnClicked("trigtrail");
            this.dismiss();
        });

        m_binding.btnEven.setOnClickListener((view)->{
            m_clickListener.onBtnClicked("trigeven");
            this.dismiss();
        });

        m_binding.btnWl.setOnClickListener((view)->{
            m_clickListener.onBtnClicked("stopwin");
            this.dismiss();
        });

        return m_binding.getRoot();
    }
}

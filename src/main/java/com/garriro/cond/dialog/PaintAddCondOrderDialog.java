/*
 * Centered dialog that shows a summary of one order: account, product, coloured direction and
 * price. It also shows action buttons whose labels the caller supplies. setInfo has to fill the
 * fields before the view is created. onSaveInstanceState and onCreate carry them across
 * recreation. The public listener is not saved, so a recreated dialog has none. initView applies
 * the values once. It hides the target-even section when the right-button text contains "立即", and
 * makes the dialog non-cancelable.
 */
package com.garriro.cond.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.cond.R;
import com.garriro.cond.databinding.DialogPaintAddCondOrderBinding;

/**
 * Centered dialog for adding a conditional order. Each button only forwards to listener, and no
 * click here dismisses the dialog while a listener is set, so the listener has to close it.
 */
public class PaintAddCondOrderDialog extends DialogFragment implements  View.OnClickListener {

    private Window window;
    /**
     * Assigned directly by the caller. It may be null, which onClick handles.
     */
    public PaintAddCondOrderDialogListener listener;
    public interface PaintAddCondOrderDialogListener{
        void dismissView();
        void targetTrack();
        void priceTrigger();
        void targetEven();
    }

    String m_account,m_product,m_combs,m_price;
    String m_title, m_left_button_text, m_right_button_text;
    DialogPaintAddCondOrderBinding m_binding;
    private int m_color;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores every field that setInfo sets, so initView can redraw the same content after
        // recreation.
        if (savedInstanceState != null) {
            m_title = savedInstanceState.getString("m_title");
            m_left_button_text = savedInstanceState.getString("m_left_button_text");
            m_right_button_text = savedInstanceState.getString("m_right_button_text");
            m_account = savedInstanceState.getString("m_account");
            m_product = savedInstanceState.getString("m_product");
            m_combs = savedInstanceState.getString("m_combs");
            m_price = savedInstanceState.getString("m_price");
            m_color = savedInstanceState.getInt("m_color");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match the ones read in onCreate. A renamed key would silently come back as null or
        // 0.
        outState.putString("m_title", m_title);
        outState.putString("m_left_button_text", m_left_button_text);
        outState.putString("m_right_button_text", m_right_button_text);
        outState.putString("m_account", m_account);
        outState.putString("m_product", m_product);
        outState.putString("m_combs", m_combs);
        outState.putString("m_price", m_price);
        outState.putInt("m_color", m_color);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // 80% of the screen width, truncated. A 1080 px wide screen gives 864 px.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(layoutParams);
    }

    @Override
    public View onCreateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container,  Bundle savedInstanceState) {
        m_binding = DialogPaintAddCondOrderBinding.inflate(inflater);
        // initView needs getDialog(), which exists here because the fragment is shown as a dialog.
        initView();
        return m_binding.getRoot();
    }

    private void initView() {
        ((TextView)m_binding.info.findViewById(R.id.account)).setText(m_account);
        ((TextView)m_binding.info.findViewById(R.id.product)).setText(m_product);
        ((TextView)m_binding.info.findViewById(R.id.direction)).setText(m_combs);
        ((TextView)m_binding.info.findViewById(R.id.direction)).setTextColor(m_color);
        ((TextView)m_binding.info.findViewById(R.id.price)).setText(m_price);

        // The right text labels targetTrack and the left text labels priceTrigger.
        m_binding.targetTrack.setText(m_right_button_text);
        m_binding.priceTrigger.setText(m_left_button_text);
        // m_right_button_text must not be null here, or contains throws. A right label containing
        // "立即" hides the target-even section.
        if(m_right_button_text.contains("立即")) {
            m_binding.targetEvenContent.setVisibility(View.GONE);
        }


        // Back presses and outside touches cannot close the dialog. Only the buttons' paths can.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        m_binding.title.setText(m_title);

        m_binding.cancel.setOnClickListener(this);
        m_binding.priceTrigger.setOnClickListener(this);
        m_binding.targetTrack.setOnClickListener(this);
        m_binding.targetEven.setOnClickListener(this);
    }

    /**
     * Values only reach the screen through initView. Calling this after the view exists does not
     * update it.
     */
    public void setInfo(String title, String left_button_text, String right_button_text, String account, String product, String combs, String price, int color) {
        m_title = title;
        m_account = account;
        m_product = product;
        m_combs = combs;
        m_price = price;
        this.m_left_button_text = left_button_text;
        this.m_right_button_text = right_button_text;
        this.m_color = color;
    }



    /**
     * With no listener set (a recreated dialog), cancel only dismisses and other clicks are ignored.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.cancel) {
            if(listener != null) {
                listener.dismissView();
            } else {
                dismiss();
            }
        } else if(v.getId() == R.id.price_trigger) {
            if(listener != null) {
                listener.priceTrigger();
            }
        } else if(v.getId() == R.id.target_track) {
            if(listener != null) {
                listener.targetTrack();
            }
        } else if(v.getId() == R.id.target_even) {
            if(listener != null) {
                listener.targetEven();
            }
        }

    }

}

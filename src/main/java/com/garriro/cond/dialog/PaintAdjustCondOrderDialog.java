/*
 * Centered dialog for an existing order. It shows the order's account, product, coloured direction
 * and price, with buttons to adjust the price, add stop win/loss, add tracking and add an even
 * order. Fields are filled by setInfo before the view exists, and onCreate feeds saved values back
 * through the same setInfo. initView hides the adjust-price button unless m_showPriceBtn is true,
 * and hides the even button when its text is empty. The dialog cannot be cancelled by back or
 * outside touch, and the listener is not saved across recreation.
 */
package com.garriro.cond.dialog;

import android.graphics.drawable.ColorDrawable;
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
import com.garriro.cond.databinding.DialogPaintAdjustCondOrderBinding;

/**
 * Centered dialog for adjusting a conditional order. Buttons only forward to listener, and none of
 * them dismisses the dialog while a listener is set.
 */
public class PaintAdjustCondOrderDialog extends DialogFragment implements  View.OnClickListener {

    private Window window;
    public PaintAdjustCondOrderDialogListener listener;
    public interface PaintAdjustCondOrderDialogListener{
        void dismissView();
        void addTrack();
        void adjustPrice();
        void addEven();
        void addStopWinLoss();
    }

    /**
     * Set by setInfo before the view is created, and restored from saved state when the dialog is
     * recreated. m_even must not be null, because initView calls
     * isEmpty on it.
     */
    String m_account,m_product,m_combs,m_price;
    String m_track,m_even;
    String m_addStopLosWin;
    DialogPaintAdjustCondOrderBinding m_binding;
    private int m_color;
    /**
     * When false, the adjust-price button is hidden.
     */
    private boolean m_showPriceBtn;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Arguments follow setInfo's order: account, product, combs, price, addStopLosWin,
            // track, even, color, showPriceBtn. A missing m_even defaults to "" so initView can
            // call isEmpty.
            setInfo(savedInstanceState.getString("m_account"), savedInstanceState.getString("m_product"),
                    savedInstanceState.getString("m_combs"), savedInstanceState.getString("m_price"),
                    savedInstanceState.getString("m_addStopLosWin"), savedInstanceState.getString("m_track"),
                    savedInstanceState.getString("m_even", ""), savedInstanceState.getInt("m_color"),
                    savedInstanceState.getBoolean("m_showPriceBtn"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in onCreate, otherwise restored fields come back as null, 0
        // or false.
        outState.putString("m_account", m_account);
        outState.putString("m_product", m_product);
        outState.putString("m_combs", m_combs);
        outState.putString("m_price", m_price);
        outState.putString("m_addStopLosWin", m_addStopLosWin);
        outState.putString("m_track", m_track);
        outState.putString("m_even", m_even);
        outState.putInt("m_color", m_color);
        outState.putBoolean("m_showPriceBtn", m_showPriceBtn);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // 80% of the screen width, truncated, e.g. 1080 px gives 864 px.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(layoutParams);
    }

    @Override
    public View onCreateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container,  Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(00000000));
        m_binding = DialogPaintAdjustCondOrderBinding.inflate(inflater);
        // initView reads getDialog(), available because the fragment is shown as a dialog.
        initView();
        return m_binding.getRoot();
    }

    private void initView() {
        ((TextView)m_binding.info.findViewById(R.id.account)).setText(m_account);
        ((TextView)m_binding.info.findViewById(R.id.product)).setText(m_product);
        ((TextView)m_binding.info.findViewById(R.id.direction)).setText(m_combs);
        ((TextView)m_binding.info.findViewById(R.id.direction)).setTextColor(m_color);
        ((TextView)m_binding.info.findViewById(R.id.price)).setText(m_price);

        if(!m_showPriceBtn)
            m_binding.adjustPrice.setVisibility(View.GONE);

        // An empty even label removes the add-even button from the layout entirely.
        if (m_even.isEmpty()) {
            m_binding.addEven.setVisibility(View.GONE);
        }

        m_binding.addTrack.setText(m_track);
        m_binding.addWinLoss.setText(m_addStopLosWin);
        m_binding.addEven.setText(m_even);

        // Back presses and outside touches are ignored. Only the cancel path or the listener
        // closes the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        m_binding.cancel.setOnClickListener(this);
        m_binding.adjustPrice.setOnClickListener(this);
        m_binding.addWinLoss.setOnClickListener(this);
        m_binding.addTrack.setOnClickListener(this);
        m_binding.addEven.setOnClickListener(this);
    }

    /**
     * Parameter order differs from the add dialog's setInfo. Values reach the screen only through
     * initView, so calling this after the view exists does not update it.
     */
    public void setInfo(String account, String product, String combs, String price, String addStopLosWin, String track, String even, int color, boolean showPriceBtn) {
        m_account = account;
        m_product = product;
        m_combs = combs;
        m_price = price;
        this.m_color = color;
        this.m_track = track;
        this.m_even = even;
        this.m_addStopLosWin = addStopLosWin;
        this.m_showPriceBtn = showPriceBtn;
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
        } else if(v.getId() == R.id.adjust_price) {
            if(listener != null) {
                listener.adjustPrice();
            }
        } else if(v.getId() == R.id.add_win_loss) {
            if(listener != null) {
                listener.addStopWinLoss();
            }
        } else if(v.getId() == R.id.add_track) {
            if(listener != null) {
                listener.addTrack();
            }
        } else if(v.getId() == R.id.add_even) {
            if(listener != null) {
                listener.addEven();
            }
        }

    }

}

/*
 * Shows an account's balance, available funds and margin ratio from a CapitalField in three text
 * views that are inflated into this skinnable linear layout. setCapital fills them and shows "-"
 * in all three when no asset is given.
 */
package com.garriro.cond.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garriro.common.util.Logger;
import com.garriro.common.util.Utils;
import com.garriro.cond.R;
import com.garriro.field.CapitalField;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 资金页面
 */

public class TBCondCommonCapitalView extends SkinCompatLinearLayout {

    private Context mContext;
    private View mView;
    private TextView textBalance;
    private TextView textAvailable;
    private TextView textRate;

    public TBCondCommonCapitalView(Context context) {
        this(context, null);
    }

    public TBCondCommonCapitalView(Context context, AttributeSet attrs) {
        // The shorter constructors delegate with a null attribute set and a defStyleAttr of -1.
        this(context, attrs, -1);
    }

    public TBCondCommonCapitalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // The layout is attached directly to this view, so the returned root is this layout
        // itself.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_cond_common_capital_view, this);
        textBalance = mView.findViewById(R.id.text_balance);
        textAvailable = mView.findViewById(R.id.text_available);
        textRate = mView.findViewById(R.id.text_rate);
    }

    public void setCapital(CapitalField asset) {
        // Returns without change if the text views were not found.
        if (textBalance == null)
            return;
        if (asset == null) {
            textBalance.setText("-");
            textAvailable.setText("-");
            textRate.setText("-");
        } else {
            Logger.i("");
            // The balance label shows the asset's last value. It and the available amount use
            // format argument 1, while the ratio below uses 2.
            textBalance.setText(Utils.getDecimalValueString(asset.last, 1));
            textAvailable.setText(Utils.getDecimalValueString(asset.available, 1));
            // Margin ratio as a percentage of margin plus available funds. For example, a margin
            // of 2000 and 8000 available give 2000*100/10000 = 20.
            // With no margin and no available funds the ratio is undefined and shows "-".
            double total = asset.currMargin + asset.available;
            if (total == 0) {
                textRate.setText("-");
                return;
            }
            double rate = (asset.currMargin * 100) / total;
            textRate.setText(Utils.getDecimalValueString(rate, 2));
        }
    }
}

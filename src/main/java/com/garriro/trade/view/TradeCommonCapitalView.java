/*
 * Compound view showing an account's balance, available funds and margin rate from a CapitalField,
 * built from its layout when constructed.
 */
package com.garriro.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garriro.common.util.Logger;
import com.garriro.common.util.Utils;
import com.garriro.field.CapitalField;
import com.garriro.trade.R;

import skin.support.widget.SkinCompatLinearLayout;

public class TradeCommonCapitalView extends SkinCompatLinearLayout {

    private Context mContext;

    private View mView;


    private TextView textBalance;
    private TextView textAvailable;
    private TextView textRate;


    public TradeCommonCapitalView(Context context) {
        this(context,null);
    }

    public TradeCommonCapitalView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs,-1);
    }

    public TradeCommonCapitalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView();
    }

    private void initView(){
        // Inflating with this as root attaches the layout's children directly to this view.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_trade_common_capital_view,this);
        textBalance =mView.findViewById(R.id.text_balance);
        textAvailable =mView.findViewById(R.id.text_available);
        textRate =mView.findViewById(R.id.text_rate);
    }

    public void setCapital(CapitalField capitalField){
        // Returns without change if the layout did not provide the balance text.
        if(textBalance==null){
            return;
        }
        // A null capital shows a dash in all three fields.
        if (capitalField ==null){
            textBalance.setText("-");
            textAvailable.setText("-");
            textRate.setText("-");
        }else {
            Logger.i("");
            // Balance comes from the last field, and both amounts show one decimal place.
            textBalance.setText(Utils.getDecimalValueString(capitalField.last,1));
            textAvailable.setText(Utils.getDecimalValueString(capitalField.available,1));
            // Margin share of margin plus available, in percent. For example, 2000 margin and 8000
            // available give 20.00. With no margin and no available funds it shows "-".
            double total = capitalField.currMargin + capitalField.available;
            if (total == 0) {
                textRate.setText("-");
                return;
            }
            double rateVar = capitalField.currMargin * 100 / total;
            textRate.setText(Utils.getDecimalValueString(rateVar,2));
        }
    }
}

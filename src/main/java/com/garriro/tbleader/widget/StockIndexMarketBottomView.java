/*
 * A bottom action bar for a stock-index market screen with K-line, sector, minute-line and
 * add-to-watchlist buttons, forwarding taps to an IMarketManagerInterface set through
 * setMarketManagerListener. Whether the sector button appears comes from an XML attribute read at
 * construction, and setShowPlate can change it later.
 */
package com.garriro.tbleader.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbleader.R;

public class StockIndexMarketBottomView extends LinearLayout implements View.OnClickListener {

    /**
     * Holds only the initial value read from XML; setShowPlate does not update it.
     */
    private boolean showPlate;
    private View view;
    private TextView tvKLine;
    private TextView tvPlate;
    private TextView tvMinuteLine;
    private TextView tvAddOptional;
    private IMarketManagerInterface iInterface;

    public StockIndexMarketBottomView(Context context) {
        this(context, null);
    }

    public StockIndexMarketBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockIndexMarketBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StockMarketView);
        // Index 0 is the first attribute of the StockMarketView styleable; when the attribute is
        // absent, or attrs is null, the default false hides the sector button.
        showPlate = typedArray.getBoolean(0, false);
        // The TypedArray must be recycled after reading and must not be used afterwards.
        typedArray.recycle();
        view= LayoutInflater.from(context).inflate(R.layout.layout_stock_index_market_bottom_view,this);
        tvKLine = view.findViewById(R.id.tv_K_line);
        tvPlate = view.findViewById(R.id.tv_plate);
        tvMinuteLine = view.findViewById(R.id.tv_minute_line);
        tvAddOptional = view.findViewById(R.id.tv_add_optional);
        tvKLine.setOnClickListener(this);
        tvPlate.setOnClickListener(this);
        tvMinuteLine.setOnClickListener(this);
        tvAddOptional.setOnClickListener(this);
        // The attribute value is applied only after tvPlate has been found, since setShowPlate
        // dereferences it.
        setShowPlate(showPlate);
    }

    public void setShowPlate(boolean showPlate){
        if(showPlate){
            tvPlate.setVisibility(View.VISIBLE);
        }else{
            // GONE makes the button take no space in the row, unlike INVISIBLE.
            tvPlate.setVisibility(View.GONE);
        }
    }

    public StockIndexMarketBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public interface IMarketManagerInterface{
        //添加自选
        void addOptional();
        //版块
        void plateClicked();
        //分时线
        void minuteLineClicked();
        //K线
        void kLineClicked();
    }

    public void setMarketManagerListener(IMarketManagerInterface IMarketManagerInterface) {
        this.iInterface = IMarketManagerInterface;
    }


    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener has been set.
        if(iInterface==null)return;
        switch (v.getId()){
            case R.id.tv_add_optional:
                iInterface.addOptional();
                break;
            case R.id.tv_plate:
                iInterface.plateClicked();
                break;
            case R.id.tv_K_line:
                iInterface.kLineClicked();
                break;
            case R.id.tv_minute_line:
                iInterface.minuteLineClicked();
                break;
        }
    }
}

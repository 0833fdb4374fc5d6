/*
 * A bottom action bar for a radar-alert market screen with six buttons: holographic order book,
 * sector, minute line, trade, add to watchlist and remove from watchlist. The three-argument
 * constructor inflates the layout into this LinearLayout and routes every button to onClick.
 * onClick forwards each tap to the IMarketManagerInterface set by setMarketManagerListener. Until
 * a listener is set, taps are ignored.
 */
package com.garriro.tbleader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.UmengStatisticsManager;

/**
 * 功能：雷达预警行情底部菜单控件
 */

public class RadarMarketBottomView extends LinearLayout implements View.OnClickListener{

    private Context mContext;
    private View view;
    private TextView tvHandicapDetail;
    private TextView tvPlate;
    private TextView tvMinuteLine;
    private TextView tvTrade;
    private TextView tvRemove;
    private TextView tvAddOptional;
    /**
     * Receiver of button taps; it stays null until setMarketManagerListener is called and can be
     * replaced at any time.
     */
    private IMarketManagerInterface iInterface;
    public RadarMarketBottomView(Context context) {
        this(context, null);
    }

    public RadarMarketBottomView(Context context, AttributeSet attrs) {
        // All inflation and click wiring happens in the three-argument constructor, which both
        // shorter constructors reach.
        this(context, attrs, -1);
    }

    public RadarMarketBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflating with this as the root attaches the layout directly under this LinearLayout, so
        // the returned view is this widget itself and the findViewById lookups search its
        // children.
        view= LayoutInflater.from(mContext).inflate(R.layout.layout_radar_market_bottom_view,this);
        tvHandicapDetail = view.findViewById(R.id.tv_handicap_detail);
        tvPlate = view.findViewById(R.id.tv_plate);
        tvMinuteLine = view.findViewById(R.id.tv_minute_line);
        tvTrade = view.findViewById(R.id.tv_trade);
        tvRemove = view.findViewById(R.id.tv_remove);
        tvAddOptional = view.findViewById(R.id.tv_add_optional);

        tvHandicapDetail.setOnClickListener(this);
        tvPlate.setOnClickListener(this);
        tvMinuteLine.setOnClickListener(this);
        tvTrade.setOnClickListener(this);
        tvRemove.setOnClickListener(this);
        tvAddOptional.setOnClickListener(this);
    }

    public RadarMarketBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public  interface IMarketManagerInterface{
        //添加自选
        void addOptionalClicked();
        //从自选里删除
        void deleteOptionalClicked();
        //分时线
        void minuteLineClicked();
        //版块
        void plateClicked();
        //交易
        void tradeClicked();
        //全息盘口
        void handicapDetailClicked();
    }
    public void setMarketManagerListener(IMarketManagerInterface IMarketManagerInterface) {
        this.iInterface = IMarketManagerInterface;
    }


    @Override
    public void onClick(View v) {
        // Because of this early return, no statistics event is sent either when no listener is
        // attached.
        if(iInterface==null)return;
        switch (v.getId()){
            // The four market-data buttons record a named statistics event before the callback,
            // while the watchlist add and remove buttons below only call the callback.
            case R.id.tv_handicap_detail:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"AndicapEvent");
                iInterface.handicapDetailClicked();
                break;
            case R.id.tv_plate:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"PlateEvent");
                iInterface.plateClicked();
                break;
            case R.id.tv_minute_line:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"KLineMinuteEvent");
                iInterface.minuteLineClicked();
                break;
            case R.id.tv_trade:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"TradeEvent");
                iInterface.tradeClicked();
                break;
            case R.id.tv_add_optional:
                iInterface.addOptionalClicked();
                break;
            case R.id.tv_remove:
                iInterface.deleteOptionalClicked();
                break;
        }
    }
}

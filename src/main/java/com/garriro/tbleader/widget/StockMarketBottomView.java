/*
 * Bottom action bar for a stock quote screen. It inflates six text buttons into itself and sends
 * each click to a single IMarketManagerInterface listener. The caller can show or hide the plate
 * button and switch the K-line button's label. The plate button's starting visibility comes from a
 * layout attribute, and the K-line label state is kept in a field so that a K-line click reports
 * which label was showing.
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
import com.garriro.common.util.ResourceUtils;

public class StockMarketBottomView extends LinearLayout implements View.OnClickListener {

    /**
     * 查看五档明细
     */
    private TextView tvHandicapDetail;
    /**
     * K线
     */
    private TextView tvKLine;
    /**
     * 板块
     */
    private TextView tvPlate;
    /**
     * 分时线
     */
    private TextView tvMinuteLine;
    /**
     * 交易
     */
    private TextView tvTrade;
    /**
     * 添加自选
     */
    private TextView tvAddOptional;

    /**
     * Single receiver for all six clicks. While it is null, onClick drops every click, so it must
     * be set before the bar has to respond.
     */
    private IMarketManagerInterface iInterface;

    private View view;

    /**
     * Set only through supportPatterRun(boolean) and passed on each K-line click, so the listener
     * learns which label the button was showing.
     */
    private boolean supportPatterRun;
    private boolean showPlate;

    public StockMarketBottomView(Context context) {
        this(context, null);
    }

    public StockMarketBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockMarketBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the first attribute declared in the StockMarketView styleable. If the
        // attribute is absent, showPlate is false and the plate button starts hidden.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.StockMarketView);
        showPlate = t.getBoolean(0, false);
        // The TypedArray has to be recycled once it has been read, so the framework can reuse its
        // storage.
        t.recycle();

        // Passing this as the root attaches the layout to this view and returns it, so the lookups
        // below search this view's own children.
        view = LayoutInflater.from(context).inflate(R.layout.layout_stock_market_bottom_view, this);
        tvHandicapDetail = view.findViewById(R.id.tv_handicap_detail);
        tvKLine = view.findViewById(R.id.tv_K_line);
        tvPlate = view.findViewById(R.id.tv_plate);
        tvMinuteLine = view.findViewById(R.id.tv_minute_line);
        tvTrade = view.findViewById(R.id.tv_trade);
        tvAddOptional = view.findViewById(R.id.tv_add_optional);

        tvHandicapDetail.setOnClickListener(this);
        tvKLine.setOnClickListener(this);
        tvPlate.setOnClickListener(this);
        tvMinuteLine.setOnClickListener(this);
        tvTrade.setOnClickListener(this);
        tvAddOptional.setOnClickListener(this);

        // The attribute value is applied only here. Later calls to setShowPlate override it.
        tvPlate.setVisibility(showPlate ? VISIBLE : GONE);
    }

    /**
     * 控制板块的显示和隐藏
     */
    public void setShowPlate(boolean isShow) {
        if (isShow) {
            tvPlate.setVisibility(VISIBLE);
        } else {
            tvPlate.setVisibility(GONE);
        }
    }

    /**
     * Stores the flag before swapping the label, so onClick and the visible text agree. True shows
     * the fixed literal label, and false restores the R.string.K_line text.
     */
    public void supportPatterRun(boolean isShow) {
        this.supportPatterRun = isShow;
        if (supportPatterRun) {
            tvKLine.setText("模式运行");
        } else {
            tvKLine.setText(ResourceUtils.getString(R.string.K_line));
        }
    }

    public StockMarketBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before setMarketManagerListener is called, or after it is given null,
        // are ignored.
        if (iInterface == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_handicap_detail:
                iInterface.handicapDetailClicked();
                break;
            case R.id.tv_K_line:
                iInterface.kLineClicked(supportPatterRun);
                break;
            case R.id.tv_plate:
                iInterface.plateClicked();
                break;
            case R.id.tv_minute_line:
                iInterface.minuteLineClicked();
                break;
            case R.id.tv_trade:
                iInterface.tradeClicked();
                break;
            case R.id.tv_add_optional:
                iInterface.addOptional();
                break;
        }
    }

    public void setMarketManagerListener(IMarketManagerInterface iInterface) {
        this.iInterface = iInterface;
    }

    public interface IMarketManagerInterface {

        /**
         * 查看盘口明细
         */
        void handicapDetailClicked();

        /**
         * k线
         */
        void kLineClicked(boolean supportPatterRun);

        /**
         * 板块
         */
        void plateClicked();

        /**
         * 分时线
         */
        void minuteLineClicked();

        /**
         * 交易
         */
        void tradeClicked();

        /**
         * 添加自选
         */
        void addOptional();
    }
}

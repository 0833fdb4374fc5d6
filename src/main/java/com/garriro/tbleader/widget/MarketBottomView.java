/*
 * Bottom action bar for a market screen with two rows, llSingle for single-item actions and
 * llBatch for batch actions. The selection-more button switches between them. Each click is
 * forwarded to the IMarketManagerInterface given to setMarketManagerListener, and clicks do
 * nothing until one is set. Several clicks first send a statistics event through
 * UmengStatisticsManager. Three flags hold the view's state: isOptional picks the remove or add
 * labels, isSingle tracks which row is showing, and selectAll flips on each select-all click.
 */
package com.garriro.tbleader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.UmengStatisticsManager;

public class MarketBottomView extends LinearLayout implements View.OnClickListener {

    /**
     * Null until setMarketManagerListener is called; onClick returns at once while it is null.
     */
    private IMarketManagerInterface iInterface;

    private View view;
    private Context mContext;

    private LinearLayout llSingle,llBatch;
    private TextView tvHandicapDetail;
    private TextView tvKLine;
    private TextView tvPlate;
    private TextView tvMinuteLine;
    private TextView tvTrade;
    private View divRemove;
    private TextView tvAddOrRemoveOptional;
    private TextView tvSelectionMore;
    private TextView tvBatchOrder;
    private TextView tvBatchMove;
    private TextView tvBatchSelectAll;
    private TextView tvBatchAddOrRemove;
    private TextView tvPatterRun;
    private TextView tvRemoveSingleOptional;
    private View divDelete;

    private boolean isOptional;
    /**
     * Flipped on each select-all click and reset to false on entering batch mode. The first
     * select-all click after entering batch mode therefore sends true.
     */
    private boolean selectAll;
    /**
     * True while the single row is shown; it starts true in the three-argument constructor.
     */
    private boolean isSingle;

    public MarketBottomView(Context context) {
        this(context,null);
    }

    public MarketBottomView(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor, which does all the inflation and listener
        // wiring.
        this(context, attrs, -1);
    }

    public MarketBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflating with this as the root attaches the layout's children to this LinearLayout and
        // returns the root itself, so view is this view.
        view = LayoutInflater.from(context).inflate(R.layout.layout_market_bottom_view, this);

        llSingle = view.findViewById(R.id.ll_single);
        llBatch = view.findViewById(R.id.ll_batch);
        tvHandicapDetail = view.findViewById(R.id.tv_handicap_detail);
        tvKLine = view.findViewById(R.id.tv_K_line);
        tvPlate = view.findViewById(R.id.tv_plate);
        tvMinuteLine = view.findViewById(R.id.tv_minute_line);
        tvTrade = view.findViewById(R.id.tv_trade);
        divRemove = view.findViewById(R.id.div_remove);
        tvAddOrRemoveOptional = view.findViewById(R.id.tv_add_or_remove_optional);
        tvSelectionMore = view.findViewById(R.id.tv_selection_more);
        tvBatchOrder  = view.findViewById(R.id.tv_batch_order);
        tvBatchMove = view.findViewById(R.id.tv_batch_move);
        tvBatchSelectAll = view.findViewById(R.id.tv_batch_select_all);
        tvBatchAddOrRemove = view.findViewById(R.id.tv_batch_add_or_remove);
        tvPatterRun = view.findViewById(R.id.tv_patter_run);
        tvRemoveSingleOptional = view.findViewById(R.id.tv_remove_single_selection);
        divDelete = view.findViewById(R.id.div_delete);

        tvHandicapDetail.setOnClickListener(this);
        tvKLine.setOnClickListener(this);
        tvPlate.setOnClickListener(this);
        tvMinuteLine.setOnClickListener(this);
        tvTrade.setOnClickListener(this);
        tvAddOrRemoveOptional.setOnClickListener(this);
        tvSelectionMore.setOnClickListener(this);
        tvBatchOrder.setOnClickListener(this);
        tvBatchMove.setOnClickListener(this);
        tvBatchAddOrRemove.setOnClickListener(this);
        tvBatchSelectAll.setOnClickListener(this);
        tvPatterRun.setOnClickListener(this);
        tvRemoveSingleOptional.setOnClickListener(this);

        isSingle = true;
    }

    /**
     * This constructor inflates and binds nothing, so every view field stays null and isSingle
     * stays false.
     */
    public MarketBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * When isOptional is true, the two buttons get remove labels and batch move, the delete
     * divider and the single-remove button are shown. When false, they get add labels and those
     * three views are hidden. Calling it again switches the mode.
     */
    public void setMarketManagerListener(boolean isOptional, IMarketManagerInterface iMarketManagerInterface) {

        this.iInterface = iMarketManagerInterface;
        this.isOptional = isOptional;
        if(isOptional){
            tvAddOrRemoveOptional.setText(ResourceUtils.getString(R.string.remove));
            tvBatchAddOrRemove.setText(ResourceUtils.getString(R.string.batch_remove));
            tvBatchMove.setVisibility(VISIBLE);
            divDelete.setVisibility(VISIBLE);
            tvRemoveSingleOptional.setVisibility(VISIBLE);
        }else {
            tvAddOrRemoveOptional.setText(ResourceUtils.getString(R.string.add_optional));
            tvBatchAddOrRemove.setText(ResourceUtils.getString(R.string.self_selection));
            tvBatchMove.setVisibility(GONE);
            divDelete.setVisibility(GONE);
            tvRemoveSingleOptional.setVisibility(GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // This check comes before the switch, so without a listener even the selection-more toggle
        // leaves both rows unchanged.
        if (iInterface == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_batch_order:
                iInterface.onBatchOrderClicked();
                break;
            case R.id.tv_batch_move:
                iInterface.onBatchRemoveClicked();
                break;
            case R.id.tv_batch_add_or_remove:
                // Clearing isSingle does not change which row is visible. The next selection-more
                // click then takes the else branch: it shows llSingle, sets isSingle back to true
                // and reports true.
                isSingle = false;
                iInterface.onBatchAddOrMoveClicked();
                break;
            case R.id.tv_K_line:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"KLineDayEvent");
                iInterface.kLineClicked();
                break;
            case R.id.tv_add_or_remove_optional:
                iInterface.addOrRemoveOptionalClicked();
                break;
            case R.id.tv_batch_select_all:
                // Example: selectAll goes from false to true and the callback gets true; a second
                // click sends false.
                selectAll = !selectAll;
                iInterface.onBatchSelectAllClicked(selectAll);
                break;
            case R.id.tv_handicap_detail:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"AndicapEvent");
                iInterface.handicapDetailClicked();
                break;
            case R.id.tv_minute_line:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"KLineMinuteEvent");
                iInterface.minuteLineClicked();
                break;
            case R.id.tv_patter_run:
                // The pattern callback fires only after TBQuantMutualManager reports a successful
                // bind. Otherwise a toast is shown and no callback is made.
                if(TBQuantMutualManager.getTBQuantInstance().isBindSuccess()){
                    iInterface.patternRun();
                }else {
                    TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                }
                break;
            case R.id.tv_plate:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"PlateEvent");
                iInterface.plateClicked();
                break;
            case R.id.tv_remove_selection:
                iInterface.removeClicked();
                break;
            case R.id.tv_remove_single_selection:
                iInterface.deleteOptionalClicked();
                break;
            case R.id.tv_selection_more:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"SelectManyEvent");
                // Example starting in single mode: the single row hides, the batch row shows and
                // the button text changes to the cancel string in red. Then isSingle becomes false
                // and selectionMoreClicked receives false.
                if(isSingle){
                    selectAll = false;
                    llSingle.setVisibility(View.GONE);
                    llBatch.setVisibility(VISIBLE);
                    tvSelectionMore.setText(ResourceUtils.getString(R.string.cancel_selector_more));
                    tvSelectionMore.setTextColor(ResourceUtils.getColor(R.color.text_red));
                }else {
                    llSingle.setVisibility(View.VISIBLE);
                    llBatch.setVisibility(GONE);
                    tvSelectionMore.setText(ResourceUtils.getString(R.string.selector_more));
                    tvSelectionMore.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                }
                // Flipped only after the branch has read the old value. The callback then receives
                // the new isSingle, so false means the batch row is now visible.
                isSingle = !isSingle;
                iInterface.selectionMoreClicked(isSingle);
                break;
            case R.id.tv_trade:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"TradeEvent");
                iInterface.tradeClicked();
                break;
            default:
                break;
        }
    }

    /**
     * 回调接口，用于回调回去
     */
    public interface IMarketManagerInterface {

        void handicapDetailClicked();

        void kLineClicked();

        void plateClicked();

        void minuteLineClicked();

        void tradeClicked();

        void addOrRemoveOptionalClicked();

        void removeClicked();

        void selectionMoreClicked(boolean isSelectionMore);

        void patternRun();

        void onBatchOrderClicked();

        void onBatchRemoveClicked();

        void onBatchSelectAllClicked(boolean isSelectAll);

        void onBatchAddOrMoveClicked();

        void deleteOptionalClicked();
    }
}

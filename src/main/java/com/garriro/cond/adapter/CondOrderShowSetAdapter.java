/*
 * Shows a row for each condition order drawn on a chart, plus optional long and short position
 * rows, and lets the user choose which of them the chart displays. updateData turns the chart data
 * sets and the position into titleData. onBindViewHolder marks a row selected when its id is in
 * mShowSets, and all touches go through one shared GestureDetector. A tap toggles the row's id in
 * mShowSets, and a long press cuts the set down to that id alone. Both then redraw the list and
 * hand the same set object to refreshChart.
 */
package com.garriro.cond.adapter;

import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braretro.charting.data.draworder.DrawOrderDataSet;
import com.garriro.cond.bean.CondOrderShowBean;
import com.garriro.cond.databinding.ItemCondOrderShowSetBinding;
import com.garriro.field.PositionField;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CondOrderShowSetAdapter extends RecyclerView.Adapter {
    private List<CondOrderShowBean> titleData;
    /**
     * Ids currently shown on the chart; this is the set object the caller handed in, and taps and
     * long presses change it in place.
     */
    private Set<Long> mShowSets;
    private FragmentActivity mContext;
    private PositionField mPositionBean;
    private GestureDetector detector;

    /**
     * Fixed ids for the position rows, kept in mShowSets alongside the condId values of the order
     * rows.
     */
    public static final Long ShortPositionId = 2L;
    public static final Long LongPositionId = 1L;

    public CondOrderShowSetAdapterListener listener;
    /**
     * Row index of the last touched item, written in onTouch just before the event reaches the
     * detector and read by the gesture callbacks to pick the row.
     */
    private int currentPosition;

    public interface CondOrderShowSetAdapterListener {
        void refreshChart(Set<Long> ids);
    }

    public CondOrderShowSetAdapter(PositionField positionBean, List<DrawOrderDataSet> data, Set<Long> showSets, FragmentActivity context) {
        this.mPositionBean = positionBean;
        this.updateData(data);
        this.mShowSets = showSets;
        this.mContext = context;
        // gestureListener is a field initializer, so it already exists when the constructor body
        // runs and the detector gets a non-null listener.
        detector = new GestureDetector(mContext, gestureListener);

    }

    /**
     * Rebuilds titleData from scratch, inserting each row at index 0, so the list ends up in
     * reverse input order: serial numbers 1, 2, 3 give "#3", "#2", "#1". A null list returns
     * early, leaving the list empty with no position rows either.
     */
    private void updateData(List<DrawOrderDataSet> data) {
        this.titleData = new ArrayList<>();
        if (data == null) {
            return;
        }
        for (DrawOrderDataSet drawOrderDataSet : data) {
            // Rows whose status is OrderLineStatusAdd are left out of the list.
            if (drawOrderDataSet.orderLineStatus == DrawOrderDataSet.OrderLineStatus.OrderLineStatusAdd) {
                continue;
            }
            CondOrderShowBean title = new CondOrderShowBean("#" + drawOrderDataSet.serialNumber, drawOrderDataSet.condId, drawOrderDataSet.orderStatus);
            this.titleData.add(0, title);
        }
        // Position rows are only listed when the trade settings enable position lines
        Object tradeSettingManager = TBRouter.getInstance().performAction("ModuleTrade", "TradeSettingManager", "getInstance", null, null);
        // Either router step may yield null, and a missing manager or line bean makes isPosLine
        // false, so no position rows are added.
        Object lineBean = tradeSettingManager != null ? TBRouter.performAction(tradeSettingManager, "getLineBean", null, null) : null;
        boolean isPosLine = lineBean != null ? (boolean) TBRouter.performAction(lineBean, "isPosLine", null, null) : false;
        if (isPosLine && this.mPositionBean != null) {
            if (mPositionBean.getShortCurrVol() > 0) {
                CondOrderShowBean orderPositionShort = new CondOrderShowBean("空仓", ShortPositionId, "");
                this.titleData.add(0, orderPositionShort);
            }
            // Added after the short row and also at index 0, so with both volumes above zero the
            // order is long, short, then the order rows.
            if (mPositionBean.getLongCurrVol() > 0) {
                CondOrderShowBean orderPositionLong = new CondOrderShowBean("多仓", LongPositionId, "");
                this.titleData.add(0, orderPositionLong);
            }
        }
    }

    /**
     * Stores the new show set before rebuilding, then refreshes every row, so selection state and
     * rows change together.
     */
    public void updateData(PositionField positionBean, List<DrawOrderDataSet> data, Set<Long> showSets) {
        this.mPositionBean = positionBean;
        this.mShowSets = showSets;
        this.updateData(data);
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCondOrderShowSetBinding binding = ItemCondOrderShowSetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CondOrderShowSetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CondOrderShowSetViewHolder viewHolder = (CondOrderShowSetViewHolder) holder;
        CondOrderShowBean orderShow = titleData.get(position);
        viewHolder.tvName.setText(orderShow.sort);
        // Selection is worked out from mShowSets on each bind, so changing the set and calling
        // notifyDataSetChanged is enough to update the highlight.
        viewHolder.content.setSelected(mShowSets.contains(orderShow.id));
        // Marking the row clickable lets the view's own touch handling take the gesture when the
        // detector returns false, so later move and up events still reach this listener.
        viewHolder.content.setClickable(true);
        // The tag carries the bound position so the shared touch listener can tell which row was
        // touched.
        viewHolder.content.setTag(position);
        viewHolder.content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Must be set before the event goes to the detector, because the gesture callbacks
                // run inside onTouchEvent and read currentPosition.
                currentPosition = (int) v.getTag();
                return detector.onTouchEvent(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titleData.size();
    }


    static class CondOrderShowSetViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout content;

        CondOrderShowSetViewHolder(ItemCondOrderShowSetBinding binding) {
            super(binding.getRoot());
            this.tvName = binding.tvItemText;
            this.content = binding.llContent;
        }
    }

    /**
     * Toggles the id: if it is present the row is hidden, if absent it is shown. For example, with
     * {1, 7} a tap on id 7 leaves {1}.
     */
    private void tapCondOrder(CondOrderShowBean orderShow) {
        if (mShowSets.contains(orderShow.id)) {
            mShowSets.remove(orderShow.id);
        } else {
            mShowSets.add(orderShow.id);
        }

        notifyDataSetChanged();
        if (listener != null) {
            listener.refreshChart(mShowSets);
        }
    }

    /**
     * Keeps only the pressed row's id, so {1, 7, 9} becomes {9} after a long press on id 9.
     */
    private void longPressCondOrder(CondOrderShowBean orderShow) {
        mShowSets.clear();
        mShowSets.add(orderShow.id);
        notifyDataSetChanged();
        if (listener != null) {
            listener.refreshChart(mShowSets);
        }
    }

    double before_press_x;
    int long_click_time = 1000;
    long time = 0L;
    boolean isLongClick = false;
    boolean stopped = false;
    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Fires when the finger lifts without a long press; the row comes from currentPosition
            // set in onTouch.
            tapCondOrder(titleData.get(currentPosition));
            return super.onSingleTapUp(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            longPressCondOrder(titleData.get(currentPosition));
        }
    };

    public interface IClickedListener {
        void onItemSelected(String s, int position);
    }
}

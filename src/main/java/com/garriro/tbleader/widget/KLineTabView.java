/*
 * Tab strip for picking the chart period: minute line, day, week, month, a popup of intraday
 * intervals, and a plate entry. A period tab is marked active by its text view's selected flag and
 * by an underline view colored primary, while inactive tabs get the table background color. Clicks
 * become integer codes for ITableClickedListener, and most also send a named statistics event
 * through UmengStatisticsManager. Day is marked at construction. setMinuteLineView lets the owner
 * move the marking between minute line and day without a click, and the other setters change the
 * minute tab's label and mark icon.
 */
package com.garriro.tbleader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.UmengStatisticsManager;

public class KLineTabView extends LinearLayout implements View.OnClickListener {
    /**
     * inflate with this as the root returns this, so view is the tab strip itself.
     */
    private View view;
    /**
     * Kept for the statistics events and as the context of the interval popup menu.
     */
    private Context mContext;
    private RelativeLayout rlPlate, rlWeek;

    /**
     * Each period has a container (rl*) that takes the click, a label (rb*) whose selected flag
     * marks it active, and an underline (view*) recolored on selection. rlPlate has only the
     * container.
     */
    private RelativeLayout rlMinute, rlDay;
    private View viewMinute, viewDay, viewWeek, viewMonth, viewMinutes;
    private TextView rbMinute, rbDay, rbWeek, rbMonth;
    /**
     * Icon beside the minute-line label, shown or hidden by setMinuteMarkViewShow.
     */
    private ImageView viewMinuteMark;
    private RelativeLayout rlMonth;
    private TextView rbMinutes;
    private RelativeLayout rlMinutes;

    /**
     * May be null. Every click path checks it before reporting a code.
     */
    private ITableClickedListener iListener;

    public void setTableClickedListener(ITableClickedListener listener) {
        this.iListener = listener;
    }


    public KLineTabView(Context context) {
        this(context, null);
    }

    public KLineTabView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The shorter constructors chain here, so the layout and listeners are always set up through
     * initView.
     */
    public KLineTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        initView(context);

    }

    /**
     * Inflates the tab layout into this view, binds every label, underline and container, then
     * applies the starting selection.
     */
    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_k_line_tab, this);

        rlMinute = (RelativeLayout) view.findViewById(R.id.rl_minutes_line);
        viewMinute = (View) view.findViewById(R.id.view_minute);
        rbMinute = (TextView) view.findViewById(R.id.tv_minute);
        viewMinuteMark = (ImageView) view.findViewById(R.id.view_minute_mark);
        rbDay = (TextView) view.findViewById(R.id.rb_day);
        viewDay = (View) view.findViewById(R.id.view_day);
        rbWeek = (TextView) view.findViewById(R.id.rb_week);
        viewWeek = (View) view.findViewById(R.id.view_week);
        rbMonth = (TextView) view.findViewById(R.id.rb_month);
        viewMonth = (View) view.findViewById(R.id.view_month);
        rbMinutes = (TextView) view.findViewById(R.id.rb_minutes);
        viewMinutes = (View) view.findViewById(R.id.view_minutes);


        rlDay = (RelativeLayout) view.findViewById(R.id.rl_day);
        rlMinutes = (RelativeLayout) view.findViewById(R.id.rl_minutes);
        rlWeek = (RelativeLayout) view.findViewById(R.id.rl_week);
        rlMonth = (RelativeLayout) view.findViewById(R.id.rl_month);
        rlPlate = (RelativeLayout) view.findViewById(R.id.rl_plate);

        // All six containers share this object as their click listener, and onClick tells them
        // apart by view id.
        rlDay.setOnClickListener(this);
        rlWeek.setOnClickListener(this);
        rlMonth.setOnClickListener(this);
        rlMinutes.setOnClickListener(this);
        rlPlate.setOnClickListener(this);
        rlMinute.setOnClickListener(this);

        // Day starts selected. The minute-line label and underline are left as the layout defines
        // them until a click or setMinuteLineView changes them.
        rbDay.setSelected(true);
        rbWeek.setSelected(false);
        rbMonth.setSelected(false);
        rbMinutes.setSelected(false);


        // The underline color must match the label's selected flag: primary for the active tab,
        // table background for the others.
        viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
        viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
        viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));

    }

    /**
     * Resets the minute-line label to the mine_day_1 string and toggles the mark icon. This
     * overwrites any text set earlier through setMinuteDayText.
     */
    public void setMinuteMarkViewShow(boolean show) {
        rbMinute.setText(ResourceUtils.getString(R.string.mine_day_1));
        viewMinuteMark.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces only the label text; selection and underline stay unchanged.
     */
    public void setMinuteDayText(String text) {
        rbMinute.setText(text);
    }

    /**
     * Marks minute line (true) or day (false) as active and repaints all five underlines. Unlike a
     * click, it neither notifies the listener nor sends a statistics event.
     */
    public void setMinuteLineView(boolean isMulitDay) {
        if (isMulitDay) {
            rbMinute.setSelected(true);
            rbDay.setSelected(false);
            rbWeek.setSelected(false);
            rbMonth.setSelected(false);
            rbMinutes.setSelected(false);

            viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
            viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
        } else {
            rbMinute.setSelected(false);
            rbDay.setSelected(true);
            rbWeek.setSelected(false);
            rbMonth.setSelected(false);
            rbMinutes.setSelected(false);
            viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
            viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
        }
    }


    /**
     * Each period case sends a statistics event, reports its code, and then repaints the labels
     * and underlines. The listener therefore runs while the strip still shows the previous
     * selection.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Minute line reports code 0.
            case R.id.rl_minutes_line:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMinuteEvent");
                if (iListener != null) {
                    iListener.clickedSelectedType(0);
                }
                rbMinute.setSelected(true);
                rbDay.setSelected(false);
                rbWeek.setSelected(false);
                rbMonth.setSelected(false);
                rbMinutes.setSelected(false);

                viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                break;
            // Day reports code 1.
            case R.id.rl_day:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineDayEvent");
                if (iListener != null) {
                    iListener.clickedSelectedType(1);
                }
                rbMinute.setSelected(false);
                rbDay.setSelected(true);
                rbWeek.setSelected(false);
                rbMonth.setSelected(false);
                rbMinutes.setSelected(false);

                viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                break;
            // Week reports code 2.
            case R.id.rl_week:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineWeekEvent");
                if (iListener != null) {
                    iListener.clickedSelectedType(2);
                }
                rbMinute.setSelected(false);
                rbDay.setSelected(false);
                rbWeek.setSelected(true);
                rbMonth.setSelected(false);
                rbMinutes.setSelected(false);
                viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                break;
            // Month reports code 3.
            case R.id.rl_month:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMonthEvent");
                if (iListener != null) {
                    iListener.clickedSelectedType(3);
                }
                rbMinute.setSelected(false);
                rbDay.setSelected(false);
                rbWeek.setSelected(false);
                rbMonth.setSelected(true);
                rbMinutes.setSelected(false);
                viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                break;
            // Opens the interval menu instead of selecting at once. The interval tab is marked
            // only after a menu item is chosen, so dismissing the menu keeps the previous
            // selection.
            case R.id.rl_minutes:
                // The menu is anchored to the interval label and aligned to its right.
                PopupMenu popupMenu = new PopupMenu(mContext, rbMinutes, Gravity.RIGHT);
                popupMenu.inflate(R.menu.menu_k_line_filter);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // With no listener the choice is consumed but ignored: the label, the
                        // selection and the statistics all stay untouched.
                        if (iListener == null) {
                            return true;
                        }
                        // The interval label is set to the chosen item's text. The codes are 10
                        // seconds 5, 1 minute 6, 5 minutes 7, 15 minutes 8, 30 minutes 4 and 1
                        // hour 9.
                        switch (menuItem.getItemId()) {
                            case R.id.menu_10_second:
                                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineSecond10Event");
                                rbMinutes.setText(ResourceUtils.getString(R.string.second_10_line));
                                iListener.clickedSelectedType(5);
                                break;
                            case R.id.menu_1_minute:
                                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMinute1Event");
                                rbMinutes.setText(ResourceUtils.getString(R.string.mine_1_line));
                                iListener.clickedSelectedType(6);
                                break;
                            case R.id.menu_5_minute:
                                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMinute5Event");
                                rbMinutes.setText(ResourceUtils.getString(R.string.mine_5_line));
                                iListener.clickedSelectedType(7);
                                break;
                            case R.id.menu_15_minute:
                                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMinute5Event");
                                rbMinutes.setText(ResourceUtils.getString(R.string.mine_15_line));
                                iListener.clickedSelectedType(8);
                                break;
                            case R.id.menu_30_minute:
                                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMinute30Event");
                                rbMinutes.setText(ResourceUtils.getString(R.string.mine_30_line));
                                iListener.clickedSelectedType(4);
                                break;
                            case R.id.menu_1_hour:
                                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLine60Event");
                                rbMinutes.setText(ResourceUtils.getString(R.string.hour_1_line));
                                iListener.clickedSelectedType(9);
                                break;


                        }
                        // Runs after any item, including an id that no case handles, so the
                        // interval tab always becomes the active one here.
                        rbMinute.setSelected(false);
                        rbDay.setSelected(false);
                        rbWeek.setSelected(false);
                        rbMonth.setSelected(false);
                        rbMinutes.setSelected(true);

                        viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                        viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                        viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                        viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                        viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                        // Returning true marks the menu click as handled.
                        return true;
                    }
                });
                popupMenu.show();
                break;
            // Plate reports code 7 and leaves the period selection and underlines as they were.
            case R.id.rl_plate:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "PlateEvent");
                if (iListener != null) {
                    iListener.clickedSelectedType(7);
                }
                break;
        }
    }

    /**
     * Receives the code of the chosen period: 0 minute line, 1 day, 2 week, 3 month, 4 to 9 the
     * intervals from the popup menu, and 7 again for plate.
     */
    public interface ITableClickedListener {
        public void clickedSelectedType(int selectedIndex);
    }
}

// receives the picked day or range.
package com.garriro.common.calendarlistview.library;

public interface DatePickerController {
    int getMaxYear();

    /** month is zero-based, as in Calendar. */
    void onDayOfMonthSelected(int year, int month, int day);

    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);
}

package com.braretro.charting.utils;

import java.util.Calendar;
import java.util.Date;

/** Time-of-day helpers in local time. */
public class DataTimeUtil {

    /** Milliseconds of the start (00:00:00.000) of the given date's day. */
    public static long dateBeginMs(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Milliseconds of the start of a trading day given as yyyyMMdd (e.g. 20240105). */
    public static long dateBeginMs(int yyyyMMdd) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yyyyMMdd / 10000, yyyyMMdd / 100 % 100 - 1, yyyyMMdd % 100);
        return c.getTimeInMillis();
    }

    /** Milliseconds since the start of the given date's day. */
    public static long dayMsFromZero(Date date) {
        return date.getTime() - dateBeginMs(date);
    }
}

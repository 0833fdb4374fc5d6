/*
 * Formats and parses dates between strings, Date objects and epoch milliseconds with
 * SimpleDateFormat patterns, taken either from the string constants or from the DateStyle enum.
 * doDate2String and doLong2String draw formatters from a per-pattern, per-thread cache built by
 * getSdf, while the other methods build a new formatter on each call. When no source pattern is
 * given, getDateStyle tries every DateStyle and getAccurateDate chooses among the timestamps that
 * parsed. A failed parse ends differently per method: null, zero, or the current time. Further
 * helpers test the hour or weekday of a timestamp and reformat longs whose decimal digits hold
 * date and time fields.
 */
package com.garriro.tbleader.util;

import android.text.TextUtils;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DateUtils {
    public static final String DF_YEAR_MONTH_DAY2 = "yyyyMMdd";// 时间格式化日期"yyyyMMdd"
    public static final String DF_YEAR_MONTH_DAY="yyyy-MM-dd";// 时间格式化日期 "yyyy-MM-dd"
    public static final String DF_DEFAULT = "yyyy-MM-dd HH:mm:ss";// 时间格式化（默认）"yyyy-MM-dd HH:mm:ss"
    public static final String DF_DEFAULT_CTP = "yyyyMMdd HH:mm:ss";// 时间格式化"yyyyMMdd HH:mm:ss"
    public static final String DF_DEAL_DEFAULT = "MM/dd HH:mm:ss";// 时间格式化"MM/dd HH:mm:ss"
    public static final String DF_DEFAULT_MILLI_SECOND = "yyyy-MM-dd HH:mm:ss";// 时间格式化"yyyy-MM-dd HH:mm:ss"
    public static final String CANDLE_MILLI_SECOND = "yyyy/MM/dd HH:mm:ss";// 时间格式化"yyyy/MM/dd HH:mm:ss"


    /**
     * getDateStyle tries these patterns in declaration order; when two styles parse a string to
     * the same instant, the later one in this order wins.
     */
    public enum DateStyle {
        MM_DD("MM-dd"),
        YY_MM_DD("yy-MM-dd"),
        YY_MM_DD_EN("yy.MM.dd"),
        YYYY_MM_DD_POINT("yyyy.MM.dd"),
        YYYY_MM("yyyy-MM"),
        YYYY_MM_DD("yyyy-MM-dd"),
        MM_DD_HH_MM("MM-dd HH:mm"),
        MM_DD_HH_MM_SS("MM-dd HH:mm:ss"),
        YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
        YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
        YYYY_MM_DD_HH_MM_SS_POINT("yyyy.MM.dd HH:mm:ss"),
        MM_DD_EN("MM/dd"),
        YYYY_MM_EN("yyyy/MM"),
        YYYY_MM_DD_EN("yyyy/MM/dd"),
        MM_DD_HH_MM_EN("MM/dd HH:mm"),
        MM_DD_HH_MM_SS_EN("MM/dd HH:mm:ss"),
        YYYY_MM_DD_HH_MM_EN("yyyy/MM/dd HH:mm"),
        YYYY_MM_DD_HH_MM_SS_EN("yyyy/MM/dd HH:mm:ss"),
        MM_DD_CN("MM月dd日"),
        YYYY_MM_CN("yyyy年MM月"),
        YYYY_MM_DD_CN("yyyy年MM月dd日"),
        MM_DD_HH_MM_CN("MM月dd日 HH:mm"),
        MM_DD_HH_MM_SS_CN("MM月dd日 HH:mm:ss"),
        YYYY_MM_DD_HH_MM_CN("yyyy年MM月dd日 HH:mm"),
        YYYY_MM_DD_HH_MM_SS_CN("yyyy年MM月dd日 HH:mm:ss"),
        HH_MM("HH:mm"),
        HH_MM_SS("HH:mm:ss");


        private String value;

        DateStyle(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * millis is read as epoch milliseconds and formatted with the cached formatter for the
     * pattern.
     */
    public static String doLong2String(long millis, String pattern) {
        return doDate2String(new Date(millis), pattern);
    }

    public static String doDate2String(Date date, String pattern) {
        SimpleDateFormat df = getSdf(pattern);
        return df.format(date);
    }

    /**
     * One ThreadLocal per pattern, so each thread reuses its own SimpleDateFormat, since a single
     * SimpleDateFormat must not be used by several threads at once.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> sdfMap = new ConcurrentHashMap<>();

    public static SimpleDateFormat getSdf(final String pattern) {
        ThreadLocal<SimpleDateFormat> tl = sdfMap.get(pattern);
        if (tl == null) {
            // The map is first read without locking; re-reading under lockObj makes two threads
            // that ask for a new pattern together register only one ThreadLocal.
            synchronized (lockObj) {
                tl = sdfMap.get(pattern);
                if (tl == null) {
                    tl = new ThreadLocal<SimpleDateFormat>() {
                        @Override
                        protected SimpleDateFormat initialValue() {
                            return new SimpleDateFormat(pattern, Locale.getDefault());
                        }
                    };
                    sdfMap.put(pattern, tl);
                }
            }
        }

        return tl.get();
    }

    /**
     * Initialized at class load along with sdfMap, so it exists before any getSdf call even though
     * it is declared below it.
     */
    private static final Object lockObj = new Object();

    // 获取当前日期
    public static String getNowDateTime() {
        // The YYYY_MM_DD_CN pattern gives year, month and day with Chinese unit characters and no
        // time part.
        SimpleDateFormat sdf = new SimpleDateFormat(DateStyle.YYYY_MM_DD_CN.getValue());
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    private static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern);
    }

    /**
     * String类型转date类型
     *
     * @param strDate String 字符串日期,pattern String 日期格式
     * @return date Date
     */
    public static Date StringToDate(String strDate, String pattern) {
        // Returns null when strDate is null or parsing throws; DateFormat.parse may also accept a
        // string whose beginning matches the pattern and ignore the rest.
        Date date = null;
        try {
            if (strDate != null) {
                SimpleDateFormat df = getDateFormat(pattern);
                date = df.parse(strDate);
            }
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * 功能描述：按模式字符串解析日期字符串为时间戳，解析失败返回当前时间
     *
     * @param str 输入的日期字符串，如'2005-05-30'
     * @param pattern 与之匹配的模式字符串，如'yyyy-MM-dd'
     */
    public static long StringToDateLong(String str, String pattern) {
        // Unlike StringToDate, a null or unparseable string yields System.currentTimeMillis()
        // instead of null.
        Date currentTime = null;
        if (str != null) {
            try {
                SimpleDateFormat sdf1 = getDateFormat(pattern);
                currentTime = sdf1.parse(str);

            } catch (Exception e) {
            }
        }
        if (currentTime != null) {
            return currentTime.getTime();
        }
        return System.currentTimeMillis();
    }

    /**
     * @param strDate 返回 strDate的日期类型DateStyle，匹配不成功返回null
     */
    public static DateStyle getDateStyle(String strDate) {
        // Keys are epoch milliseconds, so styles that parse to the same instant collapse into one
        // entry holding the last such style.
        Map<Long, DateStyle> map = new HashMap<Long, DateStyle>();
        List<Long> dateStyles = new ArrayList<>();
        for (DateStyle style : DateStyle.values()) {
            Date date = StringToDate(strDate, style.getValue());
            if (date != null) {
                dateStyles.add(date.getTime());
                map.put(date.getTime(), style);
            }
        }
        // One timestamp is chosen among the candidates and the style recorded for it is returned;
        // with no candidates the result is null.
        Date date = getAccurateDate(dateStyles);
        if (date == null) {
            return null;
        }
        return map.get(date.getTime());
    }

    /**
     * With one candidate it is returned as is; with several, the closest pair decides. Example:
     * candidates 100, 150 and 400 give distances 50, 300 and 250; the minimum 50 belongs to pair
     * (100, 150), and since there is more than one pair the larger value, 150, is returned.
     */
    private static Date getAccurateDate(List<Long> strDate) {
        long date = 0;
        Map<Long, long[]> map = new HashMap<Long, long[]>();
        List<Long> timeDistance = new ArrayList<Long>();
        if (strDate != null && strDate.size() > 0) {
            if (strDate.size() > 1) {
                for (int i = 0; i < strDate.size(); i++) {
                    for (int j = i + 1; j < strDate.size(); j++) {
                        // The map key is the distance, so pairs with equal distance overwrite each
                        // other and only the last such pair is kept.
                        long time = Math.abs(strDate.get(i) - strDate.get(j));
                        timeDistance.add(time);
                        long[] times = {strDate.get(i), strDate.get(j)};
                        map.put(time, times);
                    }
                }
                // -1 means no distance; with more than one candidate at least one pair exists, so
                // it is always replaced here.
                long minDistance = -1;
                if (!timeDistance.isEmpty()) {
                    minDistance = timeDistance.get(0);
                }
                for (int i = 0; i < timeDistance.size(); i++) {
                    if (timeDistance.get(i) < minDistance) {
                        minDistance = timeDistance.get(i);
                    }
                }
                if (minDistance != -1) {
                    long[] dates = map.get(minDistance);
                    // Three or more candidates: take the later instant of the closest pair.
                    if (timeDistance.size() > 1) {
                        date = Math.max(dates[0], dates[1]);
                    } else if (timeDistance.size() == 1) {
                        if (Math.abs(dates[0] - dates[1]) < 100000000000L) {
                            date = Math.max(dates[0], dates[1]);
                        } else {
                            long localDate = new Date().getTime();
                            if (Math.abs(dates[0] - localDate) > Math.abs(dates[1] - localDate)) {
                                date = dates[1];
                            } else {
                                date = dates[0];
                            }
                        }
                    }
                }
            } else {
                date = strDate.get(0);
            }
        }
        // Zero doubles as the no-result value, so a candidate of exactly epoch 0 also gives null.
        if (date != 0) {
            return new Date(date);
        }
        return null;
    }

    /**
     * 功能描述：格式化输出日期
     *
     * @param time 被格式化的日期
     * @param fromPattern 原格式，为null时自动识别
     * @param toPattern 目标格式
     * @return 返回字符型日期
     */
    public static String StringToString(String time, String fromPattern, String toPattern) {
        String tempDate = null;
        // With no fromPattern the format is detected through getDateStyle, and the result stays
        // null if detection fails; in both branches a failed parse makes DateToString return null.
        if (fromPattern == null) {
            DateStyle style = getDateStyle(time);
            if (style != null) {
                tempDate = DateToString(StringToDate(time, style.getValue()), toPattern);
            }
        } else {
            tempDate = DateToString(StringToDate(time, fromPattern), toPattern);
        }
        return tempDate;
    }

    /**
     * A null fromStyle means the pattern is detected from the string; toStyle must be non-null
     * because its value is read directly.
     */
    public static String StringToString(String time, DateStyle fromStyle, DateStyle toStyle) {
        return fromStyle == null ? StringToString(time, getDateStyle(time).getValue(), toStyle.getValue()) : StringToString(time, fromStyle.getValue(), toStyle.getValue());

    }

    /**
     * date类型转字符串
     *
     * @param date Date 日期,strFormat String 日期格式
     * @return
     */
    public static String DateToString(Date date, String strFormat) {
        // A null date or a formatting exception gives null instead of throwing.
        String strDate = null;
        try {
            if (date != null) {
                SimpleDateFormat df = getDateFormat(strFormat);
                strDate = df.format(date);
            }
        } catch (Exception e) {
        }
        return strDate;
    }

    /**
     * 比较日期大小
     *
     * @param DATE1 String 日期,DATE2 String 日期,pattern String 日期格式
     * @return 是否前面日期大于后面日期
     */
    public static boolean compareDate(String DATE1, String DATE2, String pattern) {
        // A date that does not match the pattern reads as the current time, as in dateToLong.
        Date dt1 = stringToDateMinute(DATE1, pattern);
        Date dt2 = stringToDateMinute(DATE2, pattern);
        // True only when the first date is strictly later; equal instants give false.
        return dt1.after(dt2);
    }
    /*
     * 将时间转换为时间戳
     */

    public static long dateToLong(String s, String pattern) {
        // Gives the epoch milliseconds of s; an unparseable s counts as the current time through
        // stringToDateMinute.
        Long time = stringToDateMinute(s, pattern).getTime();
        return Long.valueOf(time);
    }

    /*
     * 将字符串转为日期，解析失败返回当前时间
     */
    public static Date stringToDateMinute(String s, String pattern) {
        // Builds a new formatter with the default locale on each call; a ParseException is logged
        // and replaced by the current time.
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        try {
            return (f.parse(s));
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * 四位年：yyyy
     * 两位月：MM
     * 两位日期：dd
     * 24小时的小时：HH
     * 12小时的小时：hh
     * 两位分钟：mm
     * 两位秒：ss
     * 3位毫秒：SSS
     */
    public static long stringDateToLong(String s, String pattern) {
        // Empty input and parse failures both give 0; an empty pattern falls back to yyyy/MM/dd
        // HH:mm:ss.
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        pattern = TextUtils.isEmpty(pattern) ? DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue() : pattern;
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        long date = 0;
        try {
            date = f.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getHourMinute(long date) {
        // MM/dd HH:mm:ss yields 14 characters with the date part at 0–4 and a space at 5, so
        // substring(6) keeps HH:mm:ss.
        String time = doLong2String(date, DF_DEAL_DEFAULT);
        if (!TextUtils.isEmpty(time) && time.length() >= 6) {
            return time.substring(6, time.length());
        } else {
            return ResourceUtils.getString(R.string.default_text);
        }
    }

    public static String getHourMinuteStr(long date) {
        String time = doLong2String(date, DF_DEAL_DEFAULT);
        if (!TextUtils.isEmpty(time) && time.length() >= 6) {
            // With 14 characters this is substring(6, 11), which drops the trailing :ss and keeps
            // HH:mm.
            return time.substring(6, time.length() - 3);
        } else {
            return ResourceUtils.getString(R.string.default_text);
        }
    }

    public static String getSecondStr(long date) {
        String time = doLong2String(date, DF_DEAL_DEFAULT);
        if (!TextUtils.isEmpty(time) && time.length() >= 6) {
            // Index 11 is where the seconds start, so only the two seconds digits remain.
            return time.substring(11, time.length());
        } else {
            return ResourceUtils.getString(R.string.default_text);
        }
    }


    /*
     * 判断时间是否在21点至24点之间
     */
    public static boolean isBetw2124(String s) {

        Calendar calendar = Calendar.getInstance();
        // s must be a decimal number, because Long.valueOf throws otherwise; the number is divided
        // by 1000000 and the quotient is used as epoch milliseconds.
        calendar.setTime(new Date(Long.valueOf(s) / 1000000));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // HOUR_OF_DAY runs from 0 to 23 in the default time zone, so this is true for the hours 21
        // through 23.
        if (hour >= 21 && hour <= 24) {
            return true;
        }
        return false;
    }


    //判断时间是否是周末
    public static boolean isWeekend(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DF_DEFAULT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        // Uses the default time zone; DAY_OF_WEEK 7 is Calendar.SATURDAY and 1 is Calendar.SUNDAY.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7
                || calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            return true;
        } else {
            return false;
        }
    }

    //判断时间是否是星期一
    public static boolean isMonday() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DF_DEFAULT);
        Calendar calendar = Calendar.getInstance();

        // Takes no argument and checks the current day; 2 is Calendar.MONDAY.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            return true;
        } else {
            return false;
        }
    }

    //判断时间是否是星期天
    public static boolean isSunday(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DF_DEFAULT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        // 1 is Calendar.SUNDAY, taken in the default time zone.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            return true;
        } else {
            return false;
        }
    }

    //判断时间是否是星期六
    public static boolean isSaturday(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DF_DEFAULT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        // 7 is Calendar.SATURDAY, taken in the default time zone.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            return true;
        } else {
            return false;
        }
    }

    public static String getFormatDate(long time){
        String timeString = time + "";
        // Needs more than 14 decimal digits and a value other than the one excluded constant;
        // digits 4–13 are cut into pairs and joined as MM/dd HH:mm:ss, e.g. 12345678901234567
        // gives "56/78 90:12:34", while digits 0–3 and any after 13 are dropped.
        if(timeString.length()>14&&time!=19700101080000000L){
            return timeString.substring(4,6)+"/"+timeString.substring(6,8)+" "+timeString.substring(8,10)+":"+timeString.substring(10,12)+":"+timeString.substring(12,14);
        }else {
            return ResourceUtils.getString(R.string.default_text);
        }
    }

    public static long timeDateToLong(long time){
        String timeString = time + "";
        if(timeString.length()>14){
            // Digits 0–13 are rebuilt as yyyy-MM-dd HH:mm:ss and parsed with DF_DEFAULT; 14 or
            // fewer digits, or a failed parse inside dateToLong, give the current time.
            String date = timeString.substring(0,4)+"-"+timeString.substring(4,6)+"-"+timeString.substring(6,8)+" "+timeString.substring(8,10)+":"+timeString.substring(10,12)+":"+timeString.substring(12,14);
            return dateToLong(date,DF_DEFAULT);
       }else {
            return System.currentTimeMillis();
        }
    }
}

/*
 * Formats and parses dates for the rest of the app using the pattern constants and the DateStyle
 * enum. doLong2String and doDate2String go through getSdf, which caches one SimpleDateFormat per
 * pattern per thread, while the parsing helpers build a new formatter on each call. getDateStyle,
 * getAccurateDate and StringToString work together to guess an unknown input format by trying
 * every DateStyle pattern and choosing among the parses. Failures surface differently by method,
 * as null, 0 or the current time, so callers must know which one applies.
 */
package com.garriro.common.util;

import android.text.TextUtils;

import com.garriro.common.R;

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
	public static final String DF_YEAR_MONTH_DAY="yyyy-MM-dd";
	public static final String DF_TIME_DEFAULT="HH:mm:ss";

	public static final String DF_YEAR_MONTH_TRADE="yyyyMMdd";
	public static final String CANDLE_MILLI_SECOND="yyyy/MM/dd HH:mm:ss";
	public static final String DF_DEFAULT_CTP="yyyyMMdd HH:mm:ss";

	public static final String DF_DEFAULT_MILLI_SECOND="yyyy-MM-dd HH:mm:ss";
	public static  final String DF_TIME_MINUTE_DEFAULT="HH:mm";

	/**
	 * Routes through getSdf, so repeated calls with one pattern on one thread reuse a formatter.
	 */
	public static String doLong2String(long timeLong,String simpleDateFormat){
		return doDate2String(new Date(timeLong), simpleDateFormat);
	}
	public static String doDate2String(Date date, String simpleDateFormat){
		SimpleDateFormat sdf = getSdf(simpleDateFormat);
		return sdf.format(date);
	}
	public static final String DF_YEAR_MONTH_DAY2="yyyyMMdd HH:mm:ss";
	/**
	 * getHourMinute, getHourMinuteStr and getSecondStr cut fixed character offsets out of this
	 * MM/dd HH:mm:ss layout.
	 */
	public static final String DF_DEAL_DEFAULT="MM/dd HH:mm:ss";

	/**
	 * Double-checked creation: the unlocked lookup serves cached patterns, and the second lookup
	 * under lockObj stops two threads installing separate ThreadLocals for one pattern. Each
	 * thread then gets its own SimpleDateFormat, since one instance must not be shared across
	 * threads.
	 */
	public static SimpleDateFormat getSdf(final String datePattern){
		ThreadLocal<SimpleDateFormat> stf = sdfMap.get(datePattern);
		if(stf==null){
			synchronized (lockObj) {
				stf = sdfMap.get(datePattern);
				if(stf==null){
					stf = new ThreadLocal<SimpleDateFormat>(){
						@Override
						protected  SimpleDateFormat initialValue()
						{
							// Uses the default locale, so localized text fields follow the device
							// setting.
							return new SimpleDateFormat(datePattern, Locale.getDefault());
						}
					};
					sdfMap.put(datePattern, stf);
				}
			}
		}
		return stf.get();
	}
	/**
	 * Maps a pattern to its per-thread formatter; a concurrent map so getSdf's unlocked read can
	 * run alongside the locked puts.
	 */
	private static Map<String, ThreadLocal<SimpleDateFormat>> sdfMap =new ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>>();
	private static final Object lockObj = new Object();
	public static String getNowDateTime(){
		Date d = new Date(System.currentTimeMillis());
		// Formats only year, month and day, with the YYYY_MM_DD_CN pattern and a fresh formatter.
		SimpleDateFormat sdf = new SimpleDateFormat(DateStyle.YYYY_MM_DD_CN.getValue());
		return sdf.format(d);
	}


	private static SimpleDateFormat getDateFormat(String pattern) {
		return new SimpleDateFormat(pattern);
	}
	/**
	 * Null input or any parse exception gives null; the fresh formatter is lenient by default, so
	 * loose matches still produce dates.
	 */
	public static Date StringToDate(String dateStr,String formatStr){
		Date date = null;
		if (dateStr != null) {
			try {
				date = getDateFormat(formatStr).parse(dateStr);
			} catch (Exception e) {
			}
		}
		return date;
	}


	 /**
	  * Null or unparseable input returns the current time, not 0.
	  */
	 public static long StringToDateLong(String date,String pattern) {
		Date d = null;  
        if(date!=null) {
            try {
            	d = getDateFormat(pattern).parse(date);
            } catch (Exception e) {
            }  
        }
		if(d!=null){
			return d.getTime();
		}else{
			return System.currentTimeMillis();
		}
    }
	
	
	/**
	 * Tries every DateStyle pattern; each successful parse is recorded by its millisecond value,
	 * and getAccurateDate chooses one of those values. Returns null when no pattern parses.
	 */
	public static DateStyle getDateStyle(String dateStr) {
		Map<Long, DateStyle> map = new HashMap<Long, DateStyle>();
		List<Long> dateStyleCount = new ArrayList<Long>();
		for (DateStyle style : DateStyle.values()) {
			Date date = StringToDate(dateStr, style.getValue());
			if (date != null) {
				dateStyleCount.add(date.getTime());
				// Equal times overwrite, so among styles giving the same instant the one declared
				// later in DateStyle is returned.
				map.put(date.getTime(), style);
			}
		}
		Date accurateDate = getAccurateDate(dateStyleCount);
		if (accurateDate == null) {
			return null;
		}
		return map.get(accurateDate.getTime());
	}

	/**
	 * 获取精准的日期，由于String转换为date的容错性太强。所以获取到的date很多都是不正确的，通过场景，需要的是最大的date
	 */
	private static Date getAccurateDate(List<Long> dates) {
		// Records the gap between every pair of candidates; pairs with an equal gap overwrite,
		// keeping the last pair found.
		Map<Long, long[]>IntervalTimeDate = new HashMap<Long, long[]>();
		List<Long> timeIntervals = new ArrayList<Long>();
		long time = 0;
		if (dates != null && dates.size() > 0) {
			if (dates.size() > 1) {
				for (int i = 0, il = dates.size(); i < il; i++) {
					for (int j = i + 1; j < il; j++) {
						long interval = Math.abs(dates.get(i) - dates.get(j));
						timeIntervals.add(interval);
						long[] value = { dates.get(i), dates.get(j) };
						IntervalTimeDate.put(interval, value);
					}
				}

				// The smallest gap marks the two parses that agree most closely.
				long minInterval = -1;
				if (!timeIntervals.isEmpty()) {
					minInterval = timeIntervals.get(0);
				}
				for (int i = 0, il = timeIntervals.size(); i < il; i++) {
					if (timeIntervals.get(i) < minInterval) {
						minInterval = timeIntervals.get(i);
					}
				}

				if (minInterval != -1) {
					long[] dateLongs = IntervalTimeDate.get(minInterval);
					// With three or more candidates the later time of the closest pair wins, e.g.
					// 100, 105 and 900 give gaps 5, 800 and 795, so 105.
					if (timeIntervals.size() > 1) {
						time = Math.max(dateLongs[0], dateLongs[1]);
					} else if (timeIntervals.size() == 1) {
						long long0 = dateLongs[0];
						long long1 = dateLongs[1];
						long interval = Math.abs(long0 - long1);
						if (interval < 100000000000l) {// 如果两个时间相差小于1000亿，可以认定为在同一时间相差不大，但是最大的时间更为接近真实值。例1970-01-01
														// 12：00：00，2015-06-09
														// 10:02:32
							time = Math.max(dateLongs[0], dateLongs[1]);
						} else {
							// Two candidates too far apart: whichever lies nearer the current time
							// is picked.
							long currentTime = (new Date()).getTime();
							if (Math.abs(long0 - currentTime) > Math.abs(long1 - currentTime)) {
								time = long1;
							} else {
								time = long0;
							}
						}

					}
				}

			} else {
				// A single candidate is used as is.
				time = dates.get(0);
			}
		}
		// A chosen time of 0, the epoch itself, is treated as no result.
		if (time != 0) {
			return new Date(time);
		} else {
			return null;
		}
	}

	
	/**
	 * A null input format triggers detection through getDateStyle, giving null if nothing matches;
	 * a date that fails to parse also leads to null output.
	 */
	public static String StringToString(String dateStr,String strInputFormat,String strOutputFormat){
		if (strInputFormat == null) {
			DateStyle dateStyle = getDateStyle(dateStr);
			if (dateStyle != null) {
				Date date = StringToDate(dateStr, dateStyle.getValue());
				return DateToString(date,strOutputFormat);
			} else {
				return null;
			}
		} else{
			Date date = StringToDate(dateStr, strInputFormat);
			return DateToString(date,strOutputFormat);
		}
	}
	
	
	/**
	 * A null input style is resolved by detection, then the pattern-string overload does the work.
	 */
	public static String StringToString(String strDate,DateStyle inputDateStyle,DateStyle outputDateStyle){
		if (inputDateStyle == null) {
			inputDateStyle = getDateStyle(strDate);
		}
		return StringToString(strDate, inputDateStyle.getValue(), outputDateStyle.getValue());
		
	}
	

	/**
	 * A null date or a formatting exception, such as an invalid pattern, gives null.
	 */
	public static String DateToString(Date data, String formatStr) {
		if (data != null) {
			try {
				return getDateFormat(formatStr).format(data);
			} catch (Exception e) {
			}
		}
	    return null;
	}

	/**
	 * True only when the end is strictly after the start; equal times give false.
	 */
	public static boolean compareDate(String endDateStr,String startDateStr,String format){
		// A date that does not match the format reads as the current time, as in dateToLong.
		Date startDate = stringToDateMinute(startDateStr, format);
		Date endDate = stringToDateMinute(endDateStr, format);
		return endDate.after(startDate);
	}

	/**
	 * Unparseable input yields the current time in milliseconds rather than an error.
	 */
	public static long dateToLong(String dateStr,String formatStr) {
		long time = stringToDateMinute(dateStr,formatStr).getTime();
		return Long.valueOf(time);
	}

	/**
	 * Parses with the full given pattern; a ParseException is printed and the current time
	 * returned.
	 */
	public static Date stringToDateMinute(String dateStr,String formatStr){
		SimpleDateFormat dd = new SimpleDateFormat(formatStr);
		try {
			return dd.parse(dateStr);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return new Date();
	}

	/**
	 * An empty date gives 0; an empty format falls back to yyyy/MM/dd HH:mm:ss; a parse failure
	 * also gives 0.
	 */
	public static long stringDateToLong(String dateStr, String formatStr) {
    	if(TextUtils.isEmpty(dateStr))return 0;
    	if(TextUtils.isEmpty(formatStr)) formatStr = DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue();
        SimpleDateFormat dd1 = new SimpleDateFormat(formatStr);
		try {
			return dd1.parse(dateStr).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	//返回 HH:mm:ss
	public static String getHourMinute(long longTime){
		// Formats as MM/dd HH:mm:ss, e.g. "08/29 14:51:14", and drops the first 6 characters to
		// leave "14:51:14".
		String dateTime = DateUtils.doLong2String(longTime, DateUtils.DF_DEAL_DEFAULT);
		if (!TextUtils.isEmpty(dateTime) && dateTime.length() >= 6){
			dateTime = dateTime.substring(6, dateTime.length());
		}else {
			dateTime = ResourceUtils.getString(R.string.default_text);
		}
		return dateTime;
	}
	public static String getHourMinuteStr(long longTime){
		String dateTime = DateUtils.doLong2String(longTime, DateUtils.DF_DEAL_DEFAULT);
		if (!TextUtils.isEmpty(dateTime) && dateTime.length() >= 6){
			// Also drops the trailing 3 characters, so "08/29 14:51:14" becomes "14:51".
			dateTime = dateTime.substring(6, dateTime.length()-3);
		}else {
			dateTime = ResourceUtils.getString(R.string.default_text);
		}
		return dateTime;
	}

	public static String getSecondStr(long longTime){
		String dateTime = DateUtils.doLong2String(longTime, DateUtils.DF_DEAL_DEFAULT);
		if (!TextUtils.isEmpty(dateTime) && dateTime.length() >= 6){
			// Keeps from index 11, the second colon, so "08/29 14:51:14" gives ":14".
			dateTime = dateTime.substring(11, dateTime.length());
		}else {
			dateTime = ResourceUtils.getString(R.string.default_text);
		}
		return dateTime;
	}
	public static boolean isBetw2124(String time){
		Calendar c = Calendar.getInstance();
		// The numeric string is divided by 1,000,000 before use as milliseconds, e.g.
		// 1,000,000,000 becomes 1,000 ms; a non-numeric string throws NumberFormatException.
		Date date = new Date(Long.valueOf(time)/(1000*1000));
		c.setTime(date);
		// HOUR_OF_DAY runs 0 to 23, so the check passes for hours 21, 22 and 23.
		int hour = c.get(Calendar.HOUR_OF_DAY);
		if (hour >= 21 && hour <= 24
		){
			return true;
		}else {
			return false;
		}
	}

	public static boolean isWeekend(long longTime){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar calendar = Calendar.getInstance();

		// Day of week is taken in the default time zone, so the same instant can fall on different
		// days in different zones.
		calendar.setTimeInMillis(longTime);

		if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ||
				calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
			return true;
		}else {
			return false;
		}
	}

	/**
	 * Takes no argument and checks the current moment in the default time zone.
	 */
	public static boolean isMonday(){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar calendar = Calendar.getInstance();

		if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY){
			return true;
		}else {
			return false;
		}
	}
	public static boolean isSunday(long longTime){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar calendar = Calendar.getInstance();

		calendar.setTimeInMillis(longTime);

		if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
			return true;
		}else {
			return false;
		}
	}
	public static boolean isSaturday(long longTime){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar calendar = Calendar.getInstance();

		calendar.setTimeInMillis(longTime);

		if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY){
			return true;
		}else {
			return false;
		}
	}
	/**
	 * Reads the number's digits as yyyyMMddHHmmssSSS, e.g. 20190829145114400 becomes "08/29
	 * 14:51:14"; 14 digits or fewer, or the one excluded literal, give the default text.
	 */
	public static String getFormatDate(long date){
		String timeDate = date+"";
		if (timeDate.length() > 14 && date != 19700101080000000l){
			timeDate = timeDate.substring(4,6)+"/"+timeDate.substring(6,8)+" "+
					timeDate.substring(8,10)+":"+timeDate.substring(10,12)+":"+timeDate.substring(12,14);
		}else {
			timeDate = ResourceUtils.getString(R.string.default_text);
		}
		return timeDate;
	}

	//20190829145114400
	public static long timeDateToLong(long date){
		// Rebuilds the same digit layout as yyyy-MM-dd HH:mm:ss without milliseconds, e.g.
		// 20190829145114400 gives "2019-08-29 14:51:14", then parses it; short values return the
		// current time.
		String timeDate = date+"";
		if (timeDate.length() > 14){
			timeDate = timeDate.substring(0,4)+"-"+timeDate.substring(4,6)+"-"+timeDate.substring(6,8)+" "+
					timeDate.substring(8,10)+":"+timeDate.substring(10,12)+":"+timeDate.substring(12,14);
		}else {
			return System.currentTimeMillis();
		}
		return dateToLong(timeDate,DateUtils.DF_DEFAULT_MILLI_SECOND);
	}
	
	/**
	 * Splits milliseconds into days, hours, minutes and seconds, leaving out leading zero units
	 * but not inner ones, e.g. 3,723,000 gives 1小时2分3秒 and 3,603,000 gives 1小时0分3秒.
	 */
	public static String getTimeInterValStr(long interval) {
		long nd = 1000 * 24 * 60 * 60;
		long nh = 1000 * 60 * 60;
		long nm = 1000 * 60;
		long ns = 1000;
		long day = interval / nd;
		long hour = interval % nd / nh;
		long min = interval % nd % nh / nm;
		long sec = interval % nd % nh % nm / ns;
		if (day > 0) {
			return day + "天" + hour + "小时" + min + "分" + sec + "秒";
		}
		if (hour > 0) {
			return hour + "小时" + min + "分" + sec + "秒";
		}
		if (min > 0) {
			return min + "分" + sec + "秒";
		}
		return sec + "秒";
	}


	public static String longToTime(long nLong){
		return new SimpleDateFormat("HH:mm:ss").format(new Date(nLong));
	}

	/**
	 * Adds the offset to today's local midnight, so 3,600,000 gives "01:00:00".
	 */
	public static String offsetLongToTime(long offset){
		return longToTime(getTimeZero()+offset);
	}


	/**
	 * MILLISECOND is not reset, so the result is midnight plus the current 0 to 999 ms; HH:mm:ss
	 * and yyyy-MM-dd outputs are unaffected.
	 */
	public static Long getTimeZero(){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		return calendar.getTime().getTime();
	}

	public static String getCurrentDate(){
		return DateUtils.doLong2String(getTimeZero(),DateUtils.DF_YEAR_MONTH_DAY);
	}
//============================================================================

	//日期格式字符串简写
	public enum  DateStyle {
		/**
		 * Patterns are tried in this declaration order by getDateStyle; getValue returns the raw
		 * SimpleDateFormat pattern.
		 */
		MM_DD("MM-dd"), YY_MM_DD("yy-MM-dd"), YY_MM_DD_EN("yy.MM.dd"), YYYY_MM_DD_POINT("yyyy.MM.dd"),
		YYYY_MM("yyyy-MM"), YYYY_MM_DD("yyyy-MM-dd"), MM_DD_HH_MM("MM-dd HH:mm"),MM_DD_HH_MM_SS("MM-dd HH:mm:ss"),
		YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"), YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),YYYY_MM_DD_HH_MM_SS_POINT("yyyy.MM.dd HH:mm:ss"),

		MM_DD_EN("MM/dd"), YYYY_MM_EN("yyyy/MM"), YYYY_MM_DD_EN("yyyy/MM/dd"), MM_DD_HH_MM_EN("MM/dd HH:mm"),MM_DD_HH_MM_SS_EN("MM/dd HH:mm:ss"),
		YYYY_MM_DD_HH_MM_EN("yyyy/MM/dd HH:mm"), YYYY_MM_DD_HH_MM_SS_EN("yyyy/MM/dd HH:mm:ss"),

		MM_DD_CN("MM月dd日"), YYYY_MM_CN("yyyy年MM月"), YYYY_MM_DD_CN("yyyy年MM月dd日"),
		MM_DD_HH_MM_CN("MM月dd日 HH:mm"),MM_DD_HH_MM_SS_CN("MM月dd日 HH:mm:ss"), YYYY_MM_DD_HH_MM_CN("yyyy年MM月dd日 HH:mm"), YYYY_MM_DD_HH_MM_SS_CN("yyyy年MM月dd日 HH:mm:ss"),
		HH_MM("HH:mm"),HH_MM_SS("HH:mm:ss");
		private String value;
		
		private DateStyle(String value) {
			this.value = value;
		}
		
		public String getValue() {
			return value;
		}
	}
}

/*
 * Static helpers for an Android app. The class holds the Application passed to init, which
 * getString, isAppDebug and analysisTableString read, and it also offers view and fragment
 * helpers, input checks, number-to-text formatters, asset JSON loading, list copying and network
 * address helpers. Several formatters share one scheme: exact or near zero becomes "0", magnitudes
 * of at least 1 use "#"-led DecimalFormat patterns, and smaller ones use "0"-led patterns so a
 * leading zero is kept. Some formatters also divide large magnitudes and add a 万 or 亿 suffix.
 * Asset text is read by getJson or readLocalJsonField and then parsed with JsonUtil into table or
 * type-list models.
 */
package com.garriro.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garriro.common.model.pb.TypeListResult;
import com.garriro.common.recycler.excel.bean.TableBean;
import com.garriro.common.recycler.excel.bean.TableList;
import com.garriro.database.dao.TableTitleBean;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述 AppTools
 **/
public class Utils {

    /**
     * Throws on any invocation, reflective ones included, so no instance can be created.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Set by init and read by getContext, getString, isAppDebug and analysisTableString. Only
     * getContext checks it for null, so the others need init to have run first.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application context;

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Application context) {
        Utils.context = context;
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Application getContext() {
        if (context != null) return context;
        throw new NullPointerException("u should init first");
    }

    /**
     * Unwraps the view's context through getBaseContext until an Activity is found; a chain that
     * ends at a context that is not a ContextWrapper throws.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("View " + view + " is not attached to an Activity");
    }

    public static String getTopActivityByActivityManager(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the most recent; an empty list gives null instead of a class
        // name.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (!list.isEmpty()) {
            ComponentName cn = list.get(0).topActivity;
            String topActivity = cn.getClassName();
            return topActivity;//这个就是要获得的类名了
        }
        return null;
    }

    /**
     * 获取字符串资源
     */
    public static String getString(int resId) {
        return context.getResources().getString(resId);
    }

    public static boolean isAppDebug() {
        if (TBTextUtils.isEmpty(context.getPackageName())) {
            return false;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            // Debuggable means the FLAG_DEBUGGABLE bit is set in the app's own ApplicationInfo; an
            // empty package name or a failed lookup gives false.
            return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        // Null arguments throw here, before any transaction is begun; commit then schedules the
        // add rather than running it at once.
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    /**
     * Returns its argument so the check can be used inline.
     */
    public static <T> T checkNotNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }

    /**
     * 判断字符串是否为null或空
     *
     * @param s 待校验字符串
     * @return {@code true}: null或空<br> {@code false}: 不为null且不为空
     */
    public static boolean isEmpty(String s) {
        return (s == null || s.length() == 0);
    }

    /**
     * 手机号格式验证
     */
    public static boolean matchPhoneNumFormat(String phoneNumber) {
        if (isEmpty(phoneNumber))
            return false;
        // Requires exactly 11 characters: a 1, a digit from 3 to 9, then nine digits. \d matches
        // only ASCII digits under default flags.
        String phoneRegEx = "^((1[3-9]))\\d{9}$";
        Pattern pattern = Pattern.compile(phoneRegEx);
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

    /**
     * 匹配6-20位字母或数字密码
     */
    public static boolean matchLoginPassword(String pwd) {
        if (pwd == null) return false;

        // Accepts a length of 6 to 20 inclusive with every character an ASCII letter or digit, so
        // "abc12" fails on length and "abc_123" fails on the underscore.
        if (pwd.length() < 6 || pwd.length() > 20) {
            return false;
        } else {
            char c;
            for (int i = 0; i < pwd.length(); i++) {
                c = pwd.charAt(i);
                boolean match = (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
                if (!match)
                    return false;
            }
        }
        return true;
    }

    public static String getContractNameString(String string) {
        // Same rules as TBTextUtils.getContractNameString but with no "-" fallback and no "连续"
        // handling. The string must be non-null.
        if (!string.isEmpty() && Character.isDigit(string.charAt(0))) {
            // index of the first non-digit character, the length if the whole string is digits
            int digitEnd = string.length();
            for (int i = 0; i < string.length(); i++) {
                if (!Character.isDigit(string.charAt(i))) {
                    digitEnd = i;
                    break;
                }
            }
            String afterDigit = string.substring(digitEnd);
            String nonNumericPart = afterDigit.replaceAll("[0-9]", "");
            return string.substring(0, digitEnd) + nonNumericPart;
        } else {
            return string.replaceAll("[0-9]", "");
        }
    }

    /**
     * 是否显示半透明蒙版层
     */
    public static void maskScreen(Activity context, boolean bShow) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // 0.4 dims the whole window and 1.0 restores it; the changed params take effect only when
        // passed back to setAttributes.
        if (bShow)
            params.alpha = 0.4f;
        else
            params.alpha = 1.0f;
        context.getWindow().setAttributes(params);
    }

    public static double getDecimalValue(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        // Rounds by formatting to two decimals and parsing back, so 3.14159 gives 3.14, and 2.0
        // gives 2.0 because trailing zeros do not survive the parse.
        return Double.valueOf(decimalFormat.format(value));
    }

    public static String getDecimalValueString(double value) {
        // NaN and infinities give "-" before reaching getDecimalValue; otherwise the rounded
        // double is printed, e.g. 3.14159 gives "3.14" and 2 gives "2.0".
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return "-";
        } else {
            return String.valueOf(getDecimalValue(value));
        }
    }

    /**
     * 计算两点之间的距离
     */
    public static double calDistanceBetweenPoints(PointF point1, PointF point2) {
        float disX = point1.x - point2.x;
        float disY = point1.y - point2.y;
        // Squares are taken in float before widening to double, e.g. (0,0) and (3,4) give 5.0.
        return Math.sqrt(disX * disX + disY * disY);
    }


    public static String get2DecimalValueString(float value) {
        // Formats, parses to Float, then prints: 2.5 gives "2.50", then 2.5f, then "2.5"; 0.5
        // gives ".50", which Float.valueOf still parses to 0.5.
        return String.valueOf(Float.valueOf(new DecimalFormat("#.00").format(value)));
    }

    public static String get2DecimalValueString(double value) {
        return String.valueOf(Float.valueOf(new DecimalFormat("#.00").format(value)));
    }

    public static boolean isInteger(String s) {
        if (!TextUtils.isEmpty(s) && !s.equals("-")) {
            // Allows an optional sign followed by digits, so "-12" and "+7" pass and "1.5" fails;
            // null, empty and a lone "-" are rejected before the regex runs.
            Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
            return pattern.matcher(s).matches();
        }
        return false;
    }

    public static String getDecimalValueString(float value, int decimalPlace) {
        if (value == 0) {
            return "0";
        }
        // At or above 1 in magnitude a "#"-led pattern is enough; below 1 the "0"-led patterns
        // keep the leading zero, since "#.00" would print 0.5 as ".50".
        if (Math.abs(value) >= 1) {
            switch (decimalPlace) {
                case 0:
                    // new BigDecimal widens the float to its exact binary value before rounding
                    // half-up, so 2.5f gives "3" and 2.4f gives "2".
                    return new BigDecimal(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
                case 1:
                    return new DecimalFormat("#.0").format(value * 1.0);
                case 2:
                    return new DecimalFormat("#.00").format(value * 1.0);
                case 3:
                    return new DecimalFormat("#.000").format(value * 1.0);
                case 4:
                    return new DecimalFormat("#.0000").format(value * 1.0);
                default:
                    // Any decimalPlace outside 0 to 4 falls back to two places.
                    return new DecimalFormat("#.00").format(value * 1.0);
            }
        } else {
            switch (decimalPlace) {
                case 0:
                    // Zero places below 1 in magnitude always gives "0", so 0.9f gives "0".
                    return "0";
                case 1:
                    return new DecimalFormat("0.0").format(value * 1.0);
                case 2:
                    return new DecimalFormat("0.00").format(value * 1.0);
                case 3:
                    return new DecimalFormat("0.000").format(value * 1.0);
                case 4:
                    return new DecimalFormat("0.0000").format(value * 1.0);
                default:
                    return new DecimalFormat("0.00").format(value * 1.0);
            }
        }
    }

    public static String getDecimalValueString2(float value, int decimalPlace) {
        if (value == 0) {
            return "0";
        }
        if (Math.abs(value) >= 1) {
            // From 100000 upward, decimalPlace is ignored and the value is shown in units of 10000
            // with two decimals and the 万 suffix, e.g. 123456 gives "12.35万".
            if (Math.abs(value) >= 100000) {
                return new DecimalFormat("#.00").format(value / 10000.0f) + "万";
            }
            switch (decimalPlace) {
                case 0:
                    return new BigDecimal(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
                case 1:
                    return new DecimalFormat("#.0").format(value * 1.0);
                case 2:
                    return new DecimalFormat("#.00").format(value * 1.0);
                case 3:
                    return new DecimalFormat("#.000").format(value * 1.0);
                case 4:
                    return new DecimalFormat("#.0000").format(value * 1.0);
                default:
                    return new DecimalFormat("#.00").format(value * 1.0);
            }
        } else {
            switch (decimalPlace) {
                case 0:
                    return "0";
                case 1:
                    return new DecimalFormat("0.0").format(value * 1.0);
                case 2:
                    return new DecimalFormat("0.00").format(value * 1.0);
                case 3:
                    return new DecimalFormat("0.000").format(value * 1.0);
                case 4:
                    return new DecimalFormat("0.0000").format(value * 1.0);
                default:
                    return new DecimalFormat("0.00").format(value * 1.0);
            }
        }
    }

    /**
     * 按小数位数格式化double
     *
     * @param value        需要处理的参数
     * @param decimalPlace 小数位数
     * @return 处理后的字符串
     */
    public static String getDecimalValueString(double value, int decimalPlace) {
        if (value == 0) {
            return "0";
        }
        // Magnitudes below 0.00001 also print as "0", so 0.000004 gives "0" instead of "0.00".
        if (value > -0.00001 && value < 0.00001) {
            return "0";
        }
        if (Math.abs(value) >= 1) {
            switch (decimalPlace) {
                case 0:
                    return new BigDecimal(value).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
                case 1:
                    return new DecimalFormat("#.0").format(value * 1.0);
                case 3:
                    return new DecimalFormat("#.000").format(value * 1.0);
                case 4:
                    return new DecimalFormat("#.0000").format(value * 1.0);
                // decimalPlace 2 and any unlisted value use two places here.
                default:
                    return new DecimalFormat("#.00").format(value * 1.0);
            }
        } else {
            switch (decimalPlace) {
                case 1:
                    return new DecimalFormat("0.0").format(value * 1.0);
                case 3:
                    return new DecimalFormat("0.000").format(value * 1.0);
                case 4:
                    return new DecimalFormat("0.0000").format(value * 1.0);
                // The below-1 branch has no case 0, so 0.5 with decimalPlace 0 gives "0.50".
                default:
                    return new DecimalFormat("0.00").format(value * 1.0);
            }
        }

    }

    public static String getKLineIndexValueString(double value, int decimalPlace) {
        // Negative values and values under 1000000 go to getDecimalValueString. Larger ones are
        // cast to float and abbreviated by getDealInfo, e.g. 2500000 gives "250.00 万".
        if (value < 1000000) {
            return getDecimalValueString(value, decimalPlace);
        } else {
            return getDealInfo((float) value);
        }
    }

    public static String getDecimalValueString2(double value, int decimalPlace) {
        // Magnitudes under 0.0001 count as zero here.
        if (value > -0.0001 && value < 0.0001) {
            return "0";
        }
        if (Math.abs(value) >= 1) {
            // Tiers are checked from the largest, each with one decimal: 250000000 gives "2.5亿"
            // and 123456 gives "12.3万".
            if (Math.abs(value) >= 100000000) {
                return new DecimalFormat("#.0").format(value / 100000000.0) + "亿";
            }

            if (Math.abs(value) >= 100000) {
                return new DecimalFormat("#.0").format(value / 10000.0) + "万";
            }
            switch (decimalPlace) {
                case 0:
                    // Cases 0 and 2 both cast to int, which truncates toward zero, so 12.7 gives
                    // "12". Case 5 prints four decimals, and case 4 falls to the two-place
                    // default.
                    return "" + (int) value;
                case 1:
                    return new DecimalFormat("#.0").format(value * 1.0);
                case 2:
                    return String.valueOf((int) value);
                case 3:
                    return new DecimalFormat("#.000").format(value * 1.0);
                case 5:
                    return new DecimalFormat("#.0000").format(value * 1.0);
                default:
                    return new DecimalFormat("#.00").format(value * 1.0);
            }
        } else {
            switch (decimalPlace) {
                case 1:
                    return new DecimalFormat("0.0").format(value * 1.0);
                case 2:
                    // Below 1 the int cast always yields "0", e.g. 0.5 gives "0".
                    return String.valueOf((int) value);
                case 3:
                    return new DecimalFormat("0.000").format(value * 1.0);
                case 5:
                    return new DecimalFormat("0.0000").format(value * 1.0);
                default:
                    return new DecimalFormat("0.00").format(value * 1.0);
            }
        }
    }


    public static String getDecimalValueString3(double value, int decimalPlace) {
        // Only an exact zero returns "0"; there is no small-magnitude threshold, so 0.00001 gives
        // "0.00" under the default case.
        if (value == 0) {
            return "0";
        }

        double doubleValue = Math.abs(value);
        if (doubleValue >= 1) {
            // Four tiers cover magnitudes of 100000 and up: 250000000 gives "2.50亿", 12345678 is
            // truncated to "1234万", 1234567 gives "123.5万" and 123456 gives "12.35万".
            if (doubleValue >= 100000000) {
                return new DecimalFormat("#.00").format(value / 100000000.0) + "亿";
            }
            if (doubleValue >= 10000000) {
                return (int) (value / 10000.0) + "万";
            }
            if (doubleValue >= 1000000) {
                return new DecimalFormat("#.0").format(value / 10000.0) + "万";
            }
            if (doubleValue >= 100000) {
                return new DecimalFormat("#.00").format(value / 10000.0) + "万";
            }
            switch (decimalPlace) {
                case 0:
                    return "" + (int) value;
                case 1:
                    return new DecimalFormat("#.0").format(value * 1.0);
                case 2:
                    return String.valueOf((int) value);
                case 3:
                    return new DecimalFormat("#.000").format(value * 1.0);
                case 5:
                    return new DecimalFormat("#.0000").format(value * 1.0);
                default:
                    return new DecimalFormat("#.00").format(value * 1.0);
            }
        } else {
            switch (decimalPlace) {
                case 1:
                    return new DecimalFormat("0.0").format(value * 1.0);
                case 2:
                    return String.valueOf((int) value);
                case 3:
                    return new DecimalFormat("0.000").format(value * 1.0);
                case 5:
                    return new DecimalFormat("0.0000").format(value * 1.0);
                default:
                    return new DecimalFormat("0.00").format(value * 1.0);
            }
        }
    }

    /**
     * 根据小数位数格式化
     *
     * @param value        传进来double值
     * @param decimalPlace 小数位数
     * @return 返回对应小数位数的值
     */
    public static String formatDouble(double value, int decimalPlace) {
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return "-";
        }
        // BigDecimal(double) keeps the exact binary value, so 2.675, which is stored just below
        // 2.675, rounds half-up to "2.67"; toPlainString avoids exponent notation.
        return new BigDecimal(value).setScale(decimalPlace, RoundingMode.HALF_UP).toPlainString();

    }

    public static String getStockDecimalValueString(double value) {
        if (value == 0) {
            return "0";
        }
        if (value < 1.0) {
            return new DecimalFormat("0.00").format(value);
        } else {
            return new DecimalFormat("#.00").format(value);
        }
    }

    public static String getLeverDecimalValueString(double value) {
        if (value == 0) {
            return "0";
        }
        if (value < 1.0) {
            // Four decimals, e.g. 0.5 gives "0.5000" and 12.5 gives "12.5000".
            return new DecimalFormat("0.0000").format(value);
        } else {
            return new DecimalFormat("#.0000").format(value);
        }
    }

    public static String getPercentValueString(double value) {
        // The % in the pattern multiplies by 100, so 0.1234 gives "12.34%".
        return new DecimalFormat("0.00%").format(value);
    }

    public static String getPercentValueString(float value) {
        return new DecimalFormat("0.00%").format(value);
    }

    public static String getPercentValueString1B(double value) {
        // One decimal after scaling by 100, so 0.1234 gives "12.3%".
        return new DecimalFormat("0.0%").format(value);
    }

    public static String getPercentValueString1B(float value) {
        return new DecimalFormat("0.0%").format(value);
    }

    public static String getJson(Context context, String fileName) {
        // Lines are appended without separators, so line breaks are dropped. An IOException
        // returns whatever was read before it, possibly "".
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        //使用IO流读取json文件内容
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static List<TableTitleBean> analysisTableString(String fileName) {
        // Reads through the static context, so init must have run first; -1 is the type stamped on
        // every resulting bean.
        TableList tableBeans = JsonUtil.json2Object(getJson(context, fileName), TableList.class);
        return getTableTitleBeans(tableBeans, -1);
    }

    public static List<TableTitleBean> getTableTitleBeans(TableList tableBeans, int type) {
        List<TableBean> list = tableBeans.getTables();
        List<TableTitleBean> titleBeans = new ArrayList<>();
        // Produces one bean per table entry, in the same order, copying each field and setting
        // type from the argument.
        for (TableBean item : list) {
            TableTitleBean tableTitleBean = new TableTitleBean();
            tableTitleBean.setNameId(item.getNameId());
            tableTitleBean.setName(item.getName());
            tableTitleBean.setSortIndex(item.getSortIndex());
            tableTitleBean.setCanSort(item.isCanSort());
            tableTitleBean.setIsAdd(item.isAdd());
            tableTitleBean.setType(type);
            tableTitleBean.setFromType(item.getFromType());
            tableTitleBean.setValueType(item.getValueType());
            tableTitleBean.setTopicName(item.getTopicName());
            tableTitleBean.setWidthType(item.getWithType());
            titleBeans.add(tableTitleBean);
        }
        return titleBeans;
    }

    /**
     * 提取字符串的数字
     */
    public String getNumbers(String sel) {
        // Returns only the first run of digits, e.g. "ab12cd34" gives "12"; input with no digits
        // gives "".
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(sel);
        if (matcher.find())
            return matcher.group(0);
        return "";
    }

    /**
     * 深拷贝集合
     * @param src 需要拷贝的原集合
     */
    public static <T>List<T> deepCopy(List<T> src) {
        try {
            // Copies by serializing the whole list into memory and reading it back, so the list
            // and every element must be Serializable; a failure is printed and null is returned.
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            @SuppressWarnings("unchecked")
            List<T> dest = (List<T>) in.readObject();
            return dest;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean hasInt(int[] array, int value) {
       // Linear scan; an empty array gives false.
       if (array.length > 0) {
           for (int i : array) {
               if (i == value) {
                   return true;
               }
           }
       }
       return false;
    }

    public static String getIPAddress() {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    // Returns the first non-loopback IPv4 or IPv6 address in enumeration order;
                    // any exception is logged and "" is returned.
                    if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address || addr instanceof Inet6Address)) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("getIPAddress", ex.toString());
        }
        return "";
    }

    public static String tansferTBCAddress(String oldAddress) {
        String address = oldAddress;
        if (address.startsWith("https")) {
            address = oldAddress.replace("https", "ws");
        }

        if (address.startsWith("http")) {
            address = oldAddress.replace("http", "ws");
        }

        if (!address.contains(":10000")) {
            address = address + ":10000";
        }
        Log.d("address", address);
        return address;
    }

    public static TypeListResult analysisDataFromJson(Context context) {
        // Reads the fixed asset defaultOptional.json and parses it with JsonUtil.
        String filedata = readLocalJsonField(context, "defaultOptional.json");
        return JsonUtil.json2Object(filedata, TypeListResult.class);
    }

    public static String readLocalJsonField(Context context, String fileName) {
        InputStream inputStream;
        StringBuilder sb = new StringBuilder();
        try {
            // Same reading as getJson, but the streams are closed only on success; on an IOException,
            // partial or empty text is returned.
            inputStream = context.getResources().getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }

            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static boolean StringContainNum(String code) {
        if (code.isEmpty() || code.equals("-"))
            return false;
        // True when any digit appears, e.g. "ab1". Empty input and "-" return false first, and
        // null throws at isEmpty.
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(code);
        return m.matches();
    }

    public static String getDealInfo(float value) {
        String dealStr;
        // Thresholds are strict: exactly 10000 prints "10000.0" via String.valueOf, while 150000
        // gives "15.00 万"; negative values always take the last branch.
        if (value > 100000000) {
            value = 1.0f * value/ 100000000;
            dealStr = String.format("%1.2f 亿", value);
        } else if (value > 10000) {
            value = 1.0f * value / 10000;
            dealStr = String.format("%1.2f 万", value);
        } else {
            dealStr = String.valueOf(value);
        }
        return dealStr;
    }

    public static boolean isJWTFormat(String jwt) {
        if (jwt == null || jwt.contains("http")) {
            return false;
        }

        if (jwt != null && jwt.contains(".")){
            // split drops trailing empty parts, so "a.b.c" passes but "a.b." yields two parts and
            // fails; text containing "http" is rejected before this.
            String[] parts = jwt.split("\\.");
            return parts.length == 3;
        }

        return false;
    }

}

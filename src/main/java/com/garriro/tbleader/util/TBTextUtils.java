/*
 * Formats values as display text. Empty strings become a fallback or a "-" placeholder, and
 * numbers get fixed decimal places, with zero shown as a bare "0". Contract names lose every digit
 * after a leading number, and long text is cut and followed by "...". Each method is static; the
 * public double formatters hand nonzero values to the private ones.
 */
package com.garriro.tbleader.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class TBTextUtils {

    /**
     * 获取显示字符串 如果为空 显示默认值 默认值也为空 显示 "-"
     *
     * @param text
     * @return
     */
    public static String getTextWithDefault(String text) {
        // Passing "" as the fallback means null or empty text always ends up as "-".
        return getTextWithDefault(text, "");
    }

    /**
     * 获取显示字符串 如果为空 显示默认值 默认值也为空 显示 "-"
     *
     * @param text
     * @param defaultText
     * @return
     */
    public static String getTextWithDefault(String text, String defaultText) {
        if (TextUtils.isEmpty(text)) {
            // TextUtils.isEmpty treats null and "" alike, so a null fallback also gives "-".
            return TextUtils.isEmpty(defaultText) ? "-" : defaultText;
        } else {
            return text;
        }
    }

    /**
     * 获取显示字符串 如果为空 显示 "-"
     * @param text
     * @return
     */
    public static String getTextNotNull(String text) {
        return TextUtils.isEmpty(text) ? "-" : text;
    }

    /**
     * 判断字符串是否非空
     * @param inputStr
     * @return
     */
    public static boolean isNotEmpty(String inputStr) {
        return inputStr != null && inputStr.length() > 0;
    }

    public static String double2String1(double value) {
        if (value == 0) {
            return "0";
        } else {
            // One decimal place: 2.46 gives "2.5", 0.46 gives "0.5".
            return getDoubleDecimalValueString1(value);
        }
    }

    public static String double2String(double value) {
        if (value == 0) {
            return "0";
        } else {
            return getDoubleDecimalValueString(value);
        }
    }

    public static String getFloatDecimalValueString(double value) {
        if (value == 0) {
            return "0";
        } else if (value < 1){
            // Values below 1 need the "0" pattern to keep the leading zero: 0.5 prints "0.50",
            // where "#.00" would print ".50". Negative values also take this branch.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(value);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            return decimalFormat.format(value);
        }
    }

    private static String getDoubleDecimalValueString(double value) {
        if (value == 0) {
            return "0";
        }
        if (value < 1) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(value);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            return decimalFormat.format(value);
        }

    }

    private static String getDoubleDecimalValueString1(double value) {
        if (value == 0) {
            return "0";
        }
        if (value < 1) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            return decimalFormat.format(value);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            return decimalFormat.format(value);
        }

    }

    public static String float2String(double value) {
        if (value == 0) {
            return "0";
        } else {
            // Two places through String.format, which keeps the leading zero without a branch: 0.5
            // gives "0.50", 3.14159 gives "3.14".
            return String.format("%1.2f",value);
        }
    }

    public static String double2String_4(double value) {
        if (value == 0) {
            return "0";
        } else {
            return String.format("%1.4f",value);
        }
    }

    public static String getContractNameString(String s) {
        if (TextUtils.isEmpty(s)) {
            return "-";
        }
        // A name that holds this marker is returned with the marker removed and its digits kept.
        if (s.contains("连续")) {
            return s.replace("连续","");
        }
        // Keeps the leading run of digits and strips every later digit: "12ab34" becomes "12ab",
        // and "ab34" becomes "ab". An all-digit "1234" stays whole because l keeps the full
        // length.
        if (Character.isDigit(s.charAt(0))) {
            int l = s.length();
            for (int i = 0; i < s.length(); i++) {
                if (Character.isDigit(s.charAt(i))) {
                    continue;
                } else {
                    l = i;
                    break;
                }
            }
            String substring = s.substring(l);
            return s.substring(0, l) + substring.replaceAll("[0-9]", "");
        } else {
            return s.replaceAll("[0-9]", "");
        }
    }

    /**
     * 截取指定位数的文字 并加"..."
     * @param msg
     * @param cutCount
     * @return
     */
    public static String submitText(String msg, int cutCount) {
        if (TextUtils.isEmpty(msg)) {
            return "";
        }
        // cutCount counts UTF-16 chars: "abcdef" with 3 gives "abc...". A negative count throws
        // from substring.
        if (msg.length() <= cutCount) {
            return msg;
        } else {
            return msg.substring(0, cutCount) + "...";
        }
    }
}

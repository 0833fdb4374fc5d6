/*
 * Static helpers that turn strings and doubles into display text. Blank strings become a fallback,
 * usually "-", and each number formatter returns the bare "0" for zero and fixed decimals
 * otherwise. double2String and double2String1 delegate to private DecimalFormat helpers, while
 * float2String and double2String_4 use String.format. getContractNameString strips digits from a
 * name, and submitText truncates text with an ellipsis.
 */
package com.garriro.common.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class TBTextUtils {

    /**
     * Passes an empty default, so null or empty text falls through to "-" in the two-argument
     * overload.
     */
    public static String getTextWithDefault(String text) {
        return getTextWithDefault(text, "");
    }

    public static String getTextWithDefault(String text, String defaultText) {
        if (TextUtils.isEmpty(text)) {
            // The fallback is itself checked, so an empty defaultText also yields "-" and the
            // result is never empty.
            return TextUtils.isEmpty(defaultText) ? "-" : defaultText;
        }

        return text;
    }

    public static String getTextNotNull(String text) {
        if (TextUtils.isEmpty(text)) {
            return "-";
        }

        return text;
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static boolean isNotEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    /**
     * Rounds to one decimal place through getDoubleDecimalValueString1, e.g. 12.34 gives "12.3"
     * and 0.37 gives "0.4".
     */
    public static String double2String1(double d) {
        if (d == 0) {
            return "0";
        } else {
            return getDoubleDecimalValueString1(d);
        }
    }

    public static String double2String(double d) {
        if (d == 0) {
            return "0";
        } else {
            return getDoubleDecimalValueString(d);
        }
    }

    public static String getFloatDecimalValueString(double value) {
        if (value == 0) {
            return "0";
        }
        // Values below 1, negatives included, use the "0"-led pattern so a leading zero is
        // printed; "#.00" would render 0.5 as ".50". 3 gives "3.00".
        if (value < 1.0) {
            return new DecimalFormat("0.00").format(value);
        } else {
            return new DecimalFormat("#.00").format(value);
        }
    }

    private static String getDoubleDecimalValueString(double value) {
        if (value == 0) {
            return "0";
        }
        if (value < 1.0) {
            return new DecimalFormat("0.00").format(value);
        } else {
            return new DecimalFormat("#.00").format(value);
        }
    }

    private static String getDoubleDecimalValueString1(double value) {
        if (value == 0) {
            return "0";
        }
        if (value < 1.0) {
            return new DecimalFormat("0.0").format(value);
        } else {
            return new DecimalFormat("#.0").format(value);
        }
    }

    public static String float2String(double d) {
        if (d == 0) {
            return "0";
        } else {
            // String.format rounds half-up and uses the default locale's separator, so 2.5 gives
            // "2.50".
            return String.format("%1.2f", d);
        }
    }

    public static String double2String_4(double d) {
        if (d == 0) {
            return "0";
        } else {
            // Four places, e.g. 1.5 gives "1.5000".
            return String.format("%1.4f", d);
        }
    }

    /**
     * Null or empty gives "-". A name containing "连续" loses only that word and keeps its digits.
     * Otherwise leading digits stay and every later digit is dropped: "12ab34c" gives "12abc",
     * "rb2405" gives "rb", and an all-digit name stays whole.
     */
    public static String getContractNameString(String string) {
        if (TextUtils.isEmpty(string)) {
            return "-";
        }
        if (string.contains("连续")) {
            return string.replace("连续", "");
        }
        // charAt(0) is reached only for non-empty input, because the empty case returned earlier.
        if (Character.isDigit(string.charAt(0))) {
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

    public static String submitText(String text, int maxLength) {
        // Null or empty yields "", unlike the "-" fallbacks above.
        if (TextUtils.isEmpty(text)) return "";
        if (text.length() <= maxLength) {
            return text;
        } else {
            // Keeps the first maxLength characters and appends "...", so ("abcdef", 3) gives
            // "abc...", which is maxLength + 3 long; a negative maxLength makes substring throw.
            return text.substring(0, maxLength) + "...";
        }
    }
}

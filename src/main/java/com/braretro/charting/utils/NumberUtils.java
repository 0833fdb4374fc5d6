package com.braretro.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number to text with a fixed count of decimals, and back. */
public class NumberUtils {

    /** Keeps {@code digits} decimals (half up); text that is no number is given back as it is. */
    public static String keepPrecision(String number, int digits) {
        if (number == null) {
            return "";
        }
        try {
            return new BigDecimal(number.trim()).setScale(Math.max(digits, 0), RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String keepPrecision(double number, int digits) {
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return String.valueOf(number);
        }
        return keepPrecision(BigDecimal.valueOf(number).toPlainString(), digits);
    }

    /** Like keepPrecision for a number; "R" is the rounded form the order screens show. */
    public static String keepPrecisionR(double number, int digits) {
        return keepPrecision(number, digits);
    }

    public static String keepPrecisionR(float number, int digits) {
        return keepPrecision(Float.toString(number), digits);
    }

    public static String keepPrecisionR(String number, int digits) {
        return keepPrecision(number, digits);
    }

    /** Text to double; 0 for empty or malformed text. */
    public static double String2Double(String s) {
        if (s == null || s.trim().isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Drops the binary noise of a double (e.g. 0.30000000000000004 -> 0.3) so it prints without an exponent. */
    public static double stringNoE10ForVol(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Double.toString(value)).setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().doubleValue();
    }
}

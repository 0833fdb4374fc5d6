/*
 * Formats chart values as text rounded half-up to a fixed, non-negative count of decimals; NaN and
 * infinities come back exactly as Java prints them.
 */
package com.braretro.charting.formatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Prints values with a fixed count of decimals. */
public class DefaultValueFormatter extends ValueFormatter {

    protected int mDecimalDigits;

    public DefaultValueFormatter(int digits) {
        setup(digits);
    }

    public void setup(int digits) {
        // A negative count is raised to 0, so setup(-2) formats 7.6f as "8".
        mDecimalDigits = Math.max(0, digits);
    }

    public int getDecimalDigits() {
        return mDecimalDigits;
    }

    @Override
    public String getFormattedValue(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // Going through Float.toString keeps the short decimal form, so 2.675f with 2 digits gives
        // "2.68"; toPlainString never uses exponent notation.
        return new BigDecimal(Float.toString(value)).setScale(mDecimalDigits, RoundingMode.HALF_UP).toPlainString();
    }
}

package com.garriro.chart.chart;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.formatter.ValueFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Values drawn on the K-line (e.g. the high of a bar), without trailing zeros. */
public class TbValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return "";
        }
        return new BigDecimal(Float.toString(value)).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    @Override
    public String getCandleLabel(CandleEntry candleEntry) {
        return getFormattedValue(candleEntry.getHigh());
    }
}

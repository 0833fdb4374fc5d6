package com.garriro.chart.bean;

/**
 * K-line look chosen in the style settings (stored as 1 to 5 under personal_group/kline_style);
 * the value goes to the candle data set's K-line style.
 */
public enum KLineStyle {
    CANDLE_NORMA(1),
    CANDLE_FILL(2),
    American_LINE(3),
    PAGODA_LINE(4),
    CLOSE_PRICE_LINE(5);

    private final int value;

    KLineStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The style with this stored number; unknown numbers give the normal candles. */
    public static KLineStyle getKLineStyle(int value) {
        for (KLineStyle style : values()) {
            if (style.value == value) {
                return style;
            }
        }
        return CANDLE_NORMA;
    }
}

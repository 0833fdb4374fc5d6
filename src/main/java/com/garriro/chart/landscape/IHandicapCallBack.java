/*
 * Callbacks for three click actions; onLeftMoreClicked also passes an isExtend flag.
 */
package com.garriro.chart.landscape;

public interface IHandicapCallBack {
    void onBackClicked();
    void onLeftMoreClicked(boolean isExtend);
    void onDrawLineClicked();
}

/*
 * Callback receiving the column index of a clicked table title.
 */
package com.garriro.common.recycler.tb.callback;

public interface OnTableTitleClickListener {

    void onTitleClicked(int column);

}

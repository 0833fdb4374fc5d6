/*
 * Callback receiving the scroll type a TableScrollView reports for its content.
 */
package com.garriro.common.recycler.tb.callback;

import com.garriro.common.recycler.tb.TableScrollView;

public interface OnTableScrollStateListener {

    void onContentScrollState(TableScrollView.ScrollType scrollType);

}

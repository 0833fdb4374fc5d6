/*
 * Callbacks receiving a row position for content clicks, long clicks, and group-row clicks.
 */
package com.garriro.common.recycler.tb.callback;

import android.view.View;

public interface OnTableContentClickListener {

    void onContentClicked(int position);

    void onContentLongClicked(int position,View view);

    void onContentGroupClicked(int position);
}

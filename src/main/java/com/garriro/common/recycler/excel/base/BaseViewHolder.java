/*
 * Base holder type for table rows that only passes the row view to RecyclerView.
 */
package com.garriro.common.recycler.excel.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}

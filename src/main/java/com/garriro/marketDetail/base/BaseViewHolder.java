/*
 * Plain RecyclerView view holder that only hands its item view to the superclass.
 */
package com.garriro.marketDetail.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}

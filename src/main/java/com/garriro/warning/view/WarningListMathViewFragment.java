/*
 * An empty fragment: onCreateView returns null, so it has no view, and initView and onClick do
 * nothing; it only declares the IMultiListListener callback interface.
 */
package com.garriro.warning.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.common.base.BaseContentFragment;

public class WarningListMathViewFragment extends BaseContentFragment implements View.OnClickListener {


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Callback pair for a selection change and for a tap outside that dismisses; nothing in this
     * class calls it.
     */
    public interface IMultiListListener {
        /**
         * @param isSelected 是否选中
         */
        void onClick(boolean isSelected);

        /**
         * 点击外部隐藏
         */
        void onTouchOutDismiss();
    }
}

/*
 * A bottom-anchored picker that lets the user pick exactly one FrequencyBean from a three-column
 * grid. On a tap the chosen entry is flagged selected and all others unflagged, the position goes
 * to the ItemSelectedListener, the adapter receives the updated list, and the dialog closes. The
 * beans and the listener have to be supplied before onCreateView runs, since initView builds the
 * adapter from the list and the tap handler calls the listener directly. Flags are set on the
 * caller's objects, so the caller's list keeps the latest selection.
 */
package com.garriro.warning.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.warning.R;
import com.garriro.warning.adapter.WarningFrequencyAdapter;
import com.garriro.warning.databinding.DialogWarningFrequencySelectionBinding;
import com.garriro.warning.model.FrequencyBean;

import java.util.List;

public class WarningFrequencyDialog extends DialogFragment {

    private DialogWarningFrequencySelectionBinding mBinding;
    /**
     * The list is shared with the caller rather than copied; setSelected calls below change the
     * caller's beans.
     */
    private List<FrequencyBean> frequencyBeans;
    private Window window;

    Context mContext;
    private ItemSelectedListener listener;

    private WarningFrequencyAdapter frequencyAdapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 将dialog的title 去掉，只保留View视图
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogWarningFrequencySelectionBinding.inflate(inflater);
        mContext = mBinding.getRoot().getContext();
        initView();
        return mBinding.getRoot();
    }

    public void setFrequencyBeans(List<FrequencyBean> frequencyBeans) {
        this.frequencyBeans = frequencyBeans;
    }

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    private void initView() {
        frequencyAdapter = new WarningFrequencyAdapter(frequencyBeans, new WarningFrequencyAdapter.ItemClickedListener() {
            @Override
            public void itemClicked(int position) {
                // Every entry is visited so only the tapped one ends up selected. For example,
                // tapping position 0 of three entries leaves entry 0 true and entries 1 and 2
                // false.
                for (int i = 0; i < frequencyBeans.size(); i++) {
                    if (i == position) {
                        frequencyBeans.get(i).setSelected(true);
                    } else {
                        frequencyBeans.get(i).setSelected(false);
                    }
                }
                // The position is reported before the adapter is refreshed and the dialog is
                // dismissed.
                listener.itemSelected(position);
                // Hands the freshly flagged list back to the adapter, so the grid matches the new
                // selection if it is shown again.
                frequencyAdapter.setConditionModels(frequencyBeans);
                dismiss();
            }
        });
        mBinding.rvContent.setAdapter(frequencyAdapter);
        // A span count of 3 lays entries out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mBinding.rvContent.setLayoutManager(gridLayoutManager);

        mBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        //设置窗口大小
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置显示位置
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Width and gravity are set here, but the height is left unchanged.
        window.setAttributes(lp);
    }

    public interface ItemSelectedListener {
        void itemSelected(int position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the binding only when the fragment itself is destroyed.
        mBinding = null;
    }
}

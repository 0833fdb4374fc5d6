/*
 * Shows a list of selectable items in a dialog pinned to the bottom of the screen at full screen
 * width, laid out as a single column or as a grid. setClickListener, and setShow4Grid if a grid is
 * wanted, must be called before the dialog is shown, because onCreateView and initList read the
 * title, items, current type and column count they store. Tapping an item passes the stored select
 * id and that item's parameter to the listener, then dismisses the dialog.
 */
package com.garriro.common.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.R;
import com.garriro.common.adapter.ItemSelectAdapter;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.databinding.DialogSelectBinding;
import com.garriro.common.model.field.SelectItemField;

import java.util.ArrayList;
import java.util.Objects;

public class ItemSelectDialog extends DialogFragment {
    private DialogSelectBinding m_binding;
    private IClickedListener m_clickListener;
    private ArrayList<SelectItemField> m_items = new ArrayList<>();
    /**
     * Type of the current choice, handed to the adapter together with the items; stays empty until
     * setClickListener sets it.
     */
    private String m_curType = "";
    private String m_title = "请选择";
    /**
     * Sent back as the first argument of every listener callback so the listener can tell which
     * selector fired; the default is 2.
     */
    private int m_selectViewID = 2;
    private int m_gridSpanCount = 0;   //显示成网格时的列数，
                                        //为0 则是单列，不显示上面的指示“”
    public ItemSelectDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = DialogSelectBinding.inflate(inflater);
        m_binding.tvTitle.setText(m_title);
        m_binding.tvCancel.setVisibility(View.GONE);
        initList();
        return m_binding.getRoot();
    }

    /**
     * 显示成网格
     * @param col > 0 表示显示成网格样式，col表示每行的列数，
     */
    public void setShow4Grid(int col) {
        m_gridSpanCount = col;
    }
    protected void initList() {
        // Both branches build the same adapter and callback; only the grid branch shows
        // dlTitleBottom and uses a GridLayoutManager with m_gridSpanCount columns.
        if (m_gridSpanCount > 0) {
            m_binding.dlTitleBottom.setVisibility(View.VISIBLE);
            final ItemSelectAdapter adapter = new ItemSelectAdapter(m_items, (position, param) -> {
                // The listener is called without a null check, so setClickListener must have
                // supplied one before any item is tapped.
                m_clickListener.onClick(m_selectViewID, param);
                dismiss();
                return "";
            });

            m_binding.rvItems.setLayoutManager(new GridLayoutManager(this.getContext(), m_gridSpanCount));
            m_binding.rvItems.setAdapter(adapter);
            m_binding.rvItems.setHasFixedSize(true);
            m_binding.rvItems.setNestedScrollingEnabled(false);
            // The adapter gets the items a second time along with the current type, after it is
            // attached to the RecyclerView.
            adapter.setItems(m_items, m_curType);
        } else {
            final ItemSelectAdapter adapter = new ItemSelectAdapter(m_items, (position, param) -> {
                m_clickListener.onClick(m_selectViewID, param);
                dismiss();
                return "";
            });

            m_binding.rvItems.setLayoutManager(new LinearLayoutManager(this.getContext()));
            m_binding.rvItems.setAdapter(adapter);
            m_binding.rvItems.setHasFixedSize(true);
            m_binding.rvItems.setNestedScrollingEnabled(false);
            adapter.setItems(m_items, m_curType);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull turns a missing dialog into an immediate NullPointerException instead of
        // failing on a later line.
        Window window = Objects.requireNonNull(this.getDialog()).getWindow(); //得到当前窗口对象
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //指定dialog的动画
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams windowParams = window.getAttributes(); //创建这个窗体对象的参数
        windowParams.gravity = Gravity.BOTTOM;
        // Width is the display width in pixels, so the dialog spans the whole screen width.
        windowParams.width = getResources().getDisplayMetrics().widthPixels; //给窗体参数设置全屏宽度
        window.setAttributes(windowParams);
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it are seen when the
     * view is built. A null list becomes an empty list, so initList never hands null to the
     * adapter.
     */
    public void setClickListener(IClickedListener listener, ArrayList<SelectItemField> items, String curText, int selectId, String title) {
        m_clickListener = listener;
        m_items = items;
        if (m_items == null) {
            m_items = new ArrayList<>();
        }
        m_curType = curText;
        m_selectViewID = selectId;
        m_title = title;
    }
}

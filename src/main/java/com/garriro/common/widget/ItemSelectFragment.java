/*
 * A selector that shows the description of the current item in tvOption and lets the user change
 * it, either by swapping between exactly two items or through ItemSelectDialog. The choice is held
 * as a SelectItemField in m_cur, and getType reads its type. setType stores a placeholder item,
 * and updateType2UI replaces it with the matching list entry or falls back to the first item while
 * notifying the listener. onClick is the single entry point for changes: it honours the enabled
 * flag, the listener id and the current type before updating and forwarding. The enabled state can
 * be set before the view exists and is applied in initView.
 */
package com.garriro.common.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.databinding.FragmentItemSelectBinding;
import com.garriro.common.model.field.SelectItemField;

import java.util.ArrayList;

public class ItemSelectFragment extends BaseContentFragment implements IClickedListener {
    private FragmentItemSelectBinding m_binding;
    private ArrayList<SelectItemField> m_items = new ArrayList<>();
    private String m_title = "";
    private IClickedListener m_listener = null;
    private int m_listenerType = 2;
    private boolean m_autoChange = false;
    private boolean m_isEnable = true;
    /**
     * Null means nothing is chosen yet; getType then reports an empty string.
     */
    private SelectItemField m_cur = null;

    public ItemSelectFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentItemSelectBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        updateType2UI();
        m_binding.llOption.setOnClickListener(view -> {
            if (m_items.size() < 2) {
                return;
            }
            if (m_autoChange && m_items.size() == 2) {
                // With items A and B, a current type of B selects A; a current type of A, or any
                // other type, selects B.
                this.onClick(m_listenerType, getType().equals(m_items.get(1).getType()) ? m_items.get(0) : m_items.get(1));
            } else {
                ItemSelectDialog dialog = new ItemSelectDialog();
                dialog.setClickListener(ItemSelectFragment.this, m_items, getType(), m_listenerType, "选择" + m_title);
                if (!dialog.isAdded()) {
                    dialog.show(_mActivity.getSupportFragmentManager(), "ItemSelectDialog");
                }
            }
        });
        // Applies an enabled state that was set before the binding existed.
        setViewEnable(m_isEnable);
    }

    public void setTitle(String title) {
        m_title = title;
    }

    public void setListener(IClickedListener listener, int type) {
        m_listener = listener;
        m_listenerType = type;
    }

    /**
     * The list is kept by reference and must not be null. The first item becomes current only when
     * no type is set, and the label is refreshed later by initView or setType.
     */
    public void setItems(ArrayList<SelectItemField> items, boolean autoChange) {
        m_items = items;
        m_autoChange = autoChange;
        if (!m_items.isEmpty() && getType().isEmpty()) {
            m_cur = m_items.get(0);
        }
    }

    /**
     * Linear search by type. With items [A, B, C], "B" gives 1; a null type, a null or empty list,
     * or no match gives -1.
     */
    public int getTypeIndex(String type) {
        if (type == null || m_items == null || m_items.isEmpty()) {
            return -1;
        }
        int i = -1;
        for (var it : m_items) {
            i++;
            if (type.equals(it.getType())) {
                return i;
            }
        }
        return -1;
    }

    public void setType(String type) {
        // The placeholder has an empty description. If the binding does not exist yet it stays in
        // m_cur, so getCur can return it until updateType2UI runs.
        m_cur = new SelectItemField(type, "");
        updateType2UI();
    }

    public String getType() {
        return null == m_cur ? "" : m_cur.getType();
    }

    public SelectItemField getCur() {
        return m_cur;
    }

    public String getDesc() {
        return m_binding.tvOption.getText().toString();
    }

    /**
     * 设置选择框是否可用，不可用时隐藏右侧标记
     *
     * @param enable 是否可用
     */
    public void setViewEnable(boolean enable) {
        m_isEnable = enable;
        // Before the view is created only the flag is stored; initView applies it.
        if (null == m_binding) {
            return;
        }
        m_binding.tvOption.setEnabled(enable);
        if (enable) {
            m_binding.llOption.setClickable(true);
        } else {
            m_binding.llOption.setClickable(false);
        }
        m_binding.llOption.setEnabled(enable);
        // INVISIBLE rather than GONE keeps the mark's space, so the label does not move when the
        // selector is toggled.
        m_binding.imgMark.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public String onClick(int id, Object param) {
        // While disabled, both the two-item swap and dialog choices are ignored, because both go
        // through this method.
        if (!m_isEnable) {
            return "";
        }
        if (id != m_listenerType) {
            return "";
        }
        // param must be a SelectItemField; any other object throws ClassCastException.
        SelectItemField item = (SelectItemField) param;
        if (item.getType().equals(getType())) {
            return "";
        }
        m_cur = item;
        updateType2UI();
        if (m_listener != null) {
            m_listener.onClick(m_listenerType, param);
        }
        return "";
    }

    private void updateType2UI() {
        // Before the view exists, or without items, nothing is resolved and m_cur is left as it
        // is.
        if (m_binding == null || m_items.isEmpty()) {
            return;
        }
        String type = getType();
        for (var it : m_items) {
            if (it.getType().equals(type)) {
                // Replaces a placeholder from setType with the list's own item, so getCur returns
                // the item with its description.
                m_cur = it;
                m_binding.tvOption.setText(it.getDesc());
                return;
            }
        }
        // 当前类型不在列表中时回退到第一项并通知监听者
        m_cur = m_items.get(0);
        // The second call finds the first item's type and returns, so the recursion goes only one
        // level deep.
        updateType2UI();
        if (m_listener != null) {
            m_listener.onClick(m_listenerType, m_items.get(0));
        }
    }


}

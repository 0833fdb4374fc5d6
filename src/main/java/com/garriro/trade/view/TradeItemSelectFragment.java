/*
 * Selector that shows the current SelectItemField's description and lets the user change it. With
 * auto-change on and exactly two items, a tap toggles between them; otherwise it opens an
 * ItemSelectDialog. m_cur holds the choice, and updateType2UI checks it against m_items, falling
 * back to the first item and notifying the listener when its type is not in the list. Choices come
 * back through onClick, which forwards only real changes.
 */
package com.garriro.trade.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.widget.ItemSelectDialog;
import com.garriro.trade.databinding.FragmentTradeItemSelectBinding;

import java.util.ArrayList;

public class TradeItemSelectFragment extends BaseContentFragment implements IClickedListener {
    private FragmentTradeItemSelectBinding m_binding;

    private ArrayList<SelectItemField> m_items = new ArrayList<>();
    private String m_title = "";
    /**
     * Tags this selector's events. onClick ignores any event carrying another type, and the value
     * is 2 until setListener changes it.
     */
    private int m_listenerType = 2;
    private IClickedListener m_listener = null;
    private boolean m_autoChange = false;
    private boolean m_isEnable = true;

    private SelectItemField m_cur = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentTradeItemSelectBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        updateType2UI();
        TradeItemSelectFragment that = this;
        m_binding.llOption.setOnClickListener(v -> {
            // With fewer than two items there is nothing to choose, so the tap is ignored.
            if (that.m_items.size() < 2) {
                return;
            }
            // Picks the item that is not current: if the current type equals item 1's type, item
            // 0, else item 1. For example, items A and B with current B gives A. Routing this
            // through onClick applies the same checks.
            if (that.m_autoChange && that.m_items.size() == 2) {
                IClickedListener listener = that;
                int type = that.m_listenerType;
                Object args = getType().equals(that.m_items.get(1).getType()) ? that.m_items.get(0) : that.m_items.get(1);
                listener.onClick(type, args);
            } else {
                ItemSelectDialog selectDialog = new ItemSelectDialog();
                selectDialog.setClickListener(that, that.m_items, getType(), that.m_listenerType, "选择" + that.m_title);
                if (!selectDialog.isAdded()) {
                    selectDialog.show(_mActivity.getSupportFragmentManager(), "ItemSelectDialog");
                }
            }
        });
        // Applies an enable state that may have been set before the view existed.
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
     * Takes the first item only when no type is set yet; an existing choice is kept. The text is
     * not refreshed here, but updateType2UI does that at initView or on setType.
     */
    public void setItems(ArrayList<SelectItemField> items, boolean autoChange) {
        m_items = items;
        m_autoChange = autoChange;
        if (!m_items.isEmpty()) {
            if (getType().isEmpty())
                m_cur = m_items.get(0);
        }
    }

    /**
     * Sets a placeholder with an empty description. updateType2UI swaps it for the matching list
     * item, or falls back to the first item and notifies the listener.
     */
    public void setType(String match) {
        m_cur = new SelectItemField(match, "");
        updateType2UI();
    }

    /**
     * Returns an empty string while nothing is chosen.
     */
    public String getType() {
        return m_cur == null ? "" : m_cur.getType();
    }

    public SelectItemField getCur() {return m_cur;}

    public String getDesc() {
        return m_binding.tvOption.getText().toString();
    }

    /**
     * The flag is stored first, so initView can reapply it if the binding does not exist yet. The
     * mark image is hidden while disabled.
     */
    public void setViewEnable(boolean isEnable) {
        m_isEnable = isEnable;
        if (m_binding == null) {
            return;
        }
        m_binding.tvOption.setEnabled(isEnable);
        m_binding.llOption.setClickable(isEnable);
        m_binding.llOption.setEnabled(isEnable);
        m_binding.imgMark.setVisibility(isEnable ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public String onClick(int type, Object args) {
        if (!m_isEnable) {
            return "";
        }
        if (type != m_listenerType) {
            return "";
        }
        SelectItemField sif = (SelectItemField)args;
        // Choosing the current type again changes nothing and does not notify the listener.
        if (sif.getType().equals(getType())) {
            return "";
        }
        m_cur = (SelectItemField)args;
        updateType2UI();
        if (m_listener != null) {
            m_listener.onClick(m_listenerType, args);
        }
        return "";
    }

    private void updateType2UI() {
        // Until the view and the items both exist, m_cur stays exactly as it was set.
        if (m_binding == null || m_items.isEmpty()) {
            return;
        }
        String type = getType();
        boolean bNotMatch = true;
        for (SelectItemField it : m_items) {
            if (it.getType().equals(type)) {
                m_cur = it;
                m_binding.tvOption.setText(it.getDesc());
                bNotMatch = false;
                break;
            }
        }
        // Falls back to the first item. The recursive call then finds it and sets its text, so it
        // recurses only one level. The listener is told about the forced change.
        if (bNotMatch) {
            m_cur = m_items.get(0);
            updateType2UI();
            if (m_listener != null) {
                m_listener.onClick(m_listenerType, m_items.get(0));
            }
        }
    }
}

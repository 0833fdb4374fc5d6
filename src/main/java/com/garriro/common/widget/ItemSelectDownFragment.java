/*
 * Shows the description of the currently chosen item type in tvOption and lets the user change it.
 * A tap on the row either swaps between exactly two items, once setAutoChange has been called, or
 * opens ItemSelectDialog with this fragment as its listener. Both paths end in onClick, which
 * drops other ids and repeats of the current type, stores the new type, refreshes the label and
 * forwards the item to the outer listener. The choice is held only as the type string m_type;
 * updateType2UI falls back to the first item when that type matches no item. setItems and
 * setListener should run before initView, while setType can run at any time and refreshes the
 * label once the binding exists.
 */
package com.garriro.common.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.R;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.databinding.FragmentItemSelectDownBinding;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.ResourceUtils;

import java.util.ArrayList;

public class ItemSelectDownFragment extends BaseContentFragment implements IClickedListener {
    private FragmentItemSelectDownBinding m_binding;
    private ArrayList<SelectItemField> m_items = new ArrayList<>();
    private String m_type = "";
    private String m_title = "";
    private IClickedListener m_listener = null;
    /**
     * Used both as the id given to ItemSelectDialog and as the filter in onClick; the default 2
     * matches the dialog's own default.
     */
    private int m_listenerType = 2;
    private boolean m_checkColor = false;
    /**
     * When m_checkColor is on, this makes the first item's label use the normal color instead of
     * blue.
     */
    private boolean m_ignoreFirstColor = false;
    private boolean m_autoChange = false;

    public ItemSelectDownFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentItemSelectDownBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        // If the current type matches no item, this first refresh already falls back to the first
        // item and notifies the listener.
        updateType2UI();
        m_binding.llOption.setOnClickListener(view -> {
            // With fewer than two items there is nothing to switch to, so the tap is ignored.
            if (m_items.size() < 2) {
                return;
            }
            if (m_autoChange && m_items.size() == 2) {
                // With items A and B, a current type of B selects A; a current type of A, or any
                // other type, selects B.
                this.onClick(m_listenerType, m_type.equals(m_items.get(1).getType()) ? m_items.get(0) : m_items.get(1));
            } else {
                ItemSelectDialog dialog = new ItemSelectDialog();
                // Passing this fragment as the listener routes the dialog's choice back through
                // onClick below.
                dialog.setClickListener(ItemSelectDownFragment.this, m_items, m_type, m_listenerType, "选择" + m_title);
                if (!dialog.isAdded()) {
                    dialog.show(_mActivity.getSupportFragmentManager(), "ItemSelectDialog");
                }
            }
        });
    }

    public void setTitle(String title) {
        m_title = title;
    }

    public void setListener(IClickedListener listener, int type) {
        m_listener = listener;
        m_listenerType = type;
    }

    public void setAutoChange(){
        m_autoChange = true;
    }

    /**
     * The list is kept by reference and must not be null. The first item becomes the current type
     * only when no type is set yet, and the label is not redrawn here, so the next updateType2UI
     * applies it.
     */
    public void setItems(ArrayList<SelectItemField> items, boolean flag, boolean ignoreFirst) {
        m_items = items;
        m_checkColor = flag;
        m_ignoreFirstColor = ignoreFirst;
        if (!m_items.isEmpty() && m_type.isEmpty()) {
            m_type = m_items.get(0).getType();
        }
    }

    public void setType(String type) {
        m_type = type;
        updateType2UI();
    }

    public String getType() {
        return m_type;
    }

    /**
     * Reads the label text from the binding, so it works only after onCreateView.
     */
    public String getDesc() {
        return m_binding.tvOption.getText().toString();
    }

    @Override
    public String onClick(int id, Object param) {
        // Callbacks carrying any id other than the configured one are ignored.
        if (id != m_listenerType) {
            return "";
        }
        // param must be a SelectItemField; any other object throws ClassCastException.
        SelectItemField item = (SelectItemField) param;
        // Choosing the type that is already current changes nothing and does not notify the
        // listener.
        if (item.getType().equals(m_type)) {
            return "";
        }
        m_type = item.getType();
        updateType2UI();
        if (m_listener != null) {
            m_listener.onClick(m_listenerType, param);
        }
        return "";
    }

    private void updateType2UI() {
        // Before the view exists, or without items, the label cannot be filled in; m_type is kept
        // for a later call.
        if (m_binding == null || m_items.isEmpty()) {
            return;
        }
        for (var it : m_items) {
            if (it.getType().equals(m_type)) {
                m_binding.tvOption.setText(it.getDesc());
                if (m_checkColor) {
                    // If m_ignoreFirstColor is on and m_type equals the first item's type, the
                    // label uses text_normal; every other match uses text_blue.
                    m_binding.tvOption.setTextColor(ResourceUtils.getColor(
                            m_ignoreFirstColor && m_type.equals(m_items.get(0).getType()) ? R.color.text_normal : R.color.text_blue));
                }
                return;
            }
        }
        // 当前类型不在列表中时回退到第一项并通知监听者
        m_type = m_items.get(0).getType();
        // The second call finds the first item's type in the list and returns, so the recursion
        // goes only one level deep.
        updateType2UI();
        if (m_listener != null) {
            m_listener.onClick(m_listenerType, m_items.get(0));
        }
    }


}

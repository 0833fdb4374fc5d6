/*
 * Shows an order-price type and an integer offset and lets the user change them. Tapping the type
 * label opens an ItemSelectDialog over m_items, and the chosen item comes back through
 * onClick(int, Object). The add and reduce labels step the offset by one. After a user change,
 * both paths update the views and then pass a PriceTypeCacheBean with the current type and offset
 * to the registered PriceTypeChangedCallback. setType and setOffset update the state and the views
 * without calling it.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.widget.ItemSelectDialog;
import com.garriro.cond.R;
import com.garriro.cond.bean.PriceTypeCacheBean;
import com.garriro.cond.callback.PriceTypeChangedCallback;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentCondOrdPriceBinding;

import java.util.ArrayList;

public class CondOrdPriceFragment extends BaseContentFragment implements IClickedListener, View.OnClickListener {
    /**
     * Listener code handed to the dialog; onClick(int, Object) ignores every other code.
     */
    private final int m_listenerType = 12;

    private FragmentCondOrdPriceBinding m_binding;
    private final ArrayList<SelectItemField> m_items = CondUtils.orderPriceItems(false);
    private String m_type = "c";
    private int m_offset = 2;
    private String m_title = "价格";

    private PriceTypeChangedCallback callback;

    public void setPriceTypeChangedCallback(PriceTypeChangedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentCondOrdPriceBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        m_binding.tvOffsetReduce.setOnClickListener(this);
        m_binding.tvOffsetAdd.setOnClickListener(this);
        m_binding.tvPriceType.setOnClickListener(this);
        // Copies values set before the view existed into the views, since both update methods
        // return early while m_binding is null.
        updateType2UI();
        updateOffset2UI();
    }

    public void setTitle(String title) {
        m_title = title;
    }

    public void setType(String type) {
        m_type = type;
        updateType2UI();
    }

    public String getType() {
        return m_type;
    }

    public String getDesc() {
        return m_binding.tvPriceType.getText().toString();
    }

    public void setOffset(int offset) {
        m_offset = offset;
        updateOffset2UI();
    }

    /**
     * Reports 0 while the type is "m" but keeps m_offset, so the earlier offset comes back if the
     * type changes again.
     */
    public int getOffset() {
        return disableOffset() ? 0 : m_offset;
    }

    @Override
    public String onClick(int type, Object object) {
        if (type == m_listenerType) {
            SelectItemField item = (SelectItemField) object;
            // Picking the type already shown changes nothing and sends no callback.
            if (item.getType().equals(m_type)) {
                return "";
            }
            m_type = item.getType();
            updateType2UI();
            if (callback != null) {
                // The bean carries the stored m_offset, not getOffset(), so it can be nonzero even
                // when the new type is "m".
                callback.priceTypeChanged(new PriceTypeCacheBean(m_type, m_offset));
            }
        }
        return "";
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.tv_offset_add) {
            tryChangeOffset(true);
        } else if (id == R.id.tv_offset_reduce) {
            tryChangeOffset(false);
        } else if (id == R.id.tv_price_type) {
            ItemSelectDialog itemSelectDialog = new ItemSelectDialog();
            // The current type is passed in, and the title is the fixed prefix string plus
            // m_title.
            itemSelectDialog.setClickListener(this, m_items, m_type, m_listenerType, "选择" + m_title);
            if (!itemSelectDialog.isAdded()) {
                itemSelectDialog.show(_mActivity.getSupportFragmentManager(), "ItemSelectDialog");
            }
        }
    }

    private boolean disableOffset() {
        return m_type.equals("m");
    }

    private void tryChangeOffset(boolean add) {
        // While the type is "m" the offset stays fixed and no callback is sent. In other cases the
        // offset has no lower or upper bound.
        if (disableOffset()) return;
        m_offset += add ? 1 : -1;
        updateOffset2UI();

        if (callback != null) {
            callback.priceTypeChanged(new PriceTypeCacheBean(m_type, m_offset));
        }
    }

    private void updateType2UI() {
        if (m_binding == null) return;
        m_binding.tvOffset.setVisibility(disableOffset() ? View.GONE : View.VISIBLE);
        m_binding.tvPriceType.setText(CondEnum.orderPrice2Desc(m_type));
    }

    private void updateOffset2UI() {
        if (m_binding == null) return;

        // Zero shows nothing and positive values get a plus sign: 0 gives "", -2 gives "-2", 3
        // gives "+3".
        if (m_offset == 0) {
            m_binding.tvOffset.setText("");
        } else if (m_offset < 0) {
            m_binding.tvOffset.setText(Integer.toString(m_offset));
        } else {
            m_binding.tvOffset.setText("+" + m_offset);
        }
    }
}

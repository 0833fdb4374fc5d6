/*
 * Lets the user pick an order price type and change a signed integer offset shown next to it.
 * initView loads the selectable items from ModuleCond through TBRouter, wires the three text views
 * and renders the current type and offset. Tapping the type opens an ItemSelectDialog, whose
 * choice comes back through onClick(int, Object). A new type from the dialog or an offset change
 * from the buttons is reported to the TradePriceTypeChangedCallback as a TradePriceTypeCacheBean,
 * while setType and setOffset only update the display. Type "m" hides the offset and makes
 * getOffset return 0.
 */
package com.garriro.trade.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.widget.ItemSelectDialog;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.trade.R;
import com.garriro.trade.callback.TradePriceTypeChangedCallback;
import com.garriro.trade.databinding.FragmentOrdPriceBinding;
import com.garriro.trade.model.bean.TradePriceTypeCacheBean;

import java.util.ArrayList;

public class OrdPriceFragment extends BaseContentFragment implements IClickedListener, View.OnClickListener {
    /**
     * Tag handed to ItemSelectDialog and matched as case 12 in onClick(int, Object), so the two
     * values must stay equal.
     */
    private final int m_listenerType = 12;
    private String m_type = "c";
    private String m_title = "价格";
    /**
     * Starting offset, shown as "+2" until setOffset or the buttons change it.
     */
    private int m_offset = 2;
    private FragmentOrdPriceBinding m_binding;
    private ArrayList<SelectItemField> m_items;
    private TradePriceTypeChangedCallback callback;

    public OrdPriceFragment() { }

    public void setPriceTypeChangedCallback(TradePriceTypeChangedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        m_binding = FragmentOrdPriceBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        try {
             // A failing router call is only printed, leaving m_items as it was.
             m_items = (ArrayList<SelectItemField>) TBRouter.getInstance()
                    .performAction("ModuleCond", "CondUtils", "orderPriceItems",
                            new Object[]{ false }, new Class[]{ boolean.class });
        } catch (Exception e) {
            e.printStackTrace();
        }

        m_binding.tvOffsetReduce.setOnClickListener(this);
        m_binding.tvOffsetAdd.setOnClickListener(this);
        m_binding.tvPriceType.setOnClickListener(this);

        // Rendering here picks up values passed to setType or setOffset before the view existed,
        // since those calls return early while m_binding is null.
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
        // Reads the label currently shown, which is the router's description of m_type or, if none
        // was found, the layout's initial text.
        return m_binding.tvPriceType.getText().toString();
    }

    public void setOffset(int offset) {
        m_offset = offset;
        updateOffset2UI();
    }

    public int getOffset() {
        // Example: type "m" with m_offset 3 returns 0, while any other type returns 3.
        return disableOffset() ? 0 : m_offset;
    }

    @Override
    public String onClick(int type, Object data) {
        switch (type) {
            case 12:
                SelectItemField item = (SelectItemField) data;
                // Choosing the type already selected changes nothing, so the callback fires only
                // on a real change; the offset is sent unchanged with the new type.
                if (!item.getType().equals(m_type)) {
                    m_type = item.getType();

                    updateType2UI();
                    if(callback != null) {
                        callback.priceTypeChanged(new TradePriceTypeCacheBean(m_type, m_offset));
                    }
                }

                break;
        }

        return "";
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_offset_add){
            tryChangeOffset(true);
        } else if (id == R.id.tv_offset_reduce) {
            tryChangeOffset(false);
        } else if (id == R.id.tv_price_type) {
            ItemSelectDialog dialog = new ItemSelectDialog();
            dialog.setClickListener(this, m_items, m_type, m_listenerType, "选择" + m_title);
            // Each tap builds a new dialog, so isAdded is false here and show runs every time.
            if (!dialog.isAdded()) {
                dialog.show(_mActivity.getSupportFragmentManager(), "ItemSelectDialog");
            }
        }
    }

    // market price orders carry no offset
    private boolean disableOffset() {
        return m_type.equals("m");
    }

    private void tryChangeOffset(boolean increment) {
        if (disableOffset()) {
            return;
        }

        // No bounds are applied: starting at 2, three taps on reduce give -1, shown as "-1".
        m_offset += increment ? 1 : -1;

        updateOffset2UI();

        if(callback != null) {
            callback.priceTypeChanged(new TradePriceTypeCacheBean(m_type, m_offset));
        }
    }

    private void updateType2UI() {
        if (m_binding == null) {
            return;
        }

        // Visibility is set before the router lookup, so it follows the type even when no
        // description is found.
        m_binding.tvOffset.setVisibility(disableOffset() ? View.GONE : View.VISIBLE);

        // The description comes from the CondOverManager singleton looked up by name; if that or
        // the description is missing, the label keeps its previous text.
        Object instance = TBRouter.getInstance().getTarget("ModuleCond", "CondOverManager",
                "getInstance", null, null);
        if (null == instance) {
            return;
        }

        String desc = (String) TBRouter.performAction(instance, "orderPrice2Desc",
                new Object[]{m_type}, new Class[]{String.class});

        if (desc != null) {
            m_binding.tvPriceType.setText(desc);
        }
    }

    private void updateOffset2UI() {
        if (m_binding == null) {
            return;
        }

        // Zero shows nothing, negatives already carry their minus sign, and positives get an
        // explicit plus, e.g. 1 becomes "+1".
        if(m_offset == 0) {
            m_binding.tvOffset.setText("");
        } else if (m_offset < 0) {
            m_binding.tvOffset.setText(Integer.toString(m_offset));
        } else {
            m_binding.tvOffset.setText("+" + m_offset);
        }
    }
}

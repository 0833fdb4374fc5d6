/*
 * Settings screen for two condition order defaults, the price type and the validity, both stored
 * in SharedPreferences. initView loads the saved codes, falls back to "c" and "f" when nothing is
 * stored, and shows their descriptions. Tapping a row opens an ItemSelectDialog with that row's
 * options, the current code preselected, and a type number (12 for price, 13 for validity). The
 * dialog calls back onClick(int, Object) with that number and the chosen item, which saves the
 * code, updates the label, and replaces the in-memory value. m_items, m_listenerType and
 * dialogTitle are set by the row click just before the dialog is configured.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.view.View;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.widget.ItemSelectDialog;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.ActivityPaintOrderSetBinding;

import java.util.ArrayList;

/**
 * @ClassName PaintOrderSetActivity
 * @Description 条件单参数设置
 */
public class PaintOrderSetActivity extends BaseTitleActivity implements View.OnClickListener, IClickedListener {

    ActivityPaintOrderSetBinding mBinding;
    private ArrayList<SelectItemField> m_items;
    private int m_listenerType;
    private String dialogTitle;
    /**
     * Current price type code. It is read to preselect the dialog and replaced when the user picks
     * a new one.
     */
    private String price_type; // 价格类型
    /**
     * Current validity code, kept the same way as price_type.
     */
    private String validity_type; // 有效期类型
    private String compare_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPaintOrderSetBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Must run after setContentView has set mBinding, because initView writes to the bound
        // rows.
        initView();
    }

    @Override
    protected void initView() {
        setTitle("条件单参数设置");
        hideProgressBar();
        hideRightSearchImag();
        String str = SharedPreferenceHelper.getString("cond_default_price_type");
        // When nothing is saved under "cond_default_price_type", the default "c" is used for both
        // the label and the preselection.
        price_type = str == null ? "c" : str;
        mBinding.rlPrieType.setDesContent(CondEnum.orderPrice2Desc(price_type));
        str = SharedPreferenceHelper.getString("cond_default_validity");
        // Same fallback for validity: a null result means "f".
        validity_type = str == null ? "f" : str;
        mBinding.rlValidity.setDesContent(CondEnum.condIndate2Desc(validity_type));
        mBinding.rlPrieType.setOnClickListener(this);
        mBinding.rlValidity.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ItemSelectDialog itemSelectDialog = new ItemSelectDialog();
        int viewId = v.getId();
        // Stays empty only if the click came from a view other than the two rows.
        String defalutSelectValue = "";
        if (viewId == R.id.rl_prie_type) {
            m_items = CondUtils.orderPriceItems(false);
            defalutSelectValue = price_type;
            // 12 tags the selection as a price choice, and onClick(int, Object) checks for it.
            m_listenerType = 12;
            dialogTitle = "选择价格";
        } else if (viewId == R.id.rl_validity) {
            m_items = CondUtils.condIndateItems();
            defalutSelectValue = validity_type;
            // 13 tags the selection as a validity choice.
            m_listenerType = 13;
            dialogTitle = "选择有效期";
        }

        if (!itemSelectDialog.isAdded()) {
            itemSelectDialog.setClickListener(this, m_items, defalutSelectValue, m_listenerType, dialogTitle);
            itemSelectDialog.show(getSupportFragmentManager(), "ItemSelectDialog");
        }
    }

    /**
     * data is cast to SelectItemField, so the dialog must send that type. Type numbers other than
     * 12 and 13 change nothing and still return "".
     */
    @Override
    public String onClick(int type, Object data) {
        SelectItemField selectItemField = (SelectItemField) data;
        if (type == 12) {
            // Saving first means the next visit, through initView, starts from the new default.
            SharedPreferenceHelper.putString("cond_default_price_type", selectItemField.getType());
            mBinding.rlPrieType.setDesContent(selectItemField.getDesc());
            price_type = selectItemField.getType();
        } else if (type == 13) {
            SharedPreferenceHelper.putString("cond_default_validity", selectItemField.getType());
            mBinding.rlValidity.setDesContent(selectItemField.getDesc());
            validity_type = selectItemField.getType();
        }
        return "";
    }

    /**
     * Left empty: values load once in initView and each pick updates them directly.
     */
    @Override
    public void refreshData() {

    }
}

/*
 * Shows a popup that lists the chosen stock-selection conditions and lets the user remove them one
 * at a time or all at once. It also lets the user edit a logic expression over those conditions
 * with a custom in-app keyboard. The constructor inflates the layout, binds the keyboard helper
 * and calls initView, which wires clicks and text watching and builds the first list through
 * configData. configData turns the conditions list into datas and rangeCount for the adapter, and
 * setConditions and the adapter's close callback run it again. Changes leave through
 * IMultiListListener: typed expression text, save, clear, closing one item, and search.
 */
package com.garriro.selection.dialog;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.callback.SpecialListener;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.popup.TbPopupWindow;
import com.garriro.selection.R;
import com.garriro.selection.adapter.StockSelectionConditionAdapter;
import com.garriro.selection.result.StockSelectionConditionPopListBean;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.result.StockSelectionMainListConditionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StockSelectionConditionPopView extends TbPopupWindow implements View.OnClickListener, SpecialListener {
    private final Activity mActivity;
    private IMultiListListener listener;
    private final View vBg;
    private final TextView tvClear;
    private final TextView tvSave;
    private final RecyclerView rvList;
    private final TextView tvSelect;
    private final TextView tvSearch;
    private final EditText etExpression;
    private final ImageView ivSearchClear;
    private final ProgressBar pbSearch;
    private final KeyboardView kvExpression;
    private final KeyboardUtil keyboardUtilExpression;

    private StockSelectionConditionAdapter adapter;
    /**
     * Items the adapter shows: merged range groups first, then non-range conditions in input
     * order. The list is final and is cleared and refilled by configData rather than replaced.
     */
    private final List<StockSelectionConditionPopListBean> datas = new ArrayList<>();
    private List<StockSelectionConditionPopListBean> lastDatas;
    /**
     * Number of range groups configData found, counted each time a range condition's title differs
     * from the group before it; handed to the adapter together with datas.
     */
    private int rangeCount = 0;
    private List<StockSelectionMainListConditionBean> conditions;
    private int resultCount;

    private Map<String, String> numberKeys = new HashMap<>();
    /**
     * False only while setExpression writes text, so text set from code does not reach
     * onLogicChanged.
     */
    private boolean needUpdateLogic = true;

    public StockSelectionConditionPopView(Activity mActivity, View backView, List<StockSelectionMainListConditionBean> conditions, int resultCount) {
        super(mActivity, backView, null);
        this.mActivity = mActivity;
        View conditionView = LayoutInflater.from(Utils.getContext()).inflate(R.layout.popup_stock_selection_condition, null);
        LinearLayout llKeyboard = conditionView.findViewById(R.id.ll_keyboard);
        vBg = conditionView.findViewById(R.id.v_bg);
        tvClear = conditionView.findViewById(R.id.tv_clear);
        tvSave = conditionView.findViewById(R.id.tv_save);
        rvList = conditionView.findViewById(R.id.rv_list);
        tvSelect = conditionView.findViewById(R.id.tv_select);
        tvSearch = conditionView.findViewById(R.id.tv_search);
        etExpression = conditionView.findViewById(R.id.et_expression);
        ivSearchClear = conditionView.findViewById(R.id.iv_search_clear);
        pbSearch = conditionView.findViewById(R.id.pb_search);
        kvExpression = conditionView.findViewById(R.id.kv_keyboard_price);

        this.conditions = conditions;
        this.resultCount = resultCount;
        // This popup is passed as the SpecialListener, whose specialCode handles the extra keys;
        // system soft input is blocked and the custom keyboard starts hidden.
        keyboardUtilExpression = new KeyboardUtil(mActivity, etExpression, kvExpression, llKeyboard, 7, this);
        keyboardUtilExpression.forbidSoftInputMethod();
        keyboardUtilExpression.hideKeyboard();

        initPopupWindow(conditionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        initView();
    }

    @Override
    public void specialCode(int code) {
        Logger.d("", "键盘特殊符号: " + code);
        // Operators and brackets are inserted at the selection start, and each insert fires the
        // TextWatcher, so onLogicChanged sees the new text at once.
        int index = etExpression.getSelectionStart();
        switch (code){
            case 9011:
                hideKeyBoard();
                updateExpression();
                break;
            case 9012:
                etExpression.getEditableText().insert(index, " && ");
                break;
            case 9013:
                etExpression.getEditableText().insert(index, " || ");
                break;
            case 9014:
                etExpression.getEditableText().insert(index, "(");
                break;
            case 9015:
                etExpression.getEditableText().insert(index, ")");
                break;
            default:
                break;
        }
    }

    @Override
    public void specialNumCode(int code) {

    }

    private void updateExpression(){
        if (listener != null) listener.onLogicChanged(etExpression.getText().toString());
    }

    public String getExpression(){
        return etExpression.getText().toString();
    }

    public Map<String, String> getNumberKeys() {
        return numberKeys;
    }

    private void initView(){
        vBg.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvSelect.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivSearchClear.setOnClickListener(this);
        // Only a positive count is shown at construction, while setResultCount also shows zero and
        // keeps the plain label for -1.
        if(resultCount > 0){
            tvSearch.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_blue_round_5));
            tvSearch.setText(String.format(Locale.getDefault(), "查看结果(%d只)", resultCount));
        }
        // Returning false leaves the touch unconsumed, so the EditText still places its cursor and
        // takes focus after the custom keyboard opens.
        etExpression.setOnTouchListener((view, motionEvent) -> {
            showKeyboard();
            return false;
        });
        etExpression.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus){
                    hideKeyBoard();
                }
            }
        });
        etExpression.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (needUpdateLogic) updateExpression();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        configData();
        adapter = new StockSelectionConditionAdapter(datas, rangeCount, new StockSelectionConditionAdapter.ItemClickedListenerCallback() {
            @Override
            public void onCloseClicked(StockSelectionConditionPopListBean conditionBean, int pos) {
                // deleteConditionBean only resets flags and removes no entry, so the rebuild below
                // works on whatever state the conditions list holds after the listener has run.
                deleteConditionBean(conditionBean);

                if (listener != null) {
                    listener.onCloseClicked(conditionBean);
                }

                configData();
                adapter.setList(datas, rangeCount);
            }
        });
        rvList.setAdapter(adapter);
    }

    /**
     * Rebuilds datas and rangeCount from conditions. Example: range T/x, range T/y, non-range C,
     * range U/z gives datas [T "x,  y", U "z", C] and rangeCount 2. An empty conditions list
     * leaves datas empty and rangeCount 0.
     */
    private void configData() {
        rangeCount = 0;
        lastDatas = new ArrayList<>(datas);
        datas.clear();
        if (!conditions.isEmpty()) {
            List<StockSelectionConditionPopListBean> rangeDatas = new ArrayList<>();
            // Placeholder group with empty title and value; the non-empty checks below keep it out
            // of the result.
            StockSelectionConditionPopListBean param = new StockSelectionConditionPopListBean("", "", new StockSelectionIndexObject(), 0L);
            for (StockSelectionMainListConditionBean conditionBean : conditions) {
                if (conditionBean.getCondition().isRange()) {
                    // Only consecutive range conditions merge, because param holds just the latest
                    // group, so titles T, U, T give three groups.
                    if (conditionBean.getCondition().getTitle().equalsIgnoreCase(param.getTitle())) {
                        param.setValue(param.getValue() + ",  " + conditionBean.getCondition().getName());
                    } else {
                        rangeCount++;
                        // The group being closed is added unless this is the first condition or
                        // the group is still the empty placeholder.
                        if (conditions.indexOf(conditionBean) != 0 && !param.getTitle().isEmpty() && !param.getValue().isEmpty()) {
                            rangeDatas.add(param);
                        }
                        param = new StockSelectionConditionPopListBean(conditionBean.getCondition().getTitle(),
                                conditionBean.getCondition().getName(),
                                conditionBean.getObject(),
                                conditionBean.getCondition().getSelectIndex());
                    }
                } else {
                    datas.add(new StockSelectionConditionPopListBean(conditionBean.getCondition().getTitle(),
                            conditionBean.getCondition().getName(),
                            conditionBean.getObject(),
                            conditionBean.getCondition().getSelectIndex()));
                }
                // Runs for every condition, range or not, so the open group is flushed when the
                // last condition is reached even if that condition is non-range.
                if (conditions.indexOf(conditionBean) == conditions.size() - 1 && !param.getTitle().isEmpty() && !param.getValue().isEmpty()) {
                    rangeDatas.add(param);
                }
            }
            // Range groups are put before the non-range items already collected.
            datas.addAll(0, rangeDatas);
        }
        lastDatas = new ArrayList<>(datas);
        // The count is conditions.size(), so each member of a merged group counts; x and y merged
        // under T still add 2.
        tvSelect.setText(String.format(Locale.getDefault(), ResourceUtils.getString(R.string.string_selected_number), conditions.size()));
    }

    public void setConditions(List<StockSelectionMainListConditionBean> conditions) {
        this.conditions = conditions;
        configData();
        adapter.setList(datas, rangeCount);
    }

    public void setResultCount(int resultCount){
        this.resultCount = resultCount;
        // Any value other than -1, zero included, shows the count on the solid background, and -1
        // shows the plain label on the faded one.
        if(resultCount != -1) {
            tvSearch.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_blue_round_5));
            tvSearch.setText(String.format(Locale.getDefault(), "查看结果(%d只)", resultCount));
        } else {
            tvSearch.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_blue_round_5_alpha_80));
            tvSearch.setText("查看结果");
        }
    }

    public void setExpression(String expression){
        // The flag is reset right after setText, since the TextWatcher runs synchronously inside
        // that call.
        needUpdateLogic = false;
        etExpression.setText(expression);
        needUpdateLogic = true;
    }

    public void showKeyboard(){
        // The system soft keyboard is hidden first so it does not cover the custom one, which is
        // only shown again when not already visible.
        KeyboardUtil.hideSoftKeyBoard(mActivity);
        kvExpression.setVisibility(View.VISIBLE);
        if (!keyboardUtilExpression.isShow()) {
            keyboardUtilExpression.showKeyboard();
            keyboardUtilExpression.setEditableNotAll(etExpression);
        }
    }

    private void hideKeyBoard(){
        keyboardUtilExpression.hideKeyboard();
        etExpression.clearFocus();
    }

    public void showLoading(boolean show){
        tvSearch.setVisibility(show ? View.GONE : View.VISIBLE);
        pbSearch.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears selection, edit state and sub-conditions on the item's object and on every condition
     * it merges. A merged value holds all member names, so the name is matched against each one. No
     * entry is removed from conditions here.
     */
    private void deleteConditionBean(StockSelectionConditionPopListBean conditionBean){
        conditionBean.getObject().setSelect(false);
        conditionBean.getObject().setEdit(false);
        conditionBean.getObject().getConditions().clear();
        List<StockSelectionMainListConditionBean> conditions = new ArrayList<>();
        for (StockSelectionMainListConditionBean bean : this.conditions) {
            // The split separator must stay identical to the one configData uses to join merged
            // names, or merged members stop matching.
            if (conditionBean.getTitle().equalsIgnoreCase(bean.getCondition().getTitle()) && Arrays.asList(conditionBean.getValue().split(",  ")).contains(bean.getCondition().getName())) {
                bean.getObject().setSelect(false);
                bean.getObject().setEdit(false);
                bean.getObject().getConditions().clear();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Every click, including background and clear, first hides the custom keyboard and drops
        // focus from the expression field.
        hideKeyBoard();
        int id = view.getId();
        if (id == R.id.tv_save) {
            if (listener != null) listener.onSaveClick(etExpression.getText().toString(), numberKeys);
        } else if (id == R.id.tv_clear) {
            // The displayed list is not rebuilt here; it changes when setConditions supplies
            // conditions again.
            for (StockSelectionConditionPopListBean conditionBean : datas) {
                deleteConditionBean(conditionBean);
            }
            if (listener != null) listener.onClearClick();
        } else if (id == R.id.v_bg) {
            // The background and the selected-count label both only close the popup.
            mPopupWindow.dismiss();
        } else if (id == R.id.tv_select) {
            mPopupWindow.dismiss();
        } else if (id == R.id.tv_search) {
            // The popup is dismissed before the listener hears of the search.
            mPopupWindow.dismiss();
            if(listener != null) listener.onSearchClicked();
        } else if (id == R.id.iv_search_clear) {
            // needUpdateLogic is true here, so clearing the field sends an empty expression to
            // onLogicChanged.
            etExpression.setText("");
        }
    }

    public void setListener(IMultiListListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the owner supplies with setListener; every call site checks for null, so events
     * are dropped until one is set.
     */
    public interface IMultiListListener {
        void onCloseClicked(StockSelectionConditionPopListBean conditionBean);

        void onSaveClick(String expression, Map<String, String> numberKeys);

        void onClearClick();

        void onSearchClicked();

        void onLogicChanged(String expression);
    }

}

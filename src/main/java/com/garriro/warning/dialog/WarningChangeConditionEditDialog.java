/*
 * Shows a bottom-anchored dialog for editing one numeric threshold of a warning condition, using
 * an in-app number keyboard in place of the system input method. The caller passes the condition
 * and any existing value through setWarningCondition and sets the listener before showing it.
 * initView then fills in the unit, the condition label and the current value. Key codes arrive
 * through specialNumCode. Two codes step the value through reduceOrAdd by an amount that depends
 * on the unit. Two others parse the text into the value bean, pass that bean to the listener and
 * close the dialog.
 */
package com.garriro.warning.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.Utils;
import com.garriro.warning.R;
import com.garriro.warning.databinding.DialogWarningChangeConditionEditBinding;
import com.garriro.warning.model.WarningEditValueBean;
import com.garriro.warning.model.WarningValueConditionBean;

import java.util.List;

public class WarningChangeConditionEditDialog extends DialogFragment implements SpecialListener {
    private static final String TAG = "warning >>";
    private DialogWarningChangeConditionEditBinding mBinding;
    private IConditionSelectionListener listener;
    /**
     * Holds the first entry of the list given to setWarningCondition; it stays null until then,
     * and a null here makes onCreateView close the dialog.
     */
    private WarningValueConditionBean conditionBean;
    /**
     * Holds the value being edited; when null, committing creates a new bean whose id is the
     * current time in milliseconds and whose unit comes from get6010.
     */
    private WarningEditValueBean valueBean;
    private Window window;
    private KeyboardUtil keyboardUtilNum;

    public void setConditionSelectionListener(IConditionSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature is requested before anything is inflated, because a window feature
        // has to be requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The condition, value and listener set before show are not kept when the system recreates
        // the dialog (rotation, process restore), so a recreated one is closed, with no view to
        // restore.
        if (conditionBean == null) {
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = DialogWarningChangeConditionEditBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        Logger.i(TAG, "initView");
        mBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A non-null get6010 is shown as the unit; otherwise the unit text is blanked and set
        // INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (conditionBean != null && conditionBean.get6010() != null) {
            mBinding.tvUnit.setText(conditionBean.get6010());
            mBinding.tvCondition.setText(conditionBean.get6007());
            mBinding.tvUnit.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvUnit.setText("");
            if (conditionBean != null) {
                mBinding.tvCondition.setText(conditionBean.get6007());
            }
            mBinding.tvUnit.setVisibility(View.INVISIBLE);
        }
        if (valueBean != null) {
            // An existing value is rendered through Utils.getDecimalValueString with 2; with no
            // value the field starts empty, which a commit later reads as 0.
            mBinding.edit.setText(Utils.getDecimalValueString(valueBean.getValue(), 2));
        } else {
            mBinding.edit.setText("");
        }
        keyboardUtilNum = new KeyboardUtil(getActivity(), mBinding.edit, mBinding.kvKeyboardNum, mBinding.llKeyboardFather,
                6, this);
        // The system input method is suppressed before the custom keyboard is shown, so only the
        // in-app keys edit the field.
        keyboardUtilNum.forbidSoftInputMethod();
        //光标
        keyboardUtilNum.showKeyboard();
        // The cursor moves to the end so that key presses append to the prefilled value.
        if (!TextUtils.isEmpty(mBinding.edit.getText())) {
            mBinding.edit.setSelection(mBinding.edit.getText().length());
            mBinding.edit.setCursorVisible(true);
        }

        keyboardUtilNum.setEditableNotAll(mBinding.edit);
    }

    public interface IConditionSelectionListener {
        void handlerConditionValue(WarningEditValueBean valueBean);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window settings are applied in onStart, once the dialog window exists: transparent
        // background, a bottom slide animation, bottom gravity and full screen width, with the
        // height left as it is.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(windowParams);
    }

    /**
     * Only the first condition is used. An empty list leaves both fields unchanged, so if nothing
     * was set earlier the dialog dismisses itself in onCreateView.
     */
    public void setWarningCondition(List<WarningValueConditionBean> conditionBeans, WarningEditValueBean valueBean) {
        if (!conditionBeans.isEmpty()) {
            this.conditionBean = conditionBeans.get(0);
            this.valueBean = valueBean;
            Logger.i(TAG, "conditionBean :" + new Gson().toJson(conditionBean));
            Logger.i(TAG, "valueBean :" + new Gson().toJson(valueBean));
        }
    }

    @Override
    public void specialNumCode(int code) {
        switch (code) {
            case 9010:
                Logger.i(TAG, "reduce");
                reduceOrAdd(false);
                break;
            case 9009:
                Logger.i(TAG, "add");
                reduceOrAdd(true);
                break;
            case 9008:
            case 9011:
                Logger.i(TAG, "收起，完成");
                // Empty text commits 0; any other text is parsed as a float.
                float value = 0;
                if (!TextUtils.isEmpty(mBinding.edit.getText())) {
                    value = Float.parseFloat(mBinding.edit.getText().toString());
                }
                if (valueBean == null) {
                    valueBean = new WarningEditValueBean();
                    valueBean.setId(System.currentTimeMillis());
                    valueBean.setValue(value);
                    valueBean.setUnit(conditionBean.get6010());
                } else {
                    valueBean.setValue(value);
                }
                // The listener is called before dismiss, so setConditionSelectionListener must
                // have been called before either commit key is pressed.
                listener.handlerConditionValue(valueBean);
                dismiss();
                break;
            default:
                Logger.i(TAG, "code :" + code);
                break;
        }
    }

    /**
     * Key codes from this callback are ignored.
     */
    @Override
    public void specialCode(int code) {

    }

    //Add 0.01 or reduce 0.01 (%)
    //Add 0.1 or reduce 0.1 (万元)
    //Add 1 or reduce 1 (万手)
    private void reduceOrAdd(boolean isAdd) {
        // Empty text counts as 0. A unit outside the three listed leaves the value unchanged, and
        // a missing unit steps by 0.1. For example, "2.5" with "%" and add gives about 2.51.
        float value = 0;
        if (!TextUtils.isEmpty(mBinding.edit.getText())) {
            value = Float.parseFloat(mBinding.edit.getText().toString());
        }
        String unit = "";
        if (conditionBean != null && conditionBean.get6010() != null) {
            unit = conditionBean.get6010();
        }
        if (isAdd) {
            if (unit.isEmpty()) {
                value += 0.1;
            } else {
                switch (unit) {
                    case "%":
                        value += 0.01;
                        break;
                    case "万元":
                        value += 0.1;
                        break;
                    case "万手":
                        value += 1;
                        break;
                }
            }
        } else {
            if (!unit.isEmpty()) {
                switch (unit) {
                    case "%":
                        value -= 0.01;
                        break;
                    case "万元":
                        value -= 0.1;
                        break;
                    case "万手":
                        value -= 1;
                        break;
                }
            } else {
                value -= 0.1;
            }
            // Only subtraction is clamped at 0. With "万手", 0.5 minus 1 gives -0.5, which is stored
            // as 0; adding has no upper limit.
            value = value <= 0 ? 0 : value;
        }
        // The result is re-rendered with 2 decimals, the cursor goes back to the end and the
        // editable state is reapplied the same way as in initView.
        mBinding.edit.setText(Utils.getDecimalValueString(value, 2));
        if (!TextUtils.isEmpty(mBinding.edit.getText())) {
            mBinding.edit.setSelection(mBinding.edit.getText().length());
        }

        keyboardUtilNum.setEditableNotAll(mBinding.edit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * A numeric input with plus and minus buttons, kept between m_min and m_max, snapped to m_step and
 * shown with m_digit decimals. Each setter stores a field and calls an update*2UI method that
 * returns early while the binding is null. initView replays all of them, so values set before the
 * view exists are applied once it is built. Typing goes through a TextWatcher that clamps into
 * m_value and notifies m_listener. The buttons change m_value and rewrite the text, which fires
 * the same watcher and so also notifies.
 */
package com.garriro.common.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.callback.IFocusChangedListener;
import com.garriro.common.databinding.FragmentEditNumberBinding;
import com.garriro.common.util.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class EditNumberFragment extends BaseContentFragment {
    private double m_value = 0;
    private double m_step = 1;
    /**
     * ±Long.MAX_VALUE stored as doubles, so the value is effectively unbounded until setRange is
     * called.
     */
    private double m_min = -Long.MAX_VALUE;
    private double m_max = Long.MAX_VALUE;
    private int m_digit = 0;
    private String m_start = "";
    private String m_end = "";
    private IClickedListener m_listener = null;
    private IFocusChangedListener m_focus_listener = null;
    /**
     * Returned unchanged as the first argument of every listener callback.
     */
    private int m_listenerType = 2;
    private boolean m_enabled = true;
    private String m_hintText = "";
    private FragmentEditNumberBinding m_binding;

    private boolean m_hideAddReduce = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentEditNumberBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        updateDesc2UI();
        updateHint2UI();
        updateRange2UI();
        updateValue2UI();
        updateHideAddReduce2UI();
        updateEnable2UI();
        // Clearing the text here lets the hint show instead of the formatted initial value.
        if (!m_hintText.isEmpty()) {
            setEmptyText();
        }
        m_binding.editOffsetValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Values out of range are clamped in m_value, but the text is not rewritten.
                    // With max 100, typing 150 shows "150" while getValue returns 100.
                    innerSetValue(Double.parseDouble(s.toString()));
                    Logger.i("OptionGain>>", "editChanged");
                    notifyListener();
                } catch (Exception e) {
                    // Text that does not parse, such as "" or "-", leaves m_value unchanged, but
                    // the listener is still called with the current value.
                    notifyListener();
                }
            }
        });

        m_binding.editOffsetValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (m_focus_listener != null) {
                    m_focus_listener.onFocusChange(hasFocus);
                }
                m_binding.llOffset.setSelected(hasFocus);
            }
        });

        m_binding.tvOffsetAdd.setOnClickListener(v -> {
            // The step is not clamped to the limit. At 9.5 with step 1 and max 10, the result 10.5
            // is over max, so the press is ignored and the value stays at 9.5.
            if (m_value + m_step > m_max) {
                return;
            }
            m_value = m_value + m_step;
            // Rewriting the text fires afterTextChanged, which notifies the listener.
            updateValue2UI();
        });

        m_binding.tvOffsetReduce.setOnClickListener(v -> {
            if (m_value - m_step < m_min) {
                return;
            }
            m_value = m_value - m_step;
            updateValue2UI();
        });
    }

    public void setListener(IClickedListener listener, int listenerType) {
        m_listener = listener;
        m_listenerType = listenerType;
    }

    public void setFocusListener(IFocusChangedListener listener) {
        m_focus_listener = listener;
    }

    public void setDesc(String start, String end) {
        m_start = start;
        m_end = end;
        updateDesc2UI();
    }

    public void setHintText(String text) {
        m_hintText = text;
        updateHint2UI();
    }


    public void setRange(double min, double max, double step, int digit) {
        m_min = min;
        m_max = max;
        m_step = step;
        m_digit = digit;
        updateRange2UI();
        // Snaps and clamps the current value to the new range and redraws it. For example, 7 with
        // a new step of 5 gives round(1.4) × 5 = 5.
        setValue(getValue());
    }

    public void setStepValue(double step) {
        // The display is not refreshed; the new step applies the next time getValue is called.
        m_step = step;
    }

    public void setValue(double value) {
        innerSetValue(value);
        updateValue2UI();
    }

    public double getValue() {
        // m_value is stored unsnapped; snapping happens only when it is read.
        return calcStepDouble(m_value, m_step);
    }

    public double getMinValue() {
        return m_min;
    }

    public double getMaxValue() {
        return m_max;
    }

    public int getDigit() {
        return m_digit;
    }

    public double getStep() {
        return m_step;
    }

    /**
     * Returns the raw parsed text with no clamping or snapping, and 0 for empty or unparsable
     * text.
     */
    public double getEditValue() {
        if (!TextUtils.isEmpty(m_binding.editOffsetValue.getText())) {
            try {
                return Double.parseDouble(m_binding.editOffsetValue.getText().toString());
            } catch (Exception e) {
                return 0;
            }

        } else {
            return 0;
        }
    }


    public static double calcStepDouble(double value, double step) {
        // A step below 1e-6, including zero or a negative step, skips snapping and so avoids
        // dividing by zero.
        if (step < 0.000001) {
            return value;
        }

        // Math.round rounds halves up: 0.375 with step 0.25 gives 1.5, which rounds to 2, so the
        // result is 0.5. The product can carry floating-point error, which keepPrecisionR hides
        // when the value is shown.
        return (double) Math.round(value / step) * step;
    }

    public int getIntValue() {
        return (int) Math.round(getValue());
    }

    public void setEnabled(boolean enabled) {
        if (m_enabled == enabled) return;
        m_enabled = enabled;
        // Before the view exists only the flag is stored; initView applies it later.
        if (m_binding == null) return;
        updateEnable2UI();
    }

    public boolean isEnabled() {
        return m_enabled;
    }

    public void setEmptyText() {
        if (m_binding != null) {
            m_binding.editOffsetValue.setText("");
        }
    }

    public boolean isTextEmpty() {
        // Returns true while there is no binding, because getText then returns "".
        return getText().isEmpty();
    }

    public String getText() {
        if (m_binding == null) return "";
        return m_binding.editOffsetValue.getText().toString();
    }

    public String getEndText() {
        return m_end;
    }

    public void hideAddReduce() {
        m_hideAddReduce = true;
        updateHideAddReduce2UI();
    }

    private void updateEnable2UI() {
        // The buttons show only when the input is enabled and hideAddReduce has not been called.
        int visibility = m_enabled && !m_hideAddReduce ? View.VISIBLE : View.GONE;
        m_binding.tvOffsetAdd.setVisibility(visibility);
        m_binding.tvOffsetReduce.setVisibility(visibility);
        m_binding.editOffsetValue.setClickable(m_enabled);
        m_binding.editOffsetValue.setEnabled(m_enabled);
    }

    private void updateDesc2UI() {
        if (m_binding == null) return;
        m_binding.tvStart.setText(m_start);
        m_binding.tvEnd.setText(m_end);
    }

    private void updateHint2UI() {
        if (m_binding == null) return;
        m_binding.editOffsetValue.setHint(m_hintText);
    }

    private void updateRange2UI() {
        if (m_binding == null) return;
        int inputType = InputType.TYPE_CLASS_NUMBER;

        // The decimal key is allowed only when digits are shown, and the sign key only when min is
        // negative.
        if (m_digit > 0) {
            inputType |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        if (m_min < 0) {
            inputType |= InputType.TYPE_NUMBER_FLAG_SIGNED;
        }
        m_binding.editOffsetValue.setInputType(inputType);
    }

    private void updateValue2UI() {
        if (m_binding == null) return;
        m_binding.editOffsetValue.setText(keepPrecisionR(getValue(), m_digit));
    }

    private void updateHideAddReduce2UI() {
        // One-way: nothing in this class sets m_hideAddReduce back to false.
        if (!m_hideAddReduce) {
            return;
        }
        if (m_binding == null) return;
        if (m_binding.tvOffsetAdd.getVisibility() != View.GONE) {
            m_binding.tvOffsetAdd.setVisibility(View.GONE);
            m_binding.tvOffsetReduce.setVisibility(View.GONE);
            // With a single float argument, setTextSize uses sp, so this is 14 sp.
            m_binding.editOffsetValue.setTextSize(14);
        }
    }

    private boolean innerSetValue(double value) {
        if (value <= m_max && value >= m_min) {
            m_value = value;
            return true;
        } else {
            // Values at or above max become max. Everything else, including NaN (whose comparisons
            // are all false), becomes min.
            m_value = value >= m_max ? m_max : m_min;
        }
        return false;
    }

    private void notifyListener() {
        if (m_listener != null) {
            m_listener.onClick(m_listenerType, getValue());
        }
    }

    /**
     * len 2 builds "######0.00", so 3.14159 becomes "3.14", and len 0 gives whole numbers.
     * DecimalFormat uses HALF_EVEN rounding and root-locale symbols, so the separator is always '.'.
     */
    public static String keepPrecisionR(double s, int len) {
        String strRel = "######0";
        // A len of zero or less adds nothing, so the pattern gives whole numbers.
        for (int i = 0; i < len; i++) {
            if (i == 0) {
                strRel += ".0";
            } else {
                strRel += "0";
            }
        }
        // 创建格式化对象
        DecimalFormat formater = new DecimalFormat(strRel, DecimalFormatSymbols.getInstance(Locale.ROOT));
        // 返回保留几位小数的String类型
        return formater.format(s);
    }

}

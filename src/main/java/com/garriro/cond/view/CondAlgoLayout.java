/*
 * Binds an inflated layout to a set of child input fragments that edit one CondAlgoParam, and
 * converts between that object and the on-screen values. initBinding must run first: it attaches
 * every fragment to its container through the fragmentation delegate, then loadAlgo pushes m_param
 * into them; before that, setAlgoParams only stores values and algoParams returns null.
 * setAlgoParams copies a caller's parameter into m_param and refreshes the widgets, while
 * algoParams builds a new one-element list back from the widgets when the master checkbox is
 * checked. The three overall-limit fields map an unchecked checkbox to a sentinel value (0, 0 or
 * -1) and map that sentinel back to unchecked when loading.
 */
package com.garriro.cond.view;

import android.view.View;

import com.garriro.common.callback.IClickedListener;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.LayoutCondAlgoBinding;
import com.garriro.cond.field.CondAlgoParam;

import java.util.LinkedList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragmentDelegate;

/**
 * Serves both as the click handler for the expand and collapse labels and as the IClickedListener
 * of the volume-type selector.
 */
public class CondAlgoLayout implements View.OnClickListener, IClickedListener {

    /**
     * Null until initBinding; every public method checks it, and once set it makes later
     * initBinding calls return early.
     */
    private LayoutCondAlgoBinding m_binding = null;
    private SupportFragmentDelegate m_delegate = null;

    private ItemSelectFragment m_volOptFm = null;
    private EditNumberFragment m_volValueFm = null;
    private EditNumberFragment m_ordTimeGoodFm = null;
    private EditNumberFragment m_ordTimeBadFm = null;
    private ItemSelectFragment m_ordPriceOptFm = null;
    private EditNumberFragment m_ordPriceFillFm = null;
    private EditNumberFragment m_ordPriceCancelFm = null;
    private EditNumberFragment m_cancelMinFm = null;
    private EditNumberFragment m_cancelTrigFm = null;
    private EditNumberFragment m_cancelTimeMinFm = null;
    private EditNumberFragment m_cancelTimeTrigFm = null;
    private EditNumberFragment m_totalTimeFm = null;
    private EditNumberFragment m_CloseTimeFm = null;
    private EditNumberFragment m_allLimitFm = null;

    /**
     * m_param holds the values being edited; m_dftParam holds defaults shown in a limit field
     * whose checkbox is off.
     */
    private CondAlgoParam m_param = new CondAlgoParam();
    private CondAlgoParam m_dftParam = new CondAlgoParam();
    /**
     * Desired state of the master checkbox, applied by loadAlgo.
     */
    private boolean m_hasAlgo = false;

    public CondAlgoLayout() {
    }

    public void initBinding(LayoutCondAlgoBinding binding, SupportFragmentDelegate delegate, boolean changeId) {
        // A null binding or an already bound layout is ignored, so the fragments are created and
        // loaded at most once per instance.
        if(null == binding || null != m_binding) {
            return;
        }
        // Defaults are filled before loadAlgo reads them at the end of this method.
        resetAlgoParam(m_dftParam);
        m_binding = binding;
        m_delegate = delegate;

        m_binding.tvExpand.setOnClickListener(this);
        m_binding.tvExpandBack.setOnClickListener(this);

        // use alternative container ids so the layout can be included twice
        if(changeId) {
            // The new ids must be set before the loadRootFragment calls below, because each of
            // those reads the container's current id.
            m_binding.flAlgoVolOpt.setId(R.id.fl_ex_algo_vol_opt);
            m_binding.flAlgoVolValue.setId(R.id.fl_ex_algo_vol_value);
            m_binding.flAlgoOrdTimeGood.setId(R.id.fl_ex_algo_ord_time_good);
            m_binding.flAlgoOrdTimeBad.setId(R.id.fl_ex_algo_ord_time_bad);
            m_binding.flAlgoOrdPriceOpt.setId(R.id.fl_ex_algo_ord_price_opt);
            m_binding.flAlgoOrdPriceFill.setId(R.id.fl_ex_algo_ord_price_fill);
            m_binding.flAlgoOrdPriceCancel.setId(R.id.fl_ex_algo_ord_price_cancel);
            m_binding.flAlgoCancelMin.setId(R.id.fl_ex_algo_cancel_min);
            m_binding.flAlgoCancelTrig.setId(R.id.fl_ex_algo_cancel_trig);
            m_binding.flAlgoCancelTimeMin.setId(R.id.fl_ex_algo_cancel_time_min);
            m_binding.flAlgoCancelTimeTrig.setId(R.id.fl_ex_algo_cancel_time_trig);
            m_binding.flAlgoTotalTime.setId(R.id.fl_ex_algo_total_time);
            m_binding.flAlgoCloseTime.setId(R.id.fl_ex_algo_close_time);
            m_binding.flAlgoAllLimit.setId(R.id.fl_ex_algo_all_limit);
        }

        // order volume
        m_volOptFm = new ItemSelectFragment();
        m_volOptFm.setTitle("\u59d4\u6258\u91cf\u65b9\u5f0f");
        m_volOptFm.setItems(CondUtils.algoVolItems(), false);
        // Command 13 is what onClick(int, Object) matches to re-range the volume field when the
        // selection changes.
        m_volOptFm.setListener(this, 13);
        m_delegate.loadRootFragment(m_binding.flAlgoVolOpt.getId(), m_volOptFm);
        m_volValueFm = new EditNumberFragment();
        // Only an initial range; resetVolValueDigit replaces it during loadAlgo according to the
        // volume type.
        m_volValueFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_delegate.loadRootFragment(m_binding.flAlgoVolValue.getId(), m_volValueFm);
        // order intervals
        m_ordTimeGoodFm = new EditNumberFragment();
        m_ordTimeGoodFm.setRange(0, Integer.MAX_VALUE, 1, 0);
        m_ordTimeGoodFm.setDesc("", "\u79d2");
        m_delegate.loadRootFragment(m_binding.flAlgoOrdTimeGood.getId(), m_ordTimeGoodFm);
        m_ordTimeBadFm = new EditNumberFragment();
        m_ordTimeBadFm.setRange(0, Integer.MAX_VALUE, 1, 0);
        m_ordTimeBadFm.setDesc("", "\u79d2");
        m_delegate.loadRootFragment(m_binding.flAlgoOrdTimeBad.getId(), m_ordTimeBadFm);

        // order price
        m_ordPriceOptFm = new ItemSelectFragment();
        m_ordPriceOptFm.setTitle("\u59d4\u6258\u57fa\u51c6\u4ef7\u65b9\u5f0f");
        m_ordPriceOptFm.setItems(CondUtils.algoPriceItems(), false);
        m_delegate.loadRootFragment(m_binding.flAlgoOrdPriceOpt.getId(), m_ordPriceOptFm);
        m_ordPriceFillFm = new EditNumberFragment();
        // Unlike the other fields, the fill and cancel price offsets accept negative values.
        m_ordPriceFillFm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, 1, 0);
        m_ordPriceFillFm.setDesc("", "\u8df3");
        m_delegate.loadRootFragment(m_binding.flAlgoOrdPriceFill.getId(), m_ordPriceFillFm);
        m_ordPriceCancelFm = new EditNumberFragment();
        m_ordPriceCancelFm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, 1, 0);
        m_ordPriceCancelFm.setDesc("", "\u8df3");
        m_delegate.loadRootFragment(m_binding.flAlgoOrdPriceCancel.getId(), m_ordPriceCancelFm);

        // cancel conditions
        m_cancelMinFm = new EditNumberFragment();
        m_cancelMinFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_cancelMinFm.setDesc("", "\u8df3");
        m_delegate.loadRootFragment(m_binding.flAlgoCancelMin.getId(), m_cancelMinFm);
        m_cancelTrigFm = new EditNumberFragment();
        m_cancelTrigFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_cancelTrigFm.setDesc("", "\u8df3");
        m_delegate.loadRootFragment(m_binding.flAlgoCancelTrig.getId(), m_cancelTrigFm);
        m_cancelTimeMinFm = new EditNumberFragment();
        m_cancelTimeMinFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_cancelTimeMinFm.setDesc("", "\u79d2");
        m_delegate.loadRootFragment(m_binding.flAlgoCancelTimeMin.getId(), m_cancelTimeMinFm);
        m_cancelTimeTrigFm = new EditNumberFragment();
        m_cancelTimeTrigFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_cancelTimeTrigFm.setDesc("", "\u79d2");
        m_delegate.loadRootFragment(m_binding.flAlgoCancelTimeTrig.getId(), m_cancelTimeTrigFm);

        // overall limits
        m_totalTimeFm = new EditNumberFragment();
        m_totalTimeFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_totalTimeFm.setDesc("", "\u5206\u949f");
        m_delegate.loadRootFragment(m_binding.flAlgoTotalTime.getId(), m_totalTimeFm);
        m_CloseTimeFm = new EditNumberFragment();
        m_CloseTimeFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_CloseTimeFm.setDesc("", "\u5206\u949f");
        m_delegate.loadRootFragment(m_binding.flAlgoCloseTime.getId(), m_CloseTimeFm);

        m_allLimitFm = new EditNumberFragment();
        // This limit accepts 0 while the other limits start at 1, because 0 is an enabled value
        // here and -1 marks it off.
        m_allLimitFm.setRange(0, Integer.MAX_VALUE, 1, 0);
        m_allLimitFm.setDesc("", "\u8df3");
        m_delegate.loadRootFragment(m_binding.flAlgoAllLimit.getId(), m_allLimitFm);

        // Pushes m_param, including anything stored by an earlier setAlgoParams call, into the
        // freshly loaded fragments.
        loadAlgo();
    }

    /**
     * Only locks the master checkbox; calling it before initBinding has no effect.
     */
    public void disableAlgo() {
        if(null == m_binding) {
            return;
        }
        m_binding.chkAlgo.setEnabled(false);
    }

    /**
     * Only the first element is copied, and a null or empty list leaves m_param unchanged. With
     * change true, m_hasAlgo follows whether a parameter was given; with change false it takes the
     * checkbox's current state, so loadAlgo leaves the checkbox as it is. Example:
     * setAlgoParams(emptyList, true) unchecks the box while the fields keep their earlier values.
     */
    public void setAlgoParams(List<CondAlgoParam> params, boolean change) {
        boolean exist = null != params && !params.isEmpty();
        if(exist) {
            m_param.copy4Create(params.get(0));
        }
        if(change) {
            m_hasAlgo = exist;
        } else if(null != m_binding) {
            m_hasAlgo = m_binding.chkAlgo.isChecked();
        }
        loadAlgo();
    }

    public void setAlgoParams(List<CondAlgoParam> params) {
        setAlgoParams(params, true);
    }

    /**
     * Builds a new one-element list from the current field values on each call.
     */
    public List<CondAlgoParam> algoParams() {
        // no algo parameters unless the algo option is checked
        if(null == m_binding || !m_binding.chkAlgo.isChecked()) {
            return null;
        }
        CondAlgoParam param = new CondAlgoParam();
        // 1. volume and intervals
        param.setVolumeType(m_volOptFm.getType());
        param.setVolumeLength(m_volValueFm.getIntValue());
        param.setOrdIntvlTime4Good(m_ordTimeGoodFm.getIntValue());
        param.setOrdIntvlTime4Bad(m_ordTimeBadFm.getIntValue());
        // 2. order price
        param.setOrdPriceType(m_ordPriceOptFm.getType());
        // Price and cancel lengths are read with getValue, while times and volume use getIntValue,
        // matching the double values resetAlgoParam writes for these lengths.
        param.setOrdPriceLength4Fill(m_ordPriceFillFm.getValue());
        param.setOrdPriceLength4Cancel(m_ordPriceCancelFm.getValue());
        // 3. cancel conditions
        param.setCancelLength4Min(m_cancelMinFm.getValue());
        param.setCancelLength4Trigger(m_cancelTrigFm.getValue());
        param.setCancelTime4Min(m_cancelTimeMinFm.getIntValue());
        param.setCancelTime4Trigger(m_cancelTimeTrigFm.getIntValue());
        // 4. overall limits, unchecked ones use their "off" value
        param.setAll4TotalTime(m_binding.chkAlgoTotalTime.isChecked() ? m_totalTimeFm.getIntValue() : 0);
        param.setAll4CloseOffsetTime(m_binding.chkAlgoCloseTime.isChecked() ? m_CloseTimeFm.getIntValue() : 0);
        // -1 marks this limit off because 0 is a valid enabled value; loadAlgo's threshold of
        // -0.000001 separates the two.
        param.setAll4LimitLength(m_binding.chkAlgoAllLimit.isChecked() ? m_allLimitFm.getValue() : -1);
        List<CondAlgoParam> params = new LinkedList<>();
        params.add(param);

        return params;
    }

    @Override
    public String onClick(int cmd, Object data) {
        // 13 is the command registered for the volume-type selector in initBinding.
        if(13 == cmd) {
            // volume type changed
            resetVolValueDigit();
        }

        // Returns an empty string for every command.
        return "";
    }

    @Override
    public void onClick(View v) {
        if(null == m_binding) {
            return;
        }
        // Each label hides itself and shows the other, so only one is visible, and the settings
        // block follows the expand state.
        int id = v.getId();
        if(id == m_binding.tvExpand.getId()) {
            m_binding.tvExpand.setVisibility(View.GONE);
            m_binding.tvExpandBack.setVisibility(View.VISIBLE);
            m_binding.llAlgoSetting.setVisibility(View.VISIBLE);
        } else if(id == m_binding.tvExpandBack.getId()) {
            m_binding.tvExpandBack.setVisibility(View.GONE);
            m_binding.tvExpand.setVisibility(View.VISIBLE);
            m_binding.llAlgoSetting.setVisibility(View.GONE);
        }
    }

    /**
     * ensureAlgoParam runs before any field of m_param is read. The volume type is set and
     * resetVolValueDigit is called before the volume value is written, so the field's range and
     * suffix already match the type, for example 1 to 100 with a percent sign for a non-"h" type.
     */
    private void loadAlgo() {
        if(null == m_binding) {
            return;
        }
        m_binding.chkAlgo.setChecked(m_hasAlgo);
        ensureAlgoParam();
        m_volOptFm.setType(m_param.getVolumeType());
        resetVolValueDigit();
        m_volValueFm.setValue(m_param.getVolumeLength());
        m_ordTimeGoodFm.setValue(m_param.getOrdIntvlTime4Good());
        m_ordTimeBadFm.setValue(m_param.getOrdIntvlTime4Bad());

        m_ordPriceOptFm.setType(m_param.getOrdPriceType());
        m_ordPriceFillFm.setValue(m_param.getOrdPriceLength4Fill());
        m_ordPriceCancelFm.setValue(m_param.getOrdPriceLength4Cancel());

        m_cancelMinFm.setValue(m_param.getCancelLength4Min());
        m_cancelTrigFm.setValue(m_param.getCancelLength4Trigger());
        m_cancelTimeMinFm.setValue(m_param.getCancelTime4Min());
        m_cancelTimeTrigFm.setValue(m_param.getCancelTime4Trigger());

        // Each limit checkbox is derived from its stored sentinel; when it is off, the field shows
        // the default instead, so re-checking starts from it. Example: a stored total time of 0
        // unchecks the box and shows m_dftParam's 5.
        m_binding.chkAlgoTotalTime.setChecked(m_param.getAll4TotalTime() > 0);
        m_totalTimeFm.setValue(m_binding.chkAlgoTotalTime.isChecked() ? m_param.getAll4TotalTime() : m_dftParam.getAll4TotalTime());
        m_binding.chkAlgoCloseTime.setChecked(m_param.getAll4CloseOffsetTime() > 0);
        m_CloseTimeFm.setValue(m_binding.chkAlgoCloseTime.isChecked() ? m_param.getAll4CloseOffsetTime() : m_dftParam.getAll4CloseOffsetTime());
        // Comparing with -0.000001 rather than 0 lets a stored 0.0 count as enabled, while -1
        // counts as disabled.
        m_binding.chkAlgoAllLimit.setChecked(m_param.getAll4LimitLength() > -0.000001);
        m_allLimitFm.setValue(m_binding.chkAlgoAllLimit.isChecked() ? m_param.getAll4LimitLength() : m_dftParam.getAll4LimitLength());
    }

    /**
     * Type "h" allows any positive integer with no suffix; any other type limits the value to 1 to
     * 100 with a percent suffix, so the default type "p" takes the percent branch.
     */
    private void resetVolValueDigit() {
        if("h".equals(m_volOptFm.getType())) {
            // absolute volume
            m_volValueFm.setRange(1, Integer.MAX_VALUE, 1, 0);
            m_volValueFm.setDesc("", "");
        } else {
            m_volValueFm.setRange(1, 100, 1, 0);
            m_volValueFm.setDesc("", "%");
        }
    }

    /**
     * When the volume type is "u", every field of m_param is reset to defaults, not only the
     * volume.
     */
    private void ensureAlgoParam() {
        // unknown volume type falls back to defaults
        if(m_param.getVolumeType().equals("u")) {
            resetAlgoParam(m_param);
        }
    }

    /**
     * Overwrites every field. With these defaults loadAlgo shows total time 5 and close offset 1
     * as checked, and the limit length 0.0 as checked with value 0.
     */
    private void resetAlgoParam(CondAlgoParam param) {
        param.setVolumeType("p");
        param.setVolumeLength(100);
        param.setOrdIntvlTime4Good(3);
        param.setOrdIntvlTime4Bad(0);

        param.setOrdPriceType("p");
        param.setOrdPriceLength4Fill(1.0);
        param.setOrdPriceLength4Cancel(3.0);

        param.setCancelLength4Min(2.0);
        param.setCancelLength4Trigger(2.0);
        param.setCancelTime4Min(1);
        param.setCancelTime4Trigger(10);

        param.setAll4TotalTime(5);
        param.setAll4CloseOffsetTime(1);
        param.setAll4LimitLength(0.0);
    }
}

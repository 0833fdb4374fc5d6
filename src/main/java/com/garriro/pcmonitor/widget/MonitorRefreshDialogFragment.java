/*
 * A dialog for editing monitor refresh settings: whether timed refresh is on, the refresh interval
 * in seconds, whether auto sync is on, and the number of consecutive mismatches. Starting values
 * come from a MonitorInfoBean passed as an argument, and the views are filled from it. After that,
 * the time and continuous fields track the two text boxes through TextWatchers and the plus and
 * minus buttons. Submit checks both numbers, builds a new MonitorInfoBean from the current state
 * and hands it to MonitorResult; cancel closes the dialog and calls the listener's dismiss.
 */
package com.garriro.pcmonitor.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.MonitorInfoBean;
import com.garriro.pcmonitor.databinding.FragmentMonitorRefreshDialogBinding;

public class MonitorRefreshDialogFragment extends DialogFragment implements View.OnClickListener {

    private FragmentMonitorRefreshDialogBinding binding;
    /**
     * The refresh interval, mirroring etTime; it is 0 when the box is empty.
     */
    private int time;
    /**
     * The mismatch count, mirroring etContinuous; it is 0 when the box is empty.
     */
    private int continuous;
    private MonitorInfoBean refreshBean;
    private IMonitorResultListener monitorResultListener;

    public static MonitorRefreshDialogFragment newListInstance(MonitorInfoBean refreshBean) {
        MonitorRefreshDialogFragment fragment = new MonitorRefreshDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("object", refreshBean);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the caller passed null, initView leaves the views at their layout defaults and both
        // counters at 0.
        refreshBean = getArguments().getParcelable("object");
    }

    public void setResultListener(IMonitorResultListener monitorResultListener) {
        this.monitorResultListener = monitorResultListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener is not kept when the system recreates the dialog (rotation, process
        // restore), so a recreated one is closed, with no view.
        if (monitorResultListener == null) {
            dismissAllowingStateLoss();
            return null;
        }
        binding = FragmentMonitorRefreshDialogBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        if (refreshBean != null) {
            // These views are filled before the listeners below are attached, so setChecked and
            // setText do not trigger them. That is why visibility and the enabled state are set by
            // hand here to match.
            binding.cbRefresh.setChecked(refreshBean.getEnableTimedRefresh());
            binding.cbContinuous.setChecked(refreshBean.getEnableAutoSync());
            binding.etTime.setText(refreshBean.getRefreshSeconds() + "");
            binding.etContinuous.setText(refreshBean.getUnmatchTimes() + "");
            if (binding.cbContinuous.isChecked()) {
                binding.tvHint1.setVisibility(View.VISIBLE);
                binding.tvHint2.setVisibility(View.VISIBLE);
            } else {
                binding.tvHint1.setVisibility(View.GONE);
                binding.tvHint2.setVisibility(View.GONE);
            }
            if (refreshBean.getEnableTimedRefresh()) {
                binding.cbContinuous.setEnabled(true);
            } else {
                binding.cbContinuous.setEnabled(false);
            }
            // The counters are set directly because the watchers were not yet attached when the
            // text boxes were filled.
            time = refreshBean.getRefreshSeconds();
            continuous = refreshBean.getUnmatchTimes();
        }
        // Auto sync can only be changed while timed refresh is checked. Disabling the box does not
        // uncheck it, so its checked state still goes into the submitted bean.
        binding.cbRefresh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.cbContinuous.setEnabled(true);
                } else {
                    binding.cbContinuous.setEnabled(false);
                }
            }
        });

        binding.cbContinuous.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.tvHint1.setVisibility(View.VISIBLE);
                    binding.tvHint2.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHint1.setVisibility(View.GONE);
                    binding.tvHint2.setVisibility(View.GONE);
                }
            }
        });
        binding.etTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text maps to 0, which submit then rejects; any other text is parsed as an
                // int.
                if (TextUtils.isEmpty(binding.etTime.getText().toString())) {
                    time = 0;
                } else {
                    time = Integer.parseInt(binding.etTime.getText().toString());
                }
            }
        });
        binding.etContinuous.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(binding.etContinuous.getText().toString())) {
                    continuous = 0;
                } else {
                    continuous = Integer.parseInt(binding.etContinuous.getText().toString());
                }
            }
        });
        binding.btnTimeReduce.setOnClickListener(this);
        binding.btnTimeAdd.setOnClickListener(this);
        binding.btnContinuousReduce.setOnClickListener(this);
        binding.btnContinuousAdd.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Plus and minus change the counter and write it back, and the watcher then re-parses the
        // same number, so the field and the text stay equal. Example: the text is 5 and plus is
        // pressed, so time becomes 6, the text is set to 6, and the watcher reads 6. The buttons
        // set no lower bound, so minus can reach 0 or below, which submit rejects.
        int id = view.getId();
        if (id == R.id.btn_time_reduce) {
            time -= 1;
            binding.etTime.setText(time + "");
        } else if (id == R.id.btn_time_add) {
            time += 1;
            binding.etTime.setText(time + "");
        } else if (id == R.id.btn_continuous_reduce) {
            continuous -= 1;
            binding.etContinuous.setText(continuous + "");
        } else if (id == R.id.btn_continuous_add) {
            continuous += 1;
            binding.etContinuous.setText(continuous + "");
        } else if (id == R.id.btn_submit) {
            // Both values must be present and above 0. The first check that fails shows a toast
            // and keeps the dialog open without calling the listener.
            if (TextUtils.isEmpty(binding.etTime.getText().toString()) || time <= 0) {
                TBToast.show("刷新时间需大于0");
                return;
            }
            if (TextUtils.isEmpty(binding.etContinuous.getText().toString()) || continuous <= 0) {
                TBToast.show("连续次数需大于0");
                return;
            }
            if (monitorResultListener != null) {
                // A fresh bean is built, so the bean passed in as an argument is not changed by
                // this dialog.
                MonitorInfoBean infoBean = new MonitorInfoBean();
                infoBean.setEnableTimedRefresh(binding.cbRefresh.isChecked());
                infoBean.setEnableAutoSync(binding.cbContinuous.isChecked());
                infoBean.setRefreshSeconds(time);
                infoBean.setUnmatchTimes(continuous);
                monitorResultListener.MonitorResult(infoBean);
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            // Cancel closes the dialog first and then notifies the listener through its dismiss
            // callback. Submit never calls that callback.
            dismiss();
            if(monitorResultListener != null) {
             monitorResultListener.dismiss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the binding and its views are not held after the view is destroyed.
        binding = null;
    }

    /**
     * MonitorResult receives the submitted settings, and dismiss is called only on cancel.
     */
    public interface IMonitorResultListener {
        void MonitorResult(MonitorInfoBean refreshBean);

        void dismiss();
    }
}

/*
 * Edits a monitor's timed-refresh settings in a dialog: a refresh interval in seconds, a count of
 * consecutive mismatches, and two switches for timed refresh and auto sync. The starting values
 * come from a MonitorInfoBean that newListInstance places in the arguments. The caller must
 * register an IMonitorResultListener before the dialog is shown. The fields time and continuous
 * follow the two text fields: the text watchers parse typed input into them, and the plus and
 * minus buttons change them and write them back. onClick either cancels, or checks both numbers
 * and sends a new bean to the listener.
 */
package com.garriro.tbleader.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentMonitorRefreshDialogBinding;
import com.garriro.tbleader.model.bean.MonitorInfoBean;

public class MonitorRefreshDialogFragment extends DialogFragment implements View.OnClickListener {

    private FragmentMonitorRefreshDialogBinding binding;
    private MonitorInfoBean refreshBean;
    /**
     * Current refresh interval, set to 0 whenever its field is empty; submit validates this value
     * together with the text.
     */
    private int time;
    /**
     * Current consecutive count, kept in step with its own field and buttons in the same way as
     * time.
     */
    private int continuous;
    private IMonitorResultListener monitorResultListener;

    /**
     * Stores the bean under "object", so unlike the listener it is restored when the system
     * recreates the fragment; the bean must be Parcelable.
     */
    public static MonitorRefreshDialogFragment newListInstance(MonitorInfoBean monitorInfoBean) {
        MonitorRefreshDialogFragment fragment = new MonitorRefreshDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("object", monitorInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when no bean was passed; initView then leaves the views at their layout defaults,
        // and time and continuous start at 0.
        refreshBean = getArguments().getParcelable("object");
    }

    public void setResultListener(IMonitorResultListener listener) {
        monitorResultListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Clears the window's own background so only the inflated layout's background is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener is not kept when the system recreates the dialog (rotation, process
        // restore), so a recreated one is closed, with no view (and no dialog: closing drops it).
        if (monitorResultListener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return null;
        }
        binding = FragmentMonitorRefreshDialogBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        if (refreshBean != null) {
            binding.cbRefresh.setChecked(refreshBean.isEnableTimedRefresh());
            binding.cbContinuous.setChecked(refreshBean.isEnableAutoSync());
            binding.etTime.setText(refreshBean.getRefreshSeconds() + "");
            binding.etContinuous.setText(refreshBean.getUnmatchTimes() + "");
            // The hint texts are visible only while auto sync is checked; the listener below
            // applies the same rule to later changes.
            if (binding.cbContinuous.isChecked()) {
                binding.tvHint1.setVisibility(View.VISIBLE);
                binding.tvHint2.setVisibility(View.VISIBLE);
            } else {
                binding.tvHint1.setVisibility(View.GONE);
                binding.tvHint2.setVisibility(View.GONE);
            }
            // Auto sync can be toggled only while timed refresh is on. Disabling the box does not
            // clear its checked state, so submit still sends that state.
            if (refreshBean.isEnableTimedRefresh()) {
                binding.cbContinuous.setEnabled(true);
            } else {
                binding.cbContinuous.setEnabled(false);
            }
            // The text watchers are attached further down, so the setText calls above do not
            // update the counters; the counters are copied from the bean here instead.
            time = refreshBean.getRefreshSeconds();
            continuous = refreshBean.getUnmatchTimes();
        }

        // Applies the same enabled rule as above each time timed refresh is toggled.
        binding.cbRefresh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.cbContinuous.setEnabled(true);
            } else {
                binding.cbContinuous.setEnabled(false);

            }
        });

        binding.cbContinuous.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.tvHint1.setVisibility(View.VISIBLE);
                binding.tvHint2.setVisibility(View.VISIBLE);
            } else {
                binding.tvHint1.setVisibility(View.GONE);
                binding.tvHint2.setVisibility(View.GONE);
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
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0, so clearing the field and pressing submit produces the
                // "greater than 0" toast.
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
            public void afterTextChanged(Editable s) {
                // Same parsing as the interval field: empty gives 0, otherwise the typed number.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_time_reduce:
                // Changes the counter first and then writes it back. setText fires the watcher,
                // which parses the same number again, so the counter and the text stay equal. For
                // example, time 5 plus minus gives 4 and the field shows "4". There is no lower
                // bound here; zero or negative values are rejected only on submit.
                time = time - 1;
                binding.etTime.setText(time + "");
                break;
            case R.id.btn_time_add:
                time = time + 1;
                binding.etTime.setText(time + "");
                break;
            case R.id.btn_continuous_reduce:
                continuous = continuous - 1;
                binding.etContinuous.setText(continuous + "");
                break;
            case R.id.btn_continuous_add:
                continuous = continuous + 1;
                binding.etContinuous.setText(continuous + "");
                break;
            // Cancel closes the dialog first and then calls the listener's dismiss(); submit never
            // calls that method.
            case R.id.btn_cancel:
                dismiss();
                if (monitorResultListener != null) {
                    monitorResultListener.dismiss();
                }
                break;
            case R.id.btn_submit:
                // Both fields must be non-empty and above 0. The first check that fails shows its
                // toast and returns, and the dialog stays open with the values unchanged.
                if (TextUtils.isEmpty(binding.etTime.getText().toString()) || time <= 0) {
                    TBToast.show("刷新时间需大于0");
                    return;
                }
                if (TextUtils.isEmpty(binding.etContinuous.getText().toString()) || continuous <= 0) {
                    TBToast.show("连续次数需大于0");
                    return;
                }
                if (monitorResultListener != null) {
                    // Builds a fresh bean from the current checkboxes and counters; the bean
                    // passed in through the arguments is not modified.
                    MonitorInfoBean infoBean = new MonitorInfoBean();
                    infoBean.setEnableTimedRefresh(binding.cbRefresh.isChecked());
                    infoBean.setEnableAutoSync(binding.cbContinuous.isChecked());
                    infoBean.setRefreshSeconds(time);
                    infoBean.setUnmatchTimes(continuous);
                    monitorResultListener.MonitorResult(infoBean);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding together with the destroyed view tree, so the fragment no longer holds
        // those views while it lives on.
        binding = null;
    }

    /**
     * Callback registered through setResultListener: MonitorResult receives the settings after a
     * valid submit, and dismiss is called only on cancel.
     */
    public interface IMonitorResultListener {
        void MonitorResult(MonitorInfoBean monitorInfoBean);
        void dismiss();
    }
}

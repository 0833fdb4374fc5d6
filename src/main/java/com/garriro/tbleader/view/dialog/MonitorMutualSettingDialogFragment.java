/*
 * Shows a dialog listing MonitorManualBean rows above a coefficient field, and submits the rows
 * with the parsed coefficient to an IDialogDismissListener. newInstance stores the rows in the
 * arguments and onCreate reads them back. onCreateView builds the view only when a listener has
 * been set; otherwise the dialog closes at once. Built on the platform android.app.DialogFragment.
 */
package com.garriro.tbleader.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.adapter.TbMonitorMutualSettingDataAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.databinding.FragmentMonitorMutualSettingBinding;
import com.garriro.tbleader.model.bean.MonitorManualBean;

import java.util.ArrayList;
import java.util.List;

public class MonitorMutualSettingDialogFragment extends DialogFragment {

    private FragmentMonitorMutualSettingBinding mBinding;
    private IDialogDismissListener listener;
    private List<MonitorManualBean> beans;
    private TbMonitorMutualSettingDataAdapter dataAdapter;

    /**
     * beans must be an ArrayList with Parcelable elements, or the cast throws ClassCastException;
     * it is stored under the key that onCreate reads back.
     */
    public static MonitorMutualSettingDialogFragment newInstance(List<MonitorManualBean> beans) {
        MonitorMutualSettingDialogFragment fragment = new MonitorMutualSettingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) beans);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDismissListener(IDialogDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the rows under the key newInstance used; if this yields null, initView leaves
        // the list unbound.
        beans = getArguments().getParcelableArrayList("object_list");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent background is set before the listener check, so it applies even to a
        // dialog that is about to be closed.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener is not kept when the system recreates the dialog (rotation, process
        // restore), so a recreated one is closed, with no view (and no dialog: closing drops it).
        if (listener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = FragmentMonitorMutualSettingBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // Does nothing if no rows or no listener were given. The dialog stays open after submitting.
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataAdapter != null && listener != null) {
                    List<MonitorManualBean> data = dataAdapter.getMonitorMutualData();
                    // An empty coefficient defaults to 1. Text that is not a number submits nothing.
                    if (TextUtils.isEmpty(mBinding.editCoefficient.getText())) {
                        // Float.valueOf(1) is unboxed to 1.0f for the float parameter.
                        listener.submitList(data, Float.valueOf(1));
                    } else {
                        float coefficient;
                        try {
                            // parseFloat trims surrounding whitespace and accepts forms such as
                            // "0.5" or "1e2", which gives 100.0.
                            coefficient = Float.parseFloat(mBinding.editCoefficient.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        listener.submitList(data, coefficient);
                    }
                }
            }
        });

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; nothing is submitted.
                dismiss();
            }
        });

        if (beans != null) {
            // The adapter gets the rows read in onCreate, and submitting later takes its rows from
            // the adapter's getMonitorMutualData.
            dataAdapter = new TbMonitorMutualSettingDataAdapter(beans);
            mBinding.rvData.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
            mBinding.rvData.setAdapter(dataAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * submitList gets the adapter's rows and the coefficient, which is 1.0 when the field is
     * blank.
     */
    public interface IDialogDismissListener {
        void submitList(List<MonitorManualBean> monitorManualBeans, float coefficient);

        void cancel();
    }
}

/*
 * Shows a list of MonitorBean records in a dialog and asks the user to confirm or cancel. The list
 * comes from the arguments set by newInstance. It is sorted in place when the view is built and
 * handed to TbMonitorSyncDataAdapter for a vertical RecyclerView. The dialog returns no data: the
 * registered IDialogDismissListener is only told which button was pressed, and the dialog then
 * closes.
 */
package com.garriro.tbleader.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.adapter.TbMonitorSyncDataAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.databinding.DialogMonitorSyncFragmentBinding;
import com.garriro.tbleader.model.bean.MonitorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MonitorSyncDialogFragment extends DialogFragment {

    private DialogMonitorSyncFragmentBinding mBinding;
    private List<MonitorBean> beans;
    private TbMonitorSyncDataAdapter dataAdapter;
    private IDialogDismissListener listener;

    /**
     * The cast requires the caller's list to actually be an ArrayList of Parcelable beans; any
     * other List implementation throws ClassCastException here.
     */
    public static MonitorSyncDialogFragment newInstance(List<MonitorBean> beans) {
        MonitorSyncDialogFragment fragment = new MonitorSyncDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) beans);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDismissListener(IDialogDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when no list was passed; initView then shows no rows but still wires both buttons.
        beans = getArguments().getParcelableArrayList("object_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener is not kept when the system recreates the dialog (rotation, process
        // restore), so a recreated one is closed, with no view (and no dialog: closing drops it).
        if (listener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = DialogMonitorSyncFragmentBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        if (beans != null) {
            // Collections.sort is stable, so sorting by exchange code and then by user code orders
            // rows by user code, with equal user codes kept in exchange-code order. For example,
            // (user B, exch x), (A, y), (A, x) ends as (A, x), (A, y), (B, x).
            Collections.sort(beans, new Comparator<MonitorBean>() {
                @Override
                public int compare(MonitorBean o1, MonitorBean o2) {
                    return o1.getCodeExch().compareTo(o2.getCodeExch());
                }
            });
            Collections.sort(beans, new Comparator<MonitorBean>() {
                @Override
                public int compare(MonitorBean o1, MonitorBean o2) {
                    return o1.getUserCode().compareTo(o2.getUserCode());
                }
            });
            dataAdapter = new TbMonitorSyncDataAdapter(beans);
            // The layout manager uses the application context and lays rows out vertically.
            mBinding.rvData.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
            mBinding.rvData.setAdapter(dataAdapter);
        }

        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the dialog is shown; it is not restored after
                // recreation, so both buttons skip it when null.
                if (listener != null) {
                    listener.submitList();
                }
                // The dialog closes whether or not a listener is set.
                dismiss();
            }
        });

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once the view is destroyed, so the fragment no longer holds the
        // destroyed views.
        mBinding = null;
    }

    /**
     * Reports only which button was used: submitList on confirm and cancel on cancel, each called
     * before the dialog closes.
     */
    public interface IDialogDismissListener {
        void submitList();
        void cancel();
    }
}

/*
 * A dialog that lists the MonitorBean entries passed in as arguments, sorted by user code and then
 * by exchange code, with confirm and cancel buttons whose choice is reported through
 * IDialogDismissListener. newInstance stores the list in the arguments, onCreate reads it back,
 * and initView sorts it and gives it to a TbMonitorSyncDataAdapter. Both buttons call the listener
 * and then dismiss.
 */
package com.garriro.pcmonitor.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.pcmonitor.adapter.TbMonitorSyncDataAdapter;
import com.garriro.pcmonitor.bean.MonitorBean;
import com.garriro.pcmonitor.databinding.DialogMonitorSyncFragmentBinding;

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
     * The list is cast to ArrayList for the Bundle, so callers must pass an ArrayList or a
     * subclass; any other List type throws ClassCastException.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beans = getArguments().getParcelableArrayList("object_list");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener is not kept when the system recreates the dialog (rotation, process
        // restore), so a recreated one is closed, with no view.
        if (listener == null) {
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = DialogMonitorSyncFragmentBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // The list is sorted in place twice. Collections.sort is stable, so the second sort, by
        // user code, keeps the first sort's exchange order among equal user codes. Example:
        // (U2,B), (U1,B), (U1,A) becomes (U1,A), (U2,B), (U1,B) after the first sort and (U1,A),
        // (U1,B), (U2,B) after the second.
        if (beans != null) {
            Collections.sort(beans, new Comparator<MonitorBean>() {
                @Override
                public int compare(MonitorBean monitorBean, MonitorBean t1) {
                    return monitorBean.getCodeExch().compareTo(t1.getCodeExch());
                }
            });
            Collections.sort(beans, new Comparator<MonitorBean>() {
                @Override
                public int compare(MonitorBean monitorBean, MonitorBean t1) {
                    return monitorBean.getUserCode().compareTo(t1.getUserCode());
                }
            });
            dataAdapter = new TbMonitorSyncDataAdapter(beans);
            mBinding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.rvData.setAdapter(dataAdapter);
        }

        // The buttons are set up even when beans is null; in that case no adapter is set and the
        // list shows nothing.
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.submitList();
                }
                dismiss();
            }

        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.cancel();
                }
                dismiss();
            }
        });
    }

        @Override
        public void onDestroyView () {
            super.onDestroyView();
            // Released so the binding's views are not kept after the view is destroyed.
            mBinding = null;
        }

    public interface IDialogDismissListener{

        void submitList();

        void cancel();
    }
}

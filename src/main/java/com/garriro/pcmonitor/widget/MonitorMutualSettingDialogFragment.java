/*
 * Shows a platform dialog with a vertical list of monitor manual beans and a coefficient field,
 * and on confirm passes the adapter's list with the coefficient to a listener. newInstance stores
 * the beans as parcelables in the arguments, and onCreate reads them back. onCreateView builds the
 * view only when a listener has been set through setDismissListener.
 */
package com.garriro.pcmonitor.widget;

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

import com.garriro.pcmonitor.adapter.TbMonitorMutualSettingDataAdapter;
import com.garriro.pcmonitor.bean.MonitorManualBean;
import com.garriro.pcmonitor.databinding.FragmentMonitorMutualSettingBinding;

import java.util.ArrayList;
import java.util.List;

public class MonitorMutualSettingDialogFragment extends DialogFragment {
    private FragmentMonitorMutualSettingBinding mBinding;
    private TbMonitorMutualSettingDataAdapter dataAdapter;
    private List<MonitorManualBean>beans;

    /**
     * beans must be an ArrayList whose items are Parcelable, or the cast fails. Storing them in
     * the arguments lets them survive recreation.
     */
    public static MonitorMutualSettingDialogFragment newInstance(List<MonitorManualBean>beans){
        MonitorMutualSettingDialogFragment fragment = new MonitorMutualSettingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) beans);
        fragment.setArguments(bundle);
        return fragment;
    }
    public void setDismissListener(IDialogDismissListener listener){
        this.listener =listener;
    }
    /**
     * A public no-argument constructor is needed so the framework can recreate the fragment; the
     * data comes from the arguments instead.
     */
    public MonitorMutualSettingDialogFragment(){}
    /**
     * Set through setDismissListener and held only in memory, unlike the beans in the arguments.
     */
    private IDialogDismissListener listener;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the list stored by newInstance; the result is null if no list was stored.
        beans = getArguments().getParcelableArrayList("object_list");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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

    private void initView(){
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dataAdapter is built only when beans were present, so with no beans confirm does
                // nothing.
                if(dataAdapter != null){
                    List<MonitorManualBean> list = dataAdapter.getMonitorMutualData();
                    // An empty field means a coefficient of 1. Otherwise the text is parsed, e.g.
                    // "0.5" gives 0.5f; text that is not a number is ignored and nothing is submitted.
                    // Nothing is submitted without a listener, and submitting does not close the dialog.
                    if(listener == null){
                        return;
                    }
                    if(TextUtils.isEmpty(mBinding.editCoefficient.getText())){
                        listener.submitList(list,1f);
                    }else{
                        float tempCoefficientRatio;
                        try{
                            tempCoefficientRatio = Float.parseFloat(mBinding.editCoefficient.getText().toString());
                        }catch(NumberFormatException e){
                            return;
                        }
                        listener.submitList(list,tempCoefficientRatio);
                    }
                }
            }
        });
        // Cancel only closes the dialog; listener.cancel is not called here.
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With no beans, no adapter or layout manager is attached and the list stays empty.
        if(beans != null){
            dataAdapter = new TbMonitorMutualSettingDataAdapter(beans);
            mBinding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.rvData.setAdapter(dataAdapter);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * submitList receives the adapter's current list and the parsed coefficient, or 1 when the
     * field is empty.
     */
    public interface IDialogDismissListener{
        void submitList(List<MonitorManualBean>list,float coeff);
        void cancel();
    }
}

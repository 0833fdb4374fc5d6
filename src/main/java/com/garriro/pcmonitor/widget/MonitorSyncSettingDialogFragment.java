/*
 * Shows a dialog listing MonitorSyncBean items for the user to pick from before a sync action.
 * newInstance stores the list in the arguments, onCreate reads it back, and initView gives it to
 * the adapter. The item callbacks then change each bean's selected flag, side and comb-offset flag
 * directly on that list. The header view works as a select-all switch. Confirm passes only the
 * selected beans to the listener and closes the dialog, and cancel reports cancel and closes.
 */
package com.garriro.pcmonitor.widget;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.adapter.TbMonitorSyncSettingDataAdapter;
import com.garriro.pcmonitor.bean.MonitorSyncBean;
import com.garriro.pcmonitor.databinding.DialogMonitorSyncSettingFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class MonitorSyncSettingDialogFragment extends DialogFragment {
    private DialogMonitorSyncSettingFragmentBinding mBinding;
    /**
     * This is the list read back in onCreate, and the adapter is built from it. The item callbacks
     * change these same bean objects, so every selection, side and offset change is stored in
     * them.
     */
    private List<MonitorSyncBean> beans;
    private IDialogDismissListener listener;
    private TbMonitorSyncSettingDataAdapter dataAdapter;

    /**
     * beans must really be an ArrayList whose elements are Parcelable, or the cast throws
     * ClassCastException. A null list passes the cast, comes back as null, and initView then
     * builds no adapter.
     */
    public static MonitorSyncSettingDialogFragment newInstance(List<MonitorSyncBean> beans) {
        MonitorSyncSettingDialogFragment fragment = new MonitorSyncSettingDialogFragment();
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
        // The arguments are present only when the fragment comes from newInstance. If it is built
        // any other way, getArguments() returns null and this line throws.
        beans = getArguments().getParcelableArrayList("object_list");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //设置背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener is not kept when the system recreates the dialog (rotation, process
        // restore), so a recreated one is closed, with no view (and no dialog: closing drops it).
        if (listener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = DialogMonitorSyncSettingFragmentBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        if (beans != null) {
            // The header starts in the selected ("all") state whatever the beans hold. Its first
            // tap therefore clears every item.
            mBinding.tvContractName.setSelected(true);
            dataAdapter = new TbMonitorSyncSettingDataAdapter(beans);
            mBinding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.rvData.setAdapter(dataAdapter);
            dataAdapter.setItemSelectedListener(new TbMonitorSyncSettingDataAdapter.IItemSelectedListener() {
                @Override
                public void onItemSelected(MonitorSyncBean bean, int position) {
                    // A short tap flips only this item and leaves the header state alone.
                    bean.setSelected(!bean.isSelected());
                    dataAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemLongClick(MonitorSyncBean bean, int position) {
                    // A long press makes this item the only one selected. For example, with three
                    // items and position 1 the flags become false, true, false, and the header
                    // drops to unselected.
                    for (int i = 0; i < beans.size(); i++) {
                        if (i == position) {
                            beans.get(i).setSelected(true);
                        } else {
                            beans.get(i).setSelected(false);
                        }
                    }
                    mBinding.tvContractName.setSelected(false);
                    dataAdapter.notifyDataSetChanged();
                }

                @Override
                public void onSideChanged(MonitorSyncBean bean, int position) {
                    // The side value flips between 1 and 2. Any value other than 1 becomes 1, so 2
                    // gives 1 and 0 also gives 1.
                    bean.setSide(bean.getSide() == 1 ? 2 : 1);
                    dataAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCombOffsetChanged(MonitorSyncBean bean, int position) {
                    // Values of 4 or more become 1, and anything lower becomes 4. For example, 1
                    // gives 4, 4 gives 1 and 6 gives 1.
                    bean.setCombOffsetFlag(bean.getCombOffsetFlag() >= 4 ? 1 : 4);
                    dataAdapter.notifyDataSetChanged();
                }
            });
        }
        mBinding.tvContractName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When beans was null there is no adapter, so a tap on the header does nothing.
                if (dataAdapter == null) {
                    return;
                }
                // The header's current state sets the direction. If it is selected, every item is
                // cleared; if not, every item is selected. The header is then flipped to match.
                if (mBinding.tvContractName.isSelected()) {
                    List<MonitorSyncBean> monitorSyncBeans = dataAdapter.getMonitorSyncData();
                    for (int i = 0; i < monitorSyncBeans.size(); i++) {
                        monitorSyncBeans.get(i).setSelected(false);
                    }
                    mBinding.tvContractName.setSelected(false);
                    // The adapter gets back the same list it returned, now changed in place, which
                    // makes it redraw with the new flags.
                    dataAdapter.setMonitorData(monitorSyncBeans);
                } else {
                    List<MonitorSyncBean> monitorSyncBeans = dataAdapter.getMonitorSyncData();
                    for (int i = 0; i < monitorSyncBeans.size(); i++) {
                        monitorSyncBeans.get(i).setSelected(true);
                    }
                    mBinding.tvContractName.setSelected(true);
                    dataAdapter.setMonitorData(monitorSyncBeans);
                }
            }
        });
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataAdapter != null) {
                    List<MonitorSyncBean> monitorList = dataAdapter.getMonitorSyncData();
                    // Collects the selected beans in adapter order.
                    List<MonitorSyncBean> submitList = new ArrayList<>();
                    for (int i = 0; i < monitorList.size(); i++) {
                        if (monitorList.get(i).isSelected()) {
                            submitList.add(monitorList.get(i));
                        }
                    }
                    // With nothing selected, a toast is shown and the dialog stays open. Otherwise
                    // the listener, if set, gets the subset and the dialog closes.
                    if (submitList.size() > 0) {
                        if (listener != null) {
                            listener.submitList(submitList);
                        }
                        dismiss();
                    } else {
                        TBToast.show("请选择要操作的合约");
                    }
                }
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel always closes the dialog, after telling the listener if one is set.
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
        // The binding is dropped with the view, so the fragment keeps no view references until
        // onCreateView inflates a new one.
        mBinding = null;
    }

    public interface IDialogDismissListener {
        void submitList(List<MonitorSyncBean> submitList);

        void cancel();
    }
}

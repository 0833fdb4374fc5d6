/*
 * Lets the user choose which MonitorSyncBean rows to act on, and set each row's side and offset
 * flag, before confirming. The list from the arguments is shown through
 * TbMonitorSyncSettingDataAdapter. The adapter reports taps through IItemSelectedListener, and
 * each handler changes the bean in place and then redraws every row. The contract-name header
 * works as a select-all toggle whose selected state flips every row at once. Confirm collects the
 * selected rows in list order and sends them to the registered listener, refusing an empty
 * selection; cancel only notifies the listener and closes.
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

import com.garriro.tbleader.adapter.TbMonitorSyncSettingDataAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.DialogMonitorSyncSettingFragmentBinding;
import com.garriro.tbleader.model.bean.MonitorSyncBean;

import java.util.ArrayList;
import java.util.List;

public class MonitorSyncSettingDialogFragment extends DialogFragment {

    private DialogMonitorSyncSettingFragmentBinding mBinding;
    private List<MonitorSyncBean> beans;
    private TbMonitorSyncSettingDataAdapter dataAdapter;
    private IDialogDismissListener listener;

    /**
     * The cast requires an ArrayList of Parcelable beans; any other List implementation throws
     * ClassCastException.
     */
    public static MonitorSyncSettingDialogFragment newInstance(List<MonitorSyncBean> beans) {
        MonitorSyncSettingDialogFragment fragment = new MonitorSyncSettingDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) beans);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDismissListener(MonitorSyncSettingDialogFragment.IDialogDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this is null, no adapter is created, so the header tap and the confirm button both
        // do nothing.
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
        mBinding = DialogMonitorSyncSettingFragmentBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        if (beans != null) {
            // The header starts in the selected state, so the first header tap deselects every
            // row.
            mBinding.tvContractName.setSelected(true);
            dataAdapter = new TbMonitorSyncSettingDataAdapter(beans);
            mBinding.rvData.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
            mBinding.rvData.setAdapter(dataAdapter);
            dataAdapter.setItemSelectedListener(new TbMonitorSyncSettingDataAdapter.IItemSelectedListener() {
                @Override
                public void onItemSelected(MonitorSyncBean item, int position) {
                    // A tap flips only that row's selection; the header's state is left unchanged.
                    item.setSelected(!item.isSelected());
                    dataAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemLongClick(MonitorSyncBean item, int position) {
                    // A long press makes that row the only selection. For example, with rows 0 to
                    // 3, a long press on row 2 leaves only row 2 selected. The header is then
                    // deselected, so the next header tap selects all rows.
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
                public void onSideChanged(MonitorSyncBean item, int position) {
                    // Side toggles from 1 to 2 and from 2 back to 1; any value other than 1
                    // becomes 1.
                    int side = item.getSide() == 1 ? 2 : 1;
                    item.setSide(side);
                    dataAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCombOffsetChanged(MonitorSyncBean item, int position) {
                    // A flag of 4 or more becomes 1, and anything below 4 becomes 4: 1 goes to 4,
                    // 4 goes to 1, 6 goes to 1, and 0 goes to 4.
                    int combOffsetFlag = item.getCombOffsetFlag() >= 4 ? 1 : 4;
                    item.setCombOffsetFlag(combOffsetFlag);
                    dataAdapter.notifyDataSetChanged();
                }
            });
        }

        mBinding.tvContractName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items are changed in place and handed back to the adapter to redraw. dataAdapter
                // is null when no list was passed, and then the click does nothing.
                if (dataAdapter == null) {
                    return;
                }
                // If the header is selected, every row and the header are cleared; otherwise every
                // row and the header are selected. The list is the adapter's own list, changed in
                // place and passed back through setMonitorData to redraw.
                if (mBinding.tvContractName.isSelected()) {
                    List<MonitorSyncBean> list = dataAdapter.getMonitorSyncData();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(false);
                    }
                    mBinding.tvContractName.setSelected(false);
                    dataAdapter.setMonitorData(list);
                } else {
                    List<MonitorSyncBean> list = dataAdapter.getMonitorSyncData();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(true);
                    }
                    mBinding.tvContractName.setSelected(true);
                    dataAdapter.setMonitorData(list);
                }
            }
        });

        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no list, confirm does nothing and the dialog stays open.
                if (dataAdapter != null) {
                    List<MonitorSyncBean> list = dataAdapter.getMonitorSyncData();
                    // Keeps the adapter's order. For example, rows A, B, C with A and C selected
                    // send [A, C].
                    List<MonitorSyncBean> finalList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelected()) {
                            finalList.add(list.get(i));
                        }
                    }
                    if (finalList.size() > 0) {
                        if (listener != null) {
                            listener.submitList(finalList);
                        }
                        dismiss();
                    } else {
                        // With nothing selected, a toast is shown, the listener is not called, and
                        // the dialog stays open.
                        TBToast.show("请选择要操作的合约");
                    }

                }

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
        // Releases the binding once the view is destroyed.
        mBinding = null;
    }

    /**
     * submitList receives only the selected rows and is never called with an empty list; cancel is
     * called from the cancel button.
     */
    public interface IDialogDismissListener {
        void submitList(List<MonitorSyncBean> finalList);
        void cancel();
    }
}

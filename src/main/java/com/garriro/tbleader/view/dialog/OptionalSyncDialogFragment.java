/*
 * Lets the user either download server groups or upload local groups, after picking which groups
 * to sync. The factory stores the server list under "INTENT_KEYflag" and the local list under
 * "object_list", and onCreate reads both. A radio group switches the adapter between the two lists
 * and sets isDown and the button text to match. Tapping an item toggles the selected flag on that
 * bean itself. On sync, if any group in the shown list is selected, the listener receives the
 * direction and both lists, and the dialog closes.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.OptionalSyncAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentOptionalSyncBinding;
import com.garriro.tbleader.model.bean.OptionalGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 自选同步，直接上传本地或者是下载服务器
 */
public class OptionalSyncDialogFragment extends DialogFragment implements View.OnClickListener {
    private FragmentOptionalSyncBinding mBinding;
    private List<OptionalGroupBean> serviceData;
    private List<OptionalGroupBean> localData;
    private OptionalSyncAdapter syncAdapter;
    /**
     * Starts true because the adapter is first built on serviceData, matching the download mode
     * until the radio selection changes.
     */
    private boolean isDown = true;

    public interface IDialogDismissListener {
        void update(boolean isDown, List<OptionalGroupBean> serviceData, List<OptionalGroupBean> localData);
    }

    public void setDialogDismissListener(IDialogDismissListener iDialogDismissListener) {
        this.iDialogDismissListener = iDialogDismissListener;
    }

    private IDialogDismissListener iDialogDismissListener;

    /**
     * The first argument becomes the server data and the second the local data. Both must be
     * ArrayList instances because of the casts.
     */
    public static OptionalSyncDialogFragment newListInstance(List<OptionalGroupBean> customQuoteBeans, List<OptionalGroupBean> optionalGroupBeans) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("INTENT_KEYflag", (ArrayList<OptionalGroupBean>) customQuoteBeans);
        bundle.putParcelableArrayList("object_list", (ArrayList<OptionalGroupBean>) optionalGroupBeans);
        OptionalSyncDialogFragment dialogFragment = new OptionalSyncDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceData = getArguments().getParcelableArrayList("INTENT_KEYflag");
        localData = getArguments().getParcelableArrayList("object_list");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mBinding = FragmentOptionalSyncBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // The listener reads syncAdapter only when a radio button is checked, so it must not fire
        // before the adapter below is assigned.
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbPc:
                        syncAdapter.setListData(serviceData);
                        isDown = true;
                        mBinding.btnSync.setText("下载自选");
                        break;
                    case R.id.rbLocal:
                        syncAdapter.setListData(localData);
                        mBinding.btnSync.setText("上传自选");
                        isDown = false;
                        break;
                    default:
                        break;

                }

            }
        });
        syncAdapter = new OptionalSyncAdapter(serviceData, new OptionalSyncAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(OptionalGroupBean bean, int position) {
                // The flag is stored on the shared bean, so selections stay in each list across
                // tab switches and reach the listener with the lists themselves.
                if (bean.isSelected()) {
                    bean.setSelected(false);
                } else {
                    bean.setSelected(true);
                }
                syncAdapter.notifyItemChanged(position);
            }
        });
        mBinding.rvContent.setAdapter(syncAdapter);
        // Groups are laid out two per row.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(mBinding.getRoot().getContext(), 2));
        mBinding.btnSync.setOnClickListener(this);
        mBinding.btnDismiss.setOnClickListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSync:
                // flag becomes true if at least one bean in the list for the current mode is
                // selected. Selections in the other list are not checked here, but they are still
                // passed on.
                boolean flag = false;
                if (isDown) {
                    for (OptionalGroupBean bean : serviceData) {
                        if (bean.isSelected()) {
                            flag = true;
                        }
                    }
                } else {
                    for (OptionalGroupBean bean : localData) {
                        if (bean.isSelected()) {
                            flag = true;
                        }
                    }
                }
                if (!flag) {
                    TBToast.show("请先选择要同步的分组");
                } else {
                    // Requires setDialogDismissListener to have been called before a sync with a
                    // selection; the listener is called without a null check.
                    iDialogDismissListener.update(isDown,serviceData,localData);
                    dismiss();
                }
                break;
            case R.id.btnDismiss:
                dismiss();
                break;
            default:
                break;
        }
    }
}

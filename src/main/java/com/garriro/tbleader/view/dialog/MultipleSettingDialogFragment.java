/*
 * Edits per-account multiplier settings in a dialog, in futures mode or the other mode chosen by
 * the isFuture argument. initView copies every AccountMultipleBean into lastBeans with clone, and
 * the adapter edits only those copies. Cancel therefore leaves multipleBeans as it was, while
 * submit replaces its contents with the edited copies and passes it to the ISettingListener. The
 * cbMultiple switch is tracked in cbIsSelected. The adapter's text-change callback turns the
 * switch off once the callbacks exceed the list size, and cancel restores the switch from the
 * value saved at the last submit.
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

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.MultipleSettingAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentMultipleSettingDialogBinding;
import com.garriro.tbleader.model.AccountMultipleBean;
import com.garriro.tbleader.model.FutureMultiManager;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.FutureMultiBean;

import java.util.ArrayList;
import java.util.List;

public class MultipleSettingDialogFragment extends DialogFragment implements View.OnClickListener {

    private FragmentMultipleSettingDialogBinding mBinding;
    private List<AccountMultipleBean> multipleBeans;
    /**
     * Working copies that the adapter shows and edits; multipleBeans stays untouched until submit.
     */
    private List<AccountMultipleBean> lastBeans;
    private MultipleSettingAdapter multipleSettingAdapter;
    /**
     * Counts adapter text-change callbacks since the copies were last loaded or the switch was
     * last turned on.
     */
    private int resetTimes;
    private boolean isFuture;
    /**
     * Both start true; cbIsSelected2 holds the switch state as of the last submit.
     */
    private boolean cbIsSelected = true;
    private boolean cbIsSelected2 = true;

    private ISettingListener settingListener;

    public static MultipleSettingDialogFragment newListInstance(List<AccountMultipleBean> accountMultipleBeans, boolean isFuture) {
        MultipleSettingDialogFragment fragment = new MultipleSettingDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) accountMultipleBeans);
        // The mode flag is stored under "keyBoolean" and read back in onCreate.
        args.putBoolean("keyBoolean",isFuture);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSettingListener(MultipleSettingDialogFragment.ISettingListener listener) {
        this.settingListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        multipleBeans = getArguments().getParcelableArrayList("object_list");
        isFuture = getArguments().getBoolean("keyBoolean");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentMultipleSettingDialogBinding.inflate(inflater);
        // The view takes its state from the field, so reopening this same instance shows whatever
        // the last submit or cancel left.
        mBinding.cbMultiple.setSelected(cbIsSelected);
        mBinding.cbMultiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbIsSelected = !cbIsSelected;
                mBinding.cbMultiple.setSelected(cbIsSelected);
                // Only turning the switch on does any work: it resets the counter and fetches the
                // multiplier bean for the current mode, and futures mode also calls
                // TBQuantMutualManager. A null bean only shows a toast; the switch stays on.
                if (cbIsSelected) {
                    resetTimes = 0;
                    FutureMultiBean futureMultiBean;
                    if(isFuture){
                        futureMultiBean = FutureMultiManager.getInstance().getMultiBean(true);
                        TBQuantMutualManager.getInstance().getAccTradeMultiFuture();
                    }else{
                        futureMultiBean = FutureMultiManager.getInstance().getMultiBean(false);
                    }

                    if (futureMultiBean == null) {
                        TBToast.show(ResourceUtils.getString(R.string.data_error));
                    }
                }
            }
        });
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        initView();
        return mBinding.getRoot();
    }

    public void setAccountMultipleList(List<AccountMultipleBean> list) {
        multipleBeans = list;
        if (multipleSettingAdapter != null) {
            // Copies are refreshed only once the view exists; before that only multipleBeans is
            // replaced, and initView copies it later.
            if (lastBeans == null) {
                lastBeans = new ArrayList<>();
            } else {
                lastBeans.clear();
            }
            // One try wraps the whole loop, so a failed clone stops the copying of the remaining
            // beans. In initView each bean is tried on its own, and only the failing one is
            // skipped.
            try {
                for (AccountMultipleBean bean : multipleBeans) {
                    lastBeans.add(bean.clone());
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            multipleSettingAdapter.setMultipleData(lastBeans);
            resetTimes = 0;
            multipleSettingAdapter.notifyDataSetChanged();
        }

    }

    private void initView() {

        if (lastBeans == null) {
            lastBeans = new ArrayList<>();
        } else {
            lastBeans.clear();
        }
        for (AccountMultipleBean bean : multipleBeans) {
            try {
                lastBeans.add(bean.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        resetTimes = 0;
        multipleSettingAdapter = new MultipleSettingAdapter(lastBeans, new MultipleSettingAdapter.ITextChangeListener() {
            @Override
            public void textChanged() {
                resetTimes++;
                // The first multipleBeans.size() callbacks leave the switch alone. For example,
                // with 3 beans the fourth call turns it off. Only the switch changes; the edited
                // values stay.
                if (resetTimes > multipleBeans.size()) {
                    cbIsSelected = false;
                    mBinding.cbMultiple.setSelected(false);
                }
            }
        });
        mBinding.rvList.setAdapter(multipleSettingAdapter);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Saves the switch state for a later cancel, then refills multipleBeans in place
                // with the edited copies, so that same list object goes to the listener.
                // setSettingListener must have been called before submit.
                cbIsSelected2 = cbIsSelected;
                multipleBeans.clear();
                multipleBeans.addAll(lastBeans);
                settingListener.getSettingList(multipleBeans);
                dismiss();
                break;
            case R.id.btn_cancel:
                // Only the switch needs restoring: edits live in lastBeans, which initView
                // rebuilds from multipleBeans the next time the view is created.
                cbIsSelected = cbIsSelected2;
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /**
     * getSettingList receives the whole list after submit, including rows that were not edited.
     */
    public interface ISettingListener {
        void getSettingList(List<AccountMultipleBean> list);
    }
}

/*
 * Shows a bottom sheet listing positions, lets several be ticked, and returns the ticked beans
 * through IPositionSelectedListener. initView subscribes to PositionListResult events on RxBus and
 * then asks TBQuantMutualManager for the position list. Each result replaces the shown rows, which
 * are filtered by exchange according to the isFutureTrade argument and sorted by code type. Ticks
 * are kept both on each bean's selected flag and in a separate list. Confirming or cancelling
 * clears the flags before closing, and onDestroyView drops the subscription.
 */
package com.garriro.tbleader.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PatterPositionInfoAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.DialogMonitorPositionBinding;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.PositionListResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class MonitorPositionDialogFragment extends DialogFragment {

    private IPositionSelectedListener listener;


    private DialogMonitorPositionBinding binding;
    private Window window;
    private PatterPositionInfoAdapter mDataAdapter;
    private List<TbQuantPositionBean> mPositionList;
    private Subscription mPositionListSubscription;
    /**
     * Despite its name, it holds the ticked beans themselves, in the order they were ticked; a
     * second tap removes a bean, matched through its equals.
     */
    private List<TbQuantPositionBean> selectedHashCodes;

    /**
     * True keeps only rows whose exchange string contains neither SSE nor SZSE; false keeps only
     * rows whose exchange string contains one of them.
     */
    private boolean isFutureTrade;

    /**
     * The flag travels in the arguments and is read back in initView.
     */
    public static MonitorPositionDialogFragment newInstance(boolean isFutureTrade) {

        Bundle args = new Bundle();
        MonitorPositionDialogFragment fragment = new MonitorPositionDialogFragment();
        args.putBoolean("booleanTag",isFutureTrade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public interface IPositionSelectedListener {
        void positionSelected(List<TbQuantPositionBean> hashCodes);
    }

    public void setIPositionSelectedListener(IPositionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature is requested before any content view exists, as the window
        // requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The listener is not kept when the system recreates the dialog (rotation, process
        // restore), so a recreated one is closed, with no view.
        if (listener == null) {
            dismissAllowingStateLoss();
            return null;
        }
        binding = DialogMonitorPositionBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * Same window setup as the leader filter dialog: transparent background, anchored to the
     * bottom, full screen pixel width, bottom slide animation.
     */
    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        params.width = width;
        window.setAttributes(params);
    }

    private void initView() {
        // The subscription is made before the request at the end of this method, so the result
        // event has a receiver by the time it is posted.
        mPositionListSubscription = RxBus.getInstance().toObservable(PositionListResult.class)
                .subscribe(positionListResult -> {
                    handlerPositionListResult(positionListResult);
                });
        isFutureTrade = getArguments().getBoolean("booleanTag");
        mPositionList = new ArrayList<>();
        selectedHashCodes = new ArrayList<>();
        // The adapter is built on mPositionList, which handlerPositionListResult refills in place
        // and then passes again through setPositionData.
        mDataAdapter = new PatterPositionInfoAdapter(mPositionList);
        binding.rvPosition.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPosition.setAdapter(mDataAdapter);
        mDataAdapter.setItemClickedListener(new PatterPositionInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(TbQuantPositionBean bean, int pos) {
                // Toggles the bean's flag for its checkmark and mirrors the change in
                // selectedHashCodes.
                bean.setSelected(!bean.isSelected());
                mDataAdapter.notifyItemChanged(pos);
                if (selectedHashCodes.contains(bean)) {
                    selectedHashCodes.remove(bean);
                } else {
                    selectedHashCodes.add(bean);
                }
            }
        });
        binding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before the flags are cleared below, so during the call the
                    // beans it receives still read as selected.
                    listener.positionSelected(selectedHashCodes);
                }
                if (mPositionList != null) {
                    for (TbQuantPositionBean bean : mPositionList) {
                        bean.setSelected(false);
                    }
                }
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPositionList != null) {
                    for (TbQuantPositionBean bean : mPositionList) {
                        bean.setSelected(false);
                    }
                }
                dismiss();
            }
        });

        // The reply comes back through the RxBus subscription above, not as a return value.
        TBQuantMutualManager.getTBQuantInstance().getPositionList(null);
    }

    private void handlerPositionListResult(PositionListResult result) {
        // Clearing first makes every result replace the rows; when an error message is present, a
        // toast shows it and an empty list is pushed to the adapter.
        mPositionList.clear();
        if (!TextUtils.isEmpty(result.ErrorMsg)) {
            TBToast.show(result.ErrorMsg);
        } else {
            if (result.getPositionList() != null && result.getPositionList().size() > 0) {
                List<TbQuantPositionBean> position_tem=result.getPositionList();
                // Example: given rows whose exchange strings contain SSE, contain SZSE, and
                // contain neither, futures mode keeps only the third; otherwise the first two are
                // kept.
                if(isFutureTrade){
                    for (int i = 0; i < position_tem.size(); i++) {
                        if(!position_tem.get(i).getCodeExch().contains("SSE")){
                            if(!position_tem.get(i).getCodeExch().contains("SZSE")){
                                mPositionList.add(position_tem.get(i));
                            }
                        }
                    }
                }else{
                    for (int i = 0; i < position_tem.size(); i++) {
                        if(position_tem.get(i).getCodeExch().contains("SSE")){
                            mPositionList.add(position_tem.get(i));
                        }else if(position_tem.get(i).getCodeExch().contains("SZSE")){
                            mPositionList.add(position_tem.get(i));
                        }
                    }
                }
            }
        }
        // Sorting is skipped when the list is empty or the first row's code type is empty;
        // otherwise rows are ordered by code type in String's lexicographic order.
        if (mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeType())) {
                Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                    @Override
                    public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                        return o1.getCodeType().compareTo(o2.getCodeType());
                    }
                });
        }
        mDataAdapter.setPositionData(mPositionList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated dialog, closed in onCreateView, never subscribed.
        if (mPositionListSubscription != null) {
            // Unsubscribing here stops later results from reaching a view that no longer exists.
            RxBus.getInstance().UnSubscribe(mPositionListSubscription);
        }
    }


}

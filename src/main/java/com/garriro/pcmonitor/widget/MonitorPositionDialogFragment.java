/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists the user's positions for
 * one market group and lets the user tick several of them. initView subscribes to
 * PositionListResult events on RxBus and then asks TBQuantMutualManager for the position list.
 * Each result arrives in handlerPositionListResult, which rebuilds mPositionList and passes it to
 * the adapter. A row tap toggles the bean's selected flag and its place in selectedHashCodes;
 * confirm hands that list to the listener, and both buttons clear every selected flag before
 * dismissing.
 */
package com.garriro.pcmonitor.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.TBToast;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.PatterPositionInfoAdapter;
import com.garriro.pcmonitor.databinding.DialogMonitorPositionBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.PositionListResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class MonitorPositionDialogFragment extends DialogFragment {

    private DialogMonitorPositionBinding binding;
    private Window window;
    private PatterPositionInfoAdapter mDataAdapter;
    private List<TbQuantPositionBean> mPositionList;
    private Subscription mPositionListSubscription;
    /**
     * Read from the "booleanTag" argument in initView. When true, the handler keeps positions
     * whose exchange string contains neither "SSE" nor "SZSE"; when false, it keeps only those
     * that contain one of them.
     */
    private boolean isFutureTrade;
    /**
     * Holds the beans the user has ticked, in tap order. Membership is tested with contains, so it
     * follows the bean's equals. This same list object is passed to the listener on confirm.
     */
    private List<TbQuantPositionBean> selectedHashCodes;
    private IPositionSelectedListener listener;

    /**
     * Only the flag goes into the arguments. The listener must be set separately, after creation
     * and before the view is created.
     */
    public static MonitorPositionDialogFragment newInstance(boolean isFutureTrade) {
        Bundle args = new Bundle();
        MonitorPositionDialogFragment fragment = new MonitorPositionDialogFragment();
        args.putBoolean("booleanTag", isFutureTrade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void setIPositionSelectedListener(IPositionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is set, so this runs
        // ahead of inflation.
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

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done here because the dialog's window exists by onStart. The width is set to
        // the screen's pixel width, e.g. 1080 on a 1080-pixel-wide display, and gravity BOTTOM
        // pins the dialog to the lower edge.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置动画
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置对话框位置
        layoutParams.gravity = Gravity.BOTTOM;
        //设置窗口宽度为充满全屏
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        layoutParams.width = w_screen;
        //将属性设置给窗体
        window.setAttributes(layoutParams);
    }

    private void initView() {
        // The subscription is made before the request at the end of this method so that the result
        // it triggers has a receiver. isFutureTrade and both lists are also set before that
        // request, because the handler reads them.
        mPositionListSubscription = RxBus.getInstance().toObservable(PositionListResult.class)
                .subscribe(this::handlerPositionListResult);
        isFutureTrade = getArguments().getBoolean("booleanTag");
        mPositionList = new ArrayList<>();
        selectedHashCodes = new ArrayList<>();
        mDataAdapter = new PatterPositionInfoAdapter(mPositionList);
        binding.rvPosition.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPosition.setAdapter(mDataAdapter);
        mDataAdapter.setItemClickedListener(new PatterPositionInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(TbQuantPositionBean bean, int position) {
                // The flag and the list change together: a first tap sets selected and adds the
                // bean, and a second tap clears it and removes it, so the two stay in step.
                bean.setSelected(!bean.isSelected());
                mDataAdapter.notifyItemChanged(position);
                if(selectedHashCodes.contains(bean)) {
                    selectedHashCodes.remove(bean);
                }else {
                    selectedHashCodes.add(bean);
                }
            }
        });
        binding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                          // The bean flags are reset after the listener has the list, so the beans
                          // it received read as unselected once this returns.
                          if(listener != null) {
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
            public void onClick(View view) {
                if (mPositionList != null) {
                    for (TbQuantPositionBean bean : mPositionList) {
                        bean.setSelected(false);
                    }
                }
                dismiss();
            }
        });
        // Only starts the request. The reply comes back through the RxBus subscription above, not
        // as a return value.
        TBQuantMutualManager.getInstance().getPositionList(null);
    }

    private void handlerPositionListResult(PositionListResult result){
        // The list is cleared first, so an error result or an empty list leaves the dialog with no
        // rows. On error the message is only shown as a toast.
        mPositionList.clear();
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (result.getPositionList() != null && result.getPositionList().size() > 0) {
                List<TbQuantPositionBean> list = result.getPositionList();
                if(isFutureTrade) {
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).getCodeExch().contains("SSE") && !list.get(i).getCodeExch().contains("SZSE")) {
                            mPositionList.add(list.get(i));
                        }
                    }
                }else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getCodeExch().contains("SSE") || list.get(i).getCodeExch().contains("SZSE")) {
                            mPositionList.add(list.get(i));
                        }
                    }
                }
            }
        } else {
            TBToast.show(result.getErrorMsg());
        }
        // Sorting by codeType runs only when the first kept bean has a non-empty codeType.
        // Collections.sort is stable, so equal types keep their filtered order. Example: types B,
        // A, B become A, B, B.
        if(mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeType())) {
            Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                @Override
                public int compare(TbQuantPositionBean bean, TbQuantPositionBean t1) {
                    return bean.getCodeType().compareTo(t1.getCodeType());
                }
            });
        }
            // The adapter was built on this same list and receives it again here so it refreshes
            // its rows.
            mDataAdapter.setPositionData(mPositionList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops results that arrive after the view is gone from reaching the adapter. A recreated
        // dialog, closed in onCreateView, never subscribed.
        if (mPositionListSubscription != null) {
            RxBus.getInstance().UnSubscribe(mPositionListSubscription);
        }
    }

    /**
     * Receives the ticked beans when confirm is pressed. The list is empty if nothing was ticked.
     */
    public interface IPositionSelectedListener {
        void positionSelected(List<TbQuantPositionBean> selectedList);
    }
}

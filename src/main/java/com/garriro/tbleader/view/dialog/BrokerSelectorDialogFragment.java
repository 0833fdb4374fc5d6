/*
 * Shows a bottom sheet of VIP brokers in a three-column grid, with a letter side bar for jumping
 * to brokers whose pin-yin starts with a letter. When a broker is tapped, it is marked selected,
 * stored in VipBrokerManager and handed to the caller's IBrokerSelectorCallBack, and the dialog
 * closes. After the grid is built, it subscribes on RxBus for a TopBrokerResult and asks
 * VipBrokerManager for top brokers. A result puts a header row and those brokers above the base
 * list, and mTopOffset records how far that shifts every letter jump.
 */
package com.garriro.tbleader.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.FutureBrokerAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentDialogFutureBrokerListContentBinding;
import com.garriro.tbleader.model.VipBrokerManager;
import com.garriro.tbleader.model.bean.VipBrokerBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TopBrokerResult;
import com.garriro.common.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BrokerSelectorDialogFragment extends DialogFragment implements View.OnClickListener, SideBar.OnTouchingLetterChangedListener {
    private FragmentDialogFutureBrokerListContentBinding binding;
    private Window window;
    private VipBrokerBean mSelectedBean;
    private IBrokerSelectorCallBack callBack;
    private GridLayoutManager layoutManager;
    /**
     * Adapter position of the latest letter jump; the scroll listener reads it while move is true.
     */
    private int index;
    /**
     * True while a jump to a row below the visible range is still scrolling and the row must still
     * be aligned to the top.
     */
    private boolean move;
    private List<VipBrokerBean> brokerBeans;
    private FutureBrokerAdapter mFutureBrokerAdapter;
    private Subscription mTopBrokerResultSubscription;
    /**
     * Count of rows placed ahead of the base broker list in the adapter; 0 until a top-broker
     * result arrives.
     */
    private int mTopOffset;

    public static BrokerSelectorDialogFragment newInstance() {
        Bundle args = new Bundle();
        BrokerSelectorDialogFragment fragment = new BrokerSelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setBrokerSelectorCallBack(IBrokerSelectorCallBack mCallBack) {
        this.callBack = mCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content view is installed, so it comes before the layout is
        // inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogFutureBrokerListContentBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        brokerBeans = VipBrokerManager.getInstance().getBrokers();
        mTopOffset = 0;
        // With no brokers only the close button is wired: no adapter, layout manager, side bar
        // listener or RxBus subscription is created.
        if (brokerBeans.size() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            binding.imgClose.setOnClickListener(this);
            return;
        }
        binding.sideBar.setOnTouchingLetterChangedListener(this);
        mFutureBrokerAdapter = new FutureBrokerAdapter(brokerBeans, new FutureBrokerAdapter.IBrokerItemClickedListener() {
            @Override
            public void onItemClicked(VipBrokerBean futureBrokerBean) {
                // Rows without a name cannot be chosen; the header row built in
                // handlerBrokerResult is given none there.
                if (TextUtils.isEmpty(futureBrokerBean.getName())) {
                    return;
                }
                // Selection is matched by getIndex, so every bean sharing the tapped bean's index
                // is marked and all others are cleared.
                int len = brokerBeans.size();
                for (int i = 0; i < len; i++) {
                    if (futureBrokerBean.getIndex() == brokerBeans.get(i).getIndex()) {
                        brokerBeans.get(i).setSelected(true);
                    } else {
                        brokerBeans.get(i).setSelected(false);
                    }
                }
                mSelectedBean = futureBrokerBean;
                mFutureBrokerAdapter.setBrokerData(brokerBeans);
                VipBrokerManager.getInstance().setSelectedBroker(mSelectedBean);
                // callBack is used without a null check, so setBrokerSelectorCallBack must be
                // called before an item can be tapped.
                callBack.brokerSelector(mSelectedBean);
                dismiss();
            }
        });
        // Three items share each row, so a child's getTop is the top of its row.
        layoutManager = new GridLayoutManager(getContext(), 3);
        binding.rvBroker.setLayoutManager(layoutManager);
        binding.rvBroker.setAdapter(mFutureBrokerAdapter);
        binding.rvBroker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    // n converts the adapter position into a child index among the rows currently
                    // attached.
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    // The target may still be off screen when the first scroll callback arrives.
                    // move then stays set, and a later callback lifts it once it is laid out.
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        move = false;
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });
        binding.imgClose.setOnClickListener(this);
        binding.sideBar.setVisibility(View.VISIBLE);
        // Subscribes before requesting top brokers, so the subscription is already in place when
        // getTopBrokers runs; the callback rebuilds the adapter list.
        mTopBrokerResultSubscription = RxBus.getInstance().toObservable(TopBrokerResult.class).subscribe(topBrokerResult -> {
            handlerBrokerResult(topBrokerResult);
        });
        VipBrokerManager.getInstance().getTopBrokers();
    }

    //获取持仓排名前列经纪商结果
    private void handlerBrokerResult(TopBrokerResult topBrokerResult) {
        // Builds header, then top brokers, then the base list; only the adapter gets this merged
        // list, brokerBeans itself is unchanged.
        List<VipBrokerBean> list = new ArrayList<>();
        list.addAll(topBrokerResult.getBrokerBeans());
        list.addAll(brokerBeans);
        VipBrokerBean futureBrokerBean = new VipBrokerBean();
        futureBrokerBean.setPinYin("持仓排名前列经纪商(" + topBrokerResult.getCode() + ")");
        futureBrokerBean.setIndex(-1);
        list.add(0, futureBrokerBean);
        // With 5 top brokers and 40 base brokers the list holds 46 rows, so the offset is 6
        // (header plus 5).
        mTopOffset = list.size() - brokerBeans.size();
        mFutureBrokerAdapter.setBrokerData(list);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        // A 2400 px tall display gives a 1800 px dialog, anchored to the bottom at full width.
        params.height = getResources().getDisplayMetrics().heightPixels * 3 / 4;
        window.setAttributes(params);
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Finds the first base broker whose pin-yin starts with the touched letter; if none
        // matches, n stays -1 and nothing scrolls.
        int n = -1;
        for (int i = 0; i < brokerBeans.size(); i++) {
            if (brokerBeans.get(i).getPinYin().substring(0, 1).equals(s)) {
                // Shifts to the adapter position: base index 10 with an offset of 6 becomes
                // position 16.
                n = i + mTopOffset;
                break;
            }
        }
        if (n == -1) {
            return;
        }
        index = n;
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();

        // Rows at or above the first visible row are brought into view by a plain scroll; rows
        // already on screen are scrolled straight to the top.
        if (n <= firstItemPosition) {
            binding.rvBroker.smoothScrollToPosition(n);
        } else if (n <= lastItemPosition) {
            //要置顶的项在当前可见范围内时，直接滚动到顶部
            int top = binding.rvBroker.getChildAt(n - firstItemPosition).getTop();
            binding.rvBroker.smoothScrollBy(0, top);
        } else {
            // Scrolling down only until the row appears does not bring it to the top, so move lets
            // onScrolled finish the alignment.
            binding.rvBroker.smoothScrollToPosition(n);
            move = true;
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is null when the broker list was empty, since initView returned early.
        if (this.mTopBrokerResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(this.mTopBrokerResultSubscription);
        }
    }

    public interface IBrokerSelectorCallBack {

        void brokerSelector(VipBrokerBean futureBrokerBean);
    }
}

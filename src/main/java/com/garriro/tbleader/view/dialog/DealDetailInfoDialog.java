/*
 * Lists recent deals for one contract in a bottom-anchored dialog and loads more when the list is
 * scrolled to its end. The contract id string and an initial deal list come in through the
 * arguments. The contract itself is looked up through TBPlateGroupManager and supplies the decimal
 * digits and future flag used for display. Paging sends a MSG_PB_GET_LAST_DEAL_LIST message
 * through MsgDispatcher, and replies arrive as LastDealResult events on RxBus; these fill mData
 * and refresh the adapter. mData is shared by the adapter, the paging request and the reply
 * handler.
 */
package com.garriro.tbleader.view.dialog;

import android.os.Bundle;
import android.os.Parcelable;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.DialogLastDealAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.DialogDealDetailInfoBinding;
import com.garriro.tbleader.model.KLineManager;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.bean.DealListsBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.LastDealResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class DealDetailInfoDialog extends DialogFragment {
    private DialogDealDetailInfoBinding binding;
    private Window window;
    private DialogLastDealAdapter dealAdapter;
    private String mHashCode;
    private List<DealListsBean> mData;
    private Subscription mLastDataSubscription;
    private ContractBean mCurrentBean;
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll and compared with the last adapter position when scrolling stops.
     */
    private int lastVisibleItem;
    private boolean isFuture;

    /**
     * dealData is cast to ArrayList, so callers must pass an ArrayList; hashCode must be a numeric
     * string for initView.
     */
    public static DealDetailInfoDialog newInstance(String hashCode, List<DealListsBean> dealData) {
        Bundle args = new Bundle();
        DealDetailInfoDialog fragment = new DealDetailInfoDialog();
        args.putString("index", hashCode);
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) dealData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHashCode = getArguments().getString("index");
        mData = this.getArguments().getParcelableArrayList("object_list");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogDealDetailInfoBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        //设置dialog背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置动画
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        //设置属性
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    private void initView() {
        // Long.parseLong throws NumberFormatException for a non-numeric id; if no contract
        // matches, the method returns before any adapter, subscription or scroll listener is set
        // up.
        mCurrentBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        if (mCurrentBean == null) {
            return;
        }
        isFuture = mCurrentBean.isFuture();
        // A missing list becomes an empty one, which also blocks paging, because getLastDealData
        // needs at least one deal.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        dealAdapter = new DialogLastDealAdapter(mData);
        layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.setAdapter(dealAdapter);

        // Every LastDealResult on the bus is handled here, whichever contract it belongs to.
        mLastDataSubscription = RxBus.getInstance().toObservable(LastDealResult.class)
                .subscribe(this::handlerLastData);

        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 50 items, paging starts when scrolling stops while position 49 is
                // the last visible one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == dealAdapter.getItemCount() - 1) {
                    getLastDealData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void handlerLastData(LastDealResult result) {
        // A new result fills mData only while mData is empty; otherwise its deals are ignored and
        // the current list is redrawn.
        if (result.isNew()) {
            if (mData.size() == 0) {
                mData.addAll(result.getDealLists());
                dealAdapter.setData(mData, mCurrentBean.getDecDigits(), isFuture);
            } else {
                dealAdapter.setData(mData, mCurrentBean.getDecDigits(), isFuture);
            }
        } else {
            // Any other result has its deals appended after the existing ones.
            mData.addAll(result.getDealLists());
            dealAdapter.setData(mData, mCurrentBean.getDecDigits(), isFuture);
        }
    }

    private void getLastDealData() {
        // Paging needs a contract code and an anchor deal; past 2000 deals, a toast is shown and
        // no request is made.
        if (TextUtils.isEmpty(mHashCode)) {
            return;
        }
        if (mData.size() == 0) {
            return;
        }
        if (mData.size() > 2000) {
            TBToast.show("已无更多数据");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("authorization", KLineManager.getInstance().getAuthHead());
        param.put("code", mHashCode);
        param.put("type", "DealList");
        // Asks for up to 120 deals per page.
        param.put("count", 120);
        param.put("beginTime", 0L); //拉历史数据的起始
        //历史数据：毫秒时间转成纳秒
        param.put("endTime", mData.get(mData.size() - 1).getExchangeTickTime() * 1000000L);
        param.put("keyBoolean", false);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_DEAL_LIST, param);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the bus subscription here, together with the view.
        RxBus.getInstance().UnSubscribe(mLastDataSubscription);
    }
}

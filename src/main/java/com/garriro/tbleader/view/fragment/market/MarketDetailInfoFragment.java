/*
 * Shows the most recent trades for one contract in a list and keeps the list current by polling. A
 * Handler message triggers getLastDealData, which sends a request through MsgDispatcher. The
 * answer arrives as a LastDealResult on RxBus, where handlerLastData puts newer trades at the top
 * of the list and queues the next message three seconds later. Polling only runs while
 * setIsVisible has set isVisible, and it stops when the view is destroyed. Touch down and up on
 * the list go to an ITouchListener, and the more-detail row opens a dialog with the current list.
 */
package com.garriro.tbleader.view.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LastDealAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.model.KLineManager;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.bean.DealListsBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.LastDealResult;
import com.garriro.common.util.AppUtils;
import com.garriro.tbleader.view.dialog.DealDetailInfoDialog;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 最新成交明细
 */
public class MarketDetailInfoFragment extends BaseContentFragment {
    RecyclerView rvDeal;
    RelativeLayout rlMoreDetail;

    /**
     * The adapter is built on this same list, so it is only changed in place with clear and
     * addAll, never replaced; index 0 holds the newest trade.
     */
    private List<DealListsBean> mDealBean;
    /**
     * Gates the poll loop: a queued message that fires while this is false fetches nothing, and
     * since no result then arrives, no next message is queued until setIsVisible(true).
     */
    private boolean isVisible;
    private ContractBean mCurrentBean;
    private boolean isFuture;
    private String mHashCode;
    private LastDealAdapter dealAdapter;
    private LinearLayoutManager mLayoutManager;
    private ITouchListener iTouchListener;
    private static final int GET_LAST_DATA = 1;
    /**
     * Each GET_LAST_DATA message leads to at most one request, and handlerLastData queues the next
     * one only after a matching result.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GET_LAST_DATA && isVisible) {
                //考虑界面不可见时取消定时器执行，可见时再重启
                getLastDealData();
            }
        }
    };

    private String user;
    private String version;
    private String mac;
    /**
     * Sent as the number of trades asked for in each poll.
     */
    private static final int DATA_COUNT = 20;

    private Subscription mLastDataSubscription;
    /**
     * The hash code is stored only when it is non-empty; otherwise mHashCode stays empty after
     * onCreate and initView takes it from the parent MarketDetailMixFragment.
     */
    public static MarketDetailInfoFragment newInstance(String hashCode) {

        Bundle args = new Bundle();

        MarketDetailInfoFragment fragment = new MarketDetailInfoFragment();
        if (!TextUtils.isEmpty(hashCode)) {
            args.putString("INTENT_KEYflag", hashCode);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public void setTTouchListener(ITouchListener touchListener) {
        iTouchListener = touchListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHashCode = getArguments().getString("INTENT_KEYflag");
        if (!TextUtils.isEmpty(mHashCode)) {
            // The code must be a decimal long, because Long.parseLong throws NumberFormatException
            // otherwise; an id the manager does not know leaves mCurrentBean null and isFuture
            // false.
            mCurrentBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
            if (mCurrentBean != null) {
                isFuture = mCurrentBean.isFuture();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_market_detail_info, container, false);
        rvDeal = rootView.findViewById(R.id.rv_deal);
        rlMoreDetail = rootView.findViewById(R.id.rl_more_detail);
        return rootView;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
        //可见时启动定时器，不可见时关闭定时器
        if (isVisible) {
            // Sending at once fetches right away instead of waiting out the three-second delay.
            mHandle.sendEmptyMessage(GET_LAST_DATA);
        } else {
            // Dropping the queued message ends the loop, since only handlerLastData queues the
            // next one.
            mHandle.removeMessages(GET_LAST_DATA);
        }

    }

    /**
     * Must only be called after initView, since mDealBean is created there, and with an id the
     * manager knows, since isFuture is read without a null check; the new request only goes out if
     * isVisible is true when the message is handled.
     */
    public void setHashcode(String code) {
        mHashCode = code;
        mCurrentBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        isFuture = mCurrentBean.isFuture();
        //清除所有数据并重新请求
        mDealBean.clear();
        mHandle.sendEmptyMessage(GET_LAST_DATA);
    }

    @Override
    protected void initView() {
        mDealBean = new ArrayList<>();
        dealAdapter = new LastDealAdapter(mDealBean);
        mLayoutManager = new LinearLayoutManager(_mActivity);
        rvDeal.setLayoutManager(mLayoutManager);
        rvDeal.setAdapter(dealAdapter);
        // Reports 0 on ACTION_DOWN and 1 on ACTION_UP; other actions such as moves are not
        // forwarded, and returning true marks each event as consumed.
        rvDeal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (iTouchListener != null) {
                            iTouchListener.onRvTouchEvent(0);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (iTouchListener != null) {
                            iTouchListener.onRvTouchEvent(1);
                        }
                        break;
                }
                return true;
            }
        });

        if (TextUtils.isEmpty(mHashCode)) {
            // This cast requires the parent to be a MarketDetailMixFragment; it only happens when
            // newInstance got no hash code.
            mHashCode = ((MarketDetailMixFragment) getParentFragment()).getHashCode();
        }
        mCurrentBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        if (mCurrentBean != null) {
            isFuture = mCurrentBean.isFuture();
        }
        // Subscribing only when null keeps one subscription per view; onDestroyView unsubscribes
        // and nulls it so that a recreated view subscribes again.
        if (mLastDataSubscription == null) {
            mLastDataSubscription = RxBus.getInstance().toObservable(LastDealResult.class)
                    .subscribe(data -> {
                        handlerLastData(data);
                    });
        }
        rlMoreDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 查看更多按钮，弹出对话框查看更多数据
                DealDetailInfoDialog.newInstance(mHashCode,mDealBean)
                        .show(_mActivity.getSupportFragmentManager(), "DealDetailInfoDialog");
            }
        });

        user = SharedPreferenceHelper.getString("loginPhone");
        version = AppUtils.getVersionName(TBApplication.getAppContext());
        mac = AppUtils.getDeviceId(TBApplication.getAppContext());
    }

    /**
     * Results not flagged new, or for another contract, are ignored and schedule no further poll.
     */
    private void handlerLastData(LastDealResult result) {
        if (!result.isNew() || !TextUtils.equals(result.getHashCode(), mHashCode)) {
            return;
        }

        // Clearing any queued message first leaves one pending poll, even if setIsVisible or
        // setHashcode had already queued one.
        mHandle.removeMessages(GET_LAST_DATA);
        if (mDealBean.size() == 0) {
            //为空添加直接调用
            mDealBean.addAll(result.getDealLists());
            // Reads the decimal digits from mCurrentBean, so it must be non-null here; the first
            // load passes display settings, while later loads pass only the number of inserted
            // rows.
            dealAdapter.setData(mDealBean, mCurrentBean.getDecDigits(), isFuture);

        } else {
            // Both lists are treated as newest first. Example: the newest shown trade has tick
            // time 100 and the result holds times 130, 120, 100, 90; the loop stops at index 2, so
            // 130 and 120 go on top. If the first result trade is 100 or older, or every trade is
            // newer so the loop never breaks, insertIndex stays 0 and nothing is added.
            long timeStamp = mDealBean.get(0).getExchangeTickTime();
            int insertIndex = 0;
            //判断要添加数据的位置
            for (int index = 0; index < result.getDealLists().size(); index++) {
                //要添加的index为第一条不比旧数据新的索引，之前的新数据需要插入
                //若全部新数据都更新，则不插入
                if (result.getDealLists().get(index).getExchangeTickTime() <= timeStamp) {
                    insertIndex = index;
                    break;
                }

            }
            //若需要插入
            if (insertIndex != 0) {
                // subList is a view backed by the result's list; addAll copies its elements into
                // mDealBean.
                List<DealListsBean> subList = result.getDealLists().subList(0, insertIndex);
                //获取需要插入的数据
                mDealBean.addAll(0, subList);
                //设置数据并附加插入的条数
                dealAdapter.setData(mDealBean, subList.size());
            }
        }

        // Only reached for a matching new result, so the three-second gap is counted from each
        // answer rather than from each request.
        mHandle.sendEmptyMessageDelayed(GET_LAST_DATA, 3000);
    }

    /**
     * 拉取最新成交数据
     */
    private void getLastDealData() {
        // With no hash code yet, this call only picks one up from the parent and sends nothing;
        // the second check covers a parent that has none either.
        if (TextUtils.isEmpty(mHashCode)) {
            mHashCode = ((MarketDetailMixFragment) getParentFragment()).getHashCode();
            return;
        }
        if (TextUtils.isEmpty(mHashCode)) {
            return;
        }
        final Map<String, Object> bms = new HashMap<>();
        bms.put("authorization", KLineManager.getInstance().getAuthHead());
        bms.put("code", mHashCode);
        bms.put("type", "DealList");
        bms.put("count", DATA_COUNT);
        // Zero and Long.MAX_VALUE span every possible tick time; the 0l literal keeps the map
        // value a Long.
        bms.put("beginTime", 0l);
        bms.put("endTime", Long.MAX_VALUE);
        bms.put("keyBoolean", true);
        // Nothing is returned here; the reply comes later as a LastDealResult on RxBus and is
        // handled by handlerLastData.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_DEAL_LIST, bms);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both the queued message and the subscription stops the loop, because then
        // neither a new fetch nor a result can restart it.
        mHandle.removeMessages(GET_LAST_DATA);
        RxBus.getInstance().UnSubscribe(mLastDataSubscription);
        mLastDataSubscription = null;
    }

    /**
     * Receives 0 for a touch down on the list and 1 for a touch up.
     */
    public interface ITouchListener {
        void onRvTouchEvent(int i);
    }
}

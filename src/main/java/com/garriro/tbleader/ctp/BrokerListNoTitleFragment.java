/*
 * Shows the full broker list in a three-column grid with a letter side bar, and turns a tapped
 * broker into a chosen trading channel. Broker data comes from the cached list in CTPBrokerManager
 * or from an MSG_GET_BROKER_ALL request whose BrokerResult arrives on RxBus. The code groups those
 * brokers under one header item per pinyin initial, sorts them and caches the grouped list. A tap
 * sends MSG_GET_BROKER_CHANNEL_INFO, and the ChannelResult reply picks the channel directly or
 * through a dialog. The channel is then handed to the host activity. Both RxBus subscriptions live
 * from initView until onDestroyView.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.garriro.tbleader.adapter.BrokerAdapter;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.activity.BrokerListActivity;
import com.garriro.tbleader.ctp.activity.CTPAccountAddActivity;
import com.garriro.tbleader.databinding.FragmentBrokerListNoTitleBinding;
import com.garriro.tbleader.model.bean.BrokerBean;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.tbleader.model.bean.ErrorMessageBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.BrokerResult;
import com.garriro.tbleader.network.response.ChannelResult;
import com.garriro.tbleader.view.dialog.ChannelSelectorDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

/**
 * 功能描述：List with SideBar
 */
public class BrokerListNoTitleFragment extends BaseContentFragment implements SideBar.OnTouchingLetterChangedListener {

    private FragmentBrokerListNoTitleBinding binding;
    private BrokerAdapter brokerAdapter;
    /**
     * Read from the "keyBoolean" argument in onCreate; it decides whether the host activity is
     * cast to BrokerListActivity or to CTPAccountAddActivity when a channel is chosen.
     */
    private boolean isFromBrokerActivity = true;
    private Subscription mBrokerListSubscription;
    private Subscription mChannelSubscription;
    /**
     * After a load this is a flat list: each initial's header bean, which has only its pinyin set,
     * sits right before the brokers that share that initial. The letter search relies on this
     * order.
     */
    private List<BrokerBean> brokerBeans;
    /**
     * Initials already given a header during grouping; it is cleared on each new broker result.
     */
    private List<String> title;
    private GridLayoutManager layoutManager;
    /**
     * index and move carry a pending letter jump from onTouchingLetterChanged to the scroll
     * listener, for targets that were below the visible range.
     */
    private int index;
    private boolean move;

    private BrokerBean mSelectedBean;
    /**
     * Set only by handlerChannelResult; onBackPressedSupport returns it as the fragment result if
     * it is non-null.
     */
    private ChannelBean mSelectedChannelBean;

    public static BrokerListNoTitleFragment newInstance(boolean isFromBrokerActivity) {
        Bundle args = new Bundle();
        // onCreate reads this value back under the same key, so the two strings must match.
        args.putBoolean("keyBoolean", isFromBrokerActivity);
        BrokerListNoTitleFragment fragment = new BrokerListNoTitleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromBrokerActivity = getArguments().getBoolean("keyBoolean");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBrokerListNoTitleBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        title = new ArrayList<>();
        brokerBeans = new ArrayList<>();
        binding.sideBar.setOnTouchingLetterChangedListener(this);
        brokerAdapter = new BrokerAdapter(brokerBeans, new BrokerAdapter.IBrokerItemClickedListener() {
            @Override
            public void onItemClicked(BrokerBean bean) {
                mSelectedBean = bean;
                HashMap<String, String> params = new HashMap<>();
                // The channel lookup needs the stored session and the broker's comdid. The reply
                // comes back asynchronously as a ChannelResult through mChannelSubscription, not
                // as a return value.
                params.put("authorization", SharedPreferenceHelper.getString("userSession"));
                params.put("comdid", mSelectedBean.getBroker_comdid() + "");
                MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_BROKER_CHANNEL_INFO, params);
            }
        });
        layoutManager = new GridLayoutManager(_mActivity, 3);
        binding.rvBroker.setLayoutManager(layoutManager);
        binding.rvBroker.setAdapter(brokerAdapter);
        mBrokerListSubscription = RxBus.getInstance().toObservable(BrokerResult.class)
                .subscribe(this::handlerBrokerResult);
        mChannelSubscription = RxBus.getInstance().toObservable(ChannelResult.class)
                .subscribe(this::handlerChannelResult);

        binding.rvBroker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is the second half of a letter jump. smoothScrollToPosition only brings the
                // target into view, so once it is laid out its top offset is scrolled away to pin
                // it at the top. Example: index 30 with first visible 25 gives child 5. While the
                // target is not among the children, move stays set for the next scroll event.
                if (move) {
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        move = false;
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });
        // A cached list was stored already grouped by handlerBrokerResult, so it is shown as is.
        // With no cache and an empty session, nothing is requested and the list stays empty.
        if (CTPBrokerManager.getInstance().getBrokerBeans() != null) {
            brokerBeans.addAll(CTPBrokerManager.getInstance().getBrokerBeans());
            brokerAdapter.setBrokerData(brokerBeans);
            binding.sideBar.setVisibility(View.VISIBLE);
        } else {
            String session = SharedPreferenceHelper.getString("userSession");
            if(!TextUtils.isEmpty(session)){
                MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_BROKER_ALL, session);
            }

        }
    }

    private void handlerBrokerResult(BrokerResult brokerResult) {
        if (brokerResult.getError() == null) {
            if (brokerResult.getResult() != null) {
                brokerBeans.clear();
                title.clear();
                // Only the pinyin of each name's first character is used as the sort key.
                // Collections.sort is stable, so brokers sharing that pinyin keep their received
                // order.
                brokerBeans.addAll(brokerResult.getResult().getBrokers());
                for (BrokerBean brokerBean : brokerBeans) {
                    String nameChar = Pinyin.toPinyin(brokerBean.getBroker_name().charAt(0));
                    brokerBean.setPinYin(nameChar);
                }
                Collections.sort(brokerBeans, new Comparator<BrokerBean>() {
                    public int compare(BrokerBean o1, BrokerBean o2) {
                        return o1.getPinYin().compareTo(o2.getPinYin());
                    }
                });
                // The list is sorted, so each initial is first met at the start of its run and
                // gets exactly one header. Example: pinyin GUO, ZHAO, ZHONG gives [G header, GUO,
                // Z header, ZHAO, ZHONG].
                List<BrokerBean> tempBrokerBeans = new ArrayList<>();
                for (BrokerBean brokerBean : brokerBeans) {
                    if (title.contains(brokerBean.getPinYin().substring(0, 1))) {
                        tempBrokerBeans.add(brokerBean);
                    } else {
                        BrokerBean tempBean = new BrokerBean();
                        tempBean.setPinYin(brokerBean.getPinYin().substring(0, 1));
                        title.add(brokerBean.getPinYin().substring(0, 1));
                        tempBrokerBeans.add(tempBean);
                        tempBrokerBeans.add(brokerBean);
                    }
                }
                brokerBeans.clear();
                brokerBeans.addAll(tempBrokerBeans);
                binding.sideBar.setVisibility(View.VISIBLE);
                // The grouped list is cached so that the next initView skips the network request.
                CTPBrokerManager.getInstance().setBrokerBeans(tempBrokerBeans);
                brokerAdapter.setBrokerData(tempBrokerBeans);
            }
        } else {
            binding.sideBar.setVisibility(View.GONE);
            // Code 1008 is reposted on RxBus as an ErrorMessageBean with a fixed message, for
            // other subscribers to handle. Any other error only shows its message, and only if
            // that message is non-empty.
            if (brokerResult.getError().getCode() == 1008) {
                ErrorMessageBean errorMessageBean = new ErrorMessageBean(1008, "session已经过期,请重新登录");
                RxBus.getInstance().post(errorMessageBean);
            } else if (!TextUtils.isEmpty(brokerResult.getError().getMessage())) {
                TBToast.show(brokerResult.getError().getMessage());
            }
        }
    }

    private void handlerChannelResult(ChannelResult channelResult) {
        // A null result is ignored without feedback. With several channels the user picks one in a
        // dialog, exactly one is used directly, and an empty list only shows a toast.
        if (channelResult.getResult() != null) {
            if (channelResult.getResult().getChannels().size() > 1) {
                ChannelSelectorDialogFragment dialog = ChannelSelectorDialogFragment.newInstance(channelResult.getResult().getChannels());
                dialog.setShareCallBack(new ChannelSelectorDialogFragment.IItemSelectedCallBack() {
                    @Override
                    public void onItemSelector(ChannelBean bean) {
                        mSelectedChannelBean = bean;
                        dialog.dismiss();
                        if (isFromBrokerActivity) {
                            ((BrokerListActivity) getActivity()).setResult(mSelectedChannelBean);
                        } else {
                            ((CTPAccountAddActivity) getActivity()).setResult(mSelectedChannelBean);
                        }

                    }
                });
                dialog.show(_mActivity.getSupportFragmentManager(), "ChannelSelectorDialogFragment");
            } else if (channelResult.getResult().getChannels().size() == 1) {
                mSelectedChannelBean = channelResult.getResult().getChannels().get(0);
                if (isFromBrokerActivity) {
                    ((BrokerListActivity) getActivity()).setResult(mSelectedChannelBean);
                } else {
                    ((CTPAccountAddActivity) getActivity()).setResult(mSelectedChannelBean);
                }
            } else {
                TBToast.show("获取不到渠道信息");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Both subscriptions are created in initView. Leaving them active after binding is nulled
        // would let later results touch a null binding.
        RxBus.getInstance().UnSubscribe(mBrokerListSubscription, mChannelSubscription);
    }

    @Override
    public boolean onBackPressedSupport() {
        if (mSelectedChannelBean != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", mSelectedChannelBean);
            // The chosen channel goes back to the previous fragment under key "object" with
            // request code 123. Without a selection, no result is set.
            setFragmentResult(123, bundle);
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        int position = -1;
        // The first match for a letter is its header item, because headers come before their
        // brokers.
        for (int i = 0; i < brokerBeans.size(); i++) {
            if (brokerBeans.get(i).getPinYin().substring(0, 1).equals(letter)) {
                position = i;
                break;
            }
        }
        if (position == -1) return;
        index = position;
        int fPosition = layoutManager.findFirstVisibleItemPosition();
        int lPosition = layoutManager.findLastVisibleItemPosition();
        // A target above or at the first visible row is reached with smoothScrollToPosition alone.
        if (position <= fPosition) {
            binding.rvBroker.smoothScrollToPosition(position);
        } else if (position <= lPosition) {
            // A target already on screen is pinned to the top by scrolling by its child's top
            // offset. Example: first visible 10 and position 14 use child 4.
            int top = binding.rvBroker.getChildAt(position - fPosition).getTop();
            binding.rvBroker.smoothScrollBy(0, top);
        } else {
            binding.rvBroker.smoothScrollToPosition(position);
            // A target below the screen is only brought into view here; the scroll listener
            // finishes the move once it is laid out.
            move = true;
        }
    }
}

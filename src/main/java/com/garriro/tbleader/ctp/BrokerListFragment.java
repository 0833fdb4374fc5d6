/*
 * Shows futures brokers in a three-column grid, sorted by the pinyin of each name's first
 * character and split by letter header items that a side bar can jump to. The list comes from the
 * CTPBrokerManager cache when one exists; otherwise a MSG_GET_BROKER_ALL request is sent, and its
 * BrokerResult arrives on RxBus and refills the cache. Tapping a broker requests its channels. One
 * returned channel is taken directly, while several open a selector dialog, and in either case
 * back is pressed so that onBackPressedSupport returns the channel as fragment result 123.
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
import com.garriro.tbleader.databinding.FragmentBrokerListBinding;
import com.garriro.tbleader.model.bean.BrokerBean;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.tbleader.model.bean.ErrorMessageBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.BrokerResult;
import com.garriro.tbleader.network.response.ChannelResult;
import com.garriro.tbleader.view.dialog.ChannelSelectorDialogFragment;
import com.garriro.tbleader.view.fragment.BaseBackFragment;
import com.garriro.common.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

public class BrokerListFragment extends BaseBackFragment implements SideBar.OnTouchingLetterChangedListener {
    private List<BrokerBean> brokerBeans;
    private BrokerAdapter brokerAdapter;
    private BrokerBean mSelectedBean;
    private ChannelBean mSelectedChannelBean;
    /**
     * Both subscriptions are created in initView and released together in onDestroyView.
     */
    private Subscription mBrokerListSubscription, mChannelSubscription;
    private FragmentBrokerListBinding binding;
    /**
     * Caller's tag from newInstance; on return, the boolean under "INTENT_KEYflag" is false only
     * when this equals "accountSelected".
     */
    private String flag;
    private List<String> title;
    /**
     * Together with index, this holds a pending side-bar jump: onTouchingLetterChanged sets both
     * when the target lies below the visible range, and the scroll listener finishes the
     * alignment.
     */
    private boolean move;
    private int index;
    private GridLayoutManager layoutManager;

    public static BrokerListFragment newInstance(String flag) {
        Bundle args = new Bundle();
        BrokerListFragment fragment = new BrokerListFragment();
        args.putString("INTENT_KEYflag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flag = getArguments().getString("INTENT_KEYflag");
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBrokerListBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("期货公司");
        hideNoticeView();
        hideSearchView();
        title = new ArrayList<>();
        brokerBeans = new ArrayList<>();

        binding.sideBar.setOnTouchingLetterChangedListener(this);

        brokerAdapter = new BrokerAdapter(brokerBeans, new BrokerAdapter.IBrokerItemClickedListener() {
            @Override
            public void onItemClicked(BrokerBean bean) {
                // Remembers the tapped broker and requests its channels using the saved session
                // and the broker's comdid; the answer arrives later in handlerChannelResult.
                mSelectedBean = bean;
                //当前可用的期货公司渠道
                HashMap<String, Object> brokerMap = new HashMap<>();
                brokerMap.put("authorization", SharedPreferenceHelper.getString("userSession"));
                brokerMap.put("comdid", "" + mSelectedBean.getBroker_comdid());
                MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_BROKER_CHANNEL_INFO, brokerMap);
            }
        });
        layoutManager = new GridLayoutManager(_mActivity, 3);
        binding.rvBroker.setLayoutManager(layoutManager);
        binding.rvBroker.setAdapter(brokerAdapter);
        mBrokerListSubscription = RxBus.getInstance().toObservable(BrokerResult.class).subscribe(brokerResult -> handlerBrokerResult(brokerResult));
        mChannelSubscription = RxBus.getInstance().toObservable(ChannelResult.class).subscribe(channelResult -> handlerChannelResult(channelResult));
        binding.rvBroker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The flag is cleared as soon as the target becomes an attached child, so the
                // correcting scroll happens only once; for example, index 20 with first visible
                // item 15 uses child 5, and the list scrolls by that child's top offset.
                if (move) {
                    //目标项相对于第一个可见项的位置，滚动使其置顶
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        move = false;
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });

        // The cached list already contains the header items, so it is shown as is without
        // re-sorting; with no cache and no saved session, nothing is requested.
        if (CTPBrokerManager.getInstance().getBrokerBeans() != null) {
            hideProgressBar();
            brokerBeans.addAll(CTPBrokerManager.getInstance().getBrokerBeans());
            brokerAdapter.setBrokerData(brokerBeans);
            binding.sideBar.setVisibility(View.VISIBLE);
        } else {
            String sessionId = SharedPreferenceHelper.getString("userSession");
            if (!TextUtils.isEmpty(sessionId)) {
                //请求所有期货公司
                MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_BROKER_ALL, sessionId);
            }
        }
    }

    private void handlerBrokerResult(BrokerResult brokerResult) {
        hideProgressBar();
        // Rebuilds the list from scratch: it clears beans and letter titles, tags each broker with
        // the pinyin of its name's first character, sorts by that tag, then inserts the headers.
        if (brokerResult.getError() == null) {
            if (brokerResult.getResult() != null) {
                brokerBeans.clear();
                title.clear();
                brokerBeans.addAll(brokerResult.getResult().getBrokers());
                for (BrokerBean brokerBean : brokerBeans) {
                    // Only the first character is converted, so brokers whose first characters
                    // share a pinyin compare equal and keep their server order, because
                    // Collections.sort is stable.
                    brokerBean.setPinYin(Pinyin.toPinyin(brokerBean.getBroker_name().charAt(0)));
                }
                //排序 BrokerBean 按照拼音
                Collections.sort(brokerBeans, new Comparator<BrokerBean>() {
                    @Override
                    public int compare(BrokerBean o1, BrokerBean o2) {
                        return o1.getPinYin().compareTo(o2.getPinYin());
                    }
                });
                List<BrokerBean> tagBeans = new ArrayList<>();  //包括BrokerBean 和 字母BrokerBean

                //每个新的首字母前插入一个字母分组项
                for (BrokerBean brokerBean : brokerBeans) {
                    // title records the letters that already have a header, and since the list is
                    // sorted, each header lands just before its letter's first broker; for
                    // example, GUO, ZHE, ZHONG become [G, GUO, Z, ZHE, ZHONG].
                    if (title.contains(brokerBean.getPinYin().substring(0, 1))) {
                        tagBeans.add(brokerBean);
                    } else {
                        BrokerBean tagBean = new BrokerBean();
                        tagBean.setPinYin(brokerBean.getPinYin().substring(0, 1));
                        title.add(brokerBean.getPinYin().substring(0, 1));
                        tagBeans.add(tagBean);
                        tagBeans.add(brokerBean);
                    }
                }
                brokerBeans.clear();
                brokerBeans.addAll(tagBeans);   //将带字母的beanList 给brokerBeans
                binding.sideBar.setVisibility(View.VISIBLE);
                //缓存期货公司列表
                CTPBrokerManager.getInstance().setBrokerBeans(tagBeans);
                brokerAdapter.setBrokerData(tagBeans);
            }
        } else {
            binding.sideBar.setVisibility(View.GONE);
            // Code 1008 is reported as an expired session on the bus instead of as a toast. Other
            // errors are toasted only when the message is non-empty.
            if (brokerResult.getError().getCode() == 1008) {
                ErrorMessageBean errorMessageBean = new ErrorMessageBean(1008, "session已经过期,请重新登录");
                RxBus.getInstance().post(errorMessageBean);
            } else if (!TextUtils.isEmpty(brokerResult.getError().getMessage())) {
                TBToast.show(brokerResult.getError().getMessage());
            }
        }
    }

    private void handlerChannelResult(ChannelResult channelResult) {
        // A ChannelResult without a result object is ignored.
        if (channelResult.getResult() != null) {
            // In both branches that pick a channel, it is stored before onBackPressed runs, so
            // that onBackPressedSupport can deliver it; an empty channel list only shows a toast.
            if (channelResult.getResult().getChannels().size() > 1) {   //多个渠道时弹出选择对话框
                ChannelSelectorDialogFragment channelSelectorDialogFragment = ChannelSelectorDialogFragment.newInstance(channelResult.getResult().getChannels());
                //设置回调
                channelSelectorDialogFragment.setShareCallBack(new ChannelSelectorDialogFragment.IItemSelectedCallBack() {
                    @Override
                    public void onItemSelector(ChannelBean channelBean) {
                        mSelectedChannelBean = channelBean;
                        channelSelectorDialogFragment.dismiss();
                        _mActivity.onBackPressed();
                    }
                });
                channelSelectorDialogFragment.show(_mActivity.getSupportFragmentManager(), "ChannelSelectorDialogFragment");
            } else if (channelResult.getResult().getChannels().size() == 1) {
                mSelectedChannelBean = channelResult.getResult().getChannels().get(0);
                _mActivity.onBackPressed();
            } else {
                TBToast.show("获取不到渠道信息");
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // With no channel chosen, the fragment is popped without setting any result.
        if (mSelectedChannelBean != null) {
            //如果不为空，就将所选渠道返回
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", mSelectedChannelBean);
            bundle.putBoolean("INTENT_KEYflag", !flag.equals("accountSelected"));
            setFragmentResult(123, bundle);

        }
        pop();
        return true;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Finds the first item whose pinyin starts with the touched letter, which after header
        // insertion is that letter's header; letters with no match do nothing.
        int index = -1;
        for (int i = 0; i < brokerBeans.size(); i++) {
            String title = brokerBeans.get(i).getPinYin().substring(0, 1);
            if (title.equals(s)) {
                index = i;
                break;
            }
        }
        if (index == -1) return;
        this.index = index;
        int fromIndex = layoutManager.findFirstVisibleItemPosition();
        int lastIndex = layoutManager.findLastVisibleItemPosition();
        // At or above the first visible item, the list scrolls straight to the target. When the
        // target is on screen, its child is aligned by its top offset; for example, first visible
        // 10 and index 14 use child 4. Below the screen, the list scrolls it into view and sets
        // move, so the listener aligns it afterwards.
        if (index <= fromIndex) {
            binding.rvBroker.smoothScrollToPosition(index);
        } else if (index <= lastIndex) {
            int top = binding.rvBroker.getChildAt(index - fromIndex).getTop();
            binding.rvBroker.smoothScrollBy(0, top);
        } else {
            binding.rvBroker.smoothScrollToPosition(index);
            move = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Both handlers use binding, so they are unsubscribed here, after binding is cleared.
        RxBus.getInstance().UnSubscribe(mBrokerListSubscription, mChannelSubscription);
    }

    @Override
    protected void toSearchView() {

    }
}

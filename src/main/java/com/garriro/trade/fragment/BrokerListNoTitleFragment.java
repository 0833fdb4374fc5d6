/*
 * Shows the futures brokers in a three-column grid with no title bar, grouped by uppercase first
 * pinyin letter with a header placeholder before each group and a side letter bar for jumping. It
 * reuses the grouped list cached in TradeAccountManager when there is one. Otherwise it requests
 * brokers for a stored session and builds the list from the BrokerResult posted on RxBus. Tapping
 * a broker asks for its channels with the session attached. The chosen channel goes to the host
 * activity, which is cast to one of two activity types by the creation argument.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.model.bean.BrokerBean;
import com.garriro.common.model.bean.ErrorMessageBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.SideBar;
import com.garriro.result.BrokerResult;
import com.garriro.result.ChannelResult;
import com.garriro.trade.activity.BrokerListActivity;
import com.garriro.trade.activity.CTPAccountAddActivity;
import com.garriro.trade.adapter.BrokerAdapter;
import com.garriro.trade.databinding.FragmentBrokerListNoTitleBinding;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.service.TBTradeHttpManager;
import com.garriro.trade.view.ChannelSelectorDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

import rx.Subscription;

public class BrokerListNoTitleFragment extends BaseContentFragment implements SideBar.OnTouchingLetterChangedListener {

    /**
     * Created on the first reply with several channels and reused afterwards.
     */
    private ChannelSelectorDialogFragment dialogFragment;

    /**
     * Adapter position of the row to bring to the top, read by the scroll listener while move is
     * set.
     */
    private int index;
    private GridLayoutManager layoutManager;
    /**
     * Set when the target row lies below the screen; the scroll listener clears it after its
     * second scroll.
     */
    private boolean move;
    private BrokerAdapter brokerAdapter;

    /**
     * Grouped list, headers included, in adapter order, which the letter index searches by
     * position.
     */
    private List<BrokerBean> brokerBeans;
    private Subscription mBrokerListSubscription, mChannelSubscription;
    private BrokerBean mSelectedBean;
    private ChannelBean mSelectedChannelBean;
    /**
     * Letters that already have a header row; it stays empty when the list comes from the cache.
     */
    private List<String> title;
    /**
     * onCreate overwrites this default. getBoolean gives false for a missing key, so only
     * arguments from newInstance keep the intended value.
     */
    private boolean isFromBrokerActivity=true;

    private FragmentBrokerListNoTitleBinding binding;

    /**
     * The flag picks which activity class handlerChannelResult casts the host to.
     */
    public static BrokerListNoTitleFragment newInstance(boolean fromBrokerActivity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("keyBoolean", fromBrokerActivity);
        BrokerListNoTitleFragment fragment = new BrokerListNoTitleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromBrokerActivity = getArguments().getBoolean("keyBoolean");
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so a non-null container is expected.
        binding = FragmentBrokerListNoTitleBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        title = new ArrayList();
        brokerBeans=new ArrayList<>();
        binding.sideBar.setOnTouchingLetterChangedListener(this);
        // Sends the session as authorization next to comdid; the channels come back through the
        // ChannelResult subscription.
        brokerAdapter = new BrokerAdapter(brokerBeans, new BrokerAdapter.IBrokerItemClickedListener() {
            @Override
            public void onItemClicked(BrokerBean bean) {
                mSelectedBean = bean;
                HashMap<String, String> parameter = new HashMap<>();
                parameter.put("authorization", SharedPreferenceHelper.getString("userSession"));
                parameter.put("comdid", mSelectedBean.getBroker_comdid() + "");
                TBTradeHttpManager.getInstance().getChannelInfo(parameter);
            }
        });

        // Three columns per row. Child views still follow adapter positions one by one, so a
        // position minus the first visible position still indexes getChildAt.
        layoutManager = new GridLayoutManager(_mActivity, 3);
        binding.rvBroker.setLayoutManager(layoutManager);
        binding.rvBroker.setAdapter(brokerAdapter);

        // Every BrokerResult posted on the bus while this view exists is handled here, whichever
        // screen asked for it, and it replaces the shared cache.
        mBrokerListSubscription = RxBus.getInstance().toObservable(BrokerResult.class).subscribe(brokerResult -> {
            handlerBrokerResult(brokerResult);
        });
        mChannelSubscription = RxBus.getInstance().toObservable(ChannelResult.class).subscribe(channelResult -> {
            handlerChannelResult(channelResult);
        });

        // Second step of a jump to a row below the screen: once it is laid out, scrolling by its
        // top pins it to the top.
        binding.rvBroker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 在这里进行第二次滚动（最后的 100 米）
                if (move) {
                    //获取要置顶的项在当前屏幕的位置，index是记录的要置顶项在RecyclerView中的位置
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        move = false;
                        //获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = recyclerView.getChildAt(n).getTop();
                        //最后的移动
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });
        //有缓存时直接使用，否则在已登录时请求
        if (TradeAccountManager.getInstance().getBrokerBeans() != null) {
            // The cache already holds headers, so it goes to the adapter as is, with no regrouping
            // or request.
            brokerBeans.addAll(TradeAccountManager.getInstance().getBrokerBeans());
            brokerAdapter.setBrokerData(brokerBeans);
        }else if(!TextUtils.isEmpty(SharedPreferenceHelper.getString("userSession"))){
            // Without a cache, brokers are requested only when a session is stored, and the reply
            // arrives later on the bus; with neither, the grid stays empty.
            TBTradeHttpManager.getInstance().getAllBroker("t",false);
        }

    }

    /**
     *
     * @param brokerResult 处理期货公司请求结果
     */
    private void handlerBrokerResult(BrokerResult brokerResult) {
        // Only an error-free reply with a body rebuilds the list; code 1008 becomes a
        // session-expired event on the bus, and other errors show their message if it is not
        // empty.
        if(brokerResult.getError()==null){
            if(brokerResult.getResult()!=null){
                brokerBeans.clear();
                title.clear();
                // addAll throws if the body has no broker list.
                brokerBeans.addAll(brokerResult.getResult().getBrokers());
                // Each broker gets the uppercase first letter of its name's pinyin, or of the
                // character itself when it has no reading.
                for (BrokerBean brokerBean : brokerBeans) {
                    StringBuilder pinyin = new StringBuilder();
                    char[] chars = brokerBean.getBroker_name().toCharArray();
                    String[] pinyinArray;
                    for (char aChar : chars) {
                        pinyinArray = PinyinHelper.toHanyuPinyinStringArray(aChar);
                        if (pinyinArray != null) {
                            pinyin.append(pinyinArray[0]);
                        } else {
                            pinyin.append(aChar);
                        }
                    }
                    // A name starting with "a" gets "A"; an empty name gets "" and sorts ahead of
                    // every letter.
                    if(pinyin.length()>0){
                        brokerBean.setPinYin((pinyin.substring(0, 1)).toUpperCase());
                    }else{
                        brokerBean.setPinYin("");
                    }
                }
                // Collections.sort is stable, so brokers that share a letter keep their reply
                // order.
                Collections.sort(brokerBeans, new Comparator<BrokerBean>() {
                    @Override
                    public int compare(BrokerBean o1, BrokerBean o2) {

                        return o1.getPinYin().compareTo(o2.getPinYin());
                    }
                });
                // Example: letters A, A, B give header A, broker, broker, header B, broker; each
                // header is a bare BrokerBean holding only the letter.
                List<BrokerBean> testBrokerBeans = new ArrayList<>();
                for (BrokerBean brokerBean : brokerBeans) {
                    //通过title来判断是否添加分类色块
                    if (title.contains(brokerBean.getPinYin())) {
                        testBrokerBeans.add(brokerBean);
                    } else {
                        //这里需要添加一个假数据作为title
                        BrokerBean tempBean = new BrokerBean();
                        tempBean.setPinYin(brokerBean.getPinYin());
                        title.add(brokerBean.getPinYin());
                        testBrokerBeans.add(tempBean);
                        testBrokerBeans.add(brokerBean);
                    }
                }
                // brokerBeans is refilled with the headed list so the indexes found by
                // onTouchingLetterChanged match the adapter.
                brokerBeans.clear();
                brokerBeans.addAll(testBrokerBeans);
                TradeAccountManager.getInstance().setBrokerBeans(testBrokerBeans);
                brokerAdapter.setBrokerData(testBrokerBeans);
            }
        }else if(brokerResult.getError().getCode()==1008){
            ErrorMessageBean errorMessageBean=new ErrorMessageBean(1008,"session已经过期,请重新登录");
            RxBus.getInstance().post(errorMessageBean);
        }else if(!TextUtils.isEmpty(brokerResult.getError().getMessage())){
            TBToast.show(brokerResult.getError().getMessage());
        }
    }

    /**
     *
     * @param result 处理通道请求结果
     */
    private void handlerChannelResult(ChannelResult result) {

        // Unlike a back press, the channel is handed straight to the host activity; with no
        // channels only a toast appears and the screen stays.
        if (result.getResult() != null) {
            //判断多通道还是单通道
            if (result.getResult().getChannels().size() > 1) {
                // Later replies only replace the dialog's data, and isAdded keeps a showing dialog
                // from being shown again.
                if (dialogFragment == null) {
                    dialogFragment = ChannelSelectorDialogFragment.newInstance();
                    dialogFragment.setShareCallBack(new ChannelSelectorDialogFragment.IItemSelectedCallBack() {
                        @Override
                        public void onItemSelector(ChannelBean bean) {
                            mSelectedChannelBean = bean;
                            dialogFragment.dismiss();
                            // The cast follows the creation argument, so the flag must match the
                            // activity that actually hosts this fragment or a ClassCastException
                            // follows.
                            if(isFromBrokerActivity){
                                ((BrokerListActivity)getActivity()).setResult(mSelectedChannelBean);
                            }else{
                                ((CTPAccountAddActivity)getActivity()).setResult(mSelectedChannelBean);
                            }

                        }
                    });
                }
                dialogFragment.setChannelData(result.getResult().getChannels());
                if (!dialogFragment.isAdded()) {
                    dialogFragment.show(_mActivity.getSupportFragmentManager(), "ChannelSelectorDialogFragment");
                }
            } else if (result.getResult().getChannels().size() == 1) {
                ChannelBean channelBean = result.getResult().getChannels().get(0);
                mSelectedChannelBean = channelBean;
                if(isFromBrokerActivity){
                    ((BrokerListActivity)getActivity()).setResult(mSelectedChannelBean);
                }else{
                    ((CTPAccountAddActivity)getActivity()).setResult(mSelectedChannelBean);
                }
            } else {
                TBToast.show("获取不到渠道信息");
            }
        }
    }

    /**
     * Only the channel is put in result 123 here, under "object"; the base class then handles the
     * back press.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (mSelectedChannelBean != null) {
            Bundle bundle=new Bundle();
            bundle.putParcelable("object", mSelectedChannelBean);
            setFragmentResult(123,bundle);
        }
        return super.onBackPressedSupport();
    }

    //右侧字母总索引点击事件
    @Override
    public void onTouchingLetterChanged(String letter) {
        //该字母首次出现的位置
        int position = -1;
        // Headers come first in each group, so the match is normally the header row; an unknown
        // letter leaves -1 and nothing moves.
        for (int i = 0; i < brokerBeans.size(); i++) {
            if (brokerBeans.get(i).getPinYin().startsWith(letter)) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return;
        }
        index = position;
        //先从 RecyclerView 的 LayoutManager 中获取第一项和最后一项的 Position
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        // Rows above scroll in one call, rows on screen move by their offset, and rows below take
        // two steps.
        int lastItem = layoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (position <= firstItem) {
            //第一步：RecyclerView 滚动到指定位置
            binding.rvBroker.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //当要置顶的项在当前显示的项中，则直接使用smoothScrollBy来滚动
            int top = binding.rvBroker.getChildAt(position - firstItem).getTop();
            // Example: first visible 9, last 20 and target 15 take child 6 and scroll by its top.
            binding.rvBroker.smoothScrollBy(0, top);
        } else {
            // Brings the row into view at the bottom only; move hands the final pin to the scroll
            // listener.
            binding.rvBroker.smoothScrollToPosition(position);
            move = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are released so bus events stop reaching handlers after the binding is
        // cleared.
        super.onDestroyView();
        binding = null;
        RxBus.getInstance().UnSubscribe(mBrokerListSubscription, mChannelSubscription);
    }

}

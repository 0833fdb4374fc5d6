/*
 * Shows the futures brokers for the current session as a single-column list, grouped by the
 * uppercase first pinyin letter of each name, with a side letter bar that jumps to a group. Broker
 * results come both from the view model's LiveData and from RxBus, and both run one handler. That
 * handler sorts the brokers, puts a header placeholder before each letter group and caches the
 * grouped list in TradeAccountManager. Tapping a broker requests its channels, and every channel
 * reply ends in a back press. That back press returns any chosen channel and broker to the
 * previous fragment as result 123.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.model.bean.BrokerBean;
import com.garriro.common.model.bean.ErrorMessageBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.SideBar;
import com.garriro.result.BrokerResult;
import com.garriro.result.ChannelResult;
import com.garriro.trade.adapter.BrokerAdapter;
import com.garriro.trade.databinding.FragmentBrokerListBinding;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.service.TBTradeHttpManager;
import com.garriro.trade.view.ChannelSelectorDialogFragment;
import com.garriro.trade.viewmodel.BrokerViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.sourceforge.pinyin4j.PinyinHelper;

import rx.Subscription;

public class BrokerListFragment extends BaseBackFragment implements SideBar.OnTouchingLetterChangedListener {

    private static final String TAG = "BrokerListFragment >>";
    /**
     * Built on the first reply with several channels and then reused, so its callback and the
     * fragment manager tag stay the same across replies.
     */
    private ChannelSelectorDialogFragment dialogFragment;

    /**
     * Adapter position of the row the side bar asked to bring to the top; the scroll listener
     * reads it while move is set.
     */
    private int index;
    private GridLayoutManager layoutManager;
    /**
     * Set only when the target row lies below the visible range; the scroll listener clears it
     * after its second scroll.
     */
    private boolean move;
    private BrokerAdapter brokerAdapter;

    private BrokerViewModel brokerViewModel;
    private Subscription mBrokerListSubscription, mChannelSubscription;
    /**
     * Broker tapped last; it goes back with the channel under "twoObject" when a channel was
     * chosen.
     */
    private BrokerBean mSelectedBean;
    /**
     * Stays null until a channel reply picks one, and it decides whether onBackPressedSupport sets
     * a result at all.
     */
    private ChannelBean mSelectedChannelBean;
    /**
     * Letters that already have a header row; cleared and rebuilt on each successful broker
     * result.
     */
    private List<String> title;
    /**
     * Caller's mode string; the result carries true unless it equals "accountSelected".
     */
    private String flag;
    /**
     * Picks "t" when true and "s" when false as the account type sent with the broker request.
     */
    private boolean isReal;
    /**
     * Grouped list with header placeholders, the same order the adapter shows, so letter lookups
     * give adapter positions.
     */
    private List<BrokerBean> brokerBeans;

    private FragmentBrokerListBinding binding;

    /**
     * The keys written here are the ones onCreate reads back.
     */
    public static BrokerListFragment newInstance(String flag,boolean isReal) {
        Bundle bundle = new Bundle();
        BrokerListFragment fragment = new BrokerListFragment();
        bundle.putString("INTENT_KEYflag", flag);
        bundle.putBoolean("keyBoolean", isReal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flag = getArguments().getString("INTENT_KEYflag");
        isReal = getArguments().getBoolean("keyBoolean");
        brokerViewModel=new BrokerViewModel(_mActivity.getApplication());
        subScribe(brokerViewModel);
    }
    /**
        订阅
     */
    private void subScribe(BrokerViewModel brokerViewModel) {
        // With the fragment as lifecycle owner, results arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        brokerViewModel.getLiveObservableData().observe(this, new Observer<BrokerResult>() {
            @Override
            public void onChanged(BrokerResult brokerResult) {
                BrokerListFragment.this.handlerBrokerResult(brokerResult);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so this fragment expects a non-null container.
        binding = FragmentBrokerListBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        ARouter.getInstance().inject(this);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("期货公司");
        hideSearchView();
        title = new ArrayList();
        brokerBeans=new ArrayList<>();
        binding.sideBar.setOnTouchingLetterChangedListener(this);
        // Clicking a row stores the broker and asks for its channels by comdid; the reply does not
        // return here but comes through the ChannelResult bus subscription.
        brokerAdapter = new BrokerAdapter(brokerBeans, new BrokerAdapter.IBrokerItemClickedListener() {
            @Override
            public void onItemClicked(BrokerBean bean) {
                mSelectedBean = bean;
                HashMap<String, String> parameter = new HashMap<>();
                parameter.put("comdid", mSelectedBean.getBroker_comdid() + "");
                TBTradeHttpManager.getInstance().getChannelInfo(parameter);
            }
        });

        // One span makes this a plain single column, so a position minus the first visible
        // position is also the child index used by the jump code.
        layoutManager = new GridLayoutManager(_mActivity, 1);
        binding.rvBroker.setLayoutManager(layoutManager);
        binding.rvBroker.setAdapter(brokerAdapter);

        // Both subscriptions are kept so onDestroyView can release them; BrokerResult can reach
        // the handler from here and from the LiveData observer.
        mBrokerListSubscription = RxBus.getInstance().toObservable(BrokerResult.class).subscribe(brokerResult -> {
            handlerBrokerResult(brokerResult);
        });
        mChannelSubscription = RxBus.getInstance().toObservable(ChannelResult.class).subscribe(channelResult -> {
            handlerChannelResult(channelResult);
        });

        // Finishes a jump that started below the screen. Example: index 40 and first visible 35
        // give n 5, and once child 5 exists, scrolling by its top pins it to the top.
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
        // Sends the stored session and the account type to the view model; the reply reaches
        // handlerBrokerResult through the LiveData observer.
        String userSession=SharedPreferenceHelper.getString("userSession");
        brokerViewModel.getBrokers(userSession,isReal?"t":"s");
    }

    /**
        处理期货公司请求结果
     */
    private void handlerBrokerResult(BrokerResult brokerResult) {
        // Broker replies also travel on the shared bus, so a reply that arrives while this
        // fragment is not visible is dropped and leaves the list alone.
        if (!getSupportDelegate().isSupportVisible()) {
            return;
        }
        hideProgressBar();
        // The view model posts null for a failed request or a non-2xx answer.
        if (brokerResult == null) {
            TBToast.show("获取期货公司失败，请稍后重试");
            return;
        }
        // Only a reply without an error and with a body rebuilds the list; error bodies fall to
        // the branches below.
        if(brokerResult.getError()==null){
            if(brokerResult.getResult()!=null){
                brokerBeans.clear();
                title.clear();
                // Throws if the body carries no broker list.
                brokerBeans.addAll(Objects.requireNonNull(brokerResult.getResult().getBrokers()));
                for (BrokerBean brokerBean : brokerBeans) {
                        // Builds the name's pinyin from each character's first reading, or the
                        // character itself when it has none, such as a latin letter or a digit.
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
                        // Only the first letter is kept and uppercased. A name whose first
                        // character reads "zhong1" groups under "Z", one starting with "a" under
                        // "A", and an empty name gets "" and sorts first.
                        if(pinyin.length()>0){
                            brokerBean.setPinYin((pinyin.substring(0, 1)).toUpperCase());
                        }else{
                            brokerBean.setPinYin("");
                        }
                    }
                // Sorts by that single letter; List.sort is stable, so brokers that share a letter
                // keep their reply order.
                brokerBeans.sort(new Comparator<BrokerBean>() {
                    @Override
                    public int compare(BrokerBean o1, BrokerBean o2) {
                        return Objects.requireNonNull(o1.getPinYin()).compareTo(Objects.requireNonNull(o2.getPinYin()));
                    }
                });
                // Example: sorted letters A, A, B give header A, broker, broker, header B, broker,
                // and title ends as [A, B]. Each header is a bare BrokerBean carrying only the
                // letter.
                List<BrokerBean> testBrokerBeans = new ArrayList<>();
                for (BrokerBean brokerBean : brokerBeans) {
                    //通过title来判断是否添加分类色块
                        if (title.contains(Objects.requireNonNull(brokerBean.getPinYin()))) {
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
                    // brokerBeans must hold the headed list too, because onTouchingLetterChanged
                    // turns indexes in it into adapter positions.
                    brokerBeans.clear();
                    brokerBeans.addAll(testBrokerBeans);
                    // BrokerListNoTitleFragment reads this cache and shows it without regrouping.
                    TradeAccountManager.getInstance().setBrokerBeans(testBrokerBeans);
                    brokerAdapter.setBrokerData(testBrokerBeans);
            }
        }else if(brokerResult.getError().getCode()==1008){
            // 1008 is forwarded on the bus as a session-expired event instead of a toast. Other
            // errors with an empty message are ignored.
            ErrorMessageBean errorMessageBean=new ErrorMessageBean(1008,"session已经过期,请重新登录");
            RxBus.getInstance().post(errorMessageBean);
        }else if(!TextUtils.isEmpty(brokerResult.getError().getMessage())){
            TBToast.show(brokerResult.getError().getMessage());
        }
    }

    /**
        处理通道请求结果
     */
    private void handlerChannelResult(ChannelResult result) {
        // Channel replies arrive on the shared bus as well, so only the visible fragment reacts to
        // them.
        if (!getSupportDelegate().isSupportVisible()) {
           return;
        }
        if (result.getResult() != null) {
            //判断多通道还是单通道
            Logger.i(TAG,"main TradeOrder>>"+(new Gson().toJson(result.getResult())));
            // Several channels need a choice, exactly one is taken directly, and none gives a
            // toast. Each branch ends in a back press so onBackPressedSupport can deliver the
            // choice.
            if (Objects.requireNonNull(result.getResult().getChannels()).size() > 1) {
                // Later replies only swap the dialog's data; the isAdded check keeps it from being
                // shown twice while already up.
                if (dialogFragment == null) {
                    dialogFragment = ChannelSelectorDialogFragment.newInstance();
                    dialogFragment.setShareCallBack(new ChannelSelectorDialogFragment.IItemSelectedCallBack() {
                        @Override
                        public void onItemSelector(ChannelBean bean) {
                            mSelectedChannelBean = bean;
                            dialogFragment.dismiss();
                            // The back press after dismissal lets onBackPressedSupport pass the
                            // chosen channel on.
                            _mActivity.onBackPressed();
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
                _mActivity.onBackPressed();
            } else {
                TBToast.show("获取不到渠道信息");
                // No channel is chosen here, so the back press only pops.
                _mActivity.onBackPressed();
            }
        }
    }


    @Override
    protected void toSearchView() {

    }

    /**
     * When a channel was chosen, result 123 holds it under "object", the broker under "twoObject"
     * and the mode boolean under "INTENT_KEYflag". The method always returns true after pop, so
     * the back press stops here.
     */
    @Override
    public boolean onBackPressedSupport() {
        if(mSelectedChannelBean!=null){
            Bundle bundle=new Bundle();
            bundle.putParcelable("object",mSelectedChannelBean);
            bundle.putParcelable("twoObject", mSelectedBean);
            bundle.putBoolean("INTENT_KEYflag", !flag.equals("accountSelected"));
            setFragmentResult(123,bundle);
        }
        pop();
        return true;
    }

    //右侧字母总索引点击事件
    @Override
    public void onTouchingLetterChanged(String letter) {
        //该字母首次出现的位置
        int position = -1;
        // Headers sit before their group, so the first match is the group's header row; a letter
        // with no broker leaves position at -1 and nothing scrolls.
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
        // A row above is scrolled to in one call, a row already on screen only needs its offset,
        // and a row below needs two steps.
        int lastItem = layoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (position <= firstItem) {
            //第一步：RecyclerView 滚动到指定位置
            binding.rvBroker.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //当要置顶的项在当前显示的项中，则直接使用smoothScrollBy来滚动
            int top = binding.rvBroker.getChildAt(position - firstItem).getTop();
            // Example: first visible 10, last 20 and target 15 take child 5, and scrolling by its
            // top moves it to the top.
            binding.rvBroker.smoothScrollBy(0, top);
        } else {
            // This call only brings a lower row into view at the bottom, so move leaves the
            // pinning to the scroll listener.
            binding.rvBroker.smoothScrollToPosition(position);
            move = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Bus subscriptions are released here so the handlers stop running once the binding they
        // use is gone.
        super.onDestroyView();
        binding = null;
        RxBus.getInstance().UnSubscribe(mBrokerListSubscription, mChannelSubscription);
    }

}

/*
 * Shows one contract's k-line screen and lets the user step through a list of contracts with
 * vertical swipes, keeping a title switcher and a child pager fragment on the same contract. The
 * arguments carry the contract list, an optional starting hash code, a flag that hides the add
 * button, and a chart type. initView resolves the current hash code, sets the titles, loads the
 * child fragment and wires the toolbar buttons. The host activity forwards touches to
 * onTouchEvent, where a long vertical move changes mCurrentPosition and mCurrentHashCode,
 * refreshes the titles, animates the switcher and posts REFRESH_DATA so mHandler pushes the new
 * contract to the listener and the child. Two RxBus subscriptions update the bind icon and feed
 * the pattern selector, and onDestroy releases both along with the touch registration.
 */
package com.garriro.tbleader.view.fragment.market;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseActivity;
import com.garriro.tbleader.base.BaseBackKLineFragment;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentSwitcherMarketBinding;
import com.garriro.tbleader.event.EventHashCodeChanged;
import com.garriro.tbleader.event.ToBindingPcEvent;
import com.garriro.tbleader.model.KLineManager;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.common.manager.ThreadPoolManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.MarketCodeBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.CheckTokenResult;
import com.garriro.tbleader.network.response.PatternResult;
import com.garriro.tbleader.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbleader.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbleader.view.dialog.PatternSelectorDialogFragment;
import com.garriro.tbleader.view.fragment.TbKLineFragment;
import com.garriro.tbleader.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbleader.view.fragment.trade.PatternTradeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class MarketSwitcherFragment extends BaseBackKLineFragment implements BaseActivity.ActivityTouchListener {

    /**
     * Market bean for mCurrentHashCode, refreshed by setTitleView; null when that hash code is not
     * in marketCodeBeans.
     */
    private MarketCodeBean codeBean;

    /**
     * Key of the current contract in marketCodeBeans; setTitleView parses it with Long.parseLong,
     * so it must be numeric.
     */
    private String mCurrentHashCode;

    /**
     * Index of the current contract; swipes keep it within 0 to size-1, and it stays 0 unless
     * initRightAndLeftView finds a match.
     */
    private int mCurrentPosition;

    private ArrayList<MarketCodeBean> marketCodeBeans;

    private AddOptionalDialogFragment dialogFragment;

    private PatternSelectorDialogFragment patternDialogFragment;

    private boolean isFromOptional;

    /**
     * When true, ACTION_MOVE events are ignored so no switch happens; set through setTouchType.
     */
    private boolean isRvDown;

    private Subscription mPatternResultSubscription;

    private Subscription mCheckAccessSubscription;

    /**
     * Tracks support visibility; onTouchEvent ignores touches and the pattern dialog is not shown
     * while false.
     */
    private boolean isVisible;

    private MarketSwitcherChildViewPageFragment viewPageFragment;

    private String kLineType;

    /**
     * Coordinates of the last single-pointer ACTION_DOWN, used as the baseline for swipe
     * distances.
     */
    private float mInitialDownYValue = 0;

    private float mInitialDownXValue = 0;

    /**
     * Allows at most one switch per gesture: cleared after a move past the threshold or on a
     * second pointer, set again on ACTION_UP.
     */
    private boolean canUpdate = true;

    /**
     * Contract looked up for the current hash code; handed to the add-optional dialog and to
     * PatternTradeFragment.
     */
    private ContractBean currentCodeBean;

    public static final int REFRESH_DATA = 998;

    private FragmentSwitcherMarketBinding binding;

    /**
     * The hash code is stored only when non-empty, so initView falls back to the first bean in the
     * list.
     */
    public static MarketSwitcherFragment newInstance(ArrayList<MarketCodeBean> beans, String hashCode, boolean isFromOptional, String kLineType) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("object_list", beans);
        bundle.putBoolean("INTENT_KEYflag", isFromOptional);
        if (!TextUtils.isEmpty(hashCode)) {
            bundle.putString("content", hashCode);
        }
        bundle.putString("index", kLineType);
        MarketSwitcherFragment fragment = new MarketSwitcherFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be built through
        // newInstance.
        marketCodeBeans = getArguments().getParcelableArrayList("object_list");
        isFromOptional = getArguments().getBoolean("INTENT_KEYflag");
        kLineType = getArguments().getString("index");
        Logger.i(">>>-==", "market switcher on create");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSwitcherMarketBinding.inflate(LayoutInflater.from(inflater.getContext()), container, false);
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "KLineDayEvent");
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        Logger.i(">>>-==", "market switcher on create view");
        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
    }

    /**
     * Maps the type name through KLineManager and forwards it to the child; does nothing before
     * initView has created the child.
     */
    public void setKLineType(String type) {
        if (viewPageFragment != null) {
            viewPageFragment.selectKLineChartTimeType(KLineManager.getInstance().getTimeType(type));
        }
    }

    @Override
    protected void initView() {

        // Starts from the explicit hash code, otherwise the first bean; an empty list would throw
        // here.
        if (!TextUtils.isEmpty(getArguments().getString("content"))) {
            mCurrentHashCode = getArguments().getString("content");
        } else {
            mCurrentHashCode = marketCodeBeans.get(0).getHashCode();
        }
        // On a hash code that is not in the list or has no contract, this shows a data error toast
        // and presses back after 1500 ms.
        setTitleView(false, false);
        // Initial bind icon from the current binding state; handleCheckResult updates it later.
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            binding.toolbar.imgBind.setImageResource(R.drawable.icon_patter_run);
        } else {
            binding.toolbar.imgBind.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }
        initRightAndLeftView();
        viewPageFragment = MarketSwitcherChildViewPageFragment.newInstance(kLineType);
        loadRootFragment(R.id.fm_market_content1, viewPageFragment);
        binding.imgSwitchLand.setOnClickListener(view -> {
            viewPageFragment.dismissPopupWindow();
            UmengStatisticsManager.getInstance().sendEvent(_mActivity, "HorizontalScreenEvent");
        });

        binding.toolbar.rlSearch.setOnClickListener(x -> {
            viewPageFragment.dismissPopupWindow();
            start(OptionalSearchFragment.newInstance(null));
        });
        // INVISIBLE keeps the button's layout space while hiding it when opened from the optional
        // list.
        if (isFromOptional) {
            binding.toolbar.rlAdd.setVisibility(View.INVISIBLE);
        } else {
            binding.toolbar.rlAdd.setVisibility(View.VISIBLE);
        }
        // Passes the current contract, or an empty list when none was found, to the add dialog;
        // its cancel and submit callbacks do nothing, while newAddGroup opens the group dialog
        // with the chosen contracts.
        binding.toolbar.rlAdd.setOnClickListener(x -> {
            viewPageFragment.dismissPopupWindow();
            UmengStatisticsManager.getInstance().sendEvent(_mActivity, "AddCustomerEvent");
            List<ContractBean> selectedData = new ArrayList<>();
            if (currentCodeBean != null) {
                selectedData.add(currentCodeBean);
            }
            dialogFragment = AddOptionalDialogFragment.newListInstance(selectedData, false);
            dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void submit(List<ContractBean> selectData) {

                }

                @Override
                public void newAddGroup(List<ContractBean> selectData) {
                    AddOptionalGroupDialogFragment fragment = AddOptionalGroupDialogFragment.newListInstance(null, selectData);
                    fragment.show(_mActivity.getSupportFragmentManager(), "AddOptionalGroupDialogFragment");
                    fragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void submit(String name, String description, boolean isAdd) {

                        }
                    });
                }
            });
            dialogFragment.show(_mActivity.getSupportFragmentManager(), "AddOptionalDialogFragment");
        });

        binding.toolbar.rlBind.setOnClickListener(x -> {
            viewPageFragment.dismissPopupWindow();
            // When not bound, a toast is shown and a ToBindingPcEvent tagged with this screen's
            // source string is posted instead.
            if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                // Subscribes on every click, releasing the previous subscription first.
                // handlePatternListResult releases it after a result with no error message.
                if (mPatternResultSubscription != null) {
                    RxBus.getInstance().UnSubscribe(mPatternResultSubscription);
                }
                // Subscribing before getPatternList means a PatternResult posted in reply reaches
                // handlePatternListResult.
                mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class).subscribe(this::handlePatternListResult);
                TBQuantMutualManager.getTBQuantInstance().getPatternList();
            } else {
                TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                EventBus.getDefault().post(new ToBindingPcEvent("KLine>pattern"));
            }
        });
        // This subscription lasts until onDestroy, so it can fire after the view is gone;
        // handleCheckResult checks binding for that case.
        mCheckAccessSubscription = RxBus.getInstance().toObservable(CheckTokenResult.class).subscribe(checkResult -> {
            handleCheckResult(checkResult);
        });
    }

    /**
     * Only an error message exactly equal to "ok" shows the running icon; any other message shows
     * the bind icon.
     */
    private void handleCheckResult(CheckTokenResult result) {
        if (binding == null) {
            return;
        }
        if(result.getErrorMsg().equals("ok")){
            binding.toolbar.imgBind.setImageResource(R.drawable.icon_patter_run);
        }else{
            binding.toolbar.imgBind.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }
    }

    /**
     * A value of 0 blocks swipe switching; any other value allows it.
     */
    public void setTouchType(int i) {
        if (i == 0) {
            isRvDown = true;
        } else {
            isRvDown = false;
        }
    }

    /**
     * 定位当前合约在列表中的位置
     */
    private void initRightAndLeftView() {
        // A null or single-entry list leaves the position as is; with duplicate hash codes the
        // first match wins.
        if (marketCodeBeans != null && marketCodeBeans.size() > 1) {
            for (int i = 0; i < marketCodeBeans.size(); i++) {
                if (marketCodeBeans.get(i).getHashCode().equals(mCurrentHashCode)) {
                    mCurrentPosition = i;
                    break;
                }
            }
        }
    }

    /**
     * Requires both the market bean and the contract and a non-empty name; then sets title and
     * subtitle, with isNext choosing the direction, and posts EventHashCodeChanged.
     */
    private void setTitleView(boolean isNext, boolean isAnimation) {

        if (TextUtils.isEmpty(mCurrentHashCode)) {
            return;
        }
        codeBean = getMarketCode(mCurrentHashCode);
        currentCodeBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mCurrentHashCode));
        if (null != codeBean && currentCodeBean != null && !TextUtils.isEmpty(codeBean.getName())) {
            setTitle(codeBean.getName(), isNext);
            setSmallTitle(codeBean.getCode(), isNext);
            // Looks the bean up again; the result equals codeBean.
            EventBus.getDefault().post(new EventHashCodeChanged(getMarketCode(mCurrentHashCode)));
        } else {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            ThreadPoolManager.postToUIDelayed(new Runnable() {
                @Override
                public void run() {
                    _mActivity.onBackPressed();
                }
            }, 1500);
        }
    }

    /**
     * The selector dialog is built once and reused; picking a pattern starts PatternTradeFragment
     * in the parent TbKLineFragment with a one-element list of the current contract. An empty
     * error message counts as success: the list is set, the dialog is shown only if this screen is
     * visible and the dialog is not already added, and the subscription is released. Otherwise the
     * error is toasted and the subscription stays.
     */
    private void handlePatternListResult(PatternResult result) {
        if (patternDialogFragment == null) {
            patternDialogFragment = PatternSelectorDialogFragment.newInstance();
            patternDialogFragment.setIPositionSelectedListener(patternBean -> {
                ArrayList<ContractBean> contractBeans = new ArrayList<>();
                // Read when a pattern is picked, so it reflects any swipe made since the dialog
                // was built.
                contractBeans.add(currentCodeBean);
                ((TbKLineFragment) getParentFragment()).start(PatternTradeFragment.newInstance(contractBeans, patternBean));
            });
        }
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            patternDialogFragment.setPatternListResult(result);
            Logger.i(">>><<<", "is visisbel>>" + isVisible);
            if (isVisible && !patternDialogFragment.isAdded()) {
                patternDialogFragment.show(_mActivity.getSupportFragmentManager(), "PatternSelectorDialogFragment");
            }
            RxBus.getInstance().UnSubscribe(mPatternResultSubscription);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Linear search returning the first bean whose hash code matches; null when the list is null
     * or nothing matches. hashCode must be non-null.
     */
    private MarketCodeBean getMarketCode(String hashCode) {
        if (marketCodeBeans == null) {
            return null;
        }
        int size = marketCodeBeans.size();
        for (int i = 0; i < size; i++) {
            if (hashCode.equals(marketCodeBeans.get(i).getHashCode())) {
                return marketCodeBeans.get(i);
            }
        }
        return null;
    }

    public MarketCodeBean getCodeBean() {
        return codeBean;
    }

    /**
     * Example: ACTION_DOWN at y=100, then a move to y=400 with x changed by 50 gives yDistance
     * 300, which beats 50 and 250 and is positive, so the previous contract is shown. A move to
     * y=-200 instead gives -300 and shows the next one. Every event is reported as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            if (!isVisible) {
                return true;
            }

            float xDistance, yDistance;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mInitialDownYValue = event.getY();
                    mInitialDownXValue = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isRvDown) {
                        break;
                    }
                    yDistance = event.getY() - mInitialDownYValue;
                    xDistance = event.getX() - mInitialDownXValue;
                    // Only mostly vertical moves longer than 250 pixels count; shorter or sideways
                    // moves leave canUpdate set.
                    if ((Math.abs(yDistance) > Math.abs(xDistance))) {
                        if (Math.abs(yDistance) > 250) {
                            if (yDistance > 0) {
                                if (canUpdate) {
                                    //下滑，切换到上一个
                                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "LastEvent");

                                    // At the first position only the toast is shown; canUpdate is
                                    // still cleared below, so it appears once per gesture.
                                    if (mCurrentPosition - 1 >= 0) {
                                        mCurrentPosition--;
                                        mCurrentHashCode = marketCodeBeans.get(mCurrentPosition).getHashCode();
                                        setTitleView(false, true);
                                        loadPrevious();
                                    } else {
                                        TBToast.show(ResourceUtils.getString(R.string.have_not_more));
                                    }
                                }
                            } else {
                                if (canUpdate) {
                                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "NextEvent");

                                    //上滑，切换到下一个
                                    if (mCurrentPosition + 1 < marketCodeBeans.size()) {
                                        mCurrentPosition++;
                                        mCurrentHashCode = marketCodeBeans.get(mCurrentPosition).getHashCode();
                                        setTitleView(true, true);
                                        loadNext();
                                    } else {
                                        TBToast.show(ResourceUtils.getString(R.string.have_not_more));
                                    }
                                }
                            }
                            // Cleared whether or not a switch happened, so the remaining move
                            // events of this gesture do nothing.
                            canUpdate = false;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    canUpdate = true;
                    break;
            }
        } else {
            // A second finger blocks switching until the next single-pointer ACTION_UP.
            canUpdate = false;
        }
        return true;
    }

    /**
     * sendEmptyMessage queues REFRESH_DATA, so this runs after the current touch event returns; it
     * notifies the listener first, then hands the hash code and bean to the child pager.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_DATA) {
                if (listener != null) {
                    listener.updateBean(getMarketCode(mCurrentHashCode));
                }
                Logger.i(">>>>>>", "get data 5_2_2");
                viewPageFragment.setHashCode(mCurrentHashCode, getMarketCode(mCurrentHashCode));
            }
        }
    };


    public interface MarketSwitcherFragmentListener {
        void updateBean(MarketCodeBean codeBean);
    }

    /**
     * Set by the owner; when null, only the child pager is refreshed.
     */
    public MarketSwitcherFragmentListener listener;

    /**
     * Upward animations with showNext, then a queued refresh; loadPrevious mirrors this with the
     * downward animations.
     */
    private void loadNext() {
        Animation inAnimation = AnimationUtils.loadAnimation(_mActivity, R.anim.text_in_up);
        Animation outAnimation = AnimationUtils.loadAnimation(_mActivity, R.anim.text_out_up);
        binding.viewSwitch.setInAnimation(inAnimation);
        binding.viewSwitch.setOutAnimation(outAnimation);
        binding.viewSwitch.showNext();
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    private void loadPrevious() {
        Animation inAnimation = AnimationUtils.loadAnimation(_mActivity, R.anim.text_in_down);
        Animation outAnimation = AnimationUtils.loadAnimation(_mActivity, R.anim.text_out_down);
        binding.viewSwitch.setInAnimation(inAnimation);
        binding.viewSwitch.setOutAnimation(outAnimation);
        binding.viewSwitch.showPrevious();
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, handleCheckResult returns early instead of touching views.
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onBackClick() {
        Logger.i(">>>-==","退出k线");
        getActivity().finish();
    }

    /**
     * Releases the touch registration and both RxBus subscriptions made in onCreateView and
     * initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
        if (mCheckAccessSubscription != null) {
            RxBus.getInstance().UnSubscribe(mCheckAccessSubscription);
        }
        if (mPatternResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mPatternResultSubscription);
        }
    }
}

/*
 * Hosts one contract's chart screen, with a bottom bar of four tabs: chart, diagnosis, trade and
 * position. The bundle carries the contract, a K-line type string and an optional list of market
 * codes. onCreateView reads the bundle, then initView builds or recovers the child fragments. The
 * first three tabs swap children inside one container, while the position tab opens a separate
 * activity. The market switcher child writes contract changes back into the shared mContractBean
 * through updateBean, and later tab actions read from it. An EventBus subscription that lasts as
 * long as the view returns the bar to the chart tab.
 */
package com.garriro.tbleader.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.databinding.FragmentKlineMainBinding;
import com.garriro.tbleader.event.ChangeKLineTimeType;
import com.garriro.tbleader.model.bean.LongShortBean;
import com.garriro.tbleader.model.bean.MarketCodeBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.view.activity.ContractKLineActivity;
import com.garriro.tbleader.view.activity.MembershipPositionActivity;
import com.garriro.tbleader.view.fragment.center.WebInformationFragment;
import com.garriro.tbleader.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbleader.view.fragment.trade.BaseTradeFragment;
import com.garriro.tbleader.view.fragment.trade.CTPTradeMainFragment;
import com.garriro.tbleader.widget.BottomBar;
import com.garriro.tbleader.widget.BottomBarTab;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the switcher's listener so the child can push the newly chosen contract back to this
 * host.
 */
public class TbKLineFragment extends SupportFragment implements MarketSwitcherFragment.MarketSwitcherFragmentListener {
    //K线下标
    private static final int KLine_INDEX = 0;

    //诊断的下标
    private static final int DIAGNOSIS_INDEX = 1;

    //交易的下标
    private static final int TRANSACTION_INDEX = 2;

    //持仓的下标
    private static final int INVENTORY_INDEX = 3;

    /**
     * The slots are indexed by the tab constants above, and initView fills only the first three.
     * The position slot stays null because that tab starts an activity instead of showing a child.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    private FragmentKlineMainBinding mBinding;
    /**
     * Changes only when a content tab is chosen. Tapping the position tab leaves it alone, so
     * setSelectedIndex(-1) can return to the tab that was showing.
     */
    private int mPosition;
    private int mPrePosition;
    private ContractBean mContractBean;
    private MarketSwitcherFragment marketSwitcherFragment;
    private String klineType;
    ArrayList<MarketCodeBean> list;

    /**
     * The bundle is expected to hold the keys "object", "INTENT_KEYflag" and "object_list", which
     * onCreateView reads.
     */
    public static TbKLineFragment newInstance(Bundle bundle) {
        TbKLineFragment kLineFragment = new TbKLineFragment();
        kLineFragment.setArguments(bundle);
        return kLineFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = FragmentKlineMainBinding.inflate(inflater, container, false);

        Bundle getFromMarket = getArguments();
        mContractBean = getFromMarket.getParcelable("object");
        klineType = getFromMarket.getString("INTENT_KEYflag");
        list = getFromMarket.getParcelableArrayList("object_list");
        initView();
        // Registration follows initView, and onDestroyView removes it, so events arrive only while
        // the view exists.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    private void initView() {
        // Without a contract nothing can be shown, so the host activity is closed and the rest of
        // setup is skipped.
        if (mContractBean == null) {
            getActivity().finish();
            return;
        }
        // On first creation no children exist yet. After a state restore the child fragment
        // manager already holds them, so they are looked up again rather than added twice.
        if (findChildFragment(MarketSwitcherFragment.class) == null) {
            ArrayList<MarketCodeBean> yuanList = new ArrayList<>();
            // Wraps the current contract as a MarketCodeBean, with its numeric id turned into a
            // string that serves as the hash code.
            MarketCodeBean yuan = new MarketCodeBean(String.valueOf(mContractBean.getId()), mContractBean.getCodeName(), mContractBean.getTradeCode());
            yuanList.add(yuan);
            //从合约行情传过来的数据

            if (list != null && !list.isEmpty()) {
                // Passes the full incoming list together with this contract's hash code. The
                // fallback branch passes the one-item list with an empty string in that place.
                marketSwitcherFragment = MarketSwitcherFragment.newInstance(list, yuan.getHashCode(), true, klineType);
                marketSwitcherFragment.listener = TbKLineFragment.this;
                mFragments[KLine_INDEX] = marketSwitcherFragment;
            } else {//没有收藏数据传来，只放标题栏的数据
                marketSwitcherFragment = MarketSwitcherFragment.newInstance(yuanList, "", true, klineType);
                marketSwitcherFragment.listener = TbKLineFragment.this;
                mFragments[KLine_INDEX] = marketSwitcherFragment;
            }
            mFragments[DIAGNOSIS_INDEX] = WebInformationFragment.newInstance("", "");
            mFragments[TRANSACTION_INDEX] = BaseTradeFragment.newInstance(true);
            // All three children are loaded into the container at once, and KLine_INDEX picks the
            // chart as the visible one.
            loadMultipleRootFragment(R.id.fl_main_container, KLine_INDEX,
                    mFragments[KLine_INDEX],
                    mFragments[DIAGNOSIS_INDEX],
                    mFragments[TRANSACTION_INDEX]
            );
        } else {
            // The restore path does not set the marketSwitcherFragment field, which is why
            // setKLineType falls back to a lookup.
            mFragments[KLine_INDEX] = findChildFragment(MarketSwitcherFragment.class);
            mFragments[DIAGNOSIS_INDEX] = findChildFragment(WebInformationFragment.class);
            mFragments[TRANSACTION_INDEX] = findChildFragment(CTPTradeMainFragment.class);
        }
        String theme = SharedPreferenceHelper.getString("nightSetting");
        // An empty setting counts as night here, so night icons are the default. The tabs must be
        // added in the same order as the index constants.
        if (TextUtils.isEmpty(theme) || theme.equals("night")) {
            mBinding.bottomBar
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_chart_icon_night, ResourceUtils.getString(R.string.chart)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_diagnose_icon_night, ResourceUtils.getString(R.string.diagnosis)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_transaction_icon_night, ResourceUtils.getString(R.string.trade)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_position_icon_night, ResourceUtils.getString(R.string.position)));
        } else {
            mBinding.bottomBar
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_chart_icon, ResourceUtils.getString(R.string.chart)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_diagnose_icon, ResourceUtils.getString(R.string.diagnosis)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_transaction_icon, ResourceUtils.getString(R.string.trade)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_position_icon, ResourceUtils.getString(R.string.position)));
        }
        mBinding.bottomBar.setCurrentItem(0);

        mBinding.bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                Logger.i(">>>-==", "position>" + position + "<prePosition>" + prePosition);
                // The position tab does not switch fragments. It builds a LongShortBean from the
                // current contract so the position screen opens on the same contract.
                if (position == INVENTORY_INDEX) {
                    //打开持仓页
                    Intent intent = new Intent(_mActivity, MembershipPositionActivity.class);
                    LongShortBean longShortBean = new LongShortBean();
                    longShortBean.setHashId(String.valueOf(mContractBean.getId()));
                    longShortBean.setCodename(mContractBean.getCodeName());
                    longShortBean.setTgt(mContractBean.getTradeCode());
                    intent.putExtra("object", longShortBean);
                    // Started from the host activity, so request code TO_MEMBER_SHIP comes back to
                    // the activity's onActivityResult, not to this fragment.
                    _mActivity.startActivityForResult(intent, ContractKLineActivity.TO_MEMBER_SHIP);
                } else {
                    mPosition = position;
                    mPrePosition = prePosition;
                    // Only swaps when both slots are filled. For example, moving from tab 2 to tab
                    // 0 shows the switcher and hides the trade child.
                    if (mFragments[mPosition] != null && mFragments[mPrePosition] != null) {
                        showHideFragment(mFragments[mPosition], mFragments[mPrePosition]);
                    }
                    // Every time the diagnosis tab is selected, the page reloads for the current
                    // mContractBean, so it follows any contract picked in the switcher. Only the
                    // value "night" maps to theme=dark, and anything else, including empty, gives
                    // white.
                    if (mPosition == 1) {
                        //诊断
                        String theme = SharedPreferenceHelper.getString("nightSetting");
                        if(!TextUtils.isEmpty(theme)&&theme.equals("night"))
                            theme="dark";
                        else
                            theme="white";
                        ((WebInformationFragment) mFragments[DIAGNOSIS_INDEX]).updateTitleAndView(mContractBean.getCodeName() + "-诊断", "https://data.market-info.example" + "/mobile/future/detail?theme="+theme+"&symbol=" + mContractBean.getTradeCode());
                    }
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * 设置K线类型
     */
    public void setKLineType(String type) {
        // If the field was never set, the switcher is found among the child fragments by its
        // class.
        if (marketSwitcherFragment == null) {
            MarketSwitcherFragment marketSwitcherFragment = findChildFragment(MarketSwitcherFragment.class);
            marketSwitcherFragment.setKLineType(type);
        } else {
            marketSwitcherFragment.setKLineType(type);
        }
    }

    public ContractBean getContractBean() {
        return mContractBean;
    }

    /**
     * Any ChangeKLineTimeType event returns the bar to the chart tab.
     */
    @Subscribe
    public void ChangeKLineTimeTypeSubscribe(ChangeKLineTimeType type) {
        mBinding.bottomBar.setCurrentItem(0);
    }

    @Override
    public void updateBean(MarketCodeBean marketCodeBean) {
        // Reverses the conversion done in initView: the string hash code is parsed back to a long
        // id. A non-numeric code makes Long.parseLong throw NumberFormatException before the name
        // and trade code are updated.
        mContractBean.setId(Long.parseLong(marketCodeBean.getHashCode()));
        mContractBean.setCodeName(marketCodeBean.getName());
        mContractBean.setTradeCode(marketCodeBean.getCode());
    }

    //选中底部标签，-1 表示恢复当前标签
    public void setSelectedIndex(int position) {
        Logger.i(">>>-==", "选中图表页>" + mPosition);
        // -1 reselects the last content tab recorded in mPosition. Any other value is passed
        // straight to the bar.
        if (position == -1) {
            mBinding.bottomBar.setCurrentItem(mPosition);
        } else {
            mBinding.bottomBar.setCurrentItem(position);
        }
    }

    public int getSelectedPosition() {
        return mPosition;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, and the EventBus subscriber is removed in the
        // same step, matching the registration made in onCreateView.
        mBinding = null;
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the order and trade history of the cached grid condition in two tabs. initView creates
 * both fragments, or finds them by class after recreation, and wires the tab indicator to show one
 * and hide the other. It also subscribes on RxBus to CondDetailRspResult. Each result is split by
 * record type into order and trade lists after parsing every record's JSON payload and stamping on
 * the code name from the "index" extra. getData asks the condition service for details using
 * CondMgr's account id and cached condition id. The reply only reaches this screen through the bus
 * subscription, which onDestroy removes.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.ActivityGridSheetOrderBinding;
import com.garriro.cond.field.CondDetailRsp;
import com.garriro.cond.field.CondDetailRspResult;
import com.garriro.cond.field.CondItem;
import com.garriro.field.TradingAccountIdField;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

public class GridSheetHistoryActivity extends BaseTitleActivity {

    private static final String TAG = "grid order>";
    /**
     * These indices are both array positions in mFragments and tab positions. They follow the
     * order of the tab texts below: delegate first, deals second.
     */
    private static final int HISTORY_ORDER_INDEX = 0;
    private static final int HISTORY_TRADER_INDEX = 1;
    private ActivityGridSheetOrderBinding mBinding;
    private CondItem mCondBean;
    private Subscription mCondDetailRspResultSubscription;
    private TradingAccountIdField m_tid = null;
    private SupportFragment[] mFragments = new SupportFragment[2];
    private int mCurrentSelectedIndex;
    private String codeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGridSheetOrderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("网格交易历史数据");
        hideProgressBar();
        hideRightSearchImag();
        mCondBean = CondMgr.getInstance().getCacheCondBean();
        m_tid = CondMgr.getInstance().getM_tid();
        codeName = getIntent().getStringExtra("index");

        // After recreation the fragment manager still holds the old fragments, so they are looked
        // up by class instead of being added twice.
        SupportFragment firstFragment = findFragment(GridSheetOrderHistoryFragment.class);
        // The selected index is reset to the order tab in both branches, and each branch shows
        // that fragment.
        mCurrentSelectedIndex = HISTORY_ORDER_INDEX;
        if (firstFragment == null) {
            mFragments[HISTORY_ORDER_INDEX] = new GridSheetOrderHistoryFragment();
            mFragments[HISTORY_TRADER_INDEX] = new GridSheetTraderHistoryFragment();
            // The fragment at the given index, here the order list, is shown and the trade list is
            // added hidden.
            loadMultipleRootFragment(R.id.fm_grid_content, HISTORY_ORDER_INDEX,
                    mFragments[HISTORY_ORDER_INDEX],
                    mFragments[HISTORY_TRADER_INDEX]);
        } else {
            mFragments[HISTORY_ORDER_INDEX] = findFragment(GridSheetOrderHistoryFragment.class);
            mFragments[HISTORY_TRADER_INDEX] = findFragment(GridSheetTraderHistoryFragment.class);
            // The first argument is shown and the second hidden, matching the reset of
            // mCurrentSelectedIndex above.
            showHideFragment(mFragments[HISTORY_ORDER_INDEX], mFragments[HISTORY_TRADER_INDEX]);
        }

        // tabs
        String[] tabTexts = {ResourceUtils.getString(R.string.convenient_delegate),
                ResourceUtils.getString(R.string.trade_deal)};
        mBinding.tabIndicator.setTabTexts(tabTexts);
        mBinding.tabIndicator.setWithIndicator(true);
        mBinding.tabIndicator.setIndicatorGravity(1);
        mBinding.tabIndicator.setViewPager(null);
        mBinding.tabIndicator.setWithDivider(false);
        mBinding.tabIndicator.setup();
        mBinding.tabIndicator.setOnTabClickListener(new ViewPagerTabIndicator.IOnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // Clicking the current tab does nothing. The index is updated after the swap so
                // that the fragment being hidden is the previously selected one.
                if (index != mCurrentSelectedIndex) {
                    showHideFragment(mFragments[index], mFragments[mCurrentSelectedIndex]);
                    mCurrentSelectedIndex = index;
                }
            }
        });

        // Any CondDetailRspResult posted on the bus while this activity lives is handled here,
        // whatever condition it belongs to.
        mCondDetailRspResultSubscription = RxBus.getInstance().toObservable(CondDetailRspResult.class)
                .subscribe(condDetailRspResult -> {
                    handlerCondDetailResult(condDetailRspResult);
                });

    }

    private void handlerCondDetailResult(CondDetailRspResult condDetailRspResult) {
        if (condDetailRspResult.isSuccess()) {
            CondDetailRsp condDetailRspResultRspResult = condDetailRspResult.getRspResult();
            List<CondDetailRsp.CondDetailRspItemInfo> oderResultList = new ArrayList<>();
            List<CondDetailRsp.CondDetailRspItemInfo> traderResultList = new ArrayList<>();
            // A null or empty record list skips both setters, so the fragments keep whatever they
            // showed before.
            if (condDetailRspResultRspResult.get8000() != null && condDetailRspResultRspResult.get8000().size() > 0) {
                for (CondDetailRsp.CondDetailRspItem condDetailRspItem : condDetailRspResultRspResult.get8000()) {
                    CondDetailRsp.CondDetailRspItemInfo infoRspResult = null;
                    // Records with an empty payload are skipped, as are payloads that fail to
                    // parse.
                    if (!TextUtils.isEmpty(condDetailRspItem.get8202())) {
                        infoRspResult = JsonUtil.json2Object(condDetailRspItem.get8202(), CondDetailRsp.CondDetailRspItemInfo.class);
                    } else {
                        continue;
                    }
                    // skip entries whose payload could not be parsed
                    if (infoRspResult == null)
                        continue;
                    infoRspResult.setCodeName(codeName);
                    // Type "a" goes to orders and "b" to trades, and any other type is dropped.
                    // For example, records typed a, b and c yield one order and one trade.
                    if (condDetailRspItem.get8200().equals("a")) {
                        oderResultList.add(infoRspResult);
                    } else if (condDetailRspItem.get8200().equals("b")) {
                        traderResultList.add(infoRspResult);
                    }
                }

                // The casts rely on the array positions fixed in initView.
                if (mFragments[HISTORY_ORDER_INDEX] != null) {
                    ((GridSheetOrderHistoryFragment) mFragments[HISTORY_ORDER_INDEX]).setOderList(oderResultList);
                }

                if (mFragments[HISTORY_TRADER_INDEX] != null) {
                    ((GridSheetTraderHistoryFragment) mFragments[HISTORY_TRADER_INDEX]).setTraderList(traderResultList);
                }
            }
        } else {
            Logger.i("CondCloud>", "获取记录失败》");
        }

    }

    @Override
    public void refreshData() {

    }

    public void getData() {
        // The response is not returned here; it arrives later through the RxBus subscription set
        // up in initView.
        InstanceManager.getInstance().getObj(ICondService.class).CondDetail(m_tid, mCondBean.getCondId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep calling the handler after the activity is gone.
        RxBus.getInstance().UnSubscribe(mCondDetailRspResultSubscription);
    }
}

/*
 * Hosts four tab fragments in a ViewPager and keeps the selected broker and contract, which it
 * exposes through public getters. On creation it restores the broker and contract from the
 * launching intent or SharedPreferences, subscribes to three RxBus result streams and asks
 * VipBrokerManager to load its data. Broker and contract choices come from two dialog fragments. A
 * contract choice goes out as a dispatched message, and each ContractInfoResult event replaces the
 * selection, refreshes the current page and saves it on a background thread. mCurrentSelectedPage,
 * kept by onPageSelected, decides which page a data change refreshes.
 */
package com.garriro.tbleader.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseActivity;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.databinding.ActivityVipPositionBinding;
import com.garriro.tbleader.model.VipBrokerManager;
import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.tbleader.model.bean.LongShortBean;
import com.garriro.tbleader.model.bean.VipBrokerBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.BrokerInfoResult;
import com.garriro.tbleader.network.response.ContractInfoResult;
import com.garriro.tbleader.network.response.SearchContractInfoResult;
import com.garriro.common.util.JsonUtil;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.tbleader.view.dialog.BrokerSelectorDialogFragment;
import com.garriro.tbleader.view.dialog.ContractSelectorDialogFragment;
import com.garriro.tbleader.view.fragment.main.BandsBuildingFragment;
import com.garriro.tbleader.view.fragment.main.BandsCompareFragment;
import com.garriro.tbleader.view.fragment.main.BandsProfitLossFragment;
import com.garriro.tbleader.view.fragment.main.BandsRankingFragment;
import com.garriro.common.widget.ViewPagerTabIndicator;

import rx.Subscription;

public class MembershipPositionActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ActivityVipPositionBinding mBinding;
    private BandsBuildingFragment buildingFragment;
    private BandsRankingFragment rankingFragment;
    private BrokerSelectorDialogFragment brokerDialogFragment;
    private ContractSelectorDialogFragment contractDialogFragment;
    private BandsProfitLossFragment profitLossFragment;
    private BandsCompareFragment compareFragment;
    /**
     * Parcelable passed in as the "object" extra; null when the activity was opened without one,
     * in which case the saved or default contract is used.
     */
    private LongShortBean mCategoryBean;

    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;

    /**
     * RxBus subscriptions created in initView and released together in onDestroy.
     */
    private Subscription brokerInfoSubscriber;
    private Subscription contractInfoSubscriber;
    private Subscription mContractInfoResult;

    private VipBrokerBean mSelectedViewBrokerBean;
    private ContractBean mSelectedContractBean;
    /**
     * Index of the page last reported by onPageSelected; the int default 0 matches the first page,
     * for which ViewPager fires no selection event.
     */
    private int mCurrentSelectedPage;
    /**
     * Group and type codes from the last contract dialog choice; saveGroupAndType writes them only
     * once a type code is set.
     */
    private String mGroupCode;
    private String mTypeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityVipPositionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    private void initView(){
        mBinding.rlBack.setOnClickListener(this);
        // Must be read before getSaveData, which prefers this extra over the saved contract.
        mCategoryBean = getIntent().getParcelableExtra("object");
        brokerInfoSubscriber = RxBus.getInstance().toObservable(BrokerInfoResult.class).subscribe(result -> {
            handlerBrokerResult(result);
        });

        contractInfoSubscriber = RxBus.getInstance().toObservable(ContractInfoResult.class).subscribe(result -> {
            handlerContractInfoResult(result);
        });

        mContractInfoResult = RxBus.getInstance().toObservable(SearchContractInfoResult.class).subscribe(result -> {
            handlerSearchContractResult(result);
        });

        // Runs before the manager requests, so VipBrokerManager already holds the selected
        // contract, and any saved broker, when they go out.
        getSaveData();

        VipBrokerManager.getInstance().getBrokerInfo();
        VipBrokerManager.getInstance().getContractMember();
        VipBrokerManager.getInstance().getExchangeGroup();
        VipBrokerManager.getInstance().getHoliday();

        brokerDialogFragment = BrokerSelectorDialogFragment.newInstance();
        brokerDialogFragment.setBrokerSelectorCallBack(new BrokerSelectorDialogFragment.IBrokerSelectorCallBack() {
            @Override
            public void brokerSelector(VipBrokerBean bean) {
                mSelectedViewBrokerBean = bean;

                // Only the building (1) and profit/loss (2) pages refresh on a broker change;
                // ranking and compare keep their data until they are selected again.
                switch (mCurrentSelectedPage){
                    case 1:
                        buildingFragment.refreshViewData(false);
                        break;
                    case 2:
                        profitLossFragment.refreshViewData(false);
                        break;
                    default:
                        break;
                }
                // Persists the choice so getSaveData restores it on the next launch.
                saveBroker();
            }
        });
        // The dialog callback above refers to these fields. It can only run once the dialog is
        // shown, and by then they are assigned.
        // After recreation the FragmentManager restores the tab fragments, so reuse those.
        rankingFragment = findRestoredFragment(BandsRankingFragment.class);
        if (rankingFragment == null) rankingFragment = BandsRankingFragment.newInstance();
        buildingFragment = findRestoredFragment(BandsBuildingFragment.class);
        if (buildingFragment == null) buildingFragment = BandsBuildingFragment.newInstance();
        profitLossFragment = findRestoredFragment(BandsProfitLossFragment.class);
        if (profitLossFragment == null) profitLossFragment = BandsProfitLossFragment.newInstance();
        compareFragment = findRestoredFragment(BandsCompareFragment.class);
        if (compareFragment == null) compareFragment = BandsCompareFragment.newInstance();
        // Needs all four fragment fields set, since the adapter adds them in page order.
        initViewPage();
    }

    /**
     * Returns the first fragment of the given type held by the support FragmentManager, or null
     * when there is none, as on a fresh start.
     */
    private <T extends Fragment> T findRestoredFragment(Class<T> type) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    public void showOrHideProgress(boolean show){
        if(show){
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }else {
            mBinding.progressBar.setVisibility(View.GONE);
        }
    }

    private void handlerSearchContractResult(SearchContractInfoResult result){
        // Only events whose code is "profitloss" are handled; any other code is ignored.
        if(result.getCode().equals("profitloss")) {
            if(result.getBean() != null) {
                Logger.i(">>><<<", "跳转到行情》2");
                Intent intent = new Intent(this, ContractKLineActivity.class);
                // The found bean goes to the K-line screen under the same "object" key this
                // activity reads.
                intent.putExtra("object", result.getBean());
                startActivity(intent);
            }else {
                TBToast.show("获取合约信息失败");
            }
        }
    }

    /**
     * Sends message MSG_PB_GET_CODE_PROP_SNAP_MEMBER with the trade code. Null or empty codes are
     * dropped without sending anything.
     */
    private void getContractInfo(String code) {
        if (!TextUtils.isEmpty(code)) {
            if(TextUtils.isEmpty(code)){
                Logger.i(">>>-==","code is null 3");
                return;
            }
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP_MEMBER, code);
        }
    }

    /**
     * Exposes the current contract selection, which the latest ContractInfoResult may have
     * replaced.
     */
    public ContractBean getSelectedContractBean(){
        return  mSelectedContractBean;
    }

    private void getSaveData(){
        String brokerStr = SharedPreferenceHelper.getString("broker");
        // A saved broker takes precedence and is also pushed to VipBrokerManager as the selected
        // broker, which the fallback branch does not do.
        if(brokerStr != null && !TextUtils.isEmpty(brokerStr)){
            mSelectedViewBrokerBean = JsonUtil.json2Object(brokerStr, VipBrokerBean.class);
            mSelectedViewBrokerBean.setSelected(true);
            VipBrokerManager.getInstance().setSelectedBroker(mSelectedViewBrokerBean);
        }else {
            // No saved broker: fall back to a default one
            mSelectedViewBrokerBean = new VipBrokerBean();
            mSelectedViewBrokerBean.setIndex(53);
            mSelectedViewBrokerBean.setName("中信期货");
            mSelectedViewBrokerBean.setPinYin("ZHONG");
            mSelectedViewBrokerBean.setSelected(true);
        }

        // Contract source order: the intent's LongShortBean first, then the saved "contract" JSON,
        // then the built-in default.
        if (mCategoryBean != null){
            mSelectedContractBean = new ContractBean();
            // getHashId must hold a decimal long string, because Long.parseLong throws
            // NumberFormatException on anything else.
            mSelectedContractBean.setId(Long.parseLong(mCategoryBean.getHashId()));
            mSelectedContractBean.setCodeName(mCategoryBean.getCodename());
            mSelectedContractBean.setTradeCode(mCategoryBean.getTgt());
            VipBrokerManager.getInstance().setSelectedContract(mSelectedContractBean);
        }else {
            String contractStr = SharedPreferenceHelper.getString("contract");
            SharedPreferenceHelper.getString("GroupAndCode");
            if(contractStr != null && !TextUtils.isEmpty(contractStr)){
                mSelectedContractBean = (ContractBean) JsonUtil.json2Object(contractStr, ContractBean.class);
                VipBrokerManager.getInstance().setSelectedContract(mSelectedContractBean);
            }else {
                // No saved contract: fall back to the rebar summary contract
                mSelectedContractBean = new ContractBean();
                mSelectedContractBean.setId(-9130585903668112518L);
                mSelectedContractBean.setCodeName("螺纹钢汇总");
                mSelectedContractBean.setTradeCode("rb999.TBFT");
                VipBrokerManager.getInstance().setSelectedContract(mSelectedContractBean);
            }
        }
    }
    private void initViewPage() {
        // Title order must match the addFragment order below.
        String[] titles = new String[]{"持仓排名", "建仓过程", "席位盈亏", "博弈结构"};

        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(), this);

        // Adapter order fixes the page indices that every switch in this class uses: ranking 0,
        // building 1, profit/loss 2, compare 3.
        mPageFragmentAdapter.addFragment(rankingFragment);
        mPageFragmentAdapter.addFragment(buildingFragment);
        mPageFragmentAdapter.addFragment(profitLossFragment);
        mPageFragmentAdapter.addFragment(compareFragment);

        // With four pages, a limit of 4 keeps every page's fragment alive off screen, so the
        // refresh calls in the switches reach fragments that already exist.
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.viewPager.setAdapter(mPageFragmentAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);
        mBinding.tableIndicator.setTabTexts(titles);
        mBinding.tableIndicator.setDrawableDirection(1);
        mBinding.tableIndicator.setWithIndicator(true);
        mBinding.tableIndicator.setIndicatorGravity(1);
        mBinding.tableIndicator.setViewPager(mBinding.viewPager);
        mBinding.tableIndicator.setWithDivider(false);
        mBinding.tableIndicator.setup();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    private void handlerBrokerResult(BrokerInfoResult result){
        // Only hides the progress bar; the result itself is not read here.
        mBinding.progressBar.setVisibility(View.GONE);
    }

    private void handlerContractInfoResult(ContractInfoResult result){
        // The event's bean replaces the selection before any page refresh, so a page reading
        // getSelectedContractBean sees the new contract.
        mSelectedContractBean = result.getBean();
        // Only pages 0 to 2 refresh here; the compare page refreshes when it is next selected.
        switch (mCurrentSelectedPage){
            case 0:
                rankingFragment.refreshViewData(false);
                break;
            case 1:
                buildingFragment.refreshViewData(false);
                break;
            case 2:
                profitLossFragment.refreshViewData(false);
                break;
            default:
                break;
        }
        VipBrokerManager.getInstance().setSelectedContract(mSelectedContractBean);
        // The save runs after the refresh and the manager update, and it also writes the
        // group/type pair.
        saveContract();
    }

    @Override
    public void onPageSelected(int position) {
        switch (position){
            case 0:
                mCurrentSelectedPage = 0;
                // A page selection refreshes with true, while the data-change handlers pass false.
                rankingFragment.refreshViewData(true);
                break;
            case 1:
                mCurrentSelectedPage = 1;
                buildingFragment.refreshViewData(true);
                break;
            case 2:
                mCurrentSelectedPage = 2;
                profitLossFragment.refreshViewData(true);
                break;
            case 3:
                mCurrentSelectedPage = 3;
                // The compare page is refreshed through refreshChildViewData rather than
                // refreshViewData.
                compareFragment.refreshChildViewData(true);
                break;
            default:
                break;

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public VipBrokerBean getSelectedViewBrokerBean(){
        return mSelectedViewBrokerBean;
    }

    public LongShortBean getCategoryBean(){
        return mCategoryBean;
    }

    @Override
    public void onClick(View view){
        if(view.getId() == R.id.rlBack){
            finish();
        }
    }

    public void toSelectedBroker(){
        // The isAdded check prevents a second show while the dialog is already attached, which
        // DialogFragment.show would reject with an IllegalStateException.
        if (brokerDialogFragment != null && !brokerDialogFragment.isAdded()) {
            brokerDialogFragment.show(getSupportFragmentManager(), "BrokerSelectorDialogFragment");
        }
    }

    public void toSelectedContract(){
        // Created once on first use and then reused; the callback is attached only at creation.
        if(contractDialogFragment == null){
            contractDialogFragment = ContractSelectorDialogFragment.newInstance();
            contractDialogFragment.setContractSelectorCallBack(new ContractSelectorDialogFragment.IContractSelectorCallBack() {
                @Override
                public void contractSelector(ContractCodeBean bean, String groupCode, String typeCode) {
                    // The manager gets the group and type codes first, and the same codes are kept
                    // in fields for saveGroupAndType.
                    VipBrokerManager.getInstance().setGroupAndTypeCode(groupCode, typeCode);
                    // mSelectedContractBean is not changed here; handlerContractInfoResult sets it
                    // when a ContractInfoResult arrives.
                    getContractInfo(bean.getTradeCode());
                    mGroupCode = groupCode;
                    mTypeCode = typeCode;
                    contractDialogFragment.dismiss();
                }
            });
        }
        if (!contractDialogFragment.isAdded()) {
            contractDialogFragment.show(getSupportFragmentManager(), "ContractSelectorDialogFragment");
        }
    }

    private void saveContract(){
        if(mSelectedContractBean != null){
            // The runnable reads mSelectedContractBean when it runs, not when it is posted, so if
            // a newer selection is made in between, that one is written.
            ThreadManager.postRunnable(1, new Runnable() {
                @Override
                public void run() {
                    // Serialized as JSON under "contract", the key getSaveData reads.
                    SharedPreferenceHelper.putString("contract", new Gson().toJson(mSelectedContractBean));
                    saveGroupAndType();
                }
            });
        }
    }

    private void saveBroker(){
        if(mSelectedViewBrokerBean != null){
            ThreadManager.postRunnable(1, new Runnable() {
                @Override
                public void run() {
                    SharedPreferenceHelper.putString("broker", new Gson().toJson(mSelectedViewBrokerBean));
                }
            });
        }
    }

    private void saveGroupAndType(){
        // Saved as "group,type": for example, group A and type B give "A,B". Nothing is written
        // while the type code is null or empty.
        if(!TextUtils.isEmpty(mTypeCode)){
            SharedPreferenceHelper.putString("GroupAndCode", mGroupCode+","+mTypeCode);
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        mBinding = null;
        // Releases the three RxBus subscriptions so their handlers stop firing once the activity
        // is gone.
        RxBus.getInstance().UnSubscribe(brokerInfoSubscriber, contractInfoSubscriber, mContractInfoResult);
    }
}

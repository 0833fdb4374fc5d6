/*
 * Hosts a single TbKLineFragment for one contract. onCreate reads the contract and an optional
 * period flag from the intent, and initView passes them to the fragment in a bundle. While the
 * activity is alive it is registered on EventBus, so a StartKLineActivityEvent swaps the contract
 * in the existing fragment rather than rebuilding it. onDestroy resets the TradeHashManager cache
 * list and unregisters.
 */
package com.garriro.chart.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.chart.databinding.ActivityContractKLineBinding;
import com.garriro.chart.view.TbKLineFragment;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.callback.OnBackToFirstListener;
import com.garriro.event.StartKLineActivityEvent;
import com.garriro.manager.TradeHashManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractKLineActivity extends BaseActivity implements OnBackToFirstListener {

    private ActivityContractKLineBinding mBinding;
    private ContractBean mContractBean;
    private String klineType;
    private TbKLineFragment mTBKLineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        mBinding = ActivityContractKLineBinding.inflate(getLayoutInflater());
        // Registration pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mContractBean = getIntent().getParcelableExtra("object");
        klineType = getIntent().getStringExtra("INTENT_KEYflag");
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        Bundle bundle = new Bundle();
        // The period flag is forwarded only when it is non-empty, but the contract is always put
        // into the bundle.
        if (!TextUtils.isEmpty(klineType)) {
            bundle.putString("INTENT_KEYflag", klineType);
        }
        bundle.putParcelable("object", mContractBean);
        mTBKLineFragment = TbKLineFragment.newInstance(bundle);
        loadRootFragment(R.id.fmContent, mTBKLineFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartKLineActivityEvent(StartKLineActivityEvent event) {
        if (mTBKLineFragment != null) {
            mContractBean = event.getBean();
            // An empty period keeps the previous klineType, so the new contract opens on the same
            // period.
            if (!TextUtils.isEmpty(event.getPeriod())) {
                klineType = event.getPeriod();
            }
            mTBKLineFragment.updateNewContract(event.getBean(), klineType);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // A showing quick order absorbs the back press. After that, a back stack deeper than one
        // entry pops, and only then does back reach the fragment tab check.
        if (mTBKLineFragment.quickOrderIsShowing()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            // If the fragment's selected position is not 0, setSelectedIndex is called; the
            // activity finishes only from position 0.
            if (mTBKLineFragment.getSelectedPosition() != 0) {
                mTBKLineFragment.setSelectedIndex();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackToFirstFragment() {

    }

    @Override
    protected void onDestroy() {
        // The current cache list is replaced with an empty one on teardown.
        TradeHashManager.getInstance().setCurrentCacheList(new ArrayList<>());
        EventBus.getDefault().unregister(this);
        mBinding = null;
        super.onDestroy();
    }
}

/*
 * Hosts one K-line chart fragment on its own screen. It reads a contract, a list of market codes
 * and a chart-type flag from the launching intent, copies them into a bundle under the same keys,
 * and hands that bundle to the fragment. Back presses and the fragment's back-to-first callback
 * follow the same rule: pop while the back stack holds more than one entry, then move the fragment
 * back to index 0, and finish only once it is already at 0. A result for TO_MEMBER_SHIP sets the
 * fragment's selected index to -1.
 */
package com.garriro.tbleader.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.garriro.tbleader.Callback.OnBackToFirstListener;
import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseActivity;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.databinding.ActivityContractKLineBinding;
import com.garriro.tbleader.model.bean.MarketCodeBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.view.fragment.TbKLineFragment;

import java.util.ArrayList;

/**
 * @description: K线独立显示界面
 */
public class ContractKLineActivity extends BaseActivity implements OnBackToFirstListener {
    /**
     * Request code checked in onActivityResult; any screen started with it resets the fragment's
     * selection when it returns, whatever the result code.
     */
    public static final int TO_MEMBER_SHIP = 1384;
    private ActivityContractKLineBinding mBinding;
    private ContractBean mContractBean;
    ArrayList<MarketCodeBean> list;
    private String klineType;
    private TbKLineFragment mTBKLineFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityContractKLineBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Logger.i(">>>-==","contract k Line onCreate");
        initView();
    }

    private void initView() {
        // The three extras are read under the same keys that are put into the fragment bundle
        // below, so the fragment sees exactly what the caller sent.
        mContractBean = getIntent().getParcelableExtra("object");
        list = getIntent().getParcelableArrayListExtra("object_list");
        klineType = getIntent().getStringExtra("INTENT_KEYflag");
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_KEYflag", klineType);
        bundle.putParcelable("object", mContractBean);
        bundle.putParcelableArrayList("object_list", list);
        // An instance the fragment manager already holds is reused, so a recreated activity does
        // not add a second copy; a new one is built only when none is found.
        mTBKLineFragment = findFragment(TbKLineFragment.class);
        if (mTBKLineFragment == null) {
            mTBKLineFragment = TbKLineFragment.newInstance(bundle);
        }
        loadRootFragment(R.id.fmContent, mTBKLineFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i(">>>-==","on result>" + requestCode);
        if (requestCode == TO_MEMBER_SHIP) {
            if (mTBKLineFragment !=null) {
                // This runs for every resultCode, including a cancelled return.
                mTBKLineFragment.setSelectedIndex(-1);
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        Logger.i("ctpTrade>","onBackPressedSupport>>" + backStackEntryCount);
        // Example: with two entries, back pops the top fragment; with one entry left, the first
        // back moves the selection to 0 and the next back finishes.
        if (backStackEntryCount > 1) {
            pop();
        } else {
            // mTBKLineFragment is non-null here because initView assigns it in every onCreate.
            if (mTBKLineFragment.getSelectedPosition() != 0) {
                mTBKLineFragment.setSelectedIndex(0);
            }else {
                finish();
            }
        }
    }

    @Override
    public void onBackToFirstFragment() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        Logger.i("ctpTrade>","onBackToFirst>>" + backStackEntryCount);
        if (backStackEntryCount > 1) {
            pop();
        } else {
            if (mTBKLineFragment.getSelectedPosition() != 0) {
                mTBKLineFragment.setSelectedIndex(0);
            }else {
                finish();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.i(">>>-==","contract activity onDestroy>>");
    }
}

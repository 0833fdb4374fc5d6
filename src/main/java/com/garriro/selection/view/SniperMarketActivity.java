/*
 * Activity that reads the isFuture extra, true when absent, and loads a SniperMainFragment for
 * that page as its root fragment.
 */
package com.garriro.selection.view;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.selection.R;
import com.garriro.selection.databinding.ActivitySniperMarketBinding;

public class SniperMarketActivity extends BaseActivity {

    private ActivitySniperMarketBinding mBinding;
    private boolean isFuture = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        mBinding = ActivitySniperMarketBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isFuture = bundle.getBoolean("isFuture", true);
        }

        // Runs after setContentView and after isFuture is read, because initView needs the
        // fm_content container and the chosen page.
        initView();
    }

    protected void initView() {

        SniperMainFragment sniperMainFragment = SniperMainFragment.newInstance(isFuture);

        loadRootFragment(R.id.fm_content, sniperMainFragment);
    }

    @Override
    public void onBackPressedSupport() {
        // The base back handling runs first, then the activity finishes whatever that handling
        // did.
        super.onBackPressedSupport();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }
}

/*
 * Hosts the T-type quote screen. It injects routed fields, sets the title, hides the search icon
 * and loads TTypePriceFragment into fmContent. showOrHideProcess lets a caller turn the base
 * progress bar on or off.
 */
package com.garriro.market.view;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.market.R;
import com.garriro.market.databinding.ActivityTTypePriceBinding;

/**
 * @ Description : T型报价
 */
public class TTypePriceActivity extends BaseTitleActivity {
    private TTypePriceFragment childFragment;
    private ActivityTTypePriceBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view setup, so routed fields are filled when initView runs.
        ARouter.getInstance().inject(this);
        mBinding = ActivityTTypePriceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initView is called only after setContentView, because loadRootFragment needs the
        // fmContent container to exist.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("T型报价");
        hideRightSearchImag();
        childFragment=new TTypePriceFragment();
        loadRootFragment(R.id.fmContent,childFragment);
    }

    @Override
    public void refreshData() {

    }

    /**
     * true shows the base progress bar and false hides it.
     */
    public void showOrHideProcess(boolean isShow){
        if(isShow){
            showProgressBar();
        }else{
            hideProgressBar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding=null;
    }
}

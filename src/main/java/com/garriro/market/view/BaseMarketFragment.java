/*
 * newInstance attaches an empty argument bundle. onCreateView inflates the container layout,
 * creates and loads a MarketMainFragment into fl_market_container on its first run, then runs
 * ARouter injection. The drawer methods forward to that child and treat a child that has not been
 * created yet as a closed drawer.
 */
package com.garriro.market.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseMainFragment;
import com.garriro.market.R;

/**
 * Market tab root (route /market/BaseMarketFragment): hosts one MarketMainFragment and answers the
 * main page's drawer queries for it.
 */
public class BaseMarketFragment extends BaseMainFragment {
    private MarketMainFragment marketMainFragment;

    public static BaseMarketFragment newInstance() {
        // An empty Bundle is still set, so getArguments returns a non-null bundle for this
        // fragment.
        Bundle args = new Bundle();
        BaseMarketFragment fragment = new BaseMarketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_market, container, false);
        // initView runs before the view is returned, so the child is requested as soon as the
        // container layout has been inflated.
        initView();
        // Injection runs after initView, so initView can't read any field that ARouter fills.
        ARouter.getInstance().inject(this);
        return view;
    }

    /**
     * The child is created once and reused when the view is rebuilt.
     */
    private void initView() {
        if (marketMainFragment == null) {
            marketMainFragment = MarketMainFragment.newInstance();
            loadRootFragment(R.id.fl_market_container, marketMainFragment);
        }
    }

    public MarketMainFragment getMarketMainFragment() {
        return marketMainFragment;
    }

    public boolean getChildDrawIsOpen() {
        // Returns false until the child exists, for example when the main page asks before
        // onCreateView has run.
        return marketMainFragment != null && marketMainFragment.isShowDraw();
    }

    public void closeDrawWindow() {
        // Does nothing when there is no child yet, so calling it early has no effect.
        if (marketMainFragment != null) {
            marketMainFragment.toCloseDraw();
        }
    }
}

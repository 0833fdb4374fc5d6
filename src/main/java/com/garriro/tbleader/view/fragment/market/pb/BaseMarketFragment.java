/*
 * Hosts the market screen's main fragment in a container and passes visibility, PC-binding results
 * and drawer state on to it. When the activity is ready, initView either adopts a
 * PbMarketMainFragment already in the container or creates one and loads it. After that,
 * onSupportVisible and onSupportInvisible forward this fragment's visibility to that child, and
 * the other public methods call the same child.
 */
package com.garriro.tbleader.view.fragment.market.pb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.tbleader.network.response.CheckTokenResult;
import com.garriro.tbleader.view.fragment.BaseMainFragment;

public class BaseMarketFragment extends BaseMainFragment {
    private PbMarketMainFragment marketMainFragment;


    public static BaseMarketFragment newInstance() {
        Bundle arguments = new Bundle();
        BaseMarketFragment fragment = new BaseMarketFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_market, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The visibility callbacks can fire before initView has set the child, and the null check
        // skips forwarding in that case.
        if(marketMainFragment != null) {
            marketMainFragment.setChildVisibleOrInVisible(true);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if(marketMainFragment != null) {
            marketMainFragment.setChildVisibleOrInVisible(false);
        }
    }

    private void initView() {
        // Checking the child manager first means a child the system has already restored is
        // adopted rather than loaded a second time.
        Object existing = getChildFragmentManager().findFragmentById(R.id.fl_market_container);
        if (existing instanceof PbMarketMainFragment) {
            marketMainFragment = (PbMarketMainFragment) existing;
            return;
        }
        if (marketMainFragment == null) {
            marketMainFragment = PbMarketMainFragment.newInstance();
        }
        loadRootFragment(R.id.fl_market_container, marketMainFragment);
    }

    public void setBindPcSuccess(CheckTokenResult result) {
        if (marketMainFragment != null) {
            marketMainFragment.setBindPCSuccess(result);
        }
    }

    /**
     * This method has no null check, unlike setBindPcSuccess, so it may only be called after
     * initView has set marketMainFragment.
     */
    public boolean getChildDrawIsOpen() {
        return marketMainFragment.isShowDraw();
    }

    /**
     * This method has the same precondition as getChildDrawIsOpen: marketMainFragment must already
     * be set.
     */
    public void closeDrawWindow() {
        marketMainFragment.toCloseDraw();

    }

}

/*
 * Holds the trade panel's five tabbed pages in a ViewPager: funds, positions, uncompleted orders,
 * all orders and fills. It also passes data between the outer trade screen and those pages. The
 * login is read in onCreate from the grandparent TradeOrderMainFragment through
 * TradeOrderChildFutureFragment, so the fragment must be nested that way. Login, capital and
 * position updates from outside are forwarded to the child pages, and the children read the login
 * and capital back through the getters. The pages exist only after initView, so setters called
 * earlier just store the value (login, capital) or drop it (positions).
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.field.PositionField;
import com.garriro.manager.TradeHashManager;
import com.garriro.trade.R;
import com.garriro.trade.databinding.FragmentConvenientInfoNormalBinding;

import java.util.List;

/**
 * 便捷交易中的持仓、委托、成交
 * 交易页面
 */

public class CTPBottomInfoFragment extends BaseContentFragment implements ViewPager.OnPageChangeListener {
    /**
     * Starts as the tab index passed to newInstance, and is later overwritten by onPageSelected
     * with the tab the user is on.
     */
    private int selectedIndex;
    private CTPAccountInfoFragment accountFragment;
    private CTPPositionInfoFragment positionFragment;
    private CTPDelegateInfoFragment uncompletedFragment;
    private CTPDelegateInfoFragment delegateFragment;
    private CTPDealInfoFragment dealFragment;
    private FragmentConvenientInfoNormalBinding binding;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private LoginField mLoginField;
    /**
     * Latest capital, kept here so the funds page can read it in its own initView even when the
     * data arrived before that page had a view.
     */
    private CapitalField mCapitalField;


    public static CTPBottomInfoFragment newInstance(int selectedIndex) {

        Bundle args = new Bundle();
        CTPBottomInfoFragment fragment = new CTPBottomInfoFragment();
        args.putInt("index", selectedIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedIndex = getArguments().getInt("index");
        // The double cast fixes the nesting: the parent must be TradeOrderChildFutureFragment and
        // its parent must be TradeOrderMainFragment, or a ClassCastException is thrown.
        mLoginField = ((TradeOrderMainFragment) ((TradeOrderChildFutureFragment) getParentFragment()).getParentFragment()).getLoginField();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConvenientInfoNormalBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        accountFragment = CTPAccountInfoFragment.newInstance();
        positionFragment = CTPPositionInfoFragment.newInstance();
        uncompletedFragment = CTPDelegateInfoFragment.newInstance(true);
        delegateFragment = CTPDelegateInfoFragment.newInstance(false);
        dealFragment = CTPDealInfoFragment.newInstance();
        initViewPage();
    }

    public LoginField getLoginField() {
        return mLoginField;
    }

    /**
     * The login is stored first so that pages created later read it through getLoginField.
     * Forwarding waits for initView; accountFragment stands for all five pages, since they are
     * created together.
     */
    public void setNewLoginFiled(LoginField fields) {
        mLoginField = fields;
        if (accountFragment == null) {
            return;
        }
        accountFragment.setNewLoginFiled(mLoginField);
        positionFragment.setNewLoginFiled(mLoginField);
        uncompletedFragment.setNewLoginFiled(mLoginField);
        delegateFragment.setNewLoginFiled(mLoginField);
        dealFragment.setNewLoginFiled(mLoginField);
    }

    public void loadPositionData() {
        ((TradeOrderChildFutureFragment) getParentFragment()).loadPositionDate();
    }

    public CapitalField getCapitalField() {
        return mCapitalField;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * 初始化 viewpage
     */
    private void initViewPage() {
        // The order of the titles must match the order of addFragment below, because the tab
        // indicator labels pages by position.
        String[] titles = {"资金", ResourceUtils.getString(R.string.convenient_position), ResourceUtils.getString(R.string.convenient_uncompleated), ResourceUtils.getString(R.string.convenient_delegate), ResourceUtils.getString(R.string.trade_deal)};

        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), _mActivity);
        mPageFragmentAdapter.addFragment(accountFragment);
        mPageFragmentAdapter.addFragment(positionFragment);
        mPageFragmentAdapter.addFragment(uncompletedFragment);
        mPageFragmentAdapter.addFragment(delegateFragment);
        mPageFragmentAdapter.addFragment(dealFragment);
        binding.viewPager.setAdapter(mPageFragmentAdapter);
        // A limit of 5 with five pages keeps every page's view alive when off screen, so pages
        // that are not shown still accept data pushes.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.addOnPageChangeListener(this);
        binding.tabIndicator.setTabTexts(titles);
        binding.tabIndicator.setWithIndicator(true);
        binding.tabIndicator.setIndicatorGravity(1);
        binding.tabIndicator.setIndicatorFullWidth(false);
        binding.tabIndicator.setViewPager(binding.viewPager);
        binding.tabIndicator.setWithDivider(false);
        binding.tabIndicator.setup();
        // Runs after the adapter and indicator are set up, so the tab chosen in newInstance opens
        // first.
        binding.viewPager.setCurrentItem(selectedIndex);
    }

    /**
     * The contract id serves as the hash code handed to TradeHashManager.
     */
    public void setFutureMemberBean(ContractBean contractBean) {
        long hashCode = contractBean.getId();
        setParentHashCode(hashCode);
    }

    /**
     * Returns when detached because the parent is needed for the refresh. Otherwise it records the
     * hash globally before asking the parent to refresh, so the refresh sees the new value.
     */
    public void setParentHashCode(long hashCode) {
        if (getParentFragment() == null) {
            return;
        }
        TradeHashManager.getInstance().setCurrentHashCode(hashCode);
        ((TradeOrderChildFutureFragment) getParentFragment()).refreshData(false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.selectedIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The capital is stored even before the pages exist. The funds page then either gets it pushed
     * here or pulls it through getCapitalField during its initView.
     */
    public void setCapitalField(CapitalField field) {
        mCapitalField = field;
        if (accountFragment != null) {
            accountFragment.setCapitalResult(field);
        }
    }

    /**
     * Unlike capital, positions are not kept here, so a list that arrives before initView is lost.
     */
    public void setPositionField(List<PositionField> positionFields) {
        if (positionFragment != null) {
            positionFragment.setPositionFieldResult(positionFields);
        }
    }
}

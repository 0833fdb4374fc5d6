/*
 * Hosts two SniperMarketFragment pages, one for futures and one for stocks, in one container and
 * switches between them with a two-button radio group, showing one page and hiding the other. The
 * starting page comes from the boolean passed to newInstance, which onCreate reads back from the
 * arguments before initView checks the matching button and loads the pages. The fragment also owns
 * the progress bar in its layout, which its child pages drive through showOrHideProgressBar.
 */
package com.garriro.selection.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseFragment;
import com.garriro.selection.R;
import com.garriro.selection.databinding.FragmentSniperMainBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class SniperMainFragment extends BaseFragment {

    public static final int SNIPER_TYPE_FUTURE = 0;
    public static final int SNIPER_TYPE_STOCK = 1;

    /**
     * Indexed by SNIPER_TYPE_FUTURE (0) and SNIPER_TYPE_STOCK (1); initView fills both slots and
     * the radio listener passes them to showHideFragment.
     */
    private final SupportFragment[] mFragments = new SupportFragment[2];
    /**
     * Set from the arguments newInstance fills, which a fragment recreated by the system keeps.
     * initView reads it to pick the checked button and the page shown first.
     */
    public int mCurrentSelectedIndex = SNIPER_TYPE_FUTURE;

    private FragmentSniperMainBinding mBinding = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (getArguments() != null) {
            // A missing key counts as true, so the futures page is the default; for example
            // isFuture=false gives index 1, the stock page.
            mCurrentSelectedIndex = getArguments().getBoolean("isFuture", true) ? SNIPER_TYPE_FUTURE : SNIPER_TYPE_STOCK;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding =FragmentSniperMainBinding.inflate(inflater,container,false);
        return mBinding.getRoot();

    }

    public static SniperMainFragment newInstance(boolean isFuture) {
        Bundle args = new Bundle();

        SniperMainFragment sniperMainFragment = new SniperMainFragment();
        sniperMainFragment.setArguments(args);
        // The page choice goes in the arguments too, so a recreated fragment opens the same page.
        sniperMainFragment.mCurrentSelectedIndex = isFuture ? SNIPER_TYPE_FUTURE : SNIPER_TYPE_STOCK;
        args.putBoolean("isFuture", isFuture);
        return sniperMainFragment;
    }

    @Override
    protected void initView() {

        // The button is checked before the listener below is attached, so this first check does
        // not run showHideFragment; loadMultipleRootFragment already shows the right page.
        if (mCurrentSelectedIndex == SNIPER_TYPE_FUTURE) {
            mBinding.rbFuture.setChecked(true);
        } else {
            mBinding.rbStock.setChecked(true);
        }

        mBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });

        SupportFragment sniperStockFragment = findFragment(StockSelectionFragment.class);
        if (sniperStockFragment == null) {
            mFragments[SNIPER_TYPE_FUTURE] = SniperMarketFragment.newInstance(true);
            mFragments[SNIPER_TYPE_STOCK] = SniperMarketFragment.newInstance(false);

            // Adds both pages to fl_sniper_content at once, showing the one at
            // mCurrentSelectedIndex and leaving the other hidden.
            loadMultipleRootFragment(R.id.fl_sniper_content, mCurrentSelectedIndex,
                    mFragments[SNIPER_TYPE_FUTURE],
                    mFragments[SNIPER_TYPE_STOCK]);
        } else {
            // 恢复时直接取回已存在的子页面
            List<SupportFragment> children = new ArrayList<>();
            for (Object child : getChildFragmentManager().getFragments()) {
                if (child instanceof SniperMarketFragment) {
                    children.add((SniperMarketFragment) child);
                }
            }
            // Slot 0 and slot 1 take the first two SniperMarketFragment children in the order the
            // child fragment manager lists them; fewer than two throws IndexOutOfBoundsException.
            mFragments[SNIPER_TYPE_FUTURE] = children.get(0);
            mFragments[SNIPER_TYPE_STOCK] = children.get(1);
        }

        mBinding.rgTitles.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Re-selecting the page already shown returns early, so showHideFragment runs only
                // on a real change and mCurrentSelectedIndex stays in step with the visible page.
                if(checkedId==R.id.rb_future){
                    if (mCurrentSelectedIndex == SNIPER_TYPE_FUTURE) {
                        return;
                    }
                    mCurrentSelectedIndex = SNIPER_TYPE_FUTURE;
                    showHideFragment(mFragments[SNIPER_TYPE_FUTURE], mFragments[SNIPER_TYPE_STOCK]);
                }else {
                    if (mCurrentSelectedIndex == SNIPER_TYPE_STOCK) {
                        return;
                    }
                    mCurrentSelectedIndex = SNIPER_TYPE_STOCK;
                    showHideFragment(mFragments[SNIPER_TYPE_STOCK], mFragments[SNIPER_TYPE_FUTURE]);
                }
            }
        });
    }

    @Override
    protected void initTitleView() {

    }

    public void showOrHideProgressBar(boolean isShow) {
        // Child pages may call this after the view is gone; mBinding is cleared in onDestroyView,
        // so such a call does nothing.
        if(mBinding!=null){
            // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
            mBinding.progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}

/*
 * Builds one market page: a ConditionFragment on top for choosing conditions and, below it, a
 * market list fragment obtained by name through TBRouter from another module. Every call into that
 * list goes through TBRouter.performAction by method name, which is how visibility changes,
 * fragment results and matching EventBus events are forwarded to it. Member codes reach the list
 * through updateCodes and are held back until the list reports through ICommonMarketListener that
 * its view exists; the list's load-finished callback hides the progress bar in the parent
 * SniperMainFragment.
 */
package com.garriro.selection.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.callback.ICommonMarketListener;
import com.garriro.event.AddTBCAccountSuccessEvent;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.selection.R;
import com.garriro.selection.databinding.FragmentSniperMarketBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SniperMarketFragment extends BaseContentFragment implements ICommonMarketListener {

    /**
     * Latest member codes from updateCodes, kept so childViewLoadFinish can push them once the
     * list view exists.
     */
    private List<String> mCodes = new ArrayList<>();
    private boolean isFuture = true;

    private FragmentSniperMarketBinding marketBinding;

    private Object marketFragment;

    /**
     * Set once the list reports viewCreateFinished; until then non-empty codes are stored but not
     * sent.
     */
    private boolean childIsLoadFinish;
    private String tag;
    private ConditionFragment mConditionFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Arguments win over the field, so a fragment recreated by the system without
            // newInstance still gets the page type it was created with.
            isFuture = getArguments().getBoolean("isFuture", isFuture);
        }
        marketBinding = FragmentSniperMarketBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // Paired with the unregister in onDestroyView; EventBus throws if a subscriber registers
        // twice, so both calls must stay in the view lifecycle.
        EventBus.getDefault().register(this);
        return marketBinding.getRoot();
    }

    public static SniperMarketFragment newInstance(boolean isFuture) {
        Bundle args = new Bundle();
        SniperMarketFragment sniperMarketFragment = new SniperMarketFragment();
        sniperMarketFragment.setArguments(args);
        sniperMarketFragment.isFuture = isFuture;
        args.putBoolean("isFuture", isFuture);
        return sniperMarketFragment;
    }

    @Override
    protected void initView() {
        mConditionFragment = ConditionFragment.newInstance(isFuture);
        //放入条件选择页
        loadRootFragment(R.id.fm_condition, mConditionFragment);

        //选择行情
        marketFragment = TBRouter.getInstance().getTarget(
                "ModuleMarket", "CommonMarketFragment", "newInstance",
                new Object[]{2}, new Class<?>[]{int.class}
        );

        // The listener is set before the list is loaded, so its callbacks can reach this fragment
        // from the start; when the router returns null, no list is shown and the later forwards
        // are skipped by their null checks.
        if (marketFragment != null && marketFragment instanceof Fragment) {
            TBRouter.performAction(marketFragment, "setMarketListener", new Object[]{this}, new Class<?>[]{ICommonMarketListener.class});

            loadRootFragment(R.id.fm_content, (ISupportFragment) marketFragment);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (marketFragment != null) {
            TBRouter.performAction(marketFragment, "setShowOrHide", new Object[]{true}, new Class<?>[]{boolean.class});
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (marketFragment != null) {
            TBRouter.performAction(marketFragment, "setShowOrHide", new Object[]{false}, new Class<?>[]{boolean.class});
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if (marketFragment != null) {
            TBRouter.performAction(marketFragment, "onFragmentResult", new Object[]{requestCode, resultCode, data}, new Class<?>[]{int.class, int.class, Bundle.class});
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTbcAccountSuccessSubscribe(AddTBCAccountSuccessEvent event) {
        // Only events with view type 4 are passed on to the list.
        if (event.getViewType() == 4){
            if (marketFragment != null) {
                TBRouter.performAction(marketFragment, "runningFragmentShow", new Object[]{}, new Class<?>[]{});
            }
        }

    }

    @Override
    public void viewCreateFinished() {
        childViewLoadFinish();
    }

    @Override
    public void onLoadFinish() {
        showOrHideProgressBar(false);
    }

    public void childViewLoadFinish() {
        childIsLoadFinish = true;
        // Empty codes are not sent here because updateCodes already sent them the moment they
        // arrived.
        if (marketFragment != null && !mCodes.isEmpty()) {
            TBRouter.performAction(marketFragment, "setMemberCodes", new Object[]{tag, mCodes, 0, ""}, new Class<?>[]{String.class, List.class, int.class, String.class});
        }
    }

    public void updateCodes(String name, List<String> codes) {
        // Precondition: initView has run, since mConditionFragment supplies the tag, and codes is
        // not null. The tag joins filter tag and name, e.g. filter tag "f" and name "n" give
        // "f_n".
        tag = mConditionFragment.getFilterTag() + "_" + name;
        mCodes = codes;
        // An empty list is sent at once whether or not the list view is ready, and the progress
        // bar is hidden since no load follows; a non-empty list is sent only when
        // childIsLoadFinish is true, otherwise childViewLoadFinish sends it later.
        if (mCodes.isEmpty()) {
            showOrHideProgressBar(false);

            if (marketFragment != null) {
                TBRouter.performAction(marketFragment, "setMemberCodes", new Object[]{tag, mCodes, 0, ""}, new Class<?>[]{String.class, List.class, int.class, String.class});

            }
        } else {
            if (childIsLoadFinish) {
                if (marketFragment != null) {
                    TBRouter.performAction(marketFragment, "setMemberCodes", new Object[]{tag, mCodes, 0, ""}, new Class<?>[]{String.class, List.class, int.class, String.class});
                }
            }
        }
    }

    public boolean isContractLoadFinish() {
        if (marketFragment != null) {
            Object isLoadFinished = TBRouter.performAction(marketFragment, "isLoadFinished", new Object[]{}, new Class<?>[]{});
            // Returns false when there is no list fragment or the call does not yield a Boolean.
            if (isLoadFinished instanceof Boolean) {
                return (boolean) isLoadFinished;
            }
        }
        return false;
    }

    public void showOrHideProgressBar(boolean isShow) {
        // Does nothing unless the parent is a SniperMainFragment, which owns the progress bar.
        if (getParentFragment() != null && getParentFragment() instanceof SniperMainFragment) {
            ((SniperMainFragment) getParentFragment()).showOrHideProgressBar(isShow);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        marketBinding = null;

        EventBus.getDefault().unregister(this);
    }
}

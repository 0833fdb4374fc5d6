/*
 * Holds the local member-manager and group-manager fragments in one container and switches between
 * them with two tabs. On first creation it loads both children, showing the member one; when the
 * fragment manager has restored them, it looks them up again instead of adding duplicates. The tab
 * handler keeps the tab highlight, the visible child and currentSelectedIndex in step.
 */
package com.garriro.contract.optional.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.contract.R;
import com.garriro.contract.databinding.FragmentOptionalLocalManagerMainBinding;

import me.yokeyword.fragmentation.SupportFragment;

public class OptionalLocalManagerMainFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentOptionalLocalManagerMainBinding mBinding;
    /**
     * The slots are indexed by CHILD_MANAGER_INDEX and GROUP_MANAGER_INDEX.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    public static final int CHILD_MANAGER_INDEX = 0;
    public static final int GROUP_MANAGER_INDEX = 1;

    // 记录当前索引的位置
    private int currentSelectedIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOptionalLocalManagerMainBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // A found member child means the fragments came back from saved state, so they are fetched
        // rather than loaded again.
        SupportFragment childManagerFragment = findFragment(OptionalChildMemberManagerFragment.class);
        if (childManagerFragment == null) {
            mFragments[CHILD_MANAGER_INDEX] = OptionalChildMemberManagerFragment.newInstance();
            mFragments[GROUP_MANAGER_INDEX] = OptionalChildGroupManagerFragment.newInstance();
            // Both children are added at once, and the one at index 0 is shown.
            loadMultipleRootFragment(R.id.fmContent, 0,
                    mFragments[CHILD_MANAGER_INDEX],
                    mFragments[GROUP_MANAGER_INDEX]);
        } else {
            mFragments[CHILD_MANAGER_INDEX] = findFragment(OptionalChildMemberManagerFragment.class);
            mFragments[GROUP_MANAGER_INDEX] = findFragment(OptionalChildGroupManagerFragment.class);
        }
        mBinding.memberManager.setSelected(true);
        mBinding.memberManager.setOnClickListener(this);
        mBinding.groupManager.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.memberManager) {
            selectedIndexExchanged(CHILD_MANAGER_INDEX);
        } else if (v.getId() == R.id.groupManager) {
            selectedIndexExchanged(GROUP_MANAGER_INDEX);
        }
    }

    private void selectedIndexExchanged(int index) {
        // Switching to the member tab refreshes that child first; the group tab is shown without a
        // refresh.
        if (index == CHILD_MANAGER_INDEX) {
            mBinding.memberManager.setSelected(true);
            mBinding.groupManager.setSelected(false);
            ((OptionalChildMemberManagerFragment) mFragments[CHILD_MANAGER_INDEX]).refreshGroup();
        } else {
            mBinding.memberManager.setSelected(false);
            mBinding.groupManager.setSelected(true);
        }
        // Tapping the tab that is already shown changes only the highlight, not the visible child.
        if (currentSelectedIndex != index) {
            showHideFragment(mFragments[index], mFragments[currentSelectedIndex]);
            currentSelectedIndex = index;
        }
    }


    /**
     * Slot 1 is GROUP_MANAGER_INDEX; callers use this to reload the group child from outside.
     */
    public void refreshGroupManager() {
        ((OptionalChildGroupManagerFragment) mFragments[1]).refreshGroup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }

}

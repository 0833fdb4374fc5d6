/*
 * Loads the PC quote lists from TBOptionalDataManager and shares them, along with the quote list
 * currently selected, with its member-manager and group-manager children. Both children hold this
 * fragment as their parent and read getCustomData and getSelectedBean, and the group child also
 * writes back through setSelectedBean. Two tabs switch the visible child, and every tap refreshes
 * the child it selects so it shows the latest selection.
 */
package com.garriro.contract.optional.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.contract.R;
import com.garriro.contract.databinding.FragmentOptionalPcManagerMainBinding;
import com.garriro.contract.optional.TBOptionalDataManager;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class OptionalPCManagerMainFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentOptionalPcManagerMainBinding mBinding;
    private List<CustomQuoteBean> mCustomData;
    /**
     * Set by a child when a quote list is picked; the group child reads it again on each refresh.
     */
    private CustomQuoteBean mSelectedBean;
    private SupportFragment[] mFragments = new SupportFragment[2];
    private static final String TAG = "DaoManager>>";

    /**
     * These are slot indexes into mFragments and also the values stored in currentSelectedIndex.
     */
    public static final int CHILD_MANAGER_INDEX = 0;
    public static final int GROUP_MANAGER_INDEX = 1;

    // 记录当前索引的位置
    private int currentSelectedIndex;

    public CustomQuoteBean getSelectedBean() {
        return mSelectedBean;
    }

    public void setSelectedBean(CustomQuoteBean mSelectedBean) {
        this.mSelectedBean = mSelectedBean;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOptionalPcManagerMainBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The data is read before the children are created, because their initView calls
        // getCustomData on this fragment.
        mCustomData = TBOptionalDataManager.getInstance().getPCOptionalData();
        // A null result shows the empty layout; otherwise the empty text is hidden.
        if (mCustomData == null) {
            mBinding.rlEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEmpty.setVisibility(View.GONE);
        }

        // A found member child means the children were restored, so they are fetched instead of
        // added again.
        SupportFragment childManagerFragment = findFragment(OptionalChildPCMemberManagerFragment.class);
        if (childManagerFragment == null) {
            mFragments[CHILD_MANAGER_INDEX] = OptionalChildPCMemberManagerFragment.newInstance();
            mFragments[GROUP_MANAGER_INDEX] = OptionalChildPcGroupManagerFragment.newInstance();
            loadMultipleRootFragment(R.id.fmContent, 0,
                    mFragments[CHILD_MANAGER_INDEX],
                    mFragments[GROUP_MANAGER_INDEX]);
        } else {
            mFragments[CHILD_MANAGER_INDEX] = findFragment(OptionalChildPCMemberManagerFragment.class);
            mFragments[GROUP_MANAGER_INDEX] = findFragment(OptionalChildPcGroupManagerFragment.class);
        }
        mBinding.memberManager.setSelected(true);
        mBinding.memberManager.setOnClickListener(this);
        mBinding.groupManager.setOnClickListener(this);
    }

    /**
     * Returns the list itself, not a copy, so changes a child makes to it are seen by this
     * fragment and by the other child.
     */
    public List<CustomQuoteBean> getCustomData() {
        return mCustomData;
    }

    /**
     * Reads the stored data again and refreshes only the member child.
     */
    public void reLoadData() {
        mCustomData = TBOptionalDataManager.getInstance().getPCOptionalData();
        ((OptionalChildPCMemberManagerFragment) mFragments[0]).refreshGroup();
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
        // Each tap refreshes the child for the chosen tab, even when that tab is already shown.
        if (index == CHILD_MANAGER_INDEX) {
            mBinding.memberManager.setSelected(true);
            mBinding.groupManager.setSelected(false);
            ((OptionalChildPCMemberManagerFragment) mFragments[CHILD_MANAGER_INDEX]).refreshGroup();
        } else {
            mBinding.memberManager.setSelected(false);
            mBinding.groupManager.setSelected(true);
            ((OptionalChildPcGroupManagerFragment) mFragments[GROUP_MANAGER_INDEX]).refreshGroup();
        }
        // For example, from the member tab, tapping the group tab refreshes the group child, shows
        // it, hides the member child, and sets the index to 1.
        if (currentSelectedIndex != index) {
            showHideFragment(mFragments[index], mFragments[currentSelectedIndex]);
            currentSelectedIndex = index;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }

}

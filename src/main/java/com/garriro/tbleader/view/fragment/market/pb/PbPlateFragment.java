/*
 * Shows one index contract of a group, with a horizontal strip of the group's members and a child
 * fragment below it. onCreate reads the contract and the group code from the arguments and marks
 * the matching member. initView sets the title, builds the strip and loads the child fragment.
 * Picking a member from the strip or from the dialog goes through onIndexSelected, which moves the
 * selection flag, the scroll position and the title, then asks TBPlateGroupManager for that
 * index's members. The selected flags live on the ContractBean objects returned by the manager.
 */
package com.garriro.tbleader.view.fragment.market.pb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PbPlateIndexLevelAdapter;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.databinding.FragmentPbPlateBinding;
import com.garriro.tbleader.event.HandsViewChangeEvent;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.view.dialog.PbMarketIndexSelectedDialogFragment;
import com.garriro.tbleader.view.fragment.BaseBackFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PbPlateFragment extends BaseBackFragment {


    public interface PbPlateFragmentListener {
        void onItemClick(int level, List<ContractBean> groups);
    }

    PbPlateFragmentListener pbPlateFragmentListener;

    public void setPbPlateFragmentListener(PbPlateFragmentListener pbPlateFragmentListener) {
        this.pbPlateFragmentListener = pbPlateFragmentListener;
    }

    private FragmentPbPlateBinding mBinding;
    private List<ContractBean> groups;
    private PbPlateIndexLevelAdapter levelAdapter;
    private ContractBean mContractBean;
    private PbMarketPlateChildFragment childFragment;
    private PbMarketIndexSelectedDialogFragment dialogFragment;
    private String mGroupCode;
    private int selectedIndex;
    //单双显示类型
    private int mSingleViewType;
    private LinearLayoutManager mLayoutManager;

    public PbPlateFragment() {
        // Required empty public constructor
    }

    /**
     * The keys "object" and "INTENT_KEYflag" are read back in onCreate.
     */
    public static PbPlateFragment newInstance(ContractBean indexBean,String groupCode) {
        Bundle arguments = new Bundle();
        PbPlateFragment fragment = new PbPlateFragment();
        arguments.putParcelable("object", indexBean);
        arguments.putString("INTENT_KEYflag", groupCode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContractBean = getArguments().getParcelable("object");
        // If the key is absent, the default is the field's current value, which is null on a fresh
        // instance.
        mGroupCode = getArguments().getString("INTENT_KEYflag", mGroupCode);
        groups = TBPlateGroupManager.getInstance().getGroupMemberList(mGroupCode);
        // Only the first member with the contract's trade code is marked. If no member matches,
        // selectedIndex stays 0 and the strip opens at its first item.
        for (int i = 0; i < groups.size(); i++) {
            if (mContractBean.getTradeCode().equals(groups.get(i).getTradeCode())) {
                selectedIndex = i;
                groups.get(i).setSelected(true);
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPbPlateBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mSingleViewType = SharedPreferenceHelper.getInt("marketType", 0);
        initSingleViewType();
        mBinding.tabBar.tvTitle.setText(mContractBean.getCodeName());
        hideNoticeView();
        hideProgressBar();
        hideRightSecondView();
        hideSearchView();
        // The child fragment is created once and reused each time the view is rebuilt.
        if (childFragment == null) {
            childFragment = PbMarketPlateChildFragment.newInstance();
        }
        loadRootFragment(R.id.fmContent, childFragment);
        // Every member's flag is recomputed from mContractBean, so the strip matches the current
        // contract even after earlier selection changes.
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setSelected(groups.get(i).getTradeCode().equals(mContractBean.getTradeCode()));
        }
        levelAdapter = new PbPlateIndexLevelAdapter(groups, new PbPlateIndexLevelAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ContractBean bean, int position) {
                onIndexSelected(bean);
            }
        });
        mLayoutManager = new LinearLayoutManager(_mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvPlateContent.setAdapter(levelAdapter);
        mBinding.rvPlateContent.setLayoutManager(mLayoutManager);
        mBinding.rvPlateContent.setNestedScrollingEnabled(false);
        mBinding.rvPlateContent.setHasFixedSize(true);
        mBinding.rvPlateContent.scrollToPosition(selectedIndex);
        // Both buttons open the same dialog, and initSingleViewType shows only one of them.
        mBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreWindow();
            }
        });
        mBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreWindow();
            }
        });

    }



    /**
     * The dialog is created once and its callback is reset on each call. It is filled and shown
     * only when it is not already added, so repeated taps do not stack copies, and showNow commits
     * the show immediately.
     */
    private void showMoreWindow() {
        if (dialogFragment == null){
            dialogFragment = PbMarketIndexSelectedDialogFragment.newInstance();
        }
        dialogFragment.setCallBack(new PbMarketIndexSelectedDialogFragment.ItemClickCallBack() {
            @Override
            public void onItemClick(ContractBean bean) {
                onIndexSelected(bean);
            }
        });
        if (!dialogFragment.isAdded()){
            dialogFragment.setWindowData(groups);
            dialogFragment.showNow(_mActivity.getSupportFragmentManager(), "PbMarketIndexSelectedDialogFragment");
        }
    }

    /**
     * 初始化选择 单双显示
     */
    private void initSingleViewType() {
        // Values 0 and 1 show the left button and 2 shows the right one. Any other value leaves
        // both buttons as the layout set them.
        switch (mSingleViewType) {
            case 0:
            case 1:
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnRight.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.btnLeft.setVisibility(View.GONE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * For example, with members [A, B, C], current contract A and a pick of C: selected becomes 2,
     * only C is flagged, the strip scrolls to 2, the title shows C's name, and C's members are
     * requested. Picking the current contract returns before anything changes.
     */
    private void onIndexSelected(ContractBean bean) {
        if (mContractBean != null && mContractBean.getTradeCode().equals(bean.getTradeCode())) {
            return;
        }
        int selected = -1;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getTradeCode().equals(bean.getTradeCode())) {
                selected = i;
                groups.get(i).setSelected(true);
                // From here on, mContractBean is the member object from groups rather than the one
                // passed in.
                mContractBean = groups.get(i);
            } else {
                groups.get(i).setSelected(false);
            }
        }
        levelAdapter.setListData(groups);
        // If no member matched, every flag is cleared, while the title and the member request
        // still use the previous contract.
        if (selected != -1){
            mBinding.rvPlateContent.scrollToPosition(selected);
        }
        mBinding.tabBar.tvTitle.setText(mContractBean.getCodeName());
        getPlateGroupMember();
    }

    @Override
    protected void toSearchView() {

    }

    public void getPlateGroupMember(){
        // The request is only made once a contract is set.
        if (mContractBean != null){
            TBPlateGroupManager.getInstance().getIndexMember(mContractBean.getTradeCode());
        }
    }

    @Subscribe
    public void HandsViewChangeEventSubscribe(HandsViewChangeEvent event) {
        // The view mode changes at runtime, using the same value mapping as initView.
        mSingleViewType = event.getViewType();
        initSingleViewType();
    }
    public ContractBean getParentContractBean(){
        return mContractBean;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every member's flag is cleared when the view goes away. onCreate and initView set them
        // again for the current contract.
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setSelected(false);
        }
    }
}

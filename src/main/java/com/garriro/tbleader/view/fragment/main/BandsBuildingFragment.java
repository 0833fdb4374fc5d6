/*
 * Hosts two child fragments in one container, switches between them with a radio group, and shows
 * the broker and contract currently chosen in the hosting MembershipPositionActivity. Taps on the
 * broker and contract rows hand the choice back to that activity. When refreshViewData is called
 * later, the fragment reads both choices from the activity, caches them, updates the labels and
 * asks both children to refresh. Every activity access casts getActivity() to
 * MembershipPositionActivity, so the fragment can only run inside that activity.
 */
package com.garriro.tbleader.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.tbleader.databinding.FragmentBandsBuildingBinding;
import com.garriro.tbleader.model.bean.VipBrokerBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.view.activity.MembershipPositionActivity;
import com.garriro.common.base.BaseContentFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class BandsBuildingFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * Slot 0 holds the net child and slot 1 the long/short child; showHideView indexes this array
     * with the radio position.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    private FragmentBandsBuildingBinding mBinding;
    private VipBrokerBean mSelectedBrokerBean;
    private ContractBean mSelectedContractBean;
    /**
     * Index of the visible child; starting at 0 matches the child that loadMultipleRootFragment
     * shows first.
     */
    private int currentSelectedIndex;

    public static BandsBuildingFragment newInstance(){
        Bundle args = new Bundle();
        BandsBuildingFragment fragment = new BandsBuildingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBandsBuildingBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.llBroker.setOnClickListener(this);
        mBinding.llContract.setOnClickListener(this);
        // Only the broker is cached here; the contract field stays null until refreshViewData, so
        // the first refreshViewData never takes the early "unchanged" return.
        mSelectedBrokerBean =  ((MembershipPositionActivity) getActivity()).getSelectedViewBrokerBean();
        if(mSelectedBrokerBean != null){
            mBinding.tvBroker.setText(mSelectedBrokerBean.getName());
        }
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbNet:
                        showHideView(0);
                        break;
                    case R.id.rbLongShort:
                        showHideView(1);
                        break;
                }
            }
        });
        // If the net child already exists in the child fragment manager, as after recreation, both
        // children are looked up instead of created, so a second pair is not added to the
        // container.
        SupportFragment fragment = findChildFragment(BandsBuildingChildNetFragment.class);
        if (fragment == null) {
            mFragments[0] = BandsBuildingChildNetFragment.newInstance();
            mFragments[1] = BandsBuildingChildFragment.newInstance();

            // Adds both children to the container and shows the one at index 0.
            loadMultipleRootFragment(R.id.fmChildContent, 0,
                    mFragments[0],
                    mFragments[1]);
        } else {
            mFragments[0] = findChildFragment(BandsBuildingChildNetFragment.class);
            mFragments[1] = findChildFragment(BandsBuildingChildFragment.class);
        }
    }

    private void showHideView(int position) {
        // Re-selecting the visible tab does nothing, so show and hide are never called with the
        // same fragment.
        if(currentSelectedIndex == position)
            return;
        showHideFragment(mFragments[position], mFragments[currentSelectedIndex]);
        currentSelectedIndex = position;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBroker:
                ((MembershipPositionActivity) getActivity()).toSelectedBroker();
                break;
            case R.id.llContract:
                //选择品种
                ((MembershipPositionActivity) getActivity()).toSelectedContract();
                break;
        }
    }

    public void refreshViewData(boolean first) {
        ContractBean bean = ((MembershipPositionActivity) getActivity()).getSelectedContractBean();
        VipBrokerBean vipBrokerBean = ((MembershipPositionActivity) getActivity()).getSelectedViewBrokerBean();
        // Nothing changes until the activity has both a contract and a broker selected.
        if (bean == null || vipBrokerBean == null)
            return;
        if (mSelectedContractBean != null && mSelectedBrokerBean != null) {
            // Skips all work when the contract id and broker index both match the cached pair; for
            // example, contract id 5 with broker index 2 arriving twice refreshes only once.
            if (mSelectedContractBean.getId() == bean.getId() && mSelectedBrokerBean.getIndex() == vipBrokerBean.getIndex())
                return;
        }
        // The cached fields are replaced before the children refresh, so the getters already
        // return the new pair by then.
        this.mSelectedContractBean = bean;
        this.mSelectedBrokerBean = vipBrokerBean;
        // Display only: a name containing 指数 is shown with that text replaced by 汇总, while the
        // cached bean keeps its original name.
        if (mSelectedContractBean.getCodeName().contains("指数")) {
            mBinding.tvContract.setText(mSelectedContractBean.getCodeName().replace("指数", "汇总"));
        } else {
            mBinding.tvContract.setText(mSelectedContractBean.getCodeName());
        }
        mBinding.tvBroker.setText(mSelectedBrokerBean.getName());
        ((BandsBuildingChildNetFragment) mFragments[0]).refreshData();
        ((BandsBuildingChildFragment) mFragments[1]).refreshData();
    }

    public VipBrokerBean getSelectedBrokerBean() {
        return mSelectedBrokerBean;
    }

    public ContractBean getSelectedContractBean(){
        return mSelectedContractBean;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}

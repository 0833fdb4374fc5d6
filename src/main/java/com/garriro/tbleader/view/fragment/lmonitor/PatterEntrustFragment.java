/*
 * Lists the entrust rows for the pattern selected in the parent PatterSignalAndEntrustFragment.
 * Each time the fragment becomes visible, it reads the selected pattern and, if there is one,
 * requests the entrust list for that pattern and code. The answer arrives as a
 * PatternEntrustListResult on RxBus, subscribed in initView. handlePatterResult then refills
 * entrustDataBeans and sets the hint text. clearAllData lets the rows be emptied from outside, and
 * the subscription is released in onDestroyView.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LeaderPatterEntrustAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentPatternEntrustBinding;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.PatterEntrustDataBean;
import com.garriro.tbleader.model.bean.PatterInfoBean;
import com.garriro.tbleader.model.body.PatterDataBody;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.PatternEntrustListResult;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PatterEntrustFragment extends BaseContentFragment {
    private FragmentPatternEntrustBinding mBinding;
    private PatterInfoBean mSelectedPatter;
    private LeaderPatterEntrustAdapter mEntrustAdapter;
    /**
     * The same list instance given to the adapter's constructor; it is cleared and refilled in
     * place, never replaced.
     */
    private List<PatterEntrustDataBean> entrustDataBeans;
    private Subscription mPatternEntrustListResultSubscription;

    public static PatterEntrustFragment newInstance() {
        Bundle args = new Bundle();
        PatterEntrustFragment fragment = new PatterEntrustFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPatternEntrustBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Requires nesting inside PatterSignalAndEntrustFragment, since any other parent makes the
        // cast throw; the pattern is re-read on every visibility change, so switching patterns
        // takes effect on the next show.
        mSelectedPatter = ((PatterSignalAndEntrustFragment) getParentFragment()).getSelectedPatter();
        if(mSelectedPatter != null){
            // The request is a one-element list built from the selected pattern and code.
            ArrayList<PatterDataBody> dataBodies = new ArrayList<>();
            PatterDataBody dataBody = new PatterDataBody();
            dataBody.setPattern(mSelectedPatter.getPattern());
            dataBody.setCode(mSelectedPatter.getCode());
            dataBodies.add(dataBody);
            TBQuantMutualManager.getTBQuantInstance().getPatterEntrustList(dataBodies);
        }
    }

    @Override
    protected void initView() {
        entrustDataBeans = new ArrayList<>();
        mEntrustAdapter = new LeaderPatterEntrustAdapter(entrustDataBeans);
        mBinding.rvPatternEntrust.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvPatternEntrust.setAdapter(mEntrustAdapter);
        mBinding.rvPatternEntrust.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvPatternEntrust.setHasFixedSize(true);
        mBinding.rvPatternEntrust.setNestedScrollingEnabled(false);

        mPatternEntrustListResultSubscription = RxBus.getInstance()
                .toObservable(PatternEntrustListResult.class)
                .subscribe(patternSignalResult -> handlePatterResult(patternSignalResult));
    }

    /**
     * entrustDataBeans is only created in initView, so an earlier call returns without touching
     * the adapter or binding.
     */
    public void clearAllData(){
        if(entrustDataBeans == null){
            return;
        }
        entrustDataBeans.clear();
        mEntrustAdapter.setPatterEntrustData(entrustDataBeans);
        mBinding.tvHint.setText(ResourceUtils.getString(R.string.list_item_empty));
    }

    /**
     * Only the first element of the result is used, because the request carries one pattern. An
     * error or an empty result clears the rows and shows the empty hint; an error also a toast.
     */
    private void handlePatterResult(PatternEntrustListResult entrustListResult) {
        if(TextUtils.isEmpty(entrustListResult.getErrorMsg())){
            if(entrustListResult.getPatterData() != null && entrustListResult.getPatterData().size() >0){
                entrustDataBeans.clear();
                entrustDataBeans.addAll(entrustListResult.getPatterData().get(0).getData());
                mEntrustAdapter.setPatterEntrustData(entrustDataBeans);
                // The first element's own data can still be empty, which gives the empty hint even
                // though the outer list was non-empty.
                if(entrustDataBeans.size()>0){
                    mBinding.tvHint.setText(ResourceUtils.getString(R.string.list_item_no_more));
                }else {
                    mBinding.tvHint.setText(ResourceUtils.getString(R.string.list_item_empty));
                }
            }else{
                entrustDataBeans.clear();
                mEntrustAdapter.setPatterEntrustData(entrustDataBeans);
                mBinding.tvHint.setText(ResourceUtils.getString(R.string.list_item_empty));
            }
        }else{
            TBToast.show(entrustListResult.getErrorMsg());
            entrustDataBeans.clear();
            mEntrustAdapter.setPatterEntrustData(entrustDataBeans);
            mBinding.tvHint.setText(ResourceUtils.getString(R.string.list_item_empty));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // Unsubscribing stops handlePatterResult from running against the nulled binding.
        RxBus.getInstance().UnSubscribe(mPatternEntrustListResultSubscription);
    }
}

/*
 * Shows the entrust list for the pattern held by the parent PatterSignalAndEntrustFragment. Each
 * time the fragment becomes visible it reads that pattern and asks TBQuantMutualManager for its
 * entrusts, sending one body that carries the pattern and code. The reply does not come back from
 * that call. It arrives later as a PatternEntrustListResult on RxBus, through the subscription
 * made in initView, and handlePatterResult refills the list that the adapter shares and sets the
 * footer hint. initView works on mBinding, so it depends on onCreateView having run first, and
 * onDestroyView drops both the binding and the subscription.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.LeaderPatterEntrustAdapter;
import com.garriro.pcmonitor.bean.PatterEntrustDataBean;
import com.garriro.pcmonitor.bean.PatterInfoBean;
import com.garriro.pcmonitor.body.PatterDataBody;
import com.garriro.pcmonitor.databinding.FragmentPatternEntrustBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.PatternEntrustListResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PatterEntrustFragment extends BaseContentFragment {

    private LeaderPatterEntrustAdapter mEntrustAdapter;
    private FragmentPatternEntrustBinding mBinding;

    private PatterInfoBean mSelectedPatter;
    /**
     * One list instance is handed to the adapter in initView and is only ever cleared and refilled
     * in place, then handed back through setPatterEntrustData.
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
        // The binding is not attached to the container here, and it is set to null again in
        // onDestroyView.
        mBinding = FragmentPatternEntrustBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The cast needs this fragment to be hosted by PatterSignalAndEntrustFragment, which loads
        // it into fm_entrust. When no pattern is selected, no request is sent and the rows already
        // shown stay on screen.
        mSelectedPatter = ((PatterSignalAndEntrustFragment) getParentFragment()).getSelectedPatter();
        if (mSelectedPatter != null) {
            List<PatterDataBody> patterDataBodies = new ArrayList<>();
            PatterDataBody patterDataBody = new PatterDataBody();
            patterDataBody.setPattern(mSelectedPatter.getPattern());
            patterDataBody.setCode(mSelectedPatter.getCode());
            patterDataBodies.add(patterDataBody);
            // The list always holds exactly one body, and the answer is delivered through RxBus to
            // handlePatterResult.
            TBQuantMutualManager.getInstance().getPatterEntrustList(patterDataBodies);
        }
    }

    @Override
    protected void initView() {

        entrustDataBeans = new ArrayList<>();
        mEntrustAdapter = new LeaderPatterEntrustAdapter(entrustDataBeans);

        mBinding.rvPatternEntrust.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvPatternEntrust.setAdapter(mEntrustAdapter);
        // Ties the list rows to the header's horizontal scroll view so that both scroll sideways
        // together.
        mBinding.rvPatternEntrust.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.swipeHorizontalView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // The mark image is shown only while the horizontal scroll offset is 0, that is,
                // when the view is scrolled fully to the left.
                mBinding.imgMarkView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.rvPatternEntrust.setHasFixedSize(true);
        mBinding.rvPatternEntrust.setNestedScrollingEnabled(false);

        // Every PatternEntrustListResult posted on the bus is handled here, whichever pattern it
        // was requested for.
        mPatternEntrustListResultSubscription = RxBus.getInstance().toObservable(PatternEntrustListResult.class)
                .subscribe(event -> handlePatterResult(event));
    }

    public void clearAllData() {
        // The list is still null before initView has run, and in that case the binding is not
        // touched.
        if (entrustDataBeans == null) {
            return;
        }
        entrustDataBeans.clear();
        mEntrustAdapter.setPatterEntrustData(entrustDataBeans);
        mBinding.tvHint.setText(ResourceUtils.getString(R.string.list_item_empty));
    }

    /**
     * There are three outcomes: rows to show, an empty reply, or an error. In each of them the
     * shared list is cleared first and the hint is updated.
     */
    private void handlePatterResult(PatternEntrustListResult event) {
        if (TextUtils.isEmpty(event.getErrorMsg())) {
            // Only the first element's data is used. For example, a reply with two pattern entries
            // shows only the entrusts of entry 0.
            if (event.getPatterData() != null && event.getPatterData().size() > 0) {
                entrustDataBeans.clear();
                if (event.getPatterData() != null) {
                    if (event.getPatterData().get(0).getData() != null) {
                        entrustDataBeans.addAll(event.getPatterData().get(0).getData());
                    }
                }
                mEntrustAdapter.setPatterEntrustData(entrustDataBeans);
                // The hint reads "no more" when rows exist and "empty" when the first entry's data
                // was null or empty.
                if (entrustDataBeans.size() > 0) {
                    mBinding.tvHint.setText(ResourceUtils.getString(R.string.list_item_no_more));
                } else {
                    mBinding.tvHint.setText(ResourceUtils.getString(R.string.list_item_empty));
                }
            } else {
                entrustDataBeans.clear();
                mEntrustAdapter.setPatterEntrustData(entrustDataBeans);
                mBinding.tvHint.setText(ResourceUtils.getString(R.string.list_item_empty));
            }
        } else {
            // The error text is shown as a toast, and the list is also emptied so that no stale
            // rows remain.
            TBToast.show(event.getErrorMsg());
            entrustDataBeans.clear();
            mEntrustAdapter.setPatterEntrustData(entrustDataBeans);
            mBinding.tvHint.setText(ResourceUtils.getString(R.string.list_item_empty));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // The bus subscription is released here so that later results do not reach this destroyed
        // view.
        RxBus.getInstance().UnSubscribe(mPatternEntrustListResultSubscription);
    }

}

/*
 * Hosts two child fragments for one contract, a ChartDetailFiveFragment for quotes and a
 * ChartDetailInfoFragment for latest trades. It passes the contract code and bid/ask data down to
 * them. ChartDetailInfoFragment reads getHashCode from this parent when it has no code of its own.
 * In landscape the detail container is hidden.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.bean.BidAsksBean;
import com.garriro.chart.R;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

public class ChartDetailMixFragment extends BaseContentFragment {

    private List<BidAsksBean> mTickBean;

    private ChartDetailFiveFragment fiveFragment;
    private Long mHashCode;
    private TextView tvInfo;
    private boolean isLandscape;
    private LinearLayout llDetail;
    private ChartDetailInfoFragment infoFragment;

    /**
     * Only "index" and "keyBoolean" are read back in onCreate; load_more_finish and title are
     * stored but not read here.
     */
    public static ChartDetailMixFragment newInstance(Long hashCode, boolean isLandscape,
                                                     boolean load_more_finish, int title) {
        Bundle args = new Bundle();
        ChartDetailMixFragment fragment = new ChartDetailMixFragment();
        args.putBoolean("keyBoolean", isLandscape);
        args.putBoolean("INTENT_KEYflag", load_more_finish);
        args.putInt("title", title);
        if (hashCode != null) {
            args.putLong("index", hashCode);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLong returns 0 when the key is absent, so a null code from newInstance becomes 0L
        // here. The children then receive 0, not null.
        mHashCode = getArguments().getLong("index");
        isLandscape = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_market_detail_mix, container, false);
        llDetail = mView.findViewById(R.id.ll_detail);
        tvInfo = mView.findViewById(R.id.tv_info);
        return mView;
    }

    @Override
    protected void initView() {
        mTickBean = new ArrayList<>();
        initTableView();
    }

    /**
     * 初始化行情报价单
     */
    private void initTableView() {
        // The children are created here, after the view exists, because loadRootFragment needs the
        // container ids.
        tvInfo.setVisibility(View.VISIBLE);

        //load ChartDetailFiveFragment
        fiveFragment = ChartDetailFiveFragment.newInstance(mHashCode);
        loadRootFragment(R.id.fm_five, fiveFragment);

        //load ChartDetailInfoFragment
        infoFragment = ChartDetailInfoFragment.newInstance(mHashCode);
        loadRootFragment(R.id.fm_detail, infoFragment);
        // In landscape the detail block is hidden, though both children are still loaded.
        llDetail.setVisibility(isLandscape?View.GONE:View.VISIBLE);
    }

    /**
     * Forwards the new code to each child that already exists; before initView only the field is
     * updated.
     */
    public void setHashCode(Long hashCode) {
        mHashCode = hashCode;
        if (fiveFragment != null) {
            fiveFragment.setHashCode(hashCode);
        }
        if (infoFragment != null) {
            infoFragment.setHashcode(hashCode);
        }
    }

    /**
     * 设置报价数据
     * @param bitAsksList
     * @param hashCode
     */
    public void setBidAsksData(List<BidAsksBean> bitAsksList, Long hashCode) {
        // mTickBean is created in initView, so data sent before the view is set up is dropped.
        if (mTickBean == null) {
            return;
        }
        // The code stored here is what ChartDetailInfoFragment picks up through getHashCode.
        mHashCode = hashCode;
        mTickBean.clear();
        mTickBean.addAll(bitAsksList);
        if (fiveFragment != null) {
            fiveFragment.setBidAsksData(bitAsksList);
        }
    }

    public Long getHashCode() {
        return mHashCode;
    }

    /**
     * Returns the live list, which setBidAsksData clears and refills in place.
     */
    public List<BidAsksBean> getTickBean() {
        return mTickBean;
    }
}

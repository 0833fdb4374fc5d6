/*
 * Combines the five-level quote fragment and the latest-trades fragment for one contract and
 * relays calls from the parent screen to them. initView loads MarketDetailFiveFragment into
 * fm_five and MarketDetailInfoFragment into fm_detail, and it passes the trades list's touch
 * callbacks on to this fragment's own ITouchListener. setHashCode, setShowOrHide and
 * setBidAsksData forward the contract id, visibility and bid/ask rows to the children. mHashCode
 * and mTickBean keep the latest values for callers, including the trades fragment's parent lookup.
 */
package com.garriro.tbleader.view.fragment.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.BidAsksBean;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情详情五档和成交明细组合
 */
public class MarketDetailMixFragment extends BaseContentFragment {

    LinearLayout llDetail;
    TextView tvInfo;

    private boolean isLandscape;// 是否横屏状态
    private String mHashCode;
    /**
     * Null until initView, so setBidAsksData does nothing before the view exists.
     */
    private List<BidAsksBean> mTickBean;
    private MarketDetailFiveFragment fiveFragment;
    private MarketDetailInfoFragment infoFragment;
    private ITouchListener iTouchListener;

    public MarketDetailMixFragment() {
    }

    /**
     * The hash code goes under "index" only when non-empty; onCreate reads back only "index" and
     * "keyBoolean".
     */
    public static MarketDetailMixFragment newInstance(String hashCode, boolean isLandscape, boolean isA1, int title) {

        Bundle args = new Bundle();

        MarketDetailMixFragment fragment = new MarketDetailMixFragment();
        args.putBoolean("keyBoolean", isLandscape);
        args.putBoolean("INTENT_KEYflag", isA1);
        args.putInt("title", title);
        if (!TextUtils.isEmpty(hashCode)) {
            args.putString("index", hashCode);
        }
        fragment.setArguments(args);
        return fragment;

    }

    public void setTTouchListener(ITouchListener touchListener) {
        iTouchListener = touchListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "index" leaves mHashCode null until setHashCode or setBidAsksData supplies
        // one.
        mHashCode = getArguments().getString("index");
        isLandscape = getArguments().getBoolean("keyBoolean");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_market_detail_mix, container, false);
        llDetail = rootView.findViewById(R.id.ll_detail);
        tvInfo = rootView.findViewById(R.id.tv_info);
        return rootView;
    }

    /**
     * A call made before initView is dropped, so the trades fragment keeps polling off until the
     * next call.
     */
    public void setShowOrHide(boolean isShow) {
        if (infoFragment != null) {
            infoFragment.setIsVisible(isShow);
        }
    }

    @Override
    protected void initView() {
        mTickBean = new ArrayList<>();
        initTableView();
    }

    private void initTableView() {
        tvInfo.setVisibility(View.VISIBLE);
        //初始化五档
        fiveFragment = MarketDetailFiveFragment.newInstance(mHashCode);
        loadRootFragment(R.id.fm_five, fiveFragment);

        // 初始化明细
        infoFragment = MarketDetailInfoFragment.newInstance(mHashCode);
        // Passes the action code (0 for down, 1 for up) through unchanged; with no listener set,
        // the touch is dropped.
        infoFragment.setTTouchListener(new MarketDetailInfoFragment.ITouchListener() {
            @Override
            public void onRvTouchEvent(int action) {
                if (iTouchListener != null) {
                    iTouchListener.onRvTouchEvent(action);
                }
            }
        });

        loadRootFragment(R.id.fm_detail, infoFragment);
        // 横屏时隐藏五档和明细，否则显示
        llDetail.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
    }


    /**
     * Forwarding to the trades fragment clears its list and requests again, which requires that
     * fragment's view to have been set up.
     */
    public void setHashCode(String hashCode) {
        mHashCode = hashCode;
        if (fiveFragment != null) {
            fiveFragment.setHashCode(hashCode);
        }
        if (infoFragment != null) {
            infoFragment.setHashcode(hashCode);
        }
    }

    /**
     * mHashCode is also updated here, so the trades fragment's fallback through getHashCode sees
     * the code of the last bid/ask data.
     */
    public void setBidAsksData(List<BidAsksBean> dataBeans, String hashCode) {
        if (mTickBean == null) {
            return;
        }
        mHashCode = hashCode;
        mTickBean.clear();
        mTickBean.addAll(dataBeans);
        if (fiveFragment != null) {
            fiveFragment.setBidAsksData(dataBeans);
        }
    }

    public String getHashCode() {
        return mHashCode;
    }

    /**
     * Returns the live list, so callers see later replacements made by setBidAsksData.
     */
    public List<BidAsksBean> getTickBean() {
        return mTickBean;
    }

    /**
     * Uses the same codes as the trades fragment's interface: 0 for a touch down, 1 for a touch
     * up.
     */
    public interface ITouchListener {
        void onRvTouchEvent(int action);
    }
}

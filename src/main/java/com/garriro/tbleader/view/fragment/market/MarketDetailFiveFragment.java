/*
 * Shows the bid and ask levels of one contract in a StockTradeInfoBigView. The hash code comes
 * from the arguments or from setHashCode. If it is still empty, initView takes it from the parent
 * MarketDetailMixFragment, which also supplies the first bid/ask list. setBidAsksData draws only
 * once both the view and the contract found through TBPlateGroupManager exist, and it passes the
 * contract's decimal digits and future flag.
 */
package com.garriro.tbleader.view.fragment.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.bean.BidAsksBean;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.network.response.TickResult;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.StockTradeInfoBigView;

import java.util.List;

public class MarketDetailFiveFragment extends BaseContentFragment {

    private String mHashCode;
    private ContractBean mCurrentFutureMemberBean;
    private StockTradeInfoBigView infoView;
    private TickBean mTickBean;
    private boolean isFuture;

    public MarketDetailFiveFragment() {
    }

    public static MarketDetailFiveFragment newInstance(String hashCode) {
        Bundle args = new Bundle();
        MarketDetailFiveFragment fragment = new MarketDetailFiveFragment();
        // An empty hash code is not stored, which leaves initView to take one from the parent.
        if (!TextUtils.isEmpty(hashCode)) {
            args.putString("INTENT_KEYflag", hashCode);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when newInstance was given an empty hash code.
        this.mHashCode = getArguments().getString("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewRoot = inflater.inflate(R.layout.fragment_market_detail_five, container, false);
        infoView = viewRoot.findViewById(R.id.info_view);
        return viewRoot;
    }

    @Override
    protected void initView() {
        // The contract is looked up here only when no hash code was set. If the arguments supplied
        // one, the contract stays null until setHashCode runs, and setBidAsksData draws nothing
        // until then.
        if (TextUtils.isEmpty(mHashCode)) {
            mHashCode = ((MarketDetailMixFragment) getParentFragment()).getHashCode();
            // Long.parseLong throws NumberFormatException for a non-numeric hash code, and an
            // unknown id ends initView with nothing drawn.
            mCurrentFutureMemberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
            if (mCurrentFutureMemberBean == null)
                return;
            isFuture = mCurrentFutureMemberBean.isFuture();
        }
        // The parent supplies the bid/ask list. A null list leaves the view empty until
        // setBidAsksData is called.
        List<BidAsksBean> bidAsks = ((MarketDetailMixFragment) getParentFragment()).getTickBean();
        if (bidAsks != null) {
            setBidAsksData(bidAsks);
        }
    }

    public void setBidAsksData(List<BidAsksBean> bidAsks) {
        // Returns early if the view is not inflated yet or the contract is unknown, so such data
        // is dropped, not queued.
        if (infoView != null) {
            if (mCurrentFutureMemberBean == null) return;
            infoView.refreshViewData(bidAsks, mCurrentFutureMemberBean.getDecDigits(), isFuture);
        }
    }

    public void setHashCode(String hashCode) {
        this.mHashCode = hashCode;
        // Looks up the contract right away so later bid/ask updates have its digits and future
        // flag.
        this.mCurrentFutureMemberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        this.isFuture = mCurrentFutureMemberBean.isFuture();
    }

    private void handlerTickResult(TickResult tickResult) {
        if (TextUtils.isEmpty(mHashCode)) {
            return;
        }
        // Ticks for other contracts are ignored, and the matching tick's bid/ask list goes
        // straight to the view.
        if (!mHashCode.equals(tickResult.getTickBean().getHashCode() + "")) {
            return;
        }
        mTickBean = tickResult.getTickBean();
        setBidAsksData(mTickBean.getBidAsks());//行情界面盘口数据
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

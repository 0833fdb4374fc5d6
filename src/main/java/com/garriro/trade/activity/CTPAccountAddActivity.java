/*
 * Runs the CTP account add flow in two steps. A broker list, created with false, comes first; once
 * a broker is picked through setResult, the list is swapped for AddCTPNewAccountFragment for that
 * channel.
 */
package com.garriro.trade.activity;

import android.os.Bundle;

import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.util.TBToast;
import com.garriro.trade.R;
import com.garriro.trade.fragment.AddCTPNewAccountFragment;
import com.garriro.trade.fragment.BrokerListNoTitleFragment;

public class CTPAccountAddActivity extends BaseTitleActivity {

    private String flag;

    private BrokerListNoTitleFragment brokerListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ctp_account_add);
        flag = getIntent().getStringExtra("INTENT_KEYflag");
        initView();
    }

    @Override
    protected void initView() {
        if (null == brokerListFragment) {
            brokerListFragment = BrokerListNoTitleFragment.newInstance(false);
        }
        loadRootFragment(R.id.fm_content, brokerListFragment);
        setTitle("添加CTP账户");
        //Init View
        hideProgressBar();
        hideRightSearchImag();
    }

    @Override
    public void refreshData() {

    }

    public void setResult(ChannelBean ctpChannel) {
        // The channel needs at least one server. A null or empty server list shows a toast and
        // leaves the broker list in place, so the user can pick another broker.
        if (null != ctpChannel.getServers() && ctpChannel.getServers().size() > 0) {
            AddCTPNewAccountFragment addCTPNewAccountFragment = AddCTPNewAccountFragment.newInstance(ctpChannel, true);
            // startWithPop removes the broker list as it opens the account form, so going back
            // does not return to the list.
            startWithPop(addCTPNewAccountFragment);
        } else {
            TBToast.show("交易通道信息异常");
        }
    }

    /**
     * Back presses are routed to the base class's onBack instead of the default fragment handling.
     */
    @Override
    public void onBackPressedSupport() {
        onBack();
    }
}

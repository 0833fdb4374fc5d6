/*
 * Lets the user pick a broker for a new CTP account. It then points the shared CTPBrokerManager at
 * that broker's first trade server, starts the trade API against it on a background thread, and
 * replaces the list with the account entry form. The broker choice comes back from the list
 * fragment through setResult.
 */
package com.garriro.tbleader.ctp.activity;

import android.os.Bundle;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseTitleActivity;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.AddNewCtpAccountFragment;
import com.garriro.tbleader.ctp.BrokerListNoTitleFragment;
import com.garriro.tbleader.ctp.CTPAPI;
import com.garriro.tbleader.ctp.CTPBrokerManager;
import com.garriro.tbleader.model.ChannelServerBean;
import com.garriro.tbleader.model.bean.ChannelBean;

public class CTPAccountAddActivity extends BaseTitleActivity {

    private BrokerListNoTitleFragment brokerListFragment;
    private String   flag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ctp_account_add);
        flag = getIntent().getStringExtra("INTENT_KEYflag");
        initView();
    }

    @Override
    protected void initView() {
        if (brokerListFragment == null) {
            // Passes false here, whereas the broker picker screen passes true.
            brokerListFragment = BrokerListNoTitleFragment.newInstance(false);
        }

        loadRootFragment(R.id.fm_content,brokerListFragment);
        setTitle("添加CTP账户");
        hideProgressBar();
        hideRightSearchImag();

    }

    @Override
    public void refreshData() {

    }
    /**
     * Needs at least one server. With servers [A, B], A's address becomes the trade front and B is
     * ignored. An empty or null list only shows a toast, and the screen stays on the list, though
     * the broker id has already been stored.
     */
    public void  setResult(ChannelBean channelBean){
        CTPBrokerManager brokerManager = CTPBrokerManager.getInstance();
        brokerManager.setBrokerId(channelBean.getBroker_id());
        if (channelBean.getServers() != null && channelBean.getServers().size()> 0  ){
            brokerManager.setTradeFront( ((ChannelServerBean) channelBean.getServers().get(0)).getAddress());
            // The trade API starts on its own thread, so the UI thread goes on to open the form
            // without waiting for it.
            new CTPTraderApiThread(((ChannelServerBean) channelBean.getServers().get(0)).getAddress()).start();
            // startWithPop removes the list as the form opens, so going back from the form does
            // not return to the list.
            startWithPop(AddNewCtpAccountFragment.newInstance(channelBean, true));
        }else{
            TBToast.show("交易通道信息异常");
        }
    }

    /**
     * Routes the system back press to the base class's onBack.
     */
    @Override
    public void onBackPressedSupport() {
        onBack();
    }

    /**
     * A static nested class, so the thread holds no reference to the activity. Each instance
     * builds a fresh CTPAPI for the given front address.
     */
    static class CTPTraderApiThread extends Thread{

        private String frontIp;
        public CTPTraderApiThread(String frontIp){
            this.frontIp  = frontIp;
        }

        @Override
        public void run() {
            CTPAPI ctpapi = new CTPAPI();
            ctpapi.initTradeApi(frontIp);
        }
    }

}

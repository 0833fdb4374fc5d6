/*
 * Hosts a BrokerListNoTitleFragment, created with true, in fm_content under the title "期货公司". When
 * a broker is reported through setResult, the chosen channel is not used and the screen simply
 * goes back.
 */
package com.garriro.trade.activity;

import android.os.Bundle;

import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.trade.R;
import com.garriro.trade.fragment.BrokerListNoTitleFragment;

public class BrokerListActivity extends BaseTitleActivity {

    private String flag;

    private BrokerListNoTitleFragment brokerListFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broker_list);
        flag = getIntent().getStringExtra("INTENT_KEYflag");
        initView();
    }

    @Override
    protected void initView() {
        // The fragment is created only once per activity instance and then loaded as the root of
        // fm_content.
        if (null == brokerListFragment) {
            brokerListFragment = BrokerListNoTitleFragment.newInstance(true);
        }
        loadRootFragment(R.id.fm_content, brokerListFragment);
        setTitle("期货公司");
        //Init View
        hideProgressBar();
        hideRightSearchImag();
    }

    @Override
    public void refreshData() {

    }

    /**
     * The chosen channel is ignored; onBackPressed closes or pops the current screen.
     */
    public void setResult(ChannelBean ctpChannel) {
        onBackPressed();
    }
}

/*
 * Shows the broker list fragment in picker mode. When a broker is picked, it posts the choice on
 * EventBus and closes. The caller's "INTENT_KEYflag" extra decides which page the posted event is
 * marked for.
 */
package com.garriro.tbleader.ctp.activity;

import android.os.Bundle;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseTitleActivity;
import com.garriro.tbleader.ctp.BrokerListNoTitleFragment;
import com.garriro.tbleader.event.ChannelBeanEvent;
import com.garriro.tbleader.model.bean.ChannelBean;

import org.greenrobot.eventbus.EventBus;

public class BrokerListActivity extends BaseTitleActivity {

    private BrokerListNoTitleFragment brokerListFragment;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broker_list);
        flag = getIntent().getStringExtra("INTENT_KEYflag");
        initView();
    }

    @Override
    protected void initView() {
        // Reuses the fragment if initView runs again, so only one instance is ever loaded into
        // fm_content.
        if (brokerListFragment == null) {
            brokerListFragment = BrokerListNoTitleFragment.newInstance(true);
        }

        loadRootFragment(R.id.fm_content,brokerListFragment);
        setTitle("期货公司");
        hideProgressBar();
        hideRightSearchImag();

    }

    @Override
    public void refreshData() {

    }
    /**
     * Wraps the chosen broker in a ChannelBeanEvent and marks selectedPage false only when flag
     * equals "accountSelected"; any other flag gives true. After posting, the screen leaves
     * through onBackPressed.
     */
    public void  setResult(ChannelBean channelBean){
        ChannelBeanEvent channelBeanEvent = new ChannelBeanEvent();
        channelBeanEvent.setBean(channelBean);
        channelBeanEvent.setSelectedPage(  ! flag.equals("accountSelected"));
        EventBus.getDefault().post(channelBeanEvent);
        onBackPressed();
    }
}

/*
 * Hosts the account management fragment for the login passed in the intent. The title depends on
 * the account's tell type: 1 shows the live-trading title, anything else the simulated one. It
 * registers with EventBus in onCreate, unregisters in onDestroy, and closes itself when a
 * ChangePasswordEvent is posted.
 */
package com.garriro.trade.activity;

import android.os.Bundle;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.field.LoginField;
import com.garriro.trade.R;
import com.garriro.trade.event.ChangePasswordEvent;
import com.garriro.trade.fragment.TradeMoreFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TradeMoreManagerActivity extends BaseTitleActivity {

    private LoginField mLoginField;

    public boolean isKLine() {
        return isKLine;
    }

    private boolean isKLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ctp_account_add);
        // initView reads the tell type from this field, so the "object" extra must be present.
        mLoginField = getIntent().getParcelableExtra("object");
        // Read once here and exposed through isKLine(). It is false when the extra is absent.
        isKLine = getIntent().getBooleanExtra("keyBoolean", false);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void initView() {
        TradeMoreFragment tradeMoreFragment = TradeMoreFragment.newInstance(mLoginField);
        loadRootFragment(R.id.fm_content, tradeMoreFragment);
        setTitle(mLoginField.getTellType() == 1 ? "实盘交易管理" : "模拟交易管理");
        hideProgressBar();
        hideRightSearchImag();

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onBackPressedSupport() {
        onBack();
    }

    @Subscribe
    public void ChangePasswordEventSubscribe(ChangePasswordEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

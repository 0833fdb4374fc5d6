/*
 * Hosts WinLossSheetFragment and owns the account subscription that feeds it. onCreate reads a
 * LoginField from the "object" intent extra, converts it to an account id and subscribes that
 * account in CondMgr. It loads the root fragment last, so the child fragments can read the account
 * and login info through the getters in their own onCreate. onDestroy releases the subscription
 * with the id returned at subscribe time.
 */
package com.garriro.cond.view;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.ActivityConditionSheetBinding;
import com.garriro.field.LoginField;
import com.garriro.field.TradingAccountIdField;

/*
 * 止盈止损单排单Activity，里面装载WinLossSheetFragment
 */
public class WinLossSheetActivity extends BaseActivity {
    /** 交易账户 */
    private TradingAccountIdField m_tid = null;
    /** 登录信息 */
    private LoginField m_loginField = null;
    /** 条件单订阅ID */
    private int m_condSubId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConditionSheetBinding binding = ActivityConditionSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection runs before the intent extras are read.
        ARouter.getInstance().inject(this);
        m_loginField = getIntent().getParcelableExtra("object");
        m_tid = CondUtils.cvt2TradingAccountId(m_loginField);
        // Keeps the returned id, because unsubscribing needs both the account and this id.
        m_condSubId = CondMgr.getInstance().subscribeAccount(m_tid);
        // Loaded after m_tid and m_loginField are set, because the fragment reads them from this
        // activity.
        loadRootFragment(R.id.fm_content, new WinLossSheetFragment());
    }

    public LoginField getLoginField() {
        return m_loginField;
    }

    public TradingAccountIdField getTradingAccountId() {
        return m_tid;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same account and subscription id pair obtained in onCreate.
        CondMgr.getInstance().unsubscribeAccount(m_tid, m_condSubId);
    }
}

/*
 * Hosts the grid order screens for one trading account. onCreate reads a LoginField from the
 * intent extra "object", converts it into an account id, subscribes that account in CondMgr and
 * loads GridSheetFragment into fm_content. Child fragments read the account through
 * getTradingAccountId. The subscription id is kept so onDestroy can unsubscribe the same account.
 */
package com.garriro.cond.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.ActivityConditionSheetBinding;
import com.garriro.field.LoginField;
import com.garriro.field.TradingAccountIdField;

public class GridSheetActivity extends BaseActivity {

    private TradingAccountIdField m_tid = null;
    private LoginField m_loginField = null;
    /**
     * Holds -1 until onCreate stores the id returned by subscribeAccount.
     */
    private int m_condSubId = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConditionSheetBinding binding = ActivityConditionSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ARouter injection runs before the intent extra is read.
        ARouter.getInstance().inject(this);
        m_loginField = getIntent().getParcelableExtra("object");
        m_tid = CondUtils.cvt2TradingAccountId(m_loginField);
        m_condSubId = CondMgr.getInstance().subscribeAccount(m_tid);
        loadRootFragment(R.id.fm_content, new GridSheetFragment());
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
        CondMgr.getInstance().unsubscribeAccount(m_tid, m_condSubId);
    }
}

/*
 * Hosts the condition-order screens for one trading account. It reads the LoginField passed as
 * "object", converts it to a TradingAccountIdField, subscribes that account in CondMgr and keeps
 * the returned id, then loads ConditionSheetFragment. Child fragments read the account through the
 * two getters, and onDestroy unsubscribes with the same id.
 */
package com.garriro.cond.view;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.util.TBToast;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.ActivityConditionSheetBinding;
import com.garriro.field.LoginField;
import com.garriro.field.TradingAccountIdField;

public class ConditionSheetActivity extends BaseActivity {
    private TradingAccountIdField m_tid = null;
    private LoginField m_loginField = null;
    /**
     * Stays -1 until subscribeAccount returns an id, which is later passed back to
     * unsubscribeAccount.
     */
    private int m_condSubId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityConditionSheetBinding.inflate(getLayoutInflater()).getRoot());
        ARouter.getInstance().inject(this);

        m_loginField = getIntent().getParcelableExtra("object");
        // Without login data, only a toast is shown: no fragment is loaded, and m_tid stays null.
        if(m_loginField == null) {
            TBToast.show("交易账号未连接，请稍后重试");
            return;
        }
        m_tid = CondUtils.cvt2TradingAccountId(m_loginField);
        // The returned subscription id must be kept for the matching unsubscribe in onDestroy.
        m_condSubId = CondMgr.getInstance().subscribeAccount(m_tid);

        loadRootFragment(R.id.fm_content, new ConditionSheetFragment());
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
        // Runs even when onCreate returned early, in which case m_tid is null and the id is -1.
        CondMgr.getInstance().unsubscribeAccount(m_tid, m_condSubId);
    }
}

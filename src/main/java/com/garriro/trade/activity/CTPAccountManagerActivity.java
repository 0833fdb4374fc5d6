/*
 * Lists the bound accounts of one kind and lets the user unbind one through a confirmation dialog.
 * The "accountKind" extra chooses between the CTP list and the TBC list, and also picks the type,
 * 1 or 2, passed to the adapter. Deletion goes through TradeAccountManager, and the list is
 * refreshed when EventBus delivers a CTPAccountChangedEvent whose isAdd is false. The EventBus
 * registration made in onCreate is undone in onDestroy.
 */
package com.garriro.trade.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.database.dao.AccountBean;
import com.garriro.trade.R;
import com.garriro.trade.adapter.CTPAccountSelectedAdapter;
import com.garriro.trade.databinding.ActivityCtpAccoutManagerBinding;
import com.garriro.trade.event.CTPAccountChangedEvent;
import com.garriro.trade.manager.TradeAccountManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * CTP账户管理
 */
public class CTPAccountManagerActivity extends BaseTitleActivity {

    private ActivityCtpAccoutManagerBinding binding;
    /**
     * Starts as an empty list given to the adapter, then is replaced by the manager's list in each
     * updateView call.
     */
    private List<AccountBean> mAccounts;
    private CTPAccountSelectedAdapter mAccountAdapter;
    private boolean isRealType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCtpAccoutManagerBinding.inflate(getLayoutInflater());
        ARouter.getInstance().inject(this);
        setContentView(binding.getRoot());
        // Registered before initView, so a change event arriving during setup still reaches this
        // screen.
        EventBus.getDefault().register(this);
        // With the default false, the TBC list is shown and the adapter gets type 2; true gives
        // the CTP list and type 1.
        isRealType = getIntent().getBooleanExtra("accountKind", false);
        initView();
    }

    @Override
    protected void initView() {
        mAccounts = new ArrayList<>();
        setTitle("账户管理");
        hideProgressBar();
        hideRightSearchImag();
        binding.rvAccount.setLayoutManager(new LinearLayoutManager(this));
        mAccountAdapter = new CTPAccountSelectedAdapter(mAccounts
                , new CTPAccountSelectedAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(AccountBean bean, int position) {

            }

            @Override
            public void onDelete(AccountBean channelInfo, int position) {
                // A new dialog is built for each delete tap, with the account name in the
                // confirmation text.
                AlertMessageDialogFragment dialog = new AlertMessageDialogFragment();
                dialog.setShowCancel(true);
                dialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                dialog.setContent("确认解绑资金账号：" + channelInfo.getAccountName() + " 吗？");
                dialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                dialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The account is deleted only on confirm. The list is not refreshed here;
                        // it relies on the change event the deletion is expected to post.
                        TradeAccountManager.getInstance().deleteCTPAccount(channelInfo);
                        dialog.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
            }
        }, true, isRealType ? 1 : 2);
        binding.rvAccount.setAdapter(mAccountAdapter);
        updateView();
    }

    /**
     * Reloads the list for the current kind and hands it to the adapter. It is called once at
     * setup and again on each removal event.
     */
    private void updateView() {
        mAccounts.clear();
        List<AccountBean> ctpAccountList;

        if (isRealType) {
            ctpAccountList = TradeAccountManager.getInstance().getCTPAccountList();
        } else {
            ctpAccountList = TradeAccountManager.getInstance().getTBCAccountList();
        }
        mAccounts = ctpAccountList;
        mAccountAdapter.setAccountList(ctpAccountList);
        // When the chosen list has no entries, the hint tells the user to bind an account.
        if (mAccounts.isEmpty()) {
            binding.tvHint.setText("您尚未绑定账号，快去绑定吧");
        }
    }

    @Override
    public void refreshData() {

    }

    /**
     * Only removal events refresh the list; events with isAdd true are ignored here.
     */
    @Subscribe
    public void CTPAccountChangedEvent(CTPAccountChangedEvent event) {
        if (!event.isAdd()) {
            updateView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate, so no events are delivered to
        // the destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}

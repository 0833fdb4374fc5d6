/*
 * Lists the user's saved CTP accounts and lets each one be unbound after a confirmation dialog.
 * The list comes from the shared CTPBrokerManager, and deletion also goes through that manager.
 * The screen reloads when an EventBus CTPAccountChangedEvent reports a change that is not an add.
 * The activity registers on EventBus in onCreate and unregisters in onDestroy, so events reach it
 * only during that span.
 */
package com.garriro.tbleader.ctp.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.CTPAccountSelectedAdapter;
import com.garriro.tbleader.base.BaseTitleActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.CTPBrokerManager;
import com.garriro.database.dao.CTPAccountBean;
import com.garriro.tbleader.databinding.ActivityCtpAccoutManagerBinding;
import com.garriro.trade.event.CTPAccountChangedEvent;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CTPAccountManagerActivity extends BaseTitleActivity {

    private List<CTPAccountBean> mAccounts;
    private CTPAccountSelectedAdapter mAccountAdapter;
    private CTPBrokerManager mBrokerManager;
    private ActivityCtpAccoutManagerBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCtpAccoutManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void initView() {
        mAccounts = new ArrayList<>();
        mBrokerManager = CTPBrokerManager.getInstance();
        setTitle("账户管理");
        hideProgressBar();
        hideRightSearchImag();
        binding.rvAccount.setLayoutManager(new LinearLayoutManager(this));
        // The trailing true goes to the adapter's constructor. Item selection is left empty, so
        // the delete action is the only item action that does anything here.
        mAccountAdapter = new CTPAccountSelectedAdapter(mAccounts, new CTPAccountSelectedAdapter.IAccountItemClickedListener() {
            @Override
            public void onDelete(CTPAccountBean ctpAccountBean, int pos) {
                // Deletion waits for the dialog. Nothing changes until the user presses submit,
                // and cancel does nothing.
                final AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setShowCancel(true);
                String title = ResourceUtils.getString(R.string.alert_title_text);
                String content = "确认解绑资金账号："+ctpAccountBean.getAccountName() +" 吗？";
                dialogFragment.setTitle(title);
                dialogFragment.setContent(content);
                dialogFragment.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The list is not edited here; this screen only refreshes when a
                        // CTPAccountChangedEvent reaches the subscriber below.
                        mBrokerManager.deleteCTPAccount(ctpAccountBean);
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogFragment.show(getSupportFragmentManager(),dialogFragment.getClass().getSimpleName());
            }

            @Override
            public void onAccountItemSelected(ChannelBean channelBean, int pos) {

            }
        },true);
        binding.rvAccount.setAdapter(mAccountAdapter);
        updateView();
    }

    /**
     * Reloads from the manager. It empties the current list, takes the manager's list as the new
     * backing list and hands it to the adapter. An empty result shows a toast prompting the user
     * to add an account.
     */
    private void updateView(){
        mAccounts.clear();
        mAccounts = mBrokerManager.getCTPAccountList();
        mAccountAdapter.setAccountList(mAccounts);
        if (mAccounts.size() == 0){
            TBToast.show("您尚未添加账号，快去添加吧");
        }
    }
    /**
     * Only events whose isAdd() is false trigger a reload; add events leave the list as it is.
     */
    @Subscribe
    public void CTPAccountChangedEvent(CTPAccountChangedEvent ctpAccountChangedEvent){
        if (!ctpAccountChangedEvent.isAdd()) {
            updateView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void refreshData() {

    }
}

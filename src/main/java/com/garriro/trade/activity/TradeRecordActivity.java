/*
 * Shows the trade log for the account passed in the intent. A right-side clear action asks for
 * confirmation, then has the log fragment delete all records. Without the account extra, it shows
 * a toast and closes before any of this is set up.
 */
package com.garriro.trade.activity;

import android.os.Bundle;
import android.view.View;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.field.LoginField;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ActivityTradeRecordBinding;
import com.garriro.trade.view.TradeRecordFragment;

public class TradeRecordActivity extends BaseTitleActivity {

    private LoginField mLoginField;
    private TbAlertMessageDialogFragment dialogFragment;
    private TradeRecordFragment recordFragment;
    private ActivityTradeRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTradeRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    protected void initView() {
        setTitle("交易日志");
        // The account is read here, so on failure the early return also skips the clear button and
        // the fragment.
        mLoginField = getIntent().getParcelableExtra("object");
        if (mLoginField == null) {
            TBToast.show("获取账户信息失败");
            finish();
            return;
        }
        hideProgressBar();
        hideRightSearchImag();

        setRight("清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is built on the first tap and reused after that.
                if (dialogFragment == null) {
                    dialogFragment = TbAlertMessageDialogFragment.newInstance(
                            "确认清空", "确认清空并删除所有交易日志", "取消", "确认清空"
                    );
                    dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            // The fragment is assigned later in initView, so it is checked before
                            // clearing.
                            if (recordFragment != null) {
                                recordFragment.clearRecord();
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                // Skips showing the same dialog instance while it is already added, for example
                // after a quick double tap.
                if (!dialogFragment.isAdded()) {
                    dialogFragment.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
                }
            }
        });

        recordFragment = TradeRecordFragment.newInstance(mLoginField);
        loadRootFragment(R.id.fm_content, recordFragment);

    }

    @Override
    public void refreshData() {

    }

}

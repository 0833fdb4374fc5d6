/*
 * Opens the funds password change screen. It reads the login passed under "object" and hosts
 * EditFundsPasswordFragment for that login in fm_content. If no login is passed, it shows a toast
 * and finishes.
 */
package com.garriro.trade.activity;

import android.os.Bundle;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.util.TBToast;
import com.garriro.field.LoginField;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ActivityPasswordChangedBinding;
import com.garriro.trade.fragment.EditFundsPasswordFragment;

/**
 * 修改密码
 */
public class PasswordChangedActivity extends BaseTitleActivity {
    private ActivityPasswordChangedBinding binding;
    private LoginField mLoginField;
    private EditFundsPasswordFragment fundsPasswordFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordChangedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("修改密码");
        // Read here rather than in onCreate, so the title is already set when the failure toast is
        // shown.
        mLoginField = getIntent().getParcelableExtra("object");
        if (mLoginField == null) {
            TBToast.show("获取账户信息失败");
            finish();
            return;
        }
        hideProgressBar();
        hideRightSearchImag();
        fundsPasswordFragment = EditFundsPasswordFragment.newInstance(mLoginField);
        // The fragment gets the login at creation, so this activity keeps no further part in the
        // password change.
        loadRootFragment(R.id.fm_content, fundsPasswordFragment);
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed activity does not keep its views.
        binding = null;
    }
}

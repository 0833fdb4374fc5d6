/*
 * Lays out six titled rows and routes every tap through one onClick that branches on the view id.
 * Three rows open this app's pages in the system settings, two open in-app settings screens
 * through ARouter, and one starts the log upload. The activity keeps no state beyond its view
 * binding, and refreshData does nothing.
 */
package com.garriro.user.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.user.R;
import com.garriro.user.databinding.ActivitySysSettingBinding;
import com.garriro.user.service.TBUserCenterUpdateHttpManager;

/**
 * System settings (/userCenter/SysSettingActivity), opened from the settings hub: the floating
 * notice (draw over other apps) and notification permissions, the message notice settings, the
 * order-entry hand setting, the app's permissions, and the upload of today's log file.
 */
public class SysSettingActivity extends BaseTitleActivity implements View.OnClickListener {
    private ActivitySysSettingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySysSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("系统设置");
        hideProgressBar();
        hideRightSearchImag();
        // The row titles are set in code rather than in the layout.
        mBinding.rlTop.setTitle("悬浮通知");
        mBinding.rlNotify.setTitle("通知权限");
        mBinding.rlMsg.setTitle("消息通知设置");
        mBinding.rlOperation.setTitle("下单操作设置");
        mBinding.rlPermission.setTitle("权限管理");
        mBinding.rlLog.setTitle("上传日志");
        // The activity itself listens to all six rows, so a new row needs both a
        // setOnClickListener here and a branch in onClick.
        mBinding.rlTop.setOnClickListener(this);
        mBinding.rlNotify.setOnClickListener(this);
        mBinding.rlMsg.setOnClickListener(this);
        mBinding.rlOperation.setOnClickListener(this);
        mBinding.rlPermission.setOnClickListener(this);
        mBinding.rlLog.setOnClickListener(this);
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the branches falls through without any action.
        int id = v.getId();
        if (id == R.id.rl_top) {
            // floating and lock-screen notices need the draw-over-other-apps permission
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
        } else if (id == R.id.rl_notify) {
            // The package extra selects this app's notification page rather than the list of all
            // apps.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        } else if (id == R.id.rl_msg) {
            // Both in-app screens open through router path constants from ModuleUser, not an
            // explicit Intent.
            ARouterJump.standardJump(ModuleUser.MsgCenterActivity);
        } else if (id == R.id.rl_operation) {
            ARouterJump.standardJump(ModuleUser.OperationSettingActivity);
        } else if (id == R.id.rl_permission) {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getPackageName())));
        } else if (id == R.id.rl_log) {
            // Only starts the upload; nothing in this class waits for or shows its result.
            TBUserCenterUpdateHttpManager.getInstance().postUploadLoggerFile();
        }
    }
}

/*
 * Hosts two switchable pages, the warning list and the warning history, under a radio-group title
 * bar, and shows a banner while notifications for the app are turned off. onCreate inflates the
 * binding and then calls initView, which builds both fragments on a fresh start or picks up the
 * restored ones, so mFragments holds the two instances the radio listener switches between.
 * Notification status is read in initView and again in onResume, so coming back from the system
 * settings screen refreshes the banner. The right title-bar button tells the list fragment to
 * leave edit mode and hides itself.
 */
package com.garriro.warning.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.warning.R;
import com.garriro.warning.databinding.ActivityWarningMainBinding;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * description : 预警主入口Activity
 */
public class WarningMainActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "warning >>";
    private ActivityWarningMainBinding mBinding;
    public static final int SELECTION_TYPE_MANAGER = 0;
    public static final int SELECTION_TYPE_HISTORY = 1;
    private static final int REQUEST_NOTIFICATION_SETTING_CODE = 1634;
    /**
     * Indexed by the SELECTION_TYPE constants: slot 0 is the list page and slot 1 is history. The
     * radio listener and onClick both depend on this order.
     */
    private final SupportFragment[] mFragments = new SupportFragment[2];
    /**
     * Passed to loadMultipleRootFragment as the page shown first. The radio listener compares
     * against it so that re-checking the current tab does nothing.
     */
    public int mCurrentSelectedIndex = SELECTION_TYPE_MANAGER;
    private boolean hasPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and initView, because both read its views.
        mBinding = ActivityWarningMainBinding.inflate(getLayoutInflater());
        ARouter.getInstance().inject(this);
        setContentView(mBinding.getRoot());
        initView();
    }

    protected void initView() {
        mBinding.rlTitleBarRight.setOnClickListener(this);
        hasPermission = hasPermissions();
        mBinding.llNotifySetting.setVisibility(hasPermission ? View.GONE : View.VISIBLE);
        // A list fragment that already exists means the fragment manager restored the pages into
        // the recreated activity. Building new ones in that case would put a second pair into the
        // container.
        SupportFragment fragment = findFragment(WarningListFragment.class);
        if (null == fragment) {
            mFragments[0] = new WarningListFragment();
            mFragments[1] = new WarningHistoryFragment();
            loadMultipleRootFragment(R.id.fmContent, mCurrentSelectedIndex,
                    mFragments[0],
                    mFragments[1]);
        } else {
            mFragments[SELECTION_TYPE_MANAGER] = findFragment(WarningListFragment.class);
            mFragments[SELECTION_TYPE_HISTORY] = findFragment(WarningHistoryFragment.class);
        }
        // Any checked id other than rb_manager is treated as the history tab. Each branch shows
        // one fragment and hides the other.
        mBinding.rgTitles.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_manager) {
                if (mCurrentSelectedIndex == SELECTION_TYPE_MANAGER) {
                    return;
                }
                mCurrentSelectedIndex = SELECTION_TYPE_MANAGER;
                showHideFragment(mFragments[SELECTION_TYPE_MANAGER], mFragments[SELECTION_TYPE_HISTORY]);
            } else {
                if (mCurrentSelectedIndex == SELECTION_TYPE_HISTORY) {
                    return;
                }
                mCurrentSelectedIndex = SELECTION_TYPE_HISTORY;
                showHideFragment(mFragments[SELECTION_TYPE_HISTORY], mFragments[SELECTION_TYPE_MANAGER]);

            }

        });
        mBinding.tvNotifySetting.setOnClickListener(this);
        mBinding.rlTitleBarRight.setOnClickListener(this);
        mBinding.ivLeft.setOnClickListener(this);
    }

    /**
     * Reports whether the user has notifications enabled for this app, read through
     * NotificationManagerCompat. It is not a runtime permission grant.
     */
    public boolean hasPermissions() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    public void showOrHideProgressBar(boolean isShow) {
        mBinding.progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showOrHideRightText(boolean isShow) {
        mBinding.rlTitleBarRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks for confirmation before opening the notification settings. Cancel only dismisses the
     * dialog.
     */
    public void checkPermission() {
        TbAlertMessageDialogFragment dialog = TbAlertMessageDialogFragment.newInstance(
                "提示", "你需要开启通知才能使用预警！", "取消", "开启权限");
        dialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                openNoticePermissionSetting(WarningMainActivity.this);

            }

            @Override
            public void cancel() {

            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == mBinding.tvNotifySetting.getId()) {
            openNoticePermissionSetting(this);
        } else if (view.getId() == mBinding.rlTitleBarRight.getId()) {
            ((WarningListFragment) mFragments[SELECTION_TYPE_MANAGER]).setEdit(false);
            showOrHideRightText(false);
        } else if (view.getId() == mBinding.ivLeft.getId()) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request code is not handled in onActivityResult, so the change the user makes in
        // system settings is picked up here when the activity comes back to the front.
        hasPermission = hasPermissions();
        mBinding.llNotifySetting.setVisibility(hasPermission ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 跳转通知权限设置页
     */
    public void openNoticePermissionSetting(Activity context) {
        // The application context is used only to read the package name.
        Context mContext = context.getApplicationContext();

        // Tries the per-app notification settings screen first. If starting it throws, for example
        // because no activity handles that action, it falls back to the app details screen for the
        // same package.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
            context.startActivityForResult(intent, REQUEST_NOTIFICATION_SETTING_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
            context.startActivityForResult(intent, REQUEST_NOTIFICATION_SETTING_CODE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed views are not held. Any later call to the show-or-hide helpers
        // would hit a null binding.
        mBinding = null;
    }
}

/*
 * Hosts LeaderMonitorChildFragment in a content frame and sets up its toolbar. The left button
 * becomes a back button or a drawer opener, depending on the SDK login and the isKLine argument.
 * The first time the fragment becomes visible, it may run an automatic PC bind check. The scan
 * button asks for camera permission before it posts a PC binding event. The filter icon forwards
 * to the child, and the parent can show or hide that icon through showOrHideCapital.
 */
package com.garriro.pcmonitor.view;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseFragment;
import pub.devrel.easypermissions.EasyPermissions;
import com.garriro.common.event.OpenDrawerEvent;
import com.garriro.common.event.ToBindingPcEvent;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.database.dao.PCInfoBean;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.FragmentLeaderMonitorMainBinding;
import com.garriro.pcmonitor.pcbind.TBPcBindManager;

import org.greenrobot.eventbus.EventBus;

public class LeaderMonitorMainFragment extends BaseFragment {

    private static final String TAG = "pbBing>>";
    private FragmentLeaderMonitorMainBinding mBinding;
    /**
     * Used to recognise this fragment's camera request in onRequestPermissionsResult.
     */
    private static final int READ_AND_WRITE_PERMISSION_CODE = 2354;
    //相机权限
    private static final String[] READ_AND_WRITE_PERMISSION = new String[]{Manifest.permission.CAMERA};
    private boolean isKLine;
    private LeaderMonitorChildFragment mChildFragment;
    /**
     * Makes the auto-bind check run only on the first onSupportVisible of this instance.
     */
    private boolean isFirstLoad = true;
    public static LeaderMonitorMainFragment newInstance(boolean isKLine) {
        Bundle args = new Bundle();
        LeaderMonitorMainFragment fragment = new LeaderMonitorMainFragment();
        // onCreateView reads the flag back under this key.
        args.putBoolean("INTENT_KEYflag", isKLine);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderMonitorMainBinding.inflate(inflater, container, false);
        // The fallback is the field's current value, which is false for a fresh instance.
        isKLine = getArguments().getBoolean("INTENT_KEYflag", isKLine);
        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // bindCheck runs only when a quant id is stored and a bind nickname exists; the flag is
        // cleared either way, so it is never retried.
        if(isFirstLoad){
            if(!TextUtils.isEmpty(SharedPreferenceHelper.getTbQuantId())){
                String authId = TBPcBindManager.getInstance().getBindNickName();
                Logger.i(TAG, "authId :"+ authId);
                if(!TextUtils.isEmpty(authId)){
                    PCInfoBean pcInfoBean=TBPcBindManager.getInstance().getPcInfoBean();
                    Logger.i(TAG, "自动绑定");
                    TBPcBindManager.getInstance().bindCheck(pcInfoBean);
                }else{
                    Logger.i(TAG, "authId is empty");
                }
            }else{
                Logger.i(TAG, "authId is null");
            }
            isFirstLoad = false;
        }

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    protected void initTitleView() {
        // There are four cases. SDK with K-line goes back. SDK without K-line shows the back icon
        // but opens the drawer. Non-SDK with K-line goes back. Non-SDK without K-line shows the
        // user icon and opens the drawer.
        if (LoginInfo.getInstance().isSDK()) {
            mBinding.toolbar.imgLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_back));
            if (isKLine) {
                mBinding.toolbar.rlLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressedSupport();
                    }
                });
            } else {
                mBinding.toolbar.rlLeft.setOnClickListener(v -> {
                    EventBus.getDefault().post(new OpenDrawerEvent("open"));
                });
            }

        } else {
            if (isKLine) {
                mBinding.toolbar.imgLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_back));
                mBinding.toolbar.rlLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressedSupport();
                    }
                });
            }else{
                mBinding.toolbar.imgLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_user));
                mBinding.toolbar.rlLeft.setOnClickListener(v -> {
                    EventBus.getDefault().post(new OpenDrawerEvent("open"));
                });
            }
        }

        mBinding.toolbar.rlMoreLeft.setOnClickListener(v -> {
            // If camera access is already granted, scanning starts at once; otherwise the
            // request's outcome comes back in onRequestPermissionsResult.
            if(EasyPermissions.hasPermissions(_mActivity, READ_AND_WRITE_PERMISSION)){
                scanBindPC();
            }else{
                EasyPermissions.requestPermissions(this,getString(R.string.open_camera_permission), READ_AND_WRITE_PERMISSION_CODE,READ_AND_WRITE_PERMISSION);
            }
        });

        mBinding.toolbar.imgFilter.setOnClickListener(v -> {
            // The child is created in initView, so a tap before that does nothing.
            if (mChildFragment != null) {
                mChildFragment.showFilterView();
            }
        });
        mBinding.toolbar.imgRightThird.setOnClickListener(v -> {
            // The help page URL is built from the configured H5 host.
            String url = String.format("%s/mobile/helper/bind", SharedPreferenceHelper.getH5Host());
            EventBus.getDefault().post(new ToWebActivityEvent(url, "监控PC端说明", true));
        });
    }

    @Override
    protected void initView() {
        // An existing child is reused, so recreating the view keeps the same child instance.
        if (mChildFragment == null) {
            mChildFragment = LeaderMonitorChildFragment.newInstance(isKLine);
        }
        loadRootFragment(R.id.fl_monitor_content, mChildFragment);
    }

    private void scanBindPC() {
        // Binding is started indirectly by posting a ToBindingPcEvent tagged "userCenter", with
        // the current activity attached, on the default EventBus.
        ToBindingPcEvent toWebActivityEvent = new ToBindingPcEvent("userCenter");
        toWebActivityEvent.setActivity(_mActivity);
        EventBus.getDefault().post(toWebActivityEvent);
    }

    public void showOrHideCapital(boolean isShow) {
        // Guards against calls made while no view exists, since onDestroyView sets mBinding to
        // null.
        if (mBinding == null) {
            return;
        }
        mBinding.toolbar.imgFilter.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_AND_WRITE_PERMISSION_CODE) {
            // Checks the live camera permission again instead of reading grantResults; denial only
            // shows a toast.
            if (isHaveCamera()) {
                scanBindPC();
            } else {
                TBToast.show("请开启权限后使用");
            }
        }
    }

    private boolean isHaveCamera() {
        return EasyPermissions.hasPermissions(_mActivity, Manifest.permission.CAMERA);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}

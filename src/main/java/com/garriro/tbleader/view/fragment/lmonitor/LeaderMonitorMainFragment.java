/*
 * Hosts the monitor screen: a toolbar whose left button opens the drawer of MainActivity and whose
 * other button posts a binding event, plus a container holding one LeaderMonitorChildFragment. 1.5
 * seconds after the view is created, if a TBQuant id is stored, it asks which user is connected
 * and passes along the saved bind nickname.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseFragment;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.databinding.FragmentLeaderMonitorMainBinding;
import com.garriro.tbleader.event.ToBindingPcEvent;
import com.garriro.tbleader.model.BindPcManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class LeaderMonitorMainFragment extends BaseFragment {
    private FragmentLeaderMonitorMainBinding mBinding;

    private LeaderMonitorChildFragment mChildFragment;
    private final static int CAMERA_PERMISSION_CODE = 1634;
    private final static String[] CAMERA_PERMISSION = new String[]{"android.permission.CAMERA"};

    public static LeaderMonitorMainFragment newInstance() {
        Bundle args = new Bundle();
        LeaderMonitorMainFragment fragment = new LeaderMonitorMainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderMonitorMainBinding.inflate(inflater, container, false);

        // The task is posted once for each view creation, and the id and nickname are read when it
        // runs, not when it is posted.
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                String tbQuantId = SharedPreferenceHelper.getTbQuantId();
                if(TextUtils.isEmpty(tbQuantId)){
                    return;
                }
                String bindNickName = BindPcManager.getInstance().getBindNickName();
                TBQuantMutualManager.getTBQuantInstance().queryConnectedUser(_mActivity,TBQuantMutualManager.FROM_AUTO_TYPE,bindNickName);
            }
        },1500);

        return mBinding.getRoot();
    }

    @Override
    protected void initTitleView() {
        // The cast requires the host activity to be MainActivity.
        mBinding.toolbar.rlLeft.setOnClickListener(
                view->{
                    ((MainActivity)_mActivity).openLeft();
                });

        mBinding.toolbar.rlMoreLeft.setOnClickListener(view -> scanBindPC());
    }

    @Override
    protected void initView() {
        // The child is created once and reused when the view is rebuilt.
        if (mChildFragment == null) {
            mChildFragment = LeaderMonitorChildFragment.newInstance();
        }
        loadRootFragment(R.id.fl_monitor_content, mChildFragment);
    }

    /**
     * 通过事件总线把扫码事件转发出去
     */
    private void scanBindPC() {
        // No scan starts here; the event goes to whatever listens for ToBindingPcEvent on the
        // default EventBus, with the string userCenter as its argument.
        EventBus.getDefault().post(new ToBindingPcEvent("userCenter"));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

}

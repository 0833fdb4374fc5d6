/*
 * Lets the user choose whether to download the server's grouped optional-quote data or upload the
 * locally held PC data, showing each list in its own child PcOptionalDataFragment. setViewData
 * must run before the view is created: it stores the server list, loads the local list from
 * TBOptionalDataManager and marks every group and member selected, and initView then reads both
 * lists. The downLoad and upLoad tabs flip isDown, and updateTitleView keeps the button label, tab
 * selection and pane visibility in step with it. Confirming hands isDown and both lists to the
 * ISyncListener and closes the dialog.
 */
package com.garriro.market.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.view.fragment.PcOptionalDataFragment;
import com.garriro.market.R;
import com.garriro.market.databinding.DialogFragmentSyncPcOptional2Binding;

import java.util.List;

public class SyncPcOptionalDialogFragment2 extends DialogFragment implements View.OnClickListener {
    private final static String TAG = "DaoManager>>";
    private Window window;

    private DialogFragmentSyncPcOptional2Binding mBinding;
    private ISyncListener listener;
    private List<CustomQuoteBean> mServiceData;
    private List<CustomQuoteBean> mLocalData;
    private PcOptionalDataFragment serviceFragment;
    private PcOptionalDataFragment localFragment;
    /**
     * true means the download tab is active; it decides the confirm label, which tab is selected
     * and which pane shows.
     */
    private boolean isDown;

    public interface ISyncListener {
        void syncSubmit(boolean isDown, List<CustomQuoteBean> mServiceData, List<CustomQuoteBean> mLocalData);

    }

    public void setSyncClickedListener(ISyncListener listener) {
        this.listener = listener;
    }

    public static SyncPcOptionalDialogFragment2 newInstance() {
        Bundle args = new Bundle();
        SyncPcOptionalDialogFragment2 fragment = new SyncPcOptionalDialogFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogFragmentSyncPcOptional2Binding.inflate(inflater, container, false);
        isDown = true;
        initView();
        return mBinding.getRoot();
    }


    private void initView() {
        // Every new view starts on the download tab, even if the user had switched tabs before the
        // view was recreated.
        isDown = true;
        FragmentManager fragmentManager = this.getChildFragmentManager();
        serviceFragment = PcOptionalDataFragment.newInstance(mServiceData, false);
        // The server pane is added whatever mServiceData holds; replace swaps out any fragment
        // already in fmDownLoad.
        fragmentManager.beginTransaction().replace(R.id.fmDownLoad, serviceFragment).commit();

        if (mLocalData != null) {
            FragmentManager localFragmentManager = this.getChildFragmentManager();
            localFragment = PcOptionalDataFragment.newInstance(mLocalData, false);
            localFragmentManager.beginTransaction().replace(R.id.fmUpLoad, localFragment).commit();
        } else {
            mBinding.upLoad.setVisibility(View.GONE);
            mBinding.fmUpLoad.setVisibility(View.GONE);
        }
        updateTitleView();
        mBinding.imgClose.setOnClickListener(this);
        mBinding.tvMakeSure.setOnClickListener(this);
        mBinding.downLoad.setOnClickListener(this);
        mBinding.upLoad.setOnClickListener(this);
    }

    private void updateTitleView() {
        if (isDown) {
            mBinding.tvMakeSure.setText("下载");
            mBinding.downLoad.setSelected(true);
            mBinding.upLoad.setSelected(false);
        } else {
            mBinding.tvMakeSure.setText("上传");
            mBinding.downLoad.setSelected(false);
            mBinding.upLoad.setSelected(true);
        }
        // Exactly one pane is visible; for example, after tapping upLoad, isDown is false,
        // fmDownLoad is GONE and fmUpLoad is VISIBLE.
        mBinding.fmDownLoad.setVisibility(isDown ? View.VISIBLE : View.GONE);
        mBinding.fmUpLoad.setVisibility(isDown ? View.GONE : View.VISIBLE);
    }

    public void setViewData(List<CustomQuoteBean> data) {
        mServiceData = data;
        // data must be non-null, as must each group's member list; every group and member is set
        // selected, so by default the sync covers everything.
        for (CustomQuoteBean service : data) {
            service.setSelected(true);
            for (TBGroupMemberBean member : service.getGroupMember()) {
                member.setSelected(true);
            }
        }
        // The local list comes from the shared data manager and may be null, which is what
        // initView uses to decide whether to hide the upload side.
        mLocalData = TBOptionalDataManager.getInstance().getPCOptionalData();
        if(null!=mLocalData){
            for (CustomQuoteBean service : mLocalData) {
                service.setSelected(true);
                for (TBGroupMemberBean member : service.getGroupMember()) {
                    member.setSelected(true);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //去掉Dialog默认的padding
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvMakeSure) {
            // The listener must be set before confirming; it receives the same list objects this
            // dialog marked, not copies.
            listener.syncSubmit(isDown, mServiceData, mLocalData);
            dismiss();
        } else if (v.getId() == R.id.downLoad) {
            isDown = true;
            updateTitleView();

        } else if (v.getId() == R.id.upLoad) {
            isDown = false;
            updateTitleView();

        } else if (v.getId() == R.id.imgClose) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone here but the fragment may live on, so the binding is dropped; nothing
        // may touch mBinding after this.
        mBinding = null;
    }
}

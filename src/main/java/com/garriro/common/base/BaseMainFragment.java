package com.garriro.common.base;

import android.content.Context;

import com.garriro.common.callback.OnBackToFirstListener;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 说明：一级Fragment
 * 包含二级Fragment
 */

public class BaseMainFragment extends SupportFragment {
    protected OnBackToFirstListener iBackToFirstListener;
    private TbProgressDialogFragment mProgressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnBackToFirstListener; otherwise attaching throws.
        if (context instanceof OnBackToFirstListener) {
            iBackToFirstListener = ((OnBackToFirstListener) context);
        } else {
            throw new RuntimeException(context.toString()
                    + "must implement onBackToFirstListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iBackToFirstListener = null;
    }

    public void showProgressDialog(String msg, boolean cancelable) {
        // Builds a new dialog on every call; any earlier one is dismissed first so that its
        // reference is not lost.
        dismissProgressDialogIfShowing();
        mProgressDialog = TbProgressDialogFragment.newInstance(msg, true);
        mProgressDialog.setCancelable(cancelable);
        //防止重复show
        if (!mProgressDialog.isAdded()) {
            mProgressDialog.show(_mActivity.getSupportFragmentManager(), "TbProgressDialogFragment");
        }
    }

    public void dismissProgressDialogIfShowing() {
        if (mProgressDialog != null && mProgressDialog.isAdded()) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * 处理回退事件
     */
    @Override
    public boolean onBackPressedSupport() {
        // Pops a child fragment while more than one is stacked. At the root, the host handles the
        // back press. Returns true only when a child fragment was popped.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
            return true;
        } else {
            iBackToFirstListener.onBackToFirstFragment();
        }
        return false;
    }
}

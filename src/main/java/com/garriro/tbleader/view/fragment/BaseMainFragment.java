package com.garriro.tbleader.view.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.garriro.tbleader.Callback.OnBackToFirstListener;

import me.yokeyword.fragmentation.SupportFragment;

public class BaseMainFragment extends SupportFragment {

    private ProgressDialog mProgressDialog;
    protected OnBackToFirstListener iBackToFirstListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnBackToFirstListener. Otherwise attaching this
        // fragment throws a RuntimeException.
        if (context instanceof OnBackToFirstListener){
            iBackToFirstListener = (OnBackToFirstListener) context;
        }else {
            throw new RuntimeException(context.toString() + "must implement onBackToFirstListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The reference is cleared on detach so the fragment no longer points at the activity.
        iBackToFirstListener = null;
    }

    /*
     * 显示等待弹框
     */
    public void showProgressDialog(String title) {
        // Each call dismisses any dialog still showing, then creates a new one and stores it so
        // it can be dismissed through dismissProgressDialogIfShowing.
        dismissProgressDialogIfShowing();
        mProgressDialog = getSpinnerProgressDialog(_mActivity, title);
        mProgressDialog.show();
    }

    /*
     * 取消显示等待弹框
     */
    public void dismissProgressDialogIfShowing() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private ProgressDialog getSpinnerProgressDialog(Context context,
                                                    String msg) {
        ProgressDialog progress = new ProgressDialog(context, AlertDialog.THEME_HOLO_LIGHT);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        SpannableString spannableString = new SpannableString(msg);
        ForegroundColorSpan ecolorSpan = new ForegroundColorSpan(Color.parseColor("#026AB8"));
        spannableString.setSpan(ecolorSpan, 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        progress.setMessage(spannableString);
        progress.setCancelable(true); // 设置是否可以通过点击Back键取消
        return progress;
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialogIfShowing();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressedSupport() {
        // With more than one child entry, one child is popped. At the root (zero or one entry),
        // the host is asked to return to the first fragment. Popping a child consumes the event;
        // the root path returns false, so the event is reported as not consumed.
        if (getChildFragmentManager().getBackStackEntryCount() > 1){
            popChild();
            return true;
        }else{
            iBackToFirstListener.onBackToFirstFragment();
        }
        return false;
    }
}

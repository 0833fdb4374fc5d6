/*
 * Shows a bottom-anchored, full-width chooser that reports one of three type codes, 0, 1 or 2, to
 * a SelectorCallBack and then closes. Any other tap only closes the chooser. setOpen4Monitor,
 * called before the view is built, removes the third choice so only 0 and 1 can be reported.
 */
package com.garriro.cond.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.garriro.cond.R;
import com.garriro.cond.databinding.DialogCondTypeSelectorBinding;

public class CondTypeSelectedDialog extends DialogFragment implements View.OnClickListener{

    private SelectorCallBack mCallBack;
    private Window window;
    private DialogCondTypeSelectorBinding mBinding;
    private boolean m_open4Monitor = false;

    public CondTypeSelectedDialog(){

    }

    public void setCallBack(SelectorCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Must be called before onCreateView, because initView reads the flag once when it wires the
     * choices.
     */
    public void setOpen4Monitor(){
        m_open4Monitor = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogCondTypeSelectorBinding.inflate(inflater,container,false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        // Window setup runs in onStart, when the dialog window exists. It anchors the dialog to
        // the bottom at full screen width with a transparent background and a slide animation.
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wlp);
    }

    private void initView() {
        mBinding.tvIn.setOnClickListener(this);
        mBinding.tvOut.setOnClickListener(this);
        // In monitor mode the third choice and its divider are hidden and get no click listener,
        // so selectorType(2) cannot fire.
        if (m_open4Monitor) {
            mBinding.tvOpen.setVisibility(View.GONE);
            mBinding.tvOpenLine.setVisibility(View.GONE);
        }else {
            mBinding.tvOpen.setOnClickListener(this);
        }
        mBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == mBinding.tvIn.getId()) {
            // mCallBack is used without a check, so setCallBack must be called before any choice
            // is tapped.
            mCallBack.selectorType(0);
            dismiss();
        } else if (viewId == mBinding.tvOut.getId()) {
            mCallBack.selectorType(1);
            dismiss();
        } else if (viewId == mBinding.tvOpen.getId()) {
            mCallBack.selectorType(2);
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }

    public interface SelectorCallBack {
        void selectorType(int type);
    }
}

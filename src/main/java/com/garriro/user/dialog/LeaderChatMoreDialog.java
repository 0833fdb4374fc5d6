/*
 * Bottom-anchored dialog fragment that shows a title and a remote image, chosen by a flag string
 * passed at creation. newInstance stores the flag in the arguments, onCreate reads it back, and
 * onCreateView inflates the binding and lets initView fill in the views. onStart then docks the
 * window at the bottom at full screen width. The confirm view calls the registered callback, if
 * any, and does not dismiss the dialog itself.
 */
package com.garriro.user.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.common.util.GlideUtils;
import com.garriro.user.R;
import com.garriro.user.databinding.FragmentDialogLeaderChatMoreFilterBinding;

public class LeaderChatMoreDialog extends DialogFragment {
    private Window window;
    private SaveCallBack mCallBack;
    private String type;
    private FragmentDialogLeaderChatMoreFilterBinding mBinding;

    public static LeaderChatMoreDialog newInstance(String flag) {
        Bundle args = new Bundle();
        LeaderChatMoreDialog fragment = new LeaderChatMoreDialog();
        // This key must match the one read in onCreate; a mismatch leaves type null, and initView
        // then sets nothing up.
        args.putString("INTENT_KEYflag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(SaveCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is only guaranteed to be set when the fragment was built through
        // newInstance; a fragment created with the bare constructor throws a NullPointerException
        // here.
        type = getArguments().getString("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature must run before the dialog's content is installed, which is why it
        // sits in onCreateView rather than onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentDialogLeaderChatMoreFilterBinding.inflate(inflater,container,false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window attributes are applied in onStart, after the dialog and its window exist; width
        // is set to the full display width in pixels with gravity at the bottom.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
    }

    private void initView() {
        // A null or empty flag skips everything: title and image stay as the layout left them, and
        // tvMakeSure gets no listener, so tapping it does nothing.
        if (!TextUtils.isEmpty(type)) {
            // Only the exact string "group" takes this branch; any other non-empty flag gets the
            // second title and image.
            if (type.equals("group")) {
                mBinding.tvTitle.setText("官方微信群");
                GlideUtils.getInstance().loadNormalImageFromUrl(mBinding.getRoot().getContext(),mBinding.imgUrl,"http://dist.example/public/qrcode/qywx/group.png");
            } else {
                mBinding.tvTitle.setText("官方微信公众号");
                GlideUtils.getInstance().loadNormalImageFromUrl(mBinding.getRoot().getContext(),mBinding.imgUrl,"http://dist.example/public/qrcode/mp/official.jpeg");

            }
            // The listener only calls the callback; closing the dialog, if wanted, is left to the
            // callback's owner.
            mBinding.tvMakeSure.setOnClickListener(view -> {
                if (mCallBack != null) {
                    mCallBack.saveResult();
                }
            });
        }
    }

    public interface SaveCallBack {
        void saveResult();
    }
}

/*
 * Shows a bottom sheet with a save action, an ll_to_wx action and a close control, and forwards
 * the two actions to a ShareCallBack without passing any data. onStart sets up the window:
 * transparent background, bottom gravity, full display width and the bottom slide animation, and
 * onCreateView removes the title. Every handled tap dismisses the dialog, and the callback is
 * skipped when none is set.
 */
package com.garriro.tbleader.view.dialog;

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

import com.garriro.tbleader.R;

public class ShareImgCodeDialogFragment extends DialogFragment implements View.OnClickListener {
    private ShareCallBack callBack;
    private Window window;

    /**
     * Arguments stay empty; the callback comes only through setShareCallBack.
     */
    public static ShareImgCodeDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        ShareImgCodeDialogFragment fragment = new ShareImgCodeDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setShareCallBack(ShareCallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested before the dialog's content is attached, which the window
        // requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view =  inflater.inflate(R.layout.fragment_dialog_share_img_code, container, false);
        view.findViewById(R.id.ll_to_wx).setOnClickListener(this);
        view.findViewById(R.id.ll_to_save).setOnClickListener(this);
        view.findViewById(R.id.llClose).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        // A transparent background lets the layout draw its own sheet shape.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);

        //设置Window属性
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity plus the full display width makes the sheet run along the whole bottom
        // edge.
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // ll_to_save and ll_to_wx each notify the callback first, if one is set, and then dismiss;
        // llClose only dismisses.
        switch (view.getId()) {
            case R.id.llClose:
                dismiss();
                break;
            case R.id.ll_to_save:
                if (callBack != null)
                    callBack.saveImage();
                dismiss();
                break;
            case R.id.ll_to_wx:
                if (callBack != null)
                    callBack.ShareToWxFriend();
                dismiss();
                break;
        }
    }

    /**
     * Both methods take no arguments, so the image being saved or sent has to be held by the
     * implementer.
     */
    public interface ShareCallBack {
        void saveImage();

        void ShareToWxFriend();
    }
}

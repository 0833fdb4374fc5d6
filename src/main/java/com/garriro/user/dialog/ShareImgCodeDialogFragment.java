/*
 * Bottom-docked, full-width dialog fragment offering share, save and close actions. onCreateView
 * inflates the layout and routes all three action views to onClick. onClick branches on the
 * clicked view's id. Share and save call the optional callback, then dismiss; close only
 * dismisses. onStart sizes and positions the window once it exists.
 */
package com.garriro.user.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.garriro.user.R;

public class ShareImgCodeDialogFragment extends DialogFragment implements View.OnClickListener{
    private Window window;
    private ShareCallBack callBack;

    /**
     * Public no-argument constructor, as the framework needs one to recreate the fragment after a
     * configuration change.
     */
    public ShareImgCodeDialogFragment() {
    }

    public static ShareImgCodeDialogFragment newInstance() {

        Bundle args = new Bundle();

        ShareImgCodeDialogFragment fragment = new ShareImgCodeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setShareCallBack(ShareCallBack callBack){
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.fragment_dialog_share_img_code, container, false);

        // If any of these ids is absent from the layout, findViewById returns null and this line
        // throws a NullPointerException.
        root.findViewById(R.id.ll_to_wx).setOnClickListener(this);
        root.findViewById(R.id.ll_to_save).setOnClickListener(this);
        root.findViewById(R.id.llClose).setOnClickListener(this);

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_to_wx) {
            // dismiss runs even when no callback is set, so the dialog always closes after a share
            // or save tap.
            if (callBack != null) callBack.ShareToWxFriend();
            dismiss();
        } else if (id == R.id.ll_to_save) {
            if (callBack != null) callBack.saveImage();
            dismiss();
        } else if (id == R.id.llClose) {
            dismiss();
        }
    }

    public interface ShareCallBack {
        void  ShareToWxFriend();
        void  saveImage();
    }
}

/*
 * Shows a bottom sheet with three share targets and a close control, and passes the current
 * VideoBean to the matching ShareCallBack method. The caller sets the callback and the video
 * through setters; nothing travels through the argument bundle. onCreateView wires the four
 * clickable views to onClick, and onStart fixes the window to the bottom edge at full display
 * width with a slide animation. Every handled tap dismisses the dialog, whether or not a callback
 * is set.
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
import com.garriro.tbleader.model.bean.VideoBean;

public class ShareDialogFragment extends DialogFragment implements View.OnClickListener {
    private ShareCallBack callBack;
    /**
     * Handed on unchanged to the callback, and still null if setVideoBean was never called.
     */
    private VideoBean videoBean;
    private Window window;

    public static ShareDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setShareCallBack(ShareCallBack callBack) {
        this.callBack = callBack;
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested here because it must come before the dialog's content is
        // attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view =  inflater.inflate(R.layout.fragment_dialog_share, container, false);
        view.findViewById(R.id.rl_qq).setOnClickListener(this);
        view.findViewById(R.id.rl_wechat).setOnClickListener(this);
        view.findViewById(R.id.rl_time_line).setOnClickListener(this);
        view.findViewById(R.id.llClose).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, once the dialog's window exists.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);

        //设置Window属性
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity plus the full display width makes the sheet span the bottom edge from
        // side to side; the height is left as the window already has it.
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // Each share branch calls the callback only if one is set and then dismisses, so a share
        // tap always closes the sheet.
        switch (view.getId()) {
            case R.id.llClose:
                dismiss();
                break;
            case R.id.rl_qq:
                if (callBack != null)
                    callBack.shareToQQ(videoBean);
                dismiss();
                break;
            case R.id.rl_wechat:
                if (callBack != null)
                    callBack.ShareToWxFriend(videoBean);
                dismiss();
                break;
            case R.id.rl_time_line:
                if (callBack != null)
                    callBack.ShareToWxTimeLine(videoBean);
                dismiss();
                break;
        }
    }

    /**
     * Each method gets the bean from setVideoBean, which may be null.
     */
    public interface ShareCallBack {
        void shareToQQ(VideoBean videoBean);

        void ShareToWxFriend(VideoBean videoBean);

        void ShareToWxTimeLine(VideoBean videoBean);
    }
}

/*
 * Shows a title and a description for a K-line index in a bottom dialog, taking both from the
 * "title" and "content" arguments. After the first layout, the panel's height is clamped to
 * between half and 80% of the screen height. That way a short text still gets a sizeable panel and
 * a long one does not cover the whole screen. The binding is released in onDestroyView.
 */
package com.garriro.chart.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.chart.R;
import com.garriro.chart.databinding.FragmentDialogKLineIndexDetailBinding;

public class KLineIndexDetailDialogFragment extends DialogFragment {

    private FragmentDialogKLineIndexDetailBinding mBinding;

    private Window window;

    private String title;
    private String content;

    /**
     * The caller builds the bundle itself; only the keys "title" and "content" are read.
     */
    public static KLineIndexDetailDialogFragment newInstance(Bundle args) {
        KLineIndexDetailDialogFragment fragment = new KLineIndexDetailDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing title becomes an empty string, while a missing content stays null and
            // shows as empty text.
            title = arguments.getString("title","");
            content = arguments.getString("content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = FragmentDialogKLineIndexDetailBinding.inflate(inflater);

        initView();

        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.tvTitle.setText(title);
        mBinding.tvDesc.setText(content);
        checkTotalHeight();
    }

    /**
     * The panel's real height is only known after layout, so the check runs in a global layout
     * listener.
     */
    private void checkTotalHeight() {
        mBinding.llBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除布局变化监听
                mBinding.llBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The listener is removed first because setting new layout params starts another
                // layout pass. Example: on a 2000 px tall screen, min is 1000 and max is 1600. A
                // 700 px panel is raised to 1000, one of 1800 px is cut to 1600, and one of 1200
                // px is left alone.
                int height = mBinding.llBg.getMeasuredHeight();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                //屏幕高度
                double sreenHeight = displayMetrics.heightPixels;
                int minHeight = (int) (sreenHeight * 0.5);
                int maxHeight = (int) (sreenHeight * 0.8);
                //高度在0.5-0.8屏幕中间
                if (height < minHeight) {
                    // FrameLayout.LayoutParams keeps full width and fixes only the height to the
                    // bound that was crossed.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, minHeight);
                    mBinding.llBg.setLayoutParams(layoutParams);
                } else if (height > maxHeight) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, maxHeight);
                    mBinding.llBg.setLayoutParams(layoutParams);
                }
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        mBinding = null;
    }
}

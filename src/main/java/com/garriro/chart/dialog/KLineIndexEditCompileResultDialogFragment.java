package com.garriro.chart.dialog;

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

import com.garriro.chart.R;
import com.garriro.chart.databinding.FragmentDialogKLineIndexEditCompileResultBinding;

/**
 * Bottom dialog showing a compile result message, with a row naming the source line when one is
 * given.
 */
public class KLineIndexEditCompileResultDialogFragment extends DialogFragment {

    private FragmentDialogKLineIndexEditCompileResultBinding mBinding;

    private Window window;

    private String line;
    private String content;

    /**
     * line and content live only in fields, not in arguments. A fragment recreated by the system
     * starts with both null.
     */
    public static KLineIndexEditCompileResultDialogFragment newInstance(String line, String content) {
        KLineIndexEditCompileResultDialogFragment fragment = new KLineIndexEditCompileResultDialogFragment();
        fragment.line = line;
        fragment.content = content;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = FragmentDialogKLineIndexEditCompileResultBinding.inflate(inflater);

        initView();

        return mBinding.getRoot();
    }

    private void initView() {
        // The line row is hidden when line is null, empty or "0". For example, "12" is shown as
        // 第12行.
        if (!TextUtils.isEmpty(line) && !line.equalsIgnoreCase("0")) {
            mBinding.tvLine.setText("第" + line + "行");
        } else {
            mBinding.llLine.setVisibility(View.GONE);
        }
        mBinding.tvContent.setText(content);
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
        mBinding = null;
    }
}

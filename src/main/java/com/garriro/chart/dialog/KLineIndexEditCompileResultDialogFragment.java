/*
 * Shows the result of compiling an index formula in a bottom dialog: an optional source line and a
 * message. The line and message go into the arguments in newInstance, are read back in onCreate
 * and are shown in initView. The line row is hidden when there is no usable line number.
 */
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

public class KLineIndexEditCompileResultDialogFragment extends DialogFragment {

    private FragmentDialogKLineIndexEditCompileResultBinding mBinding;

    private Window window;

    private String line;
    private String content;

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String ARG_LINE = "line";
    private static final String ARG_CONTENT = "content";

    /**
     * line and content are kept in arguments, so a fragment recreated by the system gets them back
     * in onCreate.
     */
    public static KLineIndexEditCompileResultDialogFragment newInstance(String line, String content) {
        KLineIndexEditCompileResultDialogFragment fragment = new KLineIndexEditCompileResultDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LINE, line);
        args.putString(ARG_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getString gives null for a missing key, and initView allows for that.
            line = args.getString(ARG_LINE);
            content = args.getString(ARG_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = FragmentDialogKLineIndexEditCompileResultBinding.inflate(inflater);

        initView();

        return mBinding.getRoot();
    }

    private void initView() {
        // Examples: line "12" shows 第12行. Null, "" or "0" hide the whole llLine row instead.
        if (!TextUtils.isEmpty(line) && !line.equalsIgnoreCase("0")) {
            mBinding.tvLine.setText("第" + line + "行");
        } else {
            mBinding.llLine.setVisibility(View.GONE);
        }
        // A null content shows as empty text.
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
        // Releases the binding once the view is gone.
        mBinding = null;
    }
}

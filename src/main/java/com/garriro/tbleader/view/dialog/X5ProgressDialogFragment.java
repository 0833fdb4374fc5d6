/*
 * Progress dialog for installing the X5 core through the Tencent SDK's DynamicInstallManager.
 * Unless created with isOnlyShow true, it starts the install when its view is built and mirrors
 * install progress into the number bar. After a finished install it runs QbSdk.preInit and reports
 * success, or the failure message, to IDialogDismissListener.loadFinished. With isOnlyShow true
 * nothing is installed, and the host feeds progress through setProgress. Each dismissal is
 * reported through loadDismiss, and onDestroyView clears the binding, so every UI update checks it
 * for null.
 */
package com.garriro.tbleader.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.smtt.sdk.ProgressListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.core.dynamicinstall.DynamicInstallManager;
import com.garriro.tbleader.databinding.FragmentX5ProgressDialogBinding;

public class X5ProgressDialogFragment extends DialogFragment {

    private boolean isOnlyShow;
    private IDialogDismissListener iDialogDismissListener;
    private FragmentX5ProgressDialogBinding binding;
    private DynamicInstallManager manager;

    public void setDialogDismissListener(IDialogDismissListener iDialogDismissListener) {
        this.iDialogDismissListener = iDialogDismissListener;
    }

    public static X5ProgressDialogFragment newInstance(boolean isOnlyShow) {
        Bundle args = new Bundle();
        X5ProgressDialogFragment fragment = new X5ProgressDialogFragment();
        args.putBoolean("keyBoolean", isOnlyShow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean yields false when the key is absent, which selects the installing mode.
        isOnlyShow = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = FragmentX5ProgressDialogBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The context is captured here and reused by the finished callback for QbSdk.preInit.
        Context content = binding.getRoot().getContext();
        if (!isOnlyShow ) {
            manager = new DynamicInstallManager(content);
            manager.registerListener(new ProgressListener() {
                @Override
                public void onProgress(int progress) {
                    Log.i(">>><<<", "0>progress: " + progress);
                    // Callbacks may arrive after onDestroyView has nulled the binding, so progress
                    // is drawn only while a view exists.
                    if (binding != null) {
                        binding.numberbar2.setProgress(progress);
                    }
                }

                @Override
                public void onFinished() {
                    Log.i(">>><<<", "onFinished");
                    if (binding != null) {
                        // On finish the bar is set to 100, whatever the last reported progress
                        // was.
                        binding.numberbar2.setProgress(100);
                    }
                    // Both preInit callbacks report success, so the listener can receive
                    // loadFinished(true, "") twice for one install.
                    QbSdk.preInit(content, true, new QbSdk.PreInitCallback() {
                        @Override
                        public void onCoreInitFinished() {
                            Log.i(">>><<<", "onCoreInitFinished");
                            if (iDialogDismissListener != null) {
                                iDialogDismissListener.loadFinished(true, "");
                            }
                        }

                        @Override
                        public void onViewInitFinished(boolean isX5Core) {
                            Log.i(">>><<<", "onViewInitFinished: " + isX5Core);
                            if (iDialogDismissListener != null) {
                                iDialogDismissListener.loadFinished(true, "");
                            }
                        }
                    });
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    Log.i(">>><<<", "onError: " + errorCode + "; msg: " + msg);
                    if (iDialogDismissListener != null) {
                        // On failure the SDK's message is passed through, while errorCode is only
                        // logged.
                        iDialogDismissListener.loadFinished(false, msg);
                    }
                }
            });
            manager.startInstall();
        }
    }

    public interface IDialogDismissListener {
        void loadFinished(boolean state, String errorMsg);

        void loadDismiss();
    }

    /**
     * Lets a host drive the bar directly; the call is ignored when no view exists.
     */
    public void setProgress(int progress) {
        if (binding != null) {
            binding.numberbar2.setProgress(progress);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // loadDismiss fires on every dismissal, whether or not loadFinished was called before.
        if (iDialogDismissListener != null) {
            iDialogDismissListener.loadDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

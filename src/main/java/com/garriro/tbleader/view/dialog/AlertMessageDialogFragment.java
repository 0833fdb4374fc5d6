/*
 * A configurable confirm dialog: callers set title, content, button texts and colors and whether a
 * cancel button shows, then call show. The setters only store fields; initView copies them into
 * the views when onCreateView runs, falling back to string resources for empty texts and to the
 * layout's colors for a zero color. Either button calls the matching ISubmitInterface method when
 * a listener is set, then dismisses. These values are held only in fields, not in the arguments
 * bundle.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentAlertMessageDialogBinding;

/**
 * 提示
 */
public class AlertMessageDialogFragment extends DialogFragment implements View.OnClickListener {
    private ISubmitInterface iListener;
    private FragmentAlertMessageDialogBinding binding;
    private String titleText;
    private int titleTextColor;
    private String contentText;
    private int contentTextColor;
    private String cancelText;
    private int cancelTextColor;
    private String submitText;
    private int submitTextColor;
    /**
     * Defaults to false, so the cancel button stays hidden unless setShowCancel(true) is called
     * before the view is created.
     */
    private boolean isShowCancel;

    public void setShowCancel(boolean showCancel) {
        isShowCancel = showCancel;
    }

    public void setSubmitListener(ISubmitInterface iListener) {
        this.iListener = iListener;
    }

    public void setTitle(String title) {
        this.titleText = title;
    }

    public void setTitleTextColor(int color) {
        this.titleTextColor = color;
    }

    public void setContent(String content) {
        this.contentText = content;
    }

    public void setContentTextColor(int color) {
        this.contentTextColor = color;
    }

    public void setCancelText(String cancel){
        this.cancelText=cancel;
    }

    public void setCancelTextColor(int color){
        this.cancelTextColor = color;
    }

    public void setSubmitText(String submit){
        this.submitText = submit;
    }

    public void setSubmitTextColor(int color) {
        this.submitTextColor = color;
        // Unlike the other setters this also recolors the button when the view already exists, so
        // it takes effect before or after show.
        if (binding != null && binding.btnMakeSure != null) {
            binding.btnMakeSure.setTextColor(submitTextColor);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding = FragmentAlertMessageDialogBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    public void initView(){
        // Each property is applied here once, so setter calls other than setSubmitTextColor made
        // after the view exists do not change what is shown.
        if (TextUtils.isEmpty(titleText)) {
            binding.tvTitle.setText(ResourceUtils.getString(R.string.alert_title_text));
        } else {
            binding.tvTitle.setText(titleText);
        }
        // Null or empty content clears the text view rather than keeping whatever text the layout
        // holds.
        if (!TextUtils.isEmpty(contentText)) {
            binding.tvContent.setText(contentText);
        } else {
            binding.tvContent.setText("");
        }

        if (isShowCancel) {
            binding.btnCancel.setVisibility(View.VISIBLE);
        } else {
            binding.btnCancel.setVisibility(View.GONE);
        }
        // The cancel text is set even when the button is hidden, so it is ready if visibility
        // changes.
        if (TextUtils.isEmpty(cancelText)) {
            binding.btnCancel.setText(ResourceUtils.getString(R.string.btn_cancel));
        } else {
            binding.btnCancel.setText(cancelText);
        }
        if (TextUtils.isEmpty(submitText)) {
            binding.btnMakeSure.setText(ResourceUtils.getString(R.string.btn_submit));
        } else {
            binding.btnMakeSure.setText(submitText);
        }
        // Zero means unset: the layout's own color stays, so a color value of 0 cannot be applied
        // through these setters.
        if (submitTextColor!=0) {
            binding.btnMakeSure.setTextColor(submitTextColor);
        }
        if (titleTextColor!=0) {
            binding.tvTitle.setTextColor(titleTextColor);
        }
        if (contentTextColor!=0) {
            binding.tvContent.setTextColor(contentTextColor);
        }
        if (cancelTextColor!=0) {
            binding.btnCancel.setTextColor(cancelTextColor);
        }

        binding.btnCancel.setOnClickListener(this);
        binding.btnMakeSure.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons are wired to this listener, so any other id does nothing.
        switch (v.getId()){
            case R.id.btn_make_sure:
                if (iListener!=null) {
                    iListener.submit();
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                if (iListener!=null) {
                    iListener.cancel();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with commitAllowingStateLoss, so calling show after the host has saved
        // its state does not throw; such a transaction is not part of that saved state.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public interface ISubmitInterface {
        void submit();
        void cancel();
    }
}

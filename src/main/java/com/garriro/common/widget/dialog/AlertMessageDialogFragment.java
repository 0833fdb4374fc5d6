/*
 * Shows a confirmation dialog with a title, a message and a submit button, plus an optional cancel
 * button, all set up through setters before the dialog is shown. Most setters only store values in
 * fields. initView, called from onCreateView, copies them onto the inflated binding, falls back to
 * string resources for empty texts, and keeps the layout's colours where a colour is 0. A click on
 * either button reaches onClick, which tells the optional ISubmitInterface and then dismisses.
 * Only setSubmitTextColor also updates a view that already exists.
 */
package com.garriro.common.widget.dialog;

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

import com.garriro.common.R;
import com.garriro.common.databinding.FragmentAlertMessageDialogBinding;
import com.garriro.common.util.ResourceUtils;

/**
 * @ClassName: AlertMessageDialogFragment
 * @Description: 自定义信息提示Dialog
 */
public class AlertMessageDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Holds the inflated views from onCreateView until onDestroyView clears it; it is null outside
     * that window.
     */
    private FragmentAlertMessageDialogBinding binding;
    private String titleText;
    /**
     * The colour fields use 0 to mean "not set", and initView skips them. A fully transparent
     * colour (0x00000000) therefore cannot be applied this way.
     */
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

    private ISubmitInterface iListener;

    public void setShowCancel(boolean showCancel) {
        isShowCancel = showCancel;
    }

    public void setSubmitListener(ISubmitInterface submitListener) {
        this.iListener = submitListener;
    }

    public void setTitle(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setContent(String contentText) {
        this.contentText = contentText;
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
        // Lets the colour change a dialog that is already visible. Before onCreateView only the
        // field is stored, and initView applies it later.
        if (binding != null && binding.btnMakeSure != null) {
            binding.btnMakeSure.setTextColor(this.submitTextColor);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); //去掉dialog默认的padding

        binding = FragmentAlertMessageDialogBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    public void initView() {
        //初始化标题、内容、取消和提交按钮
        if (TextUtils.isEmpty(titleText)) {
            // An empty or null title falls back to the alert_title_text resource, so the title
            // view is never left blank.
            binding.tvTitle.setText(ResourceUtils.getString(R.string.alert_title_text));
        } else {
            binding.tvTitle.setText(titleText);
        }

        if (!TextUtils.isEmpty(contentText)) {
            binding.tvContent.setText(contentText);
        } else {
            // Explicitly clears the message view, so an empty message leaves no layout text
            // behind.
            binding.tvContent.setText("");
        }

        // GONE also frees the space the button would take in the layout.
        if (isShowCancel) binding.btnCancel.setVisibility(View.VISIBLE);
        else binding.btnCancel.setVisibility(View.GONE);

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
        // For example, 0xFFFF0000 is applied, while 0 keeps whatever colour the layout defines.
        if (submitTextColor != 0) {
            binding.btnMakeSure.setTextColor(submitTextColor);
        }
        if (titleTextColor != 0) {
            binding.tvTitle.setTextColor(titleTextColor);
        }
        if (contentTextColor != 0) {
            binding.tvContent.setTextColor(contentTextColor);
        }
        if (cancelTextColor != 0) {
            binding.btnCancel.setTextColor(cancelTextColor);
        }
        binding.btnCancel.setOnClickListener(this);
        binding.btnMakeSure.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not hold the destroyed views. Later
        // setSubmitTextColor calls then only store the value.
        binding = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener is told first and the dialog is dismissed afterwards, whether or not a
        // listener is set.
        if (id == R.id.btn_cancel) {
            if (iListener != null) {
                iListener.cancel();
            }
            dismiss();
        } else if (id == R.id.btn_make_sure) {
            if (iListener != null) {
                iListener.submit();
            }
            dismiss();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Commits the add with commitAllowingStateLoss, so showing after the host has saved its
        // state does not throw IllegalStateException as a plain commit would.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /*
     * 提交Interface
     * */
    public interface ISubmitInterface {
        void submit();

        void cancel();
    }
}

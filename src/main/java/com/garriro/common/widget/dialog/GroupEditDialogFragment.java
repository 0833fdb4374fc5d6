/*
 * Shows a dialog with one text field for creating or renaming a group, set up through setters
 * before it is shown. initView fills the title, buttons and field from the stored values. It takes
 * the hint from the group being renamed or from hintText, and adds a TextWatcher that rolls the
 * field back whenever its length passes textLength. onClick checks the trimmed input against the
 * same limit. If it passes, it hands the stored OptionalGroupBody and the name to
 * ISubmitInterface, clears the field and dismisses. The same groupBody chooses between the create
 * and rename titles and is passed back unchanged.
 */
package com.garriro.common.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garriro.common.R;
import com.garriro.common.databinding.FragmentGroupEditDialogBinding;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.database.dao.OptionalGroupBody;

public class GroupEditDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "DaoManager>>";
    private String titleText;
    private int titleTextColor;
    private String cancelText;
    private int cancelTextColor;
    private String submitText;
    /**
     * Prefills the field in initView. The watcher is added afterwards, so a prefilled value longer
     * than textLength is not cut until the next edit.
     */
    private String inputText;
    private String hintText;
    private int submitTextColor;
    private boolean isShowCancel;
    private FragmentGroupEditDialogBinding binding;
    /**
     * Maximum input length counted in Java chars, used by both the watcher and the submit check;
     * the default is 8.
     */
    private int textLength = 8;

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

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
        if (binding != null && binding.btnMakeSure != null) {
            binding.btnMakeSure.setTextColor(this.submitTextColor);
        }
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setTextLength(int textLength) {
        this.textLength = textLength;
    }

    /**
     * Null means a new group is being created; otherwise it is the group being renamed, returned
     * as-is through submit.
     */
    private OptionalGroupBody groupBody;

    public void setOptionalGroupBody(OptionalGroupBody body) {
        this.groupBody = body;
        // Overwrites the title: null gives "新建分组" and a group gives "重命名". Call setTitle
        // afterwards to use a custom title, since a later call to this method overwrites it again.
        if (groupBody == null) {
            setTitle("新建分组");
        } else {
            setTitle("重命名");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); //去掉dialog默认的padding

        binding = FragmentGroupEditDialogBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    public void initView() {
        //初始化标题、输入框、取消和提交按钮
        if (TextUtils.isEmpty(titleText)) {
            binding.tvTitle.setText(ResourceUtils.getString(R.string.alert_title_text));
        } else {
            binding.tvTitle.setText(titleText);
        }

        // Only a non-empty inputText is written; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(inputText)) {
            binding.editName.setText(inputText);
        }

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
        if (submitTextColor != 0) {
            binding.btnMakeSure.setTextColor(submitTextColor);
        }
        // When renaming, the current group name is shown as the hint, and it takes priority over
        // hintText.
        if (groupBody != null) {
            binding.editName.setHint(groupBody.getGroupName());
        } else if (TextUtils.isEmpty(hintText)) {
            binding.editName.setHint("请输入分组名称");
        } else {
            binding.editName.setHint("请输入" + hintText);
        }
        // The limit label is built from textLength, so setTextLength before showing keeps the
        // label and the check in step.
        binding.tvHint.setText("最多输入" + textLength + "个汉字");
        // A one-element array lets the anonymous TextWatcher update the captured snapshot, which a
        // plain local String would not allow.
        String[] curText = {""};
        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Takes a trimmed snapshot before each change, to be used as the rollback value.
                curText[0] = binding.editName.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.i(TAG, "textL>" + textLength);
                // 超出长度时恢复为修改前的文本
                if (binding.editName.getText().toString().length() > textLength) {
                    // The snapshot itself can be too long when a prefilled value passed the limit,
                    // so it is cut to textLength before being restored.
                    if (curText[0].length() > textLength) {
                        curText[0] = curText[0].substring(0, textLength);
                    }
                    binding.editName.setText(curText[0]);
                }
            }
        });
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
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            if (iListener != null) {
                iListener.cancel();
            }
            // Clears the field so that a reused instance starts empty next time.
            binding.editName.setText("");
            dismiss();
        } else if (id == R.id.btn_make_sure) {
            // The field name in the toasts comes from hintText, with "分组名称" as the fallback.
            String fieldName = TextUtils.isEmpty(hintText) ? "分组名称" : hintText;
            // Three checks run in order: an empty field, then whitespace only ("   " trims to ""),
            // then a trimmed name longer than textLength. Each failure shows a toast and keeps the
            // dialog open.
            if (TextUtils.isEmpty(binding.editName.getText())) {
                TBToast.show("请输入" + fieldName);
                return;
            }
            String groupName = binding.editName.getText().toString().trim();
            if (groupName.isEmpty()) {
                TBToast.show(fieldName + "不能为空");
                return;
            }
            if (groupName.length() > textLength) {
                TBToast.show(fieldName + "最多输入" + textLength + "个字符");
                return;
            }
            if (iListener != null) {
                // groupBody is null for a new group, and the name passed is already trimmed.
                iListener.submit(groupBody, groupName);
            }
            binding.editName.setText("");
            dismiss();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Committed with commitAllowingStateLoss, so showing after the host has saved its state
        // does not throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /*
     * 提交Interface
     * */
    public interface ISubmitInterface {
        void submit(OptionalGroupBody optionalGroupBody, String inputText);

        void cancel();
    }
}

/*
 * Shows an alert whose title, message and button labels come from the arguments Bundle that the
 * newInstance factories write and onCreate reads back. initView hides the title and message when
 * they are empty, hides either button when its label is empty, and can render the message as HTML.
 * With canCancel false the dialog ignores outside taps and the back key, so only the buttons close
 * it. A button click dismisses first and then calls ISubmitInterface; any exception on that path
 * is caught and printed.
 */
package com.garriro.common.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garriro.common.R;
import com.garriro.common.databinding.DialogFragmentTbAlertMessageBinding;
import com.garriro.common.util.ResourceUtils;

public class TbAlertMessageDialogFragment extends DialogFragment implements View.OnClickListener {
    private String mTitleText;
    private String mContentText;
    private String mCancelText;
    private String mSubmitText;
    /**
     * Defaults to true. Only the factories that take a canCancel argument change it, by setting
     * the field on the new instance rather than putting it in the arguments.
     */
    private boolean canCancel = true;
    private boolean isHtml;
    private DialogFragmentTbAlertMessageBinding mBinding;
    private ISubmitInterface iListener;

    public void setSubmitListener(ISubmitInterface submitListener) {
        this.iListener = submitListener;
    }

    /**
     * Reads from the inflated view, so it needs mBinding to be set, that is, between onCreateView
     * and onDestroyView.
     */
    public String getTextContent() {
        return mBinding.tvContent.getText().toString();
    }

    /**
     * Leaves isHtml out of the Bundle, so onCreate reads the default false, and canCancel stays
     * true.
     */
    public static TbAlertMessageDialogFragment newInstance(String title, String content, String cancel, String submit) {
        Bundle bundle = new Bundle();
        TbAlertMessageDialogFragment fragment = new TbAlertMessageDialogFragment();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("cancel", cancel);
        bundle.putString("submit", submit);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TbAlertMessageDialogFragment newInstance(String title, String content, String cancel, String submit, boolean canCancel) {
        Bundle bundle = new Bundle();
        TbAlertMessageDialogFragment fragment = new TbAlertMessageDialogFragment();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("cancel", cancel);
        bundle.putString("submit", submit);
        fragment.setArguments(bundle);
        fragment.canCancel = canCancel;
        return fragment;
    }

    public static TbAlertMessageDialogFragment newInstance(String title, String content, String cancel, String submit, boolean canCancel, boolean isHtml) {
        Bundle bundle = new Bundle();
        TbAlertMessageDialogFragment fragment = new TbAlertMessageDialogFragment();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("cancel", cancel);
        bundle.putString("submit", submit);
        bundle.putBoolean("isHtml", isHtml);
        fragment.setArguments(bundle);
        fragment.canCancel = canCancel;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, and the newInstance factories make sure of that.
        mTitleText = getArguments().getString("title");
        mContentText = getArguments().getString("content");
        mCancelText = getArguments().getString("cancel");
        mSubmitText = getArguments().getString("submit");
        // Falls back to false for Bundles written by the shorter factories.
        isHtml = getArguments().getBoolean("isHtml", false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //去掉dialog默认的padding
        // Only the non-cancelable case changes the dialog; otherwise outside taps and the back key
        // keep their default behaviour.
        if (!canCancel) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键
                        return true;//不执行父类点击事件
                    } else return false;//执行父类点击事件

                }
            });
        }
        mBinding = DialogFragmentTbAlertMessageBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    public void initView() {
        //初始化标题、内容、取消和提交按钮
        if (TextUtils.isEmpty(mTitleText)) {
            // GONE removes an empty title from the layout altogether.
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setText(mTitleText);
        }

        if (TextUtils.isEmpty(mContentText)) {
            mBinding.tvContent.setVisibility(View.GONE);
        } else {
            if (isHtml) {
                // FROM_HTML_MODE_LEGACY separates block-level elements such as paragraphs with
                // blank lines.
                mBinding.tvContent.setText(Html.fromHtml(mContentText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                mBinding.tvContent.setText(mContentText);
            }
        }
        // An empty cancel label still sets the default btn_cancel text, but hides the button with
        // INVISIBLE. That keeps its space, so the submit button stays where it is.
        if (TextUtils.isEmpty(mCancelText)) {
            mBinding.btnCancel.setText(ResourceUtils.getString(R.string.btn_cancel));
            mBinding.btnCancel.setVisibility(View.INVISIBLE);
        } else {
            mBinding.btnCancel.setText(mCancelText);
        }

        // An empty submit label hides that button the same way and leaves its layout text
        // unchanged.
        if (TextUtils.isEmpty(mSubmitText)) {
            mBinding.btnSubmit.setVisibility(View.INVISIBLE);
        } else {
            mBinding.btnSubmit.setText(mSubmitText);
        }
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // dismissAllowingStateLoss does not throw if the host has already saved its state. The
        // listener is called after that dismiss call.
        try {
            if (id == R.id.btnCancel) {
                dismissAllowingStateLoss();
                if (iListener != null) {
                    iListener.cancel();
                }
            } else if (id == R.id.btnSubmit) {
                dismissAllowingStateLoss();
                if (iListener != null) {
                    iListener.submit();
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so a failing listener does not reach the click
            // handler's caller.
            e.printStackTrace();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; getTextContent must not be called after this.
        mBinding = null;
    }

    /**
     * The body is empty, so closing by an outside tap or the back key (when allowed) calls neither
     * listener method.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {

    }

    /*
     * 提交Interface
     * */
    public interface ISubmitInterface {
        void submit();

        void cancel();
    }


}

/*
 * Base fragment for screens with a toolbar whose title and subtitle change with a vertical slide
 * animation. onViewCreated binds the toolbar views, connects the back area to onBackClick and
 * installs TextView factories on both TextSwitchers. It then calls the subclass's initView last,
 * so those views are ready when it runs. The class also manages one spinner progress dialog: any
 * previous dialog is closed before a new one is shown, and the dialog is dismissed when the view
 * is destroyed.
 */
package com.garriro.tbleader.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.receiver.NetWorkStatusChangedListener;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

public abstract class BaseBackKLineFragment extends SupportFragment implements NetWorkStatusChangedListener {

    /**
     * This is set in onCreate, so it is already available in initView and in any later callback.
     */
    protected Bundle mArguments;
    ImageView ivLeft;
    TextSwitcher tvTitle;
    TextSwitcher tvSmallTitle;
    RelativeLayout rlBack;
    RelativeLayout rlTitleBarRight;
    RelativeLayout rlAdd;
    RelativeLayout rlSelect;
    RelativeLayout rlBind;
    ImageView imgRightSearch;
    ImageView imgRed;
    RelativeLayout rlSearch;
    Toolbar toolbar;

    private Subscription mNotifySubscription;
    private Subscription mNoticeMessageSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArguments = getArguments();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subclass layout must contain rl_back, tv_title and tv_small_title, since all three
        // are used below without null checks.
        ivLeft = view.findViewById(R.id.iv_left);
        rlBack = view.findViewById(R.id.rl_back);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSmallTitle = view.findViewById(R.id.tv_small_title);
        toolbar = view.findViewById(R.id.toolbar);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick();
            }
        });
        // A TextSwitcher needs a factory before setText. The factory makes both of its internal
        // TextViews with the title's size, color and centering.
        tvTitle.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setTextSize(16);
                textView.setTextColor(ResourceUtils.getColor(R.color.color_toolbar_title_text));
                textView.setGravity(Gravity.CENTER);
                return textView;
            }
        });
        // The subtitle uses the same pattern with smaller text and a different color.
        tvSmallTitle.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setTextSize(10);
                textView.setTextColor(ResourceUtils.getColor(R.color.minute_yellow));
                textView.setGravity(Gravity.CENTER);
                return textView;
            }
        });

        initView();
    }

    /**
     * Default back behavior, which subclasses can override, such as to confirm before leaving.
     */
    protected void onBackClick(){
        _mActivity.onBackPressed();
    }

    /**
     * isUp picks the slide-up or slide-down animation pair. Old text slides out while the new text
     * slides in.
     */
    protected void setTitle(String title,boolean isUp){
        Animation animIn = null;
        Animation animOut = null;
        if (isUp) {
            animIn = AnimationUtils.loadAnimation(_mActivity, R.anim.text_in_up);
            animOut = AnimationUtils.loadAnimation(_mActivity, R.anim.text_out_up);
        }else{

            animIn = AnimationUtils.loadAnimation(_mActivity, R.anim.text_in_down);
            animOut = AnimationUtils.loadAnimation(_mActivity, R.anim.text_out_down);
        }
        // The animations must be set before setText, or the change would not animate.
        tvTitle.setInAnimation(animIn);
        tvTitle.setOutAnimation(animOut);
        tvTitle.setText(title);
    }

    protected void setSmallTitle(String title,boolean isUp){
        // The subtitle is made visible on every call, so the layout can keep it hidden until one
        // is set.
        tvSmallTitle.setVisibility(View.VISIBLE);
        Animation animIn = null;
        Animation animOut = null;
        if (isUp) {
            animIn = AnimationUtils.loadAnimation(_mActivity, R.anim.text_in_up);
            animOut = AnimationUtils.loadAnimation(_mActivity, R.anim.text_out_up);
        }else{

            animIn = AnimationUtils.loadAnimation(_mActivity, R.anim.text_in_down);
            animOut = AnimationUtils.loadAnimation(_mActivity, R.anim.text_out_down);
        }
        tvSmallTitle.setInAnimation(animIn);
        tvSmallTitle.setOutAnimation(animOut);
        tvSmallTitle.setText(title);
    }

    private ProgressDialog mProgressDialog;
    /**
     * 初始化视图控件及视图控件数据获取等
     */
    protected abstract void initView();

    /**
     * 显示加载进度对话框
     *
     * @param title 标题，直接以文字形式传入。
     */
    protected void showProgressDialog(String title) {
        // This overload defaults to letting a touch outside the dialog close it.
        showProgressDialog(title, true);
    }

    /**
     * 显示加载进度对话框
     *
     * @param title      标题，直接以文字形式传入。
     * @param cancelable 点击对话框之外是否消失
     */
    protected void showProgressDialog(String title, boolean cancelable) {
        // Closing any showing dialog first keeps at most one dialog on screen; the old reference
        // is then replaced.
        dismissProgressDialogIfShowing();
        mProgressDialog = getSpinnerProgressDialog(_mActivity, title);
        // This governs only touches outside the dialog. The back key can still cancel, because the
        // dialog is built as cancelable.
        mProgressDialog.setCanceledOnTouchOutside(cancelable);
        mProgressDialog.show();
    }

    /**
     * 取消加载进度对话框
     */
    protected void dismissProgressDialogIfShowing() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 通过标题获取加载进度对话框实例
     *
     * @param context 程序上下文
     * @param title   标题
     * @return 加载进度对话框实例
     */
    private ProgressDialog getSpinnerProgressDialog(Context context,
                                                    String title) {
        ProgressDialog spinnerProgressDialog = new ProgressDialog(context,
                AlertDialog.THEME_HOLO_LIGHT);
        spinnerProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        spinnerProgressDialog.setMessage(title);
        spinnerProgressDialog.setCancelable(true);
        return spinnerProgressDialog;
    }

    /**
     * Empty by default; subclasses override it to react to network changes.
     */
    @Override
    public void onNetworkUsable(boolean usable) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed whether or not it is showing, so it cannot outlive the view.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

    }
}

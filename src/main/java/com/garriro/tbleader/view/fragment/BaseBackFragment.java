/*
 * Base for screens with a shared title bar. After the view is created, it looks up the bar's views
 * by id and wires the back, search and notice clicks. It then subscribes to RxBus notification
 * events that toggle a red badge, and last calls the subclass's initView. Subclasses supply
 * initView and toSearchView and adjust the bar through the setters, which assume onViewCreated has
 * already run. The class also owns a spinner progress dialog, and onDestroyView both dismisses
 * that dialog and unsubscribes from the RxBus events.
 */
package com.garriro.tbleader.view.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.GeTuiNoticeResult;
import com.garriro.tbleader.network.response.TbQuantNotifyResult;
import com.garriro.tbleader.receiver.NetWorkStatusChangedListener;
import com.garriro.tbleader.view.fragment.lmonitor.NoticeMessageFragment;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

public abstract class BaseBackFragment extends SupportFragment implements NetWorkStatusChangedListener {

    /**
     * Captured in onCreate; this is null when no arguments were set.
     */
    protected Bundle mArguments;
    ImageView imgSetting;
    ImageView imgRightSearch;
    ImageView imgRightSecond;
    ImageView imgRightThird;
    TextView tvTitle;
    TextView tvSmallTitle;
    ImageView ivLeft;
    RelativeLayout rlBack;
    ProgressBar progressBar;
    Toolbar toolbar;
    ImageView imgRed;
    RelativeLayout rlTitleBarRight;
    private ProgressDialog mProgressDialog;
    private Subscription mNoticeMessageSubscription, mNotifySubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArguments = getArguments();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must contain the shared title bar, because the click wiring below
        // dereferences rlBack, imgRightSearch and rlTitleBarRight.
        ivLeft = view.findViewById(R.id.iv_left);
        progressBar = view.findViewById(R.id.progressBar);
        rlBack = view.findViewById(R.id.rl_back);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSmallTitle = view.findViewById(R.id.tv_small_title);
        imgRightThird = view.findViewById(R.id.img_right_third);
        imgRightSecond = view.findViewById(R.id.img_right_second);
        imgRightSearch = view.findViewById(R.id.img_right_search);
        imgRed = view.findViewById(R.id.img_red);
        rlTitleBarRight = view.findViewById(R.id.rl_title_bar_right);
        imgSetting = view.findViewById(R.id.img_setting);
        toolbar = view.findViewById(R.id.toolbar);

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doViewBack();
            }
        });
        imgRightSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSearchView();
            }
        });
        rlTitleBarRight.setOnClickListener(view1 -> toNoticeView());
        // TbQuantNotifyResult events clear the badge and GeTuiNoticeResult events set it. The
        // badge works through its selected state, not its visibility.
        mNoticeMessageSubscription = RxBus.getInstance().toObservable(TbQuantNotifyResult.class)
                .subscribe(tbQuantNotifyResult -> upDateImageRedView(false));
        mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class)
                .subscribe(geTuiNoticeResult -> upDateImageRedView(true));
        // initView runs last, so subclasses find the bar views already bound and their listeners
        // in place.
        initView();
    }

    /**
     * 处理回退事件
     */
    protected void doViewBack() {
        // The activity handles back first, and then this fragment's onBackPressed hook runs. The
        // base hook is empty, so subclasses override it to react to a back tap on the title bar.
        _mActivity.onBackPressed();

        onBackPressed();
    }

    protected abstract void toSearchView();

    private void upDateImageRedView(boolean showIcon) {
        if (imgRed != null) {
            imgRed.setSelected(showIcon);
        }
    }

    /*
    点击通知图标
     */
    protected void toNoticeView() {
        // Opening the notice list clears the badge, then pushes the notice fragment through
        // Fragmentation's start.
        if (imgRed != null) {
            imgRed.setSelected(false);
        }
        start(NoticeMessageFragment.createFragmentInstance());
    }

    protected abstract void initView();

    protected void setTitle(String strTitle) {
        tvTitle.setText(strTitle);
    }

    protected void setSmallTitle(String strTitle) {
        // Setting a subtitle also makes it visible, and nothing in this class hides it again.
        tvSmallTitle.setVisibility(View.VISIBLE);
        tvSmallTitle.setText(strTitle);
    }

    protected void setHideBack() {
        // INVISIBLE keeps the back area's space, unlike GONE, so the rest of the bar keeps its
        // position.
        rlBack.setVisibility(View.INVISIBLE);
    }

    public void hideTitle() {
        toolbar.setVisibility(View.GONE);
    }

    public void hideSearchView() {
        imgRightSearch.setVisibility(View.GONE);
    }

    public void hideNoticeView() {
        rlTitleBarRight.setVisibility(View.GONE);
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /*
     * 显示等待弹框
     */
    protected void showProgressDialog(String title) {
        // Defaults to letting an outside touch dismiss the dialog.
        showProgressDialog(title, true);
    }

    /*
     * 显示等待弹框
     */
    protected void showProgressDialog(String title, boolean cancel) {
        // Each call builds a new dialog and replaces the stored one. Only the latest is reachable
        // by dismissProgressDialogIfShowing and onDestroyView.
        mProgressDialog = getSpinnerProgressDialog(_mActivity, title);
        // The cancel flag only controls dismissal by an outside touch. The back key can always
        // cancel, as set in getSpinnerProgressDialog.
        mProgressDialog.setCanceledOnTouchOutside(cancel);
        mProgressDialog.show();
    }

    /*
     * 取消显示等待弹框
     */
    protected void dismissProgressDialogIfShowing() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void setRightSecondVisible(boolean visible, Drawable drawable, View.OnClickListener listener) {
        if (visible) {
            imgRightSecond.setVisibility(View.VISIBLE);
            imgRightSecond.setImageDrawable(drawable);
            imgRightSecond.setOnClickListener(listener);
        } else {
            imgRightSecond.setVisibility(View.GONE);
        }
    }

    public void setRightThirdVisible(boolean visible, Drawable drawable, View.OnClickListener listener) {
        if (visible) {
            imgRightThird.setVisibility(View.VISIBLE);
            // A null drawable keeps the current image, whereas setRightSecondVisible passes it
            // through to setImageDrawable.
            if (drawable != null) {
                imgRightThird.setImageDrawable(drawable);
            }
            imgRightThird.setOnClickListener(listener);
        } else {
            imgRightThird.setVisibility(View.GONE);
        }
    }

    public void setRightSearchResource(Drawable drawable) {
        if (drawable != null) {
            imgRightSearch.setImageDrawable(drawable);
        }
    }

    public void hideRightSecondView() {
        imgRightSecond.setVisibility(View.GONE);
    }

    /**
     * Empty hook that doViewBack calls after the activity's back handling.
     */
    public void onBackPressed() {

    }

    private ProgressDialog getSpinnerProgressDialog(Context context,
                                                    String msg) {
        ProgressDialog progress = new ProgressDialog(context, AlertDialog.THEME_HOLO_LIGHT);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The span colours the whole message, range 0 to msg.length(), with a fixed colour, so msg
        // must be non-null.
        SpannableString spannableString = new SpannableString(msg);
        ForegroundColorSpan ecolorSpan = new ForegroundColorSpan(Color.parseColor("#026AB8"));
        spannableString.setSpan(ecolorSpan, 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        progress.setMessage(spannableString);
        progress.setCancelable(true); // 设置是否可以通过点击Back键取消
        return progress;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here stops the dialog from staying on screen after the view is gone.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Both subscriptions are released together through RxBus.UnSubscribe, and only when both
        // exist.
        if (mNotifySubscription != null && mNoticeMessageSubscription != null) {
            RxBus.getInstance().UnSubscribe(mNotifySubscription, mNoticeMessageSubscription);
        }
    }

    @Override
    public void onNetworkUsable(boolean isUsable) {
        Logger.i(">>><<<", "网络发生变化》》" + isUsable);
    }
}

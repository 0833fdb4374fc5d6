/*
 * Base fragment that sets up an optional notification badge in the title bar and then runs the
 * subclass's initTitleView followed by initView. It also offers a spinner progress dialog whose
 * message is tinted a fixed color. When the layout has both the title-bar right area and the
 * red-dot image, tapping the area calls toNoticeView. In that case RxBus events also toggle the
 * dot: a GeTuiNoticeResult selects it and a TbQuantNotifyResult clears it. The dialog and the
 * subscriptions are released in onDestroyView.
 */
package com.garriro.tbleader.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.tbleader.event.ToBindingPcEvent;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.GeTuiNoticeResult;
import com.garriro.tbleader.network.response.TbQuantNotifyResult;
import com.garriro.tbleader.receiver.NetWorkStatusChangedListener;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public abstract class BaseFragment extends SupportFragment implements NetWorkStatusChangedListener {

    protected Bundle mArguments;

    private ImageView imgRed;
    private RelativeLayout rlTitleBarRight;
    private ProgressDialog mProgressDialog;

    private Subscription mNotifySubscription;
    private Subscription mNoticeMessageSubscription;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() returns the view passed in here, since onCreateView has already returned it.
        rlTitleBarRight = getView().findViewById(R.id.rl_title_bar_right);
        imgRed = getView().findViewById(R.id.img_red);
        // Both views are optional. Without either of them, no click listener or subscription is
        // set up, and both subscription fields stay null.
        if(rlTitleBarRight != null && imgRed != null){
            rlTitleBarRight.setOnClickListener(view1 -> {
                toNoticeView();
            });

            // A push notice marks the dot as selected, and a quant notify result clears it.
            // Whichever event arrives last decides its state.
            mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class).subscribe(geTuiNoticeResult -> {
                imgRed.setSelected(true);
            });
            mNoticeMessageSubscription = RxBus.getInstance().toObservable(TbQuantNotifyResult.class).subscribe(tbQuantNotifyResult -> {
                imgRed.setSelected(false);
            });
        }
        initTitleView();
        initView();
    }

    protected void toNoticeView(){
        // A notice tap only posts a ToBindingPcEvent tagged "notice" when binding has not
        // succeeded. Otherwise this does nothing unless a subclass overrides it.
        if(!TBQuantMutualManager.getTBQuantInstance().isBindSuccess()){
            EventBus.getDefault().post(new ToBindingPcEvent("notice"));
        }
    }

    /**
     * Both hooks run at the end of onViewCreated, title first and then the rest of the view.
     */
    protected abstract void initTitleView();

    protected abstract void initView();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mArguments = getArguments();

    }

    /**
     * 显示加载进度对话框
     *
     * @param title 标题，直接以文字形式传入。
     */
      public void showProgressDialog(String title) {
            // Any showing dialog is closed first so there is only ever one. The new dialog can be
            // canceled with the back key.
            dismissProgressDialogIfShowing();
            mProgressDialog = getSpinnerProgressDialog(_mActivity, title);
            mProgressDialog.show();
    }

    /**
     * 取消加载进度对话框
     */
      public void dismissProgressDialogIfShowing() {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
     }

    private ProgressDialog getSpinnerProgressDialog(Context context, String title) {
            ProgressDialog spinnerProgressDialog = new ProgressDialog(context,AlertDialog.THEME_HOLO_LIGHT);
            spinnerProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The span covers the whole message, from index 0 to its length. The title must
            // therefore be non-null.
            SpannableString ss = new SpannableString(title);
            int length = title.length();
            int startIndex = 0;
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#026AB8")), startIndex, startIndex + length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spinnerProgressDialog.setMessage(ss);
            spinnerProgressDialog.setCancelable(true);
            return spinnerProgressDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Both subscriptions are created together, so checking one covers both.
        if (mNotifySubscription != null) {
            RxBus.getInstance().UnSubscribe(mNotifySubscription,mNoticeMessageSubscription);
        }
    }

    @Override
    public void onNetworkUsable(boolean usable) {

    }
}

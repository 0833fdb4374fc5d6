/*
 * Base activity that registers each instance with TBActivityManager for its lifetime, applies a
 * day or night status bar style, and shows one shared error dialog for request failures. In
 * onCreate it subscribes to ErrorMessageBean and ClearErrorMessageBean events on RxBus.
 * handlerErrorMessage turns a raw error into a user-facing message and opens the dialog.
 * Confirming the dialog posts a ClearErrorMessageBean, so every subscribed activity that is
 * resumed dismisses its own dialog. onDestroy releases both subscriptions and the manager entry.
 * It also forwards touch events to registered listeners, pins the font scale at 1.0 and offers a
 * soft-keyboard helper.
 */
package com.garriro.common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.garriro.common.R;
import com.garriro.common.manager.TBActivityManager;
import com.garriro.common.model.bean.ClearErrorMessageBean;
import com.garriro.common.model.bean.ErrorMessageBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportActivity;

import rx.Subscription;

public class BaseActivity extends SupportActivity {
    /**
     * Listeners are told about each touch before normal dispatch; their boolean results are
     * ignored, so a listener cannot consume an event.
     */
    protected ArrayList<ActivityTouchListener> mActivityTouchListeners = new ArrayList<>();
    /**
     * Both subscriptions are kept so onDestroy can unsubscribe them; otherwise the bus would keep
     * calling handlers on a destroyed activity.
     */
    private Subscription mErrorMessageSubscription;
    private Subscription mClearErrorMessage;
    /**
     * The error dialog this activity is showing, or null; while it is non-null, further error
     * events open no second dialog.
     */
    TbAlertMessageDialogFragment alertMessageDialog;
    /**
     * True from onResume until onStop, so it stays true while the activity is paused but still
     * visible; it decides whether a clear event may dismiss the dialog.
     */
    private boolean isResume;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styling runs right after super.onCreate, before any subclass sets its content.
        useMaterialDesignStyle();

        // Paired with removeActivity in onDestroy, so the manager only holds activities that have
        // not been destroyed.
        TBActivityManager.getInstance().addActivity(this);
        // 添加订阅者，这里用于当请求的时候发生异常收到的运行时异常等处理，
        mErrorMessageSubscription = RxBus.getInstance()
                .toObservable(ErrorMessageBean.class)
                .subscribe(errorMessageBean -> BaseActivity.this.handlerErrorMessage(errorMessageBean));
        mClearErrorMessage = RxBus.getInstance()
                .toObservable(ClearErrorMessageBean.class)
                .subscribe(clearErrorMessageBean -> BaseActivity.this.handlerClearErrorMessage(clearErrorMessageBean));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    /**
     * When the activity is stopped, the dialog and its reference are kept, so the dialog is still
     * there when the user returns; dismissAllowingStateLoss lets the dismissal go through even
     * after state was saved.
     */
    private void handlerClearErrorMessage(ClearErrorMessageBean clearErrorMessageBean){
        if(alertMessageDialog != null){
            if(isResume) {
                alertMessageDialog.dismissAllowingStateLoss();
                alertMessageDialog = null;
            }
        }
    }
    /**
     * 处理汇总的异常类
     */
    private void handlerErrorMessage(ErrorMessageBean errorMessageBean){
        Logger.e("requestError","error :"+errorMessageBean.getErrorMessage());
        String  msg;
        // An empty message falls back to the generic network error, prefixed with the msgId, e.g.
        // "<msgId>: " plus that string.
        if(TextUtils.isEmpty(errorMessageBean.getErrorMessage())){
            msg = errorMessageBean.getMsgId() + ": " +  ResourceUtils.getString(R.string.net_work_is_error);
        }else{
            // Checks run in order and the first match wins: "failed to connect to host after
            // 10000ms" contains both "connect to" and "after" but is reported as a timeout.
            // Unmatched messages are shown raw, without the msgId prefix.
            if(errorMessageBean.getErrorMessage().contains("after") || errorMessageBean.getErrorMessage().contains("timeout")){
                // 请求超时，数据包解析超时
                msg = errorMessageBean.getMsgId() + ": " +  ResourceUtils.getString(R.string.data_out_time);
            }else if(errorMessageBean.getErrorMessage().contains("connect to") || errorMessageBean.getErrorMessage().contains("resolve host")){
                // 链接服务器失败
                msg = errorMessageBean.getMsgId() + ": " +  ResourceUtils.getString(R.string.server_net_work_is_error);
            }else if(errorMessageBean.getErrorMessage().contains("but was")){
                // 数据解析的类型异常
                msg = errorMessageBean.getMsgId() + ": " + ResourceUtils.getString(R.string.data_analysis_error);
            }else {
                // 其他未定义的异常
                msg = errorMessageBean.getErrorMessage();
            }
        }

        // Only one dialog at a time, so errors that arrive while one is shown are logged but not
        // displayed. Nothing is shown once the fragment manager has saved state, since showing
        // would commit a fragment transaction after onSaveInstanceState.
        if(alertMessageDialog == null && !getSupportFragmentManager().isStateSaved()) {
            alertMessageDialog = TbAlertMessageDialogFragment.newInstance("异常提示", msg, "", "确定");
            alertMessageDialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {

                @Override
                public void submit() {
                    alertMessageDialog.dismiss();
                    // The event reaches every BaseActivity subscriber, this one included, so each
                    // other resumed activity also closes its dialog.
                    RxBus.getInstance().post(new ClearErrorMessageBean());
                    alertMessageDialog = null;
                }

                @Override
                public void cancel() {
                    // Cancelling only drops the reference and posts no clear event, so dialogs in
                    // other activities stay open.
                    alertMessageDialog = null;
                }
            });

            alertMessageDialog.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
        }
    }

    // 添加需要回调的接口，没有需要调用去掉即可。
    public interface ActivityTouchListener {
        boolean onTouchEvent(MotionEvent event);
    }

    public void registerActivityTouchListener(ActivityTouchListener listener) {
        mActivityTouchListeners.add(listener);
    }

    public void unRegisterActivityTouchListener(ActivityTouchListener listener) {
        mActivityTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Listeners run before super; an IllegalArgumentException thrown anywhere in dispatch
            // is caught and printed, and the event is then reported as not handled.
            for (ActivityTouchListener listener : mActivityTouchListeners) {
                listener.onTouchEvent(event);
            }
            return super.dispatchTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TBActivityManager.getInstance().removeActivity(this);
        RxBus.getInstance().UnSubscribe(mErrorMessageSubscription,mClearErrorMessage);
    }

    /**
     * Only the exact stored value "night" selects the night style; a missing, empty or other value
     * means day. In night mode only LAYOUT_STABLE is set, which clears LIGHT_STATUS_BAR and gives
     * light status bar icons. Day mode sets LIGHT_STATUS_BAR for dark icons on the light bar.
     */
    public void useMaterialDesignStyle() {
        //判断是否是夜间模式
        boolean isNightTheme =false;
        String nightSetting = SharedPreferenceHelper.getString("nightSetting");
        if (!TextUtils.isEmpty(nightSetting)){
            if (nightSetting.equals("night")){
                isNightTheme = true;
            }else {
                isNightTheme = false;
            }
        }
        Window w = getWindow();
        // The translucent status flag is cleared and system bar backgrounds enabled so that the
        // setStatusBarColor call takes effect.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置背景
        w.setStatusBarColor(ResourceUtils.getColor(
                isNightTheme?R.color.status_bar_bg_night: R.color.status_bar_bg));
        //状态栏字体变色问题
        if (isNightTheme){
            //需要白色字体
            getWindow().getDecorView().setSystemUiVisibility(   View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }else {
            //需要黑色字体
            getWindow().getDecorView().setSystemUiVisibility(  View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 更新主题时需要用到这个方法
     */
    public void upDataUseMaterialDesignStyle() {
        // Called after the stored night setting changes, so the window gets the new colors without
        // being recreated.
        useMaterialDesignStyle();
    }

    @Override
    public Resources getResources() {
        // Every call forces the font scale back to 1.0 so text ignores the system font size
        // setting; e.g. a scale of 1.3 is reset to 1.0 and the resources are updated before they
        // are returned.
        Resources res = super.getResources();

        //非默认值
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1.0f;//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // AppCompat asks this method for its delegate, which is taken from
        // SkinAppCompatDelegateImpl.get instead of the default one.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    public void hideSoftKeyboard() {
        try {
            // Without a focused view there is no window token to hide the keyboard from, so
            // nothing happens; any exception is caught and printed.
            if (getWindow() != null && getCurrentFocus() != null) {
                IBinder binder = getCurrentFocus().getWindowToken();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && binder != null) {
                    imm.hideSoftInputFromWindow(binder, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

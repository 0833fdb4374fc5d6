/*
 * Common base for activities. onCreate applies the status-bar style from the saved night setting,
 * registers the activity with TBActivityManager and subscribes to ErrorMessageBean events on
 * RxBus. Every third error is shown as an alert dialog. Touch events are passed to registered
 * ActivityTouchListener objects before normal dispatch. Resume and pause are reported to the
 * MobclickAgent analytics library, the font scale is pinned to 1.0, and AppCompat goes through a
 * skin-aware delegate. The registration and the error subscription made in onCreate are both
 * undone in onDestroy.
 */
package com.garriro.tbleader.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.manager.TBActivityManager;
import com.garriro.common.model.bean.ErrorMessageBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportActivity;

import rx.Subscription;

public class BaseActivity extends SupportActivity {

    public interface ActivityTouchListener {
        boolean onTouchEvent(MotionEvent ev);
    }

    /**
     * Counts error events received since the last dialog was shown. It is reset in onCreate and
     * after each dialog.
     */
    private int contentTimes;
    private Subscription mErrorMessageSubscription;

    protected ArrayList<ActivityTouchListener> mActivityTouchListeners = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        useMaterialDesignStyle();
        TBActivityManager.getInstance().addActivity(this);
        // The subscription is kept so onDestroy can release it. Without that release, the bus
        // would keep calling into a destroyed activity.
        mErrorMessageSubscription = RxBus.getInstance().toObservable(ErrorMessageBean.class).subscribe(errorMessageBean -> {
            handlerErrorMessage(errorMessageBean);
        });
        contentTimes = 0;

    }

    // 累计三次错误才弹出提示
    private void handlerErrorMessage(ErrorMessageBean errorMessageBean) {
        // The raw message is mapped to friendlier text. Null or empty becomes the network-error
        // string, and "after" or "timeout" becomes the timeout string. "connect to" or "resolve
        // host" becomes the connection-error string. Anything else is shown as it is.
        String errorContent = "";
        if(TextUtils.isEmpty(errorMessageBean.getErrorMessage())){
            errorContent = ResourceUtils.getString(R.string.net_work_is_error);
        }else if(errorMessageBean.getErrorMessage().contains("after") || errorMessageBean.getErrorMessage().contains("timeout")){
            errorContent = ResourceUtils.getString(R.string.data_out_time);
        } else if(errorMessageBean.getErrorMessage().contains("connect to")
                ||errorMessageBean.getErrorMessage().contains("resolve host")){
            errorContent = ResourceUtils.getString(R.string.pc_content_is_error);
        }else {
            errorContent = errorMessageBean.getErrorMessage();
        }
        // Worked example: the first error sets the count to 1 and the second to 2, and both return
        // without a dialog. The third reaches 3 and shows the dialog, which then resets the count
        // to 0.
        contentTimes++;
        if(contentTimes < 3){
            return;
        }
        // After onSaveInstanceState, showing a fragment dialog is not allowed. The count is not
        // reset here, so the next error shows the dialog once the state allows it.
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }

        AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
        dialogFragment.setShowCancel(false);
        dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
        // The dialog text is the message id, a colon, and the mapped text.
        dialogFragment.setContent(errorMessageBean.getMsgId() + ":" + errorContent);
        dialogFragment.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
        dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                dialogFragment.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
        // Resetting here starts the count of three again.
        contentTimes = 0;
    }

    /**
     * Listeners are kept in registration order. Registering the same one twice makes it run twice
     * per event.
     */
    public void registerActivityTouchListener(ActivityTouchListener listener) {
        mActivityTouchListeners.add(listener);
    }

    public void unRegisterActivityTouchListener(ActivityTouchListener listener) {
        mActivityTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        try {
            // Listener return values are ignored. They only observe the event and cannot consume
            // it, so super always dispatches afterwards.
            for (ActivityTouchListener listener : mActivityTouchListeners) {
                listener.onTouchEvent(ev);
            }
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;

    }

    @Override
    protected void onStart() {
        super.onStart();
        TBActivityManager.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TBActivityManager.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        TBActivityManager.getInstance().removeActivity(this);
        // Releases the error subscription created in onCreate.
        RxBus.getInstance().UnSubscribe(mErrorMessageSubscription);
    }

    public void useMaterialDesignStyle() {
        boolean isNight = false;
        // Only the exact value "night" turns night mode on; a missing or any other value means
        // day.
        String nightSetting = SharedPreferenceHelper.getString("nightSetting");
        if (!TextUtils.isEmpty(nightSetting)) {
            isNight = nightSetting.equals("night");
        }
        Window window = getWindow();
        // The translucent flag must be cleared and system-bar drawing enabled, otherwise
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ResourceUtils.getColor(isNight ? R.color.status_bar_color_night : R.color.status_bar_color));
        // In night mode the light-status-bar flag is left off, so the icons are light. In day mode
        // it is set, so the icons are dark on the status bar.
        if (isNight) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//恢复状态栏白色字体
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        }
    }

    /**
     * Public hook to re-apply the status-bar style, for example after the night setting has been
     * changed.
     */
    public void upDataUseMaterialDesignStyle() {
        useMaterialDesignStyle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        //禁止app字体大小跟随系统字体大小调节
        if (res != null){
            // Any font scale other than 1.0 is overwritten on every call. Text size therefore
            // ignores the system font-size setting.
            if (res.getConfiguration().fontScale != 1.0f) {//非默认值
                Configuration newConfig=res.getConfiguration();
                newConfig.fontScale=1.0f;
                res.updateConfiguration(newConfig,res.getDisplayMetrics());
            }
        }
        return res;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Returns a skin-aware delegate, so inflated views can follow the active skin.
        return SkinAppCompatDelegateImpl.get(this, this);
    }
}

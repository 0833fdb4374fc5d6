/*
 * Shows one pushed message as a banner in an overlay window drawn above other apps, and can wake
 * the screen when the device is locked. init must run first: it builds the window parameters,
 * inflates the banner layout and routes banner taps to the registered listener. setNoticeMessage
 * fills the texts and keeps the message for the wake-up path. show then attaches or repositions
 * the view and schedules an automatic hide. The show flag and mHandler are shared by show and
 * hide, so attach and remove stay paired and only one pending hide exists.
 */
package com.garriro.tbleader.push;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.garriro.tbleader.R;
import com.garriro.common.bean.TbQuantMsgBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.view.activity.MessageActivity;

/**
 * desc: 悬浮窗管理
 */
public class FloatNotifyManager {

    private Context mContext;
    private ImageView iconView;
    private TextView messageTitle;
    private TextView messageTime;
    private TextView messageContent;
    private View mLayout;
    private RelativeLayout llFloatView;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowParams;
    private Handler mHandler;
    /**
     * True only while mLayout is attached to the window manager; it keeps addView from running
     * twice and removeView from running on a detached view.
     */
    private boolean show;
    private TbQuantMsgBean message;
    private IWindowTouchListener touchListener;

    /**
     * The holder class is initialised on the first call, so one instance serves the whole process;
     * init still has to be called on it before use.
     */
    public static FloatNotifyManager getInstance() {
        return FloatNotifyManagerHolder.noticeManager;
    }

    //声明接口
    public interface IWindowTouchListener {
        void onWindowTouch();
    }

    public void setOnWindowClickListener(IWindowTouchListener listener) {
        touchListener = listener;
    }

    /**
     * Every other method dereferences fields set here, so calling them before init throws a
     * NullPointerException.
     */
    public void init(Context context) {
        this.mContext = context;
        mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mWindowParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY draws over other apps and needs the overlay permission that
        // NotificationHelper.gotoNotificationSetting opens.
        mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        mWindowParams.format = PixelFormat.RGBA_8888;
        mWindowParams.gravity = Gravity.START | Gravity.TOP;
        mWindowParams.x = 0;
        mWindowParams.y = 0;
        mWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A fixed height of 300 pixels, whatever the screen density.
        mWindowParams.height = 300;
        // The window never takes focus and lets touches outside it pass through, so the app
        // underneath keeps working while the banner is visible.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        mLayout = LayoutInflater.from(context).inflate(R.layout.float_notify, null);
        iconView = mLayout.findViewById(R.id.icon);
        llFloatView = mLayout.findViewById(R.id.ll_float_view);
        messageTitle = mLayout.findViewById(R.id.message_type);
        messageContent = mLayout.findViewById(R.id.message_content);
        messageTime = mLayout.findViewById(R.id.message_time);
        llFloatView.setOnClickListener(v -> {
            if (touchListener != null) {
                touchListener.onWindowTouch();
            }
        });
        // Handler() binds to the calling thread's Looper, so init must run on a thread that has
        // one, normally the main thread.
        mHandler = new Handler();
    }


    public FloatNotifyManager setIcon(@DrawableRes int icon) {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(icon);
        return this;
    }

    /**
     * message must be non-null. With the given pattern, a time such as 5 March 14:07:09 shows as
     * "03/05 14:07:09".
     */
    public FloatNotifyManager setNoticeMessage(TbQuantMsgBean message) {
        this.message = message;
        messageTitle.setText(message.getMessageDescribe());
        messageTitle.setTag(null);
        messageContent.setText(message.getMessageData());
        messageContent.setTag(null);
        String date = DateUtils.doLong2String(message.getMessageTime(), "MM/dd HH:mm:ss");
        messageTime.setText(date);
        return this;
    }

    /**
     * x and y are offsets from the top-left corner because the gravity is START|TOP; a duration of
     * zero or less leaves the banner up until hide is called.
     */
    public void show(int x, int y, int duration, boolean lightScreen) {
        mWindowParams.x = x;
        mWindowParams.y = y;
        if (!show) {
            show = true;
            mWindowManager.addView(mLayout, mWindowParams);
        } else {
            // Drops the earlier auto-hide so the new duration counts from now; for example,
            // show(...,3000,...) then show(...,3000,...) two seconds later hides at 5 seconds, not
            // at 3.
            mHandler.removeCallbacksAndMessages(null);
            mWindowManager.updateViewLayout(mLayout, mWindowParams);
        }
        if (duration > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            }, duration);
        }

        if (lightScreen) {
            wakeUpAndUnlock(mContext);
        }
    }

    /**
     * Acts only while the keyguard is up. It opens MessageActivity for the stored message, then
     * holds a wake lock only long enough to switch the screen on.
     */
    private void wakeUpAndUnlock(Context context) {
        //判断是否上锁
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean flag = km != null && km.inKeyguardRestrictedInputMode();
        if (flag) {
            //设置后激活页面
            Intent intent = new Intent(context, MessageActivity.class);
            if (message != null) {
                intent.putExtra("INTENT_KEYflag", message.getMessageDescribe());
                intent.putExtra("content", message.getMessageData());
                // NEW_TASK is required because the stored context may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            //点亮屏幕
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time, which is why releasing
            // right after acquiring is enough.
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "bright");
            //点亮
            wl.acquire();
            //释放
            wl.release();
        }
    }

    /**
     * If the banner is not shown, this only clears pending callbacks, so a queued auto-hide after
     * a manual hide does nothing.
     */
    public void hide() {
        if (show) {
            mWindowManager.removeView(mLayout);
            show = false;
        }
        mHandler.removeCallbacksAndMessages(null);
        llFloatView.setTag(null);
    }

    private static class FloatNotifyManagerHolder {
        public static final FloatNotifyManager noticeManager = new FloatNotifyManager();
    }
}

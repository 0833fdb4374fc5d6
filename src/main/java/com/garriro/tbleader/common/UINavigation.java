/*
 * Starts app screens. The forward methods launch from whatever activity TBActivityManager reports
 * as current, and they silently do nothing when none is tracked. The goto methods use the Context
 * the caller passes in. Extras use fixed keys: "INTENT_KEYflag" for a type string or request code,
 * "object" for one Parcelable and "object_list" for a list. gotoMainActivity can first show an X5
 * loading dialog and start MainActivity only after loading reports that it has finished.
 */
package com.garriro.tbleader.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.utils.AppUtil;
import com.garriro.common.manager.TBActivityManager;
import com.garriro.common.util.Logger;
import com.garriro.tbleader.event.LoadX5Finished;
import com.garriro.tbleader.view.activity.MainActivity;
import com.garriro.user.view.OneKeyLoginActivity;
import com.garriro.user.view.RegisterOrResetPasswordActivity;
import com.garriro.tbleader.view.dialog.X5ProgressDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * app的折转页面控制
 */
public class UINavigation {

    /**
     * Can return null, which is why every forward variant checks the result before it starts
     * anything.
     */
    private static Activity getActivity(){
        return TBActivityManager.getInstance().getCurrentActivity();
    }

    /**
     * 跳转页面
     * @param cls 目标对象
     * @param <T> 类型
     */
    public static <T> void forward(Class<T> cls){
        Activity c = getActivity();
        if(c != null)
            c.startActivity(new Intent(c,cls));
    }

    public static void forwardLogin(){
        Activity c = getActivity();
        if(c != null)
            c.startActivity(new Intent(c, OneKeyLoginActivity.class));
    }

    /**
     * 跳转页面，需要传参数
     * @param cls 目标对象
     * @param intent 传值对象
     * @param <T> 类型
     */
    public static <T> void forward(Class<T> cls, Intent intent){
        Activity c = getActivity();
        if(c != null) {
            // The caller's intent is reused: setClass replaces any target it already had, and its
            // existing extras are kept.
            intent.setClass(c, cls);
            c.startActivity(intent);
        }
    }

    public static <T> void forward(Class<T> cls, String type){
        Activity c = getActivity();
        if(c != null) {
            Intent intent = new Intent(c,cls);
            intent.putExtra("INTENT_KEYflag",type);
            c.startActivity(intent);
        }
    }

    /**
     * obj must implement Parcelable, or the cast throws ClassCastException.
     */
    public static <T> void forward(Class<T> cls, Object obj){
        Activity c = getActivity();
        if(c != null) {
            Intent intent = new Intent(c,cls);
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", (Parcelable) obj);
            intent.putExtras(bundle);
            c.startActivity(intent);
        }
    }

    /**
     * The request code is both stored as an extra and passed to startActivityForResult, so the
     * target can read it and the current activity gets it back in onActivityResult.
     */
    public static <T> void forwardForResult(Class<T> cls, int requestCode){
        Activity c = getActivity();
        if(c != null) {
            Intent intent = new Intent(c,cls);
            intent.putExtra("INTENT_KEYflag",requestCode);
            c.startActivityForResult(intent,requestCode);
        }
    }

    /**
     * A null obj and a null or empty list are both skipped. Every list element must be Parcelable.
     * This variant calls startActivity, so requestCode is only sent as data and no result comes
     * back.
     */
    public static <T> void forward(Class<T> cls, int requestCode, Object obj, List<?> list){
        Activity c = getActivity();
        if(c != null) {
            Intent intent = new Intent(c, cls);
            Bundle bundle = new Bundle();
            if (obj != null) {
                bundle.putParcelable("object", (Parcelable) obj);
            }
            if(list != null && list.size() > 0) {
                @SuppressWarnings("unchecked")
                List<? extends Parcelable> parcelables = (List<? extends Parcelable>) list;
                // The list is copied into a new ArrayList because putParcelableArrayList accepts
                // only an ArrayList.
                bundle.putParcelableArrayList("object_list", new ArrayList<Parcelable>(parcelables));
            }
            intent.putExtras(bundle);
            // -1 means no flag: a requestCode of 5 adds INTENT_KEYflag=5, while -1 adds nothing.
            if (requestCode != -1)
                intent.putExtra("INTENT_KEYflag", requestCode);
            c.startActivity(intent);
        }
    }

    //登录
    public static void gotoLogin(Context context) {
        Intent intent = new Intent(context, OneKeyLoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //登录
    public static void gotoOneKeyLogin(Context context) {
        // Without the new-task flag, this expects an activity context.
        Intent intent = new Intent(context, OneKeyLoginActivity.class);
        context.startActivity(intent);
    }

    public static void gotoMainActivity(FragmentManager fragmentManager, Context context, boolean isNet) {
        // The dialog appears only when isNet is true, the X5 core is not yet active and AppUtil
        // reports a 64-bit build. In every other case MainActivity starts immediately.
        if (isNet && !QbSdk.isX5Core() && AppUtil.is64BitImpl()) {
            final X5ProgressDialogFragment progressDialogFragment = X5ProgressDialogFragment.newInstance(false);
            progressDialogFragment.setDialogDismissListener(new X5ProgressDialogFragment.IDialogDismissListener() {
                @Override
                public void loadDismiss() {

                }

                @Override
                public void loadFinished(boolean isSuccess, String errMsg) {
                    Logger.i(">>>-==", "x5 isSuccess>"+isSuccess+"<Msg>"+errMsg);
                    // MainActivity starts after loading finishes whether isSuccess is true or
                    // false. Subscribers get LoadX5Finished before the dialog closes.
                    EventBus.getDefault().post(new LoadX5Finished());
                    progressDialogFragment.dismiss();
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            // Not cancelable, so the user cannot dismiss the dialog before loadFinished fires.
            progressDialogFragment.setCancelable(false);
            progressDialogFragment.show(fragmentManager, "X5ProgressDialogFragment");
        }else{
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void gotoMainActivity(Context context, boolean isNet) {
        // isNet is ignored here, and MainActivity always starts directly without the X5 dialog.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    //注册
    public static void gotoRegister(Context context) {
        // No new-task flag is added, so context should be an activity.
        context.startActivity(new Intent(context, RegisterOrResetPasswordActivity.class));
    }
}

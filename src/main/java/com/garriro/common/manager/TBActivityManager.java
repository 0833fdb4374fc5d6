/*
 * Tracks open activities on a static stack and counts started-but-not-stopped activities to tell
 * whether the app is visible. Callers push and remove activities through addActivity and
 * removeActivity, and each onStart must be paired with an onStop for isForeground to stay right.
 */
package com.garriro.common.manager;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Stack;

import me.yokeyword.fragmentation.SupportActivity;

public class TBActivityManager {
    public static TBActivityManager getInstance() {
        return TBActivityManagerHolder.manager;
    }

    private static Stack<SupportActivity> activities = new Stack<>();

    public AppCompatActivity getCurrentActivity() {
        // Returns the most recently pushed activity, or null when none is tracked.
        return activities.isEmpty() ? null : activities.lastElement();
    }

    public AppCompatActivity getFirstActivity(int i) {
        return activities.isEmpty() ? null : activities.firstElement();
    }

    public void addActivity(SupportActivity activity) {
        activities.push(activity);
    }

    public void removeActivity(SupportActivity activity) {
        activities.remove(activity);
    }

    public void finishAll() {
        // Walks from the oldest to the newest pushed activity.
        for (AppCompatActivity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    public void exitApplication() {
        finishAll();
        //退出JVM,释放所占内存资源
        System.exit(0);
        killProcess();
    }

    public void killProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public int getActivityCount() {
        return activities.size();
    }
    private static int startCount = 0;
    public void onStart(Activity activity) {
        startCount++;
    }

    public void onStop(Activity activity) {
        startCount--;
    }

    /**
     * Example: two starts and one stop leave the count at 1, so the app counts as foreground.
     */
    public boolean isForeground() {
        return startCount > 0;
    }

    private static class TBActivityManagerHolder {
        public static TBActivityManager manager = new TBActivityManager();
    }
}

/*
 * Opens a WebInformationFragment with a title and a URL. startWebActivity sends them as the
 * "INTENT_KEYflag" and "link" extras. onCreate first lets ARouter fill mUrl and mTitle from the
 * "mUrl" and "mTitle" extras. initView then replaces each one with the link or flag extra when
 * that extra is not empty, so both ways of launching work. While it is alive, the activity listens
 * on EventBus for theme changes.
 */
package com.garriro.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.event.ChangeThemeEvent;
import com.garriro.common.util.TBTextUtils;
import com.garriro.main.R;
import com.garriro.main.view.fragment.WebInformationFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends BaseActivity {
    private WebInformationFragment mFragment;
    String mUrl;
    String mTitle;
    public static void startWebActivity(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("link", url);
        intent.putExtra("INTENT_KEYflag", title);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before initView, so that values from ARouter are already in
        // place when the link and flag extras are checked.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_web);
        // Paired with the unregister in onDestroy, so the activity gets theme events only while it
        // exists.
        EventBus.getDefault().register(this);
        initView();
    }

    protected void initView() {
        if (TBTextUtils.isNotEmpty(getIntent().getStringExtra("link")))
            mUrl = getIntent().getStringExtra("link");
        if (TBTextUtils.isNotEmpty(getIntent().getStringExtra("INTENT_KEYflag"))) {
            mTitle = getIntent().getStringExtra("INTENT_KEYflag");
        }
        mFragment = WebInformationFragment.newInstance(mTitle, mUrl);
        loadRootFragment(R.id.fl_web, mFragment);
    }
    /**
     * Delivered on the main thread because the handler restyles the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeThemeEventSubscribe(ChangeThemeEvent message) {
        useMaterialDesignStyle();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the messages of one push kind in a PushMessageFragment, titled by that kind. onCreate
 * reads the kind from the intent before initView, so the fragment is created with it and flag
 * false. When the activity is reused, onNewIntent reads the kind again, updates the title, and
 * passes the kind to the existing fragment with flag true.
 */
package com.garriro.main.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.main.R;
import com.garriro.main.view.fragment.PushMessageFragment;

public class PushMessageDetailActivity extends BaseTitleActivity {
    private PushMessageFragment detailFragment;
    private String kindType;
    private static final String TAG = "messageTag >>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_push_message);
        getIntentData(getIntent());
        initView();
    }

    @Override
    public void refreshData() {

    }

    /**
     * Kinds that don't match fall back to a generic title; kindType must not be null, since equals
     * is called on it.
     */
    private void updateTitle() {
        if (kindType.equals("cond")) {
            setTitle("云单消息");
        } else if (kindType.equals("moni")) {
            setTitle("监控消息");
        } else if (kindType.equals("indi")) {
            setTitle("预警消息");
        } else if (kindType.equals("system")) {
            setTitle("系统消息");
        } else {
            setTitle("消息详情");
        }
    }

    // PushMsgTypeAdapter -> itemClick -> Intent -> getIntent -> DetailFragment
    private void getIntentData(Intent intent) {
        if (intent != null) {
            kindType = intent.getStringExtra("INTENT_KEYflag");
            updateTitle();
            // On the first call, from onCreate, the fragment does not exist yet, so only the title
            // is set.
            if (detailFragment != null) {
                detailFragment.setMsgType(kindType, true);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, later getIntent calls return this new intent instead of the one that
        // started the activity.
        setIntent(intent);
        getIntentData(intent);
    }

    @Override
    protected void initView() {
        hideProgressBar();
        hideRightSearchImag();
        updateTitle();
        detailFragment = new PushMessageFragment();
        detailFragment.setMsgType(kindType, false);
        loadRootFragment(R.id.fmContent, detailFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows a message screen that can appear over the lock screen: it wakes the screen, keeps it on,
 * uses the wallpaper as background and fills two text views from the "INTENT_KEYflag" and
 * "content" extras. Both initView, run from onCreate, and onNewIntent copy the extras, and an
 * empty or missing extra leaves that view's current text. Tapping the message opens the main
 * activity and closes this one; the close icon only closes it.
 */
package com.garriro.tbleader.view.activity;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.UINavigation;

public class MessageActivity extends AppCompatActivity {
    private TextView tvDes;
    private TextView tvContent;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("tag", "onCreate:启动了消息内容的activity ");
        Window window = getWindow();
        // These flags let the window show over the keyguard, dismiss it, turn the screen on and
        // keep it on while the window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.setBackgroundDrawable(WallpaperManager.getInstance(MessageActivity.this).getDrawable());
        setContentView(R.layout.activity_message);
        mContext = this;

        initView();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a new intent delivered to an existing instance; getIntent is not updated here,
        // so it still returns the intent that created the activity.
        if (!TextUtils.isEmpty(intent.getStringExtra("INTENT_KEYflag"))) {
            tvDes.setText(intent.getStringExtra("INTENT_KEYflag"));
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("content"))) {
            tvContent.setText(intent.getStringExtra("content"));
        }
    }

    private void initView(){
        // onNewIntent writes to these views, so they must be looked up here first.
        tvDes= (TextView) findViewById(R.id.tv_des);
        tvContent= (TextView) findViewById(R.id.tv_content);

        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("INTENT_KEYflag"))){
            tvDes.setText(this.getIntent().getStringExtra("INTENT_KEYflag"));
        }
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("content"))){
            tvContent.setText(this.getIntent().getStringExtra("content"));
        }
        findViewById(R.id.message_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UINavigation.gotoMainActivity(mContext,false);
                finish();
            }
        });
        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}

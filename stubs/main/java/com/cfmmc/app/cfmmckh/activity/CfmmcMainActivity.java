// Stand-in for the futures account-opening SDK (com.cfmmc.app): its account-opening screen. It shows
// the broker and address it was opened with; the real flow (identity, video, forms) is the SDK's.
package com.cfmmc.app.cfmmckh.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class CfmmcMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Account opening\nbroker: " + getIntent().getStringExtra("brokerId")
                + "\n" + getIntent().getStringExtra("cfmmcUrl"));
        setContentView(text);
    }
}

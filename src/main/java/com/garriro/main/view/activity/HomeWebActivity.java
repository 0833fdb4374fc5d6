/*
 * Hosts a WebOfficialFragment in the fl_web container, passing it the "INTENT_KEYflag" and "link"
 * string extras from the launching intent; either is null if the sender left it out.
 */
package com.garriro.main.view.activity;

import android.os.Bundle;

import com.garriro.common.base.BaseActivity;
import com.garriro.main.R;
import com.garriro.main.view.fragment.WebOfficialFragment;

public class HomeWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_web);
        WebOfficialFragment fragment = WebOfficialFragment.newInstance(getIntent().getStringExtra("INTENT_KEYflag"), getIntent().getStringExtra("link"));
        loadRootFragment(R.id.fl_web, fragment);
    }
}

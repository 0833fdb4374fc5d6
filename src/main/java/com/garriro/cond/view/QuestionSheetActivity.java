/*
 * Hosts the risk test: sets the content layout, runs ARouter injection on this activity, and loads
 * a QuestionSheetFragment into the fm_content container.
 */
package com.garriro.cond.view;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.cond.R;
import com.garriro.cond.databinding.ActivityConditionSheetBinding;

/**
 * @ClassName QuestionSheetActivity
 * @Description 风险测评
 */
public class QuestionSheetActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityConditionSheetBinding.inflate(getLayoutInflater()).getRoot());
        ARouter.getInstance().inject(this);
        // The fragment's own startWithPop later replaces it inside this same container.
        loadRootFragment(R.id.fm_content, new QuestionSheetFragment());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

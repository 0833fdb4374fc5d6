/*
 * Hosts the condition stock-selection screen. It inflates its layout and places a
 * SelectionMarketFragment in fm_content, passing on the "object_list" code list from the launching
 * intent.
 */
package com.garriro.selection.view;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.selection.R;
import com.garriro.selection.databinding.ActivitySelectionMarketBinding;

public class SelectionMarketActivity extends BaseActivity {

    private ActivitySelectionMarketBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        mBinding = ActivitySelectionMarketBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    protected void initView() {
        // If the intent has no "object_list" extra, null is passed straight through to the
        // fragment.
        SelectionMarketFragment selectionMarketFragment = SelectionMarketFragment.newInstance(getIntent().getStringArrayListExtra("object_list"));
        loadRootFragment(R.id.fm_content, selectionMarketFragment);
    }
}

/*
 * Activity that inflates its layout and loads a new StockSelectionMainFragment into fm_content as
 * its root fragment.
 */
package com.garriro.selection.view;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.selection.R;
import com.garriro.selection.databinding.ActivityStockSelectionBinding;

public class StockSelectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStockSelectionBinding binding = ActivityStockSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        // Runs after setContentView, since the fm_content container must already be in the layout.
        loadRootFragment(R.id.fm_content, new StockSelectionMainFragment());
    }


}

/*
 * Shows the screen for choosing warning targets, with two tabs that each hold a fragment, and then
 * hands the chosen targets and a warning condition on to CreateWarningActivity. One of the tab
 * fragments calls contractSelector with its selected members, which opens a condition dialog. The
 * dialog's callbacks pack the members and the chosen condition into an Intent, start the creation
 * screen and finish this one. An RxBus subscription also closes the page when a create-or-change
 * result with code 0 arrives, and onDestroy releases that subscription.
 */
package com.garriro.warning.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.warning.R;
import com.garriro.warning.control.WarningControl;
import com.garriro.warning.databinding.ActivitySelectorWarningContractBinding;
import com.garriro.warning.dialog.WarningConditionSelectionDialog;
import com.garriro.warning.model.ConditionBean;
import com.garriro.warning.model.ConditionModel;
import com.garriro.warning.model.IndexSelectorChildBean;
import com.garriro.warning.model.WarningMemberBean;
import com.garriro.warning.result.WarningCreateOrChangeResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * @Des 预警对象选择页面
 */
public class SelectorWarningContractActivity extends BaseTitleActivity implements View.OnClickListener {
    private static final String TAG = "warning >>";
    private ActivitySelectorWarningContractBinding mBinding;
    private WarningConditionSelectionDialog mConditionSelectionDialog;
    /**
     * Held so onDestroy can unsubscribe it from RxBus; without that, the callback could call
     * finish on a destroyed activity.
     */
    private Subscription mWarningCreateResultSubscription;

    private WarningOptionalFragment optionalFragment;
    private WarningSearchFragment searchFragment;
    /**
     * Selected tab: 0 means the optional tab and 1 means the search tab; onClick uses it to skip
     * re-selecting the active tab.
     */
    private int currentSelectedIndex;
    /**
     * Set again on every contractSelector call; the dialog callbacks read this field, not a
     * captured copy, so the latest selection is the one forwarded.
     */
    private List<WarningMemberBean> selectedOptions;
    //预警条件
    private List<ConditionModel> conditionModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySelectorWarningContractBinding.inflate(getLayoutInflater());
        WarningControl warningControl = new WarningControl();
        // Loaded once before initView, because the condition dialog is given these models when it
        // is first built.
        conditionModels = warningControl.getConditionModels();
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("预警对象选择");
        hideProgressBar();
        hideRightSearchImag();
        // Matches the optional tab marked selected below and the starting visibility of the two
        // containers.
        currentSelectedIndex = 0;
        mBinding.tableOptional.setSelected(true);
        mBinding.tableOptional.setOnClickListener(this);
        mBinding.tableSearch.setOnClickListener(this);
        optionalFragment = new WarningOptionalFragment();
        searchFragment = new WarningSearchFragment();
        loadRootFragment(R.id.fmOptional, optionalFragment);
        loadRootFragment(R.id.fmSearch, searchFragment);
        // The method reference keeps this activity as the subscriber until onDestroy unsubscribes
        // it.
        mWarningCreateResultSubscription = RxBus.getInstance().toObservable(WarningCreateOrChangeResult.class).subscribe(this::handlerCreateResult);
    }

    private void handlerCreateResult(WarningCreateOrChangeResult result) {
        // Only code 0 closes the page; any other code leaves it open with the current selection.
        if (result.getCode() == 0) {
            //创建成功后关闭当前页面
            finish();
        }
    }

    @Override
    public void refreshData() {

    }

    /**
     * 进入预警条件选择
     */
    public void contractSelector(List<WarningMemberBean> selectedOptions) {
        // Stored before the dialog is built or reused so that either callback sends this list.
        this.selectedOptions = selectedOptions;
        // The dialog and its listener are built once and reused, so setConditionModels runs only
        // on the first call.
        if (mConditionSelectionDialog == null) {
            mConditionSelectionDialog = new WarningConditionSelectionDialog();
            mConditionSelectionDialog.setConditionSelectionListener(new WarningConditionSelectionDialog.IConditionSelectionListener() {
                @Override
                public void handlerCondition(ConditionBean condition) {
                    Intent intent = new Intent(SelectorWarningContractActivity.this, CreateWarningActivity.class);
                    // The cast needs the member list to be an ArrayList at runtime, otherwise it
                    // throws ClassCastException; "object_list" carries the targets to
                    // CreateWarningActivity.
                    intent.putParcelableArrayListExtra("object_list", (ArrayList<? extends Parcelable>) SelectorWarningContractActivity.this.selectedOptions);
                    intent.putExtra("object", condition);
                    intent.putExtra("keyBoolean", false);
                    // A single ConditionBean goes out with index 2, while the index-condition path
                    // below sends a list under "INTENT_KEYflag" with index 1.
                    intent.putExtra("index",2);
                    startActivity(intent);
                    // Finishing here means going back from CreateWarningActivity skips this
                    // selection page.
                    finish();
                }

                @Override
                public void handlerIndexCondition(List<IndexSelectorChildBean> beans) {
                    Intent intent = new Intent(SelectorWarningContractActivity.this, CreateWarningActivity.class);
                    intent.putParcelableArrayListExtra("object_list", (ArrayList<? extends Parcelable>) SelectorWarningContractActivity.this.selectedOptions);
                    intent.putParcelableArrayListExtra("INTENT_KEYflag", (ArrayList<? extends Parcelable>) beans);
                    intent.putExtra("index",1);
                    intent.putExtra("keyBoolean", false);
                    startActivity(intent);
                    finish();
                }
            });
            mConditionSelectionDialog.setConditionModels(conditionModels,null);
        }
        // Prevents IllegalStateException from showing a dialog fragment that is already added, for
        // example after a quick double tap.
        if(!mConditionSelectionDialog.isAdded()){
            mConditionSelectionDialog.show(getSupportFragmentManager(),"WarningConditionSelectionDialog");
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.tableOptional.getId()) {
            // Tapping the tab that is already active does nothing, so the container visibility is
            // not set again.
            if (currentSelectedIndex == 0) {
                return;
            }
            currentSelectedIndex = 0;
            mBinding.tableOptional.setSelected(true);
            mBinding.tableSearch.setSelected(false);
            mBinding.fmOptional.setVisibility(View.VISIBLE);
            mBinding.fmSearch.setVisibility(View.GONE);
        } else if (v.getId() == mBinding.tableSearch.getId()) {
            if (currentSelectedIndex == 1) {
                return;
            }
            currentSelectedIndex = 1;
            mBinding.tableOptional.setSelected(false);
            mBinding.tableSearch.setSelected(true);
            mBinding.fmOptional.setVisibility(View.GONE);
            mBinding.fmSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding = null;
        // Runs after the binding is cleared, so a late result is no longer delivered once the
        // activity is gone.
        RxBus.getInstance().UnSubscribe(mWarningCreateResultSubscription);
    }
}

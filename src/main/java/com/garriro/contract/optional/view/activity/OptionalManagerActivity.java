/*
 * Hosts three tabbed fragments for local lists, PC lists and table-header management, switched by
 * a radio group. The starting tab comes from the intent extra "INTENT_KEYflag". The header index
 * comes from "index", and only the table fragment receives it. currentSelectedIndex tracks the
 * visible fragment so that each switch hides the right one. Destroying the activity always posts a
 * TableChangeEvent.
 */
package com.garriro.contract.optional.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ActivityOptionalManagerBinding;
import com.garriro.contract.optional.event.TableChangeEvent;
import com.garriro.contract.optional.view.fragment.OptionalLocalManagerMainFragment;
import com.garriro.contract.optional.view.fragment.OptionalPCManagerMainFragment;
import com.garriro.contract.optional.view.fragment.TableTitleManagerFragment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Description :自选管理页
 */
public class OptionalManagerActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOptionalManagerBinding mBinding;//ViewBinding
    /**
     * Slots are addressed by the CHILD_ index constants below.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];
    /**
     * Must be updated after every switch, because onRadioChanged hides whichever fragment this
     * index points at.
     */
    private int currentSelectedIndex = 0;
    public static final int CHILD_LOCAL_INDEX = 0;
    public static final int CHILD_PC_INDEX = 1;
    public static final int CHILD_TABLE_MANAGER = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOptionalManagerBinding.inflate(getLayoutInflater());
        ARouter.getInstance().inject(this);
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // Any value other than 0 or 1 falls through to the table manager tab below.
        currentSelectedIndex = getIntent().getIntExtra("INTENT_KEYflag", CHILD_LOCAL_INDEX);
        int tableIndex = getIntent().getIntExtra("index", 0);
        // The radio is checked before its listener is attached further down, so this initial check
        // does not trigger a fragment switch.
        if (currentSelectedIndex == CHILD_LOCAL_INDEX) {
            mBinding.rbOptionalLocal.setChecked(true);
        } else if (currentSelectedIndex == CHILD_PC_INDEX){
            mBinding.rbOptionalPC.setChecked(true);
        }else {
            mBinding.rbTableManager.setChecked(true);
        }
        // When the local fragment already exists, the activity is being recreated. The restored
        // instances are then looked up by class, because creating new ones would stack duplicates
        // in the container.
        OptionalLocalManagerMainFragment restoredLocal = findFragment(OptionalLocalManagerMainFragment.class);
        if (restoredLocal == null) {
            mFragments[CHILD_LOCAL_INDEX] = new OptionalLocalManagerMainFragment();
            mFragments[CHILD_PC_INDEX] = new OptionalPCManagerMainFragment();
            mFragments[CHILD_TABLE_MANAGER] = TableTitleManagerFragment.newInstance(tableIndex);
            // Adds all three fragments to fmContent at once and shows only the one at
            // currentSelectedIndex.
            loadMultipleRootFragment(R.id.fmContent, currentSelectedIndex,
                    new ISupportFragment[]{
                            mFragments[CHILD_LOCAL_INDEX],
                            mFragments[CHILD_PC_INDEX],
                            mFragments[CHILD_TABLE_MANAGER]});
        } else {
            mFragments[CHILD_LOCAL_INDEX] = restoredLocal;
            mFragments[CHILD_PC_INDEX] = findFragment(OptionalPCManagerMainFragment.class);
            mFragments[CHILD_TABLE_MANAGER] = findFragment(TableTitleManagerFragment.class);
        }
        mBinding.rgOptionalOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                onRadioChanged(id);
            }
        });
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.rlBack.setOnClickListener(this);
    }


    /**
     * 切换Radio
     */
    private void onRadioChanged(int id) {
        // Any id other than the two named radios selects the table manager tab.
        if (id == R.id.rbOptionalLocal) {
            showHideFragment(mFragments[CHILD_LOCAL_INDEX], mFragments[currentSelectedIndex]);
            currentSelectedIndex = CHILD_LOCAL_INDEX;
        } else if (id == R.id.rbOptionalPC){
            showHideFragment(mFragments[CHILD_PC_INDEX], mFragments[currentSelectedIndex]);
            currentSelectedIndex = CHILD_PC_INDEX;
        } else {
            showHideFragment(mFragments[CHILD_TABLE_MANAGER], mFragments[currentSelectedIndex]);
            currentSelectedIndex = CHILD_TABLE_MANAGER;
        }
    }


    /**
     * Only a false isLogin reloads the PC list. The cast relies on slot 1 holding the PC fragment,
     * which initView sets on both of its paths.
     */
    public void updateChildFragmentData(boolean isLogin) {
        if (!isLogin) {
            ((OptionalPCManagerMainFragment) mFragments[CHILD_PC_INDEX]).reLoadData();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whichever tab was used, so subscribers hear of a possible
        // header change.
        EventBus.getDefault().post(new TableChangeEvent());
        mBinding = null;
    }
}

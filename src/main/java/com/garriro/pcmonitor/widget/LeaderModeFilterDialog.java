/*
 * Shows a bottom-anchored, full-width dialog with a three-column grid of accounts, a two-column
 * grid of modes and a status radio group with two unfinished-state checkboxes. setAccountList
 * hands over both lists, either before the view exists, where initView picks them up, or later,
 * where they are pushed into the adapters. Taps flip the selected flag on the caller's own beans,
 * while the radio group and checkboxes keep a single status code in mStatusType. Confirm requires
 * at least one marked account, then passes only that code to the callback; the caller reads marked
 * accounts and modes from its beans.
 */
package com.garriro.pcmonitor.widget;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.common.util.TBToast;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.LeaderAccountFilterAdapter;
import com.garriro.pcmonitor.adapter.LeaderModeFilterAdapter;
import com.garriro.pcmonitor.bean.FilterModeBean;
import com.garriro.pcmonitor.databinding.FragmentDialogLeaderModeFilterBinding;

import java.util.ArrayList;
import java.util.List;

public class LeaderModeFilterDialog extends DialogFragment {

    private Window window;
    private FragmentDialogLeaderModeFilterBinding mBinding;
    // 账户列表适配器
    private LeaderAccountFilterAdapter mAdapter;
    // 模式列表适配器
    private LeaderModeFilterAdapter mModeAdapter;
    // 回调
    private FilterCallBack mCallBack;
    // 账户列表数据
    private List<TbQuantAccountBean> mAccountBeans;
    // 模式列表数据
    private List<FilterModeBean> mModeBeans;
    // 记录执行状态类型
    private int mStatusType;

    // 创建实例
    public static LeaderModeFilterDialog newInstance() {
        // Arguments stay empty; the lists arrive through setAccountList and the callback through
        // setCallBack, which must be set before confirm is tapped.
        Bundle args = new Bundle();
        LeaderModeFilterDialog fragment = new LeaderModeFilterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(FilterCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentDialogLeaderModeFilterBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        //去除背景
        window = getDialog().getWindow();
        // Applied on every start: transparent background, slide animation, bottom gravity and a
        // width equal to the screen's pixel width.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置显示的动画
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        //设置显示位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        //设置宽
        DisplayMetrics dm = getResources().getDisplayMetrics();
        params.width = dm.widthPixels;
        window.setAttributes(params);
    }

    //初始化控件
    private void initView() {
        // 点击确定按钮
        mBinding.tvMakeSure.setOnClickListener(view -> {
            // 判断是否有选中账户
            int selectCount = 0;
            // Counts marked accounts; only whether the count is zero matters, and mode marks are
            // not checked at all.
            for (int i = 0; i < mAccountBeans.size(); i++) {
                if (mAccountBeans.get(i).isSelected()) {
                    selectCount ++;
                }
            }
            // With one or more marked accounts the current code is sent and the dialog closes;
            // mStatusType is still 0 if no status was ever picked.
            if (selectCount > 0) {
                // 有选中账户的时候回调
                mCallBack.filterResult(mStatusType);
                dismiss();
            } else {
                // 弹出Toast
                TBToast.show("请选择账户");
            }
        });
        // 判断列表数据是否为空
        if (mAccountBeans == null) {
            // Null lists become fresh empty ones so the adapters and the confirm loop always have
            // a list; a later setAccountList call replaces them.
            mAccountBeans = new ArrayList<>();
        }
        if (mModeBeans == null) {
            mModeBeans = new ArrayList<>();
        }
        // 初始化账户列表适配器
        mAdapter = new LeaderAccountFilterAdapter(mAccountBeans, new LeaderAccountFilterAdapter.IAccountItemClickedListener() {
            @Override
            public void onItemClicked(TbQuantAccountBean bean, int position) {
                //切换选中状态
                bean.setSelected(!bean.isSelected());
                // Toggles the bean handed back by the adapter and rebinds only that row, so the
                // mark lives in the caller's bean.
                mAdapter.notifyItemChanged(position);
            }
        });
        // 初始化账户列表布局
        mBinding.rvAccount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // 将适配器设置进账户列表
        mBinding.rvAccount.setAdapter(mAdapter);
        // 初始化模式列表适配器
        mModeAdapter = new LeaderModeFilterAdapter(mModeBeans, new LeaderModeFilterAdapter.IAccountItemClickedListener() {
            @Override
            public void onItemClicked(FilterModeBean bean, int position) {
                //切换选中状态
                bean.setSelected(!bean.isSelected());
                // Same toggle for modes; mode marks are only stored in the beans and never affect
                // the status code.
                mModeAdapter.notifyItemChanged(position);
            }
        });
        // 初始化模式列表布局
        mBinding.rvMode.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // 将适配器放入模式列表
        mBinding.rvMode.setAdapter(mModeAdapter);
        // 设置执行状态按钮点击事件
        mBinding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Codes: 0 all, 1 finished; unfinished shows the checkbox row and derives 2 to 5
                // from the two boxes, e.g. running checked and stopped unchecked gives 3, both
                // gives 2, neither gives 5.
                if (checkedId == R.id.rbAll) {
                    // 点击全部
                    mStatusType = 0;
                    mBinding.llUnFinishGroup.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbFinish) {
                    // 点击已完成
                    mStatusType = 1;
                    mBinding.llUnFinishGroup.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbUnFinish) {
                    // 点击未完成
                    mBinding.llUnFinishGroup.setVisibility(View.VISIBLE);
                    // 判断未完成按钮状态
                    if (mBinding.cbStatusRunning.isChecked() && mBinding.cbStatusStop.isChecked()) {
                        // 运行中和已停止都点击的时候
                        mStatusType = 2;
                    } else if (mBinding.cbStatusRunning.isChecked()) {
                        // 只点击运行中的时候
                        mStatusType = 3;
                    } else if (mBinding.cbStatusStop.isChecked()) {
                        // 只点击已停止的时候
                        mStatusType = 4;
                    } else {
                        // 两个都没点击的时候
                        mStatusType = 5;
                    }
                }

            }
        });
        // 未完成按钮点击监听 - 运行中按钮
        mBinding.cbStatusRunning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Recomputes the code from both boxes whatever the radio choice, using the same table
            // as the unfinished branch, so with stopped checked, checking running moves the code
            // from 4 to 2.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 判断按钮状态
                if (mBinding.cbStatusRunning.isChecked() && mBinding.cbStatusStop.isChecked()) {
                    // 运行中和已停止都点击的时候
                    mStatusType = 2;
                } else if (mBinding.cbStatusRunning.isChecked()) {
                    // 只点击运行中的时候
                    mStatusType = 3;
                } else if (mBinding.cbStatusStop.isChecked()) {
                    // 只点击已停止的时候
                    mStatusType = 4;
                } else {
                    // 两个都没点击的时候
                    mStatusType = 5;
                }
            }
        });
        // 未完成按钮点击监听 - 已停止按钮
        mBinding.cbStatusStop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Mirror of the running-box listener, so either box yields the same code for the same
            // pair of box states.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 判断按钮状态
                if (mBinding.cbStatusRunning.isChecked() && mBinding.cbStatusStop.isChecked()) {
                    // 运行中和已停止都点击的时候
                    mStatusType = 2;
                } else if (mBinding.cbStatusRunning.isChecked()) {
                    // 只点击运行中的时候
                    mStatusType = 3;
                } else if (mBinding.cbStatusStop.isChecked()) {
                    // 只点击已停止的时候
                    mStatusType = 4;
                } else {
                    // 两个都没点击的时候
                    mStatusType = 5;
                }
            }
        });
    }

    // 设置列表数据
    public void setAccountList (List<TbQuantAccountBean> list, List<FilterModeBean> modeBeans) {
        // Stored by reference; marks made in the dialog land in these beans.
        mAccountBeans = list;
        mModeBeans = modeBeans;
        // 判断适配器是否为空
        if (mAdapter != null) {
            // The adapters exist only after initView; before that, initView reads the fields
            // instead.
            mAdapter.setAccountData(list);
        }
        if (mModeAdapter != null) {
            mModeAdapter.setAccountData(modeBeans);
        }
    }

    // 筛选条件接口
    public interface FilterCallBack {
        // 结果返回
        void filterResult(int state);
    }

}

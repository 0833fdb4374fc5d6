/*
 * Shows a bottom-anchored, full-width dialog where the user picks one of three account groups with
 * a radio group and marks accounts in a three-column grid. setViewData must hand over the map of
 * account lists, keyed 1, 2 or 5, before the dialog is shown; without it onCreateView closes the
 * dialog. Selection is stored in the beans themselves, and accountBeans points at the map's own
 * list, so grid taps, the select-all box and isSelectedAll all read or change the caller's
 * objects. On confirm the callback receives only the chosen key, and the caller reads the marked
 * beans from its map.
 */
package com.garriro.pcmonitor.widget;

import android.content.Context;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.callback.OnRecyclerItemClickListener;
import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.LeaderHistoryAccountInfoAdapter;
import com.garriro.pcmonitor.bean.HisPageAccountBean;
import com.garriro.pcmonitor.databinding.DialogFragmentHistoryPageFilterWindowBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LeaderHistoryPageFilterDialog extends DialogFragment {

    private final static String TAG = "pbBing>>";
    private Context mContext;
    private FilterCallBack mCallBack;
    private Window window;
    private DialogFragmentHistoryPageFilterWindowBinding mBinding;
    //当前选中的账户索引
    private int mSelectedIndex;
    /**
     * Built once in initView over an empty list; each group switch swaps its data in through
     * setListData.
     */
    private LeaderHistoryAccountInfoAdapter infoAdapter;
    //账户数据信息
    private List<HisPageAccountBean> accountBeans;
    //所有账户类型数据集合  1-中台账户 2-本地账户 5-云端账户
    private Map<Integer, List<HisPageAccountBean>> mAccountMap;

    /**
     * Arguments stay empty; the account data arrives only through setViewData, which must be
     * called on the returned instance before showing it.
     */
    public static LeaderHistoryPageFilterDialog newInstance() {
        Bundle args = new Bundle();
        LeaderHistoryPageFilterDialog fragment = new LeaderHistoryPageFilterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(FilterCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setViewData's accounts and the callback are not kept when the system recreates the
        // dialog (rotation, process restore), so a recreated one is closed, with no view.
        if (mAccountMap == null) {
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = DialogFragmentHistoryPageFilterWindowBinding.inflate(inflater, container, false);
        mContext = mBinding.getRoot().getContext();
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        //去除背景
        window = getDialog().getWindow();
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

    /**
     * Order matters: rbLocal is checked before the radio listener exists, so that check loads
     * nothing, while a later rbCenter or rbCloud check fires the listener and loads that group;
     * the closing block then loads the chosen group directly either way.
     */
    private void initView() {
        //设置初始选中状态
        mBinding.rbLocal.setChecked(true);
        //初始化列表的内容
        accountBeans = new ArrayList<>();
        // These adapter callbacks do nothing; taps and double taps are handled by the touch
        // listener added to the RecyclerView below.
        infoAdapter = new LeaderHistoryAccountInfoAdapter<>(accountBeans, new LeaderHistoryAccountInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(Object item, int index) {
            }

            @Override
            public void onItemLongClicked(Object item, int index) {

            }
        });
        mBinding.rvAccount.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvAccount.setAdapter(infoAdapter);
        mBinding.rvAccount.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvAccount) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Position in the adapter, used as the index into accountBeans, the list last
                // handed to the adapter; after toggling, only this row is rebound and select-all
                // is resynced.
                int index = vh.getAbsoluteAdapterPosition();
                //更新单条数据状态
                accountBeans.get(index).setSelected(!accountBeans.get(index).isSelected());
                infoAdapter.notifyItemChanged(index);
                //更新全选按钮的状态
                mBinding.cbSelectorAll.setChecked(isSelectedAll());

            }

            // Double tap switches to single choice: e.g. with all three rows marked and select-all
            // checked, a double tap on row 1 leaves only row 1 marked and unchecks the box, whose
            // listener then returns early because rows 0 and 2 are unmarked.
            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                //单选模式下  将所有条目的状态置为未选中
                for (HisPageAccountBean bean : accountBeans) {
                    bean.setSelected(false);
                }
                int index = vh.getAbsoluteAdapterPosition();
                //只选中当前条目
                accountBeans.get(index).setSelected(true);
                infoAdapter.setListData(accountBeans);
                //更新全选按钮的状态
                mBinding.cbSelectorAll.setChecked(isSelectedAll());

            }

            @Override
            public void onItemLongClick(RecyclerView parent, RecyclerView.ViewHolder vh) {

            }
        });


        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio ids map to the account map keys: center 1, local 2, cloud 5; any other id
                // keeps the previous key.
                if (checkedId == R.id.rb_center) {
                    mSelectedIndex = 1;
                } else if (checkedId == R.id.rb_local) {
                    mSelectedIndex = 2;
                } else if (checkedId == R.id.rb_cloud) {
                    mSelectedIndex = 5;
                }
                //更换数据源 刷新UI
                accountBeans = mAccountMap.get(mSelectedIndex);
                // For a missing or empty list, the hint is shown and the adapter gets an empty list.
                if (accountBeans == null || accountBeans.isEmpty()) {
                    if (accountBeans == null) {
                        accountBeans = new ArrayList<>();
                    }
                    mBinding.tvHint.setVisibility(View.VISIBLE);
                    // A missing group gets a fresh empty list so the later loops over accountBeans
                    // still have a list to walk; the select-all box is left as it was in this
                    // branch.
                    infoAdapter.setListData(accountBeans);
                } else {
                    mBinding.tvHint.setVisibility(View.GONE);
                    //设置全选按钮
                    mBinding.cbSelectorAll.setChecked(isSelectedAll());
                    infoAdapter.setListData(accountBeans);
                }
            }
        });
        mBinding.tvMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the group from the map again rather than accountBeans: with marked
                // accounts the callback runs and the dialog closes, with an empty group it just
                // closes, and with none marked it shows a toast and stays open.
                final List<HisPageAccountBean> accountBeanList = mAccountMap.get(mSelectedIndex);
                // 判断是否有选中账户
                boolean hasSelected = false;
                for (HisPageAccountBean bean : accountBeanList) {
                    if (bean.isSelected()) {
                        hasSelected = true;
                        break;
                    }
                }
                if (!accountBeanList.isEmpty()) {
                    if (hasSelected) {
                        //根据选中的索引值获取对应的账户数据
                        mCallBack.requestData(mSelectedIndex);
                        dismiss();

                    } else {
                        //提示选择账户
                        TBToast.show("请选择账户");
                    }

                } else {
                    dismiss();
                }

            }
        });

        // Checking marks every account; unchecking clears them only when all were marked, i.e. the
        // user unchecked the box itself. When isSelectedAll unchecks the box after one row was
        // unmarked, the early return keeps the remaining marks.
        mBinding.cbSelectorAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //将所有数据置为选中
                    for (HisPageAccountBean bean : accountBeans) {
                        bean.setSelected(true);
                    }
                } else {
                    for (HisPageAccountBean bean : accountBeans) {
                        if (!bean.isSelected()) {
                            //有一个是未选中状态   肯定不是全选状态  不做任何操作
                            return;
                        }
                    }
                    for (HisPageAccountBean bean : accountBeans) {
                        bean.setSelected(false);
                    }
                }
                infoAdapter.setListData(accountBeans);
            }
        });
        // 0 means no group has been chosen on this instance yet; a key left from an earlier view
        // of the same instance is kept, so reopening shows the last group.
        if (mSelectedIndex == 0) {
            //默认设置为本地账户数据
            mSelectedIndex = 2;
        }
        // Checking these after the radio listener is set fires it, which loads that group; key 2
        // needs no call since rbLocal was checked before the listener existed.
        if (mSelectedIndex == 1) {
            mBinding.rbCenter.setChecked(true);
        } else if (mSelectedIndex == 5) {
            mBinding.rbCloud.setChecked(true);
        }
        accountBeans = mAccountMap.get(mSelectedIndex);
        // For an empty group only the hint is shown; the adapter keeps whatever list it already
        // had.
        if (accountBeans.isEmpty()) {
            mBinding.tvHint.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvHint.setVisibility(View.GONE);
            //设置全选按钮
            mBinding.cbSelectorAll.setChecked(isSelectedAll());
            infoAdapter.setListData(accountBeans);
        }

    }

    /**
     * Stored by reference as a raw Map, so selection changes made in the dialog land in the
     * caller's beans.
     */
    public void setViewData(Map accountBeanMap) {
        mAccountMap = accountBeanMap;
    }

    public interface FilterCallBack {
        //选择账户监听  索引值
        void requestData(int index);
    }

    /**
     * 判断是否全选选中
     *
     * @return true-全选处于选中状态
     */
    private boolean isSelectedAll() {
        // An empty list yields true, since no bean fails the check.
        for (HisPageAccountBean bean : accountBeans) {
            if (!bean.isSelected()) {
                //有一个是未选中状态 没有全选
                return false;
            }
        }
        return true;
    }
}

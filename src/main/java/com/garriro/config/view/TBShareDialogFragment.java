/*
 * Bottom-anchored dialog that lists the keys of a ShareRawData in a three-column grid, lets the
 * user pick which of them to share, and hands the data to a ShareCallBack when the user confirms.
 * The caller must call setShareData before the view is created; that call marks every key
 * selected, and initView then builds the title, the grid and the listeners from that state. The
 * selection lives on the RowItemData objects themselves, shared by the list, the adapter and
 * mShareData, while isCheckedAllAccount mirrors whether every key is selected. The confirm button
 * is throttled and needs at least one selected key whenever keys exist.
 */
package com.garriro.config.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.auth.R;
import com.garriro.auth.databinding.FragmentDialogTbShareBinding;
import com.garriro.common.callback.OnRecyclerItemClickListener;
import com.garriro.common.util.TBToast;
import com.garriro.config.adapter.ShareRawDataAdapter;
import com.garriro.config.body.RowItemData;
import com.garriro.config.body.ShareRawData;
import com.garriro.config.moduleConf.ModuleConfig;

import java.util.List;

/**
 * TB data share
 */
public class TBShareDialogFragment extends DialogFragment {

    private FragmentDialogTbShareBinding mBinding;
    private ShareRawData mShareData;
    private ShareRawDataAdapter mDataAdapter;
    /**
     * This is the same list object as mShareData.getKeys(), so toggling selection here changes the
     * data later passed to shareResult.
     */
    private List<RowItemData> keys;
    /**
     * Starts true; updateAccountSelectedView recomputes it and the select-all box flips it.
     */
    private boolean isCheckedAllAccount = true;

    private Window window;
    private ShareCallBack mCallBack;

    /**
     * Time in ms of the last confirm tap, used by the 1000 ms throttle; it starts at 0, so the
     * first tap always passes.
     */
    private long lastClickedTime;

    public static TBShareDialogFragment newInstance() {
        // The arguments bundle stays empty; share data arrives only through setShareData.
        Bundle args = new Bundle();
        TBShareDialogFragment fragment = new TBShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 用于设置分享结果回调函数
     *
     * @param shareCallBack 回调函数
     */
    public void setCallBack(ShareCallBack shareCallBack) {
        this.mCallBack = shareCallBack;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be dropped before the content view is added, so this runs before
        // inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentDialogTbShareBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window styling is applied on each start: transparent background, a bottom slide
        // animation, bottom gravity and full display width in pixels.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置动画是从底部弹出
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = this.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
    }


    private void initView() {
        // setShareData must run before the view is created. When the fragment is recreated
        // without it, the dialog is closed instead. With
        // exactly one key, its name goes in the title; otherwise the section name does.
        if (mShareData == null) {
            dismissAllowingStateLoss();
            return;
        }
        if (mShareData.getKeys() != null && mShareData.getKeys().size() == 1) {
            mBinding.tvShareTitle.setText("正在分享" + ModuleConfig.getModelName(mShareData.getModel()) + mShareData.getKeys().get(0).getName());
        } else {
            mBinding.tvShareTitle.setText("正在分享" + ModuleConfig.getModelName(mShareData.getModel()) + ModuleConfig.getSectionName(mShareData.getSection()));
        }
        // With null or empty keys only the hint is shown: no grid and no select-all listener are
        // set up, and confirm goes straight to the callback.
        if (null != keys && !keys.isEmpty()) {
            mBinding.showHint.setVisibility(View.GONE);
            if (keys.size() == 1) {
                // INVISIBLE rather than GONE keeps the space of the hidden select-all controls in
                // the layout.
                mBinding.cbSelectorAllAccount.setVisibility(View.INVISIBLE);
                mBinding.tvAllSelectorHint.setVisibility(View.INVISIBLE);
            } else {
                mBinding.cbSelectorAllAccount.setVisibility(View.VISIBLE);
                mBinding.tvAllSelectorHint.setVisibility(View.VISIBLE);
            }
            mBinding.llContent.setVisibility(View.VISIBLE);
            mDataAdapter = new ShareRawDataAdapter(keys);
            mBinding.rvData.setAdapter(mDataAdapter);
            // Three columns, so for example 7 keys fill 3 rows with one key in the last row.
            mBinding.rvData.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            mBinding.rvData.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvData) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    // A single tap toggles one key and redraws only that cell, then re-syncs the
                    // select-all box.
                    keys.get(vh.getAdapterPosition()).setSelected(!keys.get(vh.getAdapterPosition()).isSelected());
                    mDataAdapter.notifyItemChanged(vh.getAdapterPosition());
                    updateAccountSelectedView();
                }

                @Override
                public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                    // A double tap clears every key and selects only the tapped one, then resets
                    // the whole adapter data.
                    for (int i = 0; i < keys.size(); i++) {
                        keys.get(i).setSelected(false);
                    }
                    keys.get(vh.getAdapterPosition()).setSelected(true);
                    mDataAdapter.setRawData(keys);
                    updateAccountSelectedView();
                }

                @Override
                public void onItemLongClick(RecyclerView vg, RecyclerView.ViewHolder vh) {

                }
            });

            // Syncs the select-all box with the keys; after setShareData every key is selected, so
            // it starts checked.
            updateAccountSelectedView();

            mBinding.cbSelectorAllAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag and then applies it to every key. Example: with 3 keys all
                    // selected the flag is true, and one tap makes it false and clears all 3.
                    isCheckedAllAccount = !isCheckedAllAccount;
                    for (int i = 0; i < keys.size(); i++) {
                        keys.get(i).setSelected(isCheckedAllAccount);
                    }
                    mDataAdapter.setRawData(keys);
                    mBinding.cbSelectorAllAccount.setSelected(isCheckedAllAccount);
                }
            });
        } else {
            mBinding.llContent.setVisibility(View.GONE);
            mBinding.showHint.setVisibility(View.VISIBLE);
        }
        mBinding.tvMakeSure.setOnClickListener(v -> {
            // A tap within 1000 ms of the previous tap is rejected and still resets the timer, so
            // a steady stream of fast taps keeps being rejected. Example: taps at 0, 800 and 1600
            // ms after a passing tap are all rejected, because each one is 800 ms after the one
            // before.
            if (System.currentTimeMillis() - lastClickedTime < 1000) {
                lastClickedTime = System.currentTimeMillis();
                TBToast.show("操作太频繁");
                return;
            }
            lastClickedTime = System.currentTimeMillis();
            if (keys != null && !keys.isEmpty()) {
                // Scans until the first selected key; if none is selected, the dialog stays open.
                boolean isSelected = false;
                for (RowItemData key : keys) {
                    if (key.isSelected()) {
                        isSelected = true;
                        break;
                    }
                }
                if (!isSelected) {
                    TBToast.show("请选择要分享的方案");
                    return;
                }
            }
            if (mCallBack != null) {
                // The whole mShareData is passed on, unselected keys included; only their selected
                // flags tell them apart. Without a callback the dialog just closes.
                mCallBack.shareResult(mShareData);
            }
            dismiss();
        });
        mBinding.imgCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }

    /**
     * Sets the flag to true unless some key is unselected, stopping at the first unselected one.
     * It reads keys without a null check, and it is only reached on the branch where keys is
     * non-empty.
     */
    private void updateAccountSelectedView() {
        isCheckedAllAccount = true;
        for (int i = 0; i < keys.size(); i++) {
            if (!keys.get(i).isSelected()) {
                isCheckedAllAccount = false;
                break;
            }
        }
        mBinding.cbSelectorAllAccount.setSelected(isCheckedAllAccount);
    }

    /**
     * 设置分享数据
     *
     * @param rawData data
     */
    public void setShareData(final ShareRawData rawData) {
        this.mShareData = rawData;
        this.keys = mShareData.getKeys();
        if (null != keys) {
            for (RowItemData data : keys) {
                data.setSelected(true);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 分享结果回调
     */
    public interface ShareCallBack {
        void shareResult(ShareRawData shareData);
    }
}

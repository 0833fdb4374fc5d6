/*
 * Bottom-sheet filter dialog that lets the user pick accounts and product categories from a set of
 * leader positions, then reports the chosen names plus two display flags. setAccountList copies
 * the positions once and derives one selected chip per distinct account and per distinct category.
 * onCreateView binds these chips to two four-column grids. Every account change, whether by tap,
 * double tap or the select-all toggle, goes through accountChanged, which rebuilds the category
 * list from the positions of the selected accounts. The confirm button validates the picks and
 * passes them to the callback set by setCallBack.
 */
package com.garriro.pcmonitor.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.callback.OnRecyclerItemClickListener;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.MonitorInfoFilterAdapter;
import com.garriro.pcmonitor.bean.LeaderPositionBean;
import com.garriro.pcmonitor.bean.MonitorFilterBean;
import com.garriro.pcmonitor.databinding.FragmentDialogLeaderPagePositionFilterBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LeaderPagePositionFilterDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "PagePosition pbBing>>";
    /**
     * Private clones of the positions given to the first setAccountList call; the source for both
     * chip lists.
     */
    private List<LeaderPositionBean> allPosition;
    private FragmentDialogLeaderPagePositionFilterBinding mBinding;
    private FilterCallBack mCallBack;
    private Context mContext;
    private boolean supportUnfinished;
    private Window window;
    private MonitorInfoFilterAdapter mAccountAdapter;
    private LinearLayoutManager accountManager;
    /**
     * One chip per distinct account code, all selected at first; the order follows HashSet
     * iteration, not the input order.
     */
    private List<MonitorFilterBean> mAccount;

    private MonitorInfoFilterAdapter mTypeAdapter;
    private LinearLayoutManager typeManager;
    /**
     * One chip per distinct non-empty category; stays null until setAccountList runs, and
     * accountChanged clears and refills this same instance.
     */
    private List<MonitorFilterBean> mType;
    /**
     * Mirror the select-all views; kept in step by updateAccountSelectedView and
     * updatePlateSelectedView and flipped by onClick.
     */
    private boolean isCheckedAllAccount = true;
    private boolean isCheckedALlPlate = true;


    public LeaderPagePositionFilterDialog() {
    }

    /**
     * The Bundle is empty, so all data comes from setAccountList and setCallBack, which must both
     * be called before the dialog is shown.
     */
    public static LeaderPagePositionFilterDialog newInstance() {
        Bundle bundle = new Bundle();
        LeaderPagePositionFilterDialog dialog = new LeaderPagePositionFilterDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setCallBack(FilterCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setAccountList's data and the callback are not kept when the system recreates the
        // dialog (rotation, process restore), so a recreated one is closed, with no view.
        if (mType == null) {
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = FragmentDialogLeaderPagePositionFilterBinding.inflate(inflater, container, false);
        mContext = mBinding.getRoot().getContext();
        initView();
        return mBinding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; the transparent background
        // lets the layout draw its own shape, and the sheet is docked to the bottom at full screen
        // width.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    private void initView() {

        mAccountAdapter = new MonitorInfoFilterAdapter(mAccount);
        accountManager = new GridLayoutManager(mContext, 4);
        mBinding.rvAccount.setLayoutManager(accountManager);
        mBinding.rvAccount.setAdapter(mAccountAdapter);
        mBinding.rvAccount.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvAccount) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // A single tap flips one account, then accountChanged rebuilds the categories and
                // the select-all view is resynced.
                mAccount.get(holder.getAdapterPosition()).setSelected(!mAccount.get(holder.getAdapterPosition()).isSelected());
                mAccountAdapter.notifyItemChanged(holder.getAdapterPosition());
                accountChanged();
                updateAccountSelectedView();
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder holder) {
                // Double click keeps only the clicked account selected
                for (int i = 0; i < mAccount.size(); i++) {
                    mAccount.get(i).setSelected(false);
                }
                mAccount.get(holder.getAbsoluteAdapterPosition()).setSelected(true);
                // The whole grid is refreshed because every chip may have changed.
                mAccountAdapter.setListData(mAccount);
                accountChanged();
                updateAccountSelectedView();
            }

            @Override
            public void onItemLongClick(RecyclerView view, RecyclerView.ViewHolder holder) {

            }
        });

        // Starts true, matching the all-selected chips built by resetAllData.
        mBinding.cbSelectorAllAccount.setSelected(isCheckedAllAccount);
        mBinding.cbSelectorAllAccount.setOnClickListener(this);

        mBinding.cbSelectorAllPlate.setSelected(isCheckedALlPlate);
        mBinding.cbSelectorAllPlate.setOnClickListener(this);

        // The category section is hidden when no position has a category.
        mBinding.llType.setVisibility(mType.isEmpty() ? View.GONE : View.VISIBLE);
        mTypeAdapter = new MonitorInfoFilterAdapter(mType);
        typeManager = new GridLayoutManager(mContext, 4);
        mBinding.rvType.setLayoutManager(typeManager);
        mBinding.rvType.setAdapter(mTypeAdapter);
        mBinding.rvType.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvType) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Toggling a category leaves the accounts alone, so no rebuild is needed; only the
                // select-all view is resynced.
                mType.get(holder.getAdapterPosition()).setSelected(!mType.get(holder.getAdapterPosition()).isSelected());
                mTypeAdapter.setListData(mType);
                updatePlateSelectedView();
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder holder) {

                // A double tap keeps only the tapped category selected.
                for (int i = 0; i < mType.size(); i++) {
                    mType.get(i).setSelected(false);
                }
                mType.get(holder.getAdapterPosition()).setSelected(true);
                mTypeAdapter.setListData(mType);
                updatePlateSelectedView();
            }

            @Override
            public void onItemLongClick(RecyclerView view, RecyclerView.ViewHolder holder) {

            }
        });

        // Both checkboxes start from stored preferences; this dialog only reads them and hands the
        // checked states to the callback on confirm.
        boolean showClose = SharedPreferenceHelper.getBoolean("positionClose", false);
        mBinding.cbShowClose.setChecked(showClose);
        mBinding.cbShowClose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        // The unfinished-position option appears only when the caller enabled it in
        // setAccountList.
        mBinding.cbShowUnFinish.setVisibility(supportUnfinished ? View.VISIBLE : View.GONE);
        boolean showUnfinished = SharedPreferenceHelper.getBoolean("positionUnfinished", false);
        mBinding.cbShowUnFinish.setChecked(showUnfinished);

        mBinding.tvMakeSure.setOnClickListener(this);
    }

    private void updateAccountSelectedView() {
        // True only if every chip is selected; an empty list leaves it true.
        isCheckedAllAccount = true;
        for (int i = 0; i < mAccount.size(); i++) {
            if (!mAccount.get(i).isSelected()) {
                isCheckedAllAccount = false;
                break;
            }
        }
        mBinding.cbSelectorAllAccount.setSelected(isCheckedAllAccount);
    }

    private void updatePlateSelectedView() {
        isCheckedALlPlate = true;
        for (MonitorFilterBean bean : mType) {
            if (!bean.isSelected()) {
                isCheckedALlPlate = false;
                break;
            }
        }
        mBinding.cbSelectorAllPlate.setSelected(isCheckedALlPlate);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.cbSelectorAllAccount.getId()) {
            // The flag is inverted rather than recomputed from the chips, so with a partial
            // selection (flag false) one press selects all.
            isCheckedAllAccount = !isCheckedAllAccount;

            for (int i = 0; i < mAccount.size(); i++) {
                MonitorFilterBean bean = mAccount.get(i);
                bean.setSelected(isCheckedAllAccount);
            }

            mBinding.cbSelectorAllAccount.setSelected(isCheckedAllAccount);
            mAccountAdapter.setListData(mAccount);
            // Accounts drive the categories, so deselecting every account empties the category
            // grid.
            accountChanged();
        } else if (v.getId() == mBinding.cbSelectorAllPlate.getId()) {
            // Only category chips change here, so no rebuild is done.
            isCheckedALlPlate = !isCheckedALlPlate;
            mBinding.cbSelectorAllPlate.setSelected(isCheckedALlPlate);

            for (int i = 0; i < mType.size(); i++) {
                MonitorFilterBean bean = mType.get(i);
                bean.setSelected(isCheckedALlPlate);
            }

            mTypeAdapter.setListData(mType);

        } else if (v.getId() == mBinding.tvMakeSure.getId()) {
            List<String> selectedAccount = new ArrayList<>();

            for (int i = 0; i < mAccount.size(); i++) {
                if (mAccount.get(i).isSelected()) {
                    selectedAccount.add(mAccount.get(i).getName());
                }
            }

            // At least one account is required; otherwise a toast is shown and the dialog stays
            // open.
            if (selectedAccount.isEmpty()) {
                TBToast.show("请选择账户ID");
                return;
            }

            List<String> selectedCommodity = new ArrayList<>();

            for (int i = 0; i < mType.size(); i++) {
                if (mType.get(i).isSelected()) {
                    selectedCommodity.add(mType.get(i).getName());
                }
            }
            // A category pick is required only when categories exist; with no categorized
            // positions an empty category list is passed on.
            if (!mType.isEmpty()) {
                if (selectedCommodity.isEmpty()) {
                    TBToast.show("请选择品种分类");
                    return;
                }
            }

            // mCallBack must already be set; names are passed in grid order.
            mCallBack.filterResult(selectedAccount, selectedCommodity, mBinding.cbShowClose.isChecked(), mBinding.cbShowUnFinish.isChecked());
            dismiss();
        }
    }

    private void accountChanged() {
        Logger.i(TAG, "accountChanged()");
        // Example: positions (A, metals), (A, energy) and (B, metals) with only B selected keep
        // just (B, metals), so the category grid becomes [metals], selected.
        List<MonitorFilterBean> selectedAccount = new ArrayList<>();
        for (int i = 0; i < mAccount.size(); i++) {
            if (mAccount.get(i).isSelected()) {
                selectedAccount.add(mAccount.get(i));
            }
        }
        List<LeaderPositionBean> positionOfSelectAccount = new ArrayList<>();
        for (int i = 0; i < allPosition.size(); i++) {
            for (int j = 0; j < selectedAccount.size(); j++) {
                if (selectedAccount.get(j).getName().equals(allPosition.get(i).getUserCode())) {
                    positionOfSelectAccount.add(allPosition.get(i));
                    break;
                }
            }
        }
        // Cleared in place because mTypeAdapter was built with this same list instance; any
        // earlier category choice is lost, as every rebuilt chip starts selected.
        mType.clear();
        Set<String> categoryList = new HashSet<>();
        for (int i = 0; i < positionOfSelectAccount.size(); i++) {
            if (!TextUtils.isEmpty(positionOfSelectAccount.get(i).getCategory())) {
                categoryList.add(positionOfSelectAccount.get(i).getCategory());
            }
        }
        for (String category : categoryList) {
            mType.add(new MonitorFilterBean(category, true));
        }
        // tvType is made visible only when no category is left.
        mBinding.tvType.setVisibility(mType.isEmpty() ? View.VISIBLE : View.GONE);
        mTypeAdapter.setListData(mType);
        updatePlateSelectedView();
    }

    public void setAccountList(List<LeaderPositionBean> accountBeans, boolean supportUnfinished) {
        // Only the first call has an effect; later calls, including their supportUnfinished value,
        // are ignored once allPosition exists.
        if (allPosition == null) {
            allPosition = new ArrayList<>();
            for (LeaderPositionBean bean : accountBeans) {
                try {
                    // Each bean is cloned so later changes to the caller's objects don't alter the
                    // chips; a clone failure is rethrown unchecked.
                    allPosition.add(bean.clone());
                } catch (CloneNotSupportedException e) {
                    throw new RuntimeException(e);
                }
            }
            this.supportUnfinished = supportUnfinished;
            resetAllData();
        }
    }

    /**
     * Accounts take every user code, while categories skip null or empty values; duplicates
     * collapse through the sets.
     */
    private void resetAllData() {
        mAccount = new ArrayList<>();
        mType = new ArrayList<>();

        Set<String> accountList = new HashSet<>();
        Set<String> commodityList = new HashSet<>();
        for (int i = 0; i < allPosition.size(); i++) {
            accountList.add(allPosition.get(i).getUserCode());
            if (!TextUtils.isEmpty(allPosition.get(i).getCategory())) {
                commodityList.add(allPosition.get(i).getCategory());
            }
        }

        for (String name : accountList) {
            mAccount.add(new MonitorFilterBean(name, true));
        }
        for (String name : commodityList) {
            mType.add(new MonitorFilterBean(name, true));
        }

    }

    /**
     * Receives the selected account codes, the selected category names (empty when no categories
     * exist) and the two checkbox states.
     */
    public interface FilterCallBack {
        void filterResult(List<String> accountList, List<String> accountCommodity, boolean closePosition, boolean unfinishedPosition);
    }
}

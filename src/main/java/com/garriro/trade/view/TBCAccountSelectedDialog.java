/*
 * Bottom-sheet dialog that lists TBCAccountBean entries for single selection and hands the
 * confirmed one to a FilterCallBack. Both the list (setAccountList) and the callback (setCallBack)
 * must be given before the view is created, because initView passes the list to the adapter and
 * the confirm button calls the callback.
 */
package com.garriro.trade.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.util.TBToast;
import com.garriro.trade.R;
import com.garriro.trade.adapter.TBCAccountSelectorAdapter;
import com.garriro.trade.databinding.FragmentDialogTbcAccountSelectedBinding;
import com.garriro.trade.model.bean.TBCAccountBean;

import java.util.List;

public class TBCAccountSelectedDialog extends DialogFragment {

    private FragmentDialogTbcAccountSelectedBinding mBinding;
    private TBCAccountSelectorAdapter mAdapter;
    private List<TBCAccountBean> mAccountBeans;
    /**
     * Stays null until a row is tapped, and the confirm button refuses to proceed while it is
     * null.
     */
    private TBCAccountBean mSelectedBean;
    private Window window;
    private FilterCallBack mCallBack;

    /**
     * The arguments bundle is empty; the account list and the callback live only in fields.
     */
    public static TBCAccountSelectedDialog newInstance() {
        Bundle args = new Bundle();
        TBCAccountSelectedDialog fragment = new TBCAccountSelectedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(FilterCallBack callBack) {
        this.mCallBack = callBack;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentDialogTbcAccountSelectedBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has started. It is pinned to the bottom at full
        // screen width, with a transparent background and the bottom slide animation.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);

    }

    /**
     * ===========================================================
     * view init
     * ===========================================================
     */
    private void initView() {

        mAdapter = new TBCAccountSelectorAdapter(mAccountBeans, new TBCAccountSelectorAdapter.IItemClickListener() {
            @Override
            public void itemSelected(TBCAccountBean accountBean) {
                // Marks every row whose get5000() equals the tapped one and clears the rest, then
                // refreshes the adapter. If several rows share that value, all are marked and
                // mSelectedBean ends as the last of them.
                for (TBCAccountBean accountBean1 : mAccountBeans) {
                    if (accountBean1.get5000().equals(accountBean.get5000())) {
                        accountBean1.setSelected(true);
                        mSelectedBean = accountBean1;
                    } else {
                        accountBean1.setSelected(false);
                    }
                }
                mAdapter.setAccountsData(mAccountBeans);
            }
        });
        mBinding.rvAccount.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvAccount.setAdapter(mAdapter);
        mBinding.tvMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a selection, the choice is delivered and the dialog closed. Otherwise a
                // toast asks the user to pick an account first.
                if (mSelectedBean != null) {
                    mCallBack.filterResult(mSelectedBean);
                    dismiss();
                } else {
                    TBToast.show("请先选择账户");
                }
            }
        });
    }

    /**
     * Keeps the caller's list itself, so the selected flags set on tap show up in the caller's
     * objects.
     */
    public void setAccountList(List<TBCAccountBean> accountList) {
        mAccountBeans = accountList;
    }

    public interface FilterCallBack {
        void filterResult(TBCAccountBean selectedBean);
    }
}

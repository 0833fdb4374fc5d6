/*
 * Shows a checklist of trading accounts in a dialog, with every account ticked at the start, and
 * passes the ticked subset to a caller-supplied listener when submit is pressed. The login flag
 * only chooses the title, the button text and the empty-selection toast. Each bean's selected flag
 * holds the selection. The row listener and the select-all header both write that flag and keep
 * isSelectedAll and the two header views in step with it. Build the dialog through
 * newDialogInstance, and call setAccountListener before the user can press submit.
 */
package com.garriro.tbleader.view.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.AccountLoginAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentTbQuantAccountLoginDialogBinding;
import com.garriro.tbleader.model.bean.PCAccountBean;

import java.util.ArrayList;
import java.util.List;

public class TbQuantAccountLoginDialogFragment extends DialogFragment implements View.OnClickListener {

    private Context mContext;
    private FragmentTbQuantAccountLoginDialogBinding binding;
    private boolean isLogin;

    private List<PCAccountBean> accounts;
    /**
     * True exactly when no account is unticked. The header click flips it, so it must match the
     * flags before that click happens.
     */
    private boolean isSelectedAll = true;

    private AccountLoginAdapter accountAdapter;

    private IAccountSelectedListener iListener;

    /**
     * Both values go into the arguments bundle under the keys that onCreate reads back. The list
     * is cast to ArrayList, so callers must pass an ArrayList at run time or the cast throws.
     */
    public static TbQuantAccountLoginDialogFragment newDialogInstance(boolean isLogin, List<PCAccountBean> list){
        Bundle bundle =new Bundle();
        bundle.putBoolean("keyBoolean",isLogin);
        bundle.putParcelableArrayList("object", (ArrayList<? extends Parcelable>) list);
        TbQuantAccountLoginDialogFragment fragment =new TbQuantAccountLoginDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setAccountListener(IAccountSelectedListener listener) {
        iListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLogin = getArguments().getBoolean("keyBoolean");
        accounts = getArguments().getParcelableArrayList("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A color of 0 is fully transparent, so the window's default background is removed and
        // only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        mContext = inflater.getContext();

        binding = FragmentTbQuantAccountLoginDialogBinding.inflate(inflater);

        initView();

        return binding.getRoot();
    }

    private void initView() {
        // With a null list, only the toast reports the problem and no click listeners are attached
        // below.
        if (accounts == null) {
            Logger.i(">>>-=", "data_error 13");
            TBToast.show(ResourceUtils.getString(R.string.data_error));
        } else {
            if (isLogin) {
                binding.tvTitle.setText("登录账户");
                binding.btnSubmit.setText("登录选中");
            } else {
                binding.tvTitle.setText("登出账户");
                binding.btnSubmit.setText("登出选中");
            }
            // Every row starts ticked, which matches the initial isSelectedAll of true, so the
            // header is shown ticked as well.
            binding.imgCheck.setSelected(true);
            binding.tvSelectedAll.setSelected(true);
            for (PCAccountBean tradeAccount : accounts) {
                tradeAccount.setSelected(true);
            }
            accountAdapter = new AccountLoginAdapter(accounts, new AccountLoginAdapter.IAccountItemClickedListener() {
                @Override
                public void onAccountItemSelected(PCAccountBean tradeAccount, int position) {
                    // Toggles one row and redraws only that position, then rescans the whole list.
                    // The header is ticked only when no unticked account remains. Example: with
                    // three ticked accounts, tapping the second unticks it and the header; tapping
                    // it again finds no unticked account and ticks the header back.
                    tradeAccount.setSelected(!tradeAccount.isSelected());
                    accountAdapter.notifyItemChanged(position);
                    // Look for any account that is still unselected
                    PCAccountBean temp = null;
                    for (PCAccountBean account : accounts) {
                        if (!account.isSelected()) {
                            temp = account;
                            break;
                        }
                    }
                    if (temp == null) {
                        binding.imgCheck.setSelected(true);
                        binding.tvSelectedAll.setSelected(true);
                        isSelectedAll = true;
                    } else {
                        binding.imgCheck.setSelected(false);
                        binding.tvSelectedAll.setSelected(false);
                        isSelectedAll = false;
                    }
                }
            });
            binding.rvAccount.setLayoutManager(new LinearLayoutManager(mContext));
            binding.rvAccount.setAdapter(accountAdapter);

            binding.imgCheck.setOnClickListener(this);
            binding.tvSelectedAll.setOnClickListener(this);
            binding.btnSubmit.setOnClickListener(this);
            binding.btnCancel.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_check:
            case R.id.tv_selected_all:
                // The flip applies to every account at once. From the initial all-ticked state,
                // the first header click unticks all rows and the next click ticks them all again.
                isSelectedAll = !isSelectedAll;
                if (isSelectedAll) {
                    for (PCAccountBean account : accounts) {
                        account.setSelected(true);
                    }
                } else {
                    for (PCAccountBean account : accounts) {
                        account.setSelected(false);
                    }
                }
                binding.imgCheck.setSelected(isSelectedAll);
                binding.tvSelectedAll.setSelected(isSelectedAll);
                // The whole list goes back to the adapter because many rows changed, unlike the
                // single notifyItemChanged call in the row listener.
                accountAdapter.setAccountList(accounts);
                break;
            case R.id.btn_submit:
                // Collects the ticked accounts in list order. The listener fires only when at
                // least one is ticked, and the dialog then closes. With none ticked, the dialog
                // stays open and the toast wording follows the login flag.
                List<PCAccountBean> selectedAccounts = new ArrayList<>();
                for (PCAccountBean accountBean : accounts) {
                    if (accountBean.isSelected()) {
                        selectedAccounts.add(accountBean);
                    }
                }
                if (selectedAccounts.size() > 0) {
                    iListener.onAccountSelected(selectedAccounts);
                    dismiss();
                } else {
                    if (isLogin) {
                        TBToast.show("请先选中要登录的账户");
                    } else {
                        TBToast.show("请先选中要登出的账户");
                    }
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding refers to the view tree, so it is dropped once the view is destroyed.
        binding = null;
    }

    public interface IAccountSelectedListener {
        void onAccountSelected(List<PCAccountBean> accountBeans);
    }
}

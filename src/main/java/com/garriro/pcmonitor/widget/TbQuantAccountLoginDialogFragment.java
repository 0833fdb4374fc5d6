/*
 * Shows a list of accounts in a dialog so the user can pick which ones to log in or log out; the
 * boolean mode flag only switches the title and button wording. newDialogInstance stores the flag
 * and the list in the fragment arguments, onCreate reads them back, and onCreateView inflates the
 * binding and calls initView, which marks every account selected and wires the adapter and
 * buttons. Item taps, the select-all toggle and submit all read and change the selected flag on
 * the same PCAccountBean objects, with isSelectedAll kept in step. On submit the selected subset
 * goes to the registered listener.
 */
package com.garriro.pcmonitor.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.AccountLoginAdapter;
import com.garriro.pcmonitor.bean.PCAccountBean;
import com.garriro.pcmonitor.databinding.FragmentTbQuantAccountLoginDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the account list and the mode for the dialog's lifetime; the beans' selected flags double
 * as the dialog's selection state.
 */
public class TbQuantAccountLoginDialogFragment extends DialogFragment implements View.OnClickListener {

    private FragmentTbQuantAccountLoginDialogBinding binding;
    private Context mContext;
    private List<PCAccountBean> accounts;

    private boolean isLogin;
    private AccountLoginAdapter accountAdapter;
    /**
     * Starts true to match initView, which selects every account by default.
     */
    private boolean isSelectedAll = true;
    private IAccountSelectedListener iListener;

    /**
     * The list must be an ArrayList whose items are Parcelable, because the cast throws
     * ClassCastException for any other List implementation.
     */
    public static TbQuantAccountLoginDialogFragment newDialogInstance(boolean isLogin, List<PCAccountBean> list) {
        TbQuantAccountLoginDialogFragment fragment = new TbQuantAccountLoginDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("keyBoolean", isLogin);
        args.putParcelableArrayList("object", (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be set before the user submits a non-empty selection, because onClick calls the
     * listener without a null check.
     */
    public void setAccountListener(IAccountSelectedListener listener) {
        this.iListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments exist, so the fragment has to be built through newDialogInstance.
        isLogin = getArguments().getBoolean("keyBoolean");
        accounts = getArguments().getParcelableArrayList("object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mContext = inflater.getContext();
        binding = FragmentTbQuantAccountLoginDialogBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // With no list, the method returns before the adapter and click listeners are set, so the
        // dialog shows but its buttons do nothing.
        if (accounts == null) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            return;
        }
        if (isLogin) {
            binding.tvTitle.setText("登录账户");
            binding.btnSubmit.setText("登录选中");
        } else {
            binding.tvTitle.setText("登出账户");
            binding.btnSubmit.setText("登出选中");
        }
        //默认全选
        binding.imgCheck.setSelected(true);
        binding.tvSelectedAll.setSelected(true);
        // Every bean is marked selected to match the checked select-all controls above.
        for (PCAccountBean bean : accounts) {
            bean.setSelected(true);
        }

        accountAdapter = new AccountLoginAdapter(accounts, new AccountLoginAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(PCAccountBean bean, int position) {
                // Toggles the tapped row, then looks for any unselected bean. With three accounts
                // all selected, tapping the second one finds it unselected and clears select-all.
                // Tapping it again finds none unselected and sets select-all back.
                bean.setSelected(!bean.isSelected());
                accountAdapter.notifyItemChanged(position);
                PCAccountBean itemBean = null;
                for (PCAccountBean item : accounts) {
                    if (!item.isSelected()) {
                        itemBean = item;
                        break;
                    }
                }
                if (itemBean == null) {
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_check || id == R.id.tv_selected_all) {
            // Flips the shared flag and then applies it to every bean, so a partly selected list
            // becomes fully deselected when isSelectedAll was false and is toggled to true, or the
            // reverse.
            isSelectedAll = !isSelectedAll;
            if (isSelectedAll) {
                for (PCAccountBean bean : accounts) {
                    bean.setSelected(true);
                }
            } else {
                for (PCAccountBean bean : accounts) {
                    bean.setSelected(false);
                }
            }
            binding.imgCheck.setSelected(isSelectedAll);
            binding.tvSelectedAll.setSelected(isSelectedAll);
            // Passes the whole list back so the adapter redraws every row, not just one item.
            accountAdapter.setAccountList(accounts);
        } else if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_submit) {
            // Collects the selected beans in list order. The listener is only called when at least
            // one is chosen; otherwise a toast appropriate to the mode is shown and the dialog
            // stays open.
            List<PCAccountBean> lists = new ArrayList<>();
            for (PCAccountBean bean : accounts) {
                if (bean.isSelected()) {
                    lists.add(bean);
                }
            }
            if (lists.size() > 0) {
                iListener.onAccountSelected(lists);
                dismiss();
            } else {
                if (isLogin) {
                    TBToast.show("请先选中要登录的账户");
                } else {
                    TBToast.show("请先选中要登出的账户");
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone so the fragment does not keep the destroyed
        // views alive.
        binding = null;
    }

    /**
     * Receives only the selected accounts, and the list is never empty.
     */
    public interface IAccountSelectedListener {
        void onAccountSelected(List<PCAccountBean> list);
    }

}

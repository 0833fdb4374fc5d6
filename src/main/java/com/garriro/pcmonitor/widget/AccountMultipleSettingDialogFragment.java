/*
 * Shows a list of accounts in a RecyclerView and lets the user confirm or cancel a change to each
 * account's multiple. The account list travels through the fragment arguments as a parcelable
 * ArrayList, is read in onCreate and is handed to the adapter when the view is built. On confirm
 * the listener is notified first, and then each bean's newMultiple is copied into multiple. On
 * cancel the listener is notified and the beans are left as they were. Both buttons close the
 * dialog.
 */
package com.garriro.pcmonitor.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.MultipleSettingAdapter;
import com.garriro.pcmonitor.databinding.DialogAccountMultipleSettingFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class AccountMultipleSettingDialogFragment extends DialogFragment implements View.OnClickListener
{
    private List<TbQuantAccountBean> accountBeans;
    private MultipleSettingAdapter multipleSettingAdapter;
    private DialogAccountMultipleSettingFragmentBinding mBinding;
/**
 * Callbacks for the two buttons. The listener must be set before either button is pressed, because
 * onClick calls it without a null check.
 */
public interface ISettingListener{
    void makeSureSetting();
    void cancelSetting();
}
private ISettingListener settingListener;

    /**
     * The cast requires the caller to pass an ArrayList; any other List type throws
     * ClassCastException here.
     */
    public static AccountMultipleSettingDialogFragment newListInstance(List<TbQuantAccountBean> list) {
        AccountMultipleSettingDialogFragment fragment = new AccountMultipleSettingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSettingListener(ISettingListener settingListener) {
        this.settingListener = settingListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This same list object is given to the adapter in initView, and submit changes its beans
        // in place.
        accountBeans = getArguments().getParcelableArrayList("object_list");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = DialogAccountMultipleSettingFragmentBinding.inflate(inflater);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        initView();
        return mBinding.getRoot();
    }

    private void initView(){
        // The adapter is rebuilt each time the view is created, from the list read in onCreate.
        multipleSettingAdapter=new MultipleSettingAdapter(accountBeans);
        mBinding.rvList.setAdapter(multipleSettingAdapter);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            settingListener.cancelSetting();
            dismiss();
        } else if (id == R.id.btn_submit) {
            // The listener runs before the copy loop, so while the callback runs, each bean still
            // holds its old multiple.
            settingListener.makeSureSetting();
            for (TbQuantAccountBean bean:accountBeans){
                bean.setMultiple(bean.getNewMultiple());
            }
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view's binding is not kept alive by the fragment.
        mBinding = null;
    }
}

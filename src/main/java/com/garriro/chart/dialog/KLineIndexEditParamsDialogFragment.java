/*
 * Edits a list of index parameters in a bottom dialog and returns the result only when the user
 * saves. initView builds a working copy of the caller's list with a Gson round trip, and the
 * adapter edits only that copy. Add appends a blank row and delete removes a row, both in the
 * copy. Save keeps only valid rows and checks them for clashing or malformed names. If either
 * check fails it shows a toast and stays open; otherwise it passes the valid rows to OnSaveLister
 * and closes. Cancel closes without calling the listener.
 */
package com.garriro.chart.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garriro.chart.R;
import com.garriro.chart.adapter.ChartIndexEditParamAdapter;
import com.garriro.chart.bean.IndexParamBean;
import com.garriro.chart.databinding.FragmentDialogKLineIndexEditParamsBinding;
import com.garriro.common.util.TBToast;

import java.util.ArrayList;
import java.util.List;

public class KLineIndexEditParamsDialogFragment extends DialogFragment implements View.OnClickListener {

    private FragmentDialogKLineIndexEditParamsBinding mBinding;

    private Window window;

    /**
     * Held only in a field, so it is lost if the system recreates the fragment.
     */
    private OnSaveLister lister;

    private ChartIndexEditParamAdapter mAdapter;

    /**
     * The caller's list, read once to make the working copy and never changed here.
     */
    private List<IndexParamBean> mList = new ArrayList<>();

    /**
     * Working copy shown by the adapter; add, delete and save act only on this list.
     */
    private List<IndexParamBean> tempList = new ArrayList<>();

    public static KLineIndexEditParamsDialogFragment newInstance(List<IndexParamBean> list, OnSaveLister lister) {
        KLineIndexEditParamsDialogFragment fragment = new KLineIndexEditParamsDialogFragment();
        fragment.mList = list;
        fragment.lister = lister;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = FragmentDialogKLineIndexEditParamsBinding.inflate(inflater);

        initView();

        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        mBinding.llAdd.setOnClickListener(this);
        Gson gson = new Gson();
        // Serialising to JSON and parsing it back gives new IndexParamBean objects. Edits in the
        // dialog therefore never reach the caller's beans unless onSave passes them back.
        String jsonList = gson.toJson(mList);
        List<IndexParamBean> list = gson.fromJson(jsonList, new TypeToken<List<IndexParamBean>>() {
        }.getType());
        tempList = list;
        if (tempList.isEmpty()) {
            //新增操作时，默认展示3个空白项
            tempList.add(new IndexParamBean("", 3, "", "", "", ""));
            tempList.add(new IndexParamBean("", 3, "", "", "", ""));
            tempList.add(new IndexParamBean("", 3, "", "", "", ""));
        }
        mAdapter = new ChartIndexEditParamAdapter(tempList, new ChartIndexEditParamAdapter.OnClickLister() {
            @Override
            public void deleteItemOnClick(IndexParamBean bean) {
                // After removal the same list is handed back to the adapter so the row disappears.
                tempList.remove(bean);
                mAdapter.setList(tempList);
            }
        });
        mBinding.rvParams.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvParams.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_save) {
            //隐藏键盘
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before validation so it does not stay up behind a toast or
            // after dismiss.
            im.hideSoftInputFromWindow(mBinding.rvParams.getWindowToken(), 0);

            List<IndexParamBean> realParamBeans = new ArrayList<>();
            //避免之前删除项影响，仅保存合法参数值
            List<IndexParamBean> sameIndexParamBeans = new ArrayList<>();
            List<IndexParamBean> nameErrorIndexParamBeans = new ArrayList<>();
            // Rows where isValid is false, such as untouched blank rows, are dropped without a
            // message. Only valid rows are checked for duplicates and bad names.
            for (IndexParamBean indexParamBean : tempList) {
                if (indexParamBean.isValid()) {
                    realParamBeans.add(indexParamBean);
                    if (indexParamBean.isDuplicate()) {
                        sameIndexParamBeans.add(indexParamBean);
                    }
                    if (!indexParamBean.checkNameIsValid()) {
                        nameErrorIndexParamBeans.add(indexParamBean);
                    }
                }
            }

            // The duplicate check wins over the name check, and only the first offending name
            // appears in the toast. Example: if row A clashes and row B has a bad name, only A is
            // reported and the dialog stays open.
            if (!sameIndexParamBeans.isEmpty()) {
                TBToast.show(String.format("参数%s与现有指标、函数或关键字同名", sameIndexParamBeans.get(0).name));
            } else if (!nameErrorIndexParamBeans.isEmpty()) {
                TBToast.show(String.format("参数%s不可包含特殊字符", nameErrorIndexParamBeans.get(0).name));
            } else {
                // The working list is narrowed to the valid rows that are being saved.
                tempList = realParamBeans;
                if (lister != null) {
                    // The listener gets only valid rows. If the three default blank rows are left
                    // empty, it receives an empty list.
                    lister.onSave(realParamBeans);
                }
                dismiss();
            }

        } else if (id == R.id.ll_add) {
            // Example: with 4 rows, a fifth blank row is added and the list scrolls to position 4
            // so it is visible.
            tempList.add(new IndexParamBean("", 3, "", "", "", ""));
            mAdapter.setList(tempList);
            mBinding.rvParams.scrollToPosition(tempList.size() - 1);
        }
    }

    /**
     * Receives the validated parameters when the user saves.
     */
    public interface OnSaveLister {
        void onSave(List<IndexParamBean> list);
    }
}

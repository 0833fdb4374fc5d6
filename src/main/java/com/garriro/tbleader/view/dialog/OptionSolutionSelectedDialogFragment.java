/*
 * Shows a dialog anchored to the bottom of the screen that lists the solutions of one OptSlnResult
 * and reports the solution the user taps. newInstance stores the result in the fragment arguments
 * under "object", and onCreate reads it back. onCreateView then fills the list and the filter text
 * from it, so onCreate must run first. onStart sizes the window to the full screen width and three
 * quarters of the screen height. A tap reaches the host only through the callback set with
 * setSolutionSelectorCallBack, as an index one below the tapped item's seq.
 */
package com.garriro.tbleader.view.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.OptionSolutionAdapter;
import com.garriro.tbleader.databinding.FragmentDialogOptionSolutionSelectedBinding;
import com.garriro.tbleader.model.bean.OptBaseBean;

public class OptionSolutionSelectedDialogFragment extends DialogFragment implements View.OnClickListener {
    private OptionSolutionAdapter solutionAdapter;
    private LinearLayoutManager linearLayoutManager;
    private OptBaseBean.OptSlnResult optSlnResult;
    private Window window;
    private FragmentDialogOptionSolutionSelectedBinding mBinding;
    private ISolutionSelectorCallBack callBack;

    public void setSolutionSelectorCallBack(ISolutionSelectorCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ISolutionSelectorCallBack {
        void solutionSelector(int index);
    }

    /**
     * The result is passed in the arguments bundle, which the fragment keeps when it is recreated,
     * so onCreate can always read it back from there.
     */
    public static OptionSolutionSelectedDialogFragment newInstance(OptBaseBean.OptSlnResult optSlnResult){
        Bundle args = new Bundle();
        args.putParcelable("object", optSlnResult);
        OptionSolutionSelectedDialogFragment fragment = new OptionSolutionSelectedDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be built through newInstance; without arguments, getArguments()
        // returns null and this call throws.
        optSlnResult = getArguments().getParcelable("object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        mBinding = FragmentDialogOptionSolutionSelectedBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        mBinding.imgClose.setOnClickListener(this);
        initViewData();
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        //背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim); //设置窗口弹出动画
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        // Integer arithmetic multiplies before dividing, e.g. a heightPixels of 1920 gives 1920 *
        // 3 / 4 = 1440 pixels.
        params.height = getResources().getDisplayMetrics().heightPixels * 3 / 4;
        window.setAttributes(params);
    }


    private void initViewData() {
        // The adapter receives bestSeq + 1, and a tap reports seq - 1, so the callback index is
        // one less than the tapped item's seq; an item with seq 3 is reported as 2.
        solutionAdapter = new OptionSolutionAdapter(optSlnResult.items, optSlnResult.bestSeq + 1, new OptionSolutionAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(OptBaseBean.OptFilterSln optFilterSln, int position) {
                // callBack is not kept across recreation, so a tap is ignored while it is
                // unset.
                if (callBack != null) {
                    callBack.solutionSelector(optFilterSln.seq - 1);
                }
            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.rvContent.setLayoutManager(linearLayoutManager);
        mBinding.rvContent.setAdapter(solutionAdapter);
        // filterParam is shown as given, above the list of solutions.
        mBinding.tvOptSlnFilterData.setText(optSlnResult.filterParam);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon registers this listener, so the default branch does nothing.
        switch (v.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows a bottom dialog with four fixed options and reports the picked one as 1, 3, 5 or 10
 * through this class's own nested CompanySelectorCallBack. That interface is a separate type from
 * the one in CompareCompanySelectorDialogFragment despite the shared name, so a listener written
 * for one does not fit the other. Picking does not close the dialog; only tvCancel does.
 * setCompanySelectorCallBack must be called before any option is tapped.
 */
package com.garriro.tbleader.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.tbleader.databinding.FragmentDialogCompareContractSelectorBinding;

public class CompareContractSelectorDialogFragment extends DialogFragment {

    private FragmentDialogCompareContractSelectorBinding binding;
    private Window window;
    private CompanySelectorCallBack callBack;

    public interface CompanySelectorCallBack {
        void selectedRollover(int rollover);
    }

    public static CompareContractSelectorDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        CompareContractSelectorDialogFragment fragment = new CompareContractSelectorDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCompanySelectorCallBack(CompanySelectorCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogCompareContractSelectorBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * tvOne sends 1, tvThree 3, tvFive 5 and tvTen 10. There are no options for 2 or 4 here. Each
     * value goes to the callback unchanged, and repeated taps are reported each time.
     */
    private void initView(){
        binding.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectedRollover(1);
            }
        });
        binding.tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectedRollover(3);
            }
        });
        binding.tvFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectedRollover(5);
            }
        });
        binding.tvTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectedRollover(10);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompareContractSelectorDialogFragment.this.dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        //最好去掉dialog默认的padding
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim); //添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        // The width is set to the full screen; gravity keeps the dialog on the bottom edge, and
        // the height follows the layout.
        wl.width = getResources().getDisplayMetrics().widthPixels;//设置宽度
        window.setAttributes(wl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared with the view, so no views are held after onDestroyView. initView
        // must therefore only run after onCreateView has inflated it.
        binding = null;
    }
}

/*
 * Shows a bottom dialog with five fixed options and reports the picked option to
 * CompanySelectorCallBack.selectedRollover as an integer from 1 to 5. Picking an option does not
 * close the dialog; only tvCancel dismisses it, so closing after a pick is up to the caller.
 * setCompanySelectorCallBack must be called before any option is tapped, since each click handler
 * calls the callback directly. binding lives from onCreateView until onDestroyView.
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
import com.garriro.tbleader.databinding.FragmentDialogCompareCompanySelectorBinding;

public class CompareCompanySelectorDialogFragment extends DialogFragment {

    private FragmentDialogCompareCompanySelectorBinding binding;
    private Window window;
    private CompanySelectorCallBack callBack;

    public interface CompanySelectorCallBack {
        void selectedRollover(int rollover);
    }

    public static CompareCompanySelectorDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        CompareCompanySelectorDialogFragment fragment = new CompareCompanySelectorDialogFragment();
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
        binding = FragmentDialogCompareCompanySelectorBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * Each option sends a fixed number: tvOne sends 1, tvTwo 2, tvThree 3, tvFour 4 and tvFive 5.
     * The values go out unchanged, and tapping the same option twice reports it twice.
     */
    private void initView(){
        binding.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectedRollover(1);
            }
        });
        binding.tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectedRollover(2);
            }
        });
        binding.tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectedRollover(3);
            }
        });
        binding.tvFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectedRollover(4);
            }
        });
        binding.tvFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectedRollover(5);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompareCompanySelectorDialogFragment.this.dismiss();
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
        // The width is set to the full screen; gravity pins the dialog to the bottom edge, and the
        // height follows the layout.
        wl.width = getResources().getDisplayMetrics().widthPixels;//设置宽度
        window.setAttributes(wl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, since the fragment object can outlive its view
        // hierarchy.
        binding = null;
    }
}

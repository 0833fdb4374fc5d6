/*
 * Shows a bottom-anchored, full-width dialog that lists positions in a three-column grid, lets the
 * user mark one, and hands the marked position to a registered callback when the confirm button is
 * tapped. The list can be supplied through setPositionList before or after the view exists.
 * initView builds the adapter over whatever list is held at that moment, and later calls push the
 * new list into that adapter. Selection is kept in two places that are updated together: the
 * selected flag on each item and mSelectedPosition.
 */
package com.garriro.cond.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.cond.R;
import com.garriro.cond.adapter.SelectedPositionAdapter;
import com.garriro.cond.databinding.FragmentDialogSelectedPositionBinding;
import com.garriro.field.PositionField;

import java.util.ArrayList;
import java.util.List;

public class SelectedPositionDialog extends DialogFragment {
    private FragmentDialogSelectedPositionBinding mBinding;
    private Window window;
    private List<PositionField> mPositionBeans;

    private SelectedPositionAdapter mAdapter;
    /**
     * The last item tapped in the grid. It is null until the user taps one, and setPositionList
     * sets it back to null when the new list has no item with the same code name.
     */
    private PositionField mSelectedPosition;

    public static SelectedPositionDialog newInstance() {
        Bundle args = new Bundle();
        SelectedPositionDialog fragment = new SelectedPositionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be set before the confirm button is tapped, because the click handler calls it without
     * a null check.
     */
    private SelectedCallBack mCallBack;

    public void setCallBack(SelectedCallBack callback) {
        this.mCallBack = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the content view is inflated, so the dialog is built with no title bar.
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        mBinding = FragmentDialogSelectedPositionBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent background, bottom gravity and a width equal to the screen's pixel width
        // make the dialog a full-width bottom sheet that uses the given animation style.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    private void initView() {
        mBinding.tvTitle.setText("持仓合约");
        mBinding.tvMakeSure.setOnClickListener(view -> {
            // Passes null if the user confirms without tapping any item.
            mCallBack.filterResult(mSelectedPosition);
            dismiss();
        });
        // setPositionList may not have run yet, so an empty list gives the adapter something to
        // show until a real list is supplied.
        if (mPositionBeans == null) {
            mPositionBeans = new ArrayList<>();
        }
        mAdapter = new SelectedPositionAdapter(mPositionBeans, new SelectedPositionAdapter.IPositionClickedListener() {
            @Override
            public void onItemClicked(PositionField positionBean, int position) {
                // Sets the flag only on the tapped index and clears it on every other item, then
                // hands the list back so the adapter redraws. The flags are written on the
                // caller's own objects.
                for (int i = 0; i < mPositionBeans.size(); i++) {
                    if (i == position) {
                        mPositionBeans.get(i).setSelected(true);
                    } else {
                        mPositionBeans.get(i).setSelected(false);
                    }
                }
                mSelectedPosition = positionBean;
                mAdapter.setAccountData(mPositionBeans);
            }
        });
        mBinding.rvPosition.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvPosition.setAdapter(mAdapter);
    }

    public void setPositionList(List<PositionField> lstPos) {
        this.mPositionBeans = lstPos;
        // Carries an earlier choice over to the new list by matching code names. For example, if
        // "A" was selected and the new list holds an item named "A", that item is flagged and
        // becomes the selection. If no item matches, the selection becomes null.
        if (mSelectedPosition != null) {
            PositionField matched = null;
            for (int i = 0; i < lstPos.size(); i++) {
                if (mPositionBeans.get(i).getCodeName().equals(mSelectedPosition.getCodeName())) {
                    mPositionBeans.get(i).setSelected(true);
                    matched = mPositionBeans.get(i);
                } else {
                    mPositionBeans.get(i).setSelected(false);
                }
            }
            mSelectedPosition = matched;
        }
        // Before onCreateView the adapter does not exist yet, and initView picks up the stored
        // list at that point.
        if (mAdapter != null) {
            mAdapter.setAccountData(lstPos);
        }
    }

    public interface SelectedCallBack {
        void filterResult(PositionField position);
    }
}

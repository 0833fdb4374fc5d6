/*
 * A bottom-anchored dialog listing the currently chosen conditions as groups
 * (IndexSelectorChildBean), each holding IndexSelectorBean children, in a vertical list. Tapping a
 * child removes it from its group, drops the group once it is empty, refreshes the adapter and
 * reports the changed list through memberChanged. The clear action calls clearAll and closes the
 * dialog. setSelectorWarningCondition and setConditionSelectorListener must both be called before
 * the view is created, and removals change the caller's list in place.
 */
package com.garriro.warning.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.warning.R;
import com.garriro.warning.adapter.WarningConditionSelectorAdapter;
import com.garriro.warning.databinding.DialogWarningIndexSelectorConditionBinding;
import com.garriro.warning.model.IndexSelectorBean;
import com.garriro.warning.model.IndexSelectorChildBean;

import java.util.List;

public class WarningIndexSelectorConditionDialog extends DialogFragment{

    private static final String TAG = "warning >>";

    private DialogWarningIndexSelectorConditionBinding mBinding;
    private Window window;

    private IConditionSelectorListener iSelectorListener;

    private WarningConditionSelectorAdapter indexAdapter;
    /**
     * Held by reference; removals below change the list the caller passed in.
     */
    private List<IndexSelectorChildBean> beans;

    public void setConditionSelectorListener(IConditionSelectorListener listener) {
        this.iSelectorListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 将dialog的title 去掉，只保留View视图
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogWarningIndexSelectorConditionBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    public void setSelectorWarningCondition(List<IndexSelectorChildBean> beans) {
        this.beans = beans;
    }

    private void initView() {
        // 清空所有条件
        mBinding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not clear beans itself; emptying the data is left to the
                // listener before the dialog closes.
                iSelectorListener.clearAll();
                dismiss();
            }
        });

        mBinding.rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        indexAdapter = new WarningConditionSelectorAdapter(true, beans, new WarningConditionSelectorAdapter.ItemClickedListener() {
            @Override
            public void itemClicked(int groupPosition, int childPosition) {
                // Removing the last child of a group also removes the group. For example, with
                // children [a, b], tapping b leaves [a], and tapping a then empties the group, so
                // the group is removed from beans and the groups after it each shift up one
                // position.
                List<IndexSelectorBean> data = beans.get(groupPosition).getChildBeans();
                data.remove(childPosition);
                if (data.isEmpty()) {
                    beans.remove(groupPosition);
                }
                // The whole list is re-submitted after the removal, so the adapter's group and
                // child positions match the shrunken data.
                indexAdapter.setConditionModels(beans);
                // The listener receives the same list instance this dialog holds, already updated,
                // and the dialog stays open for further removals.
                iSelectorListener.memberChanged(beans);
            }
        });
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvContent.setAdapter(indexAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        //设置窗口大小
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置显示位置
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Only width and gravity are overridden; the height comes from the existing window
        // attributes.
        window.setAttributes(lp);
    }

    public interface IConditionSelectorListener {
        void clearAll();
        void memberChanged(List<IndexSelectorChildBean> list);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

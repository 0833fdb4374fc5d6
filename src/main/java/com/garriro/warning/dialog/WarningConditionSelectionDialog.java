/*
 * Shows a near-full-height bottom dialog where the user picks a warning condition from a grouped
 * list or builds a set of index selections. setConditionModels has to run before show: it flattens
 * every group's members into one list for the content list, while the groups feed the group list.
 * Tapping a group scrolls the content to that group's first member, and scrolling the content
 * highlights the group of the first visible member. A member of type 2 is returned at once through
 * handlerCondition. Any other member opens WarningIndexConditionEditDialog, whose results pile up
 * in selectorBodies, which getFormatIndex regroups for the selector dialog and for
 * handlerIndexCondition.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.TBToast;
import com.garriro.warning.R;
import com.garriro.warning.adapter.WarningConditionAdapter;
import com.garriro.warning.adapter.WarningConditionGroupAdapter;
import com.garriro.warning.databinding.DialogWarningConditionSelectionBinding;
import com.garriro.warning.model.ConditionBean;
import com.garriro.warning.model.ConditionModel;
import com.garriro.warning.model.IndexSelectorBean;
import com.garriro.warning.model.IndexSelectorChildBean;
import com.garriro.warning.model.IndexWarningSettingInfoBody;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WarningConditionSelectionDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "warning >>";
    private DialogWarningConditionSelectionBinding mBinding;
    private IConditionSelectionListener listener;
    private List<ConditionModel> conditionModels;
    /**
     * Holds the members of all groups, in group order. Its positions are the content list's
     * adapter positions, which both item clicks and scroll sync index into.
     */
    private List<ConditionBean> members;
    private WarningConditionAdapter conditionAdapter;
    private WarningConditionGroupAdapter groupAdapter;
    private LinearLayoutManager mLayoutManager;
    private boolean isClick;
    private int firstVisible;
    private Window window;
    /**
     * Holds the flat list of chosen index entries. Its size is shown in tvVol, and the next button
     * is enabled only while it is non-empty.
     */
    private List<IndexWarningSettingInfoBody> selectorBodies;
    /**
     * Holds a formatted selection passed in by the caller; when it is non-empty, initView rebuilds
     * selectorBodies from it.
     */
    private List<IndexSelectorChildBean> mFormatIndex;

    public void setConditionSelectionListener(IConditionSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogWarningConditionSelectionBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    /**
     * initView reads both lists, so this must run before the view is created.
     */
    public void setConditionModels(List<ConditionModel> conditionModels, List<IndexSelectorChildBean> mFormatIndex) {
        this.conditionModels = conditionModels;
        this.mFormatIndex = mFormatIndex;
        members = new ArrayList<>();
        for (ConditionModel model : conditionModels) {
            members.addAll(model.getMembers());
        }
    }

    private void initView() {

        selectorBodies = new ArrayList<>();
        groupAdapter = new WarningConditionGroupAdapter(conditionModels, new WarningConditionGroupAdapter.ItemClickedListener() {
            @Override
            public void itemClicked(int pos) {
                groupItemClicked(pos);
            }
        });

        mBinding.rvGroup.setAdapter(groupAdapter);
        // mLayoutManager belongs to the content list and is read in onScrolled; the group list
        // gets a separate instance.
        mLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.rvGroup.setLayoutManager(new LinearLayoutManager(getActivity()));

        conditionAdapter = new WarningConditionAdapter(members, new WarningConditionAdapter.ItemClickedListener() {
            @Override
            public void itemClicked(int pos) {
                ConditionBean conditionBean = members.get(pos);
                // A type 2 member finishes the selection straight away. Any other type opens the
                // formula editor, whose bodies are appended through updateSelectorBodies.
                if (conditionBean.getType() == 2) {
                    mBinding.llIndexWarning.setVisibility(View.GONE);
                    listener.handlerCondition(members.get(pos));
                    dismiss();
                } else {
                    mBinding.llIndexWarning.setVisibility(View.VISIBLE);
                    WarningIndexConditionEditDialog editDialog = new WarningIndexConditionEditDialog();
                    editDialog.setConditionFormulaListener(new WarningIndexConditionEditDialog.IConditionFormulaListener() {
                        @Override
                        public void handlerFormulaValue(List<IndexWarningSettingInfoBody> bodies) {
                            updateSelectorBodies(bodies);
                        }
                    });
                    if (!editDialog.isAdded()) {
                        editDialog.setWarningCondition(conditionBean.getName(), conditionBean);
                        editDialog.show(getChildFragmentManager(), "WarningIndexConditionEditDialog");
                    }
                }
            }
        });
        mBinding.rvContent.setAdapter(conditionAdapter);
        mBinding.rvContent.setLayoutManager(mLayoutManager);

        mBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // isClick suppresses scroll sync while a group tap is moving the list. It is
                // cleared once scrolling settles or the user starts dragging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isClick = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // firstVisible is updated even while a group tap is scrolling, but the highlight
                // only follows when isClick is off. For example, if the first visible member's
                // group name is "B", only the model named "B" is marked selected.
                firstVisible = mLayoutManager.findFirstVisibleItemPosition();
                if (isClick) {
                    return;
                }
                ConditionBean bean = members.get(firstVisible);
                int size = conditionModels.size();
                for (int i = 0; i < size; i++) {
                    conditionModels.get(i).setSelected(conditionModels.get(i).getGroupName().equals(bean.getGroupName()));
                }
                groupAdapter.setConditionModels(conditionModels);
            }
        });

        mBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With an earlier selection, the group at position 1 is preselected and scrolled to. Each
        // child becomes a body whose otherName is the name alone for index 0, or the name followed
        // by its index otherwise: "X" with index 2 gives "X2".
        if (mFormatIndex != null && !mFormatIndex.isEmpty()) {
            groupItemClicked(1);
            List<IndexWarningSettingInfoBody> bodies = new ArrayList<>();
            for (IndexSelectorChildBean bean : mFormatIndex) {
                for (IndexSelectorBean selectorBean : bean.getChildBeans()) {
                    IndexWarningSettingInfoBody infoBody = new IndexWarningSettingInfoBody();
                    infoBody.setParentName(bean.getGroupName());
                    infoBody.setName(selectorBean.getName());
                    infoBody.setOtherName(selectorBean.getIndex() == 0 ? selectorBean.getName() : selectorBean.getName() + selectorBean.getIndex());
                    bodies.add(infoBody);
                }
            }
            updateSelectorBodies(bodies);
        } else {
            // With no earlier selection the list is emptied, which disables the next button, shows
            // 0 and hides the index bar.
            selectorBodies.clear();
            updateSelectorBodies(selectorBodies);
        }
        mBinding.imgUpDown.setOnClickListener(this::onClick);
        mBinding.tvCondition.setOnClickListener(this::onClick);
        mBinding.tvVol.setOnClickListener(this::onClick);
        mBinding.btnNext.setOnClickListener(this::onClick);
    }

    /**
     * Marks only pos as selected, then scrolls the content so that the first member with the
     * matching group name sits at the top; if no member matches, p stays 0 and the list goes to
     * the top. isClick is set so that the scroll this causes does not pick a group again in
     * onScrolled.
     */
    private void groupItemClicked(int pos) {
        for (int i = 0, size = conditionModels.size(); i < size; i++) {
            conditionModels.get(i).setSelected(i == pos);
        }
        groupAdapter.setConditionModels(conditionModels);
        ConditionModel model = conditionModels.get(pos);
        int p = 0;
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getGroupName().equals(model.getGroupName())) {
                p = i;
                break;
            }
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvContent.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(p, 0);
        }
        isClick = true;
    }

    public interface IConditionSelectionListener {
        void handlerIndexCondition(List<IndexSelectorChildBean> mFormatIndex);

        void handlerCondition(ConditionBean conditionBean);
    }

    /**
     * Appends rather than replaces, so each edit adds to what is already chosen. The next button,
     * the counter and the index bar all follow the new size.
     */
    private void updateSelectorBodies(List<IndexWarningSettingInfoBody> bodies) {
        selectorBodies.addAll(bodies);
        mBinding.btnNext.setEnabled(!selectorBodies.isEmpty());
        mBinding.tvVol.setText("" + selectorBodies.size());
        mBinding.llIndexWarning.setVisibility(selectorBodies.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == mBinding.imgUpDown.getId() || id == mBinding.tvCondition.getId() || id == mBinding.tvVol.getId()) {
            // The selector opens only when at least one body exists; otherwise a toast is shown.
            if (selectorBodies.isEmpty()) {
                TBToast.show("请选择指标");
                return;
            }
            WarningIndexSelectorConditionDialog editDialog = new WarningIndexSelectorConditionDialog();
            editDialog.setConditionSelectorListener(new WarningIndexSelectorConditionDialog.IConditionSelectorListener() {
                @Override
                public void clearAll() {
                    // The list and the counter are cleared, while llIndexWarning keeps its current
                    // visibility.
                    selectorBodies.clear();
                    mBinding.btnNext.setEnabled(false);
                    mBinding.tvVol.setText("" + selectorBodies.size());
                }

                @Override
                public void memberChanged(List<IndexSelectorChildBean> childBeans) {
                    // The whole selection is replaced with the selector's edited groups, and
                    // otherName is rebuilt the same way as in initView. The parent comes from each
                    // child's own group name, which getFormatIndex sets equal to its group's name.
                    selectorBodies.clear();
                    for (IndexSelectorChildBean bean : childBeans) {
                        for (IndexSelectorBean selectorBean : bean.getChildBeans()) {
                            IndexWarningSettingInfoBody infoBody = new IndexWarningSettingInfoBody();
                            infoBody.setParentName(selectorBean.getGroupName());
                            infoBody.setName(selectorBean.getName());
                            if (selectorBean.getIndex() == 0) {
                                infoBody.setOtherName(selectorBean.getName());
                            } else {
                                infoBody.setOtherName(selectorBean.getName() + selectorBean.getIndex());
                            }
                            selectorBodies.add(infoBody);
                        }
                    }
                    mBinding.btnNext.setEnabled(!selectorBodies.isEmpty());
                    mBinding.tvVol.setText("" + selectorBodies.size());
                }
            });
            if (!editDialog.isAdded()) {
                editDialog.setSelectorWarningCondition(getFormatIndex());
                editDialog.show(getChildFragmentManager(), "WarningIndexSelectorConditionDialog");
            }
        } else if (id == mBinding.btnNext.getId()) {
            // The grouped, indexed form of selectorBodies is handed to the caller; this dialog is
            // not dismissed here.
            listener.handlerIndexCondition(getFormatIndex());
        }
    }

    private List<IndexSelectorChildBean> getFormatIndex() {
        // The sort reorders selectorBodies in place, so the stored list stays sorted by parent
        // name afterwards.
        selectorBodies.sort(new Comparator<IndexWarningSettingInfoBody>() {
            @Override
            public int compare(IndexWarningSettingInfoBody o1, IndexWarningSettingInfoBody o2) {
                return o1.getParentName().compareTo(o2.getParentName());
            }
        });
        Set<String> parents = new HashSet<>();
        for (IndexWarningSettingInfoBody body : selectorBodies) {
            parents.add(body.getParentName());
        }
        List<IndexSelectorChildBean> childBeans = new ArrayList<>();
        // Groups come out in HashSet iteration order, not in sorted order; only children within a
        // group keep the order of selectorBodies.
        List<String> sets = new ArrayList<>(parents);
        for (int i = 0, size = sets.size(); i < size; i++) {
            IndexSelectorChildBean childBean = new IndexSelectorChildBean();
            childBean.setGroupName(sets.get(i));
            List<IndexSelectorBean> childSelectorBeans = new ArrayList<>();
            for (int p = 0, s = selectorBodies.size(); p < s; p++) {
                if (selectorBodies.get(p).getParentName().equals(sets.get(i))) {
                    IndexSelectorBean bean = new IndexSelectorBean();
                    bean.setGroupName(sets.get(i));
                    bean.setName(selectorBodies.get(p).getName());
                    childSelectorBeans.add(bean);
                }
            }

            childBean.setChildBeans(childSelectorBeans);
            childBeans.add(childBean);
        }
        // Each child gets an index that counts the earlier children of the same name in its group,
        // so names A, B, A, A get 0, 0, 1, 2; both branches store that count.
        for (IndexSelectorChildBean bean : childBeans) {
            List<IndexSelectorBean> childSelectorBeans = bean.getChildBeans();
            List<String> selectorBeans = new ArrayList<>();
            for (int i = 0; i < childSelectorBeans.size(); i++) {
                int index = 0;
                if (selectorBeans.contains(childSelectorBeans.get(i).getName())) {
                    for (String b : selectorBeans) {
                        if (b.equals(childSelectorBeans.get(i).getName())) {
                            index++;
                        }
                    }
                    childSelectorBeans.get(i).setIndex(index);
                    selectorBeans.add(childSelectorBeans.get(i).getName());
                } else {
                    childSelectorBeans.get(i).setIndex(index);
                    selectorBeans.add(childSelectorBeans.get(i).getName());
                }
            }
        }
        return childBeans;
    }

    @Override
    public void onStart() {
        super.onStart();

        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = getResources().getDisplayMetrics().widthPixels;
        // The height is the screen height minus 90dp, which leaves that strip uncovered above the
        // dialog.
        windowParams.height = getResources().getDisplayMetrics().heightPixels - DensityUtils.dp2px(getActivity(), 90.0F);
        window.setAttributes(windowParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, so mBinding is valid only between onCreateView
        // and onDestroyView.
        mBinding = null;
    }
}

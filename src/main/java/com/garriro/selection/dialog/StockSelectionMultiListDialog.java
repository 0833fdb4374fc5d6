/*
 * Bottom-sheet dialog that lists the children of one indicator node in rows of three, for single
 * or multiple choice. The caller passes the node tree by reference, and every flag and condition
 * change lands in it. initView records whether any grandchild was already selected, builds the
 * rows and adapter, subscribes to node-list and detail results on the RxBus, and requests the
 * children when the node has none. Confirm runs updateCondition, which turns each selected leaf
 * child or selected grandchild into a condition bean with an increasing select index and then sets
 * the parent's select flag. Cancel and outside dismissal either wipe an unedited tree or keep the
 * edits, and onDestroy drops both subscriptions.
 */
package com.garriro.selection.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.TBToast;
import com.garriro.selection.R;
import com.garriro.selection.adapter.StockSelectionMultiListAdapter;
import com.garriro.selection.bean.StockSelectionProgrammeIndustryBean;
import com.garriro.selection.databinding.DialogStockSelectionMultiListBinding;
import com.garriro.selection.manager.TBStockSelectionDataManager;
import com.garriro.selection.result.StockSelectionIndexDetailResult;
import com.garriro.selection.result.StockSelectionIndexNodeListResult;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.result.StockSelectionProgrammeConditionBean;
import com.garriro.selection.service.TBStockSelectionHttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.Subscription;

/**
 * 选股多选列表弹窗
 */
public class StockSelectionMultiListDialog extends DialogFragment implements View.OnClickListener {

    private DialogStockSelectionMultiListBinding mBinding;
    private List<StockSelectionProgrammeIndustryBean> industryList = new ArrayList<>();
    public StockSelectionIndexObject mIndexObject;
    /**
     * Rows of up to three children, rebuilt in place by configList; the adapter holds this same
     * list object.
     */
    List<List<StockSelectionIndexObject>> mList = new ArrayList<>();
    private StockSelectionMultiListAdapter adapter;

    private Subscription mIndexNodeSubscription;//子级
    private Subscription mIndexDetailSubscription;//量化指标

    /**
     * Set only when confirm reaches a listener; onDismiss reads it to skip its own cleanup.
     */
    private boolean touchConfirm = false;//是否监听到点击了确定按钮

    /**
     * True when any grandchild was already selected at open; cancel and dismissal then keep the
     * tree instead of wiping it.
     */
    private boolean isEdit = false;//表示是否编辑状态

    /**
     * Sent as is_future in the node-list request.
     */
    private boolean isFuture = false;//是否是期货

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content view is set, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // newInstance's objects are not kept when the system recreates the dialog (rotation,
        // process restore), so a recreated one is closed, with no view to restore.
        if (mIndexObject == null) {
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = DialogStockSelectionMultiListBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    public static StockSelectionMultiListDialog newInstance(List<StockSelectionProgrammeIndustryBean> industryList, StockSelectionIndexObject mIndexObject, Boolean isFuture) {
        Bundle bundle = new Bundle();
        StockSelectionMultiListDialog fragment = new StockSelectionMultiListDialog();
        fragment.industryList = industryList;
        fragment.mIndexObject = mIndexObject;
        fragment.isFuture = isFuture;
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        if (!mIndexObject.getList().isEmpty()) {
            for (StockSelectionIndexObject object : mIndexObject.getList()) {
                for (StockSelectionIndexObject childObject : object.getList()) {
                    if (childObject.isSelect()) {
                        isEdit = true;
                        break;
                    }
                }
            }
        }

        mBinding.tvTitle.setText(mIndexObject.getNode_name());
        mBinding.tvDesc.setVisibility(TextUtils.isEmpty(mIndexObject.getNode_desc()) ? View.GONE : View.VISIBLE);
        mBinding.tvDesc.setText(TextUtils.isEmpty(mIndexObject.getNode_desc()) ? "" : mIndexObject.getNode_desc());
        mBinding.tvMulti.setVisibility(mIndexObject.is_multi() == 1 ? View.VISIBLE : View.GONE);

        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);

        // The rows are built before the adapter, which receives mList itself.
        configList();

        adapter = new StockSelectionMultiListAdapter(getContext(), mIndexObject, mList, mIndexObject.isEncrypt(), new StockSelectionMultiListAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(StockSelectionIndexObject item, int position) {
                // The clicked item is always selected and its edit flag toggled. In multi mode the
                // others only lose their edit flag and stay selected. In single mode every other
                // child and its children are deselected: with A selected, clicking B deselects A
                // and A's children.
                item.setSelect(true);
                item.setEdit(!item.isEdit());
                for (List<StockSelectionIndexObject> list : mList) {
                    for (StockSelectionIndexObject object : list) {
                        if (mIndexObject.is_multi() == 1) {//多选
                            if (!object.equals(item)) {
                                object.setEdit(false);
                            }
                        } else {//单选
                            if (!object.equals(item)) {
                                object.setSelect(false);
                                object.setEdit(false);
                                for (StockSelectionIndexObject childObject : object.getList()) {
                                    childObject.setSelect(false);
                                    childObject.setEdit(false);
                                }
                            }
                        }
                    }
                }
                // A full refresh, because rows other than the clicked one may have changed.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCloseClicked(StockSelectionIndexObject item, int position) {
                // Clears the item, its children and their conditions, so a later updateCondition
                // builds nothing for them.
                item.setSelect(false);
                item.setEdit(false);
                item.getConditions().clear();
                for (StockSelectionIndexObject object : item.getList()) {
                    object.setSelect(false);
                    object.setEdit(false);
                    object.getConditions().clear();
                }
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(adapter);

        // Both are subscribed before any request, so no reply is missed.
        mIndexNodeSubscription = RxBus.getInstance().toObservable(StockSelectionIndexNodeListResult.class).subscribe(this::handlerIndexNodeResult);
        mIndexDetailSubscription = RxBus.getInstance().toObservable(StockSelectionIndexDetailResult.class).subscribe(this::handlerIndexDetailResult);
        // Children already cached are shown as they are; only an empty node triggers a request.
        if (mIndexObject.getList().isEmpty()) {//没有下级数据
            Map<String, Object> params = new HashMap<>();
            params.put("searchKeys", mIndexObject.getKey());
            params.put("is_future", isFuture);
            TBStockSelectionHttpManager.getInstance().getStockIndexNodeList(params);
        }
    }

    /**
     * 处理子级返回结果
     *
     * @param result
     */
    private void handlerIndexNodeResult(StockSelectionIndexNodeListResult result) {
        if (TextUtils.isEmpty(result.getMsg())) {
            // An empty reply is ignored and the current rows stay.
            if (result.getContent().getData().isEmpty()) return;
            // Replaces the children with the list of the first returned node, rebuilds the rows
            // and hands the same list back to the adapter.
            mIndexObject.setList(result.getContent().getData().get(0).getList());//更新整个节点
            configList();
            adapter.setList(mList);
        } else {
            TBToast.show(result.getMsg());
        }
    }

    /**
     * 处理量化指标结果
     *
     * @param result
     */
    private void handlerIndexDetailResult(StockSelectionIndexDetailResult result) {
        // Detail content is not read here; a successful result only redraws the rows from the
        // current tree.
        if (TextUtils.isEmpty(result.getMsg())) {
            adapter.setList(mList);
        } else {
            TBToast.show(result.getMsg());
        }
    }

    /**
     * 配置多选列表
     */
    private void configList() {
        // Splits the children into rows of three: seven children give rows [0,1,2], [3,4,5] and
        // [6]; an empty list gives no rows.
        mList.clear();
        List<StockSelectionIndexObject> list = mIndexObject.getList();
        int i = 0;
        while (i < list.size()) {
            List<StockSelectionIndexObject> data = new ArrayList<>();
            data.add(list.get(i));
            if (i + 1 < list.size()) {
                data.add(list.get(i + 1));
            }
            if (i + 2 < list.size()) {
                data.add(list.get(i + 2));
            }
            mList.add(data);
            i = i + 3;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        int i1 = v.getId();
        // Without a listener the click does nothing, and a later dismissal runs onDismiss's
        // cleanup instead.
        if (i1 == R.id.tv_confirm) {//确定
            if (listener != null) {
                updateCondition();
                touchConfirm = true;
                listener.onClick(true);
            }
        } else if (i1 == R.id.tv_cancel) {//取消
            // An unedited tree loses every select and edit flag and every condition at all three
            // levels.
            if (!isEdit) {//没有编辑过参数
                for (StockSelectionIndexObject object : mIndexObject.getList()) {
                    object.setSelect(false);
                    object.setEdit(false);
                    object.getConditions().clear();
                    for (StockSelectionIndexObject childObject : object.getList()) {
                        childObject.setSelect(false);
                        childObject.setEdit(false);
                        childObject.getConditions().clear();
                    }
                }
                mIndexObject.setSelect(false);
                mIndexObject.getConditions().clear();
            }
            // Keeps onDismiss's handling active, so if the dialog is then dismissed, onDismiss
            // also runs.
            touchConfirm = false;
            if (listener != null) {
                listener.onClick(false);
            }
        }
    }

    /**
     * 根据列表更新条件配置
     */
    private void updateCondition() {
        // The last object stamped in this pass; its select index is the floor for the next stamp,
        // so stamps strictly increase in list order.
        StockSelectionIndexObject action = null;//最后一个选择项
        boolean isTrue = false;
        for (StockSelectionIndexObject object : mIndexObject.getList()) {
            if (object.isSelect()) {
                // A selected leaf child yields one condition with its own name and key and a copy
                // of the child.
                if (object.getList().isEmpty()) { //无下级
                    StockSelectionProgrammeConditionBean conditionBean = new StockSelectionProgrammeConditionBean();
                    conditionBean.setTitle(mIndexObject.getNode_name());
                    conditionBean.setName(object.getNode_name());
                    conditionBean.setKey(object.getKey());
                    conditionBean.setObject(TBStockSelectionDataManager.getInstance().getCopyIndexObject(object));
                    conditionBean.setSuperKey(mIndexObject.getKey());
                    conditionBean.setSelectIndex(System.currentTimeMillis());
                    // Repeated confirms do not stack the same condition, because a match on key
                    // and name is skipped.
                    if (!checkChildConditionIsExist(object.getConditions(), conditionBean)) {
                        object.getConditions().add(conditionBean);
                    }
                    //更新下
                    long time = System.currentTimeMillis();
                    if (action != null) {
                        // Picks are ordered by timestamp. When the previous pick's stamp is not
                        // earlier than now (for example, 1001 at 1000), this one gets 1002.
                        if (action.getSelectIndex() >= time) {
                            time = action.getSelectIndex() + 1;
                        }
                    }
                    object.setSelectIndex(time);
                    action = object;
                    isTrue = true;
                } else {//有下级
                    // Records whether any grandchild was selected; a selected child with none is
                    // deselected below.
                    boolean bl = false;
                    for (StockSelectionIndexObject childObject : object.getList()) {
                        if (childObject.isSelect()) {
                            StockSelectionProgrammeConditionBean conditionBean = new StockSelectionProgrammeConditionBean();
                            conditionBean.setTitle(mIndexObject.getNode_name());
                            // For example, child "A" with grandchild "B" gives the name "A(B)",
                            // the grandchild's key, and a copy of the child, not of the
                            // grandchild.
                            conditionBean.setName(object.getNode_name() + "(" + childObject.getNode_name() + ")");
                            conditionBean.setKey(childObject.getKey());
                            conditionBean.setSuperKey(mIndexObject.getKey());
                            conditionBean.setObject(TBStockSelectionDataManager.getInstance().getCopyIndexObject(object));
                            conditionBean.setSelectIndex(System.currentTimeMillis());
                            if (!checkChildConditionIsExist(childObject.getConditions(), conditionBean)) {
                                childObject.getConditions().add(conditionBean);
                            }
                            //更新下
                            long time = System.currentTimeMillis();
                            if (action != null) {
                                if (action.getSelectIndex() >= time) {
                                    time = action.getSelectIndex() + 1;
                                }
                            }
                            // Child and grandchild share the stamp, and the grandchild becomes the
                            // reference for the next one.
                            object.setSelectIndex(time);
                            childObject.setSelectIndex(time);
                            action = childObject;
                            isTrue = true;
                            bl = true;
                        }
                    }
                    // A selected child with no selected grandchild is dropped rather than kept as
                    // an empty pick.
                    if (!bl) {
                        object.setSelect(false);
                        object.setEdit(false);
                    }
                }
            }
        }
        // The node is selected only when this pass found at least one leaf child or selected
        // grandchild.
        mIndexObject.setSelect(isTrue);
    }

    /**
     * 检查list中是否已存在在条件
     *
     * @param list
     * @param conditionBean
     * @return
     */
    private boolean checkChildConditionIsExist(List<StockSelectionProgrammeConditionBean> list, StockSelectionProgrammeConditionBean conditionBean) {
        // Key and name are compared ignoring case; the select index, different on every call, is
        // not compared.
        List<StockSelectionProgrammeConditionBean> filterData = list.stream().filter(bean -> bean.getKey().equalsIgnoreCase(conditionBean.getKey())
                && bean.getName().equalsIgnoreCase(conditionBean.getName())).collect(Collectors.toList());
        return !filterData.isEmpty();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, but does nothing more after confirm (or for a recreated dialog,
        // closed in onCreateView). Otherwise an unedited tree is cleared, and an edited one has its
        // conditions written before onTouchOutDismiss.
        if (!touchConfirm && mIndexObject != null) {//没有按确定按钮
            if (!isEdit) {//没有编辑过参数
                for (StockSelectionIndexObject object : mIndexObject.getList()) {
                    object.setSelect(false);
                    object.setEdit(false);
                    object.getConditions().clear();
                    for (StockSelectionIndexObject childObject : object.getList()) {
                        childObject.setSelect(false);
                        childObject.setEdit(false);
                        childObject.getConditions().clear();
                    }
                }
                mIndexObject.setSelect(false);
                mIndexObject.getConditions().clear();
            } else {//编辑过参数
                updateCondition();
            }
            // Called after the tree has been cleared or updated, so the listener sees the final
            // state.
            if (listener != null) {
                listener.onTouchOutDismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribe both so late bus results no longer reach this fragment's views. A recreated
        // dialog, closed in onCreateView, never subscribed.
        if (mIndexNodeSubscription != null) {
            // Both subscriptions are set together in initView, so checking the first covers the
            // second.
            RxBus.getInstance().UnSubscribe(mIndexNodeSubscription, mIndexDetailSubscription);
        }
    }

    /**
     * onClick gets true on confirm and false on cancel; onTouchOutDismiss follows any dismissal
     * without confirm.
     */
    public interface IMultiListListener {
        void onClick(boolean isTrue);

        void onTouchOutDismiss();
    }

    private IMultiListListener listener;

    public void setListener(IMultiListListener listener) {
        this.listener = listener;
    }
}

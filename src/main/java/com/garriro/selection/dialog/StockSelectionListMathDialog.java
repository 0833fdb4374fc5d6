/*
 * A bottom-sheet dialog that shows a node's children in rows of three and loads a detail for the
 * child the user picks. Each pick sends a detail request filtered by the industry and
 * custom-symbol entries passed to newInstance, and the results arrive through RxBus and are
 * attached to the chosen child. A node opened with no children first requests its child list in
 * the same way. Confirm, cancel and dismissal settle the parent's select flag, and onDestroy
 * releases the two subscriptions made in initView.
 */
package com.garriro.selection.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.TBToast;
import com.garriro.selection.R;
import com.garriro.selection.adapter.StockSelectionListMathAdapter;
import com.garriro.selection.bean.StockSelectionProgrammeIndustryBean;
import com.garriro.selection.databinding.DialogStockSelectionListMathBinding;
import com.garriro.selection.result.StockSelectionIndexDetailContent;
import com.garriro.selection.result.StockSelectionIndexDetailData;
import com.garriro.selection.result.StockSelectionIndexDetailResult;
import com.garriro.selection.result.StockSelectionIndexNodeListResult;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.service.TBStockSelectionHttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * desc: 单多选列表Dialog
 */
public class StockSelectionListMathDialog extends DialogFragment implements View.OnClickListener {

    private DialogStockSelectionListMathBinding mBinding;
    public StockSelectionIndexObject mIndexObject;

    /**
     * Filters for detail requests: custom entries add their symbol lists, industry entries add
     * their keys, and entries of any other type are ignored.
     */
    private List<StockSelectionProgrammeIndustryBean> industryList = new ArrayList<>();
    private Subscription mIndexNodeSubscription;
    private Subscription mIndexDetailSubscription;

    private IMultiListListener listener;
    private StockSelectionListMathAdapter adapter;

    /**
     * The child whose detail was requested last; an incoming detail result is attached to it.
     */
    private StockSelectionIndexObject selectedObject;

    /**
     * The children grouped into rows of at most three for the adapter, rebuilt by configList
     * whenever the child list changes.
     */
    List<List<StockSelectionIndexObject>> mList = new ArrayList<>();

    /**
     * True when a child was already selected on opening; cancel and dismissal then keep the
     * choices instead of clearing them.
     */
    private boolean isEdit = false;
    /**
     * True when the child-list response was empty or the last detail had no count_list; confirm
     * then clears the parent instead of recomputing it.
     */
    private boolean isNoData = false;
    private boolean touchConfirm = false;

    /**
     * Sent as is_future with the child-list request.
     */
    private boolean isFuture = false;

    public interface IMultiListListener {

        void onClick(boolean isConfirm);

        void onTouchOutDismiss();

    }

    public void setListener(IMultiListListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // newInstance's objects are not kept when the system recreates the dialog (rotation,
        // process restore), so a recreated one is closed, with no view to restore.
        if (mIndexObject == null) {
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = DialogStockSelectionListMathBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }


    /**
     * 创建实例
     */
    public static StockSelectionListMathDialog newInstance(List<StockSelectionProgrammeIndustryBean> industryBeans, StockSelectionIndexObject indexObject, Boolean isFuture) {
        Bundle args = new Bundle();
        StockSelectionListMathDialog dialog = new StockSelectionListMathDialog();
        dialog.industryList = industryBeans;
        dialog.mIndexObject = indexObject;
        // The Boolean argument is unboxed into a boolean field, so passing null throws a
        // NullPointerException here.
        dialog.isFuture = isFuture;
        dialog.setArguments(args);
        return dialog;
    }


    private void initView() {
        for (StockSelectionIndexObject obj : mIndexObject.getList()) {
            if (obj.isSelect()) {
                isEdit = true;
                break;
            }
        }
        mBinding.tvTitle.setText(mIndexObject.getNode_name());
        mBinding.tvDesc.setVisibility(TextUtils.isEmpty(mIndexObject.getNode_desc()) ? View.GONE : View.VISIBLE);
        mBinding.tvDesc.setText(TextUtils.isEmpty(mIndexObject.getNode_desc()) ? "" : mIndexObject.getNode_desc());
        mBinding.tvMulti.setVisibility(mIndexObject.is_multi() == 1 ? View.VISIBLE : View.GONE);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);

        // Rows are built before the scan, so selectedObject ends up as the last child, row by row,
        // whose edit flag is set.
        configList();
        for (List<StockSelectionIndexObject> list : mList) {
            for (StockSelectionIndexObject obj : list) {
                if (obj.isEdit()) {
                    selectedObject = obj;
                }
            }
        }
        adapter = new StockSelectionListMathAdapter(getContext(), mIndexObject, mList, mIndexObject.isEncrypt(), new StockSelectionListMathAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(StockSelectionIndexObject obj, int position) {
                // select is set true before it is tested, so every tap records the child as
                // selectedObject and requests its detail, while the edit flag flips on each tap.
                obj.setSelect(true);
                obj.setEdit(!obj.isEdit());
                if (obj.isSelect()) {
                    selectedObject = obj;
                    List<String> industryIds = new ArrayList<>();
                    List<String> custom_list = new ArrayList<>();
                    // Custom entries add their symbols to symbol_list and industry entries add
                    // their keys to industry_id; the same split is repeated for the request made
                    // on opening.
                    for (StockSelectionProgrammeIndustryBean industryBean : industryList) {
                        if (industryBean.getType().equals("pc_custom") || industryBean.getType().equals("mobile_custom")) {
                            custom_list.addAll(industryBean.getList());
                        } else if (industryBean.getType().equals("pc_industry") || industryBean.getType().equals("mobile_industry")) {
                            industryIds.add(industryBean.getKey());
                        }
                    }
                    Map<String, Object> requestParams = new HashMap<String, Object>();
                    requestParams.put("key", selectedObject.getKey());
                    requestParams.put("symbol_list", custom_list);
                    requestParams.put("industry_id", industryIds);
                    requestParams.put("flag", 1);
                    TBStockSelectionHttpManager.getInstance().getStockIndexDetail(requestParams);
                }
                // In multi mode the other children only lose their edit flag and stay selected; in
                // single mode they also lose their selection.
                for (List<StockSelectionIndexObject> list : mList) {
                    for (StockSelectionIndexObject index : list) {
                        if (mIndexObject.is_multi() == 1) {
                            if (!index.equals(selectedObject)) {
                                index.setEdit(false);
                            }
                        } else {
                            if (!index.equals(selectedObject)) {
                                index.setSelect(false);
                                index.setEdit(false);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCloseClicked(StockSelectionIndexObject obj, int position) {
                // Closing a child clears its edit and select flags and drops its conditions.
                obj.setEdit(false);
                obj.setSelect(false);
                obj.getConditions().clear();
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Results are handled by type alone; nothing matches a response to the request that caused
        // it.
        mIndexNodeSubscription = RxBus.getInstance().toObservable(StockSelectionIndexNodeListResult.class).subscribe(this::handlerIndexNodeResult);
        mIndexDetailSubscription = RxBus.getInstance().toObservable(StockSelectionIndexDetailResult.class).subscribe(this::handlerIndexDetailResult);
        // A node without children requests its child list by key. A node with children requests
        // the detail only when a child already had its edit flag set.
        if (mIndexObject.getList().isEmpty()) {
            Map<String, Object> requestParams = new HashMap<String, Object>();
            requestParams.put("searchKeys", mIndexObject.getKey());
            requestParams.put("is_future", isFuture);
            TBStockSelectionHttpManager.getInstance().getStockIndexNodeList(requestParams);
        } else {
            if (selectedObject != null) {
                List<String> industryIds = new ArrayList<>();
                List<String> custom_list = new ArrayList<>();
                for (StockSelectionProgrammeIndustryBean industryBean : industryList) {
                    if (industryBean.getType().equals("pc_custom") || industryBean.getType().equals("mobile_custom")) {
                        custom_list.addAll(industryBean.getList());
                    } else if (industryBean.getType().equals("pc_industry") || industryBean.getType().equals("mobile_industry")) {
                        industryIds.add(industryBean.getKey());
                    }
                }
                Map<String, Object> requestParams = new HashMap<String, Object>();
                requestParams.put("key", selectedObject.getKey());
                requestParams.put("symbol_list", custom_list);
                requestParams.put("industry_id", industryIds);
                requestParams.put("flag", 1);
                TBStockSelectionHttpManager.getInstance().getStockIndexDetail(requestParams);
            }
        }
    }

    private void handlerIndexNodeResult(StockSelectionIndexNodeListResult result) {
        if (TextUtils.isEmpty(result.getMsg())) {
            if (result.getContent() == null || result.getContent().getData() == null || result.getContent().getData().isEmpty()) {
                isNoData = true;
                return;
            }
            // Only the first data entry's list is used as the children; rows are then rebuilt and
            // passed to the adapter.
            mIndexObject.setList(result.getContent().getData().get(0).getList());
            configList();
            adapter.setList(mList);
        } else {
            // A non-empty msg means the request failed; it is shown as a toast and nothing
            // changes.
            TBToast.show(result.getMsg());
        }
    }

    private void handlerIndexDetailResult(StockSelectionIndexDetailResult result) {
        if (TextUtils.isEmpty(result.getMsg())) {
            if (selectedObject != null) {
                StockSelectionIndexDetailContent content = result.getContent();
                // configData is called before the data is read, and the data is then attached to
                // the current selectedObject.
                content.configData();
                StockSelectionIndexDetailData data = content.getData();
                selectedObject.setDetail(data);
                adapter.setList(mList);
            }
            // The no-data flag follows count_list on every successful detail response, whether or
            // not a child is selected.
            if (result.getContent().getData().getCount_list() == null || result.getContent().getData().getCount_list().isEmpty()) {
                isNoData = true;
            } else {
                isNoData = false;
            }
        } else {
            TBToast.show(result.getMsg());
        }
    }

    /**
     * Packs the children into rows of three: seven children give rows [0,1,2], [3,4,5] and [6],
     * and an empty list gives no rows.
     */
    private void configList() {
        mList.clear();
        List<StockSelectionIndexObject> list = mIndexObject.getList();
        for (int i = 0; i < list.size(); i = i + 3) {
            List<StockSelectionIndexObject> tempList = new ArrayList<>();
            tempList.add(list.get(i));
            if (i + 1 < list.size()) {
                tempList.add(list.get(i + 1));
            }
            if (i + 2 < list.size()) {
                tempList.add(list.get(i + 2));
            }
            mList.add(tempList);
        }
    }

    /**
     * Public, and set only in onStart; it is null until the dialog has started.
     */
    public Window window;

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The keyboard is hidden on every tap, using the list view's window token.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.rvList.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        if (id == R.id.tv_cancel) {
            // Only a node that was opened without a selection is wiped, children and parent alike.
            // Cancel leaves touchConfirm false, so the dismissal that follows runs onDismiss's
            // logic again.
            if (!isEdit) {
                for (StockSelectionIndexObject obj : mIndexObject.getList()) {
                    obj.setSelect(false);
                    obj.setEdit(false);
                    obj.getConditions().clear();
                }
                mIndexObject.setSelect(false);
                mIndexObject.getConditions().clear();
            }
            touchConfirm = false;
            if (listener != null) {
                listener.onClick(false);
            }
        } else if (id == R.id.tv_confirm) {
            // With data, the parent's flag is recomputed. Without data, the parent is always
            // cleared, but its children are cleared only when the node opened with no selection
            // and a child was picked since.
            if (!isNoData) {
                updateCondition();
                touchConfirm = true;
                if (listener != null) {
                    listener.onClick(true);
                }
            } else {
                if (!isEdit && selectedObject != null) {
                    for (StockSelectionIndexObject obj : mIndexObject.getList()) {
                        obj.setSelect(false);
                        obj.setEdit(false);
                        obj.getConditions().clear();
                    }
                }
                mIndexObject.setSelect(false);
                mIndexObject.getConditions().clear();
                touchConfirm = true;
                if (listener != null) {
                    listener.onClick(true);
                }
            }
        }
    }

    /**
     * The parent is selected only if some child is both selected and holds at least one condition.
     * A child selected without conditions leaves the parent unselected, and no conditions are
     * created here.
     */
    private void updateCondition() {
        boolean flag = false;
        for (StockSelectionIndexObject list : mIndexObject.getList()) {
            if (list.isSelect() && !list.getConditions().isEmpty()) {
                flag = true;
                break;
            }
        }
        mIndexObject.setSelect(flag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A non-confirm dismissal either discards everything, when nothing was selected on
        // opening, or recomputes the parent flag from the children. A recreated dialog, closed in
        // onCreateView, has nothing to discard.
        if (!touchConfirm && mIndexObject != null) {
            if (!isEdit) {
                for (StockSelectionIndexObject obj : mIndexObject.getList()) {
                    obj.setSelect(false);
                    obj.setEdit(false);
                    obj.getConditions().clear();
                }
                mIndexObject.setSelect(false);
                mIndexObject.getConditions().clear();
            } else {
                updateCondition();
            }
            if (listener != null) {
                listener.onTouchOutDismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recreated dialog, closed in onCreateView, never subscribed.
        if (mIndexNodeSubscription != null) {
            // Both subscriptions are released together, guarded only by the first one.
            RxBus.getInstance().UnSubscribe(mIndexNodeSubscription, mIndexDetailSubscription);
        }
    }
}

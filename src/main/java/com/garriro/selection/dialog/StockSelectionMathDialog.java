/*
 * Bottom-sheet dialog for one quantitative indicator node, where the user sets its min and max
 * values through the vMath view. newInstance passes in the indicator object and the industry or
 * custom selections as fields. onCreateView builds the view only when that object is present, and
 * initView fills the header, subscribes to detail results on the RxBus and requests the node's
 * detail for the collected stock codes and industry ids. When the reply arrives,
 * handlerIndexDetailResult stores it on the indicator object and reconfigures vMath, or shows the
 * no-data panel. Cancel and confirm set the object's select flag and report through
 * IMultiListListener, and onDestroy drops the subscription.
 */
package com.garriro.selection.dialog;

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

import com.garriro.common.msgctrl.RxBus;
import com.garriro.selection.R;
import com.garriro.selection.bean.StockSelectionProgrammeIndustryBean;
import com.garriro.selection.databinding.DialogStockSelectionMathBinding;
import com.garriro.selection.result.StockSelectionIndexDetailContent;
import com.garriro.selection.result.StockSelectionIndexDetailData;
import com.garriro.selection.result.StockSelectionIndexDetailResult;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.service.TBStockSelectionHttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.Subscription;

/**
 * 选股量化指标配置页面弹窗
 */
public class StockSelectionMathDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set only in onCreateView, so it stays null for a recreated dialog that closes itself there.
     */
    private DialogStockSelectionMathBinding mBinding;
    /**
     * newInstance replaces this default with the caller's list.
     */
    private List<StockSelectionProgrammeIndustryBean> industryList = new ArrayList<>();
    /**
     * Shared with the caller by reference: the dialog writes the detail data and the select flag
     * into it, and the caller reads them after the listener fires.
     */
    public StockSelectionIndexObject mIndexObject;

    private Subscription mIndexDetailSubscription;//量化指标

    /**
     * Decides on cancel whether the object keeps its select flag.
     */
    private boolean isEdit = false;//表示是否编辑状态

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
        mBinding = DialogStockSelectionMathBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    public static StockSelectionMathDialog newInstance(List<StockSelectionProgrammeIndustryBean> industryList, StockSelectionIndexObject mIndexObject) {
        Bundle bundle = new Bundle();
        StockSelectionMathDialog fragment = new StockSelectionMathDialog();
        fragment.industryList = industryList;
        fragment.mIndexObject = mIndexObject;
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        // The node counts as already edited when any child has at least one condition, for example
        // one child with one condition out of four; the loop stops at the first such child.
        if (!mIndexObject.getList().isEmpty()) {
            for (StockSelectionIndexObject object : mIndexObject.getList()) {
                if (!object.getConditions().isEmpty()) {
                    isEdit = true;
                    break;
                }
            }
        }

        mBinding.tvTitle.setText(mIndexObject.getNode_name());
        // A null or empty description hides the line instead of showing a blank row.
        mBinding.tvDesc.setVisibility(TextUtils.isEmpty(mIndexObject.getNode_desc()) ? View.GONE : View.VISIBLE);
        mBinding.tvDesc.setText(TextUtils.isEmpty(mIndexObject.getNode_desc()) ? "" : mIndexObject.getNode_desc());
        // Only the value 1 shows the multi-choice marker; any other value hides it.
        mBinding.tvMulti.setVisibility(mIndexObject.is_multi() == 1 ? View.VISIBLE : View.GONE);

        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);

        // Gives vMath the current conditions before any detail exists; the handler sets it again
        // once the detail is stored.
        mBinding.vMath.setIndexObject(mIndexObject);

        // Subscribed before the request below, so the reply cannot reach the bus before this
        // handler is listening.
        mIndexDetailSubscription = RxBus.getInstance().toObservable(StockSelectionIndexDetailResult.class).subscribe(this::handlerIndexDetailResult);
        List<Object> codeList = new ArrayList<>();
        List<Object> idList = new ArrayList<>();
        // Custom entries add every code in their list, industry entries add only their key, and
        // entries of any other type add nothing.
        for (StockSelectionProgrammeIndustryBean industry : industryList) {
            if (industry.getType().equals("pc_custom") || industry.getType().equals("mobile_custom")) {
                codeList.addAll(industry.getList());
            } else if (industry.getType().equals("pc_industry") || industry.getType().equals("mobile_industry")) {
                idList.add(industry.getKey());
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("key", mIndexObject.getKey());
        params.put("symbol_list", codeList);
        params.put("industry_id", idList);
        params.put("flag", 1);
        // The reply is not returned here; it comes back as a StockSelectionIndexDetailResult on
        // the bus.
        TBStockSelectionHttpManager.getInstance().getStockIndexDetail(params);
    }

    private IMultiListListener listener;

    public void setListener(IMultiListListener listener) {
        this.listener = listener;
    }

    /**
     * 处理量化指标结果
     *
     * @param result
     */
    private void handlerIndexDetailResult(StockSelectionIndexDetailResult result) {
        // An empty message means success; a non-empty one becomes the title of the no-data panel
        // below.
        if (TextUtils.isEmpty(result.getMsg())) {
            if (result.getContent().getData().getCount_list() == null || result.getContent().getData().getCount_list().isEmpty()) {
                //没数据
                mBinding.llContent.setVisibility(View.INVISIBLE);
                mBinding.llNoData.setVisibility(View.VISIBLE);
            } else {
                StockSelectionIndexDetailContent content = result.getContent();
                // configData is called before the data is read and stored on the indicator object.
                content.configData();
                StockSelectionIndexDetailData detailData = content.getData();
                // Watchers are muted while vMath rewrites the min and max fields, so that text set
                // in code is not handled as typing, and are re-enabled afterwards.
                mBinding.vMath.etMinTextWatcher.setShouldListen(false);
                mBinding.vMath.etMaxTextWatcher.setShouldListen(false);
                mIndexObject.setDetail(detailData);
                mBinding.vMath.setIndexObject(mIndexObject);
                mBinding.vMath.configLineData(false, false);
                mBinding.vMath.configEditValueAndInfo(false, true);
                mBinding.vMath.etMinTextWatcher.setShouldListen(true);
                mBinding.vMath.etMaxTextWatcher.setShouldListen(true);
            }
        } else {
            mBinding.llContent.setVisibility(View.INVISIBLE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.vNoData.tvTitle.setText(result.getMsg());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is started: a transparent background, anchored to
        // the bottom at full screen width.
        Window window = getDialog().getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        int i1 = v.getId();
        if (i1 == R.id.tv_cancel) {//取消
            // An unedited node is deselected; an edited one keeps its earlier select flag.
            if (!isEdit) {//没有编辑过参数
                mIndexObject.setSelect(false);
            }
            if (listener != null) {
                listener.onClick(false);
            }
        } else if (i1 == R.id.tv_confirm) {//确定
            // With no data, confirm behaves like cancel and reports false.
            if (mBinding.llNoData.getVisibility() == View.VISIBLE) {//无数据
                if (!isEdit) {//没有编辑过参数
                    mIndexObject.setSelect(false);
                }
                if (listener != null) {
                    listener.onClick(false);
                }
            } else {
                // Selected only when at least one condition is set; the listener then gets true
                // even if the list is empty.
                mIndexObject.setSelect(!mIndexObject.getConditions().isEmpty());
                if (listener != null) {
                    listener.onClick(true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop receiving detail results so late replies no longer reach this fragment's views.
        // A recreated dialog, closed in onCreateView, never subscribed.
        if (mIndexDetailSubscription != null) {
            RxBus.getInstance().UnSubscribe(mIndexDetailSubscription);
        }
    }

    /**
     * isTrue is true only for a confirm while data is shown.
     */
    public interface IMultiListListener {
        void onClick(boolean isTrue);
    }
}

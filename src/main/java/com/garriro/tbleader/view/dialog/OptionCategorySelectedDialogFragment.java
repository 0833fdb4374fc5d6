/*
 * Shows a bottom-anchored dialog with a 4-column grid of option categories and reports the one
 * tapped through ICategorySelectorCallBack. When the view is built, it subscribes to
 * OptionCategoryMemberResult on RxBus and dispatches a category request. Each result is flattened
 * into childNodes as one full-width header per top-level node followed by that node's children.
 * The child whose code equals the tgtCode argument starts flagged as selected, and taps on the
 * current selection's code are ignored.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.OptionCategorySelectedAdapter;
import com.garriro.tbleader.databinding.FragmentDialogOptionCategorySelectedBinding;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.pb.NodesBean;
import com.garriro.tbleader.model.pb.NodesChildBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.OptionCategoryMemberResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 期权-》期权板块
 */
public class OptionCategorySelectedDialogFragment extends DialogFragment implements View.OnClickListener {

    private FragmentDialogOptionCategorySelectedBinding mBinding;
    private Window window;
    private boolean isClickOut;
    private GridLayoutManager gridLayoutManager;
    /**
     * Flat list read by both the adapter and the span lookup: header beans with code "-111" mixed
     * with child beans that carry their parent's code and name.
     */
    private List<NodesBean> childNodes;
    private List<NodesBean> camouflages;
    private OptionCategorySelectedAdapter groupAdapter;
    private String tgtCode;
    /**
     * The last reported or preselected node; a tap with the same code is not reported again.
     */
    private NodesBean mCurrentSelectedNodes;
    private ICategorySelectorCallBack callBack;
    private Subscription cateogryMemberResultSubscription;

    public OptionCategorySelectedDialogFragment() {
    }

    /**
     * tgtCode is kept in the arguments and read back in onCreate under the same key.
     */
    public static OptionCategorySelectedDialogFragment newInstance(String tgtCode) {
        Bundle args = new Bundle();
        OptionCategorySelectedDialogFragment fragment = new OptionCategorySelectedDialogFragment();
        args.putString("INTENT_KEYflag", tgtCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The item click handler reports through this callback.
     */
    public void setContractSelectorCallBack(ICategorySelectorCallBack call) {
        this.callBack = call;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tgtCode = getArguments().getString("INTENT_KEYflag");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        mBinding = FragmentDialogOptionCategorySelectedBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.imgClose.setOnClickListener(this);
        // The subscription is made before the request is sent, so the handler is in place for the
        // result.
        cateogryMemberResultSubscription = RxBus.getInstance().toObservable(OptionCategoryMemberResult.class).subscribe(optCategoryMemberResult -> handlerCategoryMemberResult(optCategoryMemberResult));
        readOptionCategories("T103");
    }

    /**
     * The request carries only tgt and goes out through MsgDispatcher; the result is read from the
     * bus subscription set up in initView.
     */
    public void readOptionCategories(String tgt) {
        Map<String, String> params = new HashMap<>();
        params.put("tgt", tgt);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_OPTIONCATEGORIES, params);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        //设置窗口背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置窗口弹出动画
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        //获得窗口属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        //横向铺满屏幕，纵向上移
        attributes.gravity = Gravity.BOTTOM;
        // Full width and three quarters of the screen height in integer math; for example, a
        // display 2000 pixels high gives 1500.
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        attributes.height = getResources().getDisplayMetrics().heightPixels * 3 / 4;
        window.setAttributes(attributes);
    }

    /**
     * Handles every category result posted on the bus, with no dataType check, rebuilding
     * childNodes and, through initViewData, a new adapter each time.
     */
    private void handlerCategoryMemberResult(OptionCategoryMemberResult optionCategoryMemberResult) {

        childNodes = new ArrayList<>();
        for (OptionCategoryMemberResult.OptNestedBean nodesChildBean : optionCategoryMemberResult.getContent().getNodes()) {

            NodesBean bean = new NodesBean();
            bean.setName(nodesChildBean.getName());
            // This code marks the bean as a header, and getSpanSize turns it into a 4-span row.
            bean.setCode("-111");
            childNodes.add(bean);

            for (OptionCategoryMemberResult.OptNestedBean nodesBean : nodesChildBean.getNodes()) {
                NodesBean nodesChild = new NodesBean();
                // Each child records its header's code and name as its parent; names ending in 期权
                // lose those two characters.
                nodesChild.setParentName(nodesChildBean.getName());
                nodesChild.setParentCode(nodesChildBean.getCode());
                String name = nodesBean.getName();
                if (name.endsWith("期权")) {
                    nodesChild.setName(name.substring(0, name.length() - 2));
                } else {
                    nodesChild.setName(name);
                }
                nodesChild.setCode(nodesBean.getCode());
                childNodes.add(nodesChild);
            }
        }

        // Only the first node whose code equals tgtCode is flagged; without a match,
        // mCurrentSelectedNodes keeps its earlier value, which is null before any tap.
        for (NodesBean bean:childNodes){
            if(tgtCode.equals(bean.getCode())){
                bean.setSelected(true);
                mCurrentSelectedNodes = bean;
                break;
            }
        }

        initViewData();
    }

    private void handleViewData() {
        childNodes = new ArrayList<>();
        NodesBean bean = new NodesBean();
        bean.setParentName("上海期货交易所");
        bean.setParentCode("T103001");
        bean.setName("铜");
        bean.setCode("T103001001");
        bean.setNodes(new ArrayList<>());

        NodesBean bean1 = new NodesBean();
        bean1.setParentName("上海期货交易所");
        bean1.setParentCode("T103001");
        bean1.setName("黄金");
        bean1.setCode("T103001003");
        bean1.setNodes(new ArrayList<>());

        List<NodesChildBean> allNodesNodes = TBPlateGroupManager.getInstance().getAllNodes();
        for (int i = 0; i < allNodesNodes.size(); i++) {
            NodesChildBean bean2 = allNodesNodes.get(i);
            NodesBean b = new NodesBean();
            b.setName(bean2.getName());
            b.setCode("-111");
            childNodes.add(b);

            for (int j = 0; j < bean2.getNodes().size(); j++) {
                NodesBean bean3 = new NodesBean();
                bean3.setName(bean2.getNodes().get(j).getName());
                bean3.setCode(bean2.getNodes().get(j).getCode());
                bean3.setNodes(bean2.getNodes().get(j).getNodes());
                bean3.setParentCode(bean2.getCode());
                bean3.setParentName(bean2.getName());
                bean3.setSelected(bean2.getNodes().get(j).isSelected());
                if (bean2.getNodes().get(j).isSelected()) {
                    mCurrentSelectedNodes = bean2.getNodes().get(j);
                }
                childNodes.add(bean3);
            }
        }


        initViewData();
    }

    private void initCamouflages() {
        camouflages = new ArrayList<>();
        for (int i = 0; i < 28; i++) {
            NodesBean bean = new NodesBean();
            bean.setCode("-999");
            bean.setName("");
            camouflages.add(bean);
        }

        childNodes.addAll(0, camouflages);
    }

    /**
     * Builds a fresh adapter over the current childNodes. A tap whose code equals the current
     * selection is dropped; any other tap becomes the current selection and is reported with its
     * code and name.
     */
    private void initViewData() {
        groupAdapter = new OptionCategorySelectedAdapter(childNodes, new OptionCategorySelectedAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(NodesBean nodesBean, int i) {
                if (mCurrentSelectedNodes != null && nodesBean.getCode().equals(mCurrentSelectedNodes.getCode())) {
                    return;
                }
                mCurrentSelectedNodes = nodesBean;

                callBack.categorySelector(nodesBean.getCode(), nodesBean.getName());
            }
        });
        gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        // The lookup reads the childNodes field at layout time, so it matches the adapter's list
        // only while that field is not replaced without a new adapter.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // header rows span the full width
                return !childNodes.get(position).getCode().equals("-111") ? 1 : 4;
            }
        });
        mBinding.rvContent.setLayoutManager(gridLayoutManager);
        mBinding.rvContent.setAdapter(groupAdapter);
        mBinding.rvContent.scrollToPosition(childNodes.size());
        // setHasFixedSize tells RecyclerView that content changes do not change its own size, and
        // removing the item animator redraws changed items without animation.
        mBinding.rvContent.setHasFixedSize(true);
        mBinding.rvContent.setNestedScrollingEnabled(false);
        mBinding.rvContent.setItemAnimator(null);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgClose) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().UnSubscribe(cateogryMemberResultSubscription);
    }


    /**
     * categorySelector is called only for a tap whose code differs from the current selection.
     */
    public interface ICategorySelectorCallBack {
        /**
         * @param code 板块code
         * @param name 板块显示名称
         */
        void categorySelector(String code, String name);
    }
}

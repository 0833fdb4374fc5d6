/*
 * Shows a horizontal row of related plates built from the contract list in the arguments, with the
 * matching contract highlighted and named in the title bar, above an embedded market list of the
 * selected plate's member quotes. A plate picked from the row or from the pop-up dialog goes
 * through onIndexSelected. That method updates the selection flags, scrolls to the plate and sends
 * a member query through TBMarketHttpManager. Member data comes back as IndustryNodeResult posts
 * on the RxBus and is pushed into the child fragment. initView reads plateBeans and mSelectedBean,
 * so onCreate must have built them first.
 */
package com.garriro.market.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.ICommonMarketListener;
import com.garriro.common.model.response.json.IndustryNodeResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.event.AddTBCAccountSuccessEvent;
import com.garriro.market.R;
import com.garriro.market.adapter.PbPlateIndexLevelAdapter;
import com.garriro.market.databinding.FragmentRelationPlateBinding;
import com.garriro.market.manager.TBMarketHttpManager;
import com.garriro.marketDetail.view.CommonMarketFragment;
import com.garriro.subscribe.PlateBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * @ Description :关联板块Fragment
 */
public class RelationPlateFragment extends BaseBackFragment implements ICommonMarketListener{

    private static final String TAG = "tableTitle>>";
    private FragmentRelationPlateBinding mBinding;
    private LinearLayoutManager mLayoutManager;
    private PbPlateIndexLevelAdapter levelAdapter;
    private PbMarketIndexSelectedDialogFragment dialogFragment;
    private CommonMarketFragment childFragment;
    /**
     * The element of plateBeans that is currently selected, the same object, so its selected flag
     * is the list's. It stays null if no entry matched the passed contract.
     */
    private PlateBean mSelectedBean;
    private List<PlateBean> plateBeans;
    /**
     * Position of mSelectedBean in plateBeans, used to scroll the row. It stays 0 when nothing
     * matched.
     */
    private int selectedIndex;
    private String mGroupCode;

    /**
     * Kept so onDestroyView can end the RxBus subscription.
     */
    private Subscription mIndustryNodeResultSubscription;

    @Override
    protected void toSearchView() {

    }


    /**
     * The list is cast to ArrayList for putParcelableArrayList, so callers must pass an ArrayList
     * or the cast throws.
     */
    public static RelationPlateFragment newInstance(List<ContractBean> contractBeans,
                                                    ContractBean contractBean,
                                                    String flag) {
        Bundle args = new Bundle();
        RelationPlateFragment fragment = new RelationPlateFragment();
        args.putParcelableArrayList("object_list", (ArrayList) contractBeans);
        args.putParcelable("object", contractBean);
        args.putString("INTENT_KEYflag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This contract decides which list entry starts out selected.
        ContractBean contractBean=getArguments().getParcelable("object");
        mGroupCode=getArguments().getString("INTENT_KEYflag",mGroupCode);
        initPlateMember(contractBean);
    }

    /**
     * Copies the name and trade code of each ContractBean into a new PlateBean and marks the entry
     * whose trade code equals the given contract's. For example, with list [A, B, C] and contract
     * B, selectedIndex becomes 1 and only B is selected. If codes repeat, the last match wins.
     */
    private void initPlateMember(ContractBean contractBean){
        List<ContractBean> contractBeans=getArguments().getParcelableArrayList("object_list");
        plateBeans=new ArrayList<>();
        for(int i=0;i<contractBeans.size();i++){
            PlateBean plateBean=new PlateBean();
            plateBean.setCodeName(contractBeans.get(i).getCodeName());
            plateBean.setTradeCode(contractBeans.get(i).getTradeCode());
            if(contractBean.getTradeCode().equals(contractBeans.get(i).getTradeCode())){
                selectedIndex=i;
                plateBean.setSelected(true);
                mSelectedBean=plateBean;
            }else{
                plateBean.setSelected(false);
            }
            plateBeans.add(plateBean);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRelationPlateBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.tabBar.tvTitle.setText(mSelectedBean.getCodeName());
        hideProgressBar();
        hideRightSecondView();
        hideSearchView();
        // The child is given this fragment as its listener, which is how viewCreateFinished and
        // onLoadFinish get called.
        childFragment = CommonMarketFragment.newInstance(0);
        childFragment.setMarketListener(this);
        loadRootFragment(R.id.fmContent, childFragment);
        // The adapter shares plateBeans, and a row tap takes the same path as a dialog pick.
        levelAdapter = new PbPlateIndexLevelAdapter(plateBeans, new PbPlateIndexLevelAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(PlateBean bean, int position) {
                onIndexSelected(bean);
            }
        });
        mLayoutManager = new LinearLayoutManager(_mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvPlateContent.setAdapter(levelAdapter);
        mBinding.rvPlateContent.setLayoutManager(mLayoutManager);
        mBinding.rvPlateContent.setNestedScrollingEnabled(false);
        mBinding.rvPlateContent.setHasFixedSize(true);
        mBinding.rvPlateContent.scrollToPosition(selectedIndex);
        mBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreWindow();
            }
        });
        // Every IndustryNodeResult posted on the RxBus lands here. That is the only way member
        // data reaches this fragment.
        mIndustryNodeResultSubscription=RxBus.getInstance().toObservable(IndustryNodeResult.class)
                .subscribe(industryNodeResult -> {
                    handlerIndustryNodeResult(industryNodeResult);
                });
    }

    /**
     * On code 200 the list goes to the child under the selected trade code plus "_plate", so code
     * X gives "X_plate". Any other code shows the message as a toast. The progress bar is hidden
     * only through onLoadFinish.
     */
    private void handlerIndustryNodeResult(IndustryNodeResult industryNodeResult){
        if(industryNodeResult.getCode()==200){
            childFragment.setMemberCodes(mSelectedBean.getTradeCode()+"_plate",industryNodeResult.getContent().getData().getList(),0,"");
        }else{
            TBToast.show(industryNodeResult.getMsg());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // childFragment is null until initView runs.
        if(childFragment!=null){
            childFragment.setShowOrHide(true);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Same null guard as onSupportVisible, because the child only exists after initView.
        if(childFragment!=null){
            childFragment.setShowOrHide(false);
        }
    }

    /**
     *  切换顶部tab栏市场
     */
    private void showMoreWindow() {
        // The dialog is created once and reused. The callback is set again on every call, and the
        // data is refreshed and the dialog shown only when it is not already added.
        if (dialogFragment == null) {
            dialogFragment = PbMarketIndexSelectedDialogFragment.newInstance();
        }
        dialogFragment.setCallBack(new PbMarketIndexSelectedDialogFragment.ItemClickCallBack() {
            @Override
            public void onItemClick(PlateBean item) {
                onIndexSelected(item);
            }
        });
        if (!dialogFragment.isAdded()) {
            dialogFragment.setWindowData(plateBeans);
            dialogFragment.showNow(_mActivity.getSupportFragmentManager(), "PbMarketIndexSelectedDialogFragment");
        }
    }

    private void onIndexSelected(PlateBean bean) {
        // Picking the plate that is already selected does nothing, so no repeat query is sent.
        if (null != mSelectedBean && mSelectedBean.getTradeCode().equals(bean.getTradeCode())) {
            return;
        }
        // This local shadows the field. It is used for the scroll below and copied to the field.
        int selectedIndex = -1;
        // Sets the flag on the matching plate and clears it on every other one. If no trade code
        // matches, all flags end up cleared while mSelectedBean keeps the old plate.
        for (int i = 0; i < plateBeans.size(); i++) {
            if (plateBeans.get(i).getTradeCode().equals(bean.getTradeCode())) {
                plateBeans.get(i).setSelected(true);
                mSelectedBean = plateBeans.get(i);
                selectedIndex = i;
            } else {
                plateBeans.get(i).setSelected(false);
            }
        }
        levelAdapter.setListData(plateBeans);
        // The field and the scroll change only when a match was found. For example, moving from B
        // to C at position 2 scrolls to 2.
        if (-1 != selectedIndex) {
            this.selectedIndex = selectedIndex;
            mBinding.rvPlateContent.scrollToPosition(selectedIndex);
        }
        // If nothing matched, this shows the old plate's name again and the query below is for the
        // old plate.
        mBinding.tabBar.tvTitle.setText(mSelectedBean.getCodeName());
        getPlateGroupMember();
    }

    /**
     * 查询板块成分数据
     */
    public void getPlateGroupMember() {
        // This does nothing when no plate is selected. The response does not come back to this
        // method; it arrives on the RxBus subscription made in initView.
        if (null != mSelectedBean) {
            showProgressBar();
            Map<String, String> params = new HashMap<>();
            params.put("tgt", mSelectedBean.getTradeCode());
            TBMarketHttpManager.getInstance().queryIndexMemberNode(params);
        }
    }

    @Override
    public void viewCreateFinished() {
        // The first member query waits for the child's view, so the child exists when the result
        // arrives.
        getPlateGroupMember();
    }

    @Override
    public void onLoadFinish() {
        // The progress bar shown by getPlateGroupMember is hidden once the child reports its load
        // finished.
        hideProgressBar();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        Logger.i(TAG, "market main fragment :" + requestCode);
    }

    /**
     * 添加期货账户成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTbcAccountSuccessSubscribe(final AddTBCAccountSuccessEvent event) {
        // Only view type 1 makes the child show its running fragment, and the handler runs on the
        // main thread.
        if (event.getViewType() == 1) {
            childFragment.runningFragmentShow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops RxBus results from reaching this fragment after its views are gone,
        // and nulling the binding drops the view references.
        RxBus.getInstance().UnSubscribe(mIndustryNodeResultSubscription);
        mBinding=null;
    }
}

/*
 * A bottom dialog that shows exchanges in one three-column grid and the option categories of the
 * selected exchange in a second. setExchangeAndTypes fills the exchangeBeans and types lists
 * shared with both adapters and picks the exchange and category holding the current contract code.
 * Clicking an exchange remarks the selection and swaps in its categories, while clicking a
 * category reports its code and name through ICategorySelectorCallBack. When the reload flag is
 * set, the dialog subscribes to OptionCategoryMemberResult on RxBus, sends a category request, and
 * on a result of data type "1" redisplays both lists as they stand.
 */
package com.garriro.option.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.common.adapter.ContractSelectorViewAdapter;
import com.garriro.common.model.bean.ExchangeBean;
import com.garriro.common.model.bean.ExchangeMemberBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.option.R;
import com.garriro.option.databinding.DialogFragmentCategorySelectorBinding;
import com.garriro.option.result.OptionCategoryMemberResult;
import com.garriro.option.service.TBOptionHttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class OptionCategorySelectorDialogFragment extends DialogFragment implements View.OnClickListener {


    /**
     * A category click calls this without checking it, so it must be set before any category can
     * be clicked; dismissal checks it for null.
     */
    private ICategorySelectorCallBack callBack;
    private Window window;
    private DialogFragmentCategorySelectorBinding binding;

    /**
     * These list objects are handed to the adapters, and setExchangeAndTypes clears and refills
     * them in place.
     */
    private List<ExchangeBean> exchangeBeans=new ArrayList<>();
    private List<ExchangeMemberBean> types=new ArrayList<>();

    private ContractSelectorViewAdapter exchangeAdapter;
    private ContractSelectorViewAdapter typeAdapter;

    private GridLayoutManager layoutManagerExchange;
    private GridLayoutManager layoutManagerType;

    private ExchangeBean selectedExchange;
    private ExchangeMemberBean selectedType;
    private String mTgtCode;
    private boolean mReloadOptCategory; //true:从服务器重新加载期权品种

    /**
     * Kept so onDestroy can unsubscribe it when the reload flag is set.
     */
    private Subscription optCategoryMemberResultSubscription;

    /**
     * The two argument keys here are read back in onCreate.
     */
    public static OptionCategorySelectorDialogFragment newInstance(String tgt,boolean reloadOptCategory) {

        Bundle args = new Bundle();
        args.putString("INTENT_KEYflag",tgt);
        args.putBoolean("keyBoolean",reloadOptCategory);
        OptionCategorySelectorDialogFragment fragment = new OptionCategorySelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCategorySelectorCallBack(ICategorySelectorCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on creation through newInstance, since getArguments returns null when no
        // arguments were set.
        mTgtCode = getArguments().getString("INTENT_KEYflag");
        mReloadOptCategory = getArguments().getBoolean("keyBoolean");
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 去除 title.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogFragmentCategorySelectorBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        layoutManagerExchange=new GridLayoutManager(getActivity(),3);
        layoutManagerType=new GridLayoutManager(getActivity(),3);
        exchangeAdapter=new ContractSelectorViewAdapter<>(exchangeBeans, new ContractSelectorViewAdapter.Callback() {
            @Override
            public void onItemClicked(Object object) {
                // Marks every exchange whose code matches the clicked one and clears the rest,
                // then refreshes the grid and the category list.
                selectedExchange=(ExchangeBean)object;
                for (int i = 0; i < exchangeBeans.size(); i++) {

                    if(exchangeBeans.get(i).getExchangeCode().equals(selectedExchange.getExchangeCode())){
                        exchangeBeans.get(i).setSelected(true);
                    }else {
                        exchangeBeans.get(i).setSelected(false);
                    }
                }
                exchangeAdapter.setData(exchangeBeans);

                groupSelectedChanged();
            }
        });
        binding.rvExchange.setAdapter(exchangeAdapter);
        binding.rvExchange.setLayoutManager(layoutManagerExchange);

        typeAdapter=new ContractSelectorViewAdapter<>(types, new ContractSelectorViewAdapter.Callback() {
            @Override
            public void onItemClicked(Object object) {
                selectedType=(ExchangeMemberBean)object;
                // Reports the category code and its display name with any option suffix already
                // trimmed.
                callBack.categorySelector(selectedType.getCode(),selectedType.getCodeName());
            }
        });
        binding.rvType.setLayoutManager(layoutManagerType);
        binding.rvType.setAdapter(typeAdapter);

        binding.imgClose.setOnClickListener(this);

        if(mReloadOptCategory) {
            // The listener is registered before readOptionCategories sends its request below, so a
            // result posted on the bus afterwards finds it already listening.
            optCategoryMemberResultSubscription =
                    RxBus.getInstance().toObservable(OptionCategoryMemberResult.class)
                            .subscribe(result -> handlerOptCategoryMemberResult(result));
        }

        exchangeAdapter.setData(exchangeBeans);
        typeAdapter.setData(types);

        if(mReloadOptCategory)
            readOptionCategories("T103");
    }

    //read option categories from server
    public void readOptionCategories(String tgtCode) {
        Map<String, String> map = new HashMap<>();
        map.put("tgt", tgtCode);
        // The "1" sent here matches the only data type handlerOptCategoryMemberResult accepts.
        map.put("types", "1"); //dataType=1
        TBOptionHttpManager.getInstance().getOptionCategories(map);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is set up here because the dialog and its window exist by onStart; on a
        // 1080x1920 screen the dialog is 1080 wide and 1440 high, anchored to the bottom.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = getResources().getDisplayMetrics().heightPixels * 3 / 4;
        window.setAttributes(params);
    }

    //mTgtCode: current main contract code
    public void setExchangeAndTypes(String tgtCode, OptionCategoryMemberResult optionCategoryMemberResult) {
        mTgtCode = tgtCode;
        //load option categories data
         exchangeBeans.clear();
         types.clear();
        // Top-level nodes become exchanges and their child nodes become that exchange's
        // categories.
        for (OptionCategoryMemberResult.OptNestedBean category : optionCategoryMemberResult.getContent().getNodes()) {
            ExchangeBean exchangeBean = new ExchangeBean();
            exchangeBean.setExchangeCode(category.getCode());
            exchangeBean.setExchangeName(category.getName());
            exchangeBeans.add(exchangeBean);

            List<ExchangeMemberBean> exchangeMemberBeans = new ArrayList<>();
            for (OptionCategoryMemberResult.OptNestedBean categoryImpl : category.getNodes()) {
                ExchangeMemberBean member = new ExchangeMemberBean();
                member.setCode(categoryImpl.getCode());
                String codeName = categoryImpl.getName();
                // Drops the last two characters, so a name such as 白糖期权 is shown as 白糖.
                if (codeName.endsWith("期权"))
                    member.setCodeName(codeName.substring(0, codeName.length() - 2)); //remove "期权" suffix
                else
                    member.setCodeName(codeName);
                exchangeMemberBeans.add(member);
            }

            exchangeBean.setMembers(exchangeMemberBeans);
        }

        //选中当前合约所在品种
        boolean foundSelected = false;
        // The break only leaves the inner loop, so if the code appears under two exchanges both
        // are marked and types gets both member lists.
        for (ExchangeBean item : exchangeBeans) {
            for (ExchangeMemberBean member : item.getMembers()) {
                if (mTgtCode.equals(member.getCode())) {
                    member.setSelected(true);
                    item.setSelected(true);
                    selectedExchange = item;
                    selectedType = member;
                    types.addAll(item.getMembers());
                    foundSelected = true;
                    break;
                }
            }
        }

        // When no category matches the contract code, the first exchange and its first category,
        // if any, are selected.
        if (!foundSelected && exchangeBeans.size() > 0) {
            ExchangeBean item = exchangeBeans.get(0);
            item.setSelected(true);
            selectedExchange = item;
            if(item.getMembers().size()>0) {
                selectedType = item.getMembers().get(0);
                selectedType.setSelected(true);
            }
            types.addAll(item.getMembers());
        }
    }

    private void handlerOptCategoryMemberResult(OptionCategoryMemberResult optionCategoryMemberResult) {

        // Beyond the data type, the result's content is not read; the grids show whatever the
        // lists already hold.
        if(!"1".equals(optionCategoryMemberResult.getDataType())) return;
        exchangeAdapter.setData(exchangeBeans);
        typeAdapter.setData(types);
    }

    //exchange group changed
    private void groupSelectedChanged() {
        // types now refers to the chosen exchange's own member list rather than the list built in
        // the field declaration.
        types=selectedExchange.getMembers();
        selectedType=null;
        // A category already marked in this exchange stays selected when switching back to it.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isSelected()) {
                selectedType=types.get(i);
                break;
            }
        }

        // An exchange with no members selects no type and shows an empty type grid.
        if(selectedType==null && !types.isEmpty()){
            types.get(0).setSelected(true);//没有在品种里默认定位第一个和品种定位有别
            selectedType=types.get(0);//重新赋值给选中品种
        }  typeAdapter.setData(types);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) { //close
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Each dismissal, whether from the close button or otherwise, notifies the callback.
        if(callBack!=null){
            callBack.dismissed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unsubscribes only when initView subscribed, which it does exactly when the reload flag
        // is set.
        if(mReloadOptCategory)
        RxBus.getInstance().UnSubscribe(optCategoryMemberResultSubscription);
    }

    /**
     * categorySelector receives the clicked category's code and trimmed name; dismissed fires
     * whenever the dialog closes.
     */
    public interface ICategorySelectorCallBack {
        void categorySelector(String contentExchangeGroupCode, String contentExchangeGroupName);

        void dismissed();
    }

}

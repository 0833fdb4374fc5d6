/*
 * Shows a drop-down filter panel with three three-column chip grids built from a list of
 * MonitorBean records: distinct user codes, code types and exchange codes. setAccountList stores
 * the records and the caller's previously chosen values, and resetAllData rebuilds the three
 * MonitorFilterBean lists from them, marking chosen values as selected. Tapping a chip toggles its
 * bean's selected flag in place. The submit button gathers the selected names of each grid and
 * hands them to the listener. The reset button clears the chosen values, rebuilds every chip
 * unselected and calls resetView on the listener.
 */
package com.garriro.tbleader.widget.chart;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.MonitorInfoFilterAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.bean.MonitorBean;
import com.garriro.tbleader.model.bean.MonitorFilterBean;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.tbleader.widget.TbPopupWindow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @description 监控知情者列表筛选框
 */
 public class MonitorFilterPopupWindow extends TbPopupWindow{
    private final static String TAG = MonitorFilterPopupWindow.class.getSimpleName();
    //监听器
    private IPopupWindowItemClickedListener mListener;
    private Context mContext;
    /**
     * Own copy of the records from the last setAccountList call; resetAllData derives every chip
     * from it.
     */
    private List<MonitorBean> accountBeans;
    /**
     * Chip lists for the three grids, created once in initPopupWindow and given to the adapters;
     * afterwards they are only cleared and refilled, so the instances the adapters were built on
     * stay the ones that change.
     */
    private List<MonitorFilterBean>  mAccount;
    private List<MonitorFilterBean> mType;
    private List<MonitorFilterBean> mCode;
    private MonitorInfoFilterAdapter mAccountAdapter;
    private MonitorInfoFilterAdapter mTypeAdapter;
    private MonitorInfoFilterAdapter mCodeAdapter;
    private LinearLayoutManager linearLayoutManager1, linearLayoutManager2, linearLayoutManager3;

    TBMaxHeightRecyclerView rv_account, rv_type, rv_contract;
    TextView tv_reset, tv_submit;
    /**
     * Previously chosen values per grid. setAccountList replaces these with the caller's own
     * lists, which are shared rather than copied, so the reset button also empties the caller's
     * lists.
     */
    private List<String> name, type,code;
    public MonitorFilterPopupWindow(Context context, View girdFootView, IPopupWindowItemClickedListener listener) {
        super(girdFootView, null);
        this.mContext = context;
        this.mListener = listener;
        View mconvertView = View.inflate(mContext, R.layout.layout_monitor_filter_poupu_window, null);
        rv_account = mconvertView.findViewById(R.id.rv_account);
        rv_type = mconvertView.findViewById(R.id.rv_type);
        rv_contract = mconvertView.findViewById(R.id.rv_contract);
        tv_reset = mconvertView.findViewById(R.id.tv_reset);
        tv_submit = mconvertView.findViewById(R.id.tv_submit);

        // Runs the overridden initPopupWindow, which wires rv_account, rv_type, rv_contract and
        // both buttons, so the findViewById calls above must come first.
        initPopupWindow(mconvertView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.anim_top_to_bottom_style);
    }

    /**
     * Copies list into accountBeans, so later changes to the caller's list do not alter the chips
     * until the next call, while the three string lists are kept as given. The chips are rebuilt
     * at once if the adapters exist, which they do once the constructor has run initPopupWindow.
     */
    public void setAccountList(List<MonitorBean> list, List<String> name, List<String> type,List<String> code){
        if (accountBeans == null){
            accountBeans = new ArrayList<>();
        } else {
            accountBeans.clear();
        }
        accountBeans.addAll(list);
        this.name = name;
        this.type = type;
        this.code = code;
        if (mAccountAdapter != null){
            resetAllData();
        }
    }


//重置筛选数据，并按已选条件标记选中项
    private void resetAllData(){
        // Expects accountBeans to have been filled by setAccountList. The lists are cleared in
        // place rather than replaced, keeping the instances the adapters were built on.
        if(mAccount != null){
            mAccount.clear();
        }

        if(mType != null){
            mType.clear();
        }

        if(mCode != null){
            mCode.clear();
        }
        // Sets drop repeated values, so each distinct value yields one chip; records with user
        // codes A, A, B give chips A and B. HashSet iteration order is unspecified, so chip order
        // need not follow record order.
        Set<String> accountSet = new HashSet<>();
        Set<String> typeSet = new HashSet<>();
        Set<String> codeSet = new HashSet<>();
        for (int i = 0; i < accountBeans.size(); i++) {
            accountSet.add(accountBeans.get(i).getUserCode());
            typeSet.add(accountBeans.get(i).getCodeType());
            codeSet.add(accountBeans.get(i).getCodeExch());
        }
        Iterator<String> it1 = accountSet.iterator();
        while (it1.hasNext()) {
            String name = it1.next();
            this.mAccount.add(new MonitorFilterBean(name,false));
        }

        Iterator<String> it2 = typeSet.iterator();
        while (it2.hasNext()) {
            String name = it2.next();
            this.mType.add(new MonitorFilterBean(name,false));
        }


        Iterator<String> it3 = codeSet.iterator();
        while (it3.hasNext()) {
            String name = it3.next();
            this.mCode.add(new MonitorFilterBean(name,false));
        }

        // A chip is selected when its name equals any remembered value; with name = [B] and chips
        // A, B only B is marked. Remembered values with no matching chip are ignored, and an empty
        // list leaves every chip unselected.
        if(name.size() > 0){
            for (int i = 0;i < mAccount.size();i++){
                for (int j = 0;j < name.size();j++){
                    if(mAccount.get(i).getName().equals(name.get(j))){
                        mAccount.get(i).setSelected(true);
                        break;
                    }
                }
            }
        }


        if(type.size() > 0){
            for (int i = 0;i < mType.size();i++){
                for (int j = 0;j < type.size();j++){
                    if(mType.get(i).getName().equals(type.get(j))){
                        mType.get(i).setSelected(true);
                        break;
                    }
                }
            }
        }

        if(code.size() > 0){
            for (int i = 0;i < mCode.size();i++){
                for (int j = 0;j < code.size();j++){
                    if(mCode.get(i).getName().equals(code.get(j))){
                        mCode.get(i).setSelected(true);
                    }
                }
            }
        }




        // Pushes the refilled lists to the adapters so the grids show the new chips and their
        // selection.
        if (mAccountAdapter != null){
            mAccountAdapter.setListData(mAccount);
        }

        if (mTypeAdapter != null){
            mTypeAdapter.setListData(mType);
        }

        if (mCodeAdapter != null){
            mCodeAdapter.setListData(mCode);
        }

    }

    @Override
    protected void initPopupWindow(View contentView, int width, int height) {
        super.initPopupWindow(contentView, width, height);

        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.white_layout_shape));

        // Empty lists from the start, so the chip and value lists are never null before
        // setAccountList; the adapters below are built on these same chip lists.
        mAccount = new ArrayList<>();
        mType = new ArrayList<>();
        mCode = new ArrayList<>();

        name = new ArrayList<>();
        type = new ArrayList<>();
        code = new ArrayList<>();
        // Three columns filled row by row; the type and exchange grids below repeat this layout.
        linearLayoutManager1 = new GridLayoutManager(mContext, 3);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mAccountAdapter = new MonitorInfoFilterAdapter(mAccount,  new MonitorInfoFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(MonitorFilterBean bean, int position) {
                // Only the bean's flag flips and its one cell is redrawn; nothing reaches the
                // listener until submit reads the flags.
                bean.setSelected(!bean.isSelected());
                mAccountAdapter.notifyItemChanged(position);
            }
        });
        rv_account.setLayoutManager(linearLayoutManager1);
        rv_account.setAdapter(mAccountAdapter);


        linearLayoutManager2 = new GridLayoutManager(mContext, 3);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mTypeAdapter = new MonitorInfoFilterAdapter(mType,  new MonitorInfoFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(MonitorFilterBean bean, int position) {
                bean.setSelected(!bean.isSelected());
                mTypeAdapter.notifyItemChanged(position);
            }
        });
        rv_type.setLayoutManager(linearLayoutManager2);
        rv_type.setAdapter(mTypeAdapter);


        linearLayoutManager3 = new GridLayoutManager(mContext, 3);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        mCodeAdapter = new MonitorInfoFilterAdapter(mCode,  new MonitorInfoFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(MonitorFilterBean bean, int position) {
                bean.setSelected(!bean.isSelected());
                mCodeAdapter.notifyItemChanged(position);
            }
        });
        rv_contract.setLayoutManager(linearLayoutManager3);
        rv_contract.setAdapter(mCodeAdapter);

        // The remembered values are cleared first so that resetAllData marks no chip.
        tv_reset.setOnClickListener(view -> {
            name.clear();
            type.clear();
            code .clear();
            resetAllData();
            mListener.resetView();
        });

        tv_submit.setOnClickListener(view -> {
            // These locals shadow the fields, which submit leaves untouched, so the choices live
            // on only in the chip flags until resetAllData runs again.
            List<String> name = new ArrayList<>();
            List<String> type = new ArrayList<>();
            List<String> contract = new ArrayList<>();

            for (int i = 0;i < mAccount.size();i++){
                if(mAccount.get(i).isSelected()){
                    name.add(mAccount.get(i).getName());
                }
            }

            for (int i = 0;i < mType.size();i++){
                if(mType.get(i).isSelected()){
                    type.add(mType.get(i).getName());
                }
            }

            for (int i = 0;i < mCode.size();i++){
                if(mCode.get(i).isSelected()){
                    contract.add(mCode.get(i).getName());
                }
            }

            // With no chip selected in any grid the listener receives no call, yet the panel still
            // closes below.
            if(name.size() > 0 || type.size() > 0 || contract.size() > 0){
                mListener.filterData(name,type,contract);
            }

            dismiss();
        });
    }



    //下拉列表点击监听
    public interface IPopupWindowItemClickedListener {

         /**
          * From submit this receives the selected names of each grid, with at least one of the
          * three lists non-empty.
          */
         void filterData(List<String> account, List<String> type, List<String> code);

        void resetView();
    }



}

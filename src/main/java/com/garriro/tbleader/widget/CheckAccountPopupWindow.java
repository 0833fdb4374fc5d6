package com.garriro.tbleader.widget;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.TbTraderCheckAccountAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.field.TbQuantAccountBean;

import java.util.ArrayList;
import java.util.List;

public class CheckAccountPopupWindow extends TbPopupWindow {
    TBMaxHeightRecyclerView rvAccount;
    RelativeLayout rlSelectorAll;
    ImageView imgCheck;
    TextView tvAll;
    TextView btnMakeSure;
    TextView btnCancel;

    private List<TbQuantAccountBean> accountBeans;
    private List<TbQuantAccountBean> cloneBeans;

    private IPopupWindowItemClickedListener mListener;

    //账户数据集合的适配器
    private TbTraderCheckAccountAdapter mAccountAdapter;


    private Context mContext;
    private boolean isAllSelector;
    private boolean isSingleChoice;//是否单选
    public CheckAccountPopupWindow(Context context, View parentView, IPopupWindowItemClickedListener listener,boolean isSingle) {
        super(parentView, null);
        mContext = context;
        mListener = listener;
        if (!isSingle){
            isAllSelector=true;
        }else{
            isAllSelector=false;
        }
        isSingleChoice=isSingle;
        View view = View.inflate(mContext, R.layout.layout_check_account_window, null);
        rvAccount = (TBMaxHeightRecyclerView) view.findViewById(R.id.rv_account);
        rlSelectorAll = (RelativeLayout) view.findViewById(R.id.rl_selector_all);
        imgCheck = (ImageView) view.findViewById(R.id.img_check);
        tvAll = (TextView) view.findViewById(R.id.tv_all);
        btnMakeSure = (TextView) view.findViewById(R.id.btn_make_sure);
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);

        initPopupWindow(view, -1, -2);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setOutsideTouchable(false);
    }

    public void setAccountList(List<TbQuantAccountBean> list, TbQuantAccountBean tbQuantAccount) {
        this.accountBeans = list;
        if (cloneBeans == null) {
            cloneBeans = new ArrayList<>();
        } else {
            cloneBeans.clear();
        }
        for (TbQuantAccountBean bean : this.accountBeans) {
            try {
                cloneBeans.add(bean.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        if (mAccountAdapter != null){
            List<TbQuantAccountBean> mList=new ArrayList<>();
            for (int i = 0; i < cloneBeans.size(); i++) {
                if (cloneBeans.get(i).getOrdinaryOrderPrivilege()) {
                    mList.add(cloneBeans.get(i));
                }
            }

            if(isSingleChoice){
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelected(false);
                }
                 //单选返回默认第一个
                if (tbQuantAccount == null) {
                    if (mList.size() > 0) {
                        mList.get(0).setSelected(true);
                    }
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getIndex().equals(tbQuantAccount.getIndex())) {
                            mList.get(i).setSelected(true);
                        }
                    }
                }
            }
            mAccountAdapter.setTbQuantAccountData(mList);
        }
    }

    @Override
    protected void initPopupWindow(View popupWindow, int width, int height) {
        super.initPopupWindow(popupWindow, width, height);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.white_layout_shape));
        accountBeans = new ArrayList<>();
        cloneBeans = new ArrayList<>();

        // 初始化账户数据集合的适配器
        mAccountAdapter = new TbTraderCheckAccountAdapter(cloneBeans, new TbTraderCheckAccountAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(TbQuantAccountBean bean, int position) {
                if (isSingleChoice){
                    for (int i = 0; i < cloneBeans.size(); i++) {
                        if (cloneBeans.get(i).getIndex().equals(bean.getIndex())) {
                            cloneBeans.get(i).setSelected(true);
                        } else {
                            cloneBeans.get(i).setSelected(false);
                        }
                    }
                }else{
                    bean.setSelected(!bean.isSelected());
                    boolean state=true;
                    for (TbQuantAccountBean bean1 : cloneBeans) {
                        if (bean1.getOrdinaryOrderPrivilege() && !bean1.isSelected()){
                            state=false;
                        }
                    }

                    isAllSelector=state;
                    tvAll.setEnabled(isAllSelector);
                    imgCheck.setSelected(isAllSelector);
                }
                mAccountAdapter.notifyDataSetChanged();
            }
        },isSingleChoice);
        rvAccount.setAdapter(mAccountAdapter);
        rvAccount.setLayoutManager(new LinearLayoutManager(mContext));
        tvAll.setEnabled(isAllSelector);
        imgCheck.setSelected(isAllSelector);
        if(isSingleChoice){
            tvAll.setText("请选择账户");
            imgCheck.setVisibility(View.GONE);
        }else{
            tvAll.setText("全选");
            imgCheck.setVisibility(View.VISIBLE);
        }

        // 添加点击事件
        btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击确定时，将选择状态写回原账户列表
                for(int i =0; i<accountBeans.size(); i++){
                    for(int j=0; j<cloneBeans.size(); j++){
                        if(accountBeans.get(i).getUserCode().equals(cloneBeans.get(j).getUserCode())){
                            accountBeans.get(i).setSelected(cloneBeans.get(j).isSelected());
                            break;
                        }
                    }
                }
                mListener.returnAccountList(accountBeans);
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击取消时，重置为之前选中的，且选中状态复原
                for(int i =0; i<accountBeans.size(); i++){
                    for(int j=0; j<cloneBeans.size(); j++){
                        if(accountBeans.get(i).getUserCode().equals(cloneBeans.get(j).getUserCode())){
                            cloneBeans.get(j).setSelected(accountBeans.get(i).isSelected());
                            break;
                        }
                    }
                }
                mAccountAdapter.setTbQuantAccountData(cloneBeans);
                dismiss();
            }
        });
        rlSelectorAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSingleChoice){
                    return;
                }
                isAllSelector = !isAllSelector;
                List<TbQuantAccountBean> mList=new ArrayList<>();
                for (TbQuantAccountBean accountBean : cloneBeans) {
                    if (accountBean.getOrdinaryOrderPrivilege()) {
                        accountBean.setSelected(isAllSelector);
                        mList.add(accountBean);
                    }
                }
                mAccountAdapter.setTbQuantAccountData(mList);
                tvAll.setEnabled(isAllSelector);
                imgCheck.setSelected(isAllSelector);
            }
        });
    }

    public interface IPopupWindowItemClickedListener {
        void returnAccountList(List<TbQuantAccountBean> list);
    }
}

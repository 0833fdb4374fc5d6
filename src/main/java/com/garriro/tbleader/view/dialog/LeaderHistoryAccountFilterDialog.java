/*
 * Shows a bottom-anchored dialog where the user ticks one or more accounts from one of four
 * categories (local, center, exchange place, simulation) and confirms a history query. The caller
 * supplies data through setAccountInfo, which sorts each category list by display text, and
 * registers a FilterCallBack. On view creation, initView wires one shared adapter, the radio group
 * and the confirm button. The radio group swaps which list the adapter shows and records
 * selectedIndex. Confirm gathers the ticked items of that list only into a HistoryQueryBean,
 * passes it to the callback and dismisses.
 */
package com.garriro.tbleader.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LeaderHistoryAccountInfoAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.DialogFragmentHistoryAccountFilterWindowBinding;
import com.garriro.tbleader.model.bean.HistoryAccountInfoBean;
import com.garriro.tbleader.model.bean.HistoryFuturesBean;
import com.garriro.tbleader.model.bean.HistoryLocalsBean;
import com.garriro.tbleader.model.bean.HistoryQueryBean;
import com.garriro.tbleader.model.bean.HistorySimulatorsBean;
import com.garriro.tbleader.model.bean.HistorySourceBean;
import com.garriro.tbleader.model.bean.HistoryStocksBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Selection state is kept on the beans themselves, so ticks survive switching tabs, but only the
 * tab active at confirm time is submitted.
 */
public class LeaderHistoryAccountFilterDialog extends DialogFragment {

    /**
     * Taken from the inflated root view so the grid layout manager uses the view's themed context.
     */
    private Context mContext;

    /**
     * Called without a null check on confirm, so setCallBack must run before the user can press
     * confirm.
     */
    private FilterCallBack mCallBack;

    /**
     * One adapter serves all four categories; tab changes only swap its list via setListData.
     */
    private LeaderHistoryAccountInfoAdapter infoAdapter;
    private DialogFragmentHistoryAccountFilterWindowBinding mBinding;

    private Window window;

    /**
     * Kept only as the source of the four lists below; nothing else reads it here.
     */
    private HistorySourceBean mSourceBean;
    /**
     * All four lists stay null until setAccountInfo runs with non-null data; initView replaces any
     * still-null list with an empty one.
     */
    private List<HistoryLocalsBean> mLocals;
    private List<HistoryFuturesBean> mFutures;
    private List<HistoryStocksBean> mStocks;
    private List<HistorySimulatorsBean> mSimulatorsBean;

    /**
     * 0 = local, 1 = center (futures), 2 = exchange place (stocks), 3 = simulation; it starts at 0
     * to match rbLocal being checked in initView.
     */
    private int selectedIndex;

    /**
     * Stores flag in the arguments bundle under "INTENT_KEYflag", which the fragment framework
     * keeps across recreation.
     */
    public static LeaderHistoryAccountFilterDialog newInstance( long flag) {
        Bundle args = new Bundle();
        LeaderHistoryAccountFilterDialog fragment = new LeaderHistoryAccountFilterDialog();
        args.putLong("INTENT_KEYflag", flag);
        fragment.setArguments(args);
        return fragment;
    }


    public void setCallBack(FilterCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        // Inflated with attachToRoot false because the dialog attaches the returned root itself.
        mBinding = DialogFragmentHistoryAccountFilterWindowBinding
                .inflate(inflater, container, false);
        mContext = mBinding.getRoot().getContext();
        // Must follow the binding assignment, since initView reads mBinding and mContext.
        initView();
        return mBinding.getRoot();
    }

    /**
     * The dialog window exists only once the dialog is created, so its layout is adjusted here
     * rather than in onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Sets the width to the full screen width in pixels, e.g. 1080 on a 1080-pixel-wide
        // display, so the sheet spans edge to edge.
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    private void initView() {
        mBinding.rbLocal.setChecked(true);
        // Guards against setAccountInfo not having run yet, so the size checks and adapter never
        // see null.
        if (mLocals == null) {
            mLocals = new ArrayList<>();
        }
        if (mStocks == null) {
            mStocks = new ArrayList<>();
        }
        if (mFutures == null) {
            mFutures = new ArrayList<>();
        }
        if (mSimulatorsBean == null) {
            mSimulatorsBean = new ArrayList<>();
        }
        // Starts on the local list, matching selectedIndex 0.
        infoAdapter = new LeaderHistoryAccountInfoAdapter(mLocals, new LeaderHistoryAccountInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(Object o, int position) {
                // Toggles the clicked bean's selected flag, so several items can be ticked at
                // once; an object of another type is left unchanged but its cell is still
                // refreshed.
                if (o instanceof HistoryLocalsBean){
                    ((HistoryLocalsBean)o).setSelected(!((HistoryLocalsBean)o).isSelected());
                } else if (o instanceof HistoryFuturesBean){
                    ((HistoryFuturesBean)o).setSelected(!((HistoryFuturesBean)o).isSelected());
                } else if (o instanceof HistoryStocksBean){
                    ((HistoryStocksBean)o).setSelected(!((HistoryStocksBean)o).isSelected());
                } else if (o instanceof HistorySimulatorsBean){
                    ((HistorySimulatorsBean)o).setSelected(!((HistorySimulatorsBean)o).isSelected());
                }
                // Redraws only the clicked cell rather than the whole list.
                infoAdapter.notifyItemChanged(position);
            }
        });
        // Three accounts per row.
        mBinding.rvAccount.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvAccount.setAdapter(infoAdapter);
        // The hint tells the user the current category has no accounts.
        mBinding.tvHint.setVisibility(mLocals.size() == 0 ? View.VISIBLE : View.GONE);
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case records the tab index used by confirm, shows that category's list,
                // updates the empty hint, and sets the four buttons' checked states so exactly one
                // stays checked.
                switch (checkedId) {
                    case R.id.rb_local:
                        selectedIndex = 0;
                        infoAdapter.setListData(mLocals);
                        mBinding.tvHint.setVisibility(mLocals.size() == 0 ? View.VISIBLE : View.GONE);
                        mBinding.rbLocal.setChecked(true);
                        mBinding.rbCenter.setChecked(false);
                        mBinding.rbExchangePlace.setChecked(false);
                        mBinding.rbSimulation.setChecked(false);
                        break;
                    case R.id.rb_center:
                        selectedIndex = 1;
                        infoAdapter.setListData(mFutures);
                        mBinding.tvHint.setVisibility(mFutures.size() == 0 ? View.VISIBLE : View.GONE);
                        mBinding.rbLocal.setChecked(false);
                        mBinding.rbCenter.setChecked(true);
                        mBinding.rbExchangePlace.setChecked(false);
                        mBinding.rbSimulation.setChecked(false);
                        break;
                    case R.id.rb_exchange_place:
                        selectedIndex = 2;
                        infoAdapter.setListData(mStocks);
                        mBinding.tvHint.setVisibility(mStocks.size() == 0 ? View.VISIBLE : View.GONE);
                        mBinding.rbLocal.setChecked(false);
                        mBinding.rbCenter.setChecked(false);
                        mBinding.rbExchangePlace.setChecked(true);
                        mBinding.rbSimulation.setChecked(false);
                        break;
                    case R.id.rb_simulation:
                        selectedIndex = 3;
                        infoAdapter.setListData(mSimulatorsBean);
                        mBinding.tvHint.setVisibility(mSimulatorsBean.size() == 0 ? View.VISIBLE : View.GONE);
                        mBinding.rbSimulation.setChecked(true);
                        mBinding.rbLocal.setChecked(false);
                        mBinding.rbCenter.setChecked(false);
                        mBinding.rbExchangePlace.setChecked(false);
                        break;
                    default:
                        break;
                }
            }
        });

        mBinding.tvMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Becomes false when nothing is ticked; the callback and dismiss are then skipped,
                // so the dialog stays open.
                boolean b = true;
                HistoryQueryBean bean = new HistoryQueryBean();
                String value = "";
                // Every query built here carries closeSettle false.
                bean.setCloseSettle(false);
                List<HistoryAccountInfoBean> accounts = new ArrayList<>();

                // Only the list of the current tab is read; ticks made on other tabs are ignored.
                switch (selectedIndex) {
                    case 0:
                        List<HistoryLocalsBean> temp = new ArrayList<>();
                        for (HistoryLocalsBean bean1 : mLocals) {
                            if (bean1.isSelected()) {
                                temp.add(bean1);
                            }
                        }
                        if (temp.size() <= 0) {
                            b = false;
                            // All four branches show this same toast text when nothing is ticked.
                            TBToast.show("本地记录无可用账户");
                            break;
                        }
                        // The source mode is taken from the first ticked item only; the other
                        // items' modes are not compared.
                        bean.setSourceMode(temp.get(0).getSourceMode());
                        for (HistoryLocalsBean bean1 : temp) {
                            accounts.add(bean1.getAccount());
                        }
                        bean.setAccounts(accounts);
                        // One ticked item gives its display text; several give a count label, e.g.
                        // three ticked gives "多账户(3)".
                        value = temp.size() == 1 ? temp.get(0).getDisplay() : "多账户("+temp.size()+")";
                        break;
                    case 1:
                        List<HistoryFuturesBean> temp1 = new ArrayList<>();
                        for (HistoryFuturesBean bean1 : mFutures) {
                            if (bean1.isSelected()) {
                                temp1.add(bean1);
                            }
                        }
                        if (temp1.size() <= 0) {
                            b = false;
                            TBToast.show("本地记录无可用账户");
                            break;
                        }
                        bean.setSourceMode(temp1.get(0).getSourceMode());
                        for (HistoryFuturesBean bean1 : temp1) {
                            accounts.add(bean1.getAccount());
                        }
                        bean.setAccounts(accounts);
                        value = temp1.size() == 1 ? temp1.get(0).getDisplay() : "多账户("+temp1.size()+")";
                        break;
                    case 2:
                        List<HistoryStocksBean> temp2 = new ArrayList<>();
                        for (HistoryStocksBean bean1 : mStocks) {
                            if (bean1.isSelected()) {
                                temp2.add(bean1);
                            }
                        }
                        if (temp2.size() <= 0) {
                            b = false;
                            TBToast.show("本地记录无可用账户");
                            break;
                        }
                        bean.setSourceMode(temp2.get(0).getSourceMode());
                        for (HistoryStocksBean bean1 : temp2) {
                            accounts.add(bean1.getAccount());
                        }
                        bean.setAccounts(accounts);
                        value = temp2.size() == 1 ? temp2.get(0).getDisplay() : "多账户("+temp2.size()+")";
                        break;
                    case 3:
                        List<HistorySimulatorsBean> temp3 = new ArrayList<>();
                        for (HistorySimulatorsBean bean1 : mSimulatorsBean) {
                            if (bean1.isSelected()) {
                                temp3.add(bean1);
                            }
                        }
                        if (temp3.size() <= 0) {
                            b = false;
                            TBToast.show("本地记录无可用账户");
                            break;
                        }
                        bean.setSourceMode(temp3.get(0).getSourceMode());
                        for (HistorySimulatorsBean bean1 : temp3) {
                            // Each ticked simulator contributes its account object in list order.
                            HistoryAccountInfoBean info = bean1.getAccount();
                            accounts.add(info);
                        }
                        bean.setAccounts(accounts);
                        value = temp3.size() == 1 ? temp3.get(0).getDisplay() : "多账户("+temp3.size()+")";
                        break;
                }

                // On success the callback gets the query and the label, then the dialog closes.
                if (b) {
                    mCallBack.requestData(bean, value);
                    dismiss();
                }
            }
        });

        // Recomputes the hint for the local list, which initView has just made non-null.
        initLocalData();
    }

    /**
     * May run before or after the view exists: before, the lists are simply stored for initView to
     * use; after, the adapter is refreshed for the current tab.
     */
    public void setAccountInfo(HistorySourceBean bean) {
        mSourceBean = bean;
        // With no data the previous lists are kept unchanged.
        if(mSourceBean.getData()==null){
            return;
        }
        mLocals = mSourceBean.getData().getLocals();
        // Sorts the returned list in place by the natural order of its display values, e.g. "B"
        // before "C".
        if (mLocals != null) Collections.sort(mLocals, new Comparator<HistoryLocalsBean>() {
            @Override
            public int compare(HistoryLocalsBean o1, HistoryLocalsBean o2) {
                return o1.getDisplay().compareTo(o2.getDisplay());
            }
        });
        mFutures = mSourceBean.getData().getFutures();
        if (mFutures != null) Collections.sort(mFutures, new Comparator<HistoryFuturesBean>() {
            @Override
            public int compare(HistoryFuturesBean o1, HistoryFuturesBean o2) {
                return o1.getDisplay().compareTo(o2.getDisplay());
            }
        });
        mStocks = mSourceBean.getData().getStocks();
        if (mStocks != null) Collections.sort(mStocks, new Comparator<HistoryStocksBean>() {
            @Override
            public int compare(HistoryStocksBean o1, HistoryStocksBean o2) {
                return o1.getDisplay().compareTo(o2.getDisplay());
            }
        });
        mSimulatorsBean = mSourceBean.getData().getSimulators();
        if (mSimulatorsBean != null) Collections.sort(mSimulatorsBean, new Comparator<HistorySimulatorsBean>() {
            @Override
            public int compare(HistorySimulatorsBean o1, HistorySimulatorsBean o2) {
                return o1.getDisplay().compareTo(o2.getDisplay());
            }
        });
        // Without a local list the method stops here, so the adapter is not refreshed even if
        // other categories were loaded.
        if (mLocals == null) {
            Logger.e(">>>-=", "mLocals is null");
            return;
        }


        // A null adapter means the view is not created yet; initView will then read the new lists
        // directly.
        if (infoAdapter != null) {
            // Shows the freshly loaded list for whichever tab is active and updates the empty hint
            // to match.
            switch (selectedIndex) {
                case 0:
                    infoAdapter.setListData(mLocals);
                    mBinding.tvHint.setVisibility(mLocals.size() == 0 ? View.VISIBLE : View.GONE);
                    break;
                case 1:
                    infoAdapter.setListData(mFutures);
                    mBinding.tvHint.setVisibility(mFutures.size() == 0 ? View.VISIBLE : View.GONE);

                    break;
                case 2:
                    infoAdapter.setListData(mStocks);
                    mBinding.tvHint.setVisibility(mStocks.size() == 0 ? View.VISIBLE : View.GONE);
                    break;
                case 3:
                    infoAdapter.setListData(mSimulatorsBean);
                    mBinding.tvHint.setVisibility(mSimulatorsBean.size() == 0 ? View.VISIBLE : View.GONE);
                    break;
            }
        }
    }

    /**
     * Shows the hint only when the list is null or empty.
     */
    private void initLocalData() {
        if (mLocals != null && mLocals.size() > 0) {
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Applies the same hint rule to the futures list: hint hidden only when the list is non-null
     * and has items.
     */
    private void intiFutureData() {
        if (mFutures != null && mFutures.size() > 0) {
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the same hint rule to the stocks list.
     */
    private void initStockData() {
        if (mStocks != null && mStocks.size() > 0) {
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Implemented by the host to run the history query; requestData is invoked at most once per
     * successful confirm, just before the dialog dismisses.
     */
    public interface FilterCallBack {
        void requestData(HistoryQueryBean bean, String value);
    }

}

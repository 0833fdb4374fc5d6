/*
 * Shows a bottom-anchored, full-width dialog where the user picks history accounts from one of
 * four account groups, then sends the chosen accounts back as a query. setAccountInfo loads and
 * sorts the four lists. If it runs before the view exists, initView picks the lists up; if it runs
 * afterwards, it refreshes the adapter directly. The radio buttons swap which list the shared
 * adapter shows and record the tab in selectedIndex, while tapping an item flips the selected flag
 * on the bean itself. The confirm button collects the selected beans of the current tab only,
 * builds a HistoryQueryBean, hands it to the FilterCallBack and closes the dialog.
 */
package com.garriro.pcmonitor.widget;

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

import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.LeaderHistoryAccountInfoAdapter;
import com.garriro.pcmonitor.bean.HistoryAccountInfoBean;
import com.garriro.pcmonitor.bean.HistoryFuturesBean;
import com.garriro.pcmonitor.bean.HistoryLocalsBean;
import com.garriro.pcmonitor.bean.HistoryQueryBean;
import com.garriro.pcmonitor.bean.HistorySimulatorsBean;
import com.garriro.pcmonitor.bean.HistorySourceBean;
import com.garriro.pcmonitor.bean.HistoryStocksBean;
import com.garriro.pcmonitor.databinding.DialogFragmentHistoryAccountFilterWindowBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LeaderHistoryAccountFilterDialog extends DialogFragment {

    private DialogFragmentHistoryAccountFilterWindowBinding mBinding;
    private Context mContext;
    /**
     * One adapter serves every tab; its list is replaced through setListData rather than by
     * creating a new adapter.
     */
    private LeaderHistoryAccountInfoAdapter infoAdapter;
    /**
     * Must be set through setCallBack before the user confirms, because the confirm handler calls
     * it whenever a selection exists.
     */
    private FilterCallBack mCallBack;
    /**
     * The four account lists stay null until setAccountInfo supplies them or initView replaces a
     * null one with an empty list. Each bean carries its own selected flag, so picks survive
     * switching tabs.
     */
    private List<HistoryLocalsBean> mLocals;
    private List<HistoryStocksBean> mStocks;
    private List<HistoryFuturesBean> mFutures;
    private List<HistorySimulatorsBean> mClouds;
    private HistorySourceBean mSourceBean;

    /**
     * Starts at 0 to match the local radio button that initView checks. It decides which list
     * confirm reads and which list setAccountInfo refreshes.
     */
    private int selectedIndex;// 0=本地 1=中心 2=交易所 3=模拟

    private Window window;

    /**
     * Stores the flag in the arguments bundle under "INTENT_KEYflag", so it survives fragment
     * recreation.
     */
    public static LeaderHistoryAccountFilterDialog newInstance(long flag) {
        LeaderHistoryAccountFilterDialog dialog = new LeaderHistoryAccountFilterDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("INTENT_KEYflag", flag);
        dialog.setArguments(bundle);
        return dialog;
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
        // The no-title feature has to be requested before the dialog's content is attached, so it
        // comes before the layout is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogFragmentHistoryAccountFilterWindowBinding.inflate(inflater, container, false);
        // The context is taken from the inflated root so initView can build the grid layout
        // manager with it.
        mContext = mBinding.getRoot().getContext();
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by this point, so styling is applied here on every start: a
        // transparent background, a bottom-slide animation, bottom gravity and a width set to the
        // full screen width in pixels.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(windowParams);
    }


    /**
     * Wires the grid, the radio group and the confirm button. Any list still null is first
     * replaced with an empty list, so the isEmpty checks and loops below never meet null.
     */
    private void initView() {
        // Checked before the change listener is attached, so this call does not trigger it and
        // selectedIndex keeps its initial 0.
        mBinding.rbLocal.setChecked(true);
        if (mLocals == null) {
            mLocals = new ArrayList<>();
        }
        if (mStocks == null) {
            mStocks = new ArrayList<>();
        }
        if (mFutures == null) {
            mFutures = new ArrayList<>();
        }
        if (mClouds == null) {
            mClouds = new ArrayList<>();
        }
        // The adapter starts on the local list because the local tab is the one checked above.
        infoAdapter = new LeaderHistoryAccountInfoAdapter(mLocals, new LeaderHistoryAccountInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(Object o, int position) {
                // Each bean type has its own setSelected, so the clicked object is matched by type
                // and its flag inverted. An object of any other type is left unchanged, but its
                // row is still redrawn.
                if (o instanceof HistoryLocalsBean) {
                    ((HistoryLocalsBean) o).setSelected(!((HistoryLocalsBean) o).isSelected());
                } else if (o instanceof HistoryFuturesBean) {
                    ((HistoryFuturesBean) o).setSelected(!((HistoryFuturesBean) o).isSelected());
                } else if (o instanceof HistoryStocksBean) {
                    ((HistoryStocksBean) o).setSelected(!((HistoryStocksBean) o).isSelected());
                } else if (o instanceof HistorySimulatorsBean) {
                    ((HistorySimulatorsBean) o).setSelected(!((HistorySimulatorsBean) o).isSelected());
                }
                // Only the tapped cell is rebound, so the toggled flag shows without reloading the
                // whole list.
                infoAdapter.notifyItemChanged(position);
            }

            @Override
            public void onItemLongClicked(Object o, int i) {

            }

        });
        // Lays the accounts out three to a row.
        mBinding.rvAccount.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvAccount.setAdapter(infoAdapter);
        // The hint appears only when the list on display is empty.
        mBinding.tvHint.setVisibility(mLocals.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each branch points the adapter at that tab's list, updates the empty hint and
                // records selectedIndex. The center tab shows mFutures and the exchange tab shows
                // mStocks.
                if (i == R.id.rb_local) {
                    selectedIndex = 0;
                    infoAdapter.setListData(mLocals);
                    mBinding.tvHint.setVisibility(mLocals.isEmpty() ? View.VISIBLE : View.GONE);
                    mBinding.rbLocal.setChecked(true);
                    mBinding.rbCenter.setChecked(false);
                    mBinding.rbExchangePlace.setChecked(false);
                    mBinding.rbSimulation.setChecked(false);
                } else if (i == R.id.rb_center) {
                    selectedIndex = 1;
                    infoAdapter.setListData(mFutures);
                    mBinding.tvHint.setVisibility(mFutures.isEmpty() ? View.VISIBLE : View.GONE);
                    mBinding.rbLocal.setChecked(false);
                    mBinding.rbCenter.setChecked(true);
                    mBinding.rbExchangePlace.setChecked(false);
                    mBinding.rbSimulation.setChecked(false);
                } else if (i == R.id.rb_exchange_place) {
                    selectedIndex = 2;
                    infoAdapter.setListData(mStocks);
                    mBinding.tvHint.setVisibility(mStocks.isEmpty() ? View.VISIBLE : View.GONE);
                    mBinding.rbLocal.setChecked(false);
                    mBinding.rbCenter.setChecked(false);
                    mBinding.rbExchangePlace.setChecked(true);
                    mBinding.rbSimulation.setChecked(false);
                } else if (i == R.id.rb_simulation) {
                    selectedIndex = 3;
                    infoAdapter.setListData(mClouds);
                    mBinding.tvHint.setVisibility(mClouds.isEmpty() ? View.VISIBLE : View.GONE);
                    mBinding.rbSimulation.setChecked(true);
                    mBinding.rbLocal.setChecked(false);
                    mBinding.rbCenter.setChecked(false);
                    mBinding.rbExchangePlace.setChecked(false);
                }

            }
        });
        mBinding.tvMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // choiced stays false when the current tab has no selected account; nothing is
                // sent and the dialog stays open.
                boolean choiced = false;
                String display = "";
                // closeSettle is always false in this dialog. sourceMode and accounts are filled
                // only from the selected beans of the current tab.
                HistoryQueryBean filterBean = new HistoryQueryBean();
                filterBean.setCloseSettle(false);
                switch (selectedIndex) {
                    case 0:
                        List<HistoryLocalsBean> localBeans = new ArrayList<>();
                        for (HistoryLocalsBean mLocal : mLocals) {
                            if (mLocal.isSelected()) {
                                localBeans.add(mLocal);
                            }
                        }
                        if (localBeans.size() > 0) {
                            choiced = true;
                            // The source mode comes from the first selected bean in the sorted
                            // list order; the other selected beans of this tab only add their
                            // accounts.
                            filterBean.setSourceMode(localBeans.get(0).getSourceMode());
                            List<HistoryAccountInfoBean> account = new ArrayList<>();
                            for (HistoryLocalsBean accountLocal : localBeans) {
                                account.add(accountLocal.getAccount());
                            }
                            filterBean.setAccounts(account);
                            // A single pick shows its own display text, while several picks show a
                            // count label; for example, three selected accounts end the label with
                            // (3).
                            display = localBeans.size() == 1 ? localBeans.get(0).getDisplay() : "多账户(" + localBeans.size() + ")";
                        } else {
                            // Every tab uses this same toast text, and the dialog remains open.
                            TBToast.show("本地记录无可用账户");
                        }

                        break;
                    case 1:
                        List<HistoryFuturesBean> futuresBeans = new ArrayList<>();
                        for (HistoryFuturesBean mFuture : mFutures) {
                            if (mFuture.isSelected()) {
                                futuresBeans.add(mFuture);
                            }
                        }
                        if (futuresBeans.size() > 0) {
                            choiced = true;
                            filterBean.setSourceMode(futuresBeans.get(0).getSourceMode());
                            List<HistoryAccountInfoBean> account = new ArrayList<>();
                            for (HistoryFuturesBean futuresBean : futuresBeans) {
                                account.add(futuresBean.getAccount());
                            }
                            filterBean.setAccounts(account);
                            display = futuresBeans.size() == 1 ? futuresBeans.get(0).getDisplay() : "多账户(" + futuresBeans.size() + ")";
                        } else {
                            TBToast.show("本地记录无可用账户");
                        }

                        break;
                    case 2:
                        List<HistoryStocksBean> stocksBeans = new ArrayList<>();
                        for (HistoryStocksBean mStock : mStocks) {
                            if (mStock.isSelected()) {
                                stocksBeans.add(mStock);
                            }
                        }
                        if (stocksBeans.size() > 0) {
                            choiced = true;
                            filterBean.setSourceMode(stocksBeans.get(0).getSourceMode());
                            List<HistoryAccountInfoBean> account = new ArrayList<>();
                            for (HistoryStocksBean stocksBean : stocksBeans) {
                                account.add(stocksBean.getAccount());
                            }
                            filterBean.setAccounts(account);
                            display = stocksBeans.size() == 1 ? stocksBeans.get(0).getDisplay() : "多账户(" + stocksBeans.size() + ")";
                        } else {
                            TBToast.show("本地记录无可用账户");
                        }

                        break;
                    case 3:
                        List<HistorySimulatorsBean> simulatorsBeans = new ArrayList<>();
                        for (HistorySimulatorsBean mCloud : mClouds) {
                            if (mCloud.isSelected()) {
                                simulatorsBeans.add(mCloud);
                            }
                        }
                        if (simulatorsBeans.size() > 0) {
                            choiced = true;
                            filterBean.setSourceMode(simulatorsBeans.get(0).getSourceMode());
                            List<HistoryAccountInfoBean> account = new ArrayList<>();
                            for (HistorySimulatorsBean simulationBean : simulatorsBeans) {
                                account.add(simulationBean.getAccount());
                            }
                            filterBean.setAccounts(account);
                            display = simulatorsBeans.size() == 1 ? simulatorsBeans.get(0).getDisplay() : "多账户(" + simulatorsBeans.size() + ")";
                        } else {
                            TBToast.show("本地记录无可用账户");
                        }

                        break;
                    // The radio listener only assigns 0 to 3, so this branch is not reached
                    // through it. Here the query would be sent with no source mode, no accounts
                    // and an empty display.
                    default:
                        choiced = true;
                        break;
                }
                // The callback runs first and dismiss second, so the receiver gets the query while
                // the dialog is still attached.
                if (choiced) {
                    mCallBack.requestData(filterBean, display);
                    dismiss();
                }
            }
        });
        initLocalData();
    }

    /**
     * Can be called before or after the view is created. mBinding is touched only when infoAdapter
     * exists, and that happens only after initView has run.
     */
    public void setAccountInfo(HistorySourceBean bean) {
        this.mSourceBean = bean;
        // With no data, the existing lists and any selections on them are kept unchanged.
        if (mSourceBean.getData() == null) {
            return;
        }
        mLocals = mSourceBean.getData().getLocals();
        // Each list is sorted in place as the getter returns it, lexicographically by display
        // text. For example, "A1", "B2", "A10" becomes "A1", "A10", "B2". A null display text in a
        // list makes compareTo throw.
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
        mClouds = mSourceBean.getData().getClouds();
        if (mClouds != null) Collections.sort(mClouds, new Comparator<HistorySimulatorsBean>() {
            @Override
            public int compare(HistorySimulatorsBean o1, HistorySimulatorsBean o2) {
                return o1.getDisplay().compareTo(o2.getDisplay());
            }
        });
        // With a null local list, the adapter keeps showing its old list, even though the other
        // three fields were already replaced above.
        if (mLocals == null) {
            Logger.e("mLocals is null");
            return;
        }
        // A null adapter means onCreateView has not run yet; initView will pick up the new lists
        // then.
        if (infoAdapter != null) {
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
                    infoAdapter.setListData(mClouds);
                    mBinding.tvHint.setVisibility(mClouds.size() == 0 ? View.VISIBLE : View.GONE);
                    break;
            }

        }
    }

    /**
     * Sets the empty hint for the local list, treating null the same as empty. initView calls it
     * last, repeating the visibility check made right after the adapter was attached.
     */
    private void initLocalData() {
        if (mLocals != null && mLocals.size() > 0) {
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the same null-or-empty rule as initLocalData to the futures list.
     */
    private void intiFutureData() {
        if (mFutures != null && mFutures.size() > 0) {
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }
    }

    private void initStockData() {
        if (mStocks != null && mStocks.size() > 0) {
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }
    }

    private void initCloudData() {
        if (mClouds != null && mClouds.size() > 0) {
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the built query and the label text for the chosen accounts once the user confirms a
     * non-empty selection.
     */
    public interface FilterCallBack {
        void requestData(HistoryQueryBean filterBean, String display);
    }

}

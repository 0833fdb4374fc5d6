/*
 * Shows a per-contract summary of the top-ranked members' net long and net short positions,
 * fetched through MsgDispatcher and answered over RxBus. A refresh sends the selected time, the
 * rank count and the look-back days. The reply fills mAllDataList and triggers a second request
 * for contract details by code. That reply adds names and derived totals before upDateView filters
 * and sorts the rows into mShowDataList for the table adapter and the chart adapter. The parent
 * BandsCompareFragment supplies the selected time and the financial-futures flag, header clicks
 * re-sort the shown rows in place, and the rank count is saved to shared preferences when the view
 * is destroyed.
 */
package com.garriro.tbleader.view.fragment.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.CompareContractCharInfoAdapter;
import com.garriro.tbleader.adapter.CompareContractInfoAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentBandsCompareContractChildBinding;
import com.garriro.tbleader.model.bean.CompareBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.CompareContractResult;
import com.garriro.tbleader.network.response.ProfitLossContractResult;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.view.dialog.CompareContractSelectorDialogFragment;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

import static java.lang.Math.abs;

/**
 * initView, refreshViewData and onClick cast getParentFragment() to BandsCompareFragment, so this
 * fragment must be hosted as a child of that fragment or those casts throw ClassCastException.
 */
public class BandsCompareContractChildFragment extends BaseContentFragment implements View.OnClickListener {

    private FragmentBandsCompareContractChildBinding mBinding;
    /**
     * True when the chart list shows every row rather than the first ten; both the more button and
     * upDateView read it, so a data refresh keeps the expanded or collapsed state.
     */
    private boolean isOpen;//标记点击更多的状态
    /**
     * Sent as the "before" parameter; only the editDay watcher changes it, and only to values no
     * greater than 730.
     */
    private int beforeDay = 1;//历史统计天数默认一天
    /**
     * Rank count shown in tvContract and mapped to the "tgt" string in refreshViewData; it is read
     * from and written back to the "compareContract" preference, defaulting to 3.
     */
    private int contractType;
    /**
     * Rows actually displayed: mAllDataList after the financial-futures filter, in the current
     * sort order; both adapters are given this list.
     */
    private List<CompareBean> mShowDataList;
    /**
     * Every row of the latest summary reply, in reply order; loadDataByCode and
     * handlerProfitContractResult rely on that order to pair details with rows by index.
     */
    private List<CompareBean> mAllDataList;
    /**
     * Time of the last request, compared in refreshViewData so a call with needSameTime true can
     * skip a repeat fetch.
     */
    private long mCurrentTimeLong;
    private Subscription mCompareContractResultSubscription;

    private Subscription mContractResultSubscription;
    /**
     * When false, upDateView drops rows whose code contains IF, IH, IM or IC.
     */
    private boolean checkedFinance;
    private CompareContractInfoAdapter compareContractInfoAdapter;
    private CompareContractCharInfoAdapter compareContractCharInfoAdapter;

    private CompareContractSelectorDialogFragment selectorDialogFragment;

    /**
     * Each flag records the direction for its column: after a click toggles it, true sorts that
     * column's absolute values descending with icon_sort_down and false sorts them ascending with
     * icon_sort_up. The three columns not clicked are reset to false.
     */
    private boolean netSortUp;
    private boolean longSortUp;
    private boolean shortSortUp;
    private boolean netChangeSortUp;

    private int topDistance;

    public static BandsCompareContractChildFragment newInstance() {
        Bundle args = new Bundle();
        BandsCompareContractChildFragment fragment = new BandsCompareContractChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBandsCompareContractChildBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

        // Restores the rank count saved by onDestroyView; 3 is used when nothing is stored yet.
        contractType = SharedPreferenceHelper.getInt("compareContract", 3);

        mBinding.tvContract.setText("持仓排名前 " + contractType + " 位的会员汇总");

        // netSortUp starts true to match the default descending-by-total order, so the first click
        // on rlNet flips it to false and gives ascending order.
        netSortUp = true;
        longSortUp = false;
        shortSortUp = false;
        netChangeSortUp = false;

        //是否勾选了金融期货
        checkedFinance = ((BandsCompareFragment) getParentFragment()).isCheckedFinance();

        // A single dialog instance is reused; onClick checks isAdded before showing it so a second
        // tap cannot add it twice.
        selectorDialogFragment = CompareContractSelectorDialogFragment.newInstance();

        selectorDialogFragment.setCompanySelectorCallBack(new CompareContractSelectorDialogFragment.CompanySelectorCallBack() {
            @Override
            public void selectedRollover(int selectedFlag) {//选择的排名 合约
                // Passing false to refreshViewData forces a new request even when the selected
                // time has not changed, because only the rank count differs.
                contractType = selectedFlag;
                mBinding.tvContract.setText("持仓排名前 " + contractType + " 位的会员汇总");

                //刷新数据
                refreshViewData(false);

                selectorDialogFragment.dismiss();

            }
        });

        mAllDataList = new ArrayList<>();
        mShowDataList = new ArrayList<>();

        mBinding.llContract.setOnClickListener(this);
        mBinding.llTime.setOnClickListener(this);
        mBinding.tvTable.setOnClickListener(this);
        mBinding.rlNetLong.setOnClickListener(this);
        mBinding.rlNetLongChange.setOnClickListener(this);
        mBinding.rlNetShort.setOnClickListener(this);
        mBinding.rlNetShortChange.setOnClickListener(this);
        mBinding.rlNet.setOnClickListener(this);
        mBinding.rlNetChange.setOnClickListener(this);


        compareContractInfoAdapter = new CompareContractInfoAdapter(mShowDataList);
        mBinding.rvLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvLongShort.setAdapter(compareContractInfoAdapter);

        compareContractCharInfoAdapter = new CompareContractCharInfoAdapter(mShowDataList, new CompareContractCharInfoAdapter.ItemClickedListener() {
            @Override
            public void onMoreClicked() {
                // Expanding hands the chart adapter the whole list; collapsing hands it at most
                // the first ten rows and scrolls fixScroll back to the top, e.g. 25 rows collapse
                // to rows 0 to 9.
                isOpen = !isOpen;
                if (isOpen) {
                    compareContractCharInfoAdapter.setCompareCharList(mShowDataList);
                } else {
                    compareContractCharInfoAdapter.setCompareCharList(mShowDataList.subList(0, Math.min(10, mShowDataList.size())));
                    mBinding.fixScroll.smoothScrollTo(0, 0);
                }
            }
        });
        mBinding.rvContractChar.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvContractChar.setAdapter(compareContractCharInfoAdapter);

        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        mBinding.editDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves a number triggers a request, so typing 30 sends one
                // request for 3 days and then one for 30. Values above 730 only show a toast and
                // leave beforeDay unchanged.
                if (!TextUtils.isEmpty(mBinding.editDay.getText())) {
                    int day = Integer.parseInt(mBinding.editDay.getText().toString());
                    if (day > 730) {
                        TBToast.show("统计天数需小于两年");
                    } else {
                        beforeDay = day;

                        //刷新数据
                        refreshViewData(false);
                    }
                }
            }
        });

        // These two subscriptions receive the replies to MSG_GET_COMPARE_BY_CONTRACT and
        // MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP; both are released in onDestroyView.
        mCompareContractResultSubscription = RxBus.getInstance().toObservable(CompareContractResult.class).subscribe(this::handlerCompareContractResult);
        mContractResultSubscription = RxBus.getInstance().toObservable(ProfitLossContractResult.class).subscribe(this::handlerProfitContractResult);

    }

    /**
     * Lets the parent push a new financial-futures choice; the loaded rows are only re-filtered
     * and re-sorted by upDateView, with no new request.
     */
    public void checkedFinanceChanged(boolean checkedFinance) {

        this.checkedFinance = checkedFinance;

        //刷新内容
        upDateView();
    }

    /**
     * Requests the summary for the parent's selected time, the current rank count and beforeDay
     * days with message MSG_GET_COMPARE_BY_CONTRACT.
     */
    public void refreshViewData(boolean needSameTime) {
        //加载数据
        long timeSelected = ((BandsCompareFragment) getParentFragment()).getTimeSelected();
        // With needSameTime true a call for the already requested time returns early; with false
        // the request always goes out.
        if (needSameTime && mCurrentTimeLong == timeSelected) {
            return;
        }
        mCurrentTimeLong = timeSelected;

        mBinding.tvTime.setText(DateUtils.doLong2String(timeSelected, "yyyy-MM-dd"));

        // Maps the rank count to the server's target name; a count other than 1, 3, 5 or 10 leaves
        // it as an empty string.
        String tgtType = "";
        switch (contractType) {
            case 1:
                tgtType = "top1";
                break;
            case 3:
                tgtType = "top3";
                break;
            case 5:
                tgtType = "top5";
                break;
            case 10:
                tgtType = "top10";
                break;
        }

        HashMap<String, Object> params = new HashMap<>();
        // The selected time is multiplied by one million before sending; since 1000 * 1000 is an
        // int and timeSelected a long, the product is computed as a long.
        params.put("time", 1000 * 1000 * timeSelected);
        params.put("tgt", tgtType);
        params.put("before", beforeDay);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_COMPARE_BY_CONTRACT, params);
    }

    /**
     * Asks for contract details of every loaded code with message
     * MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP, in the same order as mAllDataList.
     */
    private void loadDataByCode() {
        //根据code 去加载数据
        List<String> codeList = new ArrayList<>();
        for (CompareBean compareBean : mAllDataList) {
            codeList.add(compareBean.getCode());
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("tgt", codeList);
        params.put("type", "compareContract");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP, params);

    }

    private void handlerProfitContractResult(ProfitLossContractResult profitLossContractResult) {
        // The same result type carries replies for other screens, so only replies tagged
        // "compareContract" by loadDataByCode are handled here.
        if (!profitLossContractResult.getRequestType().equals("compareContract")) {
            return;
        }
        // Details are paired with rows purely by index, so a reply whose size differs from
        // mAllDataList is only logged: the rows keep no names or totals and the view is not
        // updated.
        if (profitLossContractResult.getData().size() == mAllDataList.size()) {
            for (int i = 0; i < mAllDataList.size(); i++) {
                CompareBean compareBean = mAllDataList.get(i);
                compareBean.setCodeName(((ContractBean) profitLossContractResult.getData().get(i)).getCodeName());
                // The total is the plain sum of net long and net short; e.g. 100 and -150 give
                // -50.
                compareBean.setNetValue(compareBean.getNetLong() + compareBean.getNetShort());//总计 = 净多 + 净空

                // 净变化・ = 净多变化・ + 净空变化・
                if (compareBean.getNetLong() + compareBean.getNetShort() > 0) {
                    compareBean.setNetValueChange(compareBean.getNetLongChange() + compareBean.getNetShortChange());
                } else {
                    compareBean.setNetValueChange((compareBean.getNetLongChange() + compareBean.getNetShortChange()) * -1);
                }
            }
            upDateView();
        } else {
            // Only the mismatch is logged; mShowDataList and both adapters keep whatever they
            // showed before.
            Logger.i(">>>-==", "数据不匹配");
        }
    }

    /**
     * 根据内容更新view
     */
    private void upDateView() {

        // With no loaded rows the method returns before clearing, so mShowDataList and the
        // adapters keep their previous contents; handlerCompareContractResult handles an empty
        // reply itself.
        if (mAllDataList.size() == 0) {
            return;
        }

        mShowDataList.clear();

        if (checkedFinance) {
            //勾选了金融期货 则不需过滤
            mShowDataList.addAll(mAllDataList);
        } else {
            //未勾选金融期货，则需对金融期货过滤
            for (CompareBean compareBean : mAllDataList) {

                // The filter is a substring test anywhere in the code, so any code containing one
                // of these four letter pairs is hidden, not only codes that start with them.
                if (compareBean.getCode().contains("IF") ||
                        compareBean.getCode().contains("IH") ||
                        compareBean.getCode().contains("IM") ||
                        compareBean.getCode().contains("IC")) {
                    //过滤金融期货
                } else {
                    mShowDataList.add(compareBean);
                }
            }
        }

        //默认是根据总计排序
        Collections.sort(mShowDataList, new Comparator<CompareBean>() {
            @Override
            public int compare(CompareBean t0, CompareBean t1) {
                // Rows are ordered by the absolute total, largest first, so -50 ranks above 30;
                // this default is applied on every update regardless of which column header was
                // clicked last.
                return Double.compare(abs(t1.getNetValue()), abs(t0.getNetValue()));
            }
        });

        compareContractInfoAdapter.setCompareDataList(mShowDataList);

        // The collapsed chart shows only the first ten sorted rows; lists of ten or fewer always
        // show in full.
        if (mShowDataList.size() > 10) {
            //界面折叠情况 需获取前十条数据
            if (isOpen) {
                compareContractCharInfoAdapter.setCompareCharList(mShowDataList);
            } else {
                compareContractCharInfoAdapter.setCompareCharList(mShowDataList.subList(0, 10));
            }
        } else {
            compareContractCharInfoAdapter.setCompareCharList(mShowDataList);
        }
    }

    private void handlerCompareContractResult(CompareContractResult compareContractResult) {
        // The previous rows are replaced entirely by the new reply before anything else runs.
        mAllDataList.clear();
        mAllDataList.addAll(compareContractResult.getList());

        if (mAllDataList.size() == 0) {
            // An empty reply clears both adapters with the empty list and hides the top table
            // instead of sending a detail request with no codes.
            compareContractInfoAdapter.setCompareDataList(mAllDataList);
            compareContractCharInfoAdapter.setCompareCharList(mAllDataList);
            mBinding.llTopTable.setVisibility(View.GONE);
        } else {
            // Names and totals are filled in only when the detail reply arrives, so upDateView
            // runs from handlerProfitContractResult rather than from here.
            mBinding.llTopTable.setVisibility(View.VISIBLE);
            //加载合约详细信息
            loadDataByCode();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The binding is dropped with the view; the fragment instance and its lists remain until
        // it is destroyed.
        mBinding = null;

        // Saving here lets the next initView restore the rank count the user last picked.
        SharedPreferenceHelper.putInt("compareContract", contractType);

        // Both RxBus subscriptions are released together so neither handler keeps receiving
        // replies after the view is gone.
        RxBus.getInstance().UnSubscribe(mContractResultSubscription, mCompareContractResultSubscription);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llContract:
                // Shows the rank selector; its callback sets contractType, refreshes and dismisses
                // it.
                if (!selectorDialogFragment.isAdded()) {
                    selectorDialogFragment.show(_mActivity.getSupportFragmentManager(), "CompareContractSelectorDialogFragment");
                }
                break;
            // The time picker belongs to the parent, which owns the selected time that
            // refreshViewData later reads.
            case R.id.llTime:
                //选择时间
                ((BandsCompareFragment) getParentFragment()).showSelectTimeDialog();
                break;
            case R.id.tvTable:
                // Restores the default header state: only the total column shows its icon, the
                // flags return to their initial values, and rows are re-sorted by absolute total,
                // largest first. Only the table adapter is updated; the chart keeps its order.
                mBinding.tvTable.setText("品种");
                mBinding.tvTable.setSelected(false);
                //恢复默认：按总计降序排序
                mBinding.imgNetLongSortType.setVisibility(View.GONE);
                mBinding.imgNetShortSortType.setVisibility(View.GONE);
                mBinding.imgNetValueSortType.setVisibility(View.VISIBLE);
                mBinding.imgNetChangeSortType.setVisibility(View.GONE);

                netSortUp = true;
                longSortUp = false;
                shortSortUp = false;
                netChangeSortUp = false;
                mBinding.imgNetValueSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                Collections.sort(mShowDataList, new Comparator<CompareBean>() {
                    @Override
                    public int compare(CompareBean t0, CompareBean t1) {
                        return Double.compare(abs(t1.getNetValue()), abs(t0.getNetValue()));
                    }
                });
                compareContractInfoAdapter.setCompareDataList(mShowDataList);
                break;
            case R.id.rlNetLong:
                // Marks the table as custom-sorted so tvTable offers a way back to the default
                // order.
                mBinding.tvTable.setText("恢复默认");
                mBinding.tvTable.setSelected(true);

                mBinding.imgNetLongSortType.setVisibility(View.VISIBLE);
                mBinding.imgNetShortSortType.setVisibility(View.GONE);
                mBinding.imgNetValueSortType.setVisibility(View.GONE);
                mBinding.imgNetChangeSortType.setVisibility(View.GONE);

                netSortUp = false;
                // Repeated clicks alternate the order: the first click turns longSortUp from false
                // to true and sorts descending, the second sorts ascending.
                longSortUp = !longSortUp;
                shortSortUp = false;
                netChangeSortUp = false;
                if (longSortUp) {
                    mBinding.imgNetLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    //降序
                    Collections.sort(mShowDataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean t0, CompareBean t1) {
                            return Double.compare(abs(t1.getNetLong()), abs(t0.getNetLong()));
                        }
                    });
                } else {
                    mBinding.imgNetLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    //升序
                    Collections.sort(mShowDataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean t0, CompareBean t1) {
                            return Double.compare(abs(t0.getNetLong()), abs(t1.getNetLong()));
                        }
                    });
                }
                compareContractInfoAdapter.setCompareDataList(mShowDataList);
                break;
            case R.id.rlNetShort:
                mBinding.tvTable.setText("恢复默认");
                mBinding.tvTable.setSelected(true);

                mBinding.imgNetLongSortType.setVisibility(View.GONE);
                mBinding.imgNetShortSortType.setVisibility(View.VISIBLE);
                mBinding.imgNetValueSortType.setVisibility(View.GONE);
                mBinding.imgNetChangeSortType.setVisibility(View.GONE);

                netSortUp = false;
                longSortUp = false;
                // Same toggle as the net long column: true sorts by absolute net short descending,
                // false ascending.
                shortSortUp = !shortSortUp;
                netChangeSortUp = false;
                if (shortSortUp) {
                    mBinding.imgNetShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    //降序
                    Collections.sort(mShowDataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean t0, CompareBean t1) {
                            return Double.compare(abs(t1.getNetShort()), abs(t0.getNetShort()));
                        }
                    });
                } else {
                    mBinding.imgNetShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    //升序
                    Collections.sort(mShowDataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean t0, CompareBean t1) {
                            return Double.compare(abs(t0.getNetShort()), abs(t1.getNetShort()));
                        }
                    });
                }
                compareContractInfoAdapter.setCompareDataList(mShowDataList);
                break;
            case R.id.rlNet:

                mBinding.tvTable.setText("恢复默认");
                mBinding.tvTable.setSelected(true);

                mBinding.imgNetLongSortType.setVisibility(View.GONE);
                mBinding.imgNetShortSortType.setVisibility(View.GONE);
                mBinding.imgNetValueSortType.setVisibility(View.VISIBLE);
                mBinding.imgNetChangeSortType.setVisibility(View.GONE);

                // Because netSortUp starts true and the default order is already descending, the
                // first click on this column gives ascending order and the next one descending.
                netSortUp = !netSortUp;
                longSortUp = false;
                shortSortUp = false;
                netChangeSortUp = false;
                if (netSortUp) {
                    mBinding.imgNetValueSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    //降序
                    Collections.sort(mShowDataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean t0, CompareBean t1) {
                            return Double.compare(abs(t1.getNetValue()), abs(t0.getNetValue()));
                        }
                    });
                } else {
                    mBinding.imgNetValueSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    //升序
                    Collections.sort(mShowDataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean t0, CompareBean t1) {
                            return Double.compare(abs(t0.getNetValue()), abs(t1.getNetValue()));
                        }
                    });
                }


                compareContractInfoAdapter.setCompareDataList(mShowDataList);
                break;
            case R.id.rlNetChange:
                mBinding.tvTable.setText("恢复默认");
                mBinding.tvTable.setSelected(true);

                mBinding.imgNetLongSortType.setVisibility(View.GONE);
                mBinding.imgNetShortSortType.setVisibility(View.GONE);
                mBinding.imgNetValueSortType.setVisibility(View.GONE);
                mBinding.imgNetChangeSortType.setVisibility(View.VISIBLE);

                netSortUp = false;
                longSortUp = false;
                shortSortUp = false;
                // True after toggling sorts by absolute net change descending, false ascending;
                // like every header here, the chart list is left in its previous order.
                netChangeSortUp = !netChangeSortUp;
                if (netChangeSortUp) {
                    mBinding.imgNetChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    //降序
                    Collections.sort(mShowDataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean t0, CompareBean t1) {
                            return Double.compare(abs(t1.getNetValueChange()), abs(t0.getNetValueChange()));
                        }
                    });
                } else {
                    mBinding.imgNetChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    //升序
                    Collections.sort(mShowDataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean t0, CompareBean t1) {
                            return Double.compare(abs(t0.getNetValueChange()), abs(t1.getNetValueChange()));
                        }
                    });
                }
                compareContractInfoAdapter.setCompareDataList(mShowDataList);
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a ranked list of member companies for a date taken from the parent BandsCompareFragment,
 * keeping separate long and short lists that feed one adapter. refreshViewData sends two ranking
 * requests. RxBus results reach handlerCompanyResult, which refills the matching list and asks for
 * contract names, and handlerProfitContractResult then copies those names in, sorts the list and
 * redraws. The radio group decides which list the adapter shows, the header taps re-sort that list
 * in place, and the chosen rank type and day count shape every request. The rank type is saved to
 * SharedPreferences under "compareCompany" when the view is destroyed and read back when it is
 * built.
 */
package com.garriro.tbleader.view.fragment.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.CompareCompanyInfoAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentBandsCompareChildCompanyBinding;
import com.garriro.tbleader.model.bean.CompareBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.CompareCompanyResult;
import com.garriro.tbleader.network.response.ProfitLossContractResult;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.view.dialog.CompareCompanySelectorDialogFragment;
import com.garriro.tbleader.view.dialog.CompareShortCompanySelectorDialogFragment;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Lists member companies ranked by net long or net short market value. Both rankings are requested
 * with message MSG_GET_LONG_SHORT_BY_COMPANY, each result triggers a contract-name lookup with
 * message MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP, and sorting is done locally.
 */
public class BandsCompareChildCompanyFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentBandsCompareChildCompanyBinding mBinding;
    private CompareCompanyInfoAdapter mInfoAdapter;
    /**
     * Both lists are created once in initView and afterwards only cleared, refilled and re-sorted
     * in place.
     */
    private List<CompareBean> longDataList;
    private List<CompareBean> shortDataList;
    private boolean isShort;//true为净空，false为净多
    /**
     * Parent's selected time as last sent in a request; it starts at 0, so the first time-change
     * refresh always goes through.
     */
    private long mCurrentTimeLong;
    /**
     * Rank choice used to pick the request targets in refreshViewData and shown in the company
     * label; values outside 1 to 5 fall back to the rank-3 targets.
     */
    private int companyType;
    /**
     * Toggled by the total-value header before sorting; true means the list was last put in
     * descending magnitude order, so the next tap sorts ascending.
     */
    private boolean totalSortUp;
    /**
     * Toggled by the change header before sorting; false means the next tap sorts by change
     * descending.
     */
    private boolean changeSortUp;
    /**
     * Sent as "before" in every MSG_GET_LONG_SHORT_BY_COMPANY request and replaced only by accepted
     * edit-box input.
     */
    private int beforeDay = 1;

    public static BandsCompareChildCompanyFragment newInstance() {
        Bundle args = new Bundle();
        BandsCompareChildCompanyFragment fragment = new BandsCompareChildCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBandsCompareChildCompanyBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    /**
     * typeDialogFragment is opened while the long radio button is checked and shortDialogFragment
     * otherwise; both write companyType through the same steps.
     */
    private CompareShortCompanySelectorDialogFragment shortDialogFragment;
    private CompareCompanySelectorDialogFragment typeDialogFragment;

    @Override
    protected void initView() {
        longDataList = new ArrayList<>();
        shortDataList = new ArrayList<>();
        totalSortUp = true;
        changeSortUp = false;
        // Restores the rank type saved in onDestroyView, defaulting to 3.
        companyType = SharedPreferenceHelper.getInt("compareCompany", 3);
        changeCompanyView();
        typeDialogFragment = CompareCompanySelectorDialogFragment.newInstance();
        typeDialogFragment.setCompanySelectorCallBack(new CompareCompanySelectorDialogFragment.CompanySelectorCallBack() {
            @Override
            public void selectedRollover(int type) {
                companyType = type;
                // The request goes out with the new companyType before the label is updated, and
                // refreshViewData(false) sends even when the date is unchanged.
                refreshViewData(false);
                changeCompanyView();
                typeDialogFragment.dismiss();
            }
        });
        shortDialogFragment = CompareShortCompanySelectorDialogFragment.newInstance();
        shortDialogFragment.setCompanySelectorCallBack(new CompareShortCompanySelectorDialogFragment.CompanySelectorCallBack() {
            @Override
            public void selectedRollover(int type) {
                companyType = type;
                refreshViewData(false);
                changeCompanyView();
                shortDialogFragment.dismiss();
            }
        });
        // The adapter starts on the long list, which matches isShort's initial false.
        mInfoAdapter = new CompareCompanyInfoAdapter(longDataList);
        mBinding.rvLongShort.setAdapter(mInfoAdapter);
        mBinding.rvLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rgLongShort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbLong:
                        isShort = false;
                        break;
                    case R.id.rbShort:
                        isShort = true;
                        break;
                }
                // Only swaps which list and headers are shown; no request is sent, and the list
                // keeps whatever order it last had.
                changeViewData();
            }
        });
        mBinding.llTime.setOnClickListener(this);
        mBinding.llCompany.setOnClickListener(this);
        mBinding.tvTable.setOnClickListener(this);
        mBinding.rlTotalNum.setOnClickListener(this);
        mBinding.rlChange.setOnClickListener(this);
        mBinding.editDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box sends nothing and keeps the previous beforeDay.
                if (TextUtils.isEmpty(mBinding.editDay.getText())) {
                    return;
                }
                int day = Integer.parseInt(mBinding.editDay.getText().toString());
                // Values up to 730 are accepted and trigger a new request; for example, 731 shows
                // a toast and leaves beforeDay and the shown data as they were.
                if( 730 < day){
                    TBToast.show("统计天数需小于两年");
                }else{
                    beforeDay = day;
                    refreshViewData(false);
                }
            }
        });
        // Both subscriptions stay active until onDestroyView unsubscribes them.
        mCompareCompanyResultSubscription = RxBus.getInstance().toObservable(CompareCompanyResult.class).subscribe(compareCompanyResult -> {
            handlerCompanyResult(compareCompanyResult);
        });
        mCompanyResultSubscription = RxBus.getInstance().toObservable(ProfitLossContractResult.class).subscribe(profitLossContractResult -> {
            handlerProfitContractResult(profitLossContractResult);
        });
    }

    public void checkedFinanceChanged(boolean checked) {

    }

    /**
     * Builds the rank label from the current side and companyType; for example, the long side with
     * companyType 3 gives "净多市值第 3 的会员".
     */
    private void changeCompanyView() {
        String type = "";
        if (isShort) {
            type = "净空市值";
        } else {
            type = "净多市值";
        }
        mBinding.tvCompany.setText(type + "第 " + companyType + " 的会员");
    }

    /**
     * A long result replaces the long list and requests names for its codes; any other result
     * replaces the short list. The adapter is not refilled until the names come back.
     */
    private void handlerCompanyResult(CompareCompanyResult result) {
        if (result.isLong()) {
            longDataList.clear();
            longDataList.addAll(result.getList());
            loadDataByCode(false);
        } else {
            shortDataList.clear();
            shortDataList.addAll(result.getList());
            loadDataByCode(true);
        }
    }

    /**
     * With isTimeChanged true, the call is skipped when the parent's selected time equals the last
     * one sent; with false, both requests are always sent.
     */
    public void refreshViewData(boolean isTimeChanged) {
        long time = ((BandsCompareFragment) getParentFragment()).getTimeSelected();
        if (isTimeChanged && mCurrentTimeLong == time) {
            return;
        }
        mBinding.tvTime.setText(DateUtils.doLong2String(time, "yyyy-MM-dd"));
        mCurrentTimeLong = time;

        String type = "";
        String type2 = "";
        switch (companyType) {
            case 1:
                type = "longrank1";
                type2 = "shortrank1";
                break;
            case 2:
                type = "longrank2";
                type2 = "shortrank2";
                break;
            case 3:
            default:
                type = "longrank3";
                type2 = "shortrank3";
                break;
            case 4:
                type = "longrank4";
                type2 = "shortrank4";
                break;
            case 5:
                type = "longrank5";
                type2 = "shortrank5";
                break;
        }
        Map<String, Object> map = new HashMap<>();
        // The selected time is multiplied by 1,000,000 before sending; for example, 1,234 becomes
        // 1,234,000,000.
        map.put("time", time * 1000_000L);
        // The first request asks for the long ranking ("type" true) and the second for the short
        // one. Only "type" and "tgt" differ, so both lists cover the same time and day range.
        map.put("type", true);
        map.put("tgt", type);
        map.put("before", beforeDay);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_LONG_SHORT_BY_COMPANY, map);
        map = new HashMap<>();
        map.put("type", false);
        map.put("tgt", type2);
        map.put("time", time * 1000_000L);
        map.put("before", beforeDay);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_LONG_SHORT_BY_COMPANY, map);
    }

    /**
     * 根据isShort改变显示
     */
    private void changeViewData() {
        if (isShort) {
            mBinding.tvTotalNum.setText("净空市值");
            mBinding.tvChange.setText("净空增减");
            mInfoAdapter.setCompareDataList(shortDataList, false);
        } else {
            mBinding.tvTotalNum.setText("净多市值");
            mBinding.tvChange.setText("净多增减");
            mInfoAdapter.setCompareDataList(longDataList, true);
        }
        changeCompanyView();
    }

    /**
     * Collects codes in list order from the short list when type is true, otherwise from the long
     * list. The request is tagged "companyShort" or "companyLong" so that
     * handlerProfitContractResult knows which list the answer belongs to.
     */
    private void loadDataByCode(boolean type) {
        List<String> list = new ArrayList<>();
        if (type) {
            for (CompareBean bean : shortDataList) {
                list.add(bean.getCode());
            }
        } else {
            for (CompareBean bean : longDataList) {
                list.add(bean.getCode());
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tgt", list);
        map.put("type", type ? "companyShort" : "companyLong");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP, map);
    }

    private void handlerProfitContractResult(ProfitLossContractResult result) {
        // Names are matched to entries by position, so they are copied only when the answer has
        // exactly as many items as the list, and before sorting changes the order in which the
        // codes were sent.
        if (result.getRequestType().equals("companyShort")) {
            if (result.getData().size() == shortDataList.size()) {
                for (int i = 0; i < shortDataList.size(); i++) {
                    shortDataList.get(i).setCodeName(((ContractBean) result.getData().get(i)).getCodeName());
                }
            }
            // The short list is sorted ascending by raw net value, so the most negative entry
            // comes first; for example, -2, -9, -5 becomes -9, -5, -2.
            Collections.sort(shortDataList, new Comparator<CompareBean>() {
                @Override
                public int compare(CompareBean o1, CompareBean o2) {
                    return Double.compare(o1.getNetLong(), o2.getNetLong());
                }
            });
        }
        if (result.getRequestType().equals("companyLong")) {
            if (result.getData().size() == longDataList.size()) {
                for (int i = 0; i < longDataList.size(); i++) {
                    longDataList.get(i).setCodeName(((ContractBean) result.getData().get(i)).getCodeName());
                }
            }

            // The long list is sorted by magnitude, largest first; for example, 1, -3, 8 becomes
            // 8, -3, 1.
            Collections.sort(longDataList, new Comparator<CompareBean>() {
                @Override
                public int compare(CompareBean o1, CompareBean o2) {
                    return Double.compare(Math.abs(o2.getNetLong()), Math.abs(o1.getNetLong()));
                }
            });
        }

        // The adapter is always refilled with the list for the visible side, even when this answer
        // was for the other side.
        if (isShort) {
            mInfoAdapter.setCompareDataList(shortDataList, false);
        } else {
            mInfoAdapter.setCompareDataList(longDataList, true);
        }
    }

    private Subscription mCompanyResultSubscription;
    private Subscription mCompareCompanyResultSubscription;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tap flips changeSortUp and clears totalSortUp. The first tap makes changeSortUp
            // true and sorts by change descending with the down arrow; the next tap sorts
            // ascending with the up arrow.
            case R.id.rlChange:
                mBinding.tvTable.setText("恢复默认");
                mBinding.tvTable.setSelected(true);
                mBinding.imgTotalNumSortType.setVisibility(View.GONE);
                mBinding.imgChangeSortType.setVisibility(View.VISIBLE);
                // Setting totalSortUp to false means the next total-value tap flips it to true and
                // starts with descending magnitude.
                totalSortUp = false;
                changeSortUp = !changeSortUp;
                //排序
                if (isShort) {
                    if (changeSortUp) {
                        //降序
                        mBinding.imgChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));

                        Collections.sort(shortDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(o2.getNetLongChange(), o1.getNetLongChange());
                            }
                        });
                    } else {
                        mBinding.imgChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                        Collections.sort(shortDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(o1.getNetLongChange(), o2.getNetLongChange());
                            }
                        });

                    }
                    mInfoAdapter.setCompareDataList(shortDataList, false);
                } else {
                    if (changeSortUp) {
                        mBinding.imgChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));

                        Collections.sort(longDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(o2.getNetLongChange(), o1.getNetLongChange());
                            }
                        });
                    } else {
                        mBinding.imgChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                        Collections.sort(longDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(o1.getNetLongChange(), o2.getNetLongChange());
                            }
                        });

                    }
                    mInfoAdapter.setCompareDataList(longDataList, true);
                }
                break;
            // Flips totalSortUp before sorting. From the initial true, the first tap gives false
            // and sorts by magnitude ascending with the up arrow; the following tap sorts by
            // magnitude descending.
            case R.id.rlTotalNum:
                mBinding.tvTable.setText("恢复默认");
                mBinding.tvTable.setSelected(true);
                mBinding.imgTotalNumSortType.setVisibility(View.VISIBLE);
                mBinding.imgChangeSortType.setVisibility(View.GONE);
                totalSortUp = !totalSortUp;
                // Resetting this flag makes the next change-header tap start with descending
                // change.
                changeSortUp = false;

                //排序
                if (isShort) {
                    if (totalSortUp) {
                        mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                        Collections.sort(shortDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(Math.abs(o2.getNetLong()), Math.abs(o1.getNetLong()));
                            }
                        });
                    } else {
                        mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                        Collections.sort(shortDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(Math.abs(o1.getNetLong()), Math.abs(o2.getNetLong()));
                            }
                        });

                    }
                    mInfoAdapter.setCompareDataList(shortDataList, false);
                } else {
                    if (totalSortUp) {
                        mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                        Collections.sort(longDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(Math.abs(o2.getNetLong()), Math.abs(o1.getNetLong()));
                            }
                        });
                    } else {
                        mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                        Collections.sort(longDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(Math.abs(o1.getNetLong()), Math.abs(o2.getNetLong()));
                            }
                        });

                    }
                    mInfoAdapter.setCompareDataList(longDataList, true);
                }
                break;
            // Restores the default view: the label, arrows and both flags return to their initial
            // values, and the visible list is sorted by magnitude descending, the same order
            // handlerProfitContractResult gives the long list.
            case R.id.tvTable:
                mBinding.tvTable.setText("品种");
                mBinding.tvTable.setSelected(false);
                mBinding.imgTotalNumSortType.setVisibility(View.VISIBLE);
                mBinding.imgChangeSortType.setVisibility(View.GONE);
                totalSortUp = true;
                changeSortUp = false;
                mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                //排序
                if (isShort) {
                    Collections.sort(shortDataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean o1, CompareBean o2) {
                            return Double.compare(Math.abs(o2.getNetLong()), Math.abs(o1.getNetLong()));
                        }
                    });
                    mInfoAdapter.setCompareDataList(shortDataList, false);
                } else {
                    Collections.sort(longDataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean o1, CompareBean o2) {
                            return Double.compare(Math.abs(o2.getNetLong()), Math.abs(o1.getNetLong()));
                        }
                    });
                    mInfoAdapter.setCompareDataList(longDataList, true);
                }
                break;
            case R.id.llTime:
                //选择时间
                ((BandsCompareFragment) getParentFragment()).showSelectTimeDialog();
                break;
            case R.id.llCompany:
                // The dialog is chosen from the radio button's checked state rather than from
                // isShort; the isAdded check keeps a dialog that is already on screen from being
                // shown again.
                if (mBinding.rbLong.isChecked()) {
                    if (!typeDialogFragment.isAdded()) {
                        typeDialogFragment.show(_mActivity.getSupportFragmentManager(), "CompareCompanySelectorDialogFragment");
                    }
                } else {
                    if (!shortDialogFragment.isAdded()) {
                        shortDialogFragment.show(_mActivity.getSupportFragmentManager(), "CompareShortCompanySelectorDialogFragment");
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // Saves the rank type so that the next initView restores it.
        SharedPreferenceHelper.putInt("compareCompany", companyType);
        // Stops both RxBus handlers, which write to the lists and the adapter, once the view is
        // gone.
        RxBus.getInstance().UnSubscribe(mCompareCompanyResultSubscription, mCompanyResultSubscription);
    }
}

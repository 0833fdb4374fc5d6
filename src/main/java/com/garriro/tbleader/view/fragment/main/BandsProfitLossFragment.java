/*
 * Lets the user pick an end date and a day count for a profit/loss view, and turns them into a
 * start and an end timestamp. It also switches between two child panes, one for contracts and one
 * for companies. initView sets the default end date first, then loads or reuses the two children
 * and wires up the date dialog, the day field and the tab group. A change to the date or the day
 * count recomputes startTimeLong and calls refreshViewData, which reads the current contract and
 * broker from the MembershipPositionActivity host, updates the label for the active tab and asks
 * both children to refresh. The range is exposed through the public getters.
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

import com.garriro.tbleader.R;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentBandsProfitLossBinding;
import com.garriro.tbleader.model.VipBrokerManager;
import com.garriro.tbleader.model.bean.VipBrokerBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.view.activity.MembershipPositionActivity;
import com.garriro.common.widget.CalendarSelectorDialogFragment;
import com.garriro.common.base.BaseContentFragment;

import java.util.Calendar;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class BandsProfitLossFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentBandsProfitLossBinding mBinding;
    private CalendarSelectorDialogFragment timeStartDialogFragment;
    private ContractBean mSelectedContractBean;
    private VipBrokerBean mSelectedBrokerBean;
    private long endTimeLong;
    private long startTimeLong;
    /**
     * Number of days to count back from the end date. It starts at 1 and keeps its last value when
     * the day field is empty or holds more than 100.
     */
    private int beforeDay = 1;
    /**
     * 0 means the contract pane and 1 the company pane. The same value indexes mFragments, and it
     * starts at 0 to match the pane that is shown first.
     */
    private int currentSelectedIndex;
    private SupportFragment[] mFragments = new SupportFragment[2];

    public long getEndTimeLong() {
        return endTimeLong;
    }

    public int getBeforeDay() {
        return beforeDay;
    }

    public BandsProfitLossFragment() {
        // Required empty public constructor
    }

    public static BandsProfitLossFragment newInstance() {
        Bundle args = new Bundle();
        BandsProfitLossFragment fragment = new BandsProfitLossFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentBandsProfitLossBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initView() {
        // Must run before the dialog below is created, because the dialog is seeded with
        // endTimeLong.
        intiTimeLong();
        // When the children already exist because the view was recreated, they are looked up
        // rather than added again, so the container never holds duplicates. On first load both are
        // added, with index 0 visible.
        SupportFragment firstFragment = findChildFragment(BandsProfitLossChildContractFragment.class);
        if (firstFragment == null) {
            mFragments[0] = BandsProfitLossChildContractFragment.newInstance();
            mFragments[1] = BandsProfitLossChildCompanyFragment.newInstance();
            loadMultipleRootFragment(R.id.fmChildContent, 0, mFragments[0], mFragments[1]);
        } else {
            mFragments[0] = findChildFragment(BandsProfitLossChildContractFragment.class);
            mFragments[1] = findChildFragment(BandsProfitLossChildCompanyFragment.class);
        }

        mBinding.llTime.setOnClickListener(this);
        mBinding.llContract.setOnClickListener(this);
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbCompany:
                        showHideView(1);
                        break;
                    case R.id.rbContract:
                        showHideView(0);
                        break;
                }
            }
        });
        timeStartDialogFragment = CalendarSelectorDialogFragment.newInstance(true, endTimeLong, "");
        timeStartDialogFragment.setTimeSelectorCallBack(new CalendarSelectorDialogFragment.ITimeSelectorCallBack() {
            @Override
            public void rangTimeSelector(Long startTime, long endTime) {

            }

            // The picked day is shown as yyyy-MM-dd, and endTimeLong is re-read from that text.
            // setBeforeDay then recomputes the start and refreshes.
            @Override
            public void timeSelector(int year, int month, int day) {
                Calendar instance = Calendar.getInstance();
                instance.set(year, month, day, 0, 0, 0);
                String s = DateUtils.DateToString(instance.getTime(), "yyyy-MM-dd");
                mBinding.tvTime.setText(s);
                endTimeLong = DateUtils.stringDateToLong(mBinding.tvTime.getText().toString(), "yyyy-MM-dd");
                setBeforeDay();

            }
        });
        mBinding.editDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            // Clearing the field resets nothing: beforeDay keeps its last value until a new number
            // is typed.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(mBinding.editDay.getText())) {
                    setBeforeDay();
                }
            }
        });
    }

    /**
     * Recomputes startTimeLong from endTimeLong and the typed day count. A count above 100 shows a
     * toast and returns, leaving beforeDay, startTimeLong and the children as they were; 100
     * itself is accepted. The end date goes to getBeforeDay as an int in yyyyMMdd form, and the
     * result is parsed with the same pattern.
     */
    private void setBeforeDay() {
        String dayText = mBinding.editDay.getText().toString();
        int beforeNum = TextUtils.isEmpty(dayText) ? beforeDay : Integer.parseInt(dayText);
        if (beforeNum > 100) {
            TBToast.show("统计天数需小于100");
            return;
        }
        beforeDay = beforeNum;

        startTimeLong = DateUtils.dateToLong(VipBrokerManager.getInstance().getBeforeDay(Integer.parseInt(DateUtils.doLong2String(endTimeLong, "yyyyMMdd")), beforeDay), "yyyyMMdd");
        refreshViewData(false);
    }

    /**
     * Picks the default end date using a 15:30:30 cutoff. After the cutoff, Saturday and Sunday
     * fall back to Friday and other days keep today. Up to the cutoff, Monday and Sunday fall back
     * to Friday, and every other day, Saturday included, steps back one day. For example, Monday
     * at 10:00 minus three days gives Friday, and Tuesday at 16:00 keeps Tuesday.
     */
    private void intiTimeLong() {
        Calendar instance = Calendar.getInstance();
        int weekDay = instance.get(Calendar.DAY_OF_WEEK);
        long currentTime = instance.getTimeInMillis();
        long timeLong = DateUtils.dateToLong(DateUtils.doLong2String(currentTime, "yyyy-MM-dd") + " 15:30:30", "yyyy-MM-dd HH:mm:ss");
        if (currentTime > timeLong) {
            if (weekDay == Calendar.SUNDAY) {
                currentTime -= 1000 * 60 * 60 * 24 * 2;
            } else if (weekDay == Calendar.SATURDAY) {
                currentTime -= 1000 * 60 * 60 * 24;
            }
        } else {
            if (weekDay == Calendar.SUNDAY) {
                currentTime -= 1000 * 60 * 60 * 24 * 2;
            } else if (weekDay == Calendar.MONDAY) {
                currentTime -= 1000 * 60 * 60 * 24 * 3;
            } else {
                currentTime -= 1000 * 60 * 60 * 24;
            }
        }
        mBinding.tvTime.setText(DateUtils.doLong2String(currentTime, "yyyy-MM-dd"));
        // endTimeLong is taken from the displayed yyyy-MM-dd text rather than from currentTime, so
        // it reflects only the date shown.
        endTimeLong = DateUtils.stringDateToLong(mBinding.tvTime.getText().toString(), "yyyy-MM-dd");
        startTimeLong = DateUtils.dateToLong(VipBrokerManager.getInstance().getBeforeDay(Integer.parseInt(DateUtils.doLong2String(endTimeLong, "yyyyMMdd")), beforeDay), "yyyyMMdd");
    }


    public ContractBean getSelectedContractBean() {
        return mSelectedContractBean;
    }

    public VipBrokerBean getSelectedBrokerBean() {
        return mSelectedBrokerBean;
    }

    /**
     * Requires the host activity to be a MembershipPositionActivity. Both selected beans are
     * cached even though only the active tab's label is set, so showHideView can show the other
     * one later. A contract name containing 指数 is shown with that part replaced by 汇总. Both
     * children are refreshed whether visible or not.
     */
    public void refreshViewData(boolean isForce) {
        mSelectedContractBean = ((MembershipPositionActivity) getActivity()).getSelectedContractBean();
        if (currentSelectedIndex == 0) {
            if (mSelectedContractBean.getCodeName().contains("指数")) {
                mBinding.tvContract.setText(mSelectedContractBean.getCodeName().replace("指数", "汇总"));
            } else {
                mBinding.tvContract.setText(mSelectedContractBean.getCodeName());
            }
        }
        mSelectedBrokerBean = ((MembershipPositionActivity) getActivity()).getSelectedViewBrokerBean();
        if (currentSelectedIndex == 1) {
            mBinding.tvContract.setText(mSelectedBrokerBean.getName());
        }
        ((BandsProfitLossChildContractFragment) mFragments[0]).refreshData(isForce);
        ((BandsProfitLossChildCompanyFragment) mFragments[1]).refreshData(isForce);
    }

    /**
     * Does nothing when the tab is already active. The label comes from the cached bean, or shows
     * "-" if no bean has been fetched yet.
     */
    private void showHideView(int newIndex) {
        if (currentSelectedIndex == newIndex) {
            return;
        }
        if (newIndex == 0) {
            if (mSelectedContractBean != null) {
                if (mSelectedContractBean.getCodeName().contains("指数")) {
                    mBinding.tvContract.setText(mSelectedContractBean.getCodeName().replace("指数", "汇总"));
                } else {
                    mBinding.tvContract.setText(mSelectedContractBean.getCodeName());
                }
            } else {
                mBinding.tvContract.setText("-");
            }
        } else {
            if (mSelectedBrokerBean != null) {
                mBinding.tvContract.setText(mSelectedBrokerBean.getName());
            } else {
                mBinding.tvContract.setText("-");
            }
        }
        // The hide argument uses the old index, so currentSelectedIndex may change only after this
        // call.
        showHideFragment(mFragments[newIndex], mFragments[currentSelectedIndex]);
        currentSelectedIndex = newIndex;

    }

    public long getStartTime() {
        return startTimeLong;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llContract:
                // The tab decides which selector opens: contracts on tab 0, brokers on tab 1.
                if (currentSelectedIndex == 0) {
                    ((MembershipPositionActivity) getActivity()).toSelectedContract();
                } else {
                    ((MembershipPositionActivity) getActivity()).toSelectedBroker();
                }

                break;
            case R.id.llTime:
                // Stops the same dialog instance from being shown again while it is already
                // attached.
                if (!timeStartDialogFragment.isAdded()) {
                    timeStartDialogFragment.show(_mActivity.getSupportFragmentManager(), CalendarSelectorDialogFragment.class.getName());

                }
                break;
        }
    }
}

/*
 * Hosts two child pages, one per radio button, and holds state they read back: the selected day
 * and whether the finance box is ticked. initView wires the radio group to showHideView, builds
 * the date dialog on a default day from intiTimeLong, attaches or recovers both children, and
 * forwards checkbox changes to them. Picking a date rewrites mTimeSelected and then refreshes both
 * children through refreshChildViewData(false). The children are cast to concrete types, so
 * mFragments must hold the contract page at index 0 and the company page at index 1.
 */
package com.garriro.tbleader.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.databinding.FragmentBandsCompareBinding;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.common.widget.CalendarSelectorDialogFragment;
import com.garriro.common.base.BaseContentFragment;

import java.util.Calendar;

import me.yokeyword.fragmentation.SupportFragment;

public class BandsCompareFragment extends BaseContentFragment {

    private FragmentBandsCompareBinding mBinding;
    private SupportFragment mFragments[] = new SupportFragment[2];//第一个为合约，第二个为法人

    private CalendarSelectorDialogFragment timeDialogFragment;
    /**
     * Start of the chosen day in milliseconds as returned by DateUtils; set first by intiTimeLong,
     * then by the date dialog, and read by the children through getTimeSelected.
     */
    private long mTimeSelected;

    public boolean isCheckedFinance() {
        return checkedFinance;
    }

    /**
     * Mirrors cbFinance and is updated before the children are notified, so a child calling
     * isCheckedFinance during that notification already sees the new value.
     */
    private boolean checkedFinance;

    /**
     * Index into mFragments of the visible page; its default 0 matches the page that
     * loadMultipleRootFragment shows first.
     */
    private int currentSelectedIndex;

    public static BandsCompareFragment newInstance() {
        Bundle args = new Bundle();
        BandsCompareFragment fragment = new BandsCompareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsCompareBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbContract:
                        showHideView(0);
                        break;
                    case R.id.rbCompany:
                        showHideView(1);
                        break;
                }
            }
        });

        // Must run before the dialog is built so the dialog opens on the default day.
        intiTimeLong();
        timeDialogFragment = CalendarSelectorDialogFragment.newInstance(true, mTimeSelected, "");
        timeDialogFragment.setTimeSelectorCallBack(new CalendarSelectorDialogFragment.ITimeSelectorCallBack() {
            @Override
            public void timeSelector(int year, int month, int date) {
                String mTimeFinal = "";
                Calendar calendar = Calendar.getInstance();
                // The month goes straight into Calendar.set, so the callback's month has to be
                // zero-based as Calendar expects.
                calendar.set(year, month, date, 0, 0, 0);
                // Formatting to a day string and parsing it back drops the milliseconds that set()
                // leaves over from getInstance, so the stored value is an exact day start.
                mTimeFinal = DateUtils.DateToString(calendar.getTime(), "yyyy-MM-dd");
                mTimeSelected = DateUtils.dateToLong(mTimeFinal, "yyyy-MM-dd");
                refreshChildViewData(false);
            }

            @Override
            public void rangTimeSelector(Long start, long end) {
            }
        });
        // On a fresh start both children are created and loaded with index 0 shown; after
        // recreation they already exist and are only looked up again, so no duplicates are
        // stacked.
        if (findChildFragment(BandsCompareContractChildFragment.class) == null) {
            mFragments[0] = BandsCompareContractChildFragment.newInstance();
            mFragments[1] = BandsCompareChildCompanyFragment.newInstance();
            loadMultipleRootFragment(R.id.fmChildContent, 0, mFragments[0], mFragments[1]);
        } else {
            // 子Fragment已存在，直接取回引用
            mFragments[0] = findChildFragment(BandsCompareContractChildFragment.class);
            mFragments[1] = findChildFragment(BandsCompareChildCompanyFragment.class);
        }
        checkedFinance = mBinding.cbFinance.isChecked();
        mBinding.cbFinance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkedFinance = b;
                ((BandsCompareContractChildFragment) mFragments[0]).checkedFinanceChanged(b);
                ((BandsCompareChildCompanyFragment) mFragments[1]).checkedFinanceChanged(b);
            }
        });
    }

    public void refreshChildViewData(boolean booleanTag) {
        ((BandsCompareContractChildFragment) mFragments[0]).refreshViewData(booleanTag);
        ((BandsCompareChildCompanyFragment) mFragments[1]).refreshViewData(booleanTag);
    }

    public long getTimeSelected() {
        return mTimeSelected;
    }

    /**
     * Picks the default day against a 15:30:30 cut-off today, where DAY_OF_WEEK is 1 for Sunday, 2
     * for Monday and 7 for Saturday. After the cut-off a weekday stays today, Saturday steps back
     * one day and Sunday two, both landing on Friday. Before it, Monday steps back three days,
     * Sunday two and every other day one: Tuesday 10:00 gives Monday, Saturday 09:00 gives Friday.
     */
    private void intiTimeLong() {
        Calendar calendar = Calendar.getInstance();
        int dayForWeek = 0;
        dayForWeek = calendar.get(Calendar.DAY_OF_WEEK);
        long currentTime = calendar.getTimeInMillis();
        long nowTime = DateUtils.dateToLong(DateUtils.doLong2String(currentTime, "yyyy-MM-dd") + " 15:30:30", "yyyy-MM-dd HH:mm:ss");
        if (currentTime > nowTime) {
            //超过了最后一个时间
            if (dayForWeek == 1) {
                //星期日,回退2天
                currentTime = currentTime - 2 * 24 * 60 * 60 * 1000;
            } else if (dayForWeek == 7) {
                //星期六，退一天
                currentTime = currentTime - 24 * 60 * 60 * 1000;
            }
        } else {//15:30:30之前
            if (dayForWeek == 1) {
                currentTime = currentTime - 2 * 24 * 60 * 60 * 1000;
            } else if (dayForWeek == 2) {
                currentTime = currentTime - 3 * 24 * 60 * 60 * 1000;
            } else {
                //其他日子，退一天
                currentTime = currentTime - 24 * 60 * 60 * 1000;
            }
        }
        // Stepping back in whole days keeps the clock time, so the result is cut to its date and
        // parsed again to get that day's start.
        String string = DateUtils.doLong2String(currentTime, "yyyy-MM-dd");
        mTimeSelected = DateUtils.stringDateToLong(string, "yyyy-MM-dd");
    }

    public void showSelectTimeDialog() {
        // Skips the call while this dialog instance is already attached, so a repeated tap does
        // not show it twice.
        if (timeDialogFragment != null && !timeDialogFragment.isAdded()) {
            timeDialogFragment.show(_mActivity.getSupportFragmentManager(), CalendarSelectorDialogFragment.class.getName());
        }
    }

    private void showHideView(int index) {
        // The index is updated only after the swap, because the hide call needs the old value.
        if (currentSelectedIndex == index) return;
        showHideFragment(mFragments[index], mFragments[currentSelectedIndex]);
        currentSelectedIndex = index;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}

/*
 * Hosts four ranking child fragments behind a radio group, plus a trade-date picker and a
 * day-count field whose values it holds for others to read. initView picks the starting child from
 * whether the host activity has a category, fills in a default date, creates or re-finds the
 * children, wires the date dialog and day-count input, then calls refreshViewData. refreshViewData
 * reads the selected contract from the host activity, updates the contract label and tells
 * children 0, 2 and 3 to refresh. The getters expose the contract, date and day count held here.
 * The host must be MembershipPositionActivity, since every activity access casts to it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentBandsRankingBinding;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.view.activity.MembershipPositionActivity;
import com.garriro.common.widget.CalendarSelectorDialogFragment;
import com.garriro.common.base.BaseContentFragment;

import java.util.Calendar;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 经纪商持仓排名
 */
public class BandsRankingFragment extends BaseContentFragment implements View.OnClickListener {

    private FragmentBandsRankingBinding mBinding;
    /**
     * Slot order must match the indices used in showHideView and the casts in refreshViewData: 0
     * long/short, 1 net, 2 netP, 3 volume.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    private ContractBean mContractBean;
    /**
     * Index of the visible child; showHideView needs it to know which child to hide.
     */
    private int currentSelectedIndex;
    private CalendarSelectorDialogFragment timeDialogFragment;
    private long mTimeSelected;//选择时间
    //净多持仓的统计天数
    private int beforeDay = 1;

    public ContractBean getContractBean() {
        return mContractBean;
    }

    /**
     * Day count from editDay; it keeps its last accepted value when the input is empty or above
     * 730.
     */
    public int getBeforeDay() {
        return beforeDay;
    }

    public static BandsRankingFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingFragment fragment = new BandsRankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBandsRankingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        //设置显示的fragment
        if (((MembershipPositionActivity) getActivity()).getCategoryBean() != null) {
            //有品种时显示净多持仓
            currentSelectedIndex = 1;
            // The initial check is set before the group listener is attached, so it does not call
            // showHideView; loadMultipleRootFragment shows the same index instead.
            mBinding.rbNet.setChecked(true);
        } else {
            //否则显示多空排名
            currentSelectedIndex = 0;
            mBinding.rbLongShort.setChecked(true);
        }
        // Each later check swaps the visible child by its slot index.
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbLongShort:
                        showHideView(0);
                        break;
                    case R.id.rbNet:
                        showHideView(1);
                        break;
                    case R.id.rbNetP:
                        showHideView(2);
                        break;
                    case R.id.rbVol:
                        showHideView(3);
                        break;
                    default:
                        break;
                }
            }
        });

        //初始化日期
        intiTimeLong();

        // On first creation no child exists, so all four are built and loaded with the current
        // index shown. After recreation the fragment manager has already restored them, so they
        // are only looked up, keeping mFragments pointed at the live instances and avoiding
        // duplicates.
        SupportFragment bandsRankingChildLongShortFragment = findChildFragment(BandsRankingChildLongShortFragment.class);
        if (bandsRankingChildLongShortFragment == null) {

            mFragments[0] = BandsRankingChildLongShortFragment.newInstance();
            mFragments[1] = BandsRankingChildNetLongShortFragment.newInstance();
            mFragments[2] = BandsRankingChildNetPLongShortFragment.newInstance();
            mFragments[3] = BandsRankingChildVolumeFragment.newInstance();
            loadMultipleRootFragment(R.id.fmChildContent, currentSelectedIndex,
                    mFragments[0], mFragments[1], mFragments[2], mFragments[3]);
        } else {
            mFragments[0] = (SupportFragment) findChildFragment(BandsRankingChildLongShortFragment.class);
            mFragments[1] = (SupportFragment) findChildFragment(BandsRankingChildNetLongShortFragment.class);
            mFragments[2] = (SupportFragment) findChildFragment(BandsRankingChildNetPLongShortFragment.class);
            mFragments[3] = (SupportFragment) findChildFragment(BandsRankingChildVolumeFragment.class);
        }
        mBinding.llTime.setOnClickListener(this);
        mBinding.llContract.setOnClickListener(this);
        // Needs mTimeSelected, so the default date must be computed before this line.
        timeDialogFragment = CalendarSelectorDialogFragment.newInstance(true, mTimeSelected, "");
        timeDialogFragment.setTimeSelectorCallBack(new CalendarSelectorDialogFragment.ITimeSelectorCallBack() {
            @Override
            public void timeSelector(int year, int monthOfYear, int dayOfMonth) {
                //月份是0-11之间
                Calendar calendar = Calendar.getInstance();
                // Calendar.set keeps the current time of day, but formatting to yyyy-MM-dd and
                // parsing the label back leaves mTimeSelected holding only the date.
                calendar.set(year, monthOfYear, dayOfMonth);
                mBinding.tvTime.setText(DateUtils.DateToString(calendar.getTime(), "yyyy-MM-dd"));
                mTimeSelected = DateUtils.stringDateToLong(mBinding.tvTime.getText().toString(), "yyyy-MM-dd");
                // Passes false so the children refresh for the new date even though the contract
                // is unchanged.
                refreshViewData(false);
            }

            @Override
            public void rangTimeSelector(Long beginTime, long endTime) {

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
                // Empty text is ignored. For example, "30" sets beforeDay to 30 and refreshes,
                // while "800" only shows the toast and beforeDay keeps its old value.
                if (!TextUtils.isEmpty(mBinding.editDay.getText())) {
                    int i = Integer.parseInt(mBinding.editDay.getText().toString());
                    if (i > 730) {
                        TBToast.show("统计天数需小于730");
                    } else {
                        beforeDay = i;
                        refreshViewData(false);
                    }
                }
            }
        });


        refreshViewData(false);
    }

    /**
     * 初始化日期
     */
    private void intiTimeLong() {
        //初始化天
        long time;
        // The default date is today once 15:30:30 has passed, otherwise the previous weekday, and
        // weekends fall back to Friday. DAY_OF_WEEK is 1 for Sunday and 7 for Saturday. Example:
        // on Monday at 10:00 the time is before the cutoff and dayForWeek is 2, so three days are
        // subtracted, giving Friday.
        Calendar calendar = Calendar.getInstance();
        int dayForWeek = calendar.get(Calendar.DAY_OF_WEEK);
        long timeInMillis = calendar.getTimeInMillis();
        String doLong2String = DateUtils.doLong2String(timeInMillis, "yyyy-MM-dd");
        // The cutoff is today's date string with 15:30:30 appended, then parsed back to millis.
        long d = DateUtils.dateToLong(doLong2String + " 15:30:30", "yyyy-MM-dd HH:mm:ss");
        if (timeInMillis > d) {
            //15:30 后看当天，周末看周五
            if (dayForWeek == 1) { //周日 看周五 - 2*24*60*60*1000
                time = timeInMillis - 172800000L;
            } else if (dayForWeek == 7) { //周六 看周五 - 24*60*60*1000
                // A Saturday after the cutoff goes back one day, and so does a Saturday before it
                // through the final else below; both land on Friday.
                time = timeInMillis - 86400000L;
            } else {
                time = timeInMillis;
            }
        } else {
            if (dayForWeek == 1) { //周日 看周五 - 2*24*60*60*1000
                time = timeInMillis - 172800000L;
            } else if (dayForWeek == 2) { //周一 看周五 - 3*24*60*60*1000
                time = timeInMillis - 259200000L;
            } else { //-24*60*60*1000
                time = timeInMillis - 86400000L;
            }
        }
        // Only the date part survives formatting, so the subtracted offsets matter only for which
        // day is shown.
        mBinding.tvTime.setText(DateUtils.doLong2String(time, "yyyy-MM-dd"));
        mTimeSelected = DateUtils.stringDateToLong(mBinding.tvTime.getText().toString(), "yyyy-MM-dd");
    }

    public long getTimeSelected() {
        return mTimeSelected;
    }

    /**
     * 刷新界面数据
     *
     * @param checkContract 为true时，合约未变化则不刷新
     */
    public void refreshViewData(boolean checkContract) {

        // With checkContract true, the method returns early when the host's selected contract has
        // the same id as the one held here.
        if (checkContract) {
            ContractBean contractBean = ((MembershipPositionActivity) getActivity()).getSelectedContractBean();
            if (mContractBean != null && mContractBean.getId() == contractBean.getId()) {
                return;
            }
        }
        mContractBean = ((MembershipPositionActivity) getActivity()).getSelectedContractBean();
        if (mContractBean != null) {
            // Index contracts are labeled with "指数" replaced by "汇总". Other contracts show their
            // code name unchanged.
            if (mContractBean.getCodeName().contains("指数")) {
                mBinding.tvContract.setText(mContractBean.getCodeName().replace("指数", "汇总"));
            } else {
                mBinding.tvContract.setText(mContractBean.getCodeName());
            }
            ((BandsRankingChildLongShortFragment) mFragments[0]).refresh();
            ((BandsRankingChildNetPLongShortFragment) mFragments[2]).refresh();
            ((BandsRankingChildVolumeFragment) mFragments[3]).refresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llTime: //时间选择
            case R.id.imgTimeNext:
                // The isAdded guard keeps the same dialog instance from being added a second time
                // on repeated taps.
                if (!timeDialogFragment.isAdded()) {
                    timeDialogFragment.show(_mActivity.getSupportFragmentManager(),
                            CalendarSelectorDialogFragment.class.getName());
                }
                break;
            case R.id.llContract: //合约选择
                ((MembershipPositionActivity) getActivity()).toSelectedContract();
                break;

            default:
                break;
        }
    }

    /**
     * 隐藏显示fragment
     *
     * @param index 要显示的fragment下标
     */
    private void showHideView(int index) {

        // Reselecting the current index would show and hide the same child, so it is skipped.
        if (currentSelectedIndex == index) {
            return;
        }
        // The new child is shown and the previous one is hidden, and only then is the index
        // updated.
        showHideFragment(mFragments[index], mFragments[currentSelectedIndex]);
        currentSelectedIndex = index;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view. The listeners set in initView use mBinding, so
        // they must not fire after this.
        mBinding = null;
    }
}

/*
 * Base for pages inside LeaderMonitorHistoryPageFragment that show history data for the filter
 * chosen there. Each page registers itself as the parent's filter callback in onCreate. When the
 * page becomes visible, or the filter changes while it is visible, it copies the parent's mode,
 * time string and selected accounts, rebuilds the first-page request body and passes it to
 * refreshViewData.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.pcmonitor.body.LeaderHisAccountPageBody;
import com.garriro.pcmonitor.callback.IFilterCallBack;

import java.util.ArrayList;
import java.util.List;

public abstract class HistoryPageFragment extends BaseContentFragment implements IFilterCallBack {
    /**
     * Subclasses load and show data for the given request body.
     */
    abstract void refreshViewData(LeaderHisAccountPageBody pageBody);
    /**
     * -1 marks a page that has not run a query yet.
     */
    private int mCurrentSelectedMode = -1;
    private String mCurrentTimeStr;
    private LeaderHisAccountPageBody body;
    private List<Long> mCurrentAccount = new ArrayList<>();
    public  int pageSize = 100;

    @Override
    protected void initView() {
    }


    /**
     * The parent must be a LeaderMonitorHistoryPageFragment; the casts here and below throw
     * otherwise.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LeaderMonitorHistoryPageFragment) getParentFragment()).addFilterCallBack(this);
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        int selectedMode = ((LeaderMonitorHistoryPageFragment) getParentFragment()).getSelectedMode();
        String te = ((LeaderMonitorHistoryPageFragment) getParentFragment()).getTimeStr();
        List<Long> selectedAccount = ((LeaderMonitorHistoryPageFragment) getParentFragment()).getSelectedAccount();
        // With no account selected nothing is requested and the cached filter is kept, so the page
        // reloads once accounts are chosen.
        if(selectedAccount.isEmpty()){
            return;
        }
        // The -1 test comes first, so the time string, still null before the first query, is never
        // compared. After that, any change in mode, time or accounts causes a reload.
        if(mCurrentSelectedMode == -1 || selectedMode != mCurrentSelectedMode || !mCurrentTimeStr.equals(te) || !mCurrentAccount.equals(selectedAccount)){
            mCurrentSelectedMode = selectedMode;
            mCurrentTimeStr = te;
            mCurrentAccount = selectedAccount;
            resetRequestBody();
            refreshViewData(body);
        }
    }

    private void updateRequestBody() {
        mCurrentSelectedMode = ((LeaderMonitorHistoryPageFragment) getParentFragment()).getSelectedMode();
        mCurrentTimeStr = ((LeaderMonitorHistoryPageFragment) getParentFragment()).getTimeStr();
        mCurrentAccount = ((LeaderMonitorHistoryPageFragment) getParentFragment()).getSelectedAccount();
        resetRequestBody();
        refreshViewData(body);
    }

    @Override
    public void filterChanged() {
        // Hidden pages skip the reload; onSupportVisible sees the changed filter and reloads them
        // when they are shown.
        if(isSupportVisible()){
            updateRequestBody();
        }
    }

    private void resetRequestBody() {
        if(body == null){
            body = new LeaderHisAccountPageBody();
        }
        // Each rebuild restarts paging from pageSize and 0, and begin and end are both set to the
        // one selected time string.
        body.setPage(new LeaderHisAccountPageBody.PageBean(pageSize,0));
        LeaderHisAccountPageBody.CondBean cond = new LeaderHisAccountPageBody.CondBean();
        // This cast needs the parent to return an ArrayList.
        cond.setActs((ArrayList<Long>) mCurrentAccount);
        cond.setDataView(2);
        cond.setSourceMode(mCurrentSelectedMode);
        cond.setBegin(mCurrentTimeStr);
        cond.setEnd(mCurrentTimeStr);
        cond.setCloseSettle(false);
        body.setCond(cond);
    }
}

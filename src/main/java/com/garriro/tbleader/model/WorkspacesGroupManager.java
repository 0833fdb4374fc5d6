/*
 * Singleton holding the workspace group list from a TBWorkspaceGroupResult. On success it installs
 * the list and marks each group with an empty group name as open. On error it logs and shows a
 * data-error toast. In both cases the result is then reposted on RxBus.
 */
package com.garriro.tbleader.model;

import android.text.TextUtils;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.bean.WorkspaceGroupInfo;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TBWorkspaceGroupResult;

import java.util.ArrayList;
import java.util.List;

public class WorkspacesGroupManager {
    private List<WorkspaceGroupInfo> allWorkspaceList = new ArrayList<>();
    //行情和列表均为-1
    public static final int WORKSPACE_ALL = -1;
    //均不为-1
    public static final int STRATEGY_RESEARCH_TYPE = 1;//策略列表
    public static final int STRATEGY_TRADE_TYPE = 2; //自定义，交易
    public static final int STRATEGY_RADAR_TYPE = 4;//雷达
    public static final int QUANTITATIVE_LOOK_TYPE = 8;//量化看盘

    public static final String TIME_WORK = "timeWork";//定时保存
    public static final String NORMAL_WORK = "normalWork";//手动保存
    public static final String ALL_WORK = "allWork";//自动+手动保存
    public static final String NO_WORK = "noWork";//不保存


    private WorkspacesGroupManager() {

    }

    public static WorkspacesGroupManager getInstance() {
        return WorkspacesManagerHolder.manager;
    }

    /**
     * Keeps the caller's list rather than a copy, so setOpen(true) changes the caller's beans as
     * well.
     */
    public void setWorkspaceGroupList(List<WorkspaceGroupInfo> list) {
        this.allWorkspaceList = list;
        for(WorkspaceGroupInfo item : allWorkspaceList){
            if(TextUtils.isEmpty(item.getGroup())){
                item.setOpen(true);
            }
        }
    }

    public void setWorkspaceGroupResult(TBWorkspaceGroupResult result) {
        // A null or empty error message counts as success.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            setWorkspaceGroupList(result.getData());

        } else {
            Logger.i(">>>-=", "data_error 10");
            TBToast.show(ResourceUtils.getString(R.string.data_error));

        }
        // Posted on error as well, and in that case the stored list is left as it was.
        RxBus.getInstance().post(result);
    }

    private static class WorkspacesManagerHolder {
        public static WorkspacesGroupManager manager = new WorkspacesGroupManager();
    }
}

/*
 * Holds the workspace group list delivered in a TBWorkspaceGroupResult and rebroadcasts that
 * result. setWorkspaceGroupResult stores the data only when the error message is empty, otherwise
 * shows the error as a toast, and then posts the result on RxBus either way, so subscribers also
 * see failures. The type constants are separate bits, with WORKSPACE_ALL equal to -1 so every bit
 * is set.
 */
package com.garriro.pcmonitor.manager;

import android.text.TextUtils;

import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.bean.WorkspaceGroupInfo;
import com.garriro.pcmonitor.result.TBWorkspaceGroupResult;

import java.util.ArrayList;
import java.util.List;

public class WorkspacesGroupManager {

    private List<WorkspaceGroupInfo> allWorkspaceList;

    //投研工作台
    public static final int STRATEGY_RESEARCH_TYPE = 0x00000001;
    //交易工作台
    public static final int STRATEGY_TRADE_TYPE = 0x00000002;
    //雷达工作台
    public static final int STRATEGY_RADAR_TYPE = 0x00000004;
    //量化看盘
    public static final int QUANTITATIVE_LOOK_TYPE = 0x00000008;
    //全部工作
    public static final int WORKSPACE_ALL = -0x00000001;
    public static final String ALL_WORK = "allWork";
    public static final String NO_WORK = "noWork";
    public static final String TIME_WORK = "timeWork";
    public static final String NORMAL_WORK = "normalWork";

    private WorkspacesGroupManager() {
        allWorkspaceList = new ArrayList<>();
    }
    public static WorkspacesGroupManager getInstance() {
        return WorkspacesManagerHolder.manager;
    }

    private static class WorkspacesManagerHolder {
        public static WorkspacesGroupManager manager = new WorkspacesGroupManager();
    }

    public void setWorkspaceGroupResult(TBWorkspaceGroupResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            setWorkspaceGroupList(result.getData());
        } else {
            TBToast.show(result.getErrorMsg());
        }
        RxBus.getInstance().post(result);
    }

    /**
     * Keeps the caller's list object rather than a copy and marks each group with an empty name as
     * open; the list must not be null since it is iterated.
     */
    public void setWorkspaceGroupList(List<WorkspaceGroupInfo> allWorkspaceList) {
        this.allWorkspaceList = allWorkspaceList;
        for (WorkspaceGroupInfo group : this.allWorkspaceList) {
            if (TextUtils.isEmpty(group.getGroup())) {
                group.setOpen(true);
            }
        }

    }


}

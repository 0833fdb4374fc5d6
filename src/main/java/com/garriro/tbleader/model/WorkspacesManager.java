/*
 * Singleton holding all workspace groups and answering per-type queries. getWorkspaceByType builds
 * new WorkspaceInfo objects that hold only one type's workspaces, drops groups left with none, and
 * gives unnamed groups the default label.
 */
package com.garriro.tbleader.model;

import android.text.TextUtils;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.bean.WorkspaceInfo;
import com.garriro.tbleader.model.bean.WorkspacesBean;

import java.util.ArrayList;
import java.util.List;

public class WorkspacesManager {
    /**
     * setWorkspaceList sets this to the caller's own list. getWorkspaceByType only reads it.
     */
    private List<WorkspaceInfo> allWorkspaceList = new ArrayList<>();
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


    private WorkspacesManager() {

    }

    public static WorkspacesManager getInstance() {
        return WorkspacesManagerHolder.manager;
    }

    private static class WorkspacesManagerHolder {
        public static WorkspacesManager manager = new WorkspacesManager();
    }

    public List<WorkspaceInfo> getWorkspaceList() {
        return allWorkspaceList;
    }

    public void setWorkspaceList(List<WorkspaceInfo> list) {
        this.allWorkspaceList = list;
    }

    /**
     * Example: group A with types [1, 2, 1] and an unnamed group with [4], queried for type 1,
     * give only group A holding its two type-1 workspaces. The WorkspacesBean objects are shared
     * with the source, not copied.
     */
    public List<WorkspaceInfo> getWorkspaceByType(int type) {
        List<WorkspaceInfo> wssList = new ArrayList<>();
        for (int i = 0; i < allWorkspaceList.size(); i++) {
            WorkspaceInfo oldInfo = allWorkspaceList.get(i);
            WorkspaceInfo newInfo = new WorkspaceInfo();
            if (!TextUtils.isEmpty(oldInfo.getGroup())) {
                newInfo.setGroup(oldInfo.getGroup());
            } else {
                // Only the returned object gets the default label; oldInfo keeps its empty group.
                newInfo.setGroup(ResourceUtils.getString(R.string.default_text));
            }
            List<WorkspacesBean> needList = new ArrayList<>();
            // Groups whose workspaces are null or empty are skipped entirely.
            if (oldInfo.getWorkspaces() != null && oldInfo.getWorkspaces().size() > 0) {
                List<WorkspacesBean> tempList = oldInfo.getWorkspaces();
                for (int j = 0; j < tempList.size(); j++) {
                    // Exact match only, so WORKSPACE_ALL (-1) acts as a wildcard only if
                    // workspaces are themselves typed -1.
                    if (tempList.get(j).getType() == type) {
                        needList.add(tempList.get(j));
                    }
                }
                if (needList.size() > 0) {
                    newInfo.setWorkspaces(needList);
                    wssList.add(newInfo);
                }
            }
        }
        return wssList;

    }
}

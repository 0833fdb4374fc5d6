/*
 * Holds the full list of workspace groups and builds filtered views of it by workspace type.
 * setWorkspaceList replaces the list and getWorkspaceList returns it as is. getWorkspaceByType
 * returns a new list of new group objects that share the original WorkspacesBean entries rather
 * than copies. The type constants carry the same values as those in WorkspacesGroupManager.
 */
package com.garriro.pcmonitor.manager;

import android.text.TextUtils;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.pcmonitor.bean.WorkspaceInfo;
import com.garriro.pcmonitor.bean.WorkspacesBean;

import java.util.ArrayList;
import java.util.List;

public class WorkspacesManager {

    private List<WorkspaceInfo> allWorkspaceList;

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

    private WorkspacesManager() {
        allWorkspaceList = new ArrayList<>();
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

    public void setWorkspaceList(List<WorkspaceInfo> allWorkspaceList) {
        this.allWorkspaceList = allWorkspaceList;
    }

    /**
     * Compares each bean's type with ==, so type must equal a bean's stored value exactly; a
     * combined mask or WORKSPACE_ALL only matches beans stored with that same value.
     */
    public List<WorkspaceInfo> getWorkspaceByType(int type) {
        List<WorkspaceInfo> workspaceInfoList = new ArrayList<>();
        for (int i = 0; i < allWorkspaceList.size(); i++) {
            WorkspaceInfo tempWorkInfo = allWorkspaceList.get(i);
            WorkspaceInfo destWorkInfo = new WorkspaceInfo();

            if (!TextUtils.isEmpty(tempWorkInfo.getGroup())) {
                destWorkInfo.setGroup(tempWorkInfo.getGroup());
            } else {
                // Groups without a name are labelled with the default_text string resource.
                destWorkInfo.setGroup(ResourceUtils.getString(R.string.default_text));
            }

            List<WorkspacesBean> workSpacesList = new ArrayList<>();

            if (tempWorkInfo.getWorkspaces() != null && tempWorkInfo.getWorkspaces().size() > 0) {
                List<WorkspacesBean> tempWorkSpacesList = tempWorkInfo.getWorkspaces();
                for (int j = 0; j < tempWorkSpacesList.size(); j++) {
                    if (tempWorkSpacesList.get(j).getType() == type) {
                        workSpacesList.add(tempWorkSpacesList.get(j));
                    }
                }

                // Groups with a null or empty workspace list, or with no bean of this type, are
                // left out. Example: an unnamed group holding types 1, 2, 1 queried with 1 yields
                // one default-named group with two beans.
                if (workSpacesList.size() > 0) {
                    destWorkInfo.setWorkspaces(workSpacesList);
                    workspaceInfoList.add(destWorkInfo);
                }
            }
        }

        return workspaceInfoList;
    }

}

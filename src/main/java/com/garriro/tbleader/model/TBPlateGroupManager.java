/*
 * Keeps one shared, in-memory model of a contract grouping tree and the contract lists loaded for
 * its groups, and dispatches the requests that fill them. A server tree given to
 * setGroupTreeResult is pruned and extended with an optional branch built from TBCustomDataManager
 * names. Selecting a second- or third-level node either posts GroupMemberChanged for a list
 * already in contractMap or sends a MsgDispatcher request. Loaded data handed to setPlateMember,
 * setContractBeans and setPageContractBeans fills contractMap, keyed by group code or optional
 * group name, and is appended to allContractList. Member lists over 500 codes are fetched in
 * 500-code pages, with each page's arrival requesting the next, and the selected level codes are
 * persisted in SharedPreferences under level1Code and level2Code.
 */
package com.garriro.tbleader.model;

import android.text.TextUtils;

import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.event.GroupMemberChanged;
import com.garriro.tbleader.event.OptionalDataChangeEvent;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.model.pb.NodeBean;
import com.garriro.tbleader.model.pb.NodesBean;
import com.garriro.tbleader.model.pb.NodesChildBean;
import com.garriro.tbleader.model.pb.PlateMember;
import com.garriro.tbleader.model.pb.TypeBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.IndustryTreeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 合约分组数据统一管理类，同时将管理包括自选板块分组的管理
 *
 */
public class TBPlateGroupManager {
    private static final String TAG = "Dao>>>";

    /**
     * Name passed as the first level to TBCustomDataManager when an optional group is opened;
     * setSelectedContentBean sets it to the node's own name when it has children, else to its
     * parent name.
     */
    private String fatherName = "";

    /**
     * Current second-level node; most selection methods dereference it without a null check, so
     * setSelectedContentBean or setSelectedNodesBean must run first.
     */
    private NodesBean mSelectedNodes;
    private NodeBean mSelectedThirdBean;
    /**
     * Key into contractMap of the group being shown; it is set just before each GroupMemberChanged
     * post, and removeMember and updateSortOrder operate on the list under it.
     */
    private String mGroupCode;

    /**
     * Target first- and second-level optional names for the batch that autoAddOptional starts and
     * setPlateMember completes.
     */
    private String autoAddFirstName, autoAddSecondName;

    private PlateMember currentPlate;

    public static final String OPTIONAL_TAG = "T000";
    public static final String KEY_ZHI_SHU_CODE = "T1020200003";
    public static final String KEY_ZHU_LIAN_CODE = "T1020200001";
    public static final String KEY_ZHU_LI_CODE = "T1020200005";
    public static final String KEY_CI_ZHU_LI_CODE = "T1020200006";

    /**
     * Each flag is true unless its code's pre-load is outstanding: autoAddOptional clears it on
     * request and setPlateMember sets it when that code's data arrives, so codes that were not
     * requested count as already done.
     */
    private boolean addZhiShu = true;
    private boolean addLianXu = true;
    private boolean addZhuLi = true;
    private boolean addCiZhuLi = true;

    /**
     * One-based page of currentPlate's member codes that loadCodePropByPage requests.
     */
    private int page;

    /**
     * Tree handed out by getAllNodes: top-level nodes with child lists, plus an optional node
     * coded OPTIONAL_TAG kept as the last entry when optional names exist.
     */
    private List<NodesChildBean> allNodes = new ArrayList<>();
    /**
     * Every contract loaded by any group, appended without deduplication and not cleared anywhere
     * in this class; getContractById and getContractByCode search it.
     */
    private List<ContractBean> allContractList = new ArrayList<>(500);
    /**
     * Contract lists keyed by server group code, or by name for optional groups; containsKey on
     * this map decides whether a selection is served from memory or requested again.
     */
    private Map<String, List<ContractBean>> contractMap = new HashMap<>();
    /**
     * Child lists keyed by second-level code, written in getThirdLevelData.
     */
    private Map<String, List<NodeBean>> levelMap = new HashMap<>();
    /**
     * First-level optional names used to build the optional branch.
     */
    private List<String> stairNameList = new ArrayList<>();
    /**
     * Children of the selected second-level node, as returned by getThirdLevelData.
     */
    private List<NodeBean> thirdLevel = new ArrayList<>();

    /**
     * Member codes gathered from pre-load replies until the auto-add; only updateOptionalMember
     * clears it.
     */
    private List<String> preLoadData = new ArrayList<>();
    /**
     * Plate code to name lookup read by setPageContractBeans; this class only hands the list out
     * through getContractPlate.
     */
    private List<TypeBean> contractPlate = new ArrayList<>();

    public List<TypeBean> getContractPlate() {
        return contractPlate;
    }

    /**
     * Holder idiom: the JVM initialises the nested class on the first getInstance call, so the
     * single instance is created lazily and once.
     */
    private static class TBPlateGroupManagerHolder {
        public static TBPlateGroupManager manager = new TBPlateGroupManager();
    }

    private TBPlateGroupManager() {}

    public static TBPlateGroupManager getInstance() {
        return TBPlateGroupManagerHolder.manager;
    }

    /**
     * Only dispatches the tree request; nothing here waits for the reply.
     */
    public void getGroupDataFromServer() {
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_INDUSTRY_TREE);
    }

    public String getGroupCode() {
        return mGroupCode;
    }

    public NodesBean getSelectedNodes() {
        return mSelectedNodes;
    }

    public String getFatherName() {
        return fatherName;
    }

    /**
     * Selects a second-level node, persists its codes, picks a third-level child and loads that
     * child's group, falling back to the node's own code when it has no children. An empty parent
     * code is stored as OPTIONAL_TAG, which handleSelectedLevel later skips.
     */
    public void setSelectedContentBean(NodesBean contentBean) {
        Logger.i(TAG, "setSelected>>" + contentBean.toString());
        mSelectedNodes = contentBean;
        if(TextUtils.isEmpty(mSelectedNodes.getParentCode())) {
            SharedPreferenceHelper.putString("level1Code", OPTIONAL_TAG);
        } else {
            SharedPreferenceHelper.putString("level1Code", mSelectedNodes.getParentCode());
        }
        SharedPreferenceHelper.putString("level2Code",  mSelectedNodes.getCode());
        // Must run before fatherName and the loop below, since it also marks a default selected
        // child.
        thirdLevel = getThirdLevelData();
        if(mSelectedNodes.getNodes() == null) {
            fatherName = mSelectedNodes.getParentName();
        } else {
            fatherName = mSelectedNodes.getName();
        }
        // After getThirdLevelData, a node with children has at least one selected child, so this
        // picks the first selected child. A node without children leaves no third bean.
        mSelectedThirdBean = null;
        for(NodeBean bean : thirdLevel) {
            if(bean.isSelected()) {
                mSelectedThirdBean = bean;
                break;
            }
        }
        if(mSelectedThirdBean != null) {
            // Optional groups are keyed by third-level name rather than code; the optional nodes
            // built in this class use the name as the code anyway.
            if(TextUtils.isEmpty(mSelectedNodes.getParentCode()) || mSelectedNodes.getParentCode().equals(OPTIONAL_TAG)) {
                //选中的是自选，则判断自选中是否已经包含此种类型
                if (!contractMap.containsKey(mSelectedThirdBean.getName())) {
                    //不包含
                    Logger.i(TAG, "不包含>>" + mSelectedThirdBean.getName());
                    getOptionalGroupMember(fatherName, mSelectedThirdBean.getName());
                } else {
                    mGroupCode = mSelectedThirdBean.getName();
                    Logger.i(">>>-==", "post group 1");
                    EventBus.getDefault().post(new GroupMemberChanged(mGroupCode));
                    Logger.i(TAG, "已包含》》" + mGroupCode);
                }
            } else {
                //选中的不是自选
                getGroupMember(null, mSelectedThirdBean.getCode());
            }
        } else {
            Logger.i(TAG, "thirdBean>> is null");
            // No third level: the node's own code becomes the group, and mGroupCode is cleared
            // first so removeMember and updateSortOrder find no list until that group is posted.
            mGroupCode = null;
            getGroupMember(null, mSelectedNodes.getCode());
        }
    }

    /**
     * Replaces the selected node without persisting codes, recomputing thirdLevel or fatherName,
     * or loading anything.
     */
    public void setSelectedNodesBean(NodesBean nodesBean) {
        mSelectedNodes = nodesBean;
    }

    /**
     * allNodes is cleared first, so a null result or null content leaves the tree empty, and
     * updateOptionalMember then returns early.
     */
    public void setGroupTreeResult(IndustryTreeResult groupTreeResult) {
        allNodes.clear();
        if(groupTreeResult == null || groupTreeResult.getContent() == null) {
            TBToast.show("数据异常，请重启应用");
            return;
        }
        List<NodesChildBean> temp = groupTreeResult.getContent().getData().getNodes();
        // Top-level nodes with a null child list are dropped; those with an empty list are kept.
        for(int i = 0;i<temp.size();i++) {
            if(temp.get(i).getNodes() != null) {
                allNodes.add(temp.get(i));
            }
        }
        // The optional branch is added only when stairNameList already holds names, e.g. from
        // setOptionalGroupRefresh; each name serves as both name and code, and its children come
        // from TBCustomDataManager second-level names.
        if(stairNameList.size()>0) {
            Logger.i(TAG, "此时有自选>>>" + stairNameList.size());
            NodesChildBean child = new NodesChildBean();
            child.setName("自选");
            child.setCode(OPTIONAL_TAG);
            List<NodesBean> nodesLists = new ArrayList<>();
            for(int i = 0;i<stairNameList.size();i++) {
                NodesBean nodesBean = new NodesBean();
                nodesBean.setName(stairNameList.get(i));
                nodesBean.setCode(stairNameList.get(i));
                List<NodeBean> childLists = new ArrayList<>();
                List<String> secondList = TBCustomDataManager.getInstance().getSecondNameList(stairNameList.get(i));
                for(int j = 0;j<secondList.size();j++) {
                    NodeBean nodeBean = new NodeBean();
                    nodeBean.setName(secondList.get(j));
                    nodeBean.setCode(secondList.get(j));
                    childLists.add(nodeBean);
                }
                nodesBean.setNodes(childLists);
                nodesLists.add(nodesBean);
            }
            child.setNodes(nodesLists);
            allNodes.add(child);
        } else {
            Logger.i(TAG, "此时无自选");
        }
        // Posted after allNodes is rebuilt, so anything reading getAllNodes while handling this
        // post sees the new tree.
        RxBus.getInstance().post(groupTreeResult);
    }

    /**
     * 自选中不包含指数、连续、主力、次主力，在请求下来四个数据时自动添加到自选中
     */
    public void autoAddOptional(boolean needZhiShu,boolean needLianXu, boolean needZhuLi, boolean needCiZhuLi, String first, String second) {
        // Requests only the flagged codes, with booleanTag true; each request clears its flag
        // first so setPlateMember waits for its reply. Example: needZhuLi and needCiZhuLi true,
        // the others false, gives two requests, and the auto-add happens once both replies have
        // come through setPlateMember with preLoad true.
        autoAddFirstName = first;
        autoAddSecondName = second;
        if(needZhiShu) {
            addZhiShu = false;
            Map<String,Object> queryMap = new HashMap<>();
            queryMap.put("codes", KEY_ZHI_SHU_CODE);
            queryMap.put("booleanTag", true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_INDUSTRY_NODE, queryMap);
        }
        if(needLianXu) {
            addLianXu = false;
            Map<String,Object> queryMap = new HashMap<>();
            queryMap.put("codes", KEY_ZHU_LIAN_CODE);
            queryMap.put("booleanTag", true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_INDUSTRY_NODE, queryMap);
        }
        if(needZhuLi) {
            addZhuLi = false;
            Map<String,Object> queryMap = new HashMap<>();
            queryMap.put("codes", KEY_ZHU_LI_CODE);
            queryMap.put("booleanTag", true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_INDUSTRY_NODE, queryMap);
        }
        if(needCiZhuLi) {
            addCiZhuLi = false;
            Map<String,Object> queryMap = new HashMap<>();
            queryMap.put("codes", KEY_CI_ZHU_LI_CODE);
            queryMap.put("booleanTag", true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_INDUSTRY_NODE, queryMap);
        }
    }

    /**
     * Rebuilds the optional branch from TBCustomDataManager and drops every cached contract list,
     * not only optional ones, so groups reload on their next selection. mSelectedNodes is read
     * below without a null check, so it must be set.
     */
    public void updateOptionalMember() {
        if(allNodes.size() == 0) {
            return;
        }
        // Overwrites any names given earlier to setOptionalGroupRefresh.
        stairNameList.clear();
        contractMap.clear();
        List<String> firstMember = TBCustomDataManager.getInstance().getFirstNameList();
        Logger.i(TAG, "firstMember>>" + firstMember.size());
        stairNameList.addAll(firstMember);
        // The last entry of allNodes is the optional node that setGroupTreeResult appends when
        // stairNameList is non-empty; if it is missing, it is appended here. Its children are replaced in place.
        NodesChildBean zixuanNodes = allNodes.get(allNodes.size()-1);
        if(!OPTIONAL_TAG.equals(zixuanNodes.getCode())) {
            zixuanNodes = new NodesChildBean();
            zixuanNodes.setName("自选");
            zixuanNodes.setCode(OPTIONAL_TAG);
            allNodes.add(zixuanNodes);
        }
        List<NodesBean> nodesLists = new ArrayList<>();
        for(int i = 0;i<stairNameList.size();i++) {
            NodesBean nodesBean = new NodesBean();
            nodesBean.setName(stairNameList.get(i));
            nodesBean.setCode(stairNameList.get(i));
            List<NodeBean> childLists = new ArrayList<>();
            List<String> secondList = TBCustomDataManager.getInstance().getSecondNameList(stairNameList.get(i));
            for(int j = 0;j<secondList.size();j++) {
                NodeBean nodeBean = new NodeBean();
                nodeBean.setName(secondList.get(j));
                nodeBean.setCode(secondList.get(j));
                childLists.add(nodeBean);
            }
            nodesBean.setNodes(childLists);
            nodesLists.add(nodesBean);
        }
        zixuanNodes.setNodes(nodesLists);
        // The rebuilt nodes carry no parent code, so setSelectedContentBean treats the first one
        // as optional and, with contractMap just cleared, reads its members from
        // TBCustomDataManager. The selection moves to the first optional group's first child only
        // when the current selection is optional.
        if(TextUtils.isEmpty(mSelectedNodes.getParentCode()) || mSelectedNodes.getParentCode().equals(OPTIONAL_TAG)) {
            if(nodesLists.size() > 0) {
                nodesLists.get(0).setSelected(true);
                if(nodesLists.get(0).getNodes().size() > 0) {
                    nodesLists.get(0).getNodes().get(0).setSelected(true);
                    setSelectedContentBean(nodesLists.get(0));
                }
            }
        }
        // Clearing here discards pre-load codes that have not yet been auto-added.
        preLoadData.clear();
        EventBus.getDefault().post(new OptionalDataChangeEvent());
    }

    public List<NodeBean> getThirdLevel() {
        return thirdLevel;
    }

    /**
     * The only selection check in this class that tolerates a null mSelectedNodes.
     */
    public boolean currentSelectedIsOptional() {
        // An empty parent code is treated the same as OPTIONAL_TAG.
        return mSelectedNodes != null && (TextUtils.isEmpty(mSelectedNodes.getParentCode()) || mSelectedNodes.getParentCode().equals(OPTIONAL_TAG));
    }

    /**
     * Returns the selected node's children, makes sure one is selected, and records the list in
     * levelMap; a null child list yields a fresh empty list that is not stored.
     */
    private List<NodeBean> getThirdLevelData() {
        List<NodeBean> nodeBean = mSelectedNodes.getNodes();
        if(nodeBean == null) {
            return new ArrayList<>();
        }
        boolean haveSelected = false;
        for(NodeBean bean :nodeBean) {
            if(bean.isSelected()) {
                haveSelected = true;
                break;
            }
        }
        if(!haveSelected) {
            // If no child is selected, the first child becomes selected. A non-null node list
            // must be non-empty, or this throws.
            nodeBean.get(0).setSelected(true);
        }
        levelMap.put(mSelectedNodes.getCode(), nodeBean);
        return nodeBean;
    }

    /**
     * With flag false the names wait for the next setGroupTreeResult; with flag true
     * updateOptionalMember reloads the names itself, which replaces stairInfo.
     */
    public void setOptionalGroupRefresh(List<String> stairInfo, boolean flag) {
        stairNameList.clear();
        stairNameList.addAll(stairInfo);
        Logger.i(TAG, "自选列表发生变化》" + stairNameList.size());
        if(flag) {
            updateOptionalMember();
        }
    }

    public List<NodesChildBean> getAllNodes() {
        return allNodes;
    }

    /**
     * Serves a cached group by posting GroupMemberChanged; otherwise requests it with booleanTag
     * false, unlike the true that autoAddOptional sends. nodesBean matters only on a cache miss,
     * where its codes are persisted; callers in this class pass null.
     */
    public void getGroupMember(NodesBean nodesBean, String code) {
        if(!contractMap.containsKey(code)) {
            if(nodesBean != null) {
                if(TextUtils.isEmpty(nodesBean.getParentCode())) {
                    SharedPreferenceHelper.putString("level1Code", OPTIONAL_TAG);
                } else {
                    SharedPreferenceHelper.putString("level1Code", nodesBean.getParentCode());
                }
                SharedPreferenceHelper.putString("level2Code",  nodesBean.getCode());
            }
            Map<String,Object> queryMap = new HashMap<>();
            queryMap.put("codes", code);
            queryMap.put("booleanTag", false);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_INDUSTRY_NODE, queryMap);
        } else {
            Logger.i(TAG, "包含Key");
            mGroupCode = code;
            Logger.i(">>>-==", "post group 2");
            EventBus.getDefault().post(new GroupMemberChanged(mGroupCode));
        }
    }

    /**
     * Same cache check as getGroupMember, but a miss dispatches MSG_PB_GET_PLATE_MEMBER with only
     * the code.
     */
    public void getIndexMember(String code) {
        if(!contractMap.containsKey(code)) {
            Map<String,Object> queryMap = new HashMap<>();
            queryMap.put("codes", code);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_PLATE_MEMBER, queryMap);
        } else {
            mGroupCode = code;
            Logger.i(">>>-==", "post group 3");
            EventBus.getDefault().post(new GroupMemberChanged(mGroupCode));
        }
    }

    /**
     * 提取自选数据
     * @param father 自选的第一级
     * @param group 自选的第二级
     */
    private void getOptionalGroupMember(String father, String group) {
        Logger.i(TAG, "father>"+father+"<group>"+group);
        List<String> temp = TBCustomDataManager.getInstance().getThirdMemberList(father, group);
        // Local optional members are wrapped as a PlateMember named by the group, so they go
        // through setPlateMember's normal load and end up in contractMap under the group name; an
        // empty group is posted with no list, which getGroupMemberList answers with an empty list.
        if(temp != null && temp.size() > 0) {
            PlateMember plateMember = new PlateMember();
            plateMember.setMemberBeans(temp);
            plateMember.setCodeName(group);
            setPlateMember(plateMember, false);
        } else {
            //自选中没有数据，直接通知分组变化
            mGroupCode = group;
            Logger.i(">>>-==", "post group 4");
            EventBus.getDefault().post(new GroupMemberChanged(mGroupCode));
        }
    }

    /**
     * Returns the cached list itself, so changes made by the caller affect contractMap; a miss
     * gives a new empty list that is not stored.
     */
    public List<ContractBean> getGroupMemberList(String code) {
        List<ContractBean> temp;
        if(contractMap.containsKey(code)) {
            temp = contractMap.get(code);
            Logger.i(TAG, "此时包含");
        } else {
            temp = new ArrayList<>();
        }
        return temp;
    }

    /**
     * Every PlateMember is posted on RxBus before processing. preLoad true only accumulates codes
     * and updates the four flags; false makes bean the currentPlate and requests contract
     * properties.
     */
    public void setPlateMember(PlateMember bean, boolean preLoad) {
        RxBus.getInstance().post(bean);
        //预加载的和正常的不能混在一起处理
        if(preLoad) {
            //自选包含的数据提前加载
            preLoadData.addAll(bean.getMemberBeans());
            //当指数、连续、主力、次主力都请求下来后才统一保存到自选
            if(bean.getCodeName().equals(KEY_ZHU_LI_CODE)) {
                addZhuLi = true;
            }
            if(bean.getCodeName().equals(KEY_CI_ZHU_LI_CODE)) {
                addCiZhuLi = true;
            }
            if(bean.getCodeName().equals(KEY_ZHU_LIAN_CODE)) {
                addLianXu = true;
            }
            if(bean.getCodeName().equals(KEY_ZHI_SHU_CODE)) {
                addZhiShu = true;
            }
            // Example: when autoAddOptional asked for two codes, the first reply leaves one flag
            // false, and only the second reply triggers the auto-add with the codes of both
            // replies.
            if(addZhuLi && addCiZhuLi && addLianXu && addZhiShu) {
                TBCustomDataManager.getInstance().autoAddToCustomerOptional(autoAddFirstName, autoAddSecondName, preLoadData);
            }
            return;
        }
        // Only non-preload members replace currentPlate, which loadCodePropByPage reads page by
        // page.
        currentPlate = bean;
        List<String> temp = currentPlate.getMemberBeans();
        // 合约分页查询
        if(temp.size() > 500) {
            //分批获取合约属性
            page = 1;
            // An empty placeholder list is needed because setPageContractBeans ignores pages whose
            // key has no list. From here containsKey reports the code as cached, so selecting it
            // again posts whatever pages have arrived.
            contractMap.put(currentPlate.getCodeName(), new LinkedList<ContractBean>());
            loadCodePropByPage();
        } else {
            if(temp != null) {
                // Up to 500 codes go in one request, with the same INTENT_KEYflag 1 and keyBoolean
                // true that loadCodePropByPage uses for a single final chunk.
                Map<String,Object> queryMap = new HashMap<>();
                queryMap.put("codes", currentPlate.getCodeName());
                queryMap.put("tgt", temp);
                queryMap.put("booleanTag", preLoad);
                queryMap.put("INTENT_KEYflag", 1);
                queryMap.put("keyBoolean", true);
                Logger.i("<><>", "获取合约属性8");
                MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, queryMap);
            }
        }
    }

    public void resetPage() {
        page = 1;
    }

    /**
     * 分批次 500
     */
    private void loadCodePropByPage() {
        // Builds the next chunk of currentPlate's codes and dispatches it with INTENT_KEYflag set
        // to the page number and keyBoolean true on the final chunk. Example with 1200 codes: page
        // 1 sends 0–500 and page 2 sends 500–1000, both with keyBoolean false; page 3 (1500 ≥
        // 1200) sends 1000–1200 with keyBoolean true.
        List<String> temp = new ArrayList<>();
        int pageSize = 500;
        boolean keyBoolean;
        int startIndex;
        int endIndex;
        int loadIndex;
        if(page * pageSize >= currentPlate.getMemberBeans().size()) {
            keyBoolean = true;
            // Reached only once page has moved past the last page. It steps back one page: 1200
            // codes at page 4 resend 1000–1200, while at page 5 the start of 1500 is beyond the
            // size and an empty chunk is sent.
            if((page - 1) * pageSize > currentPlate.getMemberBeans().size()) {
                loadIndex = page - 2;
                //避免超出
                if(currentPlate.getMemberBeans().size() > loadIndex * pageSize) {
                    startIndex = loadIndex * pageSize;
                    temp.addAll(currentPlate.getMemberBeans().subList(startIndex, currentPlate.getMemberBeans().size()));
                }
            } else {
                // A page that exactly reaches a full boundary lands here too: 1000 codes at page 2
                // send 500–1000 as the last chunk.
                loadIndex = page - 1;
                if(currentPlate.getMemberBeans().size() > loadIndex * pageSize) {
                    startIndex = loadIndex * pageSize;
                    temp.addAll(currentPlate.getMemberBeans().subList(startIndex, currentPlate.getMemberBeans().size()));
                }
            }
        } else {
            keyBoolean = false;
            loadIndex = page - 1;
            startIndex = loadIndex * pageSize;
            endIndex = page * pageSize;
            temp.addAll(currentPlate.getMemberBeans().subList(startIndex, endIndex));
        }
        Map<String,Object> queryMap = new HashMap<>();
        queryMap.put("codes", currentPlate.getCodeName());
        queryMap.put("tgt", temp);
        queryMap.put("booleanTag", false);
        queryMap.put("INTENT_KEYflag", page);
        queryMap.put("keyBoolean", keyBoolean);
        Logger.i("<><>", "获取合约属性9");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, queryMap);
    }

    /**
     * 请求自选合约数据，最多取前500个
     */
    public void loadOptionalTrade(List<String> stringList) {
        // Caps the request at the first 500 codes; subList is a view backed by the caller's list,
        // not a copy.
        Map<String,Object> queryMap = new HashMap<>();
        queryMap.put("codes", "tradeOptional");
        if(stringList.size() > 500) {
            queryMap.put("tgt", stringList.subList(0, 500));
        } else {
            queryMap.put("tgt", stringList);
        }
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP_TRADE, queryMap);
    }

    /**
     * Switches the third-level selection within the current second-level node and resets paging to
     * page 1; optional groups are looked up by name, as in setSelectedContentBean.
     */
    public void setCurrentSelectedBean(NodeBean thirdLevelBean) {
        page = 1;
        mSelectedThirdBean = thirdLevelBean;
        if(TextUtils.isEmpty(mSelectedNodes.getParentCode()) || mSelectedNodes.getParentCode().equals(OPTIONAL_TAG)) {
            //选中的是自选
            if(!contractMap.containsKey(mSelectedThirdBean.getName())) {
                getOptionalGroupMember(fatherName, mSelectedThirdBean.getName());
            } else {
                mGroupCode = mSelectedThirdBean.getName();
                Logger.i(">>>-==", "post group 5");
                EventBus.getDefault().post(new GroupMemberChanged(mGroupCode));
            }
        } else {
            //选中的不是自选
            if(mSelectedNodes.getNodes() == null) {
                // A node without children stands for the group itself, so the chosen bean's code
                // replaces level2Code; otherwise the persisted second-level code is kept.
                SharedPreferenceHelper.putString("level2Code", thirdLevelBean.getCode());
            }
            getGroupMember(null, thirdLevelBean.getCode());
        }
    }

    /**
     * Stores a full result under INTENT_KEYflag, replacing any earlier list, unless the key is
     * empty; isCustomer true only caches, without changing mGroupCode or posting. contractBeans
     * must be non-null because its size is read.
     */
    public void setContractBeans(List<ContractBean> contractBeans, String INTENT_KEYflag, boolean isCustomer) {
        if(!TextUtils.isEmpty(INTENT_KEYflag)) {
            long begin = System.currentTimeMillis();
            contractMap.put(INTENT_KEYflag, contractBeans);
        }
        if(contractBeans.size() > 0) {
            allContractList.addAll(contractBeans);
        }
        if(!isCustomer) {
            mGroupCode = INTENT_KEYflag;
            Logger.i(">>>-==", "post group 6");
            EventBus.getDefault().post(new GroupMemberChanged(mGroupCode));
        }
    }

    /**
     * Handles one page of a paged load: plate names are filled from contractPlate by plate code,
     * then, if a placeholder list exists under the key, the page is appended to it and to
     * allContractList.
     */
    public void setPageContractBeans(List<ContractBean> contractBeans, String INTENT_KEYflag, boolean isFirstPage) {
        long begin = System.currentTimeMillis();
        int size = contractBeans.size();
        int itemSize = contractPlate.size();
        for(int i=0;i<size;i++) {
            ContractBean contractBean = contractBeans.get(i);
            for(int j=0;j<itemSize;j++) {
                // Linear lookup for each contract; a contract whose plate code matches nothing
                // keeps its existing plate name.
                if(contractBean.getPlateCode().equals(contractPlate.get(j).getCode())) {
                    contractBean.setPlateName(contractPlate.get(j).getName());
                    break;
                }
            }
        }
        long end = System.currentTimeMillis();
        // Without the placeholder from setPlateMember the page is dropped, after names have
        // already been set on its beans.
        if(contractMap.get(INTENT_KEYflag) == null) {
            return;
        }
        contractMap.get(INTENT_KEYflag).addAll(contractBeans);
        allContractList.addAll(contractBeans);
        // True ends the load: page is reset, plates are requested for the whole accumulated list
        // and the group is posted. False advances page and requests the next chunk, so pages are
        // fetched one after another rather than in parallel.
        if(isFirstPage) {
            page = 1;
            mGroupCode = INTENT_KEYflag;
            List<ContractBean> contractBeanList = contractMap.get(INTENT_KEYflag);
            loadContractPlate(contractBeanList, INTENT_KEYflag);
            Logger.i(">>>-==", "post group 7");
            EventBus.getDefault().post(new GroupMemberChanged(mGroupCode));
        } else {
            page++;
            loadCodePropByPage();
        }
    }

    /**
     * Builds one target per contract: futures as category code, exchange name and Futures joined
     * by dots (category A on exchange B gives A.B.Futures), others by trade code. The request is
     * tagged with the group key.
     */
    private void loadContractPlate(List<ContractBean> contractBeans, String INTENT_KEYflag) {
        Map<String,Object> queryMap = new HashMap<>();
        List<String> temp = new ArrayList<>();
        for(int j = 0;j<contractBeans.size();j++) {
            if(contractBeans.get(j).isFuture()) {
                temp.add(contractBeans.get(j).getCategoryCode()+"." + contractBeans.get(j).getExchangeName() + ".Futures");
            } else {
                temp.add(contractBeans.get(j).getTradeCode());
            }
        }
        queryMap.put("tgt", temp);
        queryMap.put("INTENT_KEYflag", INTENT_KEYflag);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CONTRACT_PLATE, queryMap);
    }

    /**
     * Linear scan of allContractList that returns the first match or null; since loads append
     * without deduplication, the earliest loaded copy wins.
     */
    public ContractBean getContractById(long contractId) {
        ContractBean contractBean = null;
        for(ContractBean contractBean2: allContractList) {
            if(contractBean2.getId() == contractId) {
                contractBean = contractBean2;
                break;
            }
        }
        return contractBean;
    }

    /**
     * Same first-match scan, keyed by trade code.
     */
    public ContractBean getContractByCode(String code) {
        ContractBean contractBean = null;
        for(ContractBean contractBean2 : allContractList) {
            if(contractBean2.getTradeCode().equals(code)) {
                contractBean = contractBean2;
                break;
            }
        }
        return contractBean;
    }

    /**
     * Removes only from the displayed group's list; allContractList keeps the contract, so the
     * lookups by id and code still find it.
     */
    public void removeMember(ContractBean contractBean) {
        List<ContractBean> contractBeanList = contractMap.get(mGroupCode);
        if(contractBeanList != null) {
            if(contractBeanList.contains(contractBean)) {
                contractBeanList.remove(contractBean);
            }
        }
    }

    /**
     * Gives the contract a sort order one below the group's smallest, with the starting minimum
     * capped at 999. Example: orders 3, 5 and 7 with the current one at 5 make it 2; if all orders
     * are at least 999 it becomes 998. Needs a cached list under mGroupCode; matching is by trade
     * code, and the last match wins.
     */
    public void updateSortOrder(ContractBean currentContract) {
        List<ContractBean> contractBeanList = contractMap.get(mGroupCode);
        int minSortOrder = 999;
        int currentIndex = -1;
        for(int i=0;i<contractBeanList.size(); i++) {
            if(contractBeanList.get(i).getSortOrder() < minSortOrder) {
                minSortOrder = contractBeanList.get(i).getSortOrder();
            }
            if(currentContract.getTradeCode().equals(contractBeanList.get(i).getTradeCode())) {
                currentIndex = i;
            }
        }
        if(currentIndex != -1 ) {
            contractBeanList.get(currentIndex).setSortOrder(minSortOrder - 1);
        }
    }

    /**
     * Restores a persisted server-tree selection: finds the top node coded level1Code and its
     * child coded level2Code in the given result, gives that child its parent name and code, marks
     * it selected and selects it. Nothing happens when level1Code is missing, empty or
     * OPTIONAL_TAG.
     */
    private void handleSelectedLevel(IndustryTreeResult industryTreeResult) {
        String level1Code = SharedPreferenceHelper.getString("level1Code");
        String level2Code = SharedPreferenceHelper.getString("level2Code");
        Logger.i(TAG, "level1 >>" + level1Code);
        Logger.i(TAG, "level2 >>" + level2Code);
        if(level1Code == null) {
            return;
        }
        if(!level1Code.equals(OPTIONAL_TAG)) {
            List<NodesChildBean> nodesChildBeans = industryTreeResult.getContent().getData().getNodes();
            if(!TextUtils.isEmpty(level1Code)) {
                NodesBean nodesBean = null;
                for(int i = 0; i< nodesChildBeans.size(); i++) {
                    NodesChildBean nodesChildBean = nodesChildBeans.get(i);
                    // Every child is visited, so if several share level2Code the last one is
                    // selected.
                    if(nodesChildBean.getCode().equals(level1Code)) {
                        for(int m = 0; m< nodesChildBean.getNodes().size(); m++) {
                            if(nodesChildBean.getNodes().get(m).getCode().equals(level2Code)) {
                                nodesBean = (NodesBean)nodesChildBean.getNodes().get(m);
                                nodesBean.setParentName(nodesChildBean.getName());
                                nodesBean.setParentCode(nodesChildBean.getCode());
                                nodesBean.setSelected(true);
                            }
                        }
                    }
                }
                if(nodesBean != null) {
                    Logger.i(TAG, "nodesBean>>" + nodesBean.toString());
                    setSelectedContentBean(nodesBean);
                }
            }
        }
    }

    /**
     * Collects the children of child T102010 under top node T102 as new NodeBeans holding only
     * name and code, so selection flags are not carried over and changes to the copies leave the
     * tree alone. Returns an empty list when either code is absent.
     */
    public List<NodeBean> getFutureGroupMember() {
        List<NodeBean> futureBeanList = new ArrayList<>();
        for(int i = 0; i< allNodes.size(); i++) {
            if(allNodes.get(i).getCode().equals("T102")) {
                for(int j =0; j < allNodes.get(i).getNodes().size(); j++) {
                    if(allNodes.get(i).getNodes().get(j).getCode().equals("T102010")) {
                        for(int n =0; n < allNodes.get(i).getNodes().get(j).getNodes().size(); n++) {
                            NodeBean nodeBean = (NodeBean)allNodes.get(i).getNodes().get(j).getNodes().get(n);
                            NodeBean copyNode = new NodeBean();
                            copyNode.setName(nodeBean.getName());
                            copyNode.setCode(nodeBean.getCode());
                            futureBeanList.add(copyNode);
                        }
                        break;
                    }
                }
            }
        }
        return futureBeanList;
    }
}

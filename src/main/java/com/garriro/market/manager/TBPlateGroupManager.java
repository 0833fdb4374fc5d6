/*
 * Builds and holds the market's three-level menu tree (top category, second-level node,
 * third-level leaf) and caches the member trade codes of each group in contractMap.
 * setGroupTreeResult fills the tree from the server industry tree, adds a locally built PC
 * watchlist branch when the ModuleMonitor module exists, and always adds an optional watchlist
 * branch last. A selection call routes on the parent code of the chosen second-level node. PC
 * leaves are keyed by "group_leaf", optional leaves by group name, and all others by node code
 * through an HTTP query. Members found in the cache or delivered later through setIndustryMember
 * are announced on EventBus as GroupMemberChanged, whose number marks the path that posted it. The
 * editing methods act on the current selection, so a second-level node and a leaf must already be
 * selected.
 */
package com.garriro.market.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.common.bean.TBOptionalMemberBean;
import com.garriro.common.model.pb.NodeBean;
import com.garriro.common.model.pb.NodesBean;
import com.garriro.common.model.pb.NodesChildBean;
import com.garriro.common.model.response.json.IndustryMember;
import com.garriro.common.model.response.json.IndustryTreeResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.contract.optional.OptionalChangeListener;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.event.OptionalDataChangeEvent;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.OptionalGroupBody;
import com.garriro.market.event.GroupMemberChanged;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One shared instance; construction registers it with TBOptionalDataManager, so optional group and
 * member changes come back through the two listener callbacks below.
 */
public class TBPlateGroupManager implements OptionalChangeListener {
    /**
     * Code of the optional top-level branch. It is also written as level1Code when the selected
     * node has no parent code, and a parent code equal to it sends selection down the optional
     * path.
     */
    public static final String OPTIONAL_TAG = "T000";

    private static final String TAG = "GroupManager SubscribeService >>";
    public static final String OPTIONAL_NAME = "自选";
    public static final String OPTIONAL_GROUP_NAME = "自选";

    /**
     * Code of the single second-level node that getNodesChildBean creates under the optional
     * branch.
     */
    public static final String OPTIONAL_GROUP_CODE = "T000888";
    /**
     * An empty optional group with this name sets mGroupCode to the name rather than to its id.
     */
    public static final String OPTIONAL_DEFAULT_NAME = "默认";

    public static final String PC_OPTIONAL_NAME = "PC自选";

    /**
     * Parent code that sends selection down the PC path, where cache keys come from getPcMapKey.
     */
    public static final String PC_OPTIONAL_CODE = "PC000";
    /**
     * Filled once, from the first "期权活跃" node found under "期权". setGroupTreeResult skips that scan
     * while this is non-empty and never clears it, so later trees keep the first code.
     */
    private String mOptHotCateCode = "";
    /**
     * Key of the group whose members are being shown. toTop reads it and optionalChildAddOrRemove
     * compares against it. It is null after a second-level node with no leaves is selected.
     */
    private  String mGroupCode;

    public NodeBean getSelectedThirdBean() {
        return mSelectedThirdBean;
    }

    /**
     * Leaf chosen under mSelectedNodes. The optional edit methods parse its code as a group id.
     */
    private NodeBean mSelectedThirdBean;

    //左侧菜单
    private final List<NodesChildBean> allNodes = new ArrayList<>();
    /**
     * Second-level nodes under "期货" whose names end with "套利" and that have a child list;
     * findMemberArbGroup searches their leaves.
     */
    private final List<NodesBean> arbExchangeNodes = new ArrayList<>();
    //行业名称--->canCodes
    private final Map<String, List<String>> contractMap = new HashMap<>();

    public NodesBean getSelectedNodes() {
        return  mSelectedNodes;
    }

    /**
     * Second-level node currently selected. Its parent code decides the routing in both selection
     * methods.
     */
    private NodesBean mSelectedNodes;
    private List<NodeBean> thirdLevel = new ArrayList<>();
    /**
     * Last non-null PC watchlist data seen by loadPCOptionalData; getPcOptionalGroupMember reads
     * members from it.
     */
    private List<CustomQuoteBean> pcOptionalData = new ArrayList<>();
    /**
     * The holder class creates the instance on the first getInstance call, so listener
     * registration happens then, and only once.
     */
    private TBPlateGroupManager() {
        TBOptionalDataManager.getInstance().setOptionChangeListener(this);
    }

    private static class TBPlateGroupManagerHolder {
        public static TBPlateGroupManager manager = new TBPlateGroupManager();
    }

    public static TBPlateGroupManager getInstance() {
        return TBPlateGroupManagerHolder.manager;
    }

    /**
     * Emptying the cache first means every group is fetched again after the tree reloads instead
     * of showing member lists from before.
     */
    public void getGroupDataFromServer() {
        contractMap.clear();
        TBMarketHttpManager.getInstance().getIndustryTree();
    }

    /**
     * A copy of the list is returned, so callers can't add or remove arbitrage nodes, though the
     * node objects are shared.
     */
    public List<NodesBean> getArbExchangeNodes() {
        return new ArrayList<>(arbExchangeNodes);
    }

    public String getOptHotCateCode() {
        return mOptHotCateCode;
    }

    public  String getGroupCode() {
        return mGroupCode;
    }

    /**
     * Persists level1Code and level2Code, picks the third-level leaf through getThirdLevelData,
     * then fetches or replays the members of that leaf, or of the node itself when it has no
     * leaves.
     */
    public void setSelectedContentBean(NodesBean nodesBean) {
        mSelectedNodes = nodesBean;
        // A node with no parent code is recorded under the optional tag, matching the else branch
        // below that treats empty and optional parents alike.
        if(TextUtils.isEmpty(nodesBean.getParentCode())) {
            SharedPreferenceHelper.putString("level1Code",OPTIONAL_TAG);
        }else {
            SharedPreferenceHelper.putString("level1Code",nodesBean.getParentCode());
        }
        SharedPreferenceHelper.putString("level2Code",nodesBean.getCode());
        thirdLevel = getThirdLevelData();
        if(mSelectedThirdBean!= null) {
            // Three routes: a PC parent uses the composite key, any other non-empty parent uses
            // the leaf code, and an empty or optional parent uses the leaf name.
            if(!TextUtils.isEmpty(mSelectedNodes.getParentCode())&& !mSelectedNodes.getParentCode().equals(OPTIONAL_TAG)) {
                if(mSelectedNodes.getParentCode().equals(PC_OPTIONAL_CODE)) {
                    // For node "A" and leaf "B" the key is "A_B". It is set before the cache check
                    // so the cache-hit event and the lookup both use the same key.
                    mGroupCode= getPcMapKey(mSelectedNodes.getName(),mSelectedThirdBean.getName());
                    if(contractMap.containsKey(getPcMapKey(mSelectedNodes.getName(),mSelectedThirdBean.getName()))) {
                        EventBus.getDefault().post(new GroupMemberChanged(mGroupCode,1, false));
                    }else {
                        getPcOptionalGroupMember(mSelectedNodes.getName(),mSelectedThirdBean.getName());
                    }
                }else {
                    getGroupMember(mSelectedThirdBean.getCode());
                }
            }else {
                // Optional groups are cached by name, so the name, not the numeric id code,
                // becomes the group code here.
                mGroupCode = mSelectedThirdBean.getName();
                if(contractMap.containsKey(mSelectedThirdBean.getName())) {
                    EventBus.getDefault().post(new GroupMemberChanged(mGroupCode,0, false));
                }else {
                    getOptionalGroupMember(mSelectedThirdBean.getName(),mSelectedThirdBean.getCode(),false);
                }
            }
        }else {
            // With no leaf, the second-level node's own code is queried, and getGroupMember
            // immediately replaces this null.
            mGroupCode = null;
            getGroupMember(mSelectedNodes.getCode());
        }
    }
    /**
     * Only swaps the selection; nothing is persisted or fetched.
     */
    public void setSelectedNodesBean(NodesBean nodesBean) {
        mSelectedNodes = nodesBean;
    }
    /**
     * Rebuilds the menu from scratch. The lists are cleared before the null check, so a missing
     * result leaves an empty menu and the extra branches are not added.
     */
    public void setGroupTreeResult(IndustryTreeResult result) {
        allNodes.clear();
        arbExchangeNodes.clear();
        if(result == null||result.getContent() == null) {
            TBToast.show("数据异常，请重启应用");
            return;
        }
        // getData() is not checked here; only the result and its content are.
        List<NodesChildBean> nodesChildBeans = result.getContent().getData().getNodes();
        if(nodesChildBeans != null) {
            for(int i = 0;i<nodesChildBeans.size();i++){
                NodesChildBean childBean = nodesChildBeans.get(i);
                // Top-level nodes without a child list are left out of the menu entirely.
                if(childBean.getNodes() != null) {
                    allNodes.add(childBean);
                    //套利
                    if (childBean.getName() != null) {
                        // For futures, each second-level node that has children and a name ending
                        // in "套利" is kept as an arbitrage group.
                        if (childBean.getName().equals("期货")) {
                            for (int j = 0; j < childBean.getNodes().size(); j++) {
                                NodesBean node = childBean.getNodes().get(j);
                                if (node.getNodes() == null) {
                                    continue;
                                }
                                if (node.getName() == null) {
                                    continue;
                                }
                                if (node.getName().endsWith("套利")) {
                                    arbExchangeNodes.add(node);
                                }
                            }
                        //获取期权活跃分类
                        } else if (mOptHotCateCode.isEmpty() && childBean.getName().equals("期权")) {
                            // Runs only while no hot option code is known, and stops at the first
                            // matching node that has children.
                            for (int j = 0; j < childBean.getNodes().size(); j++) {
                                NodesBean node = childBean.getNodes().get(j);
                                if (node.getNodes() == null) {
                                    continue;
                                }
                                if (node.getName() == null) {
                                    continue;
                                }
                                if (node.getName().equals("期权活跃")) {
                                    mOptHotCateCode = node.getCode();
                                    break;
                                }
                            }
                        }
                    }
                }

            }
        }
        // The PC branch is added before the optional branch, so when both exist the optional
        // branch is the last entry of allNodes.
        if(TBRouter.getInstance().checkModuleExist("ModuleMonitor")) {
            loadPCOptionalData();
        }
        loadOptionalData();
        // Subscribers get the result only after the local branches are in allNodes.
        RxBus.getInstance().post(result);
    }

    /**
     * With no PC data an empty PC branch is still shown, and the pcOptionalData field keeps its
     * earlier value.
     */
    private void loadPCOptionalData() {
        List<CustomQuoteBean> pcOptionalData = TBOptionalDataManager.getInstance().getPCOptionalData();
        if(pcOptionalData == null) {
            NodesChildBean pcNodes = new NodesChildBean();
            pcNodes.setName(PC_OPTIONAL_NAME);
            pcNodes.setCode(PC_OPTIONAL_CODE);
            pcNodes.setNodes(new ArrayList<>());
            allNodes.add(pcNodes);
        }else {
            this.pcOptionalData = pcOptionalData;
            NodesChildBean pcNodes = getPcNodesChildBean(pcOptionalData);
            allNodes.add(pcNodes);
        }
    }

    private  void loadOptionalData(){
        List<OptionalGroupBody> groupList = TBOptionalDataManager.getInstance().getGroupList();
        NodesChildBean optionalNode = getNodesChildBean(groupList);
        allNodes.add(optionalNode);
    }

    /**
     * Each CustomQuoteBean becomes a second-level node whose name and code are both the group
     * name.
     */
    private static NodesChildBean getPcNodesChildBean(List<CustomQuoteBean> customQuoteBeans) {
        //PC自选 生成 三层
        NodesChildBean pcNode = new NodesChildBean();
        pcNode.setName(PC_OPTIONAL_NAME);
        pcNode.setCode(PC_OPTIONAL_CODE);
        List<NodesBean> nodes = new ArrayList<>();
        for (CustomQuoteBean quoteBean : customQuoteBeans) {
            NodesBean nodesBean = getNodesBean(quoteBean);
            nodes.add(nodesBean);
        }
        pcNode.setNodes(nodes);
        return pcNode;
    }

    private static NodesBean getNodesBean(CustomQuoteBean bean) {
        // Sorts the bean's own member list in place by ascending sortIndex, so the leaf order here
        // and later lookups over the same list agree.
        Collections.sort(bean.getGroupMember(), new Comparator<TBGroupMemberBean>() {
            @Override
            public int compare(TBGroupMemberBean o1, TBGroupMemberBean o2) {
                return o1.getSortIndex() - o2.getSortIndex();
            }
        });

        NodesBean nodesBean = new NodesBean();
        nodesBean.setName(bean.getGroupName());
        nodesBean.setCode(bean.getGroupName());
        List<NodeBean> nodeBeans = new ArrayList<>();
        for (TBGroupMemberBean groupMemberBean : bean.getGroupMember()) {
            NodeBean nodeBean = new NodeBean();
            // The second group name serves as both name and code, so PC leaf codes are names;
            // getPcMapKey pairs them with the group name.
            nodeBean.setName(groupMemberBean.getSecondGroupName());
            nodeBean.setCode(groupMemberBean.getSecondGroupName());
            nodeBeans.add(nodeBean);
        }
        nodesBean.setNodes(nodeBeans);
        return nodesBean;
    }

    /**
     * The optional branch always has one second-level node, holding one leaf per
     * OptionalGroupBody. Each leaf code is the id written as a decimal string, so id 12 gives
     * "12", which getOptionalGroupMember later turns back into a long.
     */
    private static NodesChildBean getNodesChildBean(List<OptionalGroupBody> groupList) {
        NodesChildBean optionalNode = new NodesChildBean();
        //自选 生成 三层
        optionalNode.setName(OPTIONAL_NAME);
        optionalNode.setCode(OPTIONAL_TAG);
        List<NodesBean> groups = new ArrayList<>();
        NodesBean defaultGroup = new NodesBean();
        defaultGroup.setName(OPTIONAL_GROUP_NAME);
        defaultGroup.setCode(OPTIONAL_GROUP_CODE);
        List<NodeBean> nodes = new ArrayList<>();
        for (OptionalGroupBody bean : groupList) {
            NodeBean child = new NodeBean();
            child.setName(bean.getGroupName());
            child.setCode(bean.getId()+"");
            nodes.add(child);
        }
        defaultGroup.setNodes(nodes);
        groups.add(defaultGroup);
        optionalNode.setNodes(groups);
        return optionalNode;
    }

    /**
     * Returns "" with no selection, but a selected node with no parent code can still give null.
     */
    public String getSelectedParentCode() {
        if(mSelectedNodes != null) {
            return mSelectedNodes.getParentCode();
        }else {
            return "";
        }
    }

    /**
     * Takes the first child flagged selected, or else flags and selects the first child. The reset
     * to null comes before the null check, so a second-level node with no child list, like an
     * empty one, clears the previous third-level selection.
     */
    private List<NodeBean> getThirdLevelData() {
        List<NodeBean> nodes = mSelectedNodes.getNodes();
        mSelectedThirdBean = null;
        if(nodes== null) {
            return new ArrayList<>();
        }
        int size = nodes.size();
        for(int i = 0; i<size;i++){
            if(nodes.get(i).isSelected()) {
                mSelectedThirdBean = nodes.get(i);
                break;
            }
        }
        if(mSelectedThirdBean == null&& !nodes.isEmpty()) {
            mSelectedThirdBean = nodes.get(0);
            mSelectedThirdBean.setSelected(true);
        }
        return nodes;
    }

    /**
     * Returns the live list, unlike getArbExchangeNodes.
     */
    public List<NodesChildBean> getAllNodes() {
        return  allNodes;
    }

    /**
     * mGroupCode is set before the cache check, so it names the requested group even while the
     * HTTP reply is pending.
     */
    public void getGroupMember(String code){
        mGroupCode = code;
        if(contractMap.containsKey(code)) {
            EventBus.getDefault().post(new GroupMemberChanged(code,2,false));
        }else {
            Map<String, String> params = new HashMap<>();
            params.put("industry_id", code);
            TBMarketHttpManager.getInstance().queryIndustryNode(params);
        }
    }
    /**
     * Unlike getGroupMember, mGroupCode changes only on a cache hit. The query uses the "tgt"
     * parameter rather than "industry_id".
     */
    public void getIndexMember(String code){
        if(contractMap.containsKey(code)) {
            mGroupCode = code;
            EventBus.getDefault().post(new GroupMemberChanged(code,3,false));
        }else {
            Map<String, String> params = new HashMap<>();
            params.put("tgt", code);
            TBMarketHttpManager.getInstance().queryIndexMemberNode(params);
        }

    }

    /**
     * code must be a numeric group id, or Long.parseLong throws NumberFormatException. Members are
     * cached under the group name, and isRefresh is passed through to the posted event.
     */
    private void getOptionalGroupMember(String name,String code,boolean isRefresh) {
        List<OptionalChildrenBody> childGroupById = TBOptionalDataManager.getInstance().getChildGroupById(Long.parseLong(code));
        if(!childGroupById.isEmpty()) {
            IndustryMember industryMember = new IndustryMember();
            industryMember.setPlateCode(name);
            List<String> canCodes = new ArrayList<>();
            for (OptionalChildrenBody bean : childGroupById) {
                canCodes.add(bean.getCodeExch());
            }
            industryMember.setList(canCodes);
            setIndustryMember(industryMember,isRefresh);
        }else {
            // An empty list is cached so the next selection of this group hits the cache instead
            // of reading storage again.
            contractMap.put(name,new ArrayList<>());

            if(name.equals(TBPlateGroupManager.OPTIONAL_DEFAULT_NAME)) {
                mGroupCode = TBPlateGroupManager.OPTIONAL_DEFAULT_NAME;
            }else {
                mGroupCode = code;
            }
            EventBus.getDefault().post(new GroupMemberChanged(mGroupCode,4,false));
        }
    }

    /**
     * Finds the first PC group with a matching name, then its first sub-group with a matching
     * second name. If either is missing (event 5) or there is no PC data (event 6), nothing is
     * cached and only the group code is updated.
     */
    private void getPcOptionalGroupMember(String groupName, String thirdName) {

        Logger.i(TAG,"groupName>"+groupName+",thirdName"+thirdName);
        if(pcOptionalData != null&& pcOptionalData.size() >0) {

            List<TBGroupMemberBean> groupMember = null;
            for (CustomQuoteBean bean : pcOptionalData) {
                if(bean.getGroupName().equals(groupName)) {
                   groupMember =  bean.getGroupMember();
                   break;
                }
            }
            List<TBOptionalMemberBean> firstPCOptionalData = null;

            if(groupMember != null) {
                for (TBGroupMemberBean bean : groupMember) {
                    if(bean.getSecondGroupName().equals(thirdName)) {
                        firstPCOptionalData = bean.getMember();
                        break;
                    }
                }
            }
            if(firstPCOptionalData != null) {
                // Sorts the stored member list in place by ascending sortIndex before the trade
                // codes are taken from it.
                Collections.sort(firstPCOptionalData, new Comparator<TBOptionalMemberBean>() {
                    @Override
                    public int compare(TBOptionalMemberBean o1, TBOptionalMemberBean o2) {
                        return o1.getSortIndex() -o2.getSortIndex();
                    }
                });
                IndustryMember industryMember = new IndustryMember();
                industryMember.setPlateCode(getPcMapKey(groupName,thirdName));
                List<String> list = new ArrayList<>();
                for (TBOptionalMemberBean bean: firstPCOptionalData) {
                    // The member name is used as the trade code stored in the cache.
                    list.add(bean.getName());
                }
                industryMember.setList(list);
                setIndustryMember(industryMember,false);
            }else {
                mGroupCode =getPcMapKey(groupName,thirdName);
                EventBus.getDefault().post(new GroupMemberChanged(mGroupCode,5,false));
            }
        }else {
            mGroupCode =getPcMapKey(groupName,thirdName);
            EventBus.getDefault().post(new GroupMemberChanged(mGroupCode,6,false));
        }
    }

    /**
     * A cache hit returns the cached list itself, so changes made by a caller such as toTop alter
     * the cache. A miss returns a new empty list that is not stored.
     */
    public List<String> getGroupMemberList(String code) {
        if(contractMap.containsKey(code)) {
            return contractMap.get(code);
        }
        return new ArrayList<>();
    }

    /**
     * 查找成员所在的套利组
     */
    public String findMemberArbGroup(String tradeCode) {
        // Only leaves whose members are already cached are searched, so this returns "" for a
        // trade code whose arbitrage group was never fetched. Otherwise it returns the first leaf
        // code containing it.
        if (tradeCode == null || tradeCode.isEmpty()) {
            return "";
        }
        if (arbExchangeNodes == null || arbExchangeNodes.isEmpty()) {
            return "";
        }
        for (NodesBean bean : arbExchangeNodes) {
            // getNodes() is not null-checked because setGroupTreeResult keeps only nodes that have
            // a child list.
            for (NodeBean node : bean.getNodes()) {
                List<String> members = contractMap.get(node.getCode());
                if (members == null) {
                    continue;
                }
                for (String tc : members) {
                    if (tradeCode.equals(tc)) {
                        return node.getCode();
                    }
                }
            }
        }
        return "";
    }

    /**
     * A null or empty plate code returns early without caching or posting. Otherwise the list
     * replaces any earlier entry for that code and event 9 carries isRefresh.
     */
    public void setIndustryMember(IndustryMember industryMember,boolean isRefresh){
        if(TextUtils.isEmpty(industryMember.getPlateCode())) {
            return;
        }
        if ((industryMember.getPlateCode() != null && !industryMember.getPlateCode().isEmpty())) {
            contractMap.put(industryMember.getPlateCode(), industryMember.getList());
        } else {
            TBToast.show("获取成分列表为空");
            Logger.e(TAG,industryMember.getPlateCode()+"_member code is empty");
            contractMap.put(industryMember.getPlateCode(), industryMember.getList());
        }
        EventBus.getDefault().post(new GroupMemberChanged(industryMember.getPlateCode(),9, isRefresh));
    }

    /**
     * 先走套利逻辑
     */
    public void setArbMember(IndustryMember industryMember) {
        if (TextUtils.isEmpty(industryMember.getPlateCode())) {
            return;
        }
        if ((industryMember.getPlateCode() != null && !industryMember.getPlateCode().isEmpty())) {
            contractMap.put(industryMember.getPlateCode(), industryMember.getList());
        } else {
            TBToast.show("获取成分列表为空");
            Logger.e(TAG,industryMember.getPlateCode()+"_member code is empty");
            contractMap.put(industryMember.getPlateCode(), industryMember.getList());
        }
        //套利逻辑触发
        Object targetTemp = TBRouter.getInstance().getTarget("ModuleCond",
                "CondOverManager",
                "getInstance",
                null,null);
        // When the router can't resolve the target, the members are only cached.
        if(targetTemp != null){
            TBRouter.performAction(targetTemp,
                    "sendArbMemberResult",
                    new Object[]{industryMember.getPlateCode()},
                    new Class[]{String.class}
            );
        }
    }

    /**
     * Same routing as setSelectedContentBean, with events 8 and 7. It does not change any leaf's
     * selected flag, though pcOptionalToTop and deletePcOptional find the leaf by that flag.
     */
    public void setCurrentSelectedBean(NodeBean nodeBean) {
        mSelectedThirdBean = nodeBean;
        if(!TextUtils.isEmpty(mSelectedNodes.getParentCode())&& !mSelectedNodes.getParentCode().equals(OPTIONAL_TAG)) {
            if(mSelectedNodes.getParentCode().equals(PC_OPTIONAL_CODE)) {
                // On a PC cache miss mGroupCode is set only on the failure paths of
                // getPcOptionalGroupMember; setIndustryMember does not set it.
                if(contractMap.containsKey(getPcMapKey(mSelectedNodes.getName(),mSelectedThirdBean.getName()))) {
                    mGroupCode= getPcMapKey(mSelectedNodes.getName(),mSelectedThirdBean.getName());
                    EventBus.getDefault().post(new GroupMemberChanged(mGroupCode,8, false));
                }else {
                    getPcOptionalGroupMember(mSelectedNodes.getName(),mSelectedThirdBean.getName());
                }
            }else {
                getGroupMember(mSelectedThirdBean.getCode());
            }
        }else {
            // 获取并更新自选分类下的合约列表
            mGroupCode = mSelectedThirdBean.getName();
            if(!contractMap.containsKey(mSelectedThirdBean.getName())) {
                getOptionalGroupMember(mSelectedThirdBean.getName(),mSelectedThirdBean.getCode(),false);
            }else {
                EventBus.getDefault().post(new GroupMemberChanged(mGroupCode,7, false));
            }
        }
        // A node with leaves stores the leaf code as level3Code; otherwise the code is stored as
        // level2Code.
        if(mSelectedNodes.getNodes()!= null) {
            SharedPreferenceHelper.putString("level3Code",mSelectedThirdBean.getCode());
        }else {
            SharedPreferenceHelper.putString("level2Code",mSelectedThirdBean.getCode());
        }
    }

    /**
     * Group "A" and leaf "B" give the key "A_B".
     */
    private  String getPcMapKey(String groupName,String thirdName){
        return groupName+"_"+thirdName;
    }

    /**
     * Returns the leaf code last stored by setCurrentSelectedBean.
     */
    public String get3LeverCode() {
        return SharedPreferenceHelper.getString("level3Code");
    }
    @Override
    public void optionalGroupAddOrRemove() {

        Logger.i(TAG ,"自选分组发生变化");
        NodesChildBean node = null;
        for (NodesChildBean bean :allNodes) {
            if(bean.getCode().equals(OPTIONAL_TAG)) {
                node=bean;
                break;
            }
        }
        if(node!= null) {

            List<OptionalGroupBody> groupList = TBOptionalDataManager.getInstance().getGroupList();
            List<NodeBean>nodes = new ArrayList<>();
            for (OptionalGroupBody bean : groupList) {
                NodeBean child = new NodeBean();
                child.setName(bean.getGroupName());
                child.setCode(bean.getId()+"");
                nodes.add(child);
            }

            node.getNodes().get(0).setNodes(nodes);
            Logger.i(TAG ,"Nodes>"+nodes.size());

            //通知主页更新数据
            EventBus.getDefault().post(new OptionalDataChangeEvent());
        }
    }

    /**
     * Returns the live leaf list of the optional branch and assumes setGroupTreeResult has already
     * added that branch.
     */
    public  List<NodeBean> getNodesChildBean() {
        NodesChildBean optionalNode = null;
        for(NodesChildBean childBean : allNodes) {
            if(childBean.getCode().equals(TBPlateGroupManager.OPTIONAL_TAG)) {
                optionalNode = childBean;
                break;
            }
        }

        return optionalNode.getNodes().get(0).getNodes();
    }

    @Override
    public void optionalChildAddOrRemove(boolean isAdd,Long groupId) {

        String groupName = TBOptionalDataManager.getInstance().getGroupNameById(groupId);
        if(!TextUtils.isEmpty(mGroupCode)&& mGroupCode.equals(groupName)) {
            getOptionalGroupMember(groupName,groupId+"",true);
        }else {
            contractMap.remove(groupName);
        }
    }

    /**
     * The contract beans are cloned, and the first child of the selected optional group whose
     * codeExch equals the old trade code takes the new id, name and trade code and is saved. The
     * group's cache entry is then dropped so it reloads.
     */
    public void exChangeContract(ContractBean oldBean, ContractBean newBean) {

        try {
            ContractBean oldContract = oldBean.clone();
            ContractBean newContract = newBean.clone();
            List<OptionalChildrenBody> optionals = TBOptionalDataManager.getInstance().getChildGroupById(Long.parseLong(mSelectedThirdBean.getCode()));

            for(OptionalChildrenBody childrenBody :optionals) {
                if(childrenBody.getCodeExch().equals(oldContract.getTradeCode())) {
                    childrenBody.setHashCode(newContract.getId());
                    childrenBody.setCodeName(newContract.getCodeName());
                    childrenBody.setCodeExch(newContract.getTradeCode());
                    TBOptionalDataManager.getInstance().updateOptionalChild(Long.parseLong(mSelectedThirdBean.getCode()),childrenBody);
                    break;
                }
            }
            String groupName = TBOptionalDataManager.getInstance().getGroupNameById(Long.parseLong(mSelectedThirdBean.getCode()));
            contractMap.remove(groupName);
        } catch (CloneNotSupportedException e) {
            // A clone failure becomes an unchecked exception, so callers are not forced to catch
            // it.
            throw new RuntimeException(e);
        }

    }

    /**
     * Works on the cached list itself, so for [a, b, c] and position 2 the cache becomes [the
     * contract's trade code, a, b]. It then moves the matching stored child to the front and
     * renumbers the children.
     */
    public  void toTop(ContractBean contractBean,int position) {
        List<String> strings = getGroupMemberList(mGroupCode);
        // Positions at or past the list size return without changing the cache or storage.
        if((strings.size()-1) <position) {
            return;
        }

        strings.remove(position);
        String oldTradeCode = contractBean.getTradeCode();
        strings.add(0,oldTradeCode);

        List<OptionalChildrenBody> optionals = TBOptionalDataManager.getInstance().getChildGroupById(Long.parseLong(mSelectedThirdBean.getCode()));
        // The size is read before the remove and insert, which leave the count unchanged, so the
        // loop below covers every child.
        int size = optionals.size();
        OptionalChildrenBody optionalChildrenBody1 = null;
        for(int i = 0;i<optionals.size();i++){
            if(optionals.get(i).getHashCode().longValue() == contractBean.getId()) {
                optionalChildrenBody1 = optionals.get(i);
                break;
            }
        }

        if(optionalChildrenBody1!= null) {
            optionals.remove(optionalChildrenBody1);
            optionals.add(0,optionalChildrenBody1);
        }
        for (int i = 0; i < size;i++) {
            // Stored sort indexes start at 1 here, while the PC methods below start at 0.
            optionals.get(i).setSortIndex(i+1);
        }
        TBOptionalDataManager.getInstance().updateOptionalChildBodies(Long.parseLong(mSelectedThirdBean.getCode()),optionals);
    }

    /**
     * Removes the first stored child whose hash code equals the contract id and passes both the
     * remaining list and the removed child to storage. contractMap is not touched here.
     */
    public void removeOptionalMembers(ContractBean contractBean) {
        List<OptionalChildrenBody> optionals = TBOptionalDataManager.getInstance().getChildGroupById(Long.parseLong(mSelectedThirdBean.getCode()));
        if(optionals.isEmpty()) {
            return;
        }else {

            Logger.i(TAG,"member is not empty :"+optionals.size());
            OptionalChildrenBody body = null;
            for(OptionalChildrenBody bean :optionals) {
                if(bean.getHashCode().longValue() == contractBean.getId()){
                    body =bean;
                    break;
                }
            }

            if(body != null) {
                optionals.remove(body);
                List<OptionalChildrenBody> removeOption = new ArrayList<>();
                removeOption.add(body);
                TBOptionalDataManager.getInstance().removeOptionalChildBodies(Long.parseLong(mSelectedThirdBean.getCode()),optionals,removeOption);
            }
        }
    }

    /**
     * Reads fresh PC data. Because the group loop doesn't break, the last group with the selected
     * node's name is used. The leaf is the first node flagged selected.
     */
    public  void pcOptionalToTop(ContractBean contractBean,int position) {
        List<CustomQuoteBean> pcOptionalData = TBOptionalDataManager.getInstance().getPCOptionalData();
        List<TBGroupMemberBean> groupMember = null;
        List<TBOptionalMemberBean> firstPCOptionalData = null;
        for (CustomQuoteBean bean : pcOptionalData) {
            if(bean.getGroupName().equals(mSelectedNodes.getName())) {
                groupMember =  bean.getGroupMember();
            }
        }

        if(groupMember != null) {
            NodeBean selectedBean = null;
            List<NodeBean> nodes = mSelectedNodes.getNodes();

            if(nodes != null ) {
                if(!nodes.isEmpty()){
                    for (NodeBean bean : nodes) {
                        if(bean.isSelected()) {
                            selectedBean = bean;
                            break;
                        }
                    }
                }
                if(selectedBean != null) {

                    for (TBGroupMemberBean bean : groupMember) {
                        if(bean.getSecondGroupName().equals(selectedBean.getName())) {
                            firstPCOptionalData = bean.getMember();
                            break;
                        }
                    }
                    if(firstPCOptionalData != null) {
                        TBOptionalMemberBean body = null;
                        for(TBOptionalMemberBean bean : firstPCOptionalData) {
                            if(bean.getHashCode() == contractBean.getId()){
                                body =bean;
                                break;
                            }
                        }
                        // A new member built from the contract is inserted at the front even when
                        // none was removed, so a contract not in the sub-group gets added.
                        if(body != null) {
                            firstPCOptionalData.remove(body);
                        }
                            TBOptionalMemberBean optionalMemberBean = new TBOptionalMemberBean();
                            optionalMemberBean.setHashCode(contractBean.getId());
                            optionalMemberBean.setName(contractBean.getTradeCode());
                            optionalMemberBean.setNameDes(contractBean.getCodeName());
                            firstPCOptionalData.add(0,optionalMemberBean);

                        // Indexes are renumbered from 0 so the stored order matches the list
                        // order.
                        for (int i = 0; i < firstPCOptionalData.size(); i++) {
                            firstPCOptionalData.get(i).setSortIndex(i);
                        }
                    }
                }
            }
            // The whole PC data set is saved as JSON whenever the group was found, even if no
            // sub-group matched. The pcOptionalData field and contractMap are left as they were.
            TBOptionalDataManager.getInstance().savePcOptional(new Gson().toJson(pcOptionalData),false);
        }
    }

    /**
     * Uses the same group and selected-leaf lookup as pcOptionalToTop, then deletes the first
     * member whose hash code equals the contract id.
     */
    public void deletePcOptional(ContractBean contractBean) {
        List<CustomQuoteBean> pcOptionalData = TBOptionalDataManager.getInstance().getPCOptionalData();
        List<TBGroupMemberBean> groupMember = null;
        List<TBOptionalMemberBean> firstPCOptionalData = null;
        for (CustomQuoteBean bean : pcOptionalData) {
            if(bean.getGroupName().equals(mSelectedNodes.getName())) {
                groupMember =  bean.getGroupMember();
            }
        }

        if(groupMember != null) {
            NodeBean selectedBean = null;
            List<NodeBean> nodes = mSelectedNodes.getNodes();

            if(nodes != null ) {
                if(!nodes.isEmpty()){
                    for (NodeBean bean : nodes) {
                        if(bean.isSelected()) {
                            selectedBean = bean;
                            break;
                        }
                    }
                }
                if(selectedBean != null) {

                    for (TBGroupMemberBean bean : groupMember) {
                        if(bean.getSecondGroupName().equals(selectedBean.getName())) {
                            firstPCOptionalData = bean.getMember();
                            break;
                        }
                    }
                    if(firstPCOptionalData != null) {
                        TBOptionalMemberBean body = null;
                        for(TBOptionalMemberBean bean : firstPCOptionalData) {
                            if(bean.getHashCode() == contractBean.getId()){
                                body =bean;
                                // The loop breaks straight after the remove, so the iterator is
                                // not advanced over the changed list.
                                firstPCOptionalData.remove(body);
                                break;
                            }
                        }
                        // Renumbering from 0 closes the gap left by the removed member.
                        for (int i = 0; i < firstPCOptionalData.size(); i++) {
                            firstPCOptionalData.get(i).setSortIndex(i);
                        }
                    }
                }
            }
            // The PC data is saved whenever the group was found, whether or not a member was
            // removed.
            TBOptionalDataManager.getInstance().savePcOptional(new Gson().toJson(pcOptionalData),false);
        }
    }

}

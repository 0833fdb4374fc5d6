/*
 * Holds a signal pull reply: a task ID, an error message, four lists (groups, catalog types, goods
 * and accounts) and an int data type. Its clone builds the copy by hand, cloning every bean into
 * fresh lists.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.SignalAccountBean;
import com.garriro.tbleader.model.bean.SignalCommodityBean;
import com.garriro.tbleader.model.bean.SignalGroupBean;
import com.garriro.tbleader.model.bean.SignalTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares Cloneable, but clone never calls super.clone; it builds the copy through the
 * no-argument constructor and the setters.
 */
public class SignalPullResult implements Cloneable{

    private String TaskID;
    private String ErrMsg;
    private List<SignalGroupBean> GroupList;
    private List<SignalTypeBean> CatalogList;
    private List<SignalCommodityBean> GoodsList;
    private List<SignalAccountBean> AccountList;

    /**
     * Lower-case, unlike the reply fields; it is 0 until set, and clone carries it over.
     */
    private int dataType;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String TaskID) {
        this.TaskID = TaskID;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public List<SignalGroupBean> getGroupList() {
        return GroupList;
    }

    public void setGroupList(List<SignalGroupBean> GroupList) {
        this.GroupList = GroupList;
    }

    public List<SignalTypeBean> getCatalogList() {
        return CatalogList;
    }

    public void setCatalogList(List<SignalTypeBean> CatalogList) {
        this.CatalogList = CatalogList;
    }

    public List<SignalCommodityBean> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(List<SignalCommodityBean> GoodsList) {
        this.GoodsList = GoodsList;
    }

    public List<SignalAccountBean> getAccountList() {
        return AccountList;
    }

    public void setAccountList(List<SignalAccountBean> AccountList) {
        this.AccountList = AccountList;
    }

    /**
     * Builds a new instance with new lists, each element being that bean's own clone, so changing
     * the copy's lists leaves this object untouched. TaskID, ErrMsg and dataType are copied too.
     */
    @Override
    public SignalPullResult clone() throws CloneNotSupportedException {
        SignalPullResult signalPullResult = new SignalPullResult();
        List<SignalGroupBean> signalGroupBeans = new ArrayList<>();
        // All four lists must be non-null before cloning, because an enhanced for loop over a null
        // list throws NullPointerException. This loop reads the list through its getter, while the
        // other three read the fields directly; both give the same list here.
        for (SignalGroupBean bean : getGroupList()){
            // The element's own clone supplies the copy, so how deep the copy goes below the bean
            // level depends on that bean's clone.
            signalGroupBeans.add(bean.clone());
        }
        List<SignalTypeBean> signalTypeBeans = new ArrayList<>();
        for (SignalTypeBean bean : CatalogList){
            signalTypeBeans.add(bean.clone());
        }
        List<SignalCommodityBean> commodityBeans = new ArrayList<>();
        for (SignalCommodityBean bean : GoodsList){
            commodityBeans.add(bean.clone());
        }
        List<SignalAccountBean> accountBeans = new ArrayList<>();
        for (SignalAccountBean bean : AccountList){
            accountBeans.add(bean.clone());
        }

        // The lists are attached only after all four loops finish, so a failure part way never
        // hands back a half-filled copy.
        signalPullResult.setGroupList(signalGroupBeans);
        signalPullResult.setCatalogList(signalTypeBeans);
        signalPullResult.setGoodsList(commodityBeans);
        signalPullResult.setAccountList(accountBeans);
        // Strings are immutable, so sharing the ErrMsg and TaskID references with the original is
        // enough.
        signalPullResult.setErrMsg(ErrMsg);
        signalPullResult.setTaskID(TaskID);
        signalPullResult.setDataType(dataType);
        return signalPullResult;
    }
}

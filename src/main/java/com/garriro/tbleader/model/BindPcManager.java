/*
 * Singleton over the locally stored records of bound PCs, each identified by its TBQuantID. Every
 * method that reads records first reloads mInfo from DaoManager, so the list is a cache refreshed
 * per call, not the source of truth. saveInfo inserts or updates a record from a token-check
 * result. The lookups and deleteInvalid match on the TBQuantID stored by SharedPreferenceHelper,
 * while deleteInfo matches the given record's TBQuantID.
 */
package com.garriro.tbleader.model;

import android.text.TextUtils;

import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.PCInfoBean;
import com.garriro.tbleader.network.response.CheckTokenResult;

import java.util.ArrayList;
import java.util.List;

public class BindPcManager {
    private List<PCInfoBean> mInfo = new ArrayList<>();

    private static class BindPcManagerHolder {
        public static BindPcManager manager = new BindPcManager();
    }

    /**
     * Refreshes from the database and returns the internal list itself. The caller holds the same
     * list that later calls clear and refill.
     */
    public List<PCInfoBean> getInfo() {
        mInfo.clear();
        mInfo.addAll(DaoManager.getInstance().getPcInfoList());
        return mInfo;
    }

    private BindPcManager() {
    }

    public static BindPcManager getInstance() {
        return BindPcManagerHolder.manager;
    }

    public void saveInfo(CheckTokenResult result) {
        // Results with an empty or null host name are ignored and nothing is stored.
        if (TextUtils.isEmpty(result.getHostName())) {
            return;
        }
        mInfo.clear();
        mInfo.addAll(DaoManager.getInstance().getPcInfoList());
        boolean exist = false;
        PCInfoBean info = null;
        // A record whose TBQuantID matches gets the result's fields copied in. Every other record
        // has isSelected cleared and is saved immediately. The matched record's isSelected flag is
        // not touched here.
        for (PCInfoBean pcInfoBean : mInfo) {
            if (pcInfoBean.getTBQuantID().equals(result.getTBQuantID())) {
                pcInfoBean.setAccessToken(result.getAccessToken());
                pcInfoBean.setAuthId(result.getAuthId());
                pcInfoBean.setHostName(result.getHostName());
                pcInfoBean.setRemoteAddr(result.getRemoteAddr());
                pcInfoBean.setUserId(result.getUserId());
                pcInfoBean.setProductId(result.getProductId());
                pcInfoBean.setPcVersion(result.getPcVersion());
                info = pcInfoBean;
                exist = true;
            } else {
                pcInfoBean.setIsSelected(false);
                DaoManager.getInstance().updatePcInfo(pcInfoBean);
            }
        }
        if (exist) {
            DaoManager.getInstance().updatePcInfo(info);
        } else {
            PCInfoBean pcInfoBean = new PCInfoBean();
            pcInfoBean.setUserId(result.getUserId());
            pcInfoBean.setAccessToken(result.getAccessToken());
            pcInfoBean.setAuthId(result.getAuthId());
            pcInfoBean.setHostName(result.getHostName());
            pcInfoBean.setRemoteAddr(result.getRemoteAddr());
            pcInfoBean.setTBQuantID(result.getTBQuantID());
            pcInfoBean.setProductId(result.getProductId());
            pcInfoBean.setPcVersion(result.getPcVersion());
            DaoManager.getInstance().saveNewPcInfo(pcInfoBean);
        }
    }

    /**
     * Returns the authId of the record matching the stored TBQuantID. Gives an empty string when
     * no id is stored or no record matches.
     */
    public String getBindNickName() {
        getInfo();
        String id = SharedPreferenceHelper.getTbQuantId();
        if (!TextUtils.isEmpty(id)) {
            for (PCInfoBean pcInfo : mInfo) {
                if (pcInfo.getTBQuantID().equals(id))
                    return pcInfo.getAuthId();
            }
        }
        return "";
    }

    /**
     * Same lookup as getBindNickName but returns the matching record's userId.
     */
    public String getBindUserId() {
        getInfo();
        String id = SharedPreferenceHelper.getTbQuantId();
        if (!TextUtils.isEmpty(id)) {
            for (PCInfoBean pcInfo : mInfo) {
                if (pcInfo.getTBQuantID().equals(id))
                    return pcInfo.getUserId();
            }
        }
        return "";
    }

    /**
     * 删除与当前TBQuantID对应的记录
     */
    public synchronized void deleteInvalid() {
        String id = SharedPreferenceHelper.getTbQuantId();
        if (!TextUtils.isEmpty(id)) {
            getInfo();
            for (PCInfoBean pcInfo : mInfo) {
                if (pcInfo.getTBQuantID().equals(id)) {
                    DaoManager.getInstance().deletePcInfo(pcInfo.getId());
                    return;
                }
            }
        }
    }

    /**
     * Matches on the given record's TBQuantID rather than its id, then deletes the first stored
     * match by its own id.
     */
    public synchronized void deleteInfo(PCInfoBean info) {
        getInfo();
        for (PCInfoBean pcInfo : mInfo) {
            if (pcInfo.getTBQuantID().equals(info.getTBQuantID())) {
                DaoManager.getInstance().deletePcInfo(pcInfo.getId());
                return;
            }
        }
    }
}

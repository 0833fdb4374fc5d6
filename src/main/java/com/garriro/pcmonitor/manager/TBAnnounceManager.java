/*
 * Tracks announcements received at runtime, persists each new one, and batches them into a delayed
 * list message on RxBus. The constructor loads stored bodies from DaoManager into dbData, which
 * addNewAnnounce uses to drop ids already seen, whether stored or added in memory. Each new
 * announcement is saved on a background runnable and appended to both dbData and data. The first
 * one after an idle period schedules a push of data five seconds later, and clearAnnounceData
 * empties data and re-arms that push.
 */
package com.garriro.pcmonitor.manager;

import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.bean.AnnounceBean;
import com.garriro.common.model.response.AnnounceResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.AnnounceBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 单例,公告信息处理
 */
public class TBAnnounceManager {

    /**
     * Announcements received since construction or the last clear; the delayed push sends a copy
     * of this list.
     */
    private List<AnnounceBean> data = new ArrayList<>();

    private List<AnnounceBody> dbData = new ArrayList<>();

    public List<AnnounceBean> getData() {
        return data;
    }

    private boolean isFirstLoad;

    //单例
    private static final class TBAnnounceManagerHolder {
        public static TBAnnounceManager manager = new TBAnnounceManager();
    }

    public static TBAnnounceManager getInstance() {
        return TBAnnounceManagerHolder.manager;
    }


    private TBAnnounceManager() {
        dbData = DaoManager.getInstance().getAnnounceDataFromDB();
        isFirstLoad = true;
    }


    public void addNewAnnounce(AnnounceBean bean) {
        // Guards against a null list from the constructor's DAO call.
        if (null == dbData) {
            dbData = new ArrayList<>();
        }
        boolean isFind = false;
        // Matching is by id equality against every stored body, so an id loaded from the database
        // or added earlier is ignored.
        for (int i = 0; i < dbData.size(); i++) {
            if (bean.getId().equals(dbData.get(i).getId())) {
                isFind = true;
            }
        }
        if (!isFind) {
            AnnounceBody announceBody = new AnnounceBody();
            announceBody.setContent(bean.getContent());
            announceBody.setDatetime(bean.getDatetime());
            announceBody.setId(bean.getId());
            // New entries are stored as already read.
            announceBody.setIsRead(true);
            announceBody.setTitle(bean.getTitle());
            announceBody.setType(bean.getType());
            saveAnnounceToDB(announceBody);
            dbData.add(announceBody);
            data.add(bean);
            //首次收到公告时，延迟5秒后统一推送公告列表
            if (isFirstLoad) {
                // Only the first new announcement after construction or a clear schedules a push.
                // Later ones are only added to data, and the push carries a copy of that list
                // taken when it runs, so it includes them.
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        // Re-arms scheduling so the next new announcement after this push starts
                        // another five-second batch.
                        isFirstLoad = true;
                        AnnounceResult result = new AnnounceResult();
                        result.setTopic("announce.list");
                        result.setBeans(new ArrayList<>(data));
                        result.setErrorMsg("");
                        RxBus.getInstance().post(result);
                    }
                }, 5000);
            }
            isFirstLoad = false;
        }
    }

    public void clearAnnounceData() {
        isFirstLoad = true;
        data.clear();
    }

    private void saveAnnounceToDB(AnnounceBody body) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                DaoManager.getInstance().saveAnnounceData(body);
            }
        });

    }

    public List<AnnounceBody> getAnnounceData() {
        return dbData;
    }

}

/*
 * Tracks announcements: dbData mirrors stored rows loaded in the constructor, and data holds those
 * added during this session. addNewAnnounce skips ids already in dbData and hands new rows to
 * ThreadManager for saving. The first new announcement after load or after clearAnnounceData
 * schedules a bus post of the session list five seconds later.
 */
package com.garriro.tbleader.model;

import com.garriro.tbleader.common.Logger;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.dao.AnnounceBody;
import com.garriro.tbleader.dao.DaoManager;
import com.garriro.tbleader.model.bean.AnnounceBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.AnnounceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息公告数据管理
 * 每条消息处理
 */

public class TBAnnounceManager {
    private List<AnnounceBean> data = new ArrayList<>();
    private List<AnnounceBody> dbData = new ArrayList<>();
    /**
     * True while no delayed post is pending, so announcements arriving within the five seconds
     * join a single post.
     */
    private boolean isFirstLoad;

    public List<AnnounceBean> getData() {
        return data;
    }

    public static TBAnnounceManager getInstance() {
        return TBAnnounceManagerHolder.manager;
    }

    private TBAnnounceManager() {
        dbData = DaoManager.getInstance().getAnnounceDataFromDB();
        isFirstLoad = true;
    }

    /**
     * A null dbData is replaced with an empty list. New rows are stored marked as read.
     */
    public void addNewAnnounce(AnnounceBean announceBean) {
        if (dbData == null) {
            dbData = new ArrayList<>();
        }
        boolean isExist = false;
        for (int i = 0; i < dbData.size(); i++) {
            if (announceBean.getId().equals(dbData.get(i).getId()))
                isExist = true;
        }
        if (!isExist) {
            AnnounceBody body = new AnnounceBody();
            body.setContent(announceBean.getContent());
            body.setDatetime(announceBean.getDatetime());
            body.setId(announceBean.getId());
            body.setIsRead(true);
            body.setTitle(announceBean.getTitle());
            body.setType(announceBean.getType());
            saveAnnounceToDB(body);
            dbData.add(body);
            data.add(announceBean);
            if (isFirstLoad) {
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        isFirstLoad = true;
                        AnnounceResult result = new AnnounceResult();
                        result.setTopic("announce.list");
                        // A copy of data is posted, so additions made after the post do not change
                        // the posted result.
                        result.setBeans(new ArrayList<>(data));
                        result.setErrorMsg("");
                        Logger.i(">>>-=", "公告》" + result.toString());
                        RxBus.getInstance().post(result);
                    }
                }, 5 * 1000L);
            }
            // Cleared right after scheduling; the runnable sets it back to true once it posts.
            isFirstLoad = false;

        }
    }

    /**
     * Empties the session list and lets the next new announcement schedule a fresh post. dbData is
     * kept, so ids already seen are still skipped.
     */
    public void clearAnnounceData() {
        isFirstLoad = true;
        data.clear();
    }

    private void saveAnnounceToDB(final AnnounceBody body) {

        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                DaoManager.getInstance().saveAnnounceData(body);
            }
        });

    }

    /**
     * Returns the live list, including rows added this session.
     */
    public List<AnnounceBody> getAnnounceData() {
        return dbData;
    }

    private static final class TBAnnounceManagerHolder {
        public static TBAnnounceManager manager = new TBAnnounceManager();
    }
}

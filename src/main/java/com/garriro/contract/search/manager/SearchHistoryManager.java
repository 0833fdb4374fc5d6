/*
 * Keeps an in-memory, newest-first list of search history entries in step with the database rows
 * that DaoManager stores, as a lazily created singleton. getSearchMembers rebuilds that list from
 * the database, and saveHistory then updates the list and the database together, so the list only
 * reflects the database after a load. clearHistory empties both.
 */
package com.garriro.contract.search.manager;

import com.garriro.common.model.response.json.SearchBean;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.TbSearchBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @desc：搜索历史记录管理中心
 */


public class SearchHistoryManager {
    private SearchHistoryManager() {
    }

    public static SearchHistoryManager getInstance() {
        return SearchHistoryManagerHolder.manager;
    }

    private List<SearchBean> mListMember = new ArrayList<>();

    /**
     * 保存历史搜索记录
     *
     * @param bean 将搜索到的结果添加到list并去重
     */
    public void saveHistory(SearchBean bean) {
        // The database row is built first because it is written at the end of every branch,
        // whether the entry repeats or not.
        TbSearchBody searchBody = new TbSearchBody();
        searchBody.setName(bean.getName());
        searchBody.setNameDes(bean.getTgt());

        //判断对象是否重复，如果重复，删除数据库中对应的旧记录；否则加入list
        if (!mListMember.isEmpty()) {
            boolean isRepeat = false;
            int index = -1;
            // Entries count as the same only when their tgt values are equal, and the first match
            // wins.
            for (int i = 0; i < mListMember.size(); i++) {
                if (mListMember.get(i).getTgt().equals(bean.getTgt())) {
                    isRepeat = true;
                    index = i;
                    break;
                }
            }
            if (isRepeat) {
                //重复了，删除对应的一条
                String name = mListMember.get(index).getName();
                DaoManager.getInstance().removeLastSearchData(name);
            } else {
                mListMember.add(0, bean);
                // The cache runs newest first, as getSearchMembers loads it. Beyond 18 entries,
                // the oldest, last entry is dropped from the cache and the database.
                if (mListMember.size() > 18) {
                    SearchBean record = mListMember.remove(mListMember.size() - 1);//取出最后一个
                    String name = record.getName();
                    DaoManager.getInstance().removeLastSearchData(name);
                }
            }
        } else {
            //如果为空,不用处理
            mListMember.add(bean);
        }
        DaoManager.getInstance().saveSearchHistory(searchBody);
    }

    /**
     * @desc 删除数据库的数据
     */
    public void clearHistory() {
        mListMember.clear();
        DaoManager.getInstance().clearSearchHistory();
    }

    /**
     * 获取搜索历史记录的集合
     *
     * @return List<SearchBean>
     */
    public List<SearchBean> getSearchMembers() {
        // Reloading drops whatever saveHistory added, so after this call the list mirrors the
        // database.
        mListMember.clear();//清空之前的缓存,重新加载
        List<TbSearchBody> tbSearchBodyList = DaoManager.getInstance().getSearchHistory();
        if (null != tbSearchBodyList && !tbSearchBodyList.isEmpty()) {
            //将TbSearchBody转换为SearchBean类型
            List<SearchBean> list = new ArrayList<>();
            for (TbSearchBody body : tbSearchBodyList) {
                SearchBean bean = new SearchBean();
                bean.setName(body.getName());
                bean.setTgt(body.getNameDes());
                list.add(bean);
            }

            //去重后再加到集合内
            for (SearchBean bean : list) {
                // Duplicates are found with SearchBean's equals, and the first copy in database
                // order is kept.
                if (!mListMember.contains(bean)) {
                    mListMember.add(bean);
                }
            }
            //反排序
            Collections.reverse(mListMember);
            // The internal list itself is returned, so a caller that changes it also changes the
            // cache.
            return mListMember;
        }

        return mListMember;
    }


    private static final class SearchHistoryManagerHolder {
        /**
         * The holder class is initialized on the first getInstance call, and the JVM's
         * class-initialization locking creates the instance exactly once.
         */
        public static SearchHistoryManager manager = new SearchHistoryManager();
    }
}

/*
 * Keeps the search history as an in-memory list of SearchBeans, mirrored to database rows through
 * DaoManager. saveHistory adds new codes at the front, capped at 20, and rewrites the row of a
 * repeated code. getSearchMembers rebuilds the list from the stored rows, and clearHistory empties
 * both. One instance is shared through the holder class.
 */
package com.garriro.tbleader.model;

import com.garriro.tbleader.dao.DaoManager;
import com.garriro.tbleader.dao.TbSearchBody;
import com.garriro.tbleader.model.bean.SearchBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchHistoryManager {
    /**
     * getSearchMembers returns this list itself, so callers hold the live list that later calls
     * clear and refill.
     */
    private List<SearchBean> mListMember = new ArrayList<>();

    private SearchHistoryManager() {
    }

    public static SearchHistoryManager getInstance() {
        return SearchHistoryManagerHolder.manager;
    }

    /**
     * The row is built before any list change and stores the code as nameDes; getSearchMembers
     * maps it back the same way.
     */
    public void saveHistory(SearchBean searchBean) {
        TbSearchBody searchBody = new TbSearchBody();
        searchBody.setName(searchBean.getName());
        searchBody.setNameDes(searchBean.getCode());
        if (mListMember.size() != 0) {
            boolean isExist = false;
            int existNumb = -1;
            for (int i = 0; i < mListMember.size(); i++) {
                if (mListMember.get(i).getCode().equals(searchBean.getCode())) {
                    isExist = true;
                    existNumb = i;
                    break;
                }
            }
            if (isExist) {
                // A repeated code keeps its place in the list. Its row is removed using its code,
                // so the save below writes it again as a fresh row.
                DaoManager.getInstance().removeLastSearchData(mListMember.get(existNumb).getCode());
            } else {
                mListMember.add(0, searchBean);
                // The cap of 20 is checked after the new entry is put first. Past 20, the list's
                // last (oldest) element is dropped and its stored row removed before the save below.
                if (mListMember.size() > 20) {
                    SearchBean lastBean = mListMember.remove(mListMember.size() - 1);
                    DaoManager.getInstance().removeLastSearchData(lastBean.getName());
                }
            }
        } else {
            // When the list is empty, for example before getSearchMembers has loaded it, the bean
            // is added without any comparison against stored rows.
            mListMember.add(searchBean);
        }

        DaoManager.getInstance().saveSearchHistory(searchBody);
    }

    public void clearHistory() {
        mListMember.clear();
        DaoManager.getInstance().clearSearchHistory();
    }

    public List<SearchBean> getSearchMembers() {
        // Cleared first so each call rebuilds from the database instead of appending to earlier
        // results.
        mListMember.clear();
        List<TbSearchBody> searchBeans = DaoManager.getInstance().getSearchHistory();
        if (searchBeans != null && searchBeans.size() != 0) {
            List<SearchBean> searchBeanList = new ArrayList<>();
            for (TbSearchBody body : searchBeans) {
                SearchBean searchBean = new SearchBean();
                searchBean.setName(body.getName());
                searchBean.setCode(body.getNameDes());
                searchBeanList.add(searchBean);
            }
            //历史数据去重
            for (SearchBean searchBean : searchBeanList) {
                // Duplicates are dropped using SearchBean's equals, and the first occurrence in
                // DAO order is kept.
                if (!mListMember.contains(searchBean)) {
                    mListMember.add(searchBean);
                }
            }
            // Reverses the DAO order: rows returned as A, B, C come back as C, B, A.
            Collections.reverse(mListMember);
            return mListMember;
        } else {
            return mListMember;
        }
    }


    private static final class SearchHistoryManagerHolder {
        public static SearchHistoryManager manager = new SearchHistoryManager();
    }

}

/*
 * Pairs a title with a list of RankBean entries for one filter group. The constructor and setters
 * store the list reference as given.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class FilterBean {
    private String title;//名称
    private List<RankBean> rankBeen;//数据

    public FilterBean(String title, List<RankBean> rankBeen) {
        this.title = title;
        this.rankBeen = rankBeen;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RankBean> getRankBeen() {
        return rankBeen;
    }

    public void setRankBeen(List<RankBean> rankBeen) {
        this.rankBeen = rankBeen;
    }
}

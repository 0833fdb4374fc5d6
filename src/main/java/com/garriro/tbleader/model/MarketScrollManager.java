/*
 * Keeps three ordered lists of table columns: one for futures, and two with the same contents for
 * stocks and for radar/optional views. Each ScrollToLeft method finds the entry whose index equals
 * the given type and returns the next one, wrapping from last to first. Each ScrollToRight method
 * returns the previous entry, wrapping from first to last. The lists are filled once when the
 * singleton is built. The stock and radar lists hold separate bean objects, so a flag set on one
 * does not show in the other.
 */
package com.garriro.tbleader.model;

import com.garriro.tbleader.model.bean.NatureTableBean;

import java.util.ArrayList;
import java.util.List;

public class MarketScrollManager {

    private MarketScrollManager() {
        // futureMembers is filled by its field initializer before this body runs, while the other
        // two lists must be created here before their init methods add to them.
        initFutureMember();
        stockMembers = new ArrayList<>();
        initStockMember();
        radarAndOptionalMembers = new ArrayList<>();
        initRadarAndOptionalMember();

    }

    private static final class MarketScrollManagerHolder {
        public static MarketScrollManager manager = new MarketScrollManager();
    }

    public static MarketScrollManager getInstance() {
        return MarketScrollManagerHolder.manager;
    }
    /**
     * List order, not index value, sets the swipe order; the index sequence is 5, 7, 99, 6, 4, 8.
     */
    private List<NatureTableBean> futureMembers = new ArrayList<>();
    private List<NatureTableBean> stockMembers;
    private List<NatureTableBean> radarAndOptionalMembers;

    private void initFutureMember(){
        NatureTableBean amount = new NatureTableBean();
        amount.setIndex(5);
        amount.setName("成交额");
        amount.setSelected(false);
        futureMembers.add(amount);

        NatureTableBean holdFunds = new NatureTableBean();
        holdFunds.setIndex(7);
        holdFunds.setName("持仓资金");
        holdFunds.setSelected(false);
        futureMembers.add(holdFunds);

        NatureTableBean positionDiffAmount = new NatureTableBean();
        positionDiffAmount.setIndex(99);
        positionDiffAmount.setName("仓差额");
        positionDiffAmount.setSelected(false);
        futureMembers.add(positionDiffAmount);

        NatureTableBean holdPosition = new NatureTableBean();
        holdPosition.setIndex(6);
        holdPosition.setName("持仓量");
        holdPosition.setSelected(false);
        futureMembers.add(holdPosition);

        NatureTableBean totalVolume = new NatureTableBean();
        totalVolume.setIndex(4);
        totalVolume.setName("成交量");
        totalVolume.setSelected(false);
        futureMembers.add(totalVolume);

        NatureTableBean positionDiff = new NatureTableBean();
        positionDiff.setIndex(8);
        positionDiff.setName("仓差");
        positionDiff.setSelected(false);
        futureMembers.add(positionDiff);
    }

    /**
     * Indexes 5 then 4; with only two entries, both swipe directions return the other entry.
     */
    private void initStockMember(){
        NatureTableBean amount = new NatureTableBean();
        amount.setIndex(5);
        amount.setName("成交额");
        amount.setSelected(false);
        stockMembers.add(amount);

        NatureTableBean totalVolume = new NatureTableBean();
        totalVolume.setIndex(4);
        totalVolume.setName("成交量");
        totalVolume.setSelected(false);
        stockMembers.add(totalVolume);
    }

    /**
     * Same names and indexes as the stock list, but distinct objects.
     */
    private void initRadarAndOptionalMember(){
        NatureTableBean amount = new NatureTableBean();
        amount.setIndex(5);
        amount.setName("成交额");
        amount.setSelected(false);
        radarAndOptionalMembers.add(amount);

        NatureTableBean totalVolume = new NatureTableBean();
        totalVolume.setIndex(4);
        totalVolume.setName("成交量");
        totalVolume.setSelected(false);
        radarAndOptionalMembers.add(totalVolume);
    }
    /**
     * Returns the live list, not a copy.
     */
    public List<NatureTableBean> getFutureMembers() {
        return futureMembers;
    }

    /**
     * A type not in the list leaves cur at 0, so the result is the second entry. Example: type 8
     * sits at position 5, and 5 + 1 equals the size 6, so it wraps to position 0, the entry with
     * index 5.
     */
    public NatureTableBean getFutureScrollToLeft(int type) {
        int cur = 0;
        for (int i = 0; i < futureMembers.size(); i++) {
            if (futureMembers.get(i).getIndex() == type) {
                cur = i;
                break;
            }
        }
        cur = cur + 1;
        if (cur == futureMembers.size()) {
            cur = 0;
        }
        return futureMembers.get(cur);
    }

    /**
     * An unknown type also starts from 0 and so wraps to the last entry. Example: type 5 at
     * position 0 gives -1, which wraps to position 5, the entry with index 8.
     */
    public NatureTableBean getFutureScrollToRight(int type) {
        int cur = 0;
        for (int i = 0; i < futureMembers.size(); i++) {
            if (futureMembers.get(i).getIndex() == type) {
                cur = i;
                break;
            }
        }
        cur = cur - 1;
        if (cur == -1) {
            cur = futureMembers.size() - 1;
        }
        return futureMembers.get(cur);
    }
    /**
     * Example: type 5 gives the index 4 entry, and type 4 wraps back to the index 5 entry.
     */
    public NatureTableBean getRadarAndOptionalScrollToLeft(int type) {
        int cur = 0;
        for (int i = 0; i < radarAndOptionalMembers.size(); i++) {
            if (radarAndOptionalMembers.get(i).getIndex() == type) {
                cur = i;
                break;
            }
        }
        cur = cur + 1;
        if (cur == radarAndOptionalMembers.size()) {
            cur = 0;
        }
        return radarAndOptionalMembers.get(cur);
    }

    /**
     * With this two-entry list, stepping right gives the same result as stepping left.
     */
    public NatureTableBean getRadarAndOptionalScrollToRight(int type) {
        int cur = 0;
        for (int i = 0; i < radarAndOptionalMembers.size(); i++) {
            if (radarAndOptionalMembers.get(i).getIndex() == type) {
                cur = i;
                break;
            }
        }
        cur = cur - 1;
        if (cur == -1) {
            cur = radarAndOptionalMembers.size() - 1;
        }
        return radarAndOptionalMembers.get(cur);
    }

    /**
     * Steps over the stock list's own beans, in the same order as the radar list.
     */
    public NatureTableBean getStockScrollToLeft(int type) {
        int cur = 0;
        for (int i = 0; i < stockMembers.size(); i++) {
            if (stockMembers.get(i).getIndex() == type) {
                cur = i;
                break;
            }
        }
        cur = cur + 1;
        if (cur == stockMembers.size()) {
            cur = 0;
        }
        return stockMembers.get(cur);
    }

    /**
     * Returns the previous stock entry, wrapping from position 0 to the last.
     */
    public NatureTableBean getStockScrollToRight(int type) {
        int cur = 0;
        for (int i = 0; i < stockMembers.size(); i++) {
            if (stockMembers.get(i).getIndex() == type) {
                cur = i;
                break;
            }
        }
        cur = cur - 1;
        if (cur == -1) {
            cur = stockMembers.size() - 1;
        }
        return stockMembers.get(cur);
    }
}

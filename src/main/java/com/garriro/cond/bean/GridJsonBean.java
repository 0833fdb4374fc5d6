/*
 * Plain mutable holder for grid order settings, with getters and setters for most fields.
 * gridPosIdx is the only field whose accessors add logic, and they read null as empty.
 */
package com.garriro.cond.bean;

public class GridJsonBean {
    String gridType;
    String codeName;
    String comb;//组合合约
    String startLine;
    String gridPosIdx;
    String longBackMode;
    String shortBackMode;
    /**
     * The back lengths are primitive doubles and read 0.0 when never set, while the string fields
     * read null.
     */
    double longBackLength;
    double shortBackLength;
    String side;
    String condType;
    long createTime;

    public String getGridType() {
        return gridType;
    }

    public void setGridType(String gridType) {
        this.gridType = gridType;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getComb() {
        return comb;
    }

    public void setComb(String comb) {
        this.comb = comb;
    }

    /**
     * True only when gridPosIdx is neither null nor empty; it reads the field directly, so a null
     * value gives false here and "" from getGridPosIdx.
     */
    public boolean isGridTb(){
        if(null==gridPosIdx){
            return false;
        }
        return !gridPosIdx.isEmpty();
    }
    public String getStartLine() {
        return startLine;
    }

    public void setStartLine(String startLine) {
        this.startLine = startLine;
    }

    /**
     * Returns an empty string for null, so callers need no null check; isGridTb treats null and
     * empty the same way.
     */
    public String getGridPosIdx() {
        return gridPosIdx==null?"":gridPosIdx;
    }

    public void setGridPosIdx(String gridPosIdx) {
        this.gridPosIdx = gridPosIdx;
    }

    public String getLongBackMode() {
        return longBackMode;
    }

    public void setLongBackMode(String longBackMode) {
        this.longBackMode = longBackMode;
    }

    public double getLongBackLength() {
        return longBackLength;
    }

    public void setLongBackLength(double longBackLength) {
        this.longBackLength = longBackLength;
    }

    public String getShortBackMode() {
        return shortBackMode;
    }

    public void setShortBackMode(String shortBackMode) {
        this.shortBackMode = shortBackMode;
    }

    public double getShortBackLength() {
        return shortBackLength;
    }

    public void setShortBackLength(double shortBackLength) {
        this.shortBackLength = shortBackLength;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

/*
 * Plain greenDAO entity with one field per column of TB_RADAR_EVENT_BODY. TbRadarEventBodyDao
 * builds it through the all-argument constructor or the setters on load, and reads it through the
 * getters when binding.
 */
package com.garriro.tbleader.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TbRadarEventBody {
    /**
     * A null id means the row is not stored yet; on insert SQLite assigns one and the DAO writes
     * it back through setId.
     */
    @Id(autoincrement = true)
    private Long id;
    // 序号
    private int Seq;
    // 标的ID
    private long CodeID;
    // 标的代码
    private String GoodsCode;
    // 标的名字
    private String GoodsAbbr;
    // 策略描述
    private String TacticDesc;
    // 创建时间
    private long CreateDateTimett;

    /**
     * Parameter order must match the order in which TbRadarEventBodyDao.readEntity passes the
     * column values.
     */
    public TbRadarEventBody(Long id, int Seq, long CodeID, String GoodsCode,
            String GoodsAbbr, String TacticDesc, long CreateDateTimett) {
        this.id = id;
        this.Seq = Seq;
        this.CodeID = CodeID;
        this.GoodsCode = GoodsCode;
        this.GoodsAbbr = GoodsAbbr;
        this.TacticDesc = TacticDesc;
        this.CreateDateTimett = CreateDateTimett;
    }

    public TbRadarEventBody() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSeq() {
        return Seq;
    }

    /**
     * Setters take lower-case parameters and assign the capitalised fields, so no this. prefix is
     * needed.
     */
    public void setSeq(int seq) {
        Seq = seq;
    }

    public long getCodeID() {
        return CodeID;
    }

    public void setCodeID(long codeID) {
        CodeID = codeID;
    }

    public String getGoodsCode() {
        return GoodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        GoodsCode = goodsCode;
    }

    public String getGoodsAbbr() {
        return GoodsAbbr;
    }

    public void setGoodsAbbr(String goodsAbbr) {
        GoodsAbbr = goodsAbbr;
    }

    public String getTacticDesc() {
        return TacticDesc;
    }

    public void setTacticDesc(String tacticDesc) {
        TacticDesc = tacticDesc;
    }

    public long getCreateDateTimett() {
        return CreateDateTimett;
    }

    public void setCreateDateTimett(long createDateTimett) {
        CreateDateTimett = createDateTimett;
    }
}

/*
 * Plain record of one dividend or rights-issue event for a security. It holds the code, category,
 * exchange, the two timestamps as longs and the bonus, allotment and price figures as doubles.
 * Fields use capitalised names, and the getters and setters expose them under the usual getX and
 * setX names. The class has no logic beyond toString, and no value is checked or derived.
 */
package com.garriro.tbleader.model.bean;

public class DividendBean
{
    /**
     * 证券代码
     */
    private String Code;
    /**
     * 类型
     */
    private int Category;
    /**
     * 交易所
     */
    private int Exchange;
    /**
     * 日期
     */
    private long Time;
    /**
     * 公告日
     */
    private long PublishedDate;
    /**
     * 送股(10张)
     */
    private double BonusIssue;
    /**
     * 配股比例
     */
    private double AllotRatio;
    /**
     * 配股价
     */
    private double AllotPrice;
    /**
     * 派息(每10股)
     */
    private double Bonus;
    /**
     * 配股前价
     */
    private double OriginalPrice;

    public String getCode()
    {
        return Code;
    }

    /**
     * The parameter is lower-case and the field capitalised, so the bare assignment reaches the
     * field without needing this. The same holds for every setter below.
     */
    public void setCode(String code)
    {
        Code = code;
    }

    public int getCategory()
    {
        return Category;
    }

    public void setCategory(int category)
    {
        Category = category;
    }

    public int getExchange()
    {
        return Exchange;
    }

    public void setExchange(int exchange)
    {
        Exchange = exchange;
    }

    public long getTime()
    {
        return Time;
    }

    public void setTime(long time)
    {
        Time = time;
    }

    public long getPublishedDate()
    {
        return PublishedDate;
    }

    public void setPublishedDate(long publishedDate)
    {
        PublishedDate = publishedDate;
    }

    public double getBonusIssue()
    {
        return BonusIssue;
    }

    public void setBonusIssue(double bonusIssue)
    {
        BonusIssue = bonusIssue;
    }

    public double getAllotRatio()
    {
        return AllotRatio;
    }

    public void setAllotRatio(double allotRatio)
    {
        AllotRatio = allotRatio;
    }

    public double getAllotPrice()
    {
        return AllotPrice;
    }

    public void setAllotPrice(double allotPrice)
    {
        AllotPrice = allotPrice;
    }

    public double getBonus()
    {
        return Bonus;
    }

    public void setBonus(double bonus)
    {
        Bonus = bonus;
    }

    public double getOriginalPrice()
    {
        return OriginalPrice;
    }

    public void setOriginalPrice(double originalPrice)
    {
        OriginalPrice = originalPrice;
    }

    /**
     * Lists all ten fields in declaration order. Code is quoted so that an empty or null code is
     * visible in logs.
     */
    @Override
    public String toString()
    {
        return "DividendBean{" +
                "Code='" + Code + '\'' +
                ", Category=" + Category +
                ", Exchange=" + Exchange +
                ", Time=" + Time +
                ", PublishedDate=" + PublishedDate +
                ", BonusIssue=" + BonusIssue +
                ", AllotRatio=" + AllotRatio +
                ", AllotPrice=" + AllotPrice +
                ", Bonus=" + Bonus +
                ", OriginalPrice=" + OriginalPrice +
                '}';
    }
}

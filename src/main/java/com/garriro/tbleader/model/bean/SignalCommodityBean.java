/*
 * Holds one commodity's row of signal data: a nested CodeIDBean identifier, descriptive text,
 * change and ratio values, the same position, profit and spread figures as the account row, and a
 * selection flag. getShowDiffRadio maps a null or empty spread text to an empty string. clone
 * copies every field through the full constructor, but the nested CodeIDBean is passed by
 * reference, so the original and the copy share it.
 */
package com.garriro.tbleader.model.bean;

import android.text.TextUtils;

public class SignalCommodityBean implements Cloneable {

    /**
     * clone passes its values to this constructor by position, so changing the parameter list
     * means changing that call too. Neighbouring double parameters swapped by mistake would still
     * compile.
     */
    public SignalCommodityBean(CodeIDBean codeID, String code, String name, String category, double changePercent_C, double ratio, double showMarketValueLong, double showMarketValueShort, int sysVolumeLong, int sysVolumeShort, double dayActProfit, double dayProfit, double dayActOpenAmount, String showDiffRadio, double showDiffSlide, double positionProfit, double totalProfit, SignalCommodityBean bean, boolean isSelected) {
        CodeID = codeID;
        Code = code;
        Name = name;
        Category = category;
        ChangePercent_C = changePercent_C;
        Ratio = ratio;
        ShowMarketValueLong = showMarketValueLong;
        ShowMarketValueShort = showMarketValueShort;
        SysVolumeLong = sysVolumeLong;
        SysVolumeShort = sysVolumeShort;
        DayActProfit = dayActProfit;
        DayProfit = dayProfit;
        DayActOpenAmount = dayActOpenAmount;
        ShowDiffRadio = showDiffRadio;
        ShowDiffSlide = showDiffSlide;
        PositionProfit = positionProfit;
        TotalProfit = totalProfit;

        this.isSelected = isSelected;
    }

    /**
     * Leaves CodeID, Code, Name, Category and ShowDiffRadio null, numbers at 0 and isSelected
     * false.
     */
    public SignalCommodityBean() {
    }

    /**
     * UI selection state is stored next to the data and carried into copies made by clone.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Static nested identifier with a numeric id, a code string, and exch and category ints. It
     * does not override equals, so two instances holding equal values still compare as different
     * objects.
     */
    public static class CodeIDBean {

        private long id;

        private String code;

        private int exch;

        private int category;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getExch() {
            return exch;
        }

        public void setExch(int exch) {
            this.exch = exch;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }
    }

    /**
     * Held by reference: setCodeID and clone store the given object itself, so a change made
     * through getCodeID() on a copy also shows in the original.
     */
    private CodeIDBean CodeID;

    public CodeIDBean getCodeID() {
        return CodeID;
    }

    public void setCodeID(CodeIDBean codeID) {
        this.CodeID = codeID;
    }

    private String Code;
    private String Name;
    /**
     * Category here is text, while CodeIDBean keeps its own int category; the two are set
     * independently.
     */
    private String Category;//大类的类型
    private double ChangePercent_C;//涨跌幅
    private double Ratio;//占比

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        this.Category = category;
    }

    public double getChangePercent_C() {
        return ChangePercent_C;
    }

    public void setChangePercent_C(double changePercent_C) {
        this.ChangePercent_C = changePercent_C;
    }

    public double getRatio() {
        return Ratio;
    }

    public void setRatio(double ratio) {
        this.Ratio = ratio;
    }

    /**
     * These eleven fields have the same names and types as those in SignalAccountBean, but the two
     * classes share no code for them.
     */
    private double ShowMarketValueLong;
    private double ShowMarketValueShort;
    private int SysVolumeLong;
    private int SysVolumeShort;
    private double DayActProfit;
    private double DayProfit;
    private double DayActOpenAmount;
    /**
     * May be null or empty; read it through getShowDiffRadio, which turns both cases into an empty
     * string.
     */
    private String ShowDiffRadio;
    private double ShowDiffSlide;
    private double PositionProfit;
    private double TotalProfit;

    public void setShowMarketValueLong(double showMarketValueLong) {
        this.ShowMarketValueLong = showMarketValueLong;
    }

    public double getShowMarketValueLong() {
        return ShowMarketValueLong;
    }

    public void setShowMarketValueShort(double showMarketValueShort) {
        this.ShowMarketValueShort = showMarketValueShort;
    }

    public double getShowMarketValueShort() {
        return ShowMarketValueShort;
    }

    public int getSysVolumeLong() {
        return SysVolumeLong;
    }

    public void setSysVolumeLong(int sysVolumeLong) {
        this.SysVolumeLong = sysVolumeLong;
    }

    public int getSysVolumeShort() {
        return SysVolumeShort;
    }

    public void setSysVolumeShort(int sysVolumeShort) {
        this.SysVolumeShort = sysVolumeShort;
    }

    public double getDayActProfit() {
        return DayActProfit;
    }

    public void setDayActProfit(double dayActProfit) {
        this.DayActProfit = dayActProfit;
    }

    public double getDayProfit() {
        return DayProfit;
    }

    public void setDayProfit(double dayProfit) {
        this.DayProfit = dayProfit;
    }

    public double getDayActOpenAmount() {
        return DayActOpenAmount;
    }

    public void setDayActOpenAmount(double dayActOpenAmount) {
        this.DayActOpenAmount = dayActOpenAmount;
    }

    public String getShowDiffRadio() {
        // TextUtils.isEmpty covers both null and a zero-length string. Any other value, including
        // whitespace, is returned unchanged.
        if (TextUtils.isEmpty(ShowDiffRadio)) {
            return "";
        }
        return ShowDiffRadio;
    }

    public void setShowDiffRadio(String value) {
        this.ShowDiffRadio = value;
    }

    public double getShowDiffSlide() {
        return ShowDiffSlide;
    }

    public void setShowDiffSlide(double showDiffSlide) {
        this.ShowDiffSlide = showDiffSlide;
    }

    public double getPositionProfit() {
        return PositionProfit;
    }

    public void setPositionProfit(double positionProfit) {
        this.PositionProfit = positionProfit;
    }

    public double getTotalProfit() {
        return TotalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.TotalProfit = totalProfit;
    }

    @Override
    public SignalCommodityBean clone() throws CloneNotSupportedException {
        // Strings and numbers end up independent in the copy, while CodeID is the same object in
        // both. The body never throws CloneNotSupportedException, despite its declaration.
        return new SignalCommodityBean(CodeID, Code, Name, Category, ChangePercent_C, Ratio, ShowMarketValueLong, ShowMarketValueShort, SysVolumeLong, SysVolumeShort, DayActProfit, DayProfit, DayActOpenAmount, ShowDiffRadio, ShowDiffSlide, PositionProfit, TotalProfit, this, isSelected);
    }
}

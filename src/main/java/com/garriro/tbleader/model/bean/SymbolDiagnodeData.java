/*
 * Groups five lists of diagnosis data for a symbol: rise ranges, categories, turnover flow,
 * position flow and long/short entries. Each list is held and returned by reference, with no
 * copying.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class SymbolDiagnodeData {
   /**
    * Field and accessor names keep their snake_case form. Every list stays null until its setter
    * is called.
    */
   private List<MainRiseRangeBean> main_rise_range;
   private List<DiagCateBean> diag_cate;
   private List<TurnoverFlowBean> turnover_flow;
   private List<PosFlowBean> pos_flow;
   private List<SymbolLongShortBean> main_long_short;

    public List<MainRiseRangeBean> getMain_rise_range() {
        return main_rise_range;
    }

    public void setMain_rise_range(List<MainRiseRangeBean> main_rise_range) {
        this.main_rise_range = main_rise_range;
    }

    public List<DiagCateBean> getDiag_cate() {
        return diag_cate;
    }

    public void setDiag_cate(List<DiagCateBean> diag_cate) {
        this.diag_cate = diag_cate;
    }

    public List<TurnoverFlowBean> getTurnover_flow() {
        return turnover_flow;
    }

    public void setTurnover_flow(List<TurnoverFlowBean> turnover_flow) {
        this.turnover_flow = turnover_flow;
    }

    public List<PosFlowBean> getPos_flow() {
        return pos_flow;
    }

    public void setPos_flow(List<PosFlowBean> pos_flow) {
        this.pos_flow = pos_flow;
    }

    public List<SymbolLongShortBean> getMain_long_short() {
        return main_long_short;
    }

    public void setMain_long_short(List<SymbolLongShortBean> main_long_short) {
        this.main_long_short = main_long_short;
    }
}

/*
 * Holds the app-wide condition, win/loss and grid trade settings, plus the condition template
 * config, in one shared instance. Each bean starts as a default object and can be replaced either
 * directly or from JSON. Other classes such as CondOverManager read these beans when building
 * orders. The template config is filled by loadSysCfg and loadUsrCfg, which pass their config item
 * lists on to it.
 */
package com.garriro.cond.manager;

import com.garriro.cond.bean.TradeCondBean;
import com.garriro.cond.bean.TradeGridBean;
import com.garriro.cond.bean.TradeWlBean;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.jcommon.ConfigItem;

import java.util.List;

/**
 * 交易条件设置单例持有类
 */
public class CondTradeSettingManager {
    private static final String TAG = "tradeSetting>";
    private TradeCondBean condBean;
    private TradeWlBean wlBean;
    private TradeGridBean gridBean;
    private CondTplCfg condTplCfg;

    /**
     * Because the constructor is public, separate instances can be created, and they do not share
     * state with the one returned by getInstance().
     */
    public CondTradeSettingManager() {
        condBean = new TradeCondBean();
        wlBean = new TradeWlBean();
        gridBean = new TradeGridBean();
        condTplCfg = new CondTplCfg();
    }

    public static CondTradeSettingManager getInstance() {
        return TradeSettingManagerHolder.TradeAccountManager;
    }

    private static final class TradeSettingManagerHolder {
        public static CondTradeSettingManager TradeAccountManager = new CondTradeSettingManager();
    }

    public TradeCondBean getCondBean() {
        return condBean;
    }

    /**
     * Null is ignored, so the getter keeps returning the last valid bean. The JSON overloads rely
     * on this: when parsing gives null, the current bean stays in place.
     */
    public void setCondBean(TradeCondBean condBean) {
        if (condBean == null) return;
        this.condBean = condBean;
    }

    public void setCondBean(String json) {
        TradeCondBean bean = ConfigConstants.json2Object(json, TradeCondBean.class);
        setCondBean(bean);
    }

    public TradeWlBean getWlBean() {
        return wlBean;
    }

    public void setWlBean(TradeWlBean wlBean) {
        if (wlBean == null) return;
        this.wlBean = wlBean;
    }

    public void setWlBean(String json) {
        TradeWlBean bean = ConfigConstants.json2Object(json, TradeWlBean.class);
        setWlBean(bean);
    }

    public TradeGridBean getGridBean() {
        return gridBean;
    }

    public void setGridBean(TradeGridBean gridBean) {
        if (gridBean == null) return;
        this.gridBean = gridBean;
    }

    public void setGridBean(String json) {
        TradeGridBean bean = ConfigConstants.json2Object(json, TradeGridBean.class);
        setGridBean(bean);
    }

    public CondTplCfg getCondTplCfg() {
        return condTplCfg;
    }

    public void setCondTplCfg(CondTplCfg condTplCfg) {
        this.condTplCfg = condTplCfg;
    }

    public void loadSysCfg(List<ConfigItem> lst) {
        condTplCfg.loadSysCfg(lst);
    }

    public void loadUsrCfg(List<ConfigItem> lst) {
        condTplCfg.loadUsrCfg(lst);
    }
}

/*
 * Holds the app-wide trading settings as one lazily created instance. The constructor fills every
 * setting with a default: order confirmation, reverse price, messages, other settings and a chart
 * line bean that the router creates by module and class name and that is kept as Object. Each
 * setting has an object setter and a JSON setter that parses through ConfigConstants.json2Object,
 * and a null object or failed parse keeps the current value. Order settings per instrument sit in
 * a map and are created with defaults on first lookup.
 */
package com.garriro.trade.manager;

import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.trade.model.bean.OtherSettingBean;
import com.garriro.trade.model.bean.TradeCateCfg;
import com.garriro.trade.model.bean.TradeMsgBean;
import com.garriro.trade.model.bean.TradeOrderCfmBean;
import com.garriro.trade.model.bean.TradeReversePriceBean;

import java.util.HashMap;

/**
 * Because null values are ignored by every setter, the cfm, price, msg and other-settings getters
 * never return null.
 */
public class TradeSettingManager {
    private static final String TAG = "tradeSetting>";
    /**
     * 下单确认设置
     */
    private TradeOrderCfmBean cfmBean;
    //反手设置
    private TradeReversePriceBean priceBean;
    private TradeMsgBean msgBean;
    //其他设置
    private OtherSettingBean otherSettingBean;

    //下单设置缓存
    private HashMap<String, TradeCateCfg> tradeCateMap;

    //图表线配置，由图表模块创建
    private Object lineBean;

    public TradeSettingManager(){
        cfmBean = new TradeOrderCfmBean();
        priceBean = new TradeReversePriceBean();
        msgBean = new TradeMsgBean();
        otherSettingBean = new OtherSettingBean();
        tradeCateMap = new HashMap<>();
        // setLineBean only replaces a bean that already exists, so if the router gives null here
        // the line setting stays null.
        lineBean = TBRouter.getInstance().createObjectInstance("ModuleChart", "ChartLineBean");

    }

    private static final class TradeSettingManagerHolder {
        /**
         * Created when the holder class is first loaded, which the JVM does on the first
         * getInstance call and only once.
         */
        public static TradeSettingManager TradeAccountManager = new TradeSettingManager();
    }

    public static TradeSettingManager getInstance() {

        return TradeSettingManager.TradeSettingManagerHolder.TradeAccountManager;
    }

    public TradeOrderCfmBean getCfmBean() {
        return cfmBean;
    }

    public void setCfmBean(TradeOrderCfmBean cfmBean) {
        if(cfmBean==null){
            return;
        }
        this.cfmBean = cfmBean;
    }

    public void setCfmBean(String json) {
        // Parses into a TradeOrderCfmBean; a failed parse passes null and leaves the current bean
        // in place.
        setCfmBean(ConfigConstants.json2Object(json, TradeOrderCfmBean.class));
    }

    public TradeReversePriceBean getPriceBean() {
        return priceBean;
    }

    public void setPriceBean(TradeReversePriceBean priceBean) {
        if(priceBean==null){
            return;
        }
        this.priceBean = priceBean;
    }

    public void setPriceBean(String json) {
        setPriceBean(ConfigConstants.json2Object(json, TradeReversePriceBean.class));
    }

    public TradeMsgBean getMsgBean() {
        return msgBean;
    }

    public void setMsgBean(TradeMsgBean msgBean) {
        if(msgBean==null){
            return;
        }
        this.msgBean = msgBean;
    }

    public void setMsgBean(String json) {
        setMsgBean(ConfigConstants.json2Object(json, TradeMsgBean.class));
    }

    public Object getLineBean() {
        return lineBean;
    }

    public void setLineBean(String json) {
        if(lineBean==null){
            return;
        }

        // A fresh instance is created only to get its class for parsing. As in the other setters,
        // a null parse result leaves the current setting unchanged.
        Object bean=ConfigConstants.json2Object(json,TBRouter.getInstance().createObjectInstance("ModuleChart", "ChartLineBean").getClass());
        if(bean==null){
            return;
        }
        this.lineBean = bean;
    }

    public OtherSettingBean getOtherSettingBean() {
        return otherSettingBean;
    }

    public void setOtherSettingBean(OtherSettingBean otherSettingBean) {
        if(otherSettingBean==null){
            return;
        }
        this.otherSettingBean = otherSettingBean;
    }

    public void setOtherSettingBean(String json) {
        setOtherSettingBean(ConfigConstants.json2Object(json, OtherSettingBean.class));
    }

    /**
     * 获取下单设置，不存在时创建默认设置
     */
    public TradeCateCfg getTradeCateCfg(String instrumentID){
        // On the first lookup of an instrument a default config is made and stored, so later calls
        // return that same object and changes made to it stay in the map.
        TradeCateCfg cfg =tradeCateMap.get(instrumentID);
        if(cfg==null){
            cfg=new TradeCateCfg();
            setTradeCateCfg(instrumentID,cfg);
        }
        return cfg;
    }

    public void setTradeCateCfg(String instrumentID,TradeCateCfg cfg){
        if(cfg==null){
            return;
        }
        // Replaces any config already stored for this instrument; a null config was rejected
        // above.
        tradeCateMap.put(instrumentID,cfg);
    }

    public void setTradeCateCfg(String instrumentID,String json) {
        // Parses into a TradeCateCfg, so a failed parse keeps the existing entry or leaves the
        // instrument unset.
        setTradeCateCfg(instrumentID,ConfigConstants.json2Object(json, TradeCateCfg.class));
    }
}

/*
 * Turns Android handler messages into asynchronous Retrofit calls on TBInfoService and turns the
 * replies into model beans. handleMessage reads msg.what and msg.obj, which is usually a Map of
 * named parameters, and calls one private request method. That method enqueues a call and returns
 * at once. Most replies are protobuf TgtTopics: topics keyed by target, each with bodies of
 * serialized rows that are parsed into beans. The other replies arrive already converted into
 * result classes. Results go out as RxBus posts or into singleton managers such as
 * VipBrokerManager and TickDecodedManager. Many callbacks read the parameter Map again when the
 * reply arrives, so a sender must not change that Map after sending.
 */
package com.garriro.tbleader.network.request;

import android.os.Message;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.tradebalzer.tbleader.KLineProto;
import com.tradebalzer.tbleader.ParseProto;
import com.tradebalzer.tbleader.TopicProto;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.model.BandsBuildingChartManager;
import com.garriro.tbleader.model.KLineManager;
import com.garriro.market.manager.TBPlateGroupManager;
import com.garriro.tbleader.model.TickDecodedManager;
import com.garriro.chart.manager.TimeHistoryDataManage;
import com.garriro.tbleader.model.VipBrokerManager;
import com.garriro.tbleader.model.bean.BidAsksBean;
import com.garriro.tbleader.model.bean.CandleBean;
import com.garriro.tbleader.model.bean.CompareBean;
import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.tbleader.model.bean.ContractPlateBean;
import com.garriro.tbleader.model.bean.DealListsBean;
import com.garriro.common.model.bean.ExchangeBean;
import com.garriro.common.model.bean.ExchangeMemberBean;
import com.garriro.tbleader.model.bean.KLineBean;
import com.garriro.chart.bean.MinuteLineDataPeriod;
import com.garriro.chart.bean.MinuteLinePeriodBean;
import com.garriro.tbleader.model.bean.PositionVolumeBean;
import com.garriro.tbleader.model.bean.ProfitLossBean;
import com.garriro.tbleader.model.bean.SearchBean;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.bean.TopBrokerBean;
import com.garriro.tbleader.model.bean.VipBrokerBean;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.model.pb.ExponentialBean;
import com.garriro.tbleader.model.pb.FutureDividendBean;
import com.garriro.tbleader.model.pb.FutureReinstatement;
import com.garriro.tbleader.model.pb.PlateMember;
import com.garriro.tbleader.model.pb.StockDividendBean;
import com.garriro.tbleader.model.pb.StockExponential;
import com.garriro.tbleader.model.pb.StockExponentialMember;
import com.garriro.tbleader.model.pb.StockReinstatement;
import com.garriro.tbleader.model.pb.TradeTimeBean;
import com.garriro.common.msgctrl.AbstractController;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.network.service.RetrofitServiceFactory;
import com.garriro.network.service.TBInfoService;
import com.garriro.tbleader.network.response.BrokerInfoResult;
import com.garriro.tbleader.network.response.CapitalFlowResult;
import com.garriro.option.result.CategoryListResult;
import com.garriro.tbleader.network.response.CompareContractResult;
import com.garriro.tbleader.network.response.ContractInfoResult;
import com.garriro.tbleader.network.response.DiagnosisDetailResult;
import com.garriro.tbleader.network.response.HeatMapDetailResult;
import com.garriro.tbleader.network.response.HeatMapGroupResult;
import com.garriro.tbleader.network.response.HeatMapResult;
import com.garriro.common.model.response.json.IndustryTreeResult;
import com.garriro.tbleader.network.response.KLineHistoryResult;
import com.garriro.tbleader.network.response.LastDealResult;
import com.garriro.tbleader.network.response.LastMinuteLineResult;
import com.garriro.tbleader.network.response.LastNCandleResult;
import com.garriro.tbleader.network.response.LongShortCompareResult;
import com.garriro.tbleader.network.response.MainForceUpdownResult;
import com.garriro.tbleader.network.response.MainPageRecommendResult;
import com.garriro.tbleader.network.response.MineLineHistoryResult;
import com.garriro.chart.result.MinuteLineLastResult;
import com.garriro.chart.result.MinuteLineResult;
import com.garriro.option.result.OptionCategoryMemberResult;
import com.garriro.option.result.OptionsRecommendResult;
import com.garriro.tbleader.network.response.PatterContractInfoResult;
import com.garriro.tbleader.network.response.PositionFlowDetailResult;
import com.garriro.tbleader.network.response.PositionFlowResult;
import com.garriro.tbleader.network.response.ProfitLossContractResult;
import com.garriro.tbleader.network.response.ReadOptionContractListResult;
import com.garriro.tbleader.network.response.SearchContractInfoResult;
import com.garriro.tbleader.network.response.SearchMemberResult;
import com.garriro.tbleader.network.response.SymbolDiagnoseResult;
import com.garriro.tbleader.network.response.TickListResult;
import com.garriro.tbleader.network.response.TickResult;
import com.garriro.tbleader.network.response.TotalPositionResult;
import com.garriro.tbleader.network.response.TradeOptionalContractInfoResult;
import com.garriro.common.model.response.TradingDayCurrentByTimeResult;
import com.garriro.tbleader.network.response.TurnOverFlowDetailResult;
import com.garriro.tbleader.network.response.TurnOverFlowResult;
import com.garriro.chart.result.VolumeForecastResult;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declares no fields, and handleMessage is its only non-private member. The private request
 * methods each enqueue one call and leave their outcome in RxBus or in a manager singleton, so
 * separate requests affect each other only through those shared receivers. Network replies can
 * complete in a different order from the messages that started them.
 */
public class TBInfoRequestController extends AbstractController {

    /**
     * Asks RetrofitServiceFactory for the service on every request instead of keeping a reference,
     * so this controller holds no network state of its own.
     */
    private TBInfoService getMarketService() {
        return RetrofitServiceFactory.getTBInfoService();
    }

    /**
     * Only starts work. Each branch enqueues a call (or does nothing) and returns, and the reply
     * is handled later in that call's callback. It returns true for every code, including codes
     * the switch does not know, so the return value cannot tell a handled message from an ignored
     * one.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Each message code expects a specific msg.obj type: a Map, a String, or an Integer for
        // MSG_GET_LONG_SHORT_COMPARE. A mismatch throws ClassCastException while the message is
        // dispatched.
        switch (msg.what) {
            case MsgDef.MSG_PB_GET_CODE_PROP_SNAP:
                Map<String, Object> mapCode = (Map<String, Object>) msg.obj;
                getCodePropSnap(mapCode);
                break;
            case MsgDef.MSG_PB_GET_CODE_PROP_SNAP_TRADE:
                Map<String, Object> mapCodeTrade = (Map<String, Object>) msg.obj;
                getCodePropSnapTrade(mapCodeTrade);
                break;
            // These two cases use bare numbers rather than MsgDef names. If a MsgDef constant used
            // in this switch is ever given one of these values, Java rejects the switch for a
            // duplicate case label, so new codes must avoid them.
            case 1042://获取股票指数
                getStockExponential();
                break;
            case 1043://获取股票指数组成员
                // Any msg.obj type works here because only toString() is used, and its text is
                // sent as the group name. A null msg.obj throws NullPointerException during
                // dispatch, before any request is made.
                String exponential = msg.obj.toString();
                getStockExponentialMember(exponential);
                break;
            case MsgDef.MSG_PB_GET_PLATE_MEMBER://获取板块成员代码
                Map<String, Object> mapPlateMember = (Map<String, Object>) msg.obj;
                getPlateMemberNode(mapPlateMember);
                break;
            case MsgDef.MSG_PB_GET_INDUSTRY_NODE://获取行业节点
                Map<String, Object> mapInustyMember = (Map<String, Object>) msg.obj;
                getIndustryNode(mapInustyMember);
                break;
            // Needs no parameters, and msg.obj is ignored. The reply is converted into
            // IndustryTreeResult and goes straight to TBPlateGroupManager.
            case MsgDef.MSG_PB_GET_INDUSTRY_TREE://获取TB_INDUSTRY_MOBILE
                getIndustryTree();
                break;
            case MsgDef.MSG_PB_SEARCH_CODE://获取检索数据
                Map<String, Object> mapSearchCode = (Map<String, Object>) msg.obj;
                searchCode(mapSearchCode);
                break;
            case MsgDef.MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP://获取盈亏分析合约列表
                Map<String, Object> searchCodeList = (Map<String, Object>) msg.obj;
                getProfitLossCodePropSnap(searchCodeList);
                break;
            case MsgDef.MSG_RADAR_PB_GET_CODE_PROP_SNAP://获取Radar品种详情
                Map<String, Object> mapRadarCode = (Map<String, Object>) msg.obj;
                getRadarCodePropSnap(mapRadarCode);
                break;
            case MsgDef.MSG_QRY_BROKER_INFO://获取信息明细
                getBrokerInfo();
                break;
            case MsgDef.MSG_QRY_ANALYSIS_BY_TGT://获取会员信息
                Map<String, Object> mapAnalysis = (Map<String, Object>) msg.obj;
                getAnalysisByTgt(mapAnalysis);
                break;
            case MsgDef.MSG_PB_GET_INDUSTRY_MEMBER_NODE://获取行业节点
                Map<String, Object> mapNodeInustyMember = (Map<String, Object>) msg.obj;
                getSelectedIndustryNode(mapNodeInustyMember);
                break;
            case MsgDef.MSG_GET_DEAL_VOLUME://获取持仓量、成交量
                Map<String, Object> mapDealVol = (Map<String, Object>) msg.obj;
                getDealVol(mapDealVol);
                break;
            case MsgDef.MSG_GET_POSITION_RATIO://获取持仓比率
                Map<String, Object> mapHoldPositionRatio = (Map<String, Object>) msg.obj;
                getHoldPositionRatio(mapHoldPositionRatio);
                break;
            case MsgDef.MSG_PB_GET_CODE_PROP_SNAP_MEMBER:
                // The code text is passed to the service unchanged, without the trailing comma
                // that the list-based snapshot requests add when they join several targets.
                String codePosition = msg.obj.toString();
                getCodePropSnapMember(codePosition);
                break;
            case MsgDef.MSG_GET_POSITION_TOTAL:
                Map<String, Object> mapPostionTotal = (Map<String, Object>) msg.obj;
                getPositionTotalHistory(mapPostionTotal);
                break;
            case MsgDef.MSG_GET_CONTRACT_POSITION://获取持仓量最大的合约
                getContractPositionInfo();
                break;
            case MsgDef.MSG_GET_PERIOD_BY_TGTS://获取持仓开仓等历史数据
                Map<String, Object> mapTgt = (Map<String, Object>) msg.obj;
                getPeriodByTgts(mapTgt);
                break;
            case MsgDef.MSG_PB_GET_HISTORY_K_LINE://获取构建的K线历史
                Map<String, Object> mapBuilding = (Map<String, Object>) msg.obj;
                getBuildingKLineHistory(mapBuilding);
                break;
            case MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMMODITY:
                Map<String, Object> timeBranch = (Map<String, Object>) msg.obj;
                getProfitAndLossByCommodity(timeBranch);
                break;
            case MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMPANY:
                Map<String, Object> timeCompany = (Map<String, Object>) msg.obj;
                getProfitAndLossByCompany(timeCompany);
                break;
            case MsgDef.MSG_ANALYSIS_POST_TOP_SNAP:
                // The same string is sent as the query and later reused by
                // VipBrokerManager.setTopBroker as the key for the parsed reply.
                String json = msg.obj.toString();
                getPostTopSnap(json);
                break;
            case MsgDef.MSG_GET_COMPARE_BY_CONTRACT:
                Map<String, Object> mapCompare = (Map<String, Object>) msg.obj;
                getCompareByContract(mapCompare);
                break;
            case MsgDef.MSG_GET_LONG_SHORT_BY_COMPANY:
                Map<String, Object> timeLongShort = (Map<String, Object>) msg.obj;
                getCompareByCompanyLongShort(timeLongShort);
                break;
            case MsgDef.MSG_GET_EXCHANGE_BY_TYPE:
                getExchangeMemberNode();
                break;
            case MsgDef.MSG_GET_CONTRACT_BY_TYPE:
                // Like the other Map<String, String> casts here, this is an unchecked generic
                // cast. A map holding non-String values passes it and fails with
                // ClassCastException only where a value is read as a String.
                Map<String, String> mapGroupContract = (Map<String, String>) msg.obj;
                getContractMemberNode(mapGroupContract);
                break;
            case MsgDef.MSG_GET_OPTIONITEMS_BY_CATEGORY:
                Map<String, String> mapOptionItems = (Map<String, String>) msg.obj;
                getOptionItems(mapOptionItems);
                break;
            case MsgDef.MSG_GET_TRADING_DAY:
                getTradingDay();
                break;
            case MsgDef.MSG_GET_QRY_DIAG_LIST:
                Map<String, Object> diagList = (Map<String, Object>) msg.obj;
                getDiagList(diagList);
                break;
            case MsgDef.MSG_QRY_DIAG_DETAIL:
                Map<String, String> diagDetail = (Map<String, String>) msg.obj;
                getDiagnosisDetail(diagDetail);
                break;
            case MsgDef.MSG_GET_OPTIONCATEGORIES:
                Map<String, String> mapCategory = (Map<String, String>) msg.obj;
                getOptionCategories(mapCategory);
                break;
            case MsgDef.MSG_GET_HEAT_MAP_INFO:
                Map<String, String> mapHeatMap = (Map<String, String>) msg.obj;
                getHeatMapData(mapHeatMap);
                break;
            case MsgDef.MSG_GET_HEAT_MAP_GROUP:
                getHeatMapGroup();
                break;
            case MsgDef.MSG_GET_HEAT_MAP_DETAIL:
                Map<String, Object> mapHeatMapDetail = (Map<String, Object>) msg.obj;
                getHeatMapDetail(mapHeatMapDetail);
                break;
            case MsgDef.MSG_GET_LONG_SHORT_COMPARE:
                // The Integer is unboxed to int for getLongShortData, so a null msg.obj throws
                // NullPointerException here, before any request is made.
                getLongShortData((Integer) msg.obj);
                break;
            case MsgDef.MSG_GET_FUND_FLOW:
                getCapitalFlow(msg.obj.toString());
                break;
            case MsgDef.MSG_GET_QRY_OPTIONS_RECOMMEND:
                getOptionsRecommend();
                break;
            case MsgDef.MSG_GET_QRY_MAIN_RECOMMEND:
                getMainRecommend();
                break;
            case MsgDef.MSG_GET_MAIN_FORCE_UP_DOWN:
                Map<String, String> mapForceUpDown = (Map<String, String>) msg.obj;
                getMainForceUpDown(mapForceUpDown);
                break;
            case MsgDef.MSG_GET_FUTURES_TURN_OVER_FLOW_LIST:
                // The four flow cases pass msg.obj's text straight to the service as the url or
                // type argument, with no map lookup.
                getTurnOverFlowList(msg.obj.toString());
                break;
            case MsgDef.MSG_GET_FUTURES_TURN_OVER_FLOW_DETAIL:
                getTurnOverFlowDetail(msg.obj.toString());
                break;
            case MsgDef.MSG_GET_FUTURES_POS_FLOW_LIST:
                getPositionFlowList(msg.obj.toString());
                break;
            case MsgDef.MSG_GET_FUTURES_POS_FLOW_DETAIL:
                getPositionFlowDetail(msg.obj.toString());
                break;
            case MsgDef.MSG_GET_TRADINGDAY_CURRENT_BY_TIME:
                Map<String, Object> timeMap = (Map<String, Object>) msg.obj;
                getTradingDayCurrentByTime(timeMap);
                break;
            case MsgDef.MSG_GET_SYMBOL_DIAGNOSE:
                Map<String, Object> symbol = (Map<String, Object>) msg.obj;
                getSymbolDiagnose(symbol);
                break;
            case MsgDef.MSG_PB_GET_HISTORY_MARKET_TICK:
                Map<String, Object> mapKLine = (Map<String, Object>) msg.obj;
                getPbKLineHistory(mapKLine);
                break;
            case MsgDef.MSG_PB_GET_HISTORY_LAST_MARKET:
                Map<String, Object> mapKLineHistory = (Map<String, Object>) msg.obj;
                getPbKLineLastHistory(mapKLineHistory);
                break;
            case MsgDef.MSG_PB_GET_HISTORY_TIME_SALE:
                Map<String, Object> mapLine = (Map<String, Object>) msg.obj;
                getPbMineLineHistory(mapLine);
                break;
            case MsgDef.MSG_PB_GET_HISTORY_TIME_SALE_DAY:
                Map<String, Object> mapMineLineDay = (Map<String, Object>) msg.obj;
                getPbMineLineDayHistory(mapMineLineDay);
                break;
            case MsgDef.MSG_PB_GET_HISTORY_LAST_TIME_SALE:
                Map<String, Object> mapMineLineHistory = (Map<String, Object>) msg.obj;
                getPbLastMineLineHistory(mapMineLineHistory);
                break;
            case MsgDef.MSG_GET_LAST_MINUTE_LINE:
                Map<String, Object> mapMineLineBeat = (Map<String, Object>) msg.obj;
                getLastPbMineLineHistory(mapMineLineBeat);
                break;
            case MsgDef.MSG_GET_APPOINT_DATE_MINUTE_LINE:
                Map<String, Object> designationHistory = (Map<String, Object>) msg.obj;
                getAppointDatePbMineLineHistory(designationHistory);
                break;
            case MsgDef.MSG_GET_SEVERAL_DAYS_MINUTE_LINE:
                Map<String, Object> severalDaysHistory = (Map<String, Object>) msg.obj;
                getSeveralDaysPbMineLineHistory(severalDaysHistory);
                break;
            case MsgDef.MSG_PB_GET_LAST_TICK:
                Map<String, Object> mapLastTick = (Map<String, Object>) msg.obj;
                getPbLastTick(mapLastTick);
                break;
            case MsgDef.MSG_PB_GET_GROUP_LAST_TICK:
                Map<String, Object> mapTickList = (Map<String, Object>) msg.obj;
                getPbGroupLastTick(mapTickList);
                break;
            case MsgDef.MSG_PB_GET_LAST_DEAL_LIST:
                Map<String, Object> mapLastDeal = (Map<String, Object>) msg.obj;
                getPbLastDealHistory(mapLastDeal);
                break;
            case MsgDef.MSG_GET_VOLUME_FORECAST:
                Map<String, Object> mapForecase = (Map<String, Object>) msg.obj;
                getVolumeForecast(mapForecase);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Requests contract snapshots from TB_!CPSNAP for every code in list "tgt" and routes the
     * parsed ContractBeans by the String "codes". The map must also hold Boolean "keyBoolean" and,
     * when that is true, Integer "INTENT_KEYflag". Both are read inside the callback, after the
     * reply arrives.
     */
    private void getCodePropSnap(Map<String, Object> mapCode) {
        ArrayList<String> tgt = (ArrayList<String>) mapCode.get("tgt");
        StringBuilder code = new StringBuilder();
        // Joins the targets with a trailing comma, so ["A", "B"] becomes "A,B," and an empty list
        // sends an empty string. A null "tgt" throws NullPointerException before any request is
        // made.
        for (int i = 0; i < tgt.size(); i++) {
            code.append(tgt.get(i) + ",");
        }
        getMarketService().getTreatyInfo(code.toString(), "TB_!CPSNAP").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        // Protobuf reports malformed input as InvalidProtocolBufferException, a
                        // subclass of IOException. A corrupt reply therefore ends in the catch
                        // below and posts nothing.
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        int length = tgtTopicList.size();
                        List<ContractBean> contractBeans = new LinkedList<>();
                        for (int i = 0; i < length; i++) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(i);
                            List<TopicProto.TopicBody> tgtTopicBody = tgtTopic.getBodysList();
                            // Only topics with exactly one body become contracts. A topic with
                            // zero or several bodies is skipped without a placeholder, so the list
                            // can be shorter than "tgt" and indexes need not line up with the
                            // request.
                            if (tgtTopicBody.size() == 1) {
                                ParseProto.PBCodeProp property = ParseProto.PBCodeProp.parseFrom(tgtTopicBody.get(0).getBody());
                                // Most fields are copied one to one from the parsed PBCodeProp.
                                // Only tradeCode, plateCode and the trade periods come from
                                // elsewhere or are rebuilt.
                                ContractBean contractBean = new ContractBean();
                                contractBean.setBaseDivisor(property.getBaseDivisor());
                                contractBean.setBaseShares(property.getBaseShares());
                                contractBean.setBigCategory(property.getBigCategory());
                                contractBean.setBigPointValue(property.getBigPointValue());
                                contractBean.setCategoryCode(property.getCategoryCode());
                                contractBean.setCodeName(property.getCodeName());
                                contractBean.setContractUnit(property.getContractUnit());
                                contractBean.setCurrencyID(property.getCurrencyID());
                                contractBean.setDecDigits(property.getDecDigits());
                                contractBean.setExchange(property.getExchange());
                                contractBean.setExpiredTime(property.getExpiredTime());
                                contractBean.setFieldFlags(property.getFieldFlags());
                                contractBean.setHandShares(property.getHandShares());
                                contractBean.setId(property.getId());
                                contractBean.setIncrementalShares(property.getIncrementalShares());
                                contractBean.setMarginMode(property.getMarginMode());
                                contractBean.setMarginRate(property.getMarginRate());
                                contractBean.setMinMove(property.getMinMove());
                                contractBean.setOpenTime(property.getOpenTime());
                                contractBean.setOptionEuUs(property.getOptionEuUs());
                                contractBean.setOptionType(property.getOptionType());
                                contractBean.setPriceScale(property.getPriceScale());
                                contractBean.setSpell(property.getSpell());
                                contractBean.setStrikePrice(property.getStrikePrice());
                                contractBean.setTemplateCode(property.getTemplateCode());
                                contractBean.setTimeZone(property.getTimeZone());
                                // tradeCode takes the topic's target name, while the snapshot's
                                // own tradeCode field goes into plateCode. Lookups by tradeCode
                                // therefore match the exact string that was requested.
                                contractBean.setTradeCode(tgtTopic.getTgt());
                                contractBean.setPlateCode(property.getTradeCode());
                                contractBean.setTradeType(property.getTradeType());
                                contractBean.setTradingDayDiv(property.getTradingDayDiv());
                                contractBean.setUnitType(property.getUnitType());
                                KLineProto.raw_2d_int64 raw2dint64 = property.getTradePeriod();
                                List<TradeTimeBean> tradeTimeBeans = new ArrayList<>();
                                // Each row of the trade-period table gives one session: value 0
                                // becomes startT and value 1 becomes endT, so row [a, b] gives
                                // startT a and endT b. A row with fewer than two values throws
                                // IndexOutOfBoundsException, which the IOException catch does not
                                // stop.
                                for (int j = 0; j < raw2dint64.getValues2DCount(); j++) {
                                    KLineProto.raw_1d_int64 raw1dint64 = raw2dint64.getValues2DList().get(j);
                                    List<Long> longs = raw1dint64.getValues1DList();
                                    TradeTimeBean tradeTimeBean = new TradeTimeBean();
                                    tradeTimeBean.setStartT(longs.get(0));
                                    tradeTimeBean.setEntT(longs.get(1));
                                    tradeTimeBeans.add(tradeTimeBean);
                                }
                                contractBean.setTradePeriod(tradeTimeBeans);
                                contractBeans.add(contractBean);
                            }
                        }
                        // Unboxing "keyBoolean" throws on null. && unboxes "INTENT_KEYflag" only
                        // when keyBoolean is true, so that key may be absent when keyBoolean is
                        // false.
                        if ((Boolean) mapCode.get("keyBoolean") && ((Integer) mapCode.get("INTENT_KEYflag") == 1)) {
                            // Not fed: older TBPlateGroupManager (out of the build; the market module keeps its own lists).
                            // TBPlateGroupManager.getInstance().setContractBeans(contractBeans, (String) mapCode.get("codes"), (Boolean) mapCode.get("booleanTag"));
                            // Auto-added contract info is recorded only when a non-empty
                            // "nickName" was supplied. TextUtils.isEmpty treats both null and ""
                            // as empty.
                            if (!TextUtils.isEmpty((String) mapCode.get("nickName"))) {
                                // Not fed: older TBCustomDataManager (out of the build with the older watchlist).
                                // TBCustomDataManager.getInstance().setAutoAddContractInfo((String) mapCode.get("nickName"), (String) mapCode.get("codes"), contractBeans);
                            }

                        } else {
                            // Not fed: older TBPlateGroupManager (out of the build; the market module keeps its own lists).
                            // TBPlateGroupManager.getInstance().setPageContractBeans(contractBeans, (String) mapCode.get("codes"), (Boolean) mapCode.get("keyBoolean"));
                        }

                        // This check runs whichever branch ran above, and nine fixed page names
                        // get a SearchContractInfoResult. "codes" must be non-null here, or equals
                        // throws NullPointerException. Example: codes "Trade" with two parsed
                        // contracts posts a result whose bean stays unset, because a bean is
                        // attached only when exactly one contract was parsed.
                        if (((String) mapCode.get("codes")).equals("Search") || ((String) mapCode.get("codes")).equals("Trade")
                                || ((String) mapCode.get("codes")).equals("Position") || ((String) mapCode.get("codes")).equals("heatMap")
                                || ((String) mapCode.get("codes")).equals("mainPage") || ((String) mapCode.get("codes")).equals("detailPage")
                                || ((String) mapCode.get("codes")).equals("LongShortCompare") || ((String) mapCode.get("codes")).equals("FlowView")
                                || ((String) mapCode.get("codes")).equals("profitloss")) {
                            SearchContractInfoResult result = new SearchContractInfoResult();
                            result.setCode((String) mapCode.get("codes"));
                            if (contractBeans.size() == 1) {
                                result.setBean(contractBeans.get(0));
                            }
                            RxBus.getInstance().post(result);
                        }

                        // The "Patter" page receives the whole list in reply order, so an empty
                        // list is still posted when no topic had a single body. A "codes" value
                        // that matches neither check posts nothing at all.
                        if (((String) mapCode.get("codes")).equals("Patter")) {
                            PatterContractInfoResult result = new PatterContractInfoResult();
                            result.setCode((String) mapCode.get("codes"));
                            result.setBeans(contractBeans);
                            RxBus.getInstance().post(result);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A transport failure is only logged and no result is posted, so a subscriber cannot
            // count on one reply per request.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * Parses snapshots the same way as getCodePropSnap, plateCode included. It posts only when
     * "codes" is "tradeOptional", as a TradeOptionalContractInfoResult carrying the full list,
     * which may be empty. Any other value posts nothing.
     */
    private void getCodePropSnapTrade(Map<String, Object> mapCode) {
        ArrayList<String> tgt = (ArrayList<String>) mapCode.get("tgt");
        StringBuilder code = new StringBuilder();
        // Uses the same trailing-comma join: targets X, Y and Z are sent as "X,Y,Z,".
        for (int i = 0; i < tgt.size(); i++) {
            code.append(tgt.get(i) + ",");
        }
        getMarketService().getTreatyInfo(code.toString(), "TB_!CPSNAP").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        int length = tgtTopicList.size();
                        List<ContractBean> contractBeans = new LinkedList<>();
                        for (int i = 0; i < length; i++) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(i);
                            List<TopicProto.TopicBody> tgtTopicBody = tgtTopic.getBodysList();
                            // A topic without exactly one body is dropped, so the posted list can
                            // hold fewer contracts than were requested.
                            if (tgtTopicBody.size() == 1) {
                                ParseProto.PBCodeProp property = ParseProto.PBCodeProp.parseFrom(tgtTopicBody.get(0).getBody());
                                ContractBean contractBean = new ContractBean();
                                contractBean.setBaseDivisor(property.getBaseDivisor());
                                contractBean.setBaseShares(property.getBaseShares());
                                contractBean.setBigCategory(property.getBigCategory());
                                contractBean.setBigPointValue(property.getBigPointValue());
                                contractBean.setCategoryCode(property.getCategoryCode());
                                contractBean.setCodeName(property.getCodeName());
                                contractBean.setContractUnit(property.getContractUnit());
                                contractBean.setCurrencyID(property.getCurrencyID());
                                contractBean.setDecDigits(property.getDecDigits());
                                contractBean.setExchange(property.getExchange());
                                contractBean.setExpiredTime(property.getExpiredTime());
                                contractBean.setFieldFlags(property.getFieldFlags());
                                contractBean.setHandShares(property.getHandShares());
                                contractBean.setId(property.getId());
                                contractBean.setIncrementalShares(property.getIncrementalShares());
                                contractBean.setMarginMode(property.getMarginMode());
                                contractBean.setMarginRate(property.getMarginRate());
                                contractBean.setMinMove(property.getMinMove());
                                contractBean.setOpenTime(property.getOpenTime());
                                contractBean.setOptionEuUs(property.getOptionEuUs());
                                contractBean.setOptionType(property.getOptionType());
                                contractBean.setPriceScale(property.getPriceScale());
                                contractBean.setSpell(property.getSpell());
                                contractBean.setStrikePrice(property.getStrikePrice());
                                contractBean.setTemplateCode(property.getTemplateCode());
                                contractBean.setTimeZone(property.getTimeZone());
                                contractBean.setTradeCode(tgtTopic.getTgt());
                                contractBean.setPlateCode(property.getTradeCode());
                                contractBean.setTradeType(property.getTradeType());
                                contractBean.setTradingDayDiv(property.getTradingDayDiv());
                                contractBean.setUnitType(property.getUnitType());
                                KLineProto.raw_2d_int64 raw2dint64 = property.getTradePeriod();
                                List<TradeTimeBean> tradeTimeBeans = new ArrayList<>();
                                for (int j = 0; j < raw2dint64.getValues2DCount(); j++) {
                                    KLineProto.raw_1d_int64 raw1dint64 = raw2dint64.getValues2DList().get(j);
                                    List<Long> longs = raw1dint64.getValues1DList();
                                    TradeTimeBean tradeTimeBean = new TradeTimeBean();
                                    tradeTimeBean.setStartT(longs.get(0));
                                    tradeTimeBean.setEntT(longs.get(1));
                                    tradeTimeBeans.add(tradeTimeBean);
                                }
                                contractBean.setTradePeriod(tradeTimeBeans);
                                contractBeans.add(contractBean);
                            }
                        }

                        // "codes" is compared only after parsing, so a null value throws
                        // NullPointerException only once a reply has arrived and parsed.
                        if (((String) mapCode.get("codes")).equals("tradeOptional")) {
                            TradeOptionalContractInfoResult result = new TradeOptionalContractInfoResult();
                            result.setCode((String) mapCode.get("codes"));
                            result.setBeans(contractBeans);
                            RxBus.getInstance().post(result);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "合约信息响应失败");
            }
        });
    }


    /**
     * Reads roll-over records for one target from TB_ROLLOVER_v2, between a fixed start value and
     * the largest long. It builds a FutureReinstatement and posts it, with an empty record list
     * when the reply holds other than one topic.
     */
    private void getFutureReinstatement(Map<String, Object> mapReinstatement) {
        long begt = 1420041600000000000L;
        long endt = Long.MAX_VALUE;
        long last = Long.MAX_VALUE;
        getMarketService().getTGTDetailV2("TB_ROLLOVER_v2", (String) mapReinstatement.get("tgt"), begt, endt, last).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    FutureReinstatement reinstatement = new FutureReinstatement();
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        // Exactly one topic is expected. Zero or several topics fall to the else
                        // branch, which names the result after the requested "tgt" instead of the
                        // reply's target.
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            reinstatement.setCodeName(tgtTopic.getTgt());
                            List<FutureDividendBean> dividendBeans = new ArrayList<>();
                            List<TopicProto.TopicBody> topicBodys = tgtTopic.getBodysList();
                            for (int i = 0; i < topicBodys.size(); i++) {
                                FutureDividendBean dividendBean = new FutureDividendBean();
                                TopicProto.TopicBody topic = topicBodys.get(i);
                                // The three topic times are divided by 1,000,000 with integer
                                // truncation, so 1,234,567,890 becomes 1,234.
                                dividendBean.setTimeD(topic.getDataTime() / 1000000);
                                dividendBean.setTimeP(topic.getPubTime() / 1000000);
                                dividendBean.setTimeU(topic.getUpsertTime() / 1000000);
                                KLineProto.raw_1d_string raw_string = KLineProto.raw_1d_string.parseFrom(topic.getBody());
                                // A row with at least three strings is read as a contract code, an
                                // old close and a new close. If value 1 or 2 is "N/A", continue
                                // skips the row entirely. A row with fewer than three values is
                                // still added, holding only its times.
                                if (raw_string.getValues1DCount() >= 3) {
                                    if (raw_string.getValues1D(1).equals("N/A")
                                            || raw_string.getValues1D(2).equals("N/A")) {
                                        continue;
                                    }
                                    dividendBean.setContractCode(raw_string.getValues1D(0));
                                    // Float.parseFloat throws NumberFormatException on any other
                                    // non-numeric text, and the IOException catch does not handle
                                    // it.
                                    dividendBean.setOldClosePrice(Float.parseFloat(raw_string.getValues1D(1)));
                                    dividendBean.setNewClosePrice(Float.parseFloat(raw_string.getValues1D(2)));
                                }
                                dividendBeans.add(dividendBean);
                            }
                            reinstatement.setDividendBeans(dividendBeans);
                        } else {
                            reinstatement.setCodeName((String) mapReinstatement.get("tgt"));
                            reinstatement.setDividendBeans(new ArrayList<FutureDividendBean>());
                        }

                        // The reinstatement is stored in KLineManager before it is posted. A
                        // subscriber that reacts to the post by reading the manager therefore sees
                        // the new value.
                        // Not fed: older KLineManager chart state (out of the build with the older chart; the chart module loads its own K-lines).
                        // KLineManager.getInstance().setFutureReinstatement(reinstatement);
                        RxBus.getInstance().post(reinstatement);

                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.e(">>>-==", "reinstatement 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * Reads ex-dividend rows for one target from TB_XDXR. Each body is a double array whose first
     * six values map in order to publish time, bonus issue, allotment ratio, allotment price,
     * bonus and original price.
     */
    private void getStockReinstatement(Map<String, Object> mapStockReinstatement) {
        long begt = 1420041600000L;
        long endt = Long.MAX_VALUE;
        long last = Long.MAX_VALUE;
        getMarketService().getTGTDetailV2("TB_XDXR", (String) mapStockReinstatement.get("tgt"), begt, endt, last).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        StockReinstatement reinstatement = new StockReinstatement();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            reinstatement.setCodeName(tgtTopic.getTgt());
                            List<TopicProto.TopicBody> topicBodys = tgtTopic.getBodysList();
                            List<StockDividendBean> dividendBeans = new ArrayList<>();
                            for (int i = 0; i < topicBodys.size(); i++) {
                                StockDividendBean dividendBean = new StockDividendBean();
                                TopicProto.TopicBody topic = topicBodys.get(i);
                                // Topic times are truncated the same way as in the roll-over
                                // reader: each is divided by 1,000,000 with integer division.
                                dividendBean.setTimeD(topic.getDataTime() / 1000000);
                                dividendBean.setTimeP(topic.getPubTime() / 1000000);
                                dividendBean.setTimeU(topic.getUpsertTime() / 1000000);
                                KLineProto.raw_1d_double raw_double = KLineProto.raw_1d_double.parseFrom(topic.getBody());
                                // A row with fewer than six doubles still yields a bean, with only
                                // its three topic times set.
                                if (raw_double.getValues1DCount() >= 6) {
                                    // The publish value is divided by 1000.0 in floating point and
                                    // then truncated toward zero, so 1,500,999.0 becomes 1500.
                                    dividendBean.setPublishTime((long) (raw_double.getValues1D(0) / 1000.0));
                                    dividendBean.setBonusIssue(raw_double.getValues1D(1));
                                    dividendBean.setAllotRatio(raw_double.getValues1D(2));
                                    dividendBean.setAllotPrice(raw_double.getValues1D(3));
                                    dividendBean.setBonus(raw_double.getValues1D(4));
                                    dividendBean.setOriginalPrice(raw_double.getValues1D(5));
                                }
                                dividendBeans.add(dividendBean);
                            }
                            reinstatement.setDividendBeans(dividendBeans);
                        } else {
                            reinstatement.setCodeName((String) mapStockReinstatement.get("tgt"));
                            reinstatement.setDividendBeans(new ArrayList<StockDividendBean>());
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * Handles message 1042 and needs no input. It asks for the TB_GSW1STOCK_MEMBER relation, with
     * both numeric arguments at Long.MAX_VALUE.
     */
    private void getStockExponential() {
        getMarketService().stockExponentialDetail("TB_%21RELAT", "TB_GSW1STOCK_MEMBER",
                Long.MAX_VALUE, Long.MAX_VALUE).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        // Only a reply with exactly one topic is read, and one ExponentialBean is
                        // created for each body in reply order.
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            StockExponential exponential = new StockExponential();
                            exponential.setCodeName(tgtTopic.getTgt());
                            List<ExponentialBean> exponentialBeans = new ArrayList<>();
                            List<TopicProto.TopicBody> topicBodys = tgtTopic.getBodysList();
                            for (int i = 0; i < topicBodys.size(); i++) {
                                ExponentialBean exponentialBean = new ExponentialBean();
                                TopicProto.TopicBody topic = topicBodys.get(i);
                                KLineProto.raw_1d_string raw_string = KLineProto.raw_1d_string.parseFrom(topic.getBody());
                                for (int count = 0; count < raw_string.getValues1DCount(); count++) {
                                }
                                exponentialBeans.add(exponentialBean);
                            }
                            exponential.setExponentialBeans(exponentialBeans);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.e(">>>-==", "reinstatement 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Handles message 1043. The given string names the group to look up in TB_SW2STOCK_MEMBER, and
     * the trailing argument is Long.MAX_VALUE.
     */
    private void getStockExponentialMember(String exponential) {
        getMarketService().stockExponential("TB_SW2STOCK_MEMBER", exponential,
                Long.MAX_VALUE).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            StockExponentialMember exponentialMember = new StockExponentialMember();
                            exponentialMember.setCodeName(tgtTopic.getTgt());
                            List<String> memberBeans = new ArrayList<>();
                            List<TopicProto.TopicBody> topicBodys = tgtTopic.getBodysList();
                            // Member codes come from the first body only, and further bodies are
                            // ignored. A topic without bodies leaves the member list empty instead
                            // of failing.
                            if (topicBodys.size() > 0) {
                                TopicProto.TopicBody topicBody = topicBodys.get(0);
                                KLineProto.raw_1d_string raw_string = KLineProto.raw_1d_string.parseFrom(topicBody.getBody());
                                for (int count = 0; count < raw_string.getValues1DCount(); count++) {
                                    String value = raw_string.getValues1D(count);
                                    memberBeans.add(value);
                                }
                            }
                            exponentialMember.setMemberBeans(memberBeans);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.e(">>>-==", "StockExponentialMember 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches TB_CODE_INDUSTRY entries for the joined "tgt" codes, using the same trailing-comma
     * join. Each topic yields a ContractPlateBean: the code is the topic target and the plate name
     * is the first body's bytes decoded as UTF-8.
     */
    private void getPlateIndustryDetail(Map<String, Object> mapPlateIndustry) {
        ArrayList<String> tgt = (ArrayList<String>) mapPlateIndustry.get("tgt");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < tgt.size(); i++) {
            code.append(tgt.get(i) + ",");
        }
        getMarketService().getPlateDetailV2("TB_CODE_INDUSTRY", code.toString(), Long.MAX_VALUE, Long.MAX_VALUE).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        int length = tgtTopicList.size();
                        List<ContractPlateBean> contractBeans = new ArrayList<>();
                        for (int i = 0; i < length; i++) {
                            ContractPlateBean contractBean = new ContractPlateBean();
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(i);
                            contractBean.setCode(tgtTopic.getTgt());
                            List<TopicProto.TopicBody> tgtTopicBody = tgtTopic.getBodysList();
                            // A topic with no body still produces a bean, with the plate name left
                            // unset, so the bean count equals the topic count.
                            if (tgtTopicBody.size() >= 1) {
                                TopicProto.TopicBody topicBody = tgtTopicBody.get(0);
                                ByteString byteString = topicBody.getBody();
                                contractBean.setPlateName(byteString.toStringUtf8());
                            }

                            contractBeans.add(contractBean);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * Looks up one industry node in TB_!INDUSTRYNODE by the string in "codes". It reads the node's
     * member codes from the first body of a single-topic reply.
     */
    private void getIndustryNode(Map<String, Object> map) {
        getMarketService().industryNode("TB_!INDUSTRYNODE", (String) map.get("codes"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (null != response.body()) {
                            try {
                                List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                                // A reply with zero or several topics is ignored, and so is a
                                // reply whose body fails to parse.
                                if (tgtTopicList.size() == 1) {
                                    TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                                    PlateMember plateMember = new PlateMember();
                                    plateMember.setCodeName(tgtTopic.getTgt());
                                    List<String> memberBeans = new ArrayList<>();
                                    List<TopicProto.TopicBody> topicBodys = tgtTopic.getBodysList();
                                    if (topicBodys.size() >= 1) {
                                        TopicProto.TopicBody topicBody = topicBodys.get(0);
                                        KLineProto.raw_1d_string raw_string = KLineProto.raw_1d_string.parseFrom(topicBody.getBody());
                                        // Member codes keep the order of the string array, and
                                        // duplicates are kept as they come.
                                        for (int count = 0; count < raw_string.getValues1DCount(); count++) {
                                            String value = raw_string.getValues1D(count);
                                            memberBeans.add(value);
                                        }


                                    }
                                    plateMember.setMemberBeans(memberBeans);
                                    // Not fed: older TBPlateGroupManager (out of the build; the market module keeps its own lists).
                                    // TBPlateGroupManager.getInstance().setPlateMember(plateMember, (Boolean) map.get("booleanTag"));

                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                Logger.e(">>>-==", "StockExponentialMember 异常>");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Reads the same reply shape as getIndustryNode, but queries TB_!IDXMEMBER with the string in
     * "codes". It needs no other map key.
     */
    private void getPlateMemberNode(Map<String, Object> map) {
        getMarketService().plateMemberNode("TB_!IDXMEMBER", (String) map.get("codes"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (null != response.body()) {
                            try {
                                List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                                if (tgtTopicList.size() == 1) {
                                    TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                                    PlateMember plateMember = new PlateMember();
                                    plateMember.setCodeName(tgtTopic.getTgt());
                                    List<String> memberBeans = new ArrayList<>();
                                    List<TopicProto.TopicBody> topicBodys = tgtTopic.getBodysList();
                                    if (topicBodys.size() >= 1) {
                                        TopicProto.TopicBody topicBody = topicBodys.get(0);
                                        KLineProto.raw_1d_string raw_string = KLineProto.raw_1d_string.parseFrom(topicBody.getBody());
                                        for (int count = 0; count < raw_string.getValues1DCount(); count++) {
                                            String value = raw_string.getValues1D(count);
                                            memberBeans.add(value);
                                        }


                                    }
                                    plateMember.setMemberBeans(memberBeans);
                                    // Unlike getIndustryNode, this path always passes false to the
                                    // manager.
                                    // Not fed: older TBPlateGroupManager (out of the build; the market module keeps its own lists).
                                    // TBPlateGroupManager.getInstance().setPlateMember(plateMember, false);

                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                Logger.e(">>>-==", "StockExponentialMember 异常>");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Retrofit converts the reply into IndustryTreeResult. body() is null for an unsuccessful
     * status, and that null goes to setGroupTreeResult unchanged. A transport failure leaves the
     * manager as it was.
     */
    private void getIndustryTree() {
        getMarketService().industryTree("TB_INDUSTRY_MOBILE").enqueue(new Callback<IndustryTreeResult>() {
            @Override
            public void onResponse(Call<IndustryTreeResult> call, Response<IndustryTreeResult> response) {
                IndustryTreeResult result = response.body();
                TBPlateGroupManager.getInstance().setGroupTreeResult(result);
            }

            @Override
            public void onFailure(Call<IndustryTreeResult> call, Throwable t) {

            }
        });
    }


    /**
     * Searches for the text in "codes" within the category given by Integer "bigcat". The reply
     * holds one topic per hit, each carrying a string pair with the code at index 0 and the name
     * at index 1.
     */
    private void searchCode(final Map<String, Object> map) {
        getMarketService().searchCode((String) map.get("codes"), (Integer) map.get("bigcat")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        List<SearchBean> searchBeans = new ArrayList<>();
                        for (int i = 0; i < tgtTopicList.size(); i++) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(i);
                            // getBodys(0) throws IndexOutOfBoundsException for a hit without
                            // bodies, and the IOException catch does not stop it.
                            TopicProto.TopicBody topicBody = tgtTopic.getBodys(0);
                            KLineProto.raw_1d_string raw_string = KLineProto.raw_1d_string.parseFrom(topicBody.getBody());
                            SearchBean searchBean = new SearchBean();
                            // A hit with fewer than two strings is still listed as an empty
                            // SearchBean, so the result count always equals the topic count.
                            if (raw_string.getValues1DCount() >= 2) {
                                searchBean.setName(raw_string.getValues1D(1));
                                searchBean.setCode(raw_string.getValues1D(0));
                            }
                            searchBeans.add(searchBean);
                        }
                        // The result echoes the search text from "codes" and the Integer
                        // "INTENT_KEYflag", both read when the reply arrives. It is posted even
                        // when the search found no hits.
                        SearchMemberResult result = new SearchMemberResult();
                        result.setErrMsg("");
                        result.setCodeName((String) map.get("codes"));
                        result.setType((Integer) map.get("INTENT_KEYflag"));
                        result.setMemberBeans(searchBeans);
                        RxBus.getInstance().post(result);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Parses TB_!CPSNAP snapshots for the joined "tgt" codes like getCodePropSnap, except that
     * plateCode is not filled in. The map needs Boolean "keyBoolean" and, when that is true,
     * Integer "INTENT_KEYflag".
     */
    private void getRadarCodePropSnap(Map<String, Object> mapRadarCode) {
        ArrayList<String> tgt = (ArrayList<String>) mapRadarCode.get("tgt");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < tgt.size(); i++) {
            code.append(tgt.get(i) + ",");
        }
        getMarketService().getTreatyInfo(code.toString(), "TB_!CPSNAP").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        int length = tgtTopicList.size();
                        LinkedList<ContractBean> contractBeans = new LinkedList<>();
                        for (int i = 0; i < length; i++) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(i);
                            List<TopicProto.TopicBody> tgtTopicBody = tgtTopic.getBodysList();
                            if (tgtTopicBody.size() == 1) {
                                ParseProto.PBCodeProp property = ParseProto.PBCodeProp.parseFrom(tgtTopicBody.get(0).getBody());
                                ContractBean contractBean = new ContractBean();
                                contractBean.setBaseDivisor(property.getBaseDivisor());
                                contractBean.setBaseShares(property.getBaseShares());
                                contractBean.setBigCategory(property.getBigCategory());
                                contractBean.setBigPointValue(property.getBigPointValue());
                                contractBean.setCategoryCode(property.getCategoryCode());
                                contractBean.setCodeName(property.getCodeName());
                                contractBean.setContractUnit(property.getContractUnit());
                                contractBean.setCurrencyID(property.getCurrencyID());
                                contractBean.setDecDigits(property.getDecDigits());
                                contractBean.setExchange(property.getExchange());
                                contractBean.setExpiredTime(property.getExpiredTime());
                                contractBean.setFieldFlags(property.getFieldFlags());
                                contractBean.setHandShares(property.getHandShares());
                                contractBean.setId(property.getId());
                                contractBean.setIncrementalShares(property.getIncrementalShares());
                                contractBean.setMarginMode(property.getMarginMode());
                                contractBean.setMarginRate(property.getMarginRate());
                                contractBean.setMinMove(property.getMinMove());
                                contractBean.setOpenTime(property.getOpenTime());
                                contractBean.setOptionEuUs(property.getOptionEuUs());
                                contractBean.setOptionType(property.getOptionType());
                                contractBean.setPriceScale(property.getPriceScale());
                                contractBean.setSpell(property.getSpell());
                                contractBean.setStrikePrice(property.getStrikePrice());
                                contractBean.setTemplateCode(property.getTemplateCode());
                                contractBean.setTimeZone(property.getTimeZone());
                                // This copy sets tradeCode from the topic target but never sets
                                // plateCode, so beans from this reader keep the default plateCode.
                                contractBean.setTradeCode(tgtTopic.getTgt());
                                contractBean.setTradeType(property.getTradeType());
                                contractBean.setTradingDayDiv(property.getTradingDayDiv());
                                contractBean.setUnitType(property.getUnitType());
                                KLineProto.raw_2d_int64 raw2dint64 = property.getTradePeriod();
                                List<TradeTimeBean> tradeTimeBeans = new ArrayList<>();
                                for (int j = 0; j < raw2dint64.getValues2DCount(); j++) {
                                    KLineProto.raw_1d_int64 raw1dint64 = raw2dint64.getValues2DList().get(j);
                                    List<Long> longs = raw1dint64.getValues1DList();
                                    TradeTimeBean tradeTimeBean = new TradeTimeBean();
                                    tradeTimeBean.setStartT(longs.get(0));
                                    tradeTimeBean.setEntT(longs.get(1));
                                    tradeTimeBeans.add(tradeTimeBean);
                                }
                                contractBean.setTradePeriod(tradeTimeBeans);
                                contractBeans.add(contractBean);
                            }
                        }

                        // As in getCodePropSnap, a null "keyBoolean" throws on unboxing, and
                        // "INTENT_KEYflag" is unboxed only when keyBoolean is true.
                        if ((Boolean) mapRadarCode.get("keyBoolean") && ((Integer) mapRadarCode.get("INTENT_KEYflag") == 1)) {
                            // Not fed: older StrategyEventManager (out of the build with the older radar).
                            // StrategyEventManager.getInstance().setContractBeans(contractBeans, (String) mapRadarCode.get("codes"));
                            // Not fed: older TBPlateGroupManager (out of the build; the market module keeps its own lists).
                            // TBPlateGroupManager.getInstance().setContractBeans(contractBeans, (String) mapRadarCode.get("codes"), true);

                        } else {
                            // Not fed: older StrategyEventManager (out of the build with the older radar).
                            // StrategyEventManager.getInstance().setPageContractBeans(contractBeans, (String) mapRadarCode.get("codes"), (Boolean) mapRadarCode.get("keyBoolean"));
                            // Not fed: older TBPlateGroupManager (out of the build; the market module keeps its own lists).
                            // TBPlateGroupManager.getInstance().setContractBeans(contractBeans, (String) mapRadarCode.get("codes"), true);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * Loads the broker table from TB_FUTURES_MAP with the fixed argument "system". The single
     * topic's first body is a table of string rows, each giving a numeric index and a name.
     */
    private void getBrokerInfo() {
        getMarketService().getBrokerInfo("TB_FUTURES_MAP", "system").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        List<VipBrokerBean> vipBrokerBeans = new ArrayList<>();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            // getBodys(0) throws IndexOutOfBoundsException if the single topic has
                            // no body, and the IOException catch does not stop it.
                            TopicProto.TopicBody topicBody = tgtTopic.getBodys(0);
                            KLineProto.raw_2d_string raw_string = KLineProto.raw_2d_string.parseFrom(topicBody.getBody());
                            List<KLineProto.raw_1d_string> list = raw_string.getValues2DList();
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                VipBrokerBean vipBrokerBean = new VipBrokerBean();
                                KLineProto.raw_1d_string row = list.get(i);
                                // Rows with fewer than two strings are dropped, and extra columns
                                // are ignored. Row ["12", "name"] gives index 12. A non-numeric
                                // index makes Integer.parseInt throw NumberFormatException, which
                                // is not caught here.
                                if (row.getValues1DCount() >= 2) {
                                    vipBrokerBean.setIndex(Integer.parseInt(list.get(i).getValues1D(0)));
                                    vipBrokerBean.setName(list.get(i).getValues1D(1));

                                    vipBrokerBeans.add(vipBrokerBean);
                                }
                            }
                        }
                        // The manager is updated before the post, so a subscriber that reacts by
                        // reading VipBrokerManager sees the same list. When the reply has other
                        // than one topic, an empty list is both stored and posted.
                        VipBrokerManager.getInstance().setBrokerInfoResult(vipBrokerBeans);
                        BrokerInfoResult result = new BrokerInfoResult();
                        result.setBeans(vipBrokerBeans);
                        RxBus.getInstance().post(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Queries ranking rows for "tgt" at Long "time", with String "col" and Integers "sort",
     * "count" and "before". Each reply topic adds one VipPositionBean built from its first body's
     * doubles.
     */
    private void getAnalysisByTgt(Map<String, Object> map) {
        getMarketService().qryAnalysisByTgt((String) map.get("tgt"), (Long) map.get("time"), (String) map.get("col"), (Integer) map.get("sort"),
                (Integer) map.get("count"), (Integer) map.get("before")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        List<VipPositionBean> beans = new ArrayList<>();
                        for (int i = 0; i < tgtTopicList.size(); i++) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(i);
                            // Every topic must carry a body. getBodys(0) on an empty topic throws
                            // IndexOutOfBoundsException outside the IOException catch.
                            TopicProto.TopicBody topicBody = tgtTopic.getBodys(0);
                            KLineProto.raw_1d_double raw_double = KLineProto.raw_1d_double.parseFrom(topicBody.getBody());
                            VipPositionBean bean = new VipPositionBean();
                            // Row width picks the fields. 3 to 5 doubles fill id, value1 and
                            // value2; 6 or more also fill value3 to value5; fewer than 3 leave a
                            // default bean that is still added. The casts truncate toward zero, so
                            // 12.9 becomes 12 and -3.7 becomes -3.
                            if (raw_double.getValues1DCount() >= 3 && raw_double.getValues1DCount() < 6) {
                                bean.setId((int) raw_double.getValues1D(0));
                                bean.setValue1((long) raw_double.getValues1D(1));
                                bean.setValue2((int) raw_double.getValues1D(2));
                            }
                            if (raw_double.getValues1DCount() >= 6) {
                                bean.setId((int) raw_double.getValues1D(0));
                                bean.setValue1((long) raw_double.getValues1D(1));
                                bean.setValue2((int) raw_double.getValues1D(2));
                                bean.setValue3((long) raw_double.getValues1D(3));
                                bean.setValue4((int) raw_double.getValues1D(4));
                                bean.setValue5((int) raw_double.getValues1D(5));

                            }
                            beans.add(bean);
                        }
                        // The flag is true when "col" contains the character 9 anywhere: "1,9" and
                        // "19" both give true, and "1,2" gives false. A null "col" throws
                        // NullPointerException after the reply is parsed.
                        VipBrokerManager.getInstance().setPositionInfoResult(beans, ((String) map.get("col")).contains("9"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "response>> failure");
            }
        });
    }

    /**
     * Sent for MSG_PB_GET_INDUSTRY_MEMBER_NODE. It issues the same TB_!INDUSTRYNODE request as
     * getIndustryNode with the "codes" string and builds a PlateMember from the first body of a
     * single-topic reply.
     */
    private void getSelectedIndustryNode(Map<String, Object> map) {
        getMarketService().industryNode("TB_!INDUSTRYNODE", (String) map.get("codes"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (null != response.body()) {
                            try {
                                List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                                if (tgtTopicList.size() == 1) {
                                    TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                                    PlateMember plateMember = new PlateMember();
                                    plateMember.setCodeName(tgtTopic.getTgt());
                                    List<String> memberBeans = new ArrayList<>();
                                    List<TopicProto.TopicBody> topicBodys = tgtTopic.getBodysList();
                                    if (topicBodys.size() >= 1) {
                                        TopicProto.TopicBody topicBody = topicBodys.get(0);
                                        KLineProto.raw_1d_string raw_string = KLineProto.raw_1d_string.parseFrom(topicBody.getBody());
                                        for (int count = 0; count < raw_string.getValues1DCount(); count++) {
                                            String value = raw_string.getValues1D(count);
                                            memberBeans.add(value);
                                        }
                                    }
                                    plateMember.setMemberBeans(memberBeans);

                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                Logger.e(">>>-==", "StockExponentialMember 异常>");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Fetches the snapshot for the code string as given. It posts a ContractInfoResult tagged with
     * that same string only when the reply is exactly one topic with exactly one body; any other
     * shape posts nothing.
     */
    private void getCodePropSnapMember(String codePosition) {
        getMarketService().getTreatyInfo(codePosition, "TB_!CPSNAP").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        int length = tgtTopicList.size();
                        List<ContractBean> contractBeans = new ArrayList<>();
                        // Unlike the list readers, a reply with several topics is not read at all,
                        // even if one of them would match.
                        if (length == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            List<TopicProto.TopicBody> tgtTopicBody = tgtTopic.getBodysList();
                            if (tgtTopicBody.size() == 1) {
                                ParseProto.PBCodeProp property = ParseProto.PBCodeProp.parseFrom(tgtTopicBody.get(0).getBody());
                                ContractBean contractBean = new ContractBean();
                                contractBean.setBaseDivisor(property.getBaseDivisor());
                                contractBean.setBaseShares(property.getBaseShares());
                                contractBean.setBigCategory(property.getBigCategory());
                                contractBean.setBigPointValue(property.getBigPointValue());
                                contractBean.setCategoryCode(property.getCategoryCode());
                                contractBean.setCodeName(property.getCodeName());
                                contractBean.setContractUnit(property.getContractUnit());
                                contractBean.setCurrencyID(property.getCurrencyID());
                                contractBean.setDecDigits(property.getDecDigits());
                                contractBean.setExchange(property.getExchange());
                                contractBean.setExpiredTime(property.getExpiredTime());
                                contractBean.setFieldFlags(property.getFieldFlags());
                                contractBean.setHandShares(property.getHandShares());
                                contractBean.setId(property.getId());
                                contractBean.setIncrementalShares(property.getIncrementalShares());
                                contractBean.setMarginMode(property.getMarginMode());
                                contractBean.setMarginRate(property.getMarginRate());
                                contractBean.setMinMove(property.getMinMove());
                                contractBean.setOpenTime(property.getOpenTime());
                                contractBean.setOptionEuUs(property.getOptionEuUs());
                                contractBean.setOptionType(property.getOptionType());
                                contractBean.setPriceScale(property.getPriceScale());
                                contractBean.setSpell(property.getSpell());
                                contractBean.setStrikePrice(property.getStrikePrice());
                                contractBean.setTemplateCode(property.getTemplateCode());
                                contractBean.setTimeZone(property.getTimeZone());
                                contractBean.setTradeCode(tgtTopic.getTgt());
                                contractBean.setPlateCode(property.getTradeCode());
                                contractBean.setTradeType(property.getTradeType());
                                contractBean.setTradingDayDiv(property.getTradingDayDiv());
                                contractBean.setUnitType(property.getUnitType());
                                KLineProto.raw_2d_int64 raw2dint64 = property.getTradePeriod();
                                List<TradeTimeBean> tradeTimeBeans = new ArrayList<>();
                                for (int j = 0; j < raw2dint64.getValues2DCount(); j++) {
                                    KLineProto.raw_1d_int64 raw1dint64 = raw2dint64.getValues2DList().get(j);
                                    List<Long> longs = raw1dint64.getValues1DList();
                                    TradeTimeBean tradeTimeBean = new TradeTimeBean();
                                    tradeTimeBean.setStartT(longs.get(0));
                                    tradeTimeBean.setEntT(longs.get(1));
                                    tradeTimeBeans.add(tradeTimeBean);
                                }
                                contractBean.setTradePeriod(tradeTimeBeans);
                                // The post happens only after the trade periods are built, so a
                                // malformed period row prevents the post as well.
                                ContractInfoResult result = new ContractInfoResult();
                                result.setBean(contractBean);
                                result.setCode(codePosition);
                                RxBus.getInstance().post(result);
                                contractBeans.add(contractBean);
                            }
                        }
                        if (contractBeans.size() > 0) {
                            // Not fed: older TBPlateGroupManager (out of the build; the market module keeps its own lists).
                            // TBPlateGroupManager.getInstance().setContractBeans(contractBeans, "SingleInfo", true);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * Fetches ratio rows from table "type" for code "tgt", at Long "time" with Integer "before".
     * The single topic's first body is a 2-D int64 table, and each row becomes one
     * VipPositionBean.
     */
    private void getHoldPositionRatio(Map<String, Object> map) {
        getMarketService().qryPositionInfo((String) map.get("type"), (String) map.get("tgt"), (Long) map.get("time"),
                (Integer) map.get("before")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        List<VipPositionBean> beans = new ArrayList<>();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            TopicProto.TopicBody topicBody = tgtTopic.getBodys(0);
                            KLineProto.raw_2d_int64 raw = KLineProto.raw_2d_int64.parseFrom(topicBody.getBody());
                            for (int i = 0; i < raw.getValues2DCount(); i++) {
                                VipPositionBean bean = new VipPositionBean();
                                // A row with at least three values fills id, value1 and value2,
                                // and a shorter row still adds a default bean. The int casts keep
                                // only the low 32 bits, so 3,000,000,000 becomes -1,294,967,296.
                                if (raw.getValues2DList().get(i).getValues1DCount() >= 3) {
                                    bean.setId((int) raw.getValues2DList().get(i).getValues1D(0));
                                    bean.setValue1((int) raw.getValues2DList().get(i).getValues1D(1));
                                    bean.setValue2((int) raw.getValues2DList().get(i).getValues1D(2));
                                }
                                beans.add(bean);
                            }
                        }
                        // The list is stored with Boolean "flag" from the map. When the reply has
                        // other than one topic, an empty list is stored.
                        VipBrokerManager.getInstance().setVolumeRatioResult(beans, (Boolean) map.get("flag"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "response>> failure");
            }
        });
    }

    /**
     * Reads table TB_FUTURES_volume for "tgt", with Long "time" and Integer "before". Each body of
     * the single topic is one snapshot, turned into a PositionVolumeBean that holds its publish
     * time and its rows.
     */
    private void getDealVol(Map<String, Object> map) {
        getMarketService().qryPositionInfo("TB_FUTURES_volume", (String) map.get("tgt"), (Long) map.get("time"),
                (Integer) map.get("before")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        List<PositionVolumeBean> beans = new ArrayList<>();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            for (int j = 0; j < tgtTopic.getBodysList().size(); j++) {
                                KLineProto.raw_2d_int64 raw = KLineProto.raw_2d_int64.parseFrom(tgtTopic.getBodys(j).getBody());
                                PositionVolumeBean volumeBean = new PositionVolumeBean();
                                // The publish time is divided by 1,000,000 and truncated, like the
                                // other topic times here.
                                long time = tgtTopic.getBodys(j).getPubTime() / 1000000;
                                List<VipPositionBean> subBeans = new ArrayList<>();
                                for (int i = 0; i < raw.getValues2DCount(); i++) {
                                    VipPositionBean bean = new VipPositionBean();
                                    if (raw.getValues2DList().get(i).getValues1DCount() >= 3) {
                                        bean.setId((int) raw.getValues2DList().get(i).getValues1D(0));
                                        bean.setValue1((int) raw.getValues2DList().get(i).getValues1D(1));
                                        bean.setValue2((int) raw.getValues2DList().get(i).getValues1D(2));
                                    }
                                    subBeans.add(bean);
                                }
                                volumeBean.setTime(time);
                                volumeBean.setBeans(subBeans);
                                beans.add(volumeBean);
                            }

                        }
                        // Replaces the manager's volume data even when the reply had other than
                        // one topic; the list is then empty.
                        VipBrokerManager.getInstance().setVolumeInfoResult(beans);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "response>> failure");
            }
        });
    }

    /**
     * Takes no input. It asks TB_!RELAT for the TB_GFUTURES_pos_long member list, with both
     * numeric arguments at Long.MAX_VALUE, and stores the first body's strings as the contract
     * members.
     */
    private void getContractPositionInfo() {
        getMarketService().qryContractPositionInfo("TB_!RELAT", "TB_GFUTURES_pos_long", Long.MAX_VALUE,
                Long.MAX_VALUE).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        // The manager is updated only for a single-topic reply. Any other shape
                        // leaves its previous member list in place.
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            TopicProto.TopicBody topicBody = tgtTopic.getBodys(0);
                            KLineProto.raw_1d_string raw = KLineProto.raw_1d_string.parseFrom(topicBody.getBody());
                            List<String> members = new ArrayList<>();
                            for (int i = 0; i < raw.getValues1DCount(); i++) {
                                members.add(raw.getValues1D(i));
                            }
                            VipBrokerManager.getInstance().setContractMembers(members);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "response>> failure");
            }
        });
    }

    /**
     * Requests per-target history from table "type" for "tgt", with column list "col", between
     * Long "beginTime" and "endTime". Each topic gives one VipPositionBean.
     */
    private void getPeriodByTgts(Map<String, Object> map) {
        getMarketService().qryPeriodByTgts((String) map.get("type"), (String) map.get("tgt"), (String) map.get("col"),
                (Long) map.get("beginTime"), (Long) map.get("endTime")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        List<VipPositionBean> beans = new ArrayList<>();
                        for (int i = 0; i < tgtTopicList.size(); i++) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(i);
                            TopicProto.TopicBody topicBody = tgtTopic.getBodys(0);
                            KLineProto.raw_1d_double raw = KLineProto.raw_1d_double.parseFrom(topicBody.getBody());
                            VipPositionBean bean = new VipPositionBean();
                            // Each bean is stamped with its first body's publish time, truncated
                            // by the 1,000,000 divisor, before any width check, so even a short
                            // row keeps its time.
                            bean.setPublishTime(tgtTopic.getBodys(0).getPubTime() / 1000000);
                            // The width thresholds differ from getAnalysisByTgt. 3 or 4 doubles
                            // fill three fields, 5 or more fill five, and fewer than 3 leave only
                            // the publish time set.
                            if (raw.getValues1DCount() >= 3 && raw.getValues1DCount() < 5) {
                                bean.setId((int) raw.getValues1D(0));
                                bean.setValue1((long) raw.getValues1D(1));
                                bean.setValue2((int) raw.getValues1D(2));
                            }
                            if (raw.getValues1DCount() >= 5) {
                                bean.setId((int) raw.getValues1D(0));
                                bean.setValue1((long) raw.getValues1D(1));
                                bean.setValue2((int) raw.getValues1D(2));
                                bean.setValue3((long) raw.getValues1D(3));
                                bean.setValue4((int) raw.getValues1D(4));
                            }
                            beans.add(bean);
                        }
                        // Every bean, including one holding only a time, is stored with Boolean
                        // "flag".
                        VipBrokerManager.getInstance().setPositionBuildingResult(beans, (Boolean) map.get("flag"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Queries per-member analysis for "tgt" at Long "time" with the fixed column "8". Each topic's
     * first body gives an id and a profit-or-loss value.
     */
    private void getProfitAndLossByCommodity(Map<String, Object> map) {
        getMarketService().qryAnalysisByMember((String) map.get("tgt"), (Long) map.get("time"), "8").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        List<ProfitLossBean> beans = new ArrayList<>();
                        for (int i = 0; i < tgtTopicList.size(); i++) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(i);
                            TopicProto.TopicBody topicBody = tgtTopic.getBodys(0);
                            KLineProto.raw_1d_double raw = KLineProto.raw_1d_double.parseFrom(topicBody.getBody());
                            // Unlike the position readers, a row with fewer than two doubles is
                            // dropped instead of being kept as an empty bean.
                            if (raw.getValues1DCount() >= 2) {
                                ProfitLossBean bean = new ProfitLossBean();
                                bean.setId((int) raw.getValues1D(0));
                                bean.setProfitLoss(raw.getValues1D(1));
                                beans.add(bean);
                            }

                        }
                        // The list is stored with "booleanTag" from the map. A reply with no
                        // usable rows stores an empty list.
                        VipBrokerManager.getInstance().setProfitLossList((Boolean) map.get("booleanTag"), beans);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "response>> failure");
            }
        });
    }

    /**
     * Parses the same way as the commodity query, but the request uses the String under "type"
     * instead of "tgt".
     */
    private void getProfitAndLossByCompany(Map<String, Object> map) {
        getMarketService().qryAnalysisByCompanyMember((String) map.get("type"), (Long) map.get("time"), "8").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        List<ProfitLossBean> beans = new ArrayList<>();
                        for (int i = 0; i < tgtTopicList.size(); i++) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(i);
                            TopicProto.TopicBody topicBody = tgtTopic.getBodys(0);
                            KLineProto.raw_1d_double raw = KLineProto.raw_1d_double.parseFrom(topicBody.getBody());
                            if (raw.getValues1DCount() >= 2) {
                                ProfitLossBean bean = new ProfitLossBean();
                                bean.setId((int) raw.getValues1D(0));
                                bean.setProfitLoss(raw.getValues1D(1));
                                // Each bean also records its topic's target as its code, so
                                // subscribers can tell the rows apart without the request.
                                bean.setCode(tgtTopicList.get(i).getTgt());
                                beans.add(bean);
                            }

                        }
                        VipBrokerManager.getInstance().setCompanyProfitLossList((Boolean) map.get("booleanTag"), beans);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "response>> failure");
            }
        });
    }


    /**
     * Parses TB_!CPSNAP snapshots like getCodePropSnap, without plateCode. It expects the same
     * "tgt" list.
     */
    private void getProfitLossCodePropSnap(Map<String, Object> mapCode) {
        ArrayList<String> tgt = (ArrayList<String>) mapCode.get("tgt");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < tgt.size(); i++) {
            code.append(tgt.get(i) + ",");
        }
        getMarketService().getTreatyInfo(code.toString(), "TB_!CPSNAP").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        int length = tgtTopicList.size();
                        List<ContractBean> contractBeans = new ArrayList<>();
                        for (int i = 0; i < length; i++) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(i);
                            List<TopicProto.TopicBody> tgtTopicBody = tgtTopic.getBodysList();
                            if (tgtTopicBody.size() == 1) {
                                ParseProto.PBCodeProp property = ParseProto.PBCodeProp.parseFrom(tgtTopicBody.get(0).getBody());
                                ContractBean contractBean = new ContractBean();
                                contractBean.setBaseDivisor(property.getBaseDivisor());
                                contractBean.setBaseShares(property.getBaseShares());
                                contractBean.setBigCategory(property.getBigCategory());
                                contractBean.setBigPointValue(property.getBigPointValue());
                                contractBean.setCategoryCode(property.getCategoryCode());
                                contractBean.setCodeName(property.getCodeName());
                                contractBean.setContractUnit(property.getContractUnit());
                                contractBean.setCurrencyID(property.getCurrencyID());
                                contractBean.setDecDigits(property.getDecDigits());
                                contractBean.setExchange(property.getExchange());
                                contractBean.setExpiredTime(property.getExpiredTime());
                                contractBean.setFieldFlags(property.getFieldFlags());
                                contractBean.setHandShares(property.getHandShares());
                                contractBean.setId(property.getId());
                                contractBean.setIncrementalShares(property.getIncrementalShares());
                                contractBean.setMarginMode(property.getMarginMode());
                                contractBean.setMarginRate(property.getMarginRate());
                                contractBean.setMinMove(property.getMinMove());
                                contractBean.setOpenTime(property.getOpenTime());
                                contractBean.setOptionEuUs(property.getOptionEuUs());
                                contractBean.setOptionType(property.getOptionType());
                                contractBean.setPriceScale(property.getPriceScale());
                                contractBean.setSpell(property.getSpell());
                                contractBean.setStrikePrice(property.getStrikePrice());
                                contractBean.setTemplateCode(property.getTemplateCode());
                                contractBean.setTimeZone(property.getTimeZone());
                                contractBean.setTradeCode(tgtTopic.getTgt());
                                contractBean.setTradeType(property.getTradeType());
                                contractBean.setTradingDayDiv(property.getTradingDayDiv());
                                contractBean.setUnitType(property.getUnitType());
                                KLineProto.raw_2d_int64 raw2dint64 = property.getTradePeriod();
                                List<TradeTimeBean> tradeTimeBeans = new ArrayList<>();
                                for (int j = 0; j < raw2dint64.getValues2DCount(); j++) {
                                    KLineProto.raw_1d_int64 raw1dint64 = raw2dint64.getValues2DList().get(j);
                                    List<Long> longs = raw1dint64.getValues1DList();
                                    TradeTimeBean tradeTimeBean = new TradeTimeBean();
                                    tradeTimeBean.setStartT(longs.get(0));
                                    tradeTimeBean.setEntT(longs.get(1));
                                    tradeTimeBeans.add(tradeTimeBean);
                                }
                                contractBean.setTradePeriod(tradeTimeBeans);
                                contractBeans.add(contractBean);
                            }
                        }
                        // Posted once for every reply that parses, tagged with String "type", even
                        // when no contract was found.
                        ProfitLossContractResult result = new ProfitLossContractResult();
                        result.setData(contractBeans);
                        result.setRequestType((String) mapCode.get("type"));
                        RxBus.getInstance().post(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * Reads ce:AnalyMemRank for "tgt", with Long "time" and Integer "before". The reply nests a
     * second TgtTopics inside the single body of its single topic, and each inner topic is one
     * code with a row of doubles.
     */
    private void getCompareByContract(Map<String, Object> map) {
        getMarketService().qryPositionInfo("ce:AnalyMemRank", (String) map.get("tgt"), (Long) map.get("time"),
                (Integer) map.get("before")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        List<CompareBean> compareBeans = new ArrayList<>();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic topic = tgtTopicList.get(0);
                            if (topic.getBodysCount() == 1) {
                                TopicProto.TopicBody body = topic.getBodys(0);
                                ByteString bytes = body.getBody();
                                // The inner bytes are parsed again as TgtTopics. A failure here is
                                // also an IOException and skips the post.
                                List<TopicProto.TgtTopic> tgtTopicSubList = TopicProto.TgtTopics.parseFrom(bytes).getTopicsList();
                                for (int i = 0; i < tgtTopicSubList.size(); i++) {
                                    TopicProto.TgtTopic topicSub = tgtTopicSubList.get(i);
                                    CompareBean bean = new CompareBean();
                                    String id = topicSub.getTgt();
                                    if (topicSub.getBodysCount() == 1) {
                                        TopicProto.TopicBody subBody = topicSub.getBodys(0);
                                        ByteString bodyBytes = subBody.getBody();
                                        KLineProto.raw_1d_double tgtTopicDouble = KLineProto.raw_1d_double.parseFrom(bodyBytes);
                                        // At least eight doubles are needed: net long and its
                                        // change, net short and its change, then four volume
                                        // values cast to int. Shorter rows, and inner topics
                                        // without exactly one body, are left out.
                                        if (tgtTopicDouble.getValues1DCount() >= 8) {
                                            bean.setCode(id);
                                            bean.setNetLong(tgtTopicDouble.getValues1D(0));
                                            bean.setNetLongChange(tgtTopicDouble.getValues1D(1));
                                            bean.setNetShort(tgtTopicDouble.getValues1D(2));
                                            bean.setNetShortChange(tgtTopicDouble.getValues1D(3));
                                            bean.setNetLongVolume((int) tgtTopicDouble.getValues1D(4));
                                            bean.setNetLongVolumeChange((int) tgtTopicDouble.getValues1D(5));
                                            bean.setNetShortVolume((int) tgtTopicDouble.getValues1D(6));
                                            bean.setNetShortVolumeChange((int) tgtTopicDouble.getValues1D(7));
                                            compareBeans.add(bean);
                                        }
                                    }
                                }
                            }
                        }
                        // Posted once per parsed reply, with an empty list when the outer shape
                        // was not one topic holding one body.
                        CompareContractResult result = new CompareContractResult();
                        result.setList(compareBeans);
                        RxBus.getInstance().post(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.e(">>>-==", "reinstatement 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * Reads the same nested reply as getCompareByContract, but as a per-member long view. From at
     * least five doubles it reads an id, net long and its change, then two volume values.
     */
    private void getCompareByCompanyLongShort(Map<String, Object> map) {
        getMarketService().qryPositionInfo("ce:AnalyMemRank", (String) map.get("tgt"), (Long) map.get("time"),
                (Integer) map.get("before")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        List<CompareBean> compareBeans = new ArrayList<>();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic topic = tgtTopicList.get(0);
                            if (topic.getBodysCount() == 1) {
                                TopicProto.TopicBody body = topic.getBodys(0);
                                ByteString bytes = body.getBody();
                                List<TopicProto.TgtTopic> tgtTopicSubList = TopicProto.TgtTopics.parseFrom(bytes).getTopicsList();
                                for (int i = 0; i < tgtTopicSubList.size(); i++) {
                                    TopicProto.TgtTopic topicSub = tgtTopicSubList.get(i);
                                    CompareBean bean = new CompareBean();
                                    String id = topicSub.getTgt();
                                    if (topicSub.getBodysCount() == 1) {
                                        TopicProto.TopicBody subBody = topicSub.getBodys(0);
                                        ByteString bodyBytes = subBody.getBody();
                                        KLineProto.raw_1d_double tgtTopicDouble = KLineProto.raw_1d_double.parseFrom(bodyBytes);
                                        // Inner topics with fewer than five values are skipped, so
                                        // the list holds only complete rows.
                                        if (tgtTopicDouble.getValues1DCount() >= 5) {
                                            bean.setCode(id);
                                            bean.setId((int) tgtTopicDouble.getValues1D(0));
                                            bean.setNetLong(tgtTopicDouble.getValues1D(1));
                                            bean.setNetLongChange(tgtTopicDouble.getValues1D(2));
                                            bean.setNetLongVolume((int) tgtTopicDouble.getValues1D(3));
                                            bean.setNetLongVolumeChange((int) tgtTopicDouble.getValues1D(4));
                                            compareBeans.add(bean);
                                        }
                                    }
                                }
                            }
                        }
                        // Here "type" is cast to Boolean, while other requests keep a String under
                        // that key. A String value there throws ClassCastException after the reply
                        // is parsed.
                        VipBrokerManager.getInstance().setCompareCompanyData((Boolean) map.get("type"), compareBeans);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.e(">>>-==", "reinstatement 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * Lists each exchange from TB_!ExchCate. Each topic becomes one ExchangeBean named by its
     * target, with members from the first body's two-column string table.
     */
    private void getExchangeMemberNode() {
        getMarketService().exchangeMemberNode("TB_!ExchCate")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (null != response.body()) {
                            try {
                                List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                                List<ExchangeBean> exchangeBeans = new ArrayList<>();
                                for (int i = 0; i < tgtTopicList.size(); i++) {
                                    ExchangeBean exchangeBean = new ExchangeBean();
                                    TopicProto.TgtTopic topicNode = tgtTopicList.get(i);
                                    exchangeBean.setExchangeCode(topicNode.getTgt());
                                    List<ExchangeMemberBean> exchangeMemberBeans = new ArrayList<>();
                                    // Every topic must carry at least one body. A topic without
                                    // one throws IndexOutOfBoundsException, and the IOException
                                    // catch does not handle it.
                                    ByteString codeString = tgtTopicList.get(i).getBodysList().get(0).getBody();
                                    KLineProto.raw_2d_string raw = KLineProto.raw_2d_string.parseFrom(codeString);
                                    for (int j = 0; j < raw.getValues2DCount(); j++) {
                                        // Rows with fewer than two strings are skipped, and
                                        // columns after the second are ignored.
                                        if (raw.getValues2DList().get(j).getValues1DCount() >= 2) {
                                            ExchangeMemberBean memberBean = new ExchangeMemberBean();
                                            memberBean.setCode(raw.getValues2DList().get(j).getValues1D(0));
                                            memberBean.setCodeName(raw.getValues2DList().get(j).getValues1D(1));
                                            exchangeMemberBeans.add(memberBean);
                                        }
                                    }
                                    exchangeBean.setMembers(exchangeMemberBeans);
                                    exchangeBeans.add(exchangeBean);
                                }
                                VipBrokerManager.getInstance().setExchangeResult(exchangeBeans);
                            } catch (IOException e) {
                                e.printStackTrace();
                                Logger.e(">>>-==", "StockExponentialMember 异常>");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Reads the code list for the category in "codes" from TB_!CateCodes. Each row needs three
     * strings: trade code, name and mark.
     */
    private void getContractMemberNode(Map<String, String> map) {
        getMarketService().contractMemberNode("TB_!CateCodes", map.get("codes"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (null != response.body()) {
                            try {
                                List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                                List<ContractCodeBean> contractCodeBeans = new ArrayList<>();
                                // Only a single-topic reply updates the manager. Any other shape
                                // leaves the stored list untouched.
                                if (tgtTopicList.size() == 1) {
                                    ByteString codeString = tgtTopicList.get(0).getBodysList().get(0).getBody();
                                    KLineProto.raw_2d_string raw = KLineProto.raw_2d_string.parseFrom(codeString);
                                    for (int j = 0; j < raw.getValues2DCount(); j++) {
                                        if (raw.getValues2DList().get(j).getValues1DCount() >= 3) {
                                            ContractCodeBean contractCodeBean = new ContractCodeBean();
                                            contractCodeBean.setTradeCode(raw.getValues2DList().get(j).getValues1D(0));
                                            contractCodeBean.setCodeName(raw.getValues2DList().get(j).getValues1D(1));
                                            contractCodeBean.setMark(raw.getValues2DList().get(j).getValues1D(2));
                                            contractCodeBeans.add(contractCodeBean);
                                        }
                                    }
                                    // The list is stored under the same "codes" value that was
                                    // sent, read again here at reply time.
                                    VipBrokerManager.getInstance().setGroupMemberContractInfo(map.get("codes"), contractCodeBeans);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                Logger.e(">>>-==", "StockExponentialMember 异常>");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends the given string as the query and reads one TopBrokerBean per topic: the topic target
     * is its type, and the first body's int64 list gives its member ids.
     */
    private void getPostTopSnap(String json) {
        getMarketService().qryAnalysisPostopsnap(json).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        List<TopBrokerBean> bean = new ArrayList<>();
                        for (int i = 0; i < tgtTopicList.size(); i++) {
                            TopBrokerBean brokerBean = new TopBrokerBean();
                            TopicProto.TgtTopic topicNode = tgtTopicList.get(i);
                            List<Integer> members = new ArrayList<>();
                            brokerBean.setType(topicNode.getTgt());
                            ByteString codeString = topicNode.getBodysList().get(0).getBody();
                            KLineProto.raw_1d_int64 raw = KLineProto.raw_1d_int64.parseFrom(codeString);
                            for (int j = 0; j < raw.getValues1DCount(); j++) {
                                // Member ids are narrowed from long to int, which keeps the low 32
                                // bits.
                                members.add((int) raw.getValues1D(j));
                            }
                            brokerBean.setMembers(members);
                            bean.add(brokerBean);

                        }
                        // The query string itself is the key, so a later identical query
                        // overwrites the earlier entry.
                        VipBrokerManager.getInstance().setTopBroker(json, bean);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.e(">>>-==", "StockExponentialMember 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the trading-day list for a fixed argument and stores it in VipBrokerManager. An
     * empty list is stored when the reply has other than one topic.
     */
    private void getTradingDay() {
        getMarketService().qryTradingDay("20210601").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        List<Integer> days = new ArrayList<>();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            TopicProto.TopicBody topicBody = tgtTopic.getBodys(0);
                            KLineProto.raw_1d_int64 raw = KLineProto.raw_1d_int64.parseFrom(topicBody.getBody());
                            // Each int64 value is narrowed to int before it is stored.
                            for (int i = 0; i < raw.getValues1DCount(); i++) {
                                days.add((int) raw.getValues1D(i));
                            }
                        }
                        VipBrokerManager.getInstance().setTradingDay(days);

                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.e(">>>-==", "StockExponentialMember 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches option chains for the code string in "codes". "codes" and "types" are copied into
     * final locals before enqueue, so unlike most requests here the map is not read again when the
     * reply arrives.
     */
    private void getOptionItems(Map<String, String> map) {
        final String tgt = map.get("codes");
        Call<ResponseBody> call = getMarketService().qryOptionItems(tgt);
        final String dataType = map.get("types");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        // A reply with no topics returns without posting, so subscribers get no
                        // result at all instead of an empty one.
                        if (tgtTopicList.size() == 0) {
                            return;
                        }
                        String defaultTarget = "";

                        // targets collects every topic name, including those later skipped for
                        // their body count.
                        List<String> targets = new ArrayList<>();
                        for (TopicProto.TgtTopic topic : tgtTopicList) {
                            targets.add(topic.getTgt());
                        }
                        // Sorted in String natural order, so [m, c, a] becomes [a, c, m].
                        Collections.sort(targets);


                        Map<String, ReadOptionContractListResult.OptionContractOfTarget> targetMap = new HashMap<>();
                        for (TopicProto.TgtTopic tgtTopic : tgtTopicList) {
                            String targetName = tgtTopic.getTgt();
                            // The default target is chosen before the body-count check below, so a
                            // target that gets no map entry can still become the default.
                            if (Utils.isEmpty(defaultTarget) ||
                                    defaultTarget.compareTo(targetName) > 0) {
                                defaultTarget = targetName;
                            }

                            // A target whose topic has other than one body gets no map entry, so
                            // targetMap can hold fewer keys than targets has names.
                            if (tgtTopic.getBodysCount() != 1) {
                                continue;
                            }

                            // The single body is itself a serialized TgtTopics: one inner topic
                            // per contract, each parsed like a TB_!CPSNAP snapshot.
                            List<TopicProto.TgtTopic> tgtTopicConList = TopicProto.TgtTopics.parseFrom(tgtTopic.getBodys(0).getBody()).getTopicsList();
                            int length = tgtTopicConList.size();
                            List<ContractBean> tgtConList = new LinkedList<>();
                            for (int i = 0; i < length; i++) {
                                TopicProto.TgtTopic tgtCon = tgtTopicConList.get(i);
                                List<TopicProto.TopicBody> tgtConBody = tgtCon.getBodysList();
                                if (tgtConBody.size() == 1) {
                                    ParseProto.PBCodeProp property = ParseProto.PBCodeProp.parseFrom(tgtConBody.get(0).getBody());
                                    ContractBean contractBean = new ContractBean();
                                    contractBean.setBaseDivisor(property.getBaseDivisor());
                                    contractBean.setBaseShares(property.getBaseShares());
                                    contractBean.setBigCategory(property.getBigCategory());
                                    contractBean.setBigPointValue(property.getBigPointValue());
                                    contractBean.setCategoryCode(property.getCategoryCode());
                                    contractBean.setCodeName(property.getCodeName());
                                    contractBean.setContractUnit(property.getContractUnit());
                                    contractBean.setCurrencyID(property.getCurrencyID());
                                    contractBean.setDecDigits(property.getDecDigits());
                                    contractBean.setExchange(property.getExchange());
                                    contractBean.setExpiredTime(property.getExpiredTime());
                                    contractBean.setFieldFlags(property.getFieldFlags());
                                    contractBean.setHandShares(property.getHandShares());
                                    contractBean.setId(property.getId());
                                    contractBean.setIncrementalShares(property.getIncrementalShares());
                                    contractBean.setMarginMode(property.getMarginMode());
                                    contractBean.setMarginRate(property.getMarginRate());
                                    contractBean.setMinMove(property.getMinMove());
                                    contractBean.setOpenTime(property.getOpenTime());
                                    contractBean.setOptionEuUs(property.getOptionEuUs());
                                    contractBean.setOptionType(property.getOptionType());
                                    contractBean.setPriceScale(property.getPriceScale());
                                    contractBean.setSpell(property.getSpell());
                                    contractBean.setStrikePrice(property.getStrikePrice());
                                    contractBean.setTemplateCode(property.getTemplateCode());
                                    contractBean.setTimeZone(property.getTimeZone());
                                    // tradeCode comes from the inner contract topic's target, and
                                    // plateCode from the snapshot's own trade code.
                                    contractBean.setTradeCode(tgtCon.getTgt());
                                    contractBean.setPlateCode(property.getTradeCode());
                                    contractBean.setTradeType(property.getTradeType());
                                    contractBean.setTradingDayDiv(property.getTradingDayDiv());
                                    contractBean.setUnitType(property.getUnitType());
                                    KLineProto.raw_2d_int64 raw2dint64 = property.getTradePeriod();
                                    List<TradeTimeBean> tradeTimeBeans = new ArrayList<>();
                                    for (int j = 0; j < raw2dint64.getValues2DCount(); j++) {
                                        KLineProto.raw_1d_int64 raw1dint64 = raw2dint64.getValues2DList().get(j);
                                        List<Long> longs = raw1dint64.getValues1DList();
                                        TradeTimeBean tradeTimeBean = new TradeTimeBean();
                                        tradeTimeBean.setStartT(longs.get(0));
                                        tradeTimeBean.setEntT(longs.get(1));
                                        tradeTimeBeans.add(tradeTimeBean);
                                    }
                                    contractBean.setTradePeriod(tradeTimeBeans);
                                    tgtConList.add(contractBean);
                                }
                            }
                            ReadOptionContractListResult.OptionContractOfTarget optionContractOfTarget = new ReadOptionContractListResult.OptionContractOfTarget();
                            // The first parsed contract becomes the target and the rest become its
                            // members. If no inner contract is usable, get(0) on the empty list
                            // throws IndexOutOfBoundsException, and the IOException catch does not
                            // handle it.
                            optionContractOfTarget.setTarget(tgtConList.get(0));
                            // Removing index 0 leaves only members in tgtConList. The target bean
                            // stays reachable through optionContractOfTarget.
                            tgtConList.remove(0);
                            optionContractOfTarget.setMembers(tgtConList);

                            // A repeated topic name replaces the earlier entry, because
                            // HashMap.put keeps the last value.
                            targetMap.put(targetName, optionContractOfTarget);
                        }

                        ReadOptionContractListResult result = new ReadOptionContractListResult();
                        result.setDefaultTarget(defaultTarget);
                        result.setTargetMap(targetMap);
                        result.setTargets(targets);
                        result.setDataType(dataType);
                        result.setTgt(tgt);
                        RxBus.getInstance().post(result);

                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.e(">>>-==", "getOptionItems 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the diagnosis list with String "time" and Integer "type". A converted body is
     * tagged with String "flag" and posted, and a null body posts nothing.
     */
    private void getDiagList(Map<String, Object> map) {
        getMarketService().qryDiagList((String) map.get("time"), (Integer) map.get("type")).enqueue(new Callback<CategoryListResult>() {
            @Override
            public void onResponse(Call<CategoryListResult> call, Response<CategoryListResult> response) {
                CategoryListResult result = response.body();
                if (null != result) {
                    result.setFlag((String) map.get("flag"));
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<CategoryListResult> call, Throwable t) {

            }
        });
    }

    /**
     * The converted body is posted as received. Retrofit gives null for an unsuccessful status,
     * and that null is passed to post.
     */
    private void getDiagnosisDetail(Map<String, String> map) {
        getMarketService().qryDiagnosisDetail(map.get("tgt"), map.get("time")).enqueue(new Callback<DiagnosisDetailResult>() {
            @Override
            public void onResponse(Call<DiagnosisDetailResult> call, Response<DiagnosisDetailResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<DiagnosisDetailResult> call, Throwable t) {

            }
        });
    }

    /**
     * Queries TB_INDUSTRY_MOBILE for "tgt", limited to three fixed category codes joined by
     * commas. "tgt" and "types" are captured before enqueue.
     */
    private void getOptionCategories(Map<String, String> map) {
        final String tgt = map.get("tgt");
        final String dataType = map.get("types");
        getMarketService().qryOptionCategories("TB_INDUSTRY_MOBILE",
                tgt, "T103004,T103005,T103006").enqueue(new Callback<OptionCategoryMemberResult>() {
            @Override
            public void onResponse(Call<OptionCategoryMemberResult> call, Response<OptionCategoryMemberResult> response) {
                OptionCategoryMemberResult result = response.body();
                // dataType is attached only to a real body, but the post below runs either way, so
                // a null body is posted too.
                if (result != null) {
                    result.setDataType(dataType);
                }
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<OptionCategoryMemberResult> call, Throwable t) {

            }
        });
    }


    /**
     * Fetches heat-map properties for "tgt" with the "protocollist" string. A present body is
     * tagged with "flag", read at reply time, and then posted.
     */
    private void getHeatMapData(Map<String, String> map) {

        getMarketService().getHeatMapProp(map.get("tgt"),
                map.get("protocollist")).enqueue(new Callback<HeatMapResult>() {
            @Override
            public void onResponse(Call<HeatMapResult> call, Response<HeatMapResult> response) {
                HeatMapResult result = response.body();
                if (result != null) {
                    result.setType(map.get("flag"));
                    RxBus.getInstance().post(result);
                }

            }

            @Override
            public void onFailure(Call<HeatMapResult> call, Throwable t) {

            }
        });
    }

    /**
     * The int code goes straight to getLongShortCompare. The converted body, null for an
     * unsuccessful status, is posted without a check, and a transport failure posts nothing.
     */
    private void getLongShortData(int type) {
        getMarketService().getLongShortCompare(type).enqueue(new Callback<LongShortCompareResult>() {
            @Override
            public void onResponse(Call<LongShortCompareResult> call, Response<LongShortCompareResult> response) {
                LongShortCompareResult result = response.body();
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<LongShortCompareResult> call, Throwable t) {

            }
        });
    }

    /**
     * The category text selects the fund-flow data. The body is posted without a null check, and a
     * failure is silent.
     */
    private void getCapitalFlow(String category) {
        getMarketService().getFuturesFundFlow(category).enqueue(new Callback<CapitalFlowResult>() {
            @Override
            public void onResponse(Call<CapitalFlowResult> call, Response<CapitalFlowResult> response) {
                CapitalFlowResult result = response.body();
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<CapitalFlowResult> call, Throwable t) {

            }
        });
    }

    /**
     * Takes no input. A transport failure is logged with the exception message, but nothing is
     * posted for it.
     */
    private void getHeatMapGroup() {
        getMarketService().getHeatMapGroupList().enqueue(new Callback<HeatMapGroupResult>() {
            @Override
            public void onResponse(Call<HeatMapGroupResult> call, Response<HeatMapGroupResult> response) {
                HeatMapGroupResult result = response.body();
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<HeatMapGroupResult> call, Throwable t) {
                Logger.e(">>>-==", "响应失败》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends "tp", "id", "area", "color" and "before" as strings. A present body is tagged with
     * "before" and the Integer "bigcat", both read when the reply arrives, and then posted.
     */
    private void getHeatMapDetail(Map<String, Object> map) {
        getMarketService().getHeatMapDetail((String) map.get("tp"),
                (String) map.get("id"), (String) map.get("area"),
                (String) map.get("color"), (String) map.get("before")).enqueue(new Callback<HeatMapDetailResult>() {
            @Override
            public void onResponse(Call<HeatMapDetailResult> call, Response<HeatMapDetailResult> response) {
                HeatMapDetailResult result = response.body();
                if (result != null) {
                    result.setBeforeType((String) map.get("before"));
                    result.setBigCategory((Integer) map.get("bigcat"));
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<HeatMapDetailResult> call, Throwable t) {

            }
        });
    }

    /**
     * Posts only when the body and all five data sections are present. A partial reply is dropped
     * without any post or log.
     */
    private void getSymbolDiagnose(Map<String, Object> map) {
        getMarketService().getSymbolDiagnose((String) map.get("symbol")).enqueue(new Callback<SymbolDiagnoseResult>() {
            @Override
            public void onResponse(Call<SymbolDiagnoseResult> call, Response<SymbolDiagnoseResult> response) {
                SymbolDiagnoseResult result = response.body();
                if (result != null && result.getContent() != null && result.getContent().getData() != null
                        && result.getContent().getData().getDiag_cate() != null
                        && result.getContent().getData().getTurnover_flow() != null
                        && result.getContent().getData().getMain_long_short() != null
                        && result.getContent().getData().getPos_flow() != null
                        && result.getContent().getData().getMain_rise_range() != null) {
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<SymbolDiagnoseResult> call, Throwable t) {

            }
        });
    }

    /**
     * Takes no input and posts the converted body, including null for an unsuccessful status.
     */
    private void getOptionsRecommend() {
        getMarketService().getOptionsRecommend().enqueue(new Callback<OptionsRecommendResult>() {
            @Override
            public void onResponse(Call<OptionsRecommendResult> call, Response<OptionsRecommendResult> response) {
                OptionsRecommendResult result = response.body();
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<OptionsRecommendResult> call, Throwable t) {

            }
        });
    }

    /**
     * Takes no input. Like the options recommendation, it posts whatever body arrives, without a
     * check.
     */
    private void getMainRecommend() {
        getMarketService().getMainRecommend().enqueue(new Callback<MainPageRecommendResult>() {
            @Override
            public void onResponse(Call<MainPageRecommendResult> call, Response<MainPageRecommendResult> response) {
                MainPageRecommendResult result = response.body();
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<MainPageRecommendResult> call, Throwable t) {

            }
        });
    }

    /**
     * Same shape as getHeatMapData: "tgt" and "protocollist" go out, and a present body is tagged
     * with "flag" before it is posted.
     */
    private void getMainForceUpDown(Map<String, String> map) {

        getMarketService().getMainForceUpDownProp(map.get("tgt"),
                map.get("protocollist")).enqueue(new Callback<MainForceUpdownResult>() {
            @Override
            public void onResponse(Call<MainForceUpdownResult> call, Response<MainForceUpdownResult> response) {
                MainForceUpdownResult result = response.body();
                if (result != null) {
                    result.setType(map.get("flag"));
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<MainForceUpdownResult> call, Throwable t) {

            }
        });
    }


    /**
     * The string argument goes to the service as given, and the body is posted without a check.
     */
    private void getTurnOverFlowList(String url) {
        getMarketService().getTurnOverFlowList(url).enqueue(new Callback<TurnOverFlowResult>() {
            @Override
            public void onResponse(Call<TurnOverFlowResult> call, Response<TurnOverFlowResult> response) {
                TurnOverFlowResult result = response.body();
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<TurnOverFlowResult> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the type string and posts the converted detail body, null included, with a silent
     * failure path.
     */
    private void getTurnOverFlowDetail(String type) {
        getMarketService().getTurnOverFlowDetail(type).enqueue(new Callback<TurnOverFlowDetailResult>() {
            @Override
            public void onResponse(Call<TurnOverFlowDetailResult> call, Response<TurnOverFlowDetailResult> response) {
                TurnOverFlowDetailResult result = response.body();
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<TurnOverFlowDetailResult> call, Throwable t) {

            }
        });
    }

    /**
     * Same pattern as the turnover list, against the position-flow list endpoint.
     */
    private void getPositionFlowList(String url) {
        getMarketService().getPosFlowList(url).enqueue(new Callback<PositionFlowResult>() {
            @Override
            public void onResponse(Call<PositionFlowResult> call, Response<PositionFlowResult> response) {
                PositionFlowResult result = response.body();
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<PositionFlowResult> call, Throwable t) {

            }
        });
    }

    /**
     * Same pattern as the turnover detail, against the position-flow detail endpoint.
     */
    private void getPositionFlowDetail(String type) {
        getMarketService().getPosFlowDetail(type).enqueue(new Callback<PositionFlowDetailResult>() {
            @Override
            public void onResponse(Call<PositionFlowDetailResult> call, Response<PositionFlowDetailResult> response) {
                PositionFlowDetailResult result = response.body();
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<PositionFlowDetailResult> call, Throwable t) {

            }
        });
    }


    /**
     * Sends Long "time" and String "flag". The body is posted without a null check and is not
     * tagged with either value.
     */
    private void getTradingDayCurrentByTime(Map<String, Object> map) {
        getMarketService().getTradingDayCurrentByTime((Long) map.get("time"),
                (String) map.get("flag")).enqueue(new Callback<TradingDayCurrentByTimeResult>() {
            @Override
            public void onResponse(Call<TradingDayCurrentByTimeResult> call, Response<TradingDayCurrentByTimeResult> response) {
                TradingDayCurrentByTimeResult result = response.body();

                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<TradingDayCurrentByTimeResult> call, Throwable t) {

            }
        });
    }

    /**
     * Loads K-line history for "code" at period "type", using "authorization", Integer "count",
     * Long "beginTime" and "endTime", and String "rollover". Each body of the single topic becomes
     * one CandleBean, in reply order.
     */
    private void getPbKLineHistory(Map<String, Object> map) {
        getMarketService().getPbKLineHistory((String) map.get("authorization"),
                (String) map.get("type"), (String) map.get("code"), (Integer) map.get("count"),
                (Long) map.get("beginTime"), (Long) map.get("endTime"),(String)map.get("rollover")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        KLineHistoryResult result = new KLineHistoryResult();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            List<CandleBean> kLines = new ArrayList<>();
                            for (int i = 0; i < tgtTopic.getBodysCount(); i++) {
                                TopicProto.TopicBody subBody = tgtTopic.getBodys(i);
                                ParseProto.PBKline kLine = ParseProto.PBKline.parseFrom(subBody.getBody());
                                // hashCode and needCount are set inside the loop, so a single
                                // topic with no bodies leaves them unset. The null-body branch
                                // below always sets them.
                                result.setHashCode((String) map.get("code"));
                                result.setNeedCount((Integer) map.get("count"));
                                CandleBean candleBean = new CandleBean();
                                // The publish time is divided by 1,000,000 with truncation. Prices
                                // are narrowed from double to float, so 12345.678901 becomes about
                                // 12345.679.
                                candleBean.setKlineTime(subBody.getPubTime() / 1000000);
                                candleBean.setClose((float) kLine.getClose());
                                candleBean.setHigh((float) kLine.getHigh());
                                candleBean.setLow((float) kLine.getLow());
                                candleBean.setOpen((float) kLine.getOpen());
                                candleBean.setOpenint(kLine.getOpenInt());
                                candleBean.setTurnOver((float) kLine.getTurnOver());
                                candleBean.setVol(kLine.getVolume());

                                kLines.add(candleBean);
                            }
                            // The type and the candle list are attached only for a single-topic
                            // reply.
                            result.setkLineTypeString((String) map.get("type"));
                            result.setKLines(kLines);
                        }
                        // The cast unboxes "keyBoolean", so a null value throws
                        // NullPointerException, which the IOException catch does not handle.
                        if ((boolean) map.get("keyBoolean")) {
                            // Not fed: older KLineManager chart state (out of the build with the older chart; the chart module loads its own K-lines).
                            // KLineManager.getInstance().setMoreHistoryResult(result);
                        } else {
                            Logger.i(">>><<<", "getVolume1_3");
                            // Not fed: older KLineManager chart state (out of the build with the older chart; the chart module loads its own K-lines).
                            // KLineManager.getInstance().setKLineHistoryResult(result);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no body, an empty result carrying "count", "code" and "type" is built,
                    // so the request still ends in a result with no candles.
                    KLineHistoryResult result = new KLineHistoryResult();
                    result.setNeedCount((Integer) map.get("count"));
                    result.setHashCode((String) map.get("code"));
                    result.setkLineTypeString((String) map.get("type"));
                    List<CandleBean> kLines = new ArrayList<>();
                    result.setKLines(kLines);
                    Logger.i(">>><<<", "getVolume1_4");
                    // Not fed: older KLineManager chart state (out of the build with the older chart; the chart module loads its own K-lines).
                    // KLineManager.getInstance().setKLineHistoryResult(result);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i("pb》", "KLine响应异常》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Uses the same K-line endpoint as getPbKLineHistory but keeps at most one candle. It takes
     * that candle only when the single topic has exactly one body.
     */
    private void getPbKLineLastHistory(Map<String, Object> map) {
        getMarketService().getPbKLineHistory((String) map.get("authorization"),
                (String) map.get("type"), (String) map.get("code"), (Integer) map.get("count"),
                (Long) map.get("beginTime"), (Long) map.get("endTime"),(String)map.get("rollover")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        LastNCandleResult result = new LastNCandleResult();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            if (tgtTopic.getBodysList().size() == 1) {
                                TopicProto.TopicBody subBody = tgtTopic.getBodys(0);
                                ParseProto.PBKline kLine = ParseProto.PBKline.parseFrom(subBody.getBody());
                                CandleBean candleBean = new CandleBean();
                                candleBean.setKlineTime(subBody.getPubTime() / 1000000);
                                candleBean.setClose((float) kLine.getClose());
                                candleBean.setHigh((float) kLine.getHigh());
                                candleBean.setLow((float) kLine.getLow());
                                candleBean.setOpen((float) kLine.getOpen());
                                candleBean.setOpenint(kLine.getOpenInt());
                                candleBean.setTurnOver((float) kLine.getTurnOver());
                                candleBean.setVol(kLine.getVolume());
                                result.setKLine(candleBean);
                            }
                            // Code and type are set even when no candle was parsed, so the result
                            // then names its request with no K-line.
                            result.setHashCode((String) map.get("code"));
                            result.setKType((String) map.get("type"));
                            // Not fed: older KLineManager chart state (out of the build with the older chart; the chart module loads its own K-lines).
                            // KLineManager.getInstance().setHeartCandleResult(result);

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e("pb》", "KLine响应异常》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Asks for minute lines over Integer "days" for "symbol". Only the first period group is read.
     * A null content, a null data or an empty period list throws, and nothing here catches it.
     */
    private void getSeveralDaysPbMineLineHistory(Map<String, Object> map) {
        getMarketService().getSeveralDaysPbMineLineHistory((String) map.get("symbol"), (Integer) map.get("days")).enqueue(new Callback<MinuteLineResult>() {
            @Override
            public void onResponse(Call<MinuteLineResult> call, Response<MinuteLineResult> response) {
                MinuteLineResult result = response.body();
                if (result != null) {
                    List<MinuteLineDataPeriod> datas = result.getContent().getData().getPeriod();
                    MinuteLineDataPeriod data = datas.get(0);
                    List<MinuteLinePeriodBean> periodLists = data.getList();
                    int needPointCount = 0;
                    // Each trading period adds (end - begin) / 60000, truncated, to the point
                    // count. Periods 0 to 3,630,000 and 4,000,000 to 4,600,000 give 60 + 10 = 70.
                    for (MinuteLinePeriodBean dataPeriod : periodLists) {
                        long beginV = dataPeriod.getBegin();
                        long endV = dataPeriod.getEnd();
                        // The addition is done in long and cast back to int at each step, so a
                        // total above Integer.MAX_VALUE would wrap.
                        needPointCount = (int) (needPointCount + (endV - beginV) / 60000L);
                    }
                    // Not fed: older TimeDataManage singleton (out of the build; the chart module gives each chart its own TimeDataManage).
                    // TimeDataManage.getInstance().setSeveralDaysMineLineHistoryData(result, needPointCount);
                }
            }

            @Override
            public void onFailure(Call<MinuteLineResult> call, Throwable t) {
            }
        });

    }

    /**
     * Requests the latest minute lines of period "type" for "symbol".
     */
    private void getLastPbMineLineHistory(Map<String, Object> map) {
        getMarketService().getLastPbMineLineHistory((String) map.get("type"),
                (String) map.get("symbol"), (Integer) map.get("count"),
                (Long) map.get("end_time")).enqueue(new Callback<MinuteLineLastResult>() {
            @Override
            public void onResponse(Call<MinuteLineLastResult> call, Response<MinuteLineLastResult> response) {
                MinuteLineLastResult result = response.body();
                if (result != null) {
                    // The result goes to TimeDataManage only when a body is present. "end_time"
                    // must be a Long and "count" an Integer.
                    // Not fed: older TimeDataManage singleton (out of the build; the chart module gives each chart its own TimeDataManage).
                    // TimeDataManage.getInstance().setMineLineBeatResult(result);
                }
            }

            @Override
            public void onFailure(Call<MinuteLineLastResult> call, Throwable t) {

            }
        });

    }

    /**
     * Loads one day's minute lines for "symbol" and period "type" on the String "date". The point
     * count is summed over the first period group's sessions, as in the several-days request.
     */
    private void getAppointDatePbMineLineHistory(Map<String, Object> map) {
        getMarketService().getAppointDatePbMineLineHistory((String) map.get("type"),
                (String) map.get("symbol"), (String) map.get("date")).enqueue(new Callback<MinuteLineResult>() {
            @Override
            public void onResponse(Call<MinuteLineResult> call, Response<MinuteLineResult> response) {
                MinuteLineResult result = response.body();
                if (result != null) {
                    List<MinuteLineDataPeriod> datas = result.getContent().getData().getPeriod();
                    MinuteLineDataPeriod data = datas.get(0);
                    List<MinuteLinePeriodBean> periodLists = data.getList();
                    int needPointCount = 0;
                    for (MinuteLinePeriodBean dataPeriod : periodLists) {
                        long beginV = dataPeriod.getBegin();
                        long endV = dataPeriod.getEnd();
                        needPointCount = (int) (needPointCount + (endV - beginV) / 60000L);
                    }

                    // Only a present body reaches TimeHistoryDataManage. A failed or empty reply
                    // leaves its previous data in place.
                    TimeHistoryDataManage.getInstance().setAppointDateMineLineHistoryData(result, needPointCount);
                }
            }

            @Override
            public void onFailure(Call<MinuteLineResult> call, Throwable t) {

            }
        });

    }

    /**
     * Reads time-sale history for "code". Each body of a single-topic reply becomes a KLineBean
     * holding both the numeric publish time and its text form.
     */
    private void getPbMineLineHistory(Map<String, Object> map) {
        getMarketService().getPbMineLineHistory((String) map.get("authorization"),
                (String) map.get("type"), (String) map.get("code"), (Integer) map.get("count"),
                (Long) map.get("beginTime"), (Long) map.get("endTime")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        MineLineHistoryResult result = new MineLineHistoryResult();
                        List<KLineBean> kLines = new ArrayList<>();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            for (int i = 0; i < tgtTopic.getBodysCount(); i++) {
                                TopicProto.TopicBody subBody = tgtTopic.getBodys(i);
                                ParseProto.PBTimeSale timeSale = ParseProto.PBTimeSale.parseFrom(subBody.getBody());
                                KLineBean kLineBean = new KLineBean();
                                kLineBean.setKlineTimeLong(subBody.getPubTime()/1000000);
                                // The same truncated time is formatted by DateUtils in the
                                // YYYY_MM_DD_HH_MM_SS_EN style, so the numeric and text times
                                // describe the same instant.
                                kLineBean.setKlineTime(DateUtils.doLong2String(subBody.getPubTime()/1000000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue()));
                                kLineBean.setPrice((float) timeSale.getLast());
                                kLineBean.setAvgPrice((float) timeSale.getAvgPrive());
                                kLineBean.setVol(timeSale.getVolume());
                                kLineBean.setOpenint(timeSale.getOpenInt());
                                kLineBean.setTurnOver((float) timeSale.getTurnOver());
                                kLineBean.setVol(timeSale.getVolume());
                                kLines.add(kLineBean);
                            }
                        }
                        result.setKLines(kLines);
                        result.setHashCode((String)map.get("code"));
                        result.setSeveralDays((Boolean)map.get("isSeveralDays"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i("pb》", "当日分时历史响应异常》" + t.getLocalizedMessage());
            }
        });

    }

    /**
     * Reads only the newest time sale. A single topic gives one KLineBean, attached with "code"
     * whether or not it was filled.
     */
    private void getPbLastMineLineHistory(Map<String, Object> map) {
        getMarketService().getPbMineLineHistory((String) map.get("authorization"),
                (String) map.get("type"), (String) map.get("code"), (Integer) map.get("count"),
                (Long) map.get("beginTime"), (Long) map.get("endTime")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        LastMinuteLineResult result = new LastMinuteLineResult();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            KLineBean kLineBean = new KLineBean();
                            // The bean is filled only when the topic has exactly one body;
                            // otherwise it keeps its default values.
                            if (tgtTopic.getBodysCount() == 1) {
                                TopicProto.TopicBody subBody = tgtTopic.getBodys(0);
                                ParseProto.PBTimeSale timeSale = ParseProto.PBTimeSale.parseFrom(subBody.getBody());
                                kLineBean.setKlineTimeLong(subBody.getPubTime()/1000000);
                                kLineBean.setKlineTime(DateUtils.doLong2String(subBody.getPubTime()/1000000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue()));
                                kLineBean.setPrice((float) timeSale.getLast());
                                kLineBean.setAvgPrice((float) timeSale.getAvgPrive());
                                kLineBean.setVol(timeSale.getVolume());
                                kLineBean.setOpenint(timeSale.getOpenInt());
                                kLineBean.setTurnOver((float) timeSale.getTurnOver());
                                kLineBean.setVol(timeSale.getVolume());
                            }
                            result.setKLine(kLineBean);
                            result.setHashCode((String)map.get("code"));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else {
                    // A null body, as with an unsuccessful status, is only logged with the HTTP
                    // code.
                    Logger.i(">>>-==","response>>"+response.code());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

    }

    /**
     * Loads one day of time sales for "code", parsed like getPbMineLineHistory, but through
     * getPbMineLineDayHistory.
     */
    private void getPbMineLineDayHistory(Map<String, Object> map) {
        getMarketService().getPbMineLineDayHistory((String) map.get("authorization"),
                (String) map.get("type"), (String) map.get("code"), (Integer) map.get("count"),
                (Long) map.get("beginTime"), (Long) map.get("endTime")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        MineLineHistoryResult result = new MineLineHistoryResult();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            List<KLineBean> kLines = new ArrayList<>();
                            for (int i = 0; i < tgtTopic.getBodysCount(); i++) {
                                TopicProto.TopicBody subBody = tgtTopic.getBodys(i);
                                ParseProto.PBTimeSale timeSale = ParseProto.PBTimeSale.parseFrom(subBody.getBody());
                                KLineBean kLineBean = new KLineBean();
                                kLineBean.setKlineTimeLong(subBody.getPubTime()/1000000);
                                kLineBean.setKlineTime(DateUtils.doLong2String(subBody.getPubTime()/1000000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue()));
                                kLineBean.setPrice((float) timeSale.getLast());
                                kLineBean.setAvgPrice((float) timeSale.getAvgPrive());
                                kLineBean.setVol(timeSale.getVolume());
                                kLineBean.setOpenint(timeSale.getOpenInt());
                                kLineBean.setTurnOver((float) timeSale.getTurnOver());
                                kLineBean.setVol(timeSale.getVolume());
                                kLines.add(kLineBean);
                            }
                            result.setKLines(kLines);
                            result.setHashCode((String)map.get("code"));
                            // "keyBoolean" is unboxed only for a single-topic reply, and a null
                            // value there throws outside the IOException catch.
                            if ((boolean) map.get("keyBoolean")) {
                                // Not fed: older TimeDiagnosisDataManage (out of the build with the older chart).
                                // TimeDiagnosisDataManage.getInstance().setMineLineHistoryData(result);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i("pb》", "某日分时历史响应异常》" + t.getLocalizedMessage());
            }
        });

    }

    /**
     * Sends "type" and "symbol" to getVolumeForecase and reads the converted body.
     */
    private void getVolumeForecast(Map<String, Object> map) {
        getMarketService().getVolumeForecase((String) map.get("type"),
                (String) map.get("symbol")).enqueue(new Callback<VolumeForecastResult>() {
            @Override
            public void onResponse(Call<VolumeForecastResult> call, Response<VolumeForecastResult> response) {
                VolumeForecastResult result = response.body();
                if (result != null) {
                    // Only the data section of the content is passed on, and only when a body
                    // arrived.
                    // Not fed: older KLineManager chart state (out of the build with the older chart; the chart module loads its own K-lines).
                    // KLineManager.getInstance().updateVolumeForecastView(result.getContent().getData());
                }
            }

            @Override
            public void onFailure(Call<VolumeForecastResult> call, Throwable t) {

            }
        });
    }

    /**
     * Loads tick-by-tick deals for "code", using "authorization", "type", Integer "count" and Long
     * "beginTime" and "endTime". Each body of a single topic becomes one DealListsBean, in reply
     * order.
     */
    private void getPbLastDealHistory(Map<String, Object> map) {
        getMarketService().getPbLastDealHistory((String) map.get("authorization"),
                (String) map.get("type"), (String) map.get("code"),
                (Integer) map.get("count"), (Long) map.get("beginTime"), (Long) map.get("endTime")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        LastDealResult result = new LastDealResult();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            List<DealListsBean> dealListsBeans = new ArrayList<>();
                            for (int i = 0; i < tgtTopic.getBodysCount(); i++) {
                                TopicProto.TopicBody topicBody = tgtTopic.getBodys(i);
                                DealListsBean dealListsBean = new DealListsBean();
                                ParseProto.PBDeal trade = ParseProto.PBDeal.parseFrom(topicBody.getBody());
                                // The deal time is the body's publish time divided by 1,000,000
                                // with truncation.
                                dealListsBean.setExchangeTickTime(topicBody.getPubTime() / 1000000);
                                dealListsBean.setLast(trade.getLast());
                                dealListsBean.setAvgPrice(trade.getAvgPrive());
                                dealListsBean.setVolume(trade.getVolume());
                                dealListsBean.setTotalVol(trade.getTotalVol());
                                dealListsBean.setOpenInt(trade.getOpenInt());
                                dealListsBean.setTurnOver(trade.getTurnOver());
                                dealListsBean.setFutureType(trade.getFutureType());
                                dealListsBeans.add(dealListsBean);
                            }
                            result.setDealLists(dealListsBeans);
                            // The result carries Boolean "keyBoolean" as its new flag, along with
                            // "code". It is posted only for a single-topic reply.
                            result.setNew((Boolean) map.get("keyBoolean"));
                            result.setHashCode((String) map.get("code"));
                            RxBus.getInstance().post(result);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i("pb》", "获取分笔成交数据异常》" + t.getLocalizedMessage());
                // A transport failure still posts a LastDealResult with the code and an empty
                // list, without setting the new flag, so subscribers receive a reply even then.
                LastDealResult result = new LastDealResult();
                result.setHashCode((String) map.get("code"));
                List<DealListsBean> beans = new ArrayList<>();
                result.setDealLists(beans);
                RxBus.getInstance().post(result);
            }
        });

    }

    /**
     * Fetches the latest depth tick for "hashCode", using the auth header from KLineManager. The
     * reply is basic_records, not TgtTopics, and each row holds the code, a trading day and the
     * tick.
     */
    private void getPbLastTick(Map<String, Object> map) {
        getMarketService().getPbLastTick(KLineManager.getInstance().getAuthHead(), "Tick", (String) map.get("hashCode")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<KLineProto.raw_list> subList = KLineProto.basic_records.parseFrom(response.body().byteStream()).getRowsList();
                        TickResult result = new TickResult();
                        if (subList.size() == 1) {
                            KLineProto.raw_list raw_list = subList.get(0);
                            // Exactly one row with exactly three values is needed. Otherwise an
                            // empty TickResult is still posted below.
                            if (raw_list.getValuesCount() == 3) {
                                // The first value is UTF-8 text parsed as a long, so "123456"
                                // gives 123456. Any non-digit text throws NumberFormatException,
                                // which escapes the IOException catch.
                                long hashCode = Long.parseLong(raw_list.getValues(0).toStringUtf8());
                                // The trading day is parsed and then discarded. A malformed value
                                // throws InvalidProtocolBufferException into the catch, so nothing
                                // is posted for that reply.
                                ParseProto.TradingDay.parseFrom(raw_list.getValues(1));
                                ParseProto.PBDepthTick pbTick = ParseProto.PBDepthTick.parseFrom(raw_list.getValues(2));
                                int depthSize = pbTick.getBidAsksList().size();
                                List<BidAsksBean> bidAsksBeans = new ArrayList<>();
                                // Depth levels are copied in reply order, one BidAsksBean per
                                // level.
                                for (int j = 0; j < depthSize; j++) {
                                    BidAsksBean bean = new BidAsksBean();
                                    bean.setAsk(pbTick.getBidAsksList().get(j).getAsk());
                                    bean.setAskVol(pbTick.getBidAsksList().get(j).getAskVol());
                                    bean.setBid(pbTick.getBidAsksList().get(j).getBid());
                                    bean.setBidVol(pbTick.getBidAsksList().get(j).getBidVol());
                                    bidAsksBeans.add(bean);
                                }
                                TickBean tickBean = new TickBean();
                                tickBean.setHashCode(hashCode);
                                tickBean.setBidAsks(bidAsksBeans);
                                // exchangeTickTime takes the tick's UTC trading-day value, not the
                                // body publish time that the other readers use.
                                tickBean.setExchangeTickTime(pbTick.getUtcTradingDay());
                                tickBean.setOpen(pbTick.getOpen());
                                tickBean.setLast(pbTick.getLast());
                                tickBean.setHigh(pbTick.getHigh());
                                tickBean.setLow(pbTick.getLow());
                                tickBean.setVolume(pbTick.getVolume());
                                tickBean.setTotalVol(pbTick.getTotalVol());
                                tickBean.setOpenInt(pbTick.getOpenInt());
                                tickBean.setAvgPrice(pbTick.getAvgPrice());
                                tickBean.setTurnOver(pbTick.getTurnOver());
                                tickBean.setTotalTurnOver(pbTick.getTotalTurnOver());
                                tickBean.setInsideVol(pbTick.getInsideVol());
                                tickBean.setOutsideVol(pbTick.getOutsideVol());
                                tickBean.setTodayExitVol(pbTick.getTodayExitVol());
                                tickBean.setTodayEntryVol(pbTick.getTodayEntryVol());
                                tickBean.setTodayClose(pbTick.getTodayClose());
                                tickBean.setSettlePrice(pbTick.getSettlePrice());
                                tickBean.setTickChg(pbTick.getTickChg());
                                tickBean.setTimeOffset(pbTick.getTimeOffset());
                                tickBean.setStatus(pbTick.getStatus());
                                tickBean.setFlag(pbTick.getFlag());
                                tickBean.setPreSettlePrice(pbTick.getPreSettlePrice());
                                tickBean.setPreClosePrice(pbTick.getPreClosePrice());
                                tickBean.setPreOpenInt(pbTick.getPreOpenInt());
                                tickBean.setUpperLimit(pbTick.getUpperLimit());
                                tickBean.setLowerLimit(pbTick.getLowerLimit());
                                result.setTickBean(tickBean);
                            }
                        }
                        // Posted whether or not a tick was found, once the reply has parsed.
                        RxBus.getInstance().post(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 555) {
                    TickResult result = new TickResult();
                    result.setErrorMsg("验证失效，请重启应用或重新登录");
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>--", "onResponse failure>" + t.getLocalizedMessage());
            }
        });

    }

    /**
     * Fetches the latest ticks for many codes in one call and hands them to TickDecodedManager
     * rather than RxBus. "hashCodes" may hold any element type, because each element is joined by
     * its string form.
     */
    private void getPbGroupLastTick(Map<String, Object> map) {
        ArrayList<?> hashCodes = (ArrayList<?>) map.get("hashCodes");
        // The raw list under "object_list" is captured before enqueue and passed on unchanged when
        // it is non-null.
        final ArrayList objectLists = (ArrayList) map.get("object_list");
        StringBuilder hashes = new StringBuilder();
        // Codes are joined with a trailing comma, so [11, 22] becomes "11,22,", and an empty list
        // sends an empty string.
        for (int i = 0; i < hashCodes.size(); i++) {
            hashes.append(hashCodes.get(i) + ",");
        }

        getMarketService().getPbLastTick(KLineManager.getInstance().getAuthHead(), "Tick", hashes.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<KLineProto.raw_list> subList = KLineProto.basic_records.parseFrom(response.body().byteStream()).getRowsList();
                        List<TickBean> tickBeans = new ArrayList<>();
                        for (int i = 0; i < subList.size(); i++) {
                            // Rows without exactly three values are skipped. Unlike the
                            // single-tick request, the trading-day value is not parsed here.
                            if (subList.get(i).getValuesCount() == 3) {
                                long hashCode = Long.parseLong(subList.get(i).getValues(0).toStringUtf8());
                                TickBean tickBean = new TickBean();
                                ParseProto.PBDepthTick pbTick = ParseProto.PBDepthTick.parseFrom(subList.get(i).getValues(2));
                                int depthSize = pbTick.getBidAsksList().size();
                                List<BidAsksBean> bidAsksBeans = new ArrayList<>();
                                for (int j = 0; j < depthSize; j++) {
                                    BidAsksBean bean = new BidAsksBean();
                                    bean.setAsk(pbTick.getBidAsksList().get(j).getAsk());
                                    bean.setAskVol(pbTick.getBidAsksList().get(j).getAskVol());
                                    bean.setBid(pbTick.getBidAsksList().get(j).getBid());
                                    bean.setBidVol(pbTick.getBidAsksList().get(j).getBidVol());
                                    bidAsksBeans.add(bean);
                                }
                                tickBean.setHashCode(hashCode);
                                tickBean.setBidAsks(bidAsksBeans);
                                tickBean.setExchangeTickTime(pbTick.getUtcTradingDay());
                                tickBean.setOpen(pbTick.getOpen());
                                tickBean.setLast(pbTick.getLast());
                                tickBean.setHigh(pbTick.getHigh());
                                tickBean.setLow(pbTick.getLow());
                                tickBean.setVolume(pbTick.getVolume());
                                tickBean.setTotalVol(pbTick.getTotalVol());
                                tickBean.setOpenInt(pbTick.getOpenInt());
                                tickBean.setAvgPrice(pbTick.getAvgPrice());
                                tickBean.setTurnOver(pbTick.getTurnOver());
                                tickBean.setTotalTurnOver(pbTick.getTotalTurnOver());
                                tickBean.setInsideVol(pbTick.getInsideVol());
                                tickBean.setOutsideVol(pbTick.getOutsideVol());
                                tickBean.setTodayExitVol(pbTick.getTodayExitVol());
                                tickBean.setTodayEntryVol(pbTick.getTodayEntryVol());
                                tickBean.setTodayClose(pbTick.getTodayClose());
                                tickBean.setSettlePrice(pbTick.getSettlePrice());
                                tickBean.setTickChg(pbTick.getTickChg());
                                tickBean.setTimeOffset(pbTick.getTimeOffset());
                                tickBean.setStatus(pbTick.getStatus());
                                tickBean.setFlag(pbTick.getFlag());
                                tickBean.setPreSettlePrice(pbTick.getPreSettlePrice());
                                tickBean.setPreClosePrice(pbTick.getPreClosePrice());
                                tickBean.setPreOpenInt(pbTick.getPreOpenInt());
                                tickBean.setUpperLimit(pbTick.getUpperLimit());
                                tickBean.setLowerLimit(pbTick.getLowerLimit());
                                tickBeans.add(tickBean);
                            }
                        }
                        TickListResult result = new TickListResult();
                        // A non-empty "page" sets the literal text "page" on the result, not the
                        // map's value.
                        if (!TextUtils.isEmpty((String) map.get("page"))) {
                            result.setPage("page");
                        }
                        if (objectLists != null) {
                            result.setMemberBeans(objectLists);
                        }
                        if (map.get("tickType") != null) {
                            // When "tickType" is present it must be an Integer; otherwise the cast
                            // throws ClassCastException outside the catch.
                            result.setTickType((Integer) map.get("tickType"));
                        }
                        result.setTickBeans(tickBeans);
                        // Every reply that parses reaches the manager, even when no row had three
                        // values.
                        TickDecodedManager.getTickDecodedInstance().setPBTickList(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>--", "onResponse failure>");
            }
        });

    }


    /**
     * Reads one daily ("1D") bar for "code" and posts only its open interest as a
     * TotalPositionResult.
     */
    private void getPositionTotalHistory(final Map<String, Object> map) {
        getMarketService().getPositionTotalHistory((String) map.get("authorization"),
                "1D", (String) map.get("code"), (Integer) map.get("count"),
                (Long) map.get("beginTime"), (Long) map.get("endTime")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            // Posts only when the single topic has exactly one body. Every other
                            // shape posts nothing.
                            if (tgtTopic.getBodysCount() == 1) {
                                TopicProto.TopicBody subBody = tgtTopic.getBodys(0);
                                ParseProto.PBKline kLine = ParseProto.PBKline.parseFrom(subBody.getBody());
                                TotalPositionResult result = new TotalPositionResult();
                                result.setOpenInt(kLine.getOpenInt());
                                result.setHashCode((String) map.get("code"));
                                RxBus.getInstance().post(result);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i("pb》", "KLine响应异常》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Loads K-line history with the fixed "forward" argument. Each body of a single-topic reply
     * becomes a CandleBean, with the same time truncation and float narrowing as
     * getPbKLineHistory.
     */
    private void getBuildingKLineHistory(Map<String, Object> map) {
        getMarketService().getBuildingKLineHistory((String) map.get("authorization"),
                (String) map.get("type"), (String) map.get("code"), (Integer) map.get("count"),
                (Long) map.get("beginTime"), (Long) map.get("endTime"), "forward").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response.body()) {
                    try {
                        List<TopicProto.TgtTopic> tgtTopicList = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        KLineHistoryResult result = new KLineHistoryResult();
                        List<CandleBean> kLines = new ArrayList<>();
                        if (tgtTopicList.size() == 1) {
                            TopicProto.TgtTopic tgtTopic = tgtTopicList.get(0);
                            for (int i = 0; i < tgtTopic.getBodysCount(); i++) {
                                TopicProto.TopicBody subBody = tgtTopic.getBodys(i);
                                ParseProto.PBKline kLine = ParseProto.PBKline.parseFrom(subBody.getBody());
                                result.setHashCode((String) map.get("code"));
                                result.setNeedCount((Integer) map.get("count"));
                                CandleBean candleBean = new CandleBean();
                                candleBean.setKlineTime(subBody.getPubTime() / 1000000);
                                candleBean.setClose((float) kLine.getClose());
                                candleBean.setHigh((float) kLine.getHigh());
                                candleBean.setLow((float) kLine.getLow());
                                candleBean.setOpen((float) kLine.getOpen());
                                candleBean.setOpenint(kLine.getOpenInt());
                                candleBean.setTurnOver((float) kLine.getTurnOver());
                                candleBean.setVol(kLine.getVolume());

                                kLines.add(candleBean);
                            }
                        }
                        // The type string is read from "types", while the request used "type", so
                        // the sender must supply both keys.
                        result.setkLineTypeString((String) map.get("types"));
                        result.setKLines(kLines);
                        // Every reply that parses reaches BandsBuildingChartManager, with an empty
                        // list when the reply was not a single topic.
                        BandsBuildingChartManager.getInstance().setKLineHistoryResult(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i("pb》", "KLine响应异常》" + t.getLocalizedMessage());
            }
        });

    }

}

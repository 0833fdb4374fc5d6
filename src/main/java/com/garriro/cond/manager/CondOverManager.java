/*
 * Turns conditional-order data into the parameter objects and display text that the trading
 * screens use. getOpenStopParam builds a parent OpenStopParam from an order request and its
 * response. It attaches stop-win and stop-loss children whose price settings come from the shared
 * win/loss bean in CondTradeSettingManager, and the static getCondIndate helpers read that same
 * manager. getDesMsg turns a stored trade record into a title and a detail text by dispatching on
 * its numeric order type and parsing the stored JSON into the matching class. It then delegates to
 * getDesString, getDesMoreString and condType2Desc, which map codes to labels through CondEnum.
 */
package com.garriro.cond.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.TBTextUtils;
import com.garriro.cond.bean.GridJsonBean;
import com.garriro.cond.bean.TradeCondBean;
import com.garriro.cond.bean.TradeWlBean;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.event.ArbMemberResult;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondClientIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridArbParam;
import com.garriro.cond.field.GridForwardParam;
import com.garriro.cond.field.GridSpreadParam;
import com.garriro.cond.field.GridTbParam;
import com.garriro.cond.field.OpenStopParam;
import com.garriro.cond.field.StopWinLossParam;
import com.garriro.cond.field.TrailWinParam;
import com.garriro.cond.field.TrigTrailCondParam;
import com.garriro.database.dao.TradeRecordBody;
import com.garriro.field.CodeIdField;
import com.garriro.field.LoginField;
import com.garriro.field.OrderRequestField;
import com.garriro.field.OrderResponseField;

import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

public class CondOverManager {

    /**
     * Uses the holder idiom: the nested class is initialized, and the single instance created, on
     * the first call, and JVM class initialization makes that creation thread-safe.
     */
    public static CondOverManager getInstance() {
        return TradeSettingManagerHolder.TradeAccountManager;
    }

    private static final class TradeSettingManagerHolder {
        public static CondOverManager TradeAccountManager = new CondOverManager();
    }

    /**
     * The lifetime code "yj" maps to "f", and any other value maps to "t".
     */
    public static String getCondIndate_WinLoss(TradeWlBean tradeWlBean) {
        if (tradeWlBean.getIndate().equals("yj")) {
            return "f";
        } else {
            return "t";
        }
    }

    /**
     * Applies the same mapping as getCondIndate_WinLoss, but reads the code from the shared
     * condition bean in CondTradeSettingManager.
     */
    public static String getCondIndate() {
        TradeCondBean tradeCondBean = CondTradeSettingManager.getInstance().getCondBean();
        if (tradeCondBean.getIndate().equals("yj")) {
            return "f";
        } else {
            return "t";
        }
    }

    /**
     * Returns true only for a CondItem whose parameter is a stop-win/loss or trailing-win
     * parameter. Any other object, including null, gives false.
     */
    public boolean isCondOrder(Object order) {
        if (order instanceof CondItem) {
            CondItem cItem = (CondItem) order;
            return cItem.getCondParam() instanceof StopWinLossParam || cItem.getCondParam() instanceof TrailWinParam;
        }
        return false;
    }

    /**
     * Posts on the default EventBus, so every subscriber registered for ArbMemberResult receives
     * the label.
     */
    public void sendArbMemberResult(String contractLabel) {
        ArbMemberResult arbMemberResult = new ArbMemberResult(contractLabel);
        EventBus.getDefault().post(arbMemberResult);
    }

    public String orderPrice2Desc(String orderPrice) {
        return CondEnum.orderPrice2Desc(orderPrice);
    }

    /**
     * Returns whatever JsonUtil.json2Object yields. getDesMsg treats a null result as a failed
     * parse.
     */
    public CondItem jsonToCond(String json) {
        return JsonUtil.json2Object(json, CondItem.class);
    }

    /**
     * Builds the parent record for an opening order that carries attached exits. The parent copies
     * the order reference, session id and trading day from the response. Each requested exit
     * becomes a StopWinLossParam, appended to the parent's list under the key "stopwin" or
     * "stoploss", in that order. With both flags false the list is still attached, but it is
     * empty.
     */
    public OpenStopParam getOpenStopParam(OrderRequestField stepOrder, OrderResponseField orderResponseField, String orderPriceMode,
                                          LoginField mAccount, ContractBean mContract,
                                          boolean hasStopWin, boolean hasStopLoss,
                                          double price, double stopWinReverseLength, double stopLossReverseLength) {
        OpenStopParam openStopParam = new OpenStopParam();
        openStopParam.setTid(CondUtils.cvt2TradingAccountId(mAccount));

        // 合约代码
        CodeIdField codeIdField = new CodeIdField();
        openStopParam.setCodeIdField(codeIdField);
        codeIdField.setCode(stepOrder.getCode());
        codeIdField.setExchange(stepOrder.getExchange());
        codeIdField.setBean(mContract);

        // 生命周期标志
        openStopParam.setIndateType("t");
        // The parent is tagged "t" and each child below is tagged "f". This single timestamp is
        // copied to both children, so the parent and its exits share one creation time.
        openStopParam.setCreateTime(System.currentTimeMillis());

        // 下单回报中的 clientId 数据
        CondClientIdField clientId = new CondClientIdField();
        clientId.setReferenceId(orderResponseField.orderRef);
        clientId.setSessionId(orderResponseField.sessionId);
        openStopParam.setClientId(clientId);
        // 交易日
        openStopParam.setTradingDay(orderResponseField.tradingDay);

        // The list is attached before it is filled, so the adds below land in the object that is
        // returned.
        List<Pair<String, CondBaseParam>> openStopParams = new LinkedList<>();
        openStopParam.setOpenStopParams(openStopParams);

        if (hasStopWin) {
            StopWinLossParam stopWin = new StopWinLossParam();
            openStopParams.add(new Pair<>("stopwin", stopWin));

            stopWin.setTid(openStopParam.getTid());
            // The children share the parent's CodeIdField instance rather than copies, so a later
            // change to it shows in all three objects.
            stopWin.setCodeIdField(codeIdField);
            // 生命周期标志
            stopWin.setIndateType("f");

            stopWin.setCreateTime(openStopParam.getCreateTime());

            // Price type and offset come from the global win/loss settings rather than from the
            // arguments. The offset is converted to an int with intValue().
            stopWin.setPriceType(CondEnum.getOrderPriceType(CondTradeSettingManager.getInstance().
                    getWlBean().getOrder().getType()));
            stopWin.setPriceLength(CondTradeSettingManager.getInstance().getWlBean().getOrder().getOffset().intValue());

            stopWin.setVolume(stepOrder.getVolume());
            // A request side of 2 gives "Buy", and every other value gives "Sell".
            stopWin.setSide(stepOrder.getSide() == 2 ? "Buy" : "Sell");

            stopWin.setPrice(price);
            // orderPriceMode sets how the exit is judged, and stopWinReverseLength sets the length
            // used with that mode.
            stopWin.setExitJudgeMode(orderPriceMode);
            stopWin.setExitJudgeLength(stopWinReverseLength);
        }

        if (hasStopLoss) {
            StopWinLossParam stopLoss = new StopWinLossParam();
            openStopParams.add(new Pair<>("stoploss", stopLoss));

            stopLoss.setTid(openStopParam.getTid());
            stopLoss.setCodeIdField(codeIdField);
            // 生命周期标志
            stopLoss.setIndateType("f");
            stopLoss.setCreateTime(openStopParam.getCreateTime());

            stopLoss.setPriceType(CondEnum.getOrderPriceType(CondTradeSettingManager.getInstance().
                    getWlBean().getOrder().getType()));
            stopLoss.setPriceLength(CondTradeSettingManager.getInstance().getWlBean().getOrder().getOffset().intValue());

            stopLoss.setVolume(stepOrder.getVolume());
            stopLoss.setSide(stepOrder.getSide() == 2 ? "Buy" : "Sell");

            stopLoss.setPrice(price);
            stopLoss.setExitJudgeMode(orderPriceMode);
            // Only the judge length differs from the stop-win leg. Volume, side, price and price
            // settings are the same.
            stopLoss.setExitJudgeLength(stopLossReverseLength);
        }
        return openStopParam;
    }

    /**
     * Picks which boolean variant CondEnum uses for a type. For gridforward, trigtrail and
     * trailwin the flag is true when the type-specific mode equals "a"; for gridspread it is true
     * when the grid type equals "c". Any other type, or a parameter of the wrong class, leaves it
     * false. For example, "gridspread" with a GridSpreadParam whose grid type is "c" calls
     * CondEnum.condType2Desc("gridspread", true, showFullName).
     */
    public static String condType2Desc(String condType, CondBaseParam param, boolean showFullName) {
        if (param == null) {
            // With no parameter the variant flag cannot be read, so the false variant is used.
            return CondEnum.condType2Desc(condType, false, showFullName);
        } else {
            boolean paramBool = false;
            switch (condType) {
                case "gridforward":
                    if (param instanceof GridForwardParam) {
                        paramBool = ((GridForwardParam) param).getGridType().equals("a");
                    }
                    break;

                case "gridspread":
                    if (param instanceof GridSpreadParam) {
                        paramBool = ((GridSpreadParam) param).getGridType().equals("c");
                    }
                    break;

                case "trigtrail":
                    if (param instanceof TrigTrailCondParam) {
                        paramBool = ((TrigTrailCondParam) param).getTrigJudgeMode().equals("a");
                    }
                    break;

                case "trailwin":
                    if (param instanceof TrailWinParam) {
                        paramBool = ((TrailWinParam) param).getWinJudgeMode().equals("a");
                    }
                    break;
            }
            return CondEnum.condType2Desc(condType, paramBool, showFullName);
        }
    }

    /**
     * Shorthand that always asks for the full name.
     */
    public static String condType2Desc(String condType, CondBaseParam param) {
        return condType2Desc(condType, param, true);
    }

    /**
     * Returns a two-element array: index 0 is a one-line title and index 1 the detail text. Codes
     * 11 and 12 parse a CondItem, and 13 to 18 are grid records. Any other code falls back to the
     * record's own message, with an empty detail line.
     */
    public String[] getDesMsg(TradeRecordBody bean) {
        String[] cMsg = new String[2];
        if (bean.getOrderType() == 11) {
            CondItem gridJsonBean = JsonUtil.json2Object(bean.getOrderJson(), CondItem.class);
            // Codes 11 and 12 both show a placeholder when the parse fails.
            if (gridJsonBean != null) {
                cMsg[0] = getDesString(gridJsonBean, false);
                cMsg[1] = getDesMoreString(gridJsonBean);
            } else {
                cMsg[0] = "未知";
                cMsg[1] = "未知";
            }
        } else if (bean.getOrderType() == 12) {  //止盈止损
            CondItem gridJsonBean = JsonUtil.json2Object(bean.getOrderJson(), CondItem.class);
            if (gridJsonBean != null) {
                cMsg[0] = getDesString(gridJsonBean, true);
                cMsg[1] = getDesMoreString(gridJsonBean);
            } else {
                cMsg[0] = "未知";
                cMsg[1] = "未知";
            }
        } else if (bean.getOrderType() == 13 ||
                bean.getOrderType() == 14 ||
                bean.getOrderType() == 15 ||
                bean.getOrderType() == 16 ||
                bean.getOrderType() == 17 ||
                bean.getOrderType() == 18) {
            // Cond types 0 and 1 parse the JSON with Gson into a class chosen by order type. Other
            // cond types go through the GridJsonBean path below, which shows "-" for missing
            // fields.
            if (bean.getCondType() == 0 || bean.getCondType() == 1) {
                String beforeLabel, afterLabel;
                beforeLabel = "下跌买平：";
                afterLabel = "上涨卖平：";
                // Code 14 is read as GridTbParam, and its grid count is the size of the long grid
                // length list.
                if (bean.getOrderType() == 14) {
                    GridTbParam gridTbParam = new Gson().fromJson(bean.getOrderJson(), GridTbParam.class);
                    cMsg[0] = gridTbParam.getCodeIdField().getBean().getCodeName() + "," +
                            CondEnum.condType2Desc("gridtb", false) + "," + CondEnum.condSide2Desc(gridTbParam.getSide());

                    String condInfoStr = String.format("启动位置：%s", gridTbParam.getStartLine());
                    String gridInfoStr = String.format("总网格数：%d", gridTbParam.getLongGridLengths().size());
                    cMsg[1] = condInfoStr + "\n" + gridInfoStr + "\n创建时间：" + DateUtils.doLong2String(gridTbParam.getCreateTime(), "yyyy-MM-dd HH:mm:ss");

                } else if (bean.getOrderType() == 15 ||
                        bean.getOrderType() == 16 ||
                        bean.getOrderType() == 17 ||
                        bean.getOrderType() == 18) {
                    // Codes 15 to 18 share GridArbParam. Code 15 is labelled "gridmovepos", 18
                    // "gridarb", and 16 and 17 "gridspread"; only 16 sets the variant flag, so
                    // code 17 gives condType2Desc("gridspread", false). The grid count here is the
                    // size of the open grid length list.
                    GridArbParam gridTbParam = new Gson().fromJson(bean.getOrderJson(), GridArbParam.class);
                    cMsg[0] = gridTbParam.getCodeIdField().getBean().getCodeName() + "," +
                            CondEnum.condType2Desc(bean.getOrderType() == 15 ? "gridmovepos" : (bean.getOrderType() == 18 ? "gridarb" : "gridspread"),
                                    (bean.getOrderType() == 16)) + "," + CondEnum.condSide2Desc(gridTbParam.getSide());

                    String condInfoStr = String.format("启动位置：%s", gridTbParam.getStartLine());
                    String gridInfoStr = String.format("总网格数：%d", gridTbParam.getOpenGridLengths().size());
                    cMsg[1] = condInfoStr + "\n" + gridInfoStr + "\n创建时间：" + DateUtils.doLong2String(gridTbParam.getCreateTime(), "yyyy-MM-dd HH:mm:ss");

                } else {
                    // Code 13 is the only code left in this branch and is read as
                    // GridForwardParam.
                    GridForwardParam gridForwardParam = new Gson().fromJson(bean.getOrderJson(), GridForwardParam.class);
                    String name = gridForwardParam.getCodeIdField().getBean().getCodeName();
                    String type = CondEnum.condType2Desc("gridforward", gridForwardParam.getGridType().equals("a"));
                    String side = CondEnum.condSide2Desc(gridForwardParam.getSide()) + CondEnum.condComb2Desc(gridForwardParam.getComb());
                    cMsg[0] = name + "," + type + "," + side;
                    // Labels follow the combination. "Open" gives both opening labels and
                    // "CloseAuto" both closing labels. Any other value mixes one opening and one
                    // closing label, chosen by side.
                    if (gridForwardParam.getComb().equals("Open")) {
                        beforeLabel = "下跌买开：";
                        afterLabel = "上涨卖开：";
                    } else if (gridForwardParam.getComb().equals("CloseAuto")) {
                        beforeLabel = "下跌买平：";
                        afterLabel = "上涨卖平：";
                    } else {
                        if (gridForwardParam.getSide().equals("Buy")) {
                            beforeLabel = "下跌买开：";
                            afterLabel = "上涨卖平：";
                        } else {
                            beforeLabel = "下跌买平：";
                            afterLabel = "上涨卖开：";
                        }
                    }
                    // The "after" label pairs with the long back mode and length, and the "before"
                    // label with the short ones.
                    String condInfoStr = afterLabel + CondEnum.condStopWinLos(gridForwardParam.getLongBackMode()) + gridForwardParam.getLongBackLength();
                    String buyStr = beforeLabel + CondEnum.condStopWinLos(gridForwardParam.getShortBackMode()) + gridForwardParam.getShortBackLength();

                    cMsg[1] = condInfoStr + "\n" + buyStr + "\n创建时间：" + DateUtils.doLong2String(gridForwardParam.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                }
            } else {
                // Records of other cond types are parsed into GridJsonBean. A null result puts "-"
                // on both lines.
                GridJsonBean gridJsonBean = JsonUtil.json2Object(bean.getOrderJson(), GridJsonBean.class);
                if (gridJsonBean != null) {
                    // The title takes the stored grid type text first. If that is empty, it uses
                    // the gridtb description when isGridTb is set, and otherwise "-". The side
                    // part is left empty when no side is stored.
                    cMsg[0] = gridJsonBean.getCodeName() + "," +
                            (!TextUtils.isEmpty(gridJsonBean.getGridType()) ? gridJsonBean.getGridType() :
                                    (gridJsonBean.isGridTb() ? CondEnum.condType2Desc("gridtb", false)
                                            : "-")) + "," +
                            (!TextUtils.isEmpty(gridJsonBean.getSide()) ? (CondEnum.condSide2Desc(gridJsonBean.getSide()) + CondEnum.condComb2Desc(gridJsonBean.getComb())) : "");
                    String beforeLabel, afterLabel;
                    // Grid-tb records and records without a combination get "-" labels. All others
                    // follow the same combination and side rules as the code 13 branch.
                    if (gridJsonBean.isGridTb()) {
                        beforeLabel = afterLabel = "-";
                    } else {
                        if (TextUtils.isEmpty(gridJsonBean.getComb())) {
                            beforeLabel = afterLabel = "-";
                        } else {
                            beforeLabel = "下跌买平：";
                            afterLabel = "上涨卖平：";
                            if (gridJsonBean.getComb().equals("Open")) {
                                beforeLabel = "下跌买开：";
                                afterLabel = "上涨卖开：";
                            } else if (gridJsonBean.getComb().equals("CloseAuto")) {
                                beforeLabel = "下跌买平：";
                                afterLabel = "上涨卖平：";
                            } else {
                                if (gridJsonBean.getSide().equals("Buy")) {
                                    beforeLabel = "下跌买开：";
                                    afterLabel = "上涨卖平：";
                                } else {
                                    beforeLabel = "下跌买平：";
                                    afterLabel = "上涨卖开：";
                                }
                            }
                        }
                    }

                    String condInfoStr, buyStr;
                    // Grid-tb records show the start line and grid position index instead of
                    // back-mode settings. Other records show "-" on both lines when no long back
                    // mode is stored.
                    if (gridJsonBean.isGridTb()) {
                        condInfoStr = String.format("启动位置：%s", gridJsonBean.getStartLine());
                        buyStr = String.format("网格位置：%s", gridJsonBean.getGridPosIdx());
                    } else {
                        if (TextUtils.isEmpty(gridJsonBean.getLongBackMode())) {
                            condInfoStr = buyStr = "-";
                        } else {
                            condInfoStr = afterLabel + CondEnum.condStopWinLos(gridJsonBean.getLongBackMode()) + gridJsonBean.getLongBackLength();
                            buyStr = beforeLabel + CondEnum.condStopWinLos(gridJsonBean.getShortBackMode()) + gridJsonBean.getShortBackLength();
                        }
                    }

                    cMsg[1] = condInfoStr + "\n" + buyStr + "\n创建时间：" + DateUtils.doLong2String(gridJsonBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                } else {
                    cMsg[0] = "-";
                    cMsg[1] = "-";
                }
            }
        } else {
            cMsg[0] = TBTextUtils.getTextWithDefault(bean.getMsgStr());
            cMsg[1] = "";
        }
        return cMsg;
    }

    /**
     * Builds the title for codes 11 and 12: symbol, type label, then side and combination, volume
     * with its unit, and order style. The symbol is the contract's code name when a contract bean
     * is attached, and the bare code otherwise. Stop-win/loss records use a fixed label instead of
     * a looked-up type, and a null parameter gives "-".
     */
    private String getDesString(CondItem condItem, boolean isStopWinLoss) {
        if (condItem.getCondParam() == null)
            return "-";
        ContractBean contractBean = condItem.getCondParam().getCodeIdField().getBean();
        String symbolStr;
        if (contractBean != null) {
            symbolStr = TBTextUtils.getTextWithDefault(contractBean.getCodeName());
        } else {
            symbolStr = TBTextUtils.getTextWithDefault(condItem.getCondParam().getCodeIdField().getCode());
        }
        String msgStr = condItem.getSideStr() + condItem.getCombStr() + ", " + condItem.getVolume() + "手, " + condItem.getOrdStyle();
        if (isStopWinLoss) {
            return symbolStr + ",止盈止损," + msgStr;
        } else {
            String condTypeStr = curCondType(condItem.getCondType());
            return symbolStr + "," + condType2Desc(condTypeStr, condItem.getCondParam()) + "," + msgStr;
        }
    }

    /**
     * Builds the detail text for codes 11 and 12, and a null status gives "-". The trigger line is
     * the status's trigger condition as stored, except for stopwin and stoploss items. For those
     * it becomes the type label, a price comparison and that same trigger value.
     */
    private String getDesMoreString(CondItem cditem) {
        if (cditem.getStatus() == null)
            return "-";
        boolean isStopLoss = cditem.getCondType().equals("stoploss");
        boolean isWinLost = (isStopLoss || cditem.getCondType().equals("stopwin"));
        String winLossMsg, triggerMsg = cditem.getStatus().getTriggerCond();
        if (isWinLost) {
            // 买方向止损与卖方向止盈按价格上穿触发，其余按下穿触发
            String compareStr = (cditem.getSide().equals("Buy") == isStopLoss) ? ">=" : "<=";
            winLossMsg = condType2Desc(cditem.getCondType(), cditem.getCondParam()) + "价" + compareStr + cditem.getStatus().getTriggerCond();
            triggerMsg = winLossMsg;
        }
        String condIndate = CondEnum.condIndate2Desc(cditem.getCondParam().getIndateType());
        String createTime = DateUtils.doLong2String(cditem.getCondParam().getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        String content;
        // The order number line is added only when a cond id is present.
        if (cditem.getCondId() == null) {
            content = "触发条件：" + triggerMsg +
                    "\n有效期：   " + condIndate + "\n创建时间：" + createTime;
        } else {
            String orderId = "" + cditem.getCondId().getId();
            content = "触发条件：" + triggerMsg +
                    "\n有效期：   " + condIndate + "\n创建时间：" + createTime +
                    "\n订单编号：" + orderId;
        }
        return content;
    }

    /**
     * Items whose type is "unknown" are described as trigtrail, and every other tag passes through
     * unchanged.
     */
    private String curCondType(String condTag) {
        return condTag.equals("unknown") ? "trigtrail" : condTag;
    }

    /**
     * Returns true for codes 11 through 18, the same range that getDesMsg handles with
     * type-specific branches.
     */
    public boolean isCondOrderRecord(int tag) {
        return tag == 11 || tag == 12 ||
                tag == 13 || tag == 14 ||
                tag == 15 || tag == 16 ||
                tag == 17 || tag == 18;
    }
}

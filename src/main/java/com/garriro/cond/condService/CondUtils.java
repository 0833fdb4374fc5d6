/*
 * Static helpers for cloud conditional orders: option lists for the order forms, conversion of
 * in-app param objects to and from keyed JSON bodies, and text and summary builders for display.
 * Outgoing data flows from toAddStrategyJson, toUpdateJson or the toAddStrategyObj overloads into
 * the private toObject converters. Those converters stamp each body with account, contract,
 * expiry, client and product fields. Incoming bodies flow from parseParam through the parseObject
 * family, and parseChildParam recurses back into parseParam for nested child orders. The one
 * shared state is the cached trading-day record s_curTrdData, which checkRefreshTrdData fills
 * asynchronously and expireTimeEx and getCurTradeDay read, so expiry times use the device clock
 * until that request completes.
 */
package com.garriro.cond.condService;

import android.os.Build;
import android.text.TextUtils;

import com.braretro.charting.utils.DataTimeUtil;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.bean.ChannelBean;
import com.garriro.bean.ContractBean;
import com.garriro.bean.TradeTimeBean;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.model.response.TradingDayCurrentByTimeResult;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.MD5Util;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.cond.body.CondAccsBody;
import com.garriro.cond.body.CondAddBody;
import com.garriro.cond.body.CondIdsBody;
import com.garriro.cond.body.CondIdsGroupBody;
import com.garriro.cond.body.CondItemBody;
import com.garriro.cond.body.CondParamBody;
import com.garriro.cond.body.CondQueryBody;
import com.garriro.cond.body.CondQueryDetailBody;
import com.garriro.cond.body.CondResultBody;
import com.garriro.cond.body.CondUpdateBody;
import com.garriro.cond.field.AddStrategyJson;
import com.garriro.cond.field.CondAccountToken;
import com.garriro.cond.field.CondAddedItem;
import com.garriro.cond.field.CondAlgoParam;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondClientIdField;
import com.garriro.cond.field.CondCondParam;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondStatusField;
import com.garriro.cond.field.CondUpdateParam;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.field.GridArbParam;
import com.garriro.cond.field.GridBaseExParam;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridForwardParam;
import com.garriro.cond.field.GridMovePosParam;
import com.garriro.cond.field.GridSpreadParam;
import com.garriro.cond.field.GridSummaryField;
import com.garriro.cond.field.GridTbParam;
import com.garriro.cond.field.IndicatorCondParam;
import com.garriro.cond.field.IndicatorTerm;
import com.garriro.cond.field.OpenStopParam;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.field.StopWinLossParam;
import com.garriro.cond.field.TimeCondParam;
import com.garriro.cond.field.TradeCateVolumeDigit;
import com.garriro.cond.field.TrailLossParam;
import com.garriro.cond.field.TrailWinParam;
import com.garriro.cond.field.TrigTrailCondParam;
import com.garriro.cond.manager.CondOverManager;
import com.garriro.field.CodeIdField;
import com.garriro.field.LoginField;
import com.garriro.field.OutParam;
import com.garriro.field.TickField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ITradeService;
import com.garriro.manager.CodePropMgr;
import com.garriro.network.service.RetrofitServiceFactory;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.router.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CondUtils {

    /**
     * Builds an account map key as code, "@", comdId, so ("A1", "7") gives "A1@7"; cvt2OrdRefId
     * uses the same "@" joiner for a different pair of parts, so keys from the two methods must
     * not share one map.
     */
    public static String tradingAccountKey(String code, String comdId) {
        return code + "@" + comdId;
    }

    /**
     * Copies the investor id, the numeric comdId as a decimal string (7 becomes "7"), the broker
     * id and the market type from a login into a new TradingAccountIdField; a null login yields
     * null, so callers must check before using the result as a key.
     */
    public static TradingAccountIdField cvt2TradingAccountId(LoginField loginField) {
        if (loginField == null) {
            return null;
        }
        TradingAccountIdField tid = new TradingAccountIdField();
        tid.setCode(loginField.getInvestorId());
        tid.setComdId(Integer.toString(loginField.getComdId()));
        tid.setBrokerId(loginField.getBrokerId());
        tid.setMarketType(loginField.marketType);
        return tid;
    }

    /**
     * Joins an order reference and a session id as "ref@session" into one string key.
     */
    public static String cvt2OrdRefId(String orderRefId, String sessionId) {
        return orderRefId + "@" + sessionId;
    }

    /**
     * A null status counts as history, so an item without a status is grouped with finished or
     * erased ones; otherwise the result is true when the action is erase or CondEnum classes the
     * status as history.
     */
    public static boolean isHistoryOrErase(CondStatusField statusField) {
        return statusField == null || (CondEnum.isActionErase(statusField.getAction()) ||
                CondEnum.isStatusHistory(statusField.getStatus()));
    }

    /**
     * Unlike isHistoryOrErase, a null status gives false here, so "not deleted" does not imply the
     * item is live.
     */
    public static boolean isDeleted(CondStatusField statusField) {
        return statusField != null && CondEnum.isActionErase(statusField.getAction());
    }

    /**
     * Running means status code "r" with no erase action, so an erased item whose last status
     * still reads "r" is not running; a null status gives false.
     */
    public static boolean isStatusRunning(CondStatusField statusField) {
        return statusField != null && !CondEnum.isActionErase(statusField.getAction()) && "r".equals(statusField.getStatus());
    }

    /**
     * Exit-condition choices in the same order as condOrderAddItems(true): stop-win, stop-loss,
     * the trailwin description with its flag set, trailwin with the flag clear, and stopeven.
     */
    public static ArrayList<SelectItemField> condExItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("stopwin", CondEnum.condType2Desc("stopwin", false)));
        items.add(new SelectItemField("stoploss", CondEnum.condType2Desc("stoploss", false)));
        items.add(new SelectItemField("unknown", CondEnum.condType2Desc("trailwin", true)));
        items.add(new SelectItemField("trailwin", CondEnum.condType2Desc("trailwin", false)));
        items.add(new SelectItemField("stopeven", CondEnum.condType2Desc("stopeven", false)));
        return items;
    }

    /**
     * Labels come from CondEnum.orderPrice2Desc for each code in CondEnum.orderPriceTypes, in that
     * array's order; addLast appends the "s" code, which cvt2OrdStyle renders with an explicit
     * formatted price instead of a tick offset.
     */
    public static ArrayList<SelectItemField> orderPriceItems(boolean addLast) {
        ArrayList<SelectItemField> items = new ArrayList<>();
        for (String item : CondEnum.orderPriceTypes) {
            items.add(new SelectItemField(item, CondEnum.orderPrice2Desc(item)));
        }
        if (addLast) {
            items.add(new SelectItemField("s", CondEnum.orderPrice2Desc("s")));
        }
        return items;
    }

    /**
     * Only the two comparison codes "ge" and "le" are offered; condPriceType2Pair and
     * condPricePair2Type translate these same codes to and from the numeric price-condition types.
     */
    public static ArrayList<SelectItemField> condCompareItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("ge", CondEnum.compareSign2Desc("ge")));
        items.add(new SelectItemField("le", CondEnum.compareSign2Desc("le")));
        return items;
    }

    /**
     * Validity choices "f" and "t"; expireTime treats "f" specially by using the contract's
     * expiry, and routes every other value through expireTimeEx.
     */
    public static ArrayList<SelectItemField> condIndateItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("f", CondEnum.condIndate2Desc("f")));
        items.add(new SelectItemField("t", CondEnum.condIndate2Desc("t")));
        return items;
    }

    /**
     * The keys "j", "p" and "s" are judge types that resetPriceFm4Type and judgeTypeDigit
     * understand, so choosing one should be followed by resetting the number editor for that type.
     */
    public static ArrayList<SelectItemField> winLossPriceItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("j", "按跳数"));
        items.add(new SelectItemField("p", "按百分比%"));
        items.add(new SelectItemField("s", "指定价格"));
        return items;
    }

    /**
     * Grid stop choices start with "u", whose label comes from a string resource; the other keys
     * reuse the tick "j" and percent "p" codes, plus "b", which resetPriceFm4Type configures as a
     * whole-number amount.
     */
    public static ArrayList<SelectItemField> gridWinLossItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("u", ResourceUtils.getString(R.string.cond_ex_opt_un)));
        items.add(new SelectItemField("j", "按跳数"));
        items.add(new SelectItemField("p", "按百分比%"));
        items.add(new SelectItemField("b", "指定金额"));
        return items;
    }

    /**
     * Stop choices for "gridtb" orders: "u" first, then six mode codes; gridArbWlItems offers a
     * subset of these codes with the same labels.
     */
    public static ArrayList<SelectItemField> gridTbWlItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("u", ResourceUtils.getString(R.string.cond_ex_opt_un)));
        items.add(new SelectItemField("g", "启动价差幅%"));
        items.add(new SelectItemField("d", "启动价偏移跳"));
        items.add(new SelectItemField("s", "指定价格"));
        items.add(new SelectItemField("b", "固定盈亏额"));
        items.add(new SelectItemField("p", "盈亏%"));
        items.add(new SelectItemField("j", "累计跳数"));
        return items;
    }

    /**
     * A subset of the gridTbWlItems codes ("u", "d", "s", "b", "j") with identical labels, so a
     * value stored from either list means the same thing.
     */
    public static ArrayList<SelectItemField> gridArbWlItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("u", ResourceUtils.getString(R.string.cond_ex_opt_un)));
        items.add(new SelectItemField("d", "启动价偏移跳"));
        items.add(new SelectItemField("s", "指定价格"));
        items.add(new SelectItemField("b", "固定盈亏额"));
        items.add(new SelectItemField("j", "累计跳数"));
        return items;
    }

    /**
     * Reuses "d" but labels it as a specified spread rather than the start-price tick offset used
     * in gridArbWlItems, so the same code is shown with a different meaning in this list.
     */
    public static ArrayList<SelectItemField> gridIndexWlItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("u", ResourceUtils.getString(R.string.cond_ex_opt_un)));
        items.add(new SelectItemField("d", "指定价差"));
        items.add(new SelectItemField("b", "固定盈亏额"));
        return items;
    }

    /**
     * "s" is always offered; the three position-based bases "g", "a" and "f" appear only when
     * hasPosi is true, so a form without position data can never select them.
     */
    public static ArrayList<SelectItemField> gridTbBaseItems(boolean hasPosi) {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("s", "基准价"));
        if (hasPosi) {
            items.add(new SelectItemField("g", "理论仓位"));
            items.add(new SelectItemField("a", "期初仓位"));
            items.add(new SelectItemField("f", "期初昨仓"));
        }
        return items;
    }

    /**
     * bVolume only swaps the label of "d" between a fixed quantity and a fixed price spread; the
     * key stays "d" either way, so a stored value does not record which label was shown.
     */
    public static ArrayList<SelectItemField> gridTbStepItems(boolean bVolume) {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("d", bVolume ? "固定量" : "固定价差"));
        items.add(new SelectItemField("b", "等差"));
        items.add(new SelectItemField("c", "等比"));
        items.add(new SelectItemField("e", "斐波那契"));
        items.add(new SelectItemField("a", "自定义"));
        return items;
    }

    /**
     * The first grid cannot offer "u", whose label refers to the previous opening price, since no
     * earlier grid exists; later grids get it as their first choice.
     */
    public static ArrayList<SelectItemField> gridTbGridItems(boolean first) {
        ArrayList<SelectItemField> items = new ArrayList<>();
        if (!first) {
            items.add(new SelectItemField("u", "上个开仓价"));
        }
        items.add(new SelectItemField("b", "等差"));
        items.add(new SelectItemField("c", "等比"));
        items.add(new SelectItemField("a", "自定义"));
        return items;
    }

    /**
     * Width choices: "d" price spread, "j" ticks, "p" percent; the same letters carry the same
     * units in resetPriceFm4Type.
     */
    public static ArrayList<SelectItemField> gridTbWidthItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("d", "宽度(价差)"));
        items.add(new SelectItemField("j", "宽度(跳)"));
        items.add(new SelectItemField("p", "宽度(%)"));
        return items;
    }

    /**
     * Same "j", "p" and "d" unit letters as gridTbWidthItems in a different order, so code that
     * selects by position rather than by key would pick different units in the two lists.
     */
    public static ArrayList<SelectItemField> gridLsOrdItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("j", "按跳数"));
        items.add(new SelectItemField("p", "按百分比%"));
        items.add(new SelectItemField("d", "按价差"));
        return items;
    }

    /**
     * Two base price sources keyed "c" and "e"; judgeTypeDigit gives both letters the contract's
     * decimal digits.
     */
    public static ArrayList<SelectItemField> gridBasePriceItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("c", "成交价"));
        items.add(new SelectItemField("e", "委托价"));
        return items;
    }

    /**
     * "f" means unlimited and "g" custom; a stored value outside these two has no matching entry
     * here.
     */
    public static ArrayList<SelectItemField> gridCycleItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("f", "不限"));
        items.add(new SelectItemField("g", "自定义"));
        return items;
    }

    /**
     * Keys are the digit strings "0" and "1", so stored values must be compared as strings, not as
     * booleans.
     */
    public static ArrayList<SelectItemField> gridClearChkItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("0", "不启用"));
        items.add(new SelectItemField("1", "启用"));
        return items;
    }

    /**
     * Three clearing-time modes keyed "a", "b" and "c": an offset before the close, an offset
     * after start, or a specified time.
     */
    public static ArrayList<SelectItemField> gridClearItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("a", "收盘前偏移"));
        items.add(new SelectItemField("b", "启动后偏移"));
        items.add(new SelectItemField("c", "指定时间"));
        return items;
    }

    /**
     * Auto-start choices; hideP drops the percent entry "p", leaving "d" and "j".
     */
    public static ArrayList<SelectItemField> gridAutoItems(boolean hideP) {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("d", "达到启动价差"));
        if (!hideP) {
            items.add(new SelectItemField("p", "达到启动价差幅(%)"));
        }
        items.add(new SelectItemField("j", "达到启动价偏移(跳)"));
        return items;
    }

    /**
     * Trigger choices "s" target price, "p" percent and "j" ticks; cvt2JudgeDesc formats these
     * same codes for display.
     */
    public static ArrayList<SelectItemField> trigTrailItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("s", "达到目标价"));
        items.add(new SelectItemField("p", "达到百分比%"));
        items.add(new SelectItemField("j", "达到跳数"));
        return items;
    }

    /**
     * Only the target-price entry "s" is offered unless hasMore is true; cvt2WinLossDesc describes
     * all four codes and has fallback text for any other value.
     */
    public static ArrayList<SelectItemField> trailWinItems(boolean hasMore) {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("s", "达到目标价后"));
        if (hasMore) {
            items.add(new SelectItemField("p", "达到盈利(%)后"));
            items.add(new SelectItemField("j", "达到盈利跳后"));
            items.add(new SelectItemField("b", "达到盈利额后"));
        }
        return items;
    }

    /**
     * "b" (tracking amount) is added only when addTailAmount is true; cvt2WinLossDesc handles "b"
     * in its exit-mode switch and shows any unknown code as a price spread.
     */
    public static ArrayList<SelectItemField> trailItems(boolean addTailAmount) {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("d", "跟踪价差"));
        items.add(new SelectItemField("p", "跟踪幅度%"));
        items.add(new SelectItemField("j", "跟踪跳数"));

        if (addTailAmount) {
            items.add(new SelectItemField("b", "跟踪金额"));
        }

        return items;
    }

    /**
     * Algo volume types "h", "p" and "i"; the chosen key becomes CondAlgoParam's volume type,
     * which algoToList writes under key 8224.
     */
    public static ArrayList<SelectItemField> algoVolItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("h", "固定数量"));
        items.add(new SelectItemField("p", "百分比"));
        items.add(new SelectItemField("i", "盘口百分比"));
        return items;
    }

    /**
     * Algo price choices; the chosen key is stored as the algo's order price type and written
     * under key 8103 of each algo body.
     */
    public static ArrayList<SelectItemField> algoPriceItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("c", "对手价"));
        items.add(new SelectItemField("p", "挂单价"));
        items.add(new SelectItemField("l", "最新价"));
        items.add(new SelectItemField("a", "中间价"));
        return items;
    }

    /**
     * Same pattern as trailItems but labeled as a pullback; "b" is appended only when addAmount is
     * true.
     */
    public static ArrayList<SelectItemField> evenExitItems(boolean addAmount) {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("d", "回撤价差"));
        items.add(new SelectItemField("p", "回撤幅度%"));
        items.add(new SelectItemField("j", "回撤跳数"));
        
        if (addAmount) {
            items.add(new SelectItemField("b", "回撤金额"));
        }

        return items;  
    }

    /**
     * Sizing modes; after the list is built each entry gets a TradeCateVolumeDigit by position, so
     * the setObj indexes 0 to 5 must follow the add order above. Digits are 0 for lots, 2 for the
     * percentage and amount modes, and 3 for leverage.
     */
    public static ArrayList<SelectItemField> tradeCateVolumeItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField("Volume", "按数量"));
        items.add(new SelectItemField("Funds", "按可用资金"));
        items.add(new SelectItemField("Margin", "按保证金"));
        items.add(new SelectItemField("Risk", "按风险度"));
        items.add(new SelectItemField("Market", "按市值"));
        items.add(new SelectItemField("Lever", "按杠杆"));
        items.get(0).setObj(new TradeCateVolumeDigit(0, "手"));
        items.get(1).setObj(new TradeCateVolumeDigit(2, "%"));
        items.get(2).setObj(new TradeCateVolumeDigit(2, "万"));
        items.get(3).setObj(new TradeCateVolumeDigit(2, "%"));
        items.get(4).setObj(new TradeCateVolumeDigit(2, "万"));
        items.get(5).setObj(new TradeCateVolumeDigit(3, "倍"));
        return items;
    }

    /**
     * Keys are "0" and "1" built from ints; both labels come from string resources.
     */
    public static ArrayList<SelectItemField> condTimeItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField(Integer.toString(0), ResourceUtils.getString(R.string.cond_time_un_add_price)));
        items.add(new SelectItemField(Integer.toString(1), ResourceUtils.getString(R.string.cond_time_add_price)));
        return items;
    }

    /**
     * onIndicator selects the exit set (stop-win, stop-loss, trailwin twice, stopeven); otherwise
     * it selects the trigger set (price, time, trigtrail twice, trigeven). In each set the
     * repeated type appears first with the flag true, then with it false.
     */
    public static ArrayList<CondAddedItem> condOrderAddItems(boolean onIndicator) {
        ArrayList<CondAddedItem> items = new ArrayList<>();
        if (onIndicator) {
            items.add(new CondAddedItem("stopwin", false));
            items.add(new CondAddedItem("stoploss", false));
            items.add(new CondAddedItem("trailwin", true));
            items.add(new CondAddedItem("trailwin", false));
            items.add(new CondAddedItem("stopeven", false));
        } else {
            items.add(new CondAddedItem("price", false));
            items.add(new CondAddedItem("time", false));
            items.add(new CondAddedItem("trigtrail", true));
            items.add(new CondAddedItem("trigtrail", false));
            items.add(new CondAddedItem("trigeven", false));
        }
        return items;
    }

    /**
     * Keys "0" to "5" are the price-condition types that condPriceType2Pair decodes: "0" and "1"
     * are plain price comparisons, "2" and "3" percent rise and fall, "4" and "5" tick rise and
     * fall.
     */
    public static ArrayList<SelectItemField> condPriceItems() {
        ArrayList<SelectItemField> items = new ArrayList<>();
        items.add(new SelectItemField(Integer.toString(0), ">="));
        items.add(new SelectItemField(Integer.toString(1), "<="));
        items.add(new SelectItemField(Integer.toString(2), "上涨%"));
        items.add(new SelectItemField(Integer.toString(3), "下跌%"));
        items.add(new SelectItemField(Integer.toString(4), "上涨跳数"));
        items.add(new SelectItemField(Integer.toString(5), "下跌跳数"));
        return items;
    }

    /**
     * Splits a numeric type into a compare sign and a judge type: "3" gives ("le", "p"), "4" gives
     * ("ge", "j"), and "0" or any unlisted string gives ("ge", "s"). A null s throws
     * NullPointerException, because a switch on a String dereferences it.
     */
    public static Pair<String, String> condPriceType2Pair(String s) {
        switch (s) {
            case "1":
                return new Pair<>("le", "s");
            case "2":
                return new Pair<>("ge", "p");
            case "3":
                return new Pair<>("le", "p");
            case "4":
                return new Pair<>("ge", "j");
            case "5":
                return new Pair<>("le", "j");
            default:
                return new Pair<>("ge", "s");
        }
    }

    /**
     * Inverse of condPriceType2Pair: the judge type picks a pair of codes and the sign picks
     * within it, so ("le", "p") gives "3". Any judge type other than "p" or "j" is treated as a
     * price and returns "0" or "1", and any sign other than "le" counts as "ge".
     */
    public static String condPricePair2Type(String compareSign, String judgeType) {
        switch (judgeType) {
            case "p":
                return compareSign.equals("le") ? "3" : "2";
            case "j":
                return compareSign.equals("le") ? "5" : "4";
            default:
                return compareSign.equals("le") ? "1" : "0";
        }
    }

    /**
     * Without contract data, displays default to 2 decimals, which matches the 0.01 tick default
     * in codePriceTick.
     */
    public static int codeDigit(ContractBean bean) {
        return bean == null ? 2 : bean.getDecDigits();
    }

    /**
     * The 0.01 default tick becomes the editor step for price input in resetPriceFm4Type when no
     * contract data is loaded.
     */
    public static double codePriceTick(ContractBean bean) {
        return bean == null ? 0.01 : bean.getPriceTick();
    }

    /**
     * Decimal digits for a judge value: the price-like codes "c", "d", "e" and "s" use the
     * contract's digits, percent "p" uses 2, and anything else, such as ticks "j" or amounts "b",
     * uses 0.
     */
    public static int judgeTypeDigit(String judgeType, int digit) {
        switch (judgeType) {
            case "c":
            case "d":
            case "e":
            case "s":
                return digit;
            case "p":
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Configures a number editor for the chosen judge type through setRange and, when anyContract
     * is true, seeds a default value; setTick seeds only the price case. Each case returns at
     * once, so no case falls through into the next.
     */
    public static void resetPriceFm4Type(String judgeType, EditNumberFragment numberFm, ContractBean bean, TickField tick, boolean anyContract, boolean setTick) {
        double min;
        // Java dispatches to the matching label wherever default sits, so "b" and "d" below are
        // still reached; only codes without a label share the price branch with "s".
        switch (judgeType) {
            case "j":
                min = 1;
                // Ticks are whole numbers from 1 upward with 0 decimals, and the seed is 10 ticks.
                numberFm.setRange(min, Integer.MAX_VALUE, min, 0);
                if (anyContract) {
                    numberFm.setValue(10);
                }
                return;
            case "p":
                min = 0.01;
                // Percent starts at 0.01 with 2 decimals and a seed of 0.1.
                numberFm.setRange(min, Integer.MAX_VALUE, min, 2);
                if (anyContract) {
                    numberFm.setValue(0.1);
                }
                return;
            case "s":
            default:
                // Price input allows negatives: -Integer.MAX_VALUE - 1 is Integer.MIN_VALUE,
                // widened to double. The step and decimals follow the contract, or 0.01 and 2
                // without contract data.
                numberFm.setRange(-Integer.MAX_VALUE - 1, Integer.MAX_VALUE, codePriceTick(bean), codeDigit(bean));
                if (anyContract || setTick) {
                    // Seeds the editor with the last traded price, or with 0 when no tick is
                    // available.
                    numberFm.setValue(tick != null ? tick.getLast() : 0);
                }
                return;
            case "b":
                // Amounts are whole numbers from 1, seeded with 100000.0.
                numberFm.setRange(1.0, Integer.MAX_VALUE, 1.0, 0);
                if (anyContract) {
                    numberFm.setValue(100000.0);
                }
                return;
            case "d":
                // Without contract data the spread case uses the same values as the percent case:
                // minimum 0.01, 2 decimals, seed 0.1.
                if (bean == null) {
                    min = 0.01;
                    numberFm.setRange(min, Integer.MAX_VALUE, min, 2);
                    if (anyContract) {
                        numberFm.setValue(0.1);
                    }
                } else {
                    // With contract data the minimum and the step are one price tick and the seed
                    // is ten ticks, so a 0.2 tick gives a minimum of 0.2 and a seed of 2.0.
                    double priceTick = bean.getPriceTick();
                    numberFm.setRange(priceTick, Integer.MAX_VALUE, priceTick, bean.getDecDigits());
                    if (anyContract) {
                        numberFm.setValue(priceTick * 10);
                    }
                }
                return;
        }
    }

    /**
     * Euclid's algorithm, always recursing with the smaller value first; a zero argument returns
     * the other value. Example gcd(12, 18): 12 < 18 gives gcd(12, 6), then 12 > 6 gives gcd(6, 0),
     * which returns 6.
     */
    public static long gcd(long a, long b) {
        if (a > b) {
            return b != 0 ? gcd(b, a % b) : a;
        } else {
            return a != 0 ? gcd(a, b % a) : b;
        }
    }

    /**
     * Finds the largest step that divides every value at the given precision: each value is scaled
     * by 10^digit, rounded to a long, the gcd is taken, and the result is scaled back. Example
     * [0.2, 0.5] with digit 1: 2 and 5 have gcd 1, giving 0.1. An empty list returns 1 / 10^digit,
     * e.g. 0.01 for digit 2.
     */
    public static double calcGcdPriceTick(List<Double> values, int digit) {
        double powf = Math.pow(10, digit);
        long common = 1;
        if (!values.isEmpty()) {
            common = Math.round(values.get(0) * powf);
            for (int i = 0; i < values.size(); ++i) {
                // Once the common divisor reaches 1 (or 0 when every value rounds to zero) no
                // later value can raise it, so the loop stops early.
                if (common <= 1) {
                    break;
                }
                long d = Math.round(values.get(i) * powf);
                common = gcd(common, d);
            }
        }

        return common / powf;
    }

    /**
     * The grid-move volume is the spread difference divided by the absolute grid width, rounded
     * half up and never below 1; example 5.0 / 2.0 = 2.5 rounds to 3. A width within 1e-6 of zero
     * returns 1 instead of dividing.
     */
    public static int calcGridMoveDestVol(double lsDiff, double tbWidthDiff) {
        double dDenom = Math.abs(tbWidthDiff);
        if (dDenom < 0.000001) {
            return 1;
        }
        return Math.max(1, (int)Math.round(lsDiff / dDenom));
    }

    /**
     * Any algo params make the style the algo label whatever the price type. Otherwise the text is
     * the price-type label, plus the formatted price for "s" or a signed tick offset for any type
     * except "m". For such a type, priceLength 2 appends "+2跳", -1 appends "-1跳", and 0.5 appends
     * nothing.
     */
    public static String cvt2OrdStyle(List<CondAlgoParam> algoParams, String priceType, double priceLength, int decDigits) {
        if (algoParams != null && !algoParams.isEmpty()) {
            return "算法";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(CondEnum.orderPrice2Desc(priceType));
        if (priceType.equals("s")) {
            sb.append(Utils.formatDouble(priceLength, decDigits));
        } else if (!priceType.equals("m") && Math.abs(priceLength) + 0.000001 > 1.0) {
            int nStep = (int) Math.round(priceLength);
            if (nStep > 0) {
                sb.append(String.format("+%d跳", nStep));
            } else {
                sb.append(String.format("%d跳", nStep));
            }
        }
        return sb.toString();
    }

    /**
     * Falls back to the previous settlement price when the last price is within 1e-6 of zero; a
     * null tick gives 0.0.
     */
    public static double tickLastOrPreSettlePrice(TickField tick) {
        if (tick == null) {
            return 0.0;
        }
        double last = tick.getLast();
        return Math.abs(last) < 0.000001 ? tick.getPreSettlePrice() : last;
    }

    /**
     * Geometric series 1 + r + r^2 + ... + r^(n-1): ratio 2 and n 3 give 1 + 2 + 4 = 7, and n of 0
     * or less gives 0.
     */
    public static double sumOfPowers(double ratio, int n) {
        double dAdd = 0.0;
        for (int i = 0; i < n; ++i) {
            dAdd += Math.pow(ratio, i);
        }
        return dAdd;
    }

    /**
     * Inverse of sumOfPowers: counts the terms needed to reach dTotal, capped at num. With ratio
     * 2, total 7 and num 10, the running sums are 1, 3 and 7, and 7 is not below 6.999999, so the
     * result is 3.
     */
    public static int cntOfPowerSum(double ratio, double dTotal, int num) {
        double dAdd = 0.0;
        // Subtracting 1e-6 stops an exact hit such as 7 from needing one more term because of
        // floating-point error.
        dTotal -= 0.000001;
        int i = 0;
        while (i < num && dAdd < dTotal) {
            dAdd += Math.pow(ratio, i);
            ++i;
        }
        return i;
    }

    /**
     * Copies volume and side from a stop-style param into the list item and sets comb to
     * "CloseAuto"; callers that need another comb overwrite it afterwards. The order-style text is
     * set only when the price type is not "u", and requireNonNull throws if the item has no cond
     * param.
     */
    public static void fillCondWlParam(CondItem condItem, CondWlParam param) {
        condItem.setVolume(param.getVolume());
        condItem.setSide(param.getSide());
        condItem.setComb("CloseAuto");
        if (!param.getPriceType().equals("u")) {
            int decDigits = 2;
            // Decimal places come from the item's own contract, defaulting to 2 when that
            // contract's data is not loaded.
            ContractBean bean = (Objects.requireNonNull(condItem.getCondParam()).getCodeIdField()).getBean();
            if (bean != null) {
                decDigits = bean.getDecDigits();
            }
            condItem.setOrdStyle(cvt2OrdStyle(param.getAlgos(), param.getPriceType(), param.getPriceLength(), decDigits));
        }
    }

    /**
     * Runs the stop-style fill first and then replaces its "CloseAuto" comb with the param's own,
     * so the call order matters.
     */
    public static void fillCondCondParam(CondItem condItem, CondCondParam param) {
        fillCondWlParam(condItem, param);
        condItem.setComb(param.getComb());
    }

    /**
     * Fills a grid order's list item: common fields first, then a GridSummaryField decoded from
     * the status's trigger result. The summary is attached even when the status is null, the
     * result is empty, or decoding fails part way; it then holds defaults or whatever was read
     * before the failure.
     */
    public static void fillGridParam(CondItem condItem, GridBaseParam param, CondStatusField statusField) {
        fillCondWlParam(condItem, param);
        condItem.setComb(param.getComb());
        // Two-leg grids carry a right-hand contract whose data is loaded here so display code can
        // read its name. The cast also holds for "gridspread", because toGridSpreadObject passes
        // GridSpreadParam on to toGridMovePosObject.
        if (condItem.getCondType().equals("gridmovepos") || condItem.getCondType().equals("gridspread")) {
            var p = (GridMovePosParam)param;
            checkFillProp(p.getRightCodeIdField());
        }

        var summary = new GridSummaryField();
        // When a status is present its trigger result must be non-null, since isEmpty is called on
        // it.
        if (statusField != null && !statusField.getTriggerResult().isEmpty()) {
            try {
                var resultBody = JsonUtil.json2Object(statusField.getTriggerResult(), CondResultBody.class);
                if (resultBody != null) {
                    // Keys are the numeric field names of CondResultBody. Calls with a second
                    // argument keep the summary's current value when the key is missing or
                    // unparsable; one-argument calls fall back to 0.
                    summary.setDoTimes(parseInt(resultBody.get8119()));
                    summary.setTradeCount(parseInt(resultBody.get5123(), summary.getTradeCount()));
                    summary.setCloseProfit(parseDouble(resultBody.get5189()));
                    summary.setTotalProfit(parseDouble(resultBody.get5155()));
                    summary.setTotalCloseProfit(parseDouble(resultBody.get5206()));
                    // Key 5150 overrides 5206 when present; when it is absent, the 5206 value just
                    // stored serves as the default.
                    summary.setTotalCloseProfit(parseDouble(resultBody.get5150(), summary.getTotalCloseProfit()));
                    summary.setTodayProfit(parseDouble(resultBody.get5148()));
                    // Position profit is derived as today's profit minus closed profit, e.g. 300 -
                    // 120 = 180.
                    summary.setPositionProfit(summary.getTodayProfit() - summary.getCloseProfit());
                    summary.setOverTime(parseLong(resultBody.get8210()));
                    summary.setOrdVolume(parseInt(resultBody.get5127(), summary.getOrdVolume()));
                    summary.setTradingDay(parseInt(resultBody.get5100(), summary.getTradingDay()));
                    if (resultBody.get8211() != null) {
                        summary.setResult(resultBody.get8211());
                    }

                    summary.setLastPrice(parseDouble(resultBody.get4001()));
                    summary.setCommand(parseInt(resultBody.get8127()));
                    // Only command values 3 and 4 are kept; anything else, including a missing
                    // key, is stored as 0.
                    if (summary.getCommand() != 3 && summary.getCommand() != 4) {
                        summary.setCommand(0);
                    }

                    // Keys 8148, 8149, 8150 and 8159 hold comma lists that are summed, so "1,2,0"
                    // gives 3; when a key is absent the matching summary field keeps its default.
                    int nLeftPosiShort = 0;
                    if (resultBody.get8148() != null) {
                        var ints = parseIntList(resultBody.get8148());
                        for (int n : ints) {
                            nLeftPosiShort += n;
                        }
                        summary.setPosToday(nLeftPosiShort);
                    }

                    int nCloseVol = 0;
                    if (resultBody.get8149() != null) {
                        var ints = parseIntList(resultBody.get8149());
                        for (int n : ints) {
                            nCloseVol += n;
                        }
                        summary.setClosePos(nCloseVol);
                    }

                    int nCloseTodayVol = 0;
                    if (resultBody.get8150() != null) {
                        var ints = parseIntList(resultBody.get8150());
                        for (int n : ints) {
                            nCloseTodayVol += n;
                        }
                        summary.setCloseToday(nCloseTodayVol);
                    }

                    int nRightPos = 0;
                    if (resultBody.get8159() != null) {
                        var ints = parseIntList(resultBody.get8159());
                        for (int n : ints) {
                            nRightPos += n;
                        }
                        summary.setRightPosition(nRightPos);
                    }

                    // Key 8134 lists one volume per grid. Entries below 1 are skipped; the rest
                    // are summed, and the index and size of the last positive entry are kept.
                    // Example "0,2,3,0": position 5, last index 2, last size 3.
                    int nPositions = 0;
                    int nLastSize = 0;
                    int nLastIndex = -1;
                    if (resultBody.get8134() != null) {
                        var ints = parseIntList(resultBody.get8134());
                        int nIndex = -1;
                        for (var n : ints) {
                            ++nIndex;
                            if (n < 1) {
                                continue;
                            }
                            nPositions += n;
                            nLastSize = n;
                            nLastIndex = nIndex;
                        }
                        summary.setPosition(nPositions);
                    }

                    // Grid lengths come from the short list for a "Sell" "gridtb", from the long
                    // list for any other "gridtb", or from the open list for the two-leg and arb
                    // types; only "gridtb" supplies per-grid order volumes.
                    List<Double> gridLengths = null;
                    List<Long> orderVolumes = null;
                    if (condItem.getCondType().equals("gridtb")) {
                        var p = (GridTbParam)param;
                        gridLengths = p.getSide().equals("Sell") ? p.getShortGridLengths() : p.getLongGridLengths();
                        orderVolumes = p.getOrderVolumes();
                    } else if (condItem.getCondType().equals("gridmovepos")
                            || condItem.getCondType().equals("gridspread")
                            || condItem.getCondType().equals("gridarb")) {
                        var p = (GridArbParam)param;
                        gridLengths = p.getOpenGridLengths();
                    }

                    if (gridLengths != null) {
                        summary.setGridCnt(gridLengths.size());
                        // Grid position is one past the last filled grid, capped at the grid
                        // count: last index 2 with four grids gives 3, and no filled grid (index
                        // -1) gives 0.
                        summary.setGridPos(Math.min(gridLengths.size(), nLastIndex + 1));
                    }

                    // The cast to GridBaseExParam covers both "gridtb" and "gridarb"; the block
                    // relies on gridLengths, which the branches above set for both types.
                    if (condItem.getCondType().equals("gridtb")
                            || condItem.getCondType().equals("gridarb")) {
                        var p = (GridBaseExParam)param;
                        ContractBean bean = Objects.requireNonNull(condItem.getCondParam()).getCodeIdField().getBean();
                        // Contract volume multiplier, or 1 without contract data.
                        double dVolumeMultiple = bean == null ? 1 : bean.getVolumeMutiple();
                        double dMaxMarket = 0.0;
                        // Max market value sums each grid length times that grid's volume and
                        // scales by the multiplier. Example: lengths [100, 98], volumes [1, 2],
                        // multiplier 10 give (100 + 196) × 10 = 2960. A grid past the end of
                        // orderVolumes uses the param's single volume.
                        for (int i = 0; i < gridLengths.size(); ++i) {
                            long nVolume = orderVolumes != null && orderVolumes.size() > i ? orderVolumes.get(i) : p.getVolume();
                            dMaxMarket += gridLengths.get(i) * nVolume;
                        }
                        summary.setMaxMarket(dMaxMarket * dVolumeMultiple);
                        boolean bNoLastPrice = Math.abs(summary.getLastPrice()) < 0.000001;
                        // With no last price the last-grid profit is 0; with every grid filled it
                        // is simply today's profit, and the open-risk calculation is skipped.
                        if (bNoLastPrice || summary.getGridPos() >= summary.getGridCnt()) {
                            summary.setLastGridProfit(bNoLastPrice ? 0 : summary.getTodayProfit());
                        } else {
                            // Starts from the total distance of every grid to the final grid, each
                            // weighted by its volume, then made positive and scaled. Below, the
                            // part tied to grids already opened is removed, and the last opened
                            // grid's distance to the current price is removed with a side sign and
                            // the last position's size.
                            double lastGridClose = gridLengths.get(gridLengths.size() - 1);
                            double dMaxPosiClose = 0.0;
                            for (int i = 1; i < gridLengths.size(); ++i) {
                                // Grid i-1 is paired with volume i-1; the size check uses >= i so
                                // that index i-1 exists before it is read.
                                long nVolume = orderVolumes != null && orderVolumes.size() >= i ? orderVolumes.get(i - 1) : p.getVolume();
                                dMaxPosiClose += (gridLengths.get(i - 1) - lastGridClose) * nVolume;
                            }
                            dMaxPosiClose = Math.abs(dMaxPosiClose) * dVolumeMultiple;
                            if (summary.getGridPos() > 0) {
                                double lastGridOpen = gridLengths.get(summary.getGridPos() - 1);
                                if (summary.getGridPos() > 1) {
                                    double dLeftPosiClose = 0.0;
                                    for (int i = 1; i < summary.getGridPos(); ++i) {
                                        long nVolume = orderVolumes != null && orderVolumes.size() >= i ? orderVolumes.get(i - 1) : p.getVolume();
                                        dLeftPosiClose += (gridLengths.get(i - 1) - lastGridOpen) * nVolume;
                                    }
                                    dMaxPosiClose -= Math.abs(dLeftPosiClose) * dVolumeMultiple;
                                }
                                // "Sell" flips the sign of the last-price term; every other side
                                // string counts as a buy.
                                int nMulPosi = p.getSide().equals("Sell") ? -1 : 1;
                                dMaxPosiClose -= (lastGridOpen - summary.getLastPrice()) * nMulPosi * nLastSize * dVolumeMultiple;
                            }

                            // Example: "Buy", multiplier 1, volumes 1, lengths [100, 98, 96], grid
                            // position 1, last size 1, last price 99. The full sum is (100 - 96) +
                            // (98 - 96) = 6; position 1 opened at 100 with no earlier grids, and
                            // (100 - 99) × 1 × 1 = 1 is subtracted, leaving 5. Max open risk is
                            // -5, and last-grid profit is today's profit minus 5.
                            summary.setMaxOpenRisk(-dMaxPosiClose);
                            summary.setLastGridProfit(summary.getTodayProfit() - dMaxPosiClose);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        condItem.setGridSummary(summary);
    }

    /**
     * Loads contract data for a code only when it has none, asking CodePropMgr by the code's key;
     * null codes and codes that already have data are left alone.
     */
    public static void checkFillProp(CodeIdField p) {
        if (p != null && p.getBean() == null) {
            p.setBean(CodePropMgr.getInstance().getProp(p.key(), true));
        }
    }

    /**
     * Relay login for the account's code from the trade service, or null when that service is not
     * registered; tid must be non-null whenever the service exists.
     */
    public static LoginField getLoginField(TradingAccountIdField tid) {
        ITradeService tradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        if (tradeService != null) {
            return tradeService.getRelayLoginField(tid.getCode());
        }
        return null;
    }

    /**
     * Returns true after showing a disconnected toast when the trade service is missing or the
     * code is not logged in; returns false with no toast only when the code is logged in.
     */
    public static boolean showErrAccountStatus(String code) {
        ITradeService tradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        if (tradeService != null && tradeService.isLogined(code)) {
            return false;
        }
        TBToast.show("与前置机已断开连接，请稍后重试");
        return true;
    }

    /**
     * Parses a "place|id|uniqueEx" key: "1|42|x" gives place 1, id 42 and uniqueEx "x". Fewer than
     * three parts returns an unfilled CondIdField, parts after the third are ignored, and a
     * non-numeric place or id throws NumberFormatException.
     */
    public static CondIdField condIdByKey(String key) {
        var s = key.split("\\|");
        var condIdField = new CondIdField();
        if (s.length >= 3) {
            condIdField.setPlace(Integer.parseInt(s[0]));
            condIdField.setId(Long.parseLong(s[1]));
            condIdField.setUniqueEx(s[2]);
        }

        return condIdField;
    }

    /**
     * Display text for a judge value: ticks "j" without decimals (5.0 gives "5跳"), percent "p"
     * with two decimals and a % sign (1.5 gives "1.50%"), and spread "d" or price "s" with the
     * given digits after their label; other codes give "".
     */
    public static String cvt2JudgeDesc(int price_decimal_digits, String judgeType, double judgeLength) {
        switch (judgeType) {
            case "j":
                return String.format("%.0f跳", judgeLength);
            case "p":
                return String.format("%.2f", judgeLength) + "%";
            case "d":
                return "价差" + NumberUtils.keepPrecisionR(judgeLength, price_decimal_digits);
            case "s":
                return "价格" + NumberUtils.keepPrecisionR(judgeLength, price_decimal_digits);
            default:
                return "";
        }
    }

    /**
     * Splits a combined code shaped "prefix leg1&leg2.suffix" into two legs that both carry the
     * suffix. It needs a space, then "&", then the first "." in that order, with at least one
     * character between each pair. Example "X a&b.Y" gives leg1 "a.Y" and leg2 "b.Y"; any other
     * shape, or null, gives two empty strings.
     */
    public static Pair<String, String> parseArbitrageLeg(String code) {
        int nLeg1Start = code == null ? -1 : code.indexOf(' ');
        int nLeg1End = code == null ? -1 : code.indexOf('&');
        int nLeg2Start = code == null ? -1 : code.indexOf('.');

        String leg1 = "";
        String leg2 = "";
        if (nLeg1Start > 0 && nLeg1End > nLeg1Start + 1 && nLeg2Start > nLeg1End + 1) {
            leg1 = code.substring(nLeg1Start + 1, nLeg1End) + code.substring(nLeg2Start);
            leg2 = code.substring(nLeg1End + 1);
        }

        return new Pair<>(leg1, leg2);
    }

    /**
     * Contract name for a grid item, or "-" without contract data; the two-leg types append "&"
     * and the right leg's name when that leg's data is loaded.
     */
    public static String gridItemSymbolText(String condType, GridBaseParam condParam) {
        ContractBean bean = condParam != null && condParam.getCodeIdField() != null ? condParam.getCodeIdField().getBean() : null;
        if (bean == null) {
            return "-";
        }

        String strContractName = TBTextUtils.getTextWithDefault(bean.getCodeName());
        if (condType.equals("gridmovepos") || condType.equals("gridspread")) {
            var condParamRaw = (GridMovePosParam)condParam;
            if (condParamRaw.getRightCodeIdField() != null && condParamRaw.getRightCodeIdField().getBean() != null) {
                strContractName = strContractName + "&" + TBTextUtils.getTextWithDefault(condParamRaw.getRightCodeIdField().getBean().getCodeName());
            }
        }

        return strContractName;
    }

    /**
     * Builds the exit-condition summary: one segment per known child type, joined with a
     * full-width semicolon. With ordStyle true, the order style of the first child that produces
     * one is appended once at the end. Unknown types are skipped, and if none produce text the
     * result is "" even when ordStyle is set.
     */
    public static String cvt2WinLossDesc(int price_decimal_digits, List<Pair<String, CondBaseParam>> condParams, boolean ordStyle) {
        if (condParams == null || condParams.isEmpty()) {
            return "";
        }

        String ordStyleDesc = "";
        List<String> winLossList = new LinkedList<>();
        for (var item : condParams) {
            switch (item.getFirst()) {
                case "stopwin":
                case "stoploss": {
                    StopWinLossParam param = (StopWinLossParam) item.getSecond();
                    String desc = CondOverManager.condType2Desc(item.getFirst(), param);
                    // Exit mode "j" prints ticks without decimals, "p" a percentage with two
                    // decimals, and any other mode a price with the given digits.
                    switch (param.getExitJudgeMode()) {
                        case "j":
                            winLossList.add(String.format("%s跳数%.0f", desc, param.getExitJudgeLength()));
                            break;
                        case "p":
                            winLossList.add(String.format("%s幅度%.2f%s", desc, param.getExitJudgeLength(), "%"));
                            break;
                        default:
                            winLossList.add(String.format("%s价格%s", desc, Utils.formatDouble(param.getExitJudgeLength(), price_decimal_digits)));
                            break;
                    }
                    if (ordStyleDesc.isEmpty() && ordStyle) {
                        ordStyleDesc = cvt2OrdStyle(param.getAlgos(), param.getPriceType(), param.getPriceLength(), price_decimal_digits);
                    }
                    break;
                }
                case "stopindicator": {
                    IndicatorCondParam param = (IndicatorCondParam) item.getSecond();
                    winLossList.add(indicatorParamDesc(param));
                    if (ordStyleDesc.isEmpty() && ordStyle) {
                        ordStyleDesc = cvt2OrdStyle(param.getAlgos(), param.getPriceType(), param.getPriceLength(), price_decimal_digits);
                    }
                    break;
                }
                case "trailwin":
                case "stopeven": {
                    List<String> winItemList = new LinkedList<>();
                    TrailWinParam param = (TrailWinParam) item.getSecond();
                    String sStopEvent = "启动跟踪止盈";
                    if (item.getFirst().equals("stopeven")) {
                        sStopEvent = "启动回撤出场";
                    }
                    // Win mode "s" is a price, "p" a percent, "j" ticks and "b" an amount; any
                    // other mode, such as "u", is described as starting the trailing at once.
                    switch (param.getWinJudgeMode()) {
                        case "s":
                            winItemList.add(String.format("达到目标价%s后", Utils.formatDouble(param.getWinJudgeLength(), price_decimal_digits)) + sStopEvent);
                            break;
                        case "p":
                            winItemList.add(String.format("达到盈利%.2f%s", param.getWinJudgeLength(), "%后") + sStopEvent);
                            break;
                        case "j":
                            winItemList.add(String.format("达到盈利%.0f跳后", param.getWinJudgeLength()) + sStopEvent);
                            break;
                        case "b":
                            winItemList.add(String.format("达到盈利额%.0f后", param.getWinJudgeLength()) + sStopEvent);
                            break;
                        default:
                            winItemList.add("立即启动跟踪止盈");
                            break;
                    }

                    // Exit mode "j", "p" or "b" has its own format, and any other code is shown as
                    // a price spread with the given digits.
                    switch (param.getExitJudgeMode()) {
                        case "j":
                            winItemList.add(String.format("跳数%.0f", param.getExitJudgeLength()));
                            break;
                        case "p":
                            winItemList.add(String.format("幅度%.2f%s", param.getExitJudgeLength(), "%"));
                            break;
                        case "b":
                            winItemList.add(String.format("金额%.0f", param.getExitJudgeLength()));
                            break;
                        default:
                            winItemList.add(String.format("价差%s", Utils.formatDouble(param.getExitJudgeLength(), price_decimal_digits)));
                            break;
                    }
                    winLossList.add(String.join(", ", winItemList));
                    if (ordStyleDesc.isEmpty() && ordStyle) {
                        ordStyleDesc = cvt2OrdStyle(param.getAlgos(), param.getPriceType(), param.getPriceLength(), price_decimal_digits);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // Returns before the order style is added, so a list of only unknown types never produces
        // an order style on its own.
        if (winLossList.isEmpty()) {
            return "";
        }

        if (ordStyle && !ordStyleDesc.isEmpty()) {
            winLossList.add(String.format("下单方式(%s)", ordStyleDesc));
        }

        return String.join("；", winLossList);
    }

    /**
     * Comma list to ints, each item through parseInt, so a bad item becomes 0 and is logged:
     * "1,x,3" gives [1, 0, 3]. String.split drops trailing empty items, so "1,2," gives [1, 2];
     * null or "" gives an empty list.
     */
    public static List<Integer> parseIntList(String dataText) {
        List<Integer> ints = new LinkedList<>();
        if (dataText == null || dataText.isEmpty()) {
            return ints;
        }

        String[] items = dataText.split(",");
        for (String item : items) {
            ints.add(parseInt(item));
        }

        return ints;
    }

    /**
     * Same rules as parseIntList for longs; parseLongList and longListToString convert in opposite
     * directions.
     */
    public static List<Long> parseLongList(String dataText) {
        List<Long> longs = new LinkedList<>();
        if (dataText == null || dataText.isEmpty()) {
            return longs;
        }

        String[] items = dataText.split(",");
        for (String item : items) {
            longs.add(parseLong(item));
        }

        return longs;
    }

    /**
     * Same rules for doubles; "1.5,,2" gives [1.5, 0.0, 2.0] because the empty middle item falls
     * back to 0.0.
     */
    public static List<Double> parseDoubleList(String dataText) {
        List<Double> doubles = new LinkedList<>();
        if (dataText == null || dataText.isEmpty()) {
            return doubles;
        }

        String[] items = dataText.split(",");
        for (String item : items) {
            doubles.add(parseDouble(item));
        }

        return doubles;
    }

    /**
     * Joins with "," and no spaces, so the output parses back with parseIntList; null gives "".
     */
    public static String intListToString(List<Integer> dataIntList) {
        List<String> strList = new LinkedList<>();
        if (dataIntList != null) {
            for (var item : dataIntList) {
                strList.add(item.toString());
            }
        }

        return String.join(",", strList);
    }

    /**
     * Same joining for longs; its output is what parseLongList reads back.
     */
    public static String longListToString(List<Long> dataLongList) {
        List<String> strList = new LinkedList<>();
        if (dataLongList != null) {
            for (var item : dataLongList) {
                strList.add(item.toString());
            }
        }

        return String.join(",", strList);
    }

    /**
     * Uses Double.toString, so 1 is written as "1.0" and very large or small values use exponent
     * form, which Double.parseDouble reads back.
     */
    public static String doubleListToString(List<Double> dataDoubleList) {
        List<String> strList = new LinkedList<>();
        if (dataDoubleList != null) {
            for (var item : dataDoubleList) {
                strList.add(item.toString());
            }
        }

        return String.join(",", strList);
    }

    /**
     * Three modes. Plain strings are copied, and Base64 strings are decoded when enableDecode is
     * set. With base64String set and enableDecode clear, every item is encoded to Base64.
     * Encoded and decoded bytes use the platform default charset, and invalid Base64 throws
     * IllegalArgumentException.
     */
    public static List<String> cloneStringList(List<String> stringList, boolean base64String, boolean enableDecode) {
        List<String> ret = new LinkedList<>();
        // A null input list yields an empty list rather than null.
        if (stringList != null) {
            for (var item : stringList) {
                if (!base64String) {
                    ret.add(item);
                } else if (enableDecode) {
                    var decoder = Base64.getDecoder();
                    ret.add(new String(decoder.decode(item)));
                } else {
                    ret.add(Base64.getEncoder().encodeToString(item.getBytes()));
                }
            }
        }

        return ret;
    }

    /**
     * Turns each algo param into a wire body with every number written as a decimal string under
     * keys 8224 to 8236 and the price type under 8103; parseAlgoList reverses this. A null list
     * gives an empty list, never null.
     */
    public static List<CondParamBody.CondAlgoParamBody> algoToList(List<CondAlgoParam> algos) {
        List<CondParamBody.CondAlgoParamBody> bodyList = new LinkedList<>();
        if (algos != null) {
            for (CondAlgoParam item : algos) {
                CondParamBody.CondAlgoParamBody body = new CondParamBody.CondAlgoParamBody();
                body.set8224(item.getVolumeType());
                body.set8225(Long.toString(item.getVolumeLength()));
                body.set8226(Integer.toString(item.getOrdIntvlTime4Good()));
                body.set8227(Integer.toString(item.getOrdIntvlTime4Bad()));
                body.set8103(item.getOrdPriceType());
                body.set8228(Double.toString(item.getOrdPriceLength4Fill()));
                body.set8229(Double.toString(item.getOrdPriceLength4Cancel()));
                body.set8230(Double.toString(item.getCancelLength4Min()));
                body.set8231(Double.toString(item.getCancelLength4Trigger()));
                body.set8232(Integer.toString(item.getCancelTime4Min()));
                body.set8233(Integer.toString(item.getCancelTime4Trigger()));
                body.set8234(Double.toString(item.getAll4LimitLength()));
                body.set8235(Integer.toString(item.getAll4TotalTime()));
                body.set8236(Integer.toString(item.getAll4CloseOffsetTime()));
                bodyList.add(body);
            }
        }

        return bodyList;
    }

    /**
     * Null or empty input returns null, not an empty list, so an order without algos reads back
     * with null algos, which cvt2OrdStyle treats the same as no algos. Missing string fields keep
     * the new CondAlgoParam's defaults, and missing numbers become 0.
     */
    public static List<CondAlgoParam> parseAlgoList(List<CondParamBody.CondAlgoParamBody> body) {
        if (body == null || body.isEmpty()) {
            return null;
        }

        List<CondAlgoParam> algos = new LinkedList<>();
        for (var item : body) {
            CondAlgoParam algo = new CondAlgoParam();
            algo.setVolumeType(parseString(item.get8224(), algo.getVolumeType()));
            algo.setVolumeLength(parseLong(item.get8225()));
            algo.setOrdIntvlTime4Good(parseInt(item.get8226()));
            algo.setOrdIntvlTime4Bad(parseInt(item.get8227()));
            algo.setOrdPriceType(parseString(item.get8103(), algo.getOrdPriceType()));
            algo.setOrdPriceLength4Fill(parseDouble(item.get8228()));
            algo.setOrdPriceLength4Cancel(parseDouble(item.get8229()));
            algo.setCancelLength4Min(parseDouble(item.get8230()));
            algo.setCancelLength4Trigger(parseDouble(item.get8231()));
            algo.setCancelTime4Min(parseInt(item.get8232()));
            algo.setCancelTime4Trigger(parseInt(item.get8233()));
            algo.setAll4LimitLength(parseDouble(item.get8234()));
            algo.setAll4TotalTime(parseInt(item.get8235()));
            algo.setAll4CloseOffsetTime(parseInt(item.get8236()));
            algos.add(algo);
        }

        return algos;
    }

    /**
     * Null or empty input becomes "".
     */
    public static String parseString(String strRaw) {
        return parseString(strRaw, "");
    }

    /**
     * Returns defString for null or empty input; any other string, including whitespace, comes
     * back unchanged.
     */
    public static String parseString(String strRaw, String defString) {
        return strRaw != null && !strRaw.isEmpty() ? strRaw : defString;
    }

    /**
     * Null, empty or unparsable input gives 0.
     */
    public static long parseLong(String strRaw) {
        return parseLong(strRaw, 0);
    }

    /**
     * Parse failures are logged under loggerTag() and return defLong instead of throwing, so
     * "12.5" gives the default.
     */
    public static long parseLong(String strRaw, long defLong) {
        if (strRaw != null && !strRaw.isEmpty()) {
            try {
                return Long.parseLong(strRaw);
            } catch (Exception e) {
                Logger.e(loggerTag(), "parse Long failed," + strRaw);
            }
        }

        return defLong;
    }

    /**
     * Null, empty or unparsable input gives 0.0.
     */
    public static double parseDouble(String strRaw) {
        return parseDouble(strRaw, 0.0);
    }

    /**
     * Same pattern as parseLong: a failure is logged and defDouble is returned.
     */
    public static double parseDouble(String strRaw, double defDouble) {
        if (strRaw != null && !strRaw.isEmpty()) {
            try {
                return Double.parseDouble(strRaw);
            } catch (Exception e) {
                Logger.e(loggerTag(), "parse Double failed," + strRaw);
            }
        }

        return defDouble;
    }

    /**
     * Null, empty or unparsable input gives 0.
     */
    public static int parseInt(String strRaw) {
        return parseInt(strRaw, 0);
    }

    /**
     * Same pattern as parseLong; a value outside int range, such as "3000000000", fails and
     * returns defInt.
     */
    public static int parseInt(String strRaw, int defInt) {
        if (strRaw != null && !strRaw.isEmpty()) {
            try {
                return Integer.parseInt(strRaw);
            } catch (Exception e) {
                Logger.e(loggerTag(), "parse Integer failed," + strRaw);
            }
        }

        return defInt;
    }

    /**
     * An "openstop" wrapper as the first entry is replaced by its child list; only the first entry
     * is checked, and any other list, including null or empty, comes back unchanged.
     */
    public static List<Pair<String, CondBaseParam>> stopChildParamList(List<Pair<String, CondBaseParam>> condParams) {
        if (condParams != null && !condParams.isEmpty() && condParams.get(0).getFirst().equals("openstop")) {
            OpenStopParam openStopParam = (OpenStopParam) condParams.get(0).getSecond();
            return openStopParam.getOpenStopParams();
        }

        return condParams;
    }

    /**
     * Display digits come from the contract, or 2 without contract data; an "openstop" wrapper's
     * children are described rather than the wrapper, and the order style is always included.
     */
    public static String cvt2WinLossDesc(ContractBean bean, List<Pair<String, CondBaseParam>> condParams) {
        List<Pair<String, CondBaseParam>> children = stopChildParamList(condParams);
        if (children == null || children.isEmpty()) {
            return "";
        }

        int numDigit = 2;
        if (bean != null) {
            numDigit = bean.getDecDigits();
        }

        return cvt2WinLossDesc(numDigit, children, true);
    }

    // indicator begin
    public static List<IndicatorTerm> indicatorTerms() {
        // Fixed periods in milliseconds with display names, where the 500 ms entry is labeled
        // "Tick"; indicatorNodeDataTerm matches a node's routine period exactly against these
        // values.
        List<IndicatorTerm> terms = new LinkedList<>();
        terms.add(new IndicatorTerm(500L, "Tick"));
        terms.add(new IndicatorTerm(10000L, "10秒"));
        terms.add(new IndicatorTerm(60000L, "1分钟"));
        terms.add(new IndicatorTerm(300000L, "5分钟"));
        terms.add(new IndicatorTerm(900000L, "15分钟"));
        terms.add(new IndicatorTerm(1800000L, "30分钟"));
        terms.add(new IndicatorTerm(3600000L, "1小时"));
        terms.add(new IndicatorTerm(86400000L, "1天"));
        terms.add(new IndicatorTerm(604800000L, "1周"));
        return terms;
    }

    public static List<IndicatorTerm> indicatorNValueTerms() {
        // Units are in descending size, so indicatorNodeDataTerm picks the largest unit that
        // divides the period evenly. A new list is built on every call, so that method can rename
        // and return an entry without touching shared state.
        List<IndicatorTerm> terms = new LinkedList<>();
        terms.add(new IndicatorTerm(86400000L, "天"));
        terms.add(new IndicatorTerm(60000L, "分钟"));
        terms.add(new IndicatorTerm(1000L, "秒"));
        return terms;
    }

    /**
     * Turns a node's dataRange into a term. A routine period must equal an indicatorTerms entry,
     * or it comes back named "未知" with its raw value. Any other period is named by count and unit:
     * 7200000 is not a whole number of days but divides into minutes, giving "120分钟". Missing keys
     * are logged and give null.
     */
    public static IndicatorTerm indicatorNodeDataTerm(JSONObject dataRange) {
        try {
            long nTerm = dataRange.getLong("nTerm");
            long dateFlag = dataRange.getLong("flag");
            if (CondEnum.isRoutineTerm(dateFlag)) {
                List<IndicatorTerm> terms = indicatorTerms();
                for (var item : terms) {
                    if (nTerm != item.getTerm()) {
                        continue;
                    }

                    return item;
                }

                return new IndicatorTerm(nTerm, "未知");
            } else {
                List<IndicatorTerm> terms = indicatorNValueTerms();
                for (var item : terms) {
                    // The seconds entry accepts any period and counts with integer division, so
                    // 1500 ms gives "1秒" and a period below 1000 gives "0秒".
                    if (item.getTerm() == 1000L || (nTerm >= item.getTerm() && nTerm % item.getTerm() == 0)) {
                        item.setName(nTerm / item.getTerm() + item.getName());
                        item.setTerm(nTerm);
                        item.setNValue(true);
                        return item;
                    }
                }
            }
        } catch (Exception ex) {
            Logger.e(loggerTag(), ex);
        }

        return null;
    }

    /**
     * Finds the term shared by the nodes whose index key is empty. The first such node sets it; a
     * later one with a different period, or whose routine flag equals the found term's N-value
     * flag, turns the result into term -1 named "多周期". Returns null when uiConfig cannot be
     * decoded or no node qualifies.
     */
    public static IndicatorTerm indicatorParamSameTerm(IndicatorCondParam param) {
        indicatorParamEnsureObj4UiConf(param);
        if (param.getUiConfigObj() == null) {
            return null;
        }

        JSONObject uiConfigObj = (JSONObject) param.getUiConfigObj();
        if (uiConfigObj == null) {
            return null;
        }

        IndicatorTerm findTerm = null;
        try {
            JSONArray nodes = uiConfigObj.getJSONArray("nodes");
            for (int i = 0; i < nodes.length(); ++i) {
                JSONObject node = nodes.getJSONObject(i);
                // Nodes with a non-empty index key are skipped here and in
                // indicatorParamSetSameTerm, so both methods work on the same set of nodes.
                if (!node.getJSONObject("index").getString("indexKey").isEmpty()) {
                    continue;
                }

                JSONObject dataRange = node.getJSONObject("dataRange");
                if (findTerm == null) {
                    findTerm = indicatorNodeDataTerm(dataRange);
                } else if (dataRange.getLong("nTerm") != findTerm.getTerm() ||
                        CondEnum.isRoutineTerm(dataRange.getLong("flag")) == findTerm.getNValue()) {
                    findTerm = new IndicatorTerm(-1L, "多周期");
                    return findTerm;
                }
            }
        } catch (Exception ex) {
            Logger.e(loggerTag(), ex);
        }

        return findTerm;
    }

    /**
     * Writes the term into every node with an empty index key: nTerm takes the period, and bit
     * 0x100 of flag is cleared for N-value terms and set otherwise, leaving the other bits as they
     * are. Only the cached JSON object changes; indicatorParamObj2UiConf must run afterwards for
     * toObject to send the edit.
     */
    public static void indicatorParamSetSameTerm(IndicatorCondParam param, IndicatorTerm term) {
        indicatorParamEnsureObj4UiConf(param);
        if (param.getUiConfigObj() == null) {
            return;
        }

        JSONObject uiConfigObj = (JSONObject) param.getUiConfigObj();
        if (uiConfigObj == null) {
            return;
        }

        try {
            JSONArray nodes = uiConfigObj.getJSONArray("nodes");
            for (int i = 0; i < nodes.length(); ++i) {
                JSONObject node = nodes.getJSONObject(i);
                if (!node.getJSONObject("index").getString("indexKey").isEmpty()) {
                    continue;
                }

                JSONObject dataRange = node.getJSONObject("dataRange");
                dataRange.put("nTerm", term.getTerm());
                if (term.getNValue()) {
                    dataRange.put("flag", dataRange.getLong("flag") & ~0x100L);
                } else {
                    dataRange.put("flag", dataRange.getLong("flag") | 0x100L);
                }
            }
        } catch (Exception ex) {
            Logger.e(loggerTag(), ex);
        }
    }


    /**
     * Template name from uiConfig, or "" when the key is absent or uiConfig cannot be decoded.
     */
    public static String indicatorParamTpl(IndicatorCondParam param) {
        indicatorParamEnsureObj4UiConf(param);
        if (param.getUiConfigObj() == null) {
            return "";
        }

        JSONObject uiConfigObj = (JSONObject) param.getUiConfigObj();
        if (uiConfigObj == null) {
            return "";
        }

        String tplName = "";
        try {
            if (uiConfigObj.has("tplName")) {
                tplName = uiConfigObj.getString("tplName");
            }
        } catch (Exception ex) {
            Logger.e(loggerTag(), ex);
        }

        return tplName;
    }

    /**
     * A template name is used first and gets the term prefix; failing that, a term expression is
     * returned as is, without a prefix; failing both, the condition expression gets the prefix.
     * Example: no template or term expression, expression "C>O", term "5分钟" gives "5分钟,C>O".
     * Without a decodable uiConfig the result is "".
     */
    public static String indicatorParamDesc(IndicatorCondParam param) {
        indicatorParamEnsureObj4UiConf(param);
        if (param.getUiConfigObj() == null) {
            return "";
        }

        JSONObject uiConfigObj = (JSONObject) param.getUiConfigObj();
        if (uiConfigObj == null) {
            return "";
        }

        String desc = "";
        try {

            if (uiConfigObj.has("tplName")) {
                desc = uiConfigObj.getString("tplName");
            }
            if (desc.isEmpty()) {
                if (uiConfigObj.has("termExpression")) {
                    desc = uiConfigObj.getString("termExpression");
                }
                if (desc.isEmpty()) {
                    desc = param.getExpression();
                } else {
                    return desc;
                }
            }
            IndicatorTerm term = indicatorParamSameTerm(param);
            if (term != null) {
                desc = term.getName() + "," + desc;
            }
        } catch (Exception ex) {
            Logger.e(loggerTag(), ex);
        }

        return desc;
    }

    /**
     * Decodes the Base64 uiConfig into a JSONObject once and caches it on the param; the call does
     * nothing when the object already exists or the string is empty. Bytes are read with the
     * platform default charset, and bad Base64 or JSON is logged and leaves the object null, so a
     * later call tries again.
     */
    public static void indicatorParamEnsureObj4UiConf(IndicatorCondParam param) {
        if (param.getUiConfigObj() != null || param.getUiConfig().isEmpty()) {
            return;
        }

        try {
            param.setUiConfigObj(new JSONObject(new String(Base64.getDecoder().decode(param.getUiConfig()))));
        } catch (Exception ex) {
            Logger.e(loggerTag(), ex);
        }
    }

    /**
     * Writes the cached object back as Base64 of its JSON text, reversing
     * indicatorParamEnsureObj4UiConf; a null object clears uiConfig to "".
     */
    public static void indicatorParamObj2UiConf(IndicatorCondParam param) {
        if (param.getUiConfigObj() == null) {
            param.setUiConfig("");
            return;
        }

        param.setUiConfig(Base64.getEncoder().encodeToString(param.getUiConfigObj().toString().getBytes()));
    }
    // indicator end

    public static boolean isInvalid(LoginField loginField) {
        // A login without a relay app id is never invalid. Otherwise it is invalid only when the
        // trade service exists and reports no relay system info, so a missing service counts as
        // valid.
        if (loginField.relayAppId.isEmpty()) {
            return false;
        }

        ITradeService tradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        if (tradeService != null) {
            List<String> systemInfo = tradeService.getRelaySystemInfo();
            return systemInfo == null || systemInfo.isEmpty();
        }

        return false;
    }

    /**
     * Builds one account body per login, stamping IP, MAC and product fields that are computed
     * once before the loop. Each login's password and auth fields are copied into its body as
     * given.
     */
    public static String toAccountJson(LinkedList<LoginField> logins) {
        String ip = ip();
        String mac = mac();
        String product_id = productID();
        String product_broker_id = productBrokerID();
        String product_version = productVersion();

        CondAccsBody accsBody = new CondAccsBody();
        for (var login : logins) {
            CondAccsBody.CondAccBody accBody = new CondAccsBody.CondAccBody();
            accBody.set5000(login.getInvestorId()); //R"(5000)", "投资者账号"
            accBody.set5001(Integer.toString(login.getComdId())); //R"(5001)", "交易内码"
            accBody.set2001(ip); //R"(2001)", "IP"
            accBody.set2002(mac); //R"(2002)", "MAC"
            accBody.set5002(login.getBrokerId()); //R"(5002)", "BrokerID"
            accBody.set5006(login.getAddress()); //R"(5006)", "前置地址"
            accBody.set2000(login.marketType); //R"(2000)", "市场类型"
            accBody.set5005(TradeStaticEnum.tellerType2Name(login.tellType));
            accBody.set2101(product_id); //R"(2101)", "ProductID"
            accBody.set2102(product_broker_id); //R"(2102)", "ProductBrokerID"
            accBody.set2103(product_version); //R"(2103)", "ProductVersion"
            accBody.set2104("1.0.0.0");
            accBody.set5007(login.getAppId()); //R"(5007)", "AppID"
            accBody.set5008(login.getUserProductInfo()); //R"(5008)", "UserProductInfo"
            accBody.set5009(login.getAuthCode()); //R"(5009)", "AuthCode"
            accBody.set5003(login.getPassword()); //R"(5003)", "密码"
            // Relay system info is requested again for each login inside the loop.
            var tradeService = InstanceManager.getInstance().getObj(ITradeService.class);
            List<String> systemInfo = null;
            if (tradeService != null) {
                systemInfo = tradeService.getRelaySystemInfo();
            }
            // With relay info of exactly two entries, entry 1 goes under key 5015 and entry 0,
            // parsed as an int, under 5016, where a parsed 0 is replaced by 0x0109; entry 0 must
            // be an integer string or parseInt throws.
            if (systemInfo != null && !systemInfo.isEmpty()) {
                var channelBean = JsonUtil.json2Object(login.getChannelInfo(), ChannelBean.class);
                if (systemInfo.size() == 2) {
                    accBody.set5015(systemInfo.get(1));
                    int nCpuID = Integer.parseInt(systemInfo.get(0));
                    if (nCpuID == 0) {
                        nCpuID = 0x0109;
                    }
                    accBody.set5016(Integer.toString(nCpuID));
                }
                // The relay auth code is split at its first ":" into keys 5018 and 5019, so "a:b"
                // gives "a" and "b". An empty code instead sets 5016 to "0", replacing any value
                // set just above.
                String relayAuthCode = channelBean.getRelay_auth_code();
                if (!TextUtils.isEmpty(relayAuthCode)) {
                    accBody.set5018(relayAuthCode.substring(0, relayAuthCode.indexOf(":")));
                    accBody.set5019(relayAuthCode.substring(relayAuthCode.indexOf(":") + 1));
                } else {
                    accBody.set5016(Integer.toString(0));
                }
            } else {
                // Without relay info, 5016 is "0".
                accBody.set5016(Integer.toString(0)); //R"(5016)", "产品ID"
            }
            accsBody.get8300().add(accBody);
        }

        return JsonUtil.object2JsonString(accsBody);
    }

    /**
     * Groups new orders by trading account: each accepted param becomes an item body in its
     * account's list, the account's AddStrategyJson collects its codes and categories, and
     * addedList gets "code,codeKey,type" per item. Params rejected by toAddStrategyObj are skipped
     * silently. TradingAccountIdField is the HashMap key, so its equals and hashCode decide which
     * params share a request, and the output follows map order, not input order.
     */
    public static LinkedList<AddStrategyJson> toAddStrategyJson(List<Pair<String, CondBaseParam>> condParams, LinkedList<String> addedList, boolean onGrid, boolean bOnCommand, String condDesc) {
        Map<TradingAccountIdField, ArrayList<CondItemBody>> condItemsMap = new HashMap<>();
        Map<TradingAccountIdField, AddStrategyJson> addStrategyJsonMap = new HashMap<>();

        for (var condParam : condParams) {
            // toAddStrategyObj fills this list as [tid, codeId, item body], and the lines below
            // read it by those indexes.
            ArrayList<Object> condParamList = new ArrayList<>();
            if (!toAddStrategyObj(condParam, condParamList)) {
                continue;
            }
            TradingAccountIdField tid = (TradingAccountIdField) condParamList.get(0);
            CodeIdField cid = (CodeIdField) condParamList.get(1);
            CondItemBody condItem = (CondItemBody) condParamList.get(2);

            // Map中没有对应交易账号，先创建一个新的
            var iterAndBool = condItemsMap.computeIfAbsent(tid, k -> new ArrayList<>());
            iterAndBool.add(condItem);

            var iterAndBoolJson = addStrategyJsonMap.computeIfAbsent(tid, k -> new AddStrategyJson());

            AddStrategyJson addStrategyJson = iterAndBoolJson;
            // setTid runs for every item, leaving the tid of the group's last item; codes and
            // categories keep input order within a group.
            addStrategyJson.setTid(tid);
            addStrategyJson.getCodeIds().add(cid);
            addStrategyJson.getCates().add(CondEnum.condType2Cate(condParam.getFirst(), true));

            addedList.add(tid.getCode() + "," + cid.key() + "," + condParam.getFirst());
        }

        // 每个AddStrategyJson的Json字符串
        for (var iter : condItemsMap.entrySet()) {
            CondAddBody condAddBody = new CondAddBody(iter.getValue());
            // onGrid writes "2" under key 8127 for the whole request, 8305 gets "1" or "0" from
            // bOnCommand, and condDesc goes under 8015.
            if (onGrid) {
                condAddBody.set8127(Integer.toString(2));
            }
            condAddBody.set8305(Integer.toString(bOnCommand ? 1 : 0));
            condAddBody.set8015(condDesc);
            // Both maps were filled with the same keys in the first loop, so this lookup always
            // finds a value.
            Objects.requireNonNull(addStrategyJsonMap.get(iter.getKey())).setJson(JsonUtil.object2JsonString(condAddBody));
        }

        return new LinkedList<>(addStrategyJsonMap.values());
    }

    /**
     * Item bodies only, without account or code, for nesting under a parent's key 8004; types that
     * toAddStrategyObj rejects are dropped.
     */
    public static ArrayList<CondItemBody> toAddStrategyChildArray(List<Pair<String, CondBaseParam>> condParams) {
        ArrayList<CondItemBody> ret = new ArrayList<>();
        for (var condParam : condParams) {
            ArrayList<Object> condParamList = new ArrayList<>();
            if (!toAddStrategyObj(condParam, condParamList)) {
                continue;
            }
            CondItemBody condItem = (CondItemBody) condParamList.get(2);
            ret.add(condItem);
        }

        return ret;
    }

    /**
     * Dispatches on the type name and, only when the param has the matching class, appends tid,
     * code id and the built item body in that order and returns true. An unknown type or a class
     * mismatch returns false and leaves the list untouched. "stopindicator" builds its body in
     * command mode; "indicator" does not.
     */
    public static boolean toAddStrategyObj(Pair<String, CondBaseParam> condParam, ArrayList<Object> condParamList) {
        switch (condParam.getFirst()) {
            case "stopwin":
            case "stoploss": {
                if (condParam.getSecond() instanceof StopWinLossParam) {
                    StopWinLossParam p = (StopWinLossParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyObj(condParam.getFirst(), p));
                    return true;
                }
                break;
            }
            case "trailloss": {
                if (condParam.getSecond() instanceof TrailLossParam) {
                    TrailLossParam p = (TrailLossParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyObj(condParam.getFirst(), p));
                    return true;
                }
                break;
            }
            case "trailwin":
            case "stopeven": {
                if (condParam.getSecond() instanceof TrailWinParam) {
                    TrailWinParam p = (TrailWinParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyObj(condParam.getFirst(), p));
                    return true;
                }
                break;
            }
            case "openstop": {
                if (condParam.getSecond() instanceof OpenStopParam) {
                    OpenStopParam p = (OpenStopParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyObj(condParam.getFirst(), p));
                    return true;
                }
                break;
            }
            case "price": {
                if (condParam.getSecond() instanceof PriceCondParam) {
                    PriceCondParam p = (PriceCondParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyObj(condParam.getFirst(), p));
                    return true;
                }
                break;
            }
            case "time": {
                if (condParam.getSecond() instanceof TimeCondParam) {
                    TimeCondParam p = (TimeCondParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyObj(condParam.getFirst(), p));
                    return true;
                }
                break;
            }
            case "trigtrail":
            case "trigeven": {
                if (condParam.getSecond() instanceof TrigTrailCondParam) {
                    TrigTrailCondParam p = (TrigTrailCondParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyObj(condParam.getFirst(), p));
                    return true;
                }
                break;
            }
            case "indicator":
            case "stopindicator": {
                if (condParam.getSecond() instanceof IndicatorCondParam) {
                    IndicatorCondParam p = (IndicatorCondParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyObj(condParam.getFirst(), p, condParam.getFirst().equals("stopindicator")));
                    return true;
                }
                break;
            }
            case "gridtb": {
                if (condParam.getSecond() instanceof GridTbParam) {
                    GridTbParam p = (GridTbParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyObj(condParam.getFirst(), p));
                    return true;
                }
                break;
            }
            case "gridarb": {
                if (condParam.getSecond() instanceof GridArbParam) {
                    GridArbParam p = (GridArbParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyGridArbObj(condParam.getFirst(), p));
                    return true;
                }
                break;
            }
            case "gridmovepos": {
                if (condParam.getSecond() instanceof GridMovePosParam) {
                    GridMovePosParam p = (GridMovePosParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyGridMovePosObj(condParam.getFirst(), p));
                    return true;
                }
                break;
            }
            case "gridspread": {
                if (condParam.getSecond() instanceof GridSpreadParam) {
                    GridSpreadParam p = (GridSpreadParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyGridSpreadObj(condParam.getFirst(), p));
                    return true;
                }
                break;
            }
            case "gridforward": {
                if (condParam.getSecond() instanceof GridForwardParam) {
                    GridForwardParam p = (GridForwardParam) condParam.getSecond();
                    condParamList.add(p.getTid());
                    condParamList.add(p.getCodeIdField());
                    condParamList.add(toAddStrategyObj(condParam.getFirst(), p));
                    return true;
                }
                break;
            }
        }

        return false;
    }

    /**
     * Builds one update item with the condition id under 8001 and the type under 8002, and appends
     * it to updateBody only when the type is known and p has the matching class; otherwise nothing
     * is added. "indicator" and "stopindicator" are separate cases here, and only "stopindicator"
     * never sends children.
     */
    private static void fillUpdateBody(CondUpdateBody updateBody, long condId, String condType, Object p) {
        CondItemBody condItemBody = new CondItemBody();
        condItemBody.set8001(Long.toString(condId));
        condItemBody.set8002(condType);
        switch (condType) {
            case "stopwin":
            case "stoploss": {
                if (p instanceof StopWinLossParam) {
                    StopWinLossParam winLossParam = (StopWinLossParam) p;
                    condItemBody.set8003(toObject(winLossParam));
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "trailloss": {
                if (p instanceof TrailLossParam) {
                    TrailLossParam trailLossParam = (TrailLossParam) p;
                    condItemBody.set8003(toObject(trailLossParam));
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "trailwin":
            case "stopeven": {
                if (p instanceof TrailWinParam) {
                    TrailWinParam trailWinParam = (TrailWinParam) p;
                    condItemBody.set8003(toObject(trailWinParam));
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "openstop": {
                if (p instanceof OpenStopParam) {
                    OpenStopParam winLossParam = (OpenStopParam) p;
                    condItemBody.set8003(toObject(winLossParam));
                    // Children under 8004 are rebuilt from the param's current child list, so an
                    // update carries the whole child list again.
                    if (winLossParam.getOpenStopParams() != null) {
                        condItemBody.set8004(toAddStrategyChildArray(winLossParam.getOpenStopParams()));
                    }
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "price": {
                if (p instanceof PriceCondParam) {
                    PriceCondParam priceCondParam = (PriceCondParam) p;
                    condItemBody.set8003(toObject(priceCondParam));
                    if (priceCondParam.getOpenStopParams() != null) {
                        condItemBody.set8004(toAddStrategyChildArray(priceCondParam.getOpenStopParams()));
                    }
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "time": {
                if (p instanceof TimeCondParam) {
                    TimeCondParam timeCondParam = (TimeCondParam) p;
                    condItemBody.set8003(toObject(timeCondParam));
                    if (timeCondParam.getOpenStopParams() != null) {
                        condItemBody.set8004(toAddStrategyChildArray(timeCondParam.getOpenStopParams()));
                    }
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "trigtrail":
            case "trigeven": {
                if (p instanceof TrigTrailCondParam) {
                    TrigTrailCondParam trigTrailCondParam = (TrigTrailCondParam) p;
                    condItemBody.set8003(toObject(trigTrailCondParam));
                    if (trigTrailCondParam.getOpenStopParams() != null) {
                        condItemBody.set8004(toAddStrategyChildArray(trigTrailCondParam.getOpenStopParams()));
                    }
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "indicator": {
                if (p instanceof IndicatorCondParam) {
                    IndicatorCondParam indicatorCondParam = (IndicatorCondParam) p;
                    condItemBody.set8003(toObject(indicatorCondParam, false));
                    if (indicatorCondParam.getOpenStopParams() != null) {
                        condItemBody.set8004(toAddStrategyChildArray(indicatorCondParam.getOpenStopParams()));
                    }
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "stopindicator": {
                if (p instanceof IndicatorCondParam) {
                    IndicatorCondParam indicatorCondParam = (IndicatorCondParam) p;
                    condItemBody.set8003(toObject(indicatorCondParam, true));
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "gridtb": {
                if (p instanceof GridTbParam) {
                    GridTbParam gridTbParam = (GridTbParam) p;
                    condItemBody.set8003(toObject(gridTbParam));
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "gridarb": {
                if (p instanceof GridArbParam) {
                    GridArbParam gridArbParam = (GridArbParam) p;
                    condItemBody.set8003(toGridArbObject(gridArbParam));
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "gridmovepos": {
                if (p instanceof GridMovePosParam) {
                    GridMovePosParam gridMovePosParam = (GridMovePosParam) p;
                    condItemBody.set8003(toGridMovePosObject(gridMovePosParam));
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "gridspread": {
                if (p instanceof GridSpreadParam) {
                    GridSpreadParam gridSpreadParam = (GridSpreadParam) p;
                    condItemBody.set8003(toGridSpreadObject(gridSpreadParam));
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            case "gridforward": {
                if (p instanceof GridForwardParam) {
                    GridForwardParam gridForwardParam = (GridForwardParam) p;
                    condItemBody.set8003(toObject(gridForwardParam));
                    updateBody.get8000().add(condItemBody);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Single update; returns "" when the type or class was not accepted, so callers can test for
     * an empty string before sending.
     */
    public static String toUpdateJson(long condId, String condType, Object p) {
        CondUpdateBody updateBody = new CondUpdateBody(new ArrayList<>());
        fillUpdateBody(updateBody, condId, condType, p);
        if (updateBody.get8000().isEmpty()) {
            return "";
        }

        return JsonUtil.object2JsonString(updateBody);
    }

    /**
     * Batch update; unlike the single form, it always serializes, even when every item was
     * rejected and the list is empty.
     */
    public static String toUpdateJson(List<CondUpdateParam> condParams) {
        CondUpdateBody updateBody = new CondUpdateBody(new ArrayList<>());
        for (var item : condParams) {
            fillUpdateBody(updateBody, item.getCondId().getId(), item.getCondType(), item.getCondParam());
        }

        return JsonUtil.object2JsonString(updateBody);
    }

    /**
     * Add-path item: the type under 8002 and the converted params under 8003, with no condition
     * id, which only update bodies set.
     */
    public static CondItemBody toAddStrategyObj(String condType, StopWinLossParam p) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toObject(p));

        return ret;
    }

    public static CondItemBody toAddStrategyObj(String condType, TrailLossParam p) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toObject(p));

        return ret;
    }

    public static CondItemBody toAddStrategyObj(String condType, TrailWinParam p) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toObject(p));

        return ret;
    }

    /**
     * The openstop, price, time, trigtrail and non-command indicator bodies also carry their
     * children under 8004 when the param has a child list; the stop, trailing and grid bodies
     * never do.
     */
    public static CondItemBody toAddStrategyObj(String condType, OpenStopParam p) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toObject(p));
        if (p.getOpenStopParams() != null) {
            ret.set8004(toAddStrategyChildArray(p.getOpenStopParams()));
        }

        return ret;
    }

    public static CondItemBody toAddStrategyObj(String condType, PriceCondParam p) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toObject(p));

        if (p.getOpenStopParams() != null) {
            ret.set8004(toAddStrategyChildArray(p.getOpenStopParams()));
        }

        return ret;
    }

    public static CondItemBody toAddStrategyObj(String condType, TimeCondParam p) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toObject(p));

        if (p.getOpenStopParams() != null) {
            ret.set8004(toAddStrategyChildArray(p.getOpenStopParams()));
        }

        return ret;
    }

    public static CondItemBody toAddStrategyObj(String condType, TrigTrailCondParam p) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toObject(p));
        if (p.getOpenStopParams() != null) {
            ret.set8004(toAddStrategyChildArray(p.getOpenStopParams()));
        }

        return ret;
    }

    /**
     * onCommand both selects the command form of the params, which omits the comb, and suppresses
     * the children.
     */
    public static CondItemBody toAddStrategyObj(String condType, IndicatorCondParam p, boolean onCommand) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toObject(p, onCommand));
        if (onCommand == false && p.getOpenStopParams() != null) {
            ret.set8004(toAddStrategyChildArray(p.getOpenStopParams()));
        }

        return ret;
    }

    public static CondItemBody toAddStrategyObj(String condType, GridForwardParam p) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toObject(p));

        return ret;
    }

    public static CondItemBody toAddStrategyObj(String condType, GridTbParam p) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toObject(p));

        return ret;
    }

    /**
     * Arb, move-position and spread grids use their own converters, each adding fields on top of
     * the previous one's body.
     */
    public static CondItemBody toAddStrategyGridArbObj(String condType, GridArbParam p) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toGridArbObject(p));

        return ret;
    }

    public static CondItemBody toAddStrategyGridMovePosObj(String condType, GridMovePosParam p) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toGridMovePosObject(p));

        return ret;
    }

    public static CondItemBody toAddStrategyGridSpreadObj(String condType, GridSpreadParam p) {
        CondItemBody ret = new CondItemBody();
        ret.set8002(condType);
        ret.set8003(toGridSpreadObject(p));

        return ret;
    }

    /**
     * One entry per id as a decimal string plus the group name; HashSet order is unspecified, so
     * the order of ids in the JSON can vary between calls.
     */
    public static String toGroupJson(HashSet<Long> condIds, String name) {
        CondIdsGroupBody groupBody = new CondIdsGroupBody(new ArrayList<>(), name);
        for (var condId : condIds) {
            groupBody.get8000().add(new CondIdsGroupBody.CondIdBody(condId.toString()));
        }

        return JsonUtil.object2JsonString(groupBody);
    }

    /**
     * Same shape as toGroupJson with an action code instead of a name; the meaning of each action
     * value is set by the caller.
     */
    public static String toActionJson(HashSet<Long> condIds, int action) {
        CondIdsBody actionBody = new CondIdsBody(new ArrayList<>(), action);

        for (var condId : condIds) {
            actionBody.get8000().add(new CondIdsBody.CondIdBody(condId.toString()));
        }

        return JsonUtil.object2JsonString(actionBody);
    }

    /**
     * One query item per account, carrying its token and its known version under 8007. Accounts
     * whose token lookup fails or returns an empty token are logged and left out, and if none
     * remain the result is "" rather than a request with no accounts.
     */
    public static String toQueryJson(CondCloud condCloud, HashMap<TradingAccountIdField, Long> priceCondsVersion) {
        CondQueryBody queryBody = new CondQueryBody(new ArrayList<>());
        for (var item : priceCondsVersion.entrySet()) {
            CondAccountToken accountToken = condCloud.getAccountToken(item.getKey().getCode(), item.getKey().getComdId());
            if (!accountToken.getStatus().isOK() || accountToken.getToken().isEmpty()) {
                Logger.i(loggerTag(), "toQueryJson getAccountToken failed " + accountToken.getStatus().note);
                continue;
            }

            CondQueryBody.CondQueryItem queryItem = new CondQueryBody.CondQueryItem();
            queryItem.set5000(item.getKey().getCode());
            queryItem.set5001(item.getKey().getComdId());
            queryItem.set5014(accountToken.getToken());
            queryItem.set8007(item.getValue().toString());
            queryBody.get8301().add(queryItem);
        }

        if (queryBody.get8301().isEmpty()) {
            return "";
        }

        return JsonUtil.object2JsonString(queryBody);
    }

    /**
     * Detail query for one condition with the same token check, returning "" on failure; the
     * version is fixed at "0".
     */
    public static String toQueryDetailJson(CondCloud condCloud, TradingAccountIdField tid, String condId) {
        CondAccountToken accountToken = condCloud.getAccountToken(tid.getCode(), tid.getComdId());
        if (!accountToken.getStatus().isOK() || accountToken.getToken().isEmpty()) {
            Logger.i(loggerTag(), "toQueryDetailJson getAccountToken failed " + accountToken.getStatus().note);
            return "";
        }

        CondQueryDetailBody queryBody = new CondQueryDetailBody(new ArrayList<>());
        CondQueryDetailBody.CondQueryDetailItem queryItem = new CondQueryDetailBody.CondQueryDetailItem();
        queryItem.set8001(condId);
        queryItem.set5000(tid.getCode());
        queryItem.set5001(tid.getComdId());
        queryItem.set5014(accountToken.getToken());
        queryItem.set8007("0");
        queryBody.get8000().add(queryItem);

        return JsonUtil.object2JsonString(queryBody);
    }

    /**
     * Creates the param object for the type and stores it in outParam before filling it from the
     * body, so the caller can read it from there. A null body or an unknown type returns status 1
     * with a message and leaves outParam unset. Children are passed only to types that own them,
     * and "stopindicator" gets null.
     */
    public static ResultStatus parseParam(CondParamBody p, ArrayList<CondItemBody> childItems, TradingAccountIdField tid, String condType, OutParam outParam) {
        if (p == null) {
            return new ResultStatus(1, "无8003参数");
        }

        switch (condType) {
            case "stopwin":
            case "stoploss": {
                StopWinLossParam param = new StopWinLossParam();
                outParam.setObj(param);
                return parseObject(p, tid, param);
            }
            case "trailloss": {
                TrailLossParam param = new TrailLossParam();
                outParam.setObj(param);
                return parseObject(p, tid, param);
            }
            case "trailwin":
            case "stopeven": {
                TrailWinParam param = new TrailWinParam();
                outParam.setObj(param);
                return parseObject(p, tid, param);
            }
            case "openstop": {
                OpenStopParam param = new OpenStopParam();
                outParam.setObj(param);
                return parseObject(p, childItems, tid, param);
            }
            case "price": {
                PriceCondParam param = new PriceCondParam();
                outParam.setObj(param);
                return parseObject(p, childItems, tid, param);
            }
            case "time": {
                TimeCondParam param = new TimeCondParam();
                outParam.setObj(param);
                return parseObject(p, childItems, tid, param);
            }
            case "trigtrail":
            case "trigeven": {
                TrigTrailCondParam param = new TrigTrailCondParam();
                outParam.setObj(param);
                return parseObject(p, childItems, tid, param);
            }
            case "indicator": {
                IndicatorCondParam param = new IndicatorCondParam();
                outParam.setObj(param);
                return parseObject(p, childItems, tid, param, false);
            }
            case "stopindicator": {
                IndicatorCondParam param = new IndicatorCondParam();
                outParam.setObj(param);
                return parseObject(p, null, tid, param, true);
            }
            case "gridtb": {
                GridTbParam param = new GridTbParam();
                outParam.setObj(param);
                return parseObject(p, tid, param);
            }
            case "gridarb": {
                GridArbParam param = new GridArbParam();
                outParam.setObj(param);
                return parseGridArbObject(p, tid, param);
            }
            case "gridmovepos": {
                GridMovePosParam param = new GridMovePosParam();
                outParam.setObj(param);
                return parseGridMovePosObject(p, tid, param);
            }
            case "gridspread": {
                GridSpreadParam param = new GridSpreadParam();
                outParam.setObj(param);
                return parseGridSpreadObject(p, tid, param);
            }
            case "gridforward": {
                GridForwardParam param = new GridForwardParam();
                outParam.setObj(param);
                return parseObject(p, tid, param);
            }
            default:
                return new ResultStatus(1, "无效的条件单类型");
        }
    }

    /**
     * Rejects cloud types other than 1 and 2, then checks every code against the account's market;
     * the first mismatch returns status 1 naming the account and contract. An empty code set
     * passes.
     */
    public static ResultStatus checkValid(TradingAccountIdField tid, HashSet<CodeIdField> codeIds, int cloudType) {
        if (!isSupportCloud(cloudType)) {
            return new ResultStatus(1, "不支持" + tid.getCode() + "账户柜台的云端条件单");
        }

        for (var codeId : codeIds) {
            if (!marketMatchCategory(tid.getMarketType(), codeId)) {
                return new ResultStatus(1, tid.getMarketType() + "账户" + tid.getCode() + "不支持合约" + codeId.key() + "的条件单");
            }
        }

        return new ResultStatus();
    }

    /**
     * Unknown cases pass: an empty market type, a code without contract data, or an unlisted
     * market type returns true. For "CHNFuture", && binds tighter than ||, so it accepts inland
     * futures, or options that are not stock options.
     */
    private static boolean marketMatchCategory(String marketType, CodeIdField codeId) {
        if (marketType.isEmpty() || codeId.getBean() == null) {
            return true;
        }

        switch (marketType) {
            case "CHNFuture":
                return codeId.isInlandFuture() || codeId.isOption() && !codeId.isStockOption();
            case "CHNStock":
                return codeId.isInlandStock() || codeId.isStockOption();
            case "GlobalStockMarket":
            case "GlobalMarket":
                return codeId.isForeignFuture() || codeId.isForeignStock();
        }

        return true;
    }


    /**
     * Serializes a stop-win or stop-loss param with start price 8102, exit mode and length,
     * command, effective seconds and algos, plus expiry and client fields. Tid and code id must be
     * non-null or requireNonNull throws.
     */
    private static CondParamBody toObject(StopWinLossParam p) {
        CondParamBody body = new CondParamBody();
        body.set8100(Long.toString(p.getCreateTime())); //R"(8100)", "创建时间"
        // Expiry comes from expireTime, so it depends on the indate type and on the cached trading
        // day at the moment of conversion.
        body.set8101(expireTime(p.getCodeIdField(), p.getCreateTime(), p.getIndateType())); //R"(8101)", "失效时间"
        body.set8112(p.getIndateType()); //R"(8112)", "有效期类型"
        body.set5000(Objects.requireNonNull(p.getTid()).getCode()); //R"(5000)", "投资者账号"
        body.set5001(p.getTid().getComdId()); //R"(5001)", "交易内码"
        body.set3000(Objects.requireNonNull(p.getCodeIdField()).key()); //R"(3000)", "合约内码（上交所"
        body.set5101(Long.toString(p.getVolume())); //R"(5101)", "委托数量"
        body.set8102(Double.toString(p.getPrice())); //R"(8102)", "启动价"
        body.set5103(p.getSide()); //R"(5103)", "买卖方向"
        body.set8103(p.getPriceType()); //R"(8103)", "委托价格类型"
        body.set8104(Double.toString(p.getPriceLength())); //R"(8104)", "委托价格偏移长度"
        body.set8105(p.getExitJudgeMode()); //R"(8105)", "离场条件判定方式"
        body.set8106(Double.toString(p.getExitJudgeLength())); //R"(8106)", "离场条件判定长度"
        body.set8127(Integer.toString(p.getCommand())); //R"(8127)", "命令"
        body.set8182(Integer.toString(p.getEffectN())); //R"(8182)", "下单后N秒内有效"
        body.set8237(algoToList(p.getAlgos())); //R"(8237)", "算法下单参数"

        // IP and MAC are read from preferences on every call, not stored in the param.
        body.set2001(ip()); //R"(2001)", "IP"
        body.set2002(mac()); //R"(2002)", "MAC"

        // 产品标识
        body.set2101(productID()); //R"(2101)", "ProductID"
        body.set2102(productBrokerID()); //R"(2102)", "ProductBrokerID"
        body.set2103(productVersion()); //R"(2103)", "ProductVersion"


        return body;
    }

    /**
     * Fills an empty account code and comdId from keys 5000 and 5001 of the body; a tid that
     * already has a code is kept even when the body differs. tid is changed in place.
     */
    private static void ensureTid(CondParamBody body, TradingAccountIdField tid) {
        if (tid.getCode().isEmpty()) {
            tid.setCode(body.get5000());
            tid.setComdId(body.get5001());
        }
    }

    /**
     * ensureTid works on the result of tid.clone(), not on tid itself. Modes keep the param's
     * default when the body omits them, missing numbers become 0, and the status is always OK.
     */
    private static ResultStatus parseObject(CondParamBody body, TradingAccountIdField tid, StopWinLossParam p) {
        p.setTid(tid.clone());
        ensureTid(body, Objects.requireNonNull(p.getTid()));
        p.setCodeIdField(parseCodeId(body));
        p.setIndateType(body.get8112());
        p.setCreateTime(parseLong(body.get8100()));
        p.setVolume(parseLong(body.get5101()));
        p.setPrice(parseDouble(body.get8102()));
        p.setSide(body.get5103());
        p.setPriceType(body.get8103());
        p.setPriceLength(parseDouble(body.get8104()));
        p.setExitJudgeMode(parseString(body.get8105(), p.getExitJudgeMode()));
        p.setExitJudgeLength(parseDouble(body.get8106()));
        p.setEffectN(parseInt(body.get8182()));
        p.setAlgos(parseAlgoList(body.get8237()));
        return new ResultStatus();
    }

    /**
     * Same as the stop-win/loss body except that there is no start price 8102.
     */
    private static CondParamBody toObject(TrailLossParam p) {
        CondParamBody body = new CondParamBody();
        body.set8100(Long.toString(p.getCreateTime())); //R"(8100)", "创建时间"
        body.set8101(expireTime(p.getCodeIdField(), p.getCreateTime(), p.getIndateType())); //R"(8101)", "失效时间"
        body.set8112(p.getIndateType()); //R"(8112)", "有效期类型"
        body.set5000(Objects.requireNonNull(p.getTid()).getCode()); //R"(5000)", "投资者账号"
        body.set5001(p.getTid().getComdId()); //R"(5001)", "交易内码"
        body.set3000(Objects.requireNonNull(p.getCodeIdField()).key()); //R"(3000)", "合约内码（上交所"
        body.set5101(Long.toString(p.getVolume())); //R"(5101)", "委托数量"
        body.set5103(p.getSide()); //R"(5103)", "买卖方向"
        body.set8103(p.getPriceType()); //R"(8103)", "委托价格类型"
        body.set8104(Double.toString(p.getPriceLength())); //R"(8104)", "委托价格偏移长度"
        body.set8105(p.getExitJudgeMode()); //R"(8105)", "离场条件判定方式"
        body.set8106(Double.toString(p.getExitJudgeLength())); //R"(8106)", "离场条件判定长度"
        body.set8127(Integer.toString(p.getCommand())); //R"(8127)", "命令"
        body.set8182(Integer.toString(p.getEffectN())); //R"(8182)", "下单后N秒内有效"
        body.set8237(algoToList(p.getAlgos())); //R"(8237)", "算法下单参数"

        body.set2001(ip()); //R"(2001)", "IP"
        body.set2002(mac()); //R"(2002)", "MAC"

        // 产品标识
        body.set2101(productID()); //R"(2101)", "ProductID"
        body.set2102(productBrokerID()); //R"(2102)", "ProductBrokerID"
        body.set2103(productVersion()); //R"(2103)", "ProductVersion"


        return body;
    }

    /**
     * Mirrors toObject for TrailLossParam, so no start price is read.
     */
    private static ResultStatus parseObject(CondParamBody body, TradingAccountIdField tid, TrailLossParam p) {
        p.setTid(tid.clone());
        ensureTid(body, Objects.requireNonNull(p.getTid()));
        p.setCodeIdField(parseCodeId(body));
        p.setIndateType(body.get8112());
        p.setCreateTime(parseLong(body.get8100()));
        p.setVolume(parseLong(body.get5101()));
        p.setSide(body.get5103());
        p.setPriceType(body.get8103());
        p.setPriceLength(parseDouble(body.get8104()));
        p.setExitJudgeMode(parseString(body.get8105(), p.getExitJudgeMode()));
        p.setExitJudgeLength(parseDouble(body.get8106()));
        p.setEffectN(parseInt(body.get8182()));
        p.setAlgos(parseAlgoList(body.get8237()));
        return new ResultStatus();
    }

    /**
     * Adds the win trigger mode and length under 8107 and 8108 on top of the stop fields.
     */
    private static CondParamBody toObject(TrailWinParam p) {
        CondParamBody body = new CondParamBody();
        body.set8100(Long.toString(p.getCreateTime())); //R"(8100)", "创建时间"
        body.set8101(expireTime(p.getCodeIdField(), p.getCreateTime(), p.getIndateType())); //R"(8101)", "失效时间"
        body.set8112(p.getIndateType()); //R"(8112)", "有效期类型"
        body.set5000(Objects.requireNonNull(p.getTid()).getCode()); //R"(5000)", "投资者账号"
        body.set5001(p.getTid().getComdId()); //R"(5001)", "交易内码"
        body.set3000(Objects.requireNonNull(p.getCodeIdField()).key()); //R"(3000)", "合约内码（上交所"
        body.set5101(Long.toString(p.getVolume())); //R"(5101)", "委托数量"
        body.set8102(Double.toString(p.getPrice())); //R"(8102)", "启动价"
        body.set5103(p.getSide()); //R"(5103)", "买卖方向"
        body.set8103(p.getPriceType()); //R"(8103)", "委托价格类型"
        body.set8104(Double.toString(p.getPriceLength())); //R"(8104)", "委托价格偏移长度"
        body.set8105(p.getExitJudgeMode()); //R"(8105)", "离场条件判定方式"
        body.set8106(Double.toString(p.getExitJudgeLength())); //R"(8106)", "离场条件判定长度"
        body.set8107(p.getWinJudgeMode()); //R"(8107)", "启动止盈条件判定方式"
        body.set8108(Double.toString(p.getWinJudgeLength())); //R"(8108)", "启动止盈条件判定长度"
        body.set8127(Integer.toString(p.getCommand())); //R"(8127)", "命令"
        body.set8182(Integer.toString(p.getEffectN())); //R"(8182)", "下单后N秒内有效"
        body.set8237(algoToList(p.getAlgos())); //R"(8237)", "算法下单参数"

        body.set2001(ip()); //R"(2001)", "IP"
        body.set2002(mac()); //R"(2002)", "MAC"

        // 产品标识
        body.set2101(productID()); //R"(2101)", "ProductID"
        body.set2102(productBrokerID()); //R"(2102)", "ProductBrokerID"
        body.set2103(productVersion()); //R"(2103)", "ProductVersion"


        return body;
    }

    /**
     * The win mode, like the exit mode, keeps the param's default when the key is missing.
     */
    private static ResultStatus parseObject(CondParamBody body, TradingAccountIdField tid, TrailWinParam p) {
        p.setTid(tid.clone());
        ensureTid(body, Objects.requireNonNull(p.getTid()));
        p.setCodeIdField(parseCodeId(body));
        p.setIndateType(body.get8112());
        p.setCreateTime(parseLong(body.get8100()));
        p.setVolume(parseLong(body.get5101()));
        p.setPrice(parseDouble(body.get8102()));
        p.setSide(body.get5103());
        p.setPriceType(body.get8103());
        p.setPriceLength(parseDouble(body.get8104()));
        p.setExitJudgeMode(parseString(body.get8105(), p.getExitJudgeMode()));
        p.setExitJudgeLength(parseDouble(body.get8106()));
        p.setWinJudgeMode(parseString(body.get8107(), p.getWinJudgeMode()));
        p.setWinJudgeLength(parseDouble(body.get8108()));
        p.setEffectN(parseInt(body.get8182()));
        p.setAlgos(parseAlgoList(body.get8237()));
        return new ResultStatus();
    }

    /**
     * Open-stop bodies carry the trading day and, only when a client id exists, its session and
     * reference ids; they have no volume, command, algos, IP or MAC. The caller adds children
     * under 8004.
     */
    private static CondParamBody toObject(OpenStopParam p) {
        CondParamBody body = new CondParamBody();
        body.set8100(Long.toString(p.getCreateTime())); //R"(8100)", "创建时间"
        body.set8101(expireTime(p.getCodeIdField(), p.getCreateTime(), p.getIndateType())); //R"(8101)", "失效时间"
        body.set8112(p.getIndateType()); //R"(8112)", "有效期类型"
        body.set5000(Objects.requireNonNull(p.getTid()).getCode()); //R"(5000)", "投资者账号"
        body.set5001(p.getTid().getComdId()); //R"(5001)", "交易内码"
        body.set3000(Objects.requireNonNull(p.getCodeIdField()).key()); //R"(3000)", "合约内码（上交所"
        body.set5100(Integer.toString(p.getTradingDay())); //R"(5100)", "交易日"
        if (p.getClientId() != null) {
            body.set5105(Objects.requireNonNull(p.getClientId()).getSessionId()); //R"(5105)", "绑定连接号"
            body.set5106(p.getClientId().getReferenceId()); //R"(5106)", "绑定委托序号"
        }
        body.set5103(p.getSide()); //R"(5103)", "买卖方向"
        body.set8103(p.getPriceType()); //R"(8103)", "委托价格类型"
        body.set8104(Double.toString(p.getPriceLength())); //R"(8104)", "委托价格偏移长度"

        body.set2101(productID()); //R"(2101)", "ProductID"
        body.set2102(productBrokerID()); //R"(2102)", "ProductBrokerID"
        body.set2103(productVersion()); //R"(2103)", "ProductVersion"


        return body;
    }

    /**
     * A client id is always created, even when the body has no session or reference, so a round
     * trip turns a null client id into an object whose ids may be null. Empty side and price type
     * become "Unknown" and "u"; get5103 and get8103 must be non-null.
     */
    private static ResultStatus parseObject(CondParamBody body, ArrayList<CondItemBody> childItems, TradingAccountIdField tid, OpenStopParam p) {
        p.setTid(tid.clone());
        ensureTid(body, Objects.requireNonNull(p.getTid()));
        p.setCodeIdField(parseCodeId(body));
        p.setIndateType(body.get8112());
        p.setCreateTime(parseLong(body.get8100()));
        p.setTradingDay(parseInt(body.get5100()));
        p.setClientId(new CondClientIdField());
        Objects.requireNonNull(p.getClientId()).setSessionId(body.get5105());
        p.getClientId().setReferenceId(body.get5106());

        p.setSide(body.get5103().isEmpty() ? "Unknown" : body.get5103());
        p.setPriceType(body.get8103().isEmpty() ? "u" : body.get8103());
        p.setPriceLength(parseDouble(body.get8104()));

        // Children are parsed with the original tid, not the filled clone, so each child runs its
        // own ensureTid against its own body.
        p.setOpenStopParams(parseChildParam(childItems, tid));
        return new ResultStatus();
    }

    /**
     * Price-condition body: comb, price judge mode and length, the sign under 8109, and the user
     * note on top of the common fields.
     */
    private static CondParamBody toObject(PriceCondParam p) {
        CondParamBody body = new CondParamBody();
        body.set8100(Long.toString(p.getCreateTime())); //R"(8100)", "创建时间"
        body.set8101(expireTime(p.getCodeIdField(), p.getCreateTime(), p.getIndateType())); //R"(8101)", "失效时间"
        body.set8112(p.getIndateType()); //R"(8112)", "有效期类型"
        body.set5000(Objects.requireNonNull(p.getTid()).getCode()); //R"(5000)", "投资者账号"
        body.set5001(p.getTid().getComdId()); //R"(5001)", "交易内码"
        body.set3000(Objects.requireNonNull(p.getCodeIdField()).key()); //R"(3000)", "合约内码（上交所"
        body.set5101(Long.toString(p.getVolume())); //R"(5101)", "委托数量"
        body.set5103(p.getSide()); //R"(5103)", "买卖方向"
        body.set5104(p.getComb()); //R"(5104)", "开平方式
        body.set8103(p.getPriceType()); //R"(8103)", "委托价格类型"
        body.set8104(Double.toString(p.getPriceLength())); //R"(8104)", "委托价格偏移长度"
        body.set8105(p.getPriceJudgeMode()); //R"(8105)", "价格条件判定方式"
        body.set8106(Double.toString(p.getPriceJudgeLength())); //R"(8106)", "价格条件判定长度"
        body.set8109(p.getPriceSign()); //R"(8109)", "价格条件的符号"
        body.set8111(p.getUserNote()); //R"(8111)", "备注信息"
        body.set8127(Integer.toString(p.getCommand())); //R"(8127)", "命令"
        body.set8182(Integer.toString(p.getEffectN())); //R"(8182)", "下单后N秒内有效"
        body.set8237(algoToList(p.getAlgos())); //R"(8237)", "算法下单参数"

        body.set2001(ip()); //R"(2001)", "IP"
        body.set2002(mac()); //R"(2002)", "MAC"

        // 产品标识
        body.set2101(productID()); //R"(2101)", "ProductID"
        body.set2102(productBrokerID()); //R"(2102)", "ProductBrokerID"
        body.set2103(productVersion()); //R"(2103)", "ProductVersion"

        return body;
    }

    /**
     * Judge mode and sign keep the param's defaults when missing; children come from the separate
     * child list, not from this body.
     */
    private static ResultStatus parseObject(CondParamBody body, ArrayList<CondItemBody> childItems, TradingAccountIdField tid, PriceCondParam p) {
        p.setTid(tid.clone());
        ensureTid(body, Objects.requireNonNull(p.getTid()));
        p.setCodeIdField(parseCodeId(body));
        p.setIndateType(body.get8112());
        p.setCreateTime(parseLong(body.get8100()));
        p.setVolume(parseLong(body.get5101()));
        p.setSide(body.get5103());
        p.setComb(body.get5104());
        p.setPriceType(body.get8103());
        p.setPriceLength(parseDouble(body.get8104()));
        p.setPriceJudgeMode(parseString(body.get8105(), p.getPriceJudgeMode()));
        p.setPriceJudgeLength(parseDouble(body.get8106()));
        p.setPriceSign(parseString(body.get8109(), p.getPriceSign()));
        p.setUserNote(body.get8111());
        p.setEffectN(parseInt(body.get8182()));
        p.setAlgos(parseAlgoList(body.get8237()));
        p.setOpenStopParams(parseChildParam(childItems, tid));
        return new ResultStatus();
    }

    /**
     * The time of day goes under 8110; the price filter keys 8105, 8106 and 8109 are written only
     * when priceValid is true, so their absence marks a time-only order.
     */
    private static CondParamBody toObject(TimeCondParam p) {
        CondParamBody body = new CondParamBody();
        body.set8100(Long.toString(p.getCreateTime())); //R"(8100)", "创建时间"
        body.set8101(expireTime(p.getCodeIdField(), p.getCreateTime(), p.getIndateType())); //R"(8101)", "失效时间"
        body.set8112(p.getIndateType()); //R"(8112)", "有效期类型"
        body.set5000(Objects.requireNonNull(p.getTid()).getCode()); //R"(5000)", "投资者账号"
        body.set5001(p.getTid().getComdId()); //R"(5001)", "交易内码"
        body.set3000(Objects.requireNonNull(p.getCodeIdField()).key()); //R"(3000)", "合约内码（上交所"
        body.set5101(Long.toString(p.getVolume())); //R"(5101)", "委托数量"
        body.set5103(p.getSide()); //R"(5103)", "买卖方向"
        body.set5104(p.getComb()); //R"(5104)", "开平方式
        body.set8103(p.getPriceType()); //R"(8103)", "委托价格类型"
        body.set8104(Double.toString(p.getPriceLength())); //R"(8104)", "委托价格偏移长度"
        body.set8110(Integer.toString(p.getTicksSinceMidnigh())); //R"(8110)", "当天自0时起的秒数"
        if (p.getPriceValid()) {
            body.set8105(p.getPriceJudgeMode()); //R"(8105)", "价格条件判定方式"
            body.set8106(Double.toString(p.getPriceJudgeLength())); //R"(8106)", "价格条件判定长度"
            body.set8109(p.getPriceSign()); //R"(8109)", "价格条件的符号"
        }
        body.set8127(Integer.toString(p.getCommand())); //R"(8127)", "命令"
        body.set8182(Integer.toString(p.getEffectN())); //R"(8182)", "下单后N秒内有效"
        body.set8237(algoToList(p.getAlgos())); //R"(8237)", "算法下单参数"

        body.set2001(ip()); //R"(2001)", "IP"
        body.set2002(mac()); //R"(2002)", "MAC"

        // 产品标识
        body.set2101(productID()); //R"(2101)", "ProductID"
        body.set2102(productBrokerID()); //R"(2102)", "ProductBrokerID"
        body.set2103(productVersion()); //R"(2103)", "ProductVersion"


        return body;
    }

    private static ResultStatus parseObject(CondParamBody body, ArrayList<CondItemBody> childItems, TradingAccountIdField tid, TimeCondParam p) {
        p.setTid(tid.clone());
        ensureTid(body, Objects.requireNonNull(p.getTid()));
        p.setCodeIdField(parseCodeId(body));
        p.setIndateType(body.get8112());
        p.setCreateTime(parseLong(body.get8100()));
        p.setVolume(parseLong(body.get5101()));
        p.setSide(body.get5103());
        p.setComb(body.get5104());
        p.setPriceType(body.get8103());
        p.setPriceLength(parseDouble(body.get8104()));
        p.setTicksSinceMidnigh(parseInt(body.get8110()));
        // priceValid is derived rather than stored: sign 8109 must be present, non-empty and not
        // "u". When it is true, judge mode 8105 must be present or requireNonNull throws.
        p.setPriceValid(body.get8109() != null && !body.get8109().isEmpty() && !body.get8109().equals("u"));
        if (p.getPriceValid()) {
            p.setPriceSign(body.get8109());
            p.setPriceJudgeMode(Objects.requireNonNull(body.get8105()));
            p.setPriceJudgeLength(parseDouble(body.get8106()));
        }
        p.setEffectN(parseInt(body.get8182()));
        p.setAlgos(parseAlgoList(body.get8237()));
        p.setOpenStopParams(parseChildParam(childItems, tid));
        return new ResultStatus();
    }

    /**
     * Trailing-trigger body: 8105 and 8106 hold the trail mode and length, 8107 and 8108 the
     * trigger mode and length; other types use the same keys for exit and win.
     */
    private static CondParamBody toObject(TrigTrailCondParam p) {
        CondParamBody body = new CondParamBody();
        body.set8100(Long.toString(p.getCreateTime())); //R"(8100)", "创建时间"
        body.set8101(expireTime(p.getCodeIdField(), p.getCreateTime(), p.getIndateType())); //R"(8101)", "失效时间"
        body.set8112(p.getIndateType()); //R"(8112)", "有效期类型"
        body.set5000(Objects.requireNonNull(p.getTid()).getCode()); //R"(5000)", "投资者账号"
        body.set5001(p.getTid().getComdId()); //R"(5001)", "交易内码"
        body.set3000(Objects.requireNonNull(p.getCodeIdField()).key()); //R"(3000)", "合约内码（上交所"
        body.set5101(Long.toString(p.getVolume())); //R"(5101)", "委托数量"
        body.set5103(p.getSide()); //R"(5103)", "买卖方向"
        body.set5104(p.getComb()); //R"(5104)", "开平方式
        body.set8103(p.getPriceType()); //R"(8103)", "委托价格类型"
        body.set8104(Double.toString(p.getPriceLength())); //R"(8104)", "委托价格偏移长度"
        body.set8105(p.getTrailJudgeMode()); //R"(8105)", "跟踪判定方式"
        body.set8106(Double.toString(p.getTrailJudgeLength())); //R"(8106)", "跟踪判定长度"
        body.set8107(p.getTrigJudgeMode()); //R"(8107)", "触发条件判定方式"
        body.set8108(Double.toString(p.getTrigJudgeLength())); //R"(8108)", "触发条件判定长度"
        body.set8127(Integer.toString(p.getCommand())); //R"(8127)", "命令"
        body.set8182(Integer.toString(p.getEffectN())); //R"(8182)", "下单后N秒内有效"
        body.set8237(algoToList(p.getAlgos())); //R"(8237)", "算法下单参数"

        body.set2001(ip()); //R"(2001)", "IP"
        body.set2002(mac()); //R"(2002)", "MAC"

        // 产品标识
        body.set2101(productID()); //R"(2101)", "ProductID"
        body.set2102(productBrokerID()); //R"(2102)", "ProductBrokerID"
        body.set2103(productVersion()); //R"(2103)", "ProductVersion"


        return body;
    }

    private static ResultStatus parseObject(CondParamBody body, ArrayList<CondItemBody> childItems, TradingAccountIdField tid, TrigTrailCondParam p) {
        p.setTid(tid.clone());
        ensureTid(body, Objects.requireNonNull(p.getTid()));
        p.setCodeIdField(parseCodeId(body));
        p.setIndateType(body.get8112());
        p.setCreateTime(parseLong(body.get8100()));
        p.setVolume(parseLong(body.get5101()));
        p.setSide(body.get5103());
        p.setComb(body.get5104());
        p.setPriceType(body.get8103());
        p.setPriceLength(parseDouble(body.get8104()));
        p.setTrailJudgeMode(parseString(body.get8105(), p.getTrailJudgeMode()));
        p.setTrailJudgeLength(parseDouble(body.get8106()));
        p.setTrigJudgeMode(parseString(body.get8107(), p.getTrigJudgeMode()));
        p.setTrigJudgeLength(parseDouble(body.get8108()));
        p.setEffectN(parseInt(body.get8182()));
        p.setAlgos(parseAlgoList(body.get8237()));
        p.setOpenStopParams(parseChildParam(childItems, tid));
        return new ResultStatus();
    }

    /**
     * Data names, symbols and plot types are copied. The exec expressions are Base64-encoded one
     * by one and the condition expression as a whole, both with the platform default charset,
     * while uiConfig is already Base64 and is sent as is. Tid and code are written only when
     * present, and command mode omits comb 5104.
     */
    private static CondParamBody toObject(IndicatorCondParam p, boolean onCommand) {
        CondParamBody body = new CondParamBody();
        body.set8100(Long.toString(p.getCreateTime())); //R"(8100)", "创建时间"
        body.set8101(expireTime(p.getCodeIdField(), p.getCreateTime(), p.getIndateType())); //R"(8101)", "失效时间"
        body.set8112(p.getIndateType()); //R"(8112)", "有效期类型"
        if (p.getTid() != null) {
            body.set5000(Objects.requireNonNull(p.getTid()).getCode()); //R"(5000)", "投资者账号"
            body.set5001(p.getTid().getComdId()); //R"(5001)", "交易内码"
        }

        if (p.getCodeIdField() != null) {
            body.set3000(Objects.requireNonNull(p.getCodeIdField()).key()); //R"(3000)", "合约内码（上交所"
        }

        body.set5101(Long.toString(p.getVolume())); //R"(5101)", "委托数量"
        body.set5103(p.getSide()); //R"(5103)", "买卖方向"
        body.set8103(p.getPriceType()); //R"(8103)", "委托价格类型"
        body.set8104(Double.toString(p.getPriceLength())); //R"(8104)", "委托价格偏移长度"
        body.set2214(cloneStringList(p.getDataNames(), false, false)); //R"(2214)", "数据名称"
        body.set2215(cloneStringList(p.getDataSymbols(), false, false)); //R"(2215)", "合约代码"
        body.set2216(cloneStringList(p.getPlotTypes(), false, false)); //R"(2216)", "类别"
        body.set8181(intListToString(p.getIndFlags())); //R"(8181)", "指标标记"
        body.set8180(cloneStringList(p.getExecExpression(), true, false)); //R"(8180)", "指标表达式，Base64"
        body.set8179(Base64.getEncoder().encodeToString(p.getExpression().getBytes())); //R"(8179)", "条件表达式，Base64"
        body.set8178(p.getUiConfig()); //R"(8178)", "UI配置，Base64"
        body.set8111(p.getUserNote()); //R"(8111)", "备注信息"
        body.set8127(Integer.toString(p.getCommand())); //R"(8127)", "命令"
        body.set8182(Integer.toString(p.getEffectN())); //R"(8182)", "下单后N秒内有效"
        body.set8237(algoToList(p.getAlgos())); //R"(8237)", "算法下单参数"

        if (onCommand == false) {
            body.set5104(p.getComb()); //R"(5104)", "开平方式
        }

        body.set2001(ip()); //R"(2001)", "IP"
        body.set2002(mac()); //R"(2002)", "MAC"

        // 产品标识
        body.set2101(productID()); //R"(2101)", "ProductID"
        body.set2102(productBrokerID()); //R"(2102)", "ProductBrokerID"
        body.set2103(productVersion()); //R"(2103)", "ProductVersion"


        return body;
    }

    /**
     * Exec expressions and the condition expression are Base64-decoded, so invalid Base64 throws
     * IllegalArgumentException out of this method. Command mode fixes comb to "CloseAuto" and
     * ignores children; otherwise comb comes from 5104 and children are parsed.
     */
    private static ResultStatus parseObject(CondParamBody body, ArrayList<CondItemBody> childItems, TradingAccountIdField tid, IndicatorCondParam p, boolean onCommand) {
        p.setTid(tid.clone());
        ensureTid(body, Objects.requireNonNull(p.getTid()));
        p.setCodeIdField(parseCodeId(body));
        p.setIndateType(body.get8112());
        p.setCreateTime(parseLong(body.get8100()));
        p.setVolume(parseLong(body.get5101()));
        p.setSide(body.get5103());
        p.setPriceType(body.get8103());
        p.setPriceLength(parseDouble(body.get8104()));
        p.setDataNames(cloneStringList(body.get2214(), false, false)); //R"(2214)", "数据名称"
        p.setDataSymbols(cloneStringList(body.get2215(), false, false)); //R"(2215)", "合约代码"
        p.setPlotTypes(cloneStringList(body.get2216(), false, false)); //R"(2216)", "类别"
        p.setIndFlags(parseIntList(body.get8181())); //R"(8181)", "指标标记"
        p.setExecExpression(cloneStringList(body.get8180(), true, true)); //R"(8180)", "指标表达式，Base64"
        p.setExpression(new String(Base64.getDecoder().decode(parseString(body.get8179(), "")))); //R"(8179)", "条件表达式，Base64"
        p.setUiConfig(parseString(body.get8178(), ""));
        p.setUserNote(body.get8111());
        p.setEffectN(parseInt(body.get8182()));
        p.setAlgos(parseAlgoList(body.get8237()));

        if (onCommand == true) {
            p.setComb("CloseAuto");
        } else {
            p.setComb(body.get5104());
            p.setOpenStopParams(parseChildParam(childItems, tid));
        }
        return new ResultStatus();
    }

    /**
     * Expiry comes from expireTimeEx, with no indate type. The initial position is written only
     * when initType is set and the max position only for grid type "b". Stop settings are sent
     * only when stopValid, with 8107 set to null otherwise, and force-close fields only when
     * forceCloseValid.
     */
    private static CondParamBody toObject(GridForwardParam p) {
        CondParamBody body = new CondParamBody();
        body.set8100(Long.toString(p.getCreateTime())); //R"(8100)", "创建时间"
        body.set8101(expireTimeEx(p.getCodeIdField(), p.getCreateTime())); //R"(8101)", "失效时间"
        body.set5000(Objects.requireNonNull(p.getTid()).getCode()); //R"(5000)", "投资者账号"
        body.set5001(p.getTid().getComdId()); //R"(5001)", "交易内码"
        body.set3000(Objects.requireNonNull(p.getCodeIdField()).key()); //R"(3000)", "合约内码（上交所"
        if (p.isInitType()) {
            body.set8124(Long.toString(p.getInitialPos()));
        }
        body.set8103(p.getPriceType()); //R"(8103)", "委托价格类型"
        body.set8104(Double.toString(p.getPriceLength())); //R"(8104)", "委托价格偏移长度"
        body.set8125(p.getGridType()); //R"(8125)", "网格类型"
        if (p.getGridType().equals("b")) {
            body.set8126(Long.toString(p.getMaxPos())); //R"(8126)", "最大持仓数（正负均取此值）"
        }
        body.set5101(Long.toString(p.getVolume())); //R"(5101)", "委托数量"
        body.set5103(p.getSide()); //R"(5103)", "买卖方向"
        body.set5104(p.getComb()); //R"(5104)", "开平方式
        body.set8113(p.getTrigMode()); //R"(8113)", "开仓触发方式"
        body.set8114(p.getShortBackMode()); //R"(8114)", "下一个网格空回比例方式"
        body.set8115(Double.toString(p.getShortBackLength())); //R"(8115)", "下一个网格空回比例长度"
        body.set8116(p.getLongBackMode()); //R"(8116)", "下一个网格多回比例方式"
        body.set8117(Double.toString(p.getLongBackLength())); //R"(8117)", "下一个网格多回比例长度"
        body.set8118(p.getCycleBackMode()); //R"(8118)", "循环方式"
        body.set8119(Integer.toString(p.getCycleBackLength())); //R"(8119)", "循环次数"
        body.set8127(Integer.toString(p.getCommand())); //R"(8127)", "命令"
        if (p.getStopValid()) {
            body.set8107(p.getStopMode());
            body.set8120(Double.toString(p.getStopWinLength()));
            body.set8121(Double.toString(p.getStopLossLength()));
        } else {
            body.set8107(null);
        }
        if (p.getForceCloseValid()) {
            body.set8122(p.getForceStopTimeType());
            body.set8123(Long.toString(p.getForceStopTimeLength()));
        }

        body.set2001(ip()); //R"(2001)", "IP"
        body.set2002(mac()); //R"(2002)", "MAC"

        // 产品标识
        body.set2101(productID()); //R"(2101)", "ProductID"
        body.set2102(productBrokerID()); //R"(2102)", "ProductBrokerID"
        body.set2103(productVersion()); //R"(2103)", "ProductVersion"

        return body;
    }

    /**
     * Flags are derived from the keys: initType when the initial position is positive, stopValid
     * when 8107 is non-empty, forceCloseValid when 8122 is non-empty. A zero initial position
     * therefore reads back with initType false even if it was set when sent.
     */
    private static ResultStatus parseObject(CondParamBody body, TradingAccountIdField tid, GridForwardParam p) {
        p.setTid(tid.clone());
        ensureTid(body, Objects.requireNonNull(p.getTid()));
        p.setCodeIdField(parseCodeId(body));
        p.setCreateTime(parseLong(body.get8100()));
        p.setInitialPos(parseLong(body.get8124()));
        if (p.getInitialPos() > 0) {
            p.setInitType(true);
        }

        p.setGridType(parseString(body.get8125(), p.getGridType()));
        p.setMaxPos(parseLong(body.get8126()));
        p.setVolume(parseLong(body.get5101()));
        p.setSide(body.get5103());
        p.setComb(body.get5104());
        p.setPriceType(body.get8103());
        p.setPriceLength(parseDouble(body.get8104()));
        p.setTrigMode(parseString(body.get8113(), p.getTrigMode()));
        p.setShortBackMode(parseString(body.get8114(), p.getShortBackMode()));
        p.setShortBackLength(parseDouble(body.get8115()));
        p.setLongBackMode(parseString(body.get8116(), p.getLongBackMode()));
        p.setLongBackLength(parseDouble(body.get8117()));
        p.setCycleBackMode(parseString(body.get8118(), p.getCycleBackMode()));
        p.setCycleBackLength(parseInt(body.get8119()));

        p.setStopValid(body.get8107() != null && !body.get8107().isEmpty());
        if (p.getStopValid()) {
            p.setStopMode(body.get8107());
            p.setStopWinLength(parseDouble(body.get8120()));
            p.setStopLossLength(parseDouble(body.get8121()));
        }
        p.setForceCloseValid(body.get8122() != null && !body.get8122().isEmpty());
        if (p.getForceCloseValid()) {
            p.setForceStopTimeType(body.get8122());
            p.setForceStopTimeLength(parseLong(body.get8123()));
        }

        return new ResultStatus();
    }

    /**
     * Grid lists are written as comma strings of doubles or longs, and 8177 is always "2". The
     * stop and today-stop sections are sent only when their flags are set, with the mode key null
     * otherwise, which the parser reads back as disabled.
     */
    private static CondParamBody toObject(GridTbParam p) {
        CondParamBody body = new CondParamBody();
        body.set8100(Long.toString(p.getCreateTime())); //R"(8100)", "创建时间"
        body.set8101(expireTime(p.getCodeIdField(), p.getCreateTime(), p.getIndateType())); //R"(8101)", "失效时间"
        body.set8112(p.getIndateType()); //R"(8112)", "有效期类型"
        body.set5000(Objects.requireNonNull(p.getTid()).getCode()); //R"(5000)", "投资者账号"
        body.set5001(p.getTid().getComdId()); //R"(5001)", "交易内码"
        body.set3000(Objects.requireNonNull(p.getCodeIdField()).key()); //R"(3000)", "合约内码（上交所"
        body.set5103(p.getSide());
        body.set8131(p.getOpenStepType());
        body.set8143(p.getOpenStepWidthType());
        body.set8132(Double.toString(p.getOpenStepWidth()));
        body.set8133(Double.toString(p.getOpenStepRadio()));
        body.set8140(p.getCloseStepType());
        body.set8144(p.getCloseStepWidthType());
        body.set8141(Double.toString(p.getCloseStepWidth()));
        body.set8142(Double.toString(p.getCloseStepRadio()));
        body.set8145(Double.toString(p.getStartLine()));
        body.set8153(Double.toString(p.getInitPosCostPrice()));

        body.set8128(doubleListToString(p.getLongGridLengths()));
        body.set8129(doubleListToString(p.getShortGridLengths()));
        body.set8130(longListToString(p.getInitPoss()));
        body.set8165(longListToString(p.getOrderVolumes())); //R"(8165)", "委托量序列"
        body.set8169(p.getVolumeStepType());
        body.set8170(Double.toString(p.getVolumeStepRadio()));
        body.set8168(Integer.toString(p.getTrailSwitch()));
        body.set8166(doubleListToString(p.getOpenTrailLengths()));
        body.set8167(doubleListToString(p.getCloseTrailLengths()));
        body.set8171(Integer.toString(p.getOpenTrailGridSize()));
        body.set8172(p.getOpenTrailStepType());
        body.set8173(Double.toString(p.getOpenTrailStepRadio()));
        body.set8174(Integer.toString(p.getCloseTrailGridSize()));
        body.set8175(p.getCloseTrailStepType());
        body.set8176(Double.toString(p.getCloseTrailStepRadio()));

        body.set8118(p.getCycleBackMode()); //R"(8118)", "循环方式"
        body.set8119(Integer.toString(p.getCycleBackLength())); //R"(8119)", "循环次数"
        if (p.getStopValid()) {
            body.set8107(p.getStopMode());
            body.set8120(Double.toString(p.getStopWinLength()));
            body.set8121(Double.toString(p.getStopLossLength()));
        } else {
            body.set8107(null);
        }
        if (p.getTodayStopValid()) {
            body.set8136(p.getTodayStopMode()); //R"(8136)", "当天净值归零方式"
            body.set8137(Double.toString(p.getTodayStopWinLength())); //R"(8137)", "当天净值归零长度（止盈，百分比）"
            body.set8138(Double.toString(p.getTodayStopLossLength())); //R"(8138)", "当天净值归零长度（止损，百分比）"
        } else {
            body.set8136(null);
        }
        if (p.getForceCloseValid()) {
            body.set8122(p.getForceStopTimeType());
            body.set8123(Long.toString(p.getForceStopTimeLength()));
        }

        body.set8161(p.getAutoTrigModel()); //R"(8161)", "自动启动模式"
        body.set8162(Double.toString(p.getAutoTrigLength())); //R"(8162)", "自动启动长度"
        body.set8163(p.getAutoTrailModel()); //R"(8163)", "自动跟踪模式"
        body.set8164(Double.toString(p.getAutoTrailLength())); //R"(8164)", "自动跟踪长度"
        body.set8127(Integer.toString(p.getCommand())); //R"(8127)", "命令"
        body.set8135(p.getClientNote()); //R"(8135)", "备注信息"

        body.set2001(ip()); //R"(2001)", "IP"
        body.set2002(mac()); //R"(2002)", "MAC"

        // 产品标识
        body.set2101(productID()); //R"(2101)", "ProductID"
        body.set2102(productBrokerID()); //R"(2102)", "ProductBrokerID"
        body.set2103(productVersion()); //R"(2103)", "ProductVersion"

        body.set8177("2");

        return body;
    }

    private static ResultStatus parseObject(CondParamBody body, TradingAccountIdField tid, GridTbParam p) {
        p.setTid(tid.clone());
        ensureTid(body, Objects.requireNonNull(p.getTid()));
        p.setCodeIdField(parseCodeId(body));
        p.setCreateTime(parseLong(body.get8100()));
        p.setIndateType(body.get8112());
        p.setSide(body.get5103());
        p.setOpenStepType(parseString(body.get8131(), p.getOpenStepType()));
        p.setOpenStepWidthType(parseString(body.get8143(), p.getOpenStepWidthType()));
        p.setOpenStepWidth(parseDouble(body.get8132()));
        p.setOpenStepRadio(parseDouble(body.get8133()));
        p.setCloseStepType(parseString(body.get8140(), p.getCloseStepType()));
        p.setCloseStepWidthType(parseString(body.get8144(), p.getCloseStepWidthType()));
        p.setCloseStepWidth(parseDouble(body.get8141()));
        p.setCloseStepRadio(parseDouble(body.get8142()));
        p.setStartLine(parseDouble(body.get8145()));
        p.setInitPosCostPrice(parseDouble(body.get8153()));
        // The grid lists are read only when 8128 arrives as a String; 8129 and 8130 are read in
        // the same step, and a missing one yields an empty list.
        if (body.get8128() != null && body.get8128() instanceof String) {
            p.setLongGridLengths(parseDoubleList((String) body.get8128()));
            p.setShortGridLengths(parseDoubleList((String) body.get8129()));
            p.setInitPoss(parseLongList((String) body.get8130()));
        }

        if (body.get8165() != null && body.get8165() instanceof String) {
            p.setOrderVolumes(parseLongList((String) body.get8165())); //R"(8165)", "委托量序列"
        }

        // Without an order-volume list, one entry per initial position is filled with the 5101
        // volume, so volume "2" with three initial positions gives [2, 2, 2]; getInitPoss must be
        // non-null here.
        if (p.getOrderVolumes() == null || p.getOrderVolumes().isEmpty()) {
            p.setOrderVolumes(new LinkedList<>());
            long longVolume = parseLong(body.get5101());
            // 无委托量序列时，每个网格都用统一的委托数量
            for (var item : Objects.requireNonNull(p.getInitPoss())) {
                p.getOrderVolumes().add(longVolume);
            }
        }
        // The first order volume becomes the param's single volume, so the list must hold at least
        // one entry.
        p.setVolume(p.getOrderVolumes().get(0));
        if (body.get8169() != null && !body.get8169().isEmpty()) {
            p.setVolumeStepType(body.get8169());
        }
        p.setVolumeStepRadio(parseDouble(body.get8170()));

        // The trail switch defaults to 0 when missing.
        p.setTrailSwitch(parseInt(body.get8168(), 0));
        if (body.get8166() != null && body.get8166() instanceof String) {
            p.setOpenTrailLengths(parseDoubleList((String) body.get8166()));
            p.setCloseTrailLengths(parseDoubleList((String) body.get8167()));
        }
        p.setOpenTrailGridSize(parseInt(body.get8171()));
        if (body.get8172() != null && !body.get8172().isEmpty()) {
            p.setOpenTrailStepType(body.get8172());
        }
        p.setOpenTrailStepRadio(parseDouble(body.get8173()));
        p.setCloseTrailGridSize(parseInt(body.get8174()));
        if (body.get8175() != null && !body.get8175().isEmpty()) {
            p.setCloseTrailStepType(body.get8175());
        }
        p.setCloseTrailStepRadio(parseDouble(body.get8176()));

        p.setCycleBackMode(parseString(body.get8118(), p.getCycleBackMode()));
        p.setCycleBackLength(parseInt(body.get8119()));

        p.setStopValid(body.get8107() != null && !body.get8107().isEmpty());
        if (p.getStopValid()) {
            p.setStopMode(body.get8107());
            p.setStopWinLength(parseDouble(body.get8120()));
            p.setStopLossLength(parseDouble(body.get8121()));
        }
        p.setTodayStopValid(body.get8136() != null && !body.get8136().isEmpty());
        if (p.getTodayStopValid()) {
            p.setTodayStopMode(body.get8136());
            p.setTodayStopWinLength(parseDouble(body.get8137()));
            p.setTodayStopLossLength(parseDouble(body.get8138()));
        }

        p.setForceCloseValid(body.get8122() != null && !body.get8122().isEmpty());
        if (p.getForceCloseValid()) {
            p.setForceStopTimeType(body.get8122());
            p.setForceStopTimeLength(parseLong(body.get8123()));
        }
        // A missing, empty or "u" auto-trigger model disables auto start and leaves its length and
        // the trail settings at their defaults.
        if (body.get8161() == null || body.get8161().isEmpty() || body.get8161().equals("u")) {
            p.setAutoTrigModel("u");
        } else {
            p.setAutoTrigModel(body.get8161());
            p.setAutoTrigLength(parseDouble(body.get8162()));
            p.setAutoTrailModel(parseString(body.get8163(), p.getAutoTrailModel()));
            p.setAutoTrailLength(parseDouble(body.get8164()));
        }
        p.setClientNote(body.get8135() == null ? "" : body.get8135());

        // The command is not read from the body; it is set to 0.
        p.setCommand(0);
        return new ResultStatus();
    }

    /**
     * Arb grid body: volume, step settings, both legs' initial cost prices and the open and close
     * grid lists. Stop, today-stop and force-close sections follow the same null-when-disabled
     * rule as "gridtb". toGridMovePosObject builds on this body.
     */
    private static CondParamBody toGridArbObject(GridArbParam p) {
        CondParamBody body = new CondParamBody();
        body.set8100(Long.toString(p.getCreateTime())); //R"(8100)", "创建时间"
        body.set8101(expireTime(p.getCodeIdField(), p.getCreateTime(), p.getIndateType())); //R"(8101)", "失效时间"
        body.set8112(p.getIndateType()); //R"(8112)", "有效期类型"
        body.set5000(Objects.requireNonNull(p.getTid()).getCode()); //R"(5000)", "投资者账号"
        body.set5001(p.getTid().getComdId()); //R"(5001)", "交易内码"
        body.set3000(Objects.requireNonNull(p.getCodeIdField()).key()); //R"(3000)", "合约内码（上交所"
        body.set5101(Long.toString(p.getVolume())); //R"(5101)", "委托数量"
        body.set5103(p.getSide()); //R"(5103)", "买卖方向"
        body.set8131(p.getOpenStepType()); //R"(8131)", "开仓网格间距类型"
        body.set8143(p.getOpenStepWidthType()); //R"(8143)", "开仓网格宽度类型"
        body.set8132(Double.toString(p.getOpenStepWidth())); //R"(8132)", "开仓网格间距去除最大网格的等差值"
        body.set8133(Double.toString(p.getOpenStepRadio())); //R"(8133)", "开仓网格间距去除最大网格的等比值"
        body.set8140(p.getCloseStepType()); //R"(8140)", "平仓网格间距类型"
        body.set8144(p.getCloseStepWidthType()); //R"(8144)", "平仓网格宽度类型"
        body.set8141(Double.toString(p.getCloseStepWidth())); //R"(8141)", "平仓网格间距去除最大网格的等差值"
        body.set8142(Double.toString(p.getCloseStepRadio())); //R"(8142)", "平仓网格间距去除最大网格的等比值"
        body.set8145(Double.toString(p.getStartLine())); //R"(8145)", "开仓网格起始线"
        body.set8153(Double.toString(p.getInitPosCostPrice())); //R"(8153)", "期初持仓成本价（传左腿）"
        body.set8158(Double.toString(p.getRightInitPosCostPrice())); //R"(8158)", "右腿期初持仓成本价"

        body.set8154(doubleListToString(p.getOpenGridLengths()));
        body.set8155(doubleListToString(p.getCloseGridLengths()));
        body.set8130(longListToString(p.getInitPoss()));

        if (p.getStopValid()) {
            body.set8107(p.getStopMode());
            body.set8120(Double.toString(p.getStopWinLength()));
            body.set8121(Double.toString(p.getStopLossLength()));
        } else {
            body.set8107(null);
        }
        if (p.getTodayStopValid()) {
            body.set8136(p.getTodayStopMode()); //R"(8136)", "当天净值归零方式"
            body.set8137(Double.toString(p.getTodayStopWinLength())); //R"(8137)", "当天净值归零长度（止盈，百分比）"
            body.set8138(Double.toString(p.getTodayStopLossLength())); //R"(8138)", "当天净值归零长度（止损，百分比）"
        } else {
            body.set8136(null);
        }
        if (p.getForceCloseValid()) {
            body.set8122(p.getForceStopTimeType()); //R"(8122)", "强平时间方式"
            body.set8123(Long.toString(p.getForceStopTimeLength())); //R"(8123)", "强平时间长度（整数，单位秒/分/日）"
        }

        body.set8161(p.getAutoTrigModel()); //R"(8161)", "自动启动模式"
        body.set8162(Double.toString(p.getAutoTrigLength())); //R"(8162)", "自动启动长度"
        body.set8163(p.getAutoTrailModel()); //R"(8163)", "自动跟踪模式"
        body.set8164(Double.toString(p.getAutoTrailLength())); //R"(8164)", "自动跟踪长度"
        body.set8127(Integer.toString(p.getCommand())); //R"(8127)", "命令"
        body.set8135(p.getClientNote()); //R"(8135)", "备注信息"

        body.set2001(ip()); //R"(2001)", "IP"
        body.set2002(mac()); //R"(2002)", "MAC"

        // 产品标识
        body.set2101(productID()); //R"(2101)", "ProductID"
        body.set2102(productBrokerID()); //R"(2102)", "ProductBrokerID"
        body.set2103(productVersion()); //R"(2103)", "ProductVersion"

        return body;
    }

    /**
     * Volume defaults to 1 when missing and comb is always "AutoOpenClose"; the grid lists are
     * read only when 8154 arrives as a String.
     */
    private static ResultStatus parseGridArbObject(CondParamBody body, TradingAccountIdField tid, GridArbParam p) {
        p.setTid(tid.clone());
        ensureTid(body, Objects.requireNonNull(p.getTid()));
        p.setCodeIdField(parseCodeId(body));
        p.setCreateTime(parseLong(body.get8100()));
        p.setIndateType(body.get8112());
        p.setVolume(parseLong(body.get5101(), 1));
        p.setSide(body.get5103());
        p.setComb("AutoOpenClose");

        p.setOpenStepType(parseString(body.get8131(), p.getOpenStepType()));
        p.setOpenStepWidthType(parseString(body.get8143(), p.getOpenStepWidthType()));
        p.setOpenStepWidth(parseDouble(body.get8132()));
        p.setOpenStepRadio(parseDouble(body.get8133()));
        p.setCloseStepType(parseString(body.get8140(), p.getCloseStepType()));
        p.setCloseStepWidthType(parseString(body.get8144(), p.getCloseStepWidthType()));
        p.setCloseStepWidth(parseDouble(body.get8141()));
        p.setCloseStepRadio(parseDouble(body.get8142()));
        p.setStartLine(parseDouble(body.get8145()));
        p.setInitPosCostPrice(parseDouble(body.get8153()));
        p.setRightInitPosCostPrice(parseDouble(body.get8158()));
        if (body.get8154() != null && body.get8154() instanceof String) {
            p.setOpenGridLengths(parseDoubleList((String) body.get8154()));
            p.setCloseGridLengths(parseDoubleList((String) body.get8155()));
            p.setInitPoss(parseLongList((String) body.get8130()));
        }
        p.setStopValid(body.get8107() != null && !body.get8107().isEmpty());
        if (p.getStopValid()) {
            p.setStopMode(body.get8107());
            p.setStopWinLength(parseDouble(body.get8120()));
            p.setStopLossLength(parseDouble(body.get8121()));
        }
        p.setTodayStopValid(body.get8136() != null && !body.get8136().isEmpty());
        if (p.getTodayStopValid()) {
            p.setTodayStopMode(body.get8136());
            p.setTodayStopWinLength(parseDouble(body.get8137()));
            p.setTodayStopLossLength(parseDouble(body.get8138()));
        }
        p.setForceCloseValid(body.get8122() != null && !body.get8122().isEmpty());
        if (p.getForceCloseValid()) {
            p.setForceStopTimeType(body.get8122());
            p.setForceStopTimeLength(parseLong(body.get8123()));
        }
        if (body.get8161() == null || body.get8161().isEmpty() || body.get8161().equals("u")) {
            p.setAutoTrigModel("u");
        } else {
            p.setAutoTrigModel(body.get8161());
            p.setAutoTrigLength(parseDouble(body.get8162()));
            p.setAutoTrailModel(parseString(body.get8163(), p.getAutoTrailModel()));
            p.setAutoTrailLength(parseDouble(body.get8164()));
        }
        p.setClientNote(body.get8135() == null ? "" : body.get8135());

        p.setCommand(0);
        return new ResultStatus();
    }

    /**
     * Adds the right leg's code, volume, initial positions and both weights to the arb body; the
     * right code id must be non-null.
     */
    private static CondParamBody toGridMovePosObject(GridMovePosParam p) {
        var body = toGridArbObject(p);
        body.set3009(Objects.requireNonNull(p.getRightCodeIdField()).key()); //R"(3009)", "合约内码（右腿）"
        body.set8146(Long.toString(p.getRightVolume())); //R"(8146)", "委托数量（右腿）"
        body.set8147(longListToString(p.getRightInitPoss()));
        body.set8156(Double.toString(p.getWeight()));
        body.set8157(Double.toString(p.getRightWeight()));

        return body;
    }

    /**
     * Runs the arb parser first and returns its status; the right volume defaults to 1 and both
     * weights to 1.0 when missing.
     */
    private static ResultStatus parseGridMovePosObject(CondParamBody body, TradingAccountIdField tid, GridMovePosParam p) {
        var s = parseGridArbObject(body, tid, p);
        p.setRightCodeIdField(parseRightCodeId(body));
        p.setRightVolume(parseLong(body.get8146(), 1));
        p.setWeight(parseDouble(body.get8156(), 1.0));
        p.setRightWeight(parseDouble(body.get8157(), 1.0));
        if (body.get8147() != null && body.get8147() instanceof String) {
            p.setRightInitPoss(parseLongList((String) body.get8147()));
        }

        return s;
    }

    /**
     * The spread body is the move-position body plus grid type 8125.
     */
    private static CondParamBody toGridSpreadObject(GridSpreadParam p) {
        var body = toGridMovePosObject(p);
        body.set8125(p.getGridType());

        return body;
    }

    private static ResultStatus parseGridSpreadObject(CondParamBody body, TradingAccountIdField tid, GridSpreadParam p) {
        var s = parseGridMovePosObject(body, tid, p);
        p.setGridType(parseString(body.get8125(), p.getGridType()));

        return s;
    }

    /**
     * Parses nested items by calling parseParam recursively; items without a type are skipped and
     * items that fail are dropped silently, so the result can be shorter than the input. Null
     * input gives an empty list.
     */
    private static List<Pair<String, CondBaseParam>> parseChildParam(ArrayList<CondItemBody> childItems, TradingAccountIdField tid) {
        List<Pair<String, CondBaseParam>> ret = new LinkedList<>();
        if (childItems == null) {
            return ret;
        }

        for (var item : childItems) {
            if (item.get8002() == null || item.get8002().isEmpty()) {
                continue;
            }

            OutParam outParam = new OutParam();
            var status = parseParam(item.get8003(), item.get8004(), tid, item.get8002(), outParam);
            if (status.isOK()) {
                ret.add(new Pair<>(item.get8002(), (CondBaseParam) outParam.getObj()));
            }
        }

        return ret;
    }

    /**
     * For "f", the result is the contract's expiry in ms, or a fixed far date when contract data
     * is missing; that date is parsed in the device's default time zone, and a parse failure would
     * leave 0. Every other indate type gets the trading-day close from expireTimeEx.
     */
    private static String expireTime(CodeIdField condCodeId, long timeNano, String indateType) {
        if (indateType.equals("f")) {
            if (condCodeId == null || condCodeId.getBean() == null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                long timeMills = 0;
                try {
                    timeMills = Objects.requireNonNull(sdf.parse("2399-12-31")).getTime();
                } catch (Exception ignored) {
                }
                return Long.toString(timeMills);
            }

            return Long.toString(condCodeId.getBean().getExpiredTime());
        }
        return expireTimeEx(condCodeId, timeNano);
    }

    /**
     * Cached trading-day record shared by all callers. Only the network callback in
     * checkRefreshTrdData writes it, and each reader copies it to a local first so one call works
     * on a single snapshot.
     */
    private static TradingDayCurrentByTimeResult.RspTrdData s_curTrdData;
    /**
     * Current trading day from the cache, or 0 before any record has loaded.
     */
    public static int getCurTradeDay()
    {
        var curTrdData = s_curTrdData;
        return curTrdData == null ? 0 : curTrdData.getDay();
    }
    /**
     * Milliseconds from midnight to the end of the contract's last trading period, read as HHmm:
     * 1500 gives (15 × 60) × 60000 = 54,000,000, and the 1530 default gives 55,800,000. The last
     * period must hold at least two values.
     */
    public static int dayCloseMs(ContractBean bean) {
        int nFinalClose = 1530;// 15:30（HHmm）
        if (bean != null && bean.getTradePeriod() != null && bean.getTradePeriod().getValues2d() != null) {
            var times = bean.getTradePeriod().getValues2d();
            if (!times.isEmpty()) {
                var times0 = times.get(times.size() - 1);
                nFinalClose = times0.getValues1d().get(1);
            }
        }

        return (nFinalClose / 100 * 60 + nFinalClose % 100) * 60000;
    }

    /**
     * Returns the expiry in ms: today's close if the create time is not past it, else the next
     * trading day's close, or the following calendar day's close when no trading-day data is
     * loaded. Without contract data it returns "0". "Today" is the loaded trading
     * day's end (ns divided by 1e6 gives ms), or the device clock when none is loaded.
     */
    private static String expireTimeEx(CodeIdField codeIdField, long timeNano) {
        if (codeIdField != null && codeIdField.getBean() != null) {
            int closeSpanMill = dayCloseMs(codeIdField.getBean());
            var curTrdData = s_curTrdData;
            // The cached trading day's end is in nanoseconds; dividing by 1,000,000 gives
            // milliseconds for Date.
            var now = curTrdData == null ? new Date() : new Date(curTrdData.getEnd() / 1000000);
            long todayExpire = DataTimeUtil.dateBeginMs(now) + closeSpanMill;
            if (timeNano <= todayExpire) {
                return Long.toString(todayExpire);
            }
            if (curTrdData == null) {
                return Long.toString(todayExpire + 24 * 3600 * 1000L);
            }
            // The next trading day's start plus the same close offset.
            return Long.toString(DataTimeUtil.dateBeginMs(curTrdData.getNext()) + closeSpanMill);
        }

        return Long.toString(0);
    }

    /**
     * Splits key 3000 at the first "." into code and exchange, so "X1.Y" gives code "X1" and
     * exchange "Y"; without a dot the whole string is the code. get3000 must be non-null.
     */
    private static CodeIdField parseCodeId(CondParamBody bodyItem) {
        String s = bodyItem.get3000();
        int nSplit = s.indexOf('.');
        CodeIdField codeIdField = new CodeIdField();
        if (nSplit >= 0) {
            codeIdField.setCode(s.substring(0, nSplit)); //R"(3000)", "合约内码（上交所"
            codeIdField.setExchange(s.substring(nSplit + 1)); // R"(3000)", "合约内码（上交所"
        } else {
            codeIdField.setCode(s);
        }

        return codeIdField;
    }

    /**
     * Same split for the right-leg key 3009, which must be non-null.
     */
    private static CodeIdField parseRightCodeId(CondParamBody bodyItem) {
        String s = bodyItem.get3009();
        int nSplit = s.indexOf('.');
        CodeIdField codeIdField = new CodeIdField();
        if (nSplit >= 0) {
            codeIdField.setCode(s.substring(0, nSplit)); //R"(3009)", "合约内码（右腿）"
            codeIdField.setExchange(s.substring(nSplit + 1)); // R"(3009)", "合约内码（右腿）"
        } else {
            codeIdField.setCode(s);
        }

        return codeIdField;
    }

    /**
     * Public form of the same split for a raw string; a null string throws.
     */
    public static CodeIdField parseCodeId(String s) {
        int nSplit = s.indexOf('.');
        CodeIdField codeIdField = new CodeIdField();
        if (nSplit >= 0) {
            codeIdField.setCode(s.substring(0, nSplit));
            codeIdField.setExchange(s.substring(nSplit + 1));
        } else {
            codeIdField.setCode(s);
        }

        return codeIdField;
    }

    // 交易日数据已过期（纳秒时间超过当前交易日结束）时重新查询
    public static void checkRefreshTrdData() {
        // Skips the request while a cached record exists and the current time in ns is before its
        // end; otherwise it requests the trading day for now with the "forward" option.
        var curTrdData = s_curTrdData;
        // Milliseconds times 1,000,000 gives nanoseconds, the unit of the cached end time.
        long nowNano = System.currentTimeMillis() * 1000000L;
        if (curTrdData != null && nowNano < curTrdData.getEnd()) {
            return;
        }

        // The request is asynchronous, so callers right after this still see the old record, and
        // several calls before a reply each send their own request.
        RetrofitServiceFactory.getTBInfoService().getTradingDayCurrentByTime2(nowNano, "forward")
                .enqueue(new Callback<TradingDayCurrentByTimeResult>() {
                    @Override
                    public void onResponse(Call<TradingDayCurrentByTimeResult> call,
                            Response<TradingDayCurrentByTimeResult> response) {
                        TradingDayCurrentByTimeResult result = response.body();
                        if (result != null && result.getContent() != null) {
                            // Only a reply body with content replaces the cache; an empty reply or
                            // a failure keeps the old record.
                            s_curTrdData = result.getContent().getData();
                        }
                    }

                    @Override
                    public void onFailure(Call<TradingDayCurrentByTimeResult> call, Throwable e) {
                    }
                });
    }

    /**
     * Only cloud types 1 and 2 are supported, and checkValid rejects the rest.
     */
    public static boolean isSupportCloud(int cloudType) {
        return cloudType == 1 || cloudType == 2;
    }

    /**
     * Sort flags pack column × 2 + reverse bit. Choosing the current column toggles the direction,
     * and any other column starts forward: flag 3 is (1, reversed), so changeNextFlag(3, 1) gives
     * 2 and changeNextFlag(3, 2) gives 4.
     */
    public static int changeNextFlag(int nFlag, int nFlagDef) {
        var pairFlag = cvt2CondSortPair(nFlag);
        if (nFlagDef == pairFlag.getFirst()) {
            return cvt2CondSortFlag(nFlagDef, !pairFlag.getSecond());
        }
        return cvt2CondSortFlag(nFlagDef, false);
    }

    /**
     * Unpacks column × 2 + reverse bit, so 5 gives (2, true); for a negative flag % keeps the
     * sign, so the reverse bit reads false.
     */
    public static Pair<Integer, Boolean> cvt2CondSortPair(int nFlag) {
        return new Pair<>(nFlag / 2, nFlag % 2 == 1);
    }

    /**
     * Compares right against left, so the natural order is descending. Column 1 uses contract
     * names, or code keys when either side lacks contract data; column 2 uses type descriptions;
     * any other flag compares only ids. Ties fall back to descending condition id, and bReverse
     * negates the final result.
     */
    public static int compareCondItem(CondItem itemLeft, CondItem itemRight, int nFlag, boolean bReverse) {
        // 简单的条件单排序
        int nCompare = 0;
        switch (nFlag) {
            case 1: //合约名称排序
                CodeIdField leftCodeId = Objects.requireNonNull(itemLeft.getCondParam()).getCodeIdField();
                CodeIdField rightCodeId = Objects.requireNonNull(itemRight.getCondParam()).getCodeIdField();
                if (leftCodeId.getBean() != null && rightCodeId.getBean() != null) {
                    nCompare = Objects.requireNonNull(rightCodeId.getBean().getCodeName()).compareTo(
                            Objects.requireNonNull(leftCodeId.getBean().getCodeName()));
                } else {
                    nCompare = rightCodeId.key().compareTo(leftCodeId.key());
                }
                break;
            case 2: //条件单类型排序
                String leftCondType = CondOverManager.condType2Desc(itemLeft.getCondType(), itemLeft.getCondParam(), true);
                String rightCondType = CondOverManager.condType2Desc(itemRight.getCondType(), itemRight.getCondParam(), true);
                nCompare = rightCondType.compareTo(leftCondType);
                break;
        }
        if (nCompare == 0) { // 次排序比较条件单ID
            // The id difference is reduced to its sign rather than cast to int, which would
            // overflow for large differences.
            long l = Objects.requireNonNull(itemRight.getCondId()).getId() - Objects.requireNonNull(itemLeft.getCondId()).getId();
            nCompare = l > 0 ? 1 : (l < 0 ? -1 : 0);
        }
        if (bReverse) {
            nCompare = -nCompare;
        }

        return nCompare;
    }

    /**
     * Shared tag for this class's log lines, used by the parse helpers and the indicator methods.
     */
    public static String loggerTag() {
        return "CondCloud>";
    }

    public static String msgModule() {
        return "CondCloud";
    }

    public static String msgModuleMonitor() {
        return "CondMonitor";
    }

    /**
     * IP saved under "responseIP", or "0.0.0" when none is stored.
     */
    public static String ip() {
        String ip = SharedPreferenceHelper.getString("responseIP");
        if (ip == null) {
            ip = "0.0.0";
        }
        return ip;
    }

    /**
     * Joins the product broker id, the product id and the stored login phone with "-", leaving the
     * phone part empty when none is stored; toObject sends this under 2002.
     */
    public static String mac() {
        String loginPhone = SharedPreferenceHelper.getString("loginPhone");
        return productBrokerID() + "-" + productID() + "-" + (loginPhone == null ? "" : loginPhone);
    }

    /**
     * Digest of "phone_model" cut to 15 characters; if the digest string is 15 characters or
     * shorter, the device model is returned instead. A missing phone becomes the text "null" in
     * the concatenation.
     */
    public static String getMacMd5() {
        String loginPhone = SharedPreferenceHelper.getString("loginPhone");
        String md5 = MD5Util.md5Decode32(loginPhone + "_" + macInfo());
        return md5.length() > 15 ? md5.substring(0, 15) : macInfo();
    }

    /**
     * Build.MODEL, the device model name reported by the platform.
     */
    public static String macInfo() {
        return Build.MODEL;
    }

    /**
     * Product id from LoginInfo as a decimal string.
     */
    public static String productID() {
        return Integer.toString(LoginInfo.getInstance().getProductId());
    }

    /**
     * Product broker id from LoginInfo as a decimal string; mac() places it first.
     */
    public static String productBrokerID() {
        return Integer.toString(LoginInfo.getInstance().getBrokerId());
    }

    /**
     * Version read from the common "tbversion" header kept by OkHttpUtil.
     */
    public static String productVersion() {
        return OkHttpUtil.getInstance().getCommentHeader("tbversion");
    }

    /**
     * Converts "HH:mm:ss" to milliseconds: "09:30:15" gives 9 × 3,600,000 + 30 × 60,000 + 15 ×
     * 1000 = 34,215,000. Fields must be two digits at fixed positions, or parsing throws.
     */
    public static Long getTimeLong(String time) {
        return Integer.parseInt((time.substring(0, 2))) * 60 * 60 * 1000L +
                Integer.parseInt(time.substring(3, 5)) * 60 * 1000L +
                Integer.parseInt(time.substring(6, time.length())) * 1000L;

    }

    /**
     * Checks whether "HH:mm:ss" falls in any trading period, bounds inclusive. The time and the
     * HHmm period bounds become HHmmss numbers, and those before 18:00:00 are pushed past
     * midnight: "09:00:00" becomes 330000, inside a 0900–1015 period mapped to 330000–341500. The
     * trade period must be non-null; a missing period list returns false.
     */
    public static boolean isTimeInRange(ContractBean bean,  String Daytime) {
        if (bean == null) {
            return false;
        }
        long tt180000 = getTradeNextDayTimeT(Long.parseLong(Daytime.substring(0, 2) + Daytime.substring(3, 5) + Daytime.substring(6, Daytime.length())));
        List<TradeTimeBean.Values2dDTO> times=bean.getTradePeriod().getValues2d();
        if(times == null){
            return false;
        }
        for (int i = 0; i < times.size(); i++) {
            TradeTimeBean.Values2dDTO timeBeen =  times.get(i);
            long tttb = getTradeNextDayTimeT(timeBeen.getValues1d().get(0) * 100);
            long ttte = getTradeNextDayTimeT(timeBeen.getValues1d().get(1) * 100);
            if(tttb <= tt180000 && ttte >= tt180000){
                return true;
            }

        }
        return false;
    }


    /**
     * 判断时间是否在当前交易日
     */
    public static boolean isTimeInCurrentTradeDay(ContractBean bean, Date otherDate) {
        //收盘时间之后的时间归入下一交易日
        int triggerHour = dayCloseMs(bean);
        //获取当前时间的ms
        long ms = DataTimeUtil.dayMsFromZero(new Date());
        // Times of day at or after the close move back one day, so the evening that opens the next
        // trading day sorts before that day's morning session.
        if (ms >= triggerHour) {
            ms -= 24 * 3600 * 1000L;
        }
        //获取目标时间的ms
        long oms = DataTimeUtil.dayMsFromZero(otherDate);
        if (oms >= triggerHour) {
            oms -= 24 * 3600 * 1000L;
        }
        // Only the time of day is compared: with a 15:00 close and now 14:00 (50,400,000), a
        // target of 21:00 becomes -10,800,000, which is not later, so the result is false.
        return oms > ms;
    }

    /**
     * 根据开平仓类型和方向生成text
     *
     * @param comb 开平仓类型
     */
    public static String generateDataSetDesString(String comb, String side) {
        // Opening combs with "Buy" or "Sell", and "CloseAuto" with "Sell" or "Buy", each get their
        // own label; any other combination, such as a close comb other than "CloseAuto", gives "".
        String res = "";
        if (CondEnum.isOpenCof(comb) && side.equals("Buy")) {
            res = "买多";
        } else if (CondEnum.isOpenCof(comb) && side.equals("Sell")) {
            res = "卖空";
        } else if (comb.equals("CloseAuto") && side.equals("Sell")) {
            res = "平多";
        } else if (comb.equals("CloseAuto") && side.equals("Buy")) {
            res = "平空";
        }

        return res;
    }

    /**
     * 根据开平仓类型和方向生成文字颜色
     */
    public static int generateColor(String comb, String side) {
        // An opening comb with "Buy" gives the red color and with "Sell" the green one; everything
        // else, including a null comb, gives the blue one.
        int res = ResourceUtils.getColor(R.color.btn_blue_normal_bg);

        if (comb == null) {
            return res;
        }

        if (CondEnum.isOpenCof(comb) && side.equals("Buy")) {
            res = ResourceUtils.getColor(R.color.btn_red_normal_bg);
        } else if (CondEnum.isOpenCof(comb) && side.equals("Sell")) {
            res = ResourceUtils.getColor(R.color.btn_green_normal_bg);
        } else {
            res = ResourceUtils.getColor(R.color.btn_blue_normal_bg);
        }

        return res;
    }

    /**
     * Packs a column and a direction into one flag, so (2, true) gives 5; cvt2CondSortPair
     * reverses this.
     */
    public static int cvt2CondSortFlag(int nDefaultFlag, boolean bReverse) {
        return nDefaultFlag * 2 + (bReverse ? 1 : 0);
    }

    private static long getTradeNextDayTimeT(long time) {
        // HHmmss格式：18:00:00之前的时间视为次日，加上24小时
        if (time < 180000) {
            // 09:15:00 as 91500 becomes 331500 while 213000 stays as it is, so night times sort
            // before morning times within one trading day.
            time = time + 240000;
        }
        return time;
    }
}

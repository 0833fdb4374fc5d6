/*
 * Holds code constants in groups that share a name prefix, such as order direction, offset, hedge
 * flag, price type, time condition, order status and submit status. Each group lists the
 * single-character values one kind of trading field can take. The class has no state and no
 * methods: callers read the constants when they fill request fields or match codes in returned
 * records. The same character appears in several groups with different meanings, so a code only
 * makes sense next to the field it came from. Some groups are declared as String and others as
 * char.
 */
package com.garriro.tbleader.ctp;

public class CTPStaticMenu {
    /**
     * These two hedge codes are one-character Strings, like the HF group further down, so they are
     * compared with equals against a String, not with == against a char.
     */
    public static final String THOST_FTDC_HF_HedgeSpec = "7";
    public static final String THOST_FTDC_HF_SpecHedge = "6";
    /**
     * 投机
     */
    public static final char THOST_FTDC_BHF_Speculation = '1';
    /**
     * 套利
     */
    public static final char THOST_FTDC_BHF_Arbitrage = '2';
    /**
     * 套保
     */
    public static final char THOST_FTDC_BHF_Hedge = '3';

    /**
     * ER uses '1' to '3'. The same characters stand for speculation, arbitrage and hedge in the
     * BHF and CIDT groups, so a bare '1' cannot be read without knowing its field.
     */
    public static final char THOST_FTDC_ER_Broker = '1';
    public static final char THOST_FTDC_ER_Host = '2';
    public static final char THOST_FTDC_ER_Maker = '3';

    /**
     * 经纪公司交易所编码
     */
    public static final char THOST_FTDC_EIDT_SHFE = 'S';
    /**
     * Exchange codes are letters. 'D' here is unrelated to the 'D' in the OPT and CC groups, so
     * check which field a value was read from before matching it.
     */
    public static final char THOST_FTDC_EIDT_CZCE = 'Z';
    public static final char THOST_FTDC_EIDT_DCE = 'D';
    public static final char THOST_FTDC_EIDT_CFFEX = 'J';
    public static final char THOST_FTDC_EIDT_INE = 'N';

    /**
     * Speculation is '1' and hedge '3' here, the same as BHF. The ECIDT group below reverses them,
     * so values must not be copied between those fields without mapping.
     */
    public static final char THOST_FTDC_CIDT_Speculation = '1';
    /**
     * 套利
     */
    public static final char THOST_FTDC_CIDT_Arbitrage = '2';
    /**
     * 套保
     */
    public static final char THOST_FTDC_CIDT_Hedge = '3';
    /**
     * 做市商
     */
    public static final char THOST_FTDC_CIDT_MarketMaker = '5';

    /**
     * 交易所交易编码类型
     */
    public static final char THOST_FTDC_ECIDT_Hedge = '1';
    /**
     * Reverse of CIDT: here '1' is hedge and '3' speculation. For example, CIDT_Hedge '3' placed
     * in an ECIDT field would read as speculation.
     */
    public static final char THOST_FTDC_ECIDT_Arbitrage = '2';
    public static final char THOST_FTDC_ECIDT_Speculation = '3';

    /**
     * 买卖方向
     */
    public static final char THOST_FTDC_D_Buy = '0';
    /**
     * Only two directions are defined. Any char other than '0' and '1' is not a direction in this
     * class.
     */
    public static final char THOST_FTDC_D_Sell = '1';

    /**
     * 开平组合
     */
    public static final String THOST_FTDC_OF_Open = "0";
    /**
     * Offset flags are one-character Strings, not chars. Comparing them with a char value means
     * turning the char into a String first, or taking charAt(0) from the constant.
     */
    public static final String THOST_FTDC_OF_Close = "1";
    /**
     * 强平
     */
    public static final String THOST_FTDC_OF_ForceClose = "2";
    /**
     * Close-today '3' and close-yesterday '4' are separate from plain close '1'. In the ICS group
     * near the end, '1' means close-today instead.
     */
    public static final String THOST_FTDC_OF_CloseToday = "3";
    public static final String THOST_FTDC_OF_CloseYesterday = "4";
    /**
     * 强减
     */
    public static final String THOST_FTDC_OF_ForceOff = "5";
    public static final String THOST_FTDC_OF_LocalForceClose = "6";

    /**
     * 投机套保标志
     */
    public static final String THOST_FTDC_HF_Speculation = "1";
    /**
     * 套利
     */
    public static final String THOST_FTDC_HF_Arbitrage = "2";
    /**
     * HF repeats the BHF and CIDT digits as Strings: '1' speculation, '2' arbitrage, '3' hedge,
     * '5' market maker. Converting between the two forms takes String.valueOf on the char, or
     * charAt(0) on the String.
     */
    public static final String THOST_FTDC_HF_Hedge = "3";
    public static final String THOST_FTDC_HF_MarketMaker = "5";

    /**
     * 强平原因
     */
    /**
     * 非强平
     */
    public static final char THOST_FTDC_FCC_NotForceClose = '0';
    /**
     * Reason codes run from '0' to '7', and '0' is the only one meaning no forced close. A test
     * for any forced close therefore compares against NotForceClose, not against one particular
     * reason.
     */
    public static final char THOST_FTDC_FCC_LackDeposit = '1';
    public static final char THOST_FTDC_FCC_ClientOverPositionLimit = '2';
    /**
     * 会员超仓
     */
    public static final char THOST_FTDC_FCC_MemberOverPositionLimit = '3';
    public static final char THOST_FTDC_FCC_NotMultiple = '4';
    /**
     * 违规
     */
    public static final char THOST_FTDC_FCC_Violation = '5';
    public static final char THOST_FTDC_FCC_Other = '6';
    public static final char THOST_FTDC_FCC_PersonDeliv = '7';

    /**
     * 报单价格条件
     */
    public static final char THOST_FTDC_OPT_AnyPrice = '1'; // 任何价
    /**
     * Price types continue past '9' into the letters 'A' to 'G', so they cannot be parsed as
     * decimal digits. Compare the char directly.
     */
    public static final char THOST_FTDC_OPT_LimitPrice = '2'; // 限价
    public static final char THOST_FTDC_OPT_BestPrice = '3'; // 最优价
    public static final char THOST_FTDC_OPT_LastPrice = '4'; // 最新价
    public static final char THOST_FTDC_OPT_LastPricePlusOneTicks = '5'; // 最新价浮动上浮1个ticks
    public static final char THOST_FTDC_OPT_LastPricePlusTwoTicks = '6'; // 最新价浮动上浮2个ticks
    public static final char THOST_FTDC_OPT_LastPricePlusThreeTicks = '7'; // 最新价浮动上浮3个ticks
    public static final char THOST_FTDC_OPT_AskPrice1 = '8'; // 卖一价
    public static final char THOST_FTDC_OPT_AskPrice1PlusOneTicks = '9'; // 卖一价浮动上浮1个ticks
    public static final char THOST_FTDC_OPT_AskPrice1PlusTwoTicks = 'A'; // 卖一价浮动上浮2个ticks
    public static final char THOST_FTDC_OPT_AskPrice1PlusThreeTicks = 'B'; // 卖一价浮动上浮3个ticks
    public static final char THOST_FTDC_OPT_BidPrice1 = 'C'; // 买一价
    public static final char THOST_FTDC_OPT_BidPrice1PlusOneTicks = 'D'; // 买一价浮动上浮1个ticks
    public static final char THOST_FTDC_OPT_BidPrice1PlusTwoTicks = 'E'; // 买一价浮动上浮2个ticks
    public static final char THOST_FTDC_OPT_BidPrice1PlusThreeTicks = 'F'; // 买一价浮动上浮3个ticks
    public static final char THOST_FTDC_OPT_FiveLevelPrice = 'G'; // 五档价
    /**
     * 报单类型
     */
    public static final int THOST_FTDC_ORDT_Normal = 0; // 普通报单
    public static final char THOST_FTDC_ORDT_DeriveFromQuote = '1'; // 由报价单生成
    public static final char THOST_FTDC_ORDT_DeriveFromCombination = '2'; // 由组合单生成
    public static final char THOST_FTDC_ORDT_Combination = '3'; // 组合单
    public static final char THOST_FTDC_ORDT_ConditionalOrder = '4'; // 条件单
    public static final char THOST_FTDC_ORDT_Swap = '5'; // 互换单
    public static final char THOST_FTDC_ORDT_DeriveFromBlockTrade = '6'; // 由大宗交易成交单生成
    public static final char THOST_FTDC_ORDT_DeriveFromEFPTrade = '7'; // 由期转现成交单生成

    /**
     * 条件单触发条件
     */
    public static final char THOST_FTDC_CC_Immediately = '1'; // 立即
    /**
     * From '5' on, each code pairs a price source (last, ask one or bid one) with a comparison
     * against the stop price. The list ends at 'H' for bid less-or-equal, so a code cannot be
     * computed from its position in the list.
     */
    public static final char THOST_FTDC_CC_Touch = '2'; // 止损
    public static final char THOST_FTDC_CC_TouchProfit = '3'; // 止赢
    public static final char THOST_FTDC_CC_ParkedOrder = '4'; // 预埋单
    public static final char THOST_FTDC_CC_LastPriceGreaterThanStopPrice = '5'; // 最新价大于条件价（大于等于>）
    public static final char THOST_FTDC_CC_LastPriceGreaterEqualStopPrice = '6'; // 最新价大于等于条件价（大于等于>=）
    public static final char THOST_FTDC_CC_LastPriceLesserThanStopPrice = '7'; // 最新价小于条件价（小于等于<）
    public static final char THOST_FTDC_CC_LastPriceLesserEqualStopPrice = '8'; // 最新价小于等于条件价（小于等于<=）
    public static final char THOST_FTDC_CC_AskPriceGreaterThanStopPrice = '9'; // 卖一价大于条件价（大于等于>）
    public static final char THOST_FTDC_CC_AskPriceGreaterEqualStopPrice = 'A'; // 卖一价大于等于条件价（大于等于>=）
    public static final char THOST_FTDC_CC_AskPriceLesserThanStopPrice = 'B'; // 卖一价小于条件价（小于等于<）
    public static final char THOST_FTDC_CC_AskPriceLesserEqualStopPrice = 'C'; // 卖一价小于等于条件价（小于等于<=）
    public static final char THOST_FTDC_CC_BidPriceGreaterThanStopPrice = 'D'; // 买一价大于条件价（大于等于>）
    public static final char THOST_FTDC_CC_BidPriceGreaterEqualStopPrice = 'E'; // 买一价大于等于条件价（大于等于>=）
    public static final char THOST_FTDC_CC_BidPriceLesserThanStopPrice = 'F'; // 买一价小于条件价（小于等于<）
    public static final char THOST_FTDC_CC_BidPriceLesserEqualStopPrice = 'H'; // 买一价小于等于条件价（小于等于<=）

    /**
     * 有效期类型
     */
    public static final char THOST_FTDC_TC_IOC = '1'; // 立即完成，否则撤销
    /**
     * '3' here, '3' in VC and '3' in OST name unrelated things. The time condition is a separate
     * field from the volume condition.
     */
    public static final char THOST_FTDC_TC_GFS = '2'; // 本节有效
    public static final char THOST_FTDC_TC_GFD = '3'; // 当日有效
    public static final char THOST_FTDC_TC_GTD = '4'; // 指定日期前有效
    public static final char THOST_FTDC_TC_GTC = '5'; // 撤销前有效
    public static final char THOST_FTDC_TC_GFA = '6'; // 集合竞价有效

    /**
     * 持仓日期类型
     */
    public static final char THOST_FTDC_PDT_UseHistory = '1';
    /**
     * PDT says whether history is used. PSD below separately marks today versus history positions,
     * also with '1' and '2'.
     */
    public static final char THOST_FTDC_PDT_NoUseHistory = '2';

    /**
     * 持仓日期
     */
    public static final char THOST_FTDC_PSD_Today = '1';
    public static final char THOST_FTDC_PSD_History = '2';

    /**
     * 持仓类型
     */
    public static final char THOST_FTDC_PT_Net = '1';
    /**
     * The PD group below also uses '1' for net, then '2' long and '3' short, so PT '2' gross and
     * PD '2' long share a character.
     */
    public static final char THOST_FTDC_PT_Gross = '2';

    /**
     * 品种类型
     */
    public static final char THOST_FTDC_PC_Futures = '1'; // 期货
    public static final char THOST_FTDC_PC_Options = '2'; // 期权
    public static final char THOST_FTDC_PC_Combination = '3'; // 组合
    public static final char THOST_FTDC_PC_Spot = '4'; // 即期
    public static final char THOST_FTDC_PC_EFP = '5'; // 期转现
    public static final char THOST_FTDC_PC_SpotOption = '6'; // 现货期权
    public static final char THOST_FTDC_PC_TAS = '7';
    public static final char THOST_FTDC_PC_MI = 'I'; // 指数

    /**
     * 方向类型
     */
    public static final char THOST_FTDC_PD_Net = '1'; // 净
    public static final char THOST_FTDC_PD_Long = '2'; // 多头
    public static final char THOST_FTDC_PD_Short = '3'; // 空头

    /**
     * 报单操作状态
     */
    public static final char THOST_FTDC_OAS_Submitted = 'a';//已经提交
    /**
     * Action statuses use the lowercase letters 'a' to 'c'. These are the same characters as the
     * last three OST codes, where 'a' means unknown rather than submitted.
     */
    public static final char THOST_FTDC_OAS_Accepted = 'b';//已经接受
    public static final char THOST_FTDC_OAS_Rejected = 'c';//已经被拒绝

    /**
     * 平仓方式
     */
    public static final char THOST_FTDC_ICS_Close = '0'; // 平仓
    public static final char THOST_FTDC_ICS_CloseToday = '1'; // 平今

    /**VolumeCondition**/
    public static final char THOST_FTDC_VC_AV = '1';//任何数量
    public static final char THOST_FTDC_VC_MV = '2';//最小数量
    public static final char THOST_FTDC_VC_CV = '3';//全部数量
    /**报单状态**/
    public static final char THOST_FTDC_OST_AllTraded = '0';//全部成交
    /**
     * Only '1' and '3' describe an order still waiting in the queue. '0', '2', '4' and '5' are all
     * out of the queue, and 'b' and 'c' cover conditional orders before and after their trigger.
     */
    public static final char THOST_FTDC_OST_PartTradedQueueing = '1';//部分成交还在队列
    public static final char THOST_FTDC_OST_PartTradedNotQueueing = '2';//部分成交不在队列
    public static final char THOST_FTDC_OST_NoTradeQueueing = '3';//未成交还在队列中
    public static final char THOST_FTDC_OST_NoTradeNotQueueing = '4';//未成交不在队列中
    public static final char THOST_FTDC_OST_Canceled = '5';//撤单
    public static final char THOST_FTDC_OST_Unknown = 'a';//未知
    public static final char THOST_FTDC_OST_NotTouched = 'b';//尚未触发
    public static final char THOST_FTDC_OST_Touched = 'c';//已经触发

    /**报单提交状态**/
    public static final char THOST_FTDC_OSS_InsertSubmitted = '0';//已经提交
    /**
     * '0' to '2' mean a request is pending, '3' accepted, and '4' to '6' rejected. '0' here means
     * insert submitted, while '0' in OST means fully traded.
     */
    public static final char THOST_FTDC_OSS_CancelSubmitted = '1';//撤单已经提交
    public static final char THOST_FTDC_OSS_ModifySubmitted = '2';//修改已经提交
    public static final char THOST_FTDC_OSS_Accepted = '3';//已经接受
    public static final char THOST_FTDC_OSS_InsertRejected = '4'; // 报单已经被拒绝
    public static final char THOST_FTDC_OSS_CancelRejected =  '5'; // 撤单已经被拒绝
    public static final char THOST_FTDC_OSS_ModifyRejected = '6'; // 改单已经被拒绝

    /**报单操作标志**/
    public static final char THOST_FTDC_AF_Delete = '0';//删除
    /**
     * Only delete '0' and modify '3' are defined as action flags in this class.
     */
    public static final char THOST_FTDC_AF_Modify = '3';//修改
}

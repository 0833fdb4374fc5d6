package com.garriro.cond.field

/**
 * Adds trailing, step-width and daily stop settings to GridBaseParam. Every field has a default,
 * so a new instance is usable as is.
 */
open class GridBaseExParam : GridBaseParam() {

    var autoTrailLength = 0.0 //自动追踪参数

    var startLine = 0.0
    var initPosCostPrice = 0.0 //初始持仓成本价
    var initPoss: List<Long>? = null //初始持仓

    //下面是回归类才用的参数
    var openStepType: String = "a"  //开仓时使用：对第一网格发出指令（即突破指令的时候）的时候需要追价，追价目前支持两类：
    // d:固定跳数，前端可以设置跳数，后端直接使用；
    // a:自适应，前端不需要设置，后端根据情况做自适应；
    var openStepWidthType: String = "d" // d：表示固定步长，D ：表示一个或者多个的Tick跳数；a：表示自适应
    /**
     * Read together with openStepWidthType. The default 10.0 goes with the default type "d".
     */
    var openStepWidth = 10.0 //根据openStepWidthType的值来定，如果为d，表示一个的tick跳数，D表示的是多个tick跳数，如果是a则该值为0，表示该值无效
    var openStepRadio = 2.0  //根据openStepWidthType来定：如果openStepWithType=a，那么本数据表示的就是震荡的范围，因此要做成动态的，根据openWidth和精度调整系数做动态更新。
    // 如果openStepWithType=P，那么本数据表示的是涨跌幅百分比

    var closeStepType: String = "u"  //平仓时使用，目前支持两类：
    // d : 表示固定跳数，前端可以设置跳数，后端直接使用；
    // a ： 表示自适应，前端不需要设置，后端根据情况做自适应；
    //u : 表示closeStepType无效，也就是对第一网格发出指令（平仓时突然出现趋势往对我们有利的方向走）不需要做超价处理，直接报单即可
    var closeStepWidthType: String = "d"   //d：表示固定步长，D ：表示一个或者多个的Tick跳数；a：表示自适应
    /**
     * Paired with closeStepWidthType the same way the open-side width is paired with
     * openStepWidthType.
     */
    var closeStepWidth: Double = 10.0 // 根据closeStepWidthType来定，如果为d，表示一个的tick跳数，D表示的是多个tick跳数，如果是a则该值为0，表示该值无效
    var closeStepRadio: Double = 2.0 //根据closeStepWidthType来定：如果openStepWithType=a，那么本数据表示的就是震荡的范围，因此要做成动态的，根据 openWidth和精度调整系数做动态更新。
    // 如果openStepWithType=P，那么本数据表示的是涨跌幅百分比

    var todayStopValid = false //当日止损是否生效
    var todayStopLossLength = 0.0 //亏损止损（当日）：当日亏损，计算公式：正在持有的亏损+已经平仓的亏损
    var todayStopWinLength = 0.0 //盈利止损（当日）：当日盈利，计算公式：正在持有的盈利+已经平仓的盈利
    var todayStopMode: String = "u" //止损参数 -- 当日-固定金额、百分比、无效： todayStopWinLength和todayStopLossLength有效的情况下，这个值才有效
    // u ：比率、d ：绝对值

    //自动追踪哪个部分
    var autoTrigModel = "u" //自动追踪模式：
    // u : 网格手数 d : 百分比 ,网格手数表示走趋势的同时持仓的网格数
    // 百分比，持有的网格仓位根据网格总仓位的比率，比如总持仓是5手，autoTigModel=d 对应的是50，那么自动追踪里面会存仓两个网格或者2.5个网格
    // u : 表示无效，也就是自动追踪功能不会生效，默认值为u
    var autoTrigLength = 10.0 // 如果autoTrigModel=u表示的是网格手数，也就是走趋势是多个的网格，如果autoTrigModel=d, 表示的是百分比

    /**
     * Decides how autoTrailLength is read: an absolute value for "d", a percentage for "p".
     */
    var autoTrailModel = "d" //自动追踪跳数相关：d 代表的绝对值 p: 代表的是百分比

    var clientNote = "" //请求备注
}

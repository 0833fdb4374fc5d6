/*
 * Holds the token-check request fields as mutable properties that start empty or zero, so callers
 * create it bare and assign values afterwards.
 */
package com.garriro.trade.body

class CheckTokenBody {
    /**
     * 账户Id(验证码登录必须填数据)
     */
    var `5000` = ""

    /**
     * 系统类型(必填) (1 pc端,0,2手机端),其中新开户柜台数据需要和手机端柜台数据打通就用0是一个综合系统类型,2现行的有券通直接连接券商类型,
     */
    var `5001` = 0

    /**
     * user_token(必填)(外接数据必须填数据,客户端直接调DataServer填)
     */
    var user_token = ""

    /**
     * access_token(外接数据必须填数据,客户端直接调DataServer填)
     */
    var access_token = ""
}

/*
 * Names four controller ids. ControllerFactory switches on them, and ControllerRegister registers
 * message lists under them.
 */
package com.garriro.tbleader.msgctrl;

/**
 * @desc 主要的控制器id
 */
public class ControllerId {
    public static final int NORMAL_REQUEST_CONTROLLER = 1;
    public static final int TB_QUANT_MUTUAL_CONTROLLER = 0x00000904;
    public static final int TB_INFO_CONTROLLER = 0x00000905;
    public static final int TB_MARKET_CONTROLLER = 0x00000906;

}

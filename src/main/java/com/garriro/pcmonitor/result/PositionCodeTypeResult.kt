/*
 * Holds ErrorMsg, Topic and a list of TbQuantPositionCodeTypeBean items, all three required
 * non-null when constructed.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.TbQuantPositionCodeTypeBean

class PositionCodeTypeResult(var ErrorMsg: String,
                             var Topic: String, var Data: List<TbQuantPositionCodeTypeBean>)

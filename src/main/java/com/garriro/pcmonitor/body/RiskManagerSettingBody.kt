/*
 * Pairs a RiskManageSettingBean under Data with a Topic string.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.RiskManageSettingBean

class RiskManagerSettingBody(var Data: RiskManageSettingBean, var Topic: String)

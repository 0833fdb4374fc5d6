/*
 * Holds a nullable list of CapitalDataBean, which is null until assigned.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.CapitalDataBean

class OrderDateInfoResult {
    var orderDataList: List<CapitalDataBean>? = null
}

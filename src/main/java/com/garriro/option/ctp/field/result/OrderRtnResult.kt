/*
 * Bundles an error message with a raw order record and an OrderField, all starting null.
 */
package com.garriro.option.ctp.field.result

import com.garriro.field.OrderField
import com.garriro.option.ctp.field.RtnOrderField

class OrderRtnResult {
    var errorMsg: String? = null
    var orderField: RtnOrderField? = null
    var order: OrderField? = null

}

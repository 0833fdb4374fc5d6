/*
 * Holds an optional list of codes, which stays null until assigned.
 */
package com.garriro.pcmonitor.body

import java.util.ArrayList

class GoodTypeBody {
    var codeExches: ArrayList<String>? = null //代码（交易所代码）
}

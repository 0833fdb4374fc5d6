/*
 * Response holder for data, error_msg and error_no. Its defaults let it be built with no
 * arguments, and toString quotes both strings.
 */
package com.garriro.network.base

class TBCBaseResult(var data: String = "",
                    var error_msg: String = "",
                    var error_no: Int = 0) {

    override fun toString(): String {
        return "TBCBaseResult(data='$data', error_msg='$error_msg', error_no=$error_no)"
    }


}

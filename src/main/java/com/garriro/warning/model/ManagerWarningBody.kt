/*
 * Holds a Long field named 10000 and a nullable string field 2018.
 */
package com.garriro.warning.model

class ManagerWarningBody {

    var `10000`: Long = 0

    //2->有效/申请中; 0->无效
    var `2018`: String? = null

}

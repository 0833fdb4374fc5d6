/*
 * Holds a list of single-string entries and an integer, both set at construction.
 */
package com.garriro.cond.body

class CondIdsBody(`8000`: ArrayList<CondIdsBody.CondIdBody>, `8127`: Int) {
    var `8000` = `8000`
    var `8127` = `8127`

    class CondIdBody(`8001`: String) {
        var `8001` = `8001`
    }
}

/*
 * Pairs a list of single-string entries with a string; its entry class is separate from the one in
 * CondIdsBody.
 */
package com.garriro.cond.body

class CondIdsGroupBody(`8000`: ArrayList<CondIdBody>, `8015`: String) {
    var `8000` = `8000`
    var `8015` = `8015`
    class CondIdBody(`8001`: String) {
        var `8001` = `8001`
    }
}

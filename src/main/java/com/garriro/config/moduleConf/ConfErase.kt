/*
 * Carries a mutable list of entries, each keyed by model, section and ukey.
 */
package com.garriro.config.moduleConf

import java.util.ArrayList

class ConfErase {
    class ConfEraseItem {
        var model = ""
        var section = ""
        var ukey = ""
    }

    var list = ArrayList<ConfEraseItem>()
}

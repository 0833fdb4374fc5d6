/*
 * Carries a list of items keyed by model, section and ukey, whose name, desc and value may stay
 * null.
 */
package com.garriro.config.moduleConf

import java.util.ArrayList

class ConfUpload {

    class ConfUploadItem {
        var model = ""
        var section = ""
        var ukey = ""
        var name: String? = null
        var desc: String? = null
        var value: String? = null

        /**
         * Only non-null is checked, so an empty string still makes the item valid.
         */
        fun isValid() : Boolean {
            return name != null || desc != null || value != null // 任一字段不为空即有效
        }
    }
    var list = ArrayList<ConfUploadItem>()
}

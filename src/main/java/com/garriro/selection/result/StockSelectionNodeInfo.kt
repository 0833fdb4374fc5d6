/*
 * Holds node attributes: star_val, two star color strings, node_name and node_type, all nullable
 * except star_val.
 */
package com.garriro.selection.result

class StockSelectionNodeInfo {
    var star_val: Int = 0
    var node_name: String? = null
    var star_color_dark: String? = null
    var star_color_light: String? = null
    var node_type: String? = null
}

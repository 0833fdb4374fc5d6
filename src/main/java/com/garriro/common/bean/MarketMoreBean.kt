/*
 * Pairs an index with a name; toString gives, for example, MarketMoreBean{index=2, name='x'}.
 */
package com.garriro.common.bean

class MarketMoreBean(var index: Int, var name: String) {
    override fun toString(): String {
        return "MarketMoreBean{" +
                "index=" + index +
                ", name='" + name + '\'' +
                '}'
    }
}

/*
 * Holds a list of signal data entries and one pattern order made of text Pattern and Code values.
 */
package com.garriro.pcmonitor.bean

class PatterSignalBean {
    private var Data: List<PatterSignalDataBean>? = null
    private var PatternOrder: PatternOrderBean? = null




    class PatternOrderBean {
        /**
         * Pattern : PIVOT_R2
         * Code : ALL 0415
         */
        var Pattern: String? = null
        var Code: String? = null

    }
}

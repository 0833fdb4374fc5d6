/*
 * Holds a report's state: a finished flag, running info text and report data as a Base64 string;
 * toString prints all three, quoting the texts.
 */
package com.garriro.pcmonitor.bean

class ReportInfoBean {
    /**
     * IsFinished : true
     * RunningInfo :
     * ReportBase64Data : 随机字符串
     */
    var IsFinished = false
    var RunningInfo: String? = null
    var ReportBase64Data: String? = null
    override fun toString(): String {
        return "ReportInfoBean{" +
                "IsFinished=" + IsFinished +
                ", RunningInfo='" + RunningInfo + '\'' +
                ", ReportBase64Data='" + ReportBase64Data + '\'' +
                '}'
    }
}

/*
 * Holds one nullable TaskID string and nothing else.
 */
package com.garriro.common.model.response

public class PushNoticeResult {
    /**
     * TaskID : OSS-0804140352-SA5tr6EmWL
     */

    var TaskID: String? = null
}

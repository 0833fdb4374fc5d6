/*
 * Describes a connected user by ID, nickname and origin type, with that user's connection infos
 * and a token check result.
 */
package com.garriro.pcmonitor.bean

import com.garriro.common.model.response.CheckTokenResult

class TbConnectedUserBean {
    var checkTokenResult: CheckTokenResult? = null
    var ConnectInfos: List<ConnectInfosBean>? = null
    var UserID: String? = null
    var NickName: String? = null
    var fromType: String? = null

    override fun toString(): String {
        // String fields are wrapped in single quotes, so a null field prints as 'null'. The list
        // and the token result use their own toString.
        return "TbConnectedUserBean{" +
                "UserID='" + UserID + '\''.toString() +
                ", NickName='" + NickName + '\''.toString() +
                ", fromType='" + fromType + '\''.toString() +
                ", ConnectInfos=" + ConnectInfos +
                ", checkTokenResult=" + checkTokenResult +
                '}'.toString()
    }
}

/*
 * Groups eight session and identity strings, each defaulting to an empty string rather than null.
 */
package com.garriro.common.model.bean

class UserInfo {
    var ProductId = ""
    var HostName = ""
    var UserId = ""
    var AuthId = ""
    var TBQuantID = ""
    var AccessToken = ""
    var RemoteAddr = ""
    var Version = ""
}

/*
 * Request body binding a push client id to an authorized TBQuantID, access token and integer
 * product id.
 */
package com.garriro.pcmonitor.pcbind.body

class BindingGeTuiBody(
    var TBQuantID: String,
    var AccessToken: String,
    var CID: String, //个推id
    var ProductId: Int
)

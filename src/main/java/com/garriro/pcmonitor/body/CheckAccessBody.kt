/*
 * Carries an id and an access token together as one request body.
 */
package com.garriro.pcmonitor.body

class CheckAccessBody(var TBQuantID: String, var AccessToken: String)

/*
 * Declares a result type with no fields, so an instance carries nothing beyond its type.
 */
package com.garriro.user.result

class LogoutResult {

}

/*
 * Bundles an integer code with a message string into one event object.
 */
package com.garriro.event

class TBAuthFailedEvent(var code: Int, var msg: String) {
}

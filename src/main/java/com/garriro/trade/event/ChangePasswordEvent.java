/*
 * Marker event that carries no data, so its class alone identifies it.
 */
package com.garriro.trade.event;

public class ChangePasswordEvent {
}

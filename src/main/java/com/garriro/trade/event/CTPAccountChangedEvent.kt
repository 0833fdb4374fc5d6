/*
 * Event object holding one flag, isAdd, which stays false unless set.
 */
package com.garriro.trade.event

class CTPAccountChangedEvent {
       var isAdd = false
}

/*
 * Stateless marker event; OptionalManagerActivity posts one on the EventBus each time it is
 * destroyed.
 */
package com.garriro.contract.optional.event;

/**
 * Description :表头变化
 */
public class TableChangeEvent {

    public TableChangeEvent() {
    }
}

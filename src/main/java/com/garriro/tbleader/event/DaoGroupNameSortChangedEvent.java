/*
 * Empty type with no fields, built only by its no-argument constructor.
 */
package com.garriro.tbleader.event;

public class DaoGroupNameSortChangedEvent {
    public DaoGroupNameSortChangedEvent(){}
}

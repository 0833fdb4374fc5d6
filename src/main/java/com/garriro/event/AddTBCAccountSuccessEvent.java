/*
 * Immutable event that carries one int view type, set in the constructor and read through its
 * getter.
 */
package com.garriro.event;

public class AddTBCAccountSuccessEvent {

    private int viewType;

    public AddTBCAccountSuccessEvent(int viewType)
    {
        this.viewType = viewType;
    }

    public int getViewType()
    {
        return this.viewType;
    }
}

package com.garriro.tbleader.event;

/**
 * EventBus event: a step finished; index 1 is the one MainActivity waits on with its progress dialog.
 */
public class ResultSuccessEvent {
    private int index;

    public ResultSuccessEvent() {
    }

    public ResultSuccessEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

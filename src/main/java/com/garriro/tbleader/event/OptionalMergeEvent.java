/*
 * Pairs an int eventIndex with a serverData string, both required by the sole constructor and
 * changeable through setters.
 */
package com.garriro.tbleader.event;

public class OptionalMergeEvent {
    private int eventIndex;
    /**
     * Kept as the raw string it was given; nothing here parses or validates it.
     */
    private String serverData;

    public OptionalMergeEvent(int eventIndex, String serverData) {
        this.eventIndex = eventIndex;
        this.serverData = serverData;
    }

    public int getEventIndex() {
        return eventIndex;
    }

    public void setEventIndex(int eventIndex) {
        this.eventIndex = eventIndex;
    }

    public String getServerData() {
        return serverData;
    }

    public void setServerData(String serverData) {
        this.serverData = serverData;
    }
}

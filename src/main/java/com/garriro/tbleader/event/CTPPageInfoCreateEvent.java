/*
 * Carries one showPage flag given at construction; there is no no-argument constructor, so it must
 * always be supplied.
 */
package com.garriro.tbleader.event;

public class CTPPageInfoCreateEvent {

    private boolean showPage;

    public boolean isShowPage() {
        return showPage;
    }

    public void setShowPage(boolean showPage) {
        this.showPage = showPage;
    }

    public CTPPageInfoCreateEvent(boolean showPage) {
        this.showPage = showPage;
    }
}

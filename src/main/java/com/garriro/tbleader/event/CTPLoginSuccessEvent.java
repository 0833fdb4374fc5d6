/*
 * Carries one showPage flag, fixed by the constructor and changeable later through its setter.
 */
package com.garriro.tbleader.event;

public class CTPLoginSuccessEvent {
    private boolean showPage;

    public boolean isShowPage() {
        return showPage;
    }

    public void setShowPage(boolean showPage) {
        this.showPage = showPage;
    }

    public CTPLoginSuccessEvent(boolean showPage) {
        this.showPage = showPage;
    }
}

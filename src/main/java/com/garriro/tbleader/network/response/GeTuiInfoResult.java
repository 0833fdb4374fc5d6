package com.garriro.tbleader.network.response;

/**
 * State of the push service, posted on RxBus by the push receiver: 0 the service (re)started,
 * 1 it was destroyed.
 */
public class GeTuiInfoResult {
    private final int status;

    public GeTuiInfoResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}

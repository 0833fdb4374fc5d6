/*
 * Carries no data; only the no-argument constructor exists to create it.
 */
package com.garriro.tbleader.event;

public class GetBrokersSuccessEvent {

    public GetBrokersSuccessEvent() {
    }
}

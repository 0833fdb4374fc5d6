/*
 * Event wrapping one PushUploadBody, which the setter can replace after construction, so receivers
 * read whatever body is current.
 */
package com.garriro.event;

import com.garriro.common.model.body.PushUploadBody;

public class PushInfoUploadEvent {
    private PushUploadBody body;

    public PushUploadBody getBody() {
        return body;
    }

    public void setBody(PushUploadBody body) {
        this.body = body;
    }

    public PushInfoUploadEvent(PushUploadBody body){
        this.body = body;

    }
}

/*
 * Field-less type whose only content is its class.
 */
package com.garriro.tbleader.event;

public class LoadX5Finished {
    public LoadX5Finished() {
    }
}

/*
 * Field-less type; an instance tells nothing beyond its class.
 */
package com.garriro.tbleader.event;

public class CommonCycleSetChangedEvent {
    //通用周期集合（全局）改变的事件
    public CommonCycleSetChangedEvent() {
    }
}

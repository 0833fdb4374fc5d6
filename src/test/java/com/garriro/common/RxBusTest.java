/*
 * Subscribes to two event types on the shared RxBus singleton and posts one event before and one
 * after unsubscribing both, then checks what each subscriber received.
 */
package com.garriro.common;

import static org.junit.Assert.assertEquals;

import com.garriro.common.msgctrl.RxBus;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/** The module bus hands a posted event to the subscribers of its type only, until they unsubscribe. */
public class RxBusTest {

    static class Event1 {
        final String name;
        Event1(String name) { this.name = name; }
    }

    static class Event2 { }

    @Test
    public void postReachesSubscribersOfThatTypeOnly() {
        List<String> got = new ArrayList<>();
        List<Object> other = new ArrayList<>();
        // Both subscriptions are unsubscribed inside the test, since the singleton bus lives on
        // after it.
        Subscription s1 = RxBus.getInstance().toObservable(Event1.class).subscribe(e -> got.add(e.name));
        Subscription s2 = RxBus.getInstance().toObservable(Event2.class).subscribe(other::add);

        RxBus.getInstance().post(new Event1("a"));
        RxBus.getInstance().UnSubscribe(s1, s2);
        // This post comes after UnSubscribe, so "b" must not reach got.
        RxBus.getInstance().post(new Event1("b"));

        assertEquals(List.of("a"), got);
        // Nothing reaches the Event2 subscriber, even though it was subscribed while "a" was
        // posted.
        assertEquals(0, other.size());
    }
}

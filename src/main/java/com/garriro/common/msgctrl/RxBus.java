/*
 * Process-wide event bus: post pushes any object into one shared subject, and toObservable gives
 * each subscriber only the events that are instances of a given class, already cast to it. Because
 * the subject is a PublishSubject, a subscriber sees only events posted after it subscribes.
 */
package com.garriro.common.msgctrl;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private Subject bus;
    private RxBus(){
        // Wrapping the subject in SerializedSubject lets post be called from several threads at
        // once.
        bus = new SerializedSubject<>(PublishSubject.create());
    }
    private static class RxBusHolder{
        private static RxBus sInstance = new RxBus();
    }
    public static RxBus getInstance(){
        return RxBusHolder.sInstance;
    }

    public void post(Object o){
        bus.onNext(o);
    }

    public <T> Observable<T> toObservable(final Class<T> eventType){
        return bus.filter(new Func1<Object,Boolean>() {
            @Override
            public Boolean call(Object o) {
                return eventType.isInstance(o);
            }
        }).cast(eventType);
    }
    public void UnSubscribe(Subscription... subscriptions){
        for(Subscription subscription:subscriptions){
            subscription.unsubscribe();
        }
    }
}

package com.melrivan.core_common.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus: every posted object goes to the current subscribers of its type.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    /**
     * toSerialized lets post run from several threads at once. PublishSubject replays nothing, so
     * events posted before subscribing are lost.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Events of eventType (or a subtype) posted after subscription.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}

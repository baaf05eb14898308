package com.melrivan.core_common.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that hands each item to onEvent and an error, as its message, to onFailure.
 */
public abstract class RxBusSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Every item goes to onEvent. An onError ends the stream, and no later events arrive.
        onEvent(t);
    }

    /**
     * The message is never null: an error without one is described by its class.
     */
    @Override
    public void onError(Throwable e) {
        String message = e.getMessage();
        // A NullPointerException with no message, for example, gives
        // "java.lang.NullPointerException".
        onFailure(message != null ? message : e.toString());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onEvent(T t);

    public abstract void onFailure(String message);
}

package com.mp.common.db;

/**
 * Result of a RoomHelper call, delivered on the main thread.
 */
public interface ICallback<T> {

    void onSuccess(T data);

    /**
     * Called instead of onSuccess, and on the main thread too.
     */
    void onFailure(Throwable e);
}

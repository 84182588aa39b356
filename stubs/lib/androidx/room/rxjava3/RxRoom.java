// Replacement of androidx.room.rxjava3.RxRoom (room-rxjava3, not served here): wraps a generated DAO query in a Single
// that runs it on subscription, on the subscriber's scheduler, and fails with the query's error
// (EmptyResultSetException when a single row was wanted and none was found).
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public class RxRoom {
  private RxRoom() {
  }

  public static <T> Single<T> createSingle(Callable<? extends T> callable) {
    return Single.create(emitter -> {
      try {
        emitter.onSuccess(callable.call());
      } catch (EmptyResultSetException e) {
        emitter.tryOnError(e);
      }
    });
  }
}

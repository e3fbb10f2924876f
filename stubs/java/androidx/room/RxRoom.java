// A stand-in for androidx.room.RxRoom (room-rxjava2), because Maven Central serves no room-rxjava2 at Room 2.4; only createSingle, which EventsDao_Impl and SkuDetailDao_Impl call.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {
  /**
   * Runs the query on each subscription and emits its result; a thrown exception becomes the error.
   */
  public static <T> Single<T> createSingle(final Callable<T> callable) {
    return Single.fromCallable(callable);
  }
}

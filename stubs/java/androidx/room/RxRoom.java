// A stand-in for androidx.room.RxRoom (room-rxjava2), because that artifact is not served for Room 2.4 here.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {
    /**
     * Runs the query callable on each subscription and emits its result; a callable that throws
     * (for example EmptyResultSetException when no row matched) errors the Single.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}

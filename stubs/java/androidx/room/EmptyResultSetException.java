// A stand-in for androidx.room.EmptyResultSetException (room-rxjava2), because that artifact is not served for Room 2.4 here.
package androidx.room;

/**
 * Thrown by a query that must return one row when it returns none.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}

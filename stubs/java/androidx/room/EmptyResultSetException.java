// A stand-in for androidx.room.EmptyResultSetException (room-rxjava2), because Maven Central serves no room-rxjava2 at Room 2.4; MementoDao_Impl throws it when a Single query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}

// Replacement of androidx.room.rxjava3.EmptyResultSetException (room-rxjava3, not served here): the error of a Room
// Single whose query found no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}

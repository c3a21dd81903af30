package androidx.room.rxjava3;

/** Thrown by RxRoom.createSingle when the query yields no row, as in room-rxjava3. */
public final class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}

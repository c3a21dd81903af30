/*
 * Unchecked exception carrying only a message.
 */
package exception;

public final class ArgumentException extends RuntimeException {
    public ArgumentException(String message) {
        super(message);
    }
}

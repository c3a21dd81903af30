/*
 * Turns a Throwable into a NotificationsResult whose ApiResponse carries only the throwable's
 * message, so an Rx stream can swap an error for an ordinary result.
 */
package app.story;

import com.gallaro.model.ApiResponse;

import app.notifications.NotificationsResult;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseMapper implements Function {
    public static final ErrorResponseMapper INSTANCE = new ErrorResponseMapper();

    public final NotificationsResult toErrorResponse(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // getMessage() may return null, and then the response carries no message at all.
        return new NotificationsResult(new ApiResponse(it.getMessage(), null, null));
    }

    @Override // Function
    public Object apply(Object obj) {
        return toErrorResponse((Throwable) obj);
    }
}

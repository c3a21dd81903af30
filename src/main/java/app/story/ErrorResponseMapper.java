package app.story;

import com.gallaro.model.ApiResponse;

import app.notifications.NotificationsResult;

import ms.Intrinsics;

import wq.o_2;

public final class ErrorResponseMapper implements o_2 {
    public static final ErrorResponseMapper INSTANCE = new ErrorResponseMapper();

    /**
     * Wraps the throwable's message, which may be null, in an ApiResponse so the error flows on as
     * an ordinary result.
     */
    public final NotificationsResult toErrorResponse(Throwable it) {
        Intrinsics.f(it, "it");
        return new NotificationsResult(new ApiResponse(it.getMessage(), null, null, 6, null));
    }

    @Override // wq.o_2
    public Object apply(Object obj) {
        return toErrorResponse((Throwable) obj);
    }
}

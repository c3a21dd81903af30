/*
 * Rx mapping function that wraps each ApiResponse in a NotificationsResult; AdReportRepository
 * uses the shared INSTANCE.
 */
package app.notifications;

import com.gallaro.model.ApiResponse;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ReportResponseMapper implements Function {
    public static final ReportResponseMapper INSTANCE = new ReportResponseMapper();

    public final NotificationsResult map(ApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationsResult(it);
    }

    @Override // Function
    public Object apply(Object obj) {
        // The cast is unchecked, so a non-ApiResponse input throws ClassCastException.
        return map((ApiResponse) obj);
    }
}
